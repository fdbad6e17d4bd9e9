/*
 * Defines a resource subtype for JDBC databases and adds an association that lists its data
 * sources as a string array. Each data source answers with one resource, so the link is
 * one-to-many here. The lookup may throw UnsupportedOperationException.
 */
package com.sun.cmm.cim.j2ee;

/**
 * A JDBCResource is a representation of an external resource (i.e., database)
 * utilized by a component via the JDBC API. These JDBC-based databases are
 * accumulated on the J2EEApplicationServer from the JDBC drivers and
 * connections to them are accessed, as needed, through the ConnectionFactories
 * that implement and isolate the JDBC functionality
 */
public interface CIM_J2eeJDBCResource extends CIM_J2eeResource {

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJDBCResource";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * A given J2eeJDBResourcemay use one or more J2eeDataSourcesthat specify a
	 * connection to some JDBC Resource
	 */
	public String[] j2eeJDBCResourceUsesDataSource_J2eeJDBCDataSource() throws UnsupportedOperationException;

}

// CIM_J2eeJDBCResource
