package com.sun.mfwk.util.IOutil;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes the numeric fields of MF packets, most significant
 * byte first (the network order used by DataInput and DataOutput).
 */
public class MfTypeIOUtil {

    private static final char[] HEXA = "0123456789ABCDEF".toCharArray();

    private MfTypeIOUtil() {
    }

    /**
     * Reads a 2 bytes short.
     * @exception EOFException if the stream ends before
     */
    public static short readShort(InputStream is) throws IOException {
        return (short) readNumber(is, 2);
    }

    /**
     * Reads a 8 bytes long.
     * @exception EOFException if the stream ends before
     */
    public static long readLong(InputStream is) throws IOException {
        return readNumber(is, 8);
    }

    /**
     * Writes a 2 bytes short.
     */
    public static void writeShort(OutputStream os, short value) throws IOException {
        writeNumber(os, value, 2);
    }

    /**
     * Writes a 8 bytes long.
     */
    public static void writeLong(OutputStream os, long value) throws IOException {
        writeNumber(os, value, 8);
    }

    /**
     * Returns the bytes as hexadecimal digits, two per byte, or "null".
     */
    public static String byteArrayToHexString(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuffer sb = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            sb.append(HEXA[(data[i] >> 4) & 0x0F]).append(HEXA[data[i] & 0x0F]);
        }
        return sb.toString();
    }

    private static long readNumber(InputStream is, int size) throws IOException {
        long value = 0;
        for (int i = 0; i < size; i++) {
            int b = is.read();
            if (b < 0) {
                throw new EOFException();
            }
            value = (value << 8) | b;
        }
        return value;
    }

    private static void writeNumber(OutputStream os, long value, int size) throws IOException {
        for (int i = size - 1; i >= 0; i--) {
            os.write((int) (value >> (8 * i)) & 0xFF);
        }
    }
}
