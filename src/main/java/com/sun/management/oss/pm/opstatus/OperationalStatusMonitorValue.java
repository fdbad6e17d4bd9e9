/*
 * Holds the same job properties as the measurement package's PerformanceMonitorValue, typed with
 * this package's keys and ReportFormat, but without report period or measurement attribute
 * accessors.
 */
package com.sun.management.oss.pm.opstatus;

import com.sun.management.oss.pm.util.Schedule;

/**
 * A operational status monitor (job). Report by event: 0 none, 1 EVENT_SINGLE, 2 EVENT_MULTIPLE; by file: 3 FILE_SINGLE, 4 FILE_MULTIPLE.
 */
public interface OperationalStatusMonitorValue {
    String getName();
    void setName(String name);
    int getState();
    void setState(int state);
    int getGranularityPeriod();
    void setGranularityPeriod(int seconds);
    int getReportByEvent();
    void setReportByEvent(int mode);
    int getReportByFile();
    void setReportByFile(int mode);
    /**
     * ReportFormat here is com.sun.management.oss.pm.opstatus.ReportFormat, a type distinct from
     * the measurement one.
     */
    ReportFormat getReportFormat();
    void setReportFormat(ReportFormat format);
    Schedule makeSchedule();
    Schedule getSchedule();
    void setSchedule(Schedule schedule);
    OperationalStatusMonitorKey getOperationalStatusMonitorKey();
    OperationalStatusMonitorKey getManagedEntityKey();
}
