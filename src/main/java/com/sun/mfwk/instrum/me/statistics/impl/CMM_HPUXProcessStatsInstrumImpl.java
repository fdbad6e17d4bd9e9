/*
 * Adds nine HP-UX process values (limits, sizes and a terminal process-group number) on top of the
 * Unix process stats of its superclass. Each has a whole-value setter only, with no increment,
 * decrement or max tracking. Every setter is synchronized, logs its entry and runs
 * enteringSetStatsChecking, then stores updateStatsAttribute's result. getStats extends the
 * superclass map with these values, and resetSelectedStats sets named ones back to -1 after the
 * superclass reset; the constructor runs it with INIT_ALL.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_HPUXProcessStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

public class CMM_HPUXProcessStatsInstrumImpl
  extends CMM_UnixProcessStatsInstrumImpl
  implements CMM_HPUXProcessStatsInstrum
{
  private long maxNumberOfChildProcesses;
  private long maxNumberOfOpenFiles;
  private long maxRealStack;
  /**
   * The only int field here; its reset value is -1 as an int rather than -1L.
   */
  private int owningPGRPOfTTY;
  private long realSpace;
  private long sharedMemorySize;
  private long virtualData;
  private long virtualStack;
  private long virtualText;
  /**
   * Overwritten by each getStats call and not read by any other method here.
   */
  private Map stats = null;
  private Logger logger = getLogger();
  
  public CMM_HPUXProcessStatsInstrumImpl()
  {
    try
    {
      // Any exception is caught and discarded, so the object is built even if the initial reset
      // fails.
      resetSelectedStats(INIT_ALL);
    }
    catch (Exception e) {}
  }
  
  public synchronized void setMaxNumberOfChildProcesses(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_HPUXProcessStatsInstrumImpl", "setMaxNumberOfChildProcesses", new Long(value));
    // The check comes before the write, so a thrown MfManagedElementInstrumException leaves the
    // old value in place.
    enteringSetStatsChecking();
    
    // The stored value is whatever updateStatsAttribute returns for the old and new value, not the
    // argument directly.
    this.maxNumberOfChildProcesses = updateStatsAttribute(this.maxNumberOfChildProcesses, value);
  }
  
  public synchronized void setMaxNumberOfOpenFiles(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_HPUXProcessStatsInstrumImpl", "setMaxNumberOfOpenFiles", new Long(value));
    enteringSetStatsChecking();
    
    this.maxNumberOfOpenFiles = updateStatsAttribute(this.maxNumberOfOpenFiles, value);
  }
  
  public synchronized void setMaxRealStack(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_HPUXProcessStatsInstrumImpl", "setMaxRealStack", new Long(value));
    enteringSetStatsChecking();
    
    this.maxRealStack = updateStatsAttribute(this.maxRealStack, value);
  }
  
  public synchronized void setOwningPGRPOfTTY(int value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_HPUXProcessStatsInstrumImpl", "setOwningPGRPOfTTY", new Integer(value));
    enteringSetStatsChecking();
    
    this.owningPGRPOfTTY = updateStatsAttribute(this.owningPGRPOfTTY, value);
  }
  
  public synchronized void setRealSpace(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_HPUXProcessStatsInstrumImpl", "setRealSpace", new Long(value));
    enteringSetStatsChecking();
    
    this.realSpace = updateStatsAttribute(this.realSpace, value);
  }
  
  public synchronized void setSharedMemorySize(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_HPUXProcessStatsInstrumImpl", "setSharedMemorySize", new Long(value));
    enteringSetStatsChecking();
    
    this.sharedMemorySize = updateStatsAttribute(this.sharedMemorySize, value);
  }
  
  public synchronized void setVirtualData(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_HPUXProcessStatsInstrumImpl", "setVirtualData", new Long(value));
    enteringSetStatsChecking();
    
    this.virtualData = updateStatsAttribute(this.virtualData, value);
  }
  
  public synchronized void setVirtualStack(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_HPUXProcessStatsInstrumImpl", "setVirtualStack", new Long(value));
    enteringSetStatsChecking();
    
    this.virtualStack = updateStatsAttribute(this.virtualStack, value);
  }
  
  public synchronized void setVirtualText(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_HPUXProcessStatsInstrumImpl", "setVirtualText", new Long(value));
    enteringSetStatsChecking();
    
    this.virtualText = updateStatsAttribute(this.virtualText, value);
  }
  
  /**
   * No logging or entry check here. The nine keys added match the names used in
   * resetSelectedStats, so a new field needs both.
   */
  public synchronized Map getStats()
    throws MfManagedElementInstrumException
  {
    // The superclass map is filled first, and this class's entries are added to that same map
    // before it is returned.
    this.stats = super.getStats();
    
    addCounterInMap(this.stats, "MaxNumberOfChildProcesses", this.maxNumberOfChildProcesses);
    addCounterInMap(this.stats, "MaxNumberOfOpenFiles", this.maxNumberOfOpenFiles);
    addCounterInMap(this.stats, "MaxRealStack", this.maxRealStack);
    addCounterInMap(this.stats, "OwningPGRPOfTTY", this.owningPGRPOfTTY);
    addCounterInMap(this.stats, "RealSpace", this.realSpace);
    addCounterInMap(this.stats, "SharedMemorySize", this.sharedMemorySize);
    addCounterInMap(this.stats, "VirtualData", this.virtualData);
    addCounterInMap(this.stats, "VirtualStack", this.virtualStack);
    addCounterInMap(this.stats, "VirtualText", this.virtualText);
    
    return this.stats;
  }
  
  public synchronized int resetSelectedStats(String[] attributes)
  {
    logger.entering("CMM_HPUXProcessStatsInstrumImpl", "resetSelectedStats", attributes);
    
    // The superclass fields are reset first with the same name list.
    super.resetSelectedStats(attributes);
    
    // Each field is passed to initStatAtt with its own stat name, its current value and -1 as its
    // initial value, and takes the result. An empty array skips this loop. A null array fails at
    // attributes.length unless the superclass call has already thrown.
    for (int i = 0; i < attributes.length; i++)
    {
      this.maxNumberOfChildProcesses = initStatAtt(attributes[i], "MaxNumberOfChildProcesses", this.maxNumberOfChildProcesses, -1L);
      this.maxNumberOfOpenFiles = initStatAtt(attributes[i], "MaxNumberOfOpenFiles", this.maxNumberOfOpenFiles, -1L);
      this.maxRealStack = initStatAtt(attributes[i], "MaxRealStack", this.maxRealStack, -1L);
      this.owningPGRPOfTTY = initStatAtt(attributes[i], "OwningPGRPOfTTY", this.owningPGRPOfTTY, -1);
      this.realSpace = initStatAtt(attributes[i], "RealSpace", this.realSpace, -1L);
      this.sharedMemorySize = initStatAtt(attributes[i], "SharedMemorySize", this.sharedMemorySize, -1L);
      this.virtualData = initStatAtt(attributes[i], "VirtualData", this.virtualData, -1L);
      this.virtualStack = initStatAtt(attributes[i], "VirtualStack", this.virtualStack, -1L);
      this.virtualText = initStatAtt(attributes[i], "VirtualText", this.virtualText, -1L);
    }
    
    // The list check runs only after both reset passes.
    checkAttList(attributes);
    
    // Always returns 0, whatever names were given.
    return 0;
  }
}
