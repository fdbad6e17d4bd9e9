/*
 * Models transaction types as constants compared by an int code: REQUEST_TYPE holds 0 and
 * CONNECTION_TYPE holds 1. Both equals and hashCode use only that code, and equals accepts any
 * subclass instance with the same code.
 */
package com.sun.mfwk.instrum.me.statistics;

/**
 * Type of a transaction: a statistics object keeps separate metrics for each type, keyed by
 * toString().
 */
public class MfTransactionType {
    private static final int _REQUEST_TYPE = 0;

    private static final int _CONNECTION_TYPE = 1;

    private static final String _Request = "Request";

    private static final String _Connection = "Connection";

    private int value;

    protected MfTransactionType(int value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof MfTransactionType)) {
            return false;
        }
        return ((MfTransactionType) obj).value == value;
    }

    public int hashCode() {
        return value;
    }

    public String toString() {
        // Only code 1 maps to "Connection"; any other code, including one a subclass passes to the
        // protected constructor, prints as "Request".
        return (value == _CONNECTION_TYPE) ? _Connection : _Request;
    }

    public static final MfTransactionType REQUEST_TYPE = new MfTransactionType(_REQUEST_TYPE);

    public static final MfTransactionType CONNECTION_TYPE = new MfTransactionType(_CONNECTION_TYPE);
}
