/*
 * Reads kernel counters from /proc/stat into fields that the getters and toString then report. The
 * constructor sizes the per-CPU arrays from the JVM's processor count and calls refresh once, so
 * values are filled as soon as the object exists. Each later refresh call rereads the file and
 * overwrites the fields. CPU tick counters are scaled by FACTOR, while page, swap, context-switch,
 * process and interrupt counts are stored as read.
 */
package com.sun.mfwk.cmmnative.linux;

import com.sun.mfwk.cmmnative.utils.Utils;

public class LxKernStat {

	private boolean is24 = false;
	private boolean is26 = false;
	
	/**
	 * Sets the length of every per-CPU array and the range of CPU numbers that refresh and the
	 * per-CPU getters accept.
	 */
	private int numProcs = 1;
	
	/*  Total 
	 */
		
	// CPU Total
	private long UserTotal     = -1;
	/**
	 * Totals start at -1 and keep that value when refresh finds no matching line; the three fields
	 * set only for cpu lines with more than seven tokens stay -1 on shorter lines.
	 */
	private long NiceTotal     = -1;
	private long SystemTotal   = -1;
	private long HardIrqTotal  = -1;
	private long SoftIrqTotal  = -1;
	private long IdleTotal     = -1;
	private long IOWaitTotal   = -1;
	
	private long CtxTotal      = -1;
	private long BootTime      = -1;	
	private long ProcessesTotal   = -1;
	private long ProcessesRunning = -1;
	private long ProcessesBlocked = -1;
	
	// Interrupts
	private long InterruptsTotal = -1;
	
	
	/*  Per Cpus 
	 */
	
	private long UserTime[];
	/**
	 * Per-CPU entries start at zero, Java's array default, until refresh finds a matching cpuN
	 * line.
	 */
	private long NiceTime[];
	private long SystemTime[];
	private long HardIrqTime[];
	private long SoftIrqTime[];
	private long IdleTime[];
	private long IOWaitTime[];
	
	// Interrupts
	private long IrqsBitmap[] = null;
	
	// Page and Swap
	private long PageIn  = -1;
	private long PageOut = -1;
	private long SwapIn  = -1;
	private long SwapOut = -1;	
	
	// I/O Stats
	
	private long Major[];	
	private long Index[];
    private long IO[];
    private long Reads[];
    private long ReadBlock[];
    private long Writes[];
    private long WriteBlock[];
	
    // multiplier applied to the CPU tick counters
    private long FACTOR;
    
	public LxKernStat() {
		String os_version = System.getProperty("os.version");

		if (os_version.startsWith("2.4")) {
			is24 = true;
			is26 = false;
		}
		
		if (os_version.startsWith("2.6")) {
			is24 = false;
			is26 = true;
		}
		
		// Only the lines cpu0 to cpu(numProcs-1) are read, so CPU lines beyond the JVM's processor
		// count are ignored.
		numProcs = Runtime.getRuntime().availableProcessors();
		
		UserTime     = new long[numProcs];
		NiceTime     = new long[numProcs];
		SystemTime   = new long[numProcs];
		HardIrqTime  = new long[numProcs];
		SoftIrqTime  = new long[numProcs];
		IdleTime     = new long[numProcs];
		IOWaitTime   = new long[numProcs];
				
		FACTOR = 10;
		refresh();
	}
	
	public void refresh() {
			
		String[] str = null;
		String[] word = null;
				
		// Open the /proc/stat file
		str = Utils.listOfTokens(Utils.openFile("/proc", "stat"), "\n");		
		for (int i = 0; i < str.length; i++) {
			word = Utils.listOfTokens(str[i], " "); 
			if (word[0].equals("cpu")) {
				// With FACTOR 10, the line "cpu 100 20 300 4000 50 6 7" gives User 1000, Nice 200,
				// System 3000 and Idle 40000.
				UserTotal      =  FACTOR * Long.parseLong(word[1]);
				NiceTotal      =  FACTOR * Long.parseLong(word[2]);
				SystemTotal    =  FACTOR * Long.parseLong(word[3]);
				IdleTotal      =  FACTOR * Long.parseLong(word[4]);
				// More than seven tokens means a label plus at least seven counters, so the I/O
				// wait and both IRQ columns exist.
				if (word.length > 7) {
					IOWaitTotal    =  FACTOR * Long.parseLong(word[5]);
					HardIrqTotal   =  FACTOR * Long.parseLong(word[6]);
					SoftIrqTotal   =  FACTOR * Long.parseLong(word[7]);
					// Interrupt time is folded into system time, so in the example SystemTotal
					// becomes 3000 + 60 + 70 = 3130 while HardIrqTotal and SoftIrqTotal still
					// report 60 and 70.
					SystemTotal += HardIrqTotal + SoftIrqTotal;
				}
			} else if (word[0].equals("page")) {
				PageIn       = Long.parseLong(word[1]);
				PageOut      = Long.parseLong(word[2]);
			} else if (word[0].equals("swap")) {
				SwapIn       = Long.parseLong(word[1]);
				SwapOut      = Long.parseLong(word[2]);
			} else if (word[0].equals("ctxt")) {
				CtxTotal      = Long.parseLong(word[1]);
			} else if (word[0].equals("btime")) {
				BootTime      = Long.parseLong(word[1]);
			} else if (word[0].equals("processes")) {
				ProcessesTotal      = Long.parseLong(word[1]);
			} else if (word[0].equals("procs_running")) {
				ProcessesRunning      = Long.parseLong(word[1]);
			} else if (word[0].equals("procs_blocked")) {
				ProcessesBlocked      = Long.parseLong(word[1]);
			} else if (word[0].equals("intr")) {
				InterruptsTotal = Long.parseLong(word[1]);
				IrqsBitmap = null;
				// A new array is made on each refresh, and slot j holds the count in token j+2,
				// after the label and the total.
				IrqsBitmap = new long[word.length];
				for (int j = 0; j < (word.length - 2); j++) {
					IrqsBitmap[j] = Long.parseLong(word[j+2]);
				}
			} else if (word[0].equals("disk_io:")) {
				// Parsing stops at this line, so any line after it, including later cpuN lines,
				// leaves the fields unchanged.
				return;
			} else {
				for (int j = 0; j < numProcs; j++) {
					// The length test needs the label plus four counters before indexes 1 to 4 are
					// read.
					if (word[0].equals("cpu"+j) && word.length > 4) {
						UserTime[j]      =  FACTOR * Long.parseLong(word[1]);
						NiceTime[j]      =  FACTOR * Long.parseLong(word[2]);
						SystemTime[j]    =  FACTOR * Long.parseLong(word[3]);
						IdleTime[j]      =  FACTOR * Long.parseLong(word[4]);
						if (word.length > 7) {
							IOWaitTime[j]    =  FACTOR * Long.parseLong(word[5]);
							HardIrqTime[j]   =  FACTOR * Long.parseLong(word[6]);
							SoftIrqTime[j]   =  FACTOR * Long.parseLong(word[7]);
							SystemTime[j] += HardIrqTime[j] + SoftIrqTime[j];
						}
					}
				}
			}
		}
	}
	
	public long getUserTotal() {
		return UserTotal;
	}
	
	public long getNiceTotal() {
		return NiceTotal;
	}
	
	public long getSystemTotal() {
		return SystemTotal;
	}
	
	public long getHardIrqTotal() {
		return HardIrqTotal;
	}
	
	public long getSoftIrqTotal() {
		return SoftIrqTotal;
	}
	
	public long getIdleTotal() {
		return IdleTotal;
	}
	
	public long getIOWaitTotal() {
		return IOWaitTotal;
	}
	
	/**
	 * The sum leaves out I/O wait, and the IRQ time enters through SystemTotal; in the example it
	 * is 1000 + 200 + 3130 + 40000 = 44330.
	 */
	public long getTotal() {
		return UserTotal + NiceTotal + SystemTotal + IdleTotal;
	}
	
	public long getCtxTotal() {
		return CtxTotal;
	}
	
	public long getInterruptsTotal() {
		return InterruptsTotal;
	}

	public long getBootTime() {
		return BootTime;
	}

	public long getProcessesTotal() {
		return ProcessesTotal;
	}
	
	public long getProcessesRunning() {
		return ProcessesRunning;
	}

	public long getProcessesBlocked() {
		return ProcessesBlocked;
	}
	
	
	public long getPageIn() {
		return PageIn;
	}
	
	public long getSwapOut() {
		return SwapOut;
	}
	
	public long getPageOut() {
		return PageOut;
	}
	
	public long getSwapIn() {
		return SwapIn;
	}
	
	public long getUserTime(int cpu) {
		// Returns -1 for a CPU number at or beyond numProcs instead of reading past the array.
		if ((cpu < numProcs) && (cpu < UserTime.length))
			return UserTime[cpu];
		else return -1;
	}
		
	public long getNiceTime(int cpu) {
		if ((cpu < numProcs) && (cpu < NiceTime.length))
			return NiceTime[cpu];
		else return -1;
	}

	public long getSystemTime(int cpu) {
		if ((cpu < numProcs) && (cpu < SystemTime.length))
			return SystemTime[cpu];
		else return -1;
	}
	
	public long getHardIrqTime(int cpu) {
		if ((cpu < numProcs) && (cpu < HardIrqTime.length))
			return HardIrqTime[cpu];
		else return -1;
	}

	public long getSoftIrqTime(int cpu) {
		if ((cpu < numProcs) && (cpu < SoftIrqTime.length))
			return SoftIrqTime[cpu];
		else return -1;
	}
	
	public long getIdleTime(int cpu) {
		if ((cpu < numProcs) && (cpu < IdleTime.length))
			return IdleTime[cpu];
		else return -1;
	}
	
	public long getIOWaitTime(int cpu) {
		if ((cpu < numProcs) && (cpu < IOWaitTime.length))
			return IOWaitTime[cpu];
		else return -1;
	}

	/**
	 * Uses the same four parts as getTotal, for one CPU, and returns -1 for an out-of-range CPU
	 * number.
	 */
	public long getTotalTime(int cpu) {
		if ((cpu < numProcs) && (cpu < IdleTime.length))
			return UserTime[cpu] + NiceTime[cpu] + SystemTime[cpu] + IdleTime[cpu];
		else return -1;
	}

	public String toString() {
		String s = "Linux Kernel Stat\n";
		s = s + "\t" + "UserTotal : " + UserTotal + "\n";
		s = s + "\t" + "NiceTotal : " + NiceTotal + "\n";
		s = s + "\t" + "SystemTotal : " + SystemTotal + "\n";
		s = s + "\t" + "IdleTotal : " + IdleTotal + "\n";
		s = s + "\t" + "HardIrqTotal : " + HardIrqTotal + "\n";
		s = s + "\t" + "SoftIrqTotal : " + SoftIrqTotal + "\n";
		s = s + "\t" + "IOWaitTotal : " + IOWaitTotal + "\n";
		s = s + "\t" + "InterruptsTotal : " + InterruptsTotal + "\n";
		s = s + "\t" + "CtxTotal : " + CtxTotal + "\n";
		s = s + "\t" + "BootTime : " + BootTime + "\n";
		s = s + "\t" + "ProcessesTotal : " + ProcessesTotal + "\n";
		s = s + "\t" + "ProcessesRunning : " + ProcessesRunning + "\n";
		s = s + "\t" + "ProcessesBlocked : " + ProcessesBlocked + "\n";
		s = s + "\t" + "PageIn : " + PageIn + "\n";
		s = s + "\t" + "PageOut : " + PageOut + "\n";
		s = s + "\t" + "SwapIn : " + SwapIn + "\n";
		s = s + "\t" + "SwapOut : " + SwapOut + "\n";
		
		// Prints one block for each CPU slot, including slots that no cpuN line filled, which show
		// zero.
		for (int i = 0; i < numProcs; i++) {
			s = s + "\t" + "CPU_" + i + "\n";
			s = s + "\t\t" + "UserTime : " + UserTime[i] + "\n";
			s = s + "\t\t" + "NiceTime : " + NiceTime[i] + "\n";
			s = s + "\t\t" + "SystemTime : " + SystemTime[i] + "\n";
			s = s + "\t\t" + "IdleTime : " + IdleTime[i] + "\n";
			s = s + "\t\t" + "HardIrqTime : " + HardIrqTime[i] + "\n";
			s = s + "\t\t" + "SoftIrqTime : " + SoftIrqTime[i] + "\n";
			s = s + "\t\t" + "IOWaitTime : " + IOWaitTime[i] + "\n";
		}
		return s;
	}
	
	public static void main(String[] args) {
		
		// Creating the object already runs refresh, so the printout shows current values without a
		// separate call.
		LxKernStat kernStat = new LxKernStat();
		
		System.out.println("Kernel Stat");
		System.out.println("===========");
        System.out.println(kernStat.toString());
	}
}
