/*
 * Answer message holding a list of XDR_AttValueDescAns entries, sent as an int count followed by
 * each entry's own encoding.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_AttValueDescListAns implements XdrAble {
    public XDR_AttValueDescAns [] attValueList;

    public XDR_AttValueDescListAns() {
    }

    public XDR_AttValueDescListAns(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        // attValueList must be non-null; an empty array sends only the count 0.
        int n = attValueList.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            attValueList[i].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        // The count is read first and sets how many entries follow; for example, a count of 3
        // makes three XDR_AttValueDescAns read back to back.
        int s1 = xdr.xdrDecodeInt();
        if (s1 < 0) {
            // A negative count is rejected before any entry is read.
            throw new OncRpcException("negative array length " + s1);
        }
        List items = new ArrayList();
        for (int i = 0; i < s1; i++) {
            items.add(new XDR_AttValueDescAns(xdr));
        }
        attValueList = (XDR_AttValueDescAns[])
            items.toArray(new XDR_AttValueDescAns[items.size()]);
    }
}
