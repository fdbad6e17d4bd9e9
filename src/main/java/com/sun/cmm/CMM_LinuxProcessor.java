/*
 * A processor of a Linux host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_LinuxProcessor interface in CMM
 */
public interface CMM_LinuxProcessor extends CMM_Processor {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxProcessor";
}
