/*
 * A monitored web module; it holds servlets.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.j2ee.CIM_J2eeModule;

/**
 * Represent the CMM_J2eeWebModule interface in CMM
 */
public interface CMM_J2eeWebModule extends CIM_J2eeModule, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeWebModule";

    /**
     * Returns the instance IDs of the J2ee Servlet objects related through the J2eeServletInModule association.
     */
    public String[] j2eeServletInModule_J2eeServlet() throws UnsupportedOperationException;
}
