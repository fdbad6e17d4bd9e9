/*
 * Alarm notification built on an XDR_SimpleNotification. The nested notification is written first,
 * then severity, alarm type, probable cause and specific problem. Decoding builds the nested
 * object from the stream before reading the remaining fields, so the order in both methods must
 * stay the same.
 */
package com.sun.mfwk.xdr;

import java.io.IOException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR_AlarmNotification implements XdrAble {
    public XDR_SimpleNotification notification;
    public int perceivedSeverity;
    public String alarmType;
    public int probablecause;
    public String specificProblem;

    public XDR_AlarmNotification() {
    }

    public XDR_AlarmNotification(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
           throws OncRpcException, IOException {
        // notification must be set before encoding; its own fields go out ahead of the alarm
        // fields.
        notification.xdrEncode(xdr);
        xdr.xdrEncodeInt(perceivedSeverity);
        xdr.xdrEncodeString(alarmType);
        xdr.xdrEncodeInt(probablecause);
        xdr.xdrEncodeString(specificProblem);
    }

    public void xdrDecode(XdrDecodingStream xdr)
           throws OncRpcException, IOException {
        notification = new XDR_SimpleNotification(xdr);
        perceivedSeverity = xdr.xdrDecodeInt();
        alarmType = xdr.xdrDecodeString();
        probablecause = xdr.xdrDecodeInt();
        specificProblem = xdr.xdrDecodeString();
    }
}
