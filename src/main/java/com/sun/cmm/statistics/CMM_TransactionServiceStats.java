/*
 * Statistics of a transaction service.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_TransactionServiceStats interface in CMM
 */
public interface CMM_TransactionServiceStats extends CMM_ServiceStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_TransactionServiceStats";
}
