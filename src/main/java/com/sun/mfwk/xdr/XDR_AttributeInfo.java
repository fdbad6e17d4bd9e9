/*
 * Description of one attribute: three strings (name, typedesc, description), then three booleans
 * and an int type, written to XDR and read back in that fixed order.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_AttributeInfo implements XdrAble {
    public String name;
    public String typedesc;
    public String description;
    public boolean isReadable;
    public boolean isWritable;
    public boolean isIs;
    public int type;

    public XDR_AttributeInfo() {
    }

    public XDR_AttributeInfo(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeString(name);
        xdr.xdrEncodeString(typedesc);
        xdr.xdrEncodeString(description);
        // XDR encodes each boolean as a four-byte int, 0 for false and 1 for true, so the three
        // flags take twelve bytes.
        xdr.xdrEncodeBoolean(isReadable);
        xdr.xdrEncodeBoolean(isWritable);
        xdr.xdrEncodeBoolean(isIs);
        xdr.xdrEncodeInt(type);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        name = xdr.xdrDecodeString();
        typedesc = xdr.xdrDecodeString();
        description = xdr.xdrDecodeString();
        isReadable = xdr.xdrDecodeBoolean();
        isWritable = xdr.xdrDecodeBoolean();
        isIs = xdr.xdrDecodeBoolean();
        // type is read last, after the three flags; reordering any read here without the matching
        // write shifts every later field.
        type = xdr.xdrDecodeInt();
    }
}
