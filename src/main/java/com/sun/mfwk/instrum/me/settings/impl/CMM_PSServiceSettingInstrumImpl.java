/*
 * Stores the resident-time and service-time rolling-average bounds declared by
 * CMM_PSServiceSettingInstrum, on top of CMM_ServiceSettingInstrumImpl, and adds getters for them.
 * Each setter boxes its int for the FINER entry log and calls the no-argument enteringSetChecking.
 * It then keeps the int that updateAttribute returns for the attribute name, old value and new
 * value. All eight methods lock the instance, so reads and writes on one object never interleave.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.settings.CMM_PSServiceSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_PSServiceSettingInstrum</CODE> interface.
 *
 * @see CMM_PSServiceSettingInstrum
 */
public class CMM_PSServiceSettingInstrumImpl extends CMM_ServiceSettingInstrumImpl implements CMM_PSServiceSettingInstrum {

    /**
     * Each bound starts at 0 and is set by its own call. enteringSetChecking() gets no value and
     * updateAttribute sees only one bound, so nothing in this class compares a lower bound with
     * its upper.
     */
    private int residentTimeRollingAvgLowerBound;
    private int residentTimeRollingAvgUpperBound;
    private int serviceTimeRollingAvgLowerBound;
    private int serviceTimeRollingAvgUpperBound;
    private Logger logger = getLogger();

    public synchronized void setResidentTimeRollingAvgLowerBound(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_PSServiceSettingInstrumImpl", "setResidentTimeRollingAvgLowerBound", Integer.valueOf(value));
        enteringSetChecking();
        // Example: on a fresh object, setResidentTimeRollingAvgLowerBound(50) calls
        // updateAttribute with old 0 and new 50, and the field becomes whatever int comes back.
        residentTimeRollingAvgLowerBound = updateAttribute("ResidentTimeRollingAvgLowerBound", residentTimeRollingAvgLowerBound, value);
    }

    public synchronized void setResidentTimeRollingAvgUpperBound(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_PSServiceSettingInstrumImpl", "setResidentTimeRollingAvgUpperBound", Integer.valueOf(value));
        enteringSetChecking();
        residentTimeRollingAvgUpperBound = updateAttribute("ResidentTimeRollingAvgUpperBound", residentTimeRollingAvgUpperBound, value);
    }

    public synchronized void setServiceTimeRollingAvgLowerBound(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_PSServiceSettingInstrumImpl", "setServiceTimeRollingAvgLowerBound", Integer.valueOf(value));
        enteringSetChecking();
        serviceTimeRollingAvgLowerBound = updateAttribute("ServiceTimeRollingAvgLowerBound", serviceTimeRollingAvgLowerBound, value);
    }

    public synchronized void setServiceTimeRollingAvgUpperBound(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_PSServiceSettingInstrumImpl", "setServiceTimeRollingAvgUpperBound", Integer.valueOf(value));
        enteringSetChecking();
        serviceTimeRollingAvgUpperBound = updateAttribute("ServiceTimeRollingAvgUpperBound", serviceTimeRollingAvgUpperBound, value);
    }

    /**
     * The getters return the stored int and throw nothing themselves, despite the declared
     * exception.
     */
    public synchronized int getResidentTimeRollingAvgLowerBound() throws MfManagedElementInstrumException {
        return residentTimeRollingAvgLowerBound;
    }

    public synchronized int getResidentTimeRollingAvgUpperBound() throws MfManagedElementInstrumException {
        return residentTimeRollingAvgUpperBound;
    }

    public synchronized int getServiceTimeRollingAvgLowerBound() throws MfManagedElementInstrumException {
        return serviceTimeRollingAvgLowerBound;
    }

    public synchronized int getServiceTimeRollingAvgUpperBound() throws MfManagedElementInstrumException {
        return serviceTimeRollingAvgUpperBound;
    }
}
