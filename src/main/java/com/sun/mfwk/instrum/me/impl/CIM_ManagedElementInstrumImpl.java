/*
 * Stores the caption, description and element name of a managed element. Each setter logs its
 * entry, runs enteringSetChecking on the new value and keeps whatever updateAttribute returns for
 * the attribute name, the old value and the new value. Getters return the stored field, and all
 * the methods synchronize on the object.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CIM_ManagedElementInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CIM_ManagedElementInstrum</CODE> interface.
 *
 * @see CIM_ManagedElementInstrum
 */
public abstract class CIM_ManagedElementInstrumImpl extends CMM_ObjectInstrumImpl
    implements CIM_ManagedElementInstrum {

    private String caption;
    private String description;
    private String elementName;
    /**
     * Filled from getLogger as the instance fields are initialized, after the
     * CMM_ObjectInstrumImpl constructor.
     */
    private Logger logger = getLogger();

    public synchronized void setCaption(String value) throws MfManagedElementInstrumException {
        logger.entering("CIM_ManagedElementInstrumImpl", "setCaption", value);
        enteringSetChecking(value);
        // "Caption", "Description" and "ElementName" are also the keys under which
        // CIM_StatisticalDataInstrumImpl.getStats lists these values.
        caption = (String) updateAttribute("Caption", caption, value);
    }

    public synchronized void setDescription(String value) throws MfManagedElementInstrumException {
        logger.entering("CIM_ManagedElementInstrumImpl", "setDescription", value);
        enteringSetChecking(value);
        description = (String) updateAttribute("Description", description, value);
    }

    public synchronized void setElementName(String value) throws MfManagedElementInstrumException {
        logger.entering("CIM_ManagedElementInstrumImpl", "setElementName", value);
        enteringSetChecking(value);
        elementName = (String) updateAttribute("ElementName", elementName, value);
    }

    public synchronized String getCaption() throws MfManagedElementInstrumException {
        return caption;
    }

    /**
     * CIM_StatisticalDataInstrumImpl.getStats reads this getter and the other two into its
     * statistics map.
     */
    public synchronized String getDescription() throws MfManagedElementInstrumException {
        return description;
    }

    public synchronized String getElementName() throws MfManagedElementInstrumException {
        return elementName;
    }
}
