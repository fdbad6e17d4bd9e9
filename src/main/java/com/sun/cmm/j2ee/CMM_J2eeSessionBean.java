/*
 * A monitored session bean.
 */
package com.sun.cmm.j2ee;

/**
 * Represent the CMM_J2eeSessionBean interface in CMM
 */
public interface CMM_J2eeSessionBean extends CMM_J2eeEJB {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeSessionBean";
}
