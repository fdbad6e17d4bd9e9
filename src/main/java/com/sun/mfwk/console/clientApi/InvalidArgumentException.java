package com.sun.mfwk.console.clientApi;

/**
 * The Invalid Argument Exception.
 * 
 */
public class InvalidArgumentException extends ClientApiException {

	/**
	 * Constructor that takes a String.
	 * @param argument An invalid argument
	 */
	public InvalidArgumentException(String argument) {
		super("Invalid argument: " + argument);
	}
}
