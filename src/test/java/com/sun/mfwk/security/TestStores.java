/*
 * Makes the key and trust stores and a password file with the JDK's keytool, then publishes their
 * paths and the password as system properties. create does the work only while dir is null, under
 * the class lock, so later calls return the same directory. keytool throws with the tool's output
 * on a nonzero exit.
 */
package com.sun.mfwk.security;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

/**
 * Makes, once per JVM, a JKS keystore holding a 1024-bit RSA key pair under
 * the "discovery" alias and a truststore holding its certificate, with
 * keytool, and points the MfConfig settings at them.
 */
public class TestStores {

    public static final String PASSWORD = "mfwkpass";

    private static File dir = null;

    public static synchronized File create() throws Exception {
        if (dir == null) {
            File d = Files.createTempDirectory("mfwk-stores").toFile();
            File ks = new File(d, "keystore");
            File cert = new File(d, "discovery.cer");
            File ts = new File(d, "truststore.cp.jks");
            // The subject CN=localhost is what the TLS test looks for in the connection ID;
            // -validity 2 keeps the certificate valid for two days.
            keytool("-genkeypair", "-alias", "discovery", "-keyalg", "RSA", "-keysize", "1024",
                    "-dname", "CN=localhost", "-validity", "2", "-storetype", "JKS",
                    "-keystore", ks.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD);
            keytool("-exportcert", "-alias", "discovery", "-file", cert.getPath(),
                    "-keystore", ks.getPath(), "-storepass", PASSWORD);
            keytool("-importcert", "-noprompt", "-alias", "discovery", "-file", cert.getPath(),
                    "-storetype", "JKS", "-keystore", ts.getPath(), "-storepass", PASSWORD);
            File pass = new File(d, "keystore.pass");
            FileWriter w = new FileWriter(pass);
            w.write(PASSWORD + "\n");
            w.close();
            // removed when the JVM ends, the files before their directory
            d.deleteOnExit();
            // Registered after the directory because deletion at exit runs in reverse order of
            // registration, so the directory is empty when its turn comes.
            File[] files = {ks, cert, ts, pass};
            for (int i = 0; i < files.length; i++) {
                files[i].deleteOnExit();
            }
            System.setProperty("mfwk.agent.security.keystore", ks.getPath());
            System.setProperty("mfwk.agent.security.keystore.passfile", pass.getPath());
            System.setProperty("mfwk.security.truststore.jks", ts.getPath());
            System.setProperty("mfwk.security.trustpass", PASSWORD);
            // Assigned last, so a failure in any earlier step leaves dir null and the next call
            // starts over.
            dir = d;
        }
        return dir;
    }

    private static void keytool(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        // Taken from java.home so the keytool of the running JDK is used, not one found on the
        // PATH.
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Error output is merged into standard output and read to the end before waitFor, so the
        // child can't stall on a full pipe and the exception carries all it printed.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + out);
        }
    }
}
