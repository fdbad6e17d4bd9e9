/*
 * Root of the monitoring model: every managed element, statistic, setting and capability has a
 * creation class name, an instance ID and a name, and can be asked to refresh its values.
 */
package com.sun.cmm;

/**
 * Represent the CMM_Object interface in CMM
 */
public interface CMM_Object {

    public static final String CMM_CREATIONCLASSNAME = "CMM_Object";

    /**
     * Returns the Creation Class Name.
     */
    public String getCreationClassName();

    /**
     * Returns the Instance ID.
     */
    public String getInstanceID();

    /**
     * Returns the Name.
     */
    public String getName();

    /**
     * Refresh.
     */
    public void refresh() throws UnsupportedOperationException;
}
