package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_RFC2605RemoteServiceAccessPointStatsInstrum;

import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class represents the instrumentation interface for a CMM_RFC2605RemoteServiceAccessPointStats object.
 * Statistics for a Remote Service Access Point.
 */
public class CMM_RFC2605RemoteServiceAccessPointStatsInstrumImpl extends CMM_RemoteServiceAccessPointStatsInstrumImpl
    implements CMM_RFC2605RemoteServiceAccessPointStatsInstrum
{

    /**
     * This constructor initializes an instrumentation implementation for a new
     * CMM_RFC2605RemoteServiceAccessPointStats object to be loaded.
     */

    public CMM_RFC2605RemoteServiceAccessPointStatsInstrumImpl()
    {
        super();
 
    // Logger
    logger = getLogger(); 

    try {
        resetSelectedStats(INIT_ALL);
    } catch (Exception e) {}
    }

    // Getters and setters
    //--------------------

    
    /**
     * Sets the distinguishedName attribute of the CMM_RFC2605RemoteServiceAccessPointStats object.
     * <p>
	 * Property : DistinguishedName of type STRING <br>
     *
     */
    public synchronized void setDistinguishedName(String distinguishedName)
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605RemoteServiceAccessPointStatsInstrumImpl", "setDistinguishedName", distinguishedName);
       enteringSetStatsChecking(distinguishedName); // call with 3 level in the stack trace to get the calling function
       this.distinguishedName =
         ((String) updateStatsAttribute(this.distinguishedName, distinguishedName));

    }
    

    
    /**
     * Sets the failuresSinceLastSuccess attribute of the CMM_RFC2605RemoteServiceAccessPointStats object.
     * <p>
	 * Property : FailuresSinceLastSuccess of type COUNTER <br>
     *
     */
    public synchronized void setFailuresSinceLastSuccess(long failuresSinceLastSuccess)
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605RemoteServiceAccessPointStatsInstrumImpl", "setFailuresSinceLastSuccess", new Long(failuresSinceLastSuccess));
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function
       this.failuresSinceLastSuccess =
         updateStatsAttribute(this.failuresSinceLastSuccess, failuresSinceLastSuccess);

    }
    

    
    /**
     * Sets the timeOfLastAttempt attribute of the CMM_RFC2605RemoteServiceAccessPointStats object.
     * <p>
	 * Property : TimeOfLastAttempt of type DATETIME <br>
     *
     */
    public synchronized void setTimeOfLastAttempt(Date timeOfLastAttempt)
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605RemoteServiceAccessPointStatsInstrumImpl", "setTimeOfLastAttempt", timeOfLastAttempt);
       enteringSetStatsChecking(timeOfLastAttempt); // call with 3 level in the stack trace to get the calling function
       this.timeOfLastAttempt =
         ((Date) updateStatsAttribute(this.timeOfLastAttempt, timeOfLastAttempt));

    }
    

    
    /**
     * Sets the timeOfLastSuccess attribute of the CMM_RFC2605RemoteServiceAccessPointStats object.
     * <p>
	 * Property : TimeOfLastSuccess of type DATETIME <br>
     *
     */
    public synchronized void setTimeOfLastSuccess(Date timeOfLastSuccess)
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605RemoteServiceAccessPointStatsInstrumImpl", "setTimeOfLastSuccess", timeOfLastSuccess);
       enteringSetStatsChecking(timeOfLastSuccess); // call with 3 level in the stack trace to get the calling function
       this.timeOfLastSuccess =
         ((Date) updateStatsAttribute(this.timeOfLastSuccess, timeOfLastSuccess));

    }
    


    /**
     * Gets the value of all the statistics attributes of the CMM_RFC2605RemoteServiceAccessPointStats object.
     * <p>
     *
     * @return the statistics attributes.
     *
     * @exception MfManagedElementInstrumException an error occured during the
     * getter call.
     */
    public synchronized Map getStats() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {
	
	stats = super.getStats();
    
	    addObjectInMap(stats, DISTINGUISHED_NAME, distinguishedName);
	    addCounterInMap(stats, FAILURE_SINCE_LAST_SUCCESS, failuresSinceLastSuccess);
	    addObjectInMap(stats, TIME_OF_LAST_ATTEMPT, timeOfLastAttempt);
	    addObjectInMap(stats, TIME_OF_LAST_SUCCESS, timeOfLastSuccess);
	
	return stats;
    }

  public synchronized int resetSelectedStats(String[] attrNames) {
       logger.entering("CMM_RFC2605RemoteServiceAccessPointStatsInstrumImpl", "resetSelectedStats", attrNames);
       super.resetSelectedStats(attrNames);
       for(int i=0; i<attrNames.length; i++) {
	    distinguishedName = ((String) initStatAtt(attrNames[i], DISTINGUISHED_NAME, distinguishedName, null));
	    failuresSinceLastSuccess = initStatAtt(attrNames[i], FAILURE_SINCE_LAST_SUCCESS,  failuresSinceLastSuccess, -1L);
	    timeOfLastAttempt = ((Date) initStatAtt(attrNames[i], TIME_OF_LAST_ATTEMPT, timeOfLastAttempt, null));
	    timeOfLastSuccess = ((Date) initStatAtt(attrNames[i], TIME_OF_LAST_SUCCESS, timeOfLastSuccess, null));
        }
       checkAttList(attrNames);
      return 0;
  }


    // Attributes definitions
    // - Properties.
    public static final String DISTINGUISHED_NAME = "DistinguishedName";
    public static final String FAILURE_SINCE_LAST_SUCCESS = "FailuresSinceLastSuccess";
    public static final String TIME_OF_LAST_ATTEMPT = "TimeOfLastAttempt";
    public static final String TIME_OF_LAST_SUCCESS = "TimeOfLastSuccess";
    
    // The stats values, returned by getter associated to instrumentation methods:
    private Map stats = null;
    
    private java.lang.String distinguishedName;
    private long failuresSinceLastSuccess;
    private java.util.Date timeOfLastAttempt;
    private java.util.Date timeOfLastSuccess;
    
    // Logger
    private Logger logger = null;
}
