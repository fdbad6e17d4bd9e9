/*
 * Stand-in for the agent container's MBean proxy factory: hands on to the JDK's.
 */
package com.sun.cacao.agent;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Builds proxies of MBeans.
 */
public class MBeanServerInvocationHandler {

    public static Object newProxyInstance(MBeanServerConnection connection, ObjectName objectName,
                                          Class interfaceClass, boolean notificationBroadcaster) {
        return javax.management.MBeanServerInvocationHandler.newProxyInstance(
            connection, objectName, interfaceClass, notificationBroadcaster);
    }
}
