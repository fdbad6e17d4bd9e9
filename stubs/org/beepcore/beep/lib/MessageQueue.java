package org.beepcore.beep.lib;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
import java.util.LinkedList;

import org.beepcore.beep.core.Message;

/** A blocking FIFO of messages; null may be queued to wake the reader. */
public class MessageQueue {
    private LinkedList queue = new LinkedList();

    public synchronized void receiveMSG(Message message) {
        queue.addLast(message);
        notifyAll();
    }

    public synchronized Message getNextMessage() throws InterruptedException {
        while (queue.isEmpty()) {
            wait();
        }
        return (Message) queue.removeFirst();
    }
}
