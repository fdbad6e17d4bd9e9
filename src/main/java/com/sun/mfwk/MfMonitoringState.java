package com.sun.mfwk;

/**
 * The monitoring states of an agent object, as the states manager reports them.
 */
public class MfMonitoringState {

    public static final Integer STATE_CREATED = new Integer(0);
    public static final Integer STATE_INITIALIZED = new Integer(1);
    public static final Integer STATE_NO_CONTACT = new Integer(2);
    public static final Integer STATE_LOST_COMMUNICATION = new Integer(3);
    public static final Integer STATE_BYE = new Integer(4);
}
