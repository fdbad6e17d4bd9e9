/*
 * Answer describing one MBean: class name and description as XDR strings, then three counted
 * arrays for attributes, operations and notifications, each an int length followed by its
 * elements. xdrDecode reads the same sequence, so the two methods must change together.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_MBeanInfoAns implements XdrAble {
    public String className;
    public String description;
    public XDR_AttributeInfo [] attributes;
    public XDR_OperationInfo [] operations;
    public XDR_NotificationInfo [] notifications;

    public XDR_MBeanInfoAns() {
    }

    public XDR_MBeanInfoAns(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        int n;
        xdr.xdrEncodeString(className);
        xdr.xdrEncodeString(description);
        // Each array must be set, even if empty; a null one fails on .length after the earlier
        // fields have already been written.
        n = attributes.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            attributes[i].xdrEncode(xdr);
        }
        n = operations.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            operations[i].xdrEncode(xdr);
        }
        n = notifications.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            notifications[i].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        int s1;
        List items;
        className = xdr.xdrDecodeString();
        description = xdr.xdrDecodeString();
        // Each count is checked before any element is read: a negative value aborts the decode,
        // and zero gives an empty array. Elements come from their own decoding constructors, which
        // consume their bytes from the stream in turn.
        s1 = xdr.xdrDecodeInt();
        if (s1 < 0) {
            throw new OncRpcException("negative array length " + s1);
        }
        // A fresh list for each array; reusing the previous one would mix attribute entries into
        // the operations array.
        items = new ArrayList();
        for (int i = 0; i < s1; i++) {
            items.add(new XDR_AttributeInfo(xdr));
        }
        attributes = (XDR_AttributeInfo[])
            items.toArray(new XDR_AttributeInfo[items.size()]);
        s1 = xdr.xdrDecodeInt();
        if (s1 < 0) {
            throw new OncRpcException("negative array length " + s1);
        }
        items = new ArrayList();
        for (int i = 0; i < s1; i++) {
            items.add(new XDR_OperationInfo(xdr));
        }
        // For example, counts 2, 0 and 1 give two attributes, an empty operations array and one
        // notification.
        operations = (XDR_OperationInfo[])
            items.toArray(new XDR_OperationInfo[items.size()]);
        s1 = xdr.xdrDecodeInt();
        if (s1 < 0) {
            throw new OncRpcException("negative array length " + s1);
        }
        items = new ArrayList();
        for (int i = 0; i < s1; i++) {
            items.add(new XDR_NotificationInfo(xdr));
        }
        notifications = (XDR_NotificationInfo[])
            items.toArray(new XDR_NotificationInfo[items.size()]);
    }
}
