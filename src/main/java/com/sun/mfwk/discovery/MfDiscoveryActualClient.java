package com.sun.mfwk.discovery;

import com.sun.mfwk.security.crypto.MfCrypto;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.PrivateKey;

import javax.management.Notification;

/**
 * The listening side of the discovery (the agent): each RESPONSE or LEAVE
 * packet received becomes a notification of the discovery service, with
 * the credentials decrypted by the agent's private key.
 */
class MfDiscoveryActualClient extends MfDiscoveryCommon {

    private MfDiscoveryService service = null;

    private PrivateKey decryptCredentialsKey = null;

    private long sequenceNumber = 0;

    /**
     * Unique constructor
     *
     * @param multicastGroup the address of the multicast socket.
     * @param multicastPort the port of the multicast socket.
     * @param service the discovery service which sends the notifications
     * @throws IOException
     */
    MfDiscoveryActualClient(String multicastGroup, int multicastPort,
                            MfDiscoveryService service) throws IOException {

        // initialize MulticastSocket
        super(multicastGroup, multicastPort);
        this.service = service;

        logger.info( "group = " + multicastGroup + ", " +
                     "port  = " + multicastPort);
    }

    /**
     * Start waiting for RESPONSE and LEAVE packets
     *
     * Each one is sent as a notification by the discovery service
     */
    final void applyProtocol() {

        logger.entering("MfDiscoveryActualClient", "applyProtocol");

        while (true) {

            try {

                if (stopListeningThread) {
                    close();
                    logger.info("stopping listening thread");
                    break;
                }

                byte[] buf = new byte[65526];
                DatagramPacket recv = new DatagramPacket(buf, buf.length);

                setSoTimeout(5000);
                receive(recv);

                byte[] recvData = new byte[recv.getLength()];
                System.arraycopy(recv.getData(), 0, recvData, 0, recvData.length);

                if (MfMcastMessage.isMcastMessage(recvData) &&
                        (MfMcastMessage.isResponsePacket(recvData) ||
                         MfMcastMessage.isLeavePacket(recvData))) {

                    MfMcastMessage msg = new MfMcastMessage(recvData);
                    if (msg.isEncryptedCredentials()) {
                        decryptCredentials(msg);
                    }
                    String type = MfDiscoveryService.computeNotifType(msg.getProductName(),
                            msg.getProductCodeName(), msg.getProductCollectionId());
                    logger.fine("Received " + MfMcastMessage.pduToString(msg.msgType) + " for " + type);

                    Notification notif = new Notification(type, service,
                            ++sequenceNumber, msg.getTimeStamp(), msg.getUri());
                    notif.setUserData(msg);
                    service.sendNotification(notif);
                }

            }

            catch (SocketTimeoutException ste) {

              if (stopListeningThread) {

                close();
                logger.info("stopping listening thread");
                break;
             }
            }

            catch (RuntimeException re) {

                logger.info("Malformed discovery packet ignored: " + re);

            }

            catch (InvalidKeyException ike) {

                logger.warning("Cannot decrypt the discovery credentials: " + ike.getMessage());

            }

            catch (IOException ioe) {

                logger.severe("Problem occured while receiving/processing Mcast Message: " +
                              ioe.getMessage());

            }

        }

    }

    /**
     * Replaces the encrypted user data and passwords of a message by
     * their plain form.
     */
    private void decryptCredentials(MfMcastMessage msg) throws InvalidKeyException {
        if (decryptCredentialsKey == null) {
            decryptCredentialsKey = MfCrypto.loadPrivateKey();
            if (decryptCredentialsKey == null) {
                throw new InvalidKeyException("No discovery private key");
            }
        }
        byte[] userData = msg.getUserData(decryptCredentialsKey);
        byte[] password = msg.getPassword(decryptCredentialsKey);
        byte[] keystorePassword = msg.getKeystorePassword(decryptCredentialsKey);
        msg.setUserData(userData);
        msg.setPassword(password);
        msg.setKeystorePassword(keystorePassword);
        msg.setUserDataSize((short) (userData == null ? 0 : userData.length));
        msg.setPasswordSize((short) (password == null ? 0 : password.length));
        msg.setKeystorePasswordSize((short) (keystorePassword == null ? 0 : keystorePassword.length));
        msg.setEncryptedCredentials(false);
    }
}
