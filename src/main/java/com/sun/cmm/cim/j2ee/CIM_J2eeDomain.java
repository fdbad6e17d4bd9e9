/*
 * Describes a J2EE administrative domain and adds only the association that lists the servers
 * placed in it, returned as an array of strings. That method may throw
 * UnsupportedOperationException when an implementation cannot supply the association, so callers
 * must allow for that outcome.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_AdminDomain;

/**
 * J2eeDomain extends AdminDomain, and is included, in part, for use with an
 * external management system that is driven by CIM. In CIM, an AdminDomain is a
 * 'container' Class that groups an extensible set of LogicalElements together.
 * An important distinction is that J2ERunningServers cannot be part of a
 * J2eeDomain. J2eeDomain is the first level scoping Class for instances that
 * are either in a customer environment, or in a J2EE implementation. Finer
 * scoping can be achieved via the J2eeCluster Class. A Cluster of
 * J2eeApplicationServers (see below) provides failover, load balance or
 * horizontal scalability, using entity replication, stateful session bean
 * replication, state sharing, or any combination of these (e.g., sticky
 * session). Details on clustering can be found in the J2eeCluster Class.
 */
public interface CIM_J2eeDomain extends CIM_AdminDomain {

	/**
	 * These plain string constants are inlined wherever they are read, so a change here takes
	 * effect only in classes that are recompiled.
	 */
	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeDomain";
	public static final String CIM_CLASSVERSION = "2.8.0";

	/**
	 * The J2eeServerInDomain association allows a J2EE Server (specifically the
	 * J2eeAppServer Class) to own the Domain (and, therefore, names the Domain it
	 * is part of).
	 */
	public String[] j2eeServerInDomain_J2eeServer() throws UnsupportedOperationException;

}

// CIM_J2eeDomain
