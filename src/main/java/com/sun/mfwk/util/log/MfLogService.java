package com.sun.mfwk.util.log;

import com.sun.mfwk.config.MfConfig;

import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.XMLFormatter;

/**
 * MfLogService the standard log "main logger" for Manageability Framework.
 */
public class MfLogService {

    /* Logging facility for Manageability Framework */
    private Handler fileHandler;

    /* Common logging pattern */
    private static String logPattern = "com.sun.mfwk";

    /* Debug pattern */
    private static String logPatternDebug =  MfLogService.logPattern + ".debug";

    /* Performance pattern */
    private static String logPatternPerf =  MfLogService.logPattern + ".perf";

    /* Notification patterns */
    private static String logPatternNotif =  MfLogService.logPattern + ".notif"; 

    /* Filesystem separator */
    private static String fs = System.getProperty( "file.separator" );
    
    /* Logger */
    private static Logger logger=Logger.getLogger(logPattern);

    /* Performance Logger */
    public static Logger logPerf=Logger.getLogger(logPatternPerf);

    /* Debug Logger */
    public static Logger logDebug=Logger.getLogger(logPatternDebug);
    
    /* Notifications logger */
    public static Logger logNotif=Logger.getLogger(logPatternNotif);

    /* Level */
    private static Level level=null;

    /* Filter */
    private static MfFilter filter=null;

    /**
     * Constructor
     */
    public MfLogService(String logName) {
        // Initialize log mf service properties
        init(logName);
    }

    /**
     * Initialize the Mf Log service; failures are logged as warnings
     */
    protected void init(String logName) {
        try {
            // Retrieve configuration properties
            MfConfig config=MfConfig.getConfig();

            // Initialize the log file
            String logFile=new String(config.getLogDir() + fs + logName + ".%g");
            logger.info("LogFile is: " + logFile);

            // Create the rotating file handler and read the level
            fileHandler = new FileHandler(logFile, config.getLogMaxSize(), config.getLogNbFiles(), false);
            level=Level.parse((config.getProperty( "mfwk.log.level" ) ) ) ;
            
            // Remove all handlers
            Handler[] handlers = logger.getHandlers();
            int nb_handler = handlers.length;
            for (int i=0; i < nb_handler; i++) {
                logger.removeHandler(handlers[i]);
            }

            // Add file handler
            logger.addHandler(fileHandler);

            // Set the levels of the logger
            setLoggingLevel(level);

            //Set the filter
            filter=new MfFilter();
            setLoggingFilter(filter);
            
            // Do not use parent handlers
            logger.setUseParentHandlers(false);

            // Set the formatter
            handlers = logger.getHandlers();
            for (int i=0; i < handlers.length; i++) {

                if (config.getLogFormat().compareTo ("XML") == 0) {
                    handlers [i].setFormatter(new XMLFormatter());              
                } else {
                    handlers [i].setFormatter(new SimpleFormatter());
                }
            }
            
        } catch (Exception e) {
            // Unable to create the log file
            logger.warning("Warning: unable to initialize log file!");
            logger.warning(e.getMessage()); 
        }
    }

    public void logServiceRemoveHandler() {
               
        logger.removeHandler(fileHandler);
        fileHandler.close();
        
    }

// =================================================
//
// MF pattern methods
//
// =================================================

    /**
     * Get a logger under the root internal log pattern, using the
     * service level and filter and no handlers of its own
     *
     * @return a logger
     */
    public static Logger getLogger(String className) {
        Logger logger = Logger.getLogger(logPattern + "." + className);

        if (!logger.getUseParentHandlers()) {
            logger.setUseParentHandlers(true);
        }

        Handler[] handlers = logger.getHandlers();
        int nb_handler = handlers.length;
        for (int i=0; i < nb_handler; i++) {
            logger.removeHandler(handlers[i]);
        }
        
        if (level != null) {
            logger.setLevel(level);
        }

        if (filter != null) {
            logger.setFilter(filter);
        }

        return logger;
    }

    /**
     * Get the root internal log pattern
     *
     * @return a logger
     */
    public static Logger getLogger() {        
        Logger logger = Logger.getLogger(logPattern);
        return logger;
    }

    /**
     * Get the Manageability Framework debug log pattern
     *
     * @param className from where it is invoked
     * @return a logger
     */
    public static Logger getLoggerDebug(String className) {
        Logger logger = Logger.getLogger(logPatternDebug + "." + className);

        if (!logger.getUseParentHandlers()) {
            logger.setUseParentHandlers(true);
        }
        return logger;
    }

    /**
     * Get the Manageability Framework debug log pattern
     *
     * @return a logger
     */
    public static Logger getLoggerDebug() {
        Logger logger = Logger.getLogger(logPatternDebug);
        return logger;
    }

    /**
     * Get the Manageability Framework performance log pattern
     *
     * @return a logger
     */
    public static Logger getLoggerPerf() {
        // Return perf logger
        Logger logger = Logger.getLogger(logPatternPerf);
        return logger;
    }

    /**
     * Get the Manageability Framework performance log pattern
     *
     * @param className from where it is invoked
     * @return a logger
     */
    public static Logger getLoggerPerf(String className) {
        Logger logger = Logger.getLogger(logPatternPerf + "." + className);

        if (!logger.getUseParentHandlers()) {
            logger.setUseParentHandlers(true);
        }        
        return logger;
    }

    /**
     * Get the Manageability Framework notification log pattern
     *
     * @return a logger
     */
    public static Logger getLoggerNotif() {
        Logger logger = Logger.getLogger(logPatternNotif);        
        return logger;
    } 

    /**
     * Get the Manageability Framework notification log pattern
     *
     * @return a logger
     */
    public static Logger getLoggerNotif(String className) {
        Logger logger = Logger.getLogger(logPatternNotif + "." + className);

        if (!logger.getUseParentHandlers()) {
            logger.setUseParentHandlers(true);
        }        
        return logger;
    } 

// =================================================
//
// Set MF logger parameters
//
// =================================================
   
    /**
     * Get the logging level of the logs.
     * 
     * @return The logging level.
     */
    public static Level getLoggingLevel() {
        // Return logging level
        return logger.getLevel();
    }

    /**
     * Set the logging level of the logs.
     * 
     * @param level The logging level.
     */
    public static synchronized void setLoggingLevel(Level level) {
        try {
            // Set the level of the logger for all levels
            logger.setLevel(level);

            // Set the level of the logger perf
            logPerf.setLevel(level);

            // Set the level of the logger debug
            logDebug.setLevel(level);

            // Set the level of the handler
            Handler[] handlers = logger.getHandlers();
            int nb_handler = handlers.length;
            for (int i = 0; i < nb_handler; i++) {
                handlers[i].setLevel(level);
            }

        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Set the logging filter of the logs.
     * 
     * @param filter The logging filter.
     */
    public static synchronized void setLoggingFilter(MfFilter filter) {
        try {
            // Set the filter of the logger for all levels
            logger.setFilter(filter);

            // Set the filter of the logger perf
            logPerf.setFilter(filter);

            // Set the filter of the logger debug
            logDebug.setFilter(filter);

            // Set the filter of the handler
            Handler[] handlers = logger.getHandlers();
            int nb_handler = handlers.length;
            for (int i = 0; i < nb_handler; i++) {
                handlers[i].setFilter(filter);
            }

        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Get the logging level of the logs.
     * 
     * @return The logging level name, or null if not initialized.
     */
    public static synchronized String getLogLevel() {
        if (level == null) {
            return null;
        } else {
            return level.getLocalizedName();
        }
    }

    /**
     * Get logging filter of the logs.
     * 
     * @return The logging filter, or null if not initialized.
     */
    public static synchronized String getLogFilter() {
        if (filter == null) {
            return null;
        } else {
            return filter.getFilter();
        }
    }
}
