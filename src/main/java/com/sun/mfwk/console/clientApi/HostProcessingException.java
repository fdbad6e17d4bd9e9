package com.sun.mfwk.console.clientApi;

/**
 * Thrown when an error occurs while processing a host.
 * 
 */
public class HostProcessingException extends ClientApiException {

	/**
	 * Constructor that takes a String of the host's name.
	 * @param host the host name.
	 */
	public HostProcessingException(String host) {
		super("Error processing the host: " + host);
	}
}
