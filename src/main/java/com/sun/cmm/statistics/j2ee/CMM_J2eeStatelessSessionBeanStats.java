/*
 * Statistics of a stateless session bean.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeStatelessSessionBeanStats interface in CMM
 */
public interface CMM_J2eeStatelessSessionBeanStats extends CMM_J2eeSessionBeanStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeStatelessSessionBeanStats";
}
