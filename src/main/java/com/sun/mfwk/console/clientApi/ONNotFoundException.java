package com.sun.mfwk.console.clientApi;

/**
 * This class signals that a managed object server objectName has not been found
 * the Management and Framework web based management application server
 */
public class ONNotFoundException extends ClientApiException {
    public ONNotFoundException(String ON) {
        super("Object name not found: " + ON);
    }
}
