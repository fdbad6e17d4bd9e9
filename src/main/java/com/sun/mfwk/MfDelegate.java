package com.sun.mfwk;

import javax.management.Attribute;
import javax.management.AttributeList;

/**
 * The back end of an agent MBean (MfAgentMBean): reads, writes, invokes and
 * refreshes that the abstract MBean does not serve itself are forwarded here.
 */
public interface MfDelegate {

    /**
     * Initializes the delegate: params[0] is the CMM_MBean it serves; params[1],
     * if present, the MBeanServerConnection or DeploymentDescriptor it reads from.
     */
    public void initialize(Object[] params);

    public Object getAttribute(String name) throws Exception;

    public AttributeList getAttributes(String[] names) throws Exception;

    public void setAttribute(Attribute attribute) throws Exception;

    public Object invoke(String actionName, Object[] params, String[] signature) throws Exception;

    public void refresh();

    public Class getCMMInterface();

    public void setOffLine(boolean offLine);
}
