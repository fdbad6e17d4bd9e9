/*
 * Holds the connection-queue counters (total connections, 1-, 5- and 15-minute queued averages,
 * total queued ticks, maximum queued) and a string ID on top of the superclass's queue statistics.
 * Each setter logs entry, runs the inherited pre-set check, then stores whatever the inherited
 * updateStatsAttribute returns for the old and new value. getStats takes the superclass map and
 * adds this class's seven entries to it. resetSelectedStats runs the superclass reset first, then
 * applies the same list to these fields. All public methods synchronize on the instance, so
 * setters, snapshots and resets never interleave on one object.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Map;

/**
 * This Java class implements the "CMM_ConnectionQueueStatsInstrum" Management object.
 *
 * @see com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum
 */
public class CMM_ConnectionQueueStatsInstrumImpl extends com.sun.mfwk.instrum.me.statistics.impl.CMM_SWRQueueStatsInstrumImpl implements com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum
{

  /**
   * Overwritten with the superclass map on every getStats call, so it only ever holds the latest
   * snapshot.
   */
  private java.util.Map stats = null;

  private long            countTotalConnections;

  private long            countQueued5MinuteAverage;

  private long            ticksTotalQueued;

  private long            countQueued1MinuteAverage;

  private long            countQueued15MinuteAverage;

  private String          iD;

  private long            countMaxQueued;

  /**
   * Field initializers run in textual order before the constructor body, so the logger is already
   * set when the constructor calls resetSelectedStats.
   */
  private java.util.logging.Logger logger = this.getLogger();


  /**
   * Sets every field from the INIT_ALL list through resetSelectedStats.
   */
  public CMM_ConnectionQueueStatsInstrumImpl() 
  {   
    // Any exception from the reset is caught and dropped, so construction itself never fails
    // because of it.
    try {
      this.resetSelectedStats(INIT_ALL);
    } catch (Exception mfire) {}
  }


  /**
   * Method setCountTotalConnections
   *
   * @param newValue long
   * @exception MfManagedElementInstrumException Setter error exception.
   * @see com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum#setCountTotalConnections(long)
   */
  public synchronized void setCountTotalConnections(long newValue)
  throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
  {
    // The long is boxed only so the logger can record it as the entry parameter.
    logger.entering("CMM_ConnectionQueueStatsInstrumImpl", "setCountTotalConnections", new Long(newValue));
    // Attributes checking
    enteringSetStatsChecking();

    // The stored value is the helper's result, not necessarily newValue itself.
    this.countTotalConnections = updateStatsAttribute(this.countTotalConnections, newValue);
  }


  /**
   * Method setCountQueued5MinuteAverage
   *
   * @param newValue long
   * @exception MfManagedElementInstrumException Setter error exception.
   * @see com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum#setCountQueued5MinuteAverage(long)
   */
  public synchronized void setCountQueued5MinuteAverage(long newValue)
  throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
  {
    logger.entering("CMM_ConnectionQueueStatsInstrumImpl", "setCountQueued5MinuteAverage", new Long(newValue));
    // Attributes checking
    enteringSetStatsChecking();

    this.countQueued5MinuteAverage = updateStatsAttribute(this.countQueued5MinuteAverage, newValue);
  }


  /**
   * Method setTicksTotalQueued
   *
   * @param newValue long
   * @exception MfManagedElementInstrumException Setter error exception.
   * @see com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum#setTicksTotalQueued(long)
   */
  public synchronized void setTicksTotalQueued(long newValue)
  throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
  {
    logger.entering("CMM_ConnectionQueueStatsInstrumImpl", "setTicksTotalQueued", new Long(newValue));
    // Attributes checking
    enteringSetStatsChecking();

    this.ticksTotalQueued = updateStatsAttribute(this.ticksTotalQueued, newValue);
  }


  /**
   * Method setCountQueued1MinuteAverage
   *
   * @param newValue long
   * @exception MfManagedElementInstrumException Setter error exception.
   * @see com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum#setCountQueued1MinuteAverage(long)
   */
  public synchronized void setCountQueued1MinuteAverage(long newValue)
  throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
  {
    logger.entering("CMM_ConnectionQueueStatsInstrumImpl", "setCountQueued1MinuteAverage", new Long(newValue));
    // Attributes checking
    enteringSetStatsChecking();

    this.countQueued1MinuteAverage = updateStatsAttribute(this.countQueued1MinuteAverage, newValue);
  }


  /**
   * Method setCountQueued15MinuteAverage
   *
   * @param newValue long
   * @exception MfManagedElementInstrumException Setter error exception.
   * @see com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum#setCountQueued15MinuteAverage(long)
   */
  public synchronized void setCountQueued15MinuteAverage(long newValue)
  throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
  {
    logger.entering("CMM_ConnectionQueueStatsInstrumImpl", "setCountQueued15MinuteAverage", new Long(newValue));
    // Attributes checking
    enteringSetStatsChecking();

    this.countQueued15MinuteAverage = updateStatsAttribute(this.countQueued15MinuteAverage, newValue);
  }


  /**
   * Method setID
   *
   * @param newValue String
   * @exception MfManagedElementInstrumException Setter error exception.
   * @see com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum#setID(String)
   */
  public synchronized void setID(String newValue)
  throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
  {
    // Unlike the long setters, the ID is passed to the checking call, using its one-argument
    // overload.
    logger.entering("CMM_ConnectionQueueStatsInstrumImpl", "setID", newValue);
    // Attributes checking
    enteringSetStatsChecking(newValue);

    // The helper is given and returns Object, so the cast back to String is needed; it holds as
    // long as the helper returns one of its String arguments or null.
    this.iD = (String)updateStatsAttribute(this.iD, newValue);
  }


  /**
   * Method setCountMaxQueued
   *
   * @param newValue long
   * @exception MfManagedElementInstrumException Setter error exception.
   * @see com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum#setCountMaxQueued(long)
   */
  public synchronized void setCountMaxQueued(long newValue)
  throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException
  {
    logger.entering("CMM_ConnectionQueueStatsInstrumImpl", "setCountMaxQueued", new Long(newValue));
    // Attributes checking
    enteringSetStatsChecking();

    this.countMaxQueued = updateStatsAttribute(this.countMaxQueued, newValue);
  }


  /*
   * Adds this element's statistics to those of the superclass.
   */
  public synchronized Map getStats() throws MfManagedElementInstrumException 
  {
    // Entries are added to the superclass's map rather than a new one, so the caller receives one
    // combined map.
    stats = super.getStats();
    
    // The six long values go through addCounterInMap, while the string ID below goes through
    // addObjectInMap.
    addCounterInMap(stats,"CountTotalConnections",this.countTotalConnections);
    addCounterInMap(stats,"CountQueued5MinuteAverage",this.countQueued5MinuteAverage);
    addCounterInMap(stats,"TicksTotalQueued",this.ticksTotalQueued);
    addCounterInMap(stats,"CountQueued1MinuteAverage",this.countQueued1MinuteAverage);
    addCounterInMap(stats,"CountQueued15MinuteAverage",this.countQueued15MinuteAverage);
    addObjectInMap(stats,"ID",this.iD);
    addCounterInMap(stats,"CountMaxQueued",this.countMaxQueued);
    
    return stats;
  }


  /**
   * Method resetSelectedStats
   *
   * @param statsAttList  String []
   * @return int
   */
  public synchronized int resetSelectedStats(String[] statsAttList)
  {
    logger.entering("CMM_ConnectionQueueStatsInstrumImpl", "resetSelectedStats", statsAttList);
    
    // The superclass reset runs before this class's fields, with the same list.
    super.resetSelectedStats(statsAttList);
    
    // Each list entry is offered to every attribute in turn; initStatAtt receives the entry, the
    // attribute name, the current value and the default, and its result replaces the field. For a
    // list holding only "CountMaxQueued", all seven calls still run for that entry, and each field
    // takes whatever initStatAtt returns for that pair. An empty list runs no iterations. A null
    // list throws no later than this loop, since reading its length fails.
    for (int i = 0; i < statsAttList.length;i++) {
      // Every long counter uses -1 as its default; the double cast is needed because initStatAtt's
      // result must be turned back into a long.
      this.countTotalConnections = (long)initStatAtt(statsAttList[i],"CountTotalConnections",this.countTotalConnections,(long)-1);
      this.countQueued5MinuteAverage = (long)initStatAtt(statsAttList[i],"CountQueued5MinuteAverage",this.countQueued5MinuteAverage,(long)-1);
      this.ticksTotalQueued = (long)initStatAtt(statsAttList[i],"TicksTotalQueued",this.ticksTotalQueued,(long)-1);
      this.countQueued1MinuteAverage = (long)initStatAtt(statsAttList[i],"CountQueued1MinuteAverage",this.countQueued1MinuteAverage,(long)-1);
      this.countQueued15MinuteAverage = (long)initStatAtt(statsAttList[i],"CountQueued15MinuteAverage",this.countQueued15MinuteAverage,(long)-1);
      // The ID's default is null rather than -1.
      this.iD = (String)initStatAtt(statsAttList[i],"ID",this.iD,(String)null);
      this.countMaxQueued = (long)initStatAtt(statsAttList[i],"CountMaxQueued",this.countMaxQueued,(long)-1);
    }
      
    // The list is passed to checkAttList only after every field has been processed.
    checkAttList(statsAttList);
    // The method always returns 0 once it gets this far, whatever checkAttList found.
    return 0;
  }




}
