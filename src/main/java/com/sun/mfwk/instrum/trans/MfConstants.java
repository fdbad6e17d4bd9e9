/*
 * Integer codes shared by the transaction classes: error codes, generic return values and
 * transaction status values.
 */
package com.sun.mfwk.instrum.trans;

/**
 * Internal interface to define the MfTransaction constants.
 */
public interface MfConstants
{

    /**
     * Error codes 1 to 5 are passed to setErrorCode and turned into text by getErrorMessage.
     */
    public static final int INVALID_TRANSITION = 1;

    public static final int INVALID_DEFINITION = 2;

    public static final int MONITORING_DISABLED = 3;

    public static final int INVALID_CALLER_THREAD = 4;

    public static final int INTERNAL_ERROR = 5;

    /**
     * OK (0) is also the value the error code is reset to.
     */
    public static final int OK = 0;
    public static final int NOT_OK = -1;

    /**
     * Status values overlap numerically with the codes above; STATUS_GOOD and OK are both 0, so a
     * value's meaning depends on where it is used.
     */
    public static final int STATUS_GOOD = 0;
    public static final int STATUS_ABORT = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_UNKNOWN = 3;
    public static final int STATUS_INVALID = -1;
}
