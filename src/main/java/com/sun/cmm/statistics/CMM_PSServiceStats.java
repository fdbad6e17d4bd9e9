/*
 * Adds two long rolling averages, service time and resident time, to the service statistics
 * contract.
 */
package com.sun.cmm.statistics;

/**
 * Represents CMM PS Service Statistic.
 */
public interface CMM_PSServiceStats extends CMM_ServiceStats {
    /**
     * Shared by all implementations, since interface fields are implicitly static and final.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_PSServiceStats";
    /**
     * Gets the service time rolling average
     *
     * @return the service time rolling average
     */
    public long getServiceTimeRollingAvg();
    
    /**
     * Gets the the resident time rolling average
     * 
     * @return the resident time rolling average
     */
    public long getResidentTimeRollingAvg();
}
