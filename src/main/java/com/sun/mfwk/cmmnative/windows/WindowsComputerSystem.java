/*
 * Provides one shared description of the local Windows computer, created when the class loads and
 * reached through getWindowsComputerSystem. The constructor records the host name, collects the
 * names of all network interfaces into a vector, and builds the instance ID from the domain prefix
 * and host name; refresh re-reads the interface list.
 */
package com.sun.mfwk.cmmnative.windows;

import com.sun.cmm.CMM_Object;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public class WindowsComputerSystem implements CMM_Object {

    /**
     * Created during static initialization; hostName below has no initializer, so the value this
     * constructor assigns is not reset afterwards.
     */
    private static WindowsComputerSystem currentCS = new WindowsComputerSystem();
    private final static String domain = "com.sun.cmm.mfwk:";
    private static String EMPTY="";

   private static String hostName;
   private String hostAddr = null;
   private String instanceID = null;
   private long lastChange =System.currentTimeMillis();
   private Date Start = new Date();
   private Date Now = new Date();
   private Vector netifs = new Vector();


   private WindowsComputerSystem() {
      try {
        // A failed lookup is ignored, leaving hostName null, so the name and instance ID then
        // contain "null".
        hostName = InetAddress.getLocalHost().getHostName();
      } catch (Exception ex) {

      }

      /* Fetch network interface's infos
      */
      initialize();
      instanceID = domain + "name="+hostName+",type="+"CMM_WindowsComputerSystem";

   }

   private void initialize() {
      // Clearing first keeps refresh from appending duplicates of names already collected.
      netifs.clear();
      try {
	     Enumeration eNetIf =
NetworkInterface.getNetworkInterfaces();
	     while (eNetIf.hasMoreElements()) {
		 NetworkInterface ni =
(NetworkInterface)eNetIf.nextElement();
		 netifs.add(ni.getName());
	     }
      } catch (Exception e) {
          System.out.println("e: " + e);
      }
   }




    public String getCreationClassName() {
        return "CMM_WindowsComputerSystem";
    }


    public static WindowsComputerSystem getWindowsComputerSystem() {
        return currentCS;
    }


    public String getName() {
        return ("Windows@"+hostName);
    }


    public String getInstanceID() {
        return instanceID;
    }

    public void refresh() throws UnsupportedOperationException {
        initialize();
    }

   public static void main(String[] args) {
      WindowsComputerSystem ACS = WindowsComputerSystem.getWindowsComputerSystem();
      System.err.println(ACS);
   }

   }
