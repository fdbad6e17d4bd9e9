/*
 * Exception thrown by the instrumentation objects, e.g. when a value is set while the object's
 * state does not allow it. It is unchecked: generated statistics code declares it on
 * resetSelectedStats, which the classes it overrides and MfInstrumentationMBean do not declare.
 */
package com.sun.mfwk.instrum.me;

public class MfManagedElementInstrumException extends RuntimeException {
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
