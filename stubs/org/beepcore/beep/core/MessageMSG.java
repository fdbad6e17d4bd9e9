package org.beepcore.beep.core;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
/** A received MSG, answered through these methods on its own channel. */
public interface MessageMSG extends Message {
    void sendRPY(OutputDataStream data) throws BEEPException;
    void sendERR(OutputDataStream data) throws BEEPException;
    void sendANS(OutputDataStream data) throws BEEPException;
    void sendNUL() throws BEEPException;
}
