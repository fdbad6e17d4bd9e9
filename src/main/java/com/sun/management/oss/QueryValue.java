package com.sun.management.oss;

/**
 * A criterion handed to the query operations of the monitor sessions.
 */
public interface QueryValue {
}
