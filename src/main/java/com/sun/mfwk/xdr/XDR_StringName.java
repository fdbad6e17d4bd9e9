/*
 * Wraps a single string as an XdrAble so it can be an element of XDR arrays, such as the
 * notification type list and the string-array value that jesmfxdrnotif unwraps.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_StringName implements XdrAble {
    public String value;

    public XDR_StringName() {
    }

    /**
     * Builds an element for encoding without reading a stream.
     */
    public XDR_StringName(String value) {
        this.value = value;
    }

    public XDR_StringName(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeString(value);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        value = xdr.xdrDecodeString();
    }
}
