package com.sun.mfwk.discovery;

/**
 * Parameters to be used for discovery
 * For information about the discovery protocol, see
 * <CODE>com.sun.mfwk.discovery.MfMcastMessage</CODE>.
 */
public interface MfDiscoveryParameters {

    // SECURITY TYPES AVAILABLE FOR DISCOVERY
    
    /**
     * no security
     */
    public static final short SEC_TYPE_NO_SEC = 0;

    /**
     * SSL security
     */    
    public static final short SEC_TYPE_SSL = 1;
    
    /**
     * SASL security
     */    
    public static final short SEC_TYPE_SASL = 2;
    
    /**
     * combination of SSL and SASL
     */    
    public static final short SEC_TYPE_SASL_SSL = 3;
    
    /**
     * user-defined security
     */    
    public static final short SEC_TYPE_USER_DEF = 9;

    // MESSAGE TYPES AVAILABLE FOR DISCOVERY
    
    /**
     * hello
     */
    public static final short MSG_TYPE_HELLO = 12;
    
    /**
     * leave
     */    
    public static final short MSG_TYPE_LEAVE = 13;
}
