/*
 * Keeps Windows-specific process figures (handle count, working-set bounds, page-file and pool
 * quota usage, transfer counts, command line, executable path and version) on top of the
 * statistics inherited from CMM_ProcessStatsInstrumImpl. Each synchronized setter first calls
 * enteringSetStatsChecking and then stores whatever updateStatsAttribute returns for the old and
 * new value, so the inherited helpers decide the stored value. getStats takes the superclass map
 * and adds these seventeen entries. resetSelectedStats resets the superclass first and then
 * re-initialises every field here whose key appears in the given list. The constructor runs one
 * such reset with INIT_ALL before any setter can be called.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_WindowsProcessStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

public class CMM_WindowsProcessStatsInstrumImpl extends
    CMM_ProcessStatsInstrumImpl implements CMM_WindowsProcessStatsInstrum {
  /**
   * Numeric fields keep the int or long type of their setter; resetSelectedStats passes -1 (or
   * -1L) as the reset argument for every numeric field and null for the three String fields.
   */
  private long otherOperationCount;

  private long otherTransferCount;

  /**
   * The String fields are published through addObjectInMap rather than addCounterInMap in
   * getStats.
   */
  private String commandLine;

  private String executablePath;

  private int handleCount;

  private int maximumWorkingSetSize;

  private int minimumWorkingSetSize;

  private int pageFileUsage;

  private int peakPageFileUsage;

  private long privatePageCount;

  private int quotaNonPagedPoolUsage;

  private int quotaPagedPoolUsage;

  private int quotaPeakNonPagedPoolUsage;

  private int quotaPeakPagedPoolUsage;

  private long readTransferCount;

  private String windowsVersion;

  private long writeTransferCount;
    /**
     * Field initializers run after super() returns and before the constructor body, so this logger
     * is already set when the constructor's reset call logs through it.
     */
    private Logger logger = getLogger();
  /**
   * Holds the map built by the latest getStats call; that same map object is what getStats returns
   * to its caller.
   */
  @SuppressWarnings("rawtypes")
  private Map stats = null;

  public CMM_WindowsProcessStatsInstrumImpl() {
    super();
    
    // The constructor declares no checked exception, so any failure of the initial reset is caught
    // here and the object is still built.
    try {
      resetSelectedStats(INIT_ALL);
    } catch (Exception e) {
      /*
       * ignore here, this should never occur !
       */
    }
    
  }    

  /**
   * String described from a collection.
   */
  public synchronized void setCommandLine(String value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setCommandLine", value);
    // String setters pass the new value to enteringSetStatsChecking, while the numeric setters
    // call its no-argument form.
    enteringSetStatsChecking(value);

    // The field is assigned from updateStatsAttribute's result, cast to String, rather than from
    // value directly.
    commandLine =
        (String) updateStatsAttribute(this.commandLine, value);
  }

  /**
   * String described from a collection.
   */
  public synchronized void setExecutablePath(String value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setExecutablePath", value);
    enteringSetStatsChecking(value);

    executablePath =
        (String) updateStatsAttribute(this.executablePath, value);
  }

  /**
   * int described from a counter.
   */
  public synchronized void setHandleCount(int value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setHandleCount", value);
    // Numeric setters pass the old and new value to the int or long overload of
    // updateStatsAttribute and store its result without a cast.
    enteringSetStatsChecking();
    
    handleCount =
        updateStatsAttribute(this.handleCount, value);
  }

  /**
   * int described from a counter.
   */
  public synchronized void setMaximumWorkingSetSize(int value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setMaximumWorkingSetSize", value);
    enteringSetStatsChecking();

    maximumWorkingSetSize =
        updateStatsAttribute(this.maximumWorkingSetSize, value);
  }

  /**
   * int described from a counter.
   */
  public synchronized void setMinimumWorkingSetSize(int value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setMinimumWorkingSetSize", value);
    enteringSetStatsChecking();

    minimumWorkingSetSize =
        updateStatsAttribute(this.minimumWorkingSetSize, value);
  }

  /**
   * long described from a counter.
   */
  public synchronized void setOtherOperationCount(long value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setOtherOperationCount", value);
    // The long counters follow the same check-then-update pattern as the int setters, using the
    // long overload of updateStatsAttribute.
    enteringSetStatsChecking();

    otherOperationCount =
        updateStatsAttribute(this.otherOperationCount, value);
  }

  /**
   * long described from a counter.
   */
  public synchronized void setOtherTransferCount(long value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setOtherTransferCount", value);
    enteringSetStatsChecking();

    otherTransferCount =
        updateStatsAttribute(this.otherTransferCount, value);
  }

  /**
   * int described from a counter.
   */
  public synchronized void setPageFileUsage(int value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setPageFileUsage", value);
    enteringSetStatsChecking();

    pageFileUsage =
        updateStatsAttribute(this.pageFileUsage, value);
  }

  /**
   * int described from a counter.
   */
  public synchronized void setPeakPageFileUsage(int value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setPeakPageFileUsage", value);
    enteringSetStatsChecking();

    peakPageFileUsage =
        updateStatsAttribute(this.peakPageFileUsage, value);
  }

  /**
   * long described from a counter.
   */
  public synchronized void setPrivatePageCount(long value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setPrivatePageCount", value);
    enteringSetStatsChecking();

    privatePageCount =
        updateStatsAttribute(this.privatePageCount, value);
  }

  /**
   * int described from a counter.
   */
  public synchronized void setQuotaNonPagedPoolUsage(int value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setQuotaNonPagedPoolUsage", value);
    enteringSetStatsChecking();

    quotaNonPagedPoolUsage =
        updateStatsAttribute(this.quotaNonPagedPoolUsage, value);
  }

  /**
   * int described from a counter.
   */
  public synchronized void setQuotaPagedPoolUsage(int value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setQuotaPagedPoolUsage", value);
    enteringSetStatsChecking();

    quotaPagedPoolUsage =
        updateStatsAttribute(this.quotaPagedPoolUsage, value);
  }

  /**
   * int described from a counter.
   */
  public synchronized void setQuotaPeakNonPagedPoolUsage(int value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setQuotaPeakNonPagedPoolUsage", value);
    enteringSetStatsChecking();

    quotaPeakNonPagedPoolUsage =
        updateStatsAttribute(this.quotaPeakNonPagedPoolUsage, value);
  }

  /**
   * int described from a counter.
   */
  public synchronized void setQuotaPeakPagedPoolUsage(int value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setQuotaPeakPagedPoolUsage", value);
    enteringSetStatsChecking();

    quotaPeakPagedPoolUsage =
        updateStatsAttribute(this.quotaPeakPagedPoolUsage, value);
  }

  /**
   * long described from a counter.
   */
  public synchronized void setReadTransferCount(long value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setReadTransferCount", value);
    enteringSetStatsChecking();

    readTransferCount =
        updateStatsAttribute(this.readTransferCount, value);
  }

  /**
   * String described from a collection.
   */
  public synchronized void setWindowsVersion(String value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setWindowsVersion", value);
    // Same check-then-update sequence as setCommandLine; the result is reported under the key
    // WindowsVersion.
    enteringSetStatsChecking(value);

    windowsVersion =
        (String) updateStatsAttribute(this.windowsVersion, value);
  }

  /**
   * long described from a counter.
   */
  public synchronized void setWriteTransferCount(long value)
      throws MfManagedElementInstrumException {
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "setWriteTransferCount", value);
    enteringSetStatsChecking();

    writeTransferCount =
        updateStatsAttribute(this.writeTransferCount, value);
  }

  /**
   * Being synchronized like the setters, the map reflects one consistent set of field values,
   * never a setter half done. The entries are added to the superclass map rather than a new one,
   * so they sit alongside the inherited process statistics under the same key names that
   * resetSelectedStats recognises.
   */
  @SuppressWarnings("unchecked")
  public synchronized Map getStats() throws MfManagedElementInstrumException {
    // get Stats from all super classes
    stats = super.getStats();

    // Strings go in through addObjectInMap; both the int and the long counters go through
    // addCounterInMap.
    addObjectInMap(stats, "CommandLine", commandLine);
    addObjectInMap(stats, "ExecutablePath", executablePath);
    addCounterInMap(stats, "HandleCount", handleCount);
    addCounterInMap(stats, "MaximumWorkingSetSize", maximumWorkingSetSize);
    addCounterInMap(stats, "MinimumWorkingSetSize", minimumWorkingSetSize);
    addCounterInMap(stats, "OtherOperationCount", otherOperationCount);
    addCounterInMap(stats, "OtherTransferCount", otherTransferCount);
    addCounterInMap(stats, "PageFileUsage", pageFileUsage);
    addCounterInMap(stats, "PeakPageFileUsage", peakPageFileUsage);
    addCounterInMap(stats, "PrivatePageCount", privatePageCount);
    addCounterInMap(stats, "QuotaNonPagedPoolUsage", quotaNonPagedPoolUsage);
    addCounterInMap(stats, "QuotaPagedPoolUsage", quotaPagedPoolUsage);
    addCounterInMap(stats, "QuotaPeakNonPagedPoolUsage",
        quotaPeakNonPagedPoolUsage);
    addCounterInMap(stats, "QuotaPeakPagedPoolUsage", quotaPeakPagedPoolUsage);
    addCounterInMap(stats, "ReadTransferCount", readTransferCount);
    addObjectInMap(stats, "WindowsVersion", windowsVersion);
    addCounterInMap(stats, "WriteTransferCount", writeTransferCount);
    return stats;
  }

  /**
   * Sets the necessary variables to measure attributes passed in argument.
   * 
   * @param attributes
   *          The attributes
   */
  public synchronized int resetSelectedStats(String[] attributes) {
      // Order matters: superclass fields are reset before this class's fields, and checkAttList
      // sees the list only after both have processed it.
      logger.entering("CMM_WindowsProcessStatsInstrumImpl", "resetSelectedStats", attributes);

    // reset all super classes
    super.resetSelectedStats(attributes);

    // Each attribute name is tested against all seventeen keys. initStatAtt gets the name, the
    // key, the current value and the reset value, and its result is stored back. One pass
    // therefore handles any mix of names. An empty array skips the loop, but the superclass reset
    // and checkAttList still run.
    for (int i = 0; i < attributes.length; i++) {
      commandLine =
          (String) initStatAtt(attributes[i], "CommandLine",
              this.commandLine, null);
      executablePath =
          (String) initStatAtt(attributes[i], "ExecutablePath",
              this.executablePath, null);
      handleCount =
          initStatAtt(attributes[i], "HandleCount",
              this.handleCount, -1);
      maximumWorkingSetSize =
          initStatAtt(attributes[i], "MaximumWorkingSetSize",
              this.maximumWorkingSetSize, -1);
      minimumWorkingSetSize =
          initStatAtt(attributes[i], "MinimumWorkingSetSize",
              this.minimumWorkingSetSize, -1);
      otherOperationCount =
          initStatAtt(attributes[i], "OtherOperationCount",
              this.otherOperationCount, -1L);
      otherTransferCount =
          initStatAtt(attributes[i], "OtherTransferCount",
              this.otherTransferCount, -1L);
      pageFileUsage =
          initStatAtt(attributes[i], "PageFileUsage",
              this.pageFileUsage, -1);
      peakPageFileUsage =
          initStatAtt(attributes[i], "PeakPageFileUsage",
              this.peakPageFileUsage, -1);
      privatePageCount =
          initStatAtt(attributes[i], "PrivatePageCount",
              this.privatePageCount, -1L);
      quotaNonPagedPoolUsage =
          initStatAtt(attributes[i], "QuotaNonPagedPoolUsage",
              this.quotaNonPagedPoolUsage, -1);
      quotaPagedPoolUsage =
          initStatAtt(attributes[i], "QuotaPagedPoolUsage",
              this.quotaPagedPoolUsage, -1);
      quotaPeakNonPagedPoolUsage =
          initStatAtt(attributes[i],
              "QuotaPeakNonPagedPoolUsage",
                  this.quotaPeakNonPagedPoolUsage, -1);
      quotaPeakPagedPoolUsage =
          initStatAtt(attributes[i], "QuotaPeakPagedPoolUsage",
              this.quotaPeakPagedPoolUsage, -1);
      readTransferCount =
          initStatAtt(attributes[i], "ReadTransferCount",
              this.readTransferCount, -1L);
      windowsVersion =
          (String) initStatAtt(attributes[i], "WindowsVersion",
              this.windowsVersion, null);
      writeTransferCount =
          initStatAtt(attributes[i], "WriteTransferCount",
              this.writeTransferCount, -1L);
    }

    // Runs after every field has had its chance to match, whether or not any name matched a key of
    // this class.
    checkAttList(attributes);

    // Always returns 0; no failure is reported through the result.
    return 0;
  }
}
