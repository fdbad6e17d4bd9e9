package com.sun.mfwk.console.clientApi;

import com.sun.management.oss.pm.threshold.QueryByMonitorValue;
import com.sun.management.oss.pm.threshold.SimpleThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdDefinition;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKey;
import com.sun.management.oss.pm.threshold.ThresholdMonitorValue;
import com.sun.management.oss.pm.util.DailySchedule;
import com.sun.management.oss.pm.util.Schedule;
import com.sun.management.oss.pm.util.WeeklySchedule;
import com.sun.mfwk.util.log.MfLogService;

import java.util.Calendar;
import java.util.Date;
import java.util.logging.Logger;

import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

/**
 * The client view of one threshold monitor of the threshold monitor session.
 */
public class ThresholdJob {

    private static Logger logger = MfLogService.getLogger("console.clientApi");
    private static String LOGGER_SOURCECLASS = ThresholdJob.class.getName();

    private static final SimpleType[] SIMPLE_TYPES = {SimpleType.BIGDECIMAL, SimpleType.BIGINTEGER,
        SimpleType.BOOLEAN, SimpleType.BYTE, SimpleType.CHARACTER, SimpleType.DATE, SimpleType.DOUBLE,
        SimpleType.FLOAT, SimpleType.INTEGER, SimpleType.LONG, SimpleType.SHORT, SimpleType.STRING};

    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    private String key;
    private SimpleThresholdMonitorValue value;
    private String observedObject;
    private String observedObjectOID;

    /**
     * Reads a job from the threshold monitor session.
     * @param primaryKey The job primary key
     * @throws Exception if the job cannot be read
     */
    public ThresholdJob(String primaryKey) throws Exception {
        QueryByMonitorValue query = (QueryByMonitorValue)
            ClientApi.thresholdJobsFactoryProxy.makeQueryValue(QueryByMonitorValue.QUERY_TYPE);
        ThresholdMonitorValue[] jobs = ClientApi.thresholdJobsFactoryProxy.queryThresholdMonitors(
            query, new String[0]).getNextThresholdMonitors(Integer.MAX_VALUE);
        for (int i = 0; i < jobs.length; i++) {
            if (primaryKey.equals(jobs[i].getThresholdMonitorKey().getThresholdMonitorPrimaryKey()))
                value = (SimpleThresholdMonitorValue) jobs[i];
        }
        if (value == null)
            throw new ThresholdJobNotFoundException(primaryKey);
        key = primaryKey;
        observedObject = value.getObservableObject().getCanonicalName();
        finalizeJob();
    }

    /**
     * Looks up the OID of the observed object.
     * @return true if the observed object is known
     */
    public boolean finalizeJob() {
        try {
            observedObjectOID = ClientApi.getClientApi().getOIDFromON(observedObject);
        } catch (Exception e) {
            logger.finest("Observed object not known yet: " + observedObject);
        }
        return observedObjectOID != null;
    }

    public String getKey() {
        return key;
    }

    public ThresholdMonitorKey getPmKey() {
        return value.getThresholdMonitorKey();
    }

    public String getObservedObject() {
        return observedObject;
    }

    public String getObservedObjectOID() {
        return observedObjectOID;
    }

    public String[] getObservedAttributes() {
        return new String[] {value.getThresholdDefinition().getAttributeDescriptor().getName()};
    }

    /**
     * The open type of a simple value.
     * @param o The value
     * @return Its SimpleType, STRING if it has none
     */
    static OpenType simpleTypeOf(Object o) {
        for (int i = 0; o != null && i < SIMPLE_TYPES.length; i++) {
            if (SIMPLE_TYPES[i].getClassName().equals(o.getClass().getName()))
                return SIMPLE_TYPES[i];
        }
        return SimpleType.STRING;
    }

    private static Object simpleValueOf(Object o) {
        return (o == null || simpleTypeOf(o) != SimpleType.STRING) ? o : o.toString();
    }

    private static Date[] toDates(Calendar[] calendars) {
        Date[] dates = new Date[calendars == null ? 0 : calendars.length];
        for (int i = 0; i < dates.length; i++)
            dates[i] = calendars[i].getTime();
        return dates;
    }

    /**
     * Generates the CompositeData of the job, with the ClientApiMBean ATTR_THRESHOLD_JOB_* items.
     */
    public CompositeData toCompositeData() {
        try {
            Schedule schedule = value.getSchedule();
            WeeklySchedule weekly = schedule == null ? null : schedule.getWeeklySchedule();
            DailySchedule daily = schedule == null ? null : schedule.getDailySchedule();
            String[] names = new String[11];
            Object[] values = new Object[11];
            OpenType[] types = new OpenType[11];
            names[0] = ClientApiMBean.ATTR_THRESHOLD_JOB_START_TIME;
            values[0] = schedule == null || schedule.getStartTime() == null ? null : schedule.getStartTime().getTime();
            names[1] = ClientApiMBean.ATTR_THRESHOLD_JOB_STOP_TIME;
            values[1] = schedule == null || schedule.getStopTime() == null ? null : schedule.getStopTime().getTime();
            types[0] = types[1] = SimpleType.DATE;
            names[2] = ClientApiMBean.ATTR_THRESHOLD_JOB_DAILY_START_TIMES;
            values[2] = daily == null ? null : toDates(daily.getStartTimes());
            names[3] = ClientApiMBean.ATTR_THRESHOLD_JOB_DAILY_STOP_TIMES;
            values[3] = daily == null ? null : toDates(daily.getStopTimes());
            types[2] = types[3] = new ArrayType(1, SimpleType.DATE);
            boolean[] active = weekly == null ? new boolean[] {true, true, true, true, true, true, true}
                : new boolean[] {weekly.isMondayActive(), weekly.isTuesdayActive(), weekly.isWednesdayActive(),
                    weekly.isThursdayActive(), weekly.isFridayActive(), weekly.isSaturdayActive(), weekly.isSundayActive()};
            for (int i = 0; i < 7; i++) {
                names[4 + i] = "Is" + DAYS[i] + "Active";
                values[4 + i] = Boolean.valueOf(active[i]);
                types[4 + i] = SimpleType.BOOLEAN;
            }
            CompositeData scheduleData = new CompositeDataSupport(
                new CompositeType("Schedule", "Schedule", names, names, types), names, values);

            ThresholdDefinition definition = value.getThresholdDefinition();
            int severity = 0;
            switch (value.getAlarmConfig().getPerceivedSeverity()) {
                case 1: severity = ClientApiMBean.SEVERITY_DOWN; break;
                case 2: severity = ClientApiMBean.SEVERITY_CRITICAL; break;
                case 3: severity = ClientApiMBean.SEVERITY_MAJOR; break;
                case 4:
                case 5: severity = ClientApiMBean.SEVERITY_MINOR; break;
            }
            String[] itemNames = {ClientApiMBean.ATTR_THRESHOLD_JOB_KEY, ClientApiMBean.ATTR_THRESHOLD_JOB_NAME,
                ClientApiMBean.ATTR_THRESHOLD_JOB_STATUS, ClientApiMBean.ATTR_THRESHOLD_JOB_DIRECTION,
                ClientApiMBean.ATTR_THRESHOLD_JOB_OFFSET, ClientApiMBean.ATTR_THRESHOLD_JOB_VALUE,
                ClientApiMBean.ATTR_THRESHOLD_JOB_ATTRIBUTES, ClientApiMBean.ATTR_THRESHOLD_JOB_OBJECT,
                ClientApiMBean.ATTR_THRESHOLD_JOB_SCHEDULE, ClientApiMBean.ATTR_THRESHOLD_JOB_GRANULARITY,
                ClientApiMBean.ATTR_THRESHOLD_JOB_SEVERITY};
            OpenType[] itemTypes = {SimpleType.STRING, SimpleType.STRING, SimpleType.INTEGER, SimpleType.INTEGER,
                simpleTypeOf(definition.getOffset()), simpleTypeOf(definition.getValue()),
                new ArrayType(1, SimpleType.STRING), SimpleType.STRING, scheduleData.getCompositeType(),
                SimpleType.INTEGER, SimpleType.INTEGER};
            Object[] itemValues = {key, value.getName(), new Integer(value.getState()),
                new Integer(definition.getDirection()), simpleValueOf(definition.getOffset()),
                simpleValueOf(definition.getValue()), getObservedAttributes(), observedObject, scheduleData,
                new Integer(value.getGranularityPeriod()), new Integer(severity)};
            return new CompositeDataSupport(new CompositeType("ThresholdJob", "ThresholdJob",
                itemNames, itemNames, itemTypes), itemNames, itemValues);
        } catch (Exception e) {
            logger.throwing(LOGGER_SOURCECLASS, "toCompositeData", e);
            throw new IllegalStateException("Cannot convert threshold job " + key + ": " + e);
        }
    }
}
