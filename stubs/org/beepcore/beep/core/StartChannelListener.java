package org.beepcore.beep.core;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
/** Called when the peer starts a channel of the profile it is registered for. */
public interface StartChannelListener {
    boolean advertiseProfile(Session session) throws BEEPException;
    void startChannel(Channel channel, String encoding, String data) throws StartChannelException;
    void closeChannel(Channel channel) throws CloseChannelException;
}
