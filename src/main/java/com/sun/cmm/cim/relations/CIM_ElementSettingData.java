/*
 * Declares the CIM class name and version, text labels for the IsDefault and IsCurrent properties,
 * and getters that return those properties as Short codes.
 */
package com.sun.cmm.cim.relations;

import javax.management.InvalidAttributeValueException;

public interface CIM_ElementSettingData {
	public final static String CIM_CREATIONCLASSNAME = 
			"CIM_ElementSettingData";
	public final static String CIM_CLASSVERSION = "2.7.0";

	/**
	 * The unknown label is the same string for both properties.
	 */
	final static String ISDEFAULT_VALUE_UNKNOWN = "Unknown";
	final static String ISDEFAULT_VALUE_IS_DEFAULT = "Is Default";
	final static String ISDEFAULT_VALUE_IS_NOT_DEFAULT = "Is Not Default";
	
	final static String ISCURRENT_VALUE_UNKNOWN = "Unknown";
	final static String ISCURRENT_VALUE_IS_CURRENT = "Is Current";
	final static String ISCURRENT_VALUE_IS_NOT_CURRENT = "Is Not Current";
	
	Short getIsDefault() throws InvalidAttributeValueException;
	
	Short getIsCurrent() throws InvalidAttributeValueException;

}
