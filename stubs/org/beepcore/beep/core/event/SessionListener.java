package org.beepcore.beep.core.event;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
/** Told of the changes of a session. */
public interface SessionListener {
    void greetingReceived(SessionEvent event);
    void sessionClosed(SessionEvent event);
    void sessionReset(SessionResetEvent event);
}
