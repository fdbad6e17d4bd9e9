/*
 * The keep-alive queue of connections.
 */
package com.sun.cmm;

/**
 * Represent the CMM_KeepAlive interface in CMM
 */
public interface CMM_KeepAlive extends CMM_QueueTimeout {

    public static final String CMM_CREATIONCLASSNAME = "CMM_KeepAlive";
}
