package com.sun.mfwk;

import com.sun.mfwk.util.log.MfLogService;

import java.util.Hashtable;
import java.util.logging.Logger;

import javax.management.AttributeChangeNotification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;

/**
 * Keeps the monitoring state of each agent object and emits an
 * AttributeChangeNotification (user data: the instance ID, old and new values:
 * the Integer states of MfMonitoringState) each time one changes.
 */
public class MfStatesManager extends NotificationBroadcasterSupport implements MfStatesManagerMBean {

    public static ObjectName objectName = null;

    private static MfStatesManager statesManager = null;

    private static Logger logger = MfLogService.getLogger("com.sun.mfwk");

    private Hashtable states = new Hashtable();

    private long sequenceNumber = 0;

    static {
        try {
            objectName = new ObjectName("com.sun.mfwk:type=mfStatesManager");
        } catch (Exception e) {
            logger.severe("Cannot create the states manager object name " + e.getMessage());
        }
    }

    private MfStatesManager() {
    }

    /**
     * Returns the states manager of this JVM.
     */
    public static synchronized MfStatesManager getStatesManager() {
        if (statesManager == null) {
            statesManager = new MfStatesManager();
        }
        return statesManager;
    }

    public Integer getState(String instanceID) {
        return (Integer) states.get(instanceID);
    }

    /**
     * Sets the monitoring state of an object and notifies the change.
     */
    public void setState(String instanceID, Integer state) {
        Integer old;
        long seq;
        synchronized (this) {
            old = (Integer) states.put(instanceID, state);
            seq = ++sequenceNumber;
        }
        if (state.equals(old)) {
            return;
        }
        AttributeChangeNotification n = new AttributeChangeNotification(
            objectName, seq, System.currentTimeMillis(),
            "Monitoring state of " + instanceID, "MonitoringState", "java.lang.Integer", old, state);
        n.setUserData(instanceID);
        sendNotification(n);
    }

    /**
     * Forgets the state of an object.
     */
    public void removeState(String instanceID) {
        states.remove(instanceID);
    }
}
