package org.beepcore.beep.core.event;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
/** A session was reset. */
public class SessionResetEvent extends SessionEvent {
    public SessionResetEvent(Object session) {
        super(session);
    }
}
