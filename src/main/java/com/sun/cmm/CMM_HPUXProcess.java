/*
 * A monitored HP-UX process.
 */
package com.sun.cmm;

/**
 * Represent the CMM_HPUXProcess interface in CMM
 */
public interface CMM_HPUXProcess extends CMM_UnixProcess {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXProcess";
}
