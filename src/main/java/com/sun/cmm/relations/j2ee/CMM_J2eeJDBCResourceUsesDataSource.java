/*
 * The CMM_J2eeJDBCResourceUsesDataSource association of the CMM model. It extends CIM_Dependency,
 * so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations.j2ee;

import com.sun.cmm.cim.relations.CIM_Dependency;

/**
 * Represent the CMM_J2eeJDBCResourceUsesDataSource interface in CMM
 */
public interface CMM_J2eeJDBCResourceUsesDataSource extends CIM_Dependency {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJDBCResourceUsesDataSource";
}
