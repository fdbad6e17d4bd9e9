/*
 * One row of the RFC 2788 association table of an application: the protocol (an OID string), the
 * application type, how long the association has lasted, the remote application, the row index and
 * the names of the MTA channels it goes through. Rows travel over JMX as an array, so the class is
 * Serializable and holds only its values.
 */
package com.sun.cmm;

import java.io.Serializable;
import java.util.Date;

/**
 * Represent an association of the RFC2788 association table in CMM
 */
public class RFC2788Association implements Serializable {

    private final String applicationProtocol;
    private final Integer applicationType;
    private final Date duration;
    private final String remoteApplication;
    private final Integer index;
    private final String mtaChannelNames;

    public RFC2788Association(String applicationProtocol, Integer applicationType, Date duration,
			      String remoteApplication, Integer index, String mtaChannelNames) {
	this.applicationProtocol = applicationProtocol;
	this.applicationType = applicationType;
	this.duration = duration;
	this.remoteApplication = remoteApplication;
	this.index = index;
	this.mtaChannelNames = mtaChannelNames;
    }

    /**
     * Returns the protocol of the association, as an OID string.
     */
    public String getApplicationProtocol() {
	return applicationProtocol;
    }

    /**
     * Returns the type of the application end of the association.
     */
    public Integer getApplicationType() {
	return applicationType;
    }

    /**
     * Returns the time the association started.
     */
    public Date getDuration() {
	return duration;
    }

    /**
     * Returns the name of the remote application.
     */
    public String getRemoteApplication() {
	return remoteApplication;
    }

    /**
     * Returns the index of the association in the table.
     */
    public Integer getIndex() {
	return index;
    }

    /**
     * Returns the names of the MTA channels the association goes through.
     */
    public String getMTAChannelNames() {
	return mtaChannelNames;
    }
}
