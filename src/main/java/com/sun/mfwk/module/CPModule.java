/*
 * Listens on the discovery service MBean for JMX notifications of a single type computed from the
 * deployment descriptor, and logs the product details carried by discovery HELLO messages. The
 * constructor fixes that type, and start registers this module as a listener with a filter for it.
 * stop removes the registration again. handleNotification takes MfDiscoveryInfo from the
 * notification's user data, returns early for anything that is not a HELLO, and otherwise logs its
 * fields; every failure is caught and logged.
 */
package com.sun.mfwk.module;

import com.sun.cacao.DeploymentDescriptor;
import com.sun.cacao.Module;
import com.sun.mfwk.discovery.MfDiscoveryInfo;
import com.sun.mfwk.discovery.MfDiscoveryParameters;
import com.sun.mfwk.discovery.MfDiscoveryService;
import com.sun.mfwk.util.log.MfLogService;

import java.util.logging.Logger;

import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

public class CPModule extends Module implements NotificationListener {

    String prodName = null;
    String notifType = null;
    private Logger logger = null;

    public CPModule(DeploymentDescriptor dd) {
	
	super(dd);

	// The descriptor name is the logger name, and its part after the last dot is the code
	// argument: "a.b.c" gives "c", and a name without a dot is used whole because lastIndexOf
	// returns -1.
	prodName = dd.getName();
        logger = MfLogService.getLogger(prodName);
        // The HELLO of a product comes under name#code#collection: the code is the module name's last part
        notifType = MfDiscoveryService.computeNotifType((String) dd.getParameters().get("ProductName"),
                prodName.substring(prodName.lastIndexOf(".") + 1),
                (String) dd.getParameters().get("InstalledLocation"));
    }
    
    protected void start() throws RuntimeException {

	logger.info("discoveryExample_Module is starting");

	NotificationFilterSupport mfDiscoveryFilter = null;
	mfDiscoveryFilter = new NotificationFilterSupport();
	// NotificationFilterSupport matches by prefix, so any notification whose type starts with
	// notifType passes.
	mfDiscoveryFilter.enableType(notifType);

	try {
	    ObjectName mfobj = MfDiscoveryService.objectName;
	    // A failed registration is only logged, so the module still starts but receives nothing.
	    this.getMbs().addNotificationListener(mfobj, this, mfDiscoveryFilter, null);
	} catch (Exception e) {
            logger.warning("cannot succeed in adding listener on mfDiscoveryService: " + e.getMessage());
        }
    }
    
    protected void stop() throws RuntimeException {
	try {
	    // Removes every registration of this listener on that MBean.
	    this.getMbs().removeNotificationListener(MfDiscoveryService.objectName, this);
	} catch (Exception e) {
            logger.warning("cannot succeed in removing listener on mfDiscoveryService: " + e.getMessage());
        }
    }


    public void handleNotification(Notification notification, Object handback) {
        try {

	    Object notifMessageObject = null;
            logger.info("\nDiscoveryInfo are received in JMX notification:");
            // This local shadows the field and holds the received type only for logging.
            String notifType = notification.getType();
            logger.info("Notification Type is equal to product Name => can be filtered:" + notifType+ "\n");
	    // A null or foreign user-data object fails here or at getMessageType and ends in the
	    // Throwable catch below.
	    MfDiscoveryInfo notifDiscoveryInfo = (MfDiscoveryInfo)notification.getUserData();
            if (notifDiscoveryInfo.getMessageType() != MfDiscoveryParameters.MSG_TYPE_HELLO ) {
		// not a message discovery  hello so forget it
		logger.finest("Not a DISCOVERY HELLO message...forget it.");
                return;
            }

	    logger.info("ProductName: " + notifDiscoveryInfo.getProductName());
            logger.info("ProductCodeName: " + notifDiscoveryInfo.getProductCodeName());
            logger.info("ProductPrefix: " + notifDiscoveryInfo.getProductPrefix());
            logger.info("ProductCollectionId: " + notifDiscoveryInfo.getProductCollectionId());
	    logger.info("ProductUri: " + notifDiscoveryInfo.getUri());
	    // Only the length of the user-data array is logged, not its contents.
	    logger.info("ProductUserData: "+ notifDiscoveryInfo.getUserData().length);

        } catch (Throwable e) {
            logger.warning("Caught Exception : " + e.toString() + " message : " + e.getMessage());
            e.printStackTrace();
        }
    }
    
    
}
