/*
 * Keeps four JDBC connection-pool counters for a web server on top of the inherited pool
 * statistics, and serves them through the same set, add, read and reset cycle. Every mutator is
 * synchronized, logs its entry, runs enteringSetStatsChecking, and then stores whatever
 * updateStatsAttribute returns for the old value and the candidate value. The leased-connection
 * mutators also feed the total leased counter through setTotalLeasedConnections, so one call
 * changes two fields. getStats appends the four counters to the superclass map, and
 * resetSelectedStats reinitializes them by name after the superclass has reset its own.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_WSConnectionPoolJDBCStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 *  Web Server ConnectionPoolJDBCStats
 */

public class CMM_WSConnectionPoolJDBCStatsInstrumImpl
         extends CMM_ConnectionPoolStatsInstrumImpl
         implements CMM_WSConnectionPoolJDBCStatsInstrum
{
 // instrument variables
 private java.util.Map stats  = null;
 /**
  * Counter values written only through updateStatsAttribute or initStatAtt; each appears in
  * getStats under the same key that resetSelectedStats matches on.
  */
 private int totalLeasedConnections;
 private int leasedConnections;
 private int totalRecreatedConnections;
 private int totalClosedConnections;

 /**
  * Field initializers run after super() returns and before the constructor body, so the logger is
  * assigned by the time the constructor calls resetSelectedStats.
  */
 private Logger logger  = getLogger();



 /** Constructor
  * 
  */
 public CMM_WSConnectionPoolJDBCStatsInstrumImpl()
 {
  super();
  // Sets every counter, inherited ones included, to its initial value; any exception is swallowed,
  // so construction does not fail because of it.
  try { resetSelectedStats(INIT_ALL); } 
  catch(Exception e) {}; // should not happen
 }







 /*********************** collect statistics info   *********************/

 
 
  // Set total leased connections from the connection pool.
  //
 public synchronized void setTotalLeasedConnections(int totalLeasedConnections)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSConnectionPoolJDBCStatsInstrumImpl", "setTotalLeasedConnections", new Integer(totalLeasedConnections));
  // The check runs before the field is assigned, so if it throws, the counter keeps its previous
  // value.
  enteringSetStatsChecking();
  this.totalLeasedConnections = 
       updateStatsAttribute( this.totalLeasedConnections
                            ,totalLeasedConnections
                           );
 }



  // Set leased connections from the connection pool.
  // 
 public synchronized void setLeasedConnections(int leasedConnections)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSConnectionPoolJDBCStatsInstrumImpl", "setLeasedConnections", new Integer(leasedConnections));
  enteringSetStatsChecking();
  // The leased field must be assigned first because the total is then computed from
  // this.leasedConnections; the nested setTotalLeasedConnections call re-enters the monitor this
  // thread already holds and logs and checks a second time.
  this.leasedConnections = updateStatsAttribute(this.leasedConnections
                                                ,leasedConnections
                                               );

  // then update total
  setTotalLeasedConnections( addCounter(totalLeasedConnections, this.leasedConnections) );

 }










  // Add leased connections from the connection pool.
 public synchronized void addLeasedConnections(int leasedConnections)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSConnectionPoolJDBCStatsInstrumImpl", "addLeasedConnections", new Integer(leasedConnections));
  enteringSetStatsChecking();
  // The candidate is addCounter(current, argument); for example, with 5 leased and an argument of
  // 3, addCounter(5, 3) is offered to updateStatsAttribute, and the total is then recomputed from
  // the resulting field.
  this.leasedConnections = updateStatsAttribute(this.leasedConnections 
                                                ,addCounter(this.leasedConnections,leasedConnections)
                                               );
  
  // then update total
  setTotalLeasedConnections( addCounter(totalLeasedConnections, this.leasedConnections) );
 }







  // subtract leased connections from the connection pool.
 public synchronized void substractLeasedConnections(int leasedConnections)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSConnectionPoolJDBCStatsInstrumImpl", "substractLeasedConnections", new Integer(leasedConnections));
  enteringSetStatsChecking();
  // Mirrors addLeasedConnections but builds the candidate with substractCounter; the total is
  // still derived through addCounter from the updated leased field.
  this.leasedConnections = updateStatsAttribute(this.leasedConnections 
                                                ,substractCounter(this.leasedConnections,leasedConnections)
                                               );

  // then update total
  setTotalLeasedConnections( addCounter(totalLeasedConnections, this.leasedConnections) );
 }



  // Set total recreated connections from the connection pool.
  //
 public synchronized void setTotalRecreatedConnections(int totalRecreatedConnections)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSConnectionPoolJDBCStatsInstrumImpl", "setTotalRecreatedConnections", new Integer(totalRecreatedConnections));
  enteringSetStatsChecking();
  this.totalRecreatedConnections = updateStatsAttribute(this.totalRecreatedConnections
                                                        ,totalRecreatedConnections
                                                       );
 }



  // Add total recreated connections from the connection pool.
  //
 public synchronized void addTotalRecreatedConnections(int totalRecreatedConnections)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSConnectionPoolJDBCStatsInstrumImpl", "addTotalRecreatedConnections", new Integer(totalRecreatedConnections));
  enteringSetStatsChecking();
  // Accumulating form of setTotalRecreatedConnections: the candidate is addCounter of the stored
  // value and the argument.
  this.totalRecreatedConnections = updateStatsAttribute( this.totalRecreatedConnections
                                                         ,addCounter(this.totalRecreatedConnections,totalRecreatedConnections)
                                                        );
 }





  // Set total closed connections from the connection pool.
  //
 public synchronized void setTotalClosedConnections(int totalClosedConnections)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSConnectionPoolJDBCStatsInstrumImpl", "setTotalClosedConnections", new Integer(totalClosedConnections));
  enteringSetStatsChecking();
  this.totalClosedConnections = updateStatsAttribute(this.totalClosedConnections
                                                     ,totalClosedConnections
                                                    );
 }




  // Add total closed connections from the connection pool.
  //  
 public synchronized void addTotalClosedConnections(int totalClosedConnections)
        throws MfManagedElementInstrumException
 {
  logger.entering("CMM_WSConnectionPoolJDBCStatsInstrumImpl", "addTotalClosedConnections", new Integer(totalClosedConnections));
  enteringSetStatsChecking();
  // Accumulating form of setTotalClosedConnections, built the same way from the stored value.
  this.totalClosedConnections = updateStatsAttribute(this.totalClosedConnections
                                                     ,addCounter(this.totalClosedConnections,totalClosedConnections)
                                                    );
 }


	
 
 // get Statistic attribute  from a category
 //
 public synchronized java.util.Map getStats()
        throws MfManagedElementInstrumException

 {
  // The field is overwritten on every call, so it only refers to the most recent result.
  stats = super.getStats();
  // These keys must match the names compared in resetSelectedStats, or a reset request for a
  // counter will not reach it.
  addCounterInMap(stats,"TotalLeasedConnections",totalLeasedConnections);
  addCounterInMap(stats,"LeasedConnections",leasedConnections);
  addCounterInMap(stats,"TotalRecreatedConnections",totalRecreatedConnections);
  addCounterInMap(stats,"TotalClosedConnections",totalClosedConnections);
  return(stats);
 }



 
 
 // Reset values of the specified attributes.
 // 
 public synchronized int resetSelectedStats( String[] statNames )
 {
  logger.entering("CMM_WSConnectionPoolJDBCStatsInstrumImpl", "resetSelectedStats", statNames);
  // The superclass resets its own counters first, so one name array serves both levels.
  super.resetSelectedStats(statNames);
  
  for (int i=0;i<statNames.length;i++)
  {
   // Each requested name is compared against all four counters, and -1 is passed as the last
   // argument for every one of them.
   totalLeasedConnections = initStatAtt(statNames[i],"TotalLeasedConnections",totalLeasedConnections,-1);
   leasedConnections = initStatAtt(statNames[i],"LeasedConnections",leasedConnections,-1);
   totalRecreatedConnections = initStatAtt(statNames[i],"TotalRecreatedConnections",totalRecreatedConnections,-1);
   totalClosedConnections = initStatAtt(statNames[i],"TotalClosedConnections",totalClosedConnections,-1);
  } 
  
  // Runs only after both the superclass and this class have handled every name.
  checkAttList(statNames);
  // Always returns 0, whatever names were supplied.
  return 0;
 }








}
