/*
 * Creates a JMX connector server that requires TLSv1.2 with client authentication, using keystore
 * and truststore paths and passwords passed by the caller rather than read from configuration.
 * newJMXConnectorServer null-checks every argument and builds a SunX509 KeyManagerFactory from the
 * JKS keystore and a SunX509 TrustManagerFactory from the JKS truststore. It joins both in an
 * SSLContext, wraps that context's socket factory in MfSSLSocketFactory, and passes it in the
 * environment map to JMXConnectorServerFactory. A failure at each stage becomes
 * MfSecurityException with a stage message and nothing is logged; the returned server is only
 * created, so the caller must start it.
 */
package com.sun.mfwk.security.factory;

import java.io.IOException;

import javax.management.MBeanServer;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

/**
 *  This class is a factory for JMX connector servers secured with TLS, using the
 *  given keystore and truststore to authenticate the server and its clients.
 */

public class MfJMXConnectorServerFactory
{

    /**
     *  class name
     */
    protected static String myClass = "com.sun.mfwk.security.factory.MfJMXConnectorServerFactory";

    /**
     * Private, so only the static factory method is used.
     */
    private MfJMXConnectorServerFactory() {
    }


    /**
     * Creates a JMXConnectorServer with SSL/TLS that requires client authentication.
     *
     * @param url an RMI URL
     * @param keystore path of the JKS keystore
     * @param password keystore password
     * @param truststore path of the JKS truststore
     * @param trustpass truststore password
     * @param mbs the MBean server to attach the connector server to
     * @return a JMXConnectorServer
     * @exception java.io.IOException if the connector server cannot be created
     */
    public static JMXConnectorServer newJMXConnectorServer(JMXServiceURL url, String keystore,
        char [] password, String truststore, char[] trustpass, MBeanServer mbs)
        throws MfSecurityException, IOException {
            java.security.KeyStore ks = null;
            java.security.KeyStore ts = null;
            javax.net.ssl.KeyManagerFactory kmf = null;
            javax.net.ssl.TrustManagerFactory tmf = null;

            // Checks run in parameter order, so the first null argument is the one reported; each
            // throws NullPointerException before any file is opened.
            if (url == null) {
                throw new NullPointerException("url cannot be null");
            }

            if (keystore == null) {
                throw new NullPointerException("keystore path cannot be null");
            }

            if (password == null) {
                throw new NullPointerException("keystore password cannot be null");
            }

            if (truststore == null) {
                throw new NullPointerException("truststore path cannot be null");
            }

            if (trustpass == null) {
                throw new NullPointerException("truststore password cannot be null");
            }

            if (mbs == null) {
                throw new NullPointerException("MBean server cannot be null");
            }

            try {
                ks = java.security.KeyStore.getInstance("JKS");
                // The finally block closes the stream whether or not load throws; the exception
                // then reaches the catch below.
                java.io.FileInputStream kin = new java.io.FileInputStream(keystore);
                try {
                    ks.load(kin, password);
                } finally {
                    kin.close();
                }

                kmf = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
                // The store password also recovers the private keys, so key entries need the same
                // password as the store.
                kmf.init(ks, password);

                ks = null;
                ts = null;
            } catch (Exception e) {
                // A wrong keystore password surfaces from KeyStore.load as IOException and gets
                // the "Cannot load keystore from file <path>" message; a missing file falls into
                // the same branch.
                String msg = null;
                if (e instanceof java.security.KeyStoreException) {
                    msg = "Cannot get keystore instance : ";
                } else if (e instanceof IOException){
                    msg = new StringBuffer("Cannot load keystore from file ").append(
                        keystore).append(" : ").toString();
                } else if (e instanceof java.security.NoSuchAlgorithmException){
                    msg = "Cannot get KeyManagerFactory instance with algorithm SUNX509 :";
                } else if (e instanceof java.security.cert.CertificateException){
                    msg = "Cannot load keystore :";
                } else if (e instanceof java.security.UnrecoverableKeyException){
                    msg = "Cannot init KeyManagerFactory : ";
                } else {
                    msg = "Unknown exception : ";
                }

                throw new MfSecurityException(msg);
            }

            try {
                ts = java.security.KeyStore.getInstance("JKS");
                java.io.FileInputStream tin = new java.io.FileInputStream(truststore);
                try {
                    ts.load(tin, trustpass);
                } finally {
                    tin.close();
                }

                tmf = javax.net.ssl.TrustManagerFactory.getInstance("SunX509");
                // The truststore's certificates become the anchors that client certificates are
                // checked against, since client authentication is required below.
                tmf.init(ts);
                ts = null;
            } catch (Exception e) {
                String msg = null;
                if (e instanceof java.security.KeyStoreException) {
                    msg = "Cannot get truststore instance : ";
                } else if (e instanceof IOException){
                    msg = new StringBuffer("Cannot load truststore from file ").append(
                        truststore).append(" : ").toString();
                } else if (e instanceof java.security.NoSuchAlgorithmException){
                    msg = "Cannot get KeyManagerFactory instance with algorithm SUNX509 :";
                } else if (e instanceof java.security.cert.CertificateException){
                    msg = "Cannot load truststore :";
                } else {
                    msg = "Unknown exception : ";
                }

                throw new MfSecurityException(msg);
            }


             javax.net.ssl.SSLContext ctx = null;
             javax.net.ssl.SSLSocketFactory factory = null;
             try {
                 ctx = javax.net.ssl.SSLContext.getInstance("TLSv1.2");

                 // A null SecureRandom means the provider's default; kmf and tmf are non-null here
                 // because each earlier stage either set them or threw.
                 ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

                 factory = ctx.getSocketFactory();
             } catch (Exception e) {
                 String msg = null;
                 if (e instanceof java.security.NoSuchAlgorithmException){
                     msg = "cannot get instance of SSLContext with algorithm TLSv1.2";
                 } else if (e instanceof java.security.KeyManagementException){
                     msg = "Cannot init SSL context";
                 } else {
                     msg = "Unknown exception : ";
                 }

                 throw new MfSecurityException(msg);
             }

            java.util.HashMap map = new java.util.HashMap();
            map.put ("jmx.remote.profiles","TLS");
            map.put("jmx.remote.tls.socket.factory", new MfSSLSocketFactory(factory));
            map.put("jmx.remote.tls.enabled.protocols","TLSv1.2");
            // The string "true" makes the TLS handshake demand a client certificate, so a client
            // whose certificate does not chain to the truststore is refused.
            map.put("jmx.remote.tls.need.client.authentication", "true");
            // "false" asks the connector to listen only on the address in the URL rather than on
            // every local interface.
            map.put("jmx.remote.server.address.wildcard", "false");

            // Errors from creating the connector server propagate as IOException without being
            // wrapped.
            return JMXConnectorServerFactory.newJMXConnectorServer(url, map, mbs);
        }



}
