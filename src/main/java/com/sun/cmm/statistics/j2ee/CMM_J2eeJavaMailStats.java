/*
 * Statistics of a JavaMail resource.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeJavaMailStats interface in CMM
 */
public interface CMM_J2eeJavaMailStats extends CMM_J2eeStatistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJavaMailStats";
}
