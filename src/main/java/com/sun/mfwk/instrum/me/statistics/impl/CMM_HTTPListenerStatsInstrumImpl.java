package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_HTTPListenerStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * The implementation of the HTTPListener statistics instrumentation.
 *
 */
public class CMM_HTTPListenerStatsInstrumImpl extends CMM_ServiceStatsInstrumImpl implements CMM_HTTPListenerStatsInstrum
{
  private Map stats = null;

  // State and local data
  private long bytesReceived;
  private long bytesSent;
  private long errorCount;
  private long maxTime;
  private long processingTime;
  private long requestCount;
  private long currentThreadCount;
  private long currentThreadsBusy;
  private long maxThreads;
  private long maxSpareThreads;
  private long minSpareThreads;

  // logger for tracing
  private Logger logger = getLogger();


  /**
   * Constructor for CMM_HTTPListenerStatsInstrumImpl. Create and initialize object.
   */
  public CMM_HTTPListenerStatsInstrumImpl() {
    super();
    try {
      resetSelectedStats(INIT_ALL); // init stats list to -1
    } catch (Exception e) {}
  }


  /**
   * set the attribute <code>BytesReceived</code>.
   * Number of bytes received.
   *
   * @param value The new BytesReceived value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setBytesReceived(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setBytesReceived",new Long(value));
    enteringSetStatsChecking();
    bytesReceived = updateStatsAttribute(bytesReceived, value);
  }


  /**
   * add the given value to the attribute <code>BytesReceived</code>.
   * Number of bytes received.
   *
   * @param value The value to add to BytesReceived.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void addBytesReceived(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","addBytesReceived",new Long(value));
    enteringSetStatsChecking();
    bytesReceived = updateStatsAttribute(bytesReceived, addCounter(bytesReceived, value));
  }


  /**
   * set the attribute <code>BytesSent</code>.
   * Number of bytes sent.
   *
   * @param value The new BytesSent value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setBytesSent(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setBytesSent",new Long(value));
    enteringSetStatsChecking();
    bytesSent = updateStatsAttribute(bytesSent, value);
  }


  /**
   * add the given value to the attribute <code>BytesSent</code>.
   * Number of bytes sent.
   *
   * @param value The value to add to BytesSent.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void addBytesSent(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","addBytesSent",new Long(value));
    enteringSetStatsChecking();
    bytesSent = updateStatsAttribute(bytesSent, addCounter(bytesSent, value));
  }


  /**
   * set the attribute <code>ErrorCount</code>.
   * Number of error response codes.
   *
   * @param value The new ErrorCount value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setErrorCount(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setErrorCount",new Long(value));
    enteringSetStatsChecking();
    errorCount = updateStatsAttribute(errorCount, value);
  }


  /**
   * add the given value to the attribute <code>ErrorCount</code>.
   * Number of error response codes.
   *
   * @param value The value to add to ErrorCount.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void addErrorCount(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","addErrorCount",new Long(value));
    enteringSetStatsChecking();
    errorCount = updateStatsAttribute(errorCount, addCounter(errorCount, value));
  }


  /**
   * set the attribute <code>MaxTime</code>.
   * Maximum processing time (ms) for request.
   *
   * @param value The new MaxTime value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setMaxTime(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setMaxTime",new Long(value));
    enteringSetStatsChecking();
    maxTime = updateStatsAttribute(maxTime, value);
  }


  /**
   * set the attribute <code>ProcessingTime</code>.
   * Total processing time.
   *
   * @param value The new ProcessingTime value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setProcessingTime(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setProcessingTime",new Long(value));
    enteringSetStatsChecking();
    processingTime = updateStatsAttribute(processingTime, value);
  }


  /**
   * add the given value to the attribute <code>ProcessingTime</code>.
   * Total processing time.
   *
   * @param value The value to add to ProcessingTime.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void addProcessingTime(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","addProcessingTime",new Long(value));
    enteringSetStatsChecking();
    processingTime = updateStatsAttribute(processingTime, addCounter(processingTime, value));
  }


  /**
   * set the attribute <code>RequestCount</code>.
   * Number of requests received.
   *
   * @param value The new RequestCount value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setRequestCount(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setRequestCount",new Long(value));
    enteringSetStatsChecking();
    requestCount = updateStatsAttribute(requestCount, value);
  }


  /**
   * add the given value to the attribute <code>RequestCount</code>.
   * Number of requests received.
   *
   * @param value The value to add to RequestCount.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void addRequestCount(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","addRequestCount",new Long(value));
    enteringSetStatsChecking();
    requestCount = updateStatsAttribute(requestCount, addCounter(requestCount, value));
  }


  /**
   * set the attribute <code>CurrentThreadCount</code>.
   * Current number of threads available for requests.
   *
   * @param value The new CurrentThreadCount value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCurrentThreadCount(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setCurrentThreadCount",new Long(value));
    enteringSetStatsChecking();
    currentThreadCount = updateStatsAttribute(currentThreadCount, value);
  }


  /**
   * add the given value to the attribute <code>CurrentThreadCount</code>.
   * Current number of threads available for requests.
   *
   * @param value The value to add to CurrentThreadCount.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void addCurrentThreadCount(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","addCurrentThreadCount",new Long(value));
    enteringSetStatsChecking();
    currentThreadCount = updateStatsAttribute(currentThreadCount, addCounter(currentThreadCount, value));
  }


  /**
   * substract the given value to the attribute <code>CurrentThreadCount</code>.
   * Current number of threads available for requests.
   *
   * @param value The value to substract to CurrentThreadCount.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void substractCurrentThreadCount(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","substractCurrentThreadCount",new Long(value));
    enteringSetStatsChecking();
    currentThreadCount = updateStatsAttribute(currentThreadCount, substractCounter(currentThreadCount, value));
  }


  /**
   * set the attribute <code>CurrentThreadsBusy</code>.
   * Current number of threads busy servicing requests.
   *
   * @param value The new CurrentThreadsBusy value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCurrentThreadsBusy(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setCurrentThreadsBusy",new Long(value));
    enteringSetStatsChecking();
    currentThreadsBusy = updateStatsAttribute(currentThreadsBusy, value);
  }


  /**
   * add the given value to the attribute <code>CurrentThreadsBusy</code>.
   * Current number of threads busy servicing requests.
   *
   * @param value The value to add to CurrentThreadsBusy.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void addCurrentThreadsBusy(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","addCurrentThreadsBusy",new Long(value));
    enteringSetStatsChecking();
    currentThreadsBusy = updateStatsAttribute(currentThreadsBusy, addCounter(currentThreadsBusy, value));
  }


  /**
   * substract the given value to the attribute <code>CurrentThreadsBusy</code>.
   * Current number of threads busy servicing requests.
   *
   * @param value The value to substract to CurrentThreadsBusy.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void substractCurrentThreadsBusy(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","substractCurrentThreadsBusy",new Long(value));
    enteringSetStatsChecking();
    currentThreadsBusy = updateStatsAttribute(currentThreadsBusy, substractCounter(currentThreadsBusy, value));
  }

  
  /**
   * set the attribute <code>MaxThreads</code>.
   * Maximum number of threads allowed.
   *
   * @param value The new MaxThreads value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setMaxThreads(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setMaxThreads",new Long(value));
    enteringSetStatsChecking();
    maxThreads = updateStatsAttribute(maxThreads, value);
  }


  /**
   * set the attribute <code>MaxSpareThreads</code>.
   * Maximum number of spare threads allowed.
   *
   * @param value The new MaxSpareThreads value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setMaxSpareThreads(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setMaxSpareThreads",new Long(value));
    enteringSetStatsChecking();
    maxSpareThreads = updateStatsAttribute(maxSpareThreads, value);
  }


  /**
   * set the attribute <code>MinSpareThreads</code>.
   * Minimum number of spare threads to maintain.
   *
   * @param value The new MinSpareThreads value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setMinSpareThreads(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl","setMinSpareThreads",new Long(value));
    enteringSetStatsChecking();
    minSpareThreads = updateStatsAttribute(minSpareThreads, value);
  }


  /**
   * fill in and returns statistic info from an impl instrum object
   * for the HTTPListener Observer Instance
   * 
   * @return stats statistical information (attribute/value pairs)
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized Map getStats() throws MfManagedElementInstrumException {
    stats = super.getStats();
    addCounterInMap(stats, "BytesReceived", bytesReceived);
    addCounterInMap(stats, "BytesSent", bytesSent);
    addCounterInMap(stats, "ErrorCount", errorCount);
    addCounterInMap(stats, "MaxTime", maxTime);
    addCounterInMap(stats, "ProcessingTime", processingTime);
    addCounterInMap(stats, "RequestCount", requestCount);
    addCounterInMap(stats, "CurrentThreadCount", currentThreadCount);
    addCounterInMap(stats, "CurrentThreadsBusy", currentThreadsBusy);
    addCounterInMap(stats, "MaxThreads", maxThreads);
    addCounterInMap(stats, "MaxSpareThreads", maxSpareThreads);
    addCounterInMap(stats, "MinSpareThreads", minSpareThreads);
    return stats;
  }


  /**
   * reset the selected stats to -1.
   * 
   * @param attNameList list of selected stats to reset
   *
   * @return 0
   */
  public synchronized int resetSelectedStats(String[] attNameList) {
    logger.entering("CMM_HTTPListenerStatsInstrumImpl", "resetSelectedStats", attNameList);
    super.resetSelectedStats(attNameList);
    for(int i = 0; i < attNameList.length; i++) {
      bytesReceived = initStatAtt(attNameList[i], "BytesReceived", bytesReceived, -1L);
      bytesSent = initStatAtt(attNameList[i], "BytesSent", bytesSent, -1L);
      errorCount = initStatAtt(attNameList[i], "ErrorCount", errorCount, -1L);
      maxTime = initStatAtt(attNameList[i], "MaxTime", maxTime, -1L);
      processingTime = initStatAtt(attNameList[i], "ProcessingTime", processingTime, -1L);
      requestCount = initStatAtt(attNameList[i], "RequestCount", requestCount, -1L);
      currentThreadCount = initStatAtt(attNameList[i], "CurrentThreadCount", currentThreadCount, -1L);
      currentThreadsBusy = initStatAtt(attNameList[i], "CurrentThreadsBusy", currentThreadsBusy, -1L);
      maxThreads = initStatAtt(attNameList[i], "MaxThreads", maxThreads, -1L);
      maxSpareThreads = initStatAtt(attNameList[i], "MaxSpareThreads", maxSpareThreads, -1L);
      minSpareThreads = initStatAtt(attNameList[i], "MinSpareThreads", minSpareThreads, -1L);
    }
    checkAttList(attNameList);
    return 0;
  }
}
