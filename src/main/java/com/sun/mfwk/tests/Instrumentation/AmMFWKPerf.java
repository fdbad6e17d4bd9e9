/*
 * An interactive console benchmark that registers an application system, a hosted service and a
 * statistics element with a managed element server, then times the transaction calls made on that
 * statistics element. main calls processMF. processMF first runs setupMonitoring, which builds the
 * element chain and stores the statistics element in amAuthSvcStats, and then loops over a menu.
 * processAuth reads that field and also the timedTest flag, which menu option 0 sets. Each test
 * either runs for a number of seconds and prints batch maxima, or runs a fixed number of
 * iterations and prints per-phase max, total, average and a six-slot latency histogram.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.cmm.cim.Distribution;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrumException;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerException;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Holds the test mode and the statistics element as fields so that setup, the main menu and the
 * auth tests, which run as separate method calls, can share them.
 */
public class AmMFWKPerf {
    /**
     * When true, processAuth runs duration-bound tests; when false, it runs a fixed iteration
     * count. Only menu option 0 in processMF changes it.
     */
    boolean timedTest = false;
    /**
     * Seconds a timed test keeps running. It is overwritten from console input at the start of
     * every timed run, so a value from an earlier run is never reused.
     */
    int testDuration = 0;
    /**
     * Source of all console input, both free text lines and numeric prompts.
     */
    AmSampleUtils sampleUtils = null;

    /**
     * Statistics element whose getTransaction is timed. It stays null until setupMonitoring
     * creates it, and processAuth calls it directly, so setupMonitoring must have set it first.
     */
    CMM_ServiceStatsInstrum amAuthSvcStats = null;

    /**
     * Puts the test in iteration mode with no duration and creates the input helper; the
     * assignments match the field initializers.
     */
    public AmMFWKPerf() {
	timedTest = false;
	testDuration = 0;
	sampleUtils = new AmSampleUtils();
    }

    /**
     * get selection value within [lo,hi]. return default choice 'hi' if invalid.
     */
    private int getSelection(int lo, int hi) {
	// Any text that is not an integer, or an integer outside [lo,hi], yields hi. In both menus hi
	// is the exit choice, so bad input leaves the current menu; for example, with lo 0 and hi 3,
	// both '7' and 'x' return 3.
	String str = sampleUtils.getLine("Enter selection: ");
	// res starts at hi, so the NumberFormatException path returns the exit choice unchanged.
	int res = hi;
	try {
	    res = Integer.parseInt(str);
	    if (res < lo || res > hi) {
		System.err.println("'" + str + "' is not a valid selection.");
		res = hi;
	    }
	} catch (NumberFormatException ex) {
	    System.err.println("'" + str + "' doesn't appear to be an integer.");
	}
	return res;
    }

    /**
     * Shows the main menu and returns 0..3; invalid input returns 3, which ends the loop in
     * processMF.
     */
    private int printMenu() {
	System.out.println("\t0:  Set Timed/Iteration    1:  Say 'hi'\n" +
			   "\t2:  Authentication         3:  Exit\n");
	return getSelection(0, 3);
    }

    /**
     * Shows the auth test menu and returns 0..2; invalid input returns 2, which leaves
     * processAuth.
     */
    private int printAuthMenu() {
	System.out.println("\t0:  Transaction w/ blocking  1:  Transaction w/o blocking\n" +
			   "\t2:  Exit Auth menu");
	return getSelection(0, 2);
    }

    /**
     * Prints six counters filled by processAuth. Slot i counts phase times whose value divided by
     * 10 equals i, for i below 5, and slot 5 counts the rest. For example, 0-9 ms land in slot 0,
     * 23 ms in slot 2 and 57 ms in slot 5. The array must have at least six entries.
     */
    private void printDistribution(int[] ary) {
	int len = ary.length;
	System.out.println("0-10: " + ary[0] + ", 11-20: " + ary[1] + ", 21-30: " +
			   ary[2] + ", 31-40: " + ary[3] + ", 41-50: " + ary[4] + ", 51+: " +
			   ary[5]);
    }

    /**
     * Runs the auth transaction tests chosen from a sub-menu until the user picks 2. Choice 0
     * times get, start, block, unblock and stop; choice 1 times get, start and stop. The mode of
     * each run comes from timedTest, and all counters are reset at the start of each run so
     * separate runs never mix.
     */
    private void processAuth() {
	int choice = 0;
	int selection=0,i=0;
	// All times are milliseconds from System.currentTimeMillis, so a phase shorter than the clock
	// tick can read as 0.
	long totalTime = 0;
	long totalGetTime = 0;
	long totalStartTime = 0;
	long totalBlockTime = 0;
	long totalUnblockTime = 0;
	long totalStopTime = 0;
	// Per-phase durations of the latest transaction.
	long getTime = 0;
	long startTime = 0;
	long blockTime = 0;
	long unblockTime = 0;
	long stopTime = 0;
	// Largest durations since the last batch report in timed mode, or over the whole run in
	// iteration mode.
	long maxGetTime = 0;
	long maxStartTime = 0;
	long maxBlockTime = 0;
	long maxUnblockTime = 0;
	long maxStopTime = 0;
	// iterationIndex numbers the batch reports, and numTransactions is the batch size in timed
	// mode.
	int iterationIndex, numTransactions;
	// In timed mode this counts transactions in the current batch. In iteration mode it counts
	// transactions completed so far and is also the index reported for each maximum.
	int transactionIndex=0;
	long startingTime, endingTime;
	long getStartTime, getEndTime;
	long startStartTime, startEndTime;
	long blockStartTime, blockEndTime;
	long unblockStartTime, unblockEndTime;
	long stopStartTime, stopEndTime;
	MfTransactionInstrum transaction = null;
	// Set false when the try block throws, so that iteration's timestamps, which may be stale or
	// only partly updated, are not used.
	boolean transOK=false;

	// choice starts at 0, so the menu is always shown at least once.
	while (choice != 2) {
	    choice = printAuthMenu();
	    switch (choice) {
	    // Transaction test w/blocking
	    case 0:
		if (timedTest) {
		    // Batch size: after this many successful transactions, the batch maxima are printed
		    // and reset.
		    numTransactions = sampleUtils.getSelection("Report after #of iterations: ", 1000);
		    // A duration of 0 makes the loop below run zero times, so only zeros are printed.
		    testDuration = sampleUtils.getSelection("Test duration (in sec.): ", 0);
		    
		    // Initialize
		    startingTime = System.currentTimeMillis();
		    // endingTime equals startingTime, so the first elapsed value is 0 and the loop is
		    // entered whenever testDuration is positive.
		    endingTime = startingTime;
		    // The timestamps form one chain: each phase's length is the gap between two
		    // neighbouring timestamps.
		    getStartTime = getEndTime = startEndTime = 0;
		    blockEndTime = unblockEndTime = 0;
		    stopEndTime = 0;
		    
		    maxGetTime = 0;
		    maxStartTime = 0;
		    maxBlockTime = 0;
		    maxUnblockTime = 0;
		    maxStopTime = 0;
		    
		    // The absMax values persist across batches while the max values are reset after each
		    // report, which gives both per-batch and overall peaks.
		    long absMaxGetTime = 0;
		    long absMaxStartTime = 0;
		    long absMaxBlockTime = 0;
		    long absMaxUnblockTime = 0;
		    long absMaxStopTime = 0;
		    
		    transactionIndex = 0;
		    iterationIndex = 0;
		    transaction = null;
		    int totalElapsedTime = (int) ((endingTime - startingTime) / 1000);
		    // Elapsed time is truncated to whole seconds and rechecked after every transaction.
		    // With a 5 s duration, the loop stops at the first check after 5000 ms have passed, so
		    // a slow final transaction can push the run past the limit.
		    for (; totalElapsedTime < testDuration;
			 totalElapsedTime = (int) ((System.currentTimeMillis() - startingTime) / 1000)) {
			transOK=true;
			try {
			    // Get is timed from getStartTime; every later phase is timed from the previous
			    // phase's end timestamp. Any error printing after a -1 return therefore falls
			    // inside that same phase's time.
			    getStartTime = System.currentTimeMillis();
			    transaction = amAuthSvcStats.getTransaction();
			    getEndTime = System.currentTimeMillis();
			    // A -1 return is reported but neither stops the chain nor discards the sample; the
			    // transaction still goes through the remaining calls.
			    if (transaction.start() == -1) {
				System.out.println("error starting transaction.");
				System.out.println("    code = " + transaction.getErrorCode());
				System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
			    }
			    startEndTime = System.currentTimeMillis();
			    if (transaction.block() == -1) {
				System.out.println("error blocking transaction.");
				System.out.println("    code = " + transaction.getErrorCode());
				System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
			    }
			    blockEndTime = System.currentTimeMillis();
			    if (transaction.unblock() == -1) {
				System.out.println("error unblocking transaction.");
				System.out.println("    code = " + transaction.getErrorCode());
				System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
			    }
			    unblockEndTime = System.currentTimeMillis();
			    if (transaction.stop() == -1) {
				System.out.println("error stopping transaction.");
				System.out.println("    code = " + transaction.getErrorCode());
				System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
			    }
			    stopEndTime = System.currentTimeMillis();
			} catch (MfManagedElementInstrumException ex) {
			    System.out.println("error getting transaction: " + ex.getMessage());
			    transOK = false;
			}

			if (transOK) {
			    transactionIndex++;
			    getTime = (getEndTime - getStartTime);
			    // absMax only needs checking when the batch max grows, because absMax is never
			    // below the batch max.
			    if (getTime > maxGetTime) {
				maxGetTime = getTime;
				if (maxGetTime > absMaxGetTime) {
				    absMaxGetTime = maxGetTime;
				}
			    }
			    // Start is measured from getEndTime, because start follows the get directly;
			    // getEndTime 1000 and startEndTime 1003 give 3 ms.
			    startTime = (startEndTime - getEndTime);
			    if (startTime > maxStartTime) {
				maxStartTime = startTime;
				if (maxStartTime > absMaxStartTime) {
				    absMaxStartTime = maxStartTime;
				}
			    }
			    blockTime = (blockEndTime - startEndTime);
			    if (blockTime > maxBlockTime) {
				maxBlockTime = blockTime;
				if (maxBlockTime > absMaxBlockTime) {
				    absMaxBlockTime = maxBlockTime;
				}
			    }
			    unblockTime = (unblockEndTime - blockEndTime);
			    if (unblockTime > maxUnblockTime) {
				maxUnblockTime = unblockTime;
				if (maxUnblockTime > absMaxUnblockTime) {
				    absMaxUnblockTime = maxUnblockTime;
				}
			    }
			    stopTime = (stopEndTime - unblockEndTime);
			    if (stopTime > maxStopTime) {
				maxStopTime = stopTime;
				if (maxStopTime > absMaxStopTime) {
				    absMaxStopTime = maxStopTime;
				}
			    }
			    // With a batch size of 1000, the 1000th successful transaction prints report 0,
			    // resets the batch maxima and begins the batch for report 1.
			    if (transactionIndex >= numTransactions) {
				// report the maxima of this batch and start a new one
				transactionIndex = 0;
				System.out.println(iterationIndex + ":Max: Get = " + maxGetTime + "ms, Start = " + maxStartTime + "ms, Block = " + 
						   maxBlockTime + "ms, Unblock = " + maxUnblockTime + "ms, Stop = " + maxStopTime + "ms");
				maxGetTime = maxStartTime = maxBlockTime = maxUnblockTime = maxStopTime = 0;
				iterationIndex++;
			    }
			}
		    }
		    // After the loop, the max values hold only the last, possibly partial, batch, while
		    // the overall values cover the whole run.
		    System.out.println("Max: Get = " + maxGetTime + "ms, overall Max = " + absMaxGetTime + "ms");
		    System.out.println("    Start = " + maxStartTime + "ms, overall Max = " + absMaxStartTime + "ms");
		    System.out.println("    Block = " + maxBlockTime + "ms, overall Max = " + absMaxBlockTime + "ms");
		    System.out.println("    Unblock = " + maxUnblockTime + "ms, overall Max = " + absMaxUnblockTime + "ms");
		    System.out.println("    Stop = " + maxStopTime + "ms, overall Max = " + absMaxStopTime + "ms");
		    System.out.println("");
		} else {
		    // Iteration mode runs only for a positive count, which also keeps the averages below
		    // from dividing by zero.
		    selection = sampleUtils.getSelection("# iterations: ", 0);
		    if (selection > 0) {
			// One six-slot histogram per phase, filled as described at printDistribution.
			int getDistTimes[] = new int[6];
			int startDistTimes[] = new int[6];
			int blockDistTimes[] = new int[6];
			int unblockDistTimes[] = new int[6];
			int stopDistTimes[] = new int[6];

			maxGetTime = 0;
			totalGetTime = 0;
			// Each max index records transactionIndex, the number of transactions completed before
			// this one. It differs from the loop counter once any iteration has failed.
			int maxGetTimeIndex = 0;
			maxStartTime = 0;
			totalStartTime = 0;
			int maxStartTimeIndex = 0;
			maxBlockTime = 0;
			totalBlockTime = 0;
			int maxBlockTimeIndex = 0;
			maxUnblockTime = 0;
			totalUnblockTime = 0;
			int maxUnblockTimeIndex = 0;
			maxStopTime = 0;
			totalStopTime = 0;
			int maxStopTimeIndex = 0;

			transactionIndex = 0;
			for (i = 0; i < 6; i++) {
			    getDistTimes[i] = 0;
			    startDistTimes[i] = 0;
			    blockDistTimes[i] = 0;
			    unblockDistTimes[i] = 0;
			    stopDistTimes[i] = 0;
			}
			transaction = null;
			// The total time spans the whole loop, including histogram updates and error output,
			// so it is at least the sum of the phase totals.
			startingTime = System.currentTimeMillis();
			for (i = 0; i < selection; i++){
			    try {
				getStartTime = System.currentTimeMillis();
				transaction = amAuthSvcStats.getTransaction();
				// Unlike timed mode, each phase here has its own start timestamp, so only the call
				// itself and any error printing after it fall inside the measured span.
				getTime = (System.currentTimeMillis() - getStartTime);
				totalGetTime += getTime;
				// Integer division buckets by tens of milliseconds: 34 ms gives 3 and goes to slot
				// 3, while 50 ms or more gives 5 or higher and goes to the last slot.
				if ((getTime / 10) < 5) {
				    getDistTimes[(int) (getTime / 10)]++;
				} else {
				    getDistTimes[5]++;
				}
				// The strict comparison keeps the earliest transaction when several share the
				// maximum.
				if (getTime > maxGetTime) {
				    maxGetTime = getTime;
				    maxGetTimeIndex = transactionIndex;
				}

				startStartTime = System.currentTimeMillis();
				if (transaction.start() == -1) {
				    System.out.println("error starting transaction.");
				    System.out.println("    code = " + transaction.getErrorCode());
				    System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
				}
				startTime = (System.currentTimeMillis() - startStartTime);
				totalStartTime += startTime;
				if ((startTime / 10) < 5) {
				    startDistTimes[(int) (startTime / 10)]++;
				} else {
				    startDistTimes[5]++;
				}
				if (startTime > maxStartTime) {
				    maxStartTime = startTime;
				    maxStartTimeIndex = transactionIndex;
				}

				blockStartTime = System.currentTimeMillis();
				if (transaction.block() == -1) {
				    System.out.println("error blocking transaction.");
				    System.out.println("    code = " + transaction.getErrorCode());
				    System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
				}
				blockTime = (System.currentTimeMillis() - blockStartTime);
				totalBlockTime += blockTime;
				if ((blockTime / 10) < 5) {
				    blockDistTimes[(int) (blockTime / 10)]++;
				} else {
				    blockDistTimes[5]++;
				}
				if (blockTime > maxBlockTime) {
				    maxBlockTime = blockTime;
				    maxBlockTimeIndex = transactionIndex;
				}

				unblockStartTime = System.currentTimeMillis();
				if (transaction.unblock() == -1) {
				    System.out.println("error unblocking transaction.");
				    System.out.println("    code = " + transaction.getErrorCode());
				    System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
				}
				unblockTime = (System.currentTimeMillis() - unblockStartTime);
				totalUnblockTime += unblockTime;
				if ((unblockTime / 10) < 5) {
				    unblockDistTimes[(int) (unblockTime / 10)]++;
				} else {
				    unblockDistTimes[5]++;
				}
				if (unblockTime > maxUnblockTime) {
				    maxUnblockTime = unblockTime;
				    maxUnblockTimeIndex = transactionIndex;
				}

				stopStartTime = System.currentTimeMillis();
				if (transaction.stop() == -1) {
				    System.out.println("error stopping transaction.");
				    System.out.println("    code = " + transaction.getErrorCode());
				    System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
				}
				stopTime = (System.currentTimeMillis() - stopStartTime);
				totalStopTime += stopTime;
				if ((stopTime / 10) < 5) {
				    stopDistTimes[(int) (stopTime / 10)]++;
				} else {
				    stopDistTimes[5]++;
				}
				if (stopTime > maxStopTime) {
				    maxStopTime = stopTime;
				    maxStopTimeIndex = transactionIndex;
				}
				// Counted only when no exception interrupted the iteration. A failure after get
				// leaves the phases already timed in the totals.
				transactionIndex++;
			    } catch (MfManagedElementInstrumException ex) {
				System.out.println("error getting transaction: " + ex.getMessage());
			    }
			}
			endingTime = System.currentTimeMillis();
			totalTime = (endingTime - startingTime);
			// Reports completed versus requested iterations, then the elapsed time, which showTime
			// prints as h:m:s:ms on the same line.
			System.out.print("Get: " + transactionIndex + "/" + selection + " iterations completed; time(" + totalTime + ") = ");
			showTime(totalTime);
			// Averages divide by selection, the requested count, using long division; a total of
			// 25 ms over 10 iterations prints 2 ms.
			System.out.println("Get time:     max(#" + maxGetTimeIndex + ") = " + maxGetTime + "ms, total = " + totalGetTime + 
					   "ms, average = " + (totalGetTime / selection) + "ms");
			printDistribution(getDistTimes);
			System.out.println("");
			System.out.println("Start time:   max(#" + maxStartTimeIndex + ") = " + maxStartTime + "ms, total = " + totalStartTime + 
					   "ms, average = " + (totalStartTime / selection) + "ms");
			printDistribution(startDistTimes);
			System.out.println("");
			System.out.println("Block time:   max(#" + maxBlockTimeIndex + ") = " + maxBlockTime + "ms, total = " + 
					   totalBlockTime + "ms, average = " + (totalBlockTime / selection) + "ms");
			printDistribution(blockDistTimes);
			System.out.println("");
			System.out.println("Unblock time: max(#" + maxUnblockTimeIndex + ") = " + maxUnblockTime + "ms, total = " + 
					   totalUnblockTime + "ms, average = " + (totalUnblockTime / selection) + "ms");
			printDistribution(unblockDistTimes);
			System.out.println("");
			System.out.println("Stop time:     max(#" + maxStopTimeIndex + ") = " + maxStopTime + "ms, total = " + totalStopTime + 
					   "ms, average = " + (totalStopTime / selection) + "ms");
			printDistribution(stopDistTimes);
			System.out.println("");
		    }
		}
		break;
		// Transaction test w/o blocking
	    case 1:
		// Same timed loop as choice 0 but without block and unblock, so stop is measured from
		// startEndTime.
		if (timedTest) {
		    numTransactions = sampleUtils.getSelection("Report after #of iterations: ", 1000);
		    testDuration = sampleUtils.getSelection("Test duration (in sec.): ", 0);
		    
		    // Initialize
		    startingTime = System.currentTimeMillis();
		    endingTime = startingTime;
		    getStartTime = getEndTime = startEndTime = 0;
		    stopEndTime = 0;
		    
		    maxGetTime = 0;
		    maxStartTime = 0;
		    maxStopTime = 0;
		    
		    long absMaxGetTime = 0;
		    long absMaxStartTime = 0;
		    long absMaxStopTime = 0;
		    
		    transactionIndex = 0;
		    iterationIndex = 0;
		    transaction = null;
		    int totalElapsedTime = (int) ((endingTime - startingTime) / 1000);
		    for (; totalElapsedTime < testDuration;
			 totalElapsedTime = (int) ((System.currentTimeMillis() - startingTime) / 1000)) {
			transOK=true;
			try {
			    getStartTime = System.currentTimeMillis();
			    transaction = amAuthSvcStats.getTransaction();
			    getEndTime = System.currentTimeMillis();
			    if (transaction.start() == -1) {
				System.out.println("error starting transaction.");
				System.out.println("    code = " + transaction.getErrorCode());
				System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
			    }
			    startEndTime = System.currentTimeMillis();
			    if (transaction.stop() == -1) {
				System.out.println("error stopping transaction.");
				System.out.println("    code = " + transaction.getErrorCode());
				System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
			    }
			    stopEndTime = System.currentTimeMillis();
			} catch (MfManagedElementInstrumException ex) {
			    System.out.println("error getting transaction: " + ex.getMessage());
			    transOK = false;
			}

			if (transOK) {
			    transactionIndex++;
			    getTime = (getEndTime - getStartTime);
			    if (getTime > maxGetTime) {
				maxGetTime = getTime;
				if (maxGetTime > absMaxGetTime) {
				    absMaxGetTime = maxGetTime;
				}
			    }
			    startTime = (startEndTime - getEndTime);
			    if (startTime > maxStartTime) {
				maxStartTime = startTime;
				if (maxStartTime > absMaxStartTime) {
				    absMaxStartTime = maxStartTime;
				}
			    }
			    // Stop follows start directly here, so its span begins at startEndTime; 1003 to
			    // 1005 gives 2 ms.
			    stopTime = (stopEndTime - startEndTime);
			    if (stopTime > maxStopTime) {
				maxStopTime = stopTime;
				if (maxStopTime > absMaxStopTime) {
				    absMaxStopTime = maxStopTime;
				}
			    }
			    if (transactionIndex >= numTransactions) {
				// report the maxima of this batch and start a new one
				transactionIndex = 0;
				System.out.println(iterationIndex + ":Max: Get = " + maxGetTime + "ms, Start = " + maxStartTime + "ms, Block = " + 
						   maxStopTime + "ms");
				maxGetTime = maxStartTime = maxStopTime = 0;
				iterationIndex++;
			    }
			}
		    }
		    System.out.println("Max: Get = " + maxGetTime + "ms, overall Max = " + absMaxGetTime + "ms");
		    System.out.println("    Start = " + maxStartTime + "ms, overall Max = " + absMaxStartTime + "ms");
		    System.out.println("    Stop = " + maxStopTime + "ms, overall Max = " + absMaxStopTime + "ms");
		    System.out.println("");
		} else {
		    // Iteration mode for choice 1 uses the same bookkeeping as choice 0, with three phases
		    // and three histograms.
		    selection = sampleUtils.getSelection("# iterations: ", 0);
		    if (selection > 0) {
			int getDistTimes[] = new int[6];
			int startDistTimes[] = new int[6];
			int stopDistTimes[] = new int[6];

			maxGetTime = 0;
			totalGetTime = 0;
			int maxGetTimeIndex = 0;
			maxStartTime = 0;
			totalStartTime = 0;
			int maxStartTimeIndex = 0;
			maxStopTime = 0;
			totalStopTime = 0;
			int maxStopTimeIndex = 0;

			transactionIndex = 0;
			for (i = 0; i < 6; i++) {
			    getDistTimes[i] = 0;
			    startDistTimes[i] = 0;
			    stopDistTimes[i] = 0;
			}
			transaction = null;
			startingTime = System.currentTimeMillis();
			for (i = 0; i < selection; i++){
			    try {
				getStartTime = System.currentTimeMillis();
				transaction = amAuthSvcStats.getTransaction();
				getTime = (System.currentTimeMillis() - getStartTime);
				totalGetTime += getTime;
				if ((getTime / 10) < 5) {
				    getDistTimes[(int) (getTime / 10)]++;
				} else {
				    getDistTimes[5]++;
				}
				if (getTime > maxGetTime) {
				    maxGetTime = getTime;
				    maxGetTimeIndex = transactionIndex;
				}

				startStartTime = System.currentTimeMillis();
				if (transaction.start() == -1) {
				    System.out.println("error starting transaction.");
				    System.out.println("    code = " + transaction.getErrorCode());
				    System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
				}
				startTime = (System.currentTimeMillis() - startStartTime);
				totalStartTime += startTime;
				if ((startTime / 10) < 5) {
				    startDistTimes[(int) (startTime / 10)]++;
				} else {
				    startDistTimes[5]++;
				}
				if (startTime > maxStartTime) {
				    maxStartTime = startTime;
				    maxStartTimeIndex = transactionIndex;
				}

				stopStartTime = System.currentTimeMillis();
				if (transaction.stop() == -1) {
				    System.out.println("error stopping transaction.");
				    System.out.println("    code = " + transaction.getErrorCode());
				    System.out.println("    errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
				}
				stopTime = (System.currentTimeMillis() - stopStartTime);
				totalStopTime += stopTime;
				if ((stopTime / 10) < 5) {
				    stopDistTimes[(int) (stopTime / 10)]++;
				} else {
				    stopDistTimes[5]++;
				}
				if (stopTime > maxStopTime) {
				    maxStopTime = stopTime;
				    maxStopTimeIndex = transactionIndex;
				}
				transactionIndex++;
			    } catch (MfManagedElementInstrumException ex) {
				System.out.println("error getting transaction: " + ex.getMessage());
			    }
			}
			endingTime = System.currentTimeMillis();
			totalTime = (endingTime - startingTime);
			System.out.print("Get: " + transactionIndex + "/" + selection + " iterations completed; time(" + totalTime + ") = ");
			showTime(totalTime);
			System.out.println("Get time:     max(#" + maxGetTimeIndex + ") = " + maxGetTime + "ms, total = " + totalGetTime + 
					   "ms, average = " + (totalGetTime / selection) + "ms");
			printDistribution(getDistTimes);
			System.out.println("");
			System.out.println("Start time:   max(#" + maxStartTimeIndex + ") = " + maxStartTime + "ms, total = " + totalStartTime + 
					   "ms, average = " + (totalStartTime / selection) + "ms");
			printDistribution(startDistTimes);
			System.out.println("");
			System.out.println("Stop time:     max(#" + maxStopTimeIndex + ") = " + maxStopTime + "ms, total = " + totalStopTime + 
					   "ms, average = " + (totalStopTime / selection) + "ms");
			printDistribution(stopDistTimes);
			System.out.println("");
		    }
		}
		break;
	    // No other values can arrive, since printAuthMenu returns only 0..2 and 2 ends the loop.
	    default:
	    }
	}
    }

    /**
     * Splits a millisecond count into hours, minutes, seconds and milliseconds; hours are not
     * wrapped at 24 and no field is zero-padded. For 3723456 ms: ms is 456, seconds 3723, hours 1,
     * minutes (3723 % 3600) / 60 = 2 and seconds 3723 % 60 = 3, which prints 1:2:3:456.
     */
    private void processTime(long time) {
	long hh, mm, ss, ms;

	ms = time % 1000;
	ss = time / 1000;
	hh = ss / 3600;
	mm = (ss % 3600) / 60;
	ss = ss % 60;
	System.out.println("hh:mm:ss:ms = " + hh + ":" + mm + ":" +
			   ss + ":" + ms);
    }

    /**
     * Same split as processTime, printed without a label to finish the line the caller started
     * with System.out.print.
     */
    private void showTime(long time) {
	long hh, mm, ss, ms;

	ms = time % 1000;
	ss = time / 1000;
	hh = ss / 3600;
	mm = (ss % 3600) / 60;
	ss = ss % 60;
	System.out.println(hh + ":" + mm + ":" + ss + ":" + ms);
    }

    /**
     * Builds the managed element chain and leaves its statistics element in amAuthSvcStats. The
     * steps must run in this order: make the server, initialize it, start it, then create
     * elements, since each new element is attached by a relation to the one made before it.
     * Publishing runs last, and the whole setup time is printed.
     */
    protected void setupMonitoring() {
	MfManagedElementServer serverX = null;
	MfManagedElementInfo mei;
	MfRelationInfo mri;
	CMM_ApplicationSystemInstrum tmpEntryPoint = null;
	CMM_ServiceInstrum tmpAuthService = null;
	MfTransactionInstrum transaction;
	long startingTime, endingTime;

	System.out.println("Initializing monitoring...");
	startingTime = System.currentTimeMillis();
	try {
	    // If the factory throws, only the cause is printed and serverX stays null.
	    serverX = MfManagedElementServerFactory.makeManagedElementServer();
	} catch (Throwable e) {
	    System.out.println("Framework error: " + e.getCause());
	}

	// Connector settings go in a Properties object and identity settings in a Hashtable;
	// initialize takes both.
	Properties server_init_props     = new Properties();
	Hashtable server_ident_init_props = new Hashtable();

	// PrivateConnectorServerUrl
	String service_url = "service:jmx:rmi://";
	server_init_props.setProperty("PrivateConnectorServerUrl", service_url);

	// Initialize the CMM instances with Server side properties
	server_ident_init_props.put( "ProductPrefix","amServer03");
	server_ident_init_props.put("ProductCodeName", "am");
	server_ident_init_props.put("ProductName", "Access Manager");
	// Where is "Access Manager" (server).
	server_ident_init_props.put("ProductCollectionId", "/opt");

	try {
	    serverX.initialize(server_init_props, server_ident_init_props);
	    // Now we start the server.
	    serverX.start();
	    // The root element, an application system, is created directly rather than through a
	    // relation.
	    mei = serverX.makeManagedElementInfo();
	    mei.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
	    mei.setName("amserver");
	    tmpEntryPoint = (CMM_ApplicationSystemInstrum)serverX.createManagedElement(mei);

	    mei = serverX.makeManagedElementInfo();
	    mei.setType(MfManagedElementType.CMM_SERVICE);
	    mei.setName("authentication");
	    // createRelationToNewManagedElement makes the element and its relation from the given
	    // source in one call. getDestination returns the new element, which is cast to the
	    // instrumentation type matching its element type.
	    mri = serverX.makeRelationInfo();
	    mri.setType(MfRelationType.CMM_HOSTED_SERVICE);
	    tmpAuthService = (CMM_ServiceInstrum)serverX.createRelationToNewManagedElement(tmpEntryPoint, mri, mei).getDestination();

	    // mei and mri are reused for the statistics element after their type and name are changed.
	    mei.setType(MfManagedElementType.CMM_SERVICE_STATS);
	    mei.setName("auth rqt");
	    mri.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    amAuthSvcStats = (CMM_ServiceStatsInstrum)serverX.createRelationToNewManagedElement(tmpAuthService, mri, mei).getDestination();

	    // Fixed request sizes and a zero sample interval are set before any transaction is taken.
	    amAuthSvcStats.setInRequestsInBytes(1024);
	    amAuthSvcStats.setOutRequestsInBytes(0);
	    amAuthSvcStats.setSampleInterval(0);
	    
	    // Exercises the transaction path once during setup with start and stop(0); a -1 return
	    // only prints the error code and message.
	    transaction = amAuthSvcStats.getTransaction();
	    if (transaction.start() == -1) {
		System.out.println("Transaction code = " + transaction.getErrorCode() + 
				   ", errmsg = " + transaction.
				   getErrorMessage(transaction.getErrorCode()));
	    }
	    if (transaction.stop(0) == -1) {
		System.out.println("Transaction stop code = " + transaction.getErrorCode() + ", errmsg = " + transaction.getErrorMessage(transaction.getErrorCode()));
	    }

	    // Describes the root element: local distribution, an owner name, and an operational status
	    // set holding only OK.
	    tmpEntryPoint.setDistribution(Distribution.LOCAL);
	    tmpEntryPoint.setPrimaryOwnerName("amadmin");
	    HashSet status = new HashSet();
	    status.add(OperationalStatus.OK);
	    tmpEntryPoint.setOperationalStatus(status);
	} catch (MfManagedElementServerException e) {
	    System.out.println("startMonitoring: " + e.getMessage());
	} catch (MfManagedElementInstrumException e) {
	    System.out.println("startMonitoring: " + e.getMessage());
	} catch (MfRelationInstrumException e) {
	    System.out.println("startMonitoring: " + e.getMessage());
	}
	// Publishing has its own try, so it runs whether or not element creation succeeded.
	try {
	    serverX.publish();
	} catch (Exception ex) {
	    System.out.println("publish:Exception: " + ex.getMessage());
	}
	// The measured time covers server creation, initialization, element creation and publish.
	endingTime = System.currentTimeMillis();
	System.out.println("Time for startMonitoring = " + (endingTime - startingTime) + "ms");
	processTime(endingTime - startingTime);
	System.out.println("");
    }

    /**
     * Runs setup once, then the main menu loop until the user picks 3 or enters invalid input.
     */
    protected void processMF() {
	String choiceStr;
	int choice = -1;

	setupMonitoring();

	while (choice != 3) {
	    choice = printMenu();
	    switch (choice) {
	    case 0:
		// Only the first letter counts, case-insensitively: 't' or 'Timed' picks timed mode, and
		// any other text picks iteration mode.
		choiceStr = sampleUtils.getLine("Timed or Iteration tests [t, i]: ");
		choiceStr = choiceStr.toLowerCase();
		timedTest = false;
		if (choiceStr.startsWith("t")) {
		    timedTest = true;
		}
		break;
	    case 1:
		System.out.println("Hi");
		break;
	    case 2:
		processAuth();
		break;
	    // No other values arrive, since getSelection keeps results within 0..3.
	    default:
	    }
	}
    }

    /**
     * Runs the interactive test to completion. System.exit then ends the process even if other
     * non-daemon threads are still alive, which returning from main alone would not do.
     */
    public static void main(String[] args) {
	(new AmMFWKPerf()).processMF();
	System.exit(0);
    }
}
