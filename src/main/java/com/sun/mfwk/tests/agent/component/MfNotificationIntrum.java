/*
 * Connects to a JMX agent over a JMXMP URL, subscribes to notifications from one fixed application
 * system ObjectName and prints each one until Enter is pressed. The constructor opens the
 * connection; if that fails it only prints an error and leaves connection null, which start then
 * reports by throwing IOException.
 */
package com.sun.mfwk.tests.agent.component;

import java.io.IOException;

import javax.management.AttributeChangeNotification;
import javax.management.MBeanServerConnection;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class MfNotificationIntrum implements NotificationListener {
    JMXConnector connector = null;
    MBeanServerConnection connection = null;
    /**
     * Parsed into an ObjectName only in start, so a malformed name fails there rather than at
     * construction.
     */
    String appli = "/ceInstance1/com.sun.cmm.ce:name=iwsInstance,type=CMM_ApplicationSystem";

    public MfNotificationIntrum(String url) {
        try {
            connector = JMXConnectorFactory.connect(new JMXServiceURL(url));
            connection = connector.getMBeanServerConnection();

        } catch (Exception e) {
            System.out.println("Cannot connect");
            e.printStackTrace();
        }
    }

    public void start() throws Exception {

        // Guards against a failed constructor, which leaves connection null.
        if (connection == null)
            throw new IOException("Not connected to the agent");
        ObjectName on = new ObjectName(appli);
        // No filter is passed, so every notification is delivered, and handleNotification receives
        // a null handback.
        connection.addNotificationListener(on, this, null, null);
    }

    public void handleNotification(Notification notification, Object handback) {
        System.out.println("Received notification from "+appli);
        // Any other notification type prints only the header line above.
        if (notification instanceof AttributeChangeNotification) {
            AttributeChangeNotification notif = (AttributeChangeNotification) notification;
            System.out.println("Received InstanceID = " + notif.getSource().toString());
            System.out.println("UserData = " + notif.getUserData());
            System.out.println("Attribute = " + notif.getAttributeName());
            System.out.println("Old State = " + notif.getOldValue());
            System.out.println("New State = " + notif.getNewValue());
        }
    }

    public static void main(String[] args) {
        // Port 2828 matches what MfCpInstance derives for instance id 8.
        String url = "service:jmx:jmxmp://localhost:2828";

        MfNotificationIntrum notif = new MfNotificationIntrum(url);
        try {
            notif.start();
        } catch (Exception e) {
            System.out.println("Cannot start the listener");
        }

        // Blocks the main thread so the listener stays registered while notifications are printed.
        waitForEnterPressed();

    }

    private static void waitForEnterPressed() {
        System.out.println("Please Press <Enter> to continue");

        boolean debugFinish = false;
        try {
            // Reads one byte at a time until a newline or end of input (-1).
            while (debugFinish == false) {
                int readValue = System.in.read();
                char newChar;
                newChar = (char) readValue;
                // stop on end of line or end of input
                if (readValue < 0 || newChar == '\n')
                    debugFinish = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
