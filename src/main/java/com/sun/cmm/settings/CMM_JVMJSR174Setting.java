/*
 * Settings of a JVM, as JSR 174 exposes them.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_JVMJSR174Setting interface in CMM
 */
public interface CMM_JVMJSR174Setting extends CMM_JVMSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_JVMJSR174Setting";
}
