package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ConnectionPoolStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * <p>
 * This class provides a <b>CMM_ConnectionPoolStatsInstrum</b> implementation
 * </p>
 * 
 * @see com.sun.mfwk.instrum.me.statistics.CMM_ConnectionPoolStatsInstrum
 */
public class CMM_ConnectionPoolStatsInstrumImpl
		extends CMM_SWRPoolStatsInstrumImpl implements
		CMM_ConnectionPoolStatsInstrum {

	/**
	 * <p>
	 * Map where all the stats are added.
	 * </p>
	 */
	private Map stats = null;

	/**
	 * <p>
	 * Average connection request wait time.
	 */
	private long averageConnWaitTime;

	/**
	 * <p>
	 * Indicates the length of time that elapsed from the moment that the
	 * application asked for a connection until the instant the application was
	 * assigned a connection.
	 */
	private long connRequestWaitTimeCurrent;

	/**
	 * <p>
	 * Indicates the maximum length of time an application waited for a
	 * connection from the moment the application asked for one until the
	 * instant the application was assigned a connection.
	 */
	private long connRequestWaitTimeHighWaterMark;

	/**
	 * <p>
	 * Indicates the minimum length of time an application waited for a
	 * connection from the moment the application asked for one until the
	 * instant the application was assigned a connection .
	 */
	private long connRequestWaitTimeLowWaterMark;

	/**
	 * <p>
	 * Cumulative count of the number of times an application requested a
	 * connection.
	 */
	private long numConnAcquired;

	/**
	 * <p>
	 * The total number of connections that have been created for this pool.
	 * This count is cumulative.
	 */
	private long numConnCreated;

	/**
	 * <p>
	 * The total number of connections that have been destroyed for this pool.
	 * This count is cumulative.
	 */
	private long numConnDestroyed;

	/**
	 * <p>
	 * The total number of connections that failed the validation test.
	 * This count is cumulative.
	 */
	private long numConnFailedValidation;

	/**
	 * <p>
	 * The current number of available connections that are in the connection
	 * pool.
	 */
	private long numConnFreeCurrent;

	/**
	 * <p>
	 * The highest number of available connections in the pool since the last
	 * monitoring reset.
	 */
	private long numConnFreeHighWaterMark;

	/**
	 * <p>
	 * The lowest number of available connections in the pool since the last
	 * monitoring reset.
	 */
	private long numConnFreeLowWaterMark;

	/**
	 * <p>
	 * The total number of connections that have been released.
	 * This count is cumulative.
	 */
	private long numConnReleased;

	/**
	 * <p>
	 * The total number of connections that have timed out.
	 */
	private long numConnTimedOut;

	/**
	 * <p>
	 * The current number of connections that are in use.
	 */
	private long numConnUsedCurrent;

	/**
	 * <p>
	 * The highest number of used connections in the pool since the last
	 * monitoring reset.
	 */
	private long numConnUsedHighWaterMark;

	/**
	 * <p>
	 * The lowest number of used connections in the pool since the last
	 * monitoring reset.
	 */
	private long numConnUsedLowWaterMark;

	/**
	 * <p>
	 * Number of connection requests currently waiting.
	 */
	private long waitQueueLength;

	/**
	 * <p>
	 * Highest number of connection requests ever queued since monitoring reset.
	 */
	private long waitQueueLengthHighWaterMark;

	/**
	 * <p>
	 * Lowest number of connection requests ever queued since monitoring reset.
	 */
	private long waitQueueLengthLowWaterMark;

	private Logger logger = this.getLogger();

	/**
	 * Constructor of the CMM_ConnectionPoolStatsInstrumImpl Class that reset
	 * the statistics datas.
	 */
	public CMM_ConnectionPoolStatsInstrumImpl() {
		try {
			resetSelectedStats(INIT_ALL);
		} catch (Exception e) {
		}
		;
	}

	/**
	 * <p>
	 * Set the attribute averageConnWaitTime for this pool instrumentation with
	 * he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setAverageConnWaitTime(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setAverageConnWaitTime", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		averageConnWaitTime = updateStatsAttribute(averageConnWaitTime, value);
	}

	/**
	 * <p>
	 * Set the attribute connRequestWaitTimeCurrent for this pool instrumentation
	 * with he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setConnRequestWaitTimeCurrent(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setConnRequestWaitTimeCurrent", new Long(value));

		// check if the stats are still active

		enteringSetStatsChecking();
		connRequestWaitTimeCurrent = updateStatsAttribute(
				connRequestWaitTimeCurrent, value);
		// compute connRequestWaitTimeHighWaterMark and
		// connRequestWaitTimeLowWaterMark water marks
		computeConnRequestWaitTimeWaterMarks();

	}

	/**
	 * <p>
	 * Set the attribute numConnAquired for this pool instrumentation with he
	 * given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnAcquired(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnAcquired", new Long(value));

		// check if the stats are still active

		enteringSetStatsChecking();
		numConnAcquired = updateStatsAttribute(numConnAcquired, value);

	}

	/**
	 * <p>
	 * Increments the attribute numConnAcquired.
	 * </p>
	 * 
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void incrementNumConnAcquired()
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"incrementNumConnAcquired");

		// check if the stats are still active
		enteringSetStatsChecking();

		numConnAcquired = updateStatsAttribute(numConnAcquired,
				incrementCounter(numConnAcquired));

	}

	/**
	 * <p>
	 * Set the attribute numConnCreated for this pool instrumentation with he
	 * given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnCreated(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnCreated", new Long(value));

		// check if the stats are still active

		enteringSetStatsChecking();
		numConnCreated = updateStatsAttribute(numConnCreated, value);
	}

	/**
	 * <p>
	 * Increments the attribute numConnCreated.
	 * </p>
	 * 
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void incrementNumConnCreated()
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"incrementNumConnCreated");

		// check if the stats are still active
		enteringSetStatsChecking();

		numConnCreated = updateStatsAttribute(numConnCreated,
				incrementCounter(numConnCreated));

	}

	/**
	 * <p>
	 * Set the attribute numConnDestroyed for this pool instrumentation with he
	 * given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnDestroyed(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnDestroyed", new Long(value));

		// check if the stats are still active

		enteringSetStatsChecking();
		numConnDestroyed = updateStatsAttribute(numConnDestroyed, value);
	}

	/**
	 * <p>
	 * Increments the attribute numConnDestroyed.
	 * </p>
	 * 
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void incrementNumConnDestroyed()
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"incrementNumConnDestroyed");

		// check if the stats are still active
		enteringSetStatsChecking();

		numConnDestroyed = updateStatsAttribute(numConnDestroyed,
				incrementCounter(numConnDestroyed));

	}

	/**
	 * <p>
	 * Set the attribute numConnFailedValidation for this pool instrumentation
	 * with he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnFailedValidation(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnFailedValidation", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		numConnFailedValidation = updateStatsAttribute(numConnFailedValidation,
				value);
	}

	/**
	 * <p>
	 * Increments the attribute numConnFailedValidation.
	 * </p>
	 * 
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void incrementNumConnFailedValidation()
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"incrementNumConnFailedValidation");

		// check if the stats are still active
		enteringSetStatsChecking();

		numConnFailedValidation = updateStatsAttribute(numConnFailedValidation,
				incrementCounter(numConnFailedValidation));
	}

	/**
	 * <p>
	 * Set the attribute numConnFreeCurrent for this pool instrumentation with
	 * he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnFreeCurrent(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnFreeCurrent", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		numConnFreeCurrent = updateStatsAttribute(numConnFreeCurrent, value);
		computeNumConnFreeWaterMarks();

	}

	/**
	 * <p>
	 * Set the attribute numConnReleased for this pool instrumentation with he
	 * given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnReleased(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnReleased", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		numConnReleased = updateStatsAttribute(numConnReleased, value);

	}

	/**
	 * <p>
	 * Increments the attribute numConnReleased.
	 * </p>
	 * 
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void incrementNumConnReleased()
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"incrementNumConnReleased");

		// check if the stats are still active
		enteringSetStatsChecking();

		numConnReleased = updateStatsAttribute(numConnReleased,
				incrementCounter(numConnReleased));

	}

	/**
	 * <p>
	 * Set the attribute numConnTimedOut for this pool instrumentation with he
	 * given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnTimedOut(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnTimedOut", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		numConnTimedOut = updateStatsAttribute(numConnTimedOut, value);

	}

	/**
	 * <p>
	 * Increments the attribute numConnTimedOut.
	 * </p>
	 * 
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void incrementNumConnTimedOut()
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"incrementNumConnTimedOut");

		// check if the stats are still active
		enteringSetStatsChecking();

		numConnTimedOut = updateStatsAttribute(numConnTimedOut,
				incrementCounter(numConnTimedOut));

	}

	/**
	 * <p>
	 * Set the attribute numConnUsedCurrent for this pool instrumentation with
	 * he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnUsedCurrent(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnUsedCurrent", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		numConnUsedCurrent = updateStatsAttribute(numConnUsedCurrent, value);
		computeNumConnUsedWaterMarks();

	}

	/**
	 * <p>
	 * Increments the attribute numConnUsedCurrent.
	 * </p>
	 * 
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void incrementNumConnUsedCurrent()
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"incrementNumConnUsedCurrent");

		// check if the stats are still active
		enteringSetStatsChecking();

		numConnUsedCurrent = updateStatsAttribute(numConnUsedCurrent,
				incrementCounter(numConnUsedCurrent));
		computeNumConnUsedWaterMarks();

	}

	/**
	 * <p>
	 * Decrements the attribute numConnUsedCurrent.
	 * </p>
	 * 
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void decrementNumConnUsedCurrent()
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"decrementNumConnUsedCurrent");

		// check if the stats are still active
		enteringSetStatsChecking();

		numConnUsedCurrent = updateStatsAttribute(numConnUsedCurrent,
				decrementCounter(numConnUsedCurrent));
		computeNumConnUsedWaterMarks();

	}

	/**
	 * <p>
	 * Set the attribute waitQueueLength for this pool instrumentation with he
	 * given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setWaitQueueLength(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setWaitQueueLength", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		waitQueueLength = updateStatsAttribute(waitQueueLength, value);
		computeWaitQueueLengthWaterMarks();

	}

	/**
	 * <p>
	 * Increments the attribute waitQueueLength.
	 * </p>
	 * 
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void incrementWaitQueueLength()
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"incrementWaitQueueLength");

		// check if the stats are still active
		enteringSetStatsChecking();

		waitQueueLength = updateStatsAttribute(waitQueueLength,
				incrementCounter(waitQueueLength));
		computeWaitQueueLengthWaterMarks();
	}

	/**
	 * <p>
	 * Decrements the attribute waitQueueLength.
	 * </p>
	 * 
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void decrementWaitQueueLength()
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"decrementWaitQueueLength");

		// check if the stats are still active
		enteringSetStatsChecking();

		waitQueueLength = updateStatsAttribute(waitQueueLength,
				decrementCounter(waitQueueLength));
		computeWaitQueueLengthWaterMarks();
	}

	/**
	 * <p>
	 * Set the attribute connRequestWaitTimeHighWaterMark for this pool
	 * instrumentation with he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setConnRequestWaitTimeHighWaterMark(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setConnRequestWaitTimeHighWaterMark", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		connRequestWaitTimeHighWaterMark = updateStatsAttribute(
				connRequestWaitTimeHighWaterMark, value);

	}

	/**
	 * <p>
	 * Set the attribute connRequestWaitTimeLowWaterMark for this pool
	 * instrumentation with he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setConnRequestWaitTimeLowWaterMark(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setConnRequestWaitTimeLowWaterMark", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		connRequestWaitTimeLowWaterMark = updateStatsAttribute(
				connRequestWaitTimeLowWaterMark, value);

	}

	/**
	 * <p>
	 * Set the attribute numConnFreeHighWaterMark for this pool instrumentation
	 * with he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnFreeHighWaterMark(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnFreeHighWaterMark", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		numConnFreeHighWaterMark = updateStatsAttribute(numConnFreeHighWaterMark,
				value);

	}

	/**
	 * <p>
	 * Set the attribute numConnFreeLowWaterMark for this pool instrumentation
	 * with he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnFreeLowWaterMark(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnFreeLowWaterMark", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		numConnFreeLowWaterMark = updateStatsAttribute(numConnFreeLowWaterMark,
				value);

	}

	/**
	 * <p>
	 * Set the attribute numConnUsedHighWaterMark for this pool instrumentation
	 * with he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnUsedHighWaterMark(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnUsedHighWaterMark", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		numConnUsedHighWaterMark = updateStatsAttribute(numConnUsedHighWaterMark,
				value);

	}

	/**
	 * <p>
	 * Set the attribute numConnUsedLowWaterMark for this pool instrumentation
	 * with he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setNumConnUsedLowWaterMark(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setNumConnUsedLowWaterMark", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		numConnUsedLowWaterMark = updateStatsAttribute(numConnUsedLowWaterMark,
				value);

	}

	/**
	 * <p>
	 * Set the attribute waitQueueLengthHighWaterMark for this pool
	 * instrumentation with he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setWaitQueueLengthHighWaterMark(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setWaitQueueLengthHighWaterMark", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		waitQueueLengthHighWaterMark = updateStatsAttribute(
				waitQueueLengthHighWaterMark, value);

	}

	/**
	 * <p>
	 * Set the attribute waitQueueLengthLowWaterMark for this pool
	 * instrumentation with he given value.
	 * </p>
	 * 
	 * @param value
	 *            the value wanted.
	 * @exception MfManagedElementInstrumException
	 *                if the value is invalid or if the statistics are no longer
	 *                activated.
	 */
	public synchronized void setWaitQueueLengthLowWaterMark(long value)
			throws MfManagedElementInstrumException {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"setwaitQueueLengthLowWaterMark", new Long(value));

		// check if the stats are still active
		enteringSetStatsChecking();
		waitQueueLengthLowWaterMark = updateStatsAttribute(
				waitQueueLengthLowWaterMark, value);

	}

	/**
	 * <p>
	 * Retrieves a Map with all the attributes associated statistics names
	 * 
	 * @return a map with all the attributes
	 * @exception MfManagedElementInstrumException
	 *                if the statistics are no longer started
	 */
	public synchronized Map getStats() throws MfManagedElementInstrumException {

		stats = super.getStats();

		// add stats
		addCounterInMap(stats, "AverageConnWaitTime", averageConnWaitTime);
		addCounterInMap(stats, "ConnRequestWaitTimeCurrent",
				connRequestWaitTimeCurrent);
		addCounterInMap(stats, "ConnRequestWaitTimeHighWaterMark",
				connRequestWaitTimeHighWaterMark);
		addCounterInMap(stats, "ConnRequestWaitTimeLowWaterMark",
				connRequestWaitTimeLowWaterMark);
		addCounterInMap(stats, "NumConnAcquired", numConnAcquired);
		addCounterInMap(stats, "NumConnCreated", numConnCreated);
		addCounterInMap(stats, "NumConnDestroyed", numConnDestroyed);
		addCounterInMap(stats, "NumConnFailedValidation",
				numConnFailedValidation);
		addCounterInMap(stats, "NumConnFreeCurrent", numConnFreeCurrent);
		addCounterInMap(stats, "NumConnFreeHighWaterMark",
				numConnFreeHighWaterMark);
		addCounterInMap(stats, "NumConnFreeLowWaterMark",
				numConnFreeLowWaterMark);
		addCounterInMap(stats, "NumConnReleased", numConnReleased);
		addCounterInMap(stats, "NumConnTimedOut", numConnTimedOut);
		addCounterInMap(stats, "NumConnUsedCurrent", numConnUsedCurrent);
		addCounterInMap(stats, "NumConnUsedHighWaterMark",
				numConnUsedHighWaterMark);
		addCounterInMap(stats, "NumConnUsedLowWaterMark",
				numConnUsedLowWaterMark);
		addCounterInMap(stats, "WaitQueueLength", waitQueueLength);
		addCounterInMap(stats, "WaitQueueLengthHighWaterMark",
				waitQueueLengthHighWaterMark);
		addCounterInMap(stats, "WaitQueueLengthLowWaterMark",
				waitQueueLengthLowWaterMark);

		// return the map
		return stats;
	}

	/**
	 * <p>
	 * resets some the statistics.
	 * 
	 * @param attNames
	 *            The list of attributes to reset.
	 * @return 0
	 */
	public synchronized int resetSelectedStats(String[] attNames) {
		logger.entering("CMM_ConnectionPoolStatsInstrumImpl",
				"resetSelectedStats", attNames);

		// resets the superior stats
		super.resetSelectedStats(attNames);

		for (int i = 0; i < attNames.length; i++) {
			averageConnWaitTime = initStatAtt(attNames[i],
					"AverageConnWaitTime", averageConnWaitTime, -1);
			connRequestWaitTimeCurrent = initStatAtt(attNames[i],
					"ConnRequestWaitTimeCurrent", connRequestWaitTimeCurrent,
					-1);
			connRequestWaitTimeHighWaterMark = initStatAtt(attNames[i],
					"ConnRequestWaitTimeHighWaterMark",
					connRequestWaitTimeHighWaterMark, -1);
			connRequestWaitTimeLowWaterMark = initStatAtt(attNames[i],
					"ConnRequestWaitTimeLowWaterMark",
					connRequestWaitTimeLowWaterMark, -1);
			numConnAcquired = initStatAtt(attNames[i], "NumConnAcquired",
					numConnAcquired, -1);
			numConnCreated = initStatAtt(attNames[i], "NumConnCreated",
					numConnCreated, -1);
			numConnDestroyed = initStatAtt(attNames[i], "NumConnDestroyed",
					numConnDestroyed, -1);
			numConnFailedValidation = initStatAtt(attNames[i],
					"NumConnFailedValidation", numConnFailedValidation, -1);
			numConnFreeCurrent = initStatAtt(attNames[i], "NumConnFreeCurrent",
					numConnFreeCurrent, -1);
			numConnFreeHighWaterMark = initStatAtt(attNames[i],
					"NumConnFreeHighWaterMark", numConnFreeHighWaterMark, -1);
			numConnFreeLowWaterMark = initStatAtt(attNames[i],
					"NumConnFreeLowWaterMark", numConnFreeLowWaterMark, -1);
			numConnReleased = initStatAtt(attNames[i], "NumConnReleased",
					numConnReleased, -1);
			numConnTimedOut = initStatAtt(attNames[i], "NumConnTimedOut",
					numConnTimedOut, -1);
			numConnUsedCurrent = initStatAtt(attNames[i], "NumConnUsedCurrent",
					numConnUsedCurrent, -1);
			numConnUsedHighWaterMark = initStatAtt(attNames[i],
					"NumConnUsedHighWaterMark", numConnUsedHighWaterMark, -1);
			numConnUsedLowWaterMark = initStatAtt(attNames[i],
					"NumConnUsedLowWaterMark", numConnUsedLowWaterMark, -1);
			waitQueueLength = initStatAtt(attNames[i], "WaitQueueLength",
					waitQueueLength, -1);
			waitQueueLengthHighWaterMark = initStatAtt(attNames[i],
					"WaitQueueLengthHighWaterMark",
					waitQueueLengthHighWaterMark, -1);
			waitQueueLengthLowWaterMark = initStatAtt(attNames[i],
					"WaitQueueLengthLowWaterMark", waitQueueLengthLowWaterMark,
					-1);
		}

		// check validity of the attribute list

		this.checkAttList(attNames);
		return 0;
	}

	// compute connection request wait time high and low water marks
	private void computeConnRequestWaitTimeWaterMarks()
			throws MfManagedElementInstrumException {

		// if first sample, then initialize connRequestWaitTimeHighWaterMark and
		// connRequestWaitTimeLowWaterMark
		if ((connRequestWaitTimeHighWaterMark == -1)
				&& (connRequestWaitTimeLowWaterMark == -1)) {
			setConnRequestWaitTimeHighWaterMark(updateStatsAttribute(
					connRequestWaitTimeHighWaterMark, connRequestWaitTimeCurrent));
			setConnRequestWaitTimeLowWaterMark(updateStatsAttribute(
					connRequestWaitTimeLowWaterMark, connRequestWaitTimeCurrent));
		} else {
			// if connRequestWaitTimeCurrent >
			// connRequestWaitTimeHighWaterMark, then
			// set
			// connRequestWaitTimeHighWaterMark = connRequestWaitTimeCurrent
			if (connRequestWaitTimeCurrent > connRequestWaitTimeHighWaterMark) {
				setConnRequestWaitTimeHighWaterMark(updateStatsAttribute(
						connRequestWaitTimeHighWaterMark, connRequestWaitTimeCurrent));
			} else {
				// if connRequestWaitTimeCurrent <
				// connRequestWaitTimeLowWaterMark, then
				// set
				// connRequestWaitTimeLowWaterMark = connRequestWaitTimeCurrent
				if (connRequestWaitTimeCurrent < connRequestWaitTimeLowWaterMark) {
					setConnRequestWaitTimeLowWaterMark(updateStatsAttribute(
							connRequestWaitTimeLowWaterMark, connRequestWaitTimeCurrent));
				}
			}
		}

	}

	// compute number of free connection high and low water marks
	private void computeNumConnFreeWaterMarks()
			throws MfManagedElementInstrumException {

		// if first sample, then initialize numConnFreeHighWaterMark and
		// numConnFreeLowWaterMark
		if ((numConnFreeHighWaterMark == -1) && (numConnFreeLowWaterMark == -1)) {
			setNumConnFreeHighWaterMark(updateStatsAttribute(
					numConnFreeHighWaterMark, numConnFreeCurrent));
			setNumConnFreeLowWaterMark(updateStatsAttribute(
					numConnFreeLowWaterMark, numConnFreeCurrent));
		} else {
			// if numConnFreeCurrent > numConnFreeHighWaterMark, then
			// set numConnFreeHighWaterMark = numConnFreeCurrent
			if (numConnFreeCurrent > numConnFreeHighWaterMark) {
				setNumConnFreeHighWaterMark(updateStatsAttribute(
						numConnFreeHighWaterMark, numConnFreeCurrent));
			} else {
				// if numConnFreeCurrent < numConnFreeLowWaterMark, then
				// set numConnFreeLowWaterMark = numConnFreeCurrent
				if (numConnFreeCurrent < numConnFreeLowWaterMark) {
					setNumConnFreeLowWaterMark(updateStatsAttribute(
							numConnFreeLowWaterMark, numConnFreeCurrent));
				}
			}
		}

	}

	// compute number of used connection high and low water marks
	private void computeNumConnUsedWaterMarks()
			throws MfManagedElementInstrumException {

		// if first sample, then initialize numConnUsedHighWaterMark and
		// numConnUsedLowWaterMark
		if ((numConnUsedHighWaterMark == -1) && (numConnUsedLowWaterMark == -1)) {
			setNumConnUsedHighWaterMark(updateStatsAttribute(
					numConnUsedHighWaterMark, numConnUsedCurrent));
			setNumConnUsedLowWaterMark(updateStatsAttribute(
					numConnUsedLowWaterMark, numConnUsedCurrent));
		} else {
			// if numConnUsedCurrent > numConnUsedHighWaterMark, then
			// set numConnUsedHighWaterMark = numConnUsedCurrent
			if (numConnUsedCurrent > numConnUsedHighWaterMark) {
				setNumConnUsedHighWaterMark(updateStatsAttribute(
						numConnUsedHighWaterMark, numConnUsedCurrent));
			} else {
				// if numConnUsedCurrent < numConnUsedLowWaterMark, then
				// set numConnUsedLowWaterMark = numConnUsedCurrent
				if (numConnUsedCurrent < numConnUsedLowWaterMark) {
					setNumConnUsedLowWaterMark(updateStatsAttribute(
							numConnUsedLowWaterMark, numConnUsedCurrent));
				}
			}
		}

	}

	// compute wait queue length high and low water marks
	private void computeWaitQueueLengthWaterMarks()
			throws MfManagedElementInstrumException {

		// if first sample, then initialize waitQueueLengthHighWaterMark and
		// waitQueueLengthLowWaterMark
		if ((waitQueueLengthHighWaterMark == -1)
				&& (waitQueueLengthLowWaterMark == -1)) {
			setWaitQueueLengthHighWaterMark(updateStatsAttribute(
					waitQueueLengthHighWaterMark, waitQueueLength));
			setWaitQueueLengthLowWaterMark(updateStatsAttribute(
					waitQueueLengthLowWaterMark, waitQueueLength));
		} else {
			// if waitQueueLength > waitQueueLengthHighWaterMark, then
			// set waitQueueLengthHighWaterMark = waitQueueLength
			if (waitQueueLength > waitQueueLengthHighWaterMark) {
				setWaitQueueLengthHighWaterMark(updateStatsAttribute(
						waitQueueLengthHighWaterMark, waitQueueLength));
			} else {
				// if waitQueueLength < waitQueueLengthLowWaterMark, then
				// set waitQueueLengthLowWaterMark = waitQueueLength
				if (waitQueueLength < waitQueueLengthLowWaterMark) {
					setWaitQueueLengthLowWaterMark(updateStatsAttribute(
							waitQueueLengthLowWaterMark, waitQueueLength));
				}
			}
		}

	}
}
