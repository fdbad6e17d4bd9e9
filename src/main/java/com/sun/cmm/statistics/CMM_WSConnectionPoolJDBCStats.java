/*
 * Statistics of a JDBC connection pool of a web server.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_WSConnectionPoolJDBCStats interface in CMM
 */
public interface CMM_WSConnectionPoolJDBCStats extends CMM_ConnectionPoolStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WSConnectionPoolJDBCStats";

    /**
     * Returns the Leased Connections.
     */
    public int getLeasedConnections();

    /**
     * Returns the Total Closed Connections.
     */
    public int getTotalClosedConnections();

    /**
     * Returns the Total Leased Connections.
     */
    public int getTotalLeasedConnections();

    /**
     * Returns the Total Recreated Connections.
     */
    public int getTotalRecreatedConnections();
}
