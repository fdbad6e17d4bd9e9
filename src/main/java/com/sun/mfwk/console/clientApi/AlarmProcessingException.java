/*
 * Signals a failure while processing an alarm, prefixing the given message.
 */
package com.sun.mfwk.console.clientApi;

public class AlarmProcessingException extends ClientApiException {

    public AlarmProcessingException(String message) {
	super("Error during processing of alarm: " + message);
    }
}
