/*
 * Holds fourteen thread pool counters on top of the pool statistics of its parent and publishes
 * them by name in the map that getStats returns. Each setter logs the call, runs
 * enteringSetStatsChecking, then stores whatever updateStatsAttribute returns. For the current
 * thread count, the average completion time and the average time in queue, each update is followed
 * by a high and low water mark check that treats -1 as no mark yet, and resetSelectedStats passes
 * -1L to initStatAtt for every field. Every public method except the constructor is synchronized,
 * so the mark setters called from inside an update re-enter the same lock.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ThreadPoolStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

public class CMM_ThreadPoolStatsInstrumImpl
	extends CMM_SWRPoolStatsInstrumImpl
	implements CMM_ThreadPoolStatsInstrum
{
	// Variables ---------------------------------------------------------------

    private Map		stats = null;
	/**
	 * Changed by set, add and substract calls, and all three paths refresh both thread count water
	 * marks afterwards.
	 */
	private long 	currentNumberOfThreads;
	/**
	 * Largest value of the current thread count seen since the mark was last -1; maintained by the
	 * three thread count updates but also settable directly.
	 */
	private long 	currentNumberOfThreadsHighWaterMark;
	private long 	currentNumberOfThreadsLowWaterMark;
	/**
	 * Unlike the water marks, the lower and upper bounds change only through their own setters or
	 * a reset; nothing here compares the current count against them.
	 */
	private long 	currentNumberOfThreadsLowerBound;
	private long 	currentNumberOfThreadsUpperBound;
	/**
	 * Available and busy counts have set, add and substract updates but no water marks.
	 */
	private long 	numberOfAvailableThreads;
	private long 	numberOfBusyThreads;
	/**
	 * Settable only as a whole value; each set also moves the two marks below.
	 */
	private long 	averageWorkCompletionTime;
	private long 	averageWorkCompletionTimeHighWaterMark;
	private long 	averageWorkCompletionTimeLowWaterMark;
	/**
	 * Has a plain setter only, with no add method and no marks.
	 */
	private long 	totalWorkItemsAdded;
	/**
	 * Handled like the average completion time: set only, with its own high and low marks.
	 */
	private long 	averageTimeInQueue;
	private long 	averageTimeInQueueHighWaterMark;
	private long 	averageTimeInQueueLowWaterMark;
	
	/**
	 * Obtained from getLogger and used for the entering trace at the top of each setter and of
	 * resetSelectedStats.
	 */
	private Logger	logger = getLogger();
	
	
	
	// Constructors ------------------------------------------------------------

	public CMM_ThreadPoolStatsInstrumImpl()	{
		// Runs a reset with INIT_ALL when the object is created; exceptions from it are discarded,
		// so construction goes ahead even if the reset throws.
		try {
			resetSelectedStats(INIT_ALL);		
		} catch (Exception e) {}
	}


	// Business methods --------------------------------------------------------
	
	synchronized public void setCurrentNumberOfThreads(long theCurrentNumberOfThreads)
		throws MfManagedElementInstrumException
	{
		// The long argument is boxed because Logger.entering takes an Object parameter.
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setCurrentNumberOfThreads",
						new Long(theCurrentNumberOfThreads));
		// The check runs before the field is written, so if it throws, the count and the marks
		// keep their earlier values.
		enteringSetStatsChecking();
		currentNumberOfThreads = updateStatsAttribute(currentNumberOfThreads,
									  theCurrentNumberOfThreads);

		// A mark of -1 means none has been recorded, so the first value becomes both the high and
		// the low mark. For example, starting from -1 marks, if the stored count becomes 5, 8 and
		// 2 in turn, the high mark goes 5, 8, 8 and the low mark goes 5, 5, 2.
		if (  (currentNumberOfThreadsHighWaterMark == -1)
		    ||(currentNumberOfThreads > currentNumberOfThreadsHighWaterMark)
		   )
		{
			setCurrentNumberOfThreadsHighWaterMark(currentNumberOfThreads);
		}
		
		// Both comparisons use the stored count after updateStatsAttribute, not the raw argument.
		if (  (currentNumberOfThreadsLowWaterMark == -1)
		    ||(currentNumberOfThreads < currentNumberOfThreadsLowWaterMark)
		   )
		{
			setCurrentNumberOfThreadsLowWaterMark(currentNumberOfThreads);
		}		
	}


	/**
	 * Shifts the count by the argument through addCounter instead of replacing it, then applies
	 * the same water mark checks as the plain setter.
	 */
	synchronized public void addCurrentNumberOfThreads(long theCurrentNumberOfThreads)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "addCurrentNumberOfThreads",
						new Long(theCurrentNumberOfThreads));
		enteringSetStatsChecking();
		// The result of addCounter on the current count and the argument is handed to
		// updateStatsAttribute, whose return becomes the new count.
		currentNumberOfThreads = updateStatsAttribute(currentNumberOfThreads,
									  addCounter(currentNumberOfThreads,
									  			 theCurrentNumberOfThreads));			 

		if (  (currentNumberOfThreadsHighWaterMark == -1)
		    ||(currentNumberOfThreads > currentNumberOfThreadsHighWaterMark)
		   )
		{
			setCurrentNumberOfThreadsHighWaterMark(currentNumberOfThreads);
		}
		
		if (  (currentNumberOfThreadsLowWaterMark == -1)
		    ||(currentNumberOfThreads < currentNumberOfThreadsLowWaterMark)
		   )
		{
			setCurrentNumberOfThreadsLowWaterMark(currentNumberOfThreads);
		}		
	}


	/**
	 * Mirror of addCurrentNumberOfThreads using substractCounter; a drop can lower the low mark,
	 * and the high mark check still fires while that mark is -1.
	 */
	synchronized public void substractCurrentNumberOfThreads(long theCurrentNumberOfThreads)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "substractCurrentNumberOfThreads",
						new Long(theCurrentNumberOfThreads));
		enteringSetStatsChecking();
		currentNumberOfThreads = updateStatsAttribute(currentNumberOfThreads,
									  substractCounter(currentNumberOfThreads,
									  				  theCurrentNumberOfThreads));						

		if (  (currentNumberOfThreadsHighWaterMark == -1)
		    ||(currentNumberOfThreads > currentNumberOfThreadsHighWaterMark)
		   )
		{
			setCurrentNumberOfThreadsHighWaterMark(currentNumberOfThreads);
		}
		
		if (  (currentNumberOfThreadsLowWaterMark == -1)
		    ||(currentNumberOfThreads < currentNumberOfThreadsLowWaterMark)
		   )
		{
			setCurrentNumberOfThreadsLowWaterMark(currentNumberOfThreads);
		}		
	}

	
	/**
	 * Called by the three thread count updates when the count exceeds the mark or the mark is -1;
	 * a direct call stores the value as given, with no comparison against the current count.
	 */
	synchronized public void setCurrentNumberOfThreadsHighWaterMark(long theCurrentNumberOfThreadsHighWaterMark)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setCurrentNumberOfThreadsHighWaterMark",
						new Long(theCurrentNumberOfThreadsHighWaterMark));
		enteringSetStatsChecking();
		currentNumberOfThreadsHighWaterMark = 
			updateStatsAttribute(currentNumberOfThreadsHighWaterMark,
								 theCurrentNumberOfThreadsHighWaterMark);
	}
	
	
	/**
	 * Counterpart of the high mark setter; the updates call it when the count falls below the mark
	 * or the mark is -1.
	 */
	synchronized public void setCurrentNumberOfThreadsLowWaterMark(long theCurrentNumberOfThreadsLowWaterMark)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setCurrentNumberOfThreadsLowWaterMark",
						new Long(theCurrentNumberOfThreadsLowWaterMark));
		enteringSetStatsChecking();
		currentNumberOfThreadsLowWaterMark = 
			updateStatsAttribute(currentNumberOfThreadsLowWaterMark,
								 theCurrentNumberOfThreadsLowWaterMark);
	}
	
	
	/**
	 * Stores the bound through the same check and update steps as the other setters, without
	 * touching the current count or its marks.
	 */
	synchronized public void setCurrentNumberOfThreadsLowerBound(long theCurrentNumberOfThreadsLowerBound)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setCurrentNumberOfThreadsLowerBound",
						new Long(theCurrentNumberOfThreadsLowerBound));
		enteringSetStatsChecking();
		currentNumberOfThreadsLowerBound = 
			updateStatsAttribute(currentNumberOfThreadsLowerBound,
								 theCurrentNumberOfThreadsLowerBound);
	}
	
	
	synchronized public void setCurrentNumberOfThreadsUpperBound(long theCurrentNumberOfThreadsUpperBound)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setCurrentNumberOfThreadsUpperBound",
						new Long(theCurrentNumberOfThreadsUpperBound));
		enteringSetStatsChecking();
		currentNumberOfThreadsUpperBound = 
			updateStatsAttribute(currentNumberOfThreadsUpperBound,
								 theCurrentNumberOfThreadsUpperBound);
	}
	
	
	/**
	 * Sets the available count outright; the add and substract forms below go through addCounter
	 * and substractCounter on the current value instead.
	 */
	synchronized public void setNumberOfAvailableThreads(long theNumberOfAvailableThreads)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setNumberOfAvailableThreads",
						new Long(theNumberOfAvailableThreads));
		enteringSetStatsChecking();
		numberOfAvailableThreads = updateStatsAttribute(numberOfAvailableThreads,
								   				  		theNumberOfAvailableThreads);
	}
	
	
	synchronized public void addNumberOfAvailableThreads(long theNumberOfAvailableThreads)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "addNumberOfAvailableThreads",
						new Long(theNumberOfAvailableThreads));
		enteringSetStatsChecking();
		numberOfAvailableThreads = updateStatsAttribute(numberOfAvailableThreads,
								   				  		addCounter(numberOfAvailableThreads,
								   				  				   theNumberOfAvailableThreads));
	}

	
	synchronized public void substractNumberOfAvailableThreads(long theNumberOfAvailableThreads)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "substractNumberOfAvailableThreads",
						new Long(theNumberOfAvailableThreads));
		enteringSetStatsChecking();
		numberOfAvailableThreads = updateStatsAttribute(numberOfAvailableThreads,
								   				  		substractCounter(numberOfAvailableThreads,
								   				  						 theNumberOfAvailableThreads));
	}
	
	
	/**
	 * Busy threads follow the same three update forms as available threads; the code keeps no link
	 * between these two counts and the current count.
	 */
	synchronized public void setNumberOfBusyThreads(long theNumberOfBusyThreads)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setNumberOfBusyThreads",
						new Long(theNumberOfBusyThreads));
		enteringSetStatsChecking();
		numberOfBusyThreads = updateStatsAttribute(numberOfBusyThreads,
								   				   theNumberOfBusyThreads);
	}

	
	synchronized public void addNumberOfBusyThreads(long theNumberOfBusyThreads)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "addNumberOfBusyThreads",
					    new Long(theNumberOfBusyThreads));
		enteringSetStatsChecking();
		numberOfBusyThreads = updateStatsAttribute(numberOfBusyThreads,
								   				   addCounter(numberOfBusyThreads,
								   				   			  theNumberOfBusyThreads));
	}
	
	
	synchronized public void substractNumberOfBusyThreads(long theNumberOfBusyThreads)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "substractNumberOfBusyThreads",
						new Long(theNumberOfBusyThreads));
		enteringSetStatsChecking();
		numberOfBusyThreads = updateStatsAttribute(numberOfBusyThreads,
								   				   substractCounter(numberOfBusyThreads,
								   				   					theNumberOfBusyThreads));
	}
	
	
	/**
	 * Replaces the average completion time, then moves its marks with the same -1 rule as the
	 * thread count.
	 */
	synchronized public void setAverageWorkCompletionTime(long theAverageWorkCompletionTime)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setAverageWorkCompletionTime",
						new Long(theAverageWorkCompletionTime));
		enteringSetStatsChecking();
		averageWorkCompletionTime = updateStatsAttribute(averageWorkCompletionTime,
								   				   		 theAverageWorkCompletionTime);

		if (  (averageWorkCompletionTimeHighWaterMark == -1)
		    ||(averageWorkCompletionTime > averageWorkCompletionTimeHighWaterMark)
		   )
		{
			setAverageWorkCompletionTimeHighWaterMark(averageWorkCompletionTime);
		}
		
		if (  (averageWorkCompletionTimeLowWaterMark == -1)
		    ||(averageWorkCompletionTime < averageWorkCompletionTimeLowWaterMark)
		   )
		{
			setAverageWorkCompletionTimeLowWaterMark(averageWorkCompletionTime);
		}		
	}

	
	synchronized public void setAverageWorkCompletionTimeHighWaterMark(long theAverageWorkCompletionTimeHighWaterMark)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setAverageWorkCompletionTimeHighWaterMark",
						new Long(theAverageWorkCompletionTimeHighWaterMark));
		enteringSetStatsChecking();
		averageWorkCompletionTimeHighWaterMark = 
			updateStatsAttribute(averageWorkCompletionTimeHighWaterMark,
								 theAverageWorkCompletionTimeHighWaterMark);
	}
	
	
	synchronized public void setAverageWorkCompletionTimeLowWaterMark(long theAverageWorkCompletionTimeLowWaterMark)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setAverageWorkCompletionTimeLowWaterMark",
						new Long(theAverageWorkCompletionTimeLowWaterMark));
		enteringSetStatsChecking();
		averageWorkCompletionTimeLowWaterMark = 
			updateStatsAttribute(averageWorkCompletionTimeLowWaterMark,
								 theAverageWorkCompletionTimeLowWaterMark);
	}
	
	
	synchronized public void setTotalWorkItemsAdded(long theTotalWorkItemsAdded)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setTotalWorkItemsAdded",
						new Long(theTotalWorkItemsAdded));
		enteringSetStatsChecking();
		totalWorkItemsAdded = updateStatsAttribute(totalWorkItemsAdded,
								   				   theTotalWorkItemsAdded);			
	}
	
	
	synchronized public void setAverageTimeInQueue(long theAverageTimeInQueue)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setAverageTimeInQueue",
						new Long(theAverageTimeInQueue));
		enteringSetStatsChecking();
		averageTimeInQueue = updateStatsAttribute(averageTimeInQueue,
								   				  theAverageTimeInQueue);			

		// Same water mark rule as for the thread count, applied to the stored average time in
		// queue.
		if (  (averageTimeInQueueHighWaterMark == -1)
		    ||(averageTimeInQueue > averageTimeInQueueHighWaterMark)
		   )
		{
			setAverageTimeInQueueHighWaterMark(averageTimeInQueue);
		}
		
		if (  (averageTimeInQueueLowWaterMark == -1)
		    ||(averageTimeInQueue < averageTimeInQueueLowWaterMark)
		   )
		{
			setAverageTimeInQueueLowWaterMark(averageTimeInQueue);
		}		
	}
	
	
	synchronized public void setAverageTimeInQueueHighWaterMark(long theAverageTimeInQueueHighWaterMark)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setAverageTimeInQueueHighWaterMark",
						new Long(theAverageTimeInQueueHighWaterMark));
		enteringSetStatsChecking();
		averageTimeInQueueHighWaterMark = 
			updateStatsAttribute(averageTimeInQueueHighWaterMark,
								 theAverageTimeInQueueHighWaterMark);
	}
	
	
	synchronized public void setAverageTimeInQueueLowWaterMark(long theAverageTimeInQueueLowWaterMark)
		throws MfManagedElementInstrumException
	{
		logger.entering("CMM_ThreadPoolStatsInstrumImpl", "setAverageTimeInQueueLowWaterMark",
						new Long(theAverageTimeInQueueLowWaterMark));
		enteringSetStatsChecking();
		averageTimeInQueueLowWaterMark = 
			updateStatsAttribute(averageTimeInQueueLowWaterMark,
								 theAverageTimeInQueueLowWaterMark);
	}
	
	
	/**
	 * Builds on the map from the parent's getStats by adding all fourteen counters under their
	 * names; the same map is kept in the stats field and returned.
	 */
	synchronized public Map getStats()
			throws MfManagedElementInstrumException
	{
		stats = super.getStats();
		
		// These keys match the names used in resetSelectedStats, so a statistic added to one list
		// needs the same string in the other.
		addCounterInMap(stats, "CurrentNumberOfThreads", currentNumberOfThreads);
		addCounterInMap(stats, "CurrentNumberOfThreadsHighWaterMark", currentNumberOfThreadsHighWaterMark);
		addCounterInMap(stats, "CurrentNumberOfThreadsLowWaterMark", currentNumberOfThreadsLowWaterMark);
		addCounterInMap(stats, "CurrentNumberOfThreadsLowerBound", currentNumberOfThreadsLowerBound);
		addCounterInMap(stats, "CurrentNumberOfThreadsUpperBound", currentNumberOfThreadsUpperBound);
		addCounterInMap(stats, "NumberOfAvailableThreads", numberOfAvailableThreads);
		addCounterInMap(stats, "NumberOfBusyThreads", numberOfBusyThreads);
		addCounterInMap(stats, "AverageWorkCompletionTime", averageWorkCompletionTime);
		addCounterInMap(stats, "AverageWorkCompletionTimeHighWaterMark", averageWorkCompletionTimeHighWaterMark);
		addCounterInMap(stats, "AverageWorkCompletionTimeLowWaterMark", averageWorkCompletionTimeLowWaterMark);
		addCounterInMap(stats, "TotalWorkItemsAdded", totalWorkItemsAdded);
		addCounterInMap(stats, "AverageTimeInQueue", averageTimeInQueue);
		addCounterInMap(stats, "AverageTimeInQueueHighWaterMark", averageTimeInQueueHighWaterMark);
		addCounterInMap(stats, "AverageTimeInQueueLowWaterMark", averageTimeInQueueLowWaterMark);
		
		return stats;
	}


    // Business methods --------------------------------------------------------
    synchronized public int resetSelectedStats(String[] attList) {
        logger.entering("CMM_ThreadPoolStatsInstrumImpl", "resetSelectedStats", attList);

        // The parent reset runs first, then this class resets its own fields for the same list.
        super.resetSelectedStats(attList);
		
        // For each name in the list, every one of the fourteen fields goes through initStatAtt
        // with its own key and -1L, and the returned value is stored back, so each field is
        // rewritten on every pass of the loop.
        for (int i = 0; i < attList.length; i++) {
            currentNumberOfThreads = initStatAtt(attList[i], "CurrentNumberOfThreads", 
				currentNumberOfThreads, -1L);
            // If initStatAtt leaves a mark at -1L, the next update of its counter takes the new
            // value as that mark, since the setters read -1 as no mark recorded.
            currentNumberOfThreadsHighWaterMark = initStatAtt(attList[i], "CurrentNumberOfThreadsHighWaterMark", 
				currentNumberOfThreadsHighWaterMark, -1L);
            currentNumberOfThreadsLowWaterMark = initStatAtt(attList[i], "CurrentNumberOfThreadsLowWaterMark", 
				currentNumberOfThreadsLowWaterMark, -1L);
            currentNumberOfThreadsLowerBound = initStatAtt(attList[i], "CurrentNumberOfThreadsLowerBound", 
				currentNumberOfThreadsLowerBound, -1L);
            currentNumberOfThreadsUpperBound = initStatAtt(attList[i], "CurrentNumberOfThreadsUpperBound", 
				currentNumberOfThreadsUpperBound, -1L);
            numberOfAvailableThreads = initStatAtt(attList[i], "NumberOfAvailableThreads", 
				numberOfAvailableThreads, -1L);
            numberOfBusyThreads = initStatAtt(attList[i], "NumberOfBusyThreads", 
				numberOfBusyThreads, -1L);
            averageWorkCompletionTime = initStatAtt(attList[i], "AverageWorkCompletionTime", 
				averageWorkCompletionTime, -1L);
            averageWorkCompletionTimeHighWaterMark = initStatAtt(attList[i], "AverageWorkCompletionTimeHighWaterMark", 
				averageWorkCompletionTimeHighWaterMark, -1L);
            averageWorkCompletionTimeLowWaterMark = initStatAtt(attList[i], "AverageWorkCompletionTimeLowWaterMark", 
				averageWorkCompletionTimeLowWaterMark, -1L);
            totalWorkItemsAdded = initStatAtt(attList[i], "TotalWorkItemsAdded", 
				totalWorkItemsAdded, -1L);
            averageTimeInQueue = initStatAtt(attList[i], "AverageTimeInQueue", 
				averageTimeInQueue, -1L);
            averageTimeInQueueHighWaterMark = initStatAtt(attList[i], "AverageTimeInQueueHighWaterMark", 
				averageTimeInQueueHighWaterMark, -1L);
            averageTimeInQueueLowWaterMark = initStatAtt(attList[i], "AverageTimeInQueueLowWaterMark", 
				averageTimeInQueueLowWaterMark, -1L);
        }
        // Control attList content
        checkAttList(attList);
        // Always returns 0; checkAttList runs after every field has been processed.
        return 0;
    }

}
