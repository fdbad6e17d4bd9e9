package com.sun.management.oss.pm.util;

/**
 * Pages through observable classes; an empty array ends it.
 */
public interface ObservableObjectClassIterator {
    String[] getNext(int howMany);
}
