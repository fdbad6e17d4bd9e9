package org.beepcore.beep.core;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
/** A received message. */
public interface Message {
    int MESSAGE_TYPE_MSG = 1;
    int MESSAGE_TYPE_RPY = 2;
    int MESSAGE_TYPE_ERR = 3;
    int MESSAGE_TYPE_ANS = 4;
    int MESSAGE_TYPE_NUL = 5;

    int getMsgno();
    int getAnsno();
    int getMessageType();
    InputDataStream getDataStream();
}
