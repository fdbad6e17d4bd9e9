package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_MQDestinationTopicStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 *
 * @xbeand.endi name="node_CMM_MQDestinationTopicStatsInstrumImpl" doMBeanBuilder="true" primary="true"
 * @xbeand.endi name="ATT_DEST_TOPIC_STATS_EXTENDED" object="true" creation="false" traps="false" mbean="true" mlet="true" mboiiop="true" model="true" mase="false" equivalent="CMM_LogicalComponentStatsInstrum" profileInclusion="false"
 * @xbeand.endi name="AvgNumActiveConsumers" mstype="int" creation="false"
 * @xbeand.endi name="AvgNumBackupConsumers" mstype="int" creation="false"
 * @xbeand.endi name="AvgNumConsumers" mstype="int" creation="false"
 * @xbeand.endi name="AvgNumMsgs" mstype="long" creation="false"
 * @xbeand.endi name="AvgTotalMsgBytes" mstype="long" creation="false"
 * @xbeand.endi name="CreatedByAdmin" mstype="boolean" creation="false"
 * @xbeand.endi name="DiskReserved" mstype="long" creation="false"
 * @xbeand.endi name="DiskUsed" mstype="long" creation="false"
 * @xbeand.endi name="DiskUtilizationRatio" mstype="long" creation="false"
 * @xbeand.endi name="MsgBytesIn" mstype="long" creation="false"
 * @xbeand.endi name="MsgBytesOut" mstype="long" creation="false"
 * @xbeand.endi name="NumActiveConsumers" mstype="int" creation="false"
 * @xbeand.endi name="NumBackupConsumers" mstype="int" creation="false"
 * @xbeand.endi name="NumConsumers" mstype="int" creation="false"
 * @xbeand.endi name="NumMsgs" mstype="long" creation="false"
 * @xbeand.endi name="NumMsgsIn" mstype="long" creation="false"
 * @xbeand.endi name="NumMsgsOut" mstype="long" creation="false"
 * @xbeand.endi name="NumMsgsPendingAcks" mstype="long" creation="false"
 * @xbeand.endi name="NumProducers" mstype="int" creation="false"
 * @xbeand.endi name="MsgBytesHighWaterMark" mstype="long" creation="false"
 * @xbeand.endi name="NumActiveConsumersHighWaterMark" mstype="int" creation="false"
 * @xbeand.endi name="NumBackupConsumersHighWaterMark" mstype="int" creation="false"
 * @xbeand.endi name="NumConsumersHighWaterMark" mstype="int" creation="false"
 * @xbeand.endi name="NumMsgsHighWaterMark" mstype="long" creation="false"
 * @xbeand.endi name="TotalMsgBytes" mstype="long" creation="false"
 * @xbeand.endi name="TotalMsgBytesHighWaterMark" mstype="long" creation="false"
 * @xbeand.endi name="Temporary" mstype="boolean" creation="false"
 * @xbeand.endi name="Type" mstype="String" creation="false"
 * @xbeand.endi name="NumMsgsHeldInTransaction" mstype="long" creation="false"
 * @xbeand.endi name="TotalMsgBytesHeldInTransaction" mstype="long" creation="false"
 * @xbeand.endi end="true" name="node_CMM_MQDestinationTopicStatsInstrumImpl"
 */
public class CMM_MQDestinationTopicStatsInstrumImpl
       extends CMM_LogicalComponentStatsInstrumImpl
       implements CMM_MQDestinationTopicStatsInstrum 
{
    // BEGIN XBEANDS
    private int avgNumActiveConsumers;
    private int avgNumBackupConsumers;
    private int avgNumConsumers;
    private long avgNumMsgs;
    private long avgTotalMsgBytes;
    private boolean createdByAdmin;
    private long diskReserved;
    private long diskUsed;
    private long diskUtilizationRatio;
    private long msgBytesIn;
    private long msgBytesOut;
    private int numActiveConsumers;
    private int numBackupConsumers;
    private int numConsumers;
    private long numMsgs;
    private long numMsgsIn;
    private long numMsgsOut;
    private long numMsgsPendingAcks;
    private int numProducers;
    private long msgBytesHighWaterMark;
    private int numActiveConsumersHighWaterMark;
    private int numBackupConsumersHighWaterMark;
    private int numConsumersHighWaterMark;
    private long numMsgsHighWaterMark;
    private long totalMsgBytes;
    private long totalMsgBytesHighWaterMark;
    private boolean temporary;
    private String type;
    private long numMsgsHeldInTransaction;
    private long totalMsgBytesHeldInTransaction;
    // END XBEANDS
    
    private Map stats = null;

    // -------------------------------
    // CONSTRUCTOR AND INITIALIZATION
    // -------------------------------

    private Logger logger = getLogger();
    
    /** 
     * Create a MQDestinationTopicStatsInstrumImpl object (Default constructor).
     */
    public CMM_MQDestinationTopicStatsInstrumImpl()
    {
        // Default constructor
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {
        }
    }

    // ----------------------
    // INSTANCE METHODS
    // ----------------------

    /**
     * xbean="AvgNumActiveConsumers" mlet="true" mnib="true" doc="Average number of active consumers" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void setAvgNumActiveConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setAvgNumActiveConsumers", new Integer(value));
        enteringSetStatsChecking();
        avgNumActiveConsumers = updateStatsAttribute(avgNumActiveConsumers, value);
    }
    
    /**
     * xbean="AvgNumBackupConsumers" mlet="true" mnib="true" doc="Average number of backup consumers" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void setAvgNumBackupConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setAvgNumBackupConsumers", new Integer(value));
        enteringSetStatsChecking();
        avgNumBackupConsumers = updateStatsAttribute(avgNumBackupConsumers, value);
    }
    
    /**
     * xbean="AvgNumConsumers" mlet="true" mnib="true" doc="Average number of consumers" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void setAvgNumConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setAvgNumConsumers", new Integer(value));
        enteringSetStatsChecking();
        avgNumConsumers = updateStatsAttribute(avgNumConsumers, value);
    }
    
    /**
     * xbean="AvgNumMsgs" mlet="true" mnib="true" doc="Average number of messages" expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void setAvgNumMsgs(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setAvgNumMsgs", new Long(value));
        enteringSetStatsChecking();
        avgNumMsgs = updateStatsAttribute(avgNumMsgs, value);
    }

    /**
     * xbean="AvgTotalMsgBytes" mlet="true" mnib="true" doc="Average number of total message bytes" expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void setAvgTotalMsgBytes(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setAvgTotalMsgBytes", new Long(value));
        enteringSetStatsChecking();
        avgTotalMsgBytes = updateStatsAttribute(avgTotalMsgBytes, value);
    }

    /**
     * xbean="CreatedByAdmin" mlet="true" mnib="true" doc="Returns true if the MessageQueue Destination was created by an admin"
     */
    public synchronized void setCreatedByAdmin(boolean value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setCreatedByAdmin", new Boolean(value));
        enteringSetStatsChecking();
        createdByAdmin = updateStatsAttribute(createdByAdmin, value);
    }
    
    /**
     * xbean="DiskReserved" mlet="true" mnib="true" doc="Number of bytes on disk reserved by this destination." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void setDiskReserved(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setDiskReserved", new Long(value));
        enteringSetStatsChecking();
        diskReserved = updateStatsAttribute(diskReserved, value);
    }

    /**
     * xbean="DiskReserved" mlet="true" mnib="true" doc="Number of bytes on disk reserved by this destination." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void addDiskReserved(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addDiskReserved", new Long(value));
        enteringSetStatsChecking();
        diskReserved = updateStatsAttribute(diskReserved, addCounter(diskReserved, value));
    }

    /**
     * xbean="DiskReserved" mlet="true" mnib="true" doc="Number of bytes on disk reserved by this destination." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void substractDiskReserved(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractDiskReserved", new Long(value));
        enteringSetStatsChecking();
        diskReserved = updateStatsAttribute(diskReserved, substractCounter(diskReserved, value));
    }

    /**
     * xbean="DiskUsed" mlet="true" mnib="true" doc="Number of bytes on disk used by this destination." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void setDiskUsed(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setDiskUsed", new Long(value));
        enteringSetStatsChecking();
        diskUsed = updateStatsAttribute(diskUsed, value);
    }

    /**
     * xbean="DiskUsed" mlet="true" mnib="true" doc="Number of bytes on disk used by this destination." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void addDiskUsed(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addDiskUsed", new Long(value));
        enteringSetStatsChecking();
        diskUsed = updateStatsAttribute(diskUsed, addCounter(diskUsed, value));
    }

    /**
     * xbean="DiskUsed" mlet="true" mnib="true" doc="Number of bytes on disk used by this destination." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void substractDiskUsed(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractDiskUsed", new Long(value));
        enteringSetStatsChecking();
        diskUsed = updateStatsAttribute(diskUsed, substractCounter(diskUsed, value));
    }

    /**
     * xbean="DiskUtilizationRatio" mlet="true" mnib="true" doc="Percentage of configured disk used by this destination." expectedUnit="%" expectedRateUnit=""
     */
    public synchronized void setDiskUtilizationRatio(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setDiskUtilizationRatio", new Long(value));
        enteringSetStatsChecking();
        diskUtilizationRatio = updateStatsAttribute(diskUtilizationRatio, value);
    }

    /**
     * xbean="DiskUtilizationRatio" mlet="true" mnib="true" doc="Percentage of configured disk used by this destination." expectedUnit="%" expectedRateUnit=""
     */
    public synchronized void addDiskUtilizationRatio(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addDiskUtilizationRatio", new Long(value));
        enteringSetStatsChecking();
        diskUtilizationRatio = updateStatsAttribute(diskUtilizationRatio, addCounter(diskUtilizationRatio, value));
    }

    /**
     * xbean="DiskUtilizationRatio" mlet="true" mnib="true" doc="Percentage of configured disk used by this destination." expectedUnit="%" expectedRateUnit=""
     */
    public synchronized void substractDiskUtilizationRatio(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractDiskUtilizationRatio", new Long(value));
        enteringSetStatsChecking();
        diskUtilizationRatio = updateStatsAttribute(diskUtilizationRatio, substractCounter(diskUtilizationRatio, value));
    }

    /**
     * xbean="MsgBytesIn" mlet="true" mnib="true" doc="Number of message bytes that have flowed into the destination." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void setMsgBytesIn(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setMsgBytesIn", new Long(value));
        enteringSetStatsChecking();
        msgBytesIn = updateStatsAttribute(msgBytesIn, value);
    }

    /**
     * xbean="MsgBytesIn" mlet="true" mnib="true" doc="Number of message bytes that have flowed into the destination." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void addMsgBytesIn(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addMsgBytesIn", new Long(value));
        enteringSetStatsChecking();
        msgBytesIn = updateStatsAttribute(msgBytesIn, addCounter(msgBytesIn, value));
    }

    /**
     * xbean="MsgBytesOut" mlet="true" mnib="true" doc="Number of message bytes that have flowed out of the destination." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void setMsgBytesOut(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setMsgBytesOut", new Long(value));
        enteringSetStatsChecking();
        msgBytesOut = updateStatsAttribute(msgBytesOut, value);
    }

    /**
     * xbean="MsgBytesOut" mlet="true" mnib="true" doc="Number of message bytes that have flowed out of the destination." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void addMsgBytesOut(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addMsgBytesOut", new Long(value));
        enteringSetStatsChecking();
        msgBytesOut = updateStatsAttribute(msgBytesOut, addCounter(msgBytesOut, value));
    }

    /**
     * xbean="NumActiveConsumers" mlet="true" mnib="true" doc="Number of active consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void setNumActiveConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumActiveConsumers", new Integer(value));
        enteringSetStatsChecking();
        numActiveConsumers = updateStatsAttribute(numActiveConsumers, value);

        // evaluate the high water mark
        if(numActiveConsumersHighWaterMark == -1 || numActiveConsumers > numActiveConsumersHighWaterMark) {
            setNumActiveConsumersHighWaterMark(numActiveConsumers);
        }
    }
    
    /**
     * xbean="NumActiveConsumers" mlet="true" mnib="true" doc="Number of active consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void addNumActiveConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addNumActiveConsumers", new Integer(value));
        enteringSetStatsChecking();
        numActiveConsumers = updateStatsAttribute(numActiveConsumers, addCounter(numActiveConsumers, value));

        // evaluate the high water mark
        if(numActiveConsumersHighWaterMark == -1 || numActiveConsumers > numActiveConsumersHighWaterMark) {
            setNumActiveConsumersHighWaterMark(numActiveConsumers);
        }
    }
    
    /**
     * xbean="NumActiveConsumers" mlet="true" mnib="true" doc="Number of active consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void substractNumActiveConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractNumActiveConsumers", new Integer(value));
        enteringSetStatsChecking();
        numActiveConsumers = updateStatsAttribute(numActiveConsumers, substractCounter(numActiveConsumers, value));

        // evaluate the high water mark
        if(numActiveConsumersHighWaterMark == -1 || numActiveConsumers > numActiveConsumersHighWaterMark) {
            setNumActiveConsumersHighWaterMark(numActiveConsumers);
        }
    }
    
    /**
     * xbean="NumBackupConsumers" mlet="true" mnib="true" doc="Number of backup consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void setNumBackupConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumBackupConsumers", new Integer(value));
        enteringSetStatsChecking();
        numBackupConsumers = updateStatsAttribute(numBackupConsumers, value);
        
        // evaluate the high water mark
        if(numBackupConsumersHighWaterMark == -1 || numBackupConsumers > numBackupConsumersHighWaterMark) {
            setNumBackupConsumersHighWaterMark(numBackupConsumers);
        }
    }
    
    /**
     * xbean="NumBackupConsumers" mlet="true" mnib="true" doc="Number of backup consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void addNumBackupConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addNumBackupConsumers", new Integer(value));
        enteringSetStatsChecking();
        numBackupConsumers = updateStatsAttribute(numBackupConsumers, addCounter(numBackupConsumers, value));
        
        // evaluate the high water mark
        if(numBackupConsumersHighWaterMark == -1 || numBackupConsumers > numBackupConsumersHighWaterMark) {
            setNumBackupConsumersHighWaterMark(numBackupConsumers);
        }
    }
    
    /**
     * xbean="NumBackupConsumers" mlet="true" mnib="true" doc="Number of backup consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void substractNumBackupConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractNumBackupConsumers", new Integer(value));
        enteringSetStatsChecking();
        numBackupConsumers = updateStatsAttribute(numBackupConsumers, substractCounter(numBackupConsumers, value));
        
        // evaluate the high water mark
        if(numBackupConsumersHighWaterMark == -1 || numBackupConsumers > numBackupConsumersHighWaterMark) {
            setNumBackupConsumersHighWaterMark(numBackupConsumers);
        }
    }
    
    /**
     * xbean="NumConsumers" mlet="true" mnib="true" doc="Number of consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void setNumConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumConsumers", new Integer(value));
        enteringSetStatsChecking();
        numConsumers = updateStatsAttribute(numConsumers, value);

        // evaluate the high water mark
        if(numConsumersHighWaterMark == -1 || numConsumers > numConsumersHighWaterMark) {
            setNumConsumersHighWaterMark(numConsumers);
        }
    }
    
    /**
     * xbean="NumConsumers" mlet="true" mnib="true" doc="Number of consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void addNumConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addNumConsumers", new Integer(value));
        enteringSetStatsChecking();
        numConsumers = updateStatsAttribute(numConsumers, addCounter(numConsumers, value));
        
        // evaluate the high water mark
        if(numConsumersHighWaterMark == -1 || numConsumers > numConsumersHighWaterMark) {
            setNumConsumersHighWaterMark(numConsumers);
        }
    }
    
    /**
     * xbean="NumConsumers" mlet="true" mnib="true" doc="Number of consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void substractNumConsumers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractNumConsumers", new Integer(value));
        enteringSetStatsChecking();
        numConsumers = updateStatsAttribute(numConsumers, substractCounter(numConsumers, value));
        
        // evaluate the high water mark
        if(numConsumersHighWaterMark == -1 || numConsumers > numConsumersHighWaterMark) {
            setNumConsumersHighWaterMark(numConsumers);
        }
    }
    
    /**
     * xbean="NumMsgs" mlet="true" mnib="true" doc="The current number of messages waiting to be delivered to consumers." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void setNumMsgs(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumMsgs", new Long(value));
        enteringSetStatsChecking();
        numMsgs = updateStatsAttribute(numMsgs, value);

        // evaluate the high water mark
        if (numMsgsHighWaterMark == -1 || numMsgs > numMsgsHighWaterMark) {
            setNumMsgsHighWaterMark(numMsgs);
        }
    }
    
    /**
     * xbean="NumMsgs" mlet="true" mnib="true" doc="The current number of messages waiting to be delivered to consumers." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void addNumMsgs(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addNumMsgs", new Long(value));
        enteringSetStatsChecking();
        numMsgs = updateStatsAttribute(numMsgs, addCounter(numMsgs, value));

        // evaluate the high water mark
        if (numMsgsHighWaterMark == -1 || numMsgs > numMsgsHighWaterMark) {
            setNumMsgsHighWaterMark(numMsgs);
        }
    }
    
    /**
     * xbean="NumMsgs" mlet="true" mnib="true" doc="The current number of messages waiting to be delivered to consumers." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void substractNumMsgs(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractNumMsgs", new Long(value));
        enteringSetStatsChecking();
        numMsgs = updateStatsAttribute(numMsgs, substractCounter(numMsgs, value));

        // evaluate the high water mark
        if (numMsgsHighWaterMark == -1 || numMsgs > numMsgsHighWaterMark) {
            setNumMsgsHighWaterMark(numMsgs);
        }
    }
    
    /**
     * xbean="NumMsgsIn" mlet="true" mnib="true" doc="Number of messages that have flowed into the destination." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void setNumMsgsIn(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumMsgsIn", new Long(value));
        enteringSetStatsChecking();
        numMsgsIn = updateStatsAttribute(numMsgsIn, value);
    }
    
    /**
     * xbean="NumMsgsIn" mlet="true" mnib="true" doc="Number of messages that have flowed into the destination." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void addNumMsgsIn(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addNumMsgsIn", new Long(value));
        enteringSetStatsChecking();
        numMsgsIn = updateStatsAttribute(numMsgsIn, addCounter(numMsgsIn, value));
    }
    
    /**
     * xbean="NumMsgsOut" mlet="true" mnib="true" doc="Number of messages that have flowed out of the destination." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void setNumMsgsOut(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumMsgsOut", new Long(value));
        enteringSetStatsChecking();
        numMsgsOut = updateStatsAttribute(numMsgsOut, value);
    }
    
    /**
     * xbean="NumMsgsOut" mlet="true" mnib="true" doc="Number of messages that have flowed out of the destination." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void addNumMsgsOut(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addNumMsgsOut", new Long(value));
        enteringSetStatsChecking();
        numMsgsOut = updateStatsAttribute(numMsgsOut, addCounter(numMsgsOut, value));
    }
    
    /**
     * xbean="NumMsgsPendingAcks" mlet="true" mnib="true" doc="The number of messages waiting for acknowledgement from consumer(s)." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void setNumMsgsPendingAcks(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumMsgsPendingAcks", new Long(value));
        enteringSetStatsChecking();
        numMsgsPendingAcks = updateStatsAttribute(numMsgsPendingAcks, value);
    }
    
    /**
     * xbean="NumMsgsPendingAcks" mlet="true" mnib="true" doc="The number of messages waiting for acknowledgement from consumer(s)." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void addNumMsgsPendingAcks(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addNumMsgsPendingAcks", new Long(value));
        enteringSetStatsChecking();
        numMsgsPendingAcks = updateStatsAttribute(numMsgsPendingAcks, addCounter(numMsgsPendingAcks, value));
    }
    
    /**
     * xbean="NumMsgsPendingAcks" mlet="true" mnib="true" doc="The number of messages waiting for acknowledgement from consumer(s)." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void substractNumMsgsPendingAcks(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractNumMsgsPendingAcks", new Long(value));
        enteringSetStatsChecking();
        numMsgsPendingAcks = updateStatsAttribute(numMsgsPendingAcks, substractCounter(numMsgsPendingAcks, value));
    }
    
    /**
     * xbean="NumProducers" mlet="true" mnib="true" doc="The number of producers on the destination." expectedUnit="producers" expectedRateUnit=""
     */
    public synchronized void setNumProducers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumProducers", new Integer(value));
        enteringSetStatsChecking();
        numProducers = updateStatsAttribute(numProducers, value);
    }
    
    /**
     * xbean="NumProducers" mlet="true" mnib="true" doc="The number of producers on the destination." expectedUnit="producers" expectedRateUnit=""
     */
    public synchronized void addNumProducers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addNumProducers", new Integer(value));
        enteringSetStatsChecking();
        numProducers = updateStatsAttribute(numProducers, addCounter(numProducers, value));
    }
    
    /**
     * xbean="NumProducers" mlet="true" mnib="true" doc="The number of producers on the destination." expectedUnit="producers" expectedRateUnit=""
     */
    public synchronized void substractNumProducers(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractNumProducers", new Integer(value));
        enteringSetStatsChecking();
        numProducers = updateStatsAttribute(numProducers, substractCounter(numProducers, value));
    }
    
    /**
     * xbean="MsgBytesHighWaterMark" mlet="true" mnib="true" doc="High Water Mark of number of message bytes." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void setMsgBytesHighWaterMark(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setMsgBytesHighWaterMark", new Long(value));
        enteringSetStatsChecking();
        msgBytesHighWaterMark = updateStatsAttribute(msgBytesHighWaterMark, value);
    }

    /**
     * xbean="MsgBytesHighWaterMark" mlet="true" mnib="true" doc="High Water Mark of number of message bytes." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void addMsgBytesHighWaterMark(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addMsgBytesHighWaterMark", new Long(value));
        enteringSetStatsChecking();
        msgBytesHighWaterMark = updateStatsAttribute(msgBytesHighWaterMark, addCounter(msgBytesHighWaterMark, value));
    }

    /**
     * xbean="NumActiveConsumersHighWaterMark" mlet="true" mnib="true" doc="High Water Mark of number of active consumers on the JMS destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void setNumActiveConsumersHighWaterMark(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumActiveConsumersHighWaterMark", new Integer(value));
        enteringSetStatsChecking();
        numActiveConsumersHighWaterMark = updateStatsAttribute(numActiveConsumersHighWaterMark, value);
    }
    
    /**
     * xbean="NumBackupConsumersHighWaterMark" mlet="true" mnib="true" doc="High Water Mark of number of backup consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void setNumBackupConsumersHighWaterMark(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumBackupConsumersHighWaterMark", new Integer(value));
        enteringSetStatsChecking();
        numBackupConsumersHighWaterMark = updateStatsAttribute(numBackupConsumersHighWaterMark, value);
    }
    
    /**
     * xbean="NumConsumersHighWaterMark" mlet="true" mnib="true" doc="High Water Mark of number of consumers on the destination" expectedUnit="consumers" expectedRateUnit=""
     */
    public synchronized void setNumConsumersHighWaterMark(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumConsumersHighWaterMark", new Integer(value));
        enteringSetStatsChecking();
        numConsumersHighWaterMark = updateStatsAttribute(numConsumersHighWaterMark, value);
    }
    
    /**
     * xbean="NumMsgsHighWaterMark" mlet="true" mnib="true" doc="High Water Mark of number of messages." expectedUnit="messages" expectedRateUnit=""
     */
    public synchronized void setNumMsgsHighWaterMark(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumMsgsHighWaterMark", new Long(value));
        enteringSetStatsChecking();
        numMsgsHighWaterMark = updateStatsAttribute(numMsgsHighWaterMark, value);
    }
    
    /**
     * xbean="TotalMsgBytes" mlet="true" mnib="true" doc="The current total number of bytes of JMS messages held in memory." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void setTotalMsgBytes(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setTotalMsgBytes", new Long(value));
        enteringSetStatsChecking();
        totalMsgBytes = updateStatsAttribute(totalMsgBytes, value);
        
        // evaluate the high water mark
        if(totalMsgBytesHighWaterMark == -1 || totalMsgBytes > totalMsgBytesHighWaterMark) {
            setTotalMsgBytesHighWaterMark(totalMsgBytes);
        }
    }

    /**
     * xbean="TotalMsgBytes" mlet="true" mnib="true" doc="The current total number of bytes of JMS messages held in memory." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void addTotalMsgBytes(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addTotalMsgBytes", new Long(value));
        enteringSetStatsChecking();
        totalMsgBytes = updateStatsAttribute(totalMsgBytes, addCounter(totalMsgBytes, value));
        
        // evaluate the high water mark
        if(totalMsgBytesHighWaterMark == -1 || totalMsgBytes > totalMsgBytesHighWaterMark) {
            setTotalMsgBytesHighWaterMark(totalMsgBytes);
        }
    }

    /**
     * xbean="TotalMsgBytes" mlet="true" mnib="true" doc="The current total number of bytes of JMS messages held in memory." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void substractTotalMsgBytes(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractTotalMsgBytes", new Long(value));
        enteringSetStatsChecking();
        totalMsgBytes = updateStatsAttribute(totalMsgBytes, substractCounter(totalMsgBytes, value));
        
        // evaluate the high water mark
        if(totalMsgBytesHighWaterMark == -1 || totalMsgBytes > totalMsgBytesHighWaterMark) {
            setTotalMsgBytesHighWaterMark(totalMsgBytes);
        }
    }

    /**
     * xbean="TotalMsgBytesHighWaterMark" mlet="true" mnib="true" doc="High Water Mark of number of bytes of all messages held in memory" expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void setTotalMsgBytesHighWaterMark(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setTotalMsgBytesHighWaterMark", new Long(value));
        enteringSetStatsChecking();
        totalMsgBytesHighWaterMark = updateStatsAttribute(totalMsgBytesHighWaterMark, value);
    }
    
    /**
     * xbean="Temporary" mlet="true" mnib="true" doc="Is destination temporary" expectedUnit="" expectedRateUnit=""
     */
    public synchronized void setTemporary(boolean value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setTemporary", new Boolean(value));
        enteringSetStatsChecking();
        temporary = updateStatsAttribute(temporary, value);
    }
    
    /**
     * xbean="Type" mlet="true" mnib="true" doc="Type of destination" expectedUnit="" expectedRateUnit=""
     */
    public synchronized void setType(String value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setType", value);
        enteringSetStatsChecking(value);
        type = (String) updateStatsAttribute(type, value);
    }
    
    /**
     * xbean="NumMsgsHeldInTransaction" mlet="true" mnib="true" doc="The number of messages in current transactions." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void setNumMsgsHeldInTransaction(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setNumMsgsHeldInTransaction", new Long(value));
        enteringSetStatsChecking();
        numMsgsHeldInTransaction = updateStatsAttribute(numMsgsHeldInTransaction, value);
    }
    
    /**
     * xbean="NumMsgsHeldInTransaction" mlet="true" mnib="true" doc="The number of messages in current transactions." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void addNumMsgsHeldInTransaction(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addNumMsgsHeldInTransaction", new Long(value));
        enteringSetStatsChecking();
        numMsgsHeldInTransaction = updateStatsAttribute(numMsgsHeldInTransaction, addCounter(numMsgsHeldInTransaction, value));
    }
    
    /**
     * xbean="NumMsgsHeldInTransaction" mlet="true" mnib="true" doc="The number of messages in current transactions." expectedUnit="msg" expectedRateUnit=""
     */
    public synchronized void substractNumMsgsHeldInTransaction(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractNumMsgsHeldInTransaction", new Long(value));
        enteringSetStatsChecking();
        numMsgsHeldInTransaction = updateStatsAttribute(numMsgsHeldInTransaction, substractCounter(numMsgsHeldInTransaction, value));
    }
    
    /**
     * xbean="TotalMsgBytesHeldInTransaction" mlet="true" mnib="true" doc="The number of message bytes in current transactions." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void setTotalMsgBytesHeldInTransaction(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "setTotalMsgBytesHeldInTransaction", new Long(value));
        enteringSetStatsChecking();
        totalMsgBytesHeldInTransaction = updateStatsAttribute(totalMsgBytesHeldInTransaction, value);
    }
    
    /**
     * xbean="TotalMsgBytesHeldInTransaction" mlet="true" mnib="true" doc="The number of message bytes in current transactions." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void addTotalMsgBytesHeldInTransaction(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "addTotalMsgBytesHeldInTransaction", new Long(value));
        enteringSetStatsChecking();
        totalMsgBytesHeldInTransaction = updateStatsAttribute(totalMsgBytesHeldInTransaction, addCounter(totalMsgBytesHeldInTransaction, value));
    }
    
    /**
     * xbean="TotalMsgBytesHeldInTransaction" mlet="true" mnib="true" doc="The number of message bytes in current transactions." expectedUnit="bytes" expectedRateUnit=""
     */
    public synchronized void substractTotalMsgBytesHeldInTransaction(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "substractTotalMsgBytesHeldInTransaction", new Long(value));
        enteringSetStatsChecking();
        totalMsgBytesHeldInTransaction = updateStatsAttribute(totalMsgBytesHeldInTransaction, substractCounter(totalMsgBytesHeldInTransaction, value));
    }
    
    public synchronized Map getStats() throws MfManagedElementInstrumException {
        stats = super.getStats();
        
        // -- AvgNumActiveConsumers
        addCounterInMap(stats, "AvgNumActiveConsumers", avgNumActiveConsumers);
        // -- AvgNumBackupConsumers
        addCounterInMap(stats, "AvgNumBackupConsumers", avgNumBackupConsumers);
        // -- AvgNumConsumers
        addCounterInMap(stats, "AvgNumConsumers", avgNumConsumers);
        // -- AvgNumMsgs
        addCounterInMap(stats, "AvgNumMsgs", avgNumMsgs);
        // -- AvgTotalMsgBytes
        addCounterInMap(stats, "AvgTotalMsgBytes", avgTotalMsgBytes);
        // -- CreatedByAdmin
        addBooleanInMap(stats, "CreatedByAdmin", createdByAdmin);
        // -- DiskReserved
        addCounterInMap(stats, "DiskReserved", diskReserved);
        // -- DiskUsed
        addCounterInMap(stats, "DiskUsed", diskUsed);
        // -- DiskUtilizationRatio
        addCounterInMap(stats, "DiskUtilizationRatio", diskUtilizationRatio);
        // -- MsgBytesIn
        addCounterInMap(stats, "MsgBytesIn", msgBytesIn);
        // -- MsgBytesOut
        addCounterInMap(stats, "MsgBytesOut", msgBytesOut);
        // -- NumActiveConsumers
        addCounterInMap(stats, "NumActiveConsumers", numActiveConsumers);
        // -- NumBackupConsumers
        addCounterInMap(stats, "NumBackupConsumers", numBackupConsumers);
        // -- NumConsumers
        addCounterInMap(stats, "NumConsumers", numConsumers);
        // -- NumMsgs
        addCounterInMap(stats, "NumMsgs", numMsgs);
        // -- NumMsgsIn
        addCounterInMap(stats, "NumMsgsIn", numMsgsIn);
        // -- NumMsgsOut
        addCounterInMap(stats, "NumMsgsOut", numMsgsOut);
        // -- NumMsgsPendingAcks
        addCounterInMap(stats, "NumMsgsPendingAcks", numMsgsPendingAcks);
        // -- NumProducers
        addCounterInMap(stats, "NumProducers", numProducers);
        // -- MsgBytesHighWaterMark
        addCounterInMap(stats, "MsgBytesHighWaterMark", msgBytesHighWaterMark);
        // -- NumActiveConsumersHighWaterMark
        addCounterInMap(stats, "NumActiveConsumersHighWaterMark", numActiveConsumersHighWaterMark);
        // -- NumBackupConsumersHighWaterMark
        addCounterInMap(stats, "NumBackupConsumersHighWaterMark", numBackupConsumersHighWaterMark);
        // -- NumConsumersHighWaterMark
        addCounterInMap(stats, "NumConsumersHighWaterMark", numConsumersHighWaterMark);
        // -- NumMsgsHighWaterMark
        addCounterInMap(stats, "NumMsgsHighWaterMark", numMsgsHighWaterMark);
        // -- TotalMsgBytes
        addCounterInMap(stats, "TotalMsgBytes", totalMsgBytes);
        // -- TotalMsgBytesHighWaterMark
        addCounterInMap(stats, "TotalMsgBytesHighWaterMark", totalMsgBytesHighWaterMark);
        // -- Temporary
        addBooleanInMap(stats, "Temporary", temporary);
        // -- Type
        addObjectInMap(stats, "Type", type);
        // -- NumMsgsHeldInTransaction
        addCounterInMap(stats, "NumMsgsHeldInTransaction", numMsgsHeldInTransaction);
        // -- TotalMsgBytesHeldInTransaction
        addCounterInMap(stats, "TotalMsgBytesHeldInTransaction", totalMsgBytesHeldInTransaction);
        
        return stats;
     }
    
    public synchronized int resetSelectedStats(String[] names) {
        logger.entering("CMM_MQDestinationTopicStatsInstrumImpl", "resetSelectedStats", names);
        super.resetSelectedStats(names);
        
        for(int i=0; i<names.length; i++) {
            // -- AvgNumActiveConsumers
            avgNumActiveConsumers = initStatAtt(names[i], "AvgNumActiveConsumers", avgNumActiveConsumers, -1);
            // -- AvgNumBackupConsumers
            avgNumBackupConsumers = initStatAtt(names[i], "AvgNumBackupConsumers", avgNumBackupConsumers, -1);
            // -- AvgNumConsumers
            avgNumConsumers = initStatAtt(names[i], "AvgNumConsumers", avgNumConsumers, -1);
            // -- AvgNumMsgs
            avgNumMsgs = initStatAtt(names[i], "AvgNumMsgs", avgNumMsgs, -1l);
            // -- AvgTotalMsgBytes
            avgTotalMsgBytes = initStatAtt(names[i], "AvgTotalMsgBytes", avgTotalMsgBytes, -1l);
            // -- CreatedByAdmin
            createdByAdmin = initStatAtt(names[i], "CreatedByAdmin", createdByAdmin, false);
            // -- DiskReserved
            diskReserved = initStatAtt(names[i], "DiskReserved", diskReserved, -1l);
            // -- DiskUsed
            diskUsed = initStatAtt(names[i], "DiskUsed", diskUsed, -1l);
            // -- DiskUtilizationRatio
            diskUtilizationRatio = initStatAtt(names[i], "DiskUtilizationRatio", diskUtilizationRatio, -1l);
            // -- MsgBytesIn
            msgBytesIn = initStatAtt(names[i], "MsgBytesIn", msgBytesIn, -1l);
            // -- MsgBytesOut
            msgBytesOut = initStatAtt(names[i], "MsgBytesOut", msgBytesOut, -1l);
            // -- NumActiveConsumers
            numActiveConsumers = initStatAtt(names[i], "NumActiveConsumers", numActiveConsumers, -1);
            // -- NumBackupConsumers
            numBackupConsumers = initStatAtt(names[i], "NumBackupConsumers", numBackupConsumers, -1);
            // -- NumConsumers
            numConsumers = initStatAtt(names[i], "NumConsumers", numConsumers, -1);
            // -- NumMsgs
            numMsgs = initStatAtt(names[i], "NumMsgs", numMsgs, -1l);
            // -- NumMsgsIn
            numMsgsIn = initStatAtt(names[i], "NumMsgsIn", numMsgsIn, -1l);
            // -- NumMsgsOut
            numMsgsOut = initStatAtt(names[i], "NumMsgsOut", numMsgsOut, -1l);
            // -- NumMsgsPendingAcks
            numMsgsPendingAcks = initStatAtt(names[i], "NumMsgsPendingAcks", numMsgsPendingAcks, -1l);
            // -- NumProducers
            numProducers = initStatAtt(names[i], "NumProducers", numProducers, -1);
            // -- MsgBytesHighWaterMark
            msgBytesHighWaterMark = initStatAtt(names[i], "MsgBytesHighWaterMark", msgBytesHighWaterMark, -1l);
            // -- NumActiveConsumersHighWaterMark
            numActiveConsumersHighWaterMark = initStatAtt(names[i], "NumActiveConsumersHighWaterMark", numActiveConsumersHighWaterMark, -1);
            // -- NumBackupConsumersHighWaterMark
            numBackupConsumersHighWaterMark = initStatAtt(names[i], "NumBackupConsumersHighWaterMark", numBackupConsumersHighWaterMark, -1);
            // -- NumConsumersHighWaterMark
            numConsumersHighWaterMark = initStatAtt(names[i], "NumConsumersHighWaterMark", numConsumersHighWaterMark, -1);
            // -- NumMsgsHighWaterMark
            numMsgsHighWaterMark = initStatAtt(names[i], "NumMsgsHighWaterMark", numMsgsHighWaterMark, -1l);
            // -- TotalMsgBytes
            totalMsgBytes = initStatAtt(names[i], "TotalMsgBytes", totalMsgBytes, -1l);
            // -- TotalMsgBytesHighWaterMark
            totalMsgBytesHighWaterMark = initStatAtt(names[i], "TotalMsgBytesHighWaterMark", totalMsgBytesHighWaterMark, -1l);
            // -- Temporary
            temporary = initStatAtt(names[i], "Temporary", temporary, false);
            // -- Type
            type = (String) initStatAtt(names[i], "Type", type, null);
            // -- NumMsgsHeldInTransaction
            numMsgsHeldInTransaction = initStatAtt(names[i], "NumMsgsHeldInTransaction", numMsgsHeldInTransaction, -1l);
            // -- TotalMsgBytesHeldInTransaction
            totalMsgBytesHeldInTransaction = initStatAtt(names[i], "TotalMsgBytesHeldInTransaction", totalMsgBytesHeldInTransaction, -1l);
        }

        checkAttList(names);
        return 0;
    }
}
