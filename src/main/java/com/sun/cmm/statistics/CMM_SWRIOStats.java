/*
 * Statistics of the input and output of a software resource.
 */
package com.sun.cmm.statistics;

import java.util.Date;

/**
 * Represent the CMM_SWRIOStats interface in CMM
 */
public interface CMM_SWRIOStats extends CMM_SWRLimitStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRIOStats";

    /**
     * Returns the Transferred Quantity.
     */
    public long getTransferredQuantity();

    /**
     * Returns the Other Transferred Quantity.
     */
    public long getOtherTransferredQuantity();

    /**
     * Returns the Transfers.
     */
    public long getTransfers();

    /**
     * Returns the Average Transfer Time.
     */
    public long getAverageTransferTime();

    /**
     * Returns the Successful Transfers.
     */
    public long getSuccessfulTransfers();

    /**
     * Returns the Successful Quantity.
     */
    public long getSuccessfulQuantity();

    /**
     * Returns the Count Of Active Transfers.
     */
    public long getCountOfActiveTransfers();

    /**
     * Returns the Last Activity.
     */
    public Date getLastActivity();
}
