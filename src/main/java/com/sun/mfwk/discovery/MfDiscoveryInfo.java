package com.sun.mfwk.discovery;

import java.io.Serializable;

/**
 * Interface describing discovery info 
 */
public interface MfDiscoveryInfo extends Serializable {

    /**
     * gets Product Name
     * @return Product Name
     */
    public String getProductName();

    /**
     * gets Product Codename
     * @return The Product Codename
     */
    public String getProductCodeName();

    /**
     * Gets Product Prefix
     * @return The product prefix
     */
    public String getProductPrefix();

    /**
     * Gets Product Collection Id
     * @return The Product Collection Id
     */
    public String getProductCollectionId();

    /**
     * Get Resource URI
     * @return The URI of the resource
     */
    public String getUri();
    
    /**
     * Gets User Data.
     * @return The User Data
     */
    public byte[] getUserData();

    /**
     * Gets TimeStamp.
     * @return the timestamp of the packet
     */
    public long getTimeStamp();

    /**
     * Gets SecurityType.
     * @return The security type (see MfDiscoveryParameters)
     */
    public short getSecurityType();

    /** 
     * Gets Username.
     * @return The Username
     */
    public String getUserName();
    
    /**
     * Gets Password.
     * @return The Password
     */
    public String getPassword();
    
    /**
     * Gets Certificate Alias
     * @return The Certificate Alias
     */
    public String getCertificateAlias();

    /**
     * Gets Keystore Path
     * @return The Keystore Path
     */
    public String getKeystorePath();
    
    /**
     * Gets Keystore Password.
     * @return The Keystore Password.
     */
    public String getKeystorePassword();
    
    /**
     * Gets Certificate.
     * @return The Certificate.
     */
    public String getCertificate();

    /**
     * Gets bad leave flag.
     * Defined for packet of type MSG_TYPE_LEAVE.
     * @return true if left without sending proper LEAVE packet. 
     */
    public boolean isBadLeave();
    
    /**
     * Gets MessageType.
     * @return The Message Type (see MfDiscoveryParameters)
     */
    public short getMessageType();

    /**
     * Gets the first reserved field.
     * @return The first reserved field
     */
    public byte[] getReservedField1();

    /** 
     * Gets the second reserved field.
     * @return The second reserved field
     */
    public byte[] getReservedField2();

}
