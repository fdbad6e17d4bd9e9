/*
 * Carries one operation description over XDR: name, description, return type, an int impact code
 * and the parameter signature. The scalar fields go first in a fixed order, then the signature as
 * a count followed by that many XDR_AttributeInfo entries. xdrDecode reads back exactly what
 * xdrEncode writes.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** An operation; each parameter is an XDR_AttributeInfo with its name, type and description. */
public class XDR_OperationInfo implements XdrAble {
    public String name;
    public String description;
    public String returnType;
    /**
     * Sent and read as a plain XDR int; its values are not checked here.
     */
    public int impact;
    public XDR_AttributeInfo [] signature;

    public XDR_OperationInfo() {
    }

    public XDR_OperationInfo(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        int n;
        xdr.xdrEncodeString(name);
        xdr.xdrEncodeString(description);
        xdr.xdrEncodeString(returnType);
        xdr.xdrEncodeInt(impact);
        n = signature.length;
        // signature must be non-null; an operation without parameters sends a count of 0 and
        // nothing after it.
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            signature[i].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        int s1;
        List items;
        name = xdr.xdrDecodeString();
        description = xdr.xdrDecodeString();
        returnType = xdr.xdrDecodeString();
        impact = xdr.xdrDecodeInt();
        s1 = xdr.xdrDecodeInt();
        // A negative count is rejected before any parameter is read, so this method consumes no
        // further input.
        if (s1 < 0) {
            throw new OncRpcException("negative array length " + s1);
        }
        items = new ArrayList();
        for (int i = 0; i < s1; i++) {
            items.add(new XDR_AttributeInfo(xdr));
        }
        signature = (XDR_AttributeInfo[])
            items.toArray(new XDR_AttributeInfo[items.size()]);
    }
}
