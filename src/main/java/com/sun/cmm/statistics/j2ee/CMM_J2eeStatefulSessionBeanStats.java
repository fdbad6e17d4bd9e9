/*
 * Statistics of a stateful session bean.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeStatefulSessionBeanStats interface in CMM
 */
public interface CMM_J2eeStatefulSessionBeanStats extends CMM_J2eeSessionBeanStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeStatefulSessionBeanStats";
}
