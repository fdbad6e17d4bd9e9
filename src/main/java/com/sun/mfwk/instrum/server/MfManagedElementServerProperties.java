/*
 * Names of configuration keys for the server, covering private discovery, the private connector
 * server's URL and security mode, its keystore and truststore, and whether elements are enabled by
 * default.
 */
package com.sun.mfwk.instrum.server;

public interface MfManagedElementServerProperties {
    /**
     * Each constant's string value equals its own name in camel case, so a key written in a
     * configuration file matches the constant exactly.
     */
    public static final String SECURED_PRIVATE_DISCOVERY_KEY = 
	    "SecuredPrivateDiscovery";
    public static final String PRIVATE_CONNECTOR_SERVER_URL_KEY = 
	    "PrivateConnectorServerUrl";
    public static final String SECURED_PRIVATE_CONNECTOR_SERVER_KEY = 
	    "SecuredPrivateConnectorServer";
    public static final String PRIVATE_CONNECTOR_SERVER_SECURITY_MODE_KEY = 
	    "PrivateConnectorServerSecurityMode";
    /**
     * The keystore and the truststore each have a pair of keys, one for the path and one for the
     * password.
     */
    public static final String PRIVATE_CONNECTOR_SERVER_KEYSTORE_PATH_KEY =
	    "PrivateConnectorServerKeystorePath";
    public static final String PRIVATE_CONNECTOR_SERVER_KEYSTORE_PASSWORD_KEY = 
	    "PrivateConnectorServerKeystorePassword";
    public static final String PRIVATE_CONNECTOR_SERVER_TRUSTSTORE_PATH_KEY =
	    "PrivateConnectorServerTruststorePath";
    public static final String PRIVATE_CONNECTOR_SERVER_TRUSTSTORE_PASSWORD_KEY= 
	    "PrivateConnectorServerTruststorePassword";
    public static final String ENABLE_ME_BY_DEFAULT_KEY = 
	    "EnableMEByDefault";
}
