package com.sun.mfwk;

import com.sun.mfwk.impl.CompositeDataProvider;
import com.sun.mfwk.instrum.MfMonitoredInstrumentationObject;

import javax.management.DynamicMBean;
import javax.management.NotificationEmitter;

/** 
 * MfMBeanObject must implement this interface when implementing a CMM MBean
 * interface
 */
public interface CMM_MBean 
						extends 				DynamicMBean,
												NotificationEmitter,
												MfMBean, 
												MfMonitoredInstrumentationObject,
												CompositeDataProvider {
												
    /**
     * Retrieves the CMM Interface associated with the Mbean.
     * 
     * @return Return the CMM Interface associated with the Mbean. 
     */											
    abstract public Class getCMMInterface();
}
