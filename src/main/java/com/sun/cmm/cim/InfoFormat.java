/*
 * Maps integer codes to a fixed set of named address and identifier formats, each held as a shared
 * constant built by the private constructor. Callers turn a code into its constant with from and
 * read it back with getCode or intValue, while toString joins the description and the code.
 * Deserialization passes through readResolve, which calls from, so a value read from a stream is
 * swapped for the matching constant and an unknown code fails the read.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class InfoFormat implements Serializable {

    private final int code;
    private final String description;

    /**
     * Private, so only the constants below create instances; a null description throws
     * NullPointerException before either field is set.
     */
    private InfoFormat(int code, String description) {
	if (description == null) {
	    throw new NullPointerException();
	}
	this.description = description;
	this.code = code;
    }

    public final int getCode() {
	return code;
    }

    public String getDescription() {
	return description;
    }

    /**
     * Builds the description, then the code in brackets, so HOST_NAME gives "Host Name [2]".
     */
    public final String toString() {
	return new StringBuffer()
	    .append(description)
	    .append(" [")
	    .append(code)
	    .append("]")
	    .toString();
    }

    public final int intValue() {
	return code;
    }

    // Resolve to the shared constant so deserialized values stay canonical.
    private Object readResolve() throws ObjectStreamException {
	// If the stream holds a code with no constant, from throws IllegalArgumentException, which
	// escapes the read as an unchecked exception.
	return InfoFormat.from(code);
    }

    /**
     * Codes run 1 to 13, then 100 to 104, then 200 to 205, with no code 0; a constant added here
     * also needs its own case in from, or readResolve fails for it.
     */
    public final static InfoFormat OTHER = new InfoFormat(1, "Other");
    public final static InfoFormat HOST_NAME = new InfoFormat(2, "Host Name");
    public final static InfoFormat IPV4_ADDRESS = new InfoFormat(3, "IPv4 Address");
    public final static InfoFormat IPV6_ADDRESS = new InfoFormat(4, "IPv6 Address");
    public final static InfoFormat IPX_ADDRESS = new InfoFormat(5, "IPX Address");
    public final static InfoFormat DECNET_ADDRESS = new InfoFormat(6, "DECnet Address");
    public final static InfoFormat SNA_ADDRESS = new InfoFormat(7, "SNA Address");
    public final static InfoFormat AUTONOMOUS_SYSTEM_NUMBER = new InfoFormat(8, "Autonomous System Number");
    public final static InfoFormat MPLS_LABEL = new InfoFormat(9, "MPLS Label");
    public final static InfoFormat IPV4_SUBNET_ADDRESS = new InfoFormat(10, "IPv4 Subnet Address");
    public final static InfoFormat IPV6_SUBNET_ADDRESS = new InfoFormat(11, "IPv6 Subnet Address");
    public final static InfoFormat IPV4_ADDRESS_RANGE = new InfoFormat(12, "IPv4 Address Range");
    public final static InfoFormat IPV6_ADDRESS_RANGE = new InfoFormat(13, "IPv6 Address Range");
    public final static InfoFormat DIAL_STRING = new InfoFormat(100, "Dial String");
    public final static InfoFormat ETHERNET_ADDRESS = new InfoFormat(101, "Ethernet Address");
    public final static InfoFormat TOKEN_RING_ADDRESS = new InfoFormat(102, "Token Ring Address");
    public final static InfoFormat ATM_ADDRESS = new InfoFormat(103, "ATM Address");
    public final static InfoFormat FRAME_RELAY_ADDRESS = new InfoFormat(104, "Frame Relay Address");
    public final static InfoFormat URL = new InfoFormat(200, "URL");
    public final static InfoFormat FQDN = new InfoFormat(201, "FQDN");
    public final static InfoFormat USER_FQDN = new InfoFormat(202, "User FQDN");
    public final static InfoFormat DER_ASN1_DN = new InfoFormat(203, "DER ASN1 DN");
    public final static InfoFormat DER_ASN1_GN = new InfoFormat(204, "DER ASN1 GN");
    public final static InfoFormat KEY_ID = new InfoFormat(205, "Key ID");

    /**
     * Looks the code up in the switch and returns the shared constant, so from(3) gives
     * IPV4_ADDRESS; any code outside the listed ranges, such as 0 or 14, throws
     * IllegalArgumentException with a message like Bad Code "14".
     */
    public static InfoFormat from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 1:
		return OTHER;
	    case 2:
		return HOST_NAME;
	    case 3:
		return IPV4_ADDRESS;
	    case 4:
		return IPV6_ADDRESS;
	    case 5:
		return IPX_ADDRESS;
	    case 6:
		return DECNET_ADDRESS;
	    case 7:
		return SNA_ADDRESS;
	    case 8:
		return AUTONOMOUS_SYSTEM_NUMBER;
	    case 9:
		return MPLS_LABEL;
	    case 10:
		return IPV4_SUBNET_ADDRESS;
	    case 11:
		return IPV6_SUBNET_ADDRESS;
	    case 12:
		return IPV4_ADDRESS_RANGE;
	    case 13:
		return IPV6_ADDRESS_RANGE;
	    case 100:
		return DIAL_STRING;
	    case 101:
		return ETHERNET_ADDRESS;
	    case 102:
		return TOKEN_RING_ADDRESS;
	    case 103:
		return ATM_ADDRESS;
	    case 104:
		return FRAME_RELAY_ADDRESS;
	    case 200:
		return URL;
	    case 201:
		return FQDN;
	    case 202:
		return USER_FQDN;
	    case 203:
		return DER_ASN1_DN;
	    case 204:
		return DER_ASN1_GN;
	    case 205:
		return KEY_ID;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Compares codes only; a null argument makes the field read throw NullPointerException and
     * another type makes the cast throw ClassCastException, and both are caught to return false.
     */
    public boolean equals(Object x) {
	try {
	    return (((InfoFormat) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
