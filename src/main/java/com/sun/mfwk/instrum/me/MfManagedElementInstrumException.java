/*
 * Checked exception thrown by the instrumentation objects, e.g. when a value is set while the
 * object's state does not allow it; its constructors pass the message and cause to Exception.
 */
package com.sun.mfwk.instrum.me;

public class MfManagedElementInstrumException extends Exception {
    public MfManagedElementInstrumException() {
        super();
    }

    public MfManagedElementInstrumException(String message) {
        super(message);
    }

    public MfManagedElementInstrumException(String message, Throwable cause) {
        super(message, cause);
    }

    public MfManagedElementInstrumException(Throwable cause) {
        super(cause);
    }
}
