/*
 * Statistics of a message-driven bean.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeMessageDrivenBeanStats interface in CMM
 */
public interface CMM_J2eeMessageDrivenBeanStats extends CMM_J2eeEJBStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeMessageDrivenBeanStats";
}
