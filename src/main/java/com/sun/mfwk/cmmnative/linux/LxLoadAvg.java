/*
 * Reads the first line of /proc/loadavg into three load averages, the running and total counts,
 * and the last process ID. The constructor calls refresh once, and each later refresh overwrites
 * all six values.
 */
package com.sun.mfwk.cmmnative.linux;

import com.sun.mfwk.cmmnative.utils.Utils;

public class LxLoadAvg {

	private double avgRunQLengthForOneMinute = 0.0d;
	private double avgRunQLengthForFiveMinutes = 0.0d;
	private double avgRunQLengthForFifteenMinutes = 0.0d;
	private int nr_running = 0;
	private int nr_threads = 0;
	private int pid_last = 0;
	private boolean is24 = true;
	private boolean is26 = false;

	public LxLoadAvg() {
		String os_version = System.getProperty("os.version");

		if (os_version.startsWith("2.4")) {
			is24 = true;
			is26 = false;
		}

		if (os_version.startsWith("2.6")) {
			is24 = false;
			is26 = true;
		}

		refresh();
	}

	/**
	 * Only the first entry returned by the newline split is parsed; the other entries are ignored.
	 */
	public void refresh() {
    	
        String[] str = null;
        String[] word = null;

        // Open the /proc/loadavg file
        str = Utils.listOfTokens(Utils.openFile("/proc","loadavg"), "\n");
        
        // Parse first line
        word = Utils.listOfTokens(str[0], " /");
        
        avgRunQLengthForOneMinute = Double.parseDouble(word[0]);
        avgRunQLengthForFiveMinutes = Double.parseDouble(word[1]);
        avgRunQLengthForFifteenMinutes =  Double.parseDouble(word[2]);
        // Tokens 3 and 4 come from the running/total pair, so 2/345 gives nr_running 2 and
        // nr_threads 345.
        nr_running = Integer.parseInt(word[3]);
        nr_threads = Integer.parseInt(word[4]);
        pid_last = Integer.parseInt(word[5]);

        return;
    }

	public double getAvgRunQLengthForOneMinute() {
		return avgRunQLengthForOneMinute;
	}

	public double getAvgRunQLengthForFiveMinutes() {
		return avgRunQLengthForFiveMinutes;
	}

	public double getAvgRunQLengthForFifteenMinutes() {
		return avgRunQLengthForFifteenMinutes;
	}

	public int getNrRunning() {
		return nr_running;
	}

	public int getNrThreads() {
		return nr_threads;
	}

	public int getLastPid() {
		return pid_last;
	}
	
	/**
	 * Lists all six parsed values, one per tab-indented line.
	 */
	public String toString() {
		String s = "Linux Load Avg Stat\n";
        s = s + "\t" + "avgRunQLengthForOneMinute : " + avgRunQLengthForOneMinute + "\n";
        s = s + "\t" + "avgRunQLengthForFiveMinutes : " + avgRunQLengthForFiveMinutes + "\n";
        s = s + "\t" + "avgRunQLengthForFifteenMinutes : " + avgRunQLengthForFifteenMinutes + "\n";
        s = s + "\t" + "nr_running : " + nr_running + "\n";
        s = s + "\t" + "nr_threads : " + nr_threads + "\n";
        s = s + "\t" + "pid_last : " + pid_last + "\n";
        return s;
    }
	
	public static void main (String[] args) {
		
		// The constructor's own refresh call fills the values that are printed.
		LxLoadAvg lxLoadAvg = new LxLoadAvg();
		
		System.out.println("Load Avg Stat");
		System.out.println("=============");
        System.out.println(lxLoadAvg.toString());
    }
}
