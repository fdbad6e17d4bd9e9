/*
 * A monitored stateless session bean.
 */
package com.sun.cmm.j2ee;

/**
 * Represent the CMM_J2eeStatelessSessionBean interface in CMM
 */
public interface CMM_J2eeStatelessSessionBean extends CMM_J2eeSessionBean {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeStatelessSessionBean";
}
