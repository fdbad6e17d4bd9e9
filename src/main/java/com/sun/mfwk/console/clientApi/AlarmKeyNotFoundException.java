/*
 * Signals that an alarm key has no matching alarm, naming the key.
 */
package com.sun.mfwk.console.clientApi;

public class AlarmKeyNotFoundException extends ClientApiException {

    public AlarmKeyNotFoundException(String alarmKey) {
	super("Cannot find alarm key: " + alarmKey);
    }
}
