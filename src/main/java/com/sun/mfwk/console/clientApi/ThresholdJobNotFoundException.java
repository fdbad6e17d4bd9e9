package com.sun.mfwk.console.clientApi;

/**
 * Thrown when a threshold job key cannot be found.
 */
public class ThresholdJobNotFoundException extends ClientApiException {
    public ThresholdJobNotFoundException(String jobKey) {
        super("Threshold job not found: " + jobKey);
    }
}
