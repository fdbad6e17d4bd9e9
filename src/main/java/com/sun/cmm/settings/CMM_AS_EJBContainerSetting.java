/*
 * Settings of the application server's EJB container.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_EJBContainerSetting interface in CMM
 */
public interface CMM_AS_EJBContainerSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_EJBContainerSetting";
}
