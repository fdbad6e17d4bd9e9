package org.beepcore.beep.core;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
/** Receives the replies to one MSG: one RPY or ERR, or a series of ANS ended by NUL. */
public interface ReplyListener {
    void receiveRPY(Message message) throws AbortChannelException;
    void receiveERR(Message message) throws AbortChannelException;
    void receiveANS(Message message) throws AbortChannelException;
    void receiveNUL(Message message) throws AbortChannelException;
}
