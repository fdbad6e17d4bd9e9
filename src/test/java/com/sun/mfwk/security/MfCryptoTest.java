package com.sun.mfwk.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sun.mfwk.security.crypto.MfCrypto;

import org.junit.Test;

/**
 * Data longer than one RSA block goes through the public key of the
 * truststore and comes back through the private key of the keystore.
 */
public class MfCryptoTest {

    @Test
    public void longDataRoundTripsThroughTheConfiguredKeys() throws Exception {
        TestStores.create();
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        byte[] encrypted = new MfCrypto().encrypt(data);
        assertEquals(3 * 128, encrypted.length);
        assertArrayEquals(data, new MfCrypto(MfCrypto.loadPrivateKey()).decrypt(encrypted));
    }
}
