/*
 * The association table of an application, as RFC 2788 describes it.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_ManagedElement;

/**
 * Represent the CMM_RFC2788AssocTable interface in CMM
 */
public interface CMM_RFC2788AssocTable extends CIM_ManagedElement {

    public static final String CMM_CREATIONCLASSNAME = "CMM_RFC2788AssocTable";

    /**
     * Returns the Table.
     */
    public RFC2788Association[] getTable();
}
