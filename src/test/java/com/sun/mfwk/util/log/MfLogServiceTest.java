/*
 * Points the log service at a temporary directory, with XML format and a two-entry filter, through
 * system properties. It logs one record the filter should keep and one it should drop, then reads
 * the log file back.
 */
package com.sun.mfwk.util.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The log service writes under the configured log dir, in the configured
 * format, only what the configured filter lets through.
 */
public class MfLogServiceTest {

    @Test
    public void logFileHoldsFilteredRecordsInXml() throws Exception {
        File dir = Files.createTempDirectory("mfwk-log").toFile();
        System.setProperty("mfwk.log.dir", dir.getPath());
        System.setProperty("mfwk.log.format", "XML");
        System.setProperty("mfwk.log.filter", "com.sun.mfwk.kept,com.sun.mfwk.other");
        MfLogService service = new MfLogService("logtest");
        try {
            // The filter names com.sun.mfwk.kept while this logger is asked for as kept.A; the
            // test expects this record kept, and the next, matching neither entry, left out.
            MfLogService.getLogger("kept.A").info("record one");
            MfLogService.getLogger("dropped").info("record two");
        } finally {
            service.logServiceRemoveHandler();
            // Resetting the filter and clearing the properties keeps this setup from reaching
            // other tests in the same JVM.
            MfLogService.setLoggingFilter(new MfFilter("NONE"));
            System.clearProperty("mfwk.log.dir");
            System.clearProperty("mfwk.log.format");
            System.clearProperty("mfwk.log.filter");
        }
        File file = new File(dir, "logtest.0");
        String log = new String(Files.readAllBytes(file.toPath()));
        // The .lck file is the lock the file handler leaves beside logtest.0, deleted so the
        // directory can go.
        new File(dir, "logtest.0.lck").delete();
        file.delete();
        dir.delete();
        assertTrue(log.startsWith("<?xml"));
        assertTrue(log.contains("record one"));
        assertFalse(log.contains("record two"));
    }
}
