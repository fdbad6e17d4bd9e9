/*
 * Enumerates media capability kinds as shared constants with codes 0 to 12 and a readable
 * description. Instances exist only as these constants because the constructor is private. from
 * maps a code to its constant and readResolve reuses from, so deserialized values resolve to the
 * same constants, while getCode, intValue and toString expose the code and description.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class MediaCapabilities implements Serializable {

    private final int code;
    private final String description;

    /**
     * Rejects a null description with NullPointerException before assigning either field.
     */
    private MediaCapabilities(int code, String description) {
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
     * Produces text like "Random Access [3]": the description, a space, then the code in brackets.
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
	// Unknown codes from the stream reach the default branch of from, and its
	// IllegalArgumentException propagates out of deserialization.
	return MediaCapabilities.from(code);
    }

    public final static MediaCapabilities UNKNOWN = new MediaCapabilities(0, "Unknown");
    public final static MediaCapabilities OTHER = new MediaCapabilities(1, "Other");
    public final static MediaCapabilities SEQUENTIAL_ACCESS = new MediaCapabilities(2, "Sequential Access");
    public final static MediaCapabilities RANDOM_ACCESS = new MediaCapabilities(3, "Random Access");
    public final static MediaCapabilities SUPPORTS_WRITING = new MediaCapabilities(4, "Supports Writing");
    public final static MediaCapabilities ENCRYPTION = new MediaCapabilities(5, "Encryption");
    public final static MediaCapabilities COMPRESSION = new MediaCapabilities(6, "Compression");
    public final static MediaCapabilities SUPPORTS_REMOVEABLE_MEDIA = new MediaCapabilities(7, "Supports Removeable Media");
    public final static MediaCapabilities MANUAL_CLEANING = new MediaCapabilities(8, "Manual Cleaning");
    public final static MediaCapabilities AUTOMATIC_CLEANING = new MediaCapabilities(9, "Automatic Cleaning");
    public final static MediaCapabilities SMART_NOTIFICATION = new MediaCapabilities(10, "SMART Notification");
    public final static MediaCapabilities SUPPORTS_DUAL_SIDED_MEDIA = new MediaCapabilities(11, "Supports Dual Sided Media");
    /**
     * from needs a matching case for each constant here, or readResolve fails for that constant.
     */
    public final static MediaCapabilities PREDISMOUNT_EJECT_NOT_REQUIRED = new MediaCapabilities(12, "Predismount Eject Not Required");

    /**
     * Switches on the code and returns the constant for 0 to 12, so from(12) gives
     * PREDISMOUNT_EJECT_NOT_REQUIRED and from(13) throws IllegalArgumentException with Bad Code
     * "13".
     */
    public static MediaCapabilities from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 2:
		return SEQUENTIAL_ACCESS;
	    case 3:
		return RANDOM_ACCESS;
	    case 4:
		return SUPPORTS_WRITING;
	    case 5:
		return ENCRYPTION;
	    case 6:
		return COMPRESSION;
	    case 7:
		return SUPPORTS_REMOVEABLE_MEDIA;
	    case 8:
		return MANUAL_CLEANING;
	    case 9:
		return AUTOMATIC_CLEANING;
	    case 10:
		return SMART_NOTIFICATION;
	    case 11:
		return SUPPORTS_DUAL_SIDED_MEDIA;
	    case 12:
		return PREDISMOUNT_EJECT_NOT_REQUIRED;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Two values are equal when their codes match; a null or wrong-typed argument throws inside
     * the try and the method returns false.
     */
    public boolean equals(Object x) {
	try {
	    return (((MediaCapabilities) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
