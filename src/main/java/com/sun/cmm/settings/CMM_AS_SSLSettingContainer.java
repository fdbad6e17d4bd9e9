/*
 * An application server element that holds SSL settings.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_SSLSettingContainer interface in CMM
 */
public interface CMM_AS_SSLSettingContainer extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_SSLSettingContainer";
}
