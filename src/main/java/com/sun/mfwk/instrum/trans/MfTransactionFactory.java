package com.sun.mfwk.instrum.trans;

/**
 * <code>MfTransactionFactory</code> interface is a <i>Factory</i> for
 * {@link MfTransactionDefinition} and {@link MfTransaction} objects.
 *
 * <p>
 * <b><i>WARNING:</i></b> This is an
 * internal MFWK interface.  It should not be used by Sun MFWK agents.
 * </p>
 *
 */
public interface MfTransactionFactory {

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
            MfTransactionMetrics metrics);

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
            boolean pHasCompInfo);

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
            boolean pHasCompInfo, int metricsBitmap);

    /**
     * Creates a new transaction instance associated with the specifed
     * {@link MfTransactionDefinition transaction interface} instance.
     *
     * @param pParent The parent transaction of this new transaction. May be
     * null if there is no parent.
     * @param pTransInterface The {@link MfTransactionDefinition transaction
     * interface} instance associated with this newly created transaction.
     * @return a transaction instance.
     */
    public MfTransaction newTransaction(MfTransactionDefinition pTransInterface,
                                        MfTransaction pParent);

} // end of interface MfTransactionFactory
