/*
 * Runs the answering side of discovery on a multicast socket. The listening thread started by the
 * base class calls applyProtocol. applyProtocol loops, receiving datagrams and answering each one
 * recognized as a DISCOVERY packet by multicasting the same RESPONSE message to the group. The
 * loop reads the shared stopListeningThread flag, set by the base class's stopListeningThread,
 * before each receive and after each receive timeout. When it sees the flag, it closes the socket
 * and returns.
 */
package com.sun.mfwk.discovery;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.SocketTimeoutException;

public class MfDiscoveryActualResponder extends MfDiscoveryCommon {

    
    /**
     * The RESPONSE message is set once in the constructor, and its bytes are sent unchanged for
     * every DISCOVERY received.
     */
    private MfMcastMessage responseMsg = null;
    
    /**
     * Unique constructor
     * 
     * @param multicastGroup the address of the multicast socket.
     * @param multicastPort the port of the multicast socket.
     * @param responseMsg the RESPONSE message to be used
     * @throws IOException
     */
    public MfDiscoveryActualResponder( String multicastGroup, int multicastPort, 
                                       MfMcastMessage responseMsg) throws IOException {
        
        // initialize MulticastSocket
        super(multicastGroup, multicastPort);
        logger.entering("MfDiscoveryActualResponder",
                        "MfDiscoveryActualResponder (after super)");
        
        this.responseMsg = responseMsg;

        logger.info( "group = " + multicastGroup + ", " +
                     "port  = " + multicastPort);
        
        logger.exiting("MfDiscoveryActualResponder",
                        "MfDiscoveryActualResponder");
    }

    
    /**
     * Start waiting for DISCOVERY packets
     * 
     * In case of DISCOVERY, send a RESPONSE packet
     * 
     */
    final void applyProtocol() {

        logger.entering("MfDiscoveryActualResponder", "applyProtocol");

        while (true) {

            if (stopListeningThread) {
                // The listening thread closes the socket itself, so any final packet must be sent
                // before a stop is requested.
                close();
                logger.info("stopping listening thread");
                break;
            }

            try {
               
                // A fresh buffer is used for each packet; receive truncates any datagram longer
                // than it.
                byte[] buf = new byte[65526];
                DatagramPacket recv = new DatagramPacket(buf, buf.length);
                
                logger.finest("waiting for Packet");
                
                // Without a timeout, receive would block until the next packet arrived and a stop
                // request would go unseen; with it, stopping waits at most about 5 seconds.
                setSoTimeout(5000);
                receive(recv);
                
                logger.info("Packet received");

                // Pick the data from the received datagram:
                
                int recvDataLength = recv.getLength();
                logger.finer("Packet received length:" + recvDataLength);
                
                byte[] recvData = new byte[recvDataLength];
                // Only the received bytes are copied, dropping the unused tail of the large
                // buffer.
                System.arraycopy(recv.getData(), 0, recvData, 0, recvDataLength);
                
                
                // Is this a valid packet?
                if (MfMcastMessage.isMcastMessage(recvData) == false) {
                    
                    // Datagrams that are not protocol messages are skipped; valid messages that
                    // are not DISCOVERY packets also fall through without a reply.
                    continue;
                    
                } else if (MfMcastMessage.isDiscoveryPacket(recvData) == true) {

                    // construct MfMcastMessage with received data
                    MfMcastMessage discoveryMessage = 
                                            new MfMcastMessage(recvData);
                                    
                    // we got a DISCOVERY packet. We send a RESPONSE packet
                    logger.finer("Received DISCOVERY packet, sending RESPONSE...\n");
                    
                    byte[] sendData = responseMsg.getByteArrayMcastMessage();
                    DatagramPacket responsePkt = new DatagramPacket(sendData, sendData.length, 
                                                                    multicastGroup, multicastPort);
                    // The reply goes to the group address and port, not back to the sender, so
                    // every group member receives it.
                    send(responsePkt);
                    
                } 
                
            } 
            
            catch (SocketTimeoutException ste) {

              // A timeout is the normal idle case; it only serves to check the stop flag again.
              if (stopListeningThread) {
                
                close();
                logger.info("stopping listening thread");
                break;
             }
            } 
            
            catch (IllegalArgumentException iae) {

                // A malformed packet is logged and dropped, and the loop keeps listening.
                logger.info("Malformed DISCOVERY packet ignored: " + iae.getMessage());

            }

            catch (IOException ioe) {
     
                // Receive and send failures are logged, and the loop continues instead of ending
                // the listening thread.
                logger.severe("Problem occured while receiving/sending/processing Mcast Message: " +
                              ioe.getMessage());
                
            }
            
        }
      
    }

}
