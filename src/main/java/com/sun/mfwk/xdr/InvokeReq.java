/*
 * Request message for calling a named operation on a named object, carrying two XDR_StringName
 * arrays, parameters and signature. The wire layout is the object name, the operation name, then
 * each array as an int count followed by its elements, parameters before signature. xdrDecode
 * reads in exactly this order, so changing one method means changing the other.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class InvokeReq implements XdrAble {
    public String objectName;
    public String operationName;
    public XDR_StringName [] parameters;
    public XDR_StringName [] signature;

    public InvokeReq() {
    }

    public InvokeReq(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeString(objectName);
        xdr.xdrEncodeString(operationName);
        // Both arrays must be non-null. Their lengths are written separately and nothing here
        // checks that they match; for example, 2 parameters and 0 signature entries encode as
        // counts 2 and 0.
        int n = parameters.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            parameters[i].xdrEncode(xdr);
        }
        n = signature.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            signature[i].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        objectName = xdr.xdrDecodeString();
        operationName = xdr.xdrDecodeString();
        int s1 = xdr.xdrDecodeInt();
        if (s1 < 0) {
            throw new OncRpcException("negative array length " + s1);
        }
        List items = new ArrayList();
        for (int i = 0; i < s1; i++) {
            items.add(new XDR_StringName(xdr));
        }
        parameters = (XDR_StringName[])
            items.toArray(new XDR_StringName[items.size()]);
        s1 = xdr.xdrDecodeInt();
        if (s1 < 0) {
            throw new OncRpcException("negative array length " + s1);
        }
        // A fresh list is needed here; reusing the old one would put the parameters into signature
        // as well.
        items = new ArrayList();
        for (int i = 0; i < s1; i++) {
            items.add(new XDR_StringName(xdr));
        }
        signature = (XDR_StringName[])
            items.toArray(new XDR_StringName[items.size()]);
    }
}
