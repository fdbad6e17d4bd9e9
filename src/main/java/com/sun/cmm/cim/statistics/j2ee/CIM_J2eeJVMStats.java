/*
 * Statistics of a JVM: up time and heap size with its bounds and water marks.
 */
package com.sun.cmm.cim.statistics.j2ee;

import com.sun.cmm.cim.CIM_StatisticalData;
import java.util.Date;

/**
 * Represent the CIM_J2eeJVMStats interface in CIM
 */
public interface CIM_J2eeJVMStats extends CIM_StatisticalData {

    public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJVMStats";

    /**
     * Returns the Start Time.
     */
    public Date getStartTime();

    /**
     * Returns the Last Sample Time.
     */
    public Date getLastSampleTime();

    /**
     * Returns the Up Time.
     */
    public long getUpTime();

    /**
     * Returns the Heap Size.
     */
    public long getHeapSize();

    /**
     * Returns the Heap Size Upper Bound.
     */
    public long getHeapSizeUpperBound();

    /**
     * Returns the Heap Size Lower Bound.
     */
    public long getHeapSizeLowerBound();

    /**
     * Returns the Heap Size Low Water Mark.
     */
    public long getHeapSizeLowWaterMark();

    /**
     * Returns the Heap Size High Water Mark.
     */
    public long getHeapSizeHighWaterMark();
}
