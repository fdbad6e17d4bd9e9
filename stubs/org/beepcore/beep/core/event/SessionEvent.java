package org.beepcore.beep.core.event;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
import java.util.EventObject;

/** An event of a session; its source is the session. */
public class SessionEvent extends EventObject {
    public SessionEvent(Object session) {
        super(session);
    }
}
