/*
 * A monitored entity bean.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeEntityBean;

/**
 * Represent the CMM_J2eeEntityBean interface in CMM
 */
public interface CMM_J2eeEntityBean extends CIM_J2eeEntityBean, CMM_J2eeEJB {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeEntityBean";
}
