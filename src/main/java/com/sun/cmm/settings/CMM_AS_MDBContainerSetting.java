/*
 * Settings of the application server's MDB container.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_MDBContainerSetting interface in CMM
 */
public interface CMM_AS_MDBContainerSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_MDBContainerSetting";
}
