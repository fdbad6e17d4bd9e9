/*
 * Sessions start without any greeting, unlike the real library, which has each peer send a
 * greeting on channel 0 listing its profiles before channels open; frames here are binary ints
 * with no SEQ flow control, where RFC 3081 uses text headers, an END trailer and SEQ frames.
 */
package org.beepcore.beep.transport.tcp;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. Each frame is five ints (channel, message type,
 * msgno, ansno, payload length) and the payload. Channel 0 carries "start <n> <uri>" and
 * "close"; the initiator numbers its channels 1, 3, 5..., the listener 2, 4, 6... */

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.beepcore.beep.core.AbortChannelException;
import org.beepcore.beep.core.BEEPException;
import org.beepcore.beep.core.Channel;
import org.beepcore.beep.core.CloseChannelException;
import org.beepcore.beep.core.InputDataStream;
import org.beepcore.beep.core.Message;
import org.beepcore.beep.core.MessageMSG;
import org.beepcore.beep.core.OutputDataStream;
import org.beepcore.beep.core.ProfileRegistry;
import org.beepcore.beep.core.ReplyListener;
import org.beepcore.beep.core.RequestHandler;
import org.beepcore.beep.core.Session;
import org.beepcore.beep.core.StartChannelException;
import org.beepcore.beep.core.StartChannelListener;
import org.beepcore.beep.core.event.SessionEvent;
import org.beepcore.beep.core.event.SessionListener;
import org.beepcore.beep.lib.Reply;

public class TCPSession implements Session {

    public static final int SESSION_STATE_ACTIVE = 1;
    public static final int SESSION_STATE_CLOSED = 7;
    public static final int SESSION_STATE_ABORTED = 8;

    private Socket socket;
    private DataInputStream in;
    private DataOutputStream out;
    private ProfileRegistry registry;
    private Hashtable channels = new Hashtable();
    private Vector sessionListeners = new Vector();
    private int nextChannel;
    private int state = SESSION_STATE_ACTIVE;

    private TCPSession(Socket socket, ProfileRegistry registry, int firstChannel)
            throws BEEPException {
        this.socket = socket;
        this.registry = registry;
        nextChannel = firstChannel;
        try {
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        } catch (IOException e) {
            throw new BEEPException(e.toString());
        }
        channels.put(new Integer(0), new TCPChannel(0, null));
        Thread reader = new Thread("BEEP session " + socket) {
            public void run() {
                readFrames();
            }
        };
        reader.setDaemon(true);
        reader.start();
    }

    /** A session for the side that opened the connection. */
    public static TCPSession createInitiator(Socket socket, ProfileRegistry registry)
            throws BEEPException {
        return new TCPSession(socket, registry, 1);
    }

    /** A session for the side that accepted the connection. */
    public static TCPSession createListener(Socket socket, ProfileRegistry registry)
            throws BEEPException {
        return new TCPSession(socket, registry, 2);
    }

    public synchronized int getState() {
        return state;
    }

    public Socket getSocket() {
        return socket;
    }

    public void addSessionListener(SessionListener listener) {
        sessionListeners.add(listener);
    }

    public Channel startChannel(String profileUri) throws BEEPException {
        int number;
        synchronized (this) {
            number = nextChannel;
            nextChannel += 2;
        }
        TCPChannel channel = new TCPChannel(number, null);
        channels.put(new Integer(number), channel);
        Reply reply = new Reply();
        ((TCPChannel) channels.get(new Integer(0))).sendMSG(
                new OutputDataStream(("start " + number + " " + profileUri).getBytes()), reply);
        Message answer;
        try {
            answer = reply.getNextReply();
        } catch (InterruptedException e) {
            throw new BEEPException(e.toString());
        }
        if (answer.getMessageType() != Message.MESSAGE_TYPE_RPY) {
            channels.remove(new Integer(number));
            throw new StartChannelException(text(answer));
        }
        return channel;
    }

    /** Tells the peer, then ends the session once the peer has closed its side. */
    public void close() throws BEEPException {
        synchronized (this) {
            if (state != SESSION_STATE_ACTIVE) {
                return;
            }
            state = SESSION_STATE_CLOSED;
        }
        try {
            send(0, Message.MESSAGE_TYPE_MSG, 0, 0, new OutputDataStream("close".getBytes()).getBytes());
            socket.shutdownOutput();
        } catch (Exception e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void send(int channel, int type, int msgno, int ansno, byte[] payload)
            throws BEEPException {
        try {
            synchronized (out) {
                out.writeInt(channel);
                out.writeInt(type);
                out.writeInt(msgno);
                out.writeInt(ansno);
                out.writeInt(payload.length);
                out.write(payload);
                out.flush();
            }
        } catch (IOException e) {
            throw new BEEPException(e.toString());
        }
    }

    private static String text(Message message) {
        byte[] payload = ((TCPMessage) message).payload;
        return payload.length < 2 ? "" : new String(payload, 2, payload.length - 2);
    }

    private void readFrames() {
        try {
            while (true) {
                int number = in.readInt();
                int type = in.readInt();
                int msgno = in.readInt();
                int ansno = in.readInt();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                TCPChannel channel = (TCPChannel) channels.get(new Integer(number));
                if (channel != null) {
                    channel.receive(new TCPMessage(channel, type, msgno, ansno, payload));
                }
            }
        } catch (IOException e) {
            // end of the connection
        }
        synchronized (this) {
            if (state == SESSION_STATE_ACTIVE) {
                state = SESSION_STATE_ABORTED;
            }
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        Iterator it = new ArrayList(channels.values()).iterator();
        while (it.hasNext()) {
            ((TCPChannel) it.next()).end();
        }
        SessionEvent event = new SessionEvent(this);
        it = new ArrayList(sessionListeners).iterator();
        while (it.hasNext()) {
            ((SessionListener) it.next()).sessionClosed(event);
        }
    }

    /** Channel 0: the peer starts a channel, or closes the session. */
    private void manage(TCPMessage message) throws BEEPException {
        String[] words = text(message).split(" ");
        // A close gets no reply here, and the session simply stops sending; in RFC 3080 the peer
        // answers a close request on channel 0 with ok or an error before the session ends.
        if ("close".equals(words[0])) {
            synchronized (this) {
                state = SESSION_STATE_CLOSED;
            }
            try {
                socket.shutdownOutput();
            } catch (IOException ignored) {
            }
            return;
        }
        StartChannelListener listener = registry.getStartChannelListener(words[2]);
        if (listener == null) {
            message.sendERR(new OutputDataStream(("unknown profile " + words[2]).getBytes()));
            return;
        }
        TCPChannel channel = new TCPChannel(Integer.parseInt(words[1]), listener);
        try {
            // Both the encoding and the initial data are passed as null, whereas the real library
            // hands on whatever data the peer's start request carried with the profile.
            listener.startChannel(channel, null, null);
        } catch (StartChannelException e) {
            message.sendERR(new OutputDataStream(e.getMessage().getBytes()));
            return;
        }
        channels.put(new Integer(channel.number), channel);
        message.sendRPY(new OutputDataStream("ok".getBytes()));
    }

    private class TCPChannel implements Channel {
        private int number;
        private int nextMsgno = 1;
        private RequestHandler handler = null;
        private StartChannelListener starter;
        private Hashtable pending = new Hashtable();

        TCPChannel(int number, StartChannelListener starter) {
            this.number = number;
            this.starter = starter;
        }

        public void setRequestHandler(RequestHandler handler) {
            this.handler = handler;
        }

        public void sendMSG(OutputDataStream data, ReplyListener listener) throws BEEPException {
            int msgno;
            synchronized (this) {
                msgno = nextMsgno++;
                pending.put(new Integer(msgno), listener);
            }
            send(number, Message.MESSAGE_TYPE_MSG, msgno, 0, data.getBytes());
        }

        void receive(TCPMessage message) {
            try {
                if (message.type == Message.MESSAGE_TYPE_MSG) {
                    if (number == 0) {
                        manage(message);
                    } else if (handler != null) {
                        handler.receiveMSG(message);
                    } else {
                        message.sendERR(new OutputDataStream("no handler".getBytes()));
                    }
                    return;
                }
                Integer key = new Integer(message.msgno);
                ReplyListener listener = (ReplyListener) pending.get(key);
                if (listener == null) {
                    return;
                }
                if (message.type != Message.MESSAGE_TYPE_ANS) {
                    pending.remove(key);
                }
                switch (message.type) {
                case Message.MESSAGE_TYPE_RPY:
                    listener.receiveRPY(message);
                    break;
                case Message.MESSAGE_TYPE_ERR:
                    listener.receiveERR(message);
                    break;
                case Message.MESSAGE_TYPE_ANS:
                    listener.receiveANS(message);
                    break;
                default:
                    listener.receiveNUL(message);
                }
            } catch (AbortChannelException e) {
                pending.remove(new Integer(message.msgno));
            } catch (BEEPException e) {
                // the peer is gone; the reader sees it next
            }
        }

        /** The session ended: the replies still awaited become errors. */
        void end() {
            Iterator it = new ArrayList(pending.keySet()).iterator();
            while (it.hasNext()) {
                Integer key = (Integer) it.next();
                try {
                    ((ReplyListener) pending.remove(key)).receiveERR(new TCPMessage(this,
                            Message.MESSAGE_TYPE_ERR, key.intValue(), 0,
                            new OutputDataStream("session closed".getBytes()).getBytes()));
                } catch (AbortChannelException ignored) {
                }
            }
            if (starter != null) {
                try {
                    starter.closeChannel(this);
                } catch (CloseChannelException ignored) {
                }
            }
        }
    }

    private class TCPMessage implements MessageMSG {
        private TCPChannel channel;
        private int type;
        private int msgno;
        private int ansno;
        private int nextAnsno = 0;
        private byte[] payload;

        TCPMessage(TCPChannel channel, int type, int msgno, int ansno, byte[] payload) {
            this.channel = channel;
            this.type = type;
            this.msgno = msgno;
            this.ansno = ansno;
            this.payload = payload;
        }

        public int getMsgno() {
            return msgno;
        }

        public int getAnsno() {
            return ansno;
        }

        public int getMessageType() {
            return type;
        }

        public InputDataStream getDataStream() {
            return new InputDataStream(payload);
        }

        public void sendRPY(OutputDataStream data) throws BEEPException {
            send(channel.number, Message.MESSAGE_TYPE_RPY, msgno, 0, data.getBytes());
        }

        public void sendERR(OutputDataStream data) throws BEEPException {
            send(channel.number, Message.MESSAGE_TYPE_ERR, msgno, 0, data.getBytes());
        }

        public synchronized void sendANS(OutputDataStream data) throws BEEPException {
            send(channel.number, Message.MESSAGE_TYPE_ANS, msgno, nextAnsno++, data.getBytes());
        }

        public synchronized void sendNUL() throws BEEPException {
            send(channel.number, Message.MESSAGE_TYPE_NUL, msgno, 0, new byte[0]);
        }
    }
}
