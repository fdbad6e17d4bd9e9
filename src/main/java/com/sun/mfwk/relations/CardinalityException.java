package com.sun.mfwk.relations;

/**
 * exception thrown when a relation does not comply with the
 * cardinality of a role.
 */
public class CardinalityException extends Exception {
}
