/*
 * Listens on the MBean server for discovery-service notifications of one product type. For each
 * newly seen or restarted instance it creates and starts a module manager pointing at that
 * instance's URI. initialize must run first: it registers the listener and clears isFinalized.
 * handleNotification then records each instance prefix's latest timestamp in listInstances and
 * keeps the started managers in listManagers. finalize reverses this: it stops the managers,
 * removes the module's relations and CMM objects, and unregisters the listener.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.MfAgentNode;
import com.sun.mfwk.MfModuleManagerSupport;
import com.sun.mfwk.discovery.MfDiscoveryInfo;
import com.sun.mfwk.discovery.MfDiscoveryParameters;
import com.sun.mfwk.discovery.MfDiscoveryService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;

/**
 * This is the commmon CPModule used in all  tests.
 */


public class MfCpModule extends MfAbstractCpModule implements NotificationListener  {

    /**
     * Managers started by handleNotification; finalize stops each one and removes it from the set.
     */
    private Set listManagers=new HashSet();
    
    private String codeName=null;
    
    /**
     * Maps an instance's product prefix to the Long timestamp of the last accepted HELLO, used to
     * tell repeats from restarts.
     */
    private Map listInstances=new HashMap();
    
    private NotificationFilterSupport myFilter=null;
    
    /**
     * Starts true and is cleared only after the listener is registered. While it is true,
     * handleNotification accepts a HELLO from a known prefix whatever its timestamp.
     */
    private boolean isFinalized=true;
    
     /**
     * Constructor of the class 
     */
    public MfCpModule(String name, String defaultConfigurationFileName, String confdir) {
        super(name,defaultConfigurationFileName,confdir);
        // Keeps the text after the last dot, so com.sun.mymodule1 gives mymodule1. A name with no
        // dot is kept whole because lastIndexOf returns -1.
        codeName=name.substring(name.lastIndexOf(".")+1);
    }
   
  /**
     * Initialize the module
     */
   public void initialize() throws Exception {
      try {
         myFilter=new NotificationFilterSupport();
         System.out.println("CodeName = " + codeName);
         // The filter enables only the type computed from product name, code name and install
         // location, so only this product's discovery notifications arrive. On failure the error
         // is logged and rethrown, and isFinalized stays true.
         String type=MfDiscoveryService.computeNotifType(productName, codeName, installedLocation);
         myFilter.enableType(type);
         System.out.println("Register as listener on DiscoveryService with filter = " + type);
         MfAgentModule.getMbs().addNotificationListener(
                      MfDiscoveryService.objectName,
                      this, myFilter,null);
         System.out.println("Register as listener on DiscoveryService done = " + type);
         isFinalized=false;
        
      } catch (Exception e) {
         logger.severe("Cannot register as listener of the discovery service " + e.getMessage());  
         throw e; 
      }
   }
   
  /**
     * Finalize the module
     */
   public void finalize() throws Exception {
       System.out.println("finalize " + moduleName);
       Iterator it=listManagers.iterator();
       MfModuleManagerSupport ms=null;

       logger.finest("Stop the module managers for " + moduleName);
       // A manager whose stop throws is reported and left in the set, since remove is skipped, and
       // the loop goes on to the next one.
       while (it.hasNext() == true) {
           try {
               ms=(MfModuleManagerSupport) it.next();
               ms.stop();
               it.remove();
           } catch(Exception e) {
               System.out.println("Catch Exception for = " + moduleName + " " + e.getMessage());
           }
       }
           
       //----------------------------------------------
       //            Remove the relations
       //----------------------------------------------
       logger.finest("Remove relation for " + moduleName);
       try {
           // If removing relations fails the exception is rethrown. The CMM objects are then not
           // deleted, the listener stays registered and isFinalized stays false.
           MfAgentNode.removeRelations(moduleName);
       } catch (Exception e) {
           logger.finest("Cannot remove the relations of module " + e.getMessage());
           logger.finest("finalize " + moduleName);
           throw e;
       }
      
       //----------------------------------------------
       //           Delete the CMM objects
       //----------------------------------------------
       logger.finest("Delete the CMM objects for " + moduleName);
       objectFactory.deleteObjects();
       
       //--------------------------------------------------
       //      RemoveListener from DiscoveryService
       //---------------------------------------------------
       logger.finest("Remove as listener of Discovery Service for " + moduleName);
       NotificationFilterSupport  filter=new NotificationFilterSupport();
       String type=MfDiscoveryService.computeNotifType(productName, codeName, installedLocation);
       filter.enableType(type);
       // Removal matches the listener, filter and handback given at registration, so myFilter and
       // a null handback are passed.
       MfAgentModule.getMbs().removeNotificationListener(
                      MfDiscoveryService.objectName,
                      this, myFilter,null);
  
       isFinalized=true;
       logger.finest("finalize " + moduleName);
   }
   
   
  /**
     * Handle Notification from the discovery service
     * @param notification the Notification
     * @param obj the Hand Back
     */   
   public void handleNotification(Notification notification, Object obj) {
       try {
           notification.getType();
           byte[] userData;
           String securityString;
           boolean isSecure;
          
           securityString = "unsecured";
           isSecure = false;

           MfDiscoveryInfo info = (MfDiscoveryInfo) notification.getUserData();
           // Notifications with no MfDiscoveryInfo are dropped. Any message type other than HELLO
           // is also dropped, after its fields are logged at finest level.
           if (info == null) {
               logger.finest("No userData, notification ignored");
               return;
           }
           if (info.getMessageType() != MfDiscoveryParameters.MSG_TYPE_HELLO) {
               logger.finest("Not a DISCOVERY HELLO message...forget it.");
               logger.finest("Uri: " + info.getUri());            
               logger.finest("ProductName: " + info.getProductName());            
               logger.finest("ProductCodeName: " + info.getProductCodeName());            
               logger.finest("ProductPrefix: " + info.getProductPrefix());
               logger.finest("ProductCollectionId: " + info.getProductCollectionId());            
               return;
           }
           logger.finest("Uri: " + info.getUri());            
           logger.finest("ProductName: " + info.getProductName());            
           logger.finest("ProductCodeName: " + info.getProductCodeName());            
           logger.finest("ProductPrefix: " + info.getProductPrefix());            
           logger.finest("ProductCollectionId: " + info.getProductCollectionId());            
           userData = info.getUserData();
           // Secure mode is chosen only when the user data, trimmed and lower-cased, equals
           // secured, so bytes spelling " Secured " give true. Null, empty or any other text keeps
           // the unsecured default.
           if (userData!=null && userData.length != 0) {
               securityString = new String(userData).trim().toLowerCase();
           }
           logger.finest("SecurityString: " + securityString);
           isSecure = securityString.equals("secured");
        
           //
           // Let's check whether the instance responding to the Probe message
           // is a module that has already performed it's registration.
           //
           if (listInstances.containsKey(info.getProductPrefix())) {
           
               //
               // If the instance exists we compare the timestamp received
               // in the notification with the one we received last time.
               // We ignore the notif if it is not newer and the module
               // is not finalized.
               //
               Long previousTimeStamp = (Long)listInstances.get(info.getProductPrefix());
               Long newTimeStamp = new Long(info.getTimeStamp());
         
               // Example: with a stored timestamp of 100 and an active module, a new timestamp of
               // 100 or 90 is a repeat and is ignored. A new timestamp of 120 counts as a restart,
               // so the old entry is replaced and another manager is created and started.
               if ((previousTimeStamp.longValue() >= newTimeStamp.longValue()) && !isFinalized) {
                   return;
               } else {
                   logger.info("This is a restart of instance " + info.getProductPrefix());
                   listInstances.remove(info.getProductPrefix());
               }
           }
           //
           // Store in the map of instances
           //
           listInstances.put(info.getProductPrefix(), new Long(info.getTimeStamp()));

           String name=info.getProductName()+ "#" +
                       info.getProductCollectionId()+ "#" +
                       info.getProductPrefix();
           
           MfModuleManagerSupport ms=MfModuleManagerSupport.getManagedElementManager(
                   moduleName,
                   name, info.getUri(), info.getProductPrefix(),
                   isSecure,
                   installedProduct);

           System.out.println("Thread Name = " +  Thread.currentThread().getName());
           ms.setUri(info.getUri());

           // The manager is tracked only after start returns. If start throws, the Throwable catch
           // below prints the error, yet the timestamp is already stored, so a repeat of the same
           // HELLO is ignored.
           ms.start();
           listManagers.add(ms);
           System.out.println("handleNotification");

       } catch (Throwable e) {
           System.out.println("Caught Exception : " + e.toString() + " message : " + e.getMessage());
           e.printStackTrace();
       }

   }
}
