/*
 * Builds a fixed set of relation type descriptors during class initialization and keeps them in
 * the static map supportedRelationTypes, keyed by each relation's Class. Every public static
 * constant calls the private constructor. The constructor stores the two RoleInfo objects, the
 * hasParams flag and the sub type, and sets the containment flag by looking up the class name in
 * RelationServiceImpl.containmentRelationList. It then fills the inheritance list by walking the
 * class's interfaces recursively and puts the new descriptor into the map. After that the object
 * only exposes read accessors, so nothing here changes a descriptor after it is built.
 */
package com.sun.mfwk.relations;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The <CODE>RelationType</CODE> class describes a relation type: the class
 * naming it, the {@link RoleInfo} objects of its source and destination roles,
 * whether it has parameters and its sub type (association, aggregation or
 * composition). Every relation type registers itself in
 * <CODE>supportedRelationTypes</CODE>.
 *
 */
public class RelationType implements Serializable {

    /** Serialization Identification */
    private static final long serialVersionUID = 4704023863772366644L;

    /**
     * The relation type name.
     */
    private Class name = null;
    
    /**
     * The RoleInfo object describing the antecedent of the relation type.
     */
    private RoleInfo source = null;
    
    /**
     * The RoleInfo object describing the dependent of the relation type.
     */
    private RoleInfo destination = null;
    
    /**
     * Does the relation type have any parameters ?
     */
    private boolean hasParams = false;
    
    /**
     * The names of the relation type class and of all the interfaces it
     * extends, directly or indirectly.
     */
    private ArrayList inheritanceTree = new ArrayList();
    
    /**
     * Whether this relation type is a containment relation.
     */    
    private boolean containment = false;
    
    
    /**
     * The sub type identifying the relation.
     */
    private int subType = 0;
    
    /**
     * Relation sub types.
     */
    public static final int ASSOC  = 1;
    /**
     * AGGREG and COMP continue the numbering from ASSOC as 2 and 3. The subType field starts at 0,
     * which matches none of the three, but every constructor call below passes one of these
     * constants, so getSubType returns 1, 2 or 3.
     */
    public static final int AGGREG = 2;
    public static final int COMP   = 3;
    
    
    /**
     * The HashMap containing the supported relations.
     */
    public static HashMap supportedRelationTypes = new HashMap();
    
    
    /**
     * -- Static relation type definitions --
     */
    
    /* ------------------ 
     * Generic relations 
     * ------------------*/
    public static RelationType CMM_InstallLocation = new RelationType(com.sun.cmm.relations.CMM_InstallLocation.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_UnitaryComputerSystem.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.CMM_InstalledProduct.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);  
    
    /**
     * Each constant passes, in order, the relation class, the source RoleInfo, the destination
     * RoleInfo, the hasParams flag and the sub type. Each RoleInfo gets a role name, the class
     * playing the role, two numbers and a trailing null. This is the first AGGREG entry: an
     * installed product as GroupComponent with 1, 1, and application systems as PartComponent with
     * 0, ROLE_CARDINALITY_INFINITY.
     */
    public static RelationType CMM_RunningApplication = new RelationType(com.sun.cmm.relations.CMM_RunningApplication.class, new RoleInfo("GroupComponent", com.sun.cmm.CMM_InstalledProduct.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    /**
     * Static initializers run top to bottom, so each of these constructor calls registers its
     * descriptor in supportedRelationTypes as it executes. Once class initialization has finished,
     * every constant in this file is in the map.
     */
    public static RelationType CMM_HostedService = new RelationType(com.sun.cmm.relations.CMM_HostedService.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_Service.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);

    /**
     * The sub type is not tied to the role names. This entry is COMP but uses Antecedent and
     * Dependent, while CMM_RunningApplication is AGGREG with GroupComponent and PartComponent.
     * Code that needs to tell composition from aggregation must read getSubType rather than the
     * role names.
     */
    public static RelationType CMM_HostedAccessPoint = new RelationType(com.sun.cmm.relations.CMM_HostedAccessPoint.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_ServiceAccessPoint.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);

    public static RelationType CMM_ResourceOfSystem  = new RelationType(com.sun.cmm.relations.CMM_ResourceOfSystem.class, new RoleInfo("GroupComponent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeResource.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);

    public static RelationType CMM_ApplicationSystemLogicalComponent = new RelationType(com.sun.cmm.relations.CMM_ApplicationSystemLogicalComponent.class, new RoleInfo("GroupComponent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.CMM_LogicalComponent.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);
    
    /**
     * Source and destination use the same class, CIM_ApplicationSystem. The source pair is 0, 1,
     * unlike the 1, 1 given to most GroupComponent roles above.
     */
    public static RelationType CMM_ApplicationSystemHierarchy = new RelationType(com.sun.cmm.relations.CMM_ApplicationSystemHierarchy.class, new RoleInfo("GroupComponent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 0, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG); 
    
    /**
     * Both sides are CIM_ApplicationSystem and both use 0, ROLE_CARDINALITY_INFINITY, so the
     * descriptor alone cannot tell the two ends apart except by the role names Antecedent and
     * Dependent.
     */
    public static RelationType CMM_ApplicationSystemDependency = new RelationType(com.sun.cmm.relations.CMM_ApplicationSystemDependency.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);
    
    public static RelationType CMM_ApplicationSystemSoftwareFeature = new RelationType(com.sun.cmm.relations.CMM_ApplicationSystemSoftwareFeature.class, new RoleInfo("GroupComponent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.CIM_SoftwareFeature.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);
        
    /**
     * This is the first entry built with hasParams true, and it uses the role names Service and
     * Process instead of Antecedent and Dependent. This class only stores the flag and returns it
     * from hasParams(); it defines no parameters itself.
     */
    public static RelationType CMM_ServiceProcess = new RelationType(com.sun.cmm.relations.CMM_ServiceProcess.class, new RoleInfo("Service", com.sun.cmm.cim.CIM_Service.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Process", com.sun.cmm.cim.CIM_Process.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), true, RelationType.ASSOC);
    
    public static RelationType CMM_ServiceUsesJVM = new RelationType(com.sun.cmm.relations.CMM_ServiceUsesJVM.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_Service.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.CMM_JVM.class, 1, 1, null), false, RelationType.ASSOC);
    
    /**
     * This is a COMP relation whose GroupComponent and PartComponent are both CIM_Service, with 1,
     * 1 on the group side and 0, ROLE_CARDINALITY_INFINITY on the part side.
     */
    public static RelationType CMM_ServiceComponent = new RelationType(com.sun.cmm.relations.CMM_ServiceComponent.class, new RoleInfo("GroupComponent", com.sun.cmm.cim.CIM_Service.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.CIM_Service.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);
    
    public static RelationType CMM_ServiceSAPDependency = new RelationType(com.sun.cmm.relations.CMM_ServiceSAPDependency.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_ServiceAccessPoint.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_Service.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), true, RelationType.ASSOC);
    
    public static RelationType CMM_ServiceServiceDependency = new RelationType(com.sun.cmm.relations.CMM_ServiceServiceDependency.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_Service.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_Service.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), true, RelationType.ASSOC);
    
    public static RelationType CMM_ServiceAccessBySAP = new RelationType(com.sun.cmm.relations.CMM_ServiceAccessBySAP.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_Service.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_ServiceAccessPoint.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_ServiceLogicalComponent = new RelationType(com.sun.cmm.relations.CMM_ServiceLogicalComponent.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_Service.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.CMM_LogicalComponent.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_ServiceResource = new RelationType(com.sun.cmm.relations.CMM_ServiceResource.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_Service.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.CMM_SoftwareResource.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);
    
    /**
     * This entry and CMM_SAPSAPDependency below both link CIM_ServiceAccessPoint to
     * CIM_ServiceAccessPoint with the same numbers. This one passes hasParams true and the other
     * passes false, so they differ only in their class and that flag.
     */
    public static RelationType CMM_ActiveConnection = new RelationType(com.sun.cmm.relations.CMM_ActiveConnection.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_ServiceAccessPoint.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_ServiceAccessPoint.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), true, RelationType.ASSOC);
    
    public static RelationType CMM_SAPSAPDependency = new RelationType(com.sun.cmm.relations.CMM_SAPSAPDependency.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_ServiceAccessPoint.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_ServiceAccessPoint.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);
    
    public static RelationType CMM_OSProcess = new RelationType(com.sun.cmm.relations.CMM_OSProcess.class, new RoleInfo("GroupComponent", com.sun.cmm.CMM_OperatingSystem.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.CIM_Process.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);
    
    public static RelationType CMM_OSJVM = new RelationType(com.sun.cmm.relations.CMM_OSJVM.class, new RoleInfo("GroupComponent", com.sun.cmm.CMM_OperatingSystem.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.CMM_JVM.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP); 
    
    public static RelationType CMM_InstalledOS = new RelationType(com.sun.cmm.relations.CMM_InstalledOS.class, new RoleInfo("GroupComponent", com.sun.cmm.CMM_UnitaryComputerSystem.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.CMM_OperatingSystem.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);
    
    /**
     * Both sides pass 0, 1, and the antecedent is the operating system while the dependent is the
     * computer system. That is the reverse of CMM_InstalledOS just above, where the computer
     * system is the GroupComponent.
     */
    public static RelationType CMM_RunningOS = new RelationType(com.sun.cmm.relations.CMM_RunningOS.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_OperatingSystem.class, 0, 1, null), new RoleInfo("Dependent", com.sun.cmm.CMM_UnitaryComputerSystem.class, 0, 1, null), false, RelationType.ASSOC);
    
    /**
     * This AGGREG entry uses 0, 1 on both sides, GroupComponent for CMM_AdminDomain and
     * PartComponent for CIM_ApplicationSystem.
     */
    public static RelationType CMM_ApplicationInDomain = new RelationType(com.sun.cmm.relations.CMM_ApplicationInDomain.class, new RoleInfo("GroupComponent", com.sun.cmm.CMM_AdminDomain.class, 0, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 0, 1, null), false, RelationType.AGGREG);
    
    public static RelationType CMM_ContainedDomain = new RelationType(com.sun.cmm.relations.CMM_ContainedDomain.class, new RoleInfo("GroupComponent", com.sun.cmm.CMM_AdminDomain.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.CIM_AdminDomain.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);

    public static RelationType CMM_HostedClusterSAP = new RelationType(com.sun.cmm.relations.CMM_HostedClusterSAP.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_UnitaryComputerSystem.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_ClusteringSAP.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);

    public static RelationType CMM_HostedClusterService = new RelationType(com.sun.cmm.relations.CMM_HostedClusterService.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_Cluster.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_ClusteringService.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);

    /**
     * Here the source pair starts at 1 and goes up to ROLE_CARDINALITY_INFINITY, and hasParams is
     * true. Most Antecedent roles in this block use either 1, 1 or 0, ROLE_CARDINALITY_INFINITY.
     */
    public static RelationType CMM_ParticipatingCS = new RelationType(com.sun.cmm.relations.CMM_ParticipatingCS.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_UnitaryComputerSystem.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_Cluster.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), true, RelationType.ASSOC);

    public static RelationType CMM_HostingCS = new RelationType(com.sun.cmm.relations.CMM_HostingCS.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_UnitaryComputerSystem.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_VirtualComputerSystem.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_ClusterServiceAccessBySAP = new RelationType(com.sun.cmm.relations.CMM_ClusterServiceAccessBySAP.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_ClusteringService.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.CMM_ClusteringSAP.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_ScopedSetting = new RelationType(com.sun.cmm.relations.CMM_ScopedSetting.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_MonitoredObject.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_ScopedSettingData.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_ElementStatisticalData = new RelationType(com.sun.cmm.relations.CMM_ElementStatisticalData.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_MonitoredObject.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_StatisticalData.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_ElementSettingData = new RelationType(com.sun.cmm.relations.CMM_ElementSettingData.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_MonitoredObject.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_SettingData.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), true, RelationType.ASSOC);

    /**
     * Both roles pass 1, 1, which no other entry in this block does on both sides.
     */
    public static RelationType CMM_ElementCapabilities = new RelationType(com.sun.cmm.relations.CMM_ElementCapabilities.class, new RoleInfo("Antecedent", com.sun.cmm.CMM_MonitoredObject.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_Capabilities.class, 1, 1, null), false, RelationType.ASSOC);

    public static RelationType CMM_UseOfLog = new RelationType(com.sun.cmm.relations.CMM_UseOfLog.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_Log.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.CMM_MonitoredObject.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), true, RelationType.ASSOC);

    /**
     * Both ends are CIM_StatisticalData with 0, ROLE_CARDINALITY_INFINITY and hasParams true. The
     * only difference between source and destination is the role name.
     */
    public static RelationType CMM_RelatedStatisticalData = new RelationType(com.sun.cmm.relations.CMM_RelatedStatisticalData.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_StatisticalData.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_StatisticalData.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), true, RelationType.ASSOC);

    /**
     * The dependent pair is 0, 1 while the antecedent pair is 1, 1.
     */
    public static RelationType CMM_AssociatedAppSystemOverviewStatistics = new RelationType(com.sun.cmm.relations.CMM_AssociatedAppSystemOverviewStatistics.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_ApplicationSystem.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.statistics.CIM_StatisticalRuntimeOverview.class, 0, 1, null), false, RelationType.ASSOC);
    
   public static RelationType CMM_AssociatedDatabaseSystem = new RelationType(com.sun.cmm.relations.CMM_AssociatedDatabaseSystem.class, new RoleInfo("Antecedent", com.sun.cmm.cim.CIM_DatabaseSystem.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.CIM_CommonDatabase.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);
    
    public static RelationType CMM_ComputerSystemProcessor = new RelationType(com.sun.cmm.relations.CMM_ComputerSystemProcessor.class, new RoleInfo("GroupComponent", com.sun.cmm.CMM_UnitaryComputerSystem.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.CIM_Processor.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);

    public static RelationType CMM_ComputerSystemNetworkPort = new RelationType(com.sun.cmm.relations.CMM_ComputerSystemNetworkPort.class, new RoleInfo("GroupComponent", com.sun.cmm.CMM_UnitaryComputerSystem.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.CIM_NetworkPort.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);

    public static RelationType CMM_HostedFileSystem = new RelationType(com.sun.cmm.relations.CMM_HostedFileSystem.class, new RoleInfo("GroupComponent", com.sun.cmm.CMM_UnitaryComputerSystem.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.CIM_FileSystem.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.COMP);


    /* ------------------
     * J2EE relations 
     * ------------------*/
    
    public static RelationType CMM_J2eeApplicationHostedOnServer = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeApplicationHostedOnServer.class, new RoleInfo("Antecedent", com.sun.cmm.j2ee.CMM_J2eeServer.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.j2ee.CIM_J2eeApplication.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);
    
    /**
     * The J2EE block passes classes from com.sun.cmm.relations.j2ee, so toString and the
     * inheritance list start with names in that package. The map is still keyed by the Class
     * object.
     */
    public static RelationType CMM_J2eeApplicationModule = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeApplicationModule.class, new RoleInfo("GroupComponent", com.sun.cmm.j2ee.CMM_J2eeApplication.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeModule.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    public static RelationType CMM_J2eeConnectionFactoryAvailableToJCAResource = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeConnectionFactoryAvailableToJCAResource.class, new RoleInfo("Antecedent", com.sun.cmm.j2ee.CMM_J2eeJCAConnectionFactory.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.j2ee.CIM_J2eeJCAResource.class, 1, 1, null), false, RelationType.ASSOC);
    
    /**
     * Both sides start at 1 here, with 1, 1 on the EJB module side and 1,
     * ROLE_CARDINALITY_INFINITY on the EJB side.
     */
    public static RelationType CMM_J2eeEJBInModule = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeEJBInModule.class, new RoleInfo("GroupComponent", com.sun.cmm.j2ee.CMM_J2eeEJBModule.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeEJB.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    public static RelationType CMM_J2eeJCAConnectionFactoryManagedConnectionFactory = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJCAConnectionFactoryManagedConnectionFactory.class, new RoleInfo("Antecedent", com.sun.cmm.j2ee.CMM_J2eeJCAManagedConnectionFactory.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.j2ee.CIM_J2eeJCAConnectionFactory.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    /**
     * The connection pool and nonpooled connection entries put the role named RelatedStats on the
     * source side and Stats on the destination side.
     */
    public static RelationType CMM_J2eeJCAConnectionPools = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJCAConnectionPools.class, new RoleInfo("RelatedStats", com.sun.cmm.statistics.j2ee.CMM_J2eeConnectionPoolStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Stats", com.sun.cmm.statistics.j2ee.CMM_J2eeJCAStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_J2eeJCANonpooledConnections = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJCANonpooledConnections.class, new RoleInfo("RelatedStats", com.sun.cmm.statistics.j2ee.CMM_J2eeConnectionStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Stats", com.sun.cmm.statistics.j2ee.CMM_J2eeJCAStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_J2eeJDBCConnectionPools = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJDBCConnectionPools.class, new RoleInfo("RelatedStats", com.sun.cmm.statistics.j2ee.CMM_J2eeConnectionPoolStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Stats", com.sun.cmm.statistics.j2ee.CMM_J2eeJDBCStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_J2eeJDBCDataSourceDriver = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJDBCDataSourceDriver.class, new RoleInfo("Antecedent", com.sun.cmm.j2ee.CMM_J2eeJDBCDriver.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.j2ee.CIM_J2eeJDBCDataSource.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_J2eeJDBCNonpooledConnections = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJDBCNonpooledConnections.class, new RoleInfo("RelatedStats", com.sun.cmm.statistics.j2ee.CMM_J2eeConnectionStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Stats", com.sun.cmm.statistics.j2ee.CMM_J2eeJDBCStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_J2eeJDBCResourceUsesDataSource = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJDBCResourceUsesDataSource.class, new RoleInfo("Antecedent", com.sun.cmm.j2ee.CMM_J2eeJDBCDataSource.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.j2ee.CIM_J2eeJDBCResource.class, 1, 1, null), false, RelationType.ASSOC);

    /**
     * The JMS statistics entries reverse the connection pool entries above: here Stats is the
     * source role and RelatedStats is the destination. Code that looks up a side by role name must
     * check which RoleInfo carries it.
     */
    public static RelationType CMM_J2eeJMSConnectionSessions = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJMSConnectionSessions.class, new RoleInfo("Stats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSConnectionStats.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("RelatedStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSSessionStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_J2eeJMSSessionConsumers = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJMSSessionConsumers.class, new RoleInfo("Stats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSSessionStats.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("RelatedStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSConsumerStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_J2eeJMSSessionProducers = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJMSSessionProducers.class, new RoleInfo("Stats", com.sun.cmm.cim.statistics.j2ee.CIM_J2eeJMSSessionStats.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("RelatedStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSProducerStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_J2eeJMSStatConnections = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeJMSStatConnections.class, new RoleInfo("Stats", com.sun.cmm.cim.statistics.j2ee.CIM_J2eeJMSStats.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("RelatedStats", com.sun.cmm.statistics.j2ee.CMM_J2eeJMSConnectionStats.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_J2eeModuleUsesJVM = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeModuleUsesJVM.class, new RoleInfo("Antecedent", com.sun.cmm.cim.j2ee.CIM_J2eeJVM.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.j2ee.CIM_J2eeModule.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    /**
     * This AGGREG entry passes 1, ROLE_CARDINALITY_INFINITY on both the GroupComponent and the
     * PartComponent side.
     */
    public static RelationType CMM_J2eeResourceAdapterInModule = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeResourceAdapterInModule.class, new RoleInfo("GroupComponent", com.sun.cmm.j2ee.CMM_J2eeResourceAdapterModule.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeResourceAdapter.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    public static RelationType CMM_J2eeResourceOnServer = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeResourceOnServer.class, new RoleInfo("GroupComponent", com.sun.cmm.cim.j2ee.CIM_J2eeServer.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeResource.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    public static RelationType CMM_J2eeResourceOnCluster = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeResourceOnCluster.class, new RoleInfo("GroupComponent", com.sun.cmm.j2ee.CMM_J2eeCluster.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeResource.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);
    
  
    /**
     * The domain side is 1, 1 and the server side starts at 1, unlike CMM_J2eeClusterInDomain
     * below, which uses 0, 1 for its domain.
     */
    public static RelationType CMM_J2eeServerInDomain = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeServerInDomain.class, new RoleInfo("GroupComponent", com.sun.cmm.j2ee.CMM_J2eeDomain.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeServer.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);
  
    public static RelationType CMM_J2eeServerUsesJVM = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeServerUsesJVM.class, new RoleInfo("Antecedent", com.sun.cmm.cim.j2ee.CIM_J2eeJVM.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("Dependent", com.sun.cmm.cim.j2ee.CIM_J2eeServer.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);

    public static RelationType CMM_J2eeServletInModule = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeServletInModule.class, new RoleInfo("GroupComponent", com.sun.cmm.j2ee.CMM_J2eeWebModule.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeServlet.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);
 
    /**
     * The cluster side is 0, 1 while the server side is 1, ROLE_CARDINALITY_INFINITY.
     */
    public static RelationType CMM_J2eeServerInCluster = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeServerInCluster.class, new RoleInfo("GroupComponent", com.sun.cmm.j2ee.CMM_J2eeCluster.class, 0, 1, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeServer.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    public static RelationType CMM_J2eeClusterInDomain = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeClusterInDomain.class, new RoleInfo("GroupComponent", com.sun.cmm.cim.j2ee.CIM_J2eeDomain.class, 0, 1, null), new RoleInfo("PartComponent", com.sun.cmm.j2ee.CMM_J2eeCluster.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    public static RelationType CMM_J2eeMethodOfEJB = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeMethodOfEJB.class, new RoleInfo("GroupComponent", com.sun.cmm.cim.j2ee.CIM_J2eeEJB.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.j2ee.CMM_J2eeEJBMethod.class, 1, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    /**
     * The relation class comes from com.sun.cmm.relations, not the j2ee subpackage. Where a
     * constant sits in the file has no effect on lookup, since the map key is the Class.
     */
    public static RelationType CMM_LogicalComponentHierarchy = new RelationType(com.sun.cmm.relations.CMM_LogicalComponentHierarchy.class, new RoleInfo("GroupComponent", com.sun.cmm.CMM_LogicalComponent.class, 1, 1, null), new RoleInfo("PartComponent", com.sun.cmm.CMM_LogicalComponent.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    public static RelationType CMM_J2eeApplicationHostedOnCluster = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeApplicationHostedOnCluster.class, new RoleInfo("Antecedent", com.sun.cmm.j2ee.CMM_J2eeCluster.class, 1, 1, null), new RoleInfo("Dependent", com.sun.cmm.cim.j2ee.CIM_J2eeApplication.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.ASSOC);
    
    /**
     * Both sides use 0, ROLE_CARDINALITY_INFINITY with AGGREG. CMM_J2eeModuleHostedOnCluster below
     * is the same apart from its relation class and the cluster class on the group side.
     */
    public static RelationType CMM_J2eeModuleHostedOnServer = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeModuleHostedOnServer.class, new RoleInfo("GroupComponent", com.sun.cmm.cim.j2ee.CIM_J2eeServer.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeModule.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    public static RelationType CMM_J2eeModuleHostedOnCluster = new RelationType(com.sun.cmm.relations.j2ee.CMM_J2eeModuleHostedOnCluster.class, new RoleInfo("GroupComponent", com.sun.cmm.j2ee.CMM_J2eeCluster.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), new RoleInfo("PartComponent", com.sun.cmm.cim.j2ee.CIM_J2eeModule.class, 0, RoleInfo.ROLE_CARDINALITY_INFINITY, null), false, RelationType.AGGREG);

    
    
    /**
     * 
     * Constructs a <CODE>RelationType</CODE> and registers it in
     * <CODE>supportedRelationTypes</CODE>.
     * 
     * @param name is the relation type name.
     * @param source describes the antecedant.
     * @param destination describes the dependant.
     * @param hasParams specifies whether the relation type has parameters or not.
     * @param subType the sub type: <CODE>ASSOC</CODE>, <CODE>AGGREG</CODE> or <CODE>COMP</CODE>.
     */
    private RelationType(Class name, RoleInfo source, RoleInfo destination, boolean hasParams, int subType) {
        
        // The arguments are stored as given, with no range or null checks. The name is
        // dereferenced a few lines below, so a null name makes construction throw
        // NullPointerException during class initialization.
        this.name = name;
        this.source = source;
        this.destination = destination;
        this.hasParams = hasParams;
        this.subType = subType;
        
        // Is it a containment relation ?
        if (RelationServiceImpl.containmentRelationList.contains(name.getName())) {
            // The containment flag is set only here, from whether the fully qualified class name
            // string is in RelationServiceImpl.containmentRelationList when this constructor runs.
            // For example, if that list held "com.sun.cmm.relations.CMM_OSJVM", CMM_OSJVM would
            // get true. A name added to the list afterwards does not change an existing
            // descriptor.
            containment = true;
        }
        
        // Instance field initializers run before this constructor body, so inheritanceTree is
        // already an empty ArrayList here and the recursive walk appends into it. The first
        // element is always the relation class's own name.
        buildInheritanceTree(inheritanceTree, name);
        
        // Registration must come last, after all fields are set, because the map then exposes this
        // object. The put only works because supportedRelationTypes is declared and assigned above
        // all the constants; moved below them, it would still be null here. A second descriptor
        // with the same Class key would replace the first in the map.
        supportedRelationTypes.put(this.name, this);
        
    } // end of RelationType(Class, RoleInfo, RoleInfo, boolean, int)
    
    /**
     * Retrieves the relation's name.
     * 
     * @return Name of the relation type.
     */
    public Class getRelationTypeName() {
        // Returns the Class object itself rather than a string. toString gives the name as a
        // string.
        return name;
    } // end of getRelationTypeName()
    
    /**
     * Retrieves the source RoleInfo.
     * 
     * @return A RoleInfo.
     */
    public RoleInfo getSourceRoleInfo() {
        // Returns the same RoleInfo reference passed to the constructor.
        return source;
    } // end of getSourceRoleInfo()
    
    /**
     * Retrieves the destination RoleInfo.
     * 
     * @return A RoleInfo.
     */
    public RoleInfo getDestinationRoleInfo() {
        // Returns the same RoleInfo reference passed to the constructor as the destination.
        return destination;
    } // end of getDestinationRoleInfo()
    
    /**
     * Get the sub type represented by this relation type. The returned value
     * is one of the following: <CODE>ASSOC</CODE>, <CODE>AGGREG</CODE>,
     * <CODE>COMP</CODE>.
     */
    public int getSubType() {
        // The value is the constant passed at construction, 1 for ASSOC, 2 for AGGREG or 3 for
        // COMP, so callers can compare it against those fields.
        return subType;
    } // end of getSubType()
    
    /**
     * Does the relation type have parameters defined ?
     * 
     * @return <CODE>true</CODE> if the relation type has parameters.
     */
    public boolean hasParams() {
        // Returns the flag exactly as passed to the constructor.
        return hasParams;
    } // end of hasParams()
    
    /**
     * Retrieves the inheritance tree of the relation type class.
     * 
     * @return The names of the relation type class and of all the interfaces it extends.
     */
    public ArrayList getInheritanceTree() {
        // Returns the list held by this object, not a copy, so anything a caller adds to or
        // removes from it shows in later calls and in every other holder of this descriptor.
        return inheritanceTree;
    } // end of getInheritanceTree()
    
    /**
     * Adds the name of the given class and, recursively, the names of its
     * interfaces to the list.
     * 
     * @param list the list to fill.
     * @param cls the class to start from.
     */
    private void buildInheritanceTree(ArrayList list, Class cls) {
        
        // Returns without adding anything when given null, so an empty or missing input adds
        // nothing to the list.
        if (cls == null)
            return;
        
        // The class name goes in before its interfaces, so the list is a depth-first preorder. A
        // relation class named X appears first, then its first interface and that interface's own
        // interfaces, then its next interface.
        list.add(cls.getName());
        // getInterfaces returns only the directly declared interfaces, in declaration order. The
        // superclass chain is not followed, so only the starting class and its interfaces reach
        // the list.
        Class[] interfaces = cls.getInterfaces();
        // The list is not deduplicated. If X extends Y and Z, and both Y and Z extend W, the
        // result is X, Y, W, Z, W. The recursion ends because interface hierarchies cannot form
        // cycles.
        for (int i = 0; i < interfaces.length; i++)
            buildInheritanceTree(list, interfaces[i]);
        
    } // end of buildInheritanceTree(ArrayList, Class)
    
    /**
     * Is this relation type a containment relation ?
     * 
     * @return <CODE>true</CODE> if the relation type is a containment relation.
     */
    public boolean isContainmentRelation() {
        // The value was fixed at construction from the containment list lookup and never changes
        // afterwards.
        return containment;
    }
    
    
    /**
     * Returns the name of the relation type class.
     */
    public String toString() {
        // getName gives the fully qualified class name. For example, CMM_OSJVM prints as
        // "com.sun.cmm.relations.CMM_OSJVM", the same string the constructor looked up in the
        // containment list.
        return name.getName();
    }

}
