/*
 * Wraps a TLS socket factory so that its sockets, and the sessions of those sockets, still answer
 * the legacy getPeerCertificateChain call. Each createSocket form asks the wrapped factory for a
 * real socket and wraps it in MfSSLSocket, which forwards socket calls to it. getSession on that
 * wrapper returns a dynamic proxy whose handler is the wrapper itself. The chain call is rebuilt
 * from getPeerCertificates as MfPeerCertificate adapters, and any other call goes by reflection to
 * the real socket's session. MfPeerCertificate forwards each query to a java.security certificate
 * and turns its exceptions into the javax.security.cert ones.
 */
package com.sun.mfwk.security.factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.Socket;
import java.math.BigInteger;
import java.security.Principal;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory of the TLS connector server. The JMXMP TLS profile reads
 * the client's identity with SSLSession.getPeerCertificateChain(), which
 * the JDK (15 and later) refuses: the sessions of these sockets answer it
 * from getPeerCertificates().
 */
class MfSSLSocketFactory extends SSLSocketFactory {

    /**
     * The wrapped factory that makes the real sockets; set once in the constructor and read by
     * every method below.
     */
    private SSLSocketFactory factory;

    MfSSLSocketFactory(SSLSocketFactory factory) {
        this.factory = factory;
    }

    /**
     * Layers over an already connected socket s, with host, port and autoClose passed unchanged to
     * the delegate. The result is cast to SSLSocket, so a delegate that returns another socket
     * type ends in a ClassCastException.
     */
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return new MfSSLSocket((SSLSocket) factory.createSocket(s, host, port, autoClose));
    }

    public Socket createSocket(String host, int port) throws IOException {
        return new MfSSLSocket((SSLSocket) factory.createSocket(host, port));
    }

    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return new MfSSLSocket((SSLSocket) factory.createSocket(host, port, localHost, localPort));
    }

    public Socket createSocket(InetAddress host, int port) throws IOException {
        return new MfSSLSocket((SSLSocket) factory.createSocket(host, port));
    }

    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return new MfSSLSocket((SSLSocket) factory.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Cipher lists come straight from the delegate, so the wrapper offers exactly what the real
     * factory offers.
     */
    public String[] getDefaultCipherSuites() {
        return factory.getDefaultCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return factory.getSupportedCipherSuites();
    }

    /**
     * A TLS socket whose session gives the peer certificates in the old form too.
     */
    static class MfSSLSocket extends SSLSocket implements InvocationHandler {

        /**
         * The real TLS socket; every overridden method, and each call on a session proxy, ends on
         * it.
         */
        private SSLSocket socket;

        MfSSLSocket(SSLSocket socket) {
            this.socket = socket;
        }

        /**
         * Builds a fresh proxy on each call, with this socket as its handler. The proxy holds no
         * session of its own, so each of its calls reaches whatever session the real socket has at
         * that moment.
         */
        public SSLSession getSession() {
            return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
                    new Class[] {SSLSession.class}, this);
        }

        /**
         * Handles every call made on a session proxy, including equals, hashCode and toString,
         * which Proxy also routes here; the current session is fetched again for each call.
         */
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            SSLSession session = socket.getSession();
            // Matched by name alone; the method takes no parameters and has no overloads in
            // SSLSession, so nothing else can match.
            if (method.getName().equals("getPeerCertificateChain")) {
                // getPeerCertificates throws SSLPeerUnverifiedException when the peer is not
                // verified, so a client without a certificate gets that exception here rather than
                // an empty chain.
                Certificate[] certs = session.getPeerCertificates();
                javax.security.cert.X509Certificate[] chain = new javax.security.cert.X509Certificate[certs.length];
                for (int i = 0; i < certs.length; i++) {
                    // Order is kept, so index 0 stays the peer's own certificate. The cast assumes
                    // X.509 peer certificates; any other kind ends in a ClassCastException.
                    chain[i] = new MfPeerCertificate((X509Certificate) certs[i]);
                }
                return chain;
            }
            try {
                // Any other method runs on the real session with the caller's arguments, and its
                // result is returned unchanged.
                return method.invoke(session, args);
            } catch (InvocationTargetException e) {
                // Rethrows the session's own exception, such as SSLPeerUnverifiedException from
                // getPeerPrincipal. The reflective wrapper is checked and undeclared, so Proxy
                // would otherwise turn it into an UndeclaredThrowableException.
                throw e.getTargetException();
            }
        }

        /**
         * Settings, streams, addresses and close are forwarded one to one, so closing the wrapper
         * closes the real socket.
         */
        public String[] getSupportedCipherSuites() { return socket.getSupportedCipherSuites(); }
        public String[] getEnabledCipherSuites() { return socket.getEnabledCipherSuites(); }
        public void setEnabledCipherSuites(String[] suites) { socket.setEnabledCipherSuites(suites); }
        public String[] getSupportedProtocols() { return socket.getSupportedProtocols(); }
        public String[] getEnabledProtocols() { return socket.getEnabledProtocols(); }
        public void setEnabledProtocols(String[] protocols) { socket.setEnabledProtocols(protocols); }
        public void addHandshakeCompletedListener(HandshakeCompletedListener l) { socket.addHandshakeCompletedListener(l); }
        public void removeHandshakeCompletedListener(HandshakeCompletedListener l) { socket.removeHandshakeCompletedListener(l); }
        public void startHandshake() throws IOException { socket.startHandshake(); }
        public void setUseClientMode(boolean mode) { socket.setUseClientMode(mode); }
        public boolean getUseClientMode() { return socket.getUseClientMode(); }
        public void setNeedClientAuth(boolean need) { socket.setNeedClientAuth(need); }
        public boolean getNeedClientAuth() { return socket.getNeedClientAuth(); }
        public void setWantClientAuth(boolean want) { socket.setWantClientAuth(want); }
        public boolean getWantClientAuth() { return socket.getWantClientAuth(); }
        public void setEnableSessionCreation(boolean flag) { socket.setEnableSessionCreation(flag); }
        public boolean getEnableSessionCreation() { return socket.getEnableSessionCreation(); }
        public InputStream getInputStream() throws IOException { return socket.getInputStream(); }
        public OutputStream getOutputStream() throws IOException { return socket.getOutputStream(); }
        public InetAddress getInetAddress() { return socket.getInetAddress(); }
        public InetAddress getLocalAddress() { return socket.getLocalAddress(); }
        public int getPort() { return socket.getPort(); }
        public int getLocalPort() { return socket.getLocalPort(); }
        public void setSoTimeout(int timeout) throws java.net.SocketException { socket.setSoTimeout(timeout); }
        public int getSoTimeout() throws java.net.SocketException { return socket.getSoTimeout(); }
        public boolean isClosed() { return socket.isClosed(); }
        public boolean isConnected() { return socket.isConnected(); }
        public boolean isBound() { return socket.isBound(); }
        public void shutdownInput() throws IOException { socket.shutdownInput(); }
        public void shutdownOutput() throws IOException { socket.shutdownOutput(); }
        public boolean isInputShutdown() { return socket.isInputShutdown(); }
        public boolean isOutputShutdown() { return socket.isOutputShutdown(); }
        public void setKeepAlive(boolean on) throws java.net.SocketException { socket.setKeepAlive(on); }
        public boolean getKeepAlive() throws java.net.SocketException { return socket.getKeepAlive(); }
        public void setTcpNoDelay(boolean on) throws java.net.SocketException { socket.setTcpNoDelay(on); }
        public boolean getTcpNoDelay() throws java.net.SocketException { return socket.getTcpNoDelay(); }
        public java.net.SocketAddress getRemoteSocketAddress() { return socket.getRemoteSocketAddress(); }
        public java.net.SocketAddress getLocalSocketAddress() { return socket.getLocalSocketAddress(); }
        public void close() throws IOException { socket.close(); }
        public String toString() { return socket.toString(); }
    }

    /**
     * A peer certificate in the old form (javax.security.cert), which the
     * JDK no longer makes.
     */
    static class MfPeerCertificate extends javax.security.cert.X509Certificate {

        /**
         * The certificate this adapter forwards to; set once in the constructor.
         */
        private X509Certificate cert;

        MfPeerCertificate(X509Certificate cert) {
            this.cert = cert;
        }

        /**
         * Any failure to encode is rethrown as the legacy exception, keeping only the original
         * message.
         */
        public byte[] getEncoded() throws javax.security.cert.CertificateEncodingException {
            try {
                return cert.getEncoded();
            } catch (Exception e) {
                throw new javax.security.cert.CertificateEncodingException(e.getMessage());
            }
        }

        public void verify(PublicKey key) throws javax.security.cert.CertificateException {
            // A null provider takes the branch that lets the platform choose the signature
            // provider.
            verify(key, null);
        }

        /**
         * Every failure, whether a bad signature or a missing algorithm or provider, becomes one
         * CertificateException carrying the original message.
         */
        public void verify(PublicKey key, String sigProvider) throws javax.security.cert.CertificateException {
            try {
                if (sigProvider == null) {
                    cert.verify(key);
                } else {
                    cert.verify(key, sigProvider);
                }
            } catch (Exception e) {
                throw new javax.security.cert.CertificateException(e.getMessage());
            }
        }

        public void checkValidity() throws javax.security.cert.CertificateExpiredException {
            checkValidity(new Date());
        }

        public void checkValidity(Date date) throws javax.security.cert.CertificateExpiredException {
            try {
                // A certificate that is not yet valid is also reported under the legacy expired
                // exception, and only the original message tells the two cases apart.
                cert.checkValidity(date);
            } catch (Exception e) {
                throw new javax.security.cert.CertificateExpiredException(e.getMessage());
            }
        }

        public String toString() { return cert.toString(); }
        public PublicKey getPublicKey() { return cert.getPublicKey(); }
        /**
         * The modern class counts versions from 1 and the legacy class from 0, so a version 3
         * certificate gives 3 - 1 = 2.
         */
        public int getVersion() { return cert.getVersion() - 1; }
        public BigInteger getSerialNumber() { return cert.getSerialNumber(); }
        public Principal getIssuerDN() { return cert.getIssuerX500Principal(); }
        public Principal getSubjectDN() { return cert.getSubjectX500Principal(); }
        public Date getNotBefore() { return cert.getNotBefore(); }
        public Date getNotAfter() { return cert.getNotAfter(); }
        public String getSigAlgName() { return cert.getSigAlgName(); }
        public String getSigAlgOID() { return cert.getSigAlgOID(); }
        public byte[] getSigAlgParams() { return cert.getSigAlgParams(); }
    }
}
