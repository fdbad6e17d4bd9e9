/*
 * Reports a single boolean on top of CMM_Statistic: whether the job controller thread is currently
 * running a rebuild.
 */
package com.sun.cmm.statistics;

/**
 * Represents the Message Server Job Controller statistics.
 */
public interface CMM_MSJobControllerStats extends CMM_Statistic {

    /**
     * A compile-time constant, so it is inlined into the classes that read it.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_MSJobControllerStats";

    /**
     * Indicates the cmm msservice status of the job controller thread running rebuild
     *
     * @return true if rebuild is running, otherwise false.
     */
    public boolean isRebuilding();
    
}
