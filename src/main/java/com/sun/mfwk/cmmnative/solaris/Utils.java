/*
 * Loads the native cmm_native library when the class is first initialized and exposes its
 * clock-rate, CPU, file-system and disk queries, plus Java-side network interface listing and
 * tick/time conversions built on getHZ. toString and main print a report of all of these.
 */
package com.sun.mfwk.cmmnative.solaris;

import com.sun.mfwk.config.MfConfig;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public class Utils {
  static{
    MfConfig config = MfConfig.getConfig(); 

    try{
      System.load(config.getDirLib32()+"/libcmm_native.so");
    }
    catch(Exception | UnsatisfiedLinkError e){
      System.out.println("Wrong config, enable to load: '" + 
                         config.getDirLib32()   + "/libcmm_native.so'\n"+
                         "The java exception is: "+e);

      System.loadLibrary("cmm_native");
    }
  }

  /**
   * 1000/getHZ() is integer division giving milliseconds per tick; with HZ 100 that is 10, so 250
   * ticks become 2500 ms and millis2Ticks(2500) returns 250.
   */
  public static long ticks2Millis(long ticks){ return ticks * (1000/getHZ()); }
  public static long millis2Ticks(long millis){ return millis / (1000/getHZ());}
  public static long millis2HZ()   { return (1000 / getHZ()); }

  /**
   * Truncating division: with HZ 100, 250 ticks give 2 seconds.
   */
  public static long ticks2Seconds(long ticks) { return ticks / getHZ(); }
  public static native int    getHZ();
  public static native int[]  getIntCPUIds();
  public static native String[] getCPUIds();
  public static native String[] getFSNames();
  public static native String[] getDiskNames();
  /**
   * Collects interface names in enumeration order; on any exception it prints it and returns the
   * names gathered so far, possibly none.
   */
  public static List getIFNames(){
    Vector names = new Vector();
    try {
      Enumeration ifs = NetworkInterface.getNetworkInterfaces();
    
      while(ifs.hasMoreElements()){
        NetworkInterface nif = (NetworkInterface) ifs.nextElement();
        
        names.add(nif.getName());
      }
    }
    catch(Exception e){
      System.out.println("e: "+e);
    }

    return names;
  }
  /**
   * An instance method over static data only; each section calls into the native library again
   * rather than caching.
   */
  public String toString(){
    String result = super.toString()+"\n";

    result += "  UTILS INFO"+"\n";
    result += "  ====================\n";

    result += "  HZ: "+getHZ()+"\n";
    result += "  CPU IDXs"+"\n";

    int[] ids = getIntCPUIds();
    result += "  Cpu Count:"+ids.length+"\n";

    for(int i=0; i < ids.length; i++){
      result += "  "+i+" : "+ids[i]+"\n";        
    }

    result += "  CPU IDXs 2"+"\n";
    String[] sids = getCPUIds();
    for(int i=0; i < sids.length; i++){
      result += "  "+i+" : "+sids[i]+"\n";        
    }

    result += "  DISKSs"+"\n";
    String[] disks = getDiskNames();
    for(int i=0; i < disks.length; i++){
      result += "  "+i+" : "+disks[i]+"\n";        
    }

    result += "  FILE SYSTEMS"+"\n";
    String[] fss = getFSNames();
    for(int i=0; i < fss.length; i++){
      result += "  "+i+" : "+fss[i]+"\n";        
    }

    result += "  NET IFS"+"\n";
    List ifs = getIFNames();
    for(int i=0; i < ifs.size(); i++){
      result += "  "+i+" : "+ifs.get(i)+"\n";        
    }

    return result;
  }

  /**
   * Creating the instance forces class initialization, and so the library load, before the report
   * goes to stderr.
   */
  public static void main(String[] args){
    Utils u = new Utils();
    System.err.println(u);
  }
}
