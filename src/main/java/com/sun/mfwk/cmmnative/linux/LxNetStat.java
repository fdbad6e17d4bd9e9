package com.sun.mfwk.cmmnative.linux;

import com.sun.mfwk.cmmnative.utils.Utils;

/**
 * This class is a Linux implementation for Network Statistics.
 *
 * It reads file /proc/net/dev and store all the network statistics.
 */
public class LxNetStat {

    private long bytesReceivedTotal;
    private long packetsReceivedTotal;
    private long errorsReceivedTotal;
    private long dropReceivedTotal;
    private long fifoReceivedTotal;
    private long frameReceivedTotal;
    private long compressedReceivedTotal;
    private long multicastReceivedTotal;
    private long bytesTransmitTotal;
    private long packetsTransmitTotal;
    private long errorsTransmitTotal;
    private long dropTransmitTotal;
    private long fifoTransmitTotal;
    private long collisionsTransmitTotal;
    private long carrierTransmitTotal;
    private long compressedTransmitTotal;
    private long[] bytesReceived;
    private long[] packetsReceived;
    private long[] errorsReceived;
    private long[] dropReceived;
    private long[] fifoReceived;
    private long[] frameReceived;
    private long[] compressedReceived;
    private long[] multicastReceived;
    private long[] bytesTransmit;
    private long[] packetsTransmit;
    private long[] errorsTransmit;
    private long[] dropTransmit;
    private long[] fifoTransmit;
    private long[] collisionsTransmit;
    private long[] carrierTransmit;
    private long[] compressedTransmit;
    private int nbOfDevices=0;
    private String[] ifNames;
    private boolean is24 = true;
    private boolean is26 = false;

    /**
     * LxNetStat Contructor.
     *
     * This constructor reads file /proc/net/dev and store all the network statistics.
     */

    public LxNetStat() {
        String kernelVersion = System.getProperty("os.version");
        if (kernelVersion.startsWith("2.4")) {
            is24 = true;
            is26 = false;
        }
        if (kernelVersion.startsWith("2.6")) {
            is24 = false;
            is26 = true;
        }

        // refresh each field of this object
        refresh();
    }


    public void refresh() {

        // read /proc/net/dev to get the network statistics
        String lines[] = Utils.listOfTokens(Utils.openFile("/proc/net", "dev"), "\n");
        this.nbOfDevices = lines.length-2;
        System.out.println("nbOfDevices : " + this.nbOfDevices);
        bytesReceived = new long[nbOfDevices];
        packetsReceived = new long[nbOfDevices];
        errorsReceived = new long[nbOfDevices];
        dropReceived = new long[nbOfDevices];
        fifoReceived= new long[nbOfDevices];
        frameReceived= new long[nbOfDevices];
        compressedReceived= new long[nbOfDevices];
        multicastReceived= new long[nbOfDevices];
        bytesTransmit= new long[nbOfDevices];
        packetsTransmit= new long[nbOfDevices];
        errorsTransmit= new long[nbOfDevices];
        dropTransmit= new long[nbOfDevices];
        fifoTransmit= new long[nbOfDevices];
        collisionsTransmit= new long[nbOfDevices];
        carrierTransmit= new long[nbOfDevices];
        compressedTransmit= new long[nbOfDevices];
        ifNames = new String[nbOfDevices];
        bytesReceivedTotal = 0;
        packetsReceivedTotal=0;
        errorsReceivedTotal=0;
        dropReceivedTotal=0;
        fifoReceivedTotal=0;
        frameReceivedTotal=0;
        compressedReceivedTotal=0;
        multicastReceivedTotal=0;
        bytesTransmitTotal=0;
        packetsTransmitTotal=0;
        errorsTransmitTotal=0;
        dropTransmitTotal=0;
        fifoTransmitTotal=0;
        collisionsTransmitTotal=0;
        carrierTransmitTotal=0;
        compressedTransmitTotal=0;

        String [] split=null;
        int indice=0;
        // the first two lines of /proc/net/dev are headers
        for (int i = 2; i < lines.length; i++) {
            split = Utils.listOfTokens(lines[i], ": ");
            this.ifNames[indice]=split[0];
            // handle Bytes received
            bytesReceived[indice] = Long.parseLong(split[1]);
            bytesReceivedTotal += bytesReceived[indice];
            // handle Packets received
            packetsReceived[indice] = Long.parseLong(split[2]);
            packetsReceivedTotal += packetsReceived[indice];
            // handle Errors received
            errorsReceived[indice] = Long.parseLong(split[3]);
            errorsReceivedTotal += errorsReceived[indice];
            // handle Drop received
            dropReceived[indice] = Long.parseLong(split[4]);
            dropReceivedTotal += dropReceived[indice];
            // handle Fifo received
            fifoReceived[indice] = Long.parseLong(split[5]);
            fifoReceivedTotal += fifoReceived[indice];
            // handle Frame received
            frameReceived[indice] = Long.parseLong(split[6]);
            frameReceivedTotal += frameReceived[indice];
            // handle Compressed received
            compressedReceived[indice] = Long.parseLong(split[7]);
            compressedReceivedTotal += compressedReceived[indice];
            // handle Multicast received
            multicastReceived[indice] = Long.parseLong(split[8]);
            multicastReceivedTotal += multicastReceived[indice];
            // handle Bytes Transmit
            bytesTransmit[indice] = Long.parseLong(split[9]);
            bytesTransmitTotal += bytesTransmit[indice];
            // handle Packets Transmit
            packetsTransmit[indice] = Long.parseLong(split[10]);
            packetsTransmitTotal += packetsTransmit[indice];
            // handle Errors Transmit
            errorsTransmit[indice] = Long.parseLong(split[11]);
            errorsTransmitTotal += errorsTransmit[indice];
            // handle Drop Transmit
            dropTransmit[indice] = Long.parseLong(split[12]);
            dropTransmitTotal += dropTransmit[indice];
            // handle Fifo Transmit
            fifoTransmit[indice] = Long.parseLong(split[13]);
            fifoTransmitTotal += fifoTransmit[indice];
            // handle Collisions Transmit
            collisionsTransmit[indice] = Long.parseLong(split[14]);
            collisionsTransmitTotal += collisionsTransmit[indice];
            // handle Carrier Transmit
            carrierTransmit[indice] = Long.parseLong(split[15]);
            carrierTransmitTotal += carrierTransmit[indice];
            // handle Compressed Transmit
            compressedTransmit[indice] = Long.parseLong(split[16]);
            compressedTransmitTotal += compressedTransmit[indice];
            indice++;
        }
    }

    /**
     * Get the bytesReceived for a specific device.
     * @param indice the indice of the device for which a bytesReceived is requested.
     * @return The bytesReceived for a specific device.
     */
    public long getBytesReceived(int indice) {
        if ((indice < this.nbOfDevices) && (indice < bytesReceived.length))
            return bytesReceived[indice];
        else
            return -1;
    }

    /**
     * Get the packets received for a specific device.
     * @param indice the indice of the device for which a Packets received is requested.
     * @return The packets received for a specific device.
     */
    public long getPacketsReceived(int indice) {
         if ((indice < this.nbOfDevices) && (indice < packetsReceived.length))
            return packetsReceived[indice];
        else
            return -1;
    }

    /**
     * Get the Errors received for a specific device.
     * @param indice the indice of the device for which a Errors received is requested.
     * @return The Errors received for a specific device.
     */
    public long getErrorsReceived(int indice) {
         if ((indice < this.nbOfDevices) && (indice < errorsReceived.length))
            return errorsReceived[indice];
        else
            return -1;
    }

    /**
     * Get the Drop received for a specific device.
     * @param indice the indice of the device for which a Drop received is requested.
     * @return The Drop  received for a specific device.
     */
    public long getDropReceived(int indice) {
         if ((indice < this.nbOfDevices) && (indice < dropReceived.length))
            return dropReceived[indice];
        else
            return -1;
    }

    /**
     * Get the Fifo received for a specific device.
     * @param indice the indice of the device for which a Fifo received is requested.
     * @return The Fifo received for a specific device.
     */
    public long getFifoReceived(int indice) {
        if ((indice < this.nbOfDevices) && (indice < fifoReceived.length))
            return fifoReceived[indice];
        else
            return -1;
    }

    /**
     * Get the Frame received for a specific device.
     * @param indice the indice of the device for which a Frame received is requested.
     * @return The Frame received for a specific device.
     */
    public long getFrameReceived(int indice) {
         if ((indice < this.nbOfDevices) && (indice < frameReceived.length))
            return frameReceived[indice];
        else
            return -1;
    }

    /**
     * Get the Compressed received for a specific device.
     * @param indice the indice of the device for which a Compressed received is requested.
     * @return The Compressed received for a specific device.
     */
    public long getCompressedReceived(int indice) {
         if ((indice < this.nbOfDevices) && (indice < compressedReceived.length))
            return compressedReceived[indice];
        else
            return -1;
    }

    /**
     * Get the Multicast received for a specific device.
     * @param indice the indice of the device for which a Multicast received is requested.
     * @return The Multicast received for a specific device.
     */
    public long getMulticastReceived(int indice) {
         if ((indice < this.nbOfDevices) && (indice < multicastReceived.length))
            return multicastReceived[indice];
        else
            return -1;
    }

    /**
     * Get the Bytes Transmit for a specific device.
     * @param indice the indice of the device for which a Bytes Transmit is requested.
     * @return The Bytes Transmit for a specific device.
     */
    public long getBytesTransmit(int indice) {
         if ((indice < this.nbOfDevices) && (indice < bytesTransmit.length))
            return bytesTransmit[indice];
        else
            return -1;
    }

    /**
     * Get the packets Transmit for a specific device.
     * @param indice the indice of the device for which a Packets Transmit is requested.
     * @return The packets Transmit for a specific device.
     */
    public long getPacketsTransmit(int indice) {
         if ((indice < this.nbOfDevices) && (indice < packetsTransmit.length))
            return packetsTransmit[indice];
        else
            return -1;
    }

    /**
     * Get the Errors Transmit for a specific device.
     * @param indice the indice of the device for which a Errors Transmit is requested.
     * @return The Errors Transmit for a specific device.
     */
    public long getErrorsTransmit(int indice) {
         if ((indice < this.nbOfDevices) && (indice < errorsTransmit.length))
            return errorsTransmit[indice];
        else
            return -1;
    }

    /**
     * Get the Drop Transmit for a specific device.
     * @param indice the indice of the device for which a Drop Transmit is requested.
     * @return The Drop  Transmit for a specific device.
     */
    public long getDropTransmit(int indice) {
         if ((indice < this.nbOfDevices) && (indice < dropTransmit.length))
            return dropTransmit[indice];
        else
            return -1;
    }

    /**
     * Get the Fifo Transmit for a specific device.
     * @param indice the indice of the device for which a Fifo Transmit is requested.
     * @return The Fifo Transmit for a specific device.
     */
    public long getFifoTransmit(int indice) {
         if ((indice < this.nbOfDevices) && (indice < fifoTransmit.length))
            return fifoTransmit[indice];
        else
            return -1;
    }

    /**
     * Get the Collisions Transmit for a specific device.
     * @param indice the indice of the device for which a Collisions Transmit is requested.
     * @return The Collisions Transmit for a specific device.
     */
    public long getCollisionsTransmit(int indice) {
         if ((indice < this.nbOfDevices) && (indice < collisionsTransmit.length))
            return collisionsTransmit[indice];
        else
            return -1;
    }

    /**
     * Get the Carrier Transmit for a specific device.
     * @param indice the indice of the device for which a Carrier Transmit is requested.
     * @return The Carrier Transmit for a specific device.
     */
    public long getCarrierTransmit(int indice) {
         if ((indice < this.nbOfDevices) && (indice < carrierTransmit.length))
            return carrierTransmit[indice];
        else
            return -1;
    }

    /**
     * Get the Compressed Transmit for a specific device.
     * @param indice the indice of the device for which a Compressed Transmit is requested.
     * @return The Compressed Transmit for a specific device.
     */
    public long getCompressedTransmit(int indice) {
         if ((indice < this.nbOfDevices) && (indice < compressedTransmit.length))
            return compressedTransmit[indice];
        else
            return -1;
    }


    /**
     * Get the nbOfDevices value.
     * @return The current nbOfDevices value.
     */
    public int getNbOfDevices() {
        return this.nbOfDevices;
    }

    /**
     * Get the ifNames value for a specific device.
     * @param indice the indice of the device for which an ifNames is requested.
     * @return The current ifNames value for a specific device.
     */
    public String getIfNames(int indice) {
        if ((indice < this.nbOfDevices) && (indice < ifNames.length))
            return ifNames[indice];
        else
            return null;
    }
    /**
     * Get the ifNames array of all devices.
     * @return The current ifNames array of all devices
     */
    public String[] getIfNames() {
        return this.ifNames;
    }

     /**
     * Get the bytesReceivedTotal value.
     * @return The current bytesReceivedTotal value.
     */
    public long getBytesReceivedTotal() {
        return bytesReceivedTotal;
    }

    /**
     * Get the packetsReceivedTotal value.
     * @return The current packetsReceivedTotal value.
     */
    public long getPacketsReceivedTotal() {
        return packetsReceivedTotal;
    }

    /**
     * Get the errorsReceivedTotal value.
     * @return The current errorsReceivedTotal value.
     */
    public long getErrorsReceivedTotal() {
        return errorsReceivedTotal;
    }

    /**
     * Get the dropReceivedTotal value.
     * @return The current dropReceivedTotal value.
     */
    public long getDropReceivedTotal() {
        return dropReceivedTotal;
    }

    /**
     * Get the fifoReceivedTotal value.
     * @return The current fifoReceivedTotal value.
     */
    public long getFifoReceivedTotal() {
        return fifoReceivedTotal;
    }

    /**
     * Get the frameReceivedTotal value.
     * @return The current frameReceivedTotal value.
     */
    public long getFrameReceivedTotal() {
        return frameReceivedTotal;
    }

     /**
     * Get the compressedReceivedTotal value.
     * @return The current compressedReceivedTotal value.
     */
    public long getCompressedReceivedTotal() {
        return compressedReceivedTotal;
    }

    /**
     * Get the multicastReceivedTotal value.
     * @return The current multicastReceivedTotal value.
     */
    public long getMulticastReceivedTotal() {
        return multicastReceivedTotal;
    }

     /**
     * Get the bytesTransmitTotal value.
     * @return The current bytesTransmitTotal value.
     */
    public long getBytesTransmitTotal() {
        return bytesTransmitTotal;
    }

    /**
     * Get the packetsTransmitTotal value.
     * @return The current packetsTransmitTotal value.
     */
    public long getPacketsTransmitTotal() {
        return packetsTransmitTotal;
    }

    /**
     * Get the errorsTransmitTotal value.
     * @return The current errorsTransmitTotal value.
     */
    public long getErrorsTransmitTotal() {
        return errorsTransmitTotal;
    }

    /**
     * Get the dropTransmitTotal value.
     * @return The current dropTransmitTotal value.
     */
    public long getDropTransmitTotal() {
        return dropTransmitTotal;
    }

    /**
     * Get the fifoTransmitTotal value.
     * @return The current fifoTransmitTotal value.
     */
    public long getFifoTransmitTotal() {
        return fifoTransmitTotal;
    }

    /**
     * Get the collisionsTransmitTotal value.
     * @return The current collisionsTransmitTotal value.
     */
    public long getCollisionsTransmitTotal() {
        return collisionsTransmitTotal;
    }

     /**
     * Get the carrierTransmitTotal value.
     * @return The current carrierTransmitTotal value.
     */
    public long getCarrierTransmitTotal() {
        return carrierTransmitTotal;
    }

    /**
     * Get the compressedTransmitTotal value.
     * @return The current compressedTransmitTotal value.
     */
    public long getCompressedTransmitTotal() {
        return compressedTransmitTotal;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        String string = "Linux Network Stat\n";
        string += "\tbytesReceivedTotal : " + bytesReceivedTotal + "\n";
        string += "\tpacketsReceivedTotal : " + packetsReceivedTotal + "\n";
        string += "\terrorsReceivedTotal : " + errorsReceivedTotal + "\n";
        string += "\tdropReceivedTotal : " + dropReceivedTotal + "\n";
        string += "\tfifoReceivedTotal : " + fifoReceivedTotal + "\n";
        string += "\tframeReceivedTotal : " + frameReceivedTotal + "\n";
        string += "\tcompressedReceivedTotal : " + compressedReceivedTotal + "\n";
        string += "\tmulticastReceivedTotal : " + multicastReceivedTotal + "\n";
        string += "\tbytesTransmitTotal : " + bytesTransmitTotal + "\n";
        string += "\tpacketsTransmitTotal : " + packetsTransmitTotal + "\n";
        string += "\terrorsTransmitTotal : " + errorsTransmitTotal + "\n";
        string += "\tdropTransmitTotal : " + dropTransmitTotal + "\n";
        string += "\tfifoTransmitTotal : " + fifoTransmitTotal + "\n";
        string += "\tcollisionsTransmitTotal : " + collisionsTransmitTotal + "\n";
        string += "\tcarrierTransmitTotal : " + carrierTransmitTotal + "\n";
        string += "\tcompressedTransmitTotal : " + compressedTransmitTotal + "\n";
        for (int i=0;i<nbOfDevices;i++) {
            string += ifNames[i] + "\n";
            string += "\tbytesReceived : " + bytesReceived[i] + "\n";
            string += "\tpacketsReceived : " + packetsReceived[i] + "\n";
            string += "\terrorsReceived : " + errorsReceived[i] + "\n";
            string += "\tdropReceived : " + dropReceived[i] + "\n";
            string += "\tfifoReceived : " + fifoReceived[i] + "\n";
            string += "\tframeReceived : " + frameReceived[i] + "\n";
            string += "\tcompressedReceived : " + compressedReceived[i] + "\n";
            string += "\tmulticastReceived : " + multicastReceived[i] + "\n";
            string += "\tbytesTransmit : " + bytesTransmit[i] + "\n";
            string += "\tpacketsTransmit : " + packetsTransmit[i] + "\n";
            string += "\terrorsTransmit : " + errorsTransmit[i] + "\n";
            string += "\tdropTransmit : " + dropTransmit[i] + "\n";
            string += "\tfifoTransmit : " + fifoTransmit[i] + "\n";
            string += "\tcollisionsTransmit : " + collisionsTransmit[i] + "\n";
            string += "\tcarrierTransmit : " + carrierTransmit[i] + "\n";
            string += "\tcompressedTransmit : " + compressedTransmit[i] + "\n";        }

        return string;
    }

    /**
     * @param args no args is needed.
     */
    public static void main(String [] args) {

        LxNetStat tester = new LxNetStat();

        System.out.println("Network Stat");
        System.out.println("============");
        System.out.println(tester.toString());

    }

}
