package com.sun.mfwk.console.clientApi;

/**
 * Thrown when the user preferences cannot be read or stored.
 */
public class UserPreferencesProcessingException extends ClientApiException {
    public UserPreferencesProcessingException(String message) {
        super(message);
    }
}
