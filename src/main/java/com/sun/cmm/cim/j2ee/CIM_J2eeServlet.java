/*
 * A servlet of a web module.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_Service;

/**
 * Represent the CIM_J2eeServlet interface in CIM
 */
public interface CIM_J2eeServlet extends CIM_Service {

    public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeServlet";

    /**
     * Returns the instance ID of the J2ee Web Module related through the J2eeServletInModule association.
     */
    public String j2eeServletInModule_J2eeWebModule() throws UnsupportedOperationException;
}
