package com.sun.mfwk.util.log;

import com.sun.mfwk.config.MfConfig;

import java.util.logging.Filter;
import java.util.logging.LogRecord;

/**
 * Filter implemented by MF WK for logging
 * <P> A record is loggable when its logger name starts with one of the
 *  comma-separated prefixes of the filter, or always when the filter is NONE.
 */
public class MfFilter implements Filter {

    /* Configuration */
    private MfConfig config = MfConfig.getConfig();

    /* Filter */
    private String filter = null;

    private String[] filters = null;

    /**
     * Delimiter in filter.
     */
    private static String SEPARATOR = ",";

    /**
     * Constructor
     */
    public MfFilter() {
        this.filter = config.getProperty("mfwk.log.filter"); 
        this.filters = filter.split(SEPARATOR); 
    }

    /**
     * Constructor
     */
    public MfFilter(String filter) {
        this.filter = filter;
        this.filters = filter.split(SEPARATOR);
    }

   /**  
    * Method to filter some messages to be logged  
    */
    public boolean isLoggable(LogRecord record) {
        if (filter.trim().toUpperCase().equals ("NONE")) {
            return true;
        }

        for (int i=0; i<filters.length; i++) { 
            String filter = filters[i].trim(); 
            String loggerName = record.getLoggerName();
            if(loggerName.startsWith(filter)) { 
                return true;
            }
        }
        return false;
    }

    public String getFilter () {
        return filter;

    }
}
