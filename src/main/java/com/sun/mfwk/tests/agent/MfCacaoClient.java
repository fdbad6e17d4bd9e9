/*
 * Connects to a remote JMX agent over the cacao-jmxmp protocol and subscribes both to the relation
 * service's notifications and to the connector's own connection notifications. It then reports the
 * MBean and relation counts, pausing for Enter between steps. handleNotification files relation
 * creation and removal notifications into two static lists and counts them, and printNotifications
 * later reports those lists. Host and port come from the mfwk.agent.host and mfwk.agent.port
 * system properties.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationNotification;

import java.io.IOException;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectionNotification;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * a client
 */

public class MfCacaoClient implements NotificationListener  {
    
    /**
     * Static, so the connection and both notification lists are shared by every instance. The
     * counters below are per instance and belong to whichever object was registered as listener.
     */
    private static MBeanServerConnection connection = null;
    private static boolean isInitialized = false;

    
    private int removedRelations;
    private int createdRelation;
    private int lostNotifications;

    private static LinkedList addRelationslist = new LinkedList();
    private static LinkedList removeRelationsList = new LinkedList();

    
    public MfCacaoClient() {
        removedRelations = 0;
        createdRelation = 0;
        lostNotifications = 0;
    }
    
    public void init() {
        // With no system properties set, the URL points at port 11162 of the default host. The map
        // below carries the user name, the password and the trustserver and wellknown flags under
        // keys prefixed with com.sun.cacao.
        String serviceUrl = "service:jmx:cacao-jmxmp://" + System.getProperty("mfwk.agent.host", "cacao-host.example")
            + ":" + System.getProperty("mfwk.agent.port", "11162");
        String login = "root";
        String password = "<password>";

        Map props = new Hashtable();
        MfCacaoClient client = new MfCacaoClient();
        String prefix = "com.sun.cacao.";
        props.put(prefix + "trustserver", "true");
        props.put(prefix + "wellknown", "false");
        props.put(prefix + "username", login);
        props.put(prefix + "userpass", password);
        ObjectName computerSystemName = null;
    
        // Create an Object Name
        try {
            computerSystemName =
                    new ObjectName("com.sun.mfwk:type=mfRelationService");
        } catch(Exception e) {
            System.out.println("Unable to create the objectname");
            // A malformed name ends the whole JVM with status -1 instead of returning.
            System.exit(-1);
        }
        try {
       
            // Connect to the server
            JMXServiceURL url = new JMXServiceURL(serviceUrl);
            JMXConnector jmxc = JMXConnectorFactory.connect(url, props);
            connection = jmxc.getMBeanServerConnection();
          
            System.out.println("Register for relation notif");
            // Passing this with a null filter delivers every notification the relation service
            // emits to handleNotification, which then picks out the two relation types.
            connection.addNotificationListener(computerSystemName, this, null, null);
            
            // For testing JMXCOnnectionNotification
            jmxc.addConnectionNotificationListener(this, null, null);
          
            Integer nbBeans = connection.getMBeanCount();
            System.out.println("Number of mbeans = " + nbBeans);
          
          
            // The Relations attribute is cast to Relation[], so a value of another type throws
            // ClassCastException, which the catch below reports before exiting.
            Relation[] relations = (Relation[]) connection.getAttribute(computerSystemName, "Relations");
            System.out.println("Number of relations = " + relations.length);
          
            waitForEnterPressed("to continue ... please press a key ");
          
            // client is a separate new instance, but printNotifications reads only the static
            // lists. This call and the one two lines down therefore report the same lists, each
            // after the user presses Enter.
            client.printNotifications();
            
            waitForEnterPressed("to continue ... please press a key ");
          
            printNotifications();
         
        } catch(Exception e) {
            System.out.println("Error");
            e.printStackTrace();
            System.exit(-1);
        }
    
    
    
    }

    public void handleNotification(Notification notif, Object param) {
        System.out.println("Notif received = " + notif.toString());
        if (notif instanceof RelationNotification) {
            RelationNotification relationNotif = (RelationNotification) notif;
            // Relation notifications of any other type are printed and otherwise ignored. Each
            // list is locked while appending, and notify wakes one thread waiting on that list's
            // monitor, if there is one.
            if (notif.getType().equals("mfwk.relation.creation")) {
                createdRelation++;
                System.out.println("Received relation creation, total received = " + createdRelation);
                synchronized (addRelationslist) {
                    addRelationslist.add(relationNotif);
                    addRelationslist.notify();
                }
            } else if (notif.getType().equals("mfwk.relation.removal")) {
                removedRelations++;
                System.out.println("Received relation removal, total received = " + removedRelations);
                synchronized (removeRelationsList) {
                    removeRelationsList.add(relationNotif);
                    removeRelationsList.notify();
                }
            } 
        } else if (notif instanceof JMXConnectionNotification) {
            JMXConnectionNotification jmxNotif = (JMXConnectionNotification) notif;
            System.out.println("***********************************for " + jmxNotif.getUserData());
            System.out.println(" --> type = " + jmxNotif.getType());
            System.out.println(" --> source = " + jmxNotif.getSource());
            
            // Only NOTIFS_LOST connection notifications are counted; all other connection types
            // are just printed.
            if (jmxNotif.getType().equals(JMXConnectionNotification.NOTIFS_LOST)) {
                lostNotifications++;
                System.out.println("Received notif lost, total received = " + lostNotifications);
            }
        }
    }
    
    public static void main(String [] args) {
    
        MfCacaoClient client = new MfCacaoClient();
        client.init();
    }

    private static void waitForEnterPressed(String thePrompt) {

        System.out.println("Please Press <Enter> to continue");

        if (thePrompt != null) {
            System.out.println(thePrompt);
        }
    
        try {
            boolean done = false;

            while(!done) {
                int ch = System.in.read();

                // Reading stops at a newline or at end of input (-1), so a closed standard input
                // does not loop forever. An IOException is printed and the method returns.
                if(ch < 0 || ch == '\n') {
                    done = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public void printNotifications() {
        if (addRelationslist.isEmpty()) {
            System.out.println("No Add notifications received");
        } else {
            printSortedList(addRelationslist);
        }
        if (removeRelationsList.isEmpty()) {
            System.out.println("No Removed notifications received");            
        } else {
            printSortedList(removeRelationsList);
        }
    }
    private void printSortedList(LinkedList list) {
        // Only the size is printed, not the entries.
        System.out.println("Size of List  = " + list.size());
    }  
}
