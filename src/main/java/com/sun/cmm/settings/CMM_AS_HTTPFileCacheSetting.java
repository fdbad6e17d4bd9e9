/*
 * Settings of the application server's HTTP file cache.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_AS_HTTPFileCacheSetting interface in CMM
 */
public interface CMM_AS_HTTPFileCacheSetting extends CMM_Setting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AS_HTTPFileCacheSetting";
}
