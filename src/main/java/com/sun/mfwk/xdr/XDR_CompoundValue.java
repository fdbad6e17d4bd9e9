/*
 * Encodes a type name, then an XDR int count, then each item through its own xdrEncode, and
 * xdrDecode reads back the same sequence. The decoding constructor fills all fields from the
 * stream.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** One composite value: its type name and its items, each named by value_string. */
public class XDR_CompoundValue implements XdrAble {
    public String typeName;
    public XDR_AttValueDescAns [] items;

    public XDR_CompoundValue() {
    }

    public XDR_CompoundValue(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeString(typeName);
        // items must be set, even if empty; a null array fails here after typeName has already
        // been written.
        int n = items.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            items[i].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        typeName = xdr.xdrDecodeString();
        int s1 = xdr.xdrDecodeInt();
        // A negative count stops the decode; zero leaves items as an empty array rather than null.
        if (s1 < 0) {
            throw new OncRpcException("negative array length " + s1);
        }
        List list = new ArrayList();
        for (int i = 0; i < s1; i++) {
            list.add(new XDR_AttValueDescAns(xdr));
        }
        items = (XDR_AttValueDescAns[])
            list.toArray(new XDR_AttValueDescAns[list.size()]);
    }
}
