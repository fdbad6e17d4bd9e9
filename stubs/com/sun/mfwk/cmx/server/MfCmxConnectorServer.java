package com.sun.mfwk.cmx.server;

/* Stand-in for the cmx connector server, which no file of the tree holds (it served the
 * natively instrumented products): serves the MBeans of an MBeanServer of this machine (in
 * this JVM, or reached through a product's JMX connector) to the cmx connector client
 * (com.sun.mfwk.cmx) over the BEEP stand-in, on the REQUESTRESPONSE and NOTIFICATION
 * profiles, with the XDR messages of com.sun.mfwk.xdr: each request is a JESMF_OPERATION
 * code and its *Req, answered by a RPY or by an ERR carrying an XDR_ErrorAns; the
 * notifications of the MBeans the client listens to are streamed as ANS messages (a
 * JESMF_NOTIFICATION kind and its structure), ended by a NUL. */

import com.sun.mfwk.relations.RelationNotification;
import com.sun.mfwk.xdr.AddNotificationListenerReq;
import com.sun.mfwk.xdr.GetAllAttributesReq;
import com.sun.mfwk.xdr.GetAttributeReq;
import com.sun.mfwk.xdr.GetAttributesReq;
import com.sun.mfwk.xdr.GetMBeanCountReq;
import com.sun.mfwk.xdr.GetMBeanInfoReq;
import com.sun.mfwk.xdr.InvokeReq;
import com.sun.mfwk.xdr.IsRegisteredReq;
import com.sun.mfwk.xdr.JESMF_NOTIFICATION;
import com.sun.mfwk.xdr.JESMF_OPERATION;
import com.sun.mfwk.xdr.LongDouble;
import com.sun.mfwk.xdr.QueryNamesReq;
import com.sun.mfwk.xdr.SetAttributeReq;
import com.sun.mfwk.xdr.XDR_AttValueDescAns;
import com.sun.mfwk.xdr.XDR_AttValueDescListAns;
import com.sun.mfwk.xdr.XDR_AttrNameListReq;
import com.sun.mfwk.xdr.XDR_AttributeChangeNotification;
import com.sun.mfwk.xdr.XDR_AttributeInfo;
import com.sun.mfwk.xdr.XDR_BufferValue;
import com.sun.mfwk.xdr.XDR_CompoundValue;
import com.sun.mfwk.xdr.XDR_ErrorAns;
import com.sun.mfwk.xdr.XDR_MBeanInfoAns;
import com.sun.mfwk.xdr.XDR_MBeanNotification;
import com.sun.mfwk.xdr.XDR_NotificationInfo;
import com.sun.mfwk.xdr.XDR_OperationInfo;
import com.sun.mfwk.xdr.XDR_RelationNotification;
import com.sun.mfwk.xdr.XDR_SimpleNotification;
import com.sun.mfwk.xdr.XDR_StringName;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.RuntimeOperationsException;
import javax.management.openmbean.CompositeData;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrBufferDecodingStream;
import org.acplt.oncrpc.XdrBufferEncodingStream;
import org.beepcore.beep.core.BEEPException;
import org.beepcore.beep.core.Channel;
import org.beepcore.beep.core.CloseChannelException;
import org.beepcore.beep.core.MessageMSG;
import org.beepcore.beep.core.OutputDataStream;
import org.beepcore.beep.core.ProfileRegistry;
import org.beepcore.beep.core.RequestHandler;
import org.beepcore.beep.core.Session;
import org.beepcore.beep.core.StartChannelListener;
import org.beepcore.beep.transport.tcp.TCPSession;
import org.beepcore.beep.util.BufferSegment;

public class MfCmxConnectorServer {

    /* the URIs of the client's MfBeepRequestResponseProfile and MfBeepNotificationProfile */
    public static final String REQUESTRESPONSE_URI = "http://iana.org/beep/transient/cmx/REQUESTRESPONSE";
    public static final String NOTIFICATION_URI = "http://iana.org/beep/transient/cmx/NOTIFICATION";

    private MBeanServerConnection mbs;
    private ServerSocket serverSocket;
    private Vector connections = new Vector();

    /**
     * Listens on host:port and serves the MBeans of mbs to each client that connects.
     */
    public MfCmxConnectorServer(MBeanServerConnection mbs, String host, int port) throws IOException {
        this.mbs = mbs;
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName(host));
        Thread acceptor = new Thread("cmx connector server " + host + ":" + port) {
            public void run() {
                try {
                    while (true) {
                        Socket socket = serverSocket.accept();
                        try {
                            connections.add(new Connection(socket));
                        } catch (BEEPException e) {
                            socket.close();
                        }
                    }
                } catch (IOException e) {
                    // server socket closed: stopped
                }
            }
        };
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Stops listening, ends the notification streams and closes the sessions.
     */
    public void stop() throws IOException {
        serverSocket.close();
        Iterator it = new ArrayList(connections).iterator();
        while (it.hasNext()) {
            ((Connection) it.next()).close();
        }
    }

    /**
     * Usage: MfCmxConnectorServer port [host [jmx-service-url]]
     * Serves the MBeans that a product of this machine serves at its JMX
     * connector URL (e.g. service:jmx:jmxmp://127.0.0.1:2828), else those of
     * this JVM's platform MBeanServer. Enter stops it.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.out.println("Usage: MfCmxConnectorServer port [host [jmx-service-url]]");
            System.exit(1);
        }
        int port = Integer.parseInt(args[0]);
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        MBeanServerConnection mbs = ManagementFactory.getPlatformMBeanServer();
        if (args.length > 2) {
            mbs = JMXConnectorFactory.connect(new JMXServiceURL(args[2])).getMBeanServerConnection();
        }
        MfCmxConnectorServer server = new MfCmxConnectorServer(mbs, host, port);
        System.out.println("cmx connector server on service:jmx:cmx://" + host + ":" + port
                + " serving " + mbs.getMBeanCount() + " MBeans; press Enter to stop");
        System.in.read();
        server.stop();
        System.exit(0);
    }

    /** One client session. */
    private class Connection {
        private Session session;
        private MessageMSG notifStream = null;
        private Hashtable listeners = new Hashtable();

        Connection(Socket socket) throws BEEPException {
            ProfileRegistry registry = new ProfileRegistry();
            registry.addStartChannelListener(REQUESTRESPONSE_URI, new Profile(new RequestHandler() {
                public void receiveMSG(MessageMSG message) {
                    answer(message);
                }
            }));
            registry.addStartChannelListener(NOTIFICATION_URI, new Profile(new RequestHandler() {
                public void receiveMSG(MessageMSG message) {
                    notifStream = message;
                }
            }));
            session = TCPSession.createListener(socket, registry);
        }

        void close() {
            try {
                synchronized (this) {
                    if (notifStream != null) {
                        notifStream.sendNUL();
                        notifStream = null;
                    }
                }
                session.close();
            } catch (BEEPException e) {
                // already gone
            }
        }

        /** The session ended: stop listening to the MBeans. */
        void end() {
            connections.remove(this);
            Iterator it = new ArrayList(listeners.keySet()).iterator();
            while (it.hasNext()) {
                ObjectName name = (ObjectName) it.next();
                try {
                    mbs.removeNotificationListener(name, (NotificationListener) listeners.remove(name));
                } catch (Exception e) {
                    // unregistered meanwhile
                }
            }
        }

        /** Serves one request, answering a RPY or an ERR. */
        void answer(MessageMSG message) {
            try {
                try {
                    message.sendRPY(new OutputDataStream(encode(null, serve(content(message)))));
                } catch (Exception e) {
                    XDR_ErrorAns error = new XDR_ErrorAns();
                    error.exceptionName = e instanceof IllegalArgumentException
                            ? RuntimeOperationsException.class.getName() : e.getClass().getName();
                    error.message = text(e.getMessage());
                    message.sendERR(new OutputDataStream(encode(null, error)));
                }
            } catch (Exception e) {
                // the session is gone
            }
        }

        XdrAble serve(byte[] request) throws Exception {
            XdrBufferDecodingStream xdr = new XdrBufferDecodingStream(request);
            xdr.beginDecoding();
            int operation = xdr.xdrDecodeInt();
            switch (operation) {
            case JESMF_OPERATION.JESMF_GET_ATTRIBUTE: {
                GetAttributeReq req = new GetAttributeReq(xdr);
                return attValue(req.attributeName,
                        mbs.getAttribute(new ObjectName(req.objectName), req.attributeName));
            }
            case JESMF_OPERATION.JESMF_GET_ATTRIBUTES: {
                GetAttributesReq req = new GetAttributesReq(xdr);
                String[] names = new String[req.attributesName.length];
                for (int i = 0; i < names.length; i++) {
                    names[i] = req.attributesName[i].value;
                }
                return attValueList(mbs.getAttributes(new ObjectName(req.objectName), names));
            }
            case JESMF_OPERATION.JESMF_GET_ALL_ATTRIBUTES: {
                ObjectName name = new ObjectName(new GetAllAttributesReq(xdr).objectName);
                MBeanAttributeInfo[] infos = mbs.getMBeanInfo(name).getAttributes();
                ArrayList names = new ArrayList();
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].isReadable()) {
                        names.add(infos[i].getName());
                    }
                }
                return attValueList(mbs.getAttributes(name,
                        (String[]) names.toArray(new String[names.size()])));
            }
            case JESMF_OPERATION.JESMF_SET_ATTRIBUTE: {
                SetAttributeReq req = new SetAttributeReq(xdr);
                ObjectName name = new ObjectName(req.objectName);
                MBeanAttributeInfo[] infos = mbs.getMBeanInfo(name).getAttributes();
                String type = String.class.getName();
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getName().equals(req.attributeName)) {
                        type = infos[i].getType();
                    }
                }
                mbs.setAttribute(name, new Attribute(req.attributeName, value(type, req.value)));
                return null;
            }
            case JESMF_OPERATION.JESMF_INVOKE: {
                InvokeReq req = new InvokeReq(xdr);
                ObjectName name = new ObjectName(req.objectName);
                String[] signature = new String[req.signature.length];
                for (int i = 0; i < signature.length; i++) {
                    signature[i] = req.signature[i].value;
                }
                if (signature.length == 0) {
                    // no signature: the operation of that name with as many parameters
                    MBeanOperationInfo[] infos = mbs.getMBeanInfo(name).getOperations();
                    for (int i = 0; i < infos.length; i++) {
                        if (infos[i].getName().equals(req.operationName)) {
                            MBeanParameterInfo[] params = infos[i].getSignature();
                            if (signature.length != req.parameters.length
                                    && params.length == req.parameters.length) {
                                signature = new String[params.length];
                                for (int j = 0; j < params.length; j++) {
                                    signature[j] = params[j].getType();
                                }
                            }
                        }
                    }
                }
                if (signature.length != req.parameters.length) {
                    throw new IllegalArgumentException("the parameters do not match the signature of "
                            + req.operationName);
                }
                Object[] params = new Object[req.parameters.length];
                for (int i = 0; i < params.length; i++) {
                    params[i] = value(signature[i], req.parameters[i].value);
                }
                return attValue(req.operationName, mbs.invoke(name, req.operationName, params, signature));
            }
            case JESMF_OPERATION.JESMF_QUERY_NAMES: {
                Set names = mbs.queryNames(new ObjectName(new QueryNamesReq(xdr).objectName), null);
                XDR_AttrNameListReq ans = new XDR_AttrNameListReq();
                ans.attrNameListArray = new XDR_StringName[names.size()];
                Iterator it = names.iterator();
                for (int i = 0; it.hasNext(); i++) {
                    ans.attrNameListArray[i] = new XDR_StringName(it.next().toString());
                }
                return ans;
            }
            case JESMF_OPERATION.JESMF_IS_REGISTERED:
                return bufferValue(Boolean.valueOf(
                        mbs.isRegistered(new ObjectName(new IsRegisteredReq(xdr).objectName))));
            case JESMF_OPERATION.JESMF_GET_MBEAN_COUNT:
                new GetMBeanCountReq(xdr);
                return bufferValue(mbs.getMBeanCount());
            case JESMF_OPERATION.JESMF_GET_MBEAN_INFO:
                return mbeanInfo(mbs.getMBeanInfo(new ObjectName(new GetMBeanInfoReq(xdr).objectName)));
            case JESMF_OPERATION.JESMF_ADD_NOTIFICATION_LISTENER: {
                ObjectName name = new ObjectName(new AddNotificationListenerReq(xdr).objectName);
                synchronized (listeners) {
                    if (!listeners.containsKey(name)) {
                        NotificationListener listener = new NotificationListener() {
                            public void handleNotification(Notification n, Object handback) {
                                forward(n, (ObjectName) handback);
                            }
                        };
                        mbs.addNotificationListener(name, listener, null, name);
                        listeners.put(name, listener);
                    }
                }
                return null;
            }
            default:
                throw new IllegalArgumentException("unknown operation " + operation);
            }
        }

        /** Streams one notification of the MBean name to the client. */
        synchronized void forward(Notification n, ObjectName name) {
            if (notifStream == null) {
                return;
            }
            XDR_SimpleNotification simple = new XDR_SimpleNotification();
            simple.type = text(n.getType());
            simple.source = n.getSource() instanceof ObjectName ? n.getSource().toString() : name.toString();
            simple.sequenceNumber = n.getSequenceNumber();
            simple.timeStamp = n.getTimeStamp();
            simple.message = text(n.getMessage());
            int kind = JESMF_NOTIFICATION.JESMF_SIMPLE_NOTIFICATION;
            XdrAble body = simple;
            if (n instanceof MBeanServerNotification) {
                XDR_MBeanNotification m = new XDR_MBeanNotification();
                m.notification = simple;
                m.mbeanName = ((MBeanServerNotification) n).getMBeanName().toString();
                kind = JESMF_NOTIFICATION.JESMF_MBEAN_NOTIFICATION;
                body = m;
            } else if (n instanceof AttributeChangeNotification) {
                AttributeChangeNotification a = (AttributeChangeNotification) n;
                XDR_AttributeChangeNotification x = new XDR_AttributeChangeNotification();
                x.notification = simple;
                x.attributeName = text(a.getAttributeName());
                x.attributeType = text(a.getAttributeType());
                x.oldValue = bufferValue(a.getOldValue());
                x.newValue = bufferValue(a.getNewValue());
                kind = JESMF_NOTIFICATION.JESMF_ATTRIBUTE_NOTIFICATION;
                body = x;
            } else if (n instanceof RelationNotification) {
                RelationNotification r = (RelationNotification) n;
                XDR_RelationNotification x = new XDR_RelationNotification();
                x.notification = simple;
                x.sourceInstanceID = text(r.getSourceInstanceID());
                x.destinationInstanceID = text(r.getDestinationInstanceID());
                x.isSourceLocal = r.isSourceLocal();
                x.isDestinationLocal = r.isDestinationLocal();
                x.relationType = r.getRelationType() == null ? ""
                        : r.getRelationType().getRelationTypeName().getName();
                kind = JESMF_NOTIFICATION.JESMF_RELATION_NOTIFICATION;
                body = x;
            }
            try {
                notifStream.sendANS(new OutputDataStream(encode(new Integer(kind), body)));
            } catch (Exception e) {
                notifStream = null;
            }
        }

        /** Calls the handler for each channel of its profile; ends the connection with it. */
        private class Profile implements StartChannelListener {
            private RequestHandler handler;

            Profile(RequestHandler handler) {
                this.handler = handler;
            }

            public boolean advertiseProfile(Session session) {
                return true;
            }

            public void startChannel(Channel channel, String encoding, String data) {
                channel.setRequestHandler(handler);
            }

            public void closeChannel(Channel channel) throws CloseChannelException {
                channel.setRequestHandler(null);
                end();
            }
        }
    }

    /* XDR encoding of the answers */

    private static byte[] content(MessageMSG message) throws Exception {
        BufferSegment segment = message.getDataStream().waitForNextSegment();
        byte[] data = new byte[segment.getLength() - 2];
        System.arraycopy(segment.getData(), 2, data, 0, data.length);
        return data;
    }

    /** Encodes the kind (if not null) and the body (if not null). */
    private static byte[] encode(Integer kind, XdrAble body) throws IOException, OncRpcException {
        for (int size = 1024; ; size *= 4) {
            try {
                XdrBufferEncodingStream out = new XdrBufferEncodingStream(size);
                out.beginEncoding(null, 0);
                if (kind != null) {
                    out.xdrEncodeInt(kind.intValue());
                }
                if (body != null) {
                    body.xdrEncode(out);
                }
                out.endEncoding();
                byte[] data = new byte[out.getXdrLength()];
                System.arraycopy(out.getXdrData(), 0, data, 0, data.length);
                return data;
            } catch (OncRpcException e) {
                if (size > (1 << 26)) {
                    throw e;
                }
            }
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** The XDR_BufferValue type of a Java type name. */
    private static int typeCode(String type) {
        String[][] codes = {
            {"boolean", "java.lang.Boolean"}, {"byte", "java.lang.Byte"}, {}, {"short", "java.lang.Short"},
            {"[S"}, {}, {"int", "java.lang.Integer"}, {}, {"long", "java.lang.Long"}, {},
            {"float", "java.lang.Float"}, {"java.lang.String"}, {"[Ljava.lang.String;"},
            {"double", "java.lang.Double"}, {CompositeData.class.getName(), "[L" + CompositeData.class.getName() + ";"}};
        for (int i = 0; i < codes.length; i++) {
            for (int j = 0; j < codes[i].length; j++) {
                if (codes[i][j].equals(type)) {
                    return i;
                }
            }
        }
        return 11;
    }

    /** A value of the given type from its text, for invoke and setAttribute. */
    private static Object value(String type, String text) {
        switch (typeCode(type)) {
        case 0:
            return Boolean.valueOf(text);
        case 1:
            return Byte.valueOf(text);
        case 3:
            return Short.valueOf(text);
        case 6:
            return Integer.valueOf(text);
        case 8:
            return Long.valueOf(text);
        case 10:
            return Float.valueOf(text);
        case 12:
            return new String[] {text};
        case 13:
            return Double.valueOf(text);
        default:
            return text;
        }
    }

    private static XDR_BufferValue bufferValue(Object value) {
        XDR_BufferValue v = new XDR_BufferValue();
        if (value == null) {
            v.type = -1;
            return v;
        }
        v.type = value instanceof CompositeData || value instanceof CompositeData[]
                ? 14 : typeCode(value.getClass().getName());
        switch (v.type) {
        case 0:
            v.value_boolean = ((Boolean) value).booleanValue();
            break;
        case 1:
            v.value_int8 = ((Byte) value).byteValue();
            break;
        case 3:
            v.value_int16 = ((Short) value).shortValue();
            break;
        case 4:
            v.value_short_array = (short[]) value;
            break;
        case 6:
            v.value_int32 = ((Integer) value).intValue();
            break;
        case 8:
            v.value_int64 = ((Long) value).longValue();
            break;
        case 10:
            v.value_float = ((Float) value).floatValue();
            break;
        case 12:
            String[] strings = (String[]) value;
            v.value_string_array = new XDR_StringName[strings.length];
            for (int i = 0; i < strings.length; i++) {
                v.value_string_array[i] = new XDR_StringName(text(strings[i]));
            }
            break;
        case 13:
            v.value_int128 = new LongDouble(value.toString());
            break;
        case 14:
            CompositeData[] composites = value instanceof CompositeData
                    ? new CompositeData[] {(CompositeData) value} : (CompositeData[]) value;
            v.value_compoundArray = new XDR_CompoundValue[composites.length];
            for (int i = 0; i < composites.length; i++) {
                XDR_CompoundValue c = new XDR_CompoundValue();
                c.typeName = composites[i].getCompositeType().getTypeName();
                Object[] keys = composites[i].getCompositeType().keySet().toArray();
                c.items = new XDR_AttValueDescAns[keys.length];
                for (int j = 0; j < keys.length; j++) {
                    c.items[j] = attValue((String) keys[j], composites[i].get((String) keys[j]));
                }
                v.value_compoundArray[i] = c;
            }
            break;
        default:
            v.type = 11;
            v.value_string = value.toString();
        }
        return v;
    }

    private static XDR_AttValueDescAns attValue(String name, Object value) {
        XDR_AttValueDescAns ans = new XDR_AttValueDescAns();
        ans.buffer = bufferValue(value);
        ans.type = ans.buffer.type;
        ans.value_string = name;
        ans.nbAttributes = 1;
        return ans;
    }

    private static XDR_AttValueDescListAns attValueList(AttributeList attributes) {
        XDR_AttValueDescListAns ans = new XDR_AttValueDescListAns();
        ans.attValueList = new XDR_AttValueDescAns[attributes.size()];
        for (int i = 0; i < ans.attValueList.length; i++) {
            Attribute a = (Attribute) attributes.get(i);
            ans.attValueList[i] = attValue(a.getName(), a.getValue());
            ans.attValueList[i].nbAttributes = ans.attValueList.length;
        }
        return ans;
    }

    private static XDR_AttributeInfo attributeInfo(String name, String type, String description,
            boolean isReadable, boolean isWritable, boolean isIs) {
        XDR_AttributeInfo info = new XDR_AttributeInfo();
        info.name = text(name);
        info.typedesc = text(type);
        info.description = text(description);
        info.isReadable = isReadable;
        info.isWritable = isWritable;
        info.isIs = isIs;
        info.type = typeCode(type);
        return info;
    }

    private static XDR_MBeanInfoAns mbeanInfo(MBeanInfo info) {
        XDR_MBeanInfoAns ans = new XDR_MBeanInfoAns();
        ans.className = text(info.getClassName());
        ans.description = text(info.getDescription());
        MBeanAttributeInfo[] attributes = info.getAttributes();
        ans.attributes = new XDR_AttributeInfo[attributes.length];
        for (int i = 0; i < attributes.length; i++) {
            MBeanAttributeInfo a = attributes[i];
            ans.attributes[i] = attributeInfo(a.getName(), a.getType(), a.getDescription(),
                    a.isReadable(), a.isWritable(), a.isIs());
        }
        MBeanOperationInfo[] operations = info.getOperations();
        ans.operations = new XDR_OperationInfo[operations.length];
        for (int i = 0; i < operations.length; i++) {
            XDR_OperationInfo o = new XDR_OperationInfo();
            o.name = text(operations[i].getName());
            o.description = text(operations[i].getDescription());
            o.returnType = text(operations[i].getReturnType());
            o.impact = operations[i].getImpact();
            MBeanParameterInfo[] signature = operations[i].getSignature();
            o.signature = new XDR_AttributeInfo[signature.length];
            for (int j = 0; j < signature.length; j++) {
                o.signature[j] = attributeInfo(signature[j].getName(), signature[j].getType(),
                        signature[j].getDescription(), false, false, false);
            }
            ans.operations[i] = o;
        }
        MBeanNotificationInfo[] notifications = info.getNotifications();
        ans.notifications = new XDR_NotificationInfo[notifications.length];
        for (int i = 0; i < notifications.length; i++) {
            XDR_NotificationInfo n = new XDR_NotificationInfo();
            n.name = text(notifications[i].getName());
            n.description = text(notifications[i].getDescription());
            String[] types = notifications[i].getNotifTypes();
            n.notifTypes = new XDR_StringName[types.length];
            for (int j = 0; j < types.length; j++) {
                n.notifTypes[j] = new XDR_StringName(text(types[j]));
            }
            ans.notifications[i] = n;
        }
        return ans;
    }
}
