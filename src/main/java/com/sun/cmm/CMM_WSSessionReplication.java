/*
 * The session replication service of a web server.
 */
package com.sun.cmm;

/**
 * Represent the CMM_WSSessionReplication interface in CMM
 */
public interface CMM_WSSessionReplication extends CMM_Service {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WSSessionReplication";

    /**
     * Returns the Session Replication State.
     */
    public String getSessionReplicationState();
}
