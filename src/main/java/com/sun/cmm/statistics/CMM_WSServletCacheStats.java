/*
 * Statistics of the servlet cache of a web server.
 */
package com.sun.cmm.statistics;

import java.util.List;

/**
 * Represent the CMM_WSServletCacheStats interface in CMM
 */
public interface CMM_WSServletCacheStats extends CMM_SWRCacheStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WSServletCacheStats";

    /**
     * Returns the Add Count.
     */
    public int getAddCount();

    /**
     * Returns the Table Size.
     */
    public int getTableSize();

    /**
     * Returns the Removal Count.
     */
    public int getRemovalCount();

    /**
     * Returns the Trim Count.
     */
    public int getTrimCount();

    /**
     * Returns the Refresh Count.
     */
    public int getRefreshCount();

    /**
     * Returns the Overflow Count.
     */
    public int getOverflowCount();

    /**
     * Returns the Lru List Length.
     */
    public long getLruListLength();
}
