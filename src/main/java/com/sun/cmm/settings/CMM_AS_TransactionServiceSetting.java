/*
 * Settings of the application server's transaction service.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_TransactionServiceSetting interface in CMM
 */
public interface CMM_AS_TransactionServiceSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_TransactionServiceSetting";
}
