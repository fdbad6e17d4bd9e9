/*
 * Checked exception declared by the Kstat value getters for unsupported data types.
 */
package com.sun.mfwk.cmmnative.solaris.kstat;

public class KstatTypeNotSupportedException extends KstatException {}
