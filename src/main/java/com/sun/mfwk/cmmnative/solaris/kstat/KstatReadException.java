/*
 * Checked exception declared by Kstat.read when the native read fails.
 */
package com.sun.mfwk.cmmnative.solaris.kstat;

public class KstatReadException extends KstatException {}
