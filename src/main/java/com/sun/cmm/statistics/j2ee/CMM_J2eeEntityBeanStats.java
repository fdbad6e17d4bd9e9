/*
 * Statistics of an entity bean.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeEntityBeanStats interface in CMM
 */
public interface CMM_J2eeEntityBeanStats extends CMM_J2eeEJBStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeEntityBeanStats";
}
