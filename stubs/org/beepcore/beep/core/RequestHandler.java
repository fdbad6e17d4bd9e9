package org.beepcore.beep.core;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
/** Receives the MSG messages that arrive on a channel. */
public interface RequestHandler {
    void receiveMSG(MessageMSG message);
}
