package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_J2eeServlet.
 */
public interface CMM_J2eeServletInstrum extends CMM_MonitoredObjectInstrum {
}
