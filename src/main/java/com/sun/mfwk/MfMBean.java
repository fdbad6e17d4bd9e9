package com.sun.mfwk;

import com.sun.cmm.CMM_Object;

import javax.management.MBeanRegistration;

/** 
 * MfMBeanObject must implement this interface when implementing a MFWK MBean
 * interface
 */
public interface MfMBean 
						extends 				MBeanRegistration, 
												CMM_Object{
}
