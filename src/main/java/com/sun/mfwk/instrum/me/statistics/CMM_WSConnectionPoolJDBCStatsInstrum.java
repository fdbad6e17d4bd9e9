/*
 * Declares how JDBC connection-pool counters are fed, on top of CMM_ConnectionPoolStatsInstrum.
 * Every counter has a set form, and some also have add or substract forms that take an amount. All
 * values here are int, and every method may throw MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_WSConnectionPoolJDBCStats.
 */
public interface CMM_WSConnectionPoolJDBCStatsInstrum extends CMM_ConnectionPoolStatsInstrum {

    public void setTotalLeasedConnections(int totalLeasedConnections) throws MfManagedElementInstrumException;

    public void setLeasedConnections(int leasedConnections) throws MfManagedElementInstrumException;

    /**
     * Leased connections is the only counter with both add and substract forms. The recreated and
     * closed totals can be set or added to but have no substract form, and the leased total has
     * only a setter.
     */
    public void addLeasedConnections(int leasedConnections) throws MfManagedElementInstrumException;

    public void substractLeasedConnections(int leasedConnections) throws MfManagedElementInstrumException;

    public void setTotalRecreatedConnections(int totalRecreatedConnections) throws MfManagedElementInstrumException;

    public void addTotalRecreatedConnections(int totalRecreatedConnections) throws MfManagedElementInstrumException;

    public void setTotalClosedConnections(int totalClosedConnections) throws MfManagedElementInstrumException;

    public void addTotalClosedConnections(int totalClosedConnections) throws MfManagedElementInstrumException;
}
