/*
 * Keeps the counters, sizes, limits and flags of one file cache, lets instrumentation code set,
 * increment or decrement them, and adds them to the map built by the superclass. Every mutator is
 * synchronized, logs its entry and runs enteringSetStatsChecking. It then stores whatever
 * updateStatsAttribute returns for the old and new value. Entries, open entries, heap cache size
 * and mmap cache size each have a max field. Their setters and incrementers raise that max when
 * the current value passes it; decrements leave it alone. resetSelectedStats puts named fields
 * back to initial values and runs with INIT_ALL at construction, and getStats reads the same names
 * back out.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_FileCacheStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Each stat appears in four places: its field, its mutators, a getStats key and a
 * resetSelectedStats line. A new stat needs all four, with the same name string in the last two,
 * so that reset and reporting stay in step.
 */
public class CMM_FileCacheStatsInstrumImpl
  extends CMM_SWRCacheStatsInstrumImpl
  implements CMM_FileCacheStatsInstrum
{
  private long countContentHits;
  private long countContentMisses;
  private long countEntries;
  private long countInfoHits;
  private long countInfoMisses;
  private long countOpenEntries;
  private String fileName;
  private boolean flagEnabled;
  /**
   * Unlike the long counters, map is an int and changes by arbitrary amounts through setMap,
   * addMap and substractMap rather than by single steps.
   */
  private int map;
  /**
   * maxEntries is raised by setCountEntries and incrementCountEntries but can also be set
   * directly. A direct set below the current count stays until the count next rises past it.
   */
  private long maxEntries;
  private long maxHeapCacheSize;
  private long maxMmapCacheSize;
  private long maxOpenEntries;
  private int pageCreate;
  private int pageIn;
  private int pageOut;
  private int pageSize;
  private long secondsMaxAge;
  private long sizeHeapCache;
  private long sizeMmapCache;
  /**
   * Holds the map from the latest getStats call; each call overwrites it, and no other method here
   * reads it.
   */
  private Map stats = null;
  /**
   * Field initializers run before the constructor body, so logger is already set when the
   * constructor calls resetSelectedStats.
   */
  private Logger logger = getLogger();
  
  public CMM_FileCacheStatsInstrumImpl()
  {
    try
    {
      // Any exception from the reset is caught and discarded, so construction completes even if
      // the reset fails partway and leaves some fields unset.
      resetSelectedStats(INIT_ALL);
    }
    catch (Exception e) {}
  }
  
  public synchronized void setCountContentHits(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setCountContentHits", new Long(value));
    // The check runs before the field is written, so if it throws MfManagedElementInstrumException
    // the counter keeps its old value.
    enteringSetStatsChecking();
    
    // The field takes updateStatsAttribute's return value rather than value itself, so that call
    // decides what is actually stored.
    this.countContentHits = updateStatsAttribute(this.countContentHits, value);
  }
  
  public synchronized void incrementCountContentHits()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementCountContentHits");
    enteringSetStatsChecking();
    
    // The candidate value comes from incrementCounter applied to the current field, then goes
    // through updateStatsAttribute exactly like a plain set.
    this.countContentHits = updateStatsAttribute(this.countContentHits, incrementCounter(this.countContentHits));
  }
  
  public synchronized void setCountContentMisses(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setCountContentMisses", new Long(value));
    enteringSetStatsChecking();
    
    this.countContentMisses = updateStatsAttribute(this.countContentMisses, value);
  }
  
  public synchronized void incrementCountContentMisses()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementCountContentMisses");
    enteringSetStatsChecking();
    
    this.countContentMisses = updateStatsAttribute(this.countContentMisses, incrementCounter(this.countContentMisses));
  }
  
  public synchronized void setCountEntries(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setCountEntries", new Long(value));
    enteringSetStatsChecking();
    
    this.countEntries = updateStatsAttribute(this.countEntries, value);
    
    // The comparison uses the stored result, not the argument. With maxEntries at 5, storing 7
    // calls setMaxEntries(7); storing 4 leaves the max at 5. The nested call locks the same
    // object, which Java allows because monitors are reentrant.
    if (this.countEntries > this.maxEntries) {
      setMaxEntries(this.countEntries);
    }
  }
  
  public synchronized void incrementCountEntries()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementCountEntries");
    enteringSetStatsChecking();
    
    this.countEntries = updateStatsAttribute(this.countEntries, incrementCounter(this.countEntries));
    
    // Same high-water rule after an increment. A result equal to the max leaves it unchanged, and
    // only a strictly larger one replaces it.
    if (this.countEntries > this.maxEntries) {
      setMaxEntries(this.countEntries);
    }
  }
  
  public synchronized void decrementCountEntries()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "decrementCountEntries");
    enteringSetStatsChecking();
    
    // Decrementing never lowers maxEntries, so the max keeps the peak reached since the last
    // reset.
    this.countEntries = updateStatsAttribute(this.countEntries, decrementCounter(this.countEntries));
  }
  
  public synchronized void setCountInfoHits(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setCountInfoHits", new Long(value));
    enteringSetStatsChecking();
    
    this.countInfoHits = updateStatsAttribute(this.countInfoHits, value);
  }
  
  public synchronized void incrementCountInfoHits()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementCountInfoHits");
    enteringSetStatsChecking();
    
    this.countInfoHits = updateStatsAttribute(this.countInfoHits, incrementCounter(this.countInfoHits));
  }
  
  public synchronized void decrementCountInfoHits()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "decrementCountInfoHits");
    enteringSetStatsChecking();
    
    this.countInfoHits = updateStatsAttribute(this.countInfoHits, decrementCounter(this.countInfoHits));
  }
  
  public synchronized void setCountInfoMisses(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setCountInfoMisses", new Long(value));
    enteringSetStatsChecking();
    
    this.countInfoMisses = updateStatsAttribute(this.countInfoMisses, value);
  }
  
  public synchronized void incrementCountInfoMisses()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementCountInfoMisses");
    enteringSetStatsChecking();
    
    this.countInfoMisses = updateStatsAttribute(this.countInfoMisses, incrementCounter(this.countInfoMisses));
  }
  
  public synchronized void setCountOpenEntries(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setCountOpenEntries", new Long(value));
    enteringSetStatsChecking();
    
    this.countOpenEntries = updateStatsAttribute(this.countOpenEntries, value);
    
    // If maxOpenEntries still holds its -1 reset value, any stored count of 0 or more exceeds it
    // and becomes the first max.
    if (this.countOpenEntries > this.maxOpenEntries) {
      setMaxOpenEntries(this.countOpenEntries);
    }
  }
  
  public synchronized void incrementCountOpenEntries()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementCountOpenEntries");
    enteringSetStatsChecking();
    
    this.countOpenEntries = updateStatsAttribute(this.countOpenEntries, incrementCounter(this.countOpenEntries));
    
    if (this.countOpenEntries > this.maxOpenEntries) {
      setMaxOpenEntries(this.countOpenEntries);
    }
  }
  
  public synchronized void decrementCountOpenEntries()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "decrementCountOpenEntries");
    enteringSetStatsChecking();
    
    this.countOpenEntries = updateStatsAttribute(this.countOpenEntries, decrementCounter(this.countOpenEntries));
  }
  
  public synchronized void setFileName(String name)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setFileName", name);
    // Unlike the numeric setters, which use the no-argument form, this passes the new name to the
    // entry check.
    enteringSetStatsChecking(name);
    
    // The cast means updateStatsAttribute must hand back a String or null here, or a
    // ClassCastException is thrown after the check has passed.
    this.fileName = ((String)updateStatsAttribute(this.fileName, name));
  }
  
  public synchronized void setFlagEnabled(boolean enabled)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setFlagEnabled", new Boolean(enabled));
    enteringSetStatsChecking();
    
    this.flagEnabled = updateStatsAttribute(this.flagEnabled, enabled);
  }
  
  public synchronized void setMap(int value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setMap", new Integer(value));
    enteringSetStatsChecking();
    
    this.map = updateStatsAttribute(this.map, value);
  }
  
  public synchronized void addMap(int value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "addMap", new Integer(value));
    enteringSetStatsChecking();
    
    // addCounter combines the amount with the current map value; the combined result, not the
    // amount, is what updateStatsAttribute receives.
    this.map = updateStatsAttribute(this.map, addCounter(this.map, value));
  }
  
  public synchronized void substractMap(int value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "substractMap", new Integer(value));
    enteringSetStatsChecking();
    
    this.map = updateStatsAttribute(this.map, substractCounter(this.map, value));
  }
  
  public synchronized void setPageCreate(int value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setPageCreate", new Integer(value));
    enteringSetStatsChecking();
    
    this.pageCreate = updateStatsAttribute(this.pageCreate, value);
  }
  
  public synchronized void incrementPageCreate()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementPageCreate");
    enteringSetStatsChecking();
    
    this.pageCreate = updateStatsAttribute(this.pageCreate, incrementCounter(this.pageCreate));
  }
  
  public synchronized void setPageIn(int value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setPageIn", new Integer(value));
    enteringSetStatsChecking();
    
    this.pageIn = updateStatsAttribute(this.pageIn, value);
  }
  
  public synchronized void incrementPageIn()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementPageIn");
    enteringSetStatsChecking();
    
    this.pageIn = updateStatsAttribute(this.pageIn, incrementCounter(this.pageIn));
  }
  
  public synchronized void setPageOut(int value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setPageOut", new Integer(value));
    enteringSetStatsChecking();
    
    this.pageOut = updateStatsAttribute(this.pageOut, value);
  }
  
  public synchronized void incrementPageOut()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementPageOut");
    enteringSetStatsChecking();
    
    this.pageOut = updateStatsAttribute(this.pageOut, incrementCounter(this.pageOut));
  }
  
  public synchronized void setPageSize(int value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setPageSize", new Integer(value));
    enteringSetStatsChecking();
    
    this.pageSize = updateStatsAttribute(this.pageSize, value);
  }
  
  public synchronized void setSecondsMaxAge(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setSecondsMaxAge", new Long(value));
    enteringSetStatsChecking();
    
    this.secondsMaxAge = updateStatsAttribute(this.secondsMaxAge, value);
  }
  
  public synchronized void setSizeHeapCache(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setSizeHeapCache", new Long(value));
    enteringSetStatsChecking();
    
    this.sizeHeapCache = updateStatsAttribute(this.sizeHeapCache, value);
    
    // Heap cache size keeps a peak the same way. With maxHeapCacheSize at 100 and a new size of
    // 150, the max becomes 150; a later decrement to 120 leaves it at 150.
    if (this.sizeHeapCache > this.maxHeapCacheSize) {
      setMaxHeapCacheSize(this.sizeHeapCache);
    }
  }
  
  public synchronized void incrementSizeHeapCache()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementSizeHeapCache");
    enteringSetStatsChecking();
    
    this.sizeHeapCache = updateStatsAttribute(this.sizeHeapCache, incrementCounter(this.sizeHeapCache));
    
    if (this.sizeHeapCache > this.maxHeapCacheSize) {
      setMaxHeapCacheSize(this.sizeHeapCache);
    }
  }
  
  public synchronized void decrementSizeHeapCache()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "decrementSizeHeapCache");
    enteringSetStatsChecking();
    
    // No max check here, so shrinking the heap cache keeps the recorded peak.
    this.sizeHeapCache = updateStatsAttribute(this.sizeHeapCache, decrementCounter(this.sizeHeapCache));
  }
  
  public synchronized void setSizeMmapCache(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setSizeMmapCache", new Long(value));
    enteringSetStatsChecking();
    
    this.sizeMmapCache = updateStatsAttribute(this.sizeMmapCache, value);
    
    // Same peak tracking for the mmap cache, compared against the value actually stored.
    if (this.sizeMmapCache > this.maxMmapCacheSize) {
      setMaxMmapCacheSize(this.sizeMmapCache);
    }
  }
  
  public synchronized void incrementSizeMmapCache()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "incrementSizeMmapCache");
    enteringSetStatsChecking();
    
    this.sizeMmapCache = updateStatsAttribute(this.sizeMmapCache, incrementCounter(this.sizeMmapCache));
    
    if (this.sizeMmapCache > this.maxMmapCacheSize) {
      setMaxMmapCacheSize(this.sizeMmapCache);
    }
  }
  
  public synchronized void decrementSizeMmapCache()
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "decrementSizeMmapCache");
    enteringSetStatsChecking();
    
    this.sizeMmapCache = updateStatsAttribute(this.sizeMmapCache, decrementCounter(this.sizeMmapCache));
  }
  
  /**
   * Besides public callers, the entry and open-entry setters and incrementers call this. A raising
   * call therefore logs twice and runs enteringSetStatsChecking twice.
   */
  public synchronized void setMaxEntries(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setMaxEntries", new Long(value));
    enteringSetStatsChecking();
    
    this.maxEntries = updateStatsAttribute(this.maxEntries, value);
  }
  
  public synchronized void setMaxHeapCacheSize(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setMaxHeapCacheSize", new Long(value));
    enteringSetStatsChecking();
    
    this.maxHeapCacheSize = updateStatsAttribute(this.maxHeapCacheSize, value);
  }
  
  public synchronized void setMaxMmapCacheSize(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setMaxMmapCacheSize", new Long(value));
    enteringSetStatsChecking();
    
    this.maxMmapCacheSize = updateStatsAttribute(this.maxMmapCacheSize, value);
  }
  
  public synchronized void setMaxOpenEntries(long value)
    throws MfManagedElementInstrumException
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "setMaxOpenEntries", new Long(value));
    enteringSetStatsChecking();
    
    this.maxOpenEntries = updateStatsAttribute(this.maxOpenEntries, value);
  }
  
  /**
   * Unlike the mutators, getStats neither logs nor calls enteringSetStatsChecking. It adds twenty
   * entries whose keys match the names used in resetSelectedStats; the int fields go through
   * addCounterInMap like the long ones.
   */
  public synchronized Map getStats()
    throws MfManagedElementInstrumException
  {
    // The superclass fills its entries first, and this class's entries are added to that same map,
    // which is then returned.
    this.stats = super.getStats();
    
    addCounterInMap(this.stats, "CountContentHits", this.countContentHits);
    addCounterInMap(this.stats, "CountContentMisses", this.countContentMisses);
    addCounterInMap(this.stats, "CountEntries", this.countEntries);
    addCounterInMap(this.stats, "CountInfoHits", this.countInfoHits);
    addCounterInMap(this.stats, "CountInfoMisses", this.countInfoMisses);
    addCounterInMap(this.stats, "CountOpenEntries", this.countOpenEntries);
    addObjectInMap(this.stats, "FileName", this.fileName);
    addBooleanInMap(this.stats, "FlagEnabled", this.flagEnabled);
    addCounterInMap(this.stats, "Map", this.map);
    addCounterInMap(this.stats, "MaxEntries", this.maxEntries);
    addCounterInMap(this.stats, "MaxHeapCacheSize", this.maxHeapCacheSize);
    addCounterInMap(this.stats, "MaxMmapCacheSize", this.maxMmapCacheSize);
    addCounterInMap(this.stats, "MaxOpenEntries", this.maxOpenEntries);
    addCounterInMap(this.stats, "PageCreate", this.pageCreate);
    addCounterInMap(this.stats, "PageIn", this.pageIn);
    addCounterInMap(this.stats, "PageOut", this.pageOut);
    addCounterInMap(this.stats, "PageSize", this.pageSize);
    addCounterInMap(this.stats, "SecondsMaxAge", this.secondsMaxAge);
    addCounterInMap(this.stats, "SizeHeapCache", this.sizeHeapCache);
    addCounterInMap(this.stats, "SizeMmapCache", this.sizeMmapCache);
    
    return this.stats;
  }
  
  /**
   * The superclass fields are reset first with the same list, then this class's fields, then
   * checkAttList runs over the list. The return value is always 0 here.
   */
  public synchronized int resetSelectedStats(String[] attributes)
  {
    logger.entering("CMM_FileCacheStatsInstrumImpl", "resetSelectedStats", attributes);
    
    super.resetSelectedStats(attributes);
    
    // For each requested name, every field is passed to initStatAtt with its own stat name, its
    // current value and its initial value (-1 or -1L for numbers, null for FileName, true for
    // FlagEnabled), and takes the result. An empty array skips the loop entirely. A null array
    // throws NullPointerException at attributes.length unless the superclass call has already
    // thrown.
    for (int i = 0; i < attributes.length; i++)
    {
      this.countContentHits = initStatAtt(attributes[i], "CountContentHits", this.countContentHits, -1L);
      this.countContentMisses = initStatAtt(attributes[i], "CountContentMisses", this.countContentMisses, -1L);
      this.countEntries = initStatAtt(attributes[i], "CountEntries", this.countEntries, -1L);
      this.countInfoHits = initStatAtt(attributes[i], "CountInfoHits", this.countInfoHits, -1L);
      this.countInfoMisses = initStatAtt(attributes[i], "CountInfoMisses", this.countInfoMisses, -1L);
      this.countOpenEntries = initStatAtt(attributes[i], "CountOpenEntries", this.countOpenEntries, -1L);
      this.fileName = ((String)initStatAtt(attributes[i], "FileName", this.fileName, null));
      this.flagEnabled = initStatAtt(attributes[i], "FlagEnabled", this.flagEnabled, true);
      this.map = initStatAtt(attributes[i], "Map", this.map, -1);
      this.maxEntries = initStatAtt(attributes[i], "MaxEntries", this.maxEntries, -1L);
      this.maxHeapCacheSize = initStatAtt(attributes[i], "MaxHeapCacheSize", this.maxHeapCacheSize, -1L);
      this.maxMmapCacheSize = initStatAtt(attributes[i], "MaxMmapCacheSize", this.maxMmapCacheSize, -1L);
      this.maxOpenEntries = initStatAtt(attributes[i], "MaxOpenEntries", this.maxOpenEntries, -1L);
      this.pageCreate = initStatAtt(attributes[i], "PageCreate", this.pageCreate, -1);
      this.pageIn = initStatAtt(attributes[i], "PageIn", this.pageIn, -1);
      this.pageOut = initStatAtt(attributes[i], "PageOut", this.pageOut, -1);
      this.pageSize = initStatAtt(attributes[i], "PageSize", this.pageSize, -1);
      this.secondsMaxAge = initStatAtt(attributes[i], "SecondsMaxAge", this.secondsMaxAge, -1L);
      this.sizeHeapCache = initStatAtt(attributes[i], "SizeHeapCache", this.sizeHeapCache, -1L);
      this.sizeMmapCache = initStatAtt(attributes[i], "SizeMmapCache", this.sizeMmapCache, -1L);
    }
    
    // The list check runs only after both reset passes have been applied.
    checkAttList(attributes);
    
    return 0;
  }
}
