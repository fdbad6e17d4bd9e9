/*
 * Base of the CIM part of the model: a caption, description and element name, plus the associations
 * every managed element can take part in, navigated as arrays of instance IDs.
 */
package com.sun.cmm.cim;

import com.sun.cmm.CMM_Object;
import javax.management.InvalidAttributeValueException;

/**
 * Represent the CIM_ManagedElement interface in CIM
 */
public interface CIM_ManagedElement extends CMM_Object {

    public static final String CIM_CREATIONCLASSNAME = "CIM_ManagedElement";

    /**
     * Returns the Caption.
     */
    public String getCaption();

    /**
     * Returns the Description.
     */
    public String getDescription();

    /**
     * Returns the Element Name.
     */
    public String getElementName();

    /**
     * Returns the instance IDs of the Managed Element objects related through the Component association.
     */
    public String[] component_ManagedElement(boolean reverse) throws UnsupportedOperationException, InvalidAttributeValueException;

    /**
     * Returns the instance IDs of the Managed Element objects related through the Dependency association.
     */
    public String[] dependency_ManagedElement(boolean reverse) throws UnsupportedOperationException, InvalidAttributeValueException;

    /**
     * Returns the instance IDs of the Managed Element objects related through the HostedDependency association.
     */
    public String[] hostedDependency_ManagedElement(boolean reverse) throws UnsupportedOperationException, InvalidAttributeValueException;

    /**
     * Returns the instance IDs of the Managed Element objects related through the LogicalIdentity association.
     */
    public String[] logicalIdentity_ManagedElement(boolean all) throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Collection objects related through the MemberOfCollection association.
     */
    public String[] memberOfCollection_Collection() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Collection objects related through the OrderedMemberOfCollection association.
     */
    public String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Capabilities objects related through the ElementCapabilities association.
     */
    public String[] elementCapabilities_Capabilities() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Setting Data objects related through the ElementSettingData association.
     */
    public String[] elementSettingData_SettingData(boolean returnAll, boolean returnExplicitlyAssociated) throws UnsupportedOperationException, InvalidAttributeValueException;

    /**
     * Returns the instance IDs of the Statistical Data objects related through the ElementStatisticalData association.
     */
    public String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Scoped Setting Data objects related through the ScopedSetting association.
     */
    public String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service Access Point objects related through the SapAvailableForElement association.
     */
    public String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service objects related through the ServiceAffectsElement association.
     */
    public String[] serviceAffectsElement_Service() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service objects related through the ServiceAvailableToElement association.
     */
    public String[] serviceAvailableToElement_Service() throws UnsupportedOperationException;
}
