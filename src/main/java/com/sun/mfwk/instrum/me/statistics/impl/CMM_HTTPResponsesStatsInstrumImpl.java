package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_HTTPResponsesStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * The implementation of the HTTPResponse statistics instrumentation.
 *
 */
public class CMM_HTTPResponsesStatsInstrumImpl extends CMM_StatisticInstrumImpl implements CMM_HTTPResponsesStatsInstrum {

  private Map stats = null;

  // State and local data
  private long count200;
  private long count2xx;
  private long count302;
  private long count304;
  private long count3xx;
  private long count400;
  private long count401;
  private long count403;
  private long count404;
  private long count4xx;
  private long count503;
  private long count5xx;
  private long countOther;

  // logger for tracing
  private Logger logger = getLogger();

  /**
   * Constructor for CMM_HTTPResponsesStatsInstrumImpl. Create and initialize object.
   */
  public CMM_HTTPResponsesStatsInstrumImpl() {
    super();
    try {
      resetSelectedStats(INIT_ALL); // init stats list to -1
    } catch( Exception e ) {}
  }


  /**
   * increment the HTTP responses returned count.
   * Specifically HTTPResponsesTable.
   * HTTPResponseCode: the HTTP response code for which to increment the result count.
   */
  public synchronized void  incrementHTTPResponseCount(long HTTPResponseCode) throws MfManagedElementInstrumException {
    enteringSetStatsChecking();
    if( HTTPResponseCode < 200 ) {
      setCountOther(incrementCounter(countOther));
    } else if( HTTPResponseCode < 300 ) {
      setCount2xx(incrementCounter(count2xx));
      if( HTTPResponseCode == 200 )
        setCount200(incrementCounter(count200));
    } else if( HTTPResponseCode < 400 ) {
      setCount3xx(incrementCounter(count3xx));
      if( HTTPResponseCode == 302 )
        setCount302(incrementCounter(count302));
      if( HTTPResponseCode == 304 )
        setCount304(incrementCounter(count304));
    } else if( HTTPResponseCode < 500 ) {
      setCount4xx(incrementCounter(count4xx));
      if( HTTPResponseCode == 400 )
        setCount400(incrementCounter(count400));
      if( HTTPResponseCode == 401 )
        setCount401(incrementCounter(count401));
      if( HTTPResponseCode == 403 )
        setCount403(incrementCounter(count403));
      if( HTTPResponseCode == 404 )
        setCount404(incrementCounter(count404));
    } else if( HTTPResponseCode < 600 ) {
      setCount5xx(incrementCounter(count5xx));
      if( HTTPResponseCode == 503 )
        setCount503(incrementCounter(count503));
    } else {
      setCountOther(incrementCounter(countOther));
    }
  }


  /**
   * set the HTTP responses returned count.
   * Specifically HTTPResponsesTable.
   * HTTPResponseCode: the HTTP response code for which to set the result count.
   * value: the new count for HTTPResponseCode.
   */
  public void setHTTPResponseCount(long HTTPResponseCode, long value) throws MfManagedElementInstrumException {
    enteringSetStatsChecking();
    if( HTTPResponseCode < 200 ) {
      setCountOther(value);
    } else if( HTTPResponseCode < 300 ) {
      setCount2xx(value);
      if( HTTPResponseCode == 200 )
        setCount200(value);
    } else if( HTTPResponseCode < 400 ) {
      setCount3xx(value);
      if( HTTPResponseCode == 302 )
        setCount302(value);
      if( HTTPResponseCode == 304 )
        setCount304(value);
    } else if( HTTPResponseCode < 500 ) {
      setCount4xx(value);
      if( HTTPResponseCode == 400 )
        setCount400(value);
      if( HTTPResponseCode == 401 )
        setCount401(value);
      if( HTTPResponseCode == 403 )
        setCount403(value);
      if( HTTPResponseCode == 404 )
        setCount404(value);
    } else if( HTTPResponseCode < 600 ) {
      setCount5xx(value);
      if( HTTPResponseCode == 503 )
        setCount503(value);
    } else {
      setCountOther(value);
    }
  }


  /**
   * set the attribute <code>Count200</code>.
   * 200 =number of requests returning status 200 (OK).
   *
   * @param value The new Count200 value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount200(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount200",new Long(value));
    enteringSetStatsChecking();
    count200 = updateStatsAttribute( count200, value );
  }


  /**
   * set the attribute <code>Count2xx</code>.
   * 2xx =number of requests received with a status starting with 2 (for example:
   * 201).
   *
   * @param value The new Count2xx value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount2xx(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount2xx",new Long(value));
    enteringSetStatsChecking();
    count2xx = updateStatsAttribute( count2xx, value );
  }


  /**
   * set the attribute <code>Count302</code>.
   * 302 =number of requests received with the status 302 : found (redirection for
   * temporary replacement).
   *
   * @param value The new Count302 value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount302(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount302",new Long(value));
    enteringSetStatsChecking();
    count302 = updateStatsAttribute( count302, value );
  }


  /**
   * set the attribute <code>Count304</code>.
   * 304 =number of requests received with the status 304 : unmodified (redirection
   * to the cache).
   *
   * @param value The new Count304 value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount304(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount304",new Long(value));
    enteringSetStatsChecking();
    count304 = updateStatsAttribute( count304, value );
  }


  /**
   * set the attribute <code>Count3xx</code>.
   * 3xx =number of requests received with a status starting with 3 (for example:
   * 304).
   *
   * @param value The new Count3xx value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount3xx(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount3xx",new Long(value));
    enteringSetStatsChecking();
    count3xx = updateStatsAttribute( count3xx, value );
  }


  /**
   * set the attribute <code>Count400</code>.
   * 400 =number of requests received with the status 400 (Bad request;for example
   * :syntax error).
   *
   * @param value The new Count400 value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount400(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount400",new Long(value));
    enteringSetStatsChecking();
    count400 = updateStatsAttribute( count400, value );
  }


  /**
   * set the attribute <code>Count401</code>.
   * 401 =number of requests received with the status 401 (Authorization failed;for
   * example:Basic Authentication).
   *
   * @param value The new Count401 value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount401(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount401",new Long(value));
    enteringSetStatsChecking();
    count401 = updateStatsAttribute( count401, value );
  }


  /**
   * set the attribute <code>Count403</code>.
   * 403 =number of requests received with the status 403 (access forbidden: access
   * to the resource/server refused).
   *
   * @param value The new Count403 value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount403(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount403",new Long(value));
    enteringSetStatsChecking();
    count403 = updateStatsAttribute( count403, value );
  }


  /**
   * set the attribute <code>Count404</code>.
   * 404 =number of requests received with the status 404 (resource not found).
   *
   * @param value The new Count404 value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount404(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount404",new Long(value));
    enteringSetStatsChecking();
    count404 = updateStatsAttribute( count404, value );
  }


  /**
   * set the attribute <code>Count4xx</code>.
   * 4xx =number of requests received with a status starting with 4(for example:
   * 404).
   *
   * @param value The new Count4xx value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount4xx(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount4xx",new Long(value));
    enteringSetStatsChecking();
    count4xx = updateStatsAttribute( count4xx, value );
  }


  /**
   * set the attribute <code>Count503</code>.
   * 503 = Service_unavailable.
   *
   * @param value The new Count503 value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount503(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount503",new Long(value));
    enteringSetStatsChecking();
    count503 = updateStatsAttribute( count503, value );
  }


  /**
   * set the attribute <code>Count5xx</code>.
   * 5xx =number of requests received with a status starting with 5 (for example:
   * 503).
   *
   * @param value The new Count5xx value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCount5xx(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCount5xx",new Long(value));
    enteringSetStatsChecking();
    count5xx = updateStatsAttribute( count5xx, value );
  }


  /**
   * set the attribute <code>CountOther</code>.
   * otherStatusCount =number of requests received with a status below 200 or
   * from 600 on.
   *
   * @param value The new CountOther value.
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized void setCountOther(long value) throws MfManagedElementInstrumException {
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl","setCountOther",new Long(value));
    enteringSetStatsChecking();
    countOther = updateStatsAttribute( countOther, value );
  }


  /**
   * fill in and returns statistic info from an impl instrum object
   * for the HTTPResponses Observer Instance
   * 
   * @return stats statistical information (attribute/value pairs)
   *
   * @throws MfManagedElementInstrumException
   */
  public synchronized Map getStats() throws MfManagedElementInstrumException {
    stats = super.getStats();
    addCounterInMap( stats, "Count200", count200 );
    addCounterInMap( stats, "Count2xx", count2xx );
    addCounterInMap( stats, "Count302", count302 );
    addCounterInMap( stats, "Count304", count304 );
    addCounterInMap( stats, "Count3xx", count3xx );
    addCounterInMap( stats, "Count400", count400 );
    addCounterInMap( stats, "Count401", count401 );
    addCounterInMap( stats, "Count403", count403 );
    addCounterInMap( stats, "Count404", count404 );
    addCounterInMap( stats, "Count4xx", count4xx );
    addCounterInMap( stats, "Count503", count503 );
    addCounterInMap( stats, "Count5xx", count5xx );
    addCounterInMap( stats, "CountOther", countOther );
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
    logger.entering("CMM_HTTPResponsesStatsInstrumImpl", "resetSelectedStats", attNameList);
    super.resetSelectedStats(attNameList);
    for(int i = 0; i < attNameList.length; i++) {
      count200 = initStatAtt(attNameList[i], "Count200", count200, -1L);
      count2xx = initStatAtt(attNameList[i], "Count2xx", count2xx, -1L);
      count302 = initStatAtt(attNameList[i], "Count302", count302, -1L);
      count304 = initStatAtt(attNameList[i], "Count304", count304, -1L);
      count3xx = initStatAtt(attNameList[i], "Count3xx", count3xx, -1L);
      count400 = initStatAtt(attNameList[i], "Count400", count400, -1L);
      count401 = initStatAtt(attNameList[i], "Count401", count401, -1L);
      count403 = initStatAtt(attNameList[i], "Count403", count403, -1L);
      count404 = initStatAtt(attNameList[i], "Count404", count404, -1L);
      count4xx = initStatAtt(attNameList[i], "Count4xx", count4xx, -1L);
      count503 = initStatAtt(attNameList[i], "Count503", count503, -1L);
      count5xx = initStatAtt(attNameList[i], "Count5xx", count5xx, -1L);
      countOther = initStatAtt(attNameList[i], "CountOther", countOther, -1L);
    }
    checkAttList(attNameList);
    return 0;
  }
}
