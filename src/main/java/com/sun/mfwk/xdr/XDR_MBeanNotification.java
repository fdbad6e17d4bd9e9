/*
 * Carries one MBean notification over XDR: the shared simple notification part followed by the
 * MBean's name as a string. Encoding and decoding walk the two fields in the same order, and that
 * order is the wire layout, so changing one side without the other breaks the exchange.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_MBeanNotification implements XdrAble {
    public XDR_SimpleNotification notification;
    public String mbeanName;

    public XDR_MBeanNotification() {
    }

    public XDR_MBeanNotification(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        notification.xdrEncode(xdr);
        xdr.xdrEncodeString(mbeanName);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        notification = new XDR_SimpleNotification(xdr);
        mbeanName = xdr.xdrDecodeString();
    }
}
