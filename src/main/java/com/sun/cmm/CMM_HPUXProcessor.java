/*
 * A processor of an HP-UX host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_HPUXProcessor interface in CMM
 */
public interface CMM_HPUXProcessor extends CMM_Processor {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXProcessor";
}
