/*
 * A monitored message-driven bean.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeMessageDrivenBean;

/**
 * Represent the CMM_J2eeMessageDrivenBean interface in CMM
 */
public interface CMM_J2eeMessageDrivenBean extends CIM_J2eeMessageDrivenBean, CMM_J2eeEJB {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeMessageDrivenBean";
}
