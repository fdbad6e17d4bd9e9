/*
 * Adds setters for the three descriptive strings of a managed element: caption, description and
 * element name.
 */
package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CIM_ManagedElement.
 */
public interface CIM_ManagedElementInstrum extends CMM_ObjectInstrum {

    public void setCaption(String value) throws MfManagedElementInstrumException;

    public void setDescription(String value) throws MfManagedElementInstrumException;

    public void setElementName(String value) throws MfManagedElementInstrumException;
}
