/*
 * The pool of an EJB container.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_SWRPool;

/**
 * Represent the CMM_J2eeEJBPool interface in CMM
 */
public interface CMM_J2eeEJBPool extends CMM_SWRPool {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeEJBPool";
}
