/*
 * Describes a JDBC driver with an instance identifier and one association that names a data source
 * as a single string. This matches the data source's own single-valued lookup of its driver.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_EnabledLogicalElement;

/**
 * J2eeJDBCDriver models a driver as defined by the JDBC specification.
 */
public interface CIM_J2eeJDBCDriver extends CIM_EnabledLogicalElement {

	public String getInstanceID();

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJDBCDriver";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * Each J2eeJDBDDataSource is associated with exactly one J2eeJDBSDriver.
	 */
	public String j2eeJDBCDataSourceDriver_J2eeJDBCDataSource() throws UnsupportedOperationException;

}

// CIM_J2eeJDBCDriver
