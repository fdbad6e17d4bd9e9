/*
 * Base of the hand-written delegates: a product class extends it, implements one CMM interface
 * itself and hands the object to MfExtendedManagedElementServer.createManagedElement or
 * createRelation*. It gives the CMM_Object and CMM_ObjectInstrum members that the server uses
 * (creation class name, name, instance ID, the exporting MBean, validity and the monitoring
 * switch), and sends the delegate's attribute changes through the exporting MBean.
 */
package com.sun.mfwk.instrum.delegation;

import com.sun.mfwk.impl.CompositeDataBuilder;
import com.sun.mfwk.instrum.MfMonitoredInstrumentationObject;
import com.sun.mfwk.instrum.me.CMM_ObjectInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.util.log.MfLogService;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

public abstract class CMM_ObjectInstrumSupport implements CMM_ObjectInstrum {

    private static Logger LOGGER = MfLogService.getLogger("MfMEInstrum");

    private Class cmmInterface = null;
    private String name = null;
    private String instanceID = null;
    private MfManagedElementServer meServer = null;
    private MfMonitoredInstrumentationObject exporterMBean = null;
    private boolean valid = true;
    private boolean monitoringEnabled = true;

    /**
     * @param cmmInterface the CMM interface the subclass implements; its simple name is the
     *        creation class name
     * @param name the name key of the element's instance ID
     */
    public CMM_ObjectInstrumSupport(Class cmmInterface, String name) {
        this.cmmInterface = cmmInterface;
        this.name = name;
    }

    /**
     * The three flags are named differently by every subclass and no caller gives them a
     * meaning; they are accepted and not used.
     */
    public CMM_ObjectInstrumSupport(Class cmmInterface, String name,
                                    boolean flag1, boolean flag2, boolean flag3) {
        this(cmmInterface, name);
    }

    // CMM_Object --------------------------------------------------------------

    public String getCreationClassName() {
        String className = cmmInterface.getName();
        return className.substring(className.lastIndexOf('.') + 1);
    }

    public String getInstanceID() {
        return instanceID;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return getCreationClassName() + " " + name;
    }

    /**
     * The delegate answers its getters itself, so there is nothing to fetch.
     */
    public void refresh() throws UnsupportedOperationException {
    }

    /**
     * The values of the CMM interface's getters, as one CompositeData named after the creation
     * class name.
     */
    public CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException {
        Map values = new HashMap();
        Method[] methods = cmmInterface.getMethods();
        for (int i = 0; i < methods.length; i++) {
            String methodName = methods[i].getName();
            if (methodName.startsWith("get") && methodName.length() > 3
                && methods[i].getParameterTypes().length == 0) {
                try {
                    values.put(methodName.substring(3), methods[i].invoke(this, new Object[0]));
                } catch (Exception e) {
                    LOGGER.throwing(CMM_ObjectInstrumSupport.class.getName(), "toCompositeData", e);
                }
            }
        }
        return CompositeDataBuilder.mapToCompositeData(getCreationClassName(), values, null);
    }

    // MfManagedElementServerInstrumentation -----------------------------------

    public void setExporterMBean(MfMonitoredInstrumentationObject exporterMBean) {
        this.exporterMBean = exporterMBean;
    }

    public MfMonitoredInstrumentationObject getExporterMBean() {
        return exporterMBean;
    }

    public void setMEServer(MfManagedElementServer meServer) {
        this.meServer = meServer;
    }

    public MfManagedElementServer getMEServer() {
        return meServer;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public void setInstanceID(String instanceID) throws IllegalArgumentException {
        if (instanceID == null)
            throw new IllegalArgumentException("Instance ID is null!");
        this.instanceID = instanceID;
    }

    // Monitoring --------------------------------------------------------------

    public synchronized boolean isMonitoringEnabled() throws MfManagedElementInstrumException {
        return monitoringEnabled;
    }

    public synchronized void setMonitoringEnabled(boolean value)
        throws MfManagedElementInstrumException {
        boolean oldValue = monitoringEnabled;
        monitoringEnabled = value;
        if (oldValue != value)
            sendAttributeChangeNotification("MonitoringEnabled", Boolean.valueOf(oldValue),
                                            Boolean.valueOf(value));
    }

    // Notifications -----------------------------------------------------------

    /**
     * Tells the exporting MBean that an attribute of the delegate changed; until the server has
     * exported the delegate there is no one to tell.
     *
     * @throws MfManagedElementInstrumException once the delegate has been removed from its server
     */
    protected void sendAttributeChangeNotification(String attributeName, Object oldValue,
                                                   Object newValue)
        throws MfManagedElementInstrumException {
        if (!valid)
            throw new MfManagedElementInstrumException("The instrumentation object "
                + getCreationClassName() + " " + instanceID + " is no longer valid.");
        if (exporterMBean != null)
            exporterMBean.sendAttributeChangeNotification(attributeName, oldValue, newValue);
    }
}
