/*
 * Counts every notification delivered to it and compares that count with a number fixed at
 * construction; JMX connection notifications are also printed before being counted.
 */
package com.sun.mfwk.tests.MfCmxConnectors;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.remote.JMXConnectionNotification;

/**
 * Listen to the notification received.
 *
 */
public class TestNotifReceiver implements NotificationListener {
    
    private int notifCounter = 0;
    private int nbNotifExpected = 0;
    
    public TestNotifReceiver(int nbNotifExpected) {
        this.nbNotifExpected = nbNotifExpected;
    }
    
    public int getNbNotifReceived() {
        return notifCounter;
    }
    
    /**
     * Tells if the expected number of notification has been received
     */
    public boolean allNotifReceived() {
        // Exact match only: with 3 expected, this is true after the third notification and false
        // again after a fourth.
        if (notifCounter == nbNotifExpected) {
            return true;
        } else {
            return false;
        }
    }
    
    public void handleNotification(Notification notification, Object handback) {
        if (notification instanceof JMXConnectionNotification) {
            System.out.println("\n--------------------JMXConnectionNotification received\n"+notification.toString());
        }
        // Counted for every notification type, not just connection ones.
        notifCounter++;
    }
}
