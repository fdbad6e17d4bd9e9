/*
 * Settings of the application server's persistence manager factory resource.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_PersistenceManagerFactoryResourceSetting interface in CMM
 */
public interface CMM_AS_PersistenceManagerFactoryResourceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_PersistenceManagerFactoryResourceSetting";
}
