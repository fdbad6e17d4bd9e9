/*
 * The CMM_UseOfLog association of the CMM model. It extends CIM_UseOfLog, so a lookup of relations
 * by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_UseOfLog;

/**
 * Represent the CMM_UseOfLog interface in CMM
 */
public interface CMM_UseOfLog extends CIM_UseOfLog {

    public static final String CMM_CREATIONCLASSNAME = "CMM_UseOfLog";
}
