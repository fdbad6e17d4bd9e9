/*
 * Reads /proc files directly and compares them with the LxMemInfo, LxLoadAvg, LxKernStat and
 * LxCpuInfo readers. Fixed values are compared exactly and changing ones by bounds.
 */
package com.sun.mfwk.cmmnative.linux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The Linux /proc readers agree with this machine's /proc files.
 */
public class LxProcReadersTest {

    private static String proc(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("/proc", name)));
    }

    /**
     * Splits each line on runs of colons and whitespace and returns the second word of the first
     * line whose first word is the key; throws IllegalArgumentException naming the key when no
     * line matches.
     */
    private static long field(String text, String key) {
        for (String line : text.split("\n")) {
            String[] w = line.trim().split("[:\\s]+");
            if (w[0].equals(key)) {
                return Long.parseLong(w[1]);
            }
        }
        throw new IllegalArgumentException(key);
    }

    @Test
    public void memInfoMatchesProc() throws Exception {
        LxMemInfo mem = new LxMemInfo();
        String meminfo = proc("meminfo");
        // LxMemInfo is expected to report in the same kB units that meminfo uses.
        assertEquals(field(meminfo, "MemTotal"), mem.getMemTotal());
        assertEquals(field(meminfo, "SwapTotal"), mem.getSwapTotal());
        assertTrue(mem.getMemFree() > 0 && mem.getMemFree() <= mem.getMemTotal());
    }

    @Test
    public void loadAvgMatchesProc() throws Exception {
        LxLoadAvg load = new LxLoadAvg();
        // Splitting on '/' as well breaks the running/total thread field in two; only the
        // fifteen-minute average at index 2 is used.
        String[] w = proc("loadavg").trim().split("[\\s/]+");
        assertTrue(load.getNrThreads() > 0);
        assertTrue(Math.abs(load.getAvgRunQLengthForFifteenMinutes()
                - Double.parseDouble(w[2])) < 1.0);
    }

    @Test
    public void kernStatMatchesProc() throws Exception {
        LxKernStat stat = new LxKernStat();
        String text = proc("stat");
        assertEquals(field(text, "btime"), stat.getBootTime());
        // /proc/stat is read again here because its processes counter only grows, so the reader's
        // earlier value may not exceed the fresh one.
        assertTrue(stat.getProcessesTotal() <= field(proc("stat"), "processes"));
        assertTrue(stat.getTotal() > 0);
    }

    @Test
    public void cpuInfoListsEveryCpu() throws Exception {
        String cpuinfo = proc("cpuinfo");
        // Counts processor lines at the starts of lines, and keeps the flags of the last CPU
        // listed.
        Matcher cpu = Pattern.compile("(?m)^processor\\s*:").matcher(cpuinfo);
        Matcher flags = Pattern.compile("(?m)^flags\\s*: (.*)$").matcher(cpuinfo);
        int cpus = 0;
        while (cpu.find()) {
            cpus++;
        }
        String lastFlags = null;
        while (flags.find()) {
            lastFlags = flags.group(1).trim();
        }
        // LxCpuInfo's text must have one line starting with "processor " per CPU; getFlags is
        // indexed from zero, so cpus - 1 is the last CPU.
        Matcher listed = Pattern.compile("(?m)^processor ").matcher(new LxCpuInfo().toString());
        int shown = 0;
        while (listed.find()) {
            shown++;
        }
        assertEquals(cpus, shown);
        assertEquals(lastFlags, LxCpuInfo.getFlags(cpus - 1));
    }
}
