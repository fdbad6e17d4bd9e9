package org.beepcore.beep.profile;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
import org.beepcore.beep.core.BEEPException;
import org.beepcore.beep.core.StartChannelListener;

/** A profile: gives the listener that starts its channels. */
public interface Profile {
    StartChannelListener init(String uri, ProfileConfiguration config) throws BEEPException;
}
