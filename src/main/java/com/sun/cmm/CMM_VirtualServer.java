/*
 * A virtual server of a web server.
 */
package com.sun.cmm;

/**
 * Represent the CMM_VirtualServer interface in CMM
 */
public interface CMM_VirtualServer extends CMM_LogicalComponent {

    public static final String CMM_CREATIONCLASSNAME = "CMM_VirtualServer";

    /**
     * Returns the ID.
     */
    public String getID();
}
