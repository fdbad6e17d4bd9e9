/*
 * Measures one execution of a transaction definition and reports counts and timings to the metrics
 * bean that the definition carries. A run goes start, then any number of block/unblock pairs, then
 * stop; each call clears the error code first and returns -1 with a code set when the current
 * state forbids it. Wall-clock time comes from System.nanoTime, found by reflection, and CPU time
 * from the per-thread MfCpuTime handler; each measurement is gated by a bit of the definition's
 * bitmap and by its computing-info flag. Sub transactions stop first and wait in state 6, and the
 * parent's stop merges their status, CPU time and time span before returning them all to the pool.
 * Every operation is synchronized on the transaction.
 */
package com.sun.mfwk.instrum.trans;

import com.sun.mfwk.util.instrum.MfCpuTime;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.logging.Logger;

/*
 * Transaction states: 1 = POOL, 2 = RUNNING, 3 = BLOCKED,
 * 5 = monitoring disabled, 6 = WAITING_PARENT.
 * Error codes: 0 = NO_ERROR, 1 = INVALID_TRANSITION,
 * 3 = MONITORING_DISABLED, 4 = INVALID_CALLER_THREAD, 5 = INTERNAL_ERROR.
 * Metrics bitmap: 0x01 in requests, 0x02 out requests, 0x04 failed requests,
 * 0x08 last failed requests, 0x10 aborted requests, 0x20 response time,
 * 0x40 service time.
 */
class MfTransactionImpl extends MfGenericTransactionImpl
        implements MfTransaction {

    /**
     * Creates a new Transaction with a parent Transaction
     *
     * @param pTransInterface The Transaction interface associated with this new
     * Transaction (may be null)
     * @param pParent the parent Transaction of this Transaction (may be null if
     * this Transaction has no parent => it is a top-level Transaction)
     */
    public MfTransactionImpl(MfTransactionDefinition pTransInterface,
            MfTransaction pParent) {
        // The definition and parent go to the superclass; the metrics bean is read back through
        // getTransactionMetrics at the end of this constructor.
        super(pTransInterface, pParent);
        
        // initialize the logger
        logger = getLogger();

        // Checks if thread CPU time mesurements are supported and activated
        // The MfCpuTime constructor calls performs all the checks
        try {
            // Builds the handler and, when thread CPU time is supported but off, switches it on so
            // later readings are meaningful. On an unsupported JVM there is only a warning, and
            // every CPU branch below re-tests isCurrentThreadCpuTimeSupported. Any exception here
            // is logged and the constructor still completes.
            cpuTimeHandler = new MfCpuTime(logger);

            if (cpuTimeHandler.isCurrentThreadCpuTimeSupported()) {
                if (!cpuTimeHandler.isThreadCpuTimeEnabled()) {
                    // Thread CPU time measurement is disabled. Enabling it
                    cpuTimeHandler.setThreadCpuTimeEnabled(true);
                    logger.fine("ThreadCpuTime enabled");
                } else {
                    logger.fine("ThreadCpuTime was already enabled.");
                }
            } else {
                // Thread CPU time measurement is not supported in
                // this Java virtual machine
                logger.warning("CurrentThreadCpuTime not supported in "
                        + "this Java Virtual Machine " +
                        System.getProperty("java.version") + " from " +
                        System.getProperty("java.vendor"));
            }
        } catch (Exception e) {
            // Thread CPU time monitoring could not be set up
            logger.warning(e.toString());
        }

        // Cached once here; start and stop use this field for every update, listener registration
        // and monitoring check.
        metrics = this.getTransactionMetrics();
    }

    /**
     * Starts the Transaction realization and registers it with its associated
     * metrics manager (managed bean). The caller thread is registered as
     * the current Transaction thread. The same thread must call the
     * {@link #stop} method. The transaction is then in the RUNNING state.
     *
     * @return 0 if the operation has been performed successfully, -1 otherwise.
     *
     * @see #stop
     * @see MfTransactionMetrics#addNotificationListener
     * @see MfTransactionMetrics#updateMetrics
     *
     */
    public synchronized int start() {

        logger.entering("MfTransactionImpl", "start");

        // Cleared on entry so the error code always describes this call and not an earlier one.
        setErrorCode(0);

        // Follow the monitoring switch of the associated metrics
        if (metrics != null) {
            // Mirrors the bean's monitoring switch into the state. For example, if the bean is
            // disabled while this transaction sits in the pool, the state becomes 5 and start
            // fails with code 3. Once the bean is re-enabled, the next start moves 5 back to 1 and
            // proceeds.
            if (!metrics.isMonitoringEnabled()) {
                if (getState() != 5)
                    setState(5);
            } else {
                if (getState() == 5)
                    setState(1);
            }
        }

        // Only a pooled transaction (state 1) can start; a running, blocked or waiting one is
        // rejected with code 1.
        if (getState() != 1) {
            if (getState() == 5) {
                // Reject the operation invocation due
                // to disabled monitoring
                setErrorCode(3);
                logger.finest("MONITORING_DISABLED");
            } else {
                setErrorCode(1);
                logger.finest("INVALID_TRANSITION : state != POOL");
            }
            return -1;
        }

        if (this.hasParent()) {
            // The state of the parent MfTransaction is checked. If the parent
            // MfTransaction is not in a RUNNING or BLOCKED state the operation
            // fails
            
            int parentState =
                    ((MfTransactionImpl)getParentTrans()).getState();
            // A sub transaction may start only while its parent is running (2) or blocked (3). The
            // cast means the parent must itself be an MfTransactionImpl.
            if ((parentState != 2) &&
                (parentState != 3)) {
                setErrorCode(1);
                logger.finest("INVALID_TRANSITION : " +
                        "(parentState != RUNNING) && (parentState != " +
                        "BLOCKED)");
                return -1;
            }
        }

        try {
            if (metrics != null) {
                // A failed listener registration is logged but does not stop the transaction from
                // starting.
                metrics.addNotificationListener(this, null, null); 
            }
        } catch (Exception e) {
            logger.warning(e.toString());
        }
        // Per-run timers and counters are zeroed so each run reports only itself.
        // nbLastFailedRequests is not reset here, so it carries the consecutive-failure count from
        // one run to the next.
        startTime = 0;
        startCpuTime = 0;
        cpuTime = 0;
        blockStartCpuTime = 0;
        blockDurationCpuTime = 0;
        startOrUnblockThread = null;

        nbInRequests = 0;
        nbOutRequests = 0;       
        nbFailedRequests = 0;
        nbAbortedRequests = 0;
        // -1 marks response and service time as not yet measured for this run.
        responseTime = -1;
        serviceTime = -1;

        // State is set to RUNNING and the in requests counter is incremented
        setState(2);
       
        // With bit 0x01 set, nbInRequests becomes 1 for this run. The update below reports it
        // while the out, failed and aborted counts are still 0.
        if ((getMetricsBitmap() & 0x01) != 0) {
            nbInRequests++;
        }
        // Update the Transaction metrics
        if (metrics != null)
            metrics.updateMetrics(getDefinition().getName(), nbInRequests,
                nbOutRequests, nbFailedRequests, nbLastFailedRequests,
                nbAbortedRequests, responseTime, serviceTime);

        if (((getMetricsBitmap() & 0x20) != 0) &&
                hasComputingInfo()) {
            // Recorded only when response time is wanted and the transaction measures itself; stop
            // subtracts this value from its own reading.
            startTime = getCurrentTime();
        }
        if (((getMetricsBitmap() & 0x40) != 0)
                && cpuTimeHandler.isCurrentThreadCpuTimeSupported()
                && hasComputingInfo()) {
            // Baseline for this thread's CPU time, subtracted at stop together with any time spent
            // blocked.
            startCpuTime = cpuTimeHandler.getCurrentThreadCpuTime();
        }
        // Only a transaction with its own computing informations records
        // the caller thread
        if (hasComputingInfo()) {
            // The thread that owns the run. Without computing info it stays null, and stop and
            // block then skip the caller-thread check.
            startOrUnblockThread = Thread.currentThread();
        }
        return 0;
    }

    /**
     * Stops the Transaction realization with the status 0.
     *
     * @return 0 if the operation has been performed successfully, -1 otherwise.
     *
     * @see #stop(int)
     */
    public synchronized int stop() {

        // Status 0 is neither the failed value 2 nor the aborted value 1, so with bit 0x02 set the
        // run counts as a completed out request.
        return stop(0);

    } // end of stop()

    /**
     * Stops the Transaction realization and unregisters it from its
     * associated metrics managed bean. When the Transaction has its own
     * computing informations, the caller thread must be the thread that
     * started or last unblocked it.
     *
     * <p>A Transaction with its own computing informations and without sub
     * Transactions updates the metrics from its own status and times and then
     * waits for its parent (if any). Otherwise the results of the stopped sub
     * Transactions are merged, the metrics are updated and this Transaction
     * and its sub Transactions go back to the pool.</p>
     *
     * @param status A Transaction status value used to set the current
     * Transaction status
     * @return 0 if the operation has been performed successfully, -1 otherwise.
     * In case of failure, the error code tells the reason.
     *
     * @see MfTransactionImpl#start
     */
    public synchronized int stop(int status) {

        logger.entering("MfTransactionImpl", "stop", new Integer(status));

        setErrorCode(0);

        // Only a running (2) or blocked (3) transaction can stop; stopping straight from the
        // blocked state is allowed.
        if ((getState() != 2) &&
                (getState() != 3)) {
            if (getState() == 5) {
                // Reject the operation invocation due to disabled
                // monitoring
                setErrorCode(3);
                logger.finest("MONITORING_DISABLED");
            } else {
                setErrorCode(1);
                logger.finest("INVALID_TRANSITION : " +
                        "(state != RUNNING) && (state != BLOCKED)");
            }
            return -1;
        }

        // When the transaction measures itself, only the thread that started or last unblocked it
        // may stop it, because the CPU readings are per-thread.
        if (hasComputingInfo() &&
                !(Thread.currentThread().equals(startOrUnblockThread))) {
            setErrorCode(4);
            logger.finest("INVALID_CALLER_THREAD");
            return -1;
        }

        // Every sub Transaction must be waiting for its parent, in the pool
        // or with monitoring disabled
        if (isParent()) {
            MfTransactionImpl subTrans;
            Enumeration e = getSubTransactions().elements();

            while ((e.hasMoreElements())) {
                subTrans = (MfTransactionImpl) e.nextElement();

                // Each sub must be waiting (6), pooled (1) or disabled (5). A sub still in state 2
                // or 3 makes this stop fail with code 1 and leaves this transaction running, so
                // the caller can stop the sub and retry.
                if ((subTrans.getState() != 6) &&
                        (subTrans.getState() != 1) && 
                        (subTrans.getState() != 5)) {
                    // There still are sub Transactions that haven't been
                    // stopped
                    setErrorCode(1);
                    logger.finest("INVALID_TRANSITION : " +
                            "(subTrans.getState() != WAITING_PARENT) && " +
                            "(subTrans.getState() != POOL)");
                    return -1;
                }

            }
        }

        // If Transaction response time monitoring is enabled and the
        // Transaction has its own computing informations then stopTime is set
        this.status = status;
        // For example, start at 1,000 and stop at 1,500 give a responseTime of 500, in the units
        // of getCurrentTime.
        if (((getMetricsBitmap() & 0x20) != 0) &&
                hasComputingInfo()) {
            stopTime = getCurrentTime();
            responseTime = stopTime - startTime;
        }

        if (((getMetricsBitmap() & 0x40) != 0) &&
                hasComputingInfo()
                && cpuTimeHandler.isCurrentThreadCpuTimeSupported()) {

            long stopCpuTime = cpuTimeHandler.getCurrentThreadCpuTime();

            // Stopping while blocked closes the open blocked interval, so that part is excluded
            // from CPU time just as unblock would have done.
            if (getState() == 3) {
                // If it is still blocked, the current blocking time is
                // excluded from the CPU time as well
                blockDurationCpuTime += stopCpuTime - blockStartCpuTime;
            }

            // Example: CPU at start 100, block at 150, unblock at 180 (block duration 30), stop at
            // 250. cpuTime is 250 − 100 − 30 = 120.
            cpuTime = stopCpuTime - startCpuTime - blockDurationCpuTime;
        }

        // Only a self-measuring transaction with no subs takes this branch. Any parent, or any
        // transaction without computing info, goes through the merge branch below.
        if (hasComputingInfo() && !isParent()) {
            // The counters are updated from the own status of this
            // Transaction. nbInRequests is not updated because it is
            // already done at start
            if (((getMetricsBitmap() & 0x04)
                    != 0) &&
                    (status == 2)) {
                // The else-if chain moves at most one counter per stop, and the first matching bit
                // wins. With bitmap 119, status 2 increments nbFailedRequests, status 1 increments
                // nbAbortedRequests, and anything else increments nbOutRequests and clears the
                // consecutive count. With bitmap 0x0A, status 2 raises nbLastFailedRequests
                // instead, so the count grows run after run until a success resets it.
                nbFailedRequests++;
            } else if (((getMetricsBitmap() & 0x08)
                    != 0) &&
                    (status == 2)) {
                nbLastFailedRequests++;
            // nbAbortedRequests is incremented
            } else if (((getMetricsBitmap() &
                    0x10) != 0) &&
                    (status == 1)) {
                nbAbortedRequests++;
            // nbOutRequests is incremented
            } else if ((getMetricsBitmap() &
                    0x02) != 0) {
                nbOutRequests++;
                // Since a request of transaction has succeeded, set
                // nbLastFailedRequests couter to zero
                nbLastFailedRequests = 0;
            }
            // serviceTime is updated
            if (((getMetricsBitmap() & 0x40) != 0)
                    &&
                    cpuTimeHandler.isCurrentThreadCpuTimeSupported()) {
                // Service time is the blocked-excluded CPU time computed above, set only when bit
                // 0x40 is on and the JVM supports thread CPU time.
                serviceTime = cpuTime;
            }

            // Makes the update of the MfTransactionMetrics but
            // in requests that are already updated at start()
            if (metrics != null) {
                metrics.updateMetrics(getDefinition().getName(),
                                -1, // in requests not updated
                                nbOutRequests, nbFailedRequests,
                                nbLastFailedRequests, nbAbortedRequests,
                                responseTime, serviceTime);
            }

            // A finished sub waits in state 6 so its parent's stop can find and merge it; a
            // top-level transaction returns straight to the pool.
            if (this.hasParent()) {
                // A sub Transaction waits for its parent to stop
                setState(6);
            } else {
                setState(1);
            }
        } else {
            // The results of the stopped sub Transactions are merged into
            // the status, service time and response time of this Transaction
            int finalStatus = this.status;
            // A parent that measures itself begins with its own CPU time, and each waiting sub's
            // CPU time is added on top.
            long totalCpuTime = 0;

            if (hasComputingInfo()) {
                totalCpuTime = cpuTime;
            }

            // firstStopTime holds the earliest start time and lastStartTime
            // the latest stop time of the sub Transactions
            long lastStartTime = 0;
            // Both start at 0, which the loop treats as meaning no sub has been seen yet.
            long firstStopTime = 0;

            MfTransactionImpl subTrans;
            Enumeration e = getSubTransactions().elements();

            while (e.hasMoreElements()) {
                subTrans = (MfTransactionImpl) e.nextElement();

                // Only sub Transactions waiting for their parent are merged
                if (subTrans.getState() == 6) {
                    // Only subs in state 6 add CPU time and affect the status; pooled or disabled
                    // subs are skipped here.
                    if (((getMetricsBitmap() & 0x40) != 0) &&
                            cpuTimeHandler.isCurrentThreadCpuTimeSupported()) {
                        totalCpuTime += subTrans.getCpuTime();
                    }
                    // A failed or aborted sub Transaction overrides the
                    // final status
                    if (((getMetricsBitmap()
                            & 0x04) != 0) &&
                            (subTrans.status == 2)) {
                        // Each qualifying sub overwrites finalStatus, so the last matching sub
                        // decides. For example, a failed sub followed by an aborted one leaves
                        // finalStatus 1, and with no failing sub the transaction's own status is
                        // kept.
                        finalStatus = 2;
                    } else if (((getMetricsBitmap() & 0x10) != 0) &&
                            (subTrans.status == 1)) {
                        finalStatus = 1;
                    }
                }

                // Without own computing informations, the response time
                // spans the sub Transactions
                if (((getMetricsBitmap() & 0x20) !=
                        0) &&
                        !hasComputingInfo()) {
                    // The span is taken over every sub, whatever its state, and only when this
                    // transaction does not time itself.
                    long subTransStartTime = subTrans.getStartTime();
                    long subTransStopTime = subTrans.getStopTime();

                    // The first sub seeds the span and later ones widen it. Subs spanning 10–40
                    // and 20–70 give earliest start 10 and latest stop 70.
                    if ((firstStopTime == 0) && (lastStartTime == 0)) {
                        firstStopTime = subTransStartTime;
                        lastStartTime = subTransStopTime;
                    } else {
                        if (subTransStartTime < firstStopTime) {
                            firstStopTime = subTransStartTime;
                        }
                        if (subTransStopTime > lastStartTime) {
                            lastStartTime = subTransStopTime;
                        }
                    }
                }
            }

            try {
                // nbFailedRequests is incremented
                if (((getMetricsBitmap() &
                     0x04) != 0) &&
                        (finalStatus == 2)) {
                    nbFailedRequests++;
                // nbLastFailedRequests is incremented
                } else if (((getMetricsBitmap() & 0x08)
                        != 0) &&
                        (finalStatus == 2)) {
                    nbLastFailedRequests++;
                // nbAbortedRequests is incremented
                } else if (((getMetricsBitmap() &
                        0x10) != 0) &&
                        (finalStatus == 1)) {
                    nbAbortedRequests++;
                // nbOutRequests is incremented
                } else if ((getMetricsBitmap() &
                        0x02) != 0) {
                    nbOutRequests++;
                       // Since a request of transaction has succeeded, set
                       // nbLastFailedRequests couter to zero
                       nbLastFailedRequests = 0;
                }

                // serviceTime is updated
                if (((getMetricsBitmap() & 0x40) != 0)
                         &&
                        cpuTimeHandler.isCurrentThreadCpuTimeSupported()) {
                    serviceTime = totalCpuTime;
                }
                // response time is updated
                if (((getMetricsBitmap() & 0x20) != 0)
                        &&
                        !hasComputingInfo()) {
                    // With the subs above, responseTime is 70 − 10 = 60: the whole period covered
                    // by the subs.
                    responseTime = lastStartTime - firstStopTime;
                }

            } catch (Exception re) {
                logger.severe("INTERNAL_ERROR :" + re.toString());
                setErrorCode(5);
                // On an unexpected exception the method returns -1 with code 5 before updating the
                // bean, leaving this transaction and its subs in their current states.
                return -1;
            }

            // Makes the update of the MfTransactionMetrics but
            // in requests that are already updated at start()
            if (metrics != null) {
                metrics.updateMetrics(getDefinition().getName(),
                                -1, // in requests not updated
                                nbOutRequests, nbFailedRequests,
                                nbLastFailedRequests, nbAbortedRequests,
                                responseTime, serviceTime);
            }

            // Sub Transactions with monitoring enabled go back to the pool
            e = getSubTransactions().elements();

            while ((e.hasMoreElements())) {

                subTrans = (MfTransactionImpl) e.nextElement();
                if (subTrans.getState() != 5) {
                    // Every sub still under monitoring returns to the pool (1), including waiting
                    // ones, so they can be started again under a running parent.
                    subTrans.setState(1);
                }
            }

            // In this branch the transaction always returns to the pool.
            setState(1);
        }

        try {
            if (metrics != null) {
                // Undoes the registration made in start; failures are only logged and stop still
                // returns 0.
                metrics.removeNotificationListener(this);
            }
        } catch (Exception e) {
            logger.warning(e.toString());
        }

        return 0;

    } // end of stop()

    /**
     * Blocks the Transaction realization. The caller thread must be the current
     * Transaction thread (i.e. the same thread which called
     * {@link #start} or {@link #unblock} method). The thread can be restarted
     * by the {@link #unblock} method. This method has no effect on a
     * Transaction without its own computing informations.
     *
     * <p> If Transaction CPU time monitoring of the the Transaction is enabled
     * then the block start CPU time is set to the actual CPU time.</p>
     *
     * @return 0 if the operation has been performed successfully, -1 otherwise.
     *
     * @see MfTransaction#block
     * @see MfTransaction#unblock
     */
    public synchronized int block() {

        logger.entering("MfTransactionImpl", "block");

        setErrorCode(0);

        // Calling block() on a Transaction without its own computing
        // informations has no effect
        if (hasComputingInfo()) {
            // Only a running transaction can block; a blocked one cannot block again.
            if (getState() != 2) {
                if (getState() == 5) {
                    // Reject the operation invocation due to disabled
                    // monitoring
                    setErrorCode(3);
                    logger.finest("MONITORING_DISABLED");
                } else {
                    setErrorCode(1);
                    logger.finest("INVALID_TRANSITION : " +
                            "state != RUNNING");
                }
            return -1;
            }

            // Blocking is tied to the owning thread for the same reason as stop: the CPU readings
            // belong to that thread.
            if (!Thread.currentThread().equals(startOrUnblockThread)) {
                setErrorCode(4);
                logger.finest("INVALID_CALLER_THREAD");
                return -1;
            }

            setState(3);

            if (((getMetricsBitmap() & 0x40)
                    != 0) &&
                    cpuTimeHandler.isCurrentThreadCpuTimeSupported()) {
                // Marks the start of the blocked interval; unblock, or stop if still blocked, adds
                // the CPU time since then to blockDurationCpuTime.
                blockStartCpuTime = cpuTimeHandler.getCurrentThreadCpuTime();
            }
        } else {
            logger.finest(
            "Calling a block() on a transaction without any own metrics " +
            "has no effect!");
        }

        return 0;

    } // end of block()

    /**
     * Unblocks the Transaction realization. The caller thread becomes the
     * current Transaction thread. This method has no effect on a Transaction
     * without its own computing informations.
     *
     * <p>If Transaction CPU time monitoring is enabled then adds the CPU time
     * spent since last call to {@link #block} to the block duration CPU
     * time.</p>
     *
     * @return 0 if the operation has been performed successfully, -1 otherwise.
     *
     * @see MfTransaction#block
     * @see MfTransaction#unblock
     */
    public synchronized int unblock() {

        logger.entering("MfTransactionImpl", "unblock");

        setErrorCode(0);

        // Calling unblock() on a Transaction without its own computing
        // informations has no effect
        if (hasComputingInfo()) {
            // Only a blocked transaction can unblock. Unlike block, any thread may call it.
            if (getState() != 3) {
                if (getState() == 5) {
                    // Reject the operation invocation due to disabled
                    // monitoring
                    setErrorCode(3);
                    logger.finest("MONITORING_DISABLED");
                } else {
                    setErrorCode(1);
                    logger.finest("INVALID_TRANSITION : " +
                            "state != BLOCKED");
                }
                return -1;
            }

            setState(2);

            if (((getMetricsBitmap() & 0x40) !=
                    0) &&
                    cpuTimeHandler.isCurrentThreadCpuTimeSupported()) {

                long unblockCpuTime = cpuTimeHandler.getCurrentThreadCpuTime();
                // Intervals add up across several block/unblock pairs. For example, blocks of 30
                // and 20 give 50, all of which is later excluded from cpuTime.
                blockDurationCpuTime += unblockCpuTime - blockStartCpuTime;
            }

            // The unblocking thread becomes the owner, so the later block or stop must come from
            // it.
            startOrUnblockThread = Thread.currentThread();
        } else {
            logger.finest("Calling an unblock() on a transaction " +
            "without any own metrics has no effect!");
        }

        return 0;

    } // end of unblock()

    /**
     * Read by the parent's stop when it merges the CPU time of a waiting sub.
     */
    protected long getCpuTime() {

        return cpuTime;

    } // end of getCpuTime()

    /**
     * Read, together with getStopTime, by the parent's stop to compute the span of its subs.
     */
    protected long getStartTime() {

        return startTime;

    } // end of getStartTime()

    protected long getStopTime() {

        return stopTime;

    } // end of getStopTime()

    private long getCurrentTime() {

        long lNow = 0;

        try {
            // Both branches give nanoseconds, so response times share one unit. The fallback
            // scales milliseconds by 1,000,000, for example 1,500 ms becomes 1,500,000,000. Only
            // differences between readings are meaningful.
            if (nanoTimeSupport) {
                // nanoTime is static and takes no arguments, so the receiver and argument array
                // are ignored; the boxed Long result is unboxed.
                lNow = ((Long) getNanoTimeMethod.invoke(systemClass, null)).longValue();
            } else {
                // Note: for Platform versions which do not provide the
                // nanoTime() method.
                lNow = System.currentTimeMillis() * 1000 * 1000;
            }
        } catch (Exception e) {
            // On failure the exception is logged and 0 is returned as the current time.
            logger.throwing("MfTransactionImpl", "getCurrentTime", e);
        }
        return lNow;

    } // end of getCurrentTime()

    /**
     * Compared with 2 (failed) and 1 (aborted) when counters are updated; a parent also reads this
     * value from its waiting subs.
     */
    private int status = 0; // Current Transaction status set
    // by stop() method

    private MfTransactionMetrics metrics =
            null; // Defines the metrics associated with the transaction
    /**
     * Both hold readings from getCurrentTime, not calendar time, and are set only when bit 0x20 is
     * on and the transaction measures itself.
     */
    private long startTime = 0; // The time when the Transaction has been
    // started
    private long stopTime = 0; // The time when the Transaction has been
    // stopped
    private long startCpuTime = 0; // CPU time consumed by the Transaction
    // thread at start
    private long cpuTime = 0; // CPU time consumed by the execution of the
    // Transaction
    // CPU time during the Transaction is blocked are excluded
    private long blockStartCpuTime = 0; // CPU time at the start of the
    // current blocked interval
    private long blockDurationCpuTime = 0; // Total time spent in blocked mode.
    /**
     * Stays null if MfCpuTime construction throws in the constructor.
     */
    private MfCpuTime cpuTimeHandler = null; // CPU time mesurements utility
    private Logger logger = null; // Transaction logger copy;

    /**
     * Also decides which thread may block and stop. null means no owner check applies.
     */
    private Thread startOrUnblockThread = null; // Thread which called the
    // start() or unblock() method on
    // this transaction

    private long nbInRequests = -1;       // Number of started requests
    /**
     * The others start at -1 and become 0 on the first start; nbLastFailedRequests starts at 0 and
     * is the only counter start never resets.
     */
    private long nbOutRequests = -1;      // Number of completed requests
    private long nbFailedRequests = -1;   // Number of completed requests that
    // ended with errors
    private long nbLastFailedRequests = 0;  // Number of consecutive failed requests.
    private long nbAbortedRequests = -1;  // Number of completed requests that
    // ended as aborted (not exactly errors)
    private long responseTime = -1;       // Elapsed time of the Transaction
    // execution
    private long serviceTime = -1;       // CPU time consumed by the execution
    // of the Transaction, blocked intervals excluded

    private static boolean nanoTimeSupport = false;

    /**
     * Kept as a static so getCurrentTime can pass it as the (ignored) receiver of the static
     * nanoTime call.
     */
    private static Class systemClass = null;

    private static Method getNanoTimeMethod = null;

    // System.nanoTime() is looked up by reflection so that older platforms
    // fall back to System.currentTimeMillis()
    static {
        // Runs once per class load. If the lookup fails for any reason, the millisecond fallback
        // is used for every transaction.
        try {
            systemClass = Class.forName("java.lang.System");
            getNanoTimeMethod = systemClass.getMethod("nanoTime",
                    new Class[]{});
            nanoTimeSupport = true;
        } catch (Exception e) {
            nanoTimeSupport = false;
        }
    }

} // end of class MfTransactionImpl
