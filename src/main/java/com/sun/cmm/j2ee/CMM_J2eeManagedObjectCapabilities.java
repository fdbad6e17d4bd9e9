/*
 * The capabilities of a J2EE managed object.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_Capabilities;
import com.sun.cmm.cim.j2ee.CIM_J2eeManagedObjectCapabilities;

/**
 * Represent the CMM_J2eeManagedObjectCapabilities interface in CMM
 */
public interface CMM_J2eeManagedObjectCapabilities extends CIM_J2eeManagedObjectCapabilities, CMM_Capabilities {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeManagedObjectCapabilities";
}
