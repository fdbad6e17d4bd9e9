package com.sun.mfwk.cmx;

import com.sun.mfwk.xdr.GetAllAttributesReq;
import com.sun.mfwk.xdr.JESMF_OPERATION;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * <b>MfBeepExtendedConnectorClient</b> is the MBeanServerConnection of the
 * cmx connector with one more operation: reading all the attributes of an
 * MBean in one request.
 */
public class MfBeepExtendedConnectorClient extends MfBeepConnectorClient {

    /**
     * constructor; does not connect
     *
     * @param port the port of the connector server
     * @param host the host of the connector server
     */
    public MfBeepExtendedConnectorClient(int port, String host) {
        super(port, host);
    }

    /**
     * Returns all the readable attributes of the MBean with their values.
     *
     * @param name the ObjectName of the MBean
     */
    public AttributeList getAttributesAll(ObjectName name) throws Exception {
        logger.entering("MfBeepExtendedConnectorClient", "getAttributesAll");
        if (name == null) {
            throw new javax.management.RuntimeOperationsException(
                    new IllegalArgumentException("ObjectName cannot be null"), "null ObjectName");
        }
        GetAllAttributesReq req = new GetAllAttributesReq();
        req.objectName = name.toString();
        AttributeList list = attributeList(JESMF_OPERATION.JESMF_GET_ALL_ATTRIBUTES, req);
        logger.exiting("MfBeepExtendedConnectorClient", "getAttributesAll");
        return list;
    }
}
