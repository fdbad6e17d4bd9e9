package com.sun.mfwk.relations;

/**
 * Exception thrown when a relation id is invalid.
 *
 */
public class InvalidRelationIdException extends Exception {

    /**
     * Instantiates a new InvalidRelationIdException exception
     */
    public InvalidRelationIdException() {
    }

    /**
     * instantiates a new InvalidRelationIdException exception
     * using the specified param to create the error line.
     *
     * @param msg the string to display in the error line.
     */
    public InvalidRelationIdException(String msg) {
        super(msg);
    }
}
