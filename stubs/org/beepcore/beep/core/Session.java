package org.beepcore.beep.core;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
import org.beepcore.beep.core.event.SessionListener;

/** A session: channels over one connection. */
public interface Session {
    /** Starts a channel of the given profile on the peer, waiting for its answer. */
    Channel startChannel(String profileUri) throws BEEPException;
    void addSessionListener(SessionListener listener);
    void close() throws BEEPException;
}
