/*
 * The cache of an EJB container.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_SWRCache;

/**
 * Represent the CMM_J2eeEJBCache interface in CMM
 */
public interface CMM_J2eeEJBCache extends CMM_SWRCache {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeEJBCache";
}
