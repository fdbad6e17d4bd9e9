package com.sun.mfwk.relations;

/**
 * Exception throw when trying to re-register a relation which is already registered.
 *
 */
public class RelationAlreadyRegisteredException extends Exception {

    /**
     * instantiates a new RelationAlreadyRegisteredException exception.
     */
    public RelationAlreadyRegisteredException() {
    }

    /**
     * instantiates a new RelationAlreadyRegisteredException exception using the 
     * specified string to create the error message.
     *
     * @param msg the error message.
     */
    public RelationAlreadyRegisteredException(String msg) {
        super(msg);
    }
}
