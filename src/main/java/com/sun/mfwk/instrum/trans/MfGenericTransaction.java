/*
 * Public read-only view of a transaction: its definition, its parent, and a set of single-bit
 * metric flags that combine into a bitmap. Because it extends NotificationListener, a transaction
 * can receive the notifications its metrics broadcast.
 */
package com.sun.mfwk.instrum.trans;

import javax.management.NotificationListener;

/**
 * This interface makes public the Transaction getters and 
 * is extended by the MfTransaction interface.
 */
public interface MfGenericTransaction extends NotificationListener
{
    /**
     * Each flag is a distinct bit, so flags combine with | and are tested with &.
     */
    public static final int NB_IN_REQUEST                = 0x01;
    public static final int NB_OUT_REQUEST               = 0x02;
    public static final int NB_FAILED_REQUEST            = 0x04;
    public static final int NB_LAST_FAILED_REQUEST       = 0x08;
    public static final int NB_ABORTED_REQUEST           = 0x10;
    public static final int RESPONSE_TIME                = 0x20;
    public static final int SERVICE_TIME                 = 0x40;

    /**
     * Equals 0x77: every flag except NB_LAST_FAILED_REQUEST.
     */
    public static final int DEFAULT_METRICS              = 
        NB_IN_REQUEST | NB_OUT_REQUEST | NB_FAILED_REQUEST |
        NB_ABORTED_REQUEST | RESPONSE_TIME | SERVICE_TIME;


    public MfTransactionDefinition getDefinition();

    /**
     * Null for a top-level transaction.
     */
    public MfGenericTransaction getParentTrans();
}
