/*
 * Bookkeeping that an instrumented object exposes to its server: the exporting MBean, the owning
 * server, a validity flag and an instance ID.
 */
package com.sun.mfwk.instrum.server;

import com.sun.mfwk.instrum.MfMonitoredInstrumentationObject;

public interface MfManagedElementServerInstrumentation {
    public void setExporterMBean (MfMonitoredInstrumentationObject exporterMBean);
    
    public MfMonitoredInstrumentationObject getExporterMBean ();

    public void setMEServer (MfManagedElementServer meServer);
    
    public MfManagedElementServer getMEServer ();    
    
    public void setValid (boolean valid);
    
    public boolean isValid ();  
    
    /**
     * Declared to throw IllegalArgumentException, so an implementation may reject the ID it is
     * given.
     */
    public void setInstanceID (String instanceID) 
            throws IllegalArgumentException;
}
