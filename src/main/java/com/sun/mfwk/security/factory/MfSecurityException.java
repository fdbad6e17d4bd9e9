package com.sun.mfwk.security.factory;

/**
 *
 *  This subclass of java Exception indicates security errors.
 *
 */
public class MfSecurityException extends Exception
{


    public MfSecurityException() {
    }

    public MfSecurityException(String s) {
	super(s);
    }

    public MfSecurityException(String s, Throwable cause) {
	super(s, cause);
    }

    public MfSecurityException(Throwable cause) {
	super(cause);
    }


}
