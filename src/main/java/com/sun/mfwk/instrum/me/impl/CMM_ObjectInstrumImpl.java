/*
 * Base of every instrumentation implementation. It keeps what the managed element server attaches
 * (instance ID, server, exporting MBean, validity) and the monitoring switch, and gives the
 * generated setters their helpers: the entering checks, which refuse a change once the object is
 * no longer valid, updateAttribute, which tells the exporting MBean about a changed value, and the
 * counter arithmetic, where -1 stands for "no value yet".
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.MfMonitoredInstrumentationObject;
import com.sun.mfwk.instrum.me.CMM_ObjectInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.util.log.MfLogService;

import java.math.BigInteger;
import java.util.logging.Logger;

import javax.management.ObjectName;

public abstract class CMM_ObjectInstrumImpl implements CMM_ObjectInstrum {

    private static Logger LOGGER = MfLogService.getLogger("MfMEInstrum");

    private String instanceID = null;
    private MfManagedElementServer meServer = null;
    private MfMonitoredInstrumentationObject exporterMBean = null;
    private boolean valid = true;
    private boolean monitoringEnabled = true;

    /**
     * Called from the field initialisers of the subclasses, before their constructors run.
     */
    protected Logger getLogger() {
        return LOGGER;
    }

    // CMM_Object --------------------------------------------------------------

    /**
     * The CMM class this object instruments: the name of its nearest *InstrumImpl class without
     * the suffix, e.g. CMM_ServiceInstrumImpl gives CMM_Service.
     */
    public String getCreationClassName() {
        Class c = getClass();
        while (!c.getName().endsWith("InstrumImpl") && c.getSuperclass() != null)
            c = c.getSuperclass();
        String name = c.getName();
        name = name.substring(name.lastIndexOf('.') + 1);
        return name.endsWith("InstrumImpl") ? name.substring(0, name.length() - 11) : name;
    }

    public String getInstanceID() {
        return instanceID;
    }

    /**
     * The name key of the instance ID given by the server, null before it is set.
     */
    public String getName() {
        if (instanceID == null)
            return null;
        try {
            return new ObjectName(instanceID).getKeyProperty("name");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Values are pushed by the setters, so there is nothing to fetch.
     */
    public void refresh() throws UnsupportedOperationException {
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
        getLogger().entering("CMM_ObjectInstrumImpl", "setMonitoringEnabled", Boolean.valueOf(value));
        enteringSetChecking();
        monitoringEnabled = updateAttribute("MonitoringEnabled", monitoringEnabled, value);
    }

    // Helpers of the setters --------------------------------------------------

    /**
     * Refuses any change once the object has been invalidated (removed from its server).
     */
    protected void enteringSetChecking() throws MfManagedElementInstrumException {
        if (!valid)
            throw new MfManagedElementInstrumException("The instrumentation object "
                + getCreationClassName() + " " + instanceID + " is no longer valid.");
    }

    protected void enteringSetChecking(Object value) throws MfManagedElementInstrumException {
        enteringSetChecking();
    }

    /**
     * Sends the change to the exporting MBean, if there is one and the value changed, and
     * returns the new value to be stored.
     */
    protected Object updateAttribute(String name, Object oldValue, Object newValue) {
        boolean same = (oldValue == null) ? newValue == null : oldValue.equals(newValue);
        if (!same && exporterMBean != null)
            exporterMBean.sendAttributeChangeNotification(name, oldValue, newValue);
        return newValue;
    }

    protected int updateAttribute(String name, int oldValue, int newValue) {
        updateAttribute(name, Integer.valueOf(oldValue), Integer.valueOf(newValue));
        return newValue;
    }

    protected long updateAttribute(String name, long oldValue, long newValue) {
        updateAttribute(name, Long.valueOf(oldValue), Long.valueOf(newValue));
        return newValue;
    }

    protected float updateAttribute(String name, float oldValue, float newValue) {
        updateAttribute(name, Float.valueOf(oldValue), Float.valueOf(newValue));
        return newValue;
    }

    protected boolean updateAttribute(String name, boolean oldValue, boolean newValue) {
        updateAttribute(name, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
        return newValue;
    }

    /**
     * -1 means no value yet, so it counts as 0: addCounter(-1, 5) is 5, addCounter(4, 2) is 6.
     */
    protected int addCounter(int counter, int value) {
        return (counter == -1) ? value : counter + value;
    }

    protected long addCounter(long counter, long value) {
        return (counter == -1) ? value : counter + value;
    }

    protected float addCounter(float counter, float value) {
        return (counter == -1) ? value : counter + value;
    }

    protected int substractCounter(int counter, int value) {
        return (counter == -1) ? -value : counter - value;
    }

    protected long substractCounter(long counter, long value) {
        return (counter == -1) ? -value : counter - value;
    }

    protected float substractCounter(float counter, float value) {
        return (counter == -1) ? -value : counter - value;
    }

    protected int incrementCounter(int counter) {
        return addCounter(counter, 1);
    }

    protected long incrementCounter(long counter) {
        return addCounter(counter, 1L);
    }

    protected int decrementCounter(int counter) {
        return substractCounter(counter, 1);
    }

    protected long decrementCounter(long counter) {
        return substractCounter(counter, 1L);
    }

    /**
     * Adds the square of value to a total that is null before the first value.
     */
    protected BigInteger addCounterSquared(BigInteger total, long value) {
        BigInteger square = BigInteger.valueOf(value).multiply(BigInteger.valueOf(value));
        return (total == null) ? square : total.add(square);
    }
}
