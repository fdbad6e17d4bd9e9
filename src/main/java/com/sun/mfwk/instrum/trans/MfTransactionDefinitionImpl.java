/*
 * Holds the name, URI, optional metrics bean, computing-info flag and metrics bitmap that describe
 * one kind of transaction. All three constructors funnel into init, which validates the name and
 * URI, stores the values and pushes the URI into the metrics bean. Each accessor except getID
 * first clears the inherited error code, so after any successful call the error code reads 0.
 * Transactions read this definition to decide which counters and timings they record.
 */
package com.sun.mfwk.instrum.trans;

import com.sun.mfwk.util.log.MfLogService;

import java.util.logging.Logger;

/**
 * Implements the {@link MfTransactionDefinition} interface.
 *
 * <p>
 * <b><i>WARNING:</i></b> This is an
 * internal MFWK interface.  It should not be used by Sun MFWK agents.
 * </p>
 *
 * <p>
 * <code>MfTransactionDefinitionImpl</code> holds the definition of a MfTransaction :
 * <ul>
 *    <li>the name of the transaction,
 *    <li>the URI of the transaction,
 *    <li>the associated {@link MfTransactionMetrics transaction metrics},
 *    <li>does this transaction interface return thread computing informations ?
 *    <li>the list of transaction metrics enabled (bitmap field).
 * </ul>
 *
 */
class MfTransactionDefinitionImpl extends MfTranInterfaceImpl implements MfTransactionDefinition {

     /* Creates a new transaction interface description with the specified
     * parameters
     * @param pName the name of the transaction interface associated (must be
     * not null)
     * @param pUri the URI associated with the description of the
     * transaction interface (must be not null)
     * @param metrics the {@link MfTransactionMetrics} object associated of the
     * transaction interface (may be null)
     */
    public MfTransactionDefinitionImpl(String pName, String pUri,
                                       MfTransactionMetrics metrics) {
        // The default bitmap 119 is 0x77, that is 0x01|0x02|0x04|0x10|0x20|0x40. This enables
        // every metric in the bitmap except 0x08, the consecutive-failure counter. Computing info
        // defaults to true.
        init(pName, pUri, metrics, true, 119);

    } // end of MfTransactionDefinitionImpl(...)

    /* Creates a new transaction interface description with the specified
     * parameters
     * @param pName the name of the transaction interface associated (must be
     * not null)
     * @param pUri the URI associated with the description of the
     * transaction interface (must be not null)
     * @param metrics the {@link MfTransactionMetrics} object associated of the
     * transaction interface (may be null)
     * @param pHasCompInfo Does the transactions using this interface return
     * computing informations (CPU and elapsed time)
     */
    public MfTransactionDefinitionImpl(String pName, String pUri,
                                       MfTransactionMetrics metrics, boolean pHasCompInfo) {
        // Uses the same default bitmap of 119 as the three-argument constructor; only the
        // computing-info flag is chosen by the caller.
        init(pName, pUri, metrics, pHasCompInfo, 119);

    } // end of MfTransactionDefinitionImpl(...)

    /** Creates a new transaction interface description with the specified
     * parameters
     * @param pName the name of the transaction interface associated (must be
     * not null)
     * @param pUri the URI associated with the description of the
     * transaction interface (must be not null)
     * @param metrics the {@link MfTransactionMetrics} object associated of the
     * transaction interface (may be null)
     * @param pHasCompInfo Does the transactions using this interface return
     * computing informations (CPU and elapsed time)
     * @param metricsBitmap the list of metrics returned by this transaction
     */
    public MfTransactionDefinitionImpl(String pName, String pUri,
                                       MfTransactionMetrics metrics, boolean pHasCompInfo, int metricsBitmap) {
        // The bitmap is stored as given, with no check on which bits are set; bits that no code
        // tests have no effect.
        init(pName, pUri, metrics, pHasCompInfo, metricsBitmap);

    } // end of MfTransactionDefinitionImpl(...)

    /**
     * Returns the name of the transaction interface.
     * @return the transaction interface name.
     */
    public String getName() {
        // Getters reset the inherited error code to 0, so a code left by an earlier failure, such
        // as the one set in init, is cleared by the next read.
        setErrorCode(0);
        return name;

    } // end of getName()

    /**
     * Returns the transaction interface URI.
     * @return the URI of the transaction interface.
     */
    public String getUri() {
        setErrorCode(0);
        return uri;

    } // end of getUri

    /**
     * Returns the transaction interface ID.
     * @return always 0
     */
    public int getID() {
        // Always 0, and unlike the other accessors this one leaves the error code untouched.
        return 0;

    } // end of getID()

    /**
     * Returns the {@link MfTransactionMetrics transaction metrics} object
     * associated with the transaction interface.
     * @return the transaction metrics associated with this transaction interface
     * or null is none is attached.
     */
    public MfTransactionMetrics getTransactionMetrics() {
        setErrorCode(0);
        return transMetrics;

    } // end of getTransactionMetrics()

    /**
     * Returns true if the transactions using this transaction interface return
     * computing informations (CPU and elapsed time) or false otherwise.
     * @return does the transactions using this interface return thread
     * computing informations
     */
    public boolean hasComputingInfo() {
        setErrorCode(0);
        return hasCompInfo;

    } // end of hasComputingInfo()

    /**
     * Returns the list of metrics returned by this transaction
     *
     * @return metricsBitmap the list of metrics returned by this transaction
     */
    public int getMetricsBitmap() {
        setErrorCode(0);
        return this.metricsBitmap;

    } // end of getMetricsBitmap()

    /**
     * Sets the list of metrics returned by this transaction
     * @param metricsBitmap the list of metrics returned by this transaction
     */
    public void setMetricsBitmap(int metricsBitmap) {
        setErrorCode(0);
        // Replaces the whole bitmap rather than OR-ing bits in, so a caller adding one metric must
        // pass the previous bits as well.
        this.metricsBitmap = metricsBitmap;

    } // end of setMetricsBitmap()

    /**
     * Shared by all constructors. Because a constructor cannot return a status, failure here is
     * reported only through the error code.
     */
    private void init(String pName, String pUri, MfTransactionMetrics metrics,
                      boolean pHasCompInfo, int metricsBitmap) {
        // Checks the specified parameters
        if ((pName == null) || (pUri == null)) {
            // On a null name or URI the method returns before storing anything. The object is
            // still built, with null name, URI and metrics, hasCompInfo true and bitmap 0, and the
            // error code is left at 2.
            setErrorCode(2);
            logger.finest("INVALID_DEFINITION : " +
                          "(pName == null) || (pUri == null) || (metrics == null)");
            return;
        }
        this.name = pName;
        this.uri = pUri;
        this.transMetrics = metrics;
        if (this.transMetrics != null) {
            // The metrics bean is given this definition's URI, so the bean and the definition
            // report the same URI. A null bean is simply kept as null.
            this.transMetrics.setUri(this.uri);
        }
        this.hasCompInfo = pHasCompInfo;
        this.metricsBitmap = metricsBitmap;

    } // end init()

    /**
     * Fields keep their defaults when init rejects its arguments, which is why hasCompInfo starts
     * as true and the bitmap as 0.
     */
    private String name = null; // The name of the transaction interface
    // associated with this MfTransaction
    private String uri = null; // The URI of the transaction interface
    // associated with this MfTransaction
    private MfTransactionMetrics transMetrics = null; // The transaction's
    // metrics manager (managed bean)
    private boolean hasCompInfo = true; // Does the transactions using this
    // interface return computing informations
    // (CPU and elapsed time)
    private int metricsBitmap = 0;

    /**
     * One static logger, shared by all definitions, under the same name the metrics implementation
     * uses.
     */
    private static Logger logger = MfLogService.getLogger("MfTransaction");

} // end of class MfTransactionDefinitionImpl
