package org.beepcore.beep.profile;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
/** The settings of a profile (none are used). */
public class ProfileConfiguration {
}
