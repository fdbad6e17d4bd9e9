package com.sun.mfwk.instrum.me.statistics;

/**
 * A transaction measured by a statistics object: start and stop it around the work; each call
 * returns -1 on failure, and getErrorCode/getErrorMessage then tell why.
 */
public interface MfTransactionInstrum {

    public int start();

    public int stop(int status);

    public int stop();

    public int block();

    public int unblock();

    public int getErrorCode();

    public String getErrorMessage(int errorCode);
}
