/*
 * A file used as a software resource.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SWRFile interface in CMM
 */
public interface CMM_SWRFile extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRFile";
}
