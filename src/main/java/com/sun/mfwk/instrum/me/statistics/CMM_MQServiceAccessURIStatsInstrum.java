/*
 * Extends the service-access-URI statistics operations with message-queue counters for
 * connections, consumers, producers, messages and packets. Connections created and the message,
 * packet and byte counters have set and add forms. Consumer and producer counts also have a
 * substract form. Every call declares MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_MQServiceAccessURIStats.
 */
public interface CMM_MQServiceAccessURIStatsInstrum extends CMM_ServiceAccessURIStatsInstrum {

    public void setNumConnectionsCreated(long numConnectionsCreated) throws MfManagedElementInstrumException;

    public void addNumConnectionsCreated(long numConnectionsCreated) throws MfManagedElementInstrumException;

    /**
     * Consumer and producer counts take int while all the traffic counters take long, so a caller
     * holding a consumer count in a long must narrow it before calling.
     */
    public void setNumConsumers(int numConsumers) throws MfManagedElementInstrumException;

    public void addNumConsumers(int numConsumers) throws MfManagedElementInstrumException;

    public void substractNumConsumers(int numConsumers) throws MfManagedElementInstrumException;

    public void setNumMsgsIn(long numMsgsIn) throws MfManagedElementInstrumException;

    public void addNumMsgsIn(long numMsgsIn) throws MfManagedElementInstrumException;

    public void setNumMsgsOut(long numMsgsOut) throws MfManagedElementInstrumException;

    public void addNumMsgsOut(long numMsgsOut) throws MfManagedElementInstrumException;

    public void setNumPktsIn(long numPktsIn) throws MfManagedElementInstrumException;

    public void addNumPktsIn(long numPktsIn) throws MfManagedElementInstrumException;

    public void setNumPktsOut(long numPktsOut) throws MfManagedElementInstrumException;

    public void addNumPktsOut(long numPktsOut) throws MfManagedElementInstrumException;

    public void setNumProducers(int numProducers) throws MfManagedElementInstrumException;

    public void addNumProducers(int numProducers) throws MfManagedElementInstrumException;

    public void substractNumProducers(int numProducers) throws MfManagedElementInstrumException;

    /**
     * Packet byte counts are separate from the packet counts above. Reporting one incoming packet
     * of 512 bytes therefore takes two calls, for example addNumPktsIn(1) and addPktBytesIn(512).
     */
    public void setPktBytesIn(long pktBytesIn) throws MfManagedElementInstrumException;

    public void addPktBytesIn(long pktBytesIn) throws MfManagedElementInstrumException;

    public void setPktBytesOut(long pktBytesOut) throws MfManagedElementInstrumException;

    public void addPktBytesOut(long pktBytesOut) throws MfManagedElementInstrumException;
}
