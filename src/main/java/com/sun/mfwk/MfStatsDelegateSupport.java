package com.sun.mfwk;

/**
 * The delegate of statistics objects: the same forwarding as MfDelegateSupport.
 */
public class MfStatsDelegateSupport extends MfDelegateSupport {

    public MfStatsDelegateSupport() {
    }
}
