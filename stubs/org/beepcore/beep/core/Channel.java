package org.beepcore.beep.core;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
/** One channel of a session. */
public interface Channel {
    void setRequestHandler(RequestHandler handler);
    /** Sends a MSG; its replies go to the listener, in the session reader thread. */
    void sendMSG(OutputDataStream data, ReplyListener listener) throws BEEPException;
}
