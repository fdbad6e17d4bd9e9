/*
 * A JDBC resource.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeJDBCResource;

/**
 * Represent the CMM_J2eeJDBCResource interface in CMM
 */
public interface CMM_J2eeJDBCResource extends CIM_J2eeJDBCResource, CMM_J2eeResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJDBCResource";
}
