package org.beepcore.beep.core;

/* Stand-in for the BEEP library class of the same name (org.beepcore.beep, served by no
 * package registry): a small replacement over one TCP socket, with only the members the cmx
 * connector and its stand-in server call. */
/** The payload of a message to send: the default MIME header (an empty line), then the data. */
public class OutputDataStream {
    private byte[] payload;

    public OutputDataStream(byte[] data) {
        payload = new byte[data.length + 2];
        payload[0] = (byte) 0x0d;
        payload[1] = (byte) 0x0a;
        System.arraycopy(data, 0, payload, 2, data.length);
    }

    public byte[] getBytes() {
        return payload;
    }
}
