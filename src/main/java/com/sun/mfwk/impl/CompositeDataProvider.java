package com.sun.mfwk.impl;

import com.sun.cmm.CMM_Object;

import javax.management.openmbean.CompositeData;

/**
 * An interface adding extra convenience methods to CMM_Objects.<BR>
 * Any class implementing this interface should provide a way to represent itself
 * as a javax.management.openmbean.CompositeData.
 *
 */
public interface CompositeDataProvider extends CMM_Object {


    /**
     * Fills in a new CompositeData instance with attributes read from the bean.
     *
     * @param useCompositeDataName  if <code>true</code> then the type name
     * used is <code>"javax.management.openmbean.CompositeData"</code> instead
     * of the bean class name
     *
     * @return a CompositeData instance.
     */
    public CompositeData beanToCompositeData(boolean useCompositeDataName);

}
