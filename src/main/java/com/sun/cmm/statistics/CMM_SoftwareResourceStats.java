/*
 * Statistics of a software resource: operation and error counts and the first and last error.
 */
package com.sun.cmm.statistics;

import java.util.Date;

/**
 * Represent the CMM_SoftwareResourceStats interface in CMM
 */
public interface CMM_SoftwareResourceStats extends CMM_SWRLimitStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SoftwareResourceStats";

    /**
     * Returns the Statistics Type.
     */
    public StatisticsType getStatisticsType();

    /**
     * Returns the Characteristic.
     */
    public Characteristic getCharacteristic();

    /**
     * Returns the Error Count.
     */
    public int getErrorCount();

    /**
     * Returns the Failed Operations.
     */
    public long getFailedOperations();

    /**
     * Returns the Operations Count.
     */
    public long getOperationsCount();

    /**
     * Returns the First Error.
     */
    public SWRError getFirstError();

    /**
     * Returns the First Error Time Stamp.
     */
    public Date getFirstErrorTimeStamp();

    /**
     * Returns the Last Error.
     */
    public SWRError getLastError();

    /**
     * Returns the Last Error Time Stamp.
     */
    public Date getLastErrorTimeStamp();
}
