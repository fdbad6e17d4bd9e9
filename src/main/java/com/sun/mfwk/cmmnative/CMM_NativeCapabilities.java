/*
 * Stores a caption, description and element name given at construction and reports a fixed
 * capability profile. Logs, monitoring, settings, states and statistics are reported enabled,
 * states are provided and the management chain is active. Events and service time are reported
 * off, and every "manageable" flag is false. The setters for these flags always throw
 * UnsupportedOperationException, so the profile cannot change after construction. Apart from that,
 * getManagementChainStates is the only method that builds anything: a new nested list on each
 * call.
 */
package com.sun.mfwk.cmmnative;

import java.util.ArrayList;
import java.util.List;

public class CMM_NativeCapabilities {

    /**
     * Each non-null argument is interned, so equal strings from many instances share one String
     * object. A null argument is skipped and leaves its field null, so each getter can return
     * null.
     */
    public CMM_NativeCapabilities(String caption, String description, String elementName) {
        if (caption != null)
            this.caption = caption.intern();
        if (description != null)
            this.description = description.intern();
        if (elementName != null)
            this.elementName = elementName.intern();
    }

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    public String getElementName() {
        return elementName;
    }

    /**
     * Builds a list holding one inner list, and that inner list holds the single state
     * "Initialized". Both lists are new on each call, so a caller that changes the result does not
     * affect later calls.
     */
    public List getManagementChainStates() {
        List l = new ArrayList(1);
        List states = new ArrayList(1);

        states.add("Initialized");
        l.add(states);

        return l;
    }

    public boolean isEventsEnabled() {
        return false;
    }

    public boolean isEventsProvider() {
        return false;
    }

    public boolean isEventManageable() {
        return false;
    }

    public boolean isLogsEnabled() {
        return true;
    }

    public boolean isLogManageable() {
        return false;
    }

    public boolean isManagementChainActivated() {
        return true;
    }

    public boolean isMonitoringEnabled() {
        return true;
    }

    public boolean isServiceTimeEnabled() {
        return false;
    }

    public boolean isServiceTimeSupported() {
        return false;
    }

    public boolean isSettingsEnabled() {
        return true;
    }

    public boolean isSettingManageable() {
        return false;
    }

    public boolean isStatesEnabled() {
        return true;
    }

    public boolean isStateManageable() {
        return false;
    }

    public boolean isStatesProvider() {
        return true;
    }

    public boolean isStatisticsEnabled() {
        return true;
    }

    public boolean isStatisticManageable() {
        return false;
    }

    /**
     * Every setter throws whatever the argument is, so the values returned by the matching
     * is...Enabled methods stay fixed.
     */
    public void setStatisticsEnabled(boolean isStatisticEnabled) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_EXCEPTION_MESSAGE);
    }

    public void setStatesEnabled(boolean isStateEnabled) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_EXCEPTION_MESSAGE);
    }

    public void setSettingsEnabled(boolean isSettingsEnabled) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_EXCEPTION_MESSAGE);
    }

    public void setServiceTimeEnabled(boolean isServiceTimeEnabled) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_EXCEPTION_MESSAGE);
    }

    public void setMonitoringEnabled(boolean isMonitoringEnabled) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_EXCEPTION_MESSAGE);
    }

    public void setLogsEnabled(boolean isLogsEnabled) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_EXCEPTION_MESSAGE);
    }

    public void setEventsEnabled(boolean isEventsEnabled) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(UNSUPPORTED_OPERATION_EXCEPTION_MESSAGE);
    }

    private String caption;
    private String description;
    private String elementName;

    /**
     * One message is shared by all setters, so callers see the same text whichever setter they
     * call.
     */
    private final static String UNSUPPORTED_OPERATION_EXCEPTION_MESSAGE =
        "This operation is not supported for CMM native objects.";
}
