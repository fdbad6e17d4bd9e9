/*
 * Wraps one MfTransaction built by the factory from a definition and forwards start, stop, block,
 * unblock and the error queries to it, returning its codes unchanged.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.trans.MfTransaction;
import com.sun.mfwk.instrum.trans.MfTransactionDefinition;
import com.sun.mfwk.instrum.trans.MfTransactionFactoryImpl;

/**
 * Implementation of the MfTransactionInstrum.
 */
public class MfTransactionInstrumImpl implements MfTransactionInstrum {
  private MfTransaction trans = null;

  /**
   * Constructor.
   */
  public MfTransactionInstrumImpl(MfTransactionDefinition transDef, MfTransactionInstrum transaction, MfTransactionFactoryImpl factory) {
    super();

    MfTransaction parentTrans = null;

    // A non-null parent must be an MfTransactionInstrumImpl, or the cast throws
    // ClassCastException; its underlying MfTransaction becomes the parent of the new one, and null
    // is passed on as no parent.
    if (transaction != null) {
      parentTrans =
	((MfTransactionInstrumImpl) transaction).getMfTransaction();
    }
    trans = factory.newTransaction(transDef, parentTrans);
  }

  // ///////////////////////////////////////
  // ////// MfTransactionInstrum public methods ///////
  // ///////////////////////////////////////

  public int start() {
    return trans.start();
  }

  public int stop(int error) {
    return trans.stop(error);
  }

  public int stop() {
    return trans.stop();
  }

  public int block() {
    return trans.block();
  }

  public int unblock() {
    return trans.unblock();
  }

  public int getErrorCode() {
    return trans.getErrorCode();
  }

  public String getErrorMessage(int errorCode) {
    return trans.getErrorMessage(errorCode);
  }

  // //////////////////////////////////////
  // ////// MfTransactionInstrumImp internals ///////
  // //////////////////////////////////////
  protected MfTransaction getMfTransaction() {
    // Lets a child wrapper reach this transaction when it is passed in as a parent.
    return trans;
  }
}
