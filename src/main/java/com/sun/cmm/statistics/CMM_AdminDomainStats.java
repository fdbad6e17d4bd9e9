/*
 * Statistics of an administrative domain.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_AdminDomainStats interface in CMM
 */
public interface CMM_AdminDomainStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AdminDomainStats";
}
