/*
 * Registers itself as a JMX notification listener on the relation service, in the MBean server
 * returned by MfAgentModule.getMbs(), and then logs each notification it receives. The constructor
 * must run first, because it sets the static logger that start, stop and handleNotification all
 * use. main builds a descriptor named "MfTestAgentModule", then calls the constructor and start in
 * that order.
 */
package com.sun.mfwk.tests.agent.client;

import com.sun.cacao.DeploymentDescriptor;
import com.sun.mfwk.examples.agent.MfAgentModule;
import com.sun.mfwk.relations.RelationServiceImpl;
import com.sun.mfwk.util.log.MfLogService;

import java.util.logging.Logger;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * Test of MasterAgent
 *
 */
public class MfTestAgentModule implements NotificationListener {

    private String moduleName = null;
    private static Logger logger = null; 
    private static String sourceClass = MfTestAgentModule.class.getName();    

    /**
     * The descriptor name serves as both the module name and the logger name, and each new
     * instance replaces the shared static logger.
     */
    public MfTestAgentModule(DeploymentDescriptor descr) {
	// init MasterAgentModule
	moduleName = descr.getName();
	// init logService;
	logger = MfLogService.getLogger(descr.getName());
    }
    
    public void start() {
	logger.info(sourceClass + " Start the MasterAgent, create the connection to the node agent");
	try {
	    logger.info(sourceClass + " Register for notification on relation Service");
	    // The relation service name is passed as the handback, so handleNotification gets it back
	    // with every notification from this registration; the null filter lets all notifications
	    // through.
	    MfAgentModule.getMbs().addNotificationListener(RelationServiceImpl.objectName, this,
							   null /* no filter */,   RelationServiceImpl.objectName);
	}
	catch( Exception e) {
	    logger.severe(sourceClass + " Exception Received on  addNotificationListener" + e.getMessage());
	    // On failure start returns right after the severe log, so the closing "Register to
	    // received notification" message appears only when registration succeeded.
	    return;
	}
	logger.info(sourceClass + " Register to received notification");
    }
    
    public void stop() {
	logger.info(sourceClass + " Stop the MasterAgent");
    }
    
    public void handleNotification(Notification notification, Object handback) {
	// The cast holds because start registered this listener with an ObjectName handback.
	logger.info(sourceClass + " Notification Received = " + ((ObjectName) handback).getCanonicalName());
        logger.info(sourceClass + notification.toString());
    }
    
    public static void main(java.lang.String[] args) {
	DeploymentDescriptor descriptor = new DeploymentDescriptor();
	descriptor.setName("MfTestAgentModule");
	MfTestAgentModule testAgent = new MfTestAgentModule(descriptor);
	try {
	    testAgent.start();
	} catch (Exception e) {
	    logger.info(sourceClass + " Exception received " + e.getMessage());
	    System.exit(-1);
	}
    }
}
