/*
 * Base of the statistics implementations. Statistics are pulled by the exporting MBean through
 * getStats, so a statistics setter only stores its value (and the time of the sample) and sends no
 * notification; it is refused while the object is invalid or its monitoring is disabled. Each
 * subclass adds its figures to the map of getStats and resets them in resetSelectedStats, where a
 * name selects one figure and "ALL" selects every one. A figure reset to -1 (null for objects) has
 * no sample since the reset.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CIM_StatisticalDataInstrum;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public abstract class CIM_StatisticalDataInstrumImpl extends CIM_ManagedElementInstrumImpl
    implements CIM_StatisticalDataInstrum {

    /**
     * Resets every statistic; used by the constructors.
     */
    public static final String[] INIT_ALL = MfCoherentStatistics.ALL;

    private long sampleInterval;
    private Date startStatisticTime = new Date();
    private Date statisticTime = null;
    private Logger logger = getLogger();

    public synchronized void setSampleInterval(long value) throws MfManagedElementInstrumException {
        logger.entering("CIM_StatisticalDataInstrumImpl", "setSampleInterval", Long.valueOf(value));
        enteringSetStatsChecking();
        sampleInterval = updateStatsAttribute(sampleInterval, value);
    }

    public synchronized Map getStats() throws MfManagedElementInstrumException {
        Map stats = new HashMap();
        addObjectInMap(stats, "Caption", getCaption());
        addObjectInMap(stats, "Description", getDescription());
        addObjectInMap(stats, "ElementName", getElementName());
        addCounterInMap(stats, "SampleInterval", sampleInterval);
        addObjectInMap(stats, "StartStatisticTime", startStatisticTime);
        addObjectInMap(stats, "StatisticTime", statisticTime);
        return stats;
    }

    /**
     * Resetting all the statistics starts a new statistics period.
     */
    public synchronized int resetSelectedStats(String[] statNames) {
        for (int i = 0; i < statNames.length; i++) {
            if (INIT_ALL[0].equals(statNames[i])) {
                startStatisticTime = new Date();
                statisticTime = null;
            }
        }
        return 0;
    }

    // Helpers of the statistics setters ---------------------------------------

    /**
     * Refuses a statistics update while the object is invalid or not monitored.
     */
    protected void enteringSetStatsChecking() throws MfManagedElementInstrumException {
        enteringSetChecking();
        if (!isMonitoringEnabled())
            throw new MfManagedElementInstrumException("Monitoring of " + getCreationClassName()
                + " " + getInstanceID() + " is disabled.");
    }

    protected void enteringSetStatsChecking(Object value) throws MfManagedElementInstrumException {
        enteringSetStatsChecking();
    }

    /**
     * Returns the new value to be stored and records the time of the sample.
     */
    protected Object updateStatsAttribute(Object oldValue, Object newValue) {
        statisticTime = new Date();
        return newValue;
    }

    protected int updateStatsAttribute(int oldValue, int newValue) {
        statisticTime = new Date();
        return newValue;
    }

    protected long updateStatsAttribute(long oldValue, long newValue) {
        statisticTime = new Date();
        return newValue;
    }

    protected float updateStatsAttribute(float oldValue, float newValue) {
        statisticTime = new Date();
        return newValue;
    }

    protected boolean updateStatsAttribute(boolean oldValue, boolean newValue) {
        statisticTime = new Date();
        return newValue;
    }

    /**
     * Gives resetValue when statName names this attribute or is "ALL", else the current value.
     */
    protected int initStatAtt(String statName, String attName, int value, int resetValue) {
        return isSelected(statName, attName) ? resetValue : value;
    }

    protected long initStatAtt(String statName, String attName, long value, long resetValue) {
        return isSelected(statName, attName) ? resetValue : value;
    }

    protected float initStatAtt(String statName, String attName, float value, float resetValue) {
        return isSelected(statName, attName) ? resetValue : value;
    }

    protected boolean initStatAtt(String statName, String attName, boolean value, boolean resetValue) {
        return isSelected(statName, attName) ? resetValue : value;
    }

    protected Object initStatAtt(String statName, String attName, Object value, Object resetValue) {
        return isSelected(statName, attName) ? resetValue : value;
    }

    private boolean isSelected(String statName, String attName) {
        return INIT_ALL[0].equals(statName) || attName.equals(statName);
    }

    /**
     * Logs the names that are no statistic of this object.
     */
    protected void checkAttList(String[] statNames) {
        try {
            Map stats = getStats();
            for (int i = 0; i < statNames.length; i++) {
                if (!INIT_ALL[0].equals(statNames[i]) && !stats.containsKey(statNames[i]))
                    logger.warning("Unknown statistic " + statNames[i] + " for " + getCreationClassName());
            }
        } catch (Exception e) {
            logger.throwing("CIM_StatisticalDataInstrumImpl", "checkAttList", e);
        }
    }

    protected void addCounterInMap(Map stats, String name, int value) {
        stats.put(name, Integer.valueOf(value));
    }

    protected void addCounterInMap(Map stats, String name, long value) {
        stats.put(name, Long.valueOf(value));
    }

    protected void addCounterInMap(Map stats, String name, float value) {
        stats.put(name, Float.valueOf(value));
    }

    protected void addBooleanInMap(Map stats, String name, boolean value) {
        stats.put(name, Boolean.valueOf(value));
    }

    protected void addObjectInMap(Map stats, String name, Object value) {
        stats.put(name, value);
    }
}
