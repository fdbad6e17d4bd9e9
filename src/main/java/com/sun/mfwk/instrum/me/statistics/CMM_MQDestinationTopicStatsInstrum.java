/*
 * Declares the update operations that an instrumented topic-destination statistics object offers,
 * on top of those inherited from CMM_LogicalComponentStatsInstrum. Most counters can be reached
 * through a setter, and many also through an add method and a substract method that take the same
 * parameter type. A caller can therefore either overwrite a value or pass only a delta. The
 * interface fixes only these signatures and leaves how a stored value changes to the implementing
 * class. Every method declares MfManagedElementInstrumException, so each update call can fail and
 * the caller must catch or propagate it.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_MQDestinationTopicStats.
 */
public interface CMM_MQDestinationTopicStatsInstrum extends CMM_LogicalComponentStatsInstrum {

    /**
     * Consumer counts and their averages take int, so no value above 2147483647 can be passed. The
     * message and byte figures below take long.
     */
    public void setAvgNumActiveConsumers(int value) throws MfManagedElementInstrumException;

    public void setAvgNumBackupConsumers(int value) throws MfManagedElementInstrumException;

    public void setAvgNumConsumers(int value) throws MfManagedElementInstrumException;

    /**
     * The averages come in as finished values, with no add or substract form. A caller that keeps
     * a running average must compute it before making the call.
     */
    public void setAvgNumMsgs(long value) throws MfManagedElementInstrumException;

    public void setAvgTotalMsgBytes(long value) throws MfManagedElementInstrumException;

    /**
     * This takes a boolean flag rather than a count, and it has only a setter.
     */
    public void setCreatedByAdmin(boolean value) throws MfManagedElementInstrumException;

    /**
     * Disk reserved, disk used and disk utilization ratio each offer set, add and substract, all
     * taking long. Because the ratio is a long, a fractional ratio cannot be passed as it stands.
     */
    public void setDiskReserved(long value) throws MfManagedElementInstrumException;

    public void addDiskReserved(long value) throws MfManagedElementInstrumException;

    public void substractDiskReserved(long value) throws MfManagedElementInstrumException;

    public void setDiskUsed(long value) throws MfManagedElementInstrumException;

    public void addDiskUsed(long value) throws MfManagedElementInstrumException;

    public void substractDiskUsed(long value) throws MfManagedElementInstrumException;

    public void setDiskUtilizationRatio(long value) throws MfManagedElementInstrumException;

    public void addDiskUtilizationRatio(long value) throws MfManagedElementInstrumException;

    public void substractDiskUtilizationRatio(long value) throws MfManagedElementInstrumException;

    /**
     * Bytes in and out, like messages in and out further down, offer set and add but no substract.
     * Through this interface they can be lowered only by calling the setter.
     */
    public void setMsgBytesIn(long value) throws MfManagedElementInstrumException;

    public void addMsgBytesIn(long value) throws MfManagedElementInstrumException;

    public void setMsgBytesOut(long value) throws MfManagedElementInstrumException;

    public void addMsgBytesOut(long value) throws MfManagedElementInstrumException;

    public void setNumActiveConsumers(int value) throws MfManagedElementInstrumException;

    public void addNumActiveConsumers(int value) throws MfManagedElementInstrumException;

    public void substractNumActiveConsumers(int value) throws MfManagedElementInstrumException;

    public void setNumBackupConsumers(int value) throws MfManagedElementInstrumException;

    public void addNumBackupConsumers(int value) throws MfManagedElementInstrumException;

    public void substractNumBackupConsumers(int value) throws MfManagedElementInstrumException;

    public void setNumConsumers(int value) throws MfManagedElementInstrumException;

    public void addNumConsumers(int value) throws MfManagedElementInstrumException;

    public void substractNumConsumers(int value) throws MfManagedElementInstrumException;

    public void setNumMsgs(long value) throws MfManagedElementInstrumException;

    public void addNumMsgs(long value) throws MfManagedElementInstrumException;

    public void substractNumMsgs(long value) throws MfManagedElementInstrumException;

    public void setNumMsgsIn(long value) throws MfManagedElementInstrumException;

    public void addNumMsgsIn(long value) throws MfManagedElementInstrumException;

    public void setNumMsgsOut(long value) throws MfManagedElementInstrumException;

    public void addNumMsgsOut(long value) throws MfManagedElementInstrumException;

    public void setNumMsgsPendingAcks(long value) throws MfManagedElementInstrumException;

    public void addNumMsgsPendingAcks(long value) throws MfManagedElementInstrumException;

    public void substractNumMsgsPendingAcks(long value) throws MfManagedElementInstrumException;

    public void setNumProducers(int value) throws MfManagedElementInstrumException;

    public void addNumProducers(int value) throws MfManagedElementInstrumException;

    public void substractNumProducers(int value) throws MfManagedElementInstrumException;

    /**
     * This high-water mark has an add form, unlike the other high-water marks declared here, which
     * offer only a setter.
     */
    public void setMsgBytesHighWaterMark(long value) throws MfManagedElementInstrumException;

    public void addMsgBytesHighWaterMark(long value) throws MfManagedElementInstrumException;

    /**
     * The consumer high-water marks take int, matching the int consumer counts above, while the
     * message and byte marks take long.
     */
    public void setNumActiveConsumersHighWaterMark(int value) throws MfManagedElementInstrumException;

    public void setNumBackupConsumersHighWaterMark(int value) throws MfManagedElementInstrumException;

    public void setNumConsumersHighWaterMark(int value) throws MfManagedElementInstrumException;

    public void setNumMsgsHighWaterMark(long value) throws MfManagedElementInstrumException;

    public void setTotalMsgBytes(long value) throws MfManagedElementInstrumException;

    public void addTotalMsgBytes(long value) throws MfManagedElementInstrumException;

    public void substractTotalMsgBytes(long value) throws MfManagedElementInstrumException;

    public void setTotalMsgBytesHighWaterMark(long value) throws MfManagedElementInstrumException;

    /**
     * Temporary and Type are plain attributes, each set in one call. Type is a String, and the
     * signature fixes no set of allowed values.
     */
    public void setTemporary(boolean value) throws MfManagedElementInstrumException;

    public void setType(String value) throws MfManagedElementInstrumException;

    /**
     * Messages and bytes held in transaction follow the same set, add and substract pattern as the
     * other gauges here, all in long.
     */
    public void setNumMsgsHeldInTransaction(long value) throws MfManagedElementInstrumException;

    public void addNumMsgsHeldInTransaction(long value) throws MfManagedElementInstrumException;

    public void substractNumMsgsHeldInTransaction(long value) throws MfManagedElementInstrumException;

    public void setTotalMsgBytesHeldInTransaction(long value) throws MfManagedElementInstrumException;

    public void addTotalMsgBytesHeldInTransaction(long value) throws MfManagedElementInstrumException;

    public void substractTotalMsgBytesHeldInTransaction(long value) throws MfManagedElementInstrumException;
}
