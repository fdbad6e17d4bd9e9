/*
 * External control of a transaction: start it, stop it with or without an int status, and block or
 * unblock it, on top of the inherited getters and error-code methods.
 */
package com.sun.mfwk.instrum.trans;

/**
 * External interface of a transaction.
 */
public interface MfTransaction
    extends MfGenericTransaction, MfTranInterface
{

    public int start();
    public int stop(int status);
    public int stop();


    public int block();

    public int unblock();


}
