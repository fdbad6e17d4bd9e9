package com.sun.mfwk.console.clientApi;

/**
 * Thrown when a threshold job cannot be created or processed.
 */
public class ThresholdJobProcessingException extends ClientApiException {
    public ThresholdJobProcessingException(String message) {
        super(message);
    }
}
