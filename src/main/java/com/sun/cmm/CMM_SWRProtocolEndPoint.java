/*
 * A protocol end point used as a software resource.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SWRProtocolEndPoint interface in CMM
 */
public interface CMM_SWRProtocolEndPoint extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRProtocolEndPoint";
}
