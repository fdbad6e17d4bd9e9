/*
 * Thrown by the KstatCtl constructor when the native open returns zero.
 */
package com.sun.mfwk.cmmnative.solaris.kstat;

public class KstatOpenException extends KstatException {}
