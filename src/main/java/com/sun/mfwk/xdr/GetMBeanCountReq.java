/*
 * Request message whose whole body is one XDR int, held in the field named unused. Encode and
 * decode simply write and read that int, so the message still has a body.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class GetMBeanCountReq implements XdrAble {
    public int unused;

    public GetMBeanCountReq() {
    }

    public GetMBeanCountReq(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeInt(unused);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        unused = xdr.xdrDecodeInt();
    }
}
