/*
 * Reports Linux operating-system data for a management model by implementing CMM_Object through
 * one shared instance obtained from getDefault. Class initialization first builds that instance,
 * which only resolves the host name and fixes the instance ID, and then loads the native library
 * behind the many native getters. Other values are read on demand: memory and swap through new
 * LxMemInfo objects, boot time through LxKernStat, process counts by listing /proc and parsing
 * each process's stat file, and release text and install date from the first release file found
 * under /etc. The release string is cached after its first lookup, while getCSName re-resolves the
 * host name on every call. toString gathers most getters and natives into a diagnostic dump, which
 * main prints.
 */
package com.sun.mfwk.cmmnative.linux;

import com.sun.cmm.CMM_Object;
import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.OSType;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.cmm.cim.RequestedState;
import com.sun.mfwk.cmmnative.utils.DirFilter;
import com.sun.mfwk.cmmnative.utils.Utils;
import com.sun.mfwk.config.MfConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

/**
   * Class LinuxOperatingSystem.
   * implements CMM_Object
   * 
   */
@SuppressWarnings("unchecked")
public class LinuxOperatingSystem implements CMM_Object, Serializable {
     /**
      * The shared instance is built during class initialization, and static initializers run in
      * textual order. The constructor therefore runs before the static block below has loaded the
      * native library, and before the non-final statics declared further down are assigned. It
      * must call no native method and must not read those later statics, or it would fail or see
      * null.
      */
     private static LinuxOperatingSystem defaultOS = new LinuxOperatingSystem();
     private static final String domain = "com.sun.cmm.mfwk:";
     static
     {
    	 // Loads the native library from the configured 32-bit library directory. If that throws
    	 // any Exception or an UnsatisfiedLinkError, the path and the error are printed and
    	 // loading falls back to System.loadLibrary, which searches java.library.path for the
    	 // library file. If the fallback also fails, its UnsatisfiedLinkError escapes the static
    	 // block, so the class fails to initialize and no getter, including getDefault, becomes
    	 // usable.
    	 MfConfig config=MfConfig.getConfig();
	  try{
       System.load(config.getDirLib32()+"/libcmm_native.so");
	  }
	  catch(Exception | UnsatisfiedLinkError e)
	  {
	     System.out.println("Wrong config, enable to load: '"+config.getDirLib32()+"/libcmm_native.so"+"'\nThe java exception is: "+e);
           java.lang.System.loadLibrary ("cmm_native");
	  }
     }

     private String hostAddr = null;
     private long lastChange =
         java.lang.System.currentTimeMillis();

     private  static String EMPTY = "";
     /**
      * Stays "unknown" if the local host lookup in the constructor throws. getCSName overwrites it
      * on each call, so getName reports whatever the most recent lookup produced.
      */
     private String hostName = "unknown";
     /**
      * Assigned once in the constructor and never changed afterwards, so a host name that changes
      * later is reflected in getName but not here.
      */
     private String instanceID = null;
     /**
      * Cache for getRelease. It stays null until the first lookup yields a non-null string, so a
      * null result is looked up again on the next call.
      */
     private String release = null;
     private Date Start = new Date();
     /**
      * Set when the single instance is created and never reassigned. getLastUpdateTime,
      * getOperationalStatusLastChange and getTimeOfLastStateChange all return this creation time.
      */
     private Date Now   = new Date();

     // SUPPORTED LINUX DISTRIBUTIONS
     private static String RED_HAT    = "/etc/redhat-release";
     /**
      * Release-file paths, together with the one declared above, are probed in declaration order
      * by both getInstallDate and getRelease. The first path that exists, or that reads
      * successfully, decides the result, so reordering these checks changes which file wins on a
      * host that carries more than one of them.
      */
     private static String SUSE       = "/etc/SuSE-release";
     private static String DEBIAN     = "/etc/debian-release";
     private static String MANDRAK    = "/etc/mandrake-release";
     private static String MANDRIVA    = "/etc/mandriva-release";
     private static String TURBOL     = "/etc/turbolinux-release";
     private static String COREL      = "/etc/environment.corel";
     private static String CALDERA    = "/etc/coas";

     // LINUX PROCESS STATES
     private static final int PROCESS_SLEEPING = 1;
     private static final int PROCESS_STOPPED = 2;
     private static final int PROCESS_ZOMBIE = 3;
     private static final int PROCESS_RUNNING = 4;
     private static final int PROCESS_TOTAL = 5;
     /**
      * State codes for getProcessesInState. Its final switch handles only the values 1 to 5, so
      * passing these last two codes, like any other number, returns -1.
      */
     private static final int THREADS_TOTAL = 6;
     private static final int LAST_PROCESS_PID = 7;

     public static LinuxOperatingSystem getDefault()    {
         return defaultOS;
     }

     /**
      * Private, so the only instance is the one getDefault returns. The host-name lookup swallows
      * every exception and keeps the default. The instance ID is then built from the domain
      * prefix, os.name and that host name, for example
      * name=Linux@node1,type=CMM_LinuxOperatingSystem after the prefix when os.name is Linux and
      * the host is node1.
      */
     private LinuxOperatingSystem() {
         // Get host name


         try   {
             hostName = InetAddress.getLocalHost().getHostName();
         }  catch (Exception e)  {
         }

         initialize();

         String osName = java.lang.System.getProperty("os.name");
         instanceID =
                 domain
                     + "name="
                     + osName
                     + "@"
                     + hostName
                     +",type="
                     + "CMM_LinuxOperatingSystem";
     }


     private void initialize () {
     }


      public String getCSCreationClassName () {
          return "CMM_LinuxComputerSystem";
      }

       /**
        * Performs a fresh local host lookup on each call and stores the result in hostName. If the
        * lookup throws, the previous value is kept and returned.
        */
       public String getCSName () {
           try   {
               hostName = InetAddress.getLocalHost().getHostName();
           }  catch (Exception e)  {
           }
           return hostName;
       }

        public String getCaption () {
            return "Linux Operating System";
        }

         public String getCreationClassName () {
             return "CMM_LinuxOperatingSystem";
         }

          /**
           * TimeZone.getOffset gives the current offset from UTC in milliseconds, including
           * daylight saving, and dividing by 60000 converts it to minutes. A zone five and a half
           * hours ahead gives 19,800,000 ms, which becomes 330. A zone five hours behind gives
           * -300. The cast to short is enough for real offsets, which stay within a few hundred
           * minutes.
           */
          public short getCurrentTimeZone () {

              // Return offset in minutes

        	  return (short)(TimeZone.getDefault().getOffset(java.lang.System.currentTimeMillis())/(60*1000));
          }

           public String getDefaultTimeZone () {
               return TimeZone.getDefault().getID();
           }

            public String getDescription () {
                return "A class derived from OperatingSystem to represents the running Linux Operating System.";
            }

             /**
              * Reads /proc/version through Utils, splits the content on newlines and returns the
              * first token. The kernel writes that file as a single line, so the result is the
              * whole version banner.
              */
             public  String getElementName() {
                 String [] list;
                 list=Utils.listOfTokens(Utils.openFile("/proc","version"),"\n");

                 return(list[0]);
             }

              public  EnabledDefault getEnabledDefault() {
            	  return EnabledDefault.ENABLED;
              }

               public  EnabledState getEnabledState() {
				   return EnabledState.ENABLED;
               }

                /**
                 * Each memory getter builds a new LxMemInfo and reads one value from it. Values
                 * from separate calls come from separate instances, so two of them need not
                 * describe the same moment.
                 */
                public long getFreePhysicalMemory () {
                    return new LxMemInfo().getMemFree();
                }

                 public long getFreeSpaceInPagingFiles () {
                     return new LxMemInfo().getSwapFree();
                 }

                  public long getFreeVirtualMemory () {
                      return new LxMemInfo().getFreeVirtual();
                  }

                   /**
                    * Fallback for getInstallDate. Its result is passed straight to new Date(long),
                    * so it is taken as milliseconds since the epoch.
                    */
                   public native long getInstallDate0();

                    /**
                     * Uses the last-modified time of the first release file that exists, checked
                     * in the same order as getRelease, as the install date. File.lastModified
                     * returns milliseconds, which Date expects. Only when none of the files exist
                     * does it fall back to the native getInstallDate0.
                     */
                    public Date getInstallDate() {
                        File f1;
                        f1 = new File(RED_HAT);
                        if (f1.exists())
                            return new Date(f1.lastModified());

                        f1 = new File(SUSE);
                        if (f1.exists())
                            return new Date(f1.lastModified());

                        f1 = new File(DEBIAN);
                        if (f1.exists())
                            return new Date(f1.lastModified());

                        f1 = new File(MANDRAK);
                        if (f1.exists())
                            return new Date(f1.lastModified());

                        f1 = new File(MANDRIVA);
                        if (f1.exists())
                            return new Date(f1.lastModified());

                        f1 = new File(TURBOL);
                        if (f1.exists())
                            return new Date(f1.lastModified());

                        f1 = new File(COREL);
                        if (f1.exists())
                            return new Date(f1.lastModified());

                        f1 = new File(CALDERA);
                        if (f1.exists())
                            return new Date(f1.lastModified());

                        return new Date(getInstallDate0());

                    }

                     public String getInstanceID () {
                         return instanceID;
                     }

                      public native long getLastBootUpTime0();

                       /**
                        * LxKernStat.getBootTime is treated as seconds since the epoch and
                        * multiplied by 1000L to get the milliseconds Date needs. A boot time of
                        * 86,400 s becomes 86,400,000 ms. The long literal keeps the product in
                        * long arithmetic. getLastBootUpTime and getStartTime compute the same
                        * value.
                        */
                       public Date getLastBootUpTime() {
                           long xtime =
                               new LxKernStat().getBootTime()
                               *1000L;

                           return (new Date(xtime));
                       }

                        public Date getLastUpdateTime() {
                            return (Now);
                        }

                         public native long getLocalDateTime0();


                          /**
                           * Returns the current Java clock time. It does not call the native
                           * getLocalDateTime0.
                           */
                          public Date getLocalDateTime() {
                              return(new Date());
                          }


                           public native int getMaxNumberOfProcesses ();

                            public native long getMaxProcessMemorySize ();


                             public native int getMaxProcessesPerUser ();


                              /**
                               * Combines os.name with the hostName field as it stands at call
                               * time. A call to getCSName can change that field, so this result
                               * may differ from the host name inside the instance ID.
                               */
                              public String getName () {
                                  return java.lang.System.getProperty("os.name") +"@"+ hostName;
                              }

                               /**
                                * Always returns 0. It does not call the native
                                * getNumberOfLicensedUsers0 that follows.
                                */
                               public int getNumberOfLicensedUsers () {
                            	   return 0;
                               }

                               public native int getNumberOfLicensedUsers0();

                                /**
                                 * Counts the entries of /proc that DirFilter accepts, using the
                                 * same listing as getProcessesInState and getAllProcessIds. If
                                 * /proc cannot be listed, File.list returns null and reading its
                                 * length throws NullPointerException.
                                 */
                                public  int getNumberOfProcesses() {
                                    String[]  pid    = null;
                                    int total =0;
                                    File iter =  new File("/proc");
                                    pid = iter.list(new DirFilter());
                                    total = pid.length;
                                    return   total;
                                }

                                 public native int getNumberOfProcesses0();

                                  public native int getNumberOfUsers ();

                                   public OSType getOSType () {
                                       return OSType.LINUX;
                                   }

                                    /**
                                     * Builds a new synchronized set on each call that holds only
                                     * OperationalStatus.OK, so callers may change their copy
                                     * without touching later results.
                                     */
                                    public Set getOperationalStatus () {
                                    	Set oper = Collections.synchronizedSet(new HashSet())	;
                                    	oper.add(OperationalStatus.OK);
                                        return oper;
                                    }


                                     public Date getOperationalStatusLastChange () {
                                         return (Now);
                                     }

                                      public String getOtherEnabledState () {
                                          return (EMPTY);
                                      }


                                       public String getOtherTypeDescription () {
                                           return (EMPTY);
                                       }

                                       /**
                                        * Returns null both when the file is missing and when
                                        * reading fails. Lines are joined with no separator, so a
                                        * file holding "A" and then "B" on two lines yields "AB".
                                        * The try-with-resources block closes the reader on every
                                        * path.
                                        */
                                       public String readFile(String file)    {
                                           if (new File(file).exists())   {
                                               try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                                                   StringBuffer buf =  new StringBuffer();
                                                   String line = null;
                                                   while ((line = reader.readLine()) != null)   {
                                                       buf.append(line);
                                                   }
                                                   return buf.toString();
                                               }  catch (IOException iox)   {
                                                   return null;
                                               }
                                           }
                                           return null;
                                       }

                                        public native String getRelease0();

                                         /**
                                          * Returns the cached value once set. Otherwise it reads
                                          * the release files in order, and the first one readFile
                                          * returns non-null for is cached and returned, including
                                          * an existing file that is empty. Only when every file is
                                          * missing or unreadable does it ask the native
                                          * getRelease0, and that result is cached as well.
                                          */
                                         public  String getRelease() {
                                             String p = null;

                                             if (release != null) return release;

                                             // We check the distribution file. We open the major release file
                                             //  i.e /etc/redhat-release or /etc/SuSE-release
                                             //      /etc/turbolinux-release...

                                             if ((p = readFile(RED_HAT)) != null)    {
                                                 release = p;
                                                 return release;
                                             }

                                             if ((p = readFile(SUSE)) != null)    {
                                                 release = p;
                                                 return release;
                                             }

                                             if ((p = readFile(DEBIAN)) != null)    {
                                                 release = p;
                                                 return release;
                                             }

                                             if ((p = readFile(MANDRAK)) != null)    {
                                                 release = p;
                                                 return release;
                                             }

                                             if ((p = readFile(MANDRIVA)) != null)    {
                                                 release = p;
                                                 return release;
                                             }

                                             if ((p = readFile(TURBOL)) != null)    {
                                                 release = p;
                                                 return release;
                                             }

                                             if ((p = readFile(COREL)) != null)    {
                                                 release = p;
                                                 return release;
                                             }

                                             if ((p = readFile(CALDERA)) != null)    {
                                                 release = p;
                                                 return release;
                                             }

                                             release = getRelease0();
                                             return release;
                                         }

                                          public RequestedState getRequestedState () {
                                        	  return RequestedState.NO_CHANGE; 
                                          }

                                           /**
                                            * Swap in use, read from a fresh LxMemInfo. Like the
                                            * other memory getters, it is not consistent with a
                                            * value from a separate call.
                                            */
                                           public long getSizeStoredInPagingFiles () {
                                               return new LxMemInfo().getSwapUsed();
                                           }

                                            public native long getStartTime0();

                                             public Date getStartTime() {
                                                 long xtime =
                                                     new LxKernStat().getBootTime()
                                                     *1000L;

                                                 return (new Date(xtime));
                                             }


                                              /**
                                               * Same shape as getOperationalStatus, but it holds
                                               * the string form of OK rather than the enum
                                               * constant.
                                               */
                                              public Set getStatusDescriptions () {
                                            	  Set oper = Collections.synchronizedSet(new HashSet());
                                                  oper.add(OperationalStatus.OK.toString());

                                                  return oper;

                                              }

                                               public Date getTimeOfLastStateChange () {
                                                   return (Now);
                                               }

                                                public long getTotalSwapSpaceSize () {
                                                    return new LxMemInfo().getSwapTotal();
                                                }

                                                 public long getTotalVirtualMemorySize () {
                                                     return new LxMemInfo().getTotalVirtual();
                                                 }

                                                  public long getTotalVisibleMemorySize () {
                                                      return (new LxMemInfo().getMemTotal());
                                                  }

                                                   public String getVersion () {
                                                       return java.lang.System.getProperty("os.version");
                                                   }

                                                   public boolean isDistributed () {
                                                       return false;
                                                   }


                                                   public native long getMaxFileDescriptorCount();
                                                   public native double getLoadAverageOneMinute();
                                                   public native double getLoadAverageFiveMinutes();
                                                   public native double getLoadAverageFifteenMinutes();
                                                   public native long getAllocatedSwapSpace();
                                                   public native long getReservedSwapSpace();
                                                   public native long getBuffersPhysicalMemory();
                                                   public native long getCachedPhysicalMemory();
                                                   public native long getSharedPhysicalMemory();
                                                   public native long getUserTime();
                                                   public native long getSystemTime();
                                                   public native long getIdleTime();
                                                   public native long getTotalTime();
                                                   public native long getWaitTime();

                                                   /**
                                                    * Every call rescans /proc. For PROCESS_TOTAL it
                                                    * returns the listing size without opening any stat
                                                    * file. For the other codes it tallies every
                                                    * process's state before choosing the counter, so
                                                    * each state query costs one stat read per process,
                                                    * and separate queries can see different process
                                                    * sets. The listing throws NullPointerException in
                                                    * the same way as getNumberOfProcesses if /proc
                                                    * cannot be listed.
                                                    */
                                                   public int getProcessesInState (int State)    {

                                                       int Sleeping = 0;
                                                       int Running = 0;
                                                       int Zombie = 0;
                                                       int Stopped = 0;
                                                       int Total = 0;

                                                       String[] pid = null;
                                                       String[] tmp  = null;
                                                       String filename = "";

                                                       File iter =  new File("/proc");
                                                       pid = iter.list(new DirFilter());
                                                       Total = pid.length;

                                                       if (State == PROCESS_TOTAL) return Total;

                                                       for (int i=0;i<pid.length;i++)   {
                                                           // The directory path keeps its trailing slash
                                                           // because Utils.openFile receives the directory and
                                                           // the file name separately.
                                                           filename = "/proc/"+pid[i]+"/";

                                                           // The third field of /proc/<pid>/stat is the process state
                                                           tmp = Utils.listOfTokens(Utils.openFile(filename,"stat")," ");
                                                           // the process may have exited since /proc was listed
                                                           if (tmp == null) continue;
                                                           // the state follows the token closing the parenthesised command name
                                                           int s = tmp.length - 1;
                                                           while (s > 0 && !tmp[s - 1].endsWith(")")) s--;
                                                           // Walking back from the last token finds the token
                                                           // right after the last one ending in ")", so a
                                                           // command name with spaces still works. The line "42
                                                           // (my proc) S 1" splits into 42, (my, proc), S, 1;
                                                           // the scan stops at index 3 and reads S. If no token
                                                           // ends in ")", s reaches 0 and the first digit of
                                                           // the pid falls to the default branch.
                                                           switch (tmp[s].charAt(0))    {
                                                               // W and R count as running, S and D as sleeping, T
                                                               // as stopped and Z as zombie. Any other state letter
                                                               // matches no case, so such a process adds to Total
                                                               // but to none of the four counters.
                                                               case 'W':
                                                                   Running++;
                                                                   break;
                                                               case 'R':
                                                                   Running++;
                                                                   break;
                                                               case 'S':
                                                                   Sleeping++;
                                                                   break;
                                                               case 'D':
                                                                   Sleeping++;
                                                                   break;
                                                               case 'T':
                                                                   Stopped++;
                                                                   break;
                                                               case 'Z':
                                                                   Zombie++;
                                                                   break;
                                                               default:
                                                                   break;


                                                           }
                                                       }

                                                       // The literal cases 1 to 5 must stay equal to the
                                                       // PROCESS_ constants above, because callers pass
                                                       // those constants in.
                                                       switch (State)   {

                                                           case 1:
                                                               return Sleeping;
                                                           case 2:
                                                               return Stopped;
                                                           case 3:
                                                               return Zombie;
                                                           case 4:
                                                               return Running;
                                                           case 5:
                                                               return Total;
                                                           default:
                                                               break;
                                                       }
                                                       return (-1);
                                                   }


                                                   /**
                                                    * Reads /proc/loadavg rather than the per-process
                                                    * stat files, so it does not go through
                                                    * getProcessesInState. The line "0.10 0.05 0.01
                                                    * 2/345 6789" gives the token 2/345 at index 3, then
                                                    * 2 after the split on "/", so the result is 2.
                                                    */
                                                   public int getRunningProcessCount() {
                                                       String [] tmp;
                                                       // The fourth field of loadavg is "running/total"; keep the running count
                                                       tmp = Utils.listOfTokens(Utils.openFile("/proc/","loadavg")," ");
                                                       tmp = Utils.listOfTokens(tmp[3],"/");
                                                       return (Integer.parseInt(tmp[0]));

                                                   }

                                                   public int getSleepingProcessCount() {
                                                       return getProcessesInState(PROCESS_SLEEPING);
                                                   }

                                                   public int getStoppedProcessCount() {
                                                       return getProcessesInState(PROCESS_STOPPED);
                                                   }

                                                   public int getZombieProcessCount() {
                                                       return getProcessesInState(PROCESS_ZOMBIE);
                                                   }

                                                   public  int getTotalProcessCount() {
                                                       return getProcessesInState(PROCESS_TOTAL);
                                                   }

                                                   public native int getRunningProcessCount0();
                                                   public native int getSleepingProcessCount0();
                                                   public native int getStoppedProcessCount0();
                                                   public native int getZombieProcessCount0();
                                                   public native int getTotalProcessCount0();

                                                   /**
                                                    * Uses the same DirFilter listing of /proc as the
                                                    * counters. Each accepted name must parse as a long,
                                                    * or Long.parseLong throws NumberFormatException.
                                                    * The array keeps the order File.list returns, which
                                                    * is unspecified.
                                                    */
                                                   public long[] getAllProcessIds() {
                                                       String[] processes = (new File("/proc")).list(new DirFilter());
                                                       int pCount = processes.length;
                                                       long[] pids = new long[pCount];
                                                       for (int i=0; i<pCount; i++) pids[i] = Long.parseLong(processes[i]);
                                                       return pids;
                                                   }

                                                   public native int getPageSize();
                                                   public native long getUsedSwapSpace();
                                                   public native long getAvailableSwapSpace();
                                                   public native long getMemInfo(int which);

                                                   public native String getOtherVersionDescription();

                                                   public native double getAvgQlen(int which);

                                                   public native long getMajorRelease();
                                                   public native long getMinorRelease();
                                                   public native long getMinorMinorRelease();
                                                   public native long getBootUpTime();
                                                   public native String getLinuxEnv();
                                                   public native long getMyCommittedVirtualMemorySizeBytes();
                                                   public native long getFreeMemory();
                                                   public native long getTotalSwapSpaceSizeBytes();
                                                   public native long getFreeSwapSpaceSizeBytes();
                                                   public native long getMyProcessCpuTime();
                                                   public native long getFreePhysicalMemorySizeBytes();
                                                   public native long getTotalPhysicalMemorySizeBytes();
                                                   public native long getMyOpenFileDescriptorCount();


                                                   /**
                                                    * Calls most Java getters and native methods in
                                                    * turn, so it needs the native library loaded and
                                                    * may take a while on a busy host. The process
                                                    * counts are printed twice, first from the Java
                                                    * scans and then from the native *0 variants, so the
                                                    * two sources can be compared. Each /proc-based
                                                    * count scans again, so the figures are not one
                                                    * snapshot. Because the text is built with repeated
                                                    * string concatenation, each process line added to
                                                    * the list copies the whole text gathered so far.
                                                    */
                                                   public  String toString() {
                                                       String result = super.toString()+"\n";


                                                       result += "  OPERATING SYSTEM INFO\n";
                                                       result += "  =====================\n";
                                                       result += "  pagesize:"+ getPageSize() +"\n";
                                                       result += "  AllocatedSwapSpace:"+ getAllocatedSwapSpace() +"\n";
                                                       result += "  ReservedSwapSpace:"+ getReservedSwapSpace()+"\n";
                                                       result += "  UsedSwapSpace:"+ getUsedSwapSpace() +"\n";
                                                       result += "  AvailableSwapSpace:"+ getAvailableSwapSpace() +"\n";
                                                       result += "  TotalSwapSpaceSize:"+ getTotalSwapSpaceSize() +"\n";
                                                       result += "  TotalVirtualMemorySize:"+ getTotalVirtualMemorySize() +"\n";
                                                       result += "  FreeVirtualMemory:"+ getFreeVirtualMemory() +"\n";
                                                       result += "  FreePhysicalMemory:"+ getFreePhysicalMemory() +"\n";
                                                       result += "  TotalVisibleMemorySize:"+ getTotalVisibleMemorySize() +"\n";

                                                       result += "  SizeStoredInPagingFiles:"+ getSizeStoredInPagingFiles() +"\n";
                                                       result += "  FreeSpaceInPagingFiles:"+ getFreeSpaceInPagingFiles() +"\n";

                                                       // The argument 1 is passed unchanged to the native
                                                       // getMemInfo, and only the label in the output
                                                       // describes what it selects. The same holds for the
                                                       // argument 1 passed to getAvgQlen further down.
                                                       result += "  SwapInfo ALLOC:"+ getMemInfo(1) +"\n";

                                                       result += "  OSName:"+ getName() +"\n";
                                                       result += "  InstanceID:"+ getInstanceID() +"\n";
                                                       result += "  OtherVersionDescr:"+ getOtherVersionDescription() +"\n";
                                                       result += "  OSVersion:"+ getVersion() +"\n";
                                                       result += "  OSCurrentTimeZone:"+ getCurrentTimeZone() +"\n";
                                                       result += "  LastBootUpTime:"+ getLastBootUpTime() +"\n";
                                                       result += "  LocalDateTime:"+ getLocalDateTime() +"\n";

                                                       result += "  LoadAverageOne:"+ getLoadAverageOneMinute() +"\n";
                                                       result += "  LoadAverageFive:"+ getLoadAverageFiveMinutes() +"\n";
                                                       result += "  LoadAverageFifteen:"+ getLoadAverageFifteenMinutes() +"\n";
                                                       result += "  AvgQlen1:"+ getAvgQlen(1) +"\n";

                                                       result += "  Release:"+ getRelease() +"\n";
                                                       result += "  Major Release:"+ getMajorRelease() +"\n";
                                                       result += "  Minor Release:"+ getMinorRelease() +"\n";
                                                       result += "  Minor Minor Release:"+ getMinorMinorRelease() +"\n";
                                                       result += "  BootUpTime:"+ getBootUpTime() +"\n";

                                                       // Now, lets know some values
                                                       result += "  NumberOfUsers:"+ getNumberOfUsers() +"\n";
                                                       result += "  NumberOfProcesses:"+ getNumberOfProcesses() +"\n";
                                                       result += "  FreeMemory:"+ getFreeMemory() +"\n";
                                                       result += "  CommittedVirtualMemorySize:"+ getMyCommittedVirtualMemorySizeBytes() +"\n";
                                                       result += "  TotalSwapSpaceSizeBytes:"+ getTotalSwapSpaceSizeBytes() +"\n";
                                                       result += "  FreeSwapSpaceSizeBytes:"+ getFreeSwapSpaceSizeBytes() +"\n";
                                                       result += "  MyProcessCpuTime:"+ getMyProcessCpuTime() +"\n";
                                                       result += "  FreePhysicalMemorySizeBytes:"+ getFreePhysicalMemorySizeBytes() +"\n";
                                                       result += "  TotalPhysicalMemorySizeBytes:"+ getTotalPhysicalMemorySizeBytes() +"\n";
                                                       result += "  MyOpenFileDescriptorCount:"+ getMyOpenFileDescriptorCount() +"\n";
                                                       result += "  MaxFileDescriptorCount:"+ getMaxFileDescriptorCount() +"\n";

                                                       result += "  TotalProcessCount:"+ getTotalProcessCount() +"\n";
                                                       result += "  ZombieProcessCount:"+ getZombieProcessCount() +"\n";
                                                       result += "  StoppedProcessCount:"+ getStoppedProcessCount() +"\n";
                                                       result += "  SleepingProcessCount:"+ getSleepingProcessCount() +"\n";
                                                       result += "  RunningProcessCount:"+ getRunningProcessCount() +"\n";

                                                       result += "  BuffersPhysicalMemory:"+ getBuffersPhysicalMemory() +"\n";
                                                       result += "  CachedPhysicalMemory:"+ getCachedPhysicalMemory() +"\n";
                                                       result += "  SharedPhysicalMemory:"+ getSharedPhysicalMemory() +"\n";
                                                       result += "  UserTime:"+ getUserTime() +"\n";
                                                       result += "  SystemTime:"+ getSystemTime() +"\n";
                                                       result += "  IdleTime:"+ getIdleTime() +"\n";
                                                       result += "  TotalTime:"+ getTotalTime() +"\n";
                                                       result += "  WaitTime:"+ getWaitTime() +"\n";

                                                       // Finally, a process list..
                                                       result += "  PROCESS LIST\n";
                                                       // Each entry shows its position in the array
                                                       // followed by the process ID.
                                                       long list[] = getAllProcessIds();
                                                       for (int p = 0; p<list.length; p++) result +=
                                                               "  "+p+" :"+list[p]+"\n";


                                                       result += "  TotalProcessCount:"+ getTotalProcessCount0() +"\n";
                                                       result += "  ZombieProcessCount:"+ getZombieProcessCount0() +"\n";
                                                       result += "  StoppedProcessCount:"+ getStoppedProcessCount0() +"\n";
                                                       result += "  SleepingProcessCount:"+ getSleepingProcessCount0() +"\n";
                                                       result += "  RunningProcessCount:"+ getRunningProcessCount0() +"\n";

                                                       return result;
                                                   }

                                                   public void refresh()
                                                   throws UnsupportedOperationException  {
                                                       // Calls initialize, which declares no body in this
                                                       // class, so a refresh leaves every field as it was.
                                                       initialize();
                                                   }


                                                   /**
                                                    * Takes the shared instance and prints its toString
                                                    * dump to standard error, which calls every native
                                                    * that the dump uses.
                                                    */
                                                   public static void main(String [] args) {
                                                       LinuxOperatingSystem self = LinuxOperatingSystem.getDefault();
                                                       // CMM NATIVE LIBRARY TEST
                                                       System.err.println(self);
                                                   }


                                               }
