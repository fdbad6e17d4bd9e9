/*
 * Ten request codes, 0 through 9, one per remote operation. Since these values travel on the wire,
 * renumbering any of them breaks peers that use the old numbers.
 */
package com.sun.mfwk.xdr;

/** The operation code that starts every request, before its *Req. */
public interface JESMF_OPERATION{
    public static final int JESMF_GET_ATTRIBUTE = 0;
    public static final int JESMF_GET_ATTRIBUTES = 1;
    public static final int JESMF_GET_ALL_ATTRIBUTES = 2;
    public static final int JESMF_SET_ATTRIBUTE = 3;
    public static final int JESMF_INVOKE = 4;
    public static final int JESMF_QUERY_NAMES = 5;
    public static final int JESMF_IS_REGISTERED = 6;
    public static final int JESMF_GET_MBEAN_COUNT = 7;
    public static final int JESMF_GET_MBEAN_INFO = 8;
    public static final int JESMF_ADD_NOTIFICATION_LISTENER = 9;
}
