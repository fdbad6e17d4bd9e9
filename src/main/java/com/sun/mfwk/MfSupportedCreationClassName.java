/*
 * Builds two fixed lookup tables when the class is first initialized: one maps a name string to
 * the Class object it resolves to, the other keys those same Class objects to Boolean.TRUE so
 * membership can be tested. A caller holding a name resolves it through the first table and can
 * then check that Class, or any Class it already has, against the second. One static initializer
 * fills both, and the JVM completes it before another class can read either field, so readers see
 * the full contents. Both are raw Hashtable instances: access is synchronized, null keys throw
 * NullPointerException, and get returns Object, which callers must cast.
 */
package com.sun.mfwk;

import java.util.Hashtable;

/**
 * Lookup tables for the supported creation and registered class names.
 */
public class MfSupportedCreationClassName
{
    // Supported creation class names
    // ----------------------------
    public static final Hashtable CMMSupportedCreationClassName = new Hashtable();

    
 /**   
 * Class names supported for registration
 */
    public static final Hashtable CMMSupportedRegisteredClassName = new Hashtable();


    static {
	// Each supported entry is written as two consecutive puts: the name string to the class
	// literal, then that same literal to Boolean.TRUE in the registered table. Keeping the pair
	// together means a name that resolves here is also found by the registration check; a name
	// added without its second line would resolve to a Class that the registered table reports as
	// absent, with get returning null. The key spells the class's simple name exactly; this one
	// lives in com.sun.cmm, while the keys just below resolve into com.sun.cmm.settings, so the
	// package cannot be read off the string.
	CMMSupportedCreationClassName.put("CMM_AMMessageLog", com.sun.cmm.CMM_AMMessageLog.class);
	// Boolean.TRUE is the only value stored in this table, so get on a listed Class gives TRUE and
	// on any other Class gives null, and containsKey answers the same question. Class does not
	// override equals, so matching is by identity: a class with the same name loaded by a
	// different class loader is not found, and neither is a subclass of a listed class, because
	// Hashtable never walks the type hierarchy.
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_AMMessageLog.class, Boolean.TRUE);

	// The pairs run in ascending character-code order of their key strings: CMM_AMMessageLog comes
	// before this CMM_AS_ run because M sorts before S, and the whole run precedes CMM_AdminDomain
	// because uppercase letters sort before lowercase ones. Hashtable ignores insertion order, so
	// the ordering only shows where a new pair belongs and makes a repeated key easy to spot; a
	// second put with an existing key silently replaces the earlier value, so the later line would
	// win.
	CMMSupportedCreationClassName.put("CMM_AS_AccessLogSetting", com.sun.cmm.settings.CMM_AS_AccessLogSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_AccessLogSetting.class, Boolean.TRUE);

	// Worked lookup: CMMSupportedCreationClassName.get("CMM_AS_ConnectorConnectionPoolSetting")
	// returns the Class for com.sun.cmm.settings.CMM_AS_ConnectorConnectionPoolSetting as a plain
	// Object, which the caller casts to Class. The match is exact and case-sensitive, so an
	// all-lowercase spelling, a name with surrounding spaces, or the fully qualified name with its
	// package prefix all return null rather than this class.
	CMMSupportedCreationClassName.put("CMM_AS_ConnectorConnectionPoolSetting", com.sun.cmm.settings.CMM_AS_ConnectorConnectionPoolSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_ConnectorConnectionPoolSetting.class, Boolean.TRUE);

	// Each class literal must resolve while this initializer runs. If any referenced class cannot
	// be loaded at run time, the NoClassDefFoundError escapes the initializer, the class is marked
	// as failed, and every later access to either table throws NoClassDefFoundError, so one
	// unloadable class disables both tables, not just its own entry.
	CMMSupportedCreationClassName.put("CMM_AS_EJBContainerSetting", com.sun.cmm.settings.CMM_AS_EJBContainerSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_EJBContainerSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_EJBModuleSetting", com.sun.cmm.settings.CMM_AS_EJBModuleSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_EJBModuleSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_EJBTimerServiceSetting", com.sun.cmm.settings.CMM_AS_EJBTimerServiceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_EJBTimerServiceSetting.class, Boolean.TRUE);

	// The five CMM_AS_HTTP keys form a run only in the source; lookups work on whole strings, so
	// neither table can be asked for every name beginning with CMM_AS_HTTP except by enumerating
	// all keys and filtering them.
	CMMSupportedCreationClassName.put("CMM_AS_HTTPAccessLogSetting", com.sun.cmm.settings.CMM_AS_HTTPAccessLogSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_HTTPAccessLogSetting.class, Boolean.TRUE);

	// The final modifier fixes only the two field references; both tables stay mutable, so a put
	// or remove by any code changes what every caller sees, and removing a name without also
	// removing its Class from the registered table, or the reverse, breaks the pairing that this
	// block keeps.
	CMMSupportedCreationClassName.put("CMM_AS_HTTPFileCacheSetting", com.sun.cmm.settings.CMM_AS_HTTPFileCacheSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_HTTPFileCacheSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_HTTPListenerSetting", com.sun.cmm.settings.CMM_AS_HTTPListenerSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_HTTPListenerSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_HTTPProtocolSetting", com.sun.cmm.settings.CMM_AS_HTTPProtocolSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_HTTPProtocolSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_HTTPServiceSetting", com.sun.cmm.settings.CMM_AS_HTTPServiceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_HTTPServiceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_IIOPListenerSetting", com.sun.cmm.settings.CMM_AS_IIOPListenerSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_IIOPListenerSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_IIOPServiceSetting", com.sun.cmm.settings.CMM_AS_IIOPServiceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_IIOPServiceSetting.class, Boolean.TRUE);

	// This key spells J2EE in capitals, while the j2ee-package keys further down use J2ee, as in
	// CMM_J2eeApplication; because lookup is case-sensitive, each spelling must be used exactly as
	// written. It sorts before CMM_AS_JACCProviderSetting because the digit 2 precedes the letter
	// A.
	CMMSupportedCreationClassName.put("CMM_AS_J2EEApplicationSetting", com.sun.cmm.settings.CMM_AS_J2EEApplicationSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_J2EEApplicationSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_JACCProviderSetting", com.sun.cmm.settings.CMM_AS_JACCProviderSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_JACCProviderSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_JDBCConnectionPoolSetting", com.sun.cmm.settings.CMM_AS_JDBCConnectionPoolSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_JDBCConnectionPoolSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_JDBCResourceSetting", com.sun.cmm.settings.CMM_AS_JDBCResourceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_JDBCResourceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_JMSHostSetting", com.sun.cmm.settings.CMM_AS_JMSHostSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_JMSHostSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_JMSResourceSetting", com.sun.cmm.settings.CMM_AS_JMSResourceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_JMSResourceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_JMXConnectorSetting", com.sun.cmm.settings.CMM_AS_JMXConnectorSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_JMXConnectorSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_JNDIResourceSetting", com.sun.cmm.settings.CMM_AS_JNDIResourceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_JNDIResourceSetting.class, Boolean.TRUE);

	// CMM_AS_LBSetting sorts ahead of CMM_AS_LifecycleModuleSetting because uppercase B precedes
	// lowercase i; a new key in this region belongs where the same character-code comparison puts
	// it, not where case-insensitive alphabetical order would.
	CMMSupportedCreationClassName.put("CMM_AS_LBSetting", com.sun.cmm.settings.CMM_AS_LBSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_LBSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_LifecycleModuleSetting", com.sun.cmm.settings.CMM_AS_LifecycleModuleSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_LifecycleModuleSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_LogServiceSetting", com.sun.cmm.settings.CMM_AS_LogServiceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_LogServiceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_MDBContainerSetting", com.sun.cmm.settings.CMM_AS_MDBContainerSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_MDBContainerSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_MailResourceSetting", com.sun.cmm.settings.CMM_AS_MailResourceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_MailResourceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_ManagerPropertiesSetting", com.sun.cmm.settings.CMM_AS_ManagerPropertiesSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_ManagerPropertiesSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_MessageSecuritySetting", com.sun.cmm.settings.CMM_AS_MessageSecuritySetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_MessageSecuritySetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_ModuleLogLevelsSetting", com.sun.cmm.settings.CMM_AS_ModuleLogLevelsSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_ModuleLogLevelsSetting.class, Boolean.TRUE);

	// CMM_AS_ModuleSetting follows CMM_AS_ModuleLogLevelsSetting since L precedes S at the first
	// differing character; Hashtable compares whole strings through String.equals, so a shared
	// prefix never lets one of these names resolve to the other's class.
	CMMSupportedCreationClassName.put("CMM_AS_ModuleSetting", com.sun.cmm.settings.CMM_AS_ModuleSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_ModuleSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_ORBSetting", com.sun.cmm.settings.CMM_AS_ORBSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_ORBSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_PersistenceManagerFactoryResourceSetting", com.sun.cmm.settings.CMM_AS_PersistenceManagerFactoryResourceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_PersistenceManagerFactoryResourceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_ProfilerSetting", com.sun.cmm.settings.CMM_AS_ProfilerSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_ProfilerSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_ProviderSetting", com.sun.cmm.settings.CMM_AS_ProviderSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_ProviderSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_RequestPolicySetting", com.sun.cmm.settings.CMM_AS_RequestPolicySetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_RequestPolicySetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_RequestProcessingSetting", com.sun.cmm.settings.CMM_AS_RequestProcessingSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_RequestProcessingSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_ResourceAdapterSetting", com.sun.cmm.settings.CMM_AS_ResourceAdapterSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_ResourceAdapterSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_ResourceSetting", com.sun.cmm.settings.CMM_AS_ResourceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_ResourceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_ResponsePolicySetting", com.sun.cmm.settings.CMM_AS_ResponsePolicySetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_ResponsePolicySetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_SSLSetting", com.sun.cmm.settings.CMM_AS_SSLSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_SSLSetting.class, Boolean.TRUE);

	// CMM_AS_SSLSettingContainer does not end in Setting, yet its class also sits in
	// com.sun.cmm.settings, like every CMM_AS_ class in this run; the package of each entry is
	// fixed only by the literal on its line, so a caller should take the Class from the table
	// rather than build a qualified name from a suffix rule.
	CMMSupportedCreationClassName.put("CMM_AS_SSLSettingContainer", com.sun.cmm.settings.CMM_AS_SSLSettingContainer.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_SSLSettingContainer.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_SessionManagerSetting", com.sun.cmm.settings.CMM_AS_SessionManagerSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_SessionManagerSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_SessionPropertiesSetting", com.sun.cmm.settings.CMM_AS_SessionPropertiesSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_SessionPropertiesSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_SessionSetting", com.sun.cmm.settings.CMM_AS_SessionSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_SessionSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_StorePropertiesSetting", com.sun.cmm.settings.CMM_AS_StorePropertiesSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_StorePropertiesSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_TransactionServiceSetting", com.sun.cmm.settings.CMM_AS_TransactionServiceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_TransactionServiceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_VirtualServerSetting", com.sun.cmm.settings.CMM_AS_VirtualServerSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_VirtualServerSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_WebContainerAvailabilitySetting", com.sun.cmm.settings.CMM_AS_WebContainerAvailabilitySetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_WebContainerAvailabilitySetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AS_WebContainerSetting", com.sun.cmm.settings.CMM_AS_WebContainerSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_WebContainerSetting.class, Boolean.TRUE);

	// This closes the CMM_AS_ run, all of whose classes come from com.sun.cmm.settings. The keys
	// that follow mix com.sun.cmm, com.sun.cmm.settings, com.sun.cmm.statistics, com.sun.cmm.j2ee
	// and com.sun.cmm.statistics.j2ee, so from here the position of a name gives no hint of its
	// package.
	CMMSupportedCreationClassName.put("CMM_AS_WebModuleSetting", com.sun.cmm.settings.CMM_AS_WebModuleSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_AS_WebModuleSetting.class, Boolean.TRUE);

	// CMM_AdminDomain resolves into the base com.sun.cmm package, whereas CMM_AdminDomainStats on
	// the next pair resolves into com.sun.cmm.statistics. Worked example: get("CMM_AdminDomain")
	// yields com.sun.cmm.CMM_AdminDomain and get("CMM_AdminDomainStats") yields
	// com.sun.cmm.statistics.CMM_AdminDomainStats, and both Class objects are then keys in the
	// registered table.
	CMMSupportedCreationClassName.put("CMM_AdminDomain", com.sun.cmm.CMM_AdminDomain.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_AdminDomain.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_AdminDomainStats", com.sun.cmm.statistics.CMM_AdminDomainStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_AdminDomainStats.class, Boolean.TRUE);

	// From here many names come in threes: a base-package class, a Setting class in
	// com.sun.cmm.settings and a Stats class in com.sun.cmm.statistics, as with
	// CMM_ApplicationSystem, CMM_ApplicationSystemSetting and CMM_ApplicationSystemStats. The
	// three are independent entries; registering one does not register the others, so each needs
	// its own pair of puts.
	CMMSupportedCreationClassName.put("CMM_ApplicationSystem", com.sun.cmm.CMM_ApplicationSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_ApplicationSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ApplicationSystemSetting", com.sun.cmm.settings.CMM_ApplicationSystemSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_ApplicationSystemSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ApplicationSystemStats", com.sun.cmm.statistics.CMM_ApplicationSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ApplicationSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ApplicationSystemWatchdogStats", com.sun.cmm.statistics.CMM_ApplicationSystemWatchdogStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ApplicationSystemWatchdogStats.class, Boolean.TRUE);

	// Only the two CMM_Cacao names ending in Stats are listed, so a lookup for
	// CMM_CacaoApplicationSystem returns null because no such key is put. This pair sorts before
	// CMM_Capabilities because c precedes p after the shared Ca.
	CMMSupportedCreationClassName.put("CMM_CacaoApplicationSystemStats", com.sun.cmm.statistics.CMM_CacaoApplicationSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_CacaoApplicationSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_CacaoServiceAccessURIStats", com.sun.cmm.statistics.CMM_CacaoServiceAccessURIStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_CacaoServiceAccessURIStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_Capabilities", com.sun.cmm.CMM_Capabilities.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_Capabilities.class, Boolean.TRUE);

	// CMM_Cluster, CMM_ClusterSetting and CMM_ClusterStats repeat the base, settings and
	// statistics split. The CMM_ClusteringSAP keys come after CMM_ClusterStats because the
	// uppercase S of Stats sorts before the lowercase i of Clustering.
	CMMSupportedCreationClassName.put("CMM_Cluster", com.sun.cmm.CMM_Cluster.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_Cluster.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ClusterSetting", com.sun.cmm.settings.CMM_ClusterSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_ClusterSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ClusterStats", com.sun.cmm.statistics.CMM_ClusterStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ClusterStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ClusteringSAP", com.sun.cmm.CMM_ClusteringSAP.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_ClusteringSAP.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ClusteringSAPStats", com.sun.cmm.statistics.CMM_ClusteringSAPStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ClusteringSAPStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ClusteringService", com.sun.cmm.CMM_ClusteringService.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_ClusteringService.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ClusteringServiceStats", com.sun.cmm.statistics.CMM_ClusteringServiceStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ClusteringServiceStats.class, Boolean.TRUE);

	// CMM_CommonDatabase precedes CMM_ConnectionManagerStats because m sorts before n.
	// CMM_ConnectionManagerStats is listed without a base or Setting partner, so of that name
	// family only the statistics class can be resolved or registered.
	CMMSupportedCreationClassName.put("CMM_CommonDatabase", com.sun.cmm.CMM_CommonDatabase.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_CommonDatabase.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_CommonDatabaseSetting", com.sun.cmm.settings.CMM_CommonDatabaseSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_CommonDatabaseSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_CommonDatabaseStats", com.sun.cmm.statistics.CMM_CommonDatabaseStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_CommonDatabaseStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ConnectionManagerStats", com.sun.cmm.statistics.CMM_ConnectionManagerStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ConnectionManagerStats.class, Boolean.TRUE);

	// Resolving CMM_ConnectionPool always gives the base-package class, never one of the later
	// CMM_J2eeJDBCConnectionPool or CMM_J2eeConnectorConnectionPool classes; keys are whole
	// strings, so related-looking names never stand in for one another.
	CMMSupportedCreationClassName.put("CMM_ConnectionPool", com.sun.cmm.CMM_ConnectionPool.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_ConnectionPool.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ConnectionPoolSetting", com.sun.cmm.settings.CMM_ConnectionPoolSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_ConnectionPoolSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ConnectionPoolStats", com.sun.cmm.statistics.CMM_ConnectionPoolStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ConnectionPoolStats.class, Boolean.TRUE);

	// CMM_ConnectionQueue pairs with CMM_ConnectionQueueStats but has no Setting entry, so
	// get("CMM_ConnectionQueueSetting") returns null. Casting that null to Class succeeds
	// silently, so the failure only surfaces at the first method call on it unless the caller
	// checks for null right after get.
	CMMSupportedCreationClassName.put("CMM_ConnectionQueue", com.sun.cmm.CMM_ConnectionQueue.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_ConnectionQueue.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ConnectionQueueStats", com.sun.cmm.statistics.CMM_ConnectionQueueStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ConnectionQueueStats.class, Boolean.TRUE);

	// CMM_DBCacheStats sorts ahead of CMM_DatabaseResourceStats because uppercase B precedes
	// lowercase a, which is why the DB entry sits before the Database entries rather than after
	// them.
	CMMSupportedCreationClassName.put("CMM_DBCacheStats", com.sun.cmm.statistics.CMM_DBCacheStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_DBCacheStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_DatabaseResourceStats", com.sun.cmm.statistics.CMM_DatabaseResourceStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_DatabaseResourceStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_DatabaseService", com.sun.cmm.CMM_DatabaseService.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_DatabaseService.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_DatabaseServiceStats", com.sun.cmm.statistics.CMM_DatabaseServiceStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_DatabaseServiceStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_DatabaseSystem", com.sun.cmm.CMM_DatabaseSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_DatabaseSystem.class, Boolean.TRUE);

	// CMM_DiskPartition and CMM_DnsCache resolve into com.sun.cmm; CMM_DnsCacheStats two pairs
	// later is a different Class, so registering the cache class does not make its statistics
	// class registered, and each answers TRUE only because of its own put.
	CMMSupportedCreationClassName.put("CMM_DiskPartition", com.sun.cmm.CMM_DiskPartition.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_DiskPartition.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_DnsCache", com.sun.cmm.CMM_DnsCache.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_DnsCache.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_DnsCacheStats", com.sun.cmm.statistics.CMM_DnsCacheStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_DnsCacheStats.class, Boolean.TRUE);

	// This is the generic CMM_EthernetPort entry; the HPUX, Linux, Solaris and Windows
	// EthernetPort entries further down are separate keys with separate classes, so getting a
	// platform-specific class requires the exact platform-specific name.
	CMMSupportedCreationClassName.put("CMM_EthernetPort", com.sun.cmm.CMM_EthernetPort.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_EthernetPort.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_EthernetPortSetting", com.sun.cmm.settings.CMM_EthernetPortSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_EthernetPortSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_EthernetPortStats", com.sun.cmm.statistics.CMM_EthernetPortStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_EthernetPortStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_FileCache", com.sun.cmm.CMM_FileCache.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_FileCache.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_FileCacheStats", com.sun.cmm.statistics.CMM_FileCacheStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_FileCacheStats.class, Boolean.TRUE);

	// The CMM_HPUX run lists a base-package class and its Stats counterpart for ComputerSystem,
	// EthernetPort, NetworkPort, OperatingSystem, Process and Processor. Each platform prefix maps
	// to its own classes, so adding a name for one platform adds nothing for the others.
	CMMSupportedCreationClassName.put("CMM_HPUXComputerSystem", com.sun.cmm.CMM_HPUXComputerSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_HPUXComputerSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXComputerSystemStats", com.sun.cmm.statistics.CMM_HPUXComputerSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_HPUXComputerSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXEthernetPort", com.sun.cmm.CMM_HPUXEthernetPort.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_HPUXEthernetPort.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXEthernetPortStats", com.sun.cmm.statistics.CMM_HPUXEthernetPortStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_HPUXEthernetPortStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXNetworkPort", com.sun.cmm.CMM_HPUXNetworkPort.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_HPUXNetworkPort.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXNetworkPortStats", com.sun.cmm.statistics.CMM_HPUXNetworkPortStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_HPUXNetworkPortStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXOperatingSystem", com.sun.cmm.CMM_HPUXOperatingSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_HPUXOperatingSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXOperatingSystemStats", com.sun.cmm.statistics.CMM_HPUXOperatingSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_HPUXOperatingSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXProcess", com.sun.cmm.CMM_HPUXProcess.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_HPUXProcess.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXProcessStats", com.sun.cmm.statistics.CMM_HPUXProcessStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_HPUXProcessStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXProcessor", com.sun.cmm.CMM_HPUXProcessor.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_HPUXProcessor.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HPUXProcessorStats", com.sun.cmm.statistics.CMM_HPUXProcessorStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_HPUXProcessorStats.class, Boolean.TRUE);

	// CMM_HTTPListenerStats and CMM_HTTPResponsesStats resolve into com.sun.cmm.statistics; the
	// similarly named CMM_AS_HTTPListenerSetting near the top is a settings class under a
	// different key, and the tables treat them as unrelated entries.
	CMMSupportedCreationClassName.put("CMM_HTTPListenerStats", com.sun.cmm.statistics.CMM_HTTPListenerStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_HTTPListenerStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_HTTPResponsesStats", com.sun.cmm.statistics.CMM_HTTPResponsesStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_HTTPResponsesStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_InboundConnectionsStats", com.sun.cmm.statistics.CMM_InboundConnectionsStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_InboundConnectionsStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_InstalledProduct", com.sun.cmm.CMM_InstalledProduct.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_InstalledProduct.class, Boolean.TRUE);

	// The CMM_J2ee keys begin here, and their base names resolve into com.sun.cmm.j2ee rather than
	// com.sun.cmm. Worked example: get("CMM_J2eeApplication") returns
	// com.sun.cmm.j2ee.CMM_J2eeApplication, while get("CMM_AS_J2EEApplicationSetting") returns a
	// class in com.sun.cmm.settings, so the two spellings lead to different packages.
	CMMSupportedCreationClassName.put("CMM_J2eeAppClientModule", com.sun.cmm.j2ee.CMM_J2eeAppClientModule.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeAppClientModule.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeApplication", com.sun.cmm.j2ee.CMM_J2eeApplication.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeApplication.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeCluster", com.sun.cmm.j2ee.CMM_J2eeCluster.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeCluster.class, Boolean.TRUE);

	// CMM_J2eeClusterSetting does not follow the j2ee package: its class is in
	// com.sun.cmm.settings, as is CMM_J2eeServerSetting later, so code that mapped every J2ee name
	// to com.sun.cmm.j2ee by prefix would build a class name other than the one listed here.
	CMMSupportedCreationClassName.put("CMM_J2eeClusterSetting", com.sun.cmm.settings.CMM_J2eeClusterSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_J2eeClusterSetting.class, Boolean.TRUE);

	// J2ee statistics names go to com.sun.cmm.statistics.j2ee, one level below the package used by
	// the other Stats entries; CMM_J2eeConnectionPoolStats and the earlier CMM_ConnectionPoolStats
	// are therefore two distinct classes in two packages.
	CMMSupportedCreationClassName.put("CMM_J2eeConnectionPoolStats", com.sun.cmm.statistics.j2ee.CMM_J2eeConnectionPoolStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeConnectionPoolStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeConnectionStats", com.sun.cmm.statistics.j2ee.CMM_J2eeConnectionStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeConnectionStats.class, Boolean.TRUE);

	// CMM_J2eeConnectorConnectionPool resolves into com.sun.cmm.j2ee and its Stats partner on the
	// next pair into com.sun.cmm.statistics.j2ee; both Class objects go into the same registered
	// table, which keeps no record of which package a key came from.
	CMMSupportedCreationClassName.put("CMM_J2eeConnectorConnectionPool", com.sun.cmm.j2ee.CMM_J2eeConnectorConnectionPool.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeConnectorConnectionPool.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeConnectorConnectionPoolStats", com.sun.cmm.statistics.j2ee.CMM_J2eeConnectorConnectionPoolStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeConnectorConnectionPoolStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeDeployedObject", com.sun.cmm.j2ee.CMM_J2eeDeployedObject.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeDeployedObject.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeDomain", com.sun.cmm.j2ee.CMM_J2eeDomain.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeDomain.class, Boolean.TRUE);

	// The CMM_J2eeEJB names fan out into cache, method, module and pool entries, most followed by
	// a Stats class; CMM_J2eeEJBModule has no Stats partner here, so only its j2ee class resolves.
	CMMSupportedCreationClassName.put("CMM_J2eeEJB", com.sun.cmm.j2ee.CMM_J2eeEJB.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeEJB.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeEJBCache", com.sun.cmm.j2ee.CMM_J2eeEJBCache.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeEJBCache.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeEJBCacheStats", com.sun.cmm.statistics.j2ee.CMM_J2eeEJBCacheStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeEJBCacheStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeEJBMethod", com.sun.cmm.j2ee.CMM_J2eeEJBMethod.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeEJBMethod.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeEJBMethodStats", com.sun.cmm.statistics.j2ee.CMM_J2eeEJBMethodStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeEJBMethodStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeEJBModule", com.sun.cmm.j2ee.CMM_J2eeEJBModule.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeEJBModule.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeEJBPool", com.sun.cmm.j2ee.CMM_J2eeEJBPool.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeEJBPool.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeEJBPoolStats", com.sun.cmm.statistics.j2ee.CMM_J2eeEJBPoolStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeEJBPoolStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeEJBStats", com.sun.cmm.statistics.j2ee.CMM_J2eeEJBStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeEJBStats.class, Boolean.TRUE);

	// CMM_J2eeEntityBean sorts after all the CMM_J2eeEJB keys because, after the shared J2eeE,
	// uppercase J precedes lowercase n.
	CMMSupportedCreationClassName.put("CMM_J2eeEntityBean", com.sun.cmm.j2ee.CMM_J2eeEntityBean.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeEntityBean.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeEntityBeanStats", com.sun.cmm.statistics.j2ee.CMM_J2eeEntityBeanStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeEntityBeanStats.class, Boolean.TRUE);

	// The two JCA connection-factory names differ only by the word Managed; since matching is
	// whole-string, CMM_J2eeJCAConnectionFactory and CMM_J2eeJCAManagedConnectionFactory each
	// resolve only to their own class.
	CMMSupportedCreationClassName.put("CMM_J2eeJCAConnectionFactory", com.sun.cmm.j2ee.CMM_J2eeJCAConnectionFactory.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJCAConnectionFactory.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJCAManagedConnectionFactory", com.sun.cmm.j2ee.CMM_J2eeJCAManagedConnectionFactory.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJCAManagedConnectionFactory.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJCAResource", com.sun.cmm.j2ee.CMM_J2eeJCAResource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJCAResource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJCAStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJCAStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJCAStats.class, Boolean.TRUE);

	// The CMM_J2eeJDBC run lists connection pool, data source, driver, resource and a JDBC-level
	// Stats entry; apart from CMM_J2eeJDBCStats, only the connection pool has its own Stats key,
	// so a name such as CMM_J2eeJDBCDriverStats returns null.
	CMMSupportedCreationClassName.put("CMM_J2eeJDBCConnectionPool", com.sun.cmm.j2ee.CMM_J2eeJDBCConnectionPool.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJDBCConnectionPool.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJDBCConnectionPoolStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJDBCConnectionPoolStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJDBCConnectionPoolStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJDBCDataSource", com.sun.cmm.j2ee.CMM_J2eeJDBCDataSource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJDBCDataSource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJDBCDriver", com.sun.cmm.j2ee.CMM_J2eeJDBCDriver.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJDBCDriver.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJDBCResource", com.sun.cmm.j2ee.CMM_J2eeJDBCResource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJDBCResource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJDBCStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJDBCStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJDBCStats.class, Boolean.TRUE);

	// Of the CMM_J2eeJMS names, only CMM_J2eeJMSResource resolves into com.sun.cmm.j2ee; the
	// connection, consumer, endpoint, producer and session Stats names and CMM_J2eeJMSStats all
	// resolve into com.sun.cmm.statistics.j2ee.
	CMMSupportedCreationClassName.put("CMM_J2eeJMSConnectionStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSConnectionStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJMSConnectionStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJMSConsumerStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSConsumerStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJMSConsumerStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJMSEndpointStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSEndpointStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJMSEndpointStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJMSProducerStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSProducerStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJMSProducerStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJMSResource", com.sun.cmm.j2ee.CMM_J2eeJMSResource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJMSResource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJMSSessionStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSSessionStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJMSSessionStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJMSStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJMSStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJNDIResource", com.sun.cmm.j2ee.CMM_J2eeJNDIResource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJNDIResource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJTAResource", com.sun.cmm.j2ee.CMM_J2eeJTAResource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJTAResource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJTAStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJTAStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJTAStats.class, Boolean.TRUE);

	// CMM_J2eeJavaMailResource sorts after the CMM_J2eeJTA keys because lowercase a comes after
	// uppercase T. With CMM_J2eeJavaMailStats and the earlier CMM_AS_MailResourceSetting these are
	// three mail-related keys with three separate classes, none reachable through another's name.
	CMMSupportedCreationClassName.put("CMM_J2eeJavaMailResource", com.sun.cmm.j2ee.CMM_J2eeJavaMailResource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeJavaMailResource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeJavaMailStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJavaMailStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeJavaMailStats.class, Boolean.TRUE);

	// CMM_J2eeManagedObject and CMM_J2eeManagedObjectCapabilities are both in com.sun.cmm.j2ee,
	// while the earlier CMM_Capabilities is in com.sun.cmm; the registered table reports each as
	// registered only when given the exact Class put on its own line.
	CMMSupportedCreationClassName.put("CMM_J2eeManagedObject", com.sun.cmm.j2ee.CMM_J2eeManagedObject.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeManagedObject.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeManagedObjectCapabilities", com.sun.cmm.j2ee.CMM_J2eeManagedObjectCapabilities.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeManagedObjectCapabilities.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeMessageDrivenBean", com.sun.cmm.j2ee.CMM_J2eeMessageDrivenBean.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeMessageDrivenBean.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeMessageDrivenBeanStats", com.sun.cmm.statistics.j2ee.CMM_J2eeMessageDrivenBeanStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeMessageDrivenBeanStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeModule", com.sun.cmm.j2ee.CMM_J2eeModule.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeModule.class, Boolean.TRUE);

	// CMM_J2eeRMI_IIOPResource keeps an underscore inside the name, and the key must include it
	// exactly; it sorts before CMM_J2eeResource because uppercase M precedes lowercase e.
	CMMSupportedCreationClassName.put("CMM_J2eeRMI_IIOPResource", com.sun.cmm.j2ee.CMM_J2eeRMI_IIOPResource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeRMI_IIOPResource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeResource", com.sun.cmm.j2ee.CMM_J2eeResource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeResource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeResourceAdapter", com.sun.cmm.j2ee.CMM_J2eeResourceAdapter.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeResourceAdapter.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeResourceAdapterModule", com.sun.cmm.j2ee.CMM_J2eeResourceAdapterModule.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeResourceAdapterModule.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeServer", com.sun.cmm.j2ee.CMM_J2eeServer.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeServer.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeServerSetting", com.sun.cmm.settings.CMM_J2eeServerSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_J2eeServerSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeServlet", com.sun.cmm.j2ee.CMM_J2eeServlet.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeServlet.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeServletStats", com.sun.cmm.statistics.j2ee.CMM_J2eeServletStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeServletStats.class, Boolean.TRUE);

	// Session beans appear under three names, CMM_J2eeSessionBean, CMM_J2eeStatefulSessionBean and
	// CMM_J2eeStatelessSessionBean, each with its own Stats entry; all six Class objects are
	// separate keys, and the table records no relationship between them.
	CMMSupportedCreationClassName.put("CMM_J2eeSessionBean", com.sun.cmm.j2ee.CMM_J2eeSessionBean.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeSessionBean.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeSessionBeanStats", com.sun.cmm.statistics.j2ee.CMM_J2eeSessionBeanStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeSessionBeanStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeStatefulSessionBean", com.sun.cmm.j2ee.CMM_J2eeStatefulSessionBean.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeStatefulSessionBean.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeStatefulSessionBeanStats", com.sun.cmm.statistics.j2ee.CMM_J2eeStatefulSessionBeanStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeStatefulSessionBeanStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeStatelessSessionBean", com.sun.cmm.j2ee.CMM_J2eeStatelessSessionBean.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeStatelessSessionBean.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeStatelessSessionBeanStats", com.sun.cmm.statistics.j2ee.CMM_J2eeStatelessSessionBeanStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeStatelessSessionBeanStats.class, Boolean.TRUE);

	// CMM_J2eeStatistic resolves into com.sun.cmm.statistics.j2ee although its name lacks the
	// Stats ending, and the later CMM_Statistic resolves into com.sun.cmm.statistics; deriving the
	// package from the ending of the name would miss both.
	CMMSupportedCreationClassName.put("CMM_J2eeStatistic", com.sun.cmm.statistics.j2ee.CMM_J2eeStatistic.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeStatistic.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeURLResource", com.sun.cmm.j2ee.CMM_J2eeURLResource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeURLResource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeURLStats", com.sun.cmm.statistics.j2ee.CMM_J2eeURLStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeURLStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeWebModule", com.sun.cmm.j2ee.CMM_J2eeWebModule.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.j2ee.CMM_J2eeWebModule.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_J2eeWebModuleStats", com.sun.cmm.statistics.j2ee.CMM_J2eeWebModuleStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.j2ee.CMM_J2eeWebModuleStats.class, Boolean.TRUE);

	// With CMM_JDBCRemoteServiceAccessPoint the keys leave the J2ee run and return to com.sun.cmm;
	// it sorts after every CMM_J2ee key because D follows the digit 2 at the same position.
	CMMSupportedCreationClassName.put("CMM_JDBCRemoteServiceAccessPoint", com.sun.cmm.CMM_JDBCRemoteServiceAccessPoint.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_JDBCRemoteServiceAccessPoint.class, Boolean.TRUE);

	// CMM_JVM heads a run of six names; the JSR174 names come before CMM_JVMSetting and
	// CMM_JVMStats because J precedes S, and of the six only CMM_JVMJSR174Setting and
	// CMM_JVMSetting resolve into com.sun.cmm.settings.
	CMMSupportedCreationClassName.put("CMM_JVM", com.sun.cmm.CMM_JVM.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_JVM.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_JVMJSR174ExtStats", com.sun.cmm.statistics.CMM_JVMJSR174ExtStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_JVMJSR174ExtStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_JVMJSR174Setting", com.sun.cmm.settings.CMM_JVMJSR174Setting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_JVMJSR174Setting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_JVMJSR174Stats", com.sun.cmm.statistics.CMM_JVMJSR174Stats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_JVMJSR174Stats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_JVMSetting", com.sun.cmm.settings.CMM_JVMSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_JVMSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_JVMStats", com.sun.cmm.statistics.CMM_JVMStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_JVMStats.class, Boolean.TRUE);

	// CMM_KeepAlive starts another base, settings and statistics triple, like CMM_QueueTimeout
	// further down; the Class from each line is registered separately, so a caller holding the
	// CMM_KeepAliveSetting class must check that exact class.
	CMMSupportedCreationClassName.put("CMM_KeepAlive", com.sun.cmm.CMM_KeepAlive.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_KeepAlive.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_KeepAliveSetting", com.sun.cmm.settings.CMM_KeepAliveSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_KeepAliveSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_KeepAliveStats", com.sun.cmm.statistics.CMM_KeepAliveStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_KeepAliveStats.class, Boolean.TRUE);

	// CMM_LDAPRemoteServiceAccessPoint, the earlier CMM_JDBCRemoteServiceAccessPoint and the later
	// CMM_RemoteServiceAccessPoint are three separate keys, all resolving into com.sun.cmm; this
	// one sorts before CMM_LinuxComputerSystem because uppercase D precedes lowercase i.
	CMMSupportedCreationClassName.put("CMM_LDAPRemoteServiceAccessPoint", com.sun.cmm.CMM_LDAPRemoteServiceAccessPoint.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_LDAPRemoteServiceAccessPoint.class, Boolean.TRUE);

	// The CMM_Linux run repeats the six base and Stats pairs of the CMM_HPUX run with its own
	// prefix. Worked example: get("CMM_LinuxProcess") returns com.sun.cmm.CMM_LinuxProcess,
	// get("CMM_LinuxProcessStats") returns com.sun.cmm.statistics.CMM_LinuxProcessStats, and
	// get("CMM_LinuxProcessSetting") returns null.
	CMMSupportedCreationClassName.put("CMM_LinuxComputerSystem", com.sun.cmm.CMM_LinuxComputerSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_LinuxComputerSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxComputerSystemStats", com.sun.cmm.statistics.CMM_LinuxComputerSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_LinuxComputerSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxEthernetPort", com.sun.cmm.CMM_LinuxEthernetPort.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_LinuxEthernetPort.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxEthernetPortStats", com.sun.cmm.statistics.CMM_LinuxEthernetPortStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_LinuxEthernetPortStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxNetworkPort", com.sun.cmm.CMM_LinuxNetworkPort.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_LinuxNetworkPort.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxNetworkPortStats", com.sun.cmm.statistics.CMM_LinuxNetworkPortStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_LinuxNetworkPortStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxOperatingSystem", com.sun.cmm.CMM_LinuxOperatingSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_LinuxOperatingSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxOperatingSystemStats", com.sun.cmm.statistics.CMM_LinuxOperatingSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_LinuxOperatingSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxProcess", com.sun.cmm.CMM_LinuxProcess.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_LinuxProcess.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxProcessStats", com.sun.cmm.statistics.CMM_LinuxProcessStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_LinuxProcessStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxProcessor", com.sun.cmm.CMM_LinuxProcessor.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_LinuxProcessor.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LinuxProcessorStats", com.sun.cmm.statistics.CMM_LinuxProcessorStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_LinuxProcessorStats.class, Boolean.TRUE);

	// CMM_Log and CMM_LogicalComponent are separate keys despite the shared prefix; the earlier
	// CMM_AMMessageLog and the later CMM_MessageLog are further distinct classes, each reachable
	// only through its exact name.
	CMMSupportedCreationClassName.put("CMM_Log", com.sun.cmm.CMM_Log.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_Log.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LogicalComponent", com.sun.cmm.CMM_LogicalComponent.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_LogicalComponent.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LogicalComponentSetting", com.sun.cmm.settings.CMM_LogicalComponentSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_LogicalComponentSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LogicalComponentStats", com.sun.cmm.statistics.CMM_LogicalComponentStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_LogicalComponentStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LogicalDisk", com.sun.cmm.CMM_LogicalDisk.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_LogicalDisk.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_LogicalDiskStats", com.sun.cmm.statistics.CMM_LogicalDiskStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_LogicalDiskStats.class, Boolean.TRUE);

	// CMM_MQDestinationQueue and CMM_MQDestinationTopic each carry their own Setting and Stats
	// entries, six pairs in all, and CMM_MQServiceAccessURIStats follows them because S sorts
	// after D.
	CMMSupportedCreationClassName.put("CMM_MQDestinationQueue", com.sun.cmm.CMM_MQDestinationQueue.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_MQDestinationQueue.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MQDestinationQueueSetting", com.sun.cmm.settings.CMM_MQDestinationQueueSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_MQDestinationQueueSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MQDestinationQueueStats", com.sun.cmm.statistics.CMM_MQDestinationQueueStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MQDestinationQueueStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MQDestinationTopic", com.sun.cmm.CMM_MQDestinationTopic.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_MQDestinationTopic.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MQDestinationTopicSetting", com.sun.cmm.settings.CMM_MQDestinationTopicSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_MQDestinationTopicSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MQDestinationTopicStats", com.sun.cmm.statistics.CMM_MQDestinationTopicStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MQDestinationTopicStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MQServiceAccessURIStats", com.sun.cmm.statistics.CMM_MQServiceAccessURIStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MQServiceAccessURIStats.class, Boolean.TRUE);

	// The CMM_MS keys sort after the CMM_MQ keys because S follows Q. CMM_MSChannelSetting
	// resolves into com.sun.cmm.settings, while every other CMM_MS name resolves into
	// com.sun.cmm.statistics.
	CMMSupportedCreationClassName.put("CMM_MSChannelSetting", com.sun.cmm.settings.CMM_MSChannelSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_MSChannelSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MSDeliveryServiceStats", com.sun.cmm.statistics.CMM_MSDeliveryServiceStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MSDeliveryServiceStats.class, Boolean.TRUE);

	// The two CMM_MSDestinationHostsTable names differ only in their endings, OutboundChannelStats
	// and QueueStats; they map to separate statistics classes, and a truncated or partly matching
	// name returns null.
	CMMSupportedCreationClassName.put("CMM_MSDestinationHostsTableOutboundChannelStats", com.sun.cmm.statistics.CMM_MSDestinationHostsTableOutboundChannelStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MSDestinationHostsTableOutboundChannelStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MSDestinationHostsTableQueueStats", com.sun.cmm.statistics.CMM_MSDestinationHostsTableQueueStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MSDestinationHostsTableQueueStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MSInboundChannelStats", com.sun.cmm.statistics.CMM_MSInboundChannelStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MSInboundChannelStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MSJobControllerStats", com.sun.cmm.statistics.CMM_MSJobControllerStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MSJobControllerStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MSMtaUtilitiesStats", com.sun.cmm.statistics.CMM_MSMtaUtilitiesStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MSMtaUtilitiesStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MSOutboundChannelStats", com.sun.cmm.statistics.CMM_MSOutboundChannelStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MSOutboundChannelStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MSOutboundMasterProgramStats", com.sun.cmm.statistics.CMM_MSOutboundMasterProgramStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_MSOutboundMasterProgramStats.class, Boolean.TRUE);

	// CMM_MessageLog sorts after every CMM_MS key because lowercase e follows uppercase S; it and
	// CMM_MonitoredObject resolve into com.sun.cmm.
	CMMSupportedCreationClassName.put("CMM_MessageLog", com.sun.cmm.CMM_MessageLog.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_MessageLog.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_MonitoredObject", com.sun.cmm.CMM_MonitoredObject.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_MonitoredObject.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_NetworkPort", com.sun.cmm.CMM_NetworkPort.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_NetworkPort.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_NetworkPortSetting", com.sun.cmm.settings.CMM_NetworkPortSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_NetworkPortSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_NetworkPortStats", com.sun.cmm.statistics.CMM_NetworkPortStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_NetworkPortStats.class, Boolean.TRUE);

	// CMM_Object is an entry like any other: registered-table keys are exact Class objects, so
	// listing it has no effect on lookups for any other class, whatever their relationship in the
	// type system.
	CMMSupportedCreationClassName.put("CMM_Object", com.sun.cmm.CMM_Object.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_Object.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_OperatingSystem", com.sun.cmm.CMM_OperatingSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_OperatingSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_OperatingSystemStats", com.sun.cmm.statistics.CMM_OperatingSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_OperatingSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_OutboundConnectionsStats", com.sun.cmm.statistics.CMM_OutboundConnectionsStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_OutboundConnectionsStats.class, Boolean.TRUE);

	// CMM_PSServiceSetting sorts before CMM_ProcessStats because uppercase S precedes lowercase r;
	// the CMM_PSService names appear only as Setting and Stats entries, with no base-package key.
	CMMSupportedCreationClassName.put("CMM_PSServiceSetting", com.sun.cmm.settings.CMM_PSServiceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_PSServiceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_PSServiceStats", com.sun.cmm.statistics.CMM_PSServiceStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_PSServiceStats.class, Boolean.TRUE);

	// CMM_ProcessStats comes before CMM_Processor because S sorts before o. No plain CMM_Process
	// key is put, so get("CMM_Process") returns null even though the process statistics class and
	// platform entries such as CMM_UnixProcess resolve.
	CMMSupportedCreationClassName.put("CMM_ProcessStats", com.sun.cmm.statistics.CMM_ProcessStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ProcessStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_Processor", com.sun.cmm.CMM_Processor.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_Processor.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ProcessorStats", com.sun.cmm.statistics.CMM_ProcessorStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ProcessorStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_QueueTimeout", com.sun.cmm.CMM_QueueTimeout.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_QueueTimeout.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_QueueTimeoutSetting", com.sun.cmm.settings.CMM_QueueTimeoutSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_QueueTimeoutSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_QueueTimeoutStats", com.sun.cmm.statistics.CMM_QueueTimeoutStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_QueueTimeoutStats.class, Boolean.TRUE);

	// The CMM_RFC keys are kept exactly as written, digits included, and sort before
	// CMM_RemoteServiceAccessPoint because uppercase F precedes lowercase e. Of the nine CMM_RFC
	// names, only CMM_RFC2788AssocTable resolves into com.sun.cmm; the rest go to settings or
	// statistics according to their Setting or Stats ending.
	CMMSupportedCreationClassName.put("CMM_RFC2605ApplicationSystemSetting", com.sun.cmm.settings.CMM_RFC2605ApplicationSystemSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_RFC2605ApplicationSystemSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_RFC2605ApplicationSystemStats", com.sun.cmm.statistics.CMM_RFC2605ApplicationSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_RFC2605ApplicationSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_RFC2605RemoteServiceAccessPointStats", com.sun.cmm.statistics.CMM_RFC2605RemoteServiceAccessPointStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_RFC2605RemoteServiceAccessPointStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_RFC2605ServiceAccessURIStats", com.sun.cmm.statistics.CMM_RFC2605ServiceAccessURIStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_RFC2605ServiceAccessURIStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_RFC2788ApplicationSystemSetting", com.sun.cmm.settings.CMM_RFC2788ApplicationSystemSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_RFC2788ApplicationSystemSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_RFC2788ApplicationTableStats", com.sun.cmm.statistics.CMM_RFC2788ApplicationTableStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_RFC2788ApplicationTableStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_RFC2788AssocTable", com.sun.cmm.CMM_RFC2788AssocTable.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_RFC2788AssocTable.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_RFC2789ChannelErrorStats", com.sun.cmm.statistics.CMM_RFC2789ChannelErrorStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_RFC2789ChannelErrorStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_RFC2789MtaStats", com.sun.cmm.statistics.CMM_RFC2789MtaStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_RFC2789MtaStats.class, Boolean.TRUE);

	// Worked check: get("CMM_RemoteServiceAccessPoint") returns
	// com.sun.cmm.CMM_RemoteServiceAccessPoint, and CMMSupportedRegisteredClassName.get on that
	// Class returns Boolean.TRUE because the next line put exactly that literal; the same call
	// with String.class returns null.
	CMMSupportedCreationClassName.put("CMM_RemoteServiceAccessPoint", com.sun.cmm.CMM_RemoteServiceAccessPoint.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_RemoteServiceAccessPoint.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_RemoteServiceAccessPointStats", com.sun.cmm.statistics.CMM_RemoteServiceAccessPointStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_RemoteServiceAccessPointStats.class, Boolean.TRUE);

	// The CMM_SWR run mixes base-package classes such as Buffer, Cache, Database, File, Pool,
	// ProtocolEndPoint, Queue and RemoteInterface with Setting and Stats classes, plus names with
	// no base partner such as CMM_SWRAllocationStats and the two CMM_SWRLimit entries; each
	// resolves only through its own line.
	CMMSupportedCreationClassName.put("CMM_SWRAllocationStats", com.sun.cmm.statistics.CMM_SWRAllocationStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SWRAllocationStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRBuffer", com.sun.cmm.CMM_SWRBuffer.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SWRBuffer.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRBufferSetting", com.sun.cmm.settings.CMM_SWRBufferSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_SWRBufferSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRBufferStats", com.sun.cmm.statistics.CMM_SWRBufferStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SWRBufferStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRCache", com.sun.cmm.CMM_SWRCache.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SWRCache.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRCacheSetting", com.sun.cmm.settings.CMM_SWRCacheSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_SWRCacheSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRCacheStats", com.sun.cmm.statistics.CMM_SWRCacheStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SWRCacheStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRDatabase", com.sun.cmm.CMM_SWRDatabase.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SWRDatabase.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRFile", com.sun.cmm.CMM_SWRFile.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SWRFile.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRIOStats", com.sun.cmm.statistics.CMM_SWRIOStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SWRIOStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRLimitSetting", com.sun.cmm.settings.CMM_SWRLimitSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_SWRLimitSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRLimitStats", com.sun.cmm.statistics.CMM_SWRLimitStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SWRLimitStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRPool", com.sun.cmm.CMM_SWRPool.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SWRPool.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRPoolSetting", com.sun.cmm.settings.CMM_SWRPoolSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_SWRPoolSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRPoolStats", com.sun.cmm.statistics.CMM_SWRPoolStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SWRPoolStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRProtocolEndPoint", com.sun.cmm.CMM_SWRProtocolEndPoint.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SWRProtocolEndPoint.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRQueue", com.sun.cmm.CMM_SWRQueue.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SWRQueue.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRQueueSetting", com.sun.cmm.settings.CMM_SWRQueueSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_SWRQueueSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRQueueStats", com.sun.cmm.statistics.CMM_SWRQueueStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SWRQueueStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRRemoteInterface", com.sun.cmm.CMM_SWRRemoteInterface.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SWRRemoteInterface.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SWRUsageStats", com.sun.cmm.statistics.CMM_SWRUsageStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SWRUsageStats.class, Boolean.TRUE);

	// CMM_ScopedSettingData resolves into com.sun.cmm.settings without ending in Setting, and
	// sorts after the CMM_SWR keys because lowercase c follows uppercase W.
	CMMSupportedCreationClassName.put("CMM_ScopedSettingData", com.sun.cmm.settings.CMM_ScopedSettingData.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_ScopedSettingData.class, Boolean.TRUE);

	// CMM_Service heads a base, settings and statistics triple, but the CMM_ServiceAccess names
	// sort between CMM_Service and CMM_ServiceSetting, so the three members are not adjacent;
	// their placement has no effect on lookups.
	CMMSupportedCreationClassName.put("CMM_Service", com.sun.cmm.CMM_Service.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_Service.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ServiceAccessBySAPStats", com.sun.cmm.statistics.CMM_ServiceAccessBySAPStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ServiceAccessBySAPStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ServiceAccessPointStats", com.sun.cmm.statistics.CMM_ServiceAccessPointStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ServiceAccessPointStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ServiceAccessURI", com.sun.cmm.CMM_ServiceAccessURI.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_ServiceAccessURI.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ServiceAccessURISetting", com.sun.cmm.settings.CMM_ServiceAccessURISetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_ServiceAccessURISetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ServiceAccessURIStats", com.sun.cmm.statistics.CMM_ServiceAccessURIStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ServiceAccessURIStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ServiceSetting", com.sun.cmm.settings.CMM_ServiceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_ServiceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ServiceStats", com.sun.cmm.statistics.CMM_ServiceStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ServiceStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SessionPool", com.sun.cmm.CMM_SessionPool.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SessionPool.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SessionPoolSetting", com.sun.cmm.settings.CMM_SessionPoolSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_SessionPoolSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SessionPoolStats", com.sun.cmm.statistics.CMM_SessionPoolStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SessionPoolStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_Setting", com.sun.cmm.settings.CMM_Setting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_Setting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SoftwareFeature", com.sun.cmm.CMM_SoftwareFeature.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SoftwareFeature.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SoftwareResource", com.sun.cmm.CMM_SoftwareResource.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SoftwareResource.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SoftwareResourceSetting", com.sun.cmm.settings.CMM_SoftwareResourceSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_SoftwareResourceSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SoftwareResourceStats", com.sun.cmm.statistics.CMM_SoftwareResourceStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SoftwareResourceStats.class, Boolean.TRUE);

	// The CMM_Solaris run has the same six base and Stats pairs as the HPUX and Linux runs, plus
	// three extra statistics names, CMM_SolarisDiskStats, CMM_SolarisProcessorSysinfoStats and
	// CMM_SolarisProcessorVmStats, with no key of the same form under the HPUX or Linux prefixes.
	CMMSupportedCreationClassName.put("CMM_SolarisComputerSystem", com.sun.cmm.CMM_SolarisComputerSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SolarisComputerSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisComputerSystemStats", com.sun.cmm.statistics.CMM_SolarisComputerSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SolarisComputerSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisDiskStats", com.sun.cmm.statistics.CMM_SolarisDiskStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SolarisDiskStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisEthernetPort", com.sun.cmm.CMM_SolarisEthernetPort.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SolarisEthernetPort.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisEthernetPortStats", com.sun.cmm.statistics.CMM_SolarisEthernetPortStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SolarisEthernetPortStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisNetworkPort", com.sun.cmm.CMM_SolarisNetworkPort.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SolarisNetworkPort.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisNetworkPortStats", com.sun.cmm.statistics.CMM_SolarisNetworkPortStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SolarisNetworkPortStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisOperatingSystem", com.sun.cmm.CMM_SolarisOperatingSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SolarisOperatingSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisOperatingSystemStats", com.sun.cmm.statistics.CMM_SolarisOperatingSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SolarisOperatingSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisProcess", com.sun.cmm.CMM_SolarisProcess.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SolarisProcess.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisProcessStats", com.sun.cmm.statistics.CMM_SolarisProcessStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SolarisProcessStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisProcessor", com.sun.cmm.CMM_SolarisProcessor.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_SolarisProcessor.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisProcessorStats", com.sun.cmm.statistics.CMM_SolarisProcessorStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SolarisProcessorStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisProcessorSysinfoStats", com.sun.cmm.statistics.CMM_SolarisProcessorSysinfoStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SolarisProcessorSysinfoStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_SolarisProcessorVmStats", com.sun.cmm.statistics.CMM_SolarisProcessorVmStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_SolarisProcessorVmStats.class, Boolean.TRUE);

	// CMM_Statistic and CMM_StatisticalRuntimeOverview both resolve into com.sun.cmm.statistics
	// although neither ends in Stats, another case where the ending of a key does not predict its
	// package.
	CMMSupportedCreationClassName.put("CMM_Statistic", com.sun.cmm.statistics.CMM_Statistic.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_Statistic.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_StatisticalRuntimeOverview", com.sun.cmm.statistics.CMM_StatisticalRuntimeOverview.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_StatisticalRuntimeOverview.class, Boolean.TRUE);

	// CMM_ThreadPool starts another triple; its classes differ from those of CMM_J2eeEJBPool,
	// CMM_SWRPool and CMM_SessionPool, so a caller wanting one particular pool class must use its
	// exact key.
	CMMSupportedCreationClassName.put("CMM_ThreadPool", com.sun.cmm.CMM_ThreadPool.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_ThreadPool.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ThreadPoolSetting", com.sun.cmm.settings.CMM_ThreadPoolSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_ThreadPoolSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_ThreadPoolStats", com.sun.cmm.statistics.CMM_ThreadPoolStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ThreadPoolStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_TransactionServiceStats", com.sun.cmm.statistics.CMM_TransactionServiceStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_TransactionServiceStats.class, Boolean.TRUE);

	// CMM_UnitaryComputerSystem sorts before CMM_UnixLocalFileSystem because t precedes x; the
	// CMM_Unix names that follow resolve into com.sun.cmm or com.sun.cmm.statistics and have no
	// Setting entries.
	CMMSupportedCreationClassName.put("CMM_UnitaryComputerSystem", com.sun.cmm.CMM_UnitaryComputerSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_UnitaryComputerSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_UnitaryComputerSystemStats", com.sun.cmm.statistics.CMM_UnitaryComputerSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_UnitaryComputerSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_UnixLocalFileSystem", com.sun.cmm.CMM_UnixLocalFileSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_UnixLocalFileSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_UnixOperatingSystem", com.sun.cmm.CMM_UnixOperatingSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_UnixOperatingSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_UnixOperatingSystemStats", com.sun.cmm.statistics.CMM_UnixOperatingSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_UnixOperatingSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_UnixProcess", com.sun.cmm.CMM_UnixProcess.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_UnixProcess.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_UnixProcessStats", com.sun.cmm.statistics.CMM_UnixProcessStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_UnixProcessStats.class, Boolean.TRUE);

	// CMM_VirtualComputerSystem and CMM_VirtualServer are distinct base-package classes, and
	// CMM_VirtualServerSetting here is a different key and class from the earlier
	// CMM_AS_VirtualServerSetting, although both live in com.sun.cmm.settings.
	CMMSupportedCreationClassName.put("CMM_VirtualComputerSystem", com.sun.cmm.CMM_VirtualComputerSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_VirtualComputerSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_VirtualServer", com.sun.cmm.CMM_VirtualServer.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_VirtualServer.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_VirtualServerSetting", com.sun.cmm.settings.CMM_VirtualServerSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_VirtualServerSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_VirtualServerWebModuleStats", com.sun.cmm.statistics.CMM_VirtualServerWebModuleStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_VirtualServerWebModuleStats.class, Boolean.TRUE);

	// The CMM_WS keys sort before CMM_WebModuleStats and the CMM_Windows keys because uppercase S
	// precedes lowercase e and i; CMM_WebModuleStats in com.sun.cmm.statistics is a different
	// class from CMM_J2eeWebModuleStats in com.sun.cmm.statistics.j2ee.
	CMMSupportedCreationClassName.put("CMM_WSConnectionPoolJDBCStats", com.sun.cmm.statistics.CMM_WSConnectionPoolJDBCStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WSConnectionPoolJDBCStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WSServletCacheSetting", com.sun.cmm.settings.CMM_WSServletCacheSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_WSServletCacheSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WSServletCacheStats", com.sun.cmm.statistics.CMM_WSServletCacheStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WSServletCacheStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WSSessionReplication", com.sun.cmm.CMM_WSSessionReplication.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_WSSessionReplication.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WSSessionReplicationSetting", com.sun.cmm.settings.CMM_WSSessionReplicationSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_WSSessionReplicationSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WSSessionReplicationStats", com.sun.cmm.statistics.CMM_WSSessionReplicationStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WSSessionReplicationStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WebModuleStats", com.sun.cmm.statistics.CMM_WebModuleStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WebModuleStats.class, Boolean.TRUE);

	// The CMM_Windows run, the longest of the platform runs at 25 pairs, holds base classes such
	// as ComputerSystem, DiskPartition, LogicalDisk, Processor and Registry, one Setting class for
	// the Ethernet port, and several operating-system statistics names; as elsewhere, each name
	// resolves only to the class on its own line.
	CMMSupportedCreationClassName.put("CMM_WindowsComputerSystem", com.sun.cmm.CMM_WindowsComputerSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_WindowsComputerSystem.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsDiskPartition", com.sun.cmm.CMM_WindowsDiskPartition.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_WindowsDiskPartition.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsEthernetPort", com.sun.cmm.CMM_WindowsEthernetPort.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_WindowsEthernetPort.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsEthernetPortSetting", com.sun.cmm.settings.CMM_WindowsEthernetPortSetting.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.settings.CMM_WindowsEthernetPortSetting.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsEthernetPortStats", com.sun.cmm.statistics.CMM_WindowsEthernetPortStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsEthernetPortStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsLogicalDisk", com.sun.cmm.CMM_WindowsLogicalDisk.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_WindowsLogicalDisk.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsLogicalDiskStats", com.sun.cmm.statistics.CMM_WindowsLogicalDiskStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsLogicalDiskStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsNetworkPort", com.sun.cmm.CMM_WindowsNetworkPort.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_WindowsNetworkPort.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsNetworkPortStats", com.sun.cmm.statistics.CMM_WindowsNetworkPortStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsNetworkPortStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsOperatingSystem", com.sun.cmm.CMM_WindowsOperatingSystem.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_WindowsOperatingSystem.class, Boolean.TRUE);

	// The CMM_WindowsOperatingSystem Stats names sort by the word after OperatingSystem: Cache,
	// Memory, Objects, PagingFile, ServerNet, ServerNetWorkQueues, then plain Stats last, because
	// e precedes t after the shared S.
	CMMSupportedCreationClassName.put("CMM_WindowsOperatingSystemCacheStats", com.sun.cmm.statistics.CMM_WindowsOperatingSystemCacheStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsOperatingSystemCacheStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsOperatingSystemMemoryStats", com.sun.cmm.statistics.CMM_WindowsOperatingSystemMemoryStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsOperatingSystemMemoryStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsOperatingSystemObjectsStats", com.sun.cmm.statistics.CMM_WindowsOperatingSystemObjectsStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsOperatingSystemObjectsStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsOperatingSystemPagingFileStats", com.sun.cmm.statistics.CMM_WindowsOperatingSystemPagingFileStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsOperatingSystemPagingFileStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsOperatingSystemServerNetStats", com.sun.cmm.statistics.CMM_WindowsOperatingSystemServerNetStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsOperatingSystemServerNetStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsOperatingSystemServerNetWorkQueuesStats", com.sun.cmm.statistics.CMM_WindowsOperatingSystemServerNetWorkQueuesStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsOperatingSystemServerNetWorkQueuesStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsOperatingSystemStats", com.sun.cmm.statistics.CMM_WindowsOperatingSystemStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsOperatingSystemStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsPhysicalDiskStats", com.sun.cmm.statistics.CMM_WindowsPhysicalDiskStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsPhysicalDiskStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsProcess", com.sun.cmm.CMM_WindowsProcess.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_WindowsProcess.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsProcessStats", com.sun.cmm.statistics.CMM_WindowsProcessStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsProcessStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsProcessor", com.sun.cmm.CMM_WindowsProcessor.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_WindowsProcessor.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsProcessorStats", com.sun.cmm.statistics.CMM_WindowsProcessorStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsProcessorStats.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsRegistry", com.sun.cmm.CMM_WindowsRegistry.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.CMM_WindowsRegistry.class, Boolean.TRUE);

	CMMSupportedCreationClassName.put("CMM_WindowsTCPStats", com.sun.cmm.statistics.CMM_WindowsTCPStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsTCPStats.class, Boolean.TRUE);

	// This is the last pair; the static block ends after it, so class initialization completes
	// only once all 346 put calls on each table have run. Hashtable enumeration does not follow
	// this source order, so code that lists the supported names through keys() receives them in
	// hash order and must sort them itself if order matters.
	CMMSupportedCreationClassName.put("CMM_WindowsUDPStats", com.sun.cmm.statistics.CMM_WindowsUDPStats.class);
	CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_WindowsUDPStats.class, Boolean.TRUE);
    }
}
