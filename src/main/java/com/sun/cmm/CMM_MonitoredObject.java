/*
 * An element that the framework monitors: it tells when it started and was last updated, and hands
 * out its capabilities, settings, state, statistics and log associations as CompositeData.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_EnabledLogicalElement;
import java.util.Date;
import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;

/**
 * Represent the CMM_MonitoredObject interface in CMM
 */
public interface CMM_MonitoredObject extends CIM_EnabledLogicalElement {

    public static final String CMM_CREATIONCLASSNAME = "CMM_MonitoredObject";

    /**
     * Returns the Start Time.
     */
    public Date getStartTime();

    /**
     * Returns the Last Update Time.
     */
    public Date getLastUpdateTime();

    /**
     * Returns the Operational Status Last Change.
     */
    public Date getOperationalStatusLastChange();

    /**
     * Returns the Element Capabilities.
     */
    public CompositeData getElementCapabilities();

    /**
     * Returns the Element Setting Data.
     */
    public CompositeData getElementSettingData();

    /**
     * Returns the Element Setting Data for the given return explicitly associated.
     */
    public CompositeData getElementSettingData(boolean returnAll, boolean returnExplicitlyAssociated) throws InvalidAttributeValueException;

    /**
     * Returns the Element State Data.
     */
    public CompositeData getElementStateData();

    /**
     * Returns the Element Statistical Data.
     */
    public CompositeData getElementStatisticalData();

    /**
     * Returns the Use Of Log.
     */
    public CompositeData getUseOfLog();
}
