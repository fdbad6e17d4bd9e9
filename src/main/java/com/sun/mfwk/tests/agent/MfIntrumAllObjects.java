package com.sun.mfwk.tests.agent;

import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfInstanceID;
import com.sun.mfwk.MfSupportedCreationClassName;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;

/**
 * This test demonstrate to create all supported CMM MBeans (from instrumentation api point of view
 * <p>
 * This class also make a test of the accessor.
 * <p>
 * For your convenience, this class defines all needed properties which is passed to the 
 * module (Porperties defaultProperties).
 * <p>
 * Creation and initialization of  all MBeans
 */
public class MfIntrumAllObjects implements MfTest {
    
    static String testNum="5";
    String stopTest=testNum+"STOPPED !!!!";
    String moduleName="com.sun.mymodule"+testNum;
    com.sun.mfwk.examples.agent.MfAgentModule agentModule = null;
    MfInstrumModule cpModule = null;

    static Properties defaultProperties = new Properties();
    
    static{
        // Add values from test ApplicationSystem
        defaultProperties.put("Class",((MfIntrumAllObjects.mfAgentAllObjectsClass == null) ? (mfAgentAllObjectsClass =  classForName("com.sun.mfwk.tests.agent.MfAgentAllObjects")) : MfIntrumAllObjects.mfAgentAllObjectsClass));
        defaultProperties.put("Num",new Integer(5));
        defaultProperties.put("connectorPortNumber",new Integer(9095));
        defaultProperties.put("htmlAdaptorPortNumber",new Integer(8085));
	}
    
    
    
    
    public void run(Properties prop) throws Exception{
        MfLog.echo("TEST "+ testNum +": STARTS ");
        MfLog.echo("********************************************************");
        MfLog.echo("Module "+moduleName+" starts");
        MfLog.echo("********************************************************");
        MfLog.echo("");
        
        // Ports dedicated to adaptor & connector
        int htmladaptorPortNumber = ((Integer)prop.get("htmlAdaptorPortNumber")).intValue();
        int connectorPortNumber  = ((Integer)prop.get("connectorPortNumber")).intValue();
        
          
        /* Creates the module of the Agent that contain the Relation Services & 
            the HTML & JMX adaptor */ 
        try{
            agentModule = new com.sun.mfwk.examples.agent.MfAgentModule(htmladaptorPortNumber,connectorPortNumber);
            agentModule.start();
        }
        catch (Exception e) {
            MfLog.echoerror(e, "Cannot Create the AgentModule");
            throw e;
        }
        
            
        try {
            cpModule = new MfInstrumModule(moduleName);
            cpModule.start();
        }
        catch (Exception e) {
            MfLog.echoerror(e, "Cannot create/starts the CPMOdule"+moduleName);
            throw e;
        }

        doJob();
        
       
        
        MfLog.echo("TEST "+ testNum +": END ");
        MfLog.echo("********************************************************");
        MfLog.echo("Module "+moduleName+" END");
        MfLog.echo("********************************************************");
        MfLog.echo("");
    }

    /*
     *
     * Method to obtain all instances ID.
     *
     * @param moduleName the module the instance IDs belong to.
     * @return a Set containing the canonical names of the instance IDs of all supported creation classes.
     *
     */
    private static Set getInstanceIDs(String moduleName) {
        
        Set InstanceIDs = new HashSet();
        for(Iterator i =  MfSupportedCreationClassName.CMMSupportedCreationClassName.keySet().iterator(); i. hasNext(); )
        {
            String creationClass = (String)i.next();
            InstanceIDs.add(buildInstanceID(moduleName, creationClass));
        }
        
        return InstanceIDs;
    }
    
    /*
     *
     * Method to build a canonical name of a particular object
     *
     * @param moduleName the module the instance ID belongs to.
     * @param oType the name used both as class and as type of the object.
     * @return a String which is the canonical representation of the object name, or null on error.
     *
     */
    private static String buildInstanceID(String moduleName, String oType) {
        try {
            return MfInstanceID.getInstanceID(moduleName, oType, oType).getCanonicalName();
        } catch(Exception e) {return null;} 
    }
    
    
    /**
     * Simple test on a CMM_MBean
     */
    private static void testCmmObject(CMM_MBean object) {
                        
        MfLog.echo("Gets the MBeanInfo of the MBean");
        MBeanInfo beanInfo = object.getMBeanInfo();
        MBeanAttributeInfo[] attributesInfo = beanInfo.getAttributes();
        MfLog.echook("Gets the MBeanInfo of the MBean");
        
        MfLog.echo("");
        String []attributes= new String[attributesInfo.length];
        for (int attr=0; attr< attributesInfo.length; attr++)
        {
            MfLog.echo("Attribute Name="+attributesInfo[attr].getName());
            MfLog.echo("Attribute Type="+attributesInfo[attr].getType());
            attributes[attr] = attributesInfo[attr].getName();
        }
                        
        MfLog.echo("");
        MfLog.echo("Gets the attributes value of the MBean");
        AttributeList attrList =  object.getAttributes(attributes);
        MfLog.echook("Gets the attributes value of the MBean");
        MfLog.echo("");
        Attribute a=null;;
        for(Iterator i= attrList.iterator(); i.hasNext(); )
        {
            a = (Attribute)i.next();
                
            MfLog.echo("Name="+a.getName());
            if (a.getValue() instanceof Attribute)
            {
                MfLog.echo("Value="+((Attribute)a.getValue()).getValue());
                MfLog.echo("");
            } else {
                    MfLog.echo("Value="+a.getValue());
                    MfLog.echo("");
                }
        }
    }
    
    private void doJob() throws Exception 
    {
        //Creation of the objects (except agent)
        Set InstanceIDs = getInstanceIDs(moduleName);
        CMM_MBean object=null;
        
        for(Iterator i= InstanceIDs.iterator(); i.hasNext(); )
        {
            MfLog.echo("********************************************************");
            String instanceName = (String)i.next();
            MfLog.echo("Creating "+instanceName+" MBean....");
            object = (CMM_MBean)cpModule.objectFactory.createObject(instanceName);
            MfLog.echook("Creating "+instanceName+" MBean....");
            
            try {
                MfLog.echo("Creates the associated delegate");
                cpModule.delegateFactory.createDelegate(object);
                MfLog.echook("Creates the associated delegate");
        
                MfLog.echo("");
            }
            catch (Exception e) {
                MfLog.echoerror(e, "Cannot create the associated delegate");
                MfLog.echoerror(stopTest);
                throw e;
            }
         
            testCmmObject(object);
        }
    }
            
	/**
	* The main
	*/
	public static void main(String args[]) {
            try {	
                (new MfIntrumAllObjects()).run(defaultProperties);
            }
            catch (Exception e) {
                MfLog.echoerror(e, "Cannot Run the test ");
            }
        }
	/**
	 * Set the number of the test
	 */
	public void setTestNumber(String n) {
		testNum=n;
		stopTest=testNum+"STOPPED !!!!";
		moduleName="com.sun.mymodule"+testNum;
	}
        

        /**
        * Declare all classes used.
        */
         static Class mfAgentAllObjectsClass;
    

    static Class classForName(String name) {
        try {
            return Class.forName(name);
	} catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }
}
