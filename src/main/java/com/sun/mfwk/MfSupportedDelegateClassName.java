package com.sun.mfwk;

import com.sun.mfwk.masteragent.MfMasterSupportedDelegateClassName;

import java.util.Hashtable;

/**
 * Maps CMM class names to the delegate support class used for them.
 */
public class MfSupportedDelegateClassName {

    public static final Hashtable CMMSupportedDelegateClassName =
        new Hashtable(MfMasterSupportedDelegateClassName.CMMSupportedDelegateClassName);
}
