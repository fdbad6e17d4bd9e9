/*
 * Builds a fixed lookup table from CMM class-name strings to the Class object of the delegate
 * support type that serves each name. The table is filled once, by the static initializer, when
 * the JVM initializes the class, so it is complete before any code can read it. Setting and
 * managed-object names map to com.sun.mfwk.MfDelegateSupport. Names for statistics types map to
 * com.sun.mfwk.MfStatsDelegateSupport, except CMM_Statistic, which maps to MfDelegateSupport.
 * CMM_RFC2788AssocTable alone maps to com.sun.mfwk.MfVirtualDelegateSupport. The class has no
 * methods, so callers read the public static field directly.
 */
package com.sun.mfwk.masteragent;

import java.util.Hashtable;

/**
 * Maps CMM class names to the delegate support class used for them.
 */
public class MfMasterSupportedDelegateClassName {

    /**
     * The field has the raw Hashtable type, so get returns Object and callers must cast the result
     * to Class before using it. Keys match exactly and case-sensitively: get("CMM_JVM") returns
     * MfDelegateSupport.class, but get("cmm_jvm") returns null, as does any name that was never
     * added. Because the key is a String, passing null to get or put throws NullPointerException.
     * Hashtable methods are synchronized. Final fixes only the reference: put and remove still
     * change the one shared table that every reader sees. A second put with an existing key
     * replaces that key's earlier class.
     */
    public static final Hashtable CMMSupportedDelegateClassName = new Hashtable<>();

    static {
        /* class 0 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_AS_EJBContainerSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 1 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_AccessLogSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 2 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_ConnectorConnectionPoolSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 3 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_HTTPAccessLogSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 4 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_EJBTimerServiceSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 5 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_EJBModuleSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 6 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_HTTPFileCacheSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 7 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_HTTPListenerSetting",
          com.sun.mfwk.MfDelegateSupport.class);

        /* class 8 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_HTTPProtocolSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 9 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_AS_StorePropertiesSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 10 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_JMSHostSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 11 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_HTTPServiceSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 12 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_IIOPListenerSetting",
          com.sun.mfwk.MfDelegateSupport.class);

        /* class 13 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_IIOPServiceSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 14 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_JACCProviderSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 15 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_JDBCConnectionPoolSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 16 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_J2EEApplicationSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 17 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_JDBCResourceSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 18 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_JNDIResourceSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 19 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_JMXConnectorSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 20 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_JMSResourceSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 21 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_LBSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 22 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_ORBSetting",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 23 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_ModuleSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 24 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_LogServiceSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 25 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_MailResourceSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 26 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_LifecycleModuleSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 27 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_MDBContainerSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 28 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_ManagerPropertiesSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 29 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_MessageSecuritySetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 30 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_ModuleLogLevelsSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 31 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_ProfilerSetting",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 32 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_ProviderSetting",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 33 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_ResourceSetting",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 34 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_PersistenceManagerFactoryResourceSetting",
          com.sun.mfwk.MfDelegateSupport.class);

        /* class 35 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_RequestProcessingSetting",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 36 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_ResponsePolicySetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 37 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_RequestPolicySetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 38 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_ResourceAdapterSetting",
           com.sun.mfwk.MfDelegateSupport.class);

        /* class 39 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeServerSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 40 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_SessionSetting",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 41 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_SessionManagerSetting",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 42 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_SessionPropertiesSetting",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 43 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_SSLSettingContainer",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 44 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_SSLSetting",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 45 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_TransactionServiceSetting",
           com.sun.mfwk.MfDelegateSupport.class);

        /* class 46 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_VirtualServerSetting",
           com.sun.mfwk.MfDelegateSupport.class);

        /* class 47 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_WebContainerSetting",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 48 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_WebContainerAvailabilitySetting",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 49 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AS_WebModuleSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 50 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeClusterSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 51 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_CommonDatabaseSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 52 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_VirtualServerSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 53 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_JVMSetting",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 54 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ApplicationSystemSetting",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 55 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRPoolSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 56 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ClusterSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 57 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ConnectionPoolSetting",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 58 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_KeepAliveSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 59 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LogicalComponentSetting",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 60 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ServiceSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 61 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRQueueSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 62 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_RFC2788ApplicationSystemSetting",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 63 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ServiceAccessURISetting",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 64 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_Setting",
           com.sun.mfwk.MfDelegateSupport.class);

        /* class 65 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_RFC2605ApplicationSystemSetting",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 66 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRBufferSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 67 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SoftwareResourceSetting",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 68 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRLimitSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 69 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRCacheSetting",
               com.sun.mfwk.MfDelegateSupport.class);

        /* class 70 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ThreadPoolSetting",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 71 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_QueueTimeoutSetting",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 72 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WSServletCacheSetting",
          com.sun.mfwk.MfDelegateSupport.class);

        /* class 73 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_JVMJSR174Setting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 74 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ScopedSettingData",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 75 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MSChannelSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 76 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SessionPoolSetting",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 77 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_PSServiceSetting",
              com.sun.mfwk.MfDelegateSupport.class);

        /* class 78 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MQDestinationTopicSetting",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 79 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MQDestinationQueueSetting",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 80 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_NetworkPortSetting",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 81 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WSSessionReplicationSetting",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 82 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_EthernetPortSetting",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 83 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsEthernetPortSetting",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 84 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeWebModuleStats",
            com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 85 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeStatistic",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 86 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJMSConnectionStats",
        com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 87 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeConnectionPoolStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 88 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeEJBStats",
             com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 89 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeConnectionStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 90 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeEntityBeanStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 91 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJavaMailStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 92 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJDBCStats",
             com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 93 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJCAStats",
             com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 94 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeSessionBeanStats",
          com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 95 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeEJBPoolStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 96 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJMSConsumerStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 97 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJMSEndpointStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 98 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJMSProducerStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 99 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJMSStats",
             com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 100 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJMSSessionStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 101 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJTAStats",
            com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 102 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeMessageDrivenBeanStats",
     com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 103 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeServletStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 104 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeStatefulSessionBeanStats",
     com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 105 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeStatelessSessionBeanStats",
    com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 106 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeURLStats",
            com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 107 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeEJBMethodStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 108 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeEJBCacheStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 109 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_J2eeJDBCConnectionPoolStats",
    com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 110 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeConnectorConnectionPoolStats",
 com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 111 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_JVMStats",
            com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 112 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_JVMJSR174Stats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 113 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxComputerSystemStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 114 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_UnixProcessStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 115 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxOperatingSystemStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 116 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AdminDomainStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 117 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_Statistic",
          com.sun.mfwk.MfDelegateSupport.class);

        /* class 118 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ApplicationSystemStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 119 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_CommonDatabaseStats",
            com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 120 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxProcessStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 121 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ClusteringSAPStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 122 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_NetworkPortStats",
          com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 123 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_ClusteringServiceStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 124 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ClusterStats",
          com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 125 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_ConnectionManagerStats",
     com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 126 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ConnectionPoolStats",
        com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 127 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ConnectionQueueStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 128 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_DBCacheStats",
          com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 129 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_FileCacheStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 130 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_DnsCacheStats",
          com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 131 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MQDestinationTopicStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 132 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_PSServiceStats",
           com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 133 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_HTTPListenerStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 134 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_WSConnectionPoolJDBCStats",
  com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 135 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_UnixOperatingSystemStats",
   com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 136 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LogicalComponentStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 137 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_DatabaseResourceStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 138 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_OperatingSystemStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 139 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_QueueTimeoutStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 140 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_RemoteServiceAccessPointStats",
   com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 141 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_RFC2605ApplicationSystemStats",
 com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 142 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_RFC2605ServiceAccessURIStats",
  com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 143 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ServiceAccessBySAPStats",
     com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 144 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_RFC2605RemoteServiceAccessPointStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 145 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_DatabaseServiceStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 146 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SolarisComputerSystemStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 147 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ServiceAccessPointStats",
    com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 148 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_ServiceAccessURIStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 149 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ServiceStats",
           com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 150 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SoftwareResourceStats",
  com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 151 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SWRAllocationStats",
     com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 152 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRCacheStats",
          com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 153 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRBufferStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 154 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRIOStats",
            com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 155 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRLimitStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 156 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRPoolStats",
          com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 157 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRQueueStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 158 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRUsageStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 159 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SolarisOperatingSystemStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 160 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ThreadPoolStats",
          com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 161 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SolarisProcessStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 162 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WSServletCacheStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 163 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_UnitaryComputerSystemStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 164 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_HTTPResponsesStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 165 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ApplicationSystemWatchdogStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 166 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ProcessorStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 167 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_RFC2788ApplicationTableStats",
    com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 168 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ProcessStats",
           com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 169 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_KeepAliveStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 170 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_StatisticalRuntimeOverview",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 171 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_TransactionServiceStats",
     com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 172 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_VirtualServerWebModuleStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 173 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxProcessorStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 174 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SolarisDiskStats",
        com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 175 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SolarisProcessorStats",
   com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 176 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WebModuleStats",
         com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 177 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_EthernetPortStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 178 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SolarisProcessorSysinfoStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 179 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SolarisProcessorVmStats",
   com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 180 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_WindowsOperatingSystemPagingFileStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 181 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WSSessionReplicationStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 182 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SolarisEthernetPortStats",
   com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 183 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SolarisNetworkPortStats",
    com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 184 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsProcessStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 185 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_RFC2789MtaStats",
        com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 186 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MSMtaUtilitiesStats",
    com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 187 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_InboundConnectionsStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 188 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MSDestinationHostsTableQueueStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 189 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MSJobControllerStats",
   com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 190 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MSDeliveryServiceStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 191 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_OutboundConnectionsStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 192 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MSInboundChannelStats",
      com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 193 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_JVMJSR174ExtStats",
   com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 194 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MSDestinationHostsTableOutboundChannelStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 195 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MSOutboundMasterProgramStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 196 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_RFC2789ChannelErrorStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 197 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SessionPoolStats",
     com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 198 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MQServiceAccessURIStats",
  com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 199 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxNetworkPortStats",
    com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 200 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxEthernetPortStats",
   com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 201 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MQDestinationQueueStats",
  com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 202 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MSOutboundChannelStats",
    com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 203 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_CacaoServiceAccessURIStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 204 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_CacaoApplicationSystemStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 205 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LogicalDiskStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 206 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsEthernetPortStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 207 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsLogicalDiskStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 208 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsNetworkPortStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 209 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsTCPStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 210 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsOperatingSystemStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 211 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsOperatingSystemCacheStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 212 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsOperatingSystemMemoryStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 213 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsOperatingSystemObjectsStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 214 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsOperatingSystemServerNetStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 215 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsOperatingSystemServerNetWorkQueuesStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 216 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsPhysicalDiskStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 217 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsProcessorStats",
  com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 218 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsUDPStats",
        com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 219 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_HPUXComputerSystemStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 220 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_HPUXEthernetPortStats",
  com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 221 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_HPUXNetworkPortStats",
   com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 222 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_HPUXOperatingSystemStats",
com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 223 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_HPUXProcessStats",
 com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 224 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_HPUXProcessorStats",
       com.sun.mfwk.MfStatsDelegateSupport.class);

        /* class 225 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_JVM",
           com.sun.mfwk.MfDelegateSupport.class);

        /* class 226 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeAppClientModule",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 227 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeDeployedObject",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 228 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeDomain",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 229 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeServer",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 230 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeEJB",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 231 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeEntityBean",
     com.sun.mfwk.MfDelegateSupport.class);

        /* class 232 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeEJBModule",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 233 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJavaMailResource",
     com.sun.mfwk.MfDelegateSupport.class);

        /* class 234 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJCAConnectionFactory",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 235 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJCAManagedConnectionFactory",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 236 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJCAResource",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 237 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeModule",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 238 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJDBCDataSource",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 239 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJDBCDriver",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 240 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJDBCResource",
     com.sun.mfwk.MfDelegateSupport.class);

        /* class 241 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJMSResource",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 242 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJNDIResource",
     com.sun.mfwk.MfDelegateSupport.class);

        /* class 243 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJTAResource",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 244 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeManagedObject",
    com.sun.mfwk.MfDelegateSupport.class);

        /* class 245 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeManagedObjectCapabilities",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 246 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeMessageDrivenBean",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 247 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeResourceAdapter",
  com.sun.mfwk.MfDelegateSupport.class);

        /* class 248 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeResource",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 249 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeCluster",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 250 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeResourceAdapterModule",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 251 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeServlet",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 252 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeSessionBean",
   com.sun.mfwk.MfDelegateSupport.class);

        /* class 253 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_J2eeRMI_IIOPResource",
 com.sun.mfwk.MfDelegateSupport.class);

        /* class 254 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeURLResource",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 255 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeStatefulSessionBean",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 256 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeStatelessSessionBean",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 257 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeWebModule",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 258 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeConnectorConnectionPool",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 259 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeEJBCache",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 260 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeEJBMethod",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 261 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_J2eeEJBPool",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 262 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeJDBCConnectionPool",
 com.sun.mfwk.MfDelegateSupport.class);

        /* class 263 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_J2eeApplication",
    com.sun.mfwk.MfDelegateSupport.class);

        /* class 264 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_Log",
           com.sun.mfwk.MfDelegateSupport.class);

        /* class 265 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SolarisProcess",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 266 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_LinuxComputerSystem",
   com.sun.mfwk.MfDelegateSupport.class);

        /* class 267 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_Capabilities.C.k5ai0t",
 com.sun.mfwk.MfDelegateSupport.class);

        /* class 268 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AdminDomain",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 269 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_Cluster",
             com.sun.mfwk.MfDelegateSupport.class);

        /* class 270 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ClusteringSAP",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 271 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ConnectionPool",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 272 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ApplicationSystem",
   com.sun.mfwk.MfDelegateSupport.class);

        /* class 273 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ConnectionQueue",
     com.sun.mfwk.MfDelegateSupport.class);

        /* class 274 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_ClusteringService",
   com.sun.mfwk.MfDelegateSupport.class);

        /* class 275 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_DnsCache",
          com.sun.mfwk.MfDelegateSupport.class);

        /* class 276 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_FileCache",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 277 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_InstalledProduct",
     com.sun.mfwk.MfDelegateSupport.class);

        /* class 278 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LogicalComponent",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 279 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MonitoredObject",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 280 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_OperatingSystem",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 281 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_QueueTimeout",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 282 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_ServiceAccessURI",
   com.sun.mfwk.MfDelegateSupport.class);

        /* class 283 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_Service",
          com.sun.mfwk.MfDelegateSupport.class);

        /* class 284 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRCache",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 285 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRDatabase",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 286 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_RemoteServiceAccessPoint",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 287 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SoftwareResource",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 288 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRBuffer",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 289 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SWRFile",
          com.sun.mfwk.MfDelegateSupport.class);

        /* class 290 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRPool",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 291 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRQueue",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 292 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRProtocolEndPoint",
 com.sun.mfwk.MfDelegateSupport.class);

        /* class 293 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SWRRemoteInterface",
  com.sun.mfwk.MfDelegateSupport.class);

        /* class 294 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_ThreadPool",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 295 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_UnixProcess",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 296 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_UnitaryComputerSystem",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 297 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsOperatingSystem",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 298 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_UnixOperatingSystem",
   com.sun.mfwk.MfDelegateSupport.class);

        /* class 299 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SessionPool",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 300 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsProcess",
     com.sun.mfwk.MfDelegateSupport.class);

        /* class 301 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_VirtualComputerSystem",
  com.sun.mfwk.MfDelegateSupport.class);

        /* class 302 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_Object",
            com.sun.mfwk.MfDelegateSupport.class);

        /* class 303 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SolarisOperatingSystem",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 304 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxOperatingSystem",
  com.sun.mfwk.MfDelegateSupport.class);

        /* class 305 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_SolarisComputerSystem",
 com.sun.mfwk.MfDelegateSupport.class);

        /* class 306 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxProcess",
          com.sun.mfwk.MfDelegateSupport.class);

        /* class 307 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_EthernetPort",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 308 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxProcessor",
     com.sun.mfwk.MfDelegateSupport.class);

        /* class 309 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_VirtualServer",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 310 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_Processor",
          com.sun.mfwk.MfDelegateSupport.class);

        /* class 311 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SolarisProcessor",
   com.sun.mfwk.MfDelegateSupport.class);

        /* class 312 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_UnixLocalFileSystem",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 313 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_KeepAlive",
         com.sun.mfwk.MfDelegateSupport.class);

        /* class 314 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MessageLog",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 315 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_CommonDatabase",
    com.sun.mfwk.MfDelegateSupport.class);

        /* class 316 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SoftwareFeature",
    com.sun.mfwk.MfDelegateSupport.class);

        /* class 317 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_NetworkPort",
        com.sun.mfwk.MfDelegateSupport.class);

        /* class 318 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SolarisEthernetPort",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 319 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_SolarisNetworkPort",
 com.sun.mfwk.MfDelegateSupport.class);

        /* class 320 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxEthernetPort",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 321 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LinuxNetworkPort",
 com.sun.mfwk.MfDelegateSupport.class);

        /* class 322 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MQDestinationTopic",
   com.sun.mfwk.MfDelegateSupport.class);

        /* class 323 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_MQDestinationQueue",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 324 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_JDBCRemoteServiceAccessPoint",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 325 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LDAPRemoteServiceAccessPoint",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 326 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_HPUXProcessor",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 327 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_LogicalDisk",
 com.sun.mfwk.MfDelegateSupport.class);

        /* class 328 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_AMMessageLog",
  com.sun.mfwk.MfDelegateSupport.class);

        /* class 329 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_Capabilities",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 330 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_RFC2788AssocTable",
      com.sun.mfwk.MfVirtualDelegateSupport.class);

        /* class 331 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WSSessionReplication",
   com.sun.mfwk.MfDelegateSupport.class);

        /* class 332 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_DatabaseService",
    com.sun.mfwk.MfDelegateSupport.class);

        /* class 333 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_DiskPartition",
      com.sun.mfwk.MfDelegateSupport.class);

        /* class 334 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_WindowsDiskPartition",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 335 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_WindowsComputerSystem",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 336 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_WindowsEthernetPort",
  com.sun.mfwk.MfDelegateSupport.class);

        /* class 337 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_WindowsLogicalDisk",
       com.sun.mfwk.MfDelegateSupport.class);

        /* class 338 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_WindowsNetworkPort",
com.sun.mfwk.MfDelegateSupport.class);

        /* class 339 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsProcessor",
 com.sun.mfwk.MfDelegateSupport.class);

        /* class 340 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_WindowsRegistry",
  com.sun.mfwk.MfDelegateSupport.class);

        /* class 341 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_HPUXComputerSystem",
  com.sun.mfwk.MfDelegateSupport.class);

        /* class 342 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_HPUXEthernetPort",
    com.sun.mfwk.MfDelegateSupport.class);

        /* class 343 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_HPUXOperatingSystem",
 com.sun.mfwk.MfDelegateSupport.class);

        /* class 344 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_HPUXNetworkPort",
     com.sun.mfwk.MfDelegateSupport.class);

        /* class 345 */
        
        CMMSupportedDelegateClassName.put(
                "CMM_HPUXProcess",
   com.sun.mfwk.MfDelegateSupport.class);

        /* class 346 */
        
        CMMSupportedDelegateClassName.put(
               "CMM_DatabaseSystem",
     com.sun.mfwk.MfDelegateSupport.class);
    }
}
