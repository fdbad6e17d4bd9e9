/*
 * Binds native timer functions by loading a shared library from directories named in MfConfig,
 * once, when the class is first initialized. It tries the 32-bit directory first and falls back to
 * the 64-bit directory only when the JVM reports a 64-bit data model. Otherwise the link error
 * propagates, so creating an instance fails with an Error, which MfCpuTime catches.
 */
package com.sun.mfwk.util.instrum;

import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.util.log.MfLogService;

import java.util.logging.Logger;

/**
 * Native timers, loaded from libMfTimersJNI.so.
 */
class MfTimersJNI{
    /**
     * Logger
     */
    private static Logger logger;
    static{
        logger= MfLogService.getLogger("UtilInstrum");
        MfConfig config = MfConfig.getConfig();
        // Both variants share one file name, so only the directory distinguishes them.
        String libJniName_32  = "libMfTimersJNI.so";
        String libJniName_64  = "libMfTimersJNI.so";
        String dirLib32 = config.getDirLib32();
        String dirLib64 = config.getDirLib64();
        // Each path is the configured directory, a slash and the file name; no separator is
        // trimmed, so a directory ending in "/" gives a doubled slash.
        String fullPathLibJniName_32 = new StringBuffer().append(dirLib32).append("/").append(libJniName_32).toString();
        String fullPathLibJniName_64 = new StringBuffer().append(dirLib64).append("/").append(libJniName_64).toString();
        
        String dataModelProperty = null;
        try {
            logger.fine(new StringBuffer().append("Trying to load ").append(fullPathLibJniName_32).toString());
            System.load(fullPathLibJniName_32);
        } catch (UnsatisfiedLinkError ule) {
            logger.warning(new StringBuffer().append("Failed to load library ")
            .append(fullPathLibJniName_32)
            .append("Exception: ")
            .append(ule.getMessage()).toString());
            
            // sun.arch.data.model is "32" or "64" on common JVMs, and a missing property is
            // treated as not 64-bit, which rethrows.
            dataModelProperty = System.getProperty("sun.arch.data.model");
            if (dataModelProperty!=null &&
                    dataModelProperty.equals("64")){
                //
                // 32 bits variant cannot be loaded but
                // we are under 64 bits jvm
                System.load(fullPathLibJniName_64);
            } else{
                //
                // We rethrow
                //
                throw ule;
            }
        }
    }
    //----------------------------------------------------------------------
    //-- Implementation of MfTimersJNI functionality
    //
    public native long mfGethrvtime();
    public native int mfEnableMicrostateAccounting();
    public native int mfDisbaleMicrostateAccounting();
}
