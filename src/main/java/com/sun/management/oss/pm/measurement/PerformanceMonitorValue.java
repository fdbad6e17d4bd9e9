/*
 * Describes a performance monitor job as get/set pairs for its name, state, granularity and report
 * periods, event and file report modes, report format, schedule and measured attributes, and
 * makeSchedule returns the Schedule type that setSchedule accepts.
 */
package com.sun.management.oss.pm.measurement;

import com.sun.management.oss.pm.util.Schedule;

/**
 * A performance monitor (job). Report by event: 0 none, 1 EVENT_SINGLE, 2 EVENT_MULTIPLE; by file: 3 FILE_SINGLE, 4 FILE_MULTIPLE.
 */
public interface PerformanceMonitorValue {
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
    ReportFormat getReportFormat();
    void setReportFormat(ReportFormat format);
    Schedule makeSchedule();
    Schedule getSchedule();
    void setSchedule(Schedule schedule);
    /**
     * Both key getters return PerformanceMonitorKey and have no setter, so keys are read-only
     * through this interface.
     */
    PerformanceMonitorKey getPerformanceMonitorKey();
    PerformanceMonitorKey getManagedEntityKey();
    int getReportPeriod();
    void setReportPeriod(int periods);
    PerformanceAttributeDescriptor[] getMeasurementAttributes();
    void setMeasurementAttributes(PerformanceAttributeDescriptor[] attributes);
}
