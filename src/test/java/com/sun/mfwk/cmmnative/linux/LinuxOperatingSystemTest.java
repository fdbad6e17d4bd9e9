/*
 * Compares LinuxOperatingSystem's memory, process, load, page size, boot time and release values
 * with what the test reads directly from /proc. Fixed values are compared exactly; values that may
 * move between the two reads get a tolerance.
 */
package com.sun.mfwk.cmmnative.linux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * LinuxOperatingSystem, through the libcmm_native.so JNI library that the
 * build puts in MfConfig's library directory, agrees with this machine's /proc.
 */
public class LinuxOperatingSystemTest {

    private final LinuxOperatingSystem os = LinuxOperatingSystem.getDefault();

    private static String proc(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("/proc", name)));
    }

    /** The number of a "key: number" or "key number" line. */
    private static long field(String text, String key) {
        // Splits on runs of colons and whitespace, so "MemTotal:   8000000 kB" gives MemTotal,
        // 8000000 and kB. Only the first matching line counts, and a missing key throws
        // IllegalArgumentException.
        for (String line : text.split("\n")) {
            String[] w = line.trim().split("[:\\s]+");
            if (w[0].equals(key)) {
                return Long.parseLong(w[1]);
            }
        }
        throw new IllegalArgumentException(key);
    }

    @Test
    public void memoryAgreesWithProc() throws Exception {
        String meminfo = proc("meminfo");
        long total = field(meminfo, "MemTotal");
        // 128 × 1024 kB allows 128 MiB of drift.
        long slack = 128 * 1024; // kB that may change between the two reads
        // meminfo counts in kB, so the byte-valued getters are compared with the field times 1024.
        assertEquals(total * 1024, os.getTotalPhysicalMemorySizeBytes());
        assertEquals(total, os.getTotalVisibleMemorySize());
        assertEquals(field(meminfo, "MemFree"), os.getFreePhysicalMemory(), slack);
        assertEquals(field(meminfo, "MemFree"), os.getFreePhysicalMemorySizeBytes() / 1024, slack);
        assertEquals(field(meminfo, "Cached"), os.getCachedPhysicalMemory(), slack);
        assertEquals(field(meminfo, "SwapTotal") * 1024, os.getTotalSwapSpaceSizeBytes());
        // Used swap must equal allocated plus reserved exactly.
        assertEquals(os.getAllocatedSwapSpace() + os.getReservedSwapSpace(), os.getUsedSwapSpace());
    }

    @Test
    public void processesAgreeWithProc() throws Exception {
        // Each all-digit entry in /proc is a process directory; a tolerance of ten absorbs
        // processes that start or exit between the reads.
        int listed = new File("/proc").list((dir, name) -> name.matches("\\d+")).length;
        assertEquals(listed, os.getTotalProcessCount0(), 10);
        assertEquals(listed, os.getNumberOfProcesses(), 10);
        int states = os.getRunningProcessCount0() + os.getSleepingProcessCount0()
                + os.getStoppedProcessCount0() + os.getZombieProcessCount0();
        // The state counts need not cover every process, but their sum must not exceed the total
        // by more than the same tolerance.
        assertTrue(states > 0 && states <= os.getTotalProcessCount0() + 10);
        // At least three descriptors must be open in this process.
        assertTrue(os.getMyOpenFileDescriptorCount() > 2);
    }

    @Test
    public void loadAgreesWithProc() throws Exception {
        // loadavg's first three fields are the one-, five- and fifteen-minute averages.
        String[] load = proc("loadavg").trim().split("\\s+");
        assertEquals(Double.parseDouble(load[0]), os.getLoadAverageOneMinute(), 1.0);
        assertEquals(Double.parseDouble(load[2]), os.getLoadAverageFifteenMinutes(), 0.5);
        // getAvgQlen(5) must give the five-minute load average.
        assertEquals(os.getLoadAverageFiveMinutes(), os.getAvgQlen(5), 0.5);
    }

    @Test
    public void pageSizeAgreesWithProc() throws Exception {
        // smaps gives the page size in kB for each mapping; field takes the first mapping's value.
        long kernelPageSize = field(proc("self/smaps"), "KernelPageSize");
        assertEquals(kernelPageSize * 1024, os.getPageSize());
    }

    @Test
    public void bootTimeAgreesWithProc() throws Exception {
        // btime is the boot time in seconds since the epoch; getLastBootUpTime0 and
        // getLastBootUpTime give it in milliseconds, and getBootUpTime gives seconds within two.
        long btime = field(proc("stat"), "btime");
        assertEquals(btime * 1000, os.getLastBootUpTime0());
        assertEquals(btime, os.getBootUpTime(), 2);
        assertEquals(btime * 1000, os.getLastBootUpTime().getTime());
        String release = proc("sys/kernel/osrelease").trim();
        // For release 5.15.0, major must be 5 and minor 15; the trailing dot keeps 5.1 from
        // matching 5.15.
        assertTrue(release.startsWith(os.getMajorRelease() + "." + os.getMinorRelease() + "."));
    }
}
