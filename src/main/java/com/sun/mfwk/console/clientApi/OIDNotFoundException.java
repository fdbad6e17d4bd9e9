package com.sun.mfwk.console.clientApi;

/**
 * Thrown when an object id (OID) cannot be found.
 */
public class OIDNotFoundException extends ClientApiException {
    public OIDNotFoundException(String oid) {
        super("Object id not found: " + oid);
    }
}
