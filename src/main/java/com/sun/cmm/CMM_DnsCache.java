/*
 * A monitored DNS cache.
 */
package com.sun.cmm;

/**
 * Represent the CMM_DnsCache interface in CMM
 */
public interface CMM_DnsCache extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_DnsCache";
}
