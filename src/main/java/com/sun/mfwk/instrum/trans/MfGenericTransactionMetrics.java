package com.sun.mfwk.instrum.trans;

/**
 * This interface defines the control part of the transaction specific
 * metrics (Enable/Define monitoring, reset metrics).
 */
public interface MfGenericTransactionMetrics
{
    public void enableMonitoring();

    public void disableMonitoring();

    public void enableServiceTime();

    public void disableServiceTime();

    public boolean isMonitoringEnabled();

    public boolean isServiceTimeEnabled();

    public void resetMetrics();

    public void resetServiceTime();

    public void setMonitoringEnabled(boolean enabled);

    public void setServiceTimeEnabled(boolean enabled);
}
