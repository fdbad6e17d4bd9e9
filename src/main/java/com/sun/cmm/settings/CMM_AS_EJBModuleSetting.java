/*
 * Settings of the application server's EJB module.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_EJBModuleSetting interface in CMM
 */
public interface CMM_AS_EJBModuleSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_EJBModuleSetting";
}
