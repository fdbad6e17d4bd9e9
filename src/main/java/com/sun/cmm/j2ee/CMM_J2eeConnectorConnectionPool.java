/*
 * A connector connection pool of a J2EE server.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_ConnectionPool;

/**
 * Represent the CMM_J2eeConnectorConnectionPool interface in CMM
 */
public interface CMM_J2eeConnectorConnectionPool extends CMM_ConnectionPool {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeConnectorConnectionPool";
}
