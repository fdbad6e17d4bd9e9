/*
 * Keeps web server servlet-cache counters on top of the inherited cache statistics, covering
 * removals, refreshes, overflows, LRU list length, trims, additions and table size. Every mutator
 * is synchronized, logs its entry, runs enteringSetStatsChecking, and then stores the value
 * returned by updateStatsAttribute for the old and candidate values. Set methods offer the
 * argument itself, add methods offer addCounter of the stored value and the argument, and the LRU
 * length alone also has a subtracting form. getStats appends all seven counters to the superclass
 * map, and resetSelectedStats reinitializes them by name after the superclass has run its reset.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_WSServletCacheStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 *  Web Server Servlet cache stats instrumentation.
 */
public class CMM_WSServletCacheStatsInstrumImpl
   extends CMM_SWRCacheStatsInstrumImpl
   implements CMM_WSServletCacheStatsInstrum
{
 // instrument variables
 private java.util.Map  stats  = null;
 /**
  * Counter values written only through updateStatsAttribute or initStatAtt; each is published in
  * getStats under the key that resetSelectedStats matches on.
  */
 private int removalCount;
 private int refreshCount;
 private int overflowCount;
 /**
  * The only long counter, so its calls resolve to the long overloads of the helper methods and it
  * is logged as a Long.
  */
 private long lruListLength;
 private int trimCount;
 private int addCount;
 private int tableSize;


 /**
  * Assigned after super() returns and before the constructor body, so the reset call below already
  * has it.
  */
 private Logger logger  = getLogger();

 /** Creates a new instance of CMM_WSServletCacheStatsInstrumImpl */
 public CMM_WSServletCacheStatsInstrumImpl()
 {
  super();
  // Initializes every counter, inherited ones included; an exception here is swallowed, so
  // construction does not fail because of it.
  try { resetSelectedStats(INIT_ALL); } 
  catch(Exception e) {}; // should not happen
 }

  
  // Set removal count from the Servlet cache stats.
  //
 public synchronized void setRemovalCount(int removalCount)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "setRemovalCount", new Integer(removalCount));
  // The check comes before the assignment, so a thrown exception leaves removalCount unchanged.
  enteringSetStatsChecking();
  this.removalCount = updateStatsAttribute( this.removalCount 
                                            ,removalCount
                                           );
 }




  // Add removal count from the Servlet cache stats.
  //
 public synchronized void addRemovalCount(int removalCount)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "addRemovalCount", new Integer(removalCount));
  enteringSetStatsChecking();
  // For example, with a stored 4 and an argument of 2, addCounter(4, 2) is the candidate handed to
  // updateStatsAttribute, and its return value becomes the new count.
  this.removalCount = updateStatsAttribute( this.removalCount
                                            ,addCounter(this.removalCount,removalCount)
                                           );
 }





  // Set refresh count from the Servlet cache stats.
  // 
 public synchronized void setRefreshCount(int refreshCount)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "setRefreshCount", new Integer(refreshCount));
  enteringSetStatsChecking();
  this.refreshCount = updateStatsAttribute( this.refreshCount 
                                            ,refreshCount
                                           );
 }





  // Add refresh count from the Servlet cache stats.
  //
 public synchronized void addRefreshCount(int refreshCount)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "addRefreshCount", new Integer(refreshCount));
  enteringSetStatsChecking();
  // Same accumulating pattern as addRemovalCount, applied to the refresh count.
  this.refreshCount = updateStatsAttribute( this.refreshCount
                                            ,addCounter(this.refreshCount,refreshCount)
                                           );
 }






  // Set overflow count from the Servlet cache stats.
  //
 public synchronized void setOverflowCount(int overflowCount)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "setOverflowCount", new Integer(overflowCount));
  enteringSetStatsChecking();
  this.overflowCount = updateStatsAttribute( this.overflowCount, 
                                             overflowCount
                                           );
 }




  // Add overflow count from the Servlet cache stats.
  //
 public synchronized void addOverflowCount(int overflowCount)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "addOverflowCount", new Integer(overflowCount));
  enteringSetStatsChecking();
  // Same accumulating pattern, applied to the overflow count.
  this.overflowCount = updateStatsAttribute( this.overflowCount
                                             ,addCounter(this.overflowCount,overflowCount)
                                           );
 }



  // Set LRU list length  from the Servlet cache stats.
  //
 public synchronized void setLruListLength(long lruListLength)
        throws MfManagedElementInstrumException
 {
  // Absolute form for the LRU length; the argument is boxed as a Long for the log entry.
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "setLruListLength", new Long(lruListLength));
  enteringSetStatsChecking();
  this.lruListLength = updateStatsAttribute( this.lruListLength 
                                             ,lruListLength
                                           );
 }




  // Add LRU list length  from the Servlet cache stats.
  //
 public synchronized void addLruListLength(long lruListLength)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "addLruListLength", new Long(lruListLength));
  enteringSetStatsChecking();
  // Uses the long form of addCounter, so the sum is computed on long values rather than int
  // values.
  this.lruListLength = updateStatsAttribute( this.lruListLength
                                             ,addCounter(this.lruListLength,lruListLength)
                                           );
 }





  // substract LRU list length  from the Servlet cache stats.
  //
 public synchronized void substractLruListLength(long lruListLength)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "substractLruListLength", new Long(lruListLength));
  enteringSetStatsChecking();
  // The only subtracting mutator here; the candidate comes from substractCounter of the stored
  // length and the argument.
  this.lruListLength = updateStatsAttribute( this.lruListLength 
                                             ,substractCounter(this.lruListLength,lruListLength)
                                           );
 }




  // Set trim count from the Servlet cache stats
  //
 public synchronized void setTrimCount(int trimCount)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "setTrimCount", new Integer(trimCount));
  enteringSetStatsChecking();
  // The trim count can only be set absolutely; there is no accumulating method for it.
  this.trimCount = updateStatsAttribute( this.trimCount 
                                         ,trimCount
                                       );
 }

  
  // Set add count from the Servlet cache stats.
  //
 public synchronized void setAddCount(int addCount)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "setAddCount", new Integer(addCount));
  enteringSetStatsChecking();
  this.addCount = updateStatsAttribute( this.addCount
                                        ,addCount
                                        );
 }




  // Add to add count from the Servlet cache stats.
  //
 public synchronized void addAddCount(int addCount)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "addAddCount", new Integer(addCount));
  enteringSetStatsChecking();
  // Accumulating form of setAddCount, built from addCounter of the stored value and the argument.
  this.addCount = updateStatsAttribute( this.addCount
                                        ,addCounter(this.addCount,addCount)
                                      );
 }




	 
  // Set size of Servlet cache stats.
  //
 public synchronized void setTableSize(int tableSize)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSServletCacheStatsInstrumImpl", "setTableSize", new Integer(tableSize));
  enteringSetStatsChecking();
  // Table size is set absolutely only, like the trim count.
  this.tableSize = updateStatsAttribute( this.tableSize
                                         ,tableSize
                                        );
 }













    /**
   * Get Statistic attribute from a category.
   *
   * @return       attribute encoded in java.util.Map
   */
  public synchronized java.util.Map getStats()
         throws MfManagedElementInstrumException 
  {
   // The field is replaced on each call, so it only refers to the latest map.
   stats = super.getStats();
   addCounterInMap(stats,"RemovalCount",removalCount);
   addCounterInMap(stats,"RefreshCount",refreshCount);
   addCounterInMap(stats,"OverflowCount",overflowCount);
   // The long value goes to the long overload of addCounterInMap.
   addCounterInMap(stats,"LruListLength",lruListLength);
   addCounterInMap(stats,"TrimCount",trimCount);
   addCounterInMap(stats,"AddCount",addCount);
   addCounterInMap(stats,"TableSize",tableSize);
   return(stats);
  }

  
  
  // Reset values of the specified attributes.
  //
 public synchronized int resetSelectedStats( String[] statNames )
  {
   logger.entering("CMM_WSServletCacheStatsInstrumImpl", "resetSelectedStats", statNames);
   // The superclass resets its cache counters first, using the same name array.
   super.resetSelectedStats(statNames);
   
   for (int i=0;i<statNames.length;i++)
   {
    // Every name is compared against all seven counters; the int counters get -1 as the last
    // argument.
    removalCount = initStatAtt(statNames[i],"RemovalCount",removalCount,-1);
    refreshCount = initStatAtt(statNames[i],"RefreshCount",refreshCount,-1);
    overflowCount = initStatAtt(statNames[i],"OverflowCount",overflowCount,-1);
    // -1L selects the long overload of initStatAtt so that the long field is not narrowed.
    lruListLength = initStatAtt(statNames[i],"LruListLength",lruListLength,-1L);
    trimCount = initStatAtt(statNames[i],"TrimCount",trimCount,-1);
    addCount = initStatAtt(statNames[i],"AddCount",addCount,-1);
    tableSize = initStatAtt(statNames[i],"TableSize",tableSize,-1);
   } 

   // Runs after both levels have processed every requested name.
   checkAttList(statNames);
   // The result is always 0.
   return 0;
  }





}
