/*
 * Wraps a threshold-crossing alarm from the OSS fault-management monitor into a console-side
 * record and exports it as JMX open data. Either constructor copies the alarm key, observed object
 * name, attribute, observed value and time, maps the perceived severity to the console scale, and
 * resolves the object's OID and host through the shared ClientApi. When the managed object or its
 * threshold job is not yet known, the OID stays null and the severity 0; finalizeAlarm and
 * finalizeAlarmSev retry those lookups, and toCompositeData calls them before it builds its
 * CompositeData. Status moves among unacknowledged (1), acknowledged (2) and cleared (3) through
 * the ack and clear methods.
 */
package com.sun.mfwk.console.clientApi;

import com.sun.management.oss.QueryValue;
import com.sun.management.oss.fm.monitor.AlarmKey;
import com.sun.management.oss.fm.monitor.AlarmValue;
import com.sun.management.oss.fm.monitor.NotifyNewAlarmEvent;
import com.sun.management.oss.fm.monitor.QueryByFilterableAttributesValue;
import com.sun.management.oss.fm.monitor.ThresholdInfoType;
import com.sun.management.oss.impl.factory.monitor.JmxJVTAlarmMonitorSession;
import com.sun.management.oss.impl.fm.monitor.QueryByFilterableAttributesValueImpl;
import com.sun.management.oss.pm.threshold.SimpleThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKey;
import com.sun.mfwk.util.log.MfLogService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class Alarm {

    // Alarm properties
    private String alarmKey;                // unique key allocated to a particular alarm
    /**
     * Key object from the alarm monitor; alarmKey holds its primary key string.
     */
    private AlarmKey pmAlarmKey;
    private ObjectName monitoredObjectON;
    /**
     * Canonical form of the object name, used for OID lookups and exported as
     * AlarmMonitoredObject.
     */
    private String monitoredObjectONString;
    /**
     * Stays null while ClientApi has no OID for the object name; finalizeAlarm and toCompositeData
     * retry the lookup.
     */
    private String monitoredObjectOID;
    private String monitoredAttribute;
    private Object attributeValue;
    /**
     * Primary key of the threshold monitor that raised the alarm, or empty when the alarm's source
     * is not a ThresholdMonitorKey.
     */
    private String associatedJobKey;
    /**
     * Console severity: 2, 4, 8 or 16 when derived from the perceived severity, 0 while still
     * unknown.
     */
    private Integer alarmSeverity;
    /**
     * 1 unacknowledged, 2 acknowledged, 3 cleared.
     */
    private Short alarmStatus;
    private String eventMessage;
    private Date timeGenerated;
    /**
     * Host name of the node owning the OID, or "unknown" when no OID was found.
     */
    private String host;


    private static Logger logger = MfLogService.getLogger("console.clientApi");
    private static String LOGGER_SOURCECLASS =
        Alarm.class.getName();
    /**
     * One ClientApi instance shared by every alarm for OID, node and threshold job lookups.
     */
    private static ClientApi myClientApi = ClientApi.getClientApi();


    // items describing open type attributes
    private static String[] itemNames =
    {"AlarmAttributeValue",
     "AlarmKey",
     "AlarmMonitoredObject",
     "MonitoredAttribute",
     "AlarmAssociatedJob",
     "AlarmSeverity",
     "AlarmStatus",
     "AlarmMessage",
     "AlarmTimeGenerated",
     "AlarmHost"
    };
    /**
     * Descriptions repeat the item names; both arrays must stay in the same order as itemTypes and
     * as the values added in toCompositeData.
     */
    private static String[] itemDescriptions =
    {"AlarmAttributeValue",
     "AlarmKey",
     "AlarmMonitoredObject",
     "MonitoredAttribute",
     "AlarmAssociatedJob",
     "AlarmSeverity",
     "AlarmStatus",
     "AlarmMessage",
     "AlarmTimeGenerated",
     "AlarmHost"
    };

    /**
     * Not static, so each alarm keeps its own open type for the observed value in slot 0.
     */
    private OpenType[] itemTypes =
    {null,                      // AlarmAttributeValue: type is set at runtime
     SimpleType.STRING,         // AlarmKey
     SimpleType.STRING,         // AlarmMonitoredObject
     SimpleType.STRING,         // MonitoredAttribute
     SimpleType.STRING,         // AlarmAssociatedJob
     SimpleType.INTEGER,        // AlarmSeverity
     SimpleType.SHORT,          // AlarmStatus
     SimpleType.STRING,         // AlarmMessage
     SimpleType.DATE,           // AlarmTimeGenerated
     SimpleType.STRING          // AlarmHost
    };


    /**
     * Builds an alarm from a new-alarm notification; its status always starts unacknowledged.
     */
    public Alarm(NotifyNewAlarmEvent source) {
        this.pmAlarmKey = source.getAlarmKey();
        this.alarmKey = pmAlarmKey.getAlarmPrimaryKey();

        ThresholdInfoType Info = source.getThresholdInfo();
        this.monitoredObjectON = Info.getObservedObject();
        this.monitoredObjectONString = monitoredObjectON.getCanonicalName();

        try {
            // On failure the OID stays null and host becomes "unknown"; finalizeAlarm can fill
            // both in later.
            this.monitoredObjectOID = myClientApi.getOIDFromON(monitoredObjectONString);
        } catch (Exception e) {
            logger.warning("Object not found: " + monitoredObjectONString);
        }

        this.monitoredAttribute = Info.getThresholdDefinition().getAttributeDescriptor().getName();
        this.attributeValue = Info.getObservedValue();
        // Slot 0's open type is derived from the observed value by ThresholdJob.simpleTypeOf, so
        // the CompositeType built later matches that value.
        itemTypes[0] = ThresholdJob.simpleTypeOf(attributeValue);

        // The monitor session maps the alarm key back to its source; only a threshold monitor
        // source yields a job key.
        Object alarmSource = JmxJVTAlarmMonitorSession.getSource(alarmKey);
        if (alarmSource instanceof ThresholdMonitorKey) {
            ThresholdMonitorKey tmKey = (ThresholdMonitorKey) alarmSource;
            if(tmKey != null) this.associatedJobKey = tmKey.getThresholdMonitorPrimaryKey();
        } else {
            this.associatedJobKey ="";
        }

        // Perceived severity 1, 2 and 3 become 2, 4 and 8, both 4 and 5 become 16, and anything
        // else 0; for example perceived 3 gives 8.
        switch (source.getPerceivedSeverity()) {
            case 1:
                this.alarmSeverity = new Integer(2);
                break;
            case 2:
                this.alarmSeverity = new Integer(4);
                break;
            case 3:
                this.alarmSeverity = new Integer(8);
                break;
            case 4:
            case 5:
                this.alarmSeverity = new Integer(16);
                break;
            default:
                this.alarmSeverity = new Integer(0);
        }

        this.alarmStatus = new Short((short)1); // unacknowledged
        this.eventMessage = "Alarm thrown by a threshold crossing.";
        this.timeGenerated = source.getEventTime();
        if (monitoredObjectOID != null)
            this.host = myClientApi.getNode(monitoredObjectOID).getHostName();
        else
            this.host = "unknown";
    }

    /**
     * Builds an alarm from a stored alarm value; unlike the notification constructor it reads the
     * ack state and may ask the threshold job for the severity.
     */
    public Alarm(AlarmValue source) {
        this.pmAlarmKey = source.getAlarmKey();
        this.alarmKey = pmAlarmKey.getAlarmPrimaryKey();

        ThresholdInfoType Info = source.getThresholdInfo();
        this.monitoredObjectON = Info.getObservedObject();
        this.monitoredObjectONString = monitoredObjectON.getCanonicalName();
    
        try {
            this.monitoredObjectOID = myClientApi.getOIDFromON(monitoredObjectONString);
        } catch (Exception e) {
            logger.finest("Object " + monitoredObjectON + " does not yet exist. Creating an incomplete alarm");
            // this means that the the alarm object has been created before the MOs.
            // The Alarm object will be created and completed latter.
        }

        this.monitoredAttribute = Info.getThresholdDefinition().getAttributeDescriptor().getName();
        this.attributeValue = Info.getObservedValue();
        itemTypes[0] = ThresholdJob.simpleTypeOf(attributeValue);

        // Declared outside the branch so case 6 below can look the job up; it stays null when the
        // source is not a threshold monitor.
        ThresholdMonitorKey tmKey = null;

        Object alarmSource = JmxJVTAlarmMonitorSession.getSource(alarmKey);
        if (alarmSource instanceof ThresholdMonitorKey) {
            tmKey = (ThresholdMonitorKey) alarmSource;
            this.associatedJobKey = tmKey.getThresholdMonitorPrimaryKey();
        } else {
            this.associatedJobKey ="";
        }

        switch (source.getPerceivedSeverity()) {
            case 1:
                this.alarmSeverity = new Integer(2);
                break;
            case 2:
                this.alarmSeverity = new Integer(4);
                break;
            case 3:
                this.alarmSeverity = new Integer(8);
                break;
            case 4:
            case 5:
                this.alarmSeverity = new Integer(16);
                break;
            // Severity 6 defers to the threshold job's configured alarm severity, mapped as above
            // except that any value other than 1 to 3 gives 16; if the lookup throws, severity is
            // 0 so finalizeAlarmSev can retry.
            case 6: {
                try {
                    // Just get the job to read the severity
                    SimpleThresholdMonitorValue tmJob = (SimpleThresholdMonitorValue)
                        ClientApi.thresholdJobsFactoryProxy.getThresholdMonitorByKey(tmKey,null);
                    int jobSeverity = tmJob.getAlarmConfig().getPerceivedSeverity();
                    this.alarmSeverity = new Integer(jobSeverity == 1 ? 2 : jobSeverity == 2 ? 4 : jobSeverity == 3 ? 8 : 16);
                } catch (Exception e) {
                    this.alarmSeverity = new Integer(0);
                }
                break;
            }
            default:
                this.alarmSeverity = new Integer(0);
        }

        // Monitor ack state 1 maps to status 2 and state 2 to status 1; any other value is only
        // logged.
        int ackState = source.getAlarmAckState();
        if (ackState == 1) {
            this.alarmStatus = new Short((short)2); // acknowledged
        } else if (ackState == 2) {
            this.alarmStatus = new Short((short)1); // unacknowledged
        } else {
            logger.warning("Unknown alarm ACK state " + ackState + " for alarm " + alarmKey);
        }
        this.eventMessage = "Alarm thrown by a threshold crossing.";

        // Uses the raise time stored on the alarm value, where the notification constructor uses
        // the event time.
        this.timeGenerated = source.getAlarmRaisedTime();
        if (monitoredObjectOID != null)
            this.host = myClientApi.getNode(monitoredObjectOID).getHostName();
        else
            this.host = "unknown";
    }

    /**
     * Complete the information about the Alarm Severity, typically
     * once the ThresholdJob is created in the factory.
     */
    public boolean finalizeAlarmSev() {
        // Returns true at once when a severity is already set.
        logger.entering(LOGGER_SOURCECLASS,"finalizeAlarmSev");
        if (this.alarmSeverity.intValue() != 0) return true;
        try {
            // Takes the Severity entry from the associated job's data; if the lookup or cast
            // throws, it returns false and severity stays 0.
            this.alarmSeverity = (Integer) myClientApi.getThresholdJob(this.associatedJobKey).get("Severity");
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Complete the information about the alarm also telling if the
     * alarm object is really complete
     */
    public boolean finalizeAlarm() {
        logger.entering(LOGGER_SOURCECLASS, "finalizeAlarm");

        boolean ret = true;
        try {
            // Looks the OID up again on every call; returns false while it is null or the lookup
            // throws, leaving host as it was.
            this.monitoredObjectOID = myClientApi.getOIDFromON(monitoredObjectONString);
            if (monitoredObjectOID == null) {
                ret = false;
            } else {
                this.host = myClientApi.getNode(monitoredObjectOID).getHostName();
            }
        } catch (Exception e) {
            ret = false;
        }
        logger.exiting(LOGGER_SOURCECLASS, "finalizeAlarm", new Boolean(ret));
        return ret;
    }

    /**
     * Generate a CompositeData object of the alarm
     */
    public CompositeData toCompositeData() throws OpenDataException {

        // Values must be added in itemNames order, since CompositeDataSupport pairs names and
        // values by position.
        List itemValues = new ArrayList(itemNames.length);
        // Retries the OID and host lookup for alarms built before their managed object was known;
        // the result is ignored, so host may still be "unknown".
        if (monitoredObjectOID == null) {
           finalizeAlarm();
        }

        itemValues.add(attributeValue);
        itemValues.add(alarmKey);
        itemValues.add(monitoredObjectONString);
        itemValues.add(monitoredAttribute);
        itemValues.add(associatedJobKey);
        // Fills in a severity still at 0, for example after the job lookup failed in the
        // constructor.
        if (alarmSeverity.intValue() == 0) {
            finalizeAlarmSev();
        }
        itemValues.add(alarmSeverity);
        itemValues.add(alarmStatus);
        itemValues.add(eventMessage);
        itemValues.add(timeGenerated);
        itemValues.add(host);

        // Built on every call from this alarm's itemTypes, so slot 0 fits its attribute value.
        CompositeType alarmType = new CompositeType("Alarm", "Alarm", itemNames, itemDescriptions, itemTypes);

        return new CompositeDataSupport(alarmType,
                                        itemNames,
                                        itemValues.toArray(new Object[0]));
    }

    /**
     * acknowledge this alarm
     */
    public void ackAlarm() {
        // Only an unacknowledged alarm becomes acknowledged; a cleared one keeps status 3.
        if (alarmStatus.shortValue() == 1) {
            this.alarmStatus = new Short((short)2);
        }
    }

    /**
     * clear this alarm
     */
    public void clearAlarm() {
        // Clears from any status.
        this.alarmStatus = new Short((short)3);
    }

    /**
     * Undo the acknowledgement to this alarm
     */
    public void unAckAlarm() {
        // Only reverts an acknowledged alarm; cleared alarms are left as they are.
        if (alarmStatus.shortValue() == 2) {
            this.alarmStatus = new Short((short)1);
        }
    }

    /**
     * Undo the clearance to this alarm
     */
    public void unClearAlarm() {
        // A cleared alarm returns to unacknowledged, even if it had been acknowledged before it
        // was cleared.
        if (alarmStatus.shortValue() == 3) {
            this.alarmStatus = new Short((short)1);
        }
    }

    /** accessors */
    public String getAlarmKey() {
        return this.alarmKey;
    }

    public void setAlarmKey(String s) {
        this.alarmKey = s;
    }

    public AlarmKey getPmAlarmKey() {
        return this.pmAlarmKey;
    }

    public void setPmAlarmKey(AlarmKey k) {
        this.pmAlarmKey = k;
    }

    public String getMonitoredObjectONString() {
        return this.monitoredObjectONString;
    }

    public ObjectName getMonitoredObjectON() {
        return this.monitoredObjectON;
    }

    public void setMonitoredObjectONString(String s) {
        this.monitoredObjectONString = s;
    }

    /**
     * Does not update monitoredObjectONString, which toCompositeData exports and finalizeAlarm
     * looks up.
     */
    public void setMonitoredObjectON(ObjectName objName) {
        this.monitoredObjectON = objName;
    }

    public String getMonitoredAttribute() {
        return this.monitoredAttribute;
    }

    public void setMonitoredAttribute(String s) {
        this.monitoredAttribute = s;
    }

    public Object getAttributeValue() {
        return this.attributeValue;
    }

    public void setAttributeValue(Object o) {
        this.attributeValue = o;
    }

    public String getAssociatedJobKey() {
        return this.associatedJobKey;
    }

    public void setAssociatedJobKey(String k) {
        this.associatedJobKey = k;
    }

    public Integer getAlarmSeverity() {
        return this.alarmSeverity;
    }

    public void setAlarmSeverity(Integer i) {
        this.alarmSeverity = i;
    }

    public Short getAlarmStatus() {
        return this.alarmStatus;
    }

    public void setAlarmStatus(Short s) {
        this.alarmStatus = s;
    }

    public String getEventMessage() {
        return this.eventMessage;
    }

    public void setEventMessage(String s) {
        this.eventMessage = s;
    }

    public Date getTimeGenerated() {
        return this.timeGenerated;
    }

    public void setTimeGenerated(Date d) {
        this.timeGenerated = d;
    }

    public String getHost() {
        return this.host;
    }

    public void setHost(String s) {
        this.host = s;
    }

    public String getMonitoredObjectOID() {
        return this.monitoredObjectOID;
    }

    public void setMonitoredObjectOID(String s) {
        this.monitoredObjectOID = s;
    }

    /**
     * returns true if a matching alarm exists in the factory
     * @return true if the alarm key is found in the alarms factory
     */
    public boolean exist() {

        // Filters alarms by the managed object instance only; the key is matched in the loop
        // below.
        QueryByFilterableAttributesValue queryByFilterableAttributesValue = new QueryByFilterableAttributesValueImpl();
        queryByFilterableAttributesValue.setManagedObjectInstance(this.monitoredObjectON);

        QueryValue[] queryValues = new QueryValue[]{queryByFilterableAttributesValue};
        String[] attributes = new String[]{"managedEntityKey"};
        // Asks for up to Integer.MAX_VALUE values in one call so all matching alarms come back
        // together.
        AlarmValue alarmValues[] =
                ClientApi.alarmsFactoryProxy.queryAlarmList(queryValues, attributes)
                        .getNextAlarmValues(Integer.MAX_VALUE);
        for (int i=0; i<alarmValues.length; i++) {
            // Compares each primary key string with alarmKey; true on the first match, false if
            // none match or the list is empty.
            if (((String) alarmValues[i].getAlarmKey().getPrimaryKey()).equals(this.alarmKey)) return true;
        }
        return false;
    }

}
