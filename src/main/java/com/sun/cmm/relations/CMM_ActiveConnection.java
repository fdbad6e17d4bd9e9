/*
 * The CMM_ActiveConnection association of the CMM model. It extends CIM_ActiveConnection, so a
 * lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ActiveConnection;

/**
 * Represent the CMM_ActiveConnection interface in CMM
 */
public interface CMM_ActiveConnection extends CIM_ActiveConnection {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ActiveConnection";
}
