/*
 * Answer entry holding an int type, a string, one XDR_BufferValue and an int nbAttributes, written
 * and read in that order.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_AttValueDescAns implements XdrAble {
    public int type;
    public String value_string;
    public XDR_BufferValue buffer;
    public int nbAttributes;

    public XDR_AttValueDescAns() {
    }

    public XDR_AttValueDescAns(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeInt(type);
        xdr.xdrEncodeString(value_string);
        // buffer must be non-null; it writes its own type tag and value between the string and
        // nbAttributes.
        buffer.xdrEncode(xdr);
        xdr.xdrEncodeInt(nbAttributes);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        type = xdr.xdrDecodeInt();
        value_string = xdr.xdrDecodeString();
        // Decoding the buffer reads however much data its tag selects, so nbAttributes can only be
        // found after it.
        buffer = new XDR_BufferValue(xdr);
        nbAttributes = xdr.xdrDecodeInt();
    }
}
