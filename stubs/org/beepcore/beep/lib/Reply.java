package org.beepcore.beep.lib;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
import org.beepcore.beep.core.Message;
import org.beepcore.beep.core.ReplyListener;

/** A ReplyListener whose replies are read by a waiting thread. */
public class Reply implements ReplyListener {
    private MessageQueue replies = new MessageQueue();

    public void receiveRPY(Message message) {
        replies.receiveMSG(message);
    }

    public void receiveERR(Message message) {
        replies.receiveMSG(message);
    }

    public void receiveANS(Message message) {
        replies.receiveMSG(message);
    }

    public void receiveNUL(Message message) {
        replies.receiveMSG(message);
    }

    /** Waits for the next reply. */
    public Message getNextReply() throws InterruptedException {
        return replies.getNextMessage();
    }
}
