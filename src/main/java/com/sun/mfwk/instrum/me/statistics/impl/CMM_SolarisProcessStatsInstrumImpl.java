/*
 * Extends the Unix process statistics from CMM_UnixProcessStatsInstrumImpl with Solaris process
 * attributes: identifier fields such as LWPID, TaskID, ProjectID and ZoneID, sizes, times, counts
 * and two text values. Each attribute has one synchronized setter that logs entry, runs the
 * inherited check and stores what updateStatsAttribute returns. No field is derived from another,
 * so the setters are independent of each other. getStats publishes every field under its key after
 * the superclass map. resetSelectedStats first resets the superclass, then returns the fields to
 * -1, or to null for the two strings.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SolarisProcessStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

public class CMM_SolarisProcessStatsInstrumImpl
        extends CMM_UnixProcessStatsInstrumImpl
        implements CMM_SolarisProcessStatsInstrum {

    /**
     * Holds the map last returned by getStats; only getStats assigns it.
     */
    private Map stats = null;
    /**
     * The only field whose name is all capitals; its key in getStats and resetSelectedStats is
     * "LWPID" as written.
     */
    private long LWPID;
    private long agentID;
    /**
     * boundProcessorNumber, boundProcessorSet and zombieCount are ints, so they use int-returning
     * forms of updateStatsAttribute and initStatAtt and reset to (int) -1.
     */
    private int boundProcessorNumber;
    private int boundProcessorSet;
    private long contractID;
    /**
     * dataModel and schedulingClass are the only String fields. They use the value-taking check
     * overload, a cast of updateStatsAttribute's result, addObjectInMap in getStats, and null as
     * their reset value.
     */
    private String dataModel;
    private long heapSize;
    private long latencyTime;
    private long memoryAddress;
    private long poolId;
    private long projectID;
    private String schedulingClass;
    private long stackSize;
    private long stoppedTime;
    private long systemCallsCount;
    private long taskID;
    private long transferCount;
    private int zombieCount;
    private long zoneID;
    private Logger logger = getLogger();

    /**
     * Resets all attributes, including the inherited Unix ones, with INIT_ALL; any exception is
     * swallowed, so construction never fails.
     */
    public CMM_SolarisProcessStatsInstrumImpl() {

        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    /**
     * Reported under "LWPID"; resetSelectedStats puts it back to -1.
     */
    public synchronized void setLWPID(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setLWPID",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        LWPID =
                updateStatsAttribute(LWPID, value);
    }

    /**
     * Reported under "AgentID"; reset value -1.
     */
    public synchronized void setAgentID(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setAgentID",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        agentID =
                updateStatsAttribute(agentID, value);
    }

    /**
     * Boxes the value as an Integer for the entry log, matching the int field; reported under
     * "BoundProcessorNumber".
     */
    public synchronized void setBoundProcessorNumber(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setBoundProcessorNumber",
                    new Integer(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        boundProcessorNumber =
                updateStatsAttribute(boundProcessorNumber, value);
    }

    /**
     * int field reported under "BoundProcessorSet" and reset to (int) -1.
     */
    public synchronized void setBoundProcessorSet(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setBoundProcessorSet",
                    new Integer(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        boundProcessorSet =
                updateStatsAttribute(boundProcessorSet, value);
    }

    /**
     * Reported under "ContractID"; reset value -1.
     */
    public synchronized void setContractID(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setContractID",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        contractID =
                updateStatsAttribute(contractID, value);
    }

    /**
     * Passes the string itself to enteringSetStatsChecking, unlike the numeric setters, and casts
     * updateStatsAttribute's result back to String; a reset sets it to null.
     */
    public synchronized void setDataModel(String value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setDataModel",
                    value);

        // check new value
        enteringSetStatsChecking(value);

        // update stats
        dataModel =
                (String)updateStatsAttribute(dataModel, value);
    }

    /**
     * Reported under "HeapSize"; reset value -1.
     */
    public synchronized void setHeapSize(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setHeapSize",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        heapSize =
                updateStatsAttribute(heapSize, value);
    }

    /**
     * Reported under "LatencyTime"; reset value -1.
     */
    public synchronized void setLatencyTime(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setLatencyTime",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        latencyTime =
                updateStatsAttribute(latencyTime, value);
    }

    /**
     * Reported under "MemoryAddress"; reset value -1.
     */
    public synchronized void setMemoryAddress(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setMemoryAddress",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        memoryAddress =
                updateStatsAttribute(memoryAddress, value);
    }

    /**
     * Reported under "PoolId", with a lowercase "d" unlike the other ID keys; reset value -1.
     */
    public synchronized void setPoolId(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setPoolId",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        poolId =
                updateStatsAttribute(poolId, value);
    }

    /**
     * Reported under "ProjectID"; reset value -1.
     */
    public synchronized void setProjectID(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setProjectID",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        projectID =
                updateStatsAttribute(projectID, value);
    }

    /**
     * Same String path as setDataModel: value-taking check, cast of the stored result, null after
     * a reset.
     */
    public synchronized void setSchedulingClass(String value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setSchedulingClass",
                    value);

        // check new value
        enteringSetStatsChecking(value);

        // update stats
        schedulingClass =
                (String)updateStatsAttribute(schedulingClass, value);
    }

    /**
     * Reported under "StackSize"; reset value -1.
     */
    public synchronized void setStackSize(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setStackSize",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        stackSize =
                updateStatsAttribute(stackSize, value);
    }

    /**
     * Reported under "StoppedTime"; reset value -1.
     */
    public synchronized void setStoppedTime(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setStoppedTime",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        stoppedTime =
                updateStatsAttribute(stoppedTime, value);
    }

    /**
     * Stores an absolute count; no increment method exists for it, so callers pass the full value
     * each time.
     */
    public synchronized void setSystemCallsCount(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setSystemCallsCount",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        systemCallsCount =
                updateStatsAttribute(systemCallsCount, value);
    }

    /**
     * Reported under "TaskID"; reset value -1.
     */
    public synchronized void setTaskID(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setTaskID",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        taskID =
                updateStatsAttribute(taskID, value);
    }

    /**
     * Stores an absolute count under "TransferCount"; reset value -1.
     */
    public synchronized void setTransferCount(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setTransferCount",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        transferCount =
                updateStatsAttribute(transferCount, value);
    }

    /**
     * int field; the entry log boxes it as an Integer, and a reset returns it to (int) -1.
     */
    public synchronized void setZombieCount(int value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setZombieCount",
                    new Integer(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        zombieCount =
                updateStatsAttribute(zombieCount, value);
    }

    /**
     * Reported under "ZoneID"; reset value -1.
     */
    public synchronized void setZoneID(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "setZoneID",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        zoneID =
                updateStatsAttribute(zoneID, value);
    }

    /**
     * Starts from the Unix process map and adds the Solaris fields. String fields go through
     * addObjectInMap and all numeric ones, the ints included, through addCounterInMap. Each key
     * must match the one resetSelectedStats uses for the same field.
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {

        stats = super.getStats();

        // add counter in map
        addCounterInMap(stats, "LWPID", LWPID);
        addCounterInMap(stats, "AgentID", agentID);
        addCounterInMap(stats, "BoundProcessorNumber", boundProcessorNumber);
        addCounterInMap(stats, "BoundProcessorSet", boundProcessorSet);
        addCounterInMap(stats, "ContractID", contractID);

        // add object in map
        addObjectInMap(stats, "DataModel", dataModel);
        // Numeric counters resume after DataModel; SchedulingClass below is the other object
        // entry.
        addCounterInMap(stats, "HeapSize", heapSize);
        addCounterInMap(stats, "LatencyTime", latencyTime);
        addCounterInMap(stats, "MemoryAddress", memoryAddress);
        addCounterInMap(stats, "PoolId", poolId);
        addCounterInMap(stats, "ProjectID", projectID);
        addObjectInMap(stats, "SchedulingClass", schedulingClass);
        addCounterInMap(stats, "StackSize", stackSize);
        addCounterInMap(stats, "StoppedTime", stoppedTime);
        addCounterInMap(stats, "SystemCallsCount", systemCallsCount);
        addCounterInMap(stats, "TaskID", taskID);
        addCounterInMap(stats, "TransferCount", transferCount);
        addCounterInMap(stats, "ZombieCount", zombieCount);
        addCounterInMap(stats, "ZoneID", zoneID);
        return stats;
    }

    /**
     * Resets the Unix process attributes first, then offers each requested name to every Solaris
     * field through initStatAtt with its key and reset value, then runs checkAttList. A null array
     * throws NullPointerException no later than attNames.length, and a normal return always gives
     * 0.
     */
    public synchronized int resetSelectedStats(String[] attNames) {

        logger.entering("CMM_SolarisProcessStatsInstrumImpl",
                    "resetSelectedStats",
                    attNames);

        // reset attributes specific to CMM_UnixProcessStatsInstrumImpl
        super.resetSelectedStats(attNames);

        for (int i = 0; i < attNames.length; i++) {

            // specific implementation for CMM_SolarisProcessStatsInstrumImpl
            LWPID = initStatAtt(attNames[i], "LWPID", LWPID,
                    ((long) -1));
            agentID = initStatAtt(attNames[i], "AgentID", agentID,
                    ((long) -1));
            boundProcessorNumber = initStatAtt(attNames[i], "BoundProcessorNumber", boundProcessorNumber,
                    ((int) -1));
            boundProcessorSet = initStatAtt(attNames[i], "BoundProcessorSet", boundProcessorSet,
                    ((int) -1));
            contractID = initStatAtt(attNames[i], "ContractID", contractID,
                    ((long) -1));

            // reset non counter
            dataModel = (String)initStatAtt(attNames[i], "DataModel", dataModel,
                    null);
            heapSize = initStatAtt(attNames[i], "HeapSize", heapSize,
                    ((long) -1));
            latencyTime = initStatAtt(attNames[i], "LatencyTime", latencyTime,
                    ((long) -1));
            memoryAddress = initStatAtt(attNames[i], "MemoryAddress", memoryAddress,
                    ((long) -1));
            poolId = initStatAtt(attNames[i], "PoolId", poolId,
                    ((long) -1));
            projectID = initStatAtt(attNames[i], "ProjectID", projectID,
                    ((long) -1));
            // Second String field, reset to null like dataModel.
            schedulingClass = (String)initStatAtt(attNames[i], "SchedulingClass", schedulingClass,
                    null);
            stackSize = initStatAtt(attNames[i], "StackSize", stackSize,
                    ((long) -1));
            stoppedTime = initStatAtt(attNames[i], "StoppedTime", stoppedTime,
                    ((long) -1));
            systemCallsCount = initStatAtt(attNames[i], "SystemCallsCount", systemCallsCount,
                    ((long) -1));
            taskID = initStatAtt(attNames[i], "TaskID", taskID,
                    ((long) -1));
            transferCount = initStatAtt(attNames[i], "TransferCount", transferCount,
                    ((long) -1));
            // zombieCount is an int, so its reset value is cast to int, as for the bound-processor
            // fields.
            zombieCount = initStatAtt(attNames[i], "ZombieCount", zombieCount,
                    ((int) -1));
            zoneID = initStatAtt(attNames[i], "ZoneID", zoneID,
                    ((long) -1));
        }

        // check attList for error
        checkAttList(attNames);

        return 0;
    }
}
