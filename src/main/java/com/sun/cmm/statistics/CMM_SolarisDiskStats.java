/*
 * Statistics of a Solaris disk.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SolarisDiskStats interface in CMM
 */
public interface CMM_SolarisDiskStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisDiskStats";
}
