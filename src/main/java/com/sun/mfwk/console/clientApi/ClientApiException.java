/*
 * Checked base exception of the console client API; subclasses add fixed message prefixes, and
 * these constructors carry a message, a cause, or both.
 */
package com.sun.mfwk.console.clientApi;

public class ClientApiException extends Exception {

    public ClientApiException() {
	super();
    }

    public ClientApiException(String message) {
	super(message);
    }

    public ClientApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ClientApiException(Throwable cause) {
        super(cause);
    }
}
