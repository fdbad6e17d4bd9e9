package org.beepcore.beep.core;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
import org.beepcore.beep.util.BufferSegment;

/** The payload of a received message, MIME header included, as one segment. */
public class InputDataStream {
    private BufferSegment segment;

    public InputDataStream(byte[] payload) {
        segment = new BufferSegment(payload);
    }

    /** Returns the next segment, or null at the end of the message. */
    public synchronized BufferSegment waitForNextSegment() throws InterruptedException {
        BufferSegment next = segment;
        segment = null;
        return next;
    }
}
