package com.sun.mfwk.console.clientApi;

/**
 * Thrown when the CMM type of a managed object is not supported.
 */
public class TypeNotFoundException extends ClientApiException {
    public TypeNotFoundException(String message) {
        super(message);
    }
}
