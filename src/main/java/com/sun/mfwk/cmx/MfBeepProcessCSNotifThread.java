/*
 * Turns frames from the server's notification channel into JMX notifications on a worker thread.
 * The ReplyListener callbacks only push ANS and NUL replies into the shared MessageQueue. The
 * worker started by the constructor takes each message, joins its data segments into one byte
 * array, drops a two-byte header and decodes the rest with jesmfxdrnotif. Decoded CLOSED or FAILED
 * connection notifications go to the session dispatcher and all others go to the JMX dispatcher. A
 * NUL ends the worker, and receiveNUL blocks until it has; terminate() stops the worker from
 * outside.
 */
package com.sun.mfwk.cmx;

import com.sun.mfwk.util.IOutil.MfTypeIOUtil;
import com.sun.mfwk.util.log.MfLogService;
import com.sun.mfwk.xdr.jesmfxdrnotif;

import java.util.logging.Logger;

import javax.management.Notification;
import javax.management.remote.JMXConnectionNotification;

import org.beepcore.beep.core.AbortChannelException;
import org.beepcore.beep.core.InputDataStream;
import org.beepcore.beep.core.Message;
import org.beepcore.beep.core.ReplyListener;
import org.beepcore.beep.lib.MessageQueue;
import org.beepcore.beep.util.BufferSegment;

/**
 * MfBeepProcessCSNotifThread is waiting for Notifications sent by the server on
 * the notification channel 
 */

class MfBeepProcessCSNotifThread implements ReplyListener {
    
    private Message myMessage = null;
    private int messageNumber = 0;
    private boolean processFrameThreadStarted =  false;
    /**
     * Volatile because the worker compares it with itself on every pass while terminate() clears
     * it from another thread; null means the worker should stop.
     */
    private volatile Thread processFrameThread = null;
    private jesmfxdrnotif jesmfxdrnotifp = new jesmfxdrnotif();
    private boolean keepProcessing = true;
    /**
     * Hand-off point between threads: the ReplyListener callbacks add to it from BEEP's threads,
     * and the worker removes from it.
     */
    private MessageQueue msgQ = null;
    byte[] oldMessageContent = new byte[0];
    int oldNotifNumber = 0;
    private MfJmxNotifDispatcher notifDispatcher = null;
    private MfSessionNotifDispatcher sessionDispatcher = null;
    private static Logger logger = MfLogService.getLogger("MfBeepProcessCSNotifThread");
    
    
    /**
     * Constructor
     *
     * @param notifDispatcher the MfJmxNotifDispatcher to work with
     *
     * @param sessionDispatcher the MfSessionNotifDispatcher to work with
     *
     * @param msgQ the MessageQueue to work with
     *
     */
    
    protected MfBeepProcessCSNotifThread(MfJmxNotifDispatcher notifDispatcher,
            MfSessionNotifDispatcher sessionDispatcher,
            MessageQueue msgQ ) {
        logger.entering("MfBeepProcessCSNotifThread",  "MfBeepProcessCSNotifThread");
        this.notifDispatcher = notifDispatcher;
        this.sessionDispatcher = sessionDispatcher;
        this.msgQ = msgQ;
        
        // The flag is false on a new instance, so construction always launches the worker; the
        // dispatchers and the queue are set first because the worker reads them at once.
        if (processFrameThreadStarted == false) {
            processFrameThreadStarted = true;
            startProcessFrameThread();
        }
        
        logger.exiting("MfBeepProcessCSNotifThread", "MfBeepProcessCSNotifThread");
    }
    
    /* ReplyListener methods */
    
    /**
     * receive ANS: queue the message for the processing thread
     *
     */
    public void receiveANS(Message message) throws AbortChannelException {
        logger.entering("MfBeepProcessCSNotifThread", "receiveANS");
        
        // No decoding happens on the callback thread; the worker picks the message up from the
        // queue.
        msgQ.receiveMSG(message);
        
        logger.exiting("MfBeepProcessCSNotifThread", "receiveANS");
    }
    
    /**
     * receive ERR: ignored
     *
     */
    public void receiveERR(Message message) throws AbortChannelException {        
        
    }
    
    /**
     * receive NUL: queue the message and wait for the processing thread to end
     *
     */
    public void receiveNUL(Message message) throws AbortChannelException {
        logger.entering("MfBeepProcessCSNotifThread", "receiveNUL");
        
        // The NUL goes through the queue like an answer; join then blocks this callback until the
        // worker has read it and returned. The started flag is cleared whether or not the wait is
        // interrupted.
        msgQ.receiveMSG(message);
        
        try {
            processFrameThread.join();
            processFrameThreadStarted = false;
        }
        catch (InterruptedException e) {
            logger.severe("Thread interrupted while waiting" +
                    e.getMessage());
            processFrameThreadStarted = false;
        }
        
        logger.exiting("MfBeepProcessCSNotifThread", "receiveNUL");
    }
    
    /**
     * receive RPY: ignored
     *
     */
    public void receiveRPY(Message message) throws AbortChannelException {        
        
    }
    
    /*
     *  Private Method Definition
     */
    
    private void startProcessFrameThread() {
        logger.entering("MfBeepProcessCSNotifThread", "startProcessFrameThread");
        
        processFrameThread = new Thread("receiveAnsThread ") {
            public void run() {
                Thread thisThread = Thread.currentThread();
                
                // Stops once terminate() has cleared the field; the check runs after every
                // message, skipped message or interrupted wait.
                while (processFrameThread == thisThread   ) {
                Message tmpMessage = null;
                
                try {                
                    // Blocks until a message arrives; an interrupt, such as the one from
                    // terminate(), leaves tmpMessage null, so the loop condition is checked again.
                    tmpMessage = msgQ.getNextMessage();
                }
                
                catch (InterruptedException e) {
                    logger.severe("Thread interrupted while waiting" +
                            e.getMessage());
                }
                
                // nothing received, check again whether the thread is still running
                if ( tmpMessage == null) {
                    continue;
                }
                
                logger.finest("recvMsg info info:" +
                        "\nmsg no: "   + tmpMessage.getMsgno() +
                        "\nans no: "   + tmpMessage.getAnsno() );
                
                // Types follow the ANS/NUL comments: a NUL ends the worker, and any other type is
                // logged as unexpected but is still decoded below like an ANS.
                switch(tmpMessage.getMessageType()) {
                case 4: // ANS
                    logger.finest("received ANS");
                    break;
                    
                case 5: // NUL
                    logger.info("received NUL, stopping Notif processing thread");
                    return;
                    
                default:
                    logger.severe("received unexpected Message type");
                    break;
                }
                
                InputDataStream dataStream = tmpMessage.getDataStream();
                
                byte[] messageContent = null;
                int messageContentOffset = 0;
                int messageContentLength = 0;
                BufferSegment  bufferSegment = null;
                
                // Gathers all the data segments of the message into one array, ending when a null
                // segment is returned.
                do {
                    bufferSegment = null;
                    
                    try {
                        bufferSegment = dataStream.waitForNextSegment();
                    }
                    catch (InterruptedException e) {
                        logger.severe("Thread interrupted while waiting" +
                                e.getMessage());
                        // Because the loop condition is always true, continue retries the wait for
                        // the segment rather than leaving the loop.
                        continue;
                    }
                    
                    // End of frame
                    if (bufferSegment == null) {
                        break;
                    }
                    
                    //update the big byte[]
                    int tmpMessageContentLength = messageContentLength + bufferSegment.getLength();  //update length
                    // Grows the buffer by the segment length and appends the segment at the old
                    // end: with segments of 3 then 5 bytes, the first pass gives a 3-byte array
                    // and offset 3, and the second gives an 8-byte array whose bytes 3 to 7 hold
                    // the second segment.
                    byte [] messageContentTemp = new byte[tmpMessageContentLength];
                    
                    if (messageContent != null) { // copy the old messageContent into it if needed
                        System.arraycopy(messageContent,0, messageContentTemp,0, messageContentLength);
                    }
                    System.arraycopy(bufferSegment.getData(), 0, messageContentTemp, messageContentOffset, bufferSegment.getLength());
                    messageContentOffset = tmpMessageContentLength;
                    messageContentLength = messageContentOffset;
                    messageContent = new byte [messageContentLength];
                    System.arraycopy(messageContentTemp,0, messageContent,0, tmpMessageContentLength);
                    
                    bufferSegment = null;
                    
                } while (true);
                
                // A message whose stream ends before any segment leaves messageContent null and is
                // skipped.
                if (messageContent == null) {
                    logger.severe("messageContent is null:\n");
                    continue;
                }
                
                logger.finest("notif length :" + messageContent.length + "\n");
                logger.finest("notif raw response:" +
                        MfTypeIOUtil.byteArrayToHexString(messageContent));
                
                //
                // check for Notification
                //
                
                if (messageContent.length < 2)  {
                    // The two header bytes must be present; shorter data cannot be a notification
                    // and is dropped.
                    logger.severe("Unable to strip out DEFAULT CONTENT TYPE Mime header, packet length is too small. not a notif:\n");
                    continue;
                    
                }
                
                // strip Mime Header for default content
                byte [] temp = new byte[messageContentLength];
                System.arraycopy(messageContent ,0, temp,0, messageContentLength);
                
                // Drops the first two bytes, the default content type header: a 10-byte payload
                // gives 8 bytes to the decoder.
                byte [] messageContent2 = new byte[messageContent.length -2];
                System.arraycopy(temp, 2, messageContent2, 0, messageContent2.length);
                Notification notifToSend = null;
                
                try {
                    logger.finest("before decode");
                    // Any exception from decoding discards only this message; the worker keeps
                    // running.
                    notifToSend = jesmfxdrnotifp.mfDecNotification(messageContent2);
                    logger.finest("after decode: ");
                }
                catch (Exception ex) {
                    logger.severe("Error in mfDecNotification, not a notif, discarding:" + ex.getMessage());
                    continue;
                }
                                
                logger.finer(
                        "Notification:" +
                        "\nmessage: " + notifToSend.getMessage() +
                        "\ngetSequenceNumber: " + notifToSend.getSequenceNumber() +
                        "\ngetTimeStamp: " + notifToSend.getTimeStamp() +
                        "\ngetType: " + notifToSend.getType() +
                        "\ngetUserData: " + notifToSend.getUserData() +
                        "\ngetSource: " + notifToSend.getSource().toString() +
                        "\ntoString: " + notifToSend.toString() +
                        "source: " + notifToSend.getSource().toString() );
                
                // Connection CLOSED and FAILED notifications go to the session dispatcher as a
                // JMXConnectionNotification, and every other type goes to the JMX dispatcher. A
                // null dispatcher means that kind of notification is dropped.
                if (!JMXConnectionNotification.CLOSED.equals(notifToSend.getType()) &&
                        !JMXConnectionNotification.FAILED.equals(notifToSend.getType())) {
                    
                    logger.finer("notifDispatcher.sendNotification(notifToSend)");
                    if (notifDispatcher != null) {
                        notifDispatcher.sendNotification(notifToSend);
                    }
                } else {                    
                    logger.finer("sessionClose sent");
                    if (sessionDispatcher != null) {
                    sessionDispatcher.sendClose((JMXConnectionNotification)notifToSend);
                }
                } // end else sessionClose
            }
            }
        };
        
        // processFrameThread is assigned before start, so the worker's first loop check finds
        // itself.
        processFrameThread.start();
        
        logger.exiting("MfBeepProcessCSNotifThread", "startProcessFrameThread");
    }
    
    /**
     * clear the thread reference and interrupt the thread, so that the processing loop stops
     *
     */
    public void terminate() {
        // Clearing the field before the interrupt means that when the worker wakes from its queue
        // wait, its loop check fails and it exits. An interrupt during a segment wait only retries
        // that wait, so the worker stops after it has handled the current message.
        Thread thread = processFrameThread;
        processFrameThread = null;
        if (thread != null) {
            thread.interrupt();
        }
    }    
    
}
