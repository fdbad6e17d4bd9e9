/*
 * Opens a TLS-protected JMX client connection to a given service URL, using the keystore and
 * truststore that MfConfig names. connect runs in a fixed order. It reads and checks the config
 * values, loads the JKS keystore into a SunX509 KeyManagerFactory and loads the JKS truststore
 * into a SunX509 TrustManagerFactory. It then joins both in a TLSv1.2 SSLContext and passes that
 * context's socket factory in the environment map to JMXConnectorFactory.connect. A failure at any
 * stage is logged and rethrown as MfSecurityException with a message naming that stage, and the
 * class keeps only static shared helpers with no per-call state.
 */
package com.sun.mfwk.security.factory;

import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.util.logging.Logger;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 *   
 *  This class is a factory for cryptographically secured JMX connector clients. 
 *  The connect() method creates JMX connectors that are secured using mfwk security credentials
 *  and are configured with fixed default values.  
 *  It will attempt to perform a TLS client connection using the credentials named by:<br>
 *  - mfwk.agent.security.keystore <br>
 *  - mfwk.security.truststore.jks <br>
 *  The keystore and truststore paths and their passwords are taken from MfConfig.
 *  Cryptographic properties used are:
 *  <br>&nbsp;&nbsp; TLS=jmx.remote.profiles 
 *  <br>&nbsp;&nbsp; SunX509=key algorithm 
 *  <br>&nbsp;&nbsp; JKS= keystore type 
 *  <br>&nbsp;&nbsp; TLSv1.2=ssl protocol.
 */

public class MfJMXConnectorFactory
{


    /**
     * Records the entering and exiting traces and every failure message in connect.
     */
    protected static Logger logger = MfLogService.getLogger("MfJMXConnectorFactory");
    protected static String myClass = "com.sun.mfwk.security.factory.MfJMXConnectorFactory";
    /**
     * Obtained once when the class is initialised and shared by all calls; connect asks it for
     * paths and passwords on every call, so none of them is kept in this class.
     */
    protected static MfConfig myConfig = MfConfig.getConfig();

    /**
     * Private, so the class is used only through its static connect method.
     */
    private MfJMXConnectorFactory() {
    }


    /**
     * Creates a new JMXConnector connected to the specified JMXServiceURL over SSL/TLS,
     * presenting the configured keystore credentials and checking the server against the truststore.
     *
     * @param url an RMI URL
     * @return a JMXConnector
     * @exception MfSecurityException if the credentials cannot be loaded or the connection cannot be made
     */
    public static JMXConnector connect(JMXServiceURL url)
        throws MfSecurityException, IOException {
        logger.entering(myClass, "connect", url);
        java.security.KeyStore ks = null;
        java.security.KeyStore ts = null;
        javax.net.ssl.KeyManagerFactory kmf = null;
        javax.net.ssl.TrustManagerFactory tmf = null;

        char[] password = null;

        String keystore  = null;
        String truststore   = null;
        char[] trustpass = null;

        // The password is checked before the URL, so a missing password is reported even when url
        // is also null; both cases throw NullPointerException rather than MfSecurityException.
        if ( (password = myConfig.getKeystorePassword() ) == null) {
            String msg = "cannot get password";
            logger.severe(msg);
            throw new NullPointerException(msg);
        }

        if (url == null) {
            String msg = "url cannot be null";
            logger.severe(msg);
            throw new NullPointerException(msg);
        }

        // A missing keystore or truststore path stops the call before any file is opened.
        if ( (keystore = myConfig.getProperty("mfwk.agent.security.keystore") ) == null) {
            String msg = "cannot get property mfwk.agent.security.keystore.";
            logger.severe(msg);
            throw new MfSecurityException(msg);
        }

        if ( (truststore = myConfig.getProperty("mfwk.security.truststore.jks") ) == null) {
            String msg = "cannot get property mfwk.security.truststore.jks.";
            logger.severe(msg);
            throw new MfSecurityException(msg);
        }

        if ( (trustpass = myConfig.getTruststorePassword() ) == null) {
            String msg = "cannot get property mfwk.security.trustpass.";
            logger.severe(msg);
            throw new MfSecurityException(msg);
        }


        try {
            ks = java.security.KeyStore.getInstance("JKS");
            // try-with-resources closes the stream whether or not load succeeds; a load failure
            // then goes to the catch below.
            try (java.io.FileInputStream ksIn = new java.io.FileInputStream(keystore)) {
                ks.load(ksIn, password);
            }

            kmf = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
            // The keystore password is also used to recover the private keys, so key entries must
            // share the store's password or UnrecoverableKeyException results.
            kmf.init(ks, password);

            ks = null;
            ts = null;
        } catch (Exception e) {
            // The instanceof chain picks the message from the exception type. For example, a wrong
            // keystore password makes KeyStore.load throw IOException, so it is reported as
            // "Cannot load keystore from file <path> : ". A missing file (FileNotFoundException)
            // lands in the same branch, and only the message text reaches the caller.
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
            logger.warning("MfSecurityException " + msg + " : " + e.getMessage());
            throw new MfSecurityException(msg);
        }

        try {
            ts = java.security.KeyStore.getInstance("JKS");
            try (java.io.FileInputStream tsIn = new java.io.FileInputStream(truststore)) {
                ts.load(tsIn, trustpass);
            }

            tmf = javax.net.ssl.TrustManagerFactory.getInstance("SunX509");
            // Unlike the key manager, the trust manager takes no password here, because it reads
            // only the certificates from the already loaded store.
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
                msg = "Cannot get truststore instance with algorithm SUNX509 :";
            } else if (e instanceof java.security.cert.CertificateException){
                msg = "Cannot load truststore :";
            } else {
                msg = "Unknown exception : ";
            }
            logger.warning("MfSecurityException " + msg + " : " + e.getMessage());
            throw new MfSecurityException(msg);
        }


        javax.net.ssl.SSLContext ctx = null;
        javax.net.ssl.SSLSocketFactory factory = null;
        try {
            ctx = javax.net.ssl.SSLContext.getInstance("TLSv1.2");

            // A null SecureRandom lets the provider use its default source; kmf and tmf are
            // non-null here because each earlier stage either set them or threw.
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
            logger.warning("MfSecurityException " + msg + " : " + e.getMessage());
            throw new MfSecurityException(msg);
        }

        // Selects the "TLS" profile, supplies the socket factory built above and limits
        // negotiation to TLSv1.2.
        java.util.HashMap map = new java.util.HashMap();
        map.put ("jmx.remote.profiles","TLS");
        map.put("jmx.remote.tls.socket.factory", factory);
        map.put("jmx.remote.tls.enabled.protocols","TLSv1.2");

        JMXConnector ret = null;
        try {
            // This call both creates and connects the client; any failure, including an
            // IOException, is logged as severe and rethrown as MfSecurityException "connection
            // failed".
            ret = JMXConnectorFactory.connect(url, map);
        } catch (Exception e) {
            String msg = "connection failed";
            logger.severe("MfSecurityException " + msg + " : " + e.getMessage());
            throw new MfSecurityException(msg);
        }

        // The exiting trace is written only on success; failure paths log their own message
        // instead.
        logger.exiting(myClass, "connect");
        return ret;
    }

   }
