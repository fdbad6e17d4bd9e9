/*
 * Keeps the session and JSP counters of one web module in long fields and publishes them as named
 * entries in a statistics map. Each mutator logs its entry, calls enteringSetStatsChecking, and
 * stores the long-cast result of updateStatsAttribute, which is given the old value and the
 * proposed one. Setting or incrementing the active-session count also feeds sessionsTotal and
 * goes through the high-water mark kept by
 * computeActiveSessionsWaterMarks. resetSelectedStats resets the superclass attributes and then
 * offers each listed name to these counters with -1 as the reset value. getStats adds all seven
 * counters to the superclass map.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_WebModuleStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation Class for CMM_WebModuleStatsInstrum.
 **/

public class CMM_WebModuleStatsInstrumImpl
    extends CMM_StatisticInstrumImpl
    implements CMM_WebModuleStatsInstrum {


    private Map stats = null;

    /**
     * Sessions started and not yet invalidated. Its set and increment methods update
     * sessionsTotal and check the high mark; decrement changes neither.
     */
    private long activeSessionsCurrent;

    /**
     * -1 after a reset; computeActiveSessionsWaterMarks treats that as no mark yet and replaces it
     * with the current count.
     */
    private long activeSessionsHigh;

    private long expiredSessionsTotal;

    private long jspCount;

    private long jspReloadCount;

    private long rejectedSessionsTotal;

    private long sessionsTotal; 

    private Logger logger = getLogger();


    /////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    
    /**
     * Constructor for class CMM_WebModuleStatsInstrumImpl.
     */
    public CMM_WebModuleStatsInstrumImpl()
	{
	    try {
		// Field initializers, including logger, run before this body, so the reset can log. An
		// exception from the reset is caught and ignored, so construction still completes.
		resetSelectedStats(INIT_ALL);
	    }
	    catch (Exception e)
		{
		}
	}



    ////////////////////////////////////////////////////////////////////////
    // SET, INCREMENT and DECREMENT methods


    /**
     * number of currently active sessions. This count includes all sessions that have
     * been started but not yet invalidated.
     * @param n number of currently active sessions.
     */
    public synchronized void setActiveSessionsCurrent(long n)
	throws MfManagedElementInstrumException {
	    logger.entering("CMM_WebModuleStatsInstrumImpl", "setActiveSessionsCurrent", new Long(n));
		enteringSetStatsChecking();
		activeSessionsCurrent = (long)updateStatsAttribute((long)activeSessionsCurrent, n);
	// The mark is computed from the stored count before sessionsTotal changes; for example, a
	// stored count of 12 with a mark of 10 raises the mark to 12.
	computeActiveSessionsWaterMarks();
	// addCounter receives the old total and the stored current count. With a total of 40 and a
	// current count of 12, the proposed total is 52, which then passes through setSessionsTotal
	// and its own updateStatsAttribute call.
	setSessionsTotal(addCounter(sessionsTotal,activeSessionsCurrent));	
    }

    /**
     * Increment number of currently active Sessions; 
     **/
    public synchronized void incrementActiveSessionsCurrent()
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "incrementActiveSessionsCurrent");
	enteringSetStatsChecking();
	// incrementCounter's result is proposed to updateStatsAttribute, and the mark step of the set
	// method follows; one session began, so sessionsTotal grows by one.
	activeSessionsCurrent = (long)updateStatsAttribute((long)activeSessionsCurrent, incrementCounter(activeSessionsCurrent));
	computeActiveSessionsWaterMarks();
	setSessionsTotal(incrementCounter(sessionsTotal)); 
    }

    /**
     * Decrement number of currently active Sessions;
     **/
    public synchronized void decrementActiveSessionsCurrent()
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "decrementActiveSessionsCurrent");
	enteringSetStatsChecking();
	// No mark check follows a decrement, and sessionsTotal stays as it is: no session began.
	activeSessionsCurrent = (long)updateStatsAttribute((long)activeSessionsCurrent, decrementCounter(activeSessionsCurrent));
    }

    /**
     * number of expired sessions.
     * @param n number of expired sessions
     */
    public synchronized void setExpiredSessionsTotal(long n)
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "setExpiredSessionsTotal", new Long(n));
		enteringSetStatsChecking();
		expiredSessionsTotal =  (long)updateStatsAttribute((long)expiredSessionsTotal, n);
    }

    /**
     * Increment number of Expired Sessions; 
     **/
    public synchronized void incrementExpiredSessionsTotal()
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "incrementExpiredSessionsTotal");
	enteringSetStatsChecking();
	// Expired sessions have a set method and this increment, but no decrement.
	expiredSessionsTotal = (long)updateStatsAttribute((long)expiredSessionsTotal, incrementCounter(expiredSessionsTotal));
    }

    
    /**
     * total number of jsp pages
     * @param n number of jsp pages
     */
    public synchronized void setJspCount(long n)
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "setJspCount", new Long(n));
		enteringSetStatsChecking();
		jspCount = (long)updateStatsAttribute((long)jspCount, n);
    }

    /**
     * Increment the total number of jsp pages
     **/
    public synchronized void incrementJspCount()
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "incrementJspCount");
	enteringSetStatsChecking();
	jspCount = (long)updateStatsAttribute((long)jspCount, incrementCounter(jspCount));
    }

    /**
     * Decrement the total number of jsp pages
     **/
    public synchronized void decrementJspCount()
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "decrementJspCount");
	enteringSetStatsChecking();
	jspCount = (long)updateStatsAttribute((long)jspCount, decrementCounter(jspCount));
    }

    /**
     * total number of reloaded jsp pages
     * @param n number of jsp reloaded pages
     */
    public synchronized void setJspReloadCount(long n)
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "setJspReloadCount", new Long(n));
		enteringSetStatsChecking();
		jspReloadCount = (long)updateStatsAttribute((long)jspReloadCount, n);
    }

    /**
     * Increment the total number of reloaded jsp pages
     **/
    public synchronized void incrementJspReloadCount()
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "incrementJspReloadCount");
	enteringSetStatsChecking();
	jspReloadCount = (long)updateStatsAttribute((long)jspReloadCount, incrementCounter(jspReloadCount));
    }

    /**
     * Decrement the total number of jsp reloaded pages
     **/
    public synchronized void decrementJspReloadCount()
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "decrementJspReloadCount");
	enteringSetStatsChecking();
	jspReloadCount = (long)updateStatsAttribute((long)jspReloadCount, decrementCounter(jspReloadCount));
    }

    /**
     * Number of rejected sessions.
     * @param n number of sessions rejected
     */
    public synchronized void setRejectedSessionsTotal(long n)
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "setRejectedSessionsTotal", new Long(n));
		enteringSetStatsChecking();
		rejectedSessionsTotal = (long)updateStatsAttribute((long)rejectedSessionsTotal, n);
    }


    /**
     * Increment the number of rejected sessions.
     **/
    public synchronized void incrementRejectedSessionsTotal()
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "incrementRejectedSessionsTotal");
	enteringSetStatsChecking();
	rejectedSessionsTotal = (long)updateStatsAttribute((long)rejectedSessionsTotal, incrementCounter(rejectedSessionsTotal));
    }

        



    /**
     * Highest number of active sessions.
     * @param n number of active sessions high.
     */
    public synchronized void setActiveSessionsHigh(long n)
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "setActiveSessionsHigh", new Long(n));
		enteringSetStatsChecking();
		// Also called by computeActiveSessionsWaterMarks, so each automatic mark change logs its
		// own entering record and runs enteringSetStatsChecking again.
		activeSessionsHigh = (long)updateStatsAttribute((long)activeSessionsHigh, n);
    }


    /**
     * total number sessions began for this web module
     * @param n number of sessions.
     */
    public synchronized void setSessionsTotal(long n)
	throws MfManagedElementInstrumException {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "setSessionsTotal", new Long(n));
		enteringSetStatsChecking();
		sessionsTotal = (long)updateStatsAttribute((long)sessionsTotal, n);
    }




    /////////////////////////////////////////////////////////////////
    // getStats()

    /**
     * Get statistics data
     * @return Map containing the statistics data for
     * CMM_WebModuleStatsInstrum.
     */
    public synchronized Map getStats()
	throws MfManagedElementInstrumException {

	// Starts from the superclass map, so inherited statistics appear next to these entries; the
	// reference is also kept in the stats field.
	stats = super.getStats();

	// These keys match the ones resetSelectedStats compares, so a key read from the returned map
	// can be used to reset that counter.
	addCounterInMap(stats, "ActiveSessionsCurrent", activeSessionsCurrent);
	addCounterInMap(stats, "ActiveSessionsHigh", activeSessionsHigh);
	addCounterInMap(stats, "ExpiredSessionsTotal", expiredSessionsTotal);
	addCounterInMap(stats, "JspCount", jspCount);
	addCounterInMap(stats, "JspReloadCount", jspReloadCount);
	addCounterInMap(stats, "RejectedSessionsTotal", rejectedSessionsTotal);
	addCounterInMap(stats, "SessionsTotal", sessionsTotal);


	return stats;
    }

    /**
     * Reset some statistics attributes to their default values
     * @param list names of the statistics attributes to reset.
     * @return always 0
     **/
    public synchronized int resetSelectedStats(String[ ] list) {
	logger.entering("CMM_WebModuleStatsInstrumImpl", "resetSelectedStats", list);

	// The superclass reset runs first. The list must not be null, because the loop reads
	// list.length.
	super.resetSelectedStats(list);

	// update the values
	for (int i=0; i < list.length; i++) {

	    // initStatAtt receives long values and -1L here, and its result is cast back to long
	    // before it replaces the field.
	    activeSessionsCurrent  = (long)initStatAtt(list[i], "ActiveSessionsCurrent", activeSessionsCurrent, -1L);
	    activeSessionsHigh  = (long)initStatAtt(list[i], "ActiveSessionsHigh", activeSessionsHigh, -1L);
	    expiredSessionsTotal  = (long)initStatAtt(list[i], "ExpiredSessionsTotal", expiredSessionsTotal, -1L);
	    jspCount  = (long)initStatAtt(list[i], "JspCount", jspCount, -1L);
	    jspReloadCount = (long)initStatAtt(list[i], "JspReloadCount", jspReloadCount, -1L);
	    rejectedSessionsTotal  = (long)initStatAtt(list[i], "RejectedSessionsTotal", rejectedSessionsTotal, -1L);
	    sessionsTotal  = (long)initStatAtt(list[i], "SessionsTotal", sessionsTotal, -1L);

	}
	    
	// Runs once, after the superclass and all seven counters have processed the list.
	checkAttList(list);

	// Every path that returns normally returns 0.
	return (0);
    }

    // raise the high water mark when it is unset or exceeded
    private void computeActiveSessionsWaterMarks() throws MfManagedElementInstrumException {
	// The -1 test comes first, so an unset mark is replaced even by a count of 0; otherwise the
	// mark only moves upward, so a mark of 8 with a count of 5 stays at 8.
	if (activeSessionsHigh == -1L) 
	    setActiveSessionsHigh(activeSessionsCurrent);
	else
	    if (activeSessionsCurrent > activeSessionsHigh)
		setActiveSessionsHigh(activeSessionsCurrent);
    }
}
