/*
 * Statistics of one managed element, sampled over an interval; they can be reset in part and handed
 * out whole as CompositeData.
 */
package com.sun.cmm.cim;

import java.util.Date;
import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

/**
 * Represent the CIM_StatisticalData interface in CIM
 */
public interface CIM_StatisticalData extends CIM_ManagedElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_StatisticalData";

    /**
     * Returns the Start Statistic Time.
     */
    public Date getStartStatisticTime();

    /**
     * Returns the Statistic Time.
     */
    public Date getStatisticTime();

    /**
     * Returns the Sample Interval.
     */
    public long getSampleInterval();

    /**
     * Returns the instance ID of the Managed Element related through the ElementStatisticalData association.
     */
    public String elementStatisticalData_ManagedElement();

    /**
     * Returns the instance IDs of the Statistical Data objects related through the RelatedStatisticalData association.
     */
    public String[] relatedStatisticalData_StatisticalData(boolean reverse) throws UnsupportedOperationException, InvalidAttributeValueException;

    /**
     * Reset selected stats.
     */
    public int resetSelectedStats(String[] selectedStatistics) throws UnsupportedOperationException;

    /**
     * To composite data.
     */
    public CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException;
}
