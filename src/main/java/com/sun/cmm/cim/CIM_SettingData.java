/*
 * Settings of managed elements, handed out whole as CompositeData.
 */
package com.sun.cmm.cim;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

/**
 * Represent the CIM_SettingData interface in CIM
 */
public interface CIM_SettingData extends CIM_ManagedElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_SettingData";

    /**
     * Returns the instance IDs of the Managed Element objects related through the ElementSettingData association.
     */
    public String[] elementSettingData_ManagedElement();

    /**
     * To composite data.
     */
    public CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException;
}
