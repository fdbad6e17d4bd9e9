package com.sun.mfwk.config;

/**
 * The MF Console configuration MBean interface.
 */
public interface MfConfigMBean
{
    /**
     * returns the configuration file version.
     */
    public String getFileVersion();

    /**
     * get the MF configuration home path.
     */
    public String getConfDir();

    /**
     * get the MF Agent version.
     */
    public String getAgentVersion();

    /**
     * get the version of instrumentation files.
     */
    public String getInstrumVersion();

    /**
     * returns the log dir.
     */
    public String getLogDir();

    /**
     * returns the log type.
     * ("date" or "increment")
     */
    public String getLogType();

    /**
     * returns the default log level.
     */
    public String getLogLevel();

    /**
     * get the maximun size of a log file.
     */
    public int getLogMaxSize();

    /**
     * get the maximum number of log files.
     */
    public int getLogNbFiles();

    /**
     * returns the log format.
     */
    public String getLogFormat();

    /**
     * get the log filter.
     */
    public String getLogFilter();

    /**
     * get the multicast group.
     */
    public String getMultiCastGroup();

    /**
     * get the multicast port.
     */
    public int getMultiCastPort();

    /**
     * returns the job tool directory.
     */
    public String getJobToolDir();

    /**
     * returns the directory where the measurement data report are stored.
     */
    public String getCmsMeasurementDataPath();

    /**
     * returns the life time of the measurement data reports.
     * (number of day before deletion)
     */
    public String getCmsMeasurementReportLifetime();

    /**
     * returns the url with user id/pwd to get measurement reports.
     */
    public String getCmsMeasurementFtpUrl();

    /**
     * returns the directory where the ope status are stored.
     */
    public String getCmsOpStatusDataPath();

    /**
     * returns the life time of ope status reports.
     * (number of day before deletion)
     */
    public String getCmsOpStatusReportLifetime();

    /**
     * returns the url with user id/pwd to get opstatus reports.
     */
    public String getCmsOpStatusFtpUrl();

    /**
     * returns the root directory of alarm repository.
     */
    public String getCmsAlarmRepository();

    /**
     * returns the cms persistence status.
     */
    public boolean getCmsPersistenceEnabled();

    /**
     * returns true if cms as to keep job state between restart.
     */
    public boolean getCmsPersistenceKeepState();

    /**
     * returns agent SNMP connectors status.
     */
    public boolean getSnmpEnable();

    /**
     * returns the 32bits native library directory.         
     */       
    public String getDirLib32(); 

    /**
     * returns the 64bits native library directory.         
     */       
    public String getDirLib64(); 

    /**
     * get the source path.
     */
    public String getSourcePath();
  
    /**
     * get the version.
     */
    public String getVersion();
}
