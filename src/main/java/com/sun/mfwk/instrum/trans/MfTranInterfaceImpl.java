/*
 * Keeps the last error code of a transaction-related object and turns MfConstants error codes into
 * text. Subclasses set codes through setErrorCode, which logs every non-OK code, and reach the
 * shared logger through getLogger.
 */
package com.sun.mfwk.instrum.trans;

import com.sun.mfwk.util.log.MfLogService;

import java.util.logging.Logger;

/**
 * <p>This abstract class implements the internal parts of the
 * Transaction machinery.</p>
 *
 * <p>The class maintains all the error related information</p>
 */
public abstract class MfTranInterfaceImpl implements MfTranInterface
{
    /**
     * One code per object, holding only the last value set, so each new code overwrites the
     * previous one.
     */
    private int errorCode = MfConstants.OK;

    /**
     * Static, so every instance of every subclass logs through the same "MfTransaction" logger.
     */
    private static Logger logger =
        MfLogService.getLogger("MfTransaction");

    public int getErrorCode()
    {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode)
    {
        // Resets to OK happen on each getter call in MfGenericTransactionImpl and are not logged.
        if (errorCode != MfConstants.OK)
        {
	    // Log

            this.logger.fine("MfTranInterfaceImpl->setErrorCode() " +
                             "called with error code = " +
                             errorCode);
        }

        this.errorCode = errorCode;
    }

    /**
     * Some string value for the error message.
     */
    public String getErrorMessage(int errorCode)
    {
        // Only the listed codes have a text; INTERNAL_ERROR (5), for example, is not matched and
        // yields "Indeterminate error message (id =5)".
        if (errorCode == MfConstants.INVALID_TRANSITION) {
            return new String("Invalid transition for this transaction");
        } else if (errorCode == MfConstants.INVALID_DEFINITION) {
            return new String("Invalid transaction definition");
        } else if (errorCode == MfConstants.MONITORING_DISABLED) {
            return new String("The monitoring is disabled for this transaction definition");
        } else if (errorCode == MfConstants.INVALID_CALLER_THREAD) {
            return new String("The caller thread id should be the one " +
                              "that started the transaction");
        } else if (errorCode == MfConstants.OK) {
            return new String("No error");
        } else {
            return new String("Indeterminate error message (id =" +
                              errorCode + ")");
        }
    }

    // Convenience methods

    protected Logger getLogger()
    {
        // Returns the shared static logger; MfGenericTransactionImpl's constructor calls this
        // first so its early error paths can log.
        return this.logger;
    }

}
