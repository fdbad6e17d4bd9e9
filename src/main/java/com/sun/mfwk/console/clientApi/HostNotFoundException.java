package com.sun.mfwk.console.clientApi;

/**
 * Thrown when a host cannot be found.
 * 
 */
public class HostNotFoundException extends ClientApiException {

	/**
	 * Constructor that takes a String of the host's name.
	 * @param host The host's name
	 */
	public HostNotFoundException(String host) {
		super("Cannot find host " + host);
	}
}
