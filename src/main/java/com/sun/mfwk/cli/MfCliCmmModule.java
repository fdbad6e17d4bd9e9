/*
 * Serves the CLI "module" commands, which describe installed products and their running instances
 * through the MBean server given at construction. parse maps one word to the SINGLECOMMAND key, or
 * two words to a key/value pair. doExecute then sends "list" to displayModules and "info" to
 * displayProductInfo and writes the result as UTF-8. displayProductInfo calls
 * getObservableObjAndAttrFromFactoryString once per factory. That method lists, for each
 * observable class, the objects in the instance's domain and the class's observable attributes,
 * and all lookups go through the static helpers of MfCliCommandUtils.
 */
package com.sun.mfwk.cli;

import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.mfwk.util.log.MfLogService;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/*****
 * Simple class to communicate with the CMM module through JMX.  
 */

public class MfCliCmmModule extends MfCliCommand {
    private static Logger logger = MfLogService.getLogger("MfCli");
    private MBeanServer mbs = null;
    // used as a key in the cmm module command options to detect one command.
    private static final String SINGLECOMMAND = "singlecommand";

    public MfCliCmmModule(MBeanServer mbs) {
        this.mbs = mbs;
    }

    /******
     * Retrieves a list of modules and MbeansObject they contain.
     * It displays those informations.

     * @return a string formatted for display.
     *
     */
    public String displayModules() {

        logger.entering("MfCliCmmModule", "displayModules", mbs);
        ObjectName[] result = null;
        ObjectName[] result2 = null;
        // Each module ObjectName gets a header followed by its instances one per line, or by "No
        // instance." when the list is empty.
        Set cpModuleList = MfCliCommandUtils.getCPModuleList(mbs);

        StringBuffer mfwkInstance = new StringBuffer("\nInstalled products and their running instances:\n");
        mfwkInstance.append("==============================================\n");
        if (cpModuleList != null && cpModuleList.size() > 0) {
            Iterator iter = cpModuleList.iterator();
            logger.finer("Module list size " + cpModuleList.size());
            while (iter.hasNext()) {
                ObjectName mname = (ObjectName) iter.next();
                try {
                    mfwkInstance.append("\nInstances for installed product: ");
                    mfwkInstance.append(mname.toString());
                    mfwkInstance.append("\n-------------------------------\n");
                    String[] instanceList = MfCliCommandUtils.getCPModuleInstanceList(mbs, mname);
                    if (instanceList.length > 0) {
                        for (int i = 0; i < instanceList.length; i++) {
                            mfwkInstance.append("\n");
                            mfwkInstance.append(instanceList[i]);
                        }
                    } else {
                        mfwkInstance.append("\nNo instance.");
                    }
                    mfwkInstance.append("\n");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A null or empty module list produces the banner followed by "No modules detected."
            mfwkInstance.append("\nNo modules detected.\n");
        }
        logger.exiting("MfCliCmmModule", "displayModules", mfwkInstance);
        return mfwkInstance.toString();
    }


    /*****
     * Obtains information from the MbeansObject reprensenting the CP.
     * It uses the 3 factory to retrieve all observable objects for each modules.
     * From those objects it determines their class. From the class it determines
     * the attributes monitored by the CMM.
     * 
     * @param instanceName           String of mbean object.
     *
     * @return an String formated for display.
     *
     */
    public String displayProductInfo(String instanceName) {
        logger.entering("MfCliCmmModule", "displayProductInfo", instanceName);
        // result buff
        StringBuffer resultBuff = new StringBuffer("\nInformation about running instance: ");
        resultBuff.append(instanceName);
        resultBuff.append("\n==================================\n\n");
        // get the information from PM factory.
        resultBuff.append("Observable objects for performance jobs:");
        resultBuff.append("\n---------------------------------------\n");
        // The same query runs against the PM, OS and TM factories in that order. Each section's
        // text comes back whole from the helper, including its own "No objects." or error line, so
        // a bad instance name repeats the error under all three headings.
        resultBuff.append(getObservableObjAndAttrFromFactoryString(MfCliCommandUtils.pmFactory, instanceName));

        // get the information from OSs factory.
        resultBuff.append("\n");
        resultBuff.append("Observable objects for operational status jobs:");
        resultBuff.append("\n----------------------------------------------\n");
        resultBuff.append(getObservableObjAndAttrFromFactoryString(MfCliCommandUtils.osFactory, instanceName));

        // get the information from TM factory.
        resultBuff.append("\n");
        resultBuff.append("Observable objects for threshold jobs:");
        resultBuff.append("\n-------------------------------------\n");
        resultBuff.append(getObservableObjAndAttrFromFactoryString(MfCliCommandUtils.tmFactory, instanceName));
        resultBuff.append("\n");
        logger.exiting("MfCliCmmModule", "displayProductInfo", resultBuff);
        return resultBuff.toString();
    }


    // query the given factory with the supplied instance name
    // and retrieves a list of objectName, with a string description of each objects.
    public String getObservableObjAndAttrFromFactoryString(ObjectName factory, String insName) {
        logger.entering(MfCliCommandUtils.class.getSimpleName(),
                "getObservableObjAndAttrFromFactoryString",
                new Object[]{factory, insName});
        StringBuffer resultBuff = new StringBuffer();
        // If the conversion returns null or the name is a wildcard pattern, the method skips to
        // the error string at the end, because the domain below must come from one concrete name.
        ObjectName objName = MfCliCommandUtils.Str2ObjectName(insName);
        if (objName != null && (objName == null || !objName.isPattern() )) {
            // Only the domain of the instance name is used; it is passed with each class name to
            // select that class's observable objects.
            String domain = objName.getDomain();
            // retrieves all Observable objects class names.
            ArrayList observableCS = MfCliCommandUtils.getObservableClasses(mbs, factory);
            if (observableCS.size() == 0) return ("\nNo objects.\n");
            boolean foundObservableObj = false;
            for (Iterator itcs = observableCS.iterator(); itcs.hasNext();) {
                String currentObs = (String) itcs.next();
                ArrayList obsObject = MfCliCommandUtils.getObservableObjects(mbs, factory, currentObs, domain);
                // A class with no objects in this domain adds no text. If every class is skipped,
                // foundObservableObj stays false and the method returns "No objects." instead of
                // an empty string.
                if (obsObject.size() > 0) {
                    foundObservableObj = true;
                    resultBuff.append("\n+ Objects of class: ");
                    resultBuff.append(currentObs);
                    resultBuff.append("\n");
                    for (Iterator itObs = obsObject.iterator(); itObs.hasNext();) {
                        ObjectName currentObjName = (ObjectName) itObs.next();
                        resultBuff.append("\n\t");
                        resultBuff.append(currentObjName.getCanonicalName());
                    }
                    resultBuff.append("\n\n\tObservable attributes:\n");
                    // Attributes are looked up per class rather than per object, so all the
                    // objects listed above share one attribute list.
                    PerformanceAttributeDescriptor[] obsAtt = MfCliCommandUtils.getObservableAtrributes(mbs, factory, currentObs);
                    // retrieves all observable attributes for this object
                    if (obsAtt != null && (obsAtt == null || obsAtt.length != 0)) {
                        for (int i = 0; i < obsAtt.length; i++) {
                            resultBuff.append("\n\t");
                            resultBuff.append(MfCliCommandUtils.getAttributeString(obsAtt[i]));
                        }
                        resultBuff.append("\n");
                    } else
                        (resultBuff).append("\nNo attributes.\n");

                }
            }
            if (!foundObservableObj)
                return ("\nNo objects.\n");

            logger.exiting("MfCliCommandUtils", "getObservableObjAndAttrFromFactoryString", resultBuff);
            return resultBuff.toString();
        }
        return ("\nError: no objects as not a running instance.\n");

    }


    protected int doExecute(Map options, InputStream in, OutputStream out, OutputStream err, Map env)
            throws Exception {
        logger.entering("MfCliCmmModule", "doExecute",
                new Object[]{in, out, err, env});
        // Text stays buffered in this writer until the flush after both checks; the writer is not
        // closed, so the caller's stream stays open.
        Writer output = new OutputStreamWriter(out, "UTF-8");
        // check for "module list" command
        if (options.containsKey(SINGLECOMMAND) && ((String) options.get(SINGLECOMMAND)).compareTo("list") == 0) {
            output.write(displayModules());
        }
        // check for "module info" command (options info product).
        if (options.containsKey("info")) {
            output.write(displayProductInfo((String) options.get("info")));
        }

        output.flush();
        logger.exiting("MfCliCmmModule", "doExecute");

        return 0;
    }

    protected Map parse(String[] args)
            throws Exception {
        logger.entering("MfCliCmmModule", "parse", args);

        Map result = new HashMap();

        // "1" arg running-config (list command)
        // or
        // "2" args in other as (info command)
        int argLen = (args == null ? 0 : args.length);
        // One word becomes {singlecommand=word}, as with "list"; two words become {first=second},
        // so "info D:type=T,name=n" gives {info=D:type=T,name=n}. Any other count throws before
        // doExecute runs.
        if (argLen != 1 && argLen != 2) {
            throw new Exception(
                    "1 or 2 argument expected, " + argLen + " found");
        }

        if (argLen == 1) {
            result.put(SINGLECOMMAND, (String) args[0]);
        }
        if (argLen == 2) {
            result.put(args[0], (String) args[1]);
        }

        logger.exiting("MfCliCmmModule", "parse", result);

        return result;
    }
}
