/*
 * Type of a managed element, given to the managed element server when an element is created. Each
 * constant stands for one CMM class, and toString() gives that class's creation class name, e.g.
 * CMM_APPLICATION_SYSTEM gives "CMM_ApplicationSystem"; the server finds the types by that name.
 */
package com.sun.mfwk.instrum.server;

/**
 * Type of the managed elements.
 */
public class MfManagedElementType {
    /**
     * Creation class names indexed by each constant's number. A name's position here is the only
     * thing tying it to a constant, so the entry at index 68 belongs to the constant built with
     * 68. The array holds 116 entries, covering numbers 0 through 115.
     */
    private static final String[] names = {
        "CMM_ApplicationSystem",
        "CMM_ApplicationSystemSetting",
        "CMM_ApplicationSystemStats",
        "CMM_ApplicationSystemWatchdogStats",
        "CMM_CacaoApplicationSystemStats",
        "CMM_CacaoServiceAccessURIStats",
        "CMM_ClusteringSAP",
        "CMM_ClusteringService",
        "CMM_CommonDatabase",
        "CMM_CommonDatabaseStats",
        "CMM_ConnectionPool",
        "CMM_ConnectionPoolSetting",
        "CMM_ConnectionPoolStats",
        "CMM_ConnectionQueue",
        "CMM_ConnectionQueueStats",
        "CMM_DatabaseResourceStats",
        "CMM_DatabaseServiceStats",
        "CMM_DatabaseSystem",
        "CMM_DBCacheStats",
        "CMM_DnsCache",
        "CMM_DnsCacheStats",
        "CMM_FileCache",
        "CMM_FileCacheStats",
        "CMM_HPUXProcess",
        "CMM_HPUXProcessStats",
        "CMM_HTTPListenerStats",
        "CMM_HTTPResponsesStats",
        "CMM_J2eeEJBModule",
        "CMM_J2eeResource",
        "CMM_J2eeServlet",
        "CMM_J2eeWebModule",
        "CMM_JDBCRemoteServiceAccessPoint",
        "CMM_KeepAliveSetting",
        "CMM_KeepAliveStats",
        "CMM_LDAPRemoteServiceAccessPoint",
        "CMM_LinuxProcess",
        "CMM_LinuxProcessStats",
        "CMM_LogicalComponent",
        "CMM_LogicalComponentSetting",
        "CMM_LogicalComponentStats",
        "CMM_MQDestinationQueue",
        "CMM_MQDestinationQueueSetting",
        "CMM_MQDestinationQueueStats",
        "CMM_MQDestinationTopic",
        "CMM_MQDestinationTopicSetting",
        "CMM_MQDestinationTopicStats",
        "CMM_MQServiceAccessURIStats",
        "CMM_ProcessStats",
        "CMM_PSServiceSetting",
        "CMM_PSServiceStats",
        "CMM_QueueTimeout",
        "CMM_QueueTimeoutSetting",
        "CMM_QueueTimeoutStats",
        "CMM_RemoteServiceAccessPoint",
        "CMM_RemoteServiceAccessPointStats",
        "CMM_RFC2605ApplicationSystemSetting",
        "CMM_RFC2605ApplicationSystemStats",
        "CMM_RFC2605RemoteServiceAccessPointStats",
        "CMM_RFC2605ServiceAccessURIStats",
        "CMM_RFC2788ApplicationSystemSetting",
        "CMM_RFC2788ApplicationTableStats",
        "CMM_RFC2788AssocTable",
        "CMM_Service",
        "CMM_ServiceAccessBySAPStats",
        "CMM_ServiceAccessURI",
        "CMM_ServiceAccessURISetting",
        "CMM_ServiceAccessURIStats",
        "CMM_ServiceSetting",
        "CMM_ServiceStats",
        "CMM_SessionPool",
        "CMM_SessionPoolSetting",
        "CMM_SessionPoolStats",
        "CMM_SoftwareResource",
        "CMM_SoftwareResourceSetting",
        "CMM_SoftwareResourceStats",
        "CMM_SolarisProcess",
        "CMM_SolarisProcessStats",
        "CMM_StatisticalRuntimeOverview",
        "CMM_SWRAllocationStats",
        "CMM_SWRBuffer",
        "CMM_SWRBufferSetting",
        "CMM_SWRBufferStats",
        "CMM_SWRCache",
        "CMM_SWRCacheSetting",
        "CMM_SWRDatabase",
        "CMM_SWRFile",
        "CMM_SWRIOStats",
        "CMM_SWRLimitSetting",
        "CMM_SWRLimitStats",
        "CMM_SWRPoolSetting",
        "CMM_SWRProtocolEndPoint",
        "CMM_SWRQueue",
        "CMM_SWRQueueSetting",
        "CMM_SWRQueueStats",
        "CMM_SWRRemoteInterface",
        "CMM_SWRUsageStats",
        "CMM_ThreadPool",
        "CMM_ThreadPoolSetting",
        "CMM_ThreadPoolStats",
        "CMM_UnixProcess",
        "CMM_UnixProcessStats",
        "CMM_VirtualServer",
        "CMM_VirtualServerSetting",
        "CMM_VirtualServerWebModuleStats",
        "CMM_WebModuleStats",
        "CMM_WindowsProcess",
        "CMM_WindowsProcessStats",
        "CMM_WSConnectionPoolJDBCStats",
        "CMM_WSServletCacheSetting",
        "CMM_WSServletCacheStats",
        "CMM_WSSessionReplication",
        "CMM_WSSessionReplicationSetting",
        "CMM_WSSessionReplicationStats",
        "CMM_JVM",
        "CMM_JVMJSR174ExtStats",
        "CMM_Capabilities"
    };

    /**
     * Index into names. It is the only state, and equals and hashCode look at nothing else.
     */
    private int value;

    /**
     * Protected, so only this class, its package and subclasses can create values. The number is
     * stored without being checked against names, so a value outside 0 to 115 is accepted here and
     * fails only when toString indexes the array, with ArrayIndexOutOfBoundsException.
     */
    protected MfManagedElementType(int value) {
        this.value = value;
    }

    /**
     * Two types are equal when their numbers match. A subclass instance passes the instanceof
     * test, so one built with 68 equals CMM_SERVICE_STATS. null fails instanceof and yields false.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof MfManagedElementType)) {
            return false;
        }
        return ((MfManagedElementType) obj).value == value;
    }

    /**
     * Returns the number itself, which keeps equal types at equal hash codes; for example,
     * CMM_THREAD_POOL hashes to 96.
     */
    public int hashCode() {
        return value;
    }

    /**
     * Looks the name up by number: CMM_SERVICE_STATS holds 68 and returns names[68],
     * "CMM_ServiceStats". The string keeps the mixed case stored in names, not the upper-case
     * spelling of the constant.
     */
    public String toString() {
        return names[value];
    }

    /**
     * Static fields initialize in text order, so names is assigned before these constants. The
     * constructor never reads names, so the order matters only to toString, which runs later.
     */
    public static final MfManagedElementType CMM_APPLICATION_SYSTEM = new MfManagedElementType(0);

    public static final MfManagedElementType CMM_APPLICATION_SYSTEM_SETTING = new MfManagedElementType(1);

    public static final MfManagedElementType CMM_APPLICATION_SYSTEM_STATS = new MfManagedElementType(2);

    public static final MfManagedElementType CMM_APPLICATION_SYSTEM_WATCHDOG_STATS = new MfManagedElementType(3);

    public static final MfManagedElementType CMM_CACAO_APPLICATION_SYSTEM_STATS = new MfManagedElementType(4);

    /**
     * Number 5 maps to "CMM_CacaoServiceAccessURIStats". The two Cacao entries sit between the
     * application system group at 0 to 3 and the clustering pair at 6 and 7.
     */
    public static final MfManagedElementType CMM_CACAO_SERVICE_ACCESS_URI_STATS = new MfManagedElementType(5);

    public static final MfManagedElementType CMM_CLUSTERING_SAP = new MfManagedElementType(6);

    public static final MfManagedElementType CMM_CLUSTERING_SERVICE = new MfManagedElementType(7);

    public static final MfManagedElementType CMM_COMMON_DATABASE = new MfManagedElementType(8);

    public static final MfManagedElementType CMM_COMMON_DATABASE_STATS = new MfManagedElementType(9);

    public static final MfManagedElementType CMM_CONNECTION_POOL = new MfManagedElementType(10);

    public static final MfManagedElementType CMM_CONNECTION_POOL_SETTING = new MfManagedElementType(11);

    /**
     * Number 12 gives "CMM_ConnectionPoolStats", the last of the connection pool triple at 10, 11
     * and 12.
     */
    public static final MfManagedElementType CMM_CONNECTION_POOL_STATS = new MfManagedElementType(12);

    public static final MfManagedElementType CMM_CONNECTION_QUEUE = new MfManagedElementType(13);

    public static final MfManagedElementType CMM_CONNECTION_QUEUE_STATS = new MfManagedElementType(14);

    public static final MfManagedElementType CMM_DATABASE_RESOURCE_STATS = new MfManagedElementType(15);

    public static final MfManagedElementType CMM_DATABASE_SERVICE_STATS = new MfManagedElementType(16);

    public static final MfManagedElementType CMM_DATABASE_SYSTEM = new MfManagedElementType(17);

    /**
     * Number 18 gives "CMM_DBCacheStats". It takes the slot right after "CMM_DatabaseSystem" at
     * 17, which is where the name sits in names.
     */
    public static final MfManagedElementType CMM_DB_CACHE_STATS = new MfManagedElementType(18);

    public static final MfManagedElementType CMM_DNS_CACHE = new MfManagedElementType(19);

    public static final MfManagedElementType CMM_DNS_CACHE_STATS = new MfManagedElementType(20);

    public static final MfManagedElementType CMM_FILE_CACHE = new MfManagedElementType(21);

    public static final MfManagedElementType CMM_FILE_CACHE_STATS = new MfManagedElementType(22);

    public static final MfManagedElementType CMM_HPUX_PROCESS = new MfManagedElementType(23);

    public static final MfManagedElementType CMM_HPUX_PROCESS_STATS = new MfManagedElementType(24);

    public static final MfManagedElementType CMM_HTTP_LISTENER_STATS = new MfManagedElementType(25);

    public static final MfManagedElementType CMM_HTTP_RESPONSES_STATS = new MfManagedElementType(26);

    /**
     * Number 27 returns "CMM_J2eeEJBModule". The field name cannot be turned into this string by
     * case changes alone, so the array lookup is the only way to get it.
     */
    public static final MfManagedElementType CMM_J2EE_EJB_MODULE = new MfManagedElementType(27);

    public static final MfManagedElementType CMM_J2EE_RESOURCE = new MfManagedElementType(28);

    public static final MfManagedElementType CMM_J2EE_SERVLET = new MfManagedElementType(29);

    public static final MfManagedElementType CMM_J2EE_WEB_MODULE = new MfManagedElementType(30);

    /**
     * Number 31 gives "CMM_JDBCRemoteServiceAccessPoint"; the LDAP variant is at 34 and the plain
     * remote service access point at 53.
     */
    public static final MfManagedElementType CMM_JDBC_REMOTE_SERVICE_ACCESS_POINT = new MfManagedElementType(31);

    public static final MfManagedElementType CMM_KEEP_ALIVE_SETTING = new MfManagedElementType(32);

    public static final MfManagedElementType CMM_KEEP_ALIVE_STATS = new MfManagedElementType(33);

    public static final MfManagedElementType CMM_LDAP_REMOTE_SERVICE_ACCESS_POINT = new MfManagedElementType(34);

    public static final MfManagedElementType CMM_LINUX_PROCESS = new MfManagedElementType(35);

    public static final MfManagedElementType CMM_LINUX_PROCESS_STATS = new MfManagedElementType(36);

    public static final MfManagedElementType CMM_LOGICAL_COMPONENT = new MfManagedElementType(37);

    public static final MfManagedElementType CMM_LOGICAL_COMPONENT_SETTING = new MfManagedElementType(38);

    public static final MfManagedElementType CMM_LOGICAL_COMPONENT_STATS = new MfManagedElementType(39);

    public static final MfManagedElementType CMM_MQ_DESTINATION_QUEUE = new MfManagedElementType(40);

    public static final MfManagedElementType CMM_MQ_DESTINATION_QUEUE_SETTING = new MfManagedElementType(41);

    public static final MfManagedElementType CMM_MQ_DESTINATION_QUEUE_STATS = new MfManagedElementType(42);

    public static final MfManagedElementType CMM_MQ_DESTINATION_TOPIC = new MfManagedElementType(43);

    public static final MfManagedElementType CMM_MQ_DESTINATION_TOPIC_SETTING = new MfManagedElementType(44);

    public static final MfManagedElementType CMM_MQ_DESTINATION_TOPIC_STATS = new MfManagedElementType(45);

    /**
     * Number 46 gives "CMM_MQServiceAccessURIStats", which follows the MQ queue and topic groups
     * at 40 to 45.
     */
    public static final MfManagedElementType CMM_MQ_SERVICE_ACCESS_URI_STATS = new MfManagedElementType(46);

    public static final MfManagedElementType CMM_PROCESS_STATS = new MfManagedElementType(47);

    public static final MfManagedElementType CMM_PS_SERVICE_SETTING = new MfManagedElementType(48);

    public static final MfManagedElementType CMM_PS_SERVICE_STATS = new MfManagedElementType(49);

    public static final MfManagedElementType CMM_QUEUE_TIMEOUT = new MfManagedElementType(50);

    public static final MfManagedElementType CMM_QUEUE_TIMEOUT_SETTING = new MfManagedElementType(51);

    public static final MfManagedElementType CMM_QUEUE_TIMEOUT_STATS = new MfManagedElementType(52);

    public static final MfManagedElementType CMM_REMOTE_SERVICE_ACCESS_POINT = new MfManagedElementType(53);

    public static final MfManagedElementType CMM_REMOTE_SERVICE_ACCESS_POINT_STATS = new MfManagedElementType(54);

    /**
     * Number 55 gives "CMM_RFC2605ApplicationSystemSetting". The RFC2605 entries run from 55 to
     * 58, followed by the RFC2788 entries at 59 to 61.
     */
    public static final MfManagedElementType CMM_RFC2605_APPLICATION_SYSTEM_SETTING = new MfManagedElementType(55);

    public static final MfManagedElementType CMM_RFC2605_APPLICATION_SYSTEM_STATS = new MfManagedElementType(56);

    public static final MfManagedElementType CMM_RFC2605_REMOTE_SERVICE_ACCESS_POINT_STATS = new MfManagedElementType(57);

    public static final MfManagedElementType CMM_RFC2605_SERVICE_ACCESS_URI_STATS = new MfManagedElementType(58);

    public static final MfManagedElementType CMM_RFC2788_APPLICATION_SYSTEM_SETTING = new MfManagedElementType(59);

    public static final MfManagedElementType CMM_RFC2788_APPLICATION_TABLE_STATS = new MfManagedElementType(60);

    public static final MfManagedElementType CMM_RFC2788_ASSOC_TABLE = new MfManagedElementType(61);

    /**
     * Number 62 gives "CMM_Service", the first of the service entries that continue through
     * CMM_SERVICE_STATS at 68.
     */
    public static final MfManagedElementType CMM_SERVICE = new MfManagedElementType(62);

    public static final MfManagedElementType CMM_SERVICE_ACCESS_BY_SAP_STATS = new MfManagedElementType(63);

    public static final MfManagedElementType CMM_SERVICE_ACCESS_URI = new MfManagedElementType(64);

    public static final MfManagedElementType CMM_SERVICE_ACCESS_URI_SETTING = new MfManagedElementType(65);

    /**
     * Number 66 gives "CMM_ServiceAccessURIStats", between the URI setting at 65 and the service
     * setting at 67.
     */
    public static final MfManagedElementType CMM_SERVICE_ACCESS_URI_STATS = new MfManagedElementType(66);

    public static final MfManagedElementType CMM_SERVICE_SETTING = new MfManagedElementType(67);

    public static final MfManagedElementType CMM_SERVICE_STATS = new MfManagedElementType(68);

    public static final MfManagedElementType CMM_SESSION_POOL = new MfManagedElementType(69);

    public static final MfManagedElementType CMM_SESSION_POOL_SETTING = new MfManagedElementType(70);

    public static final MfManagedElementType CMM_SESSION_POOL_STATS = new MfManagedElementType(71);

    public static final MfManagedElementType CMM_SOFTWARE_RESOURCE = new MfManagedElementType(72);

    public static final MfManagedElementType CMM_SOFTWARE_RESOURCE_SETTING = new MfManagedElementType(73);

    public static final MfManagedElementType CMM_SOFTWARE_RESOURCE_STATS = new MfManagedElementType(74);

    public static final MfManagedElementType CMM_SOLARIS_PROCESS = new MfManagedElementType(75);

    public static final MfManagedElementType CMM_SOLARIS_PROCESS_STATS = new MfManagedElementType(76);

    /**
     * Number 77 gives "CMM_StatisticalRuntimeOverview". It comes just before the SWR entries,
     * which run from 78 to 95.
     */
    public static final MfManagedElementType CMM_STATISTICAL_RUNTIME_OVERVIEW = new MfManagedElementType(77);

    public static final MfManagedElementType CMM_SWR_ALLOCATION_STATS = new MfManagedElementType(78);

    public static final MfManagedElementType CMM_SWR_BUFFER = new MfManagedElementType(79);

    public static final MfManagedElementType CMM_SWR_BUFFER_SETTING = new MfManagedElementType(80);

    public static final MfManagedElementType CMM_SWR_BUFFER_STATS = new MfManagedElementType(81);

    public static final MfManagedElementType CMM_SWR_CACHE = new MfManagedElementType(82);

    public static final MfManagedElementType CMM_SWR_CACHE_SETTING = new MfManagedElementType(83);

    public static final MfManagedElementType CMM_SWR_DATABASE = new MfManagedElementType(84);

    public static final MfManagedElementType CMM_SWR_FILE = new MfManagedElementType(85);

    /**
     * Number 86 gives "CMM_SWRIOStats".
     */
    public static final MfManagedElementType CMM_SWR_IO_STATS = new MfManagedElementType(86);

    public static final MfManagedElementType CMM_SWR_LIMIT_SETTING = new MfManagedElementType(87);

    public static final MfManagedElementType CMM_SWR_LIMIT_STATS = new MfManagedElementType(88);

    public static final MfManagedElementType CMM_SWR_POOL_SETTING = new MfManagedElementType(89);

    public static final MfManagedElementType CMM_SWR_PROTOCOL_END_POINT = new MfManagedElementType(90);

    public static final MfManagedElementType CMM_SWR_QUEUE = new MfManagedElementType(91);

    public static final MfManagedElementType CMM_SWR_QUEUE_SETTING = new MfManagedElementType(92);

    public static final MfManagedElementType CMM_SWR_QUEUE_STATS = new MfManagedElementType(93);

    public static final MfManagedElementType CMM_SWR_REMOTE_INTERFACE = new MfManagedElementType(94);

    public static final MfManagedElementType CMM_SWR_USAGE_STATS = new MfManagedElementType(95);

    /**
     * Thread pool types follow the base, Setting, Stats pattern at 96, 97 and 98; number 96
     * returns "CMM_ThreadPool".
     */
    public static final MfManagedElementType CMM_THREAD_POOL = new MfManagedElementType(96);

    public static final MfManagedElementType CMM_THREAD_POOL_SETTING = new MfManagedElementType(97);

    public static final MfManagedElementType CMM_THREAD_POOL_STATS = new MfManagedElementType(98);

    public static final MfManagedElementType CMM_UNIX_PROCESS = new MfManagedElementType(99);

    public static final MfManagedElementType CMM_UNIX_PROCESS_STATS = new MfManagedElementType(100);

    public static final MfManagedElementType CMM_VIRTUAL_SERVER = new MfManagedElementType(101);

    public static final MfManagedElementType CMM_VIRTUAL_SERVER_SETTING = new MfManagedElementType(102);

    /**
     * Number 103 gives "CMM_VirtualServerWebModuleStats", and 104 is the separate
     * "CMM_WebModuleStats".
     */
    public static final MfManagedElementType CMM_VIRTUAL_SERVER_WEB_MODULE_STATS = new MfManagedElementType(103);

    public static final MfManagedElementType CMM_WEB_MODULE_STATS = new MfManagedElementType(104);

    public static final MfManagedElementType CMM_WINDOWS_PROCESS = new MfManagedElementType(105);

    public static final MfManagedElementType CMM_WINDOWS_PROCESS_STATS = new MfManagedElementType(106);

    /**
     * Number 107 gives "CMM_WSConnectionPoolJDBCStats". The WS entries run through 112.
     */
    public static final MfManagedElementType CMM_WS_CONNECTION_POOL_JDBC_STATS = new MfManagedElementType(107);

    public static final MfManagedElementType CMM_WS_SERVLET_CACHE_SETTING = new MfManagedElementType(108);

    public static final MfManagedElementType CMM_WS_SERVLET_CACHE_STATS = new MfManagedElementType(109);

    public static final MfManagedElementType CMM_WS_SESSION_REPLICATION = new MfManagedElementType(110);

    public static final MfManagedElementType CMM_WS_SESSION_REPLICATION_SETTING = new MfManagedElementType(111);

    /**
     * Number 112 gives "CMM_WSSessionReplicationStats", the last entry before the three that close
     * the array.
     */
    public static final MfManagedElementType CMM_WS_SESSION_REPLICATION_STATS = new MfManagedElementType(112);

    /**
     * Number 113 gives "CMM_JVM". This name and the next two come after the WS entries in names
     * rather than in alphabetical position, so only the index links them to their constants.
     */
    public static final MfManagedElementType CMM_JVM = new MfManagedElementType(113);

    public static final MfManagedElementType CMM_JVM_JSR174_EXT_STATS = new MfManagedElementType(114);

    /**
     * Number 115 is the highest. names has exactly 116 entries, so a new type needs its name
     * appended at index 116 and a constant built with 116 for toString to find it.
     */
    public static final MfManagedElementType CMM_CAPABILITIES = new MfManagedElementType(115);

}
