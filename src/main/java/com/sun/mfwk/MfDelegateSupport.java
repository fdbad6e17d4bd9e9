/*
 * Serves an agent MBean from whichever source initialize stored. Each call first checks the
 * off-line flag. It then uses the remote connection if there is one, and otherwise the deployment
 * parameter map. Writes and invokes need the connection.
 */
package com.sun.mfwk;

import com.sun.cacao.DeploymentDescriptor;
import com.sun.mfwk.util.log.MfLogService;

import java.util.Map;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * The generic delegate of an agent MBean. With an MBeanServerConnection it
 * forwards reads, writes and invokes to the remote MBean of the same instance ID;
 * with a DeploymentDescriptor it serves the installed-product parameters
 * (ProductName, InstalledLocation); with neither it serves nothing, and the
 * agent MBean falls back to its own values. Once off-line, every call throws.
 */
public class MfDelegateSupport implements MfDelegate {

    protected static Logger logger = MfLogService.getLogger("com.sun.mfwk");

    protected CMM_MBean bean = null;
    protected MBeanServerConnection connection = null;
    protected Map parameters = null;
    /**
     * Stays null when the bean's instance ID does not parse, and remote calls then pass null as
     * the name.
     */
    protected ObjectName remoteName = null;
    /**
     * MfDelegateFactory.handleNotification sets this to true when the delegate's connection closes
     * or fails; only another setOffLine call clears it.
     */
    protected boolean offLine = false;

    public MfDelegateSupport() {
    }

    public void initialize(Object[] params) {
        bean = (CMM_MBean) params[0];
        try {
            remoteName = new ObjectName(bean.getInstanceID());
        } catch (Exception e) {
            logger.warning("Bad instance ID for a delegate: " + e.getMessage());
        }
        // At most one source is kept. A connection in params[1] wins, a DeploymentDescriptor
        // yields its parameter map, and anything else leaves both null.
        if (params.length > 1 && params[1] instanceof MBeanServerConnection) {
            connection = (MBeanServerConnection) params[1];
        } else if (params.length > 1 && params[1] instanceof DeploymentDescriptor) {
            parameters = ((DeploymentDescriptor) params[1]).getParameters();
        }
    }

    /**
     * Wrapping the failure in MBeanException lets callers handle it like any other MBean error.
     */
    private void checkOnLine() throws MBeanException {
        if (offLine) {
            throw new MBeanException(new Exception("Off-line: " + remoteName));
        }
    }

    public Object getAttribute(String name) throws Exception {
        checkOnLine();
        if (connection != null) {
            return connection.getAttribute(remoteName, name);
        }
        if (parameters != null && parameters.containsKey(name)) {
            return parameters.get(name);
        }
        throw new AttributeNotFoundException(name);
    }

    public AttributeList getAttributes(String[] names) throws Exception {
        checkOnLine();
        if (connection != null) {
            return connection.getAttributes(remoteName, names);
        }
        // With no map at all the whole call fails. With a map, names it lacks are skipped, so
        // asking for ProductName and Foo against a map holding only ProductName returns a
        // one-element list.
        if (parameters == null) {
            throw new AttributeNotFoundException("No source for " + remoteName);
        }
        AttributeList list = new AttributeList();
        for (int i = 0; i < names.length; i++) {
            if (parameters.containsKey(names[i])) {
                list.add(new Attribute(names[i], parameters.get(names[i])));
            }
        }
        return list;
    }

    public void setAttribute(Attribute attribute) throws Exception {
        checkOnLine();
        // The parameter map is read-only here, so writes work only through a connection.
        if (connection == null) {
            throw new AttributeNotFoundException(attribute.getName());
        }
        connection.setAttribute(remoteName, attribute);
    }

    public Object invoke(String actionName, Object[] params, String[] signature) throws Exception {
        checkOnLine();
        if (connection == null) {
            throw new MBeanException(new Exception("No connection for " + remoteName));
        }
        return connection.invoke(remoteName, actionName, params, signature);
    }

    /**
     * There is nothing to cache: each read goes to the connection or map at call time.
     */
    public void refresh() {
    }

    public Class getCMMInterface() {
        return bean.getCMMInterface();
    }

    public void setOffLine(boolean offLine) {
        this.offLine = offLine;
    }
}
