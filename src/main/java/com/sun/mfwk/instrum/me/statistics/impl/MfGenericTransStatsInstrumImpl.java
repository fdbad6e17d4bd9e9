/*
 * Hands out transaction objects for transaction types and collects their metrics per type. Every
 * getTransaction overload reaches createTransaction, which maps the type to a key ("default" when
 * none is given). It creates one MfTransAllMetrics and one MfTransactionMetricsImpl the first time
 * a parent or separate sub-transaction uses that key, and keeps one transaction definition per
 * key, replacing it when the requested metrics object or computing flag differs. Each
 * MfTransactionMetricsImpl holds this object and forwards measurements to updateTransMetrics,
 * which folds them into the MfTransAllMetrics stored under the same key. getTransMetrics and
 * resetTransMetrics read and clear those accumulators, and the creation path and the callback are
 * synchronized on this instance.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionType;
import com.sun.mfwk.instrum.trans.MfTransactionDefinition;
import com.sun.mfwk.instrum.trans.MfTransactionFactoryImpl;
import com.sun.mfwk.util.log.MfLogService;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * Generic transaction statistics instrumentation.
 */
public class MfGenericTransStatsInstrumImpl {
  /**
   * One factory serves all definitions and transactions made here; it is also handed to every
   * MfTransactionInstrumImpl.
   */
  private MfTransactionFactoryImpl tranFactory = null;

  /**
   * Set to the MfTransAllMetrics most recently added to transAllMetricsTable.
   */
  private MfTransAllMetrics allMetrics = null;

  /**
   * The MfTransactionMetricsImpl created together with the newest table entry; createTransaction
   * hands it to the factory for every call that is not a plain sub-transaction.
   */
  private MfTransactionMetricsImpl transMetrics = null;

  /**
   * Maps a type key, "default" or transType.toString(), to its MfTransAllMetrics;
   * updateTransMetrics and getTransMetrics look up the same keys.
   */
  private HashMap transAllMetricsTable = null;

  /**
   * Maps the same keys to the definition most recently built for that type.
   */
  private HashMap transDefTable = null;

  private MfTransactionDefinition tranDef = null;

  /**
   * Becomes true at the first call made without a parent and is never cleared, so every later call
   * that has a parent counts as an ordinary sub-transaction.
   */
  private boolean statHasParent = false;

  private boolean isParent = true;

  /**
   * Both sub-transaction flags are recomputed at every createTransaction call from the parent
   * argument and statHasParent.
   */
  private boolean isSeparateSubTrans = false;

  private boolean isSubTrans = false;
    private static Logger logger = MfLogService.getLogger("MfMEInstrum");

  // The default transaction type
  public static final String DEFAULT_TRANS_TYPE = "default";

  public MfGenericTransStatsInstrumImpl() {
    super();
    // Both tables start empty, so the first createTransaction for a key builds that key's metrics
    // and definition.
    tranFactory = new MfTransactionFactoryImpl();
    transAllMetricsTable = new HashMap();
    transDefTable = new HashMap();
  }

  // //////////////////////////////////////////////
  // /// MfGenericTransStatsInstrum public methods ///
  // //////////////////////////////////////////////

  /**
   * Gets the generic transaction (default transaction type with computing
   * metrics).
   * 
   * @param transaction
   *          the transaction parent if null then the returned transaction will
   *          be a parent else it will be a sub-transaction
   * @return the new transaction
   */
  public MfTransactionInstrum getTransaction(MfTransactionInstrum transaction) {
    // Every overload funnels into createTransaction: a null type means the "default" key, an
    // omitted flag means metrics are computed, and an omitted timeout is 0, which selects the
    // factory call without a timeout.
    return createTransaction(null, transaction, true, 0);
  }

  /**
   * Gets a generic transaction (default transaction type with computing
   * metrics).
   * 
   * @return the new transaction
   */
  public MfTransactionInstrum getTransaction() {
    return createTransaction(null, null, true, 0);
  }

  /**
   * Gets a generic transaction (default transaction type with optional
   * computing metrics).
   * 
   * @return the new transaction
   */
  public MfTransactionInstrum getTransaction(boolean metricsComputing) {
    return createTransaction(null, null, metricsComputing, 0);
  }

  /**
   * Gets the generic transaction (default transaction type with computing
   * metrics).
   * 
   * @param transaction
   *          the transaction parent if null then the returned transaction will
   *          be a parent else it will be a sub-transaction
   * @param timeout
   *          The timeout value for the transaction
   * @return the new transaction
   */
  public MfTransactionInstrum getTransaction(MfTransactionInstrum transaction,
      int timeout) {
    return createTransaction(null, transaction, true, timeout);
  }

  /**
   * Gets a generic transaction (default transaction type with computing
   * metrics).
   * 
   * @param timeout
   *          The timeout value for the transaction
   * @return the new transaction
   */
  public MfTransactionInstrum getTransaction(int timeout) {
    return createTransaction(null, null, true, timeout);
  }

  /**
   * Gets a generic transaction (default transaction type with optional
   * computing metrics).
   * 
   * @param timeout
   *          The timeout value for the transaction
   * @return the new transaction
   */
  public MfTransactionInstrum getTransaction(boolean metricsComputing,
      int timeout) {
    return createTransaction(null, null, metricsComputing, timeout);
  }

  /**
   * Gets a transaction for a given transaction type (with computing metrics).
   * 
   * @param transType
   *          transaction type
   * @param timeout
   *          The timeout value for the transaction
   * @return the new transaction
   */
  public MfTransactionInstrum getTransaction(MfTransactionType transType,
      int timeout) {
    return createTransaction(transType, null, true, timeout);
  }

  /**
   * Gets a transaction for a given transaction type (with optional computing
   * metrics).
   * 
   * @param transType
   *          transaction type
   * @param metricsComputing
   *          metrics computing
   * @param timeout
   *          The timeout value for the transaction
   * @return the new transaction
   */
  public MfTransactionInstrum getTransaction(MfTransactionType transType,
      boolean metricsComputing, int timeout) {
    return createTransaction(transType, null, metricsComputing, timeout);
  }

  /**
   * Gets a transaction for a given transaction type (with computing
   * metrics).
   * 
   * @param transType
   *          transaction type
   * @param transaction
   *          the transaction parent if null then the returned transaction will
   *          be a parent else it will be a sub-transaction
   * @param timeout
   *          The timeout value for the transaction
   * @return the new transaction
   */
  public MfTransactionInstrum getTransaction(MfTransactionType transType,
      MfTransactionInstrum transaction, int timeout) {
    return createTransaction(transType, transaction, true, timeout);
  }

  /**
   * Resets the metrics of all transaction types.
   */
  public synchronized void resetTransMetrics() {
      // Resets the accumulators in place rather than removing them, so every key stays registered
      // and each field returns to -1 or null.
      logger.entering("MfGenericTransStatsInstrumImpl", "resetTransMetrics");
    MfTransAllMetrics allMetrics = null;
    Collection transAllMetricsCollection = transAllMetricsTable.values();
    Iterator transAllMetricsIterator = transAllMetricsCollection.iterator();
    while (transAllMetricsIterator.hasNext()) {
      allMetrics = (MfTransAllMetrics) transAllMetricsIterator.next();
      allMetrics.reset();
    }
  }

  /**
   * Enable the monitoring stats for all transaction types.
   */
  public synchronized void enableMonitoring() {
      // Walks the stored definitions rather than the metrics table, so only types for which a
      // definition has been built are switched.
      logger.entering("MfGenericTransStatsInstrumImpl", "enableMonitoring");
    MfTransactionDefinition tDef = null;
    Collection transDefCollection = transDefTable.values();
    Iterator transDefIterator = transDefCollection.iterator();
    while (transDefIterator.hasNext()) {
      tDef = (MfTransactionDefinition) transDefIterator.next();
      if (tDef.getTransactionMetrics() != null) {
        tDef.getTransactionMetrics().enableMonitoring();
      }
    }
  }

  /**
   * Disable the monitoring stats for all transaction types.
   */
  public synchronized void disableMonitoring() {
      // Mirror of enableMonitoring over the same stored definitions.
      logger.entering("MfGenericTransStatsInstrumImpl", "disableMonitoring");
    MfTransactionDefinition tDef = null;
    Collection transDefCollection = transDefTable.values();
    Iterator transDefIterator = transDefCollection.iterator();
    while (transDefIterator.hasNext()) {
      tDef = (MfTransactionDefinition) transDefIterator.next();
      if (tDef.getTransactionMetrics() != null) {
        tDef.getTransactionMetrics().disableMonitoring();
      }
    }
  }

  /**
   * Enable the serviceTime for all transaction types.
   */
  public void enableServiceTime() {
    // nothing to do
  }

  /**
   * Disable the serviceTime for all transaction types.
   */
  public void disableServiceTime() {
    // nothing to do
  }

  // ///////////////////////////////////////////////
  // /// MfGenericTransStatsInstrumImpl internals ///
  // ///////////////////////////////////////////////

  /**
   * Create a new transaction.
   * 
   * @param transType
   *          transaction type
   * @param transaction
   *          the transaction parent if null then the returned transaction will
   *          be a parent else it will be a sub-transaction
   * @param metricsComputing
   *          metrics computing
   * @param timeout
   *          The timeout value for the transaction
   * @return the new transaction
   */
  private synchronized MfTransactionInstrum createTransaction(
      MfTransactionType transType, MfTransactionInstrum transaction,
      boolean metricsComputing, int timeout) {
      logger.entering("MfGenericTransStatsInstrumImpl", "createTransaction", transType);
    MfTransactionInstrumImpl resultTrans;
    MfTransactionMetricsImpl metrics;

    String id;

    // The key derived here must match the one updateTransMetrics receives for the figures to land
    // in the same accumulator.
    if (transType == null) {
      id = DEFAULT_TRANS_TYPE;
    } else {
      id = transType.toString();
    }

    // In case there isn't a parent transaction,
    // the current transaction is the parent
    if (transaction == null) {
      // A call without a parent is treated as a parent, and statHasParent records that such a call
      // has happened.
      isParent = true;
      statHasParent = true;
    }

    // Initializing 'isSeparateSubTrans' and 'isSubTrans' boolean values
    isSeparateSubTrans = false;
    isSubTrans = false;
    // Example: getTransaction() first sets statHasParent, so a later call with that transaction as
    // parent sets isSubTrans. If a parent argument arrives before any parentless call,
    // isSeparateSubTrans is set instead.
    if (transaction != null) {
      if (!statHasParent) {
        // a sub-transaction without a parent
        // => separate the sub-transaction from its parent
        isSeparateSubTrans = true;
      } else {
        // a sub-transaction with a parent
        isSubTrans = true;
      }
    }

    // Checking if we need a new 'transAllMetrics' instance
    // for the current transaction type stats
    if ((transAllMetricsTable.get(id) == null)
        && (isParent || isSeparateSubTrans)) {
      // Runs only when the key has no entry yet and isParent or isSeparateSubTrans holds;
      // transMetrics is replaced at the same moment, so it always belongs to the newest entry.
      allMetrics = new MfTransAllMetrics();
      transAllMetricsTable.put(id, allMetrics);
      transMetrics = new MfTransactionMetricsImpl(this);
    }

    // Metrics that will be used by the transaction factory
    if (isSubTrans) {
      // Plain sub-transactions get null metrics, so their definition is built without this class's
      // callback object.
      metrics = null;
    } else {
      metrics = transMetrics;
    }

    // Check if a transaction definition already exists for the asked
    // transaction type and registered in the TransDefTable hashMap
    // Creates a new one if it does not exist already or if the current one has
    // not the same configuration...
    tranDef = (MfTransactionDefinition) transDefTable.get(id);

    // The stored definition is reused only if it holds the same metrics object (compared by
    // identity) and the same computing flag. Example: after a parent call stores a definition with
    // transMetrics, a sub-transaction call asks for null metrics, so a new definition replaces it,
    // and the next parent call replaces it again.
    boolean createNewTransDef = true;
    if (null != tranDef) {
      if (tranDef.getTransactionMetrics() == metrics) {
        if (tranDef.hasComputingInfo() == metricsComputing) {
          createNewTransDef = false;
        }
      }
    }

    if (createNewTransDef) {
      // Zero means no timeout; any other value, negative ones included, goes to the five-argument
      // factory method.
      if (timeout != 0) {
        tranDef =
            tranFactory.newTransactionDefinition(id, "Transaction uri",
                metrics, metricsComputing, timeout);
      } else {
        tranDef =
            tranFactory.newTransactionDefinition(id, "Transaction uri",
                metrics, metricsComputing);
      }
      // The new definition replaces any earlier one for the key; transactions already created keep
      // the definition they were built with.
      transDefTable.put(id, tranDef);
    }

    // The parent, if any, is passed through so the wrapper can link the new underlying transaction
    // to the parent's.
    resultTrans = new MfTransactionInstrumImpl(tranDef, transaction, tranFactory);

    return resultTrans;
  }

  // /////////////////////////////////////////////////////////////////
  // MfTransactionMetricsImpl callbacks called by transaction class //
  // /////////////////////////////////////////////////////////////////
  /**
   * Updates transaction metrics.
   * 
   * @param transType
   *          transaction type
   * @param inRequests
   *          number of new input requests
   * @param outRequests
   *          number of output requests
   * @param failedRequests
   *          number of new failed requests
   * @param nbLastFailedRequests
   *          new last number of failed requests
   * @param abortedRequests
   *          number of aborted requests
   * @param responseTime
   *          Response time. interval between the entry and exit of the
   *          transactions
   * @param serviceTime
   *          Service time: processing time
   */
  protected synchronized void updateTransMetrics(String transType,
      long inRequests, long outRequests, long failedRequests,
      long nbLastFailedRequests, long abortedRequests, long responseTime,
      long serviceTime) {
    BigInteger bigResponseTime, bigResponseTimeSquare;
    BigInteger bigServiceTime, bigServiceTimeSquare;

    // The accumulator is found under transType, the same key space createTransaction fills.
    MfTransAllMetrics allMetrics = (MfTransAllMetrics) transAllMetricsTable.get(transType);

    // Incrementing metrics for this kind of transaction
    if (inRequests != -1L) {
      if (allMetrics.totalNbInRequests == -1L) {
        allMetrics.totalNbInRequests = 0;
      }
      allMetrics.totalNbInRequests += inRequests;
    }

    if (outRequests != -1L) {
      if (allMetrics.totalNbOutRequests == -1L) {
        allMetrics.totalNbOutRequests = 0;
      }
      allMetrics.totalNbOutRequests += outRequests;

    }

    if (failedRequests != -1L) {
      if (allMetrics.totalNbFailedRequests == -1L) {
        allMetrics.totalNbFailedRequests = 0;
      }
      allMetrics.totalNbFailedRequests += failedRequests;

    }

    // Unlike the totals, nbLastFailedRequests is overwritten rather than added to.
    if (nbLastFailedRequests != -1L) {
      allMetrics.nbLastFailedRequests = nbLastFailedRequests;
    }

    if (abortedRequests != -1L) {
      if (allMetrics.totalNbAbortedRequests == -1L) {
        allMetrics.totalNbAbortedRequests = 0;
      }
      allMetrics.totalNbAbortedRequests += abortedRequests;
    }

    // responseTime keeps only the last sample, while the minimum, maximum, total and sum of
    // squares accumulate.
    if (responseTime != -1L) {
      allMetrics.responseTime = responseTime;

      // minimum and maximum response time
      if (allMetrics.responseTimeMin == -1L
          && allMetrics.responseTimeMax == -1L) {
        allMetrics.responseTimeMin = responseTime;
        allMetrics.responseTimeMax = responseTime;
      } else if (responseTime < allMetrics.responseTimeMin) {
        allMetrics.responseTimeMin = responseTime;
      } else if (responseTime > allMetrics.responseTimeMax) {
        allMetrics.responseTimeMax = responseTime;
      }

      if (allMetrics.responseTimeTotal == -1L) {
        allMetrics.responseTimeTotal = 0;
      }
      allMetrics.responseTimeTotal += responseTime;

      // compute the square of response time
      bigResponseTime = BigInteger.valueOf(responseTime);
      bigResponseTimeSquare = bigResponseTime.multiply(bigResponseTime);

      if (allMetrics.responseTimeTotalSquared == null) {
        allMetrics.responseTimeTotalSquared = BigInteger.valueOf(0);
      }
      allMetrics.responseTimeTotalSquared =
          allMetrics.responseTimeTotalSquared.add(bigResponseTimeSquare);

    }

    // Service time follows the same rules as response time, in its own set of fields.
    if (serviceTime != -1L) {
      allMetrics.serviceTime = serviceTime;

      // minimum and maximum service time
      if (allMetrics.serviceTimeMin == -1L && allMetrics.serviceTimeMax == -1L) {
        allMetrics.serviceTimeMin = serviceTime;
        allMetrics.serviceTimeMax = serviceTime;
      } else if (serviceTime < allMetrics.serviceTimeMin) {
        allMetrics.serviceTimeMin = serviceTime;
      } else if (serviceTime > allMetrics.serviceTimeMax) {
        allMetrics.serviceTimeMax = serviceTime;
      }

      if (allMetrics.serviceTimeTotal == -1L) {
        allMetrics.serviceTimeTotal = 0;
      }
      allMetrics.serviceTimeTotal += serviceTime;

      // compute the square of service time
      bigServiceTime = BigInteger.valueOf(serviceTime);
      bigServiceTimeSquare = bigServiceTime.multiply(bigServiceTime);

      if (allMetrics.serviceTimeTotalSquared == null) {
        allMetrics.serviceTimeTotalSquared = BigInteger.valueOf(0);

      }
      allMetrics.serviceTimeTotalSquared =
          allMetrics.serviceTimeTotalSquared.add(bigServiceTimeSquare);
    }
  }

  /**
   * Gets the current stats for the default transaction type.
   * 
   * @returns the current stats for this transaction type
   */
  protected synchronized MfTransAllMetrics getTransMetrics() {
    // A null type selects the "default" key.
    return getTransMetrics(null);
  }

  /**
   * Gets the current stats for a transaction type.
   * 
   * @returns the current stats for this transaction type
   */
  protected synchronized MfTransAllMetrics getTransMetrics(
      MfTransactionType transType) {
    String id;

    if (transType == null) {
      id = DEFAULT_TRANS_TYPE;
    } else {
      id = transType.toString();
    }

    // Returns the live accumulator rather than a copy, or null when no entry exists for that key.
    return (MfTransAllMetrics) transAllMetricsTable.get(id);
  }
}
