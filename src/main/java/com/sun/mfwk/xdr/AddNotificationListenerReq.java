/*
 * Request body for adding a notification listener: one object name, written and read as a single
 * XDR string. The decoding constructor fills it from the stream, while the no-argument constructor
 * leaves it for the caller to set before xdrEncode.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class AddNotificationListenerReq implements XdrAble {
    public String objectName;

    public AddNotificationListenerReq() {
    }

    public AddNotificationListenerReq(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeString(objectName);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        objectName = xdr.xdrDecodeString();
    }
}
