/*
 * A JDBC connection pool of a J2EE server.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_ConnectionPool;

/**
 * Represent the CMM_J2eeJDBCConnectionPool interface in CMM
 */
public interface CMM_J2eeJDBCConnectionPool extends CMM_ConnectionPool {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJDBCConnectionPool";
}
