package com.sun.mfwk.relations;

/**
 * Exception thrown when a requested role does not exist in a relation.
 *
 */
public class InvalidRoleException extends Exception {

    /**
     * instantiates a new InvalidRoleException exception.
     */
    public InvalidRoleException() {
    }

    /**
     * instantiates a new InvalidRoleException exception using a string containing
     * the invalid role name.
     *
     * @param invalidRole the string to display in the error line.
     */
    public InvalidRoleException(String invalidRole) {
        super("invalid role: " + invalidRole);
    }
}
