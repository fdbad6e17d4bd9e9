/*
 * Sends a failure as two XDR strings, exception class name first and then the message, and
 * xdrDecode reads them in that order. Only the strings travel, and nothing here rebuilds an
 * exception, so the receiver decides what to do with exceptionName.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/** The answer (an ERR) to a request that failed: the exception's class name and message. */
public class XDR_ErrorAns implements XdrAble {
    public String exceptionName;
    public String message;

    public XDR_ErrorAns() {
    }

    public XDR_ErrorAns(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        xdr.xdrEncodeString(exceptionName);
        xdr.xdrEncodeString(message);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        exceptionName = xdr.xdrDecodeString();
        message = xdr.xdrDecodeString();
    }
}
