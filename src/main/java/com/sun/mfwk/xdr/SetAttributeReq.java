/*
 * Request body for setting one attribute: object name, attribute name and value, encoded as three
 * XDR strings in that order. xdrDecode reads them back in the same order, so the two methods must
 * change together. The decoding constructor calls xdrDecode, so a short stream fails during
 * construction.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** The value travels as a string, like the parameters of InvokeReq. */
public class SetAttributeReq implements XdrAble {
    public String objectName;
    public String attributeName;
    public String value;

    public SetAttributeReq() {
    }

    public SetAttributeReq(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeString(objectName);
        xdr.xdrEncodeString(attributeName);
        xdr.xdrEncodeString(value);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        objectName = xdr.xdrDecodeString();
        attributeName = xdr.xdrDecodeString();
        value = xdr.xdrDecodeString();
    }
}
