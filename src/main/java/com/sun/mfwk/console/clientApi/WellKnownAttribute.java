/*
 * Defines a fixed catalogue of attribute descriptors, each holding a name, a description and a
 * value string built from the prefix "CmmObject|" and a suffix. Every constructor call, including
 * those made for the public static fields while the class initializes, adds the new instance to
 * one shared static map under its value. Code elsewhere can therefore reach a descriptor either
 * through its field or by looking up its full value string in that map. When two descriptors share
 * a value, the map keeps whichever was constructed last.
 */
package com.sun.mfwk.console.clientApi;

import java.util.HashMap;
import java.util.Map;

/*
 * Attributes commonly found on CMM objects. Every instance registers itself
 * in wellKnownAttributes, keyed by its value.
 */
public class WellKnownAttribute {
  /**
   * Static initializers run in textual order, so this map must stay declared above the constants;
   * otherwise their constructors would put into a null map and class initialization would fail.
   */
  protected static Map wellKnownAttributes = new HashMap();
  
  /**
   * Set once by the constructor and never changed afterwards, since the class has no setters.
   */
  private String name = null, description = null, value = null;

  /**
   * Prepended to every value below, so "CmmObject|" + "StartTime" gives the key
   * "CmmObject|StartTime".
   */
  private static final String WK_STR= "CmmObject|";
  public static WellKnownAttribute WellKnownStartTime = new WellKnownAttribute("StartTime","StartTime", WK_STR+"StartTime");
  public static WellKnownAttribute WellKnownObjectName = new WellKnownAttribute("ObjectName","ObjectName", WK_STR+"ObjectName");
  public static WellKnownAttribute WellKnownHostID = new WellKnownAttribute("HostId","HostId", WK_STR+"HostId");
  public static WellKnownAttribute WellKnownCreationClassName = new WellKnownAttribute("CreationClassName","CreationClassName", WK_STR+"CreationClassName");  
  public static WellKnownAttribute WellKnownDescription = new WellKnownAttribute("Description","Description", WK_STR+"Description");  
  public static WellKnownAttribute WellKnownAlarmHighestSeverity = new WellKnownAttribute("AlarmHighestSeverity","AlarmHighestSeverity", WK_STR+"AlarmHighestSeverity");  
  
  public static WellKnownAttribute WellKnownLastUpdateTime = new WellKnownAttribute("LastUpdateTime", "LastUpdateTime", WK_STR+"LastUpdateTime");
  public static WellKnownAttribute WellKnownOperationalStatusLastChange = new WellKnownAttribute("OperationalStatusLastChange", "OperationalStatusLastChange", WK_STR+"OperationalStatusLastChange");          
  /**
   * For the four provider entries the name and the value suffix differ, so a map lookup for
   * WellKnownLogsProvider must use "CmmObject|ElementLogData", not "CmmObject|LogsProvider".
   */
  public static WellKnownAttribute WellKnownLogsProvider = new WellKnownAttribute("LogsProvider", "LogsProvider", WK_STR+"ElementLogData");
  public static WellKnownAttribute WellKnownStatesProvider = new WellKnownAttribute("StatesProvider", "StatesProvider", WK_STR+"ElementStateData");
  public static WellKnownAttribute WellKnownStatisticsProvider = new WellKnownAttribute("StatisticsProvider", "StatisticsProvider", WK_STR+"ElementStatisticalData");
  public static WellKnownAttribute WellKnownSettingsProvider = new WellKnownAttribute("SettingsProvider", "SettingsProvider", WK_STR+"ElementSettingData");
  
  public static WellKnownAttribute WellKnownHostIpAddress = new WellKnownAttribute("IpAddress", "IpAddress", WK_STR+"IpAddress");
  public static WellKnownAttribute WellKnownHostMonitoringStatus = new WellKnownAttribute("HostMonitoringStatus", "HostMonitoringStatus", WK_STR+"HostMonitoringStatus");
  public static WellKnownAttribute WellKnownHostConnectionStatus = new WellKnownAttribute("HostConnectionStatus", "HostConnectionStatus", WK_STR+"HostConnectionStatus");  
  public static WellKnownAttribute WellKnownHostPort = new WellKnownAttribute("HostPort", "HostPort", WK_STR+"HostPort");  
  
  public static WellKnownAttribute WellKnownProcessHandle = new WellKnownAttribute("ProcessHandle", "ProcessHandle", WK_STR+"ProcessHandle"); 
  public static WellKnownAttribute WellKnownProcessExecState = new WellKnownAttribute("ExecutionState", "ExecutionState", WK_STR+"ExecutionState");   
  public static WellKnownAttribute WellKnownProcessPriority = new WellKnownAttribute("Priority", "Priority", WK_STR+"Priority");
  public static WellKnownAttribute WellKnownProcessKernelModeTime = new WellKnownAttribute("KernelModeTime", "KernelModeTime", WK_STR+"KernelModeTime");
  public static WellKnownAttribute WellKnownProcessUserModeTime = new WellKnownAttribute("UserModeTime", "UserModeTime", WK_STR+"UserModeTime");
  
  public static WellKnownAttribute WellKnownJvmInstanceID = new WellKnownAttribute("InstanceID", "InstanceID", WK_STR+"InstanceID");

  public static WellKnownAttribute WellKnownAlarmKey = new WellKnownAttribute("AlarmKey", "AlarmKey", WK_STR+"AlarmKey");
  public static WellKnownAttribute WellKnownAlarmSeverity = new WellKnownAttribute("AlarmSeverity", "AlarmSeverity", WK_STR+"AlarmSeverity");
  public static WellKnownAttribute WellKnownAlarmTimeGenerated = new WellKnownAttribute("AlarmTimeGenerated", "AlarmTimeGenerated", WK_STR+"AlarmTimeGenerated");
  public static WellKnownAttribute WellKnownAlarmMonitoredObject = new WellKnownAttribute("AlarmMonitoredObject", "AlarmMonitoredObject", WK_STR+"AlarmMonitoredObject");
  public static WellKnownAttribute WellKnownAlarmMonitoredAttribute = new WellKnownAttribute("MonitoredAttribute", "MonitoredAttribute", WK_STR+"MonitoredAttribute");
  public static WellKnownAttribute WellKnownAlarmAttributeValue = new WellKnownAttribute("AlarmAttributeValue", "AlarmAttributeValue", WK_STR+"AlarmAttributeValue");
  public static WellKnownAttribute WellKnownAlarmAssociatedJob = new WellKnownAttribute("AlarmAssociatedJob", "AlarmAssociatedJob", WK_STR+"AlarmAssociatedJob");
  public static WellKnownAttribute WellKnownAlarmMessage = new WellKnownAttribute("AlarmMessage", "AlarmMessage", WK_STR+"AlarmMessage");
  public static WellKnownAttribute WellKnownAlarmStatus = new WellKnownAttribute("AlarmStatus", "AlarmStatus", WK_STR+"AlarmStatus");
  public static WellKnownAttribute WellKnownAlarmHost = new WellKnownAttribute("AlarmHost", "AlarmHost", WK_STR+"AlarmHost");
  
  public static WellKnownAttribute WellKnownTimeUnit = new WellKnownAttribute("TimeUnit", "TimeUnit", WK_STR+"TimeUnit");
  /**
   * The name "Code" is generic, and its key is "CmmObject|Code", with no mention of time units in
   * it.
   */
  public static WellKnownAttribute WellKnownTimeUnitCode = new WellKnownAttribute("Code", "Code", WK_STR+"Code");
  /**
   * Same value as WellKnownDescription, "CmmObject|Description"; because this field is initialized
   * later, its put replaces the earlier entry, so a map lookup returns this instance while both
   * fields stay usable.
   */
  public static WellKnownAttribute WellKnownTimeUnitDescription = new WellKnownAttribute("Description", "Description", WK_STR+"Description");


  /**
   * s becomes the name, d the description and v both the value and the map key; a later instance
   * built with an equal v silently replaces this one in the map.
   */
  public WellKnownAttribute(String s,String d,String v) { 
    name=s;description=d;value=v;
    wellKnownAttributes.put(v, this); 
  } 
  public String getName() { return name; }
  public String getDescription() { return description; }
  /**
   * The full prefixed string, the same one used as this instance's key in wellKnownAttributes.
   */
  public String getValue() { return value; }
}
