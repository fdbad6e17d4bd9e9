/*
 * Describes a JDBC data source with an instance identifier and two single-valued associations: the
 * driver it uses and the JDBC resource that uses it. CIM_J2eeJDBCResource returns its data sources
 * as an array, so one resource maps to many of these. Either lookup may throw
 * UnsupportedOperationException.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_EnabledLogicalElement;

/**
 * J2eeJDBDDataSource models the DataSource class as defined by the JDBC
 * specification. Objects of this type can be specifiedas a target of a
 * J2eeJDBCResource.JNDI NAMING call.
 */
public interface CIM_J2eeJDBCDataSource extends CIM_EnabledLogicalElement {

	public String getInstanceID();

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJDBCDataSource";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * Each J2eeJDBDDataSource is associated with exactly one J2eeJDBSDriver.
	 */
	public String j2eeJDBCDataSourceDriver_J2eeJDBCDriver() throws UnsupportedOperationException;

	/**
	 * Each J2eeJDBDDataSource associated with a J2eeJDBCResource.
	 */
	public String j2eeJDBCResourceUsesDataSource_J2eeJDBCResource() throws UnsupportedOperationException;

}

// CIM_J2eeJDBCDataSource
