/*
 * Turns BEEP session events into JMX connection notifications sent to its own listeners. As a
 * SessionListener it reacts only to a session closing: it clears the given ListChannel, passes
 * null to the MessageQueue, and then maps the TCPSession state to a CLOSED or FAILED notification.
 * sendClose lets callers send a connection notification of their own through the same broadcaster.
 */
package com.sun.mfwk.cmx;

import com.sun.mfwk.util.log.MfLogService;

import java.net.Socket;
import java.util.logging.Logger;

import javax.management.NotificationBroadcasterSupport;
import javax.management.remote.JMXConnectionNotification;

import org.beepcore.beep.core.event.SessionEvent;
import org.beepcore.beep.core.event.SessionListener;
import org.beepcore.beep.core.event.SessionResetEvent;
import org.beepcore.beep.lib.MessageQueue;
import org.beepcore.beep.transport.tcp.TCPSession;

/**
   Listens to BEEP session events and emits a JMX connection notification
   when the session is closed or has failed.
*/

class MfSessionNotifDispatcher extends NotificationBroadcasterSupport  implements SessionListener {

    /* a Logger */
    protected static Logger logger = MfLogService.getLogger("MfSessionNotifDispatcher");

    /**
     * Both collaborators are set by the constructor and used only in sessionClosed; passing null
     * for either makes that method fail with NullPointerException.
     */
    private ListChannel listChannelSession = null;
    private MessageQueue msgQueueSession = null;


    /**
     * Only construtor
     */
    public MfSessionNotifDispatcher(ListChannel listChan, MessageQueue queue)  {
        super();
        logger.entering("MfSessionNotifDispatcher","MfSessionNotifDispatcher");
        logger.exiting("MfSessionNotifDispatcher","MfSessionNotifDispatcher");
        msgQueueSession=queue;
        listChannelSession=listChan;
    }

    /**
     * Only entry and exit are logged; a greeting produces no notification.
     */
    public void greetingReceived(SessionEvent event) {
        logger.entering("MfSessionNotifDispatcher","greetingReceived");
        logger.exiting("MfSessionNotifDispatcher","greetingReceived");
    }

    public void sessionClosed(SessionEvent event) {
        JMXConnectionNotification notif_to_propagate = null;
        String type = null;
        logger.entering("MfSessionNotifDispatcher","sessionClosed");
        logger.entering("MfSessionNotifDispatcher","listChannelSession = null");
        listChannelSession.clearAll();
        msgQueueSession.receiveMSG(null);

        // The event source must be a TCPSession; its state decides the notification type.
        int myState=((TCPSession)event.getSource()).getState();
        // map the BEEP session state to a JMX connection notification type
        switch (myState) {
        // State 7 yields CLOSED and state 8 yields FAILED; any other state leaves type null, so
        // only a warning is logged and nothing is sent.
        case 7:
            type = JMXConnectionNotification.CLOSED;
            break;
        case 8:
            type = JMXConnectionNotification.FAILED;
            break;
        default:
        }
        if (type != null) {
            Socket sock = ((TCPSession)event.getSource()).getSocket();
            // The connection id is the socket's string form, or a fixed string when the session
            // has no socket.
            String connId = sock == null ? "MFBugfix ID" : sock.toString();
            // Sequence number 0, no message and no user data are given; the TCPSession itself is
            // the source.
            notif_to_propagate = new JMXConnectionNotification(type, event.getSource(), connId, 0, null, null);
            logger.finer("session Closed, session state:"+myState);
            sendNotification(notif_to_propagate);
        } else {
            logger.warning("session Closed, but session state is unexpected: "+myState);
        }
        logger.exiting("MfSessionNotifDispatcher","sessionClosed");
    }

    /**
     * Only logged; a reset sends no notification.
     */
    public void sessionReset(SessionResetEvent event) {
        logger.entering("MfSessionNotifDispatcher","sessionReset");
        logger.exiting("MfSessionNotifDispatcher","sessionReset");
    }
    /** Sends the given connection notification to the registered listeners.
    */
    public  void sendClose( JMXConnectionNotification reason  )  {
        JMXConnectionNotification notification_to_send = null;
        String type = null;
        logger.entering("MfSessionNotifDispatcher","sendClosed");
        notification_to_send = new JMXConnectionNotification(JMXConnectionNotification.CLOSED,
                                                             "CP:Closure=true",
                                                             "Connection closed",
                                                             0,
                                                             "message closure",
                                                             null
                                                             );
        logger.finer("session Closed");
        try {
            // The notification passed in is sent unchanged, and any exception raised while sending
            // is logged at FINER and swallowed, so callers never see it.
            sendNotification(reason);
        } catch (Exception e ) {
            logger.finer("Exception in sendNottification"+e.getMessage());
        }
        logger.exiting("MfSessionNotifDispatcher","sessionClosed");
    }

}
