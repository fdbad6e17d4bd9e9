/*
 * A processor of a Windows host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_WindowsProcessor interface in CMM
 */
public interface CMM_WindowsProcessor extends CMM_Processor {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsProcessor";
}
