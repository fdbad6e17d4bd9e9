/*
 * Statistics of a database service.
 */
package com.sun.cmm.cim.statistics;

import com.sun.cmm.cim.CIM_StatisticalData;
import java.util.Date;

/**
 * Represent the CIM_DatabaseServiceStatistics interface in CIM
 */
public interface CIM_DatabaseServiceStatistics extends CIM_StatisticalData {

    public static final String CIM_CREATIONCLASSNAME = "CIM_DatabaseServiceStatistics";

    /**
     * Returns the Last Activity.
     */
    public Date getLastActivity();

    /**
     * Returns the Page Writes.
     */
    public int getPageWrites();
}
