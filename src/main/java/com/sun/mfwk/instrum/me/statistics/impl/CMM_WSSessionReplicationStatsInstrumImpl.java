/*
 * Keeps the replication counters of one replicated session service in int fields and publishes
 * them as named entries in a statistics map. Every set, add and subtract method is synchronized.
 * Each one logs its entry, calls enteringSetStatsChecking before touching a field, and stores the
 * int-cast result of updateStatsAttribute, which is given the old value and the proposed one. The
 * queue-entry methods also raise the queue peak when it is still -1 or has been exceeded. getStats
 * starts from the superclass map and adds one entry per counter. resetSelectedStats resets the
 * superclass attributes first, then offers every name in the list to each counter with -1 as the
 * reset value.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_WSSessionReplicationStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation Class for CMM_WSSessionReplicationStatsInstrum.
 * Measured element: Web Container for the Replicated  Session Service
 **/

public class CMM_WSSessionReplicationStatsInstrumImpl
        extends CMM_ServiceStatsInstrumImpl
        implements CMM_WSSessionReplicationStatsInstrum {


    /**
     * Holds the map last built by getStats; it is replaced on every call and is not read anywhere
     * else in this class.
     */
    private Map stats = null;

    /**
     * These counters are written only by the synchronized methods of this class and by
     * resetSelectedStats, and read by getStats under the same monitor; each is reset with the
     * value -1.
     */
    private int selfRecoveryAttempts;

    private int selfRecoveryFailures;

    private int failoverAttempts;

    private int failoverFailures;

    private int backupConnFailures;

    private int backupConnFailoverSuccess;

    private int putsSent;

    private int getsSent;

    private int removesSent;

    private int putsReceived;

    private int getsReceived;

    private int removesReceived;

    /**
     * Current size of the asynchronous replication queue; unlike the other counters it can also be
     * lowered, through substractAsyncQueueEntries.
     */
    private int asyncQueueEntries;

    /**
     * Highest queue size recorded; the queue methods treat -1 as no peak yet and then take the
     * current entry count as the peak.
     */
    private int asyncQueuePeakEntries;

    private int lockFailures;

    /**
     * Field initializers run before the constructor body, so this logger is already set when the
     * constructor's reset call logs through it.
     */
    private Logger logger = getLogger();

    /////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    
    /**
     * Constructor for class CMM_WSSessionReplicationStatsInstrumImpl.
     */
    public CMM_WSSessionReplicationStatsInstrumImpl()
	{
	    // Brings every counter to its reset value at construction by passing INIT_ALL; an
	    // exception from this call is caught and ignored, so the object is still created with
	    // whatever values the reset had reached.
	    try {
		resetSelectedStats(INIT_ALL);
	    }
	    catch (Exception e)
		{
		}
	}



    ////////////////////////////////////////////////////////////////////////
    // SET, ADD and SUBSTRACT methods


    /**
     * set number of times replicated session has tried to get this data
     * @param nbr number of times.
     */
    public synchronized void setSelfRecoveryAttempts(int  nbr ) 
	throws MfManagedElementInstrumException {
	// Every mutator follows this order: log, check, then store. If enteringSetStatsChecking
	// throws, the store is never reached and the counter keeps its old value.
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setSelfRecoveryAttempts", new Integer(nbr));
		enteringSetStatsChecking();
		// The set form proposes nbr itself as the new value, whereas the add form proposes the sum
		// computed by addCounter from the old value and nbr.
		selfRecoveryAttempts = (int)updateStatsAttribute(selfRecoveryAttempts, nbr);
    }


    /**
     * Add a number of times replicated session has tried to get this data
     * @param nbr number of times.
     */
    public synchronized void addSelfRecoveryAttempts(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addSelfRecoveryAttempts", new Integer(nbr));
		enteringSetStatsChecking();
		// updateStatsAttribute receives both the old count and addCounter's sum, and its result is
		// narrowed back to int before it replaces the field.
		selfRecoveryAttempts = (int)updateStatsAttribute(selfRecoveryAttempts, addCounter(selfRecoveryAttempts,nbr));
    }


    /**
     * set number of times replicated session has tried to get this data
     * and failed 
     * @param nbr number of times.
     */
    public synchronized void setSelfRecoveryFailures(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setSelfRecoveryFailures", new Integer(nbr));
		enteringSetStatsChecking();
		selfRecoveryFailures = (int)updateStatsAttribute(selfRecoveryFailures, nbr);
    }


    /**
     * Add a number of times replicated session has tried to get this data
     * and failed 
     * @param nbr number of times.
     */
    public synchronized void addSelfRecoveryFailures(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addSelfRecoveryFailures", new Integer(nbr));
		enteringSetStatsChecking();
		selfRecoveryFailures = (int)updateStatsAttribute(selfRecoveryFailures, addCounter(selfRecoveryFailures,nbr));
    }


    /**
     * set number of times replicated session has tried to get this data
     * from another instance of the replicated session service
     * @param nbr number of times.
     */
    public synchronized void setFailoverAttempts(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setFailoverAttempts", new Integer(nbr));
		enteringSetStatsChecking();
		failoverAttempts = (int)updateStatsAttribute(failoverAttempts, nbr);
    }


    /**
     * Add a number of times replicated session has tried to get this data
     * from another instance of the replicated session service
     * @param nbr number of times.
     */
    public synchronized void addFailoverAttempts(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addFailoverAttempts", new Integer(nbr));
		enteringSetStatsChecking();
		failoverAttempts = (int)updateStatsAttribute(failoverAttempts, addCounter(failoverAttempts,nbr));
    }


    /**
     * set number of times replicated session has tried to get this data
     * from another instance of the replicated session service and failed
     * @param nbr number of times.
     */
    public synchronized void setFailoverFailures(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setFailoverFailures", new Integer(nbr));
		enteringSetStatsChecking();
		failoverFailures = (int)updateStatsAttribute(failoverFailures, nbr);
    }


    /**
     * Add a number of times replicated session has tried to get this data
     * from another instance of the replicated session service and failed
     * @param nbr number of times.
     */
    public synchronized void addFailoverFailures(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addFailoverFailures", new Integer(nbr));
		enteringSetStatsChecking();
		failoverFailures = (int)updateStatsAttribute(failoverFailures, addCounter(failoverFailures,nbr));
    }


    /**
     * set number of times replicated session could not connect to
     * the backup store instance
     * @param nbr number of times.
     */
    public synchronized void setBackupConnFailures(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setBackupConnFailures", new Integer(nbr));
		enteringSetStatsChecking();
		backupConnFailures = (int)updateStatsAttribute(backupConnFailures, nbr);
    }


    /**
     * Add a number of times replicated session could not connect to
     * the backup store instance
     * @param nbr number of times.
     */
    public synchronized void addBackupConnFailures(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addBackupConnFailures", new Integer(nbr));
		enteringSetStatsChecking();
		backupConnFailures = (int)updateStatsAttribute(backupConnFailures, addCounter(backupConnFailures,nbr));
    }


    /**
     * set number of successful failovers to the backup connection
     * @param nbr number of times.
     */
    public synchronized void setBackupConnFailoverSuccess(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setBackupConnFailoverSuccess", new Integer(nbr));
		enteringSetStatsChecking();
		backupConnFailoverSuccess = (int)updateStatsAttribute(backupConnFailoverSuccess, nbr);
    }


    /**
     * Add a number of successful failovers to the backup connection
     * @param nbr number of times.
     */
    public synchronized void addBackupConnFailoverSuccess(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addBackupConnFailoverSuccess", new Integer(nbr));
		enteringSetStatsChecking();
		backupConnFailoverSuccess = (int)updateStatsAttribute(backupConnFailoverSuccess, addCounter(backupConnFailoverSuccess,nbr));
    }


    /**
     * set number of <code>put</code> calls to other Replicated Session Service Instances
     * @param nbr number of calls.
     */
    public synchronized void setPutsSent(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setPutsSent", new Integer(nbr));
		enteringSetStatsChecking();
		putsSent = (int)updateStatsAttribute(putsSent, nbr);
    }


    /**
     * Add a number of <code>put</code> calls to other Replicated Session Service Instances
     * @param nbr number of calls.
     */
    public synchronized void addPutsSent(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addPutsSent", new Integer(nbr));
		enteringSetStatsChecking();
		putsSent = (int)updateStatsAttribute(putsSent, addCounter(putsSent,nbr));
    }


    /**
     * set number of <code>get</code> calls to other Replicated Session Service Instances
     * @param nbr number of calls.
     */
    public synchronized void setGetsSent(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setGetsSent", new Integer(nbr));
		enteringSetStatsChecking();
		getsSent = (int)updateStatsAttribute(getsSent, nbr);
    }


    /**
     * Add a number of <code>get</code> calls to other Replicated Session Service Instances
     * @param nbr number of calls.
     */
    public synchronized void addGetsSent(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addGetsSent", new Integer(nbr));
		enteringSetStatsChecking();
		getsSent = (int)updateStatsAttribute(getsSent, addCounter(getsSent,nbr));
    }


    /**
     * set number of <code>remove</code> calls to other Replicated Session Service Instances
     * @param nbr number of calls.
     */
    public synchronized void setRemovesSent(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setRemovesSent", new Integer(nbr));
		enteringSetStatsChecking();
		removesSent = (int)updateStatsAttribute(removesSent, nbr);
    }


    /**
     * Add a number of <code>remove</code> calls to other Replicated Session Service Instances
     * @param nbr number of calls.
     */
    public synchronized void addRemovesSent(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addRemovesSent", new Integer(nbr));
		enteringSetStatsChecking();
		removesSent = (int)updateStatsAttribute(removesSent, addCounter(removesSent,nbr));
    }


    /**
     * set number of <code>put</code> calls received by this instance of
     * Replicated Session Service from other instances as backup store
     * @param nbr number of calls.
     */
    public synchronized void setPutsReceived(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setPutsReceived", new Integer(nbr));
		enteringSetStatsChecking();
		putsReceived = (int)updateStatsAttribute(putsReceived, nbr);
    }


    /**
     * Add a number of <code>put</code> calls received by this instance of
     * Replicated Session Service from other instances as backup store
     * @param nbr number of calls.
     */
    public synchronized void addPutsReceived(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addPutsReceived", new Integer(nbr));
		enteringSetStatsChecking();
		putsReceived = (int)updateStatsAttribute(putsReceived, addCounter(putsReceived,nbr));
    }


    /**
     * set number of <code>get</code> calls received by this instance of
     * Replicated Session Service from other instances. 
     * @param nbr number of calls.
     */
    public synchronized void setGetsReceived(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setGetsReceived", new Integer(nbr));
		enteringSetStatsChecking();
		getsReceived = (int)updateStatsAttribute(getsReceived, nbr);
    }


    /**
     * Add a number of <code>get</code> calls received by this instance of
     * Replicated Session Service from other instances. 
     * @param nbr number of calls.
     */
    public synchronized void addGetsReceived(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addGetsReceived", new Integer(nbr));
		enteringSetStatsChecking();
		getsReceived = (int)updateStatsAttribute(getsReceived, addCounter(getsReceived,nbr));
    }


    /**
     * set number of <code>remove</code> calls received by this instance of
     * Replicated Session Service from other instances. 
     * @param nbr number of calls.
     */
    public synchronized void setRemovesReceived(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setRemovesReceived", new Integer(nbr));
		enteringSetStatsChecking();
		removesReceived = (int)updateStatsAttribute(removesReceived, nbr);
    }


    /**
     * Add a number of <code>remove</code> calls received by this instance of
     * Replicated Session Service from other instances. 
     * @param nbr number of calls.
     */
    public synchronized void addRemovesReceived(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addRemovesReceived", new Integer(nbr));
		enteringSetStatsChecking();
		removesReceived = (int)updateStatsAttribute(removesReceived, addCounter(removesReceived,nbr));
    }


    /**
     * set number of entries in the queue for the asynchronous
     * replication of entries
     * @param nbr number of entries.
     */
    public synchronized void setAsyncQueueEntries(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setAsyncQueueEntries", new Integer(nbr));
		enteringSetStatsChecking();
		asyncQueueEntries = (int)updateStatsAttribute(asyncQueueEntries, nbr);
	// The peak check reads the value just stored. With a peak of 3, storing 5 raises the peak to
	// 5, while storing 2 leaves it at 3; right after a reset the peak is -1, so the first stored
	// value becomes the peak. Calling the synchronized peak setter from here does not block,
	// because Java monitors are reentrant.
	if (asyncQueuePeakEntries == -1 || asyncQueueEntries > asyncQueuePeakEntries)
	    setAsyncQueuePeakEntries(asyncQueueEntries);
    }


    /**
     * Add a number of entries in the queue for the asynchronous
     * replication of entries
     * @param nbr number of entries.
     */
    public synchronized void addAsyncQueueEntries(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "addAsyncQueueEntries", new Integer(nbr));
		enteringSetStatsChecking();
		asyncQueueEntries = (int)updateStatsAttribute(asyncQueueEntries, addCounter(asyncQueueEntries,nbr));
	// The same peak rule applies after an addition: with entries 4, peak 6 and nbr 3, a stored sum
	// of 7 exceeds 6, so the peak becomes 7.
	if (asyncQueuePeakEntries == -1 || asyncQueueEntries > asyncQueuePeakEntries)
	    setAsyncQueuePeakEntries(asyncQueueEntries);
    }


    /**
     * Substract a number of entries in the queue for the asynchronous
     * replication of entries
     * @param nbr number of entries.
     */
    public synchronized void substractAsyncQueueEntries(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "substractAsyncQueueEntries", new Integer(nbr));
		enteringSetStatsChecking();
		asyncQueueEntries = (int)updateStatsAttribute(asyncQueueEntries, substractCounter(asyncQueueEntries,nbr));
	// A subtraction lowers the count, so this check changes the peak only while it is still -1 or
	// after setAsyncQueuePeakEntries was called directly with a value below the count. For
	// example, subtracting 2 from 5 with peak 5 leaves the peak at 5.
	if (asyncQueuePeakEntries == -1 || asyncQueueEntries > asyncQueuePeakEntries)
	    setAsyncQueuePeakEntries(asyncQueueEntries);
    }


    /**
     * set maximum number of entries in the queue for the asynchronous
     * replication of entries
     * @param nbr number of entries.
     */
    public synchronized void setAsyncQueuePeakEntries(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setAsyncQueuePeakEntries", new Integer(nbr));
		enteringSetStatsChecking();
		// This setter is also the target of the automatic peak updates above, so each of those
		// logs a second entering record and runs enteringSetStatsChecking again. A direct call can
		// set the peak below the current entry count, and the next queue change then raises it
		// again.
		asyncQueuePeakEntries = (int)updateStatsAttribute(asyncQueuePeakEntries, nbr);
    }


    /**
     * set number of times replicated session could not lock a key
     * @param nbr number of times.
     */
    public synchronized void setLockFailures(int  nbr ) 
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "setLockFailures", new Integer(nbr));
		enteringSetStatsChecking();
		// Lock failures have only this set method; no add method exists for them in this class.
		lockFailures = (int)updateStatsAttribute(lockFailures, nbr);
    }



    /////////////////////////////////////////////////////////////////
    // getStats()

    /**
     * Get statistics data
     * @return Map containing the statistics data for
     * CMM_WSSessionReplicationStatsInstrum.
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {
	// Starts from the map the superclass builds, so inherited service statistics appear next to
	// these entries; the same reference is also stored in the stats field.
	stats = super.getStats();

	// self recovery statistics
	addCounterInMap(stats, "SelfRecoveryAttempts", selfRecoveryAttempts);
	// Each key string here matches the one resetSelectedStats compares for the same counter, so a
	// key read from this map can be passed back to reset that counter.
	addCounterInMap(stats, "SelfRecoveryFailures", selfRecoveryFailures);

	//failover statistics
	addCounterInMap(stats, "FailoverAttempts", failoverAttempts);
	addCounterInMap(stats, "FailoverFailures", failoverFailures);

	//backup store statistics
	addCounterInMap(stats, "BackupConnFailures", backupConnFailures);
	addCounterInMap(stats, "BackupConnFailoverSuccess", backupConnFailoverSuccess);

	//send activity statistics
	addCounterInMap(stats, "PutsSent", putsSent);
	addCounterInMap(stats, "GetsSent", getsSent);
	addCounterInMap(stats, "RemovesSent", removesSent);

	//receive activity statistics
	addCounterInMap(stats, "PutsReceived", putsReceived);
	addCounterInMap(stats, "GetsReceived", getsReceived);
	addCounterInMap(stats, "RemovesReceived", removesReceived);

	//queue statistics
	addCounterInMap(stats, "AsyncQueueEntries", asyncQueueEntries);
	// The peak is published as stored, so it reads -1 until a queue change or a direct set records
	// a value.
	addCounterInMap(stats, "AsyncQueuePeakEntries", asyncQueuePeakEntries);

	// lock statistics
	addCounterInMap(stats, "LockFailures", lockFailures);

	// The returned map is the same object held in the stats field, so changes a caller makes to it
	// are visible through that field until the next call replaces it.
	return stats;
    }

    /**
     * Reset some statistics attributes to their default values
     * @param list names of the statistics attributes to reset.
     * @return always 0
     **/
    public synchronized int resetSelectedStats(String[ ] list) {
	// The list must not be null, because the loop below reads list.length. An empty list changes
	// none of these counters but still runs the superclass reset and checkAttList.
	logger.entering("CMM_WSSessionReplicationStatsInstrumImpl", "resetSelectedStats", list);

	// The superclass reset runs first, so inherited attributes named in the list are handled
	// before this class's own counters.
	super.resetSelectedStats(list);
	
	// update the values
	for (int i=0; i < list.length; i++) {
	    // self recovery statistics
	    selfRecoveryAttempts = initStatAtt(list[i], "SelfRecoveryAttempts", selfRecoveryAttempts, -1);
	    // initStatAtt receives the list entry, this counter's key, its current value and -1, and
	    // whatever it returns replaces the field. A name listed twice passes every counter through
	    // the call twice.
	    selfRecoveryFailures = initStatAtt(list[i], "SelfRecoveryFailures", selfRecoveryFailures, -1);
	    
	    // failover statistics
	    failoverAttempts = initStatAtt(list[i], "FailoverAttempts", failoverAttempts, -1);
	    failoverFailures = initStatAtt(list[i], "FailoverFailures", failoverFailures, -1);
	    
	    //backup store statistics
	    backupConnFailures = initStatAtt(list[i], "BackupConnFailures", backupConnFailures, -1);
	    backupConnFailoverSuccess = initStatAtt(list[i], "BackupConnFailoverSuccess", backupConnFailoverSuccess, -1);

	    //send activity statistics
	    putsSent = initStatAtt(list[i], "PutsSent", putsSent, -1);
	    getsSent = initStatAtt(list[i], "GetsSent", getsSent, -1);
	    removesSent = initStatAtt(list[i], "RemovesSent", removesSent, -1);
	    
	    //receive activity statistics
	    putsReceived = initStatAtt(list[i], "PutsReceived", putsReceived, -1);
	    getsReceived = initStatAtt(list[i], "GetsReceived", getsReceived, -1);
	    removesReceived = initStatAtt(list[i], "RemovesReceived", removesReceived, -1);
	    
	    //queue statistics
	    asyncQueueEntries = initStatAtt(list[i], "AsyncQueueEntries", asyncQueueEntries, -1);
	    // When the peak is reset to -1, the next queue change records the stored entry count as
	    // the new peak through the check in the queue methods.
	    asyncQueuePeakEntries = initStatAtt(list[i], "AsyncQueuePeakEntries", asyncQueuePeakEntries, -1);
	    
	    // lock statistics
	    lockFailures = initStatAtt(list[i], "LockFailures", lockFailures, -1);
	    
	}
	
	// Runs once, after both the superclass and the loop have processed every name, and receives
	// the same list.
	checkAttList(list);
	
	// Every path that returns normally returns 0.
	return (0);
    }
}
