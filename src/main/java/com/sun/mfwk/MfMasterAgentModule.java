package com.sun.mfwk;

import com.sun.mfwk.console.clientApi.MfHostManager;

/**
 * The module of the master agent: holds the host manager that the client API
 * reads when it removes a host.
 */
public class MfMasterAgentModule {

    public static MfHostManager hostManager = MfHostManager.getMfHostManager();
}
