/*
 * Routes JMX notifications from one broadcaster to listeners registered per ObjectName, restoring
 * each listener's own handback. Listeners are added with an MfCustomHandBack that wraps the
 * ObjectName and the caller's handback; the wrapper is registered with the inherited
 * NotificationBroadcasterSupport, and a ListenerInfo is kept in a table keyed by ObjectName. When
 * a notification is sent, the overridden handleNotification unwraps the handback, compares the
 * notification source with the wrapped ObjectName and forwards only on a match. The removal
 * methods look up the table first and then remove the matching registrations from the superclass
 * using the stored wrapper, so additions and removals must go through this class to keep both in
 * step.
 */
package com.sun.mfwk.cmx;

import com.sun.mfwk.util.log.MfLogService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.management.ListenerNotFoundException;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
   This class is used to map handback. And forward JMXRemote notifications to the right listener
   The table finds the reference to the original HandBack, given the objextName, NotificationListener and NotificationFilter
   This table is protected by a mutex mechanism.
*/
class MfJmxNotifDispatcher extends NotificationBroadcasterSupport {

    /**
     * Maps an ObjectName to an ArrayList of ListenerInfo, one per registration; an entry is
     * removed once its list becomes empty, so a present key always has at least one listener.
     * Every access is made while holding this table's monitor.
     */
    private Hashtable handBackMappingTable = new Hashtable();
    protected static Logger logger = MfLogService.getLogger("JmxNotifDispatcher");

    /**
       Class used to store the association between listener and handback
    */
    private class ListenerInfo {

        private NotificationListener notifListener=null;
        private NotificationFilter notifFilter=null;
        /**
         * originalHandback is the caller's handback used for matching, while customHandback is the
         * wrapper actually registered with the superclass and needed to remove that registration.
         */
        private Object originalHandback=null;
        private MfCustomHandBack customHandback = null;


        public ListenerInfo(NotificationListener nL, NotificationFilter nF ,
                            Object originalHB, MfCustomHandBack customHB) {
            notifListener = nL;
            notifFilter = nF;
            originalHandback = originalHB;
            customHandback = customHB;
        }

        public NotificationListener getNotifListener() {
            return notifListener;
        }
        public NotificationFilter getNotifFilter() {
            return notifFilter;
        }
        public Object getOriginalHandback() {
            return originalHandback;
        }
        public MfCustomHandBack getCustomHandback() {
            return customHandback;
        }
        /**
         * Returns true if the notificaitonListener, notificationFilter and original handBack of this object
         * are similar to the listener, filter, and hb in parameters
         * @return true if the notificaitonListener and Notification filter, handback of this object
         * are similar to the listener, filter, and hb in parameters
         */
        public boolean sameAs(NotificationListener nL, NotificationFilter nF, Object hb) {
            // Matching is by reference (==), not equals, so a filter or handback that is equal but
            // a different object does not match; the original handback is compared, not the
            // wrapper.
            return (getNotifListener() == nL &&
                    getNotifFilter() == nF &&
                    getOriginalHandback() == hb);
        }
        /**
         * Returns true if the notificaitonListener of this object
         * are similar to the listener in parameters
         * @return true if the notificaitonListener for this object
         * are similar to the listener in parameters
         */
        public boolean sameAs(NotificationListener nL){
            return (getNotifListener() == nL);
        }
    }

    public MfJmxNotifDispatcher(){
        super();
    }

    public void addNotificationListener(NotificationListener listener,
                                        NotificationFilter filter,
                                        Object handback) {
        logger.entering("JmxNotifDispatcher","addNotificationListener");

        //extract from customHB objectName, and customHB....
        MfCustomHandBack myCustomHB = (MfCustomHandBack) handback;
        // The handback must be an MfCustomHandBack carrying the ObjectName; any other type fails
        // the cast above, and a null handback fails here with NullPointerException.
        ObjectName myON = (ObjectName) myCustomHB.getObjectName();
        Object originalHB = myCustomHB.getOriginalHandBack();

        ListenerInfo listener_info = new ListenerInfo(listener, filter, originalHB, myCustomHB);

        // The superclass registration and the table update happen under the same lock so a
        // concurrent removal never sees one without the other. The wrapper, not the original
        // handback, is registered, so handleNotification receives it.
        synchronized(handBackMappingTable){
            super.addNotificationListener(listener, filter, handback);
            // A second registration for the same ObjectName is appended to the existing list, so
            // duplicates of the same triple are kept as separate entries.
            if (handBackMappingTable.containsKey(myON)){
                logger.finer("table already has a key myON: "+myON.getCanonicalName());
                ArrayList curr=(ArrayList) handBackMappingTable.get(myON);
                curr.add(listener_info);
            }else{
                logger.finer("creating entry with key myON: "+myON.getCanonicalName());
                ArrayList curr=new ArrayList();
                curr.add(listener_info);
                handBackMappingTable.put(myON,curr);
            }
        }
        logger.exiting("JmxNotifDispatcher","addNotificationListener");
    }

    /**
     * Removes one registration identified by ObjectName, listener, filter and the caller's
     * original handback, throwing ListenerNotFoundException when the ObjectName has no entry or no
     * entry matches.
     */
    protected void removeNotificationListener(ObjectName onParam, NotificationListener listener, NotificationFilter filter, Object hb) throws ListenerNotFoundException
    {
        logger.entering("JmxNotifDispatcher","removeNotificationListener");
        boolean theEntryExists=false;
        synchronized(handBackMappingTable) {
            theEntryExists = handBackMappingTable.containsKey(onParam);
            if (theEntryExists){
                logger.finer("entry for this on exists");
                ArrayList aList = (ArrayList) handBackMappingTable.get(onParam);
                logger.finer("nb listeners registered"+aList.size());
                boolean matchFound = false;
                for (int i=0; i<aList.size() ; i++) {
                    ListenerInfo listener_info = (ListenerInfo) aList.get(i);
                    // Only the first matching entry is removed; if the same triple was added
                    // twice, one registration remains.
                    if (listener_info.sameAs(listener,filter, hb)){
                        logger.finer("at least one listener is matching");
                        matchFound = true;
                        MfCustomHandBack mycustomHB = listener_info.getCustomHandback();
                        // The entry leaves the table before the superclass call; the stored
                        // wrapper is passed to the superclass because that is the handback it was
                        // registered with.
                        aList.remove(i);
                        if (aList.size() == 0){
                            logger.finer("no more listener, removing entry on: "+onParam);
                            handBackMappingTable.remove(onParam);
                        }
                        logger.finer("removing listener in notifBroadcasterSupport");
                        super.removeNotificationListener(listener,filter,mycustomHB);
                        //no need to continue the loop
                        break;
                    }
                }
                if (!matchFound){
                    logger.severe("no matching name/listener/filter/handback found in table");
                    logger.exiting("JmxNotifDispatcher","removeNotificationListener");
                    throw (new ListenerNotFoundException());
                }
            }else{
                logger.severe("ON has no entry registered in table, but ON is registered in server " +
                              "either no listeners have ever been added, either this ON has been added/removed/added in server");
                logger.exiting("JmxNotifDispatcher","removeNotificationListener");
                throw (new ListenerNotFoundException());
            }
        }
        logger.exiting("JmxNotifDispatcher","removeNotificationListener");
    }

    /**
       Removes every registration of the given listener for the given ObjectName,
       both from the table and from the underlying NotificationBroadcasterSupport.
    */
    public void removeNotificationListener(ObjectName onParam, NotificationListener listener) throws ListenerNotFoundException{
        // Entries removed from the table are collected here so they can be removed from the
        // superclass after the scan.
        ArrayList toRemove=new ArrayList();
        boolean matchFound=false;
        // Set when the superclass lacks a registration found in the table; the exception is thrown
        // only after all collected entries have been tried and the lock released.
        boolean finalFailed = false;
        logger.entering("JmxNotifDispatcher","removeNotificationListener");
        synchronized(handBackMappingTable) {
            if (handBackMappingTable.containsKey(onParam)){
                matchFound=false;
                logger.finer("entry for this on exists");
                ArrayList aList = (ArrayList) handBackMappingTable.get(onParam);
                logger.finer("nb listeners registered"+aList.size());
                for (int i=0; i<aList.size() ; i++) {
                    ListenerInfo listener_info = (ListenerInfo) aList.get(i);
                    if (listener_info.sameAs(listener)){
                        logger.finer("at least one listener is matching");
                        matchFound = true;
                        toRemove.add(listener_info);
                        logger.finer("removing listener in notifBroadcasterSupport");
                        // Decrementing i after the removal keeps the scan on the element that
                        // shifted into this slot. Example: list [A, B, A] and listener A: i=0
                        // removes A giving [B, A], i becomes -1 then 0 for B, i=1 removes A giving
                        // [B], and the loop ends.
                        aList.remove(i);
                        i--;
                    }
                }  //endfor
                // Unlike the single removal, the empty check runs after the whole scan, and
                // matching is by listener only, so every filter and handback registered by that
                // listener for this ObjectName is removed.
                if (aList.size() == 0){
                    logger.finer("no more listener, removing entry on: "+onParam);
                    handBackMappingTable.remove(onParam);
                }
                if (!matchFound){
                    logger.finer("no matching listeners found");
                    logger.exiting("JmxNotifDispatcher","removeNotificationListener");
                    throw (new ListenerNotFoundException());
                }
                logger.finer("nb matching listeners found"+toRemove.size());
                for (int i=0 ; i<toRemove.size(); i++) {
                    ListenerInfo listener_info = (ListenerInfo) toRemove.get(i);
                    try{
                        logger.finer("removing listener in notifBroadcasterSupport");
                        // Each registration is removed with its own filter and wrapper, as the
                        // superclass matches the full triple.
                        super.removeNotificationListener(listener_info.getNotifListener(),listener_info.getNotifFilter(),
                                                         listener_info.getCustomHandback());
                    }catch(ListenerNotFoundException e){
                        logger.severe("some listeners found in table are not in notifBroadcasterSupport...");
                        finalFailed=true;
                    }//endcatch
                }
            }else{
                logger.severe("ON has no entry registered in table, but ON is registered in server " +
                              "either no listeners have ever been added, either this ON has been added/removed/added in server");
                logger.exiting("JmxNotifDispatcher","removeNotificationListener");
                throw (new ListenerNotFoundException());
            }
        }
        if (finalFailed) {
            logger.exiting("JmxNotifDispatcher","removeNotificationListener");
            throw(new ListenerNotFoundException());
        }
        logger.exiting("JmxNotifDispatcher","removeNotificationListener");

    }


    /**
       Forwards the notification, with its original handback, to the listener
       when the notification source is the ObjectName the listener registered for;
       otherwise the notification is discarded.
    */
    protected void handleNotification(NotificationListener listenerParam,
                                      Notification notifParam,
                                      Object handbackParam) {
        logger.entering("JmxNotifDispatcher","handleNotification");

        ObjectName onWanted = null;
        Object originalHb =null;
        ObjectName onInNotif = null;
        MfCustomHandBack customHB = null;

        logger.finest("listenerId: "+ listenerParam.toString()
                      + "\nthread_id: " + Thread.currentThread().getName()
                      + "\nnotif length: " + (notifParam.getMessage() == null ? "null" : String.valueOf(notifParam.getMessage().length()))
                      + "\nnotif: " + notifParam
                      + "\n");

        //extract handback
        customHB = (MfCustomHandBack) handbackParam;
        // NotificationBroadcasterSupport calls this once per registered listener during
        // sendNotification, passing the handback it was registered with, which is the wrapper from
        // addNotificationListener.
        if (customHB == null){
            logger.severe("myCustomHB should never be null, discarding notif\n");
            return;
        }
        onWanted = customHB.getObjectName();

        logger.finer("Notification:\n"+
                     "message: "+notifParam.getMessage()+"\n"+
                     "getSequenceNumber: "+notifParam.getSequenceNumber()+"\n"+
                     "getTimeStamp: "+notifParam.getTimeStamp()+"\n"+
                     "getType: "+notifParam.getType()+"\n"+
                     "toString: "+notifParam.toString());

        logger.finer("notif.getSource():  "+notifParam.getSource());

        // The source is expected to be a String holding an ObjectName; when parsing fails
        // onInNotif stays null and the notification is dropped below.
        String notifSource = (String) notifParam.getSource();
        try{
            onInNotif=new ObjectName(notifSource);
        }catch(Exception e){
            logger.severe("Execption foudn when creating objectName");
        }
        if (null== onInNotif){
            logger.severe("onInNotif should never be null, discarding notif");
            return;
        }
        originalHb=customHB.getOriginalHandBack();

        // ObjectName.equals compares canonical names, so key order in the source string does not
        // matter.
        if (
            (onInNotif!=null) && (onWanted!=null) &&
            (onWanted.equals(onInNotif))
            )
        {
            logger.finest("forwardinf Notif, ON: "+onInNotif+"listener: "+listenerParam);
            // The listener receives the caller's original handback, never the wrapper.
            listenerParam.handleNotification (notifParam,originalHb);
        }else{
            logger.finest("Discarding notif, onInNotif: "+onInNotif+" onWanted: "+onWanted);
        }
        logger.exiting("JmxNotifDispatcher","handleNotification");
    }
}
