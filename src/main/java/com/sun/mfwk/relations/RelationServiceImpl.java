package com.sun.mfwk.relations;

import com.sun.cmm.CMM_Object;
import com.sun.mfwk.instrum.server.impl.MfMERelationInstrumIf;
import com.sun.mfwk.util.log.MfLogService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.ListenerNotFoundException;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationEmitter;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * This class implements the relation service for the MFWK framework.
 *
 * It keeps the registered relations indexed by relation id, source instance
 * id, destination instance id and identifier, and sends a notification when
 * a relation is added or removed.
 */
public class RelationServiceImpl
    implements NotificationEmitter, MBeanRegistration,
               RelationServiceInstrumIf, RelationServiceImplMBean
{

    /** Name to use for the relation service MBean in MBeanServer */
    public static ObjectName objectName = null;

    static {
        try {
            objectName= new ObjectName("com.sun.mfwk:type=mfRelationService");
        } catch(Exception e) { // never happens.
        }
    }

    /** Instance of this singleton. */
    private static RelationServiceImpl myRelationServiceImpl = null;

    /** Our logger. */
    private static Logger logger = MfLogService.getLogger("Relations");

    /** The relation id-keyed map of relations. */
    private static HashMap relationIdMap = null;

    /**
     * The source instance id-keyed map of relations: for a given managed
     * element, it gives the list of the relations for which it is the source
     * of the relation.
     */
    private static HashMap srcInstanceIdMap = null;

    /**
     * The destination instance id-keyed map of relations: for a given managed
     * element, it gives the list of the relations for which it is the
     * destination of the relation.
     */
    private static HashMap dstInstanceIdMap = null;

    /**
     * Identifier-keyed map of relations: for a given identifier, it gives the
     * list of the relations.
     */
    private static HashMap identifierMap = null;

    /** Empty Array. */
    private static Relation[] NO_RELATION = new Relation[0];

    /** Object Name Map managed by the Relation Service. */
    protected static HashMap instanceIdMap;

    /**
     * The list of containment relation type names.
     */
    public static ArrayList containmentRelationList = new ArrayList();

    /* Filled when the class is loaded, so that every RelationType sees it. */
    static {
        containmentRelationList.add("com.sun.cmm.relations.CMM_RunningApplication");
        containmentRelationList.add("com.sun.cmm.relations.CMM_HostedService");
        containmentRelationList.add("com.sun.cmm.relations.CMM_HostedAccessPoint");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ResourceOfSystem");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ApplicationSystemLogicalComponent");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ApplicationSystemSoftwareFeature");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ApplicationSystemHierarchy");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ServiceComponent");
        containmentRelationList.add("com.sun.cmm.relations.CMM_OSProcess");
        containmentRelationList.add("com.sun.cmm.relations.CMM_OSJVM");
        containmentRelationList.add("com.sun.cmm.relations.CMM_InstalledOS");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ContainedDomain");
        containmentRelationList.add("com.sun.cmm.relations.CMM_HostedClusterSAP");
        containmentRelationList.add("com.sun.cmm.relations.CMM_HostedClusterService");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ScopedSetting");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ElementStatisticalData");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ElementSettingData");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ElementCapabilities");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ComputerSystemProcessor");
        containmentRelationList.add("com.sun.cmm.relations.CMM_ComputerSystemNetworkPort");
        containmentRelationList.add("com.sun.cmm.relations.CMM_HostedFileSystem");
        containmentRelationList.add("com.sun.cmm.relations.CMM_LogicalComponentHierarchy");

        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeApplicationHostedOnCluster");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeApplicationHostedOnServer");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeEJBInModule");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeResourceOnServer");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeResourceOnCluster");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeServletInModule");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeApplicationModule");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeEJBInModule");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeMethodOfEJB");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeModuleHostedOnCluster");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeModuleHostedOnServer");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeResourceAdapterInModule");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeServerInCluster");
        containmentRelationList.add("com.sun.cmm.relations.j2ee.CMM_J2eeResourceAdapterInModule");
    }

    /** Sequence number for notifications. */
    private static long notificationSequence;

    /** Helper object to send notifications. */
    private static NotificationBroadcasterSupport notificationBroadcasterSupport;

    private static boolean DEBUG = false;

    /**
     * Notification info array for the notification broadcaster support.
     */
    private static MBeanNotificationInfo [] notificationInfo = {
        new MBeanNotificationInfo(new String[] {"mfwk.relation.creation"},
        "RELATION_CREATION", "Emitted when a new relation is validated in the relation service."),
        new MBeanNotificationInfo(new String[] {"mfwk.relation.removal"},
        "RELATION_REMOVAL", "Emitted when an existing relation is removed from the relation service.")
    };

    /* Default constructor: creates the maps. */
    private RelationServiceImpl() {

        relationIdMap = new HashMap();
        srcInstanceIdMap = new HashMap();
        dstInstanceIdMap = new HashMap();
        identifierMap = new HashMap();
        instanceIdMap = new HashMap();

        notificationBroadcasterSupport = new NotificationBroadcasterSupport();
    }

    //--------------------------------------------------------------------
    //
    // CONSTRUCTORS
    //
    //--------------------------------------------------------------------

    /**
     * Return the instance of the relation service
     *
     * @return The instance of the relation service
     */
    public static synchronized RelationServiceImpl getRelationService() {
        if ( myRelationServiceImpl == null) {
            myRelationServiceImpl = new RelationServiceImpl();
        }
        return myRelationServiceImpl;
    }

    //--------------------------------------------------------------------
    //
    // GENERAL/MISCELLANEOUS SERVICES
    //
    //--------------------------------------------------------------------

    /**
     * Register a relation (of any relation type) in the relation service.
     *
     * If the source or the destination reference of the relation is set, then
     * the source or destination is considered as local in the relations that
     * involve it.
     *
     * If the multiplicity constraints are not respected when adding the
     * relation, then a {@link CardinalityException} is thrown.
     *
     * Source and destination references that are set are stored in the
     * instance id map of the relation service.
     *
     * @param  relation                        The relation to register.
     *
     * @exception IllegalArgumentException If the relation is null.
     * @exception RelationAlreadyRegisteredException There is a relation already
     *            registered in the relation service with the same relation id
     *            value.
     * @exception CardinalityException    The related relation type cardinality
     *            is exceeded.
     */
    public synchronized void addRelation(Relation relation)
       throws IllegalArgumentException, CardinalityException,
              RelationAlreadyRegisteredException {

        if ( relation == null ) {
            throw new IllegalArgumentException("relation parameter cannot be " +
                                               "null.");
        }

        String relationID = relation.getRelationID();

        if (relationIdMap.containsKey(relationID)) {
            throw new RelationAlreadyRegisteredException(relationID);
        }

        // 1. check the cardinality of the source role.
        // if already reached, throw a CardinalityException
        int src_count = getRelationCount(relation.getDestinationInstanceID(),
                                         relation.getRelationType().getRelationTypeName().getName(),
                                         false);
        if (src_count+1 < relation.getRelationType().getSourceRoleInfo().getMinDegree()) {
            throw new CardinalityException();
        }

        int maxDegree = relation.getRelationType().getSourceRoleInfo().getMaxDegree();
        if (maxDegree != RoleInfo.ROLE_CARDINALITY_INFINITY) {
            if (src_count+1 > maxDegree) {
                throw new CardinalityException();
            }
        }

        debug("src_count = "+src_count);

        // 2. check the cardinality of the destination role.
        // if already reached, throw a CardinalityException
        int dst_count = getRelationCount(relation.getSourceInstanceID(),
                                         relation.getRelationType().getRelationTypeName().getName(),
                                         true);
        if (dst_count+1 < relation.getRelationType().getDestinationRoleInfo().getMinDegree()) {
            throw new CardinalityException();
        }

        maxDegree = relation.getRelationType().getDestinationRoleInfo().getMaxDegree();
        if (maxDegree != RoleInfo.ROLE_CARDINALITY_INFINITY) {
            if (dst_count+1 > maxDegree) {
                throw new CardinalityException();
            }
        }

        debug("dst_count = "+dst_count);

        // 3. check the references
        // Get the source and the destination objects and store them in
        // the instance ID map

        String srcInstanceID = relation.getSourceInstanceID();
        CMM_Object srcRef = relation.getSourceReference();

        if (srcRef != null) {
            if (!instanceIdMap.containsKey(srcInstanceID)) {
                instanceIdMap.put(srcInstanceID, srcRef);
            }
            // Search all the relations that reference this instance as the
            // source Object. Once found, set their sourceIsLocal
            // parameter to true.
            Relation[] relationArray = getRelations(srcInstanceID, true);

            for (int i = 0; i < relationArray.length; i++) {
                debug("Resolving relation "+relationArray[i].toString());
                relationArray[i].setSourceIsLocal(true);
            }
        }

        String destInstanceID = relation.getDestinationInstanceID();
        CMM_Object destRef = relation.getDestinationReference();

        if (destRef != null) {
            if (!instanceIdMap.containsKey(destInstanceID)) {
                instanceIdMap.put(destInstanceID,destRef);
            }
            // Search all the relations that reference this instance as the
            // destination Object. Once found, set their destinationIsLocal
            // parameter to true.
            Relation[] relationArray = getRelations(destInstanceID, false);

            for (int i = 0; i < relationArray.length; i++) {
                debug("Resolving relation "+relationArray[i].toString());
                relationArray[i].setDestinationIsLocal(true);
            }
        }

        // 4. store the new relation in the map
        relationIdMap.put(relation.getRelationID(),relation);

        ArrayList list;

        if (srcInstanceIdMap.containsKey(srcInstanceID)) {
            list = (ArrayList)srcInstanceIdMap.get(srcInstanceID);
        } else {
            list = new ArrayList();
            srcInstanceIdMap.put(srcInstanceID,list);
        }
        list.add(relation);

        if (dstInstanceIdMap.containsKey(destInstanceID)) {
            list = (ArrayList)dstInstanceIdMap.get(destInstanceID);
        } else {
            list = new ArrayList();
            dstInstanceIdMap.put(destInstanceID,list);
        }
        list.add(relation);

        String identifier = relation.getIdentifier();

        if (identifierMap.containsKey(identifier)) {
            list = (ArrayList)identifierMap.get(identifier);
        } else {
            list = new ArrayList();
            identifierMap.put(identifier,list);
        }

        list.add(relation);

        // Finally send creation notification.
        notificationSequence ++;
        RelationNotification notif = new RelationNotification(
                "mfwk.relation.creation",
                objectName,
                srcInstanceID,
                destInstanceID,
                (srcRef != null),
                (destRef != null),
                notificationSequence,
                System.currentTimeMillis(),
                relation.getRelationType(),
                relation.getParameters());
        notificationBroadcasterSupport.sendNotification(notif);

    }

    //--------------------------------------------------------------------
    //
    // QUERY SERVICES
    //
    //--------------------------------------------------------------------

    /**
     * Return the children relations referenced by the source instance identifier.
     * Use the hashMaps for increasing the performances.
     *
     * @param instanceID        The source instance identifier.
     * @param relTypeName       The target relation type name.
     * @return The array of children relations.
     */
    public synchronized Relation[] getChildRelations(
        String instanceID, String relTypeName) {

        if (srcInstanceIdMap.containsKey(instanceID)) {
            return getRelations(instanceID, relTypeName, true);
        }

        return NO_RELATION;
    }

    /**
     * Return the parent relations referenced by the destination instance
     * identifier.
     * Use the hashMaps for increasing the performances.
     *
     * @param instanceID        The destination instance identifier.
     * @param relTypeName       The target relation type name.
     * @return The array of parent relations.
     */
    public synchronized Relation[] getParentRelations(
        String instanceID, String relTypeName) {

        if (dstInstanceIdMap.containsKey(instanceID)) {
            return getRelations(instanceID, relTypeName, false);
        }

        return NO_RELATION;
    }

    //------------------------------------------------------------------------
    // Forward to InstrumIf.
    //------------------------------------------------------------------------

    /**
     * Return the relation referenced by the unique relation identifier.
     *
     * @param relationID        The unique identifier relation.
     *
     * @return  The relation referenced by the unique relation identifier.
     *
     * @exception IllegalArgumentException If the relation identifier is null.
     */
    public synchronized Relation getRelation(String relationID)
        throws IllegalArgumentException {

        if ( relationID == null ) {
            throw new IllegalArgumentException("relationID cannot be null");
        }

        return (Relation)relationIdMap.get(relationID);
    }

    //------------------------------------------------------------------------
    // Non standard methods.
    //------------------------------------------------------------------------

    /**
     * Return the all the relations currently managed by the relation service.
     *
     * @return  The list of all the relations currently managed by the relation
     *          service.
     */
    public synchronized Relation[] getRelations() {
        if (relationIdMap.isEmpty()) {
            return NO_RELATION;
        }
        Collection coll = relationIdMap.values();
        return (Relation[])coll.toArray(NO_RELATION);
    }

    /**
     * Return the all the relations currently managed by the relation service.
     *
     * @return  The list of all the relations currently managed by the relation service
     */
    public synchronized Relation[] listRelations() {
        return getRelations();
    }

    /**
     * Return the relations in which the managed element referenced by the
     * instance identifier value is involved.
     *
     * @param instanceID The managed element instance identifier.
     *
     * @return The array of all the relations in which the managed element
     * referenced by the instance identifier value is involved.
     *
     * @exception IllegalArgumentException If The managed element instance
     * identifier value is null.
     */
    public synchronized Relation[] getRelations(String instanceID)
        throws IllegalArgumentException {

        if ( instanceID == null ) {
            throw new IllegalArgumentException("instanceID cannot be null");
        }

        ArrayList result = new ArrayList();

        if (srcInstanceIdMap.containsKey(instanceID)) {
            ArrayList tempList = (ArrayList)srcInstanceIdMap.get(instanceID);
            result.addAll(tempList);
        }

        if (dstInstanceIdMap.containsKey(instanceID)) {
            ArrayList tempList = (ArrayList)dstInstanceIdMap.get(instanceID);
            result.addAll(tempList);
        }

        if ( result.isEmpty() ) {
            return NO_RELATION;
        } else {
            return(Relation[])result.toArray(new Relation[result.size()]);
        }
    }

    /**
     * Return the relations between the managed element referenced by the source
     * instance identifier (srcInstanceID) and the managed element referenced by
     * the destination instance identifier (dstInstanceID) for the specified
     * relation type (relType).
     *
     * @param srcInstanceID The source managed element instance identifier.
     * @param dstInstanceID The destination managed element instance identifier.
     * @param relType   The relation type.
     *
     * @return The array of relations between the managed element referenced by
     * the source instance identifier (srcInstanceID) and the managed element
     * referenced by the destination instance identifier (dstInstanceID) for the
     * specified relation type (relType).
     *
     * @exception IllegalArgumentException If At least one of the relation
     * parameters (srcInstanceID, dstInstanceID, relType)is null.
     */
    public synchronized Relation[] getRelations(
        String srcInstanceID, String dstInstanceID, RelationType relType)
        throws IllegalArgumentException {

        if ( srcInstanceID == null ) {
            throw new IllegalArgumentException(
                "srcInstanceID cannot be null" );
        }
        if ( dstInstanceID == null ) {
            throw new IllegalArgumentException(
                "dstInstanceID cannot be null" );
        }
        if ( relType == null ) {
            throw new IllegalArgumentException(
                "relType cannot be null" );
        }

        ArrayList tempArray;

        tempArray = (ArrayList)srcInstanceIdMap.get(srcInstanceID);

        if (tempArray == null) {
            return NO_RELATION;
        }

        ArrayList result = new ArrayList();

        for (Iterator i=tempArray.iterator();i.hasNext();) {
            Relation r = (Relation)i.next();

            if (!relType.getRelationTypeName().getName().
                equals(r.getRelationType().getRelationTypeName().getName()))
                continue;

            if (dstInstanceID.equals(r.getDestinationInstanceID())) {
                result.add(r);
            }
        }

        return(Relation[])result.toArray(new Relation[result.size()]);
    }

    /**
     * Return the relations that the managed element referenced by the instance
     * identifier value is involved, and to which it is referenced by a source
     * (resp destination) role.
     *
     * The source boolean parameter is used. True means it is a source role.
     *
     * @param instanceID        The managed element instance identifier.
     * @param source            The boolean type.
     *
     * @return The array of relations referenced by a source
     * (resp destination) role.
     */
    public synchronized Relation[] getRelations(
        String instanceID, boolean source) {

        ArrayList tempArray;

        if (source) {
            tempArray = (ArrayList)srcInstanceIdMap.get(instanceID);
        } else {
            tempArray = (ArrayList)dstInstanceIdMap.get(instanceID);
        }

        if (tempArray != null) {
            return(Relation[])tempArray.toArray(new Relation[tempArray.size()]);
        }

        return NO_RELATION;
    }

    /**
     * Return the relations in which the managed element referenced by the
     * instance identifier is involved, and whose relation type inheritance
     * tree contains a type name ending with the given relation type name.
     *
     * @param instanceID The managed element instance identifier
     * @param relTypeName Relation type name.
     *
     * @return          The array of relations of the specific type in which
     * the managed element referenced by the instance identifier is involved.
     *
     * @exception IllegalArgumentException If instanceID and relTypeName is null.
     */
    public synchronized Relation[] getRelations(String instanceID,
                                                String relTypeName)
        throws IllegalArgumentException {

        if ( instanceID == null ) {
            throw new IllegalArgumentException(
                "instanceID cannot be null");
        }

        if (relTypeName == null) {
            throw new IllegalArgumentException(" relationTypeNamecannot be null");
        }

        ArrayList result = new ArrayList();
        Relation relArr[] = getRelations(instanceID);

        for (int i=0;i<relArr.length;i++) {
            ArrayList treeList = (ArrayList)relArr[i].getRelationType().getInheritanceTree();
            for (Iterator it=treeList.iterator();it.hasNext();) {
                String type = (String)it.next();
                if (type.endsWith(relTypeName)) {
                    result.add(relArr[i]);
                }
            }
        }

        return(Relation[])result.toArray(new Relation[result.size()]);
    }

    /**
     * Return the relations of a specific type in which the managed element
     * referenced by the instance identifier is involved, and to which it is
     * referenced by a source (resp destination) role.
     *
     * @param instanceID The managed element instance identifier
     * @param relTypeName Relation type name.
     * @param source The boolean parameter.
     *
     * @return          The array of relations of the specific type in which
     * the managed element referenced by the instance identifier is involved.
     *
     * @exception IllegalArgumentException If instanceID and relTypeName is null.
     */
    public synchronized Relation[] getRelations(String instanceID,
                                                String relTypeName,
                                                boolean source)
        throws IllegalArgumentException {

        if ( instanceID == null ) {
            throw new IllegalArgumentException(
                "instanceID cannot be null");
        }

        if (relTypeName == null) {
            throw new IllegalArgumentException(" relationTypeNamecannot be null");
        }

        ArrayList result = new ArrayList();
        Relation relArr[] = getRelations(instanceID,relTypeName);

        for (int i=0;i<relArr.length;i++) {

            if (source) {
                if (relArr[i].getSourceInstanceID().equals(instanceID)) {
                    result.add(relArr[i]);
                }
            } else {
                if (relArr[i].getDestinationInstanceID().equals(instanceID)) {
                    result.add(relArr[i]);
                }
            }
        }

        return(Relation[])result.toArray(new Relation[result.size()]);
    }

    /**
     * Return the number of occurrences of an instance identifier in the relation
     * service, and for src/dest role.
     *
     * @param instanceID The managed element instance identifier
     * @param relTypeName Relation type name.
     * @param source The boolean parameter.
     *
     * @return The number of occurrences of an instance identifier.
     *
     * @exception IllegalArgumentException If instanceID and relTypeName is null.
     */
    private int getRelationCount(String instanceID,
                                 String relTypeName,
                                 boolean source) {

        int count = 0;
        Relation relArr[] = getRelations(instanceID,relTypeName);

        for (int i=0;i<relArr.length;i++) {
            if (source) {
                if (relArr[i].getSourceInstanceID().equals(instanceID)) {
                    count ++;
                }
            } else {
                if (relArr[i].getDestinationInstanceID().equals(instanceID)) {
                    count ++;
                }
            }
        }

        return count;
    }

    /**
     * Indicate that a relation is no longer valid. The relations contained
     * through containment relations are invalidated as well.
     *
     * If you want to completely remove a relation from the relation service,
     * you should use the removal services as providing by this interface.
     *
     * @param relationID    The unique identifier relation.
     *
     * @exception InvalidRelationIdException If relId is null, or is not a
     * known relation identifier.
     */
    public synchronized void invalidateRelation(String relationID)
        throws InvalidRelationIdException {

        if ( relationID == null ) {
            throw new InvalidRelationIdException(
                "relationID parameter cannot be null.");
        }

        Relation relation = (Relation)relationIdMap.get(relationID);

        if (relation == null) {
            throw new InvalidRelationIdException(
                "relationID is not a known relation identifier");
        }

        ArrayList list = new ArrayList();

        recursiveFindRelations(list,relation);

        for (Iterator i=list.iterator();i.hasNext();) {
            Relation r = (Relation)i.next();
            r.setIsValidated(false);
        }
    }

    /**
     * Tell whether the managed element referenced by the instance identifier
     * is involved in at least one relation.
     *
     * @param instanceID The managed element instance identifier.
     *
     * @return true if the managed element is the source or the destination
     * of a relation.
     *
     * @exception IllegalArgumentException If the instance identifier is null.
     */
    public synchronized boolean isReferenced(String instanceID)
        throws IllegalArgumentException {

        if ( instanceID == null ) {
            throw new IllegalArgumentException("instanceID cannot be null");
        }

        if (!srcInstanceIdMap.containsKey(instanceID) &&
            !dstInstanceIdMap.containsKey(instanceID)) {
            return false;
        }
        return true;
    }

    //------------------------------------------------------------------------
    // Notification publisher implementation.
    //------------------------------------------------------------------------

    /**
     * Add a NotificationListener object to the NotificationBroadcasterSupport,
     * the filter object in parameter is used if not null, the handback
     * object is transmit unchanged with the notification to the listener.
     *
     * @param listener        The notification listener.
     * @param filter          Notification filter to use, or null if none.
     * @param handback        Object to be transmit with the notification.
     *
     * @exception IllegalArgumentException Listener object is null.
     */
    public void addNotificationListener(NotificationListener listener,
                                        NotificationFilter filter,
                                        Object handback)
                                        throws IllegalArgumentException {

        notificationBroadcasterSupport.addNotificationListener(
            listener, filter, handback);
    }

    /**
     * Returns the list of notifications classes that this mbean emit.
     *
     * @return array of MBeanNotificationInfo objects.
     */
    public MBeanNotificationInfo [] getNotificationInfo() {
        return notificationInfo;
    }

    /**
     * Remove a NotificationListener object from the
     * NotificationBroadcasterSupport.
     *
     * @param listener        The notification listener.
     *
     * @exception ListenerNotFoundException The listener is not registered in
     *            the MBean.
     */
    public void removeNotificationListener(NotificationListener listener)
                                           throws ListenerNotFoundException {
        notificationBroadcasterSupport.removeNotificationListener(listener);
    }

    /**
     * Remove a notification listener.
     *
     * @param listener        The notification listener.
     * @param filter          Filter set up at listener registration time.
     * @param handback        Hand back of the notification.
     *
     * @exception ListenerNotFoundException The listener is not registered in
     *            the MBean.
     */
    public void removeNotificationListener(NotificationListener listener,
                                           NotificationFilter filter,
                                           Object handback)
                                           throws ListenerNotFoundException {
        notificationBroadcasterSupport.removeNotificationListener(
            listener, filter, handback);
    }

    //------------------------------------------------------------------------
    // MBeanRegistration interface implementation.
    //------------------------------------------------------------------------

    /**
     * Nothing to do.
     *
     * @exception Exception Never thrown.
     */
    public void preDeregister() throws Exception {

    }

    /**
     * Nothing to do.
     */
    public void postDeregister() {

    }

    /**
     * Nothing to do.
     */
    public void postRegister(Boolean param) {

    }

    /**
     * Nothing to do since everything is done in getRelationService().
     *
     * @param server Current MBeanServer.
     * @param name   Name to register in.
     *
     * @return null.
     *
     * @exception Exception Never thrown.
     */
    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
        return null;
    }

    //------------------------------------------------------------------------
    // Non standard interface: used by instrumentation application.
    //------------------------------------------------------------------------

    /**
     * Delete all instances.
     *
     * This is for non standard use and may not be used in managing
     * applications.
     *
     * @return The objects to delete.
     */
    public synchronized Object [] removeRelations() {

        HashSet objectsToDelete = new HashSet();

        Relation[] relArray = (Relation[])
            relationIdMap.values().toArray(NO_RELATION);

        for (int i=0; i<relArray.length;i++) {
            removeSingleRelation(objectsToDelete,relArray[i]);
        }

        return objectsToDelete.toArray(new Object[0]);
    }

    /**
     * Delete the relations identified by a specific identifier value.
     *
     * This is for non standard use and may not be used in managing
     * applications.
     *
     * @param  identifier      Identifier of the relations.
     *
     * @return The objects to delete.
     *
     * @exception InvalidRelationIdException Never thrown.
     */
    public synchronized Object [] removeRelations(Object identifier)
        throws InvalidRelationIdException {

        HashSet objectsToDelete = new HashSet();

        ArrayList tempArray = (ArrayList)identifierMap.get(identifier);

        if ( tempArray == null ) {
            return new Object[0];
        }

        Relation[] relations = (Relation[])
            tempArray.toArray(new Relation[tempArray.size()]);

        debug("Removing "+relations.length+" relations.");
        for (int i=0; i<relations.length;i++) {
            removeSingleRelation(objectsToDelete,relations[i]);
        }

        return objectsToDelete.toArray(new Object[0]);
    }

    //------------------------------------------------------------------------
    // Removal mechanism.
    //------------------------------------------------------------------------

    /**
     * Delete a relation, and recursively the relations of the elements it
     * contains if it is a containment relation.
     *
     * @return The objects to delete.
     *
     * @param relation   Relation to delete.
     *
     * @exception InvalidRelationIdException If the relation is not registered
     * in the relation service.
     */
    public synchronized Object[] removeRelation(Relation relation)
        throws InvalidRelationIdException {

        debug("[relation] removeRelation( "+relation+" )");

        if ( relation == null ) {
            throw new IllegalArgumentException(
                "relation parameter cannot be null");
        }

        if (!relationIdMap.containsKey(relation.getRelationID())) {
            throw new InvalidRelationIdException(
                "Relation has not been registered in the relation service: "+
                relation.getRelationID());
        }

        // Removed relations and contained relations.
        ArrayList relationList = new ArrayList();

        // Objects to delete.
        HashSet objectsToDelete = new HashSet();

        recursiveFindRelations(relationList,relation);

        // Delete all the listed relations.

        debug("Removing listed relation");
        for (Iterator i=relationList.iterator();i.hasNext();) {
            Relation r = (Relation)i.next();
            removeSingleRelation(objectsToDelete,r);
        }

        debug("objects to delete:"+objectsToDelete);

        return objectsToDelete.toArray(new Object[0]);
    }

    /**
     * Recursively explore the relations with containment/destruction
     * semantics: explore the relation in contained MEs and store the
     * references into the relations to remove.
     *
     * @param list      List of all the relations to remove rooted with the original relation.
     * @param relation  The original relation.
     */
    private void recursiveFindRelations(ArrayList list, Relation relation)
        throws InvalidRelationIdException {

        if (!relation.getRelationType().isContainmentRelation()) {
            // Not a containment relation: only delete it.
            list.add(relation);
        } else {
            // Recursively find back relations for the child element.
            recursiveFindRelation(list,relation.getDestinationInstanceID());
            // Store the original relation.
            list.add(relation);
        }
    }

    /**
     * Recursively explore the relations starting point by an element indicated
     * by an instance id.
     *
     * @param list         List of all the relations to remove rooted with this managed element.
     * @param instanceID   The original managed element.
     */
    private void recursiveFindRelation(ArrayList list, String instanceID)
        throws InvalidRelationIdException {
        ArrayList pList;
        ArrayList cList;

        debug("[instanceId] removeRelation( "+instanceID+" )");

        pList = (ArrayList)srcInstanceIdMap.get(instanceID);
        if ( pList != null) {
            for (Iterator pi=pList.iterator();pi.hasNext();) {
                 Relation rp = (Relation)pi.next();
                 if (!rp.getRelationType().isContainmentRelation()) {
                    continue;
                 }
                 // If containment relation, traverse recursively else continue;
                 recursiveFindRelations(list,rp);
            }
        }

        cList = (ArrayList)srcInstanceIdMap.get(instanceID);

        if ( cList != null) {
            for (Iterator ci=cList.iterator();ci.hasNext();) {
                 Relation rc = (Relation)ci.next();
                 list.add(rc);
            }
        }

        cList = (ArrayList)dstInstanceIdMap.get(instanceID);

        if ( cList != null) {
            for (Iterator ci=cList.iterator();ci.hasNext();) {
                 Relation rc = (Relation)ci.next();
                 list.add(rc);
            }
        }
    }

    /**
     * Remove a single relation from the maps, invalidate its delegate and
     * send a removal notification.
     *
     * @param objectsToDelete Set of objects to delete.
     * @param relationToDelete Relation to delete.
     */
    private void removeSingleRelation(Set objectsToDelete,Relation relationToDelete) {

        debug("removeSingleRelation( "+ relationToDelete.toString() +" )");

        // Get single relation details to clean up maps.
        String relID = relationToDelete.getRelationID();
        Relation tmpRelation = (Relation)relationIdMap.remove(relID);
        // Already removed
        if ( tmpRelation == null) {
            return;
        }
        Object key;
        ArrayList tmpList;

        key = relationToDelete.getSourceInstanceID();
        tmpList = (ArrayList)srcInstanceIdMap.get(key);
        if ( tmpList != null ) {
            tmpList.remove(relationToDelete);
            if (tmpList.isEmpty()) {
                srcInstanceIdMap.remove(key);
            }
        }

        key = relationToDelete.getDestinationInstanceID();
        tmpList = (ArrayList)dstInstanceIdMap.get(key);
        if ( tmpList != null) {
            tmpList.remove(relationToDelete);
            if (tmpList.isEmpty()) {
                dstInstanceIdMap.remove(key);
            }
        }

        key = relationToDelete.getIdentifier();
        tmpList = (ArrayList)identifierMap.get(key);
        if ( tmpList != null) {
            tmpList.remove(relationToDelete);
            if (tmpList.isEmpty()) {
                identifierMap.remove(key);
            }
        }

        // Store the local contained destination object.
        CMM_Object delegate = relationToDelete.getDestinationReference();

        if ( (delegate != null) &&
             relationToDelete.getRelationType().isContainmentRelation() &&
             relationToDelete.isDestinationLocal()) {

            // Thin instance to remove

            objectsToDelete.add(delegate);

            String instanceID = relationToDelete.getDestinationInstanceID();

            instanceIdMap.remove(instanceID);

            Relation[] relationArray = getRelations(instanceID, true);

            for (int i = 0; i < relationArray.length; i++) {
                relationArray[i].setSourceIsLocal(false);
            }

            relationArray = getRelations(instanceID, false);

            for (int i = 0; i < relationArray.length; i++) {
                relationArray[i].setDestinationIsLocal(false);
            }

        }

        // Finally
        MfMERelationInstrumIf mer = (MfMERelationInstrumIf)relationToDelete.getDelegate();
        if ( mer != null) {
            mer.setValid(false);
        }

        // Finally send removal notification.
        notificationSequence ++;
        RelationNotification notif = new RelationNotification(
            "mfwk.relation.removal",
            objectName,
            relationToDelete.getSourceInstanceID(),
            relationToDelete.getDestinationInstanceID(),
            (relationToDelete.getSourceReference() != null),
            (relationToDelete.getDestinationReference() != null),
            notificationSequence,
            System.currentTimeMillis(),
            relationToDelete.getRelationType(),
            relationToDelete.getParameters());
        notificationBroadcasterSupport.sendNotification(notif);
    }

    /**
     * Print a string in the console screen.
     *
     * @param msg  The string.
     */
    private void debug(String msg) {
        if (!DEBUG) {
            return;
        }
        System.out.println("DEBUG: "+msg);
    }

}
