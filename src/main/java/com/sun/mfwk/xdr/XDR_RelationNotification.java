/*
 * Carries a relation notification over XDR: the embedded simple notification first, then the
 * source and destination instance IDs, two locality flags and the relation type. jesmfxdrnotif
 * passes relationType to Class.forName as a class name. The decode order mirrors the encode order
 * exactly.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_RelationNotification implements XdrAble {
    public XDR_SimpleNotification notification;
    public String sourceInstanceID;
    public String destinationInstanceID;
    public boolean isSourceLocal;
    public boolean isDestinationLocal;
    public String relationType;

    public XDR_RelationNotification() {
    }

    public XDR_RelationNotification(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        notification.xdrEncode(xdr);
        xdr.xdrEncodeString(sourceInstanceID);
        xdr.xdrEncodeString(destinationInstanceID);
        xdr.xdrEncodeBoolean(isSourceLocal);
        xdr.xdrEncodeBoolean(isDestinationLocal);
        xdr.xdrEncodeString(relationType);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        // The embedded notification is decoded first because it is encoded first; its stream
        // constructor consumes its five fields before the IDs are read.
        notification = new XDR_SimpleNotification(xdr);
        sourceInstanceID = xdr.xdrDecodeString();
        destinationInstanceID = xdr.xdrDecodeString();
        isSourceLocal = xdr.xdrDecodeBoolean();
        isDestinationLocal = xdr.xdrDecodeBoolean();
        relationType = xdr.xdrDecodeString();
    }
}
