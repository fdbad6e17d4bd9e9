/*
 * Statistics of a connection manager.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_ConnectionManagerStats interface in CMM
 */
public interface CMM_ConnectionManagerStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ConnectionManagerStats";
}
