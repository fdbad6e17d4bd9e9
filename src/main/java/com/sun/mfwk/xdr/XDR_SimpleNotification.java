/*
 * Carries the part that every notification shares over XDR: type, source, sequence number, time
 * stamp and message, in that order. The MBean and relation structures hold it as their
 * notification field, and jesmfxdrnotif reads the attribute and alarm structures' notification
 * field as this type too.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_SimpleNotification implements XdrAble {
    public String type;
    public String source;
    public long sequenceNumber;
    public long timeStamp;
    public String message;

    public XDR_SimpleNotification() {
    }

    public XDR_SimpleNotification(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeString(type);
        xdr.xdrEncodeString(source);
        // Both longs travel as 64-bit XDR values, so sequence numbers and time stamps keep their
        // full long range.
        xdr.xdrEncodeLong(sequenceNumber);
        xdr.xdrEncodeLong(timeStamp);
        xdr.xdrEncodeString(message);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        type = xdr.xdrDecodeString();
        source = xdr.xdrDecodeString();
        sequenceNumber = xdr.xdrDecodeLong();
        timeStamp = xdr.xdrDecodeLong();
        message = xdr.xdrDecodeString();
    }
}
