/*
 * Turns XDR-encoded notifications and values into JMX objects. mfDecNotification reads a leading
 * kind code, decodes the matching XDR structure and builds the JMX notification for that kind;
 * last, it restores the sender's time stamp. Attribute change notifications pass their old and new
 * values through mfDecValue. mfDecValue maps a tagged XDR value to a boxed Java value, an array or
 * CompositeData, recursing into compound items. The class holds no fields.
 */
package com.sun.mfwk.xdr;

import com.sun.mfwk.cmx.MfBuildCompositeData;
import com.sun.mfwk.relations.RelationNotification;
import com.sun.mfwk.relations.RelationType;

import java.util.HashMap;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.remote.JMXConnectionNotification;

import org.acplt.oncrpc.XdrBufferDecodingStream;

/**
 * Decodes the XDR notifications streamed by a cmx connector server, and the
 * XDR values they and the answers carry, into their JMX classes.
 */
public class jesmfxdrnotif {

    public jesmfxdrnotif() {
    }

    /**
     * Decodes one notification: its JESMF_NOTIFICATION kind, then the
     * structure of that kind. The source is the text of an ObjectName.
     *
     * @param xdrBytes the XDR bytes, MIME header stripped
     */
    public Notification mfDecNotification(byte[] xdrBytes) throws Exception {
        // beginDecoding comes before the first read and endDecoding after the last; the kind is
        // the leading four-byte XDR int.
        XdrBufferDecodingStream xdr = new XdrBufferDecodingStream(xdrBytes);
        xdr.beginDecoding();
        int kind = xdr.xdrDecodeInt();
        Notification notif = null;
        XDR_SimpleNotification n = null;

        switch (kind) {
        case JESMF_NOTIFICATION.JESMF_SIMPLE_NOTIFICATION:
            n = new XDR_SimpleNotification(xdr);
            // A connection-closed or connection-failed type becomes a JMXConnectionNotification,
            // with the source text used as both source and connection ID; any other type becomes a
            // plain Notification.
            if (JMXConnectionNotification.CLOSED.equals(n.type)) {
                notif = new JMXConnectionNotification(JMXConnectionNotification.CLOSED,
                        n.source, n.source, n.sequenceNumber, n.message, null);
            } else if (JMXConnectionNotification.FAILED.equals(n.type)) {
                notif = new JMXConnectionNotification(JMXConnectionNotification.FAILED,
                        n.source, n.source, n.sequenceNumber, n.message, null);
            } else {
                notif = new Notification(n.type, n.source, n.sequenceNumber, n.timeStamp, n.message);
            }
            break;

        case JESMF_NOTIFICATION.JESMF_MBEAN_NOTIFICATION:
            XDR_MBeanNotification m = new XDR_MBeanNotification(xdr);
            n = m.notification;
            // The MBean name must parse as an ObjectName; malformed text makes the ObjectName
            // constructor throw, and the whole decode fails.
            notif = new MBeanServerNotification(n.type, n.source, n.sequenceNumber,
                    new ObjectName(m.mbeanName));
            break;

        case JESMF_NOTIFICATION.JESMF_RELATION_NOTIFICATION:
            XDR_RelationNotification r = new XDR_RelationNotification(xdr);
            n = r.notification;
            RelationType relationType = null;
            // The relation type is looked up by the Class loaded from its name; when that class
            // cannot be loaded, relationType stays null and the notification is still built.
            try {
                relationType = (RelationType) RelationType.supportedRelationTypes.get(
                        Class.forName(r.relationType));
            } catch (ClassNotFoundException e) {
                // unknown here: the notification goes without its type
            }
            notif = new RelationNotification(n.type, n.source, r.sourceInstanceID,
                    r.destinationInstanceID, r.isSourceLocal, r.isDestinationLocal,
                    n.sequenceNumber, n.timeStamp, relationType, null);
            break;

        case JESMF_NOTIFICATION.JESMF_ATTRIBUTE_NOTIFICATION:
            XDR_AttributeChangeNotification a = new XDR_AttributeChangeNotification(xdr);
            n = a.notification;
            // The old and new values arrive as tagged XDR values and are converted with
            // mfDecValue, so any tag outside 0 to 14 gives null.
            notif = new AttributeChangeNotification(n.source, n.sequenceNumber, n.timeStamp,
                    n.message, a.attributeName, a.attributeType,
                    mfDecValue(a.oldValue), mfDecValue(a.newValue));
            break;

        case JESMF_NOTIFICATION.JESMF_ALARM_NOTIFICATION:
            XDR_AlarmNotification alarm = new XDR_AlarmNotification(xdr);
            n = alarm.notification;
            notif = new Notification(n.type, n.source, n.sequenceNumber, n.timeStamp, n.message);
            // The alarm-specific fields go into the user data as a HashMap under four fixed keys;
            // severity and probable cause are boxed as Integer, while the alarm type and specific
            // problem are stored as decoded.
            HashMap fields = new HashMap();
            fields.put("perceivedSeverity", Integer.valueOf(alarm.perceivedSeverity));
            fields.put("alarmType", alarm.alarmType);
            fields.put("probableCause", Integer.valueOf(alarm.probablecause));
            fields.put("specificProblem", alarm.specificProblem);
            notif.setUserData(fields);
            break;

        default:
            // An unknown kind throws before endDecoding, and no notification is returned.
            throw new Exception("unknown notification kind " + kind);
        }
        xdr.endDecoding();
        // Every branch that reaches here has set n. The JMXConnectionNotification and
        // MBeanServerNotification constructors take no time stamp, so the sender's stamp replaces
        // theirs here.
        notif.setTimeStamp(n.timeStamp);
        return notif;
    }

    /**
     * Returns the Java value of an XDR value; a compound array becomes a
     * CompositeData array, type -1 stands for null.
     */
    public static Object mfDecValue(XDR_BufferValue value) {
        switch (value.type) {
        case 0:
            return Boolean.valueOf(value.value_boolean);
        case 1:
            return Byte.valueOf(value.value_int8);
        case 2:
            // The masks undo sign extension: a stored -1 gives 255 here, 65535 for tag 5 and
            // 4294967295 for tag 7.
            return Short.valueOf((short) (value.value_uint8 & 0xff));
        case 3:
            return Short.valueOf(value.value_int16);
        case 4:
            return value.value_short_array;
        case 5:
            return Integer.valueOf(value.value_uint16 & 0xffff);
        case 6:
            return Integer.valueOf(value.value_int32);
        case 7:
            return Long.valueOf(value.value_uint32 & 0xffffffffL);
        case 8:
            return Long.valueOf(value.value_int64);
        case 9:
            return Long.valueOf(value.value_uint64);
        case 10:
            return Float.valueOf(value.value_float);
        case 11:
            return value.value_string;
        case 12:
            // Unwraps each XDR_StringName into a String array of the same length; an empty array
            // gives an empty result.
            String[] strings = new String[value.value_string_array.length];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = value.value_string_array[i].value;
            }
            return strings;
        case 13:
            return Double.valueOf(value.value_int128.value);
        case 14:
            // Each compound value becomes one CompositeData built from its named, recursively
            // decoded items, with its typeName passed as the first two arguments to
            // MfBuildCompositeData.
            CompositeData[] composites = new CompositeData[value.value_compoundArray.length];
            for (int i = 0; i < composites.length; i++) {
                XDR_CompoundValue compound = value.value_compoundArray[i];
                AttributeList items = new AttributeList();
                for (int j = 0; j < compound.items.length; j++) {
                    Object item = mfDecValue(compound.items[j].buffer);
                    if (item != null) { // MfBuildCompositeData types each item by its value
                        items.add(new Attribute(compound.items[j].value_string, item));
                    }
                }
                composites[i] = new MfBuildCompositeData(compound.typeName,
                        compound.typeName, items).toCompositeData();
            }
            return composites;
        default:
            return null;
        }
    }
}
