/*
 * A stateless factory: every method builds a new definition or transaction and hands back the
 * caller's arguments unchanged. Each overload of newTransactionDefinition maps one to one onto the
 * matching MfTransactionDefinitionImpl constructor, so the defaults for computing info and bitmap
 * come from that class, not from here. Callers get interface types and never see the
 * package-private implementation classes.
 */
package com.sun.mfwk.instrum.trans;

/**
 * This is the implementation of the Sun MFWK <code>MfTransactionFactory</code>
 * interface.
 *
 * <p>
 * <b><i>WARNING:</i></b> This is an
 * internal MFWK class.  It should not be used by Sun MFWK agents.
 * </p>
 *
 * <p>
 * The <code>MfTransactionFactoryImpl</code> class is a <i>Factory</i>
 * for generating {@link MfTransactionDefinition transaction interface
 * description} and {@link MfTransaction transaction} instances.
 * </p>
 *
 */

public class MfTransactionFactoryImpl implements MfTransactionFactory {

    /** Creates a new transaction interface description with the specified
     * parameters
     * @param pName the name of the transaction interface associated (must be
     * not null)
     * @param pUri the URI associated with the description of the
     * transaction interface (must be not null)
     * @param metrics the {@link MfTransactionMetrics} object associated of the
     * transaction interface (may be null)
     * @return a {@link MfTransactionDefinition} instance representing the
     * newly created transaction interface.
     */
    public MfTransactionDefinition newTransactionDefinition (String pName,
            String pUri,
            MfTransactionMetrics metrics) {

        // Yields a definition with computing info on and bitmap 119. A null name or URI still
        // returns an object, whose error code is set rather than an exception being thrown.
        return new MfTransactionDefinitionImpl(pName, pUri, metrics);

    } // end of newTransactionDefinition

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
     * @return a {@link MfTransactionDefinition} instance representing the
     * newly created transaction interface.
     */
    public MfTransactionDefinition newTransactionDefinition (String pName,
            String pUri,
            MfTransactionMetrics metrics,
            boolean pHasCompInfo) {

        // The bitmap defaults to 119 through the constructor; only the computing-info flag comes
        // from the caller.
        return new MfTransactionDefinitionImpl(pName, pUri, metrics,
                                               pHasCompInfo);

    } // end of newTransactionDefinition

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
     * @return a {@link MfTransactionDefinition} instance representing the
     * newly created transaction interface.
     */
    public MfTransactionDefinition newTransactionDefinition (String pName,
            String pUri,
            MfTransactionMetrics metrics,
            boolean pHasCompInfo, int metricsBitmap) {

        // Every field is caller supplied, so this is the only overload that can enable the 0x08
        // consecutive-failure counter.
        return new MfTransactionDefinitionImpl(pName, pUri, metrics,
                                               pHasCompInfo, metricsBitmap);

    } // end of newTransactionDefinition

    /**
     * Note the argument order: definition first, then parent, matching the MfTransactionImpl
     * constructor.
     */
    public MfTransaction newTransaction(MfTransactionDefinition pTransInterface,
                                        MfTransaction pParent) {

        // A new instance per call, so one definition can back any number of concurrent
        // transactions, each with its own timers and counters.
        return new MfTransactionImpl(pTransInterface, pParent);

    } // end of newTransaction()

} // end of class MfTransactionFactoryImpl
