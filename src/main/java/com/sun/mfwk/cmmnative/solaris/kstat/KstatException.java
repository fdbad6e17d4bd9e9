/*
 * Abstract base of the checked exceptions thrown by the kstat classes.
 */
package com.sun.mfwk.cmmnative.solaris.kstat;

public abstract class KstatException extends Exception {}
