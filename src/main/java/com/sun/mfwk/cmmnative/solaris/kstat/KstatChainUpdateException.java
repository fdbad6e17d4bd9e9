/*
 * Checked exception declared by KstatCtl.chainUpdate when a native chain update fails.
 */
package com.sun.mfwk.cmmnative.solaris.kstat;

public class KstatChainUpdateException extends KstatException{}
