package com.sun.mfwk;

/**
 * The delegate of a virtual (computed) object: no remote MBean stands behind
 * it, so it forwards nothing and the agent MBean serves its own values.
 */
public class MfVirtualDelegateSupport extends MfDelegateSupport {

    public MfVirtualDelegateSupport() {
    }

    public void initialize(Object[] params) {
        bean = (CMM_MBean) params[0];
    }
}
