/*
 * Reads the Linux /proc/vmstat counters into one long field per recognized key, and exposes them
 * through getters and a multi-line text dump. The constructor calls refresh once, so a new
 * instance already holds a snapshot. Each later refresh call rereads the file and overwrites only
 * the fields whose keys it finds; the others keep their previous value. Every field starts at -1,
 * and it stays -1 if its key never appears in the file. main builds one instance and prints its
 * toString output.
 */
package com.sun.mfwk.cmmnative.linux;

import com.sun.mfwk.cmmnative.utils.Utils;

public class LxVmStat {
	/* Memory Stats */
	private long DirtyCount = -1;
	private long WritebackCount = -1;
	private long UnstableCount = -1;
	private long PageTablePagesCount = -1;
	private long MappedCount = -1;
	private long SlabCount = -1;
	
	/* Page Stats */
	private long PagesPagedIn= -1;
	/**
	 * Filled from pgpgout, pswpin, pswpout and the per-zone pgalloc_high, pgalloc_normal and
	 * pgalloc_dma lines, in that order. PagesPagedIn above comes from pgpgin.
	 */
	private long PagesPagedOut = -1;
	private long PagesSwappedIn = -1;
	private long PagesSwappedOut = -1;
	private long PagesAllocHigh = -1;
	private long PagesAllocNormal = -1;
	private long PagesAllocDma = -1;
	
 	/* vmstat cumulated stats */
	private long PagesFree = -1;
	/**
	 * Activate, deactivate and fault counts come from pgactivate, pgdeactivate and pgfault. pgfree
	 * fills PagesFree.
	 */
	private long PagesActivate = -1;
	private long PagesDeActivate = -1;
	private long PageFaults = -1;
	/**
	 * refresh fills this field from the pgmajfault line, not from a line named for reclaims.
	 */
	private long PageReclaims = -1;

	/**
	 * Per-zone counters, one each for the high, normal and dma zones, read from the pgrefill_*
	 * lines.
	 */
	private long PagesRefillHigh = -1;
	private long PagesRefillNormal = -1;
	private long PagesRefillDma = -1;

	/**
	 * Per-zone steal counts, read from the pgsteal_* lines. The scan fields below are split into
	 * kswapd and direct scans, also one per zone.
	 */
	private long PagesStealHigh = -1;
	private long PagesStealNormal = -1;
	private long PagesStealDma = -1;
	private long PagesScanKswapdHigh = -1;
	private long PagesScanKswapdNormal = -1;
	private long PagesScanKswapdDma = -1;
	private long PagesScanDirectHigh = -1;
	private long PagesScanDirectNormal = -1;
	private long PagesScanDirectDma = -1;
	
	/**
	 * Read from pginodesteal, slabs_scanned, kswapd_steal, kswapd_inodesteal, pageoutrun,
	 * allocstall and pgrotated.
	 */
	private long PagesInodeSteal = -1;
	private long SlabsScanned = -1;
	private long KswapdSteal = -1;
	private long KswapdInodeSteal = -1;
	private long PageOutRun = -1;
	private long AllocStall = -1;
	private long PageRotated = -1;

    private boolean is26 = false;

	/* ********************************************* */
	/* ************* LIFE-CYCLE ******************** */
	/* ********************************************* */

	/* Constructor */
	public LxVmStat() {
		// Because the constructor reads the file, any exception thrown while reading or parsing it
		// escapes from new LxVmStat(). An example is a NumberFormatException from parseLong.
		refresh();
	}
	
	/* ********************************************* */
	/* ************* PUBLIC METHODS **************** */
	/* ********************************************* */

	public void refresh() {
		String[] value = null;
		String[] currentLine = null;
		String[] allLines = null;
		
        // The whole file is read, then split into one string per line with a newline as the
        // delimiter argument. Each /proc/vmstat line has the form "name value".
        allLines = Utils.listOfTokens(Utils.openFile("/proc", "vmstat"), "\n");

        // Each line is handled on its own, so the order of keys in the file does not matter. If a
        // key occurs twice, its last occurrence wins.
        for (int i=0; i< allLines.length; i++){
			// With ": " as the delimiter argument, a line such as "pgfault 12345" is expected to
			// give the key "pgfault" in slot 0 and "12345" in slot 1.
			currentLine = Utils.listOfTokens(allLines[i] ,": ");
			// The else-if chain stops at the first key that matches, so each line sets at most one
			// field. Lines whose key is not listed here are skipped silently. If parseLong throws
			// partway through the file, fields already set in this pass keep their new values and
			// the rest keep their old ones. Example: "pgfault 12345" sets PageFaults to 12345.
			if (currentLine[0].equals("nr_dirty")) 
				DirtyCount = Long.parseLong(currentLine[1]);
			else
			if (currentLine[0].equals("nr_writeback")) 
                WritebackCount = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("nr_unstable")) 
                UnstableCount = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("nr_page_table_pages")) 
                PageTablePagesCount = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("nr_mapped")) 
                MappedCount = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("nr_slab")) 
                SlabCount = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgpgin")) 
                PagesPagedIn = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgpgout")) 
                PagesPagedOut = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pswpin")) 
                PagesSwappedIn = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pswpout")) 
                PagesSwappedOut = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgalloc_high")) 
                PagesAllocHigh = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgalloc_normal")) 
                PagesAllocNormal = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgalloc_dma")) 
                PagesAllocDma = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgfree")) 
                PagesFree = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgactivate")) 
                PagesActivate = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgdeactivate")) 
                PagesDeActivate = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgfault")) 
                PageFaults = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgmajfault")) 
                PageReclaims = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgrefill_high")) 
                PagesRefillHigh = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgrefill_normal")) 
                PagesRefillNormal = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgrefill_dma")) 
                PagesRefillDma = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgsteal_high")) 
                PagesStealHigh = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgsteal_normal")) 
                PagesStealNormal = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgsteal_dma")) 
                PagesStealDma = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgscan_kswapd_high")) 
                PagesScanKswapdHigh = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgscan_kswapd_normal")) 
                PagesScanKswapdNormal = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgscan_kswapd_dma")) 
                PagesScanKswapdDma = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgscan_direct_high")) 
                PagesScanDirectHigh = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgscan_direct_normal")) 
                PagesScanDirectNormal = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgscan_direct_dma")) 
                PagesScanDirectDma = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pginodesteal")) 
                PagesInodeSteal = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("slabs_scanned")) 
                SlabsScanned = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("kswapd_steal")) 
                KswapdSteal = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("kswapd_inodesteal")) 
                KswapdInodeSteal = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pageoutrun")) 
                PageOutRun = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("allocstall")) 
                AllocStall = Long.parseLong(currentLine[1]);
            else
			if (currentLine[0].equals("pgrotated")) 
                PageRotated = Long.parseLong(currentLine[1]);
        }
	}

	/* **************************************************** */
	/* ************* GETTERS ****************************** */
	/* **************************************************** */

	public long getPagesRefillHigh() {
		// Like every getter below, this returns the value from the most recent refresh, or -1 if
		// that key has never been seen. Call refresh first to get current numbers.
		return PagesRefillHigh;
	}

	public long getPagesDeActivate() {
		return PagesDeActivate;
	}

	public long getPageFaults() {
		// This is a total count taken straight from the file, not a rate. Getting a per-interval
		// figure needs two refresh calls and a subtraction by the caller.
		return PageFaults;
	}

	public long getMappedCount() {
		return MappedCount;
	}

	public long getDirtyCount() {
		return DirtyCount;
	}

	public long getPagesStealHigh() {
		return PagesStealHigh;
	}

	public long getPagesRefillDma() {
		return PagesRefillDma;
	}

	public long getPagesRefillNormal() {
		return PagesRefillNormal;
	}

	public long getPagesStealDma() {
		return PagesStealDma;
	}

	public long getPagesStealNormal() {
		return PagesStealNormal;
	}

	public long getUnstableCount() {
		return UnstableCount;
	}

	public long getPagesActivate() {
		return PagesActivate;
	}

	public long getPagesFree() {
		return PagesFree;
	}

	public long getSlabCount() {
		return SlabCount;
	}

	public long getPagesPagedIn() {
		return PagesPagedIn;
	}

	public long getPageTablePagesCount() {
		return PageTablePagesCount;
	}

	/**
	 * Returns the number parsed from the pgmajfault line.
	 */
	public long getPageReclaims() {
		return PageReclaims;
	}

	public long getPagesScanKswapdNormal() {
		return PagesScanKswapdNormal;
	}

	public long getPagesScanKswapdHigh() {
		return PagesScanKswapdHigh;
	}

	public long getPagesScanKswapdDma() {
		return PagesScanKswapdDma;
	}

	public long getPagesSwappedOut() {
		return PagesSwappedOut;
	}

	public long getPagesPagedOut() {
		return PagesPagedOut;
	}

	public long getPagesSwappedIn() {
		return PagesSwappedIn;
	}

	public long getWritebackCount() {
		return WritebackCount;
	}

	public long getPagesAllocHigh() {
		return PagesAllocHigh;
	}

	public long getPagesAllocNormal() {
		return PagesAllocNormal;
	}

	public long getPagesAllocDma() {
		return PagesAllocDma;
	}

	public long getPagesScanDirectNormal() {
		return PagesScanDirectNormal;
	}

	public long getPagesScanDirectHigh() {
		return PagesScanDirectHigh;
	}

	public long getPagesScanDirectDma() {
		return PagesScanDirectDma;
	}

	/**
	 * This getter and the next four expose the only copies of kswapd_steal, slabs_scanned,
	 * kswapd_inodesteal, pageoutrun, allocstall and pgrotated that a caller can reach.
	 * SlabsScanned is the one exception that toString also prints.
	 */
	public long getKswapdSteal() {
		return KswapdSteal;
	}

	public long getSlabsScanned() {
		return SlabsScanned;
	}

	public long getKswapdInodeSteal() {
		return KswapdInodeSteal;
	}

	public long getPageOutRun() {
		return PageOutRun;
	}

	public long getAllocStall() {
		return AllocStall;
	}

	public long getPageRotated() {
		return PageRotated;
	}

    /**
     * Builds one header line, then one line per counter in the form "   Name : value". The
     * counters are not in field order. KswapdSteal, KswapdInodeSteal, PageOutRun, AllocStall and
     * PageRotated are not printed, so a field that has never been read shows as -1. The text is
     * built by repeated string concatenation, and it reflects the last refresh without rereading
     * the file.
     */
    public String toString() {
		String result = "";
		result += "Linux VmStat\n";
        result += "   PagesFree : " + PagesFree + "\n";
        result += "   PagesActivate : " + PagesActivate + "\n";
        result += "   PagesDeActivate : " + PagesDeActivate + "\n";
        result += "   PageFaults : " + PageFaults + "\n";
        result += "   PageReclaims : " + PageReclaims + "\n";

        result += "   PagesRefillHigh : " + PagesRefillHigh + "\n";
        result += "   PagesRefillNormal : " + PagesRefillNormal + "\n";
        result += "   PagesRefillDma : " + PagesRefillDma + "\n";

        result += "   PagesStealHigh : " + PagesStealHigh + "\n";
        result += "   PagesStealNormal : " + PagesStealNormal + "\n";
        result += "   PagesStealDma : " + PagesStealDma + "\n";
        result += "   PagesScanKswapdHigh : " + PagesScanKswapdHigh + "\n";
        result += "   PagesScanKswapdNormal : " + PagesScanKswapdNormal + "\n";

        // The memory-state and paging fields are printed as a block after the first scan counters.
        // PagesScanKswapdDma follows after this block.
        result += "   DirtyCount : "+DirtyCount+"\n";
        result += "   WritebackCount : "+WritebackCount+"\n";
        result += "   UnstableCount : "+UnstableCount+"\n";
        result += "   PageTablePagesCount : "+PageTablePagesCount+"\n";
        result += "   MappedCount : "+MappedCount+"\n";
        result += "   SlabCount : "+SlabCount+"\n";
        result += "   PagesPagedIn : "+PagesPagedIn+"\n";
        result += "   PagesPagedOut : "+PagesPagedOut+"\n";
        result += "   PagesSwappedIn : "+PagesSwappedIn+"\n";
        result += "   PagesSwappedOut : "+PagesSwappedOut+"\n";
        result += "   PagesAllocHigh : "+PagesAllocHigh+"\n";
        result += "   PagesAllocNormal : "+PagesAllocNormal+"\n";
        result += "   PagesAllocDma : "+PagesAllocDma+"\n";

        result += "   PagesScanKswapdDma : " + PagesScanKswapdDma + "\n";
        result += "   PagesScanDirectHigh : " + PagesScanDirectHigh + "\n";
        result += "   PagesScanDirectNormal : " + PagesScanDirectNormal + "\n";
        result += "   PagesScanDirectDma : " + PagesScanDirectDma + "\n";
        
        // The output ends with these two counters. Adding a new field to this method means
        // appending another line in the same "   Name : value\n" form.
        result += "   PagesInodeSteal : " + PagesInodeSteal + "\n";
        result += "   SlabsScanned : " + SlabsScanned + "\n";
        
        return result;

	}

	// Main. Print out some system statistics.
	public static void main(String[] args) {

		// Constructing the object reads /proc/vmstat once. The output below therefore shows that
		// single snapshot, or -1 for keys the running kernel does not provide.
		LxVmStat vmStat = new LxVmStat();
		System.out.println("VM Stat");
		System.out.println("=======");
		// Prints a two-line banner followed by the multi-line text from toString. Since that text
		// already ends in a newline, println leaves one blank line after it.
		System.out.println(vmStat.toString());
	}



}
