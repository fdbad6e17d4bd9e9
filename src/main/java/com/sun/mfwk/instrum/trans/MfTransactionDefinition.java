/*
 * Describes a transaction type by name, URI and numeric ID. It also supplies the metrics object,
 * computing-info flag and metrics bitmap that each transaction built from it copies at
 * construction.
 */
package com.sun.mfwk.instrum.trans;

/**
 * External interface of a transaction definition.
 */
public interface MfTransactionDefinition extends MfTranInterface
{
    public String getName();

    public String getUri();

    public int getID();

    public MfTransactionMetrics getTransactionMetrics();

    public boolean hasComputingInfo();

    public int getMetricsBitmap();
}
