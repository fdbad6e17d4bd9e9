/*
 * Notification of an attribute change: a nested XDR_SimpleNotification, the attribute name and
 * type strings, then the old and new values as two XDR_BufferValue objects. Both methods follow
 * this order, so the old value always precedes the new one on the wire.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_AttributeChangeNotification implements XdrAble {
    public XDR_SimpleNotification notification;
    public String attributeName;
    public String attributeType;
    public XDR_BufferValue oldValue;
    public XDR_BufferValue newValue;

    public XDR_AttributeChangeNotification() {
    }

    public XDR_AttributeChangeNotification(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        notification.xdrEncode(xdr);
        xdr.xdrEncodeString(attributeName);
        xdr.xdrEncodeString(attributeType);
        // Both value objects must be non-null. Each writes its own type tag, and nothing here
        // forces old and new to share a tag.
        oldValue.xdrEncode(xdr);
        newValue.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        notification = new XDR_SimpleNotification(xdr);
        attributeName = xdr.xdrDecodeString();
        attributeType = xdr.xdrDecodeString();
        oldValue = new XDR_BufferValue(xdr);
        newValue = new XDR_BufferValue(xdr);
    }
}
