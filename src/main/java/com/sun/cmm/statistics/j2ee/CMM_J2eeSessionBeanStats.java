/*
 * Statistics of a session bean.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeSessionBeanStats interface in CMM
 */
public interface CMM_J2eeSessionBeanStats extends CMM_J2eeEJBStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeSessionBeanStats";
}
