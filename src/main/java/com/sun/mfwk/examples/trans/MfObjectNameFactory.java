package com.sun.mfwk.examples.trans;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class MfObjectNameFactory {

    /*
     * =====================
     * Attributes definition
     * =====================
     */

    public static final String DOMAIN = "MfInstrum";

    public static final String TRANS_METRICS_TYPE    = "MfTransactionMetrics";
    public static final String STATUS_TYPE           = "MfStatus";
    public static final String INSTRUM_MGMT_TYPE     = "InstrumentationManagement";
    public static final String INSTRUM_CONFIG_TYPE   = "InstrumentationConfiguration";
    public static final String RESOURCE_METRICS_TYPE = "MfResourceMetrics";
    public static final String EXT_RESOURCE_METRICS_TYPE = "MfExternalResourceMetrics";

    /*
     * ========================
     * Constructor methods
     * ========================
     */

    /**
     * The default constructor.
     */
    private MfObjectNameFactory() {
    }

    /*
     * ========================
     * Provided methods
     * ========================
     */

    /**
     * Returns the object name for the transaction metrics MBean
     * with the given identifier (object name).
     * @param identifier the identifier of the transaction.
     * @return the corresponding transaction metrics MBean object name.
     * @exception MalformedObjectNameException if <code>identifier</code> is null or if the resulting name is malformed.
     */
    public static ObjectName getTransactionMetricsName(String identifier) throws MalformedObjectNameException {
        if (identifier == null)  throw new MalformedObjectNameException();
        ObjectName objName = null;
        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(DOMAIN).append(":type=").append(TRANS_METRICS_TYPE);
            buffer.append(",name=").append(identifier);
            objName = new ObjectName(buffer.toString());
        } catch (MalformedObjectNameException e) {
            throw e;
        }
        return(objName);
    }

    /**
     * Returns the status singleton MBean object name.
     * @return the status singleton MBean object name.
     * @exception MalformedObjectNameException if the name is malformed.
     */
    public static ObjectName getStatusName() throws MalformedObjectNameException {
        ObjectName objName = null;
        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(DOMAIN).append(":type=").append(STATUS_TYPE);
            objName = new ObjectName(buffer.toString());
        } catch (MalformedObjectNameException e) {
            throw e;
        }
        return(objName);
    }

    /**
     * Returns the instrumentation management singleton MBean object name.
     * @return the instrumentation management singleton MBean object name.
     * @exception MalformedObjectNameException if the name is malformed.
     */
    public static ObjectName getInstrumManagementName() throws MalformedObjectNameException {
        ObjectName objName = null;
        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(DOMAIN).append(":type=").append(INSTRUM_MGMT_TYPE);
            objName = new ObjectName(buffer.toString());
        } catch (MalformedObjectNameException e) {
            throw e;
        }
        return(objName);
    }

    /**
     * Returns the instrumentation configuration singleton MBean object name.
     * @return the instrumentation configuration singleton MBean object name.
     * @exception MalformedObjectNameException if the name is malformed.
     */
    public static ObjectName getInstrumConfigName() throws MalformedObjectNameException {
        ObjectName objName = null;
        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(DOMAIN).append(":type=").append(INSTRUM_CONFIG_TYPE);
            objName = new ObjectName(buffer.toString());
        } catch (MalformedObjectNameException e) {
            throw e;
        }
        return(objName);
    }

    /**
     * Returns the object name for the resource metrics MBean
     * with the given identifier (object name).
     * @param identifier the identifier of the resource metrics.
     * @return the corresponding resource metrics MBean object name.
     * @exception MalformedObjectNameException if <code>identifier</code> is null or if the resulting name is malformed.
     */
    public static ObjectName getResourceMetricsName(String identifier) throws MalformedObjectNameException {
        if (identifier == null)  throw new MalformedObjectNameException();
        ObjectName objName = null;
        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(DOMAIN).append(":type=").append(RESOURCE_METRICS_TYPE);
            buffer.append(",name=").append(identifier);
            objName = new ObjectName(buffer.toString());
        } catch (MalformedObjectNameException e) {
            throw e;
        }
        return(objName);
    }

    /**
     * Returns the object name for the external resource metrics MBean
     * with the given identifier (object name).
     * @param identifier the identifier of the resource metrics.
     * @return the corresponding external resource metrics MBean object name.
     * @exception MalformedObjectNameException if the resulting name is malformed.
     */
    public static ObjectName getExternalResourceMetricsName(String identifier) throws MalformedObjectNameException {
        ObjectName objName = null;
        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(DOMAIN).append(":type=").append(EXT_RESOURCE_METRICS_TYPE);
            buffer.append(",name=").append(identifier);
            objName = new ObjectName(buffer.toString());
        } catch (MalformedObjectNameException e) {
            throw e;
        }
        return(objName);
    }
}
