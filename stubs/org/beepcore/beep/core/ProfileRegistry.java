package org.beepcore.beep.core;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
import java.util.Hashtable;

/** The profiles a session accepts, by URI. */
public class ProfileRegistry {
    private Hashtable listeners = new Hashtable();

    public void addStartChannelListener(String profileUri, StartChannelListener listener) {
        listeners.put(profileUri, listener);
    }

    public StartChannelListener getStartChannelListener(String profileUri) {
        return (StartChannelListener) listeners.get(profileUri);
    }
}
