/*
 * Exposes per-processor virtual-memory counters, obtained from a CPUVmInfo bound to one CPU id, as
 * a statistics object layered on SolarisProcessorSysinfoStats. The constructor fixes the CPU id,
 * the naming strings and the CPUVmInfo. initialize copies every counter into fields and stamps
 * SnapTime, and refresh re-reads the source and restamps. The public getters never read those
 * fields: each refreshes the CPUVmInfo and returns its current value, so the fields serve only the
 * protected setters and toString. The superclass initialize, refresh and resetSelectedStats always
 * run before this class's own work.
 */
package com.sun.mfwk.cmmnative.solaris;

import com.sun.cmm.statistics.TimeUnit;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Date;

import javax.management.InvalidAttributeValueException;

public class SolarisProcessorVmStats extends SolarisProcessorSysinfoStats implements Serializable {
  /**
   * Keeps the constructor's id, which feeds procName only at construction, so a later setCpuID
   * changes getCpuId and toString but not the name strings or the CPUVmInfo.
   */
  private int    cpuID;
  /**
   * The long counters from here on are a snapshot taken in initialize or written by the setters;
   * only toString reads them, while the public getters go to vmi directly.
   */
  private long   pageReclaims;
  private long   pgReclaimsFlst;
  private long   pageIns;		//Pageins
  private long   pagesPagedIn;		//Pages paged in
  private long   pageOuts;		//Pageouts
  private long   pagesPagedOut;		//Pages paged out
  private long   swapIns;		//Swap ins
  private long   pagesSwappedIn;		//Pages swapped in
  private long   swapOuts;		//Swap outs
  private long   pagesSwappedOut;		//Pages swapped out
  private long   pagesZfilledOd;	//Pages zero filled on demand
  private long   pagesDfreed;		//Pages freed by daemon or auto
  private long   pageoutDscan;	//Pageout scanning
  private long   pageDaemonRevs;	//Page daemon cycle frequency
  private long   hatPageFaults;		//HAT page faults
  private long   asPageFaults;		//Address space page faults
  private long   majPageFaults;		//Major page faults
  private long   cowFaults;		//Copy-on-write faults
  private long   protFaults;		//Protection faults
  private long   softLockFaults;	//Soft-locked faults
  private long   kernelAsFaults;	//Kernel AS faults
  private long   pagerRun;
  private long   execPagein;             //exec pageIns
  private long   execPageout;            //exec pageOuts
  private long   execFreePages;          //exec pages Freed

  private long   anonPagein;             //anon pageIns
  private long   anonPageout;            //anon pageOuts
  private long   anonPagesFreed;         //anon pages freed
  private long   fsPagein;               //fs pageIns
  private long   fsPageout;              //fs pageOuts
  private long   fsPagesFree;            //fs pages freed
   
  /**
   * The source of live counters, created once per instance for the same cpuID and used by
   * initialize, refresh, resetSelectedStats and every counter getter.
   */
  CPUVmInfo vmi;

  /**
   * The superclass is built for the same CPU first; procName and instanceID, set here, are what
   * getName, getElementName and getInstanceID later return.
   */
  public SolarisProcessorVmStats(final int cpuID){
    super(cpuID);

    this.cpuID = cpuID;
    this.vmi   = new CPUVmInfo(cpuID);
    
    String hostName;
    // Any failure resolving the local host name yields "unknown", so the constructor does not fail
    // on name lookup and the name still goes into procName.
    try { hostName = InetAddress.getLocalHost().getHostName(); } 
    catch(Exception e){ hostName = "unknown"; }

    String arch    = System.getProperty("os.arch");
    // For example, os.arch "sparc", CPU 3 and host "hostA" give procName "sparc_3@hostA" and
    // instanceID "com.sun.cmm.mfwk:name=sparc_3@hostA,type=CMM_SolarisProcessorVmStats"; if
    // os.arch is unset the concatenation gives "null_3@hostA".
    procName   = arch + "_" + this.cpuID + "@" + hostName; 
    instanceID = "com.sun.cmm.mfwk:name=" + procName + ",type="+ "CMM_SolarisProcessorVmStats";
  }

  /**
   * Fills the snapshot fields from vmi without refreshing it first, so they hold whatever vmi has
   * at that moment, taken right after the superclass has initialized itself.
   */
  public void initialize(){
    super.initialize();

    // SnapTime is taken before the counters are copied, so getStatisticTime reports the start of
    // this copy.
    SnapTime          = System.currentTimeMillis();
    // Each counter appears in five places (field, copy here, getter, setter, toString line);
    // adding or removing one means touching all five to keep them in step.
    pageReclaims      = vmi.getPageReclaims();		  //Page reclaims
    pgReclaimsFlst    = vmi.getPgReclaimsFlst();  	  //Page reclaims from free list
    pageIns           = vmi.getPageIns();                 //Pageins
    pagesPagedIn      = vmi.getPagesPagedIn();            //Pages paged in
    pageOuts          = vmi.getPageOuts();                //Pageouts
    pagesPagedOut     = vmi.getPagesPagedOut();           //Pages paged out
    swapIns           = vmi.getSwapIns();	 	  //Swap ins
    pagesSwappedIn    = vmi.getPagesSwappedIn();	  //Pages swapped in
    swapOuts          = vmi.getSwapOuts();		  //Swap outs
    pagesSwappedOut   = vmi.getPagesSwappedOut();	  //Pages swapped out
    pagesZfilledOd    = vmi.getPagesZfilledOd();	  //Pages zero filled on demand
    pagesDfreed       = vmi.getPagesDfreed();		  //Pages freed by daemon or auto
    pageoutDscan      = vmi.getPageoutDscan();     	  //Pageout scanning
    pageDaemonRevs    = vmi.getPageDaemonRevs();    	  //Page daemon cycle frequency
    hatPageFaults     = vmi.getHatPageFaults();     	  //HAT page faults
    asPageFaults      = vmi.getAsPageFaults();      	  //Address space page faults
    majPageFaults     = vmi.getMajPageFaults();     	  //Major page faults 
    cowFaults         = vmi.getCowFaults();         	  //Copy-on-write faults
    protFaults        = vmi.getProtFaults();        	  //Protection faults
    softLockFaults    = vmi.getSoftLockFaults(); 	  //Soft-locked faults
    kernelAsFaults    = vmi.getKernelAsFaults(); 	  //Kernel AS faults
    pagerRun          = vmi.getPagerRun();               
    execPagein        = vmi.getExecPagein();              //exec pageIns
    execPageout       = vmi.getExecPageout();             //exec pageOuts
    execFreePages     = vmi.getExecFreePages();           //exec pages Freed

    anonPagein        = vmi.getAnonPagein();              //anon pageIns
    anonPageout       = vmi.getAnonPageout();             //anon pageOuts
    anonPagesFreed    = vmi.getAnonPagesFreed();          //anon pages freed
    fsPagein          = vmi.getFsPagein();                //fs pageIns
    fsPageout         = vmi.getFsPageout();               //fs pageOuts
    fsPagesFree       = vmi.getFsPagesFree();             //fs pages freed
  }

  public String getCreationClassName(){
    return "CMM_SolarisProcessorVmStats";
  }
  
  public String getCaption(){
    return "Solaris Processor Virtual Memory Information";
  }
  
  public String getElementName(){
    return "Solaris Processor Virtual Memory Information [" + procName + "]";
  }
  
  public String getName(){
    return procName;
  }
  
  public String getInstanceID(){
    return instanceID;
  }
  
  /**
   * Refreshes the superclass data and vmi, then restamps SnapTime; the snapshot fields keep what
   * initialize or the setters put there, so toString output is unchanged by a refresh.
   */
  public void refresh(){
    super.refresh();
    vmi.refresh();

    SnapTime       = System.currentTimeMillis();
  }

  /**
   * Delegates the reset of the named properties to the superclass, then refreshes vmi; it returns
   * 0 whatever the superclass call returned, and an exception from the superclass propagates
   * before vmi is refreshed.
   */
  public int resetSelectedStats(String[] props) 
    throws UnsupportedOperationException, InvalidAttributeValueException{
    super.resetSelectedStats(props);
    vmi.refresh();
    return 0;
  }

  /**
   * The only getter served from a field rather than from vmi.
   */
  public int    getCpuId()          { return cpuID;}
  /**
   * Every counter getter refreshes vmi and then reads one value, so reading several counters
   * performs one refresh per counter rather than a single shared one, and none of these calls
   * moves SnapTime.
   */
  public long  getPageReclaims()    { vmi.refresh(); return vmi.getPageReclaims();	      }		  //Page reclaims
  public long  getPgReclaimsFlst()  { vmi.refresh(); return vmi.getPgReclaimsFlst();    }            //Page reclaims from free list
  public long  getPageIns()         { vmi.refresh(); return vmi.getPageIns();           }      //Pageins
  public long  getPagesPagedIn()    { vmi.refresh(); return vmi.getPagesPagedIn();      }      //Pages paged in
  public long  getPageOuts()        { vmi.refresh(); return vmi.getPageOuts();          }      //Pageouts
  public long  getPagesPagedOut()   { vmi.refresh(); return vmi.getPagesPagedOut();     }      //Pages paged out
  public long  getSwapIns()         { vmi.refresh(); return vmi.getSwapIns();           }      //Swap ins
  public long  getPagesSwappedIn()  { vmi.refresh(); return vmi.getPagesSwappedIn();    }
  public long  getSwapOuts()        { vmi.refresh(); return vmi.getSwapOuts();          }
  public long  getPagesSwappedOut() { vmi.refresh(); return vmi.getPagesSwappedOut();   }
  public long  getPagesZfilledOd()  { vmi.refresh(); return vmi.getPagesZfilledOd();    }
  public long  getPagesDfreed()     { vmi.refresh(); return vmi.getPagesDfreed();       }
  public long  getPageoutDscan()    { vmi.refresh(); return vmi.getPageoutDscan();      }     	  //Pageout scanning
  public long  getPageDaemonRevs()  { vmi.refresh(); return vmi.getPageDaemonRevs();    }    	  //Page daemon cycle frequency
  public long  getHatPageFaults()   { vmi.refresh(); return vmi.getHatPageFaults();     };   	  //HAT page faults
  public long  getAsPageFaults()    { vmi.refresh(); return vmi.getAsPageFaults();      }    	  //Address space page faults
  public long  getMajPageFaults()   { vmi.refresh(); return vmi.getMajPageFaults();     }   	  //Major page faults
  public long  getCowFaults()       { vmi.refresh(); return vmi.getCowFaults();         }       	  //Copy-on-write faults
  public long  getProtFaults()      { vmi.refresh(); return vmi.getProtFaults();        }      	  //Protection faults
  public long  getSoftLockFaults()  { vmi.refresh(); return vmi.getSoftLockFaults();    } 	  //Soft-locked faults
  public long  getKernelAsFaults()  { vmi.refresh(); return vmi.getKernelAsFaults();    } 	  //Kernel AS faults
  public long  getPagerRun()        { vmi.refresh(); return vmi.getPagerRun();     }
  public long  getExecPagein()      { vmi.refresh(); return vmi.getExecPagein();        }          //exec pageIns
  public long  getExecPageout()     { vmi.refresh(); return vmi.getExecPageout();       }         //exec pageOuts
  public long  getExecFreePages()   { vmi.refresh(); return vmi.getExecFreePages();     }       //exec pages Freed

  public long  getAnonPagein()      { vmi.refresh(); return vmi.getAnonPagein();        }          //anon pageIns
  public long  getAnonPageout()     { vmi.refresh(); return vmi.getAnonPageout();       }         //anon pageOuts
  public long  getAnonPagesFreed()  { vmi.refresh(); return vmi.getAnonPagesFreed();    }      //anon pages freed
  public long  getFsPagein()        { vmi.refresh(); return vmi.getFsPagein();          }            //fs pageIns
  public long  getFsPageout()       { vmi.refresh(); return vmi.getFsPageout();         }           //fs pageOuts
  public long  getFsPagesFree()     { vmi.refresh(); return vmi.getFsPagesFree();       }         //fs pages freed

  /**
   * A fixed 0, as this class tracks no sampling period.
   */
  public long        getSampleInterval(){ return 0; }
  /**
   * Built from SnapTime, so it changes only on initialize and refresh, not on the refreshes done
   * inside the counter getters.
   */
  public Date        getStatisticTime() { return new Date(SnapTime); }
  /**
   * Milliseconds matches SnapTime, which comes from System.currentTimeMillis.
   */
  public TimeUnit    getTimeUnit()      { return TimeUnit.MILLISECONDS;}

  /**
   * These setters write only the snapshot fields and never touch vmi, so a value set here shows in
   * toString but not in the matching public getter.
   */
  protected void setCpuID(final int cpuID)         { this.cpuID = cpuID; }
  protected void setPageReclaims(final long pageReclaims)     { this.pageReclaims = pageReclaims; }
  protected void setPgReclaimsFlst(final long pgReclaimsFlst) { this.pgReclaimsFlst = pgReclaimsFlst; }
  protected void setPageIns(final long pageIns)               { this.pageIns = pageIns; }
  protected void setPagesPagedIn(final long pagesPagedIn)     { this.pagesPagedIn = pagesPagedIn; }
  protected void setPageOuts(final long pageOuts)             { this.pageOuts = pageOuts; }
  protected void setPagesPagedOut(final long pagesPagedOut)   { this.pagesPagedOut = pagesPagedOut; }	
  protected void setSwapIns(final long swapIns)               { this.swapIns = swapIns; }
  protected void setPagesSwappedIn(final long pagesSwappedIn) { this.pagesSwappedIn = pagesSwappedIn;  }
  protected void setSwapOuts(final long swapOuts)             { this.swapOuts = swapOuts; }
  protected void setPagesSwappedOut(final long pagesSwappedOut) { this.pagesSwappedOut = pagesSwappedOut; }
  protected void setPagesZfilledOd(final long pagesZfilledOd) { this.pagesZfilledOd = pagesZfilledOd; }
  protected void setPagesDfreed(final long pagesDfreed)       { this.pagesDfreed = pagesDfreed; }					  
  protected void setPageoutDscan(final long pageoutDscan)     { this.pageoutDscan = pageoutDscan; }
  protected void setPageDaemonRevs(final long pageDaemonRevs) { this.pageDaemonRevs = pageDaemonRevs; }  
  protected void setHatPageFaults(final long hatPageFaults)   { this.hatPageFaults = hatPageFaults; }
  protected void setAsPageFaults(final long asPageFaults)     { this.asPageFaults = asPageFaults; }  	  //Address space page faults
  protected void setMajPageFaults(final long majPageFaults)   { this.majPageFaults = majPageFaults; }
  protected void setCowFaults(final long cowFaults)           { this.cowFaults = cowFaults; }  
  protected void setProtFaults(final long protFaults)         { this.protFaults = protFaults; }	
  protected void setSoftLockFaults(final long softLockFaults) { this.softLockFaults = softLockFaults; }
  protected void setKernelAsFaults(final long kernelAsFaults) { this.kernelAsFaults = kernelAsFaults; }
  protected void setPagerRun(final long pagerRun)             { this.pagerRun = pagerRun; }              
  protected void setExecPagein(final long execPagein)         { this.execPagein = execPagein; }            //exec pageIns
  protected void setExecPageout(final long execPageout)       { this.execPageout = execPageout; }      //exec pageOuts
  protected void setExecFreePages(final long execFreePages)   { this.execFreePages = execFreePages; }        //exec pages Freed  
  protected void setAnonPagein(final long anonPagein)         { this.anonPagein = anonPagein; } 
  protected void setAnonPageout(final long anonPageout)       { this.anonPageout = anonPageout; }              
  protected void setAnonPagesFreed(final long anonPagesFreed) { this.anonPagesFreed = anonPagesFreed; }  
  protected void setFsPagein(final long fsPagein)             { this.fsPagein = fsPagein; }   
  protected void setFsPageout(final long fsPageout)           { this.fsPageout = fsPageout; }               
  protected void setFsPagesFree(final long fsPagesFree)       { this.fsPagesFree = fsPagesFree; }   
  
  /**
   * Appends the snapshot fields to the superclass text, one name and value per line; the values
   * are those from initialize or the setters, not freshly read from vmi.
   */
  public String toString(){
    String r = super.toString() + "\n";
    r += "\t cpuID: " + cpuID + "\n";
    r += "\t pageReclaims: " + pageReclaims + "\n";
    r += "\t pgReclaimsFlst: " + pgReclaimsFlst + "\n";
    r += "  pageIns: " + pageIns + "\n";
    r += "  pagesPagedIn: " + pagesPagedIn + "\n";
    r += "  pageOuts: " + pageOuts + "\n";
    r += "  pagesPagedOut: " + pagesPagedOut + "\n";
    r += "  swapIns: " + swapIns + "\n";
    r += "  pagesSwappedIn: " + pagesSwappedIn + "\n";
    r += "  swapOuts: " + swapOuts + "\n";
    r += "  pagesSwappedOut: " + pagesSwappedOut + "\n";
    r += "  pagesZfilledOd: " + pagesZfilledOd + "\n";	
    r += "  pagesDfreed: " + pagesDfreed + "\n";		 
    r += "  pageoutDscan: " + pageoutDscan + "\n";
    r += "  pageDaemonRevs: " + pageDaemonRevs + "\n";  
    r += "  hatPageFaults: " + hatPageFaults + "\n";
    r += "  asPageFaults: " + asPageFaults + "\n";  	  //Address space page faults
    r += "  majPageFaults: " + majPageFaults + "\n";
    r += "  cowFaults: " + cowFaults + "\n";  
    r += "  protFaults: " + protFaults + "\n";	
    r += "  softLockFaults: " + softLockFaults + "\n";
    r += "  kernelAsFaults: " + kernelAsFaults + "\n";
    r += "  pagerRun: " + pagerRun + "\n";              
    r += "  execPagein: " + execPagein + "\n";            //exec pageIns
    r += "  execPageout: " + execPageout + "\n";      //exec pageOuts
    r += "  execFreePages: " + execFreePages + "\n";        //exec pages Freed  

    r += "  anonPagein: " + anonPagein + "\n";		 
    r += "  anonPageout: " + anonPageout + "\n";              
    r += "  anonPagesFreed: " + anonPagesFreed + "\n";  
    r += "  fsPagein: " + fsPagein + "\n";   
    r += "  fsPageout: " + fsPageout + "\n";               
    r += "  fsPagesFree: " + fsPagesFree + "\n";   

    return r;
  }
  
}
