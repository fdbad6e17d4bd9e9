/*
 * Static factory that hides the implementation class: each call returns a new extended server
 * typed as the base interface.
 */
package com.sun.mfwk.instrum.server;

import com.sun.mfwk.instrum.server.impl.MfExtendedManagedElementServerImpl;

public class MfManagedElementServerFactory {

    private MfManagedElementServerFactory() {
    }
    
    public static MfManagedElementServer makeManagedElementServer () {
	return new MfExtendedManagedElementServerImpl ();
    }
    
}
