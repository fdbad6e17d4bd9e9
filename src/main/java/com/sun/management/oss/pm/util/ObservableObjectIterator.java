package com.sun.management.oss.pm.util;

/**
 * Pages through observable objects; an empty array ends it.
 */
public interface ObservableObjectIterator {
    javax.management.ObjectName[] getNext(int howMany);
}
