/*
 * Request message with one object name and a variable-length list of attribute names. On the wire
 * the name string comes first, then an int count, then each XDR_StringName in turn. Decoding reads
 * in that order and rebuilds the array from the count.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class GetAttributesReq implements XdrAble {
    public String objectName;
    public XDR_StringName [] attributesName;

    public GetAttributesReq() {
    }

    public GetAttributesReq(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeString(objectName);
        // attributesName must be non-null here; an empty array writes only a count of 0.
        int n = attributesName.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            attributesName[i].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        objectName = xdr.xdrDecodeString();
        int s1 = xdr.xdrDecodeInt();
        // A negative count cannot come from xdrEncode, so it is rejected before any element is
        // read.
        if (s1 < 0) {
            throw new OncRpcException("negative array length " + s1);
        }
        List items = new ArrayList();
        for (int i = 0; i < s1; i++) {
            items.add(new XDR_StringName(xdr));
        }
        attributesName = (XDR_StringName[])
            items.toArray(new XDR_StringName[items.size()]);
    }
}
