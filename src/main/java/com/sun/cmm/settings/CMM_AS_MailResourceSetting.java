/*
 * Settings of the application server's mail resource.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_MailResourceSetting interface in CMM
 */
public interface CMM_AS_MailResourceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_MailResourceSetting";
}
