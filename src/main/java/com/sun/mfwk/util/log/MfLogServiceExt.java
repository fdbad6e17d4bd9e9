/*
 * Keeps one main logger per log name, each writing to its own rotating file, and hands out that
 * logger or child loggers under it. Every public getter goes through the synchronized
 * getLogger(logName, pack, pattern), which builds one shared instance on first use and creates and
 * registers a main logger in the static logFiles map the first time a name is seen. Later calls
 * reuse the registered logger. Level and filter setters and getters look loggers up in the same
 * map, either by name or across all entries.
 */
package com.sun.mfwk.util.log;

import com.sun.mfwk.config.MfConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.XMLFormatter;

public class MfLogServiceExt {
    
    /**
     * Shared instance created on the first getLogger call; its createMainLogger does the per-name
     * setup.
     */
    private static MfLogServiceExt myLogServiceExt = null;

    /* Logging facility for Manageability Framework */
    private Handler fileHandler;

    private static final String logPattern = "com.sun.mfwk";
    private static final String logPatternDebug = "com.sun.mfwk.debug";
    private static final String logPatternPerf = "com.sun.mfwk.perf";
    private static final String logPatternNotif = "com.sun.mfwk.notif";

    /* Logger */
    private Logger logger=null;
    
    /* Level */
    private Level level=null;

    /* Filter */
    private MfFilter filter=null; 

    private MfConfig commonConfig=null;

    /**
     * Maps each log name to its main Logger; every lookup and setter in this class reads it, so a
     * name absent here is treated as unknown.
     */
    private static HashMap logFiles=new HashMap();

    public MfLogServiceExt() {
        commonConfig=MfConfig.getConfig();  	
        // Each construction replaces the shared map, so main loggers registered before are no
        // longer found by name.
        logFiles = new HashMap();
    }

    private Logger createMainLogger(String logName) 
    {
        try {
            // With logName "agent" the main logger is "com.sun.mfwk.agent" and the file pattern
            // below becomes <logDir>/agent.%g, giving agent.0, agent.1 and so on.
            logger=Logger.getLogger(logPattern + "." + logName);
            logFiles.put(logName, logger);
            String logFile=new String(commonConfig.getLogDir() + "/" + logName + ".%g");
            // This record is emitted before the file handler is added and before parent handlers
            // are switched off, so it reaches only handlers up the parent chain.
            logger.info("LogFile : " + logFile);

            // Create the rotating file handler and read the level
            fileHandler = new FileHandler(logFile, commonConfig.getLogMaxSize(), commonConfig.getLogNbFiles(), false);
            // Level.parse accepts a level name such as INFO or a number; an unknown or missing
            // property throws, and the caller gets a RuntimeException carrying only its message.
            level=Level.parse((commonConfig.getProperty( "mfwk.log.level" ) ) ) ;
            
            // The handler rotates over getLogNbFiles() files of up to getLogMaxSize() bytes each
            // and, with append false, starts a fresh file set instead of adding to old files.
            logger.addHandler(fileHandler);

            setLoggingLevel(logName, level);

            filter=new MfFilter();
            setLoggingFilter(logName, filter);
            getLogFilter(logName);
            // With parent handlers off, this logger's records go only to its own file.
            logger.setUseParentHandlers(false);

            Handler[] handlers = logger.getHandlers();

            for (int i=0; i < handlers.length; i++) {
                // The match is exact and case-sensitive; any other value, including "xml", selects
                // SimpleFormatter.
                if (commonConfig.getLogFormat().compareTo("XML") == 0) {
                    handlers [i].setFormatter(new XMLFormatter());
                } else {
                    handlers [i].setFormatter(new SimpleFormatter());
                }
            }

        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }

        return logger;
    }

    /**
     * logger and fileHandler hold only the most recently created main logger and its handler, so
     * this detaches and closes that one; it needs a prior createMainLogger call.
     */
    public void logServiceRemoveHandler() {
               
        logger.removeHandler(fileHandler);
        fileHandler.close();
        
    }
    
// ====================================================================
//
// These set of methods get a logger bound to a named log file
//
// ====================================================================

    public static Logger getLogger(String logName) 
    {
        return getLogger(logName, null, logPattern);
    }

    public static Logger getLogger(String logName, String clazz) 
    {
        return getLogger(logName, clazz, logPattern);
    }

    public static Logger getLoggerDebug(String logName) 
    {
        return getLogger(logName, null, logPatternDebug);
    }

    public static Logger getLoggerDebug(String logName, String clazz) 
    {
        return getLogger(logName, clazz, logPatternDebug);
    }

    public static Logger getLoggerPerf(String logName) 
    {
        return getLogger(logName, null, logPatternPerf);
    }

    public static Logger getLoggerPerf(String logName, String clazz) 
    {
        return getLogger(logName, clazz, logPatternPerf);
    }

    public static Logger getLoggerNotif(String logName) 
    {
        return getLogger(logName, null, logPatternNotif);
    }

    public static Logger getLoggerNotif(String logName, String clazz) 
    {
        return getLogger(logName, clazz, logPatternNotif);
    }

    /**
     * When pack is null the pattern is not used and the main logger itself is returned, so
     * getLoggerDebug(name) and getLogger(name) give the same object. With a pack, a child named
     * pattern.logName.pack is returned with parent handlers on; the main logger is in its parent
     * chain only when pattern is logPattern.
     */
    private static synchronized Logger getLogger(String logName, String pack, String pattern) 
    {
        Logger logger = null;

        if (myLogServiceExt==null) {
            // Create the shared log service on first use
            myLogServiceExt=new MfLogServiceExt();
        }

        // The main logger is created even when a pack is given, so the file for logName exists
        // before any child is returned.
        Logger mainLogger = (Logger)logFiles.get(logName);

        if (mainLogger == null) {
            logger=myLogServiceExt.createMainLogger(logName);
        } else {
            logger = mainLogger;
        }

        if (pack != null) {
            logger = Logger.getLogger(pattern + "." + logName + "." + pack);

            if (!logger.getUseParentHandlers()) {
                logger.setUseParentHandlers(true);
            }
        }

        return logger;
    }
	
    public static Level getLoggingLevel(String logName) 
    {
        Logger mainLogger = (Logger)logFiles.get(logName);
        Level l = null;

        if (mainLogger != null) {
            l = mainLogger.getLevel();
        }

        return l;
    }

    public static synchronized void setLoggingLevel(Level level) {
        setLoggingHandler(level);
    }

    public static synchronized void setLoggingLevel(String logName, Level level) {
        setLoggingHandler(logName, level);
    }

    public static synchronized void setLoggingFilter(MfFilter filter) {
        setLoggingHandler(filter);
    }

    public static synchronized void setLoggingFilter(String logName, MfFilter filter) {
        setLoggingHandler(logName, filter);
    }

    /**
     * Only MfFilter and Level values act; any other object leaves every logger unchanged.
     */
    private static void setLoggingHandler(Object o) {
        try {
            Object object=null;

            Collection c=logFiles.values();            
            Iterator i=c.iterator();
            // Apply the filter or level to every main logger
            while (i.hasNext()) {
                object=i.next();
                Logger logger = (Logger)object;
                if (o instanceof MfFilter) {
                    logger.setFilter((MfFilter)o);
                } else if (o instanceof Level) {
                    logger.setLevel((Level)o);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * An unregistered name is ignored.
     */
    private static void setLoggingHandler(String logName, Object o) {
        try {
            Logger logger = (Logger)logFiles.get(logName);

            if (logger != null) {
                if (o instanceof MfFilter) {
                    logger.setFilter((MfFilter)o);
                } else if (o instanceof Level) {
                    logger.setLevel((Level)o);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Null comes back for an unknown name or a main logger whose own level is unset; inherited
     * levels are not consulted.
     */
    public static synchronized String getLogLevel(String logName) {
        Level level = null;
        String l = null;

        Logger logger = (Logger)logFiles.get(logName);

        if (logger != null) {
            level = logger.getLevel();

            if (level != null) {
                return level.getLocalizedName();
            }
        }

        return l;
    }

    public static synchronized String getLogFilter(String logName) {
        MfFilter filter = null;
        String f = null;

        Logger logger = (Logger)logFiles.get(logName);

        if (logger != null) {
            filter = (MfFilter)logger.getFilter();

            if (filter != null) {
                return filter.getFilter();
            }
        }

        return f;
    }
}
