/*
 * Provides one shared description of the local Windows operating system, created when the class
 * loads and reached through getDefault. The constructor records the host name and builds the
 * instance ID from the domain prefix and that name; getName reports the same host name.
 */
package com.sun.mfwk.cmmnative.windows;

import com.sun.cmm.CMM_Object;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Date;

public class WindowsOperatingSystem implements CMM_Object, Serializable {

    /**
     * Built during static initialization before OSname is assigned; the constructor never reads
     * OSname, and hostName has no initializer, so its assigned value survives.
     */
    private static WindowsOperatingSystem defaultOS = new WindowsOperatingSystem();
    private final static String domain = "com.sun.cmm.mfwk:";
    private static String OSname = System.getProperty("os.name");
    private static String EMPTY="";

    private static String hostName;
    private String hostAddr = null;
    private String instanceID = null;
    private long lastChange =System.currentTimeMillis();
    private Date Start = new Date();
    private Date Now = new Date();


    public static WindowsOperatingSystem getDefault() {
        return defaultOS;
    }



   private WindowsOperatingSystem() {

      try {
        // A failed lookup is ignored, leaving hostName null in the name and instance ID.
        hostName = InetAddress.getLocalHost().getHostName();
      } catch (Exception ex) {
      }

      initialize();

      instanceID = domain + "name=Windows@"+hostName+",type="+"CMM_WindowsOperatingSystem";

   }

   private void initialize() {

   }




    public String getCreationClassName() {
        return "CMM_WindowsOperatingSystem";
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
      WindowsOperatingSystem WSOS = WindowsOperatingSystem.getDefault();
      System.err.println(WSOS);
    }



}
