/*
 * Extends the limit statistics with input and output transfer statistics: quantities moved,
 * transfer counts, the average transfer time, successful transfers and quantity, active transfers,
 * and the time of the last activity. Each setter, adder or subtracter calls
 * enteringSetStatsChecking and stores the result of updateStatsAttribute. Changes to the
 * successful-transfer count also stamp the last activity with the current time. getStats extends
 * the superclass map, and resetSelectedStats resets upward first, then the transfer fields, then
 * checks the names.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRIOStatsInstrum;

import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

/**
 * CMM_SWRIOStatsInstrumImpl implementation
 */
public class CMM_SWRIOStatsInstrumImpl extends CMM_SWRLimitStatsInstrumImpl implements CMM_SWRIOStatsInstrum {
    
    /**
     * Separate from any superclass field of the same name; getStats fills it with the superclass
     * map plus this class's entries.
     */
    private Map stats = null;
    private long transferredQuantity;
    private long otherTransferredQuantity;
    private long transfers;
    private long averageTransferTime;
    private long successfulTransfers;
    private long successfulQuantity;
    private long countOfActiveTransfers;
    /**
     * The one non-numeric statistic; null is passed as its reset value, and it is stored as an
     * Object through updateStatsAttribute.
     */
    private Date lastActivity;
    
    private Logger logger = getLogger();

    /**
     * The superclass constructor also calls resetSelectedStats, which dispatches to this override;
     * any Exception raised by this second call is discarded.
     */
    public CMM_SWRIOStatsInstrumImpl() {
        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {
        }
    }
    
    
    /**
     * set the TransferredQuantity to the specific long
     */
    public synchronized  void setTransferredQuantity(final long value) throws MfManagedElementInstrumException { 
    logger.entering("CMM_SWRIOStatsInstrumImpl","setTransferredQuantity", new Long(value));
	// The check comes before the field changes, so an exception from it leaves the quantity
	// unchanged.
	enteringSetStatsChecking();
        this.transferredQuantity=updateStatsAttribute(this.transferredQuantity, value);
    }

    /**
     * add the specified value to the TransferredQuantity
     */
    public synchronized  void addTransferredQuantity(final long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_SWRIOStatsInstrumImpl","addTransferredQuantity", new Long(value));
	enteringSetStatsChecking();
        // The sum is computed by addCounter and then stored through updateStatsAttribute, the same
        // path as a direct set.
        this.transferredQuantity=updateStatsAttribute(this.transferredQuantity, addCounter(this.transferredQuantity, value));
    }

    /**
     * set the OtherTransferredQuantity to the specific long
     */
    public synchronized  void setOtherTransferredQuantity(final long value) throws MfManagedElementInstrumException { 
    logger.entering("CMM_SWRIOStatsInstrumImpl","setOtherTransferredQuantity", new Long(value));
	enteringSetStatsChecking();
        this.otherTransferredQuantity=updateStatsAttribute(this.otherTransferredQuantity, value);
    }

    /**
     * add the specified value to the OtherTransferredQuantity
     */
    public synchronized  void addOtherTransferredQuantity(final long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_SWRIOStatsInstrumImpl","addOtherTransferredQuantity", new Long(value));
	enteringSetStatsChecking();
        this.otherTransferredQuantity=updateStatsAttribute(this.otherTransferredQuantity, addCounter(this.otherTransferredQuantity, value));
    }

    /**
     * set the Transfers to the specific long
     */
    public synchronized  void setTransfers(final long value) throws MfManagedElementInstrumException { 
    logger.entering("CMM_SWRIOStatsInstrumImpl","setTransfers", new Long(value));
	enteringSetStatsChecking();
        this.transfers=updateStatsAttribute(this.transfers, value);
    }

    /**
     * add the specified value to the Transfers
     */
    public synchronized  void addTransfers(final long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_SWRIOStatsInstrumImpl","addTransfers", new Long(value));
	enteringSetStatsChecking();
        this.transfers=updateStatsAttribute(this.transfers, addCounter(this.transfers, value));
    }

    /**
     * set the AverageTransferTime to the specific long
     */
    public synchronized  void setAverageTransferTime(final long value) throws MfManagedElementInstrumException { 
    logger.entering("CMM_SWRIOStatsInstrumImpl","setAverageTransferTime", new Long(value));
	enteringSetStatsChecking();
        // Only a setter exists for the average: no add method is provided, and nothing here
        // derives it from transfers.
        this.averageTransferTime=updateStatsAttribute(this.averageTransferTime, value);
    }

    /**
     * set the SuccessfulTransfers to the specific long
     */
    public synchronized  void setSuccessfulTransfers(final long value) throws MfManagedElementInstrumException { 
    logger.entering("CMM_SWRIOStatsInstrumImpl","setSuccessfulTransfers", new Long(value));
	enteringSetStatsChecking();
        this.successfulTransfers=updateStatsAttribute(this.successfulTransfers, value);
        // After the count changes, the last activity is set to the current time through
        // setLastActivity, so the timestamp passes its own check.
        this.setLastActivity(new Date());
    }

    /**
     * add the specified value to the SuccessfulTransfers
     */
    public synchronized  void addSuccessfulTransfers(final long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_SWRIOStatsInstrumImpl","addSuccessfulTransfers", new Long(value));
	enteringSetStatsChecking();
        this.successfulTransfers=updateStatsAttribute(this.successfulTransfers, addCounter(this.successfulTransfers, value));
        // Adding successful transfers stamps the activity time as well; setting or adding
        // transfers, quantities or active transfers does not.
        this.setLastActivity(new Date());
    }

    /**
     * set the SuccessfulQuantity to the specific long
     */
    public synchronized  void setSuccessfulQuantity(final long value) throws MfManagedElementInstrumException { 
    logger.entering("CMM_SWRIOStatsInstrumImpl","setSuccessfulQuantity", new Long(value));
	enteringSetStatsChecking();
        this.successfulQuantity=updateStatsAttribute(this.successfulQuantity, value);
    }

    /**
     * add the specified value to the SuccessfulQuantity
     */
    public synchronized  void addSuccessfulQuantity(final long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_SWRIOStatsInstrumImpl","addSuccessfulQuantity", new Long(value));
	enteringSetStatsChecking();
        this.successfulQuantity=updateStatsAttribute(this.successfulQuantity, addCounter(this.successfulQuantity, value));
    }

    /**
     * set the CountOfActiveTransfers to the specific long
     */
    public synchronized  void setCountOfActiveTransfers(final long value) throws MfManagedElementInstrumException { 
    logger.entering("CMM_SWRIOStatsInstrumImpl","setCountOfActiveTransfers", new Long(value));
	enteringSetStatsChecking();
        this.countOfActiveTransfers=updateStatsAttribute(this.countOfActiveTransfers, value);
    }

    /**
     * add the specified value to the CountOfActiveTransfers
     */
    public synchronized  void addCountOfActiveTransfers(final long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_SWRIOStatsInstrumImpl","addCountOfActiveTransfers", new Long(value));
	enteringSetStatsChecking();
        this.countOfActiveTransfers=updateStatsAttribute(this.countOfActiveTransfers, addCounter(this.countOfActiveTransfers, value));
    }

    /**
     * substract the specified value from the CountOfActiveTransfers
     */
    public synchronized  void substractCountOfActiveTransfers(final long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_SWRIOStatsInstrumImpl","substractCountOfActiveTransfers", new Long(value));
	enteringSetStatsChecking();
        // Active transfers can go down as well as up: the difference is computed by
        // substractCounter before being stored.
        this.countOfActiveTransfers=updateStatsAttribute(this.countOfActiveTransfers, substractCounter(this.countOfActiveTransfers, value));
    }

    /**
     * set the LastActivity to the specific Date
     */
    public synchronized  void setLastActivity(final Date date) throws MfManagedElementInstrumException { 
    logger.entering("CMM_SWRIOStatsInstrumImpl","setLastActivity", date);
	// The Date overload of the check is used here because the value is an object rather than a
	// number.
	enteringSetStatsChecking(date);
        // updateStatsAttribute returns an Object for this overload, so the result is cast back to
        // Date.
        this.lastActivity=(Date) updateStatsAttribute(this.lastActivity , date);
    }

    
    /**
     * get a Map representing the CMM_SWRIOStatistics statistical attributes
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException  {

	// The superclass map already holds the limit entries and their inherited ones; the eight
	// transfer entries are added to it.
	this.stats = super.getStats();
        
        addCounterInMap(this.stats, "TransferredQuantity", this.transferredQuantity);
        addCounterInMap(this.stats, "OtherTransferredQuantity", this.otherTransferredQuantity);
        addCounterInMap(this.stats, "Transfers", this.transfers);
        addCounterInMap(this.stats, "AverageTransferTime", this.averageTransferTime);
        addCounterInMap(this.stats, "SuccessfulTransfers", this.successfulTransfers);
        addCounterInMap(this.stats, "SuccessfulQuantity", this.successfulQuantity);
        addCounterInMap(this.stats, "CountOfActiveTransfers", this.countOfActiveTransfers);
        // The Date goes in through addObjectInMap, since addCounterInMap is used only for numeric
        // values.
        addObjectInMap(this.stats, "LastActivity", this.lastActivity);            
       
        return this.stats;
    }
    
    /**
     * reset the selected statistics to their initial values, then check the
     * attribute list
     *
     * @param attNames the statistics names to reset. INIT_ALL means reset 
     * all the statistics
     */
    public synchronized int resetSelectedStats(final String[] attNames) {
    logger.entering("CMM_SWRIOStatsInstrumImpl","resetSelectedStats", attNames);
	// The limit and inherited fields are reset first; attNames must not be null, since the loop
	// reads its length.
	super.resetSelectedStats(attNames);
        
        // Each name in attNames is offered to all eight fields; numeric fields get -1 as the reset
        // value and the Date field gets null.
        for (int i=0;i<attNames.length;i++){ 
            this.transferredQuantity=initStatAtt(attNames[i],"TransferredQuantity", this.transferredQuantity, -1);
            this.otherTransferredQuantity=initStatAtt(attNames[i],"OtherTransferredQuantity", this.otherTransferredQuantity, -1);
            this.transfers=initStatAtt(attNames[i],"Transfers", this.transfers, -1);
            this.averageTransferTime=initStatAtt(attNames[i],"AverageTransferTime", this.averageTransferTime, -1);
            this.successfulTransfers=initStatAtt(attNames[i],"SuccessfulTransfers", this.successfulTransfers, -1);
            this.successfulQuantity=initStatAtt(attNames[i],"SuccessfulQuantity", this.successfulQuantity, -1);
            this.countOfActiveTransfers=initStatAtt(attNames[i],"CountOfActiveTransfers", this.countOfActiveTransfers, -1);
            // The Object overload of initStatAtt is used here, so its result is cast back to Date.
            this.lastActivity=(Date) initStatAtt(attNames[i],"LastActivity", this.lastActivity, null);
        }
        
        // The names are checked after every level has reset its fields; the method returns 0 in
        // all cases.
        checkAttList(attNames);
        return 0;
    }


}
