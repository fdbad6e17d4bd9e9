/*
 * An application system: a set of services and resources that serves as one whole.
 */
package com.sun.cmm.cim;

import java.util.Date;
import javax.management.InvalidAttributeValueException;

/**
 * Represent the CIM_ApplicationSystem interface in CIM
 */
public interface CIM_ApplicationSystem extends CIM_System {

    public static final String CIM_CREATIONCLASSNAME = "CIM_ApplicationSystem";

    /**
     * Returns the Distribution.
     */
    public Distribution getDistribution();

    /**
     * Returns the Serving Status.
     */
    public ServingStatus getServingStatus();

    /**
     * Returns the Last Serving Status Update.
     */
    public Date getLastServingStatusUpdate();

    /**
     * Returns the Startup Time.
     */
    public Date getStartupTime();

    /**
     * Returns the instance IDs of the Application System objects related through the ApplicationSystemDependency association.
     */
    public String[] applicationSystemDependency_ApplicationSystem(boolean reverse) throws UnsupportedOperationException, InvalidAttributeValueException;

    /**
     * Returns the instance IDs of the Application System objects related through the ApplicationSystemHierarchy association.
     */
    public String[] applicationSystemHierarchy_ApplicationSystem(boolean reverse) throws UnsupportedOperationException, InvalidAttributeValueException;

    /**
     * Returns the instance IDs of the Software Feature objects related through the ApplicationSystemSoftwareFeature association.
     */
    public String[] applicationSystemSoftwareFeature_SoftwareFeature() throws UnsupportedOperationException;

    /**
     * Returns the instance ID of the Statistical Runtime Overview related through the AssociatedAppSystemOverviewStatistics association.
     */
    public String associatedAppSystemOverviewStatistics_StatisticalRuntimeOverview() throws UnsupportedOperationException;
}
