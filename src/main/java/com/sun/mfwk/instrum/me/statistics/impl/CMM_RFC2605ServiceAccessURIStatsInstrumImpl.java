package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_RFC2605ServiceAccessURIStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This class represents the instrumentation interface for a CMM_RFC2605ServiceAccessURIStats object.
 * Statistics for a service access URI of an application system.
 */
public class CMM_RFC2605ServiceAccessURIStatsInstrumImpl extends CMM_ServiceAccessURIStatsInstrumImpl
    implements CMM_RFC2605ServiceAccessURIStatsInstrum
{

    /**
     * This constructor initializes an instrumentation implementation for a new
     * CMM_RFC2605ServiceAccessURIStats object to be loaded.
     */
    public CMM_RFC2605ServiceAccessURIStatsInstrumImpl()
    {
    super();
 
    // Logger
    logger = getLogger(); 

    try {
        resetSelectedStats(INIT_ALL);
    } catch (Exception e) {}

   }
    

    /**
     * This method is used to allow instrumentation side calling back 
     * to increment the property chainingsCount of type COUNTER.
	 * This is a property indicating the total number of times states and methods call 
	 * to other DSAs. Used to increment.
	 * <p>
     *
     * @exception MfManagedElementInstrumException an error occured during the
     * incrementing call.
     */
    public synchronized void incrementChainingsCount() 
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "incrementChainingsCount");
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function

       this.chainingsCount =
         updateStatsAttribute(this.chainingsCount, incrementCounter(this.chainingsCount));
    }
    

    /**
     * This method is used to allow instrumentation side calling back 
     * to increment the property errorsCount of type COUNTER.
	 * This is a property indicating the number of error messages sent by this entity. 
	 * Used to increment.
	 * <p>
     *
     * @exception MfManagedElementInstrumException an error occured during the
     * incrementing call.
     */
    public synchronized void incrementErrorsCount() 
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "incrementErrorsCount");
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function

       this.errorsCount =
         updateStatsAttribute(this.errorsCount, incrementCounter(this.errorsCount));
    }
    

    /**
     * This method is used to allow instrumentation side calling back 
     * to increment the property referralsCount of type COUNTER.
	 * This is a property indicating the total number of times states and methods call 
	 * return referrals to other DSAs. Used to increment.
	 * <p>
     *
     * @exception MfManagedElementInstrumException an error occured during the
     * incrementing call.
     */
    public synchronized void incrementReferralsCount() 
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "incrementReferralsCount");
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function

       this.referralsCount =
         updateStatsAttribute(this.referralsCount, incrementCounter(this.referralsCount));
    }
    

    /**
     * This method is used to allow instrumentation side calling back 
     * to increment the property replicationUpdatesInCount of type COUNTER.
	 * This is a property indicating the total number of inbound replication update operations.
	 * Used to increment.
	 * <p>
     *
     * @exception MfManagedElementInstrumException an error occured during the
     * incrementing call.
     */
    public synchronized void incrementReplicationUpdatesInCount() 
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "incrementReplicationUpdatesInCount");
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function

       this.replicationUpdatesInCount =
         updateStatsAttribute(this.replicationUpdatesInCount, incrementCounter(this.replicationUpdatesInCount));
    }
    

    /**
     * This method is used to allow instrumentation side calling back 
     * to increment the property replicationUpdatesOutCount of type COUNTER.
	 * This is a property indicating the total number of outbound replication update operations.
	 * Used to increment.
	 * <p>
     *
     * @exception MfManagedElementInstrumException an error occured during the
     * incrementing call.
     */
    public synchronized void incrementReplicationUpdatesOutCount() 
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "incrementReplicationUpdatesOutCount");
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function

       this.replicationUpdatesOutCount =
         updateStatsAttribute(this.replicationUpdatesOutCount, incrementCounter(this.replicationUpdatesOutCount));
    }
    

    /**
     * This method is used to allow instrumentation side calling back 
     * to increment the property securityErrorsCount of type COUNTER.
	 * This is a property indicating the number of security error messages sent by this 
	 * entity. Used to increment.
	 * <p>
     *
     * @exception MfManagedElementInstrumException an error occured during the
     * incrementing call.
     */
    public synchronized void incrementSecurityErrorsCount() 
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "incrementSecurityErrorsCount");
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function

       this.securityErrorsCount =
         updateStatsAttribute(this.securityErrorsCount, incrementCounter(this.securityErrorsCount));
    }
    

    /**
     * Sets the chainingsCount attribute of the CMM_RFC2605ServiceAccessURIStats object.
     * <p>
	 * Property : ChainingsCount of type COUNTER <br>
	 * This is a property indicating the total number of times states and methods call 
	 * to other DSAs.
     *
     */
    public synchronized void setChainingsCount(long chainingsCount)
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

	logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "setChainingsCount", new Long(chainingsCount));
	enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function
       this.chainingsCount =
         updateStatsAttribute(this.chainingsCount, chainingsCount);

    }
    

    
    /**
     * Sets the errorsCount attribute of the CMM_RFC2605ServiceAccessURIStats object.
     * <p>
	 * Property : ErrorsCount of type COUNTER <br>
	 * This is a property indicating the number of error messages sent by this entity.
     *
     */
    public synchronized void setErrorsCount(long errorsCount)
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "setErrorsCount", new Long(errorsCount));
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function
       this.errorsCount =
         updateStatsAttribute(this.errorsCount, errorsCount);

    }
    

    
    /**
     * Sets the referralsCount attribute of the CMM_RFC2605ServiceAccessURIStats object.
     * <p>
	 * Property : ReferralsCount of type COUNTER <br>
	 * This is a property indicating the total number of times states and methods call 
	 * return referrals to other DSAs.
     *
     */
    public synchronized void setReferralsCount(long referralsCount)
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "setReferralsCount", new Long(referralsCount));
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function
       this.referralsCount =
         updateStatsAttribute(this.referralsCount, referralsCount);

    }
    

    
    /**
     * Sets the replicationUpdatesInCount attribute of the CMM_RFC2605ServiceAccessURIStats object.
     * <p>
	 * Property : ReplicationUpdatesInCount of type COUNTER <br>
	 * This is a property indicating the total number of inbound replication update operations.
     *
     */
    public synchronized void setReplicationUpdatesInCount(long replicationUpdatesInCount)
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "setReplicationUpdatesInCount", new Long(replicationUpdatesInCount));
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function
       this.replicationUpdatesInCount =
         updateStatsAttribute(this.replicationUpdatesInCount, replicationUpdatesInCount);

    }
    

    
    /**
     * Sets the replicationUpdatesOutCount attribute of the CMM_RFC2605ServiceAccessURIStats object.
     * <p>
	 * Property : ReplicationUpdatesOutCount of type COUNTER <br>
	 * This is a property indicating the total number of outbound replication update operations.
     *
     */
    public synchronized void setReplicationUpdatesOutCount(long replicationUpdatesOutCount)
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "setReplicationUpdatesOutCount", new Long(replicationUpdatesOutCount));
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function
       this.replicationUpdatesOutCount =
         updateStatsAttribute(this.replicationUpdatesOutCount, replicationUpdatesOutCount);

    }
    

    
    /**
     * Sets the securityErrorsCount attribute of the CMM_RFC2605ServiceAccessURIStats object.
     * <p>
	 * Property : SecurityErrorsCount of type COUNTER <br>
	 * This is a property indicating the number of security error messages sent by this 
	 * entity.
     *
     */
    public synchronized void setSecurityErrorsCount(long securityErrorsCount)
      throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {

       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "setSecurityErrorsCount", new Long(securityErrorsCount));
       enteringSetStatsChecking(); // call with 3 level in the stack trace to get the calling function
       this.securityErrorsCount =
         updateStatsAttribute(this.securityErrorsCount, securityErrorsCount);

    }
    

    /**
     * Gets the value of all the statistics attributes of the CMM_RFC2605ServiceAccessURIStats object.
     * <p>
     *
     * @return the statistics attributes.
     *
     * @exception MfManagedElementInstrumException an error occured during the
     * getter call.
     */
    public synchronized Map getStats() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {
	
	stats = super.getStats();
    
	    addCounterInMap(stats, CHAININGS_COUNT, chainingsCount);
	    addCounterInMap(stats, ERRORS_COUNT, errorsCount);
	    addCounterInMap(stats, REFERRALS_COUNT, referralsCount);
	    addCounterInMap(stats, REPLICATION_UPDATES_IN_COUNT, replicationUpdatesInCount);
	    addCounterInMap(stats, REPLICATION_UPDATES_OUT_COUNT, replicationUpdatesOutCount);
	    addCounterInMap(stats, SECURITY_ERRORS_COUNT, securityErrorsCount);
	
	return stats;
    }

   public synchronized int resetSelectedStats(String[] attrNames) {
       logger.entering("CMM_RFC2605ServiceAccessURIStatsInstrumImpl", "resetSelectedStats",  attrNames);
       super.resetSelectedStats(attrNames);
       for(int i=0; i<attrNames.length; i++) {
        chainingsCount = initStatAtt(attrNames[i], CHAININGS_COUNT,  chainingsCount, -1L);
        errorsCount = initStatAtt(attrNames[i], ERRORS_COUNT,  errorsCount, -1L);
        referralsCount = initStatAtt(attrNames[i], REFERRALS_COUNT,  referralsCount, -1L);
        replicationUpdatesInCount = initStatAtt(attrNames[i], REPLICATION_UPDATES_IN_COUNT,  replicationUpdatesInCount, -1L);
        replicationUpdatesOutCount = initStatAtt(attrNames[i], REPLICATION_UPDATES_OUT_COUNT,  replicationUpdatesOutCount, -1L);
        securityErrorsCount = initStatAtt(attrNames[i], SECURITY_ERRORS_COUNT,  securityErrorsCount, -1L);
       }
       checkAttList(attrNames);
       return 0;
  }

    // Attributes definitions
    // - Properties.
    public static final String CHAININGS_COUNT = "ChainingsCount";
    public static final String ERRORS_COUNT = "ErrorsCount";
    public static final String REFERRALS_COUNT = "ReferralsCount";
    public static final String REPLICATION_UPDATES_IN_COUNT = "ReplicationUpdatesInCount";
    public static final String REPLICATION_UPDATES_OUT_COUNT = "ReplicationUpdatesOutCount";
    public static final String SECURITY_ERRORS_COUNT = "SecurityErrorsCount";
    
    // The stats values, returned by getter associated to instrumentation methods:
    private Map stats = null;
    
    private long chainingsCount;
    private long errorsCount;
    private long referralsCount;
    private long replicationUpdatesInCount;
    private long replicationUpdatesOutCount;
    private long securityErrorsCount;


    // Logger
    private Logger logger = null;
}
