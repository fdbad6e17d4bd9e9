/*
 * Exposes per-processor Solaris kernel sysinfo counters as a CMM statistics object whose name is
 * built from the architecture, the CPU id and the host name. The constructor creates a CPUSysInfo
 * reader for one CPU and opens a kstat chain controller, leaving kc null if opening fails. Each
 * public counter getter refreshes the CPUSysInfo reader and returns its live value. initialize and
 * the protected setters fill cached fields that only toString reports. refresh and initialize
 * stamp SnapTime, which getStatisticTime returns, and getLongValue reads any named kstat value
 * directly through the controller.
 */
package com.sun.mfwk.cmmnative.solaris;

import com.sun.cmm.CMM_Object;
import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.cmmnative.solaris.kstat.Kstat;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatChainUpdateException;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatCtl;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatException;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatOpenException;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatTypeNotSupportedException;
import com.sun.mfwk.cmmnative.utils.UnsignedInt64;

import java.io.Serializable;
import java.math.BigInteger;
import java.net.InetAddress;
import java.util.Date;

import javax.management.InvalidAttributeValueException;

/** This class represents a datastructure used to collect data about processor system performance
    statistics. */

public class SolarisProcessorSysinfoStats
    implements Serializable, CMM_Object
{
    // Instance Members:

    protected static final String domain = "com.sun.cmm.mfwk:";

    /**
     * Set once in the constructor as domain plus
     * "name=<procName>,type=CMM_SolarisProcessorSysinfoStats", giving a domain:key=value,key=value
     * string; domain already ends with the colon, so nothing is inserted between the two parts.
     */
    protected String instanceID = null;

    // CMM_ManagedElement

    protected String procName = null;

  	/**
  	 * Both dates are stamped with the construction time; the statistic time reported to callers
  	 * comes from SnapTime instead.
  	 */
  	protected Date Start = new Date();
    protected Date Now = new Date();

    /**
     * Millisecond wall-clock time of the last snapshot. It is set at construction, in initialize
     * and in refresh, but not by the individual counter getters or resetSelectedStats, so it can
     * lag behind values those getters return.
     */
    protected long SnapTime = System.currentTimeMillis();

    /**
     * The value one million is the number of nanoseconds in a millisecond; MILLION holds the same
     * value as a BigInteger for arbitrary-precision arithmetic.
     */
    public static final long      NANOTOMILLI = 1000000L;
    public static final BigInteger MILLION = BigInteger.valueOf(NANOTOMILLI);



	/**
	 * Null when the constructor's KstatOpenException handler ran. initialize checks for that, but
	 * both getLongValue overloads dereference kc directly, so callers must ensure it was opened.
	 */
	public KstatCtl kc;
	public boolean is590 = true;
	public boolean is510 =false;

	//----------------------------------
    // SolarisProcessorSysinfoStatistics

    private int cpuID;

    /**
     * The cached counters from here down are written only by initialize and the protected setters.
     * The public getters never read them, because they go to cpusi after a refresh, so these
     * values surface only through toString.
     */
    private long physicalBlockReads;  // Physical block reads
    private long physicalBlockWrites; // Physical block writes
    private long logicalBlockReads;   // Logical block reads
    private long logicalBlockWrites;  // Logical block writes
    private long rawIOReads;          // Raw I/O reads
    private long rawIOWrites;         // Raw I/O writes

    private long contextSwitches;    // Context switches
    private long traps;              // Traps
    private long deviceInterrupts;   // Device interrupts
    private long sysCalls;           // System calls
    private long sysReads;           // Reads
    private long sysWrites;          // Writes
    private long sysForks;           // Forks
    private long sysVforks;          // vforks
    private long sysExec;            // execs
    private long readChar;           // Bytes read by rdwr()
    private long writeChar;          // Bytes written by rdwr()
    private long rawChar;            // Terminal input characters
    private long canonicalChar;      // Terminal canonical characters
    private long outputChar;         // Terminal output characters
    private long msgCount;           // Message count
    private long semaOpsCount;       // Semaphore operation count
    private long pnameLookups;       // pathname lookups
    private long ufsInodeGets;       // ufs_iget() calls
    private long ufsDirBlksRead;     // directory blocks read
    private long ufsInodePages;      // inodes taken with attached pages
    private long ufsInodeNoPages;    // inodes taken with no attached pages
    private long inodeTableOvfs;     // inode table overflows
    private long fileTableOvfs;      // file table overflows
    private long procTableOvfs;      // proc table overflows
    private long intrThreads;        // interrupt threads
    private long intrBlkd;           // interrupt time blocked
    private long idleThread;         // idle thread
    private long involSwtch;         // Involuntary context switches
    private long threadCreates;      // created threads
    private long cpuMigrate;         // CPU migrations by threads
    private long xCalls;             // xcalls to other cpus
    private long mutexAdEnters;      // mutex adaptive entries to xcall
    private long readerFailures;     // rwlock reader failures to xcall
    private long writerFailures;     // rwlock writer failures to xcall
    private long modLoad;            // modules load count
    private long modUnload;          // modules unload count
    private long asyncBlkWrites;     // async thread block writes

	 // Link to the Utility class to update the kstats.
	  CPUSysInfo cpusi;

    /** Constructs an instance of <b>SolarisProcessorSysinfoStats</b> for the
        given processor.

        @param cpuID the id of the processor to which this statistic record belongs.
	*/
    public SolarisProcessorSysinfoStats(int cpuID) {
		// cpuID must be assigned first because the CPUSysInfo reader below and procName are both
		// derived from it.
		this.cpuID = cpuID;

        // Every public counter getter, refresh and resetSelectedStats delegate to this reader, so
        // it is created unconditionally and before anything that can fail.
        cpusi = new CPUSysInfo(this.cpuID);
		// Chain Controller
    	try{
            // A failure to open the kstat chain is not fatal to construction; the per-CPU counters
            // still work through cpusi.
            kc = new KstatCtl();
        }
        catch (KstatOpenException koe){
    	    kc = null;
        }

		  // Fallback used when host name resolution fails, so procName and instanceID are always
		  // non-null strings.
		  String hostName = "unknown";
		  try {
			 // Any exception from local host lookup is swallowed, and hostName stays "unknown".
			 hostName = InetAddress.getLocalHost().getHostName();
		  } catch(Exception e) {}

		  // If the property is absent the result is null, and string concatenation below then
		  // writes the text "null" into procName.
		  String osArch = System.getProperty( "os.arch" );

		  // For example, os.arch "sparc", CPU 3 and host "alpha" give procName "sparc_3@alpha".
		  procName = osArch + "_" + this.cpuID + "@" + hostName;

		  // Continuing the example, instanceID becomes
		  // "com.sun.cmm.mfwk:name=sparc_3@alpha,type=CMM_SolarisProcessorSysinfoStats", matching
		  // getCreationClassName in its type key.
		  instanceID = domain + "name=" + procName + "," + "type=" + "CMM_SolarisProcessorSysinfoStats";

    }

    /**
     * Initializes the statistic properties.
     */
    public void initialize() {
		// The timestamp is taken before the counters are copied, so getStatisticTime reports the
		// start of this capture.
		SnapTime = System.currentTimeMillis();

        // No cpusi.refresh() is called here. The cached fields therefore capture whatever cpusi
        // last read, either at its construction or at the latest refresh triggered by a getter,
        // refresh or resetSelectedStats.
        physicalBlockReads  = cpusi.getPhysicalBlockReads();
        physicalBlockWrites = cpusi.getPhysicalBlockWrites();
        logicalBlockReads   = cpusi.getLogicalBlockReads();
        logicalBlockWrites  = cpusi.getLogicalBlockWrites();
        rawIOReads          = cpusi.getRawIOReads();
        rawIOWrites         = cpusi.getRawIOWrites();
        contextSwitches     = cpusi.getContextSwitches();
        traps               = cpusi.getTraps();
        deviceInterrupts    = cpusi.getDeviceInterrupts();
        sysCalls            = cpusi.getSysCalls();
        sysReads            = cpusi.getSysReads();
        sysWrites           = cpusi.getSysWrites();
        sysForks            = cpusi.getSysForks();
        sysVforks           = cpusi.getSysVforks();
        sysExec             = cpusi.getSysExec();
        readChar            = cpusi.getReadChar();
        writeChar           = cpusi.getWriteChar();
        rawChar             = cpusi.getRawChar();
        canonicalChar       = cpusi.getCanonicalChar();
        outputChar          = cpusi.getOutputChar();
        msgCount            = cpusi.getMsgCount();
        semaOpsCount        = cpusi.getSemaOpsCount();
        pnameLookups        = cpusi.getPnameLookups();
        ufsInodeGets        = cpusi.getUfsInodeGets();
        ufsDirBlksRead      = cpusi.getUfsDirBlksRead();
        ufsInodePages       = cpusi.getUfsInodePages();
        ufsInodeNoPages     = cpusi.getUfsInodeNoPages();
        inodeTableOvfs      = cpusi.getInodeTableOvfs();
        fileTableOvfs       = cpusi.getFileTableOvfs();
        procTableOvfs       = cpusi.getProcTableOvfs();
        intrThreads         = cpusi.getIntrThreads();
        intrBlkd            = cpusi.getIntrBlkd();
        idleThread          = cpusi.getIdleThread();
        involSwtch          = cpusi.getInvolSwtch();
        threadCreates       = cpusi.getThreadCreates();
        cpuMigrate          = cpusi.getCpuMigrate();
        xCalls              = cpusi.getXCalls();
        mutexAdEnters       = cpusi.getMutexAdEnters();
        readerFailures      = cpusi.getReaderFailures();
        writerFailures      = cpusi.getWriterFailures();
        modLoad             = cpusi.getModLoad();
        modUnload           = cpusi.getModUnload();
        asyncBlkWrites      = cpusi.getAsyncBlkWrites();

		// This runs after the counters are copied, so a chain update never delays the capture. A
		// failed update is ignored and leaves the chain as it was.
		try {
			// The guard is needed because the constructor sets kc to null when the controller
			// could not be opened.
			if (kc != null)
				kc.chainUpdate();
		}
		catch (KstatChainUpdateException kcue) {
			// nothing to do
		}

    }

    /**
     * Returns a constant; it must match the type key embedded in instanceID by the constructor.
     */
    public String getCreationClassName() {
        return "CMM_SolarisProcessorSysinfoStats";
    }

    /**
     * Constant description shared by every instance, whatever the CPU.
     */
    public String getCaption() {
        return "Solaris Processor System Performance Information";
    }

    public String getElementName() {
		// For procName "sparc_3@alpha" this yields "Solaris Processor System Performance
		// Information [sparc_3@alpha]".
		return "Solaris Processor System Performance Information [" + procName + "]" ;
    }

    public String getName() {
        return procName;
    }

    public String getInstanceID() {
        return instanceID;
    }

	/**
	 * Only the reader is refreshed and the snapshot time restamped. The cached fields printed by
	 * toString stay as initialize left them.
	 */
	public void refresh() {
        cpusi.refresh();

        // Stamped after the refresh completes, so the reported time is not earlier than the data
        // read.
        SnapTime = System.currentTimeMillis();
	}

    //----------------------------------
    //CMM_SolarisProcessorSysinfoStats
    /*
     * Reset the selected statistics.
     * @param selectedStats indicates statistic names.
     *
     * Partial reset is not supported: the selection is ignored and the
     * statistics are refreshed.
     */
    public int resetSelectedStats(String[] selectedStats) throws InvalidAttributeValueException,
        UnsupportedOperationException {
              // The parameter is never read, so a null or empty array behaves like any selection.
              // The method always returns 0 and, unlike refresh, leaves SnapTime unchanged.
              cpusi.refresh();
              return 0;
    }

    /**
     Provides the Id of the logical or virtual CPU.
     @return Id of the logical or virtual CPU.
     */
    public int getCpuId() {
        return cpuID;
    }

   /**
     * Return the specified long statistics
     */
    public long getLongValue(String moduleName, String instanceName, String statName) throws KstatTypeNotSupportedException, KstatException, NullPointerException{
        // Stays 0 when the value is of a type not handled below, for example a string statistic.
        long ret = 0;
		// Updating the chain before lookup lets kstats added since the last update be found. It
		// throws NullPointerException when kc is null, as the signature declares.
		kc.chainUpdate();
		// The kstat instance number is this object's cpuID, so this overload only reaches per-CPU
		// kstats of the configured processor.
		Kstat ks = kc.lookup(moduleName, cpuID, instanceName);
	    // The read must precede getValue so the named statistic reflects current kernel data
	    // rather than stale contents.
	    ks.read();

        // A Double is truncated toward zero by longValue, so 12.9 becomes 12 and -12.9 becomes
        // -12.
        Object result = ks.getValue(statName);
        if (result instanceof Long)
            ret = ((Long) result).longValue();
        else if (result instanceof Double)
            ret = ((Double) result).longValue();
        else if (result instanceof UnsignedInt64)
            ret = ((UnsignedInt64) result).longValue();

        // Each call performs a full chain update, lookup and read, so repeated calls are
        // independent fresh samples.
        return ret;
    }

   /**
     * Return the specified long statistics
     */
    public long getLongValue(String moduleName, int instance, String instanceName, String statName) throws KstatTypeNotSupportedException, KstatException, NullPointerException{
        // Same conversion as the cpuID overload; the result stays 0 for value types other than
        // Long, Double and UnsignedInt64.
        long ret = 0;
		kc.chainUpdate();
		// Unlike the other overload, the caller chooses the instance number, so kstats of other
		// CPUs or instances can be reached.
		Kstat ks = kc.lookup(moduleName, instance, instanceName);
	    ks.read();

        // The value is converted as in the other overload: Long is taken directly, Double is
        // truncated and UnsignedInt64 goes through its own longValue.
        Object result = ks.getValue(statName);
        if (result instanceof Long)
            ret = ((Long) result).longValue();
        else if (result instanceof Double)
            ret = ((Double) result).longValue();
        else if (result instanceof UnsignedInt64)
            ret = ((UnsignedInt64) result).longValue();

        return ret;
    }


   /**
     * Provides the number of processor's physical block reads.
     *  @return Number of processor's physical block reads.
     */
    public long getPhysicalBlockReads() {
        // Every public counter getter follows this refresh-then-read pattern, so each call
        // re-reads the kernel counters. Reading two counters one after the other may therefore use
        // two different snapshots, and none of these getters updates SnapTime or the cached
        // fields.
        cpusi.refresh();
        return cpusi.getPhysicalBlockReads();
    }

   /**
     * Provides the number of processor's physical block writes.
     *  @return Number of processor's physical block writes.
     */
    public long getPhysicalBlockWrites() {
        cpusi.refresh();
        return cpusi.getPhysicalBlockWrites();
    }

   /**
     * Provides the number of processor's logical block reads.
     * @return Number of processor's logical block reads.
     */
    public long getLogicalBlockReads() {
        cpusi.refresh();
        return cpusi.getLogicalBlockReads();
    }

   /**
     * Provides the number of processor's logical block writes.
     * @return Number of processor's logical block writes.
     */
    public long getLogicalBlockWrites() {
        cpusi.refresh();
        return cpusi.getLogicalBlockWrites();
    }


   /**
     * Provides the number of processor's raw i/o reads.
     *  @return Number of processor's raw i/o reads.
     */
    public long getRawIOReads() {
        cpusi.refresh();
        return cpusi.getRawIOReads();
    }

   /**
     * Provides the number of processor's raw i/o writes.
     * @return Number of processor's raw i/o writes.
     */
    public long getRawIOWrites() {
        cpusi.refresh();
        return cpusi.getRawIOWrites();
    }

    /**
     * Provides the number of processor's context switches.
     * @return Number of processor's context switches.
     */
    public long getContextSwitches() {
        // Returns cpusi's freshly read value, not the contextSwitches field cached by initialize.
        cpusi.refresh();
        return cpusi.getContextSwitches();
    }

    /**
     * Provides the number of processor's traps.
     * @return Number of processor's traps.
     */
    public long getTraps() {
        cpusi.refresh();
        return cpusi.getTraps();
    }


    /**
     * Provides the number of processor's device interrupts.
     * @return Number of processor's device interrupts.
     */
    public long getDeviceInterrupts() {
        cpusi.refresh();
        return cpusi.getDeviceInterrupts();
    }
    /**
     * Provides the number of processor's system calls.
     * @return Number of processor's system calls.
     */
    public long getSysCalls() {
        cpusi.refresh();
        return cpusi.getSysCalls();
    }

    /**
     * Provides the number of processor's system read calls.
     * @return Number of processor's system read calls.
     */
    public long getSysReads() {
        cpusi.refresh();
        return cpusi.getSysReads();
    }

    /**
     * Provides the number of processor's system write calls.
     * @return Number of processor's system  write calls.
     */
    public long getSysWrites() {
        cpusi.refresh();
        return cpusi.getSysWrites();
    }

    /**
     * Provides the number of processor's system fork calls.
     * @return Number of processor's system fork calls.
     */
    public long getSysForks() {
        cpusi.refresh();
        return cpusi.getSysForks();
    }

    /**
     * Provides the number of processor's system vfork calls.
     * @return Number of processor's system vfork calls.
     */
    public long getSysVforks() {
        cpusi.refresh();
        return cpusi.getSysVforks();
    }
    /**
     * Provides the number of processor's system exec calls.
     * @return Number of processor's system exec calls.
     */
    public long getSysExec() {
        cpusi.refresh();
        return cpusi.getSysExec();
    }

    /**
     * Provides the number of processor's read characters.
     * @return Number of processor's read characters.
     */
    public long getReadChar() {
        // The result comes from the reader's refreshed state; readChar in this object changes only
        // through initialize or setReadChar.
        cpusi.refresh();
        return cpusi.getReadChar();
    }
    /**
     * Provides the number of processor's written characters.
     * @return Number of processor's written characters.
     */
    public long getWriteChar() {
        cpusi.refresh();
        return cpusi.getWriteChar();
    }

    /**
     * Provides the number of processor's raw characters.
     * @return Number of processor's raw characters.
     */
    public long getRawChar() {
        cpusi.refresh();
        return cpusi.getRawChar();
    }
    /**
     * Provides the number of processor's canonical characters.
     * @return Number of processor's canonical characters.
     */
    public long getCanonicalChar() {
        cpusi.refresh();
        return cpusi.getCanonicalChar();
    }
    /**
     * Provides the number of processor's output characters.
     * @return Number of processor's output characters.
     */
    public long getOutputChar() {
        cpusi.refresh();
        return cpusi.getOutputChar();
    }
    /**
     * Provides the number of processor's messages count.
     * @return Number of processor's messages count.
     */
    public long getMsgCount() {
        cpusi.refresh();
        return cpusi.getMsgCount();
    }
    /**
     * Provides the number of processor's semaphore count.
     * @return Number of processor's semaphore count.
     */
    public long getSemaOpsCount() {
        cpusi.refresh();
        return cpusi.getSemaOpsCount();
    }


    /**
     * Provides the number of processor's System(7) pathname lookup counts.
     * @return Number of processor's pnamelookups.
     */
    public long getPnameLookups() {
        // Like the other getters, this triggers a full refresh of all counters just to return one
        // value.
        cpusi.refresh();
        return cpusi.getPnameLookups();
    }

    /**
     * Provides the number of processor's ufs_iget() calls.
     * @return Number of processor's ufs_iget() calls.
     */

    public long getUfsInodeGets() {
        cpusi.refresh();
        return cpusi.getUfsInodeGets();
    }

    /**
     * Provides the number of processor's directory blocks read.
     * @return Number of processor's directory blocks read.
     */
    public long getUfsDirBlksRead() {
        cpusi.refresh();
        return cpusi.getUfsDirBlksRead();
    }

    /**
     * Provides the number of processor's ufs inode pages.
     * @return Number of processor's ufs inodes taken with pages.
     */
    public long getUfsInodePages() {
        cpusi.refresh();
        return cpusi.getUfsInodePages();
    }

    /**
     * Provides the number of processor's ufs inode without pages.
     * @return Number of processor's ufs inodes taken with no pages.
     */

    public long getUfsInodeNoPages() {
        cpusi.refresh();
        return cpusi.getUfsInodeNoPages();
    }

    /**
     * Provides the number of processor's inode table overflows.
     * @return Number of processor's inode table overflows.
     */
    public long getInodeTableOvfs() {
        cpusi.refresh();
        return cpusi.getInodeTableOvfs();
    }

    /**
     * Provides the number of processor's file table overflows.
     * @return Number of processor's file table overflows.
     */
    public long getFileTableOvfs() {
        cpusi.refresh();
        return cpusi.getFileTableOvfs();
    }

    /**
     * Provides the number of processor's proc table overflows.
     * @return Number of processor's proc table overflows.
     */

    public long getProcTableOvfs() {
        cpusi.refresh();
        return cpusi.getProcTableOvfs();
    }

    /**
     * Provides the number of processor's interrupt threads.
     * @return Number of processor's interrupt threads.
     */
    public long getIntrThreads() {
        cpusi.refresh();
        return cpusi.getIntrThreads();
    }
    /**
     * Provides the number of processor's time blocked by interrupts.
     * @return time blocked by interrupts.
     */
    public long getIntrBlkd() {
        // Returned as cpusi provides it, with no unit conversion applied here.
        cpusi.refresh();
        return cpusi.getIntrBlkd();
    }

    /**
     * Provides the number of processor's idle threads.
     * @return idle threads.
     */
    public long getIdleThread() {
        cpusi.refresh();
        return cpusi.getIdleThread();
    }

    /**
     * Provides the number of processor's involuntary switches.
     * @return Number of processor's involuntary switches.
     */
    public long getInvolSwtch() {
        cpusi.refresh();
        return cpusi.getInvolSwtch();
    }

    /**
     * Provides the number of processor's thread creates.
     * @return Number of processor's thread creates.
     */
    public long getThreadCreates() {
        cpusi.refresh();
        return cpusi.getThreadCreates();
    }

    /**
     * Provides the number of processor's cpu migrations.
     * @return Number of processor's cpu migrations.
     */

    public long getCpuMigrate() {
        cpusi.refresh();
        return cpusi.getCpuMigrate();
    }

    /**
     * Provides the number of processor's x calls.
     * @return Number of processor's x calls.
     */
    public long getXCalls() {
        // Reads the reader's live value; the cached xCalls field is written by initialize and
        // setXcalls.
        cpusi.refresh();
        return cpusi.getXCalls();
    }
    /**
     * Provides the number of processor's mutex entries.
     * @return Number of processor's mutex entries.
     */
    public long getMutexAdEnters() {
        cpusi.refresh();
        return cpusi.getMutexAdEnters();
    }
    /**
     * Provides the number of processor's reader failures.
     * @return Number of processor's reader failures.
     */
    public long getReaderFailures() {
        cpusi.refresh();
        return cpusi.getReaderFailures();
    }
    /**
     * Provides the number of processor's writer failures.
     * @return Number of processor's writer failures.
     */
    public long getWriterFailures() {
        cpusi.refresh();
        return cpusi.getWriterFailures();
    }

    /**
     * Provides the number of processor's module loads.
     * @return Number of processor's module loads.
     */
    public long getModLoad() {
        cpusi.refresh();
        return cpusi.getModLoad();
    }
    /**
     * Provides the number of processor's module unloads.
     * @return Number of processor's module unloads.
     */
    public long getModUnload() {
        cpusi.refresh();
        return cpusi.getModUnload();
    }

    /**
     * Provides the number of processor's asynchronous block writes.
     * @return Number of processor's asynchronous block writes.
     */
    public long getAsyncBlkWrites() {
        // Like all counter getters, this refreshes cpusi but leaves SnapTime at the time of the
        // last initialize or refresh.
        cpusi.refresh();
        return cpusi.getAsyncBlkWrites();
    }

   /**
     * Provides the number of processor's sample interval.
     * @return Number of processor's sample interval.
     */
    public long getSampleInterval() {
        // Always 0, whatever the refresh activity, because no sampling interval is kept by this
        // object.
        return 0;
    }

    /**
     Provides the time at which these statistics were last updated.
     @return Time at which these statistics were last updated.
    */
    public Date getStatisticTime() {
	// A new Date is built on each call from SnapTime, so callers cannot alter the stored snapshot
	// time through the returned object.
	return new Date(SnapTime);
    }


    /**
     Provides the time units used for some statistics.
     @return Time units used for some statistics.
    */
    public TimeUnit getTimeUnit() {
	// Matches SnapTime, which holds milliseconds from System.currentTimeMillis.
	return TimeUnit.MILLISECONDS;
    }


    /** These setters are protected, so they can only be called from within this
	package or from subclasses, <b>not</b> from an external client. */

    protected void setCpuId(int missile) {
        // Changing cpuID does not rebind cpusi, procName or instanceID, which were all derived
        // from the id in the constructor. It affects the first getLongValue overload and toString.
        cpuID = missile;
    }
    /**
     * These setters only overwrite cached fields. Since the public getters read cpusi instead, a
     * value set here is visible only through toString.
     */
    protected void setPhysicalBlockReads(long missile) {
        physicalBlockReads = missile;
    }
    protected void setPhysicalBlockWrites(long missile) {
        physicalBlockWrites = missile;
    }
    protected void setLogicalBlockReads(long missile) {
        logicalBlockReads = missile;
    }
    protected void setLogicalBlockWrites(long missile) {
        logicalBlockWrites = missile;
    }
    protected void setRawIOReads(long missile) {
        rawIOReads = missile;
    }
    protected void setRawIOWrites(long missile) {
        rawIOWrites = missile;
    }
    protected void setContextSwitches(long missile) {
        contextSwitches = missile;
    }
    protected void setTraps(long missile) {
        traps = missile;
    }
    protected void setDeviceInterrupts(long missile) {
        deviceInterrupts = missile;
    }
    protected void setSysCalls(long missile) {
        sysCalls = missile;
    }
    protected void setSysReads(long missile) {
        sysReads = missile;
    }
    protected void setSysWrites(long missile) {
        sysWrites = missile;
    }
    protected void setSysForks(long missile) {
        sysForks = missile;
    }
    protected void setSysVforks(long missile) {
        sysVforks = missile;
    }
    protected void setSysExec(long missile) {
        sysExec = missile;
    }
    protected void setReadChar(long missile) {
        readChar = missile;
    }
    protected void setWriteChar(long missile) {
        writeChar = missile;
    }
    protected void setRawChar(long missile) {
        rawChar = missile;
    }
    protected void setCanonicalChar(long missile) {
        canonicalChar = missile;
    }
    protected void setOutputChar(long missile) {
        outputChar = missile;
    }
    protected void setMsgCount(long missile) {
        msgCount = missile;
    }
    protected void setSemaOpsCount(long missile) {
        semaOpsCount = missile;
    }
    protected void setPnameLookups(long missile) {
        pnameLookups = missile;
    }
    protected void setUfsInodeGets(long missile) {
        ufsInodeGets = missile;
    }
    protected void setUfsDirBlksRead(long missile) {
        ufsDirBlksRead = missile;
    }
    protected void setUfsInodePages(long missile) {
        ufsInodePages = missile;
    }
    protected void setUfsInodeNoPages(long missile) {
        ufsInodeNoPages = missile;
    }
    protected void setInodeTableOvfs(long missile) {
        inodeTableOvfs = missile;
    }
    protected void setFileTableOvfs(long missile) {
        fileTableOvfs = missile;
    }
    protected void setProcTableOvfs(long missile) {
        procTableOvfs = missile;
    }
    protected void setIntrThreads(long missile) {
        intrThreads = missile;
    }
    protected void setIntrBlkd(long missile) {
        intrBlkd = missile;
    }
    protected void setIdleThread(long missile) {
        idleThread = missile;
    }
    protected void setInvolSwtch(long missile) {
        involSwtch = missile;
    }
    protected void setThreadCreates(long missile) {
        threadCreates = missile;
    }
    protected void setCpuMigrate(long missile) {
        cpuMigrate = missile;
    }
    /**
     * Writes the xCalls field that toString prints; getXCalls does not read it.
     */
    protected void setXcalls(long missile) {
        xCalls = missile;
    }
    protected void setMutexAdEnters(long missile) {
        mutexAdEnters = missile;
    }
    protected void setReaderFailures(long missile) {
        readerFailures = missile;
    }
    protected void setWriterFailures(long missile) {
        writerFailures = missile;
    }
    protected void setModLoad(long missile) {
        modLoad = missile;
    }
    protected void setModUnload(long missile) {
        modUnload = missile;
    }
    /**
     * Like the other setters, this does not touch SnapTime, so getStatisticTime does not reflect
     * manual updates.
     */
    protected void setAsyncBlkWrites(long missile) {
        asyncBlkWrites = missile;
    }

    /** Provides a summary of all the statistics by means of a <b>String</b>.
		@return a representation of all of the statistics for this processor. The
		format and contents of the <b>String</b> so obtained is implementation
		specific.
	*/
    public String toString() {
		// The class extends only Object, so this prefix is the class name, "@" and the hexadecimal
		// identity hash code.
		String s = super.toString() + "\n" ;
		s += "\tcpuID: " + cpuID + "\n";
		// All values printed come from the cached fields set by initialize or the setters, not
		// from a new refresh of cpusi.
		s += "\tphysicalBlockReads: " + physicalBlockReads + "\n";
		s += "\tphysicalBlockWrites: " + physicalBlockWrites + "\n";
		s += "   logicalBlockReads: " + logicalBlockReads + "\n";
		s += "   logicalBlockWrites: " + logicalBlockWrites + "\n";
		s += "   rawIOReads: " + rawIOReads + "\n";
		s += "   rawIOWrites: " + rawIOWrites + "\n";
		s += "   contextSwitches: " + contextSwitches + "\n";
		s += "   traps: " + traps + "\n";
		s += "   deviceInterrupts: " + deviceInterrupts + "\n";
		s += "   sysCalls: " + sysCalls + "\n";
		s += "   sysReads: " + sysReads + "\n";
		s += "   sysWrites: " + sysWrites + "\n";
		s += "   sysForks: " + sysForks + "\n";
		s += "   sysVforks: " + sysVforks + "\n";
		s += "   sysExec: " + sysExec + "\n";
		s += "   readChar: " + readChar + "\n";
		s += "   writeChar: " + writeChar + "\n";
		s += "   rawChar: " + rawChar + "\n";
		s += "   canonicalChar: " + canonicalChar + "\n";
		s += "   outputChar: " + outputChar + "\n";
		s += "   msgCount: " + msgCount + "\n";
		s += "   semaOpsCount: " + semaOpsCount + "\n";
		s += "   pnameLookups: " + pnameLookups + "\n";
		s += "   ufsInodeGets: " + ufsInodeGets + "\n";
		s += "   ufsDirBlksRead: " + ufsDirBlksRead + "\n";
		s += "   ufsInodePages: " + ufsInodePages + "\n";
		s += "   ufsInodeNoPages: " + ufsInodeNoPages + "\n";
		s += "   inodeTableOvfs: " + inodeTableOvfs + "\n";
		s += "   fileTableOvfs: " + fileTableOvfs + "\n";
		s += "   procTableOvfs: " + procTableOvfs + "\n";
		s += "   intrThreads: " + intrThreads + "\n";
		s += "   intrBlkd: " + intrBlkd + "\n";
		s += "   idleThread: " + idleThread + "\n";
		s += "   involSwtch: " + involSwtch + "\n";
		s += "   threadCreates: " + threadCreates + "\n";
		s += "   cpuMigrate: " + cpuMigrate + "\n";
		s += "   xCalls: " + xCalls + "\n";
		s += "   mutexAdEnters: " + mutexAdEnters + "\n";
		s += "   readerFailures: " + readerFailures + "\n";
		s += "   writerFailures: " + writerFailures + "\n";
		s += "   modLoad: " + modLoad + "\n";
        s += "   modUnload: " + modUnload + "\n";
        s += "   asyncBlkWrites: " + asyncBlkWrites + "\n";
     	// The result ends with a newline after asyncBlkWrites, and every statistic sits on its own
     	// line.
     	return s;
    }

}
