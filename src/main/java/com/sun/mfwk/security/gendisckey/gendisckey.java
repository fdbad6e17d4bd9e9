/*
 * Generates a random DES key with the JCE KeyGenerator and writes its raw encoded bytes to the
 * file named by the single argument, creating or truncating that file. A wrong argument count
 * prints usage and returns, and any failure prints a stack trace while main still returns
 * normally.
 */
package com.sun.mfwk.security.gendisckey;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Key;

import javax.crypto.KeyGenerator;

// generates a DES key and writes its encoded bytes to the given file

public class gendisckey {


    public static void main(String[] args) {

        if (args.length != 1) {
            System.out.println("Usage: java com.sun.mfwk.security.gendisckey < file>" );
            return;
        }

        try {

            KeyGenerator kg = KeyGenerator.getInstance("DES");
            // 56 is the DES key size; the encoded key is 8 bytes including parity bits.
            kg.init(56);
            Key k = kg.generateKey();
            File f = new File(args[0]);
            FileOutputStream out = new FileOutputStream(f);
            try {
                out.write(k.getEncoded());
            } finally {
                out.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
