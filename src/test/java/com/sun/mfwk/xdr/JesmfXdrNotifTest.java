/*
 * Builds XDR messages by hand, each an int kind followed by a body, and feeds them to
 * jesmfxdrnotif.mfDecNotification. Each notification kind must come back as the matching JMX
 * class, with its common and kind-specific fields. encode writes the bytes, simple fills the
 * common fields that decode then asserts, and value makes a typed buffer value. The request test
 * decodes by hand instead, and the last test calls mfDecValue on single values.
 */
package com.sun.mfwk.xdr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.mfwk.relations.RelationNotification;
import com.sun.mfwk.relations.RelationType;

import java.util.Map;

import javax.management.AttributeChangeNotification;
import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.remote.JMXConnectionNotification;

import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrBufferDecodingStream;
import org.acplt.oncrpc.XdrBufferEncodingStream;
import org.junit.Test;

/**
 * XDR encoding and decoding of a request and of each notification kind.
 */
public class JesmfXdrNotifTest {

    /**
     * Encodes into a 4096-byte buffer and copies out only getXdrLength bytes, so the array handed
     * to the decoder is exactly the message.
     */
    private static byte[] encode(int kind, XdrAble body) throws Exception {
        XdrBufferEncodingStream out = new XdrBufferEncodingStream(4096);
        // No receiver address or port applies to an in-memory buffer, hence null and 0.
        out.beginEncoding(null, 0);
        out.xdrEncodeInt(kind);
        body.xdrEncode(out);
        out.endEncoding();
        byte[] data = new byte[out.getXdrLength()];
        System.arraycopy(out.getXdrData(), 0, data, 0, data.length);
        return data;
    }

    private static XDR_SimpleNotification simple(String type) {
        XDR_SimpleNotification n = new XDR_SimpleNotification();
        n.type = type;
        n.source = "test:type=Counter";
        n.sequenceNumber = 7;
        n.timeStamp = 1234567890123L;
        n.message = "a message";
        return n;
    }

    private static XDR_BufferValue value(int type) {
        XDR_BufferValue v = new XDR_BufferValue();
        v.type = type;
        return v;
    }

    /**
     * Every decoded notification is held to the source, sequence number and time stamp that simple
     * sets, so each test checks only its own fields.
     */
    private static Notification decode(int kind, XdrAble body) throws Exception {
        Notification n = new jesmfxdrnotif().mfDecNotification(encode(kind, body));
        assertEquals("test:type=Counter", n.getSource());
        assertEquals(7, n.getSequenceNumber());
        assertEquals(1234567890123L, n.getTimeStamp());
        return n;
    }

    @Test
    public void invokeRequestRoundTrip() throws Exception {
        InvokeReq req = new InvokeReq();
        req.objectName = "test:type=Counter";
        req.operationName = "resetSelectedStats";
        req.parameters = new XDR_StringName[] {new XDR_StringName("ALL")};
        req.signature = new XDR_StringName[] {new XDR_StringName("[Ljava.lang.String;")};
        XdrBufferDecodingStream in = new XdrBufferDecodingStream(
                encode(JESMF_OPERATION.JESMF_INVOKE, req));
        // The kind is read first, as encode wrote it, before the InvokeReq constructor reads the
        // body from the same stream.
        in.beginDecoding();
        assertEquals(JESMF_OPERATION.JESMF_INVOKE, in.xdrDecodeInt());
        InvokeReq back = new InvokeReq(in);
        assertEquals("test:type=Counter", back.objectName);
        assertEquals("resetSelectedStats", back.operationName);
        assertEquals("ALL", back.parameters[0].value);
        assertEquals("[Ljava.lang.String;", back.signature[0].value);
    }

    @Test
    public void simpleAndConnectionNotifications() throws Exception {
        Notification n = decode(JESMF_NOTIFICATION.JESMF_SIMPLE_NOTIFICATION, simple("my.type"));
        assertEquals(Notification.class, n.getClass());
        assertEquals("my.type", n.getType());
        assertEquals("a message", n.getMessage());

        // new String makes a copy equal to CLOSED but not the same object, so the identity check
        // below passes only if the decoder maps the type back to the JMX constant.
        n = decode(JESMF_NOTIFICATION.JESMF_SIMPLE_NOTIFICATION,
                simple(new String(JMXConnectionNotification.CLOSED)));
        assertTrue(n instanceof JMXConnectionNotification);
        assertTrue(n.getType() == JMXConnectionNotification.CLOSED);
    }

    @Test
    public void mbeanNotification() throws Exception {
        XDR_MBeanNotification m = new XDR_MBeanNotification();
        m.notification = simple(MBeanServerNotification.REGISTRATION_NOTIFICATION);
        m.mbeanName = "test:type=Counter,name=c2";
        MBeanServerNotification n = (MBeanServerNotification) decode(
                JESMF_NOTIFICATION.JESMF_MBEAN_NOTIFICATION, m);
        assertEquals(MBeanServerNotification.REGISTRATION_NOTIFICATION, n.getType());
        assertEquals(new ObjectName("test:type=Counter,name=c2"), n.getMBeanName());
    }

    @Test
    public void relationNotification() throws Exception {
        XDR_RelationNotification r = new XDR_RelationNotification();
        r.notification = simple(RelationNotification.RELATION_CREATION);
        r.sourceInstanceID = "src";
        r.destinationInstanceID = "dst";
        r.isSourceLocal = true;
        r.isDestinationLocal = false;
        r.relationType = "com.sun.cmm.relations.CMM_InstallLocation";
        RelationNotification n = (RelationNotification) decode(
                JESMF_NOTIFICATION.JESMF_RELATION_NOTIFICATION, r);
        assertEquals(RelationNotification.RELATION_CREATION, n.getType());
        assertEquals("src", n.getSourceInstanceID());
        assertEquals("dst", n.getDestinationInstanceID());
        assertTrue(n.isSourceLocal() && !n.isDestinationLocal());
        // Identity again: the class name string must come back as the RelationType constant
        // itself.
        assertTrue(n.getRelationType() == RelationType.CMM_InstallLocation);
    }

    @Test
    public void attributeChangeNotificationWithValues() throws Exception {
        XDR_AttributeChangeNotification a = new XDR_AttributeChangeNotification();
        a.notification = simple(AttributeChangeNotification.ATTRIBUTE_CHANGE);
        a.attributeName = "Table";
        a.attributeType = "javax.management.openmbean.CompositeData";
        // Type code 12 is paired here with value_string_array, which the decoder is expected to
        // return as String[].
        a.oldValue = value(12);
        a.oldValue.value_string_array = new XDR_StringName[] {
            new XDR_StringName("a"), new XDR_StringName("b")};
        XDR_AttValueDescAns item = new XDR_AttValueDescAns();
        item.value_string = "count";
        item.buffer = value(8);
        item.buffer.value_int64 = 42L;
        // The item carries the same type code as its buffer; its value_string becomes the item's
        // key in the composite row, which the get("count") check relies on.
        item.type = 8;
        XDR_CompoundValue compound = new XDR_CompoundValue();
        compound.typeName = "Row";
        compound.items = new XDR_AttValueDescAns[] {item};
        a.newValue = value(14);
        // Type code 14 with value_compoundArray is expected to decode to CompositeData[], one row
        // per compound, named by the compound's typeName.
        a.newValue.value_compoundArray = new XDR_CompoundValue[] {compound};
        AttributeChangeNotification n = (AttributeChangeNotification) decode(
                JESMF_NOTIFICATION.JESMF_ATTRIBUTE_NOTIFICATION, a);
        assertEquals("Table", n.getAttributeName());
        assertArrayEquals(new String[] {"a", "b"}, (String[]) n.getOldValue());
        CompositeData row = ((CompositeData[]) n.getNewValue())[0];
        assertEquals("Row", row.getCompositeType().getTypeName());
        assertEquals(Long.valueOf(42), row.get("count"));
    }

    @Test
    public void alarmNotification() throws Exception {
        XDR_AlarmNotification alarm = new XDR_AlarmNotification();
        alarm.notification = simple("mfwk.alarm");
        alarm.perceivedSeverity = 3;
        alarm.alarmType = "QualityOfServiceAlarm";
        alarm.probablecause = 5;
        alarm.specificProblem = "too slow";
        Notification n = decode(JESMF_NOTIFICATION.JESMF_ALARM_NOTIFICATION, alarm);
        // The alarm fields arrive as a Map in the user data; the key is probableCause,
        // camel-cased, unlike the XDR field probablecause.
        Map fields = (Map) n.getUserData();
        assertEquals(Integer.valueOf(3), fields.get("perceivedSeverity"));
        assertEquals("QualityOfServiceAlarm", fields.get("alarmType"));
        assertEquals(Integer.valueOf(5), fields.get("probableCause"));
        assertEquals("too slow", fields.get("specificProblem"));
    }

    @Test
    public void valuesByType() throws Exception {
        XDR_BufferValue v = value(7);
        // -1 in the unsigned 32-bit slot is all ones, which reads back as 2^32 - 1 = 4294967295 in
        // a Long.
        v.value_uint32 = -1;
        assertEquals(Long.valueOf(4294967295L), jesmfxdrnotif.mfDecValue(v));
        v = value(13);
        // A LongDouble of 2.5 is expected to come back as a Double.
        v.value_int128 = new LongDouble("2.5");
        assertEquals(Double.valueOf(2.5), jesmfxdrnotif.mfDecValue(v));
        // Type code -1 is expected to decode to null.
        assertEquals(null, jesmfxdrnotif.mfDecValue(value(-1)));
    }
}
