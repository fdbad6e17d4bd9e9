/*
 * Pages through observable class names by delegating to IteratorImpl.next. That method removes
 * each returned chunk from a private copy, so repeated getNext calls move forward until an empty
 * array comes back.
 */
package com.sun.management.oss.impl.pm.util;

import com.sun.management.oss.pm.util.ObservableObjectClassIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the names of observable classes; an empty chunk ends it.
 */
public class ObservableObjectClassIteratorImpl implements ObservableObjectClassIterator, Serializable {

    private final List classNames;

    public ObservableObjectClassIteratorImpl(List classNames) {
        // Copies the list, so chunk removals never touch the caller's list.
        this.classNames = new ArrayList(classNames);
    }

    public String[] getNext(int howMany) {
        return (String[]) IteratorImpl.next(classNames, howMany, new String[0]);
    }
}
