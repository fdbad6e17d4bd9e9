/*
 * Models the kinds of relation between managed elements as a fixed set of shared instances, each
 * wrapping one int code from 0 to 45. The public static instances are built through the protected
 * constructor from the private int codes, and toString turns a code back into its name string
 * through a switch over those same codes. Equality and hashing look only at the code, so any two
 * instances carrying the same code, including instances of a subclass, count as the same relation
 * type. Because of this, equals is the reliable comparison; == only matches when the very same
 * instance is passed around.
 */
package com.sun.mfwk.instrum.server;

/**
 * Type of the relation between managed elements.
 */
public class MfRelationType {
    /**
     * The private int codes run without gaps from 0 up to 45, one per relation type, and each code
     * feeds exactly one public instance and one switch case in toString. They must be compile-time
     * constants because the switch uses them as case labels. They must also stay distinct: two
     * equal labels would not compile, and two instances sharing a code would be equal to each
     * other.
     */
    private static final int _CMM_HOSTED_SERVICE = 0;

    private static final int _CMM_HOSTED_ACCESS_POINT = 1;

    private static final int _CMM_RESOURCE_OF_SYSTEM = 2;

    private static final int _CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT = 3;

    private static final int _CMM_APPLICATION_SYSTEM_HIERARCHY = 4;

    private static final int _CMM_APPLICATION_SYSTEM_DEPENDENCY = 5;

    private static final int _CMM_APPLICATION_SYSTEM_SOFTWARE_FEATURE = 6;

    private static final int _CMM_SERVICE_COMPONENT = 7;

    private static final int _CMM_SERVICE_SAP_DEPENDENCY = 8;

    private static final int _CMM_SERVICE_SERVICE_DEPENDENCY = 9;

    private static final int _CMM_SERVICE_ACCESS_BY_SAP = 10;

    private static final int _CMM_SERVICE_LOGICAL_COMPONENT = 11;

    private static final int _CMM_SERVICE_RESOURCE = 12;

    private static final int _CMM_ACTIVE_CONNECTION = 13;

    private static final int _CMM_SAPSAP_DEPENDENCY = 14;
    
    private static final int _CMM_APPLICATION_IN_DOMAIN = 15;
    
    private static final int _CMM_SCOPED_SETTING = 16;
    
    private static final int _CMM_ELEMENT_STATISTICAL_DATA = 17;
    
    private static final int _CMM_USE_OF_LOG = 18;
    
    private static final int _CMM_RELATED_STATISTICAL_DATA = 19;
    
    private static final int _CMM_ASSOCIATED_APPSYSTEM_OVERVIEW_STATISTICS = 20;
    
    private static final int _CMM_ASSOCIATED_DATABASE_SYSTEM = 21;
    
    private static final int _CMM_SERVICE_AVAILABLE_TO_DATABASE = 22;
    
    /**
     * From code 23 onwards the entries describe J2EE relation kinds. Each one still needs its
     * matching name string and switch case further down, or toString falls through to the unknown
     * text.
     */
    private static final int _CMM_J2EE_APPLICATION_HOSTED_ON_SERVER = 23;
    
    private static final int _CMM_J2EE_APPLICATION_MODULE = 24;
    
    private static final int _CMM_J2EE_CONNECTION_FACTORY_AVAILABLE_TO_JCA_RESOURCE = 25;
    
    private static final int _CMM_J2EE_EJB_IN_MODULE = 26;
    
    private static final int _CMM_J2EE_JCA_CONNECTION_FACTORY_MANAGED_CONNECTION_FACTORY = 27;
    
    private static final int _CMM_J2EE_JCA_CONNECTION_POOLS = 28;
    
    private static final int _CMM_J2EE_JCA_NON_POOLED_CONNECTIONS = 29;
    
    private static final int _CMM_J2EE_JDBC_CONNECTION_POOLS = 30;
    
    private static final int _CMM_J2EE_JDBC_DATA_SOURCE_DRIVER = 31;
    
    private static final int _CMM_J2EE_JDBC_NON_POOLED_CONNECTIONS = 32;
    
    private static final int _CMM_J2EE_JDBC_RESOURCE_USES_DATA_SOURCE = 33;
    
    private static final int _CMM_J2EE_JMS_CONNECTION_SESSIONS = 34;
    
    private static final int _CMM_J2EE_JMS_SESSION_CONSUMERS = 35;
    
    private static final int _CMM_J2EE_JMS_SESSION_PRODUCERS = 36;
    
    private static final int _CMM_J2EE_JMS_STAT_CONNECTIONS = 37;
    
    private static final int _CMM_J2EE_RESOURCE_ADAPTER_IN_MODULE = 38;
    
    private static final int _CMM_J2EE_RESOURCE_ON_SERVER = 39;
    
    private static final int _CMM_J2EE_SERVLET_IN_MODULE = 40;

    /**
     * Codes 41 and 42 sit next to each other but are separate relation kinds. Each has its own
     * case in toString and its own public instance, so they never compare equal.
     */
    private static final int _CMM_J2EE_SERVER_IN_DOMAIN  = 41;

    private static final int _CMM_J2EE_SERVER_IN_CLUSTER = 42;

    private static final int _CMM_SERVICE_PROCESS = 43;

    private static final int _CMM_LOGICAL_COMPONENT_HIERARCHY = 44;

    /**
     * 45 is the highest code in use. A new relation type takes the next free number and needs a
     * matching string constant, switch case and public instance; without the case its toString
     * returns the unknown text.
     */
    private static final int _CMM_SERVICE_USES_JVM = 45;

    /**
     * Protected, so only this class, its subclasses and classes in the same package can make
     * instances. Nothing checks the code, so a value outside 0 to 45 builds an instance whose
     * toString is the unknown text and which equals none of the public constants.
     */
    protected MfRelationType(int value) {
        // The field initializer sets value to -1 before this body runs, and this assignment
        // replaces it, so every constructed instance carries the passed code.
        this.value = value;
    }

    /**
     * Two instances are equal when their codes match, whatever their identity or exact subclass;
     * for example an instance built with code 12 equals CMM_SERVICE_RESOURCE.
     */
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without reaching the cast.
        if (!(obj instanceof MfRelationType)) {
            return false;
        }
        // The cast cannot fail after the instanceof check, and only the int codes are compared, so
        // a subclass instance made with code 5 equals CMM_APPLICATION_SYSTEM_DEPENDENCY.
        return ((MfRelationType) obj).value == value;
    }

    /**
     * Returns the code itself, which keeps hashing consistent with equals: equal codes give equal
     * hashes, and the 46 constants hash to the distinct values 0 to 45.
     */
    public int hashCode() {
        return value;
    }

    /**
     * Maps the code back to its name string, which is the relation name with a CMM_ prefix in
     * mixed case; for example code 12 yields "CMM_ServiceResource" and code 43 yields
     * "CMM_ServiceProcess".
     */
    public String toString() {
        // The case labels and the returned names are all compile-time constants, so the compiler
        // inlines them. This switch therefore works even though the name strings are declared
        // further down the class, and even while the static instances are still being built.
        switch (value) {
            case _CMM_HOSTED_SERVICE:
                return _CMM_HostedService;

            case _CMM_HOSTED_ACCESS_POINT:
                return _CMM_HostedAccessPoint;

            case _CMM_RESOURCE_OF_SYSTEM:
                return _CMM_ResourceOfSystem;

            case _CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT:
                return _CMM_ApplicationSystemLogicalComponent;

            case _CMM_APPLICATION_SYSTEM_HIERARCHY:
                return _CMM_ApplicationSystemHierarchy;

            case _CMM_APPLICATION_SYSTEM_DEPENDENCY:
                return _CMM_ApplicationSystemDependency;

            case _CMM_APPLICATION_SYSTEM_SOFTWARE_FEATURE:
                return _CMM_ApplicationSystemSoftwareFeature;

            case _CMM_SERVICE_COMPONENT:
                return _CMM_ServiceComponent;

            case _CMM_SERVICE_SAP_DEPENDENCY:
                return _CMM_ServiceSAPDependency;

            case _CMM_SERVICE_SERVICE_DEPENDENCY:
                return _CMM_ServiceServiceDependency;

            case _CMM_SERVICE_ACCESS_BY_SAP:
                return _CMM_ServiceAccessBySAP;

            case _CMM_SERVICE_LOGICAL_COMPONENT:
                return _CMM_ServiceLogicalComponent;

            case _CMM_SERVICE_RESOURCE:
                return _CMM_ServiceResource;

            case _CMM_ACTIVE_CONNECTION:
                return _CMM_ActiveConnection;

            // The private code is spelled SAPSAP, while the public instance that wraps it is
            // CMM_SAP_SAP_DEPENDENCY; the name returned for code 14 is "CMM_SAPSAPDependency".
            case _CMM_SAPSAP_DEPENDENCY:
                return _CMM_SAPSAPDependency;
                
            case _CMM_APPLICATION_IN_DOMAIN:
                return _CMM_ApplicationInDomain;
                
            case _CMM_SCOPED_SETTING:
                return _CMM_ScopedSetting;
            
            case _CMM_ELEMENT_STATISTICAL_DATA:
                return _CMM_ElementStatisticalData;
                
            case _CMM_USE_OF_LOG:
                return _CMM_UseOfLog;
                
            case _CMM_RELATED_STATISTICAL_DATA:
                return _CMM_RelatedStatisticalData;
                
            case _CMM_ASSOCIATED_APPSYSTEM_OVERVIEW_STATISTICS:
                return _CMM_AssociatedAppSystemOverviewStatistics;
                
            case _CMM_ASSOCIATED_DATABASE_SYSTEM:
                return _CMM_AssociatedDatabaseSystem;
                
            case _CMM_SERVICE_AVAILABLE_TO_DATABASE:
                return _CMM_ServiceAvailableToDatabase;
                
            case _CMM_J2EE_APPLICATION_HOSTED_ON_SERVER:
                return _CMM_J2eeApplicationHostedOnServer;
                
            case _CMM_J2EE_APPLICATION_MODULE:
                return _CMM_J2eeApplicationModule;
             
           case _CMM_J2EE_CONNECTION_FACTORY_AVAILABLE_TO_JCA_RESOURCE:
                return _CMM_J2eeConnectionFactoryAvailableToJCAResource;
             
           case _CMM_J2EE_EJB_IN_MODULE:
                return _CMM_J2eeEJBInModule;
             
           case _CMM_J2EE_JCA_CONNECTION_FACTORY_MANAGED_CONNECTION_FACTORY:
                return _CMM_J2eeJCAConnectionFactoryManagedConnectionFactory;
             
           case _CMM_J2EE_JCA_CONNECTION_POOLS:
                return _CMM_J2eeJCAConnectionPools;
             
           case _CMM_J2EE_JCA_NON_POOLED_CONNECTIONS:
                return _CMM_J2eeJCANonpooledConnections;
             
           case _CMM_J2EE_JDBC_CONNECTION_POOLS:
                return _CMM_J2eeJDBCConnectionPools;
             
           case _CMM_J2EE_JDBC_DATA_SOURCE_DRIVER:
                return _CMM_J2eeJDBCDataSourceDriver;
             
           case _CMM_J2EE_JDBC_NON_POOLED_CONNECTIONS:
                return _CMM_J2eeJDBCNonpooledConnections;
             
           case _CMM_J2EE_JDBC_RESOURCE_USES_DATA_SOURCE:
                return _CMM_J2eeJDBCResourceUsesDataSource;
             
           case _CMM_J2EE_JMS_CONNECTION_SESSIONS:
                return _CMM_J2eeJMSConnectionSessions;
             
           case _CMM_J2EE_JMS_SESSION_CONSUMERS:
                return _CMM_J2eeJMSSessionConsumers;
             
           case _CMM_J2EE_JMS_SESSION_PRODUCERS:
                return _CMM_J2eeJMSSessionProducers;
             
           case _CMM_J2EE_JMS_STAT_CONNECTIONS:
                return _CMM_J2eeJMSStatConnections;
             
           case _CMM_J2EE_RESOURCE_ADAPTER_IN_MODULE:
                return _CMM_J2eeResourceAdapterInModule;
             
           case _CMM_J2EE_RESOURCE_ON_SERVER:
                return _CMM_J2eeResourceOnServer;
             
           case _CMM_J2EE_SERVLET_IN_MODULE:
                return _CMM_J2eeServletInModule;
             
           case _CMM_J2EE_SERVER_IN_DOMAIN:
                return _CMM_J2eeServerInDomain;

           case _CMM_J2EE_SERVER_IN_CLUSTER:
                return _CMM_J2eeServerInCluster;   
                
           case _CMM_SERVICE_PROCESS:
                return _CMM_ServiceProcess;

           case _CMM_LOGICAL_COMPONENT_HIERARCHY:
                return _CMM_LogicalComponentHierarchy;

           case _CMM_SERVICE_USES_JVM:
              return _CMM_ServiceUsesJVM;

                
            // Reached only for codes outside 0 to 45, which can come only through the protected
            // constructor, so this method never returns null.
            default:
                return "!!! UNKNOWN RELATION TYPE !!!";
        }
    }

    /**
     * Each public instance pairs one private code with the protected constructor, giving 46 shared
     * constants, one per code from 0 to 45; for example CMM_HOSTED_SERVICE wraps 0 and prints as
     * "CMM_HostedService".
     */
    public static final MfRelationType CMM_HOSTED_SERVICE = new MfRelationType(
            _CMM_HOSTED_SERVICE);

    public static final MfRelationType CMM_HOSTED_ACCESS_POINT = new MfRelationType(
            _CMM_HOSTED_ACCESS_POINT);

    public static final MfRelationType CMM_RESOURCE_OF_SYSTEM = new MfRelationType(
            _CMM_RESOURCE_OF_SYSTEM);

    public static final MfRelationType CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT = new MfRelationType(
            _CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);

    public static final MfRelationType CMM_APPLICATION_SYSTEM_HIERARCHY = new MfRelationType(
            _CMM_APPLICATION_SYSTEM_HIERARCHY);

    public static final MfRelationType CMM_APPLICATION_SYSTEM_DEPENDENCY = new MfRelationType(
            _CMM_APPLICATION_SYSTEM_DEPENDENCY);

    public static final MfRelationType CMM_APPLICATION_SYSTEM_SOFTWARE_FEATURE = new MfRelationType(
            _CMM_APPLICATION_SYSTEM_SOFTWARE_FEATURE);

    public static final MfRelationType CMM_SERVICE_COMPONENT = new MfRelationType(
            _CMM_SERVICE_COMPONENT);

    public static final MfRelationType CMM_SERVICE_SAP_DEPENDENCY = new MfRelationType(
            _CMM_SERVICE_SAP_DEPENDENCY);

    public static final MfRelationType CMM_SERVICE_SERVICE_DEPENDENCY = new MfRelationType(
            _CMM_SERVICE_SERVICE_DEPENDENCY);

    public static final MfRelationType CMM_SERVICE_ACCESS_BY_SAP = new MfRelationType(
            _CMM_SERVICE_ACCESS_BY_SAP);

    public static final MfRelationType CMM_SERVICE_LOGICAL_COMPONENT = new MfRelationType(
            _CMM_SERVICE_LOGICAL_COMPONENT);

    public static final MfRelationType CMM_SERVICE_RESOURCE = new MfRelationType(
            _CMM_SERVICE_RESOURCE);

    public static final MfRelationType CMM_ACTIVE_CONNECTION = new MfRelationType(
            _CMM_ACTIVE_CONNECTION);

    public static final MfRelationType CMM_SAP_SAP_DEPENDENCY = new MfRelationType(
            _CMM_SAPSAP_DEPENDENCY);
            
    public static final MfRelationType CMM_APPLICATION_IN_DOMAIN = new MfRelationType(
            _CMM_APPLICATION_IN_DOMAIN);
            
    public static final MfRelationType CMM_SCOPED_SETTING = new MfRelationType(
	    _CMM_SCOPED_SETTING);
    
    public static final MfRelationType CMM_ELEMENT_STATISTICAL_DATA = new MfRelationType(
	    _CMM_ELEMENT_STATISTICAL_DATA);
    
    public static final MfRelationType CMM_USE_OF_LOG = new MfRelationType(
	    _CMM_USE_OF_LOG);
    
    public static final MfRelationType CMM_RELATED_STATISTICAL_DATA = new MfRelationType(
	    _CMM_RELATED_STATISTICAL_DATA);
    
    public static final MfRelationType CMM_ASSOCIATED_APPSYSTEM_OVERVIEW_STATISTICS = new MfRelationType(
	    _CMM_ASSOCIATED_APPSYSTEM_OVERVIEW_STATISTICS);
    
    public static final MfRelationType CMM_ASSOCIATED_DATABASE_SYSTEM = new MfRelationType(
	    _CMM_ASSOCIATED_DATABASE_SYSTEM);
    
    public static final MfRelationType CMM_SERVICE_AVAILABLE_TO_DATABASE = new MfRelationType(
	    _CMM_SERVICE_AVAILABLE_TO_DATABASE);
    
    /**
     * From here down to CMM_J2EE_SERVLET_IN_MODULE the instances wrap codes 23 to 40 in order,
     * matching the J2EE block of private codes.
     */
    public static final MfRelationType CMM_J2EE_APPLICATION_HOSTED_ON_SERVER = new MfRelationType(
	    _CMM_J2EE_APPLICATION_HOSTED_ON_SERVER);
    
    public static final MfRelationType CMM_J2EE_APPLICATION_MODULE = new MfRelationType(
	    _CMM_J2EE_APPLICATION_MODULE);
    
    public static final MfRelationType CMM_J2EE_CONNECTION_FACTORY_AVAILABLE_TO_JCA_RESOURCE = new MfRelationType(
	    _CMM_J2EE_CONNECTION_FACTORY_AVAILABLE_TO_JCA_RESOURCE);
    
    public static final MfRelationType CMM_J2EE_EJB_IN_MODULE = new MfRelationType(
	    _CMM_J2EE_EJB_IN_MODULE);
    
    public static final MfRelationType CMM_J2EE_JCA_CONNECTION_FACTORY_MANAGED_CONNECTION_FACTORY = new MfRelationType(
	    _CMM_J2EE_JCA_CONNECTION_FACTORY_MANAGED_CONNECTION_FACTORY);
    
    public static final MfRelationType CMM_J2EE_JCA_CONNECTION_POOLS = new MfRelationType(
	    _CMM_J2EE_JCA_CONNECTION_POOLS);
    
    public static final MfRelationType CMM_J2EE_JCA_NON_POOLED_CONNECTIONS = new MfRelationType(
	    _CMM_J2EE_JCA_NON_POOLED_CONNECTIONS);
    
    public static final MfRelationType CMM_J2EE_JDBC_CONNECTION_POOLS = new MfRelationType(
	    _CMM_J2EE_JDBC_CONNECTION_POOLS);
    
    public static final MfRelationType CMM_J2EE_JDBC_DATA_SOURCE_DRIVER = new MfRelationType(
	    _CMM_J2EE_JDBC_DATA_SOURCE_DRIVER);
    
    public static final MfRelationType CMM_J2EE_JDBC_NON_POOLED_CONNECTIONS = new MfRelationType(
	    _CMM_J2EE_JDBC_NON_POOLED_CONNECTIONS);
    
    public static final MfRelationType CMM_J2EE_JDBC_RESOURCE_USES_DATA_SOURCE = new MfRelationType(
	    _CMM_J2EE_JDBC_RESOURCE_USES_DATA_SOURCE);
    
    public static final MfRelationType CMM_J2EE_JMS_CONNECTION_SESSIONS = new MfRelationType(
	    _CMM_J2EE_JMS_CONNECTION_SESSIONS);
    
    public static final MfRelationType CMM_J2EE_JMS_SESSION_CONSUMERS = new MfRelationType(
	    _CMM_J2EE_JMS_SESSION_CONSUMERS);
    
    public static final MfRelationType CMM_J2EE_JMS_SESSION_PRODUCERS = new MfRelationType(
	    _CMM_J2EE_JMS_SESSION_PRODUCERS);
    
    public static final MfRelationType CMM_J2EE_JMS_STAT_CONNECTIONS = new MfRelationType(
	    _CMM_J2EE_JMS_STAT_CONNECTIONS);
    
    public static final MfRelationType CMM_J2EE_RESOURCE_ADAPTER_IN_MODULE = new MfRelationType(
	    _CMM_J2EE_RESOURCE_ADAPTER_IN_MODULE);
    
    public static final MfRelationType CMM_J2EE_RESOURCE_ON_SERVER = new MfRelationType(
	    _CMM_J2EE_RESOURCE_ON_SERVER);
    
    public static final MfRelationType CMM_J2EE_SERVLET_IN_MODULE = new MfRelationType(
	    _CMM_J2EE_SERVLET_IN_MODULE);

    public static final MfRelationType CMM_J2EE_SERVER_IN_DOMAIN  = new MfRelationType(
            _CMM_J2EE_SERVER_IN_DOMAIN);

    public static final MfRelationType CMM_J2EE_SERVER_IN_CLUSTER  = new MfRelationType(
            _CMM_J2EE_SERVER_IN_CLUSTER);

    public static final MfRelationType CMM_SERVICE_PROCESS = new MfRelationType(
            _CMM_SERVICE_PROCESS);

    public static final MfRelationType CMM_LOGICAL_COMPONENT_HIERARCHY = new MfRelationType(
            _CMM_LOGICAL_COMPONENT_HIERARCHY);

    /**
     * The last instance wraps code 45. These static fields are initialised in textual order, so
     * static code placed above this line that read an instance declared below it would see null.
     */
    public static final MfRelationType CMM_SERVICE_USES_JVM = new MfRelationType(
            _CMM_SERVICE_USES_JVM);
    /**
     * Internal integer value
     */
    private int value = -1;

    /**
     * Name strings returned by toString, one per code. Each is the text of its own field name
     * without the leading underscore, so "CMM_HostedService" is returned for code 0.
     */
    private static final String _CMM_HostedService = "CMM_HostedService";

    private static final String _CMM_HostedAccessPoint = "CMM_HostedAccessPoint";

    private static final String _CMM_ResourceOfSystem = "CMM_ResourceOfSystem";

    private static final String _CMM_ApplicationSystemLogicalComponent = "CMM_ApplicationSystemLogicalComponent";

    private static final String _CMM_ApplicationSystemHierarchy = "CMM_ApplicationSystemHierarchy";

    private static final String _CMM_ApplicationSystemDependency = "CMM_ApplicationSystemDependency";

    private static final String _CMM_ApplicationSystemSoftwareFeature = "CMM_ApplicationSystemSoftwareFeature";

    private static final String _CMM_ServiceComponent = "CMM_ServiceComponent";

    private static final String _CMM_ServiceSAPDependency = "CMM_ServiceSAPDependency";

    private static final String _CMM_ServiceServiceDependency = "CMM_ServiceServiceDependency";

    private static final String _CMM_ServiceAccessBySAP = "CMM_ServiceAccessBySAP";

    private static final String _CMM_ServiceLogicalComponent = "CMM_ServiceLogicalComponent";

    private static final String _CMM_ServiceResource = "CMM_ServiceResource";

    private static final String _CMM_ActiveConnection = "CMM_ActiveConnection";

    private static final String _CMM_SAPSAPDependency = "CMM_SAPSAPDependency";
    
    private static final String _CMM_ApplicationInDomain = "CMM_ApplicationInDomain";
    
    private static final String _CMM_ScopedSetting = "CMM_ScopedSetting";
    
    private static final String _CMM_ElementStatisticalData = "CMM_ElementStatisticalData";
    
    private static final String _CMM_UseOfLog = "CMM_UseOfLog";
    
    private static final String _CMM_RelatedStatisticalData = "CMM_RelatedStatisticalData";
    
    private static final String _CMM_AssociatedAppSystemOverviewStatistics = "CMM_AssociatedAppSystemOverviewStatistics";
    
    private static final String _CMM_AssociatedDatabaseSystem = "CMM_AssociatedDatabaseSystem";
    
    private static final String _CMM_ServiceAvailableToDatabase = "CMM_ServiceAvailableToDatabase";
    
    private static final String _CMM_J2eeApplicationHostedOnServer = "CMM_J2eeApplicationHostedOnServer";
    
    private static final String _CMM_J2eeApplicationModule = "CMM_J2eeApplicationModule";
    
    private static final String _CMM_J2eeConnectionFactoryAvailableToJCAResource = "CMM_J2eeConnectionFactoryAvailableToJCAResource";
    
    private static final String _CMM_J2eeEJBInModule = "CMM_J2eeEJBInModule";
    
    private static final String _CMM_J2eeJCAConnectionFactoryManagedConnectionFactory = "CMM_J2eeJCAConnectionFactoryManagedConnectionFactory";
    
    private static final String _CMM_J2eeJCAConnectionPools = "CMM_J2eeJCAConnectionPools";
    
    private static final String _CMM_J2eeJCANonpooledConnections = "CMM_J2eeJCANonpooledConnections";
    
    private static final String _CMM_J2eeJDBCConnectionPools = "CMM_J2eeJDBCConnectionPools";
    
    private static final String _CMM_J2eeJDBCDataSourceDriver = "CMM_J2eeJDBCDataSourceDriver";
    
    private static final String _CMM_J2eeJDBCNonpooledConnections = "CMM_J2eeJDBCNonpooledConnections";
    
    private static final String _CMM_J2eeJDBCResourceUsesDataSource = "CMM_J2eeJDBCResourceUsesDataSource";
    
    private static final String _CMM_J2eeJMSConnectionSessions = "CMM_J2eeJMSConnectionSessions";
    
    private static final String _CMM_J2eeJMSSessionConsumers = "CMM_J2eeJMSSessionConsumers";
    
    private static final String _CMM_J2eeJMSSessionProducers = "CMM_J2eeJMSSessionProducers";
    
    private static final String _CMM_J2eeJMSStatConnections = "CMM_J2eeJMSStatConnections";
    
    private static final String _CMM_J2eeResourceAdapterInModule = "CMM_J2eeResourceAdapterInModule";
    
    private static final String _CMM_J2eeResourceOnServer = "CMM_J2eeResourceOnServer";
    
    private static final String _CMM_J2eeServletInModule = "CMM_J2eeServletInModule";

    /**
     * The names for codes 41 to 45 follow. Changing one of these strings changes what toString
     * reports but not equality, which uses only the code.
     */
    private static final String _CMM_J2eeServerInDomain="CMM_J2eeServerInDomain";

    private static final String _CMM_J2eeServerInCluster="CMM_J2eeServerInCluster";

    private static final String _CMM_ServiceProcess="CMM_ServiceProcess";

    private static final String _CMM_LogicalComponentHierarchy="CMM_LogicalComponentHierarchy";

    private static final String _CMM_ServiceUsesJVM="CMM_ServiceUsesJVM";
}
