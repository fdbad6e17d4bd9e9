/*
 * The side of an exporting MBean that an instrumentation object talks to: it forwards attribute
 * changes as notifications and learns when the object stops being valid.
 */
package com.sun.mfwk.instrum;

import com.sun.cmm.CMM_Object;

public interface MfMonitoredInstrumentationObject extends CMM_Object {

    /**
     * Sends an attribute change notification for the named attribute to the MBean's listeners.
     */
    public void sendAttributeChangeNotification(String attributeName, Object oldValue,
                                                Object newValue);

    public void setValid(boolean valid);
}
