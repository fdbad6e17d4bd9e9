/*
 * Runs /sbin/ifconfig and parses its text output into per-interface values, each kept in its own
 * Hashtable keyed by interface name. refresh reads the output line by line and remembers the name
 * from the last line that opened an interface. Every following line about addresses, flags, MTU or
 * interrupts is filed under that name. The constructor creates the tables before calling refresh,
 * and the getters then only look values up, answering "Unknown" (or an empty string for MTU) when
 * nothing was stored. English and French labels are both matched, for example Link or Lien and
 * Mask or Masque.
 */
package com.sun.mfwk.cmmnative.linux;

import com.sun.mfwk.cmmnative.utils.Utils;

import java.util.Hashtable;

/*
 * Utility to get information about the network interfaces via parsing
 * /sbin/ifconfig command.
 */
public class LxIfConfig {
    /**
     * Each table maps an interface name to the raw text found for it; InterfaceType also decides
     * which names getNames reports.
     */
    private Hashtable InterfaceType;
    private Hashtable MACAddress;
    private Hashtable IPV4Address;
    private Hashtable IPV6LinkAddress;
    private Hashtable IPV6GlobalAddress;
    private Hashtable IPV6HostAddress;
    private Hashtable Mask;
    private Hashtable Bcast;
    private Hashtable MTU;
    /**
     * LinkStatus holds UP or DOWN, while Flags holds the whole status line as printed.
     */
    private Hashtable LinkStatus;
    private Hashtable NetworkAddress;
    private Hashtable IRQ;
    private Hashtable Flags;
    private Hashtable Metric;
    /**
     * These default to the 2.4 setting; the constructor switches them only when os.version starts
     * with 2.4 or 2.6, so any other version leaves is24 true.
     */
    private boolean is24 = true;
    private boolean is26 = false;

    public LxIfConfig() {
        java.lang.String version = System.getProperty("os.version");

        if (version.startsWith("2.4")) {
            is24 = true;
            is26 = false;
        }
        if (version.startsWith("2.6")) {
            is24 = false;
            is26 = true;
        }
        // The tables must exist before refresh runs, since refresh writes into them.
        InterfaceType = new Hashtable();
        MACAddress = new Hashtable();
        IPV4Address = new Hashtable();
        IPV6LinkAddress = new Hashtable();
        IPV6GlobalAddress = new Hashtable();
        IPV6HostAddress = new Hashtable();
        Mask = new Hashtable();
        Bcast = new Hashtable();
        MTU = new Hashtable();
        LinkStatus = new Hashtable();
        NetworkAddress = new Hashtable();
        IRQ = new Hashtable();
        Flags = new Hashtable();
        Metric = new Hashtable();

        // Fills the tables from one ifconfig run; the object then holds that snapshot until
        // refresh is called again.
        refresh();
    }

    // Method to get the informations using /sbin/ifconfig
    public void refresh() {
        // Splits each output line into space-separated tokens and scans them from left to right
        // until a known label is met; most branches then break, so one label decides how the whole
        // line is read. Entries are put into the tables but never removed. A later refresh
        // therefore overwrites values for interfaces still listed and keeps those of interfaces
        // that are no longer listed.
        String[] toki = null;
        int numInterfaces = -1;
        // Carries the current interface name from its opening line to the lines that follow it.
        java.lang.String nameInterface = new java.lang.String();

        Process p = null;
        try {
            // Only standard output is read; the process's error stream is just closed in the
            // finally block.
            p = Runtime.getRuntime().exec("/sbin/ifconfig");
            java.io.BufferedReader in =
                    new java.io.BufferedReader(
                    new java.io.InputStreamReader(p.getInputStream()));
            java.lang.String line = in.readLine();


            while (line != null) {
                toki = Utils.listOfTokens(line, " ");
                int j = 0;
                while (j < toki.length) {
                    //research interface type.
                    if (toki[j].equals("Link") || toki[j].equals("Lien")) {
                        numInterfaces++; //numInterfaces is the index of interface
                        // The name is the first token of the opening line, and the type is the
                        // text after the colon in the third token, so Link encap:Ethernet gives
                        // Ethernet.
                        nameInterface = toki[0];
                        InterfaceType.put(nameInterface, Utils.listOfTokens(
                                toki[2], ":")[1]);

                        // The MAC address is taken only when the fourth token is HWaddr, and it is
                        // the token right after it.
                        if (toki[3].equals("HWaddr")) //get MAC address
                        {
                            MACAddress.put(toki[0], toki[4]);
                        }
                        break;
                    } else if (toki[j].equals("inet")) //get IPv4Address
                    {
                        // Re-splitting on both spaces and colons separates each label from its
                        // value, so Bcast:value becomes two tokens and the value is read at jj +
                        // 1.
                        java.lang.String[] toki2 = Utils.listOfTokens(line,
                                " :");

                        for (int jj = 0; jj < toki2.length; jj++) {
                            if (toki2[jj].equals("addr") || toki2[jj].equals(
                                    "adr")) {
                                IPV4Address.put(nameInterface, toki2[jj + 1]);
                            } else if (toki2[jj].equals("Mask")
                                    || toki2[jj].equals("Masque")) {
                                Mask.put(nameInterface, toki2[jj + 1]);
                            } else if (toki2[jj].equals("Bcast")
                                    || toki2[jj].equals("Broadcast")) {
                                Bcast.put(nameInterface, toki2[jj + 1]);
                            }

                        }
                        break;
                    } else if (toki[j].equals("inet6")) {
                        // Split on spaces only, because an IPv6 address itself contains colons;
                        // the addr: label is followed by the address and then by a Scope:Global,
                        // Scope:Link or Scope:Host token that picks the table. A second address of
                        // the same scope replaces the first, since each table keeps one value per
                        // interface.
                        java.lang.String[] toki2 = Utils.listOfTokens(line,
                                " ");

                        for (int jj = 0; jj < toki2.length; jj++) {
                            if (toki2[jj].equals("addr:") || toki2[jj].equals(
                                    "adr:")) {
                                if (toki2[jj + 2].equals("Scope:Global")) {
                                    IPV6GlobalAddress.put(nameInterface,
                                            toki2[jj + 1]);
                                } else if (toki2[jj + 2].equals("Scope:Link")) {
                                    IPV6LinkAddress.put(nameInterface,
                                            toki2[jj + 1]);
                                } else if (toki2[jj + 2].equals("Scope:Host")) {
                                    IPV6HostAddress.put(nameInterface,
                                            toki2[jj + 1]);
                                }

                            }
                        }
                        break;
                    } else if (toki[j].equals("UP")) //get status
                    {
                        // Records the status and the whole line, then re-splits the line on spaces
                        // and colons to find MTU and Metric, so MTU:1500 Metric:1 stores MTU 1500
                        // and Metric 1.
                        LinkStatus.put(nameInterface, "UP");
                        Flags.put(nameInterface, line);

                        // the rest of the line is scanned with the " :" tokens
                        toki = Utils.listOfTokens(line, " :");

                        // This branch does not break: toki now points to the re-split array, so
                        // the outer scan goes on over those tokens from the next position.
                        for (int jj = 0; jj < toki.length; jj++) {
                            if (toki[jj].equals("MTU") || toki[jj].equals(
                                    "mtu")) {
                                MTU.put(nameInterface, toki[jj + 1]);
                            } else if (toki[jj].equals("Metric") || toki[jj].
                                    equals("metric")) {
                                Metric.put(nameInterface, toki[jj + 1]);
                            }

                        }
                    } else if (toki[j].equals("DOWN")) {
                        // Same handling as the UP branch, with DOWN stored as the status.
                        LinkStatus.put(nameInterface, "DOWN");
                        Flags.put(nameInterface, line);

                        toki = Utils.listOfTokens(line, " :");

                        for (int jj = 0; jj < toki.length; jj++) {
                            if (toki[jj].equals("MTU") || toki[jj].equals(
                                    "mtu")) {
                                MTU.put(nameInterface, toki[jj + 1]);
                            } else if (toki[jj].equals("Metric") || toki[jj].
                                    equals("metric")) {
                                Metric.put(nameInterface, toki[jj + 1]);
                            }

                        }
                    } else if (toki[j].equals("UP") || toki[j].equals("DOWN")) {
                        Flags.put(nameInterface, line);

                        java.lang.String[] toki2 = Utils.listOfTokens(line,
                                " :");

                        for (int jj = 0; jj < toki2.length; jj++) {
                            if (toki2[jj].equals("MTU") || toki2[jj].equals(
                                    "mtu")) {
                                MTU.put(nameInterface, toki2[jj + 1]);
                            } else if (toki2[jj].equals("Metric") || toki2[jj].
                                    equals("metric")) {
                                Metric.put(nameInterface, toki2[jj + 1]);
                            }

                        }
                        break;
                    } else if (Utils.listOfTokens(toki[j], ":")[0].equals(
                            "Interrupt") || Utils.listOfTokens(toki[j], ":")[0].
                            equals("Interruption")) {
                        // The interrupt number is the part after the colon, so Interrupt:19 stores
                        // 19.
                        IRQ.put(nameInterface, Utils.listOfTokens(toki[j], ":")[
                                1]);
                    } else if (toki[j].equals("Base")) {
                        // Base address lines are re-split on spaces and colons, and the token
                        // after address is kept; as in the UP branch, the outer scan then
                        // continues over the new array.
                        toki = Utils.listOfTokens(line, " :");

                        for (int jj = 0; jj < toki.length; jj++) {
                            if (toki[jj].equals("address")) {
                                NetworkAddress.put(nameInterface, toki[jj + 1]);
                            }

                        }
                    } else if (toki[j].equals("Adresse")) {
                        // Same as the Base branch for the French label, where the value follows
                        // base.
                        toki = Utils.listOfTokens(line, " :");

                        for (int jj = 0; jj < toki.length; jj++) {
                            if (toki[jj].equals("base")) {
                                NetworkAddress.put(nameInterface, toki[jj + 1]);
                            }
                        }
                    }
                    j++;
                }
                line = in.readLine();
            }
        } // end try
        catch (java.io.IOException e) {
            // A read failure is printed and parsing stops, leaving whatever was already stored in
            // the tables.
            e.printStackTrace();
        } finally {
            if (p != null) {
                try {
                    // Closing all three streams and destroying the process releases the child's
                    // pipes whether parsing finished or failed.
                    p.getInputStream().close();
                    p.getOutputStream().close();
                    p.getErrorStream().close();
                } catch (java.io.IOException ignored) {
                }
                p.destroy();
            }
        }
        numInterfaces++;
    }

    /*
     *  Methods to get information about the network interfaces
     */
    public java.lang.String[] getNames() {
        // The array is sized from InterfaceType, so only names seen on an interface opening line
        // are listed, in the Hashtable's enumeration order rather than the order ifconfig printed
        // them.
        java.lang.String[] toki = new java.lang.String[InterfaceType.size()];
        java.util.Enumeration e = InterfaceType.keys();

        int j = 0;
        while (e.hasMoreElements()) {
            toki[j] = (java.lang.String) e.nextElement();
            j++;
        }
        return toki;
    }

    // Method to get InterfaceType of the specified interface
    public java.lang.String getInterfaceType(java.lang.String name) {
        java.lang.String result = null;
        // Every getter below follows this lookup: the stored text for the name, or Unknown when
        // nothing was stored for it.
        result = (java.lang.String) InterfaceType.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get MACAddress of the specified interface
    public java.lang.String getMACAddress(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) MACAddress.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get IPV4Address of the specified interface
    public java.lang.String getIPV4Address(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) IPV4Address.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get IPV6 Link Address of the specified interface
    public java.lang.String getIPV6LinkAddress(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) IPV6LinkAddress.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get IPV6 Global Address of the specified interface
    public java.lang.String getIPV6GlobalAddress(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) IPV6GlobalAddress.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get IPV6 Host Address of the specified interface
    public java.lang.String getIPV6HostAddress(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) IPV6HostAddress.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get Mask of the specified interface
    public java.lang.String getMask(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) Mask.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get Bcast of the specified interface
    public java.lang.String getBcast(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) Bcast.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get MTU of the specified interface
    public java.lang.String getMTU(java.lang.String name) {
        java.lang.String result = null;
        // An absent MTU gives an empty string rather than Unknown.
        result = (java.lang.String) MTU.get(name);
        if (result != null) {
            return result;
        } else {
            return "";
        }
    }

    // Method to get LinkStatus of the specified interface
    public java.lang.String getLinkStatus(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) LinkStatus.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get getNetworkAddress of the specified interface
    public java.lang.String getNetworkAddress(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) NetworkAddress.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get getIRQ of the specified interface
    public java.lang.String getIRQ(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) IRQ.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get Flags of the specified interface
    public java.lang.String getFlags(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) Flags.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    // Method to get getMetric of the specified interface
    public java.lang.String getMetric(java.lang.String name) {
        java.lang.String result = null;
        result = (java.lang.String) Metric.get(name);
        if (result != null) {
            return result;
        } else {
            return "Unknown";
        }
    }

    /*
     *  Display configuration informations
     */
    public java.lang.String toString() {
        java.lang.String ret = "Linux IF INFO\n";
        // Prints one block per name from getNames, so an interface missing from InterfaceType
        // never appears even if other tables hold values for it.
        java.lang.String[] names = this.getNames();
        for (int i = 0; i < names.length; i++) {
            ret += "Name " + names[i] + "\n";
            ret += "\tInterfaceType " + this.getInterfaceType(names[i]) + "\n";
            ret += "\tMACAddress " + this.getMACAddress(names[i]) + "\n";
            ret += "\tIPV4Address " + this.getIPV4Address(names[i]) + "\n";
            ret += "\tIPV6LinkAddress " + this.getIPV6LinkAddress(names[i]) +
                    "\n";
            ret += "\tIPV6GlobalAddress " + this.getIPV6GlobalAddress(names[i]) +
                    "\n";
            ret += "\tIPV6HostAddress " + this.getIPV6HostAddress(names[i]) +
                    "\n";
            ret += "\tMask " + this.getMask(names[i]) + "\n";
            ret += "\tBcast " + this.getBcast(names[i]) + "\n";
            ret += "\tMTU " + this.getMTU(names[i]) + "\n";
            ret += "\tLinkStatus " + this.getLinkStatus(names[i]) + "\n";
            ret += "\tNetworkAddress " + this.getNetworkAddress(names[i]) + "\n";
            ret += "\tIRQ " + this.getIRQ(names[i]) + "\n";
            ret += "\tFlags " + this.getFlags(names[i]) + "\n";
            ret += "\tMetric " + this.getMetric(names[i]) + "\n";
        }
        return ret;
    }

    // Main
    public static void main(String argv[]) {
        // The constructor runs ifconfig, so building the object is enough to gather the data
        // printed below.
        LxIfConfig Lx = new LxIfConfig();
        System.out.println("Linux Ifconfig INFO");
        System.out.println("===================");
        System.out.println(Lx.toString());
    }
}
