/*
 * Declares message-queue destination statistics on top of CMM_LogicalComponentStatsInstrum. Most
 * attributes come as a trio: an absolute setter plus add and substract taking an amount. Inbound
 * and outbound traffic counters have no substract. Averages, flags, type and most water marks are
 * set-only. Consumer and producer counts use int, while message, byte and disk figures use long.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_MQDestinationQueueStats.
 */
public interface CMM_MQDestinationQueueStatsInstrum extends CMM_LogicalComponentStatsInstrum {

    /**
     * Averages are passed in already computed; nothing here derives them from the running counts.
     */
    public void setAvgNumActiveConsumers(int avgNumActiveConsumers) throws MfManagedElementInstrumException;

    public void setAvgNumBackupConsumers(int avgNumBackupConsumers) throws MfManagedElementInstrumException;

    public void setAvgNumConsumers(int avgNumConsumers) throws MfManagedElementInstrumException;

    public void setAvgNumMsgs(long avgNumMsgs) throws MfManagedElementInstrumException;

    public void setAvgTotalMsgBytes(long avgTotalMsgBytes) throws MfManagedElementInstrumException;

    /**
     * The created-by-admin and temporary flags are booleans with no add or substract, so they are
     * always overwritten whole.
     */
    public void setCreatedByAdmin(boolean createdByAdmin) throws MfManagedElementInstrumException;

    /**
     * Disk reserved, disk used and the utilization ratio each have the full set, add and substract
     * trio, all typed long.
     */
    public void setDiskReserved(long diskReserved) throws MfManagedElementInstrumException;

    public void addDiskReserved(long diskReserved) throws MfManagedElementInstrumException;

    public void substractDiskReserved(long diskReserved) throws MfManagedElementInstrumException;

    public void setDiskUsed(long diskUsed) throws MfManagedElementInstrumException;

    public void addDiskUsed(long diskUsed) throws MfManagedElementInstrumException;

    public void substractDiskUsed(long diskUsed) throws MfManagedElementInstrumException;

    /**
     * A long holds no fractional part, so a ratio such as 0.75 cannot be passed as is.
     */
    public void setDiskUtilizationRatio(long diskUtilizationRatio) throws MfManagedElementInstrumException;

    public void addDiskUtilizationRatio(long diskUtilizationRatio) throws MfManagedElementInstrumException;

    public void substractDiskUtilizationRatio(long diskUtilizationRatio) throws MfManagedElementInstrumException;

    /**
     * Byte-in and byte-out totals, like the message-in and message-out counts, can be set or added
     * to but never lowered through this interface.
     */
    public void setMsgBytesIn(long msgBytesIn) throws MfManagedElementInstrumException;

    public void addMsgBytesIn(long msgBytesIn) throws MfManagedElementInstrumException;

    public void setMsgBytesOut(long msgBytesOut) throws MfManagedElementInstrumException;

    public void addMsgBytesOut(long msgBytesOut) throws MfManagedElementInstrumException;

    /**
     * Consumer counts take int; a long such as 3000000000 cast to int becomes -1294967296, so
     * callers must stay within int range.
     */
    public void setNumActiveConsumers(int numActiveConsumers) throws MfManagedElementInstrumException;

    public void addNumActiveConsumers(int numActiveConsumers) throws MfManagedElementInstrumException;

    public void substractNumActiveConsumers(int numActiveConsumers) throws MfManagedElementInstrumException;

    public void setNumBackupConsumers(int numBackupConsumers) throws MfManagedElementInstrumException;

    public void addNumBackupConsumers(int numBackupConsumers) throws MfManagedElementInstrumException;

    public void substractNumBackupConsumers(int numBackupConsumers) throws MfManagedElementInstrumException;

    public void setNumConsumers(int numConsumers) throws MfManagedElementInstrumException;

    public void addNumConsumers(int numConsumers) throws MfManagedElementInstrumException;

    public void substractNumConsumers(int numConsumers) throws MfManagedElementInstrumException;

    /**
     * Unlike the in and out counts, messages on the destination can be lowered with
     * substractNumMsgs.
     */
    public void setNumMsgs(long numMsgs) throws MfManagedElementInstrumException;

    public void addNumMsgs(long numMsgs) throws MfManagedElementInstrumException;

    public void substractNumMsgs(long numMsgs) throws MfManagedElementInstrumException;

    public void setNumMsgsIn(long numMsgsIn) throws MfManagedElementInstrumException;

    public void addNumMsgsIn(long numMsgsIn) throws MfManagedElementInstrumException;

    public void setNumMsgsOut(long numMsgsOut) throws MfManagedElementInstrumException;

    public void addNumMsgsOut(long numMsgsOut) throws MfManagedElementInstrumException;

    /**
     * Messages pending acknowledgement have the full trio, so this count can move both ways.
     */
    public void setNumMsgsPendingAcks(long numMsgsPendingAcks) throws MfManagedElementInstrumException;

    public void addNumMsgsPendingAcks(long numMsgsPendingAcks) throws MfManagedElementInstrumException;

    public void substractNumMsgsPendingAcks(long numMsgsPendingAcks) throws MfManagedElementInstrumException;

    /**
     * Producers are int like consumers and have the same set, add and substract trio.
     */
    public void setNumProducers(int numProducers) throws MfManagedElementInstrumException;

    public void addNumProducers(int numProducers) throws MfManagedElementInstrumException;

    public void substractNumProducers(int numProducers) throws MfManagedElementInstrumException;

    /**
     * Among the water marks only this one has an add form; the consumer, message-count and
     * total-bytes marks are set-only, and nothing here ties any of them to the current counts.
     */
    public void setMsgBytesHighWaterMark(long msgBytesHighWaterMark) throws MfManagedElementInstrumException;

    public void addMsgBytesHighWaterMark(long msgBytesHighWaterMark) throws MfManagedElementInstrumException;

    public void setNumActiveConsumersHighWaterMark(int numActiveConsumersHighWaterMark) throws MfManagedElementInstrumException;

    public void setNumBackupConsumersHighWaterMark(int numBackupConsumersHighWaterMark) throws MfManagedElementInstrumException;

    public void setNumConsumersHighWaterMark(int numConsumersHighWaterMark) throws MfManagedElementInstrumException;

    public void setNumMsgsHighWaterMark(long numMsgsHighWaterMark) throws MfManagedElementInstrumException;

    /**
     * Total message bytes sit beside setAvgTotalMsgBytes and setTotalMsgBytesHighWaterMark, each
     * supplied separately by the caller.
     */
    public void setTotalMsgBytes(long totalMsgBytes) throws MfManagedElementInstrumException;

    public void addTotalMsgBytes(long totalMsgBytes) throws MfManagedElementInstrumException;

    public void substractTotalMsgBytes(long totalMsgBytes) throws MfManagedElementInstrumException;

    public void setTotalMsgBytesHighWaterMark(long totalMsgBytesHighWaterMark) throws MfManagedElementInstrumException;

    public void setTemporary(boolean temporary) throws MfManagedElementInstrumException;

    /**
     * Type is the only String attribute here.
     */
    public void setType(String type) throws MfManagedElementInstrumException;

    /**
     * Messages held in a transaction follow the trio pattern, and so do their total bytes.
     */
    public void setNumMsgsHeldInTransaction(long numMsgsHeldInTransaction) throws MfManagedElementInstrumException;

    public void addNumMsgsHeldInTransaction(long numMsgsHeldInTransaction) throws MfManagedElementInstrumException;

    public void substractNumMsgsHeldInTransaction(long numMsgsHeldInTransaction) throws MfManagedElementInstrumException;

    public void setTotalMsgBytesHeldInTransaction(long totalMsgBytesHeldInTransaction) throws MfManagedElementInstrumException;

    public void addTotalMsgBytesHeldInTransaction(long totalMsgBytesHeldInTransaction) throws MfManagedElementInstrumException;

    public void substractTotalMsgBytesHeldInTransaction(long totalMsgBytesHeldInTransaction) throws MfManagedElementInstrumException;
}
