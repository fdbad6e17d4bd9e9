/*
 * Statistics of an EJB method.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeEJBMethodStats interface in CMM
 */
public interface CMM_J2eeEJBMethodStats extends CMM_J2eeStatistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeEJBMethodStats";
}
