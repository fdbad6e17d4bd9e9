package com.sun.mfwk.cmx;

import org.beepcore.beep.core.BEEPException;
import org.beepcore.beep.core.Channel;
import org.beepcore.beep.core.CloseChannelException;
import org.beepcore.beep.core.MessageMSG;
import org.beepcore.beep.core.RequestHandler;
import org.beepcore.beep.core.Session;
import org.beepcore.beep.core.StartChannelException;
import org.beepcore.beep.core.StartChannelListener;
import org.beepcore.beep.profile.Profile;
import org.beepcore.beep.profile.ProfileConfiguration;

/**
 * <b>MfBeepNotificationProfile</b> represents a BEEP NotifcationProfile
 */
class MfBeepNotificationProfile implements Profile, StartChannelListener,
        RequestHandler {

    public final static String NOTIFICATION_URI = "http://iana.org/beep/transient/cmx/NOTIFICATION";

    
    /* user methods */

    /**
     * Method : called to notify the profile of incoming data
     *
     *
     */
    public void receiveMSG(MessageMSG message)  {
    }

    /* Profile Implementation */

    /**
     * Method: Profile initialization.
     *
     *
     */
    public StartChannelListener init(String uri, ProfileConfiguration config   )
            throws BEEPException {
        return this;
    }

    /**
     * Method : callback which is invoked when a channel is started;
     * registers this profile as the channel's request handler.
     *
     *
     */
    public void startChannel(Channel channel, String encoding, String data )
            throws StartChannelException {
        channel.setRequestHandler(this);
    }

    /**
     * Method :  implement the StartChannelListener method closeChannel
     *
     *
     */
    public void closeChannel(Channel channel) throws CloseChannelException {
        channel.setRequestHandler(null);
    }

    /**
     * Method : advertiseProfile
     *
     *
     */
    public boolean advertiseProfile(Session parentsession) {
        return true;
    }
}
