/*
 * Implements the JMX MBeanServerConnection over a BEEP session. connect() opens a TCP session, one
 * request channel per ListChannel slot, and a notification channel whose replies feed a
 * MfBeepProcessCSNotifThread. Each supported call fills an XDR request and passes it to request().
 * request() borrows a slot, encodes the operation code and the request, sends them and blocks for
 * the reply. It then decodes the answer, or rethrows the server's exception through raise().
 * Notification listeners live in jmxNotifDispatcher, with one server subscription per ObjectName.
 * Unsupported calls throw IOException.
 */
package com.sun.mfwk.cmx;

import com.sun.mfwk.util.log.MfLogService;
import com.sun.mfwk.xdr.AddNotificationListenerReq;
import com.sun.mfwk.xdr.GetAttributeReq;
import com.sun.mfwk.xdr.GetAttributesReq;
import com.sun.mfwk.xdr.GetMBeanCountReq;
import com.sun.mfwk.xdr.GetMBeanInfoReq;
import com.sun.mfwk.xdr.InvokeReq;
import com.sun.mfwk.xdr.IsRegisteredReq;
import com.sun.mfwk.xdr.JESMF_OPERATION;
import com.sun.mfwk.xdr.QueryNamesReq;
import com.sun.mfwk.xdr.SetAttributeReq;
import com.sun.mfwk.xdr.XDR_AttValueDescAns;
import com.sun.mfwk.xdr.XDR_AttValueDescListAns;
import com.sun.mfwk.xdr.XDR_AttrNameListReq;
import com.sun.mfwk.xdr.XDR_AttributeInfo;
import com.sun.mfwk.xdr.XDR_BufferValue;
import com.sun.mfwk.xdr.XDR_ErrorAns;
import com.sun.mfwk.xdr.XDR_MBeanInfoAns;
import com.sun.mfwk.xdr.XDR_NotificationInfo;
import com.sun.mfwk.xdr.XDR_OperationInfo;
import com.sun.mfwk.xdr.XDR_StringName;
import com.sun.mfwk.xdr.jesmfxdrnotif;

import java.io.IOException;
import java.net.Socket;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.JMException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeMBeanException;
import javax.management.RuntimeOperationsException;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrBufferDecodingStream;
import org.acplt.oncrpc.XdrBufferEncodingStream;
import org.beepcore.beep.core.BEEPException;
import org.beepcore.beep.core.Channel;
import org.beepcore.beep.core.InputDataStream;
import org.beepcore.beep.core.Message;
import org.beepcore.beep.core.OutputDataStream;
import org.beepcore.beep.core.ProfileRegistry;
import org.beepcore.beep.lib.MessageQueue;
import org.beepcore.beep.lib.Reply;
import org.beepcore.beep.transport.tcp.TCPSession;
import org.beepcore.beep.util.BufferSegment;

/**
 * <b>MfBeepConnectorClient</b> is the MBeanServerConnection of the cmx
 * connector. Each request is an operation code and an XDR request sent on
 * a free channel of the REQUESTRESPONSE profile; the answer comes back in a
 * RPY, or an ERR carrying the exception. Notifications are streamed by the
 * server as ANS messages on the NOTIFICATION channel.
 */
public class MfBeepConnectorClient implements MBeanServerConnection {

    protected static Logger logger = MfLogService.getLogger("MfBeepConnectorClient");

    private int port;
    private String host;
    private TCPSession session = null;
    /**
     * One request channel per pool slot, filled by connect(). The slot number from listChannel
     * indexes this array, and request() refuses to send while the array is null.
     */
    private Channel[] channels = null;
    /**
     * Pool of request channel slots. getMaxListChannel sizes the channel array, getChannelNumber
     * reserves a slot and releaseChannel frees it. request() treats status() returning true as not
     * connected.
     */
    private ListChannel listChannel = new ListChannel();
    /**
     * Shared by the session dispatcher and the notification thread. disconnect() puts a null
     * message on it after terminating the thread.
     */
    private MessageQueue msgQueue = new MessageQueue();
    private MfJmxNotifDispatcher jmxNotifDispatcher = new MfJmxNotifDispatcher();
    private MfSessionNotifDispatcher sessionDispatcher =
            new MfSessionNotifDispatcher(listChannel, msgQueue);
    private MfBeepProcessCSNotifThread notifThread = null;
    /**
     * ObjectNames for which the server was already asked to stream notifications. It is guarded by
     * its own monitor and emptied at each connect, so a new session subscribes again.
     */
    private Set subscribedNames = new HashSet();

    /**
     * constructor; does not connect
     *
     * @param port the port of the connector server
     * @param host the host of the connector server
     */
    public MfBeepConnectorClient(int port, String host) {
        this.port = port;
        this.host = host;
    }

    /**
     * Opens the session, its request channels and the notification stream.
     */
    public void connect() throws IOException {
        logger.entering("MfBeepConnectorClient", "connect");
        Socket socket = null;
        try {
            ProfileRegistry registry = new ProfileRegistry();
            // Both profiles are registered before the session is created, so the registry passed
            // to createInitiator already handles the two URIs.
            registry.addStartChannelListener(MfBeepRequestResponseProfile.REQUESTRESPONSE_URI,
                    new MfBeepRequestResponseProfile().init(
                            MfBeepRequestResponseProfile.REQUESTRESPONSE_URI, null));
            registry.addStartChannelListener(MfBeepNotificationProfile.NOTIFICATION_URI,
                    new MfBeepNotificationProfile().init(
                            MfBeepNotificationProfile.NOTIFICATION_URI, null));
            // Cleared before the new session opens, so addNotificationListener sends its
            // subscription again for every name on this session.
            synchronized (subscribedNames) {
                subscribedNames.clear();
            }
            // An IOException from opening the socket is not caught below and reaches the caller as
            // it is.
            socket = new Socket(host, port);
            session = TCPSession.createInitiator(socket, registry);
            // All request channels are started now, one per pool slot, so request() never has to
            // open a channel.
            channels = new Channel[listChannel.getMaxListChannel()];
            for (int i = 0; i < channels.length; i++) {
                channels[i] = session.startChannel(MfBeepRequestResponseProfile.REQUESTRESPONSE_URI);
            }
            Channel notifChannel = session.startChannel(MfBeepNotificationProfile.NOTIFICATION_URI);
            session.addSessionListener(sessionDispatcher);
            notifThread = new MfBeepProcessCSNotifThread(jmxNotifDispatcher,
                    sessionDispatcher, msgQueue);
            // An empty MSG opens the notification stream. notifThread is the reply listener that
            // receives the server's ANS messages.
            notifChannel.sendMSG(new OutputDataStream(new byte[0]), notifThread);
        } catch (BEEPException e) {
            // Only BEEP failures are handled here: the socket is closed, and the error reaches the
            // caller as an IOException carrying its message.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            throw new IOException(e.getMessage());
        }
        logger.exiting("MfBeepConnectorClient", "connect");
    }

    /**
     * Closes the session and stops the notification processing.
     */
    public void disconnect() throws IOException {
        logger.entering("MfBeepConnectorClient", "disconnect");
        if (notifThread != null) {
            // terminate() comes first. A null message is then put on the queue, so a consumer
            // waiting on msgQueue wakes up and can see that it was stopped.
            notifThread.terminate();
            msgQueue.receiveMSG(null);
        }
        if (session != null) {
            try {
                session.close();
            } catch (BEEPException e) {
                throw new IOException(e.getMessage());
            }
        }
        logger.exiting("MfBeepConnectorClient", "disconnect");
    }

    /**
     * Connection listeners are kept by sessionDispatcher, the same object that connect() adds as
     * the session listener.
     */
    public void addConnectionNotificationListener(NotificationListener listener,
            NotificationFilter filter, Object handback) {
        sessionDispatcher.addNotificationListener(listener, filter, handback);
    }

    public void removeConnectionNotificationListener(NotificationListener listener)
            throws ListenerNotFoundException {
        sessionDispatcher.removeNotificationListener(listener);
    }

    public void removeConnectionNotificationListener(NotificationListener listener,
            NotificationFilter filter, Object handback) throws ListenerNotFoundException {
        sessionDispatcher.removeNotificationListener(listener, filter, handback);
    }

    /* MBeanServerConnection */

    public Object getAttribute(ObjectName name, String attribute)
            throws MBeanException, AttributeNotFoundException,
            InstanceNotFoundException, ReflectionException, IOException {
        GetAttributeReq req = new GetAttributeReq();
        // checkName rejects a null name with a RuntimeOperationsException before anything is sent.
        req.objectName = checkName(name);
        req.attributeName = attribute;
        try {
            XDR_AttValueDescAns ans = new XDR_AttValueDescAns();
            request(JESMF_OPERATION.JESMF_GET_ATTRIBUTE, req, ans);
            return jesmfxdrnotif.mfDecValue(ans.buffer);
        } catch (MBeanException | AttributeNotFoundException
                | InstanceNotFoundException | ReflectionException e) {
            throw e;
        } catch (JMException e) {
            // Exceptions the method declares are rethrown as they are. Any other JMException
            // produced by raise() is wrapped in an MBeanException, because the signature allows no
            // other checked JMX type.
            throw new MBeanException(e, e.getMessage());
        }
    }

    public AttributeList getAttributes(ObjectName name, String[] attributes)
            throws InstanceNotFoundException, ReflectionException, IOException {
        GetAttributesReq req = new GetAttributesReq();
        req.objectName = checkName(name);
        req.attributesName = strings(attributes);
        try {
            return attributeList(JESMF_OPERATION.JESMF_GET_ATTRIBUTES, req);
        } catch (InstanceNotFoundException | ReflectionException e) {
            throw e;
        } catch (JMException e) {
            // Here the catch-all wrapper is ReflectionException, the only other checked JMX
            // exception that getAttributes may throw.
            throw new ReflectionException(e, e.getMessage());
        }
    }

    public void setAttribute(ObjectName name, Attribute attribute)
            throws InstanceNotFoundException, AttributeNotFoundException,
            InvalidAttributeValueException, MBeanException, ReflectionException,
            IOException {
        SetAttributeReq req = new SetAttributeReq();
        req.objectName = checkName(name);
        req.attributeName = attribute.getName();
        // The value travels as text: an Integer 5 is sent as "5", and a null value as "null".
        req.value = String.valueOf(attribute.getValue());
        try {
            request(JESMF_OPERATION.JESMF_SET_ATTRIBUTE, req, null);
        } catch (InstanceNotFoundException | AttributeNotFoundException
                | InvalidAttributeValueException | MBeanException | ReflectionException e) {
            throw e;
        } catch (JMException e) {
            throw new MBeanException(e, e.getMessage());
        }
    }

    public AttributeList setAttributes(ObjectName name, AttributeList attributes)
            throws InstanceNotFoundException, ReflectionException, IOException {
        AttributeList set = new AttributeList();
        // One request is sent per attribute; the returned list holds only the attributes that were
        // set.
        for (int i = 0; i < attributes.size(); i++) {
            Attribute attribute = (Attribute) attributes.get(i);
            try {
                setAttribute(name, attribute);
                set.add(attribute);
            } catch (InstanceNotFoundException | ReflectionException e) {
                // InstanceNotFoundException and ReflectionException abort the whole call, leaving
                // any earlier attributes already set on the server.
                throw e;
            } catch (JMException e) {
                // Any other JMX failure only skips that attribute and is logged at finer level.
                logger.finer("setAttributes: " + attribute.getName() + " not set: " + e);
            }
        }
        return set;
    }

    /**
     * The parameters travel as strings, typed by the signature; without a
     * signature the server takes the operation's own.
     */
    public Object invoke(ObjectName name, String operationName, Object[] params,
            String[] signature) throws InstanceNotFoundException, MBeanException,
            ReflectionException, IOException {
        // Null params or a null signature are sent as empty lists.
        Object[] p = params == null ? new Object[0] : params;
        String[] s = signature == null ? new String[0] : signature;
        String[] values = new String[p.length];
        for (int i = 0; i < p.length; i++) {
            // Each parameter is sent as its String.valueOf form, so a null parameter becomes
            // "null".
            values[i] = String.valueOf(p[i]);
        }
        InvokeReq req = new InvokeReq();
        req.objectName = checkName(name);
        req.operationName = operationName;
        req.parameters = strings(values);
        req.signature = strings(s);
        try {
            XDR_AttValueDescAns ans = new XDR_AttValueDescAns();
            request(JESMF_OPERATION.JESMF_INVOKE, req, ans);
            return jesmfxdrnotif.mfDecValue(ans.buffer);
        } catch (InstanceNotFoundException | MBeanException | ReflectionException e) {
            throw e;
        } catch (JMException e) {
            throw new MBeanException(e, e.getMessage());
        }
    }

    /**
     * A query expression cannot travel to the server.
     */
    public Set queryNames(ObjectName name, QueryExp query) throws IOException {
        if (query != null) {
            throw new RuntimeOperationsException(new IllegalArgumentException(
                    "query expressions are not supported"), "queryNames");
        }
        QueryNamesReq req = new QueryNamesReq();
        // A null name becomes the pattern *:*, which matches every MBean.
        req.objectName = name == null ? "*:*" : name.toString();
        Set names = new HashSet();
        try {
            XDR_AttrNameListReq ans = new XDR_AttrNameListReq();
            request(JESMF_OPERATION.JESMF_QUERY_NAMES, req, ans);
            for (int i = 0; i < ans.attrNameListArray.length; i++) {
                names.add(new ObjectName(ans.attrNameListArray[i].value));
            }
        } catch (JMException e) {
            // A malformed name in the answer (a MalformedObjectNameException) and any error
            // produced by raise() both end up as IOException, the only checked exception this
            // method declares.
            throw new IOException(e.toString());
        }
        return names;
    }

    public Set queryMBeans(ObjectName name, QueryExp query) throws IOException {
        throw new IOException("queryMBeans is not supported by the cmx connector");
    }

    public boolean isRegistered(ObjectName name) throws IOException {
        IsRegisteredReq req = new IsRegisteredReq();
        req.objectName = checkName(name);
        try {
            XDR_BufferValue ans = new XDR_BufferValue();
            request(JESMF_OPERATION.JESMF_IS_REGISTERED, req, ans);
            // The reply is a generic value buffer; only its boolean field is read here, just as
            // getMBeanCount reads only its int field.
            return ans.value_boolean;
        } catch (JMException e) {
            throw new IOException(e.toString());
        }
    }

    public Integer getMBeanCount() throws IOException {
        try {
            XDR_BufferValue ans = new XDR_BufferValue();
            request(JESMF_OPERATION.JESMF_GET_MBEAN_COUNT, new GetMBeanCountReq(), ans);
            return Integer.valueOf(ans.value_int32);
        } catch (JMException e) {
            throw new IOException(e.toString());
        }
    }

    public MBeanInfo getMBeanInfo(ObjectName name) throws InstanceNotFoundException,
            IntrospectionException, ReflectionException, IOException {
        GetMBeanInfoReq req = new GetMBeanInfoReq();
        req.objectName = checkName(name);
        XDR_MBeanInfoAns ans = new XDR_MBeanInfoAns();
        try {
            request(JESMF_OPERATION.JESMF_GET_MBEAN_INFO, req, ans);
        } catch (InstanceNotFoundException | IntrospectionException | ReflectionException e) {
            throw e;
        } catch (JMException e) {
            // Undeclared JMException types are wrapped in ReflectionException before any answer
            // field is used.
            throw new ReflectionException(e, e.getMessage());
        }
        MBeanAttributeInfo[] attributes = new MBeanAttributeInfo[ans.attributes.length];
        for (int i = 0; i < attributes.length; i++) {
            XDR_AttributeInfo a = ans.attributes[i];
            // Each XDR record maps field by field onto the JMX descriptor, and the is-getter flag
            // travels as isIs.
            attributes[i] = new MBeanAttributeInfo(a.name, a.typedesc, a.description,
                    a.isReadable, a.isWritable, a.isIs);
        }
        MBeanOperationInfo[] operations = new MBeanOperationInfo[ans.operations.length];
        for (int i = 0; i < operations.length; i++) {
            XDR_OperationInfo o = ans.operations[i];
            MBeanParameterInfo[] signature = new MBeanParameterInfo[o.signature.length];
            for (int j = 0; j < signature.length; j++) {
                signature[j] = new MBeanParameterInfo(o.signature[j].name,
                        o.signature[j].typedesc, o.signature[j].description);
            }
            operations[i] = new MBeanOperationInfo(o.name, o.description, signature,
                    o.returnType, o.impact);
        }
        MBeanNotificationInfo[] notifications =
                new MBeanNotificationInfo[ans.notifications.length];
        for (int i = 0; i < notifications.length; i++) {
            XDR_NotificationInfo n = ans.notifications[i];
            String[] types = new String[n.notifTypes.length];
            for (int j = 0; j < types.length; j++) {
                types[j] = n.notifTypes[j].value;
            }
            notifications[i] = new MBeanNotificationInfo(types, n.name, n.description);
        }
        // The answer carries no constructors, so an empty array is supplied.
        return new MBeanInfo(ans.className, ans.description, attributes,
                new MBeanConstructorInfo[0], operations, notifications);
    }

    /**
     * The listener is kept here with its ObjectName; the server is asked
     * once per ObjectName to stream that MBean's notifications.
     */
    public void addNotificationListener(ObjectName name, NotificationListener listener,
            NotificationFilter filter, Object handback)
            throws InstanceNotFoundException, IOException {
        AddNotificationListenerReq req = new AddNotificationListenerReq();
        req.objectName = checkName(name);
        // The lock is held across the server request, so two threads adding listeners to the same
        // name send a single subscription.
        synchronized (subscribedNames) {
            if (!subscribedNames.contains(name)) {
                try {
                    request(JESMF_OPERATION.JESMF_ADD_NOTIFICATION_LISTENER, req, null);
                } catch (InstanceNotFoundException e) {
                    throw e;
                } catch (JMException e) {
                    throw new IOException(e.toString());
                }
                // The name is recorded only after the request succeeds, so a failed subscription
                // is attempted again on the next add.
                subscribedNames.add(name);
            }
        }
        // The caller's handback is wrapped together with the ObjectName, which the name-based
        // removal methods below pass to the same dispatcher.
        jmxNotifDispatcher.addNotificationListener(listener, filter,
                new MfCustomHandBack(handback, name));
    }

    public void removeNotificationListener(ObjectName name, NotificationListener listener)
            throws InstanceNotFoundException, ListenerNotFoundException, IOException {
        // Removal is local only: the name stays in subscribedNames and no request is sent to the
        // server.
        jmxNotifDispatcher.removeNotificationListener(name, listener);
    }

    public void removeNotificationListener(ObjectName name, NotificationListener listener,
            NotificationFilter filter, Object handback)
            throws InstanceNotFoundException, ListenerNotFoundException, IOException {
        jmxNotifDispatcher.removeNotificationListener(name, listener, filter, handback);
    }

    public void addNotificationListener(ObjectName name, ObjectName listener,
            NotificationFilter filter, Object handback) throws IOException {
        // Listener MBeans given by ObjectName cannot be served, so all three variants refuse with
        // IOException.
        throw new IOException("listener MBeans are not supported by the cmx connector");
    }

    public void removeNotificationListener(ObjectName name, ObjectName listener)
            throws IOException {
        throw new IOException("listener MBeans are not supported by the cmx connector");
    }

    public void removeNotificationListener(ObjectName name, ObjectName listener,
            NotificationFilter filter, Object handback) throws IOException {
        throw new IOException("listener MBeans are not supported by the cmx connector");
    }

    public ObjectInstance createMBean(String className, ObjectName name)
            throws IOException {
        // Creation, unregistration and the other calls down to isInstanceOf fail at once with
        // IOException, without touching the session.
        throw new IOException("createMBean is not supported by the cmx connector");
    }

    public ObjectInstance createMBean(String className, ObjectName name,
            ObjectName loaderName) throws IOException {
        throw new IOException("createMBean is not supported by the cmx connector");
    }

    public ObjectInstance createMBean(String className, ObjectName name,
            Object[] params, String[] signature) throws IOException {
        throw new IOException("createMBean is not supported by the cmx connector");
    }

    public ObjectInstance createMBean(String className, ObjectName name,
            ObjectName loaderName, Object[] params, String[] signature)
            throws IOException {
        throw new IOException("createMBean is not supported by the cmx connector");
    }

    public void unregisterMBean(ObjectName name) throws IOException {
        throw new IOException("unregisterMBean is not supported by the cmx connector");
    }

    public ObjectInstance getObjectInstance(ObjectName name) throws IOException {
        throw new IOException("getObjectInstance is not supported by the cmx connector");
    }

    public String getDefaultDomain() throws IOException {
        throw new IOException("getDefaultDomain is not supported by the cmx connector");
    }

    public String[] getDomains() throws IOException {
        throw new IOException("getDomains is not supported by the cmx connector");
    }

    public boolean isInstanceOf(ObjectName name, String className) throws IOException {
        throw new IOException("isInstanceOf is not supported by the cmx connector");
    }

    /* requests */

    /**
     * Sends a request answered by a XDR_AttValueDescListAns and returns its
     * attributes, each named by its value_string.
     */
    protected AttributeList attributeList(int operation, XdrAble req)
            throws JMException, IOException {
        XDR_AttValueDescListAns ans = new XDR_AttValueDescListAns();
        request(operation, req, ans);
        AttributeList list = new AttributeList();
        for (int i = 0; i < ans.attValueList.length; i++) {
            // Entries keep the server's order, and an empty answer gives an empty list.
            list.add(new Attribute(ans.attValueList[i].value_string,
                    jesmfxdrnotif.mfDecValue(ans.attValueList[i].buffer)));
        }
        return list;
    }

    /**
     * Sends the operation code and the request on a free channel and waits
     * for the answer; decodes it into ans (if not null), or throws the
     * exception an ERR carries.
     */
    protected void request(int operation, XdrAble req, XdrAble ans)
            throws JMException, IOException {
        // Checked before a slot is taken: with no channels (before connect()), or a pool whose
        // status() is true, no request can be sent.
        if (channels == null || listChannel.status()) {
            throw new IOException("not connected");
        }
        // The reserved slot is released in the finally block on every path, including encoding
        // failures and server errors.
        int n = listChannel.getChannelNumber();
        try {
            XdrBufferEncodingStream out = null;
            // The encoder needs its buffer size up front, so after each OncRpcException encoding
            // is retried with a buffer four times larger. The sizes run 1024, 4096 and on up to
            // 2^26 bytes, then one last try at 2^28 bytes. A failure at a size above 2^26 is
            // thrown.
            for (int size = 1024; out == null; size *= 4) {
                try {
                    out = new XdrBufferEncodingStream(size);
                    out.beginEncoding(null, 0);
                    out.xdrEncodeInt(operation);
                    req.xdrEncode(out);
                    out.endEncoding();
                } catch (OncRpcException e) {
                    if (size > (1 << 26)) {
                        throw e;
                    }
                    out = null;
                }
            }
            // The encoding buffer is larger than the message, so exactly getXdrLength bytes are
            // copied out to send.
            byte[] data = new byte[out.getXdrLength()];
            System.arraycopy(out.getXdrData(), 0, data, 0, data.length);
            Reply reply = new Reply();
            channels[n].sendMSG(new OutputDataStream(data), reply);
            // Blocks until the server answers on this channel.
            Message answer = reply.getNextReply();
            XdrBufferDecodingStream xdr = new XdrBufferDecodingStream(content(answer));
            xdr.beginDecoding();
            // raise() throws on every path, so an ERR answer never reaches the decoding of ans.
            if (answer.getMessageType() == Message.MESSAGE_TYPE_ERR) {
                raise(new XDR_ErrorAns(xdr));
            }
            // A null ans, as for set attribute and add listener, ignores whatever the reply
            // carries.
            if (ans != null) {
                ans.xdrDecode(xdr);
            }
        } catch (OncRpcException | BEEPException | InterruptedException e) {
            // Encoding, transport and interruption failures all reach the caller as an IOException
            // built from their toString.
            throw new IOException(e.toString());
        } finally {
            listChannel.releaseChannel(n);
        }
    }

    /**
     * Returns the payload of a message, default MIME header stripped.
     */
    private static byte[] content(Message message) throws InterruptedException, IOException {
        InputDataStream stream = message.getDataStream();
        byte[] content = new byte[0];
        BufferSegment segment;
        // Segments are appended until waitForNextSegment returns null, and the collected bytes are
        // copied again each time.
        while ((segment = stream.waitForNextSegment()) != null) {
            byte[] more = new byte[content.length + segment.getLength()];
            System.arraycopy(content, 0, more, 0, content.length);
            System.arraycopy(segment.getData(), 0, more, content.length, segment.getLength());
            content = more;
        }
        if (content.length < 2) {
            throw new IOException("answer too short");
        }
        // The first two bytes are dropped: a 10-byte message gives an 8-byte payload, and a
        // message shorter than 2 bytes is refused above.
        byte[] data = new byte[content.length - 2];
        System.arraycopy(content, 2, data, 0, data.length);
        return data;
    }

    /**
     * Throws the exception the server sent; "session closed" and other
     * non-JMX errors become IOExceptions.
     */
    private static void raise(XDR_ErrorAns error) throws JMException, IOException {
        String name = error.exceptionName;
        String message = error.message;
        // These four JMX types are built by hand because they take a wrapped exception rather than
        // only a message. The last two are unchecked, so they escape the JMException catches in
        // the callers.
        if (name.equals(ReflectionException.class.getName())) {
            throw new ReflectionException(new Exception(message), message);
        } else if (name.equals(MBeanException.class.getName())) {
            throw new MBeanException(new Exception(message), message);
        } else if (name.equals(RuntimeOperationsException.class.getName())) {
            throw new RuntimeOperationsException(new IllegalArgumentException(message), message);
        } else if (name.equals(RuntimeMBeanException.class.getName())) {
            throw new RuntimeMBeanException(new RuntimeException(message), message);
        }
        JMException jmException = null;
        try {
            // Any other name is loaded by reflection and used only if it is a JMException with a
            // public String constructor. For example, javax.management.InstanceNotFoundException
            // becomes new InstanceNotFoundException(message).
            Class c = Class.forName(name);
            if (JMException.class.isAssignableFrom(c)) {
                jmException = (JMException) c.getConstructor(new Class[] {String.class})
                        .newInstance(new Object[] {message});
            }
        } catch (Exception e) {
            // Class or constructor failures are only logged; the name then falls through to the
            // IOException below.
            logger.finer("unknown exception " + name + ": " + e);
        }
        if (jmException != null) {
            throw jmException;
        }
        // Non-JMX names end here: java.io.EOFException with message eof becomes IOException
        // "java.io.EOFException: eof".
        throw new IOException(name + ": " + message);
    }

    private static String checkName(ObjectName name) {
        if (name == null) {
            throw new RuntimeOperationsException(new IllegalArgumentException(
                    "ObjectName cannot be null"), "null ObjectName");
        }
        return name.toString();
    }

    private static XDR_StringName[] strings(String[] values) {
        XDR_StringName[] names = new XDR_StringName[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each string is wrapped in an XDR_StringName in the same order, and an empty array
            // gives an empty list.
            names[i] = new XDR_StringName(values[i]);
        }
        return names;
    }
}
