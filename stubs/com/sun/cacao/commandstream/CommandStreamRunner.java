/*
 * Stand-in for the agent container's command stream (a host program that can't be had): the
 * shortest runner that hands one command line to a Command. It connects to the agent's JMXMP
 * connector, builds the command class given with an MBeanServer that forwards to that connection,
 * and runs the rest of its arguments as the command line.
 */
package com.sun.cacao.commandstream;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Usage: CommandStreamRunner host port commandClass [command words ...]
 */
public class CommandStreamRunner {

    /**
     * Returns an MBeanServer whose MBeanServerConnection methods go to the connection; the others
     * throw UnsupportedOperationException.
     */
    public static MBeanServer forward(final MBeanServerConnection connection) {
        InvocationHandler handler = new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                if (m.getDeclaringClass() == Object.class) {
                    return m.invoke(this, args);
                }
                Method target;
                try {
                    target = MBeanServerConnection.class.getMethod(m.getName(), m.getParameterTypes());
                } catch (NoSuchMethodException e) {
                    throw new UnsupportedOperationException(m.getName() + " through a connection");
                }
                try {
                    return target.invoke(connection, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
        };
        return (MBeanServer) Proxy.newProxyInstance(MBeanServer.class.getClassLoader(),
            new Class[] {MBeanServer.class}, handler);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("Usage: CommandStreamRunner host port commandClass [command words ...]");
            System.exit(1);
        }
        StringBuffer line = new StringBuffer();
        for (int i = 3; i < args.length; i++) {
            line.append(i > 3 ? " " : "").append(args[i]);
        }
        JMXConnector connector = JMXConnectorFactory.connect(
            new JMXServiceURL("service:jmx:jmxmp://" + args[0] + ":" + args[1]));
        int status;
        try {
            Command command = (Command) Class.forName(args[2]).getConstructor(new Class[] {MBeanServer.class})
                .newInstance(new Object[] {forward(connector.getMBeanServerConnection())});
            status = command.execute(line.toString(), System.in, System.out, System.err, new HashMap());
        } catch (Exception e) {
            System.err.println(e.getMessage() == null ? e.toString() : e.getMessage());
            status = 1;
        } finally {
            connector.close();
        }
        System.out.flush();
        System.exit(status);
    }
}
