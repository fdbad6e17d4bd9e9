/*
 * The association table of an application, as RFC 2788 describes it.
 */
package com.sun.cmm;

import com.sun.cmm.CMM_LogicalComponent;

/**
 * Represent the CMM_RFC2788AssocTable interface in CMM
 */
public interface CMM_RFC2788AssocTable extends CMM_LogicalComponent {

    public static final String CMM_CREATIONCLASSNAME = "CMM_RFC2788AssocTable";

    /**
     * Returns the Table.
     */
    public RFC2788Association[] getTable();
}
