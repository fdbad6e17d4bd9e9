/*
 * The service of a database system.
 */
package com.sun.cmm;

/**
 * Represent the CMM_DatabaseService interface in CMM
 */
public interface CMM_DatabaseService extends CMM_Service {

    public static final String CMM_CREATIONCLASSNAME = "CMM_DatabaseService";
}
