package com.sun.mfwk.instrum.server.impl;

import com.sun.mfwk.CMM_MBean;

/**
 * This interface declares methods specific to the instrumentation of the concrete Managed Element.
 * Every concrete implementation of a Managed Element should implement this to set / get values of
 * server side attributes.
 */
public interface MfMEInstrumIf {

    /**
     * Set the exporter MBean.
     * 
     * @param exporterMBean The exporter MBean to be associated with the concrete entity.
     */
    public void setExporterMBean(CMM_MBean exporterMBean);

    /**
     * Get the exporter MBean.
     * 
     * @return the exporter MBean associated with the concrete entity.
     */
    public CMM_MBean getExporterMBean();

    /**
     * Set the Managed Element Server.
     * 
     * @param meServer The Managed Element Server.
     */
    public void setMEServer(MfManagedElementServerImpl meServer);

    /**
     * Get the Managed Element Server.
     * 
     * @return the Managed Element Server for this ME.
     */
    public MfManagedElementServerImpl getMEServer();

    /**
     * Set entity validity.
     * 
     * @param value Boolean to notify the concrete entity is valid.
     */
    public void setValid(boolean value);
}
