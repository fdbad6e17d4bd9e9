package com.sun.mfwk.cmx;

import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

/**
 * <b>ListChannel</b> represents the channels accessible for notif. The listChannelFree
 * is the list of free channels; it is filled in the constructor
 * with a maximum of available channels (maxListChannel). getChannelNumber gets a free
 * channel, releaseChannel releases a channel.
 *
 */




public class ListChannel {

    private List listChannelFree;
    /* 10 threads max modifiy this value to increase */
    /* the number of concurrent operations */
    final int maxListChannel = 10;
    private boolean stopped = false;
    protected static Logger logger;
    
    static {
        logger = MfLogService.getLogger("ListChanenel");
    }    
    
    /**
     *
     * constructor
     *
     */
    ListChannel() {
        listChannelFree = new LinkedList();
        for (int i = 0; i < maxListChannel; i++) {
            listChannelFree.add(new Integer(i));
        }
    }
    
    /**
     *
     * return the maximum number of channels
     *
     *
     */
    public int getMaxListChannel() {
        return maxListChannel;
    }
    
    /**
     *
     * return a free channel number,
     * waiting if no channel is available; fails once the list is stopped
     *
     */
    
    public synchronized int getChannelNumber() throws IOException {
        while (listChannelFree.size() == 0) {
            if (stopped) {
                throw new IOException("channels cleared, session closed");
            }
            try {
                wait();
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("interrupted while waiting for a free channel");
            }
        }
        return ((Integer) listChannelFree.remove(0)).intValue();
    }
    
    /**
     *
     * free the channel rank in param
     *
     *
     */
    public synchronized void releaseChannel(int channelNumber) {
        listChannelFree.add(new Integer(channelNumber));
        notifyAll();
    }
    
    /**
     *
     * wake up all the threads waiting and mark the list as stopped
     *
     *
     */
    public synchronized void clearAll() {
        logger.entering("ListChannel", "ClearAll");
        logger.finer("ClearAll started");
        notifyAll();
        stopped = true;
        logger.finer("ClearAll sone");
        logger.exiting("ListChannel", "ClearAll");
    }
    
    /***
     *
     *  return the Channel Status
     */
    
    public synchronized boolean status() {
        return stopped;
    }
    
}
