/*
 * Describes one notification over XDR: a name, a description and a counted list of notification
 * type names, each an XDR_StringName. xdrDecode reads the fields in the order xdrEncode writes
 * them, so the two must change together.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_NotificationInfo implements XdrAble {
    public String name;
    public String description;
    public XDR_StringName [] notifTypes;

    public XDR_NotificationInfo() {
    }

    public XDR_NotificationInfo(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        int n;
        xdr.xdrEncodeString(name);
        xdr.xdrEncodeString(description);
        // The count goes out before the elements so the reader knows how many names follow;
        // notifTypes must be set, even if it is empty.
        n = notifTypes.length;
        xdr.xdrEncodeInt(n);
        for (int i = 0; i < n; i++) {
            notifTypes[i].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        int s1;
        List items;
        name = xdr.xdrDecodeString();
        description = xdr.xdrDecodeString();
        s1 = xdr.xdrDecodeInt();
        // Zero gives an empty array. For example, a count of 2 reads two names and gives
        // notifTypes a length of 2.
        if (s1 < 0) {
            throw new OncRpcException("negative array length " + s1);
        }
        items = new ArrayList();
        for (int i = 0; i < s1; i++) {
            items.add(new XDR_StringName(xdr));
        }
        notifTypes = (XDR_StringName[])
            items.toArray(new XDR_StringName[items.size()]);
    }
}
