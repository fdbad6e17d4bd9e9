package com.sun.mfwk.console.clientApi;

import java.util.Map;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

/**
 * Exposes data and operations to facilitate the implementation of
 * a GUI.
 * <p>
 * The calls return data either as single values, as CompositeData
 * instances, or arrays of them.
 */

public interface ClientApiMBean {    
    
    /**
     * The ObjectName of the ClientApi MBean.
     */
   public static final String OBJECT_NAME = "com.sun.mfwk.console.mfwk_module:type=ClientApi,name=ClientApi";
    
    
    /**
     * A visible name that can be used to label the object in GUI
     * solutions.
     */
    public static final String ATTR_NAME =  "PrintableName";
    /**
     * The ObjectName of the object.
     */
    public static final String ATTR_OBJECT_NAME =  "ObjectName";
    /**
     * The Object Id (OID) of the object.
     */ 
    public static final String ATTR_OID =  "OID";
    
    /**
     * The hostname of the object.
     */ 
    public static final String ATTR_HOST_NAME =  "Hostname";
    
    /**
     * The domain of the object.
     */
    public static final String ATTR_DOMAIN =  "Domain";
    
    /**
     * The creation class name of the object.
     */
    public static final String ATTR_CLASS =  "CreationClassName";
    
    /**
     * The description of the object.
     */
    public static final String ATTR_DESCRIPTION =  "Description";
    
    /**
     * The product of the object.
     */
    public static final String ATTR_PRODUCT =  "Product";

    /** 
     * The highest alarm severity of this object and all of its children.
     */

    public static final String ATTR_ALARM_HIGH_SEV = "AlarmHighestSeverity";



    /** 
     * The alarm count of an object.
     */

    public static final String ATTR_ALARM_COUNT = "AlarmCount";

    /**
    * The type of the object.
    */
   public static final String ATTR_TYPE =  "Type";
    /**
     * The time this object started.
     */
    public static final String ATTR_START_TIME =  "StartTime";

    /**
     * The time when this object's attributes were last updated.
     */
    public static final String ATTR_LAST_UPDATE_TIME =  "LastUpdateTime";

    /**
     * The operational status of the object (OPERATIONAL_STATUS_* constants).
     */
    public static final String ATTR_OPERATIONAL_STATUS =  "OperationalStatus";

    /**
     * The time when the operational status was last changed.
     */
    public static final String ATTR_OPERATIONAL_STATUS_LAST_CHANGE =  "OperationalStatusLastChange";
        
    /**
     * The status of the object (STATUS_* constants):
     * OK (2), Warning (4), Fatal (8), Transition (16), Unknown (32)
     */
    
    public static final String ATTR_OBJECT_STATUS =  "ObjectStatus";
    /**
     * The labeled URI and the providers offered by the object for
     * logs, states, statistics and settings.
     */
    public static final String ATTR_LABELED_URI= "LabeledURI";
    public static final String ATTR_LOGS_PROVIDER  = "LogsProvider" ;
    public static final String ATTR_STATES_PROVIDER  = "StatesProvider" ;
    public static final String ATTR_STATISTICS_PROVIDER= "StatisticsProvider";
    public static final String ATTR_SETTINGS_PROVIDER= "SettingsProvider";

    /**
     * Host attributes.
     */

     public static final String ATTR_HOST_IPADDRESS = "IpAddress";
     public static final String ATTR_HOST_MONITORING_STATUS = "HostMonitoringStatus";
     public static final String ATTR_HOST_CONNECTION_STATUS = "HostConnectionStatus";
     public static final String ATTR_HOST_PORT = "HostPort";

     /**
    * The host identifier.
    */


    public static final String ATTR_HOSTID = "HostId";

    /**
    * Process attributes.
     */
    public static final String ATTR_PROCESS_HANDLE =              "ProcessHandle";
    public static final String ATTR_PROCESS_EXECSTATE  =          "ExecutionState";
    public static final String ATTR_PROCESS_PRIORITY  =           "Priority";
    public static final String ATTR_PROCESS_KERNEL_MODE_TIME  =   "KernelModeTime";
    public static final String ATTR_PROCESS_USER_MODE_TIME  =     "UserModeTime";

    /**
    * JVM attributes.
    */
    public static final String ATTR_JVM_INSTANCE_ID = "InstanceID";
    
    /**
     * The root CMM object of the object.
     */
    public static final String ATTR_CMM_ROOT = "CmmObject";

    /**
     * The delimiter to separate values
     */
    public static final String PATH_VALUE_DELIMITER = "|";
    public static final String ATTR_ALARM_KEY = "AlarmKey";
    public static final String ATTR_ALARM_MONITORED_OBJECT = "AlarmMonitoredObject";
    public static final String ATTR_ALARM_MONITORED_ATTRIBUTE = "MonitoredAttribute";
    public static final String ATTR_ALARM_ATTRIBUTE_VALUE = "AlarmAttributeValue";
    public static final String ATTR_ALARM_ASSOCIATED_JOB = "AlarmAssociatedJob";
    public static final String ATTR_ALARM_SEVERITY = "AlarmSeverity";
    public static final String ATTR_ALARM_TIME_GENERATED = "AlarmTimeGenerated";
    public static final String ATTR_ALARM_MESSAGE = "AlarmMessage";
    public static final String ATTR_ALARM_STATUS = "AlarmStatus";
    public static final String ATTR_ALARM_HOST = "AlarmHost";
    public static final String ATTR_THRESHOLD_JOB_KEY = "JobKey";
    public static final String ATTR_THRESHOLD_JOB_NAME = "Name";
    public static final String ATTR_THRESHOLD_JOB_STATUS = "Status";
    public static final String ATTR_THRESHOLD_JOB_DIRECTION="Direction";
    public static final String ATTR_THRESHOLD_JOB_OFFSET = "Offset";
    public static final String ATTR_THRESHOLD_JOB_VALUE = "Value";
    public static final String ATTR_THRESHOLD_JOB_ATTRIBUTES = "Attributes";
    public static final String ATTR_THRESHOLD_JOB_OBJECT = "Object";
    public static final String ATTR_THRESHOLD_JOB_SCHEDULE = "Schedule";
    public static final String ATTR_THRESHOLD_JOB_GRANULARITY = "Granularity";
    public static final String ATTR_THRESHOLD_JOB_SEVERITY = "Severity";
    public static final String ATTR_THRESHOLD_JOB_START_TIME = "StartTime";
    public static final String ATTR_THRESHOLD_JOB_STOP_TIME = "StopTime";
    public static final String ATTR_THRESHOLD_JOB_DAILY_START_TIMES = "DailyStartTimes";
    public static final String ATTR_THRESHOLD_JOB_DAILY_STOP_TIMES = "DailyStopTimes";
    public static final String ATTR_THRESHOLD_JOB_MONDAY_ACTIVE = "IsMondayActive";
    public static final String ATTR_THRESHOLD_JOB_TUESDAY_ACTIVE = "IsTuesdayActive";
    public static final String ATTR_THRESHOLD_JOB_WEDNESDAY_ACTIVE = "IsWednesdayActive";
    public static final String ATTR_THRESHOLD_JOB_THURSDAY_ACTIVE = "IsThursdayActive";
    public static final String ATTR_THRESHOLD_JOB_FRIDAY_ACTIVE = "IsFridayActive";
    public static final String ATTR_THRESHOLD_JOB_SATURDAY_ACTIVE = "IsSaturdayActive";
    public static final String ATTR_THRESHOLD_JOB_SUNDAY_ACTIVE = "IsSundayActive";
    public static final String ATTR_TIME_UNIT = "TimeUnit";
    public static final String ATTR_TIME_UNIT_CODE = "Code";
    public static final String ATTR_TIME_UNIT_DESCRIPTION = "Description";
    
    /**
     * The SEVERITY_DOWN int.
     */
    public static final int SEVERITY_DOWN = 2;
    /**
     * The SEVERITY_CRITICAL int.
     */
    public static final int SEVERITY_CRITICAL = 4;
    /**
     * The SEVERITY_MAJOR int.
     */
    public static final int SEVERITY_MAJOR = 8;
    /**
     * The SEVERITY_MINOR int.
     */
    public static final int SEVERITY_MINOR = 16;
    /**
     * The ALARM_STATUS_OPEN short.
     */
    public static final short ALARM_STATUS_OPEN = 1;
    /**
     * The ALARM_STATUS_ACKNOWLEDGED short.
     */
    public static final short ALARM_STATUS_ACKNOWLEDGED = 2;
    /**
     * The ALARM_STATUS_CLOSED short.
     */
    public static final short ALARM_STATUS_CLOSED = 3;

    /**
     * Operational Status Constants.
     */
     public static final int OPERATIONAL_STATUS_UNKNOWN = 0;
     /**
     * The OPERATIONAL_STATUS_OTHER int.
     */
    public static final int OPERATIONAL_STATUS_OTHER = 1;
    /**
     * The OPERATIONAL_STATUS_OK int.
     */
    public static final int OPERATIONAL_STATUS_OK = 2;
    /**
     * The OPERATIONAL_STATUS_DEGRADED int.
     */
    public static final int OPERATIONAL_STATUS_DEGRADED = 3;
    /**
     * The OPERATIONAL_STATUS_STRESSED int.
     */
    public static final int OPERATIONAL_STATUS_STRESSED= 4;
    /**
     * The OPERATIONAL_STATUS_PREDICTIVE_FAILURE int.
     */
    public static final int OPERATIONAL_STATUS_PREDICTIVE_FAILURE = 5;
    /**
     * The OPERATIONAL_STATUS_ERROR int.
     */
    public static final int OPERATIONAL_STATUS_ERROR = 6;
    /**
     * The OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR int.
     */
    public static final int OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = 7;
    /**
     * The OPERATIONAL_STATUS_STARTING int.
     */
    public static final int OPERATIONAL_STATUS_STARTING = 8;
    /**
     * The OPERATIONAL_STATUS_STOPPING int.
     */
    public static final int OPERATIONAL_STATUS_STOPPING = 9;
    /**
     * The OPERATIONAL_STATUS_STOPPED int.
     */
    public static final int OPERATIONAL_STATUS_STOPPED = 10;
    /**
     * The OPERATIONAL_STATUS_IN_SERVICE int.
     */
    public static final int OPERATIONAL_STATUS_IN_SERVICE = 11;
    /**
     * The OPERATIONAL_STATUS_NO_CONTACT int.
     */
    public static final int OPERATIONAL_STATUS_NO_CONTACT = 12;
    /**
     * The OPERATIONAL_STATUS_LOST_COMMUNICATION int.
     */
    public static final int OPERATIONAL_STATUS_LOST_COMMUNICATION = 13;
    /**
     * The OPERATIONAL_STATUS_ABORTED int.
     */
    public static final int OPERATIONAL_STATUS_ABORTED = 14;
    /**
     * The OPERATIONAL_STATUS_DORMANT int.
     */
    public static final int OPERATIONAL_STATUS_DORMANT = 15;
    /**
     * The OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR int.
     */
    public static final int OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = 16;
    /**
     * The OPERATIONAL_STATUS_COMPLETED int.
     */
    public static final int OPERATIONAL_STATUS_COMPLETED = 17;
    /**
     * The OPERATIONAL_STATUS_POWER_MODE int.
     */
    public static final int OPERATIONAL_STATUS_POWER_MODE = 18;


    /**
     * Object status
     */
     public static final int STATUS_OK = 2;
     /**
     * The STATUS_WARNING int.
     */
    public static final int STATUS_WARNING = 4;
    /**
     * The STATUS_FATAL int.
     */
    public static final int STATUS_FATAL = 8;
    /**
     * The STATUS_TRANSITION int.
     */
    public static final int STATUS_TRANSITION = 16;
    /**
     * The STATUS_UNKNOWN int.
     */
    public static final int STATUS_UNKNOWN = 32;

    /**
     * The EXECUTION_STATE_UNKNOWN int.
     */
    public static final int EXECUTION_STATE_UNKNOWN = 0;
    /**
     * The EXECUTION_STATE_OTHER int.
     */
    public static final int EXECUTION_STATE_OTHER = 1;
    /**
     * The EXECUTION_STATE_READY int.
     */
    public static final int EXECUTION_STATE_READY = 2;
    /**
     * The EXECUTION_STATE_RUNNING int.
     */
    public static final int EXECUTION_STATE_RUNNING = 3;
    /**
     * The EXECUTION_STATE_BLOCKED int.
     */
    public static final int EXECUTION_STATE_BLOCKED = 4;
    /**
     * The EXECUTION_STATE_SUSPENDED_BLOCKED int.
     */
    public static final int EXECUTION_STATE_SUSPENDED_BLOCKED = 5;
    /**
     * The EXECUTION_STATE_SUSPENDED_READY int.
     */
    public static final int EXECUTION_STATE_SUSPENDED_READY = 6;
    /**
     * The EXECUTION_STATE_TERMINATED int.
     */
    public static final int EXECUTION_STATE_TERMINATED = 7;
    /**
     * The EXECUTION_STATE_STOPPED int.
     */
    public static final int EXECUTION_STATE_STOPPED = 8;
    /**
     * The EXECUTION_STATE_GROWING int.
     */
    public static final int EXECUTION_STATE_GROWING = 9;
    /**
     * The EXECUTION_STATE_READY_BUT_RELINQUISHED_CPU int.
     */
    public static final int EXECUTION_STATE_READY_BUT_RELINQUISHED_CPU = 10;
    /**
     * The EXECUTION_STATE_HUNG int.
     */
    public static final int EXECUTION_STATE_HUNG = 11;

    public static final int TIMEUNIT_NANOSECONDS = 0;
    /**
     * The TIMEUNIT_MICROSECONDS int.
     */
    public static final int TIMEUNIT_MICROSECONDS = 1;
    /**
     * The TIMEUNIT_MILLISECONDS int.
     */
    public static final int TIMEUNIT_MILLISECONDS = 2;
    /**
     * The TIMEUNIT_SECONDS int.
     */
    public static final int TIMEUNIT_SECONDS = 3;
    /**
     * The TIMEUNIT_MINUTES int.
     */
    public static final int TIMEUNIT_MINUTES = 4;
    /**
     * The TIMEUNIT_HOURS int.
     */
    public static final int TIMEUNIT_HOURS = 5;
    /**
     * The TIMEUNIT_DAYS int.
     */
    public static final int TIMEUNIT_DAYS = 6;

    public static final String INSTALLED_PRODUCT_TYPE = "InstalledProduct";
    /**
     * The APPLICATION_SYSTEM_TYPE String value.
     */
    public static final String APPLICATION_SYSTEM_TYPE = "ApplicationSystem";
    /**
     * The SERVICE_TYPE String value.
     */
    public static final String SERVICE_TYPE = "Service";
    /**
     * The LOGICAL_COMPONENT_TYPE String value.
     */
    public static final String LOGICAL_COMPONENT_TYPE = "LogicalComponent";
    /**
     * The SOFTWARE_RESOURCE_TYPE String value.
     */
    public static final String SOFTWARE_RESOURCE_TYPE = "SoftwareResource";
    /**
     * The SERVICE_ACCESS_POINT_TYPE String value.
     */
    public static final String SERVICE_ACCESS_POINT_TYPE = "ServiceAccessPoint";
    /**
     * The OPERATING_SYSTEM_TYPE String value.
     */
    public static final String OPERATING_SYSTEM_TYPE = "OperatingSystem";
    /**
     * The PROCESS_TYPE String value. 
     */
    public static final String PROCESS_TYPE = "Process";
    /**
     * The JVM_TYPE String value.
     */
    public static final String JVM_TYPE = "Jvm";
    /**
     * The CLUSTER_TYPE String value.
     */
    public static final String CLUSTER_TYPE = "Cluster";
    /**
     * The DOMAIN_TYPE String value.
     */
    public static final String DOMAIN_TYPE = "Domain";
    /**
     * The HOST_TYPE String value.
     */
    public static final String HOST_TYPE = "Host";
    /**
     * The STATISTICAL_DATA_TYPE String value.
     */
    public static final String STATISTICAL_DATA_TYPE ="Statistic";
    /**
     * The SETTING_DATA_TYPE String value.
     */
    public static final String SETTING_DATA_TYPE = "Setting";
    /**
     * The LOG_TYPE String value.
     */
    public static final String LOG_TYPE = "log";

    // int types
    /**
     * The int TYPE_PRODUCT.
     */
    public static final int TYPE_PRODUCT = 2;
    /**
     * The int TYPE_APPLICATION.
     */
    public static final int TYPE_APPLICATION = 4;
    /**
     * The int TYPE_SERVICE.
     */
    public static final int TYPE_SERVICE = 8;
    /**
     * The int TYPE_COMPONENT.
     */
    public static final int TYPE_COMPONENT= 16;
    /**
     * The int TYPE_RESOURCE.
     */
    public static final int TYPE_RESOURCE = 32;
    /**
     * The int TYPE_ACCESSPOINT.
     */
    public static final int TYPE_ACCESSPOINT = 64;
    /**
     * The int TYPE_OPERATINGSYSTEM.
     */
    public static final int TYPE_OPERATINGSYSTEM = 128;
    /**
     * The int TYPE_PROCESS.
     */
    public static final int TYPE_PROCESS = 256;
    /**
     * The int TYPE_JVM.
     */
    public static final int TYPE_JVM = 512;
    /**
     * The int TYPE_CLUSTER.
     */
     public static final int TYPE_CLUSTER = 1024;  //2^10
     /**
     * The int TYPE_DOMAIN.
     */
    public static final int TYPE_DOMAIN = 2048;  //2^11
    /**
     * The int TYPE_HOST.
     */
    public static final int TYPE_HOST = 4096; // 2^12
    /**
     * The int TYPE_STATISTICAL_DATA.
     */
    public static final int TYPE_STATISTICAL_DATA = 8192; // 2^13
    /**
     * The int TYPE_SETTING_DATA.
     */
    public static final int TYPE_SETTING_DATA = 16384; // 2^14
    /**
     * The int TYPE_LOG.
     */
    public static final int TYPE_LOG = 32768; // 2^15
    /**
     * The int TYPE_UNKNOWN.
     */
    public static final int TYPE_UNKNOWN = 1 << 31; // highest bit



    public static final int HOST_CONNECTION_NORMAL = 1;
    /**
     * The HOST_CONNECTION_UNREACHABLE int.
     */
    public static final int HOST_CONNECTION_UNREACHABLE = 2;
    /**
     * The HOST_CONNECTION_UNKNOWN int.
     */
    public static final int HOST_CONNECTION_UNKNOWN = 4;

    public static final int HOST_MONITORING_ENABLED = 1;
    /**
     * The HOST_MONITORING_DISABLED int.
     */
    public static final int HOST_MONITORING_DISABLED = 2;
    /**
     * The HOST_MONITORING_UNKNOWN int.
     */
    public static final int HOST_MONITORING_UNKNOWN = 4;

    public static final int THRESHOLDJOB_STATUS_ACTIVE_ON_DUTY = 1;
    /**
     * The THRESHOLDJOB_STATUS_ACTIVE_OFF_DUTY int.
     */
    public static final int THRESHOLDJOB_STATUS_ACTIVE_OFF_DUTY = 2;
    /**
     * The THRESHOLDJOB_STATUS_SUSPENDED int.
     */
    public static final int THRESHOLDJOB_STATUS_SUSPENDED = 3;

    public static final int THRESHOLD_RISING = 0;
    /**
     * The THRESHOLD_FALLING int.
     */
    public static final int THRESHOLD_FALLING = 1;


    public static final Integer FORMAT_TIMEINTERVAL = new Integer(1);
    /**
     * The FORMAT_OTHER Integer value.
     */
    public static final Integer FORMAT_OTHER = new Integer(2);

    /**
     * The client API library version
     * @return The client API library version
     */
    String getVersion();
    
    
    /**
     * Get user preferences
     * @param username The user name
     * @return User preferences data
     * @throws InvalidArgumentException If the arguments are invalid
     * @throws UserPreferencesProcessingException If an error occurs processing user preferences
     * @throws OpenDataException If an error occurs creating the user preferences
     */
    public CompositeData getUserPreferences(String username) throws InvalidArgumentException, OpenDataException, UserPreferencesProcessingException;
    public void setUserPreferences(CompositeData userPreferences, String username) throws InvalidArgumentException, UserPreferencesProcessingException;
    
    
    /*************
     * MAIN I: obtain data using an OID (mainly for tree navigation)
     *************/

    /**
     * Retrieve data of an MFWK object
     * @param oid The oid of an object
     * @return The CompositeData describing the object
     * @throws OIDNotFoundException If an MFWK instance for the input OID cannot be found
     */
    CompositeData getNodeByOID(String oid) throws com.sun.mfwk.console.clientApi.OIDNotFoundException, InvalidArgumentException, OpenDataException;
    
    
    /**
     * Retrieve data of an MFWK object
     * @param oid The OID of an object
     * @param attributeNames An array of custom attributes of the object to be included in the data returned. Can be null
     * @return The CompositeData describing the requested object
     * @throws OIDNotFoundException If an MFWK instance for the input OID cannot be found
     */
    CompositeData getNodeByOID(String oid, String[] attributeNames) throws com.sun.mfwk.console.clientApi.OIDNotFoundException, InvalidArgumentException, OpenDataException;

    
    /**
     * Retrieve data of an MFWK object
     * @param on The ObjectName of an object
     * @return The CompositeData describing the request object
     * @throws ONNotFoundException If an MFWK instance for the input ObjectName cannot be found
     */
    CompositeData getNodeByON(String on) throws com.sun.mfwk.console.clientApi.ONNotFoundException, InvalidArgumentException, OpenDataException;
    
    
    /**
     * Retrieve data of an MFWK object
     * @param on The ObjectName of an object
     * @param attributeNames An array of custom attributes of the object to be included in the data returned. Can be null
     * @return The CompositeData describing the requested object
     * @throws ONNotFoundException If an MFWK instance for the input ObjectName cannot be found
     */
    CompositeData getNodeByON(String on, String[] attributeNames) throws com.sun.mfwk.console.clientApi.ONNotFoundException, InvalidArgumentException, OpenDataException;

    
    /**
     * Retrieve data of one or more MFWK objects
     * @param oid The OID of an object
     * @param typeFilter One or more object types to be retrieved. The types are defined by the TYPE_* constants
     * @param startIndex The start index of the objects to retrieve. Can be null
     * @param count The number of objects to retrieve (equivalent to SQL Limit). Can be null
     * @param attributeNames An array of custom attributes of the specified objects to be included in the data returned. Can be null
     * @return An array of CompositeData describing the requested objects
     * @throws com.sun.mfwk.console.clientApi.OIDNotFoundException If an MFWK instance for the input OID cannot be found or parsed
     * @throws InvalidArgumentException If an input parameter is not valid
     */ 
    CompositeData[] getChildren(String oid, Integer typeFilter, Integer startIndex, Integer count, String[] attributeNames) throws OIDNotFoundException, InvalidArgumentException, OpenDataException;

    
    /**
     * Retrieve data of one or more MFWK objects
     * @param oid The OID of an object
     * @param typeFilter One or more object types to be retrieved. The types are defined by the TYPE_* constants
     * @param count The number of objects to retrieve (equivalent to SQL Limit). Can be null
     * @param attributeNames An array of custom attributes of the specified objects to be included in the data returned. Can be null
     * @return An array of CompositeData describing the requested objects
     * @throws com.sun.mfwk.console.clientApi.OIDNotFoundException If an MFWK instance for the input OID cannot be found or parsed
     */ 
    CompositeData[] getChildren(String oid, Integer typeFilter, Integer count, String[] attributeNames) throws OIDNotFoundException, OpenDataException;


    /**
     * Retrieve the oid of one or more MFWK objects
     * @param oid OID of an object
     * @param typeFilter One or more object types to be retrieved. The types are defined by the TYPE_* constants
     * @param startIndex The offset in the collection of the objects to retrieve. Can be null
     * @param count The number of objects to retrieve (equivalent to SQL Limit). Can be null
     * @return An array of OIDs
     * @throws com.sun.mfwk.console.clientApi.OIDNotFoundException If an MFWK instance for the input OID cannot be found or parsed
     */ 
    String[] getChildrenOID(String oid, Integer typeFilter, Integer startIndex, Integer count) throws OIDNotFoundException, InvalidArgumentException;

    
    /**
     * Retrieve the oid of one or more MFWK objects
     * @param oid OID of an object
     * @param typeFilter One or more object types to be retrieved. The types are defined by the TYPE_* constants
     * @param count The number of objects to retrieve (equivalent to SQL Limit). Can be null
     * @return  An array of OIDs
     * @throws OIDNotFoundException If an MFWK instance for the input OID cannot be found or parsed
     */ 
    String[] getChildrenOID(String oid, Integer typeFilter, Integer count) throws OIDNotFoundException;


    /**
     * Retrieve the number of children of the object specified by the OID
     * @param oid The OID of an object
     * @param typeFilter One or more object types to be counted. Can be null. The types are defined by the TYPE_* constants
     * @param depth Recursive depth of children counted. Can be null
     * @param flags Used as integer bitmask. Can be null
     * @return The number of children
     * @throws OIDNotFoundException If an MFWK instance for the input OID cannot be found or parsed
     */
    
    Integer getChildrenCount(String oid, Integer typeFilter, Integer depth, Integer flags) throws com.sun.mfwk.console.clientApi.OIDNotFoundException, InvalidArgumentException;


    /**
     * Get the parent OID of the input object.
     * @param oid The OID of an object
     * @return The parent OID
     * @throws OIDNotFoundException If an MFWK instance for the input OID cannot be found
     */ 
    String getParentOID(String oid) throws OIDNotFoundException, InvalidArgumentException;


    /**
     * Get the parent of the input object.
     * @param oid The OID of an object
     * @return The CompositeData parent object
     * @throws com.sun.mfwk.console.clientApi.OIDNotFoundException If an MFWK instance for the input OID cannot be found
     */ 
    CompositeData getParent(String oid) throws OIDNotFoundException, InvalidArgumentException, OpenDataException;
    
    
    /**
     * Get the parent of the input object.
     * @param oid Oid of an object
     * @param attributeNames An array of custom attributes of the parent object to include in the data returned. Can be null
     * @return The CompositeData parent object
     * @throws com.sun.mfwk.console.clientApi.OIDNotFoundException If an MFWK instance for the input OID cannot be found
     */ 
    CompositeData getParent(String oid, String[] attributeNames) throws OIDNotFoundException, InvalidArgumentException, OpenDataException;
    
    
    /**
     * Get the oid of an object starting from its ObjectName.
     * @param on The ObjectName of an object
     * @return The OID of the object
     * @throws com.sun.mfwk.console.clientApi.ONNotFoundException If an MFWK instance for the input ObjectName cannot be found
     */ 

    String getOIDFromON(String on) throws com.sun.mfwk.console.clientApi.ONNotFoundException, InvalidArgumentException;

    
    /**
     * Get the ObjectName of an object starting from its oid.
     * @param oid The OID of an object
     * @return The ObjectName
     * @throws com.sun.mfwk.console.clientApi.OIDNotFoundException If an MFWK instance for the input OID cannot be found
     */ 
    String getONFromOID(String oid) throws com.sun.mfwk.console.clientApi.OIDNotFoundException, InvalidArgumentException;



    /**
     * Get the objects used by the input object.
     * @param oid The OID of an object
     * @param typeFilter Can be null
     * @param flags Used as integer bitmask. Can be null
     * @param attributeNames An array of custom attributes of the used objects to be returned. Can be null
     * @return The CompositeData of the used objects
     * @throws OIDNotFoundException If the OID cannot be found
     * */
    CompositeData[] getUsedNodes(String oid, Integer typeFilter, Integer flags, String[] attributeNames) throws OIDNotFoundException, InvalidArgumentException, OpenDataException;

    
    /**
     * Get the OIDs of the objects used by the input object.
     * @param oid The OID of an object
     * @param typeFilter Can be null
     * @param flags Used as an integer bitmask. Can be null
     * @return An array of OIDs
     * @throws OIDNotFoundException If the OID cannot be found
     * */
    String[] getUsedNodesOID(String oid, Integer typeFilter, Integer flags) throws OIDNotFoundException, InvalidArgumentException;


    /**
     * Get the user objects of the input object.
     * @param oid The OID of an object
     * @param typeFilter Can be null
     * @param flags Used as an integer bitmask. Can be null
     * @param attributeNames An array of custom attributes of the user objects to be returned. Can be null
     * @return The CompositeData of the user objects
     * @throws OIDNotFoundException If the OID cannot be found
     * */
    CompositeData[] getUserNodes(String oid, Integer typeFilter, Integer flags, String[] attributeNames) throws OIDNotFoundException, InvalidArgumentException, OpenDataException;
    
    
    /**
     * Get the OIDs of the user objects of the input object.
     * @param oid The OID of an object
     * @param typeFilter Can be null
     * @param flags Used as an integer bitmask. Can be null
     * @return An array of OIDs
     * @throws OIDNotFoundException If the OID cannot be found
     * */
    String[] getUserNodesOID(String oid, Integer typeFilter, Integer flags) throws OIDNotFoundException, InvalidArgumentException;


    /**
     * Get the hostname responsible for the input object.
     * @param oid The OID of an object
     * @return The hostname responsible for the input object
     * @throws OIDNotFoundException If an MFWK instance for the input OID cannot be found or parsed
     */ 
    String getHostByOID(String oid) throws OIDNotFoundException, InvalidArgumentException;

    
    /**
     * Retrieve the list of hosts.
     * @param startIndex The start index of the hosts to retrieve. Can be null
     * @param count The number of hosts to retrieve. Can be null
     * @param attributeNames An array of custom attributes to include in the data returned. Can be null
     * @return The CompositeData of the hosts
     */ 
    CompositeData[] getHosts(Integer startIndex, Integer count, String[] attributeNames) throws OpenDataException;


    /**
     * Retrieve the list of objects which lie on the input hostname
     * @param hostname The name of a host
     * @param typeFilter One or more object types to be retrieved. The types are defined by the TYPE_* constants
     * @param count The number of objects to retrieve (equivalent to SQL Limit). Can be null
     * @param attributeNames An array of custom attributes of the specified objects to include in the data returned. Can be null
     * @return The CompositeData of the objects which lie on the host
     * @throws HostNotFoundException If the hostname cannot be found
     */ 
    CompositeData[] getNodesByHost(String hostname, Integer typeFilter, Integer count, String[] attributeNames) throws HostNotFoundException, InvalidArgumentException, OpenDataException;


    /**
     * Retrieve the list of OIDs of objects which lie on the input hostname.
     * @param hostname The name of a host
     * @param typeFilter One or more object types to be retrieved. The types are defined by the TYPE_* constants
     * @param count The number of objects to retrieve (equivalent to SQL Limit). Can be null
     * @return An array of OID of the objects which lie on the host
     * @throws HostNotFoundException If the hostname cannot be found
     */ 
    String[] getNodesOIDByHost(String hostname, Integer typeFilter, Integer count) throws HostNotFoundException, InvalidArgumentException;


    /**
     * Add a host.
     * @param hostname The name of the host
     * @param ipAddress IP Address of the host
     * @param port The port number
     * @param monitoringStatus The monitoring status of the host (HOST_MONITORING_* constants)
     * @throws InvalidArgumentException If a provided argument is invalid
     * @throws HostProcessingException If an error occurs during the processing
     */
        void addHost(String hostname, String ipAddress, Integer port,Integer monitoringStatus) throws InvalidArgumentException, HostProcessingException;

    
    /**
     * Add a host.
     * @param hostname The name of the host
     * @param ipAddress IP Address of the host
     * @param description Description of the host
     * @param port The port number
     * @param monitoringStatus The monitoring status of the host (HOST_MONITORING_* constants)
     * @throws InvalidArgumentException If a provided argument is invalid
     * @throws HostProcessingException If an error occurs during the processing
     */
    void addHost(String hostname, String ipAddress, String description, Integer port,Integer monitoringStatus) throws InvalidArgumentException, HostProcessingException;	
    

   /**
    * Remove a host.
    * @param hostname The name of the host
    * @throws InvalidArgumentException If a provided argument is invalid
    * @throws HostNotFoundException If the host cannot be found
    * @throws HostProcessingException If an error occurs during the processing
    */
    void removeHost(String hostname) throws InvalidArgumentException, HostNotFoundException, HostProcessingException;	

    
   /**
    * Suspend (set the status to HOST_MONITORING_DISABLED) or resume (set the status to HOST_MONITORING_ENABLED) the monitoring of the input host.
    * @param hostname The name of a host
    * @param monitoringStatus The monitoring status of the host (HOST_MONITORING_* constants)
    * @throws InvalidArgumentException If a provided argument is invalid
    * @throws HostNotFoundException If the host cannot be found
    * @throws HostProcessingException If an error occurs during the processing
    */
    void setHostMonitoringStatus(String hostname, Integer monitoringStatus) throws InvalidArgumentException, HostNotFoundException, HostProcessingException;	


    /**
    * Test the connectivity of the specified host.
    * @param hostname The name of a host
    * @param timeout The time to wait for the host's response. Can be null
    * @return True if the host could be reached
    */
    Boolean testHostConnectivity(String hostname, Integer timeout) throws InvalidArgumentException;

    /************
     * MAIN II: Get data using various other selection criteria
     ************/

    /**
     * Get the types of the monitored objects.
     * @return An array of Strings with the type of the monitored objects
     */ 
    String[] getMonitoredObjectsType();


    /**
     * Get all MFWKObjects of the agent.
     * @param typeFilter One or more object types to be retrieved. The types are defined by the TYPE_* constants
     * @param count The number of objects to retrieve (equivalent to SQL Limit). Can be null
     * @param attributeNames An array of custom attributes of the object to be included in the data returned. Can be null
     * @return An array of CompositeData describing the objects
     */ 
    CompositeData[] getNodes(Integer typeFilter, Integer count, String[] attributeNames) throws OpenDataException;


    /**
     * Get all OIDs of the MFWKObjects of the agent.
     * @param typeFilter One or more object types to be retrieved. The types are defined by the TYPE_* constants
     * @param count The number of objects to retrieve (equivalent to SQL Limit). Can be null
     * @return An array of OIDs of the objects
     */ 
    String[] getNodesOID(Integer typeFilter, Integer count);


    /**
     * Get all defined threshold jobs.
     * @return An array containing the current threshold jobs.
     * Each CompositeData holds the ATTR_THRESHOLD_JOB_* fields.
     */
    
    CompositeData[] getThresholdJobs() throws OpenDataException;

    /**
     * Get the definition of a threshold job.
     * @param jobKey The key of a threshold job
     * @return The job's definition, holding the ATTR_THRESHOLD_JOB_* fields
     * @throws ThresholdJobNotFoundException If the threshold job cannot be found
     */
    
    CompositeData getThresholdJob(String jobKey) throws ThresholdJobNotFoundException, InvalidArgumentException, OpenDataException;
    
    /**
     * Get the object monitored by a threshold job.
     * @param jobKey The key of a threshold job
     * @return The CompositeData of the monitored object
     * @throws ThresholdJobNotFoundException If the threshold job cannot be found
     */
    CompositeData getThresholdMonitoredNode(String jobKey) throws ThresholdJobNotFoundException, InvalidArgumentException, OpenDataException;
    
    String getThresholdMonitoredNodeOID(String jobKey) throws ThresholdJobNotFoundException, InvalidArgumentException;
    
    CompositeData[] getThresholdJobsByNode(String oid, Boolean excludeChildrenJobsFlag) throws OIDNotFoundException, InvalidArgumentException, OpenDataException;
    
    // threshold jobs of an object for one of its attributes
    CompositeData[] getThresholdJobsByAttribute(String oid, String attributeName) throws OIDNotFoundException, AttributeNotFoundException, InvalidArgumentException, OpenDataException;

    
    /**
     * Create a threshold job.
     * @param name The name of the job
     * @param direction The direction of the threshold:
     * THRESHOLD_RISING (0) : rising
     * THRESHOLD_FALLING (1) : falling
     * @param schedule The definition of the job's schedule
     * @param attribute The numeric attribute's name
     * @param attributes The numeric attribute's names
     * @param offset The offset for the threshold
     * @param granularity The job's granularity
     * @param value The value of the threshold
     * @param severity The severity of the threshold alarms that will be launched by the job:
     * SEVERITY_MINOR (16) : minor alarm
     * SEVERITY_MAJOR (8) : major alarm
     * SEVERITY_CRITICAL (4) : critical alarm
     * SEVERITY_DOWN (2) : service down alarm
     * @throws OIDNotFoundException  If the OID cannot be found
     * @throws InvalidArgumentException  If an invalid argument is passed
     * @throws AttributeNotFoundException  If the attribute cannot be found
     */
    
    
    void createThresholdJob(
        String name,
        Integer direction,
        CompositeData schedule,
        String attribute,
        String[] attributes,
        Object offset,
        Integer granularity,
        Object value,
        Integer severity) throws OIDNotFoundException, InvalidArgumentException, AttributeNotFoundException, ThresholdJobProcessingException;
        
        
    /**
     * Delete the input threshold jobs.
     * @param jobKeys The array of job keys
     * @return The CompositeData stating the OK's and NOK's
     */
    CompositeData deleteThresholdJobs(String[] jobKeys) throws InvalidArgumentException, OpenDataException, ThresholdJobProcessingException;

    /**
     * Suspend the input threshold jobs.
     * @param jobKeys The array of job keys
     * @return The CompositeData stating the OK's and NOK's
     */
     CompositeData suspendThresholdJobs(String[] jobKeys) throws InvalidArgumentException, OpenDataException, ThresholdJobProcessingException;

    /**
     * Resume the input threshold jobs.
     * @param jobKeys The array of job keys
     * @return The CompositeData stating the OK's and NOK's
     */
     CompositeData resumeThresholdJobs(String[] jobKeys) throws InvalidArgumentException, OpenDataException, ThresholdJobProcessingException;


    /**
     * Get all objects on which it is possible to perform a threshold.
     * @return The array with all ObjectNames
     */ 
    String[] getObservableObjectsON();


    /**
     * Get all objects on which it is possible to perform a threshold.
     * @return The array with all OIDs
     */ 
    String[] getObservableObjectsOID();


    /** 
     * Get all observable attributes for an object.
     * @param oid The OID of an object
     * @return The array with all the observable attributes of an object
     * @throws OIDNotFoundException  If the OID cannot be found
     * @throws InvalidArgumentException  If an invalid argument is passed
     */
    String[] getObservableAttributes(String oid) throws OIDNotFoundException, InvalidArgumentException;


    /**
     * Get all objects which can be observed via a threshold job.
     * @param oid The OID of an object
     * @param typeFilter One or more object types to be retrieved. The types are defined by the TYPE_* constants
     * @param attributeNames An array of custom attributes of the specified objects to be returned. Can be null
     * @return The CompositeData of the objects which may be alarmed via threshold jobs
     * @throws OIDNotFoundException  If the OID cannot be found
     * @throws InvalidArgumentException  If an invalid argument is passed
     */
     CompositeData[] getObservableObjects(String oid, Integer typeFilter, String[] attributeNames) throws OIDNotFoundException, InvalidArgumentException, OpenDataException;

    /**
     * Get all objects which can be observed via a threshold job.
     * @param oid The OID of an object
     * @param attributeNames An array of custom attributes of the specified objects to be returned. Can be null
     * @return The CompositeData of the objects which may be alarmed via threshold jobs
     * @throws OIDNotFoundException  If the OID cannot be found
     * @throws InvalidArgumentException  If an invalid argument is passed
     */
    CompositeData[] getObservableObjects(String oid, String[] attributeNames) throws OIDNotFoundException, InvalidArgumentException, OpenDataException;
    
    /************
     * MAIN III: Alarm Interface
     ************/

    /**
     * Get all current alarms.
     * @return The array of the current alarms.
     * Each CompositeData holds the ATTR_ALARM_* fields.
     */
    CompositeData[] getAlarms() throws OpenDataException;
    
    
    /**
     * Get all alarms of a certain severity level
     * @param severity The severity of the alarms
     * @return The array of the current alarms
     */
    
    CompositeData[] getAlarms(Integer severity) throws OpenDataException;

    
    /**
     * Get the total count of all pending alarms
     * @return The total count of all pending alarms
     */ 
    Integer getAlarmsCount();

    
    /**
     * Get the total count of all pending alarms of a certain severity
     * @param severity The severity of the alarms
     * @return An integer value of all pending alarms of a certain severity
     */ 
    Integer getAlarmsCount(Integer severity);


    /**
     * Get current threshold alarms for the input jobkey.
     * @param jobKey The key of a threshold job
     * @return The array of the alarms.
     * Each CompositeData holds the ATTR_ALARM_* fields.
     * @throws ThresholdJobNotFoundException If the threshold job cannot be found
     */

    CompositeData[] getAlarmsByJob(String jobKey) throws ThresholdJobNotFoundException, InvalidArgumentException, OpenDataException;

    
    /**
     * Get current threshold alarms for the input jobkey.
     * @param jobKey The key of a threshold job
     * @param severity The severity of the alarm:
     * SEVERITY_MINOR (16)
     * SEVERITY_MAJOR (8)
     * SEVERITY_CRITICAL (4)
     * SEVERITY_DOWN (2)
     * @return The array of the alarms.
     * Each CompositeData holds the ATTR_ALARM_* fields.
     * @throws ThresholdJobNotFoundException If the threshold job cannot be found
     */
    
    CompositeData[] getAlarmsByJob(String jobKey, Integer severity) throws ThresholdJobNotFoundException, InvalidArgumentException, OpenDataException;

    
    /**
     * Get the total count of pending alarms for the input jobkey.
     * @param jobKey The key of a threshold job
     * @param severity The severity of the alarm (SEVERITY_* constants)
     * @return An integer for the total count
     * @throws ThresholdJobNotFoundException If the threshold job cannot be found
     */
    Integer getAlarmsCountByJob(String jobKey, Integer severity) throws ThresholdJobNotFoundException, InvalidArgumentException;

    /**
     * Get the total count of pending alarms for the input jobkey.
     * @param jobKey The key of a threshold job
     * @return An integer for the total count
     * @throws ThresholdJobNotFoundException If the threshold job cannot be found
     */
    Integer getAlarmsCountByJob(String jobKey) throws ThresholdJobNotFoundException, InvalidArgumentException;

    /**
     * Get pending alarms related with the input OID, if any.
     * @param oid The OID of an object
     * @return The array of pending Alarms. Each CompositeData holds the ATTR_ALARM_* fields.
     * @throws OIDNotFoundException If an MFWK instance for the input OID cannot be found or parsed
     */ 
    CompositeData[] getAlarmsByOID(String oid) throws OIDNotFoundException, InvalidArgumentException, OpenDataException;
    
    
    /**
     * Get pending alarms related with the input OID, if any.
     * @param oid The OID of an object
     * @param severity The severity of the alarm (SEVERITY_* constants)
     * @return The array of pending Alarms. Each CompositeData holds the ATTR_ALARM_* fields.
     */
    CompositeData[] getAlarmsByOID(String oid, Integer severity) throws OIDNotFoundException, InvalidArgumentException, OpenDataException;


    /**
     * For a given oid, get the highest severity among the pending alarms.
     * @param oid The OID of an object
     * @param typeFilter One or more object types. The types are defined by the TYPE_* constants
     * @return The highest severity among the alarms (SEVERITY_* constants)
     * @throws OIDNotFoundException  If the OID cannot be found
     * @throws InvalidArgumentException  If an invalid argument is passed
     */
     Integer getHighestSeverityByOID(String oid, Integer typeFilter, Integer severityScaleType, Boolean unit) throws OIDNotFoundException, InvalidArgumentException;

    /**
     * Get the total count of pending alarms related with the input OID, if any.
     * @param oid The OID of an object
     * @param severity The severity of the alarms
     * @return An integer for the total count
     * @throws OIDNotFoundException  If the OID cannot be found
     */
    Integer getAlarmsCountByOID(String oid, Integer severity) throws OIDNotFoundException, InvalidArgumentException;

    /**
     * Get the total count of pending alarms related with the input OID, if any.
     * @param oid The OID of an object
     * @return An integer for the total count
     * @throws OIDNotFoundException  If the OID cannot be found
     */
     Integer getAlarmsCountByOID(String oid) throws OIDNotFoundException, InvalidArgumentException;
     
    /**
     * Get an alarm data for the input alarm key.
     * @param alarmKey The key of the alarm
     * @return An alarm data holding the ATTR_ALARM_* fields.
     * @throws AlarmKeyNotFoundException If the input alarm key does not correspond to any pending alarm
     */
    CompositeData getAlarm(String alarmKey) throws AlarmKeyNotFoundException, InvalidArgumentException, OpenDataException;

    /**
     * Delete pending alarms using their alarm keys.
     * @param alarmKeys The array of Alarm Keys
     * @return A CompositeData containing the OK's and NOK's
     */
     CompositeData deleteAlarms(String[] alarmKeys) throws InvalidArgumentException, OpenDataException, AlarmProcessingException;

    
    /**
     * Acknowledge pending alarms using their alarm keys.
     * @param alarmKeys The array of Alarm Keys
     * @return A CompositeData containing the OK's and NOK's
     */
     CompositeData acknowledgeAlarms(String[] alarmKeys) throws InvalidArgumentException, OpenDataException, AlarmProcessingException;
     
     
    /**
     * Get the special attributes.
     * @return The map of the special attributes
     */
     Map getSpecialAttributes();



   }
