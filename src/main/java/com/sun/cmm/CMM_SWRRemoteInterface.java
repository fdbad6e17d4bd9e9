/*
 * A remote interface used as a software resource.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SWRRemoteInterface interface in CMM
 */
public interface CMM_SWRRemoteInterface extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRRemoteInterface";
}
