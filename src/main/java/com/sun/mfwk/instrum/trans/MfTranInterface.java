package com.sun.mfwk.instrum.trans;

/**
 * This interface is the base interface for transaction objects
 * that will allow a consistent error mechanism accross all
 * the transaction related classes.
 */
public interface MfTranInterface
{
    /**
     * Get the error code corresponding to the last error encountered
     * in the object.
     */
    public int getErrorCode();

    /**
     * Set the error code.
     * Can be overriden to remap the MfConstants errors to the proper 
     * error code in an inherited interface.
     */
    public void setErrorCode(int errorCode);

    /**
     * Get the error message corresponding to the error code passed in
     * parameter.
     * The error code may be one of the MfConstants or a proper error
     * code defined in an inherited interface (overriden getErrorMessage()).
     */
    public String getErrorMessage(int errorCode);

}
