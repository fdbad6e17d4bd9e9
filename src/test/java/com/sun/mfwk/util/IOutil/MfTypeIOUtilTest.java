/*
 * Round-trips shorts and longs through MfTypeIOUtil's stream writers and readers, checking the
 * big-endian byte layout and the failure on a short read.
 */
package com.sun.mfwk.util.IOutil;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;

import org.junit.Test;

public class MfTypeIOUtilTest {

    @Test
    public void shortsAndLongsRoundTripInNetworkOrder() throws Exception {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        MfTypeIOUtil.writeShort(os, (short) -2);
        MfTypeIOUtil.writeLong(os, 0x0102030405060708L);
        MfTypeIOUtil.writeShort(os, (short) 5000);
        byte[] data = os.toByteArray();
        // -2 as a short is FFFE and 5000 is 0x1388, each written most significant byte first, in
        // uppercase hex.
        assertEquals("FFFE0102030405060708" + "1388", MfTypeIOUtil.byteArrayToHexString(data));

        ByteArrayInputStream is = new ByteArrayInputStream(data);
        assertEquals(-2, MfTypeIOUtil.readShort(is));
        assertEquals(0x0102030405060708L, MfTypeIOUtil.readLong(is));
        assertEquals(5000, MfTypeIOUtil.readShort(is));
        assertEquals("null", MfTypeIOUtil.byteArrayToHexString(null));
    }

    @Test(expected = EOFException.class)
    public void readPastTheEndFails() throws Exception {
        // Seven bytes are one short of a long, so the read is expected to end in EOFException.
        MfTypeIOUtil.readLong(new ByteArrayInputStream(new byte[7]));
    }
}
