/*
 * Creates managed elements and the relations between them on this server, publishing each element
 * through an MBean registered in the MBean server and each link through the relation service. A
 * static table, built once by reflection, maps creation class name strings to MfManagedElementType
 * constants. Every creation method follows the same order: state check, delegate validation, type
 * lookup, instance id computation, attaching the id, server and exporter MBean to the delegate,
 * building and wiring a Relation, registering the MBean, and adding the relation. If the relation
 * service rejects the relation, the freshly registered MBean is unregistered, so a refused
 * relation never leaves a dangling element. After that, dependent relations and capabilities for
 * the new element are added.
 */
package com.sun.mfwk.instrum.server.impl;

import com.sun.cmm.CMM_Object;
import com.sun.mfwk.MfSupportedCreationClassName;
import com.sun.mfwk.impl.MfInstrumentationMBean;
import com.sun.mfwk.instrum.MfMonitoredInstrumentationObject;
import com.sun.mfwk.instrum.me.CMM_ObjectInstrum;
import com.sun.mfwk.instrum.me.impl.CMM_ObjectInstrumImpl;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrumException;
import com.sun.mfwk.instrum.relations.impl.MfRelationInstrumImpl;
import com.sun.mfwk.instrum.server.MfExtendedManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerException;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;
import com.sun.mfwk.instrum.server.MfRemoteManagedElementInfo;
import com.sun.mfwk.relations.Relation;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.management.DynamicMBean;
import javax.management.ObjectName;

/**
 * Extends the base server with operations that create an element and a containment link to it in
 * one call, plus a plain relation between two existing elements. It relies on inherited state:
 * mbs, relationService, logger, myGUID, productCodeName, productPrefix and enableMEByDefault.
 */
public class MfExtendedManagedElementServerImpl
        extends MfManagedElementServerImpl
        implements MfExtendedManagedElementServer {

/**
 * Keyed by the toString() of each public MfManagedElementType constant. The creation methods look
 * up a delegate's creation class name here, so a constant is found only if its toString() equals
 * that creation class name exactly. It is filled only in the static initializer and only read
 * afterwards.
 */
private static final Map creationClassName2meType;
/**
 * Holds the Class objects of the named types. The first is set in the static initializer; the
 * other two stay null until checkDelegate first needs them and then keep the loaded value.
 */
static Class class$com$sun$mfwk$instrum$server$MfManagedElementType;
static Class class$com$sun$cmm$cim$CIM_StatisticalData;
static Class class$com$sun$mfwk$instrum$me$MfCoherentStatistics;

    static {
// The map is filled locally and assigned to the final field only once the loop is done.
Map aMap;
aMap = new HashMap();
Field[] _fields;
int i;
class$com$sun$mfwk$instrum$server$MfManagedElementType = classForName("com.sun.mfwk.instrum.server.MfManagedElementType");
// getFields returns only public fields, including inherited ones, so non-public constants are
// never added to the table.
_fields = class$com$sun$mfwk$instrum$server$MfManagedElementType.getFields();
// Any field that cannot be read statically, does not hold an MfManagedElementType, or holds null
// throws inside the try block. The empty catch skips that field and the loop keeps going.
for (i = 0;i < _fields.length;i++) {
        try {
        // get(null) reads a static field's value. For an instance field it throws, and that field
        // is skipped.
        MfManagedElementType _anMfManagedElementType = (MfManagedElementType) _fields[i].get(null);
        // If two constants have the same toString(), the one that comes later in the getFields
        // order overwrites the earlier entry.
        aMap.put(_anMfManagedElementType.toString(), _anMfManagedElementType);
        } catch(Exception ex) {
        }
}
creationClassName2meType = aMap;
    }

	/**
         * {@inheritDoc}
         * <br>
         * Only application, process and JVM managed elements are supported. The delegate is checked,
         * exported through a registered MBean, and its relations and capabilities are added if needed.
         *
	 * @see MfExtendedManagedElementServer#createManagedElement
	 */
        public void createManagedElement(CMM_ObjectInstrum delegate) throws MfManagedElementServerException {
                // The logger uses the base class name as the source class.
                logger.entering("MfManagedElementServerImpl","createManagedElement",delegate);
                // Nothing is created unless the inherited state check accepts one of the listed
                // state codes. The message passed here is used if the check rejects.
                checkIsAllowedNow(new int[] {
                        2, 3
                },  "Server is not started.");
                
                // checkDelegate rejects a null name or creation class name, and rejects a delegate
                // that does not implement the CMM interface for its creation class name. It also
                // attaches this server to the delegate.
                checkDelegate(delegate);
                String creationClassName = delegate.getCreationClassName();
                String name = delegate.getName();
                // Yields null when the creation class name has no matching MfManagedElementType
                // constant.
                MfManagedElementType mfType = (MfManagedElementType) creationClassName2meType.get(creationClassName);
                // This entry point accepts only application, process and JVM types. All other
                // types must go through the relation-based creation methods.
                if (!(isApplication(mfType) || isProcess(mfType) || isJVM(mfType)))
                        throw (
                                new MfManagedElementServerException("Unsupported managed element type: " + mfType + ". This method only supports " + "application or process managed elements.")
                        );
                // getMeMbeanClass gives the interface the exporting MBean presents for this type.
                // When it returns null the type cannot be published.
                Class delegateClass = getMeMbeanClass(mfType);
                if (delegateClass == null)
                        throw (
                                new MfManagedElementServerException("Could not retrieve a class for the destination ME type!: " + mfType)
                        );
		String instanceId = null;
                try {
                        // The id comes from this server's product code name and prefix plus the
                        // delegate's creation class name and name. Any failure is rethrown with
                        // only its message kept.
                        instanceId = MfInstanceIdFactory.computeInstanceId(productCodeName, productPrefix, creationClassName, name, null);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException(ex.getMessage())
                        );
                }
                // The id, server and exporter must be on the delegate before the MBean is
                // registered. The same id string becomes the MBean's ObjectName, so it must parse
                // as one.
                delegate.setInstanceID(instanceId);
                delegate.setMEServer(this);
                MfInstrumentationMBean mbean = new MfInstrumentationMBean(delegateClass, delegate, instanceId);
                delegate.setExporterMBean(mbean);
                try {
                        // A malformed id makes the ObjectName constructor throw, and a name
                        // already in use makes registration fail. Both cases come out as the same
                        // "Could not register" exception.
                        javax.management.ObjectName meON = new javax.management.ObjectName(instanceId);
                        mbs.registerMBean(mbean, meON);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException("Could not register ME MBean: " + ex.getMessage())
                        );
                }
                // These calls run only after the MBean is registered. Their exceptions reach the
                // caller unchanged, and the MBean stays registered.
                try {
                        addRelationsIfNeeded(mbean, mfType);
                        addCapabilitiesIfNeeded(mbean, delegate, mfType);
                } catch(MfManagedElementServerException ex) {
                        throw ex;
                }
                logger.exiting("MfManagedElementServerImpl","createManagedElement");
}

	/**
         * {@inheritDoc}
         *
	 * @see MfExtendedManagedElementServer#createManagedElementFromExternalRelation
	 */
        public MfRelationInstrum createManagedElementFromExternalRelation(MfRemoteManagedElementInfo sourceMEInfo, MfRelationInfo relationInfo, CMM_ObjectInstrum destination) throws MfManagedElementServerException {
                logger.entering("MfManagedElementServerImpl","createManagedElementFromExternalRelation",new Object[] {sourceMEInfo, relationInfo, destination});
                checkIsAllowedNow(new int[] {
                        2, 3
                },  "Server is not started.");
                
                // Runs before the source checks, so a bad destination is reported first, even if
                // the source info is also null.
                checkDelegate(destination);
                String creationClassName = destination.getCreationClassName();
                String name = destination.getName();
                // This type lookup happens before the null checks on sourceMEInfo and relationInfo
                // below.
                MfManagedElementType mfDestinationType = (MfManagedElementType) creationClassName2meType.get(creationClassName);
                if (sourceMEInfo == null)
                        throw (
                                new MfManagedElementServerException("Source remote managed element information is null!")
                        );
                MfManagedElementType sourceTypeString = sourceMEInfo.getType();
                if (sourceTypeString == null)
                        throw (
                                new MfManagedElementServerException("Source remote managed element type is null!")
                        );
                String sourceName = sourceMEInfo.getName();
                if (sourceName == null)
                        throw (
                                new MfManagedElementServerException("Source remote managed element name is null!")
                        );
                // These locals shadow the inherited productCodeName and productPrefix fields.
                // Plain uses below refer to the remote source's product, and this. refers to this
                // server's own.
                String productCodeName = sourceMEInfo.getProductCodeName();
                if (productCodeName == null)
                        throw (
                                new MfManagedElementServerException("Source remote managed element product code name is null!")
                        );
                
                String productPrefix = sourceMEInfo.getProductPrefix();
                if (productPrefix == null)
                        throw (
                                new MfManagedElementServerException("Source remote managed element product prefix is null!")
                        );
                
                if (relationInfo == null)
                        throw (
                                new MfManagedElementServerException("Relation information is null!")
                        );
                MfRelationType relationType = relationInfo.getType();
                if (relationType == null)
                        throw (
                                new MfManagedElementServerException("Relation type is null!")
                        );
                // May be null. It is handed to the Relation constructor as it is.
                HashMap initialParameters = relationInfo.getInitialParameters();
                if (!isContainment(relationType))
                        throw (
                                new MfManagedElementServerException("Unsupported relation type: " + relationType + " This method requires a containment relation.")
                        );
		// Relation managed elements are refused here. They need the overload that takes a matching
		// relation, because their names are derived from that relation.
		if (isRelationME(mfDestinationType))
			throw (
			        new MfManagedElementServerException("Unsupported managed element type: " + mfDestinationType + ". Use createRelationToNewManagedElement " + "with a MfRelationManagedElementInfo as parameter.")
			);
                
                Class delegateClass = getMeMbeanClass(mfDestinationType);
		if (delegateClass == null)
			throw (
			        new MfManagedElementServerException("Could not retrieve a class for the destination ME type!: " + mfDestinationType)
			);
                String instanceId = null;
                try {
                        // The destination lives on this server, so its id uses the server's own product names
                        instanceId = MfInstanceIdFactory.computeInstanceId(this.productCodeName, this.productPrefix, creationClassName, name, null);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException(ex.getMessage())
                        );
                }
                destination.setInstanceID(instanceId);
                destination.setMEServer(this);
                MfInstrumentationMBean mbean = new MfInstrumentationMBean(delegateClass, destination, instanceId);
                destination.setExporterMBean(mbean);
                // The remote source has no local delegate. Its MBean class is resolved only to
                // turn its type into a creation class name for the id.
                Class sourceDelegateClass = getMeMbeanClass(sourceTypeString);
                if (sourceDelegateClass == null)
                        throw (
                                new MfManagedElementServerException("Could not retrieve a class for the source ME type!: " + sourceTypeString)
                        );
                String sourceInstanceID = null;
                try {
                        // Here productCodeName and productPrefix are the source's locals, not the
                        // fields. The source id therefore names the remote element as its own
                        // product would, using the cleaned MBean class name as the creation class
                        // name.
                        sourceInstanceID = MfInstanceIdFactory.computeInstanceId(productCodeName, productPrefix, cleanupClassName(sourceDelegateClass.getName()), sourceName, null);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException(ex.getMessage())
                        );
                }
		Relation relation = null;
		Class relationClass = getRelationClass(relationType);
                if (relationClass == null)
			throw (
			        new MfManagedElementServerException("Could not retrieve a class for this relation type!: " + relationType)
			);
                
                try {
                        // The source end is only an instance id string, because the remote element
                        // has no MBean on this server. The destination end is the new local MBean.
                        relation = new Relation (
                                sourceInstanceID,
                                mbean,
                                relationClass,
                                initialParameters,
                                myGUID);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException("Cannot create requested relation!: " + ex.getMessage())
                        );
                }
                // The source is null because no local CMM_ObjectInstrum exists for the remote
                // element. Callers of the returned relation see no local source.
                MfRelationInstrumImpl relation_delegate = new MfRelationInstrumImpl(null, destination);
                // The delegate and the Relation point to each other. The delegate exposes the
                // Relation through setExporter, and the Relation reaches the delegate through
                // setDelegate.
                MfMERelationInstrumIf relationDelegateIf = (MfMERelationInstrumIf) relation_delegate;
                relationDelegateIf.setMEServer(this);
                relationDelegateIf.setExporter(relation);
                relation.setDelegate((MfMERelationInstrumIf) relation_delegate);
                ObjectName meON = null;
                // Registration happens only after the Relation object has been built successfully.
                // A failure while building therefore leaves nothing registered.
                try {
                        meON = new ObjectName(instanceId);
                        mbs.registerMBean(mbean, meON);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException("Could not register ME MBean: " + ex.getMessage())
                        );
                }
                // If the relation service refuses, for example a duplicate or a link the model
                // does not allow, the just-registered MBean is unregistered. Any error from that
                // unregistration is ignored so that the original cause is reported.
                try {
                        relationService.addRelation(relation);
                } catch (Exception ex) {
                        try {
                                mbs.unregisterMBean(meON);
                        } catch (Exception ex2) {
                        }
                        ex.printStackTrace();
                        throw (
                                new MfManagedElementServerException("Model not respected or duplicate relation: " + ex.getMessage())
                        );
                }
                // Dependent relations and capabilities are added only after the containment
                // relation exists, so the element is already linked when they are created.
                try {
                        addRelationsIfNeeded(mbean, mfDestinationType);
                        addCapabilitiesIfNeeded(mbean, destination, mfDestinationType);
                } catch(MfManagedElementServerException ex) {
                        throw ex;
                }
                logger.exiting("MfManagedElementServerImpl","createManagedElementFromExternalRelation");
                // The caller gets the delegate, not the Relation. It is already wired to the
                // Relation and to this server.
                return relation_delegate;
	}
	
	/**
         * {@inheritDoc}
         *
	 * @see MfExtendedManagedElementServer#createRelationToNewManagedElement
	 */
	public MfRelationInstrum createRelationToNewManagedElement(CMM_ObjectInstrum source, MfRelationInfo relationInfo, CMM_ObjectInstrum destination) throws MfManagedElementServerException {
		logger.entering("MfManagedElementServerImpl","createRelationToNewManagedElement",new Object[] {source, relationInfo, destination});
		checkIsAllowedNow(new int[] {
		        2, 3
		},  "Server is not started.");
		
                checkDelegate(destination);
                String creationClassName = destination.getCreationClassName();
                String name = destination.getName();
                // The lookup can give null. isRelationME and getMeMbeanClass below then decide how
                // a null type is handled.
                MfManagedElementType mfDestinationType = (MfManagedElementType) creationClassName2meType.get(creationClassName);
                if (source == null)
                        throw (
                                new MfManagedElementServerException("Source managed element object is null!")
                        );
		// The source must have been created through this server. A source that has no server
		// attached fails here with a NullPointerException.
		if (!source.getMEServer().equals(this))
			throw (
			        new MfManagedElementServerException("Source managed element not handled by this managed element server!")
			);
                if (relationInfo == null)
                        throw (
                                new MfManagedElementServerException("Relation information is null!")
                        );
                MfRelationType relationType = relationInfo.getType();
                if (relationType == null)
                        throw (
                                new MfManagedElementServerException("Relation type is null!")
                        );
                HashMap initialParameters = relationInfo.getInitialParameters();
                if (!isContainment(relationType))
                        throw (
                                new MfManagedElementServerException("Unsupported relation type: " + relationType + " This method requires a containment relation.")
                        );
		if (isRelationME(mfDestinationType))
			throw (
			        new MfManagedElementServerException("Unsupported managed element type: " + mfDestinationType + ". Use createRelationToNewManagedElement " + "with a MfRelationManagedElementInfo as parameter.")
			);
                
                Class delegateClass = getMeMbeanClass(mfDestinationType);
		if (delegateClass == null)
			throw (
			        new MfManagedElementServerException("Could not retrieve a class for the destination ME type!: " + mfDestinationType)
			);
                String destinationInstanceId = null;
                try {
                        // The destination id uses this server's product names, since both ends
                        // belong to it.
                        destinationInstanceId = MfInstanceIdFactory.computeInstanceId(productCodeName, productPrefix, creationClassName, name, null);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException(ex.getMessage())
                        );
                }
                destination.setInstanceID(destinationInstanceId);
                destination.setMEServer(this);
                MfInstrumentationMBean destinationMBean = new MfInstrumentationMBean(delegateClass, destination, destinationInstanceId);
                destination.setExporterMBean(destinationMBean);
		Relation relation = null;
		Class relationClass = getRelationClass(relationType);
                if (relationClass == null)
			throw (
			        new MfManagedElementServerException("Could not retrieve a class for this relation type!: " + relationType)
			);
                
		// A null exporter means the source was never published as an MBean. Such a source cannot
		// be the end of a relation.
		MfMonitoredInstrumentationObject sourceMBean = source.getExporterMBean();
		if (sourceMBean == null)
			throw (
			        new MfManagedElementServerException("Unable to retrieve MBean peer of source delegate")
			);
                
                try {
                        // Both ends are local MBeans, unlike the external variant, which passes
                        // the source as an id string.
                        relation = new Relation (
                                sourceMBean,
                                destinationMBean,
                                relationClass,
                                initialParameters,
                                myGUID);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException("Cannot create requested relation!: " + ex.getMessage())
                        );
                }
                // Both ends are kept on the delegate, so getSource and getDestination can return
                // them later. The overload that takes a matching relation depends on this.
                MfRelationInstrumImpl relation_delegate = new MfRelationInstrumImpl(source, destination);
                MfMERelationInstrumIf relationDelegateIf = (MfMERelationInstrumIf) relation_delegate;
                relationDelegateIf.setMEServer(this);
                relationDelegateIf.setExporter(relation);
                relation.setDelegate((MfMERelationInstrumIf) relation_delegate);
                ObjectName meON = null;
                try {
                        // Any error here is reported through its toString(), while the other
                        // creation methods use only its message.
                        meON = new ObjectName(destinationInstanceId);
                        mbs.registerMBean(destinationMBean, meON);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException("Could not register ME MBean: " + ex)
                        );
                }
                // A refused relation is rolled back as in the external variant: the destination
                // MBean is unregistered, and any error during that is ignored.
                try {
			relationService.addRelation(relation);
		} catch (Exception ex) {
                        try {
                                mbs.unregisterMBean(meON);
                        } catch (Exception ex2) {
                        }
			ex.printStackTrace();
			throw (
			        new MfManagedElementServerException("Model not respected or duplicate relation: " + ex.getMessage())
			);
		}
                // Runs only once the relation is in place, just as the other creation methods do.
                try {
                        addRelationsIfNeeded(destinationMBean, mfDestinationType);
                        addCapabilitiesIfNeeded(destinationMBean, destination, mfDestinationType);
                } catch(MfManagedElementServerException ex) {
                        throw ex;
                }
		logger.exiting("MfManagedElementServerImpl","createRelationToNewManagedElement");
		return relation_delegate;
	}

	/**
         * {@inheritDoc}
         *
	 * @see MfExtendedManagedElementServer#createRelationToNewManagedElement
	 */
	public MfRelationInstrum createRelationToNewManagedElement(MfRelationInstrum matchingRelation, MfRelationInfo relationInfo, CMM_ObjectInstrum destination) throws MfManagedElementServerException {
        
        	logger.entering("MfManagedElementServerImpl","createRelationToNewManagedElement",new Object[] {matchingRelation, relationInfo, destination});
		checkIsAllowedNow(new int[] {
		        2, 3
		},  "Server is not started.");
		
                checkDelegate(destination);
                String creationClassName = destination.getCreationClassName();
                // No name is read here. A relation managed element gets its name from the matching
                // relation's ends, not from the delegate's own name.
                MfManagedElementType mfDestinationType = (MfManagedElementType) creationClassName2meType.get(creationClassName);
		if (matchingRelation == null) {
		        throw (
                		new MfManagedElementServerException("Source managed element object is null!")
		        );
		}
		if (relationInfo == null) {
		        throw (
		                new MfManagedElementServerException("Relation information is null!")
		        );
		}
		MfRelationType relationType = relationInfo.getType();
		if (relationType == null) {
		        throw (
		                new MfManagedElementServerException("Relation type is null!")
		        );
		}
		HashMap initialParameters = relationInfo.getInitialParameters();
        	// The argument must be a delegate made by this server's creation methods. Only those
        	// delegates implement the interface that exposes the server and the exporting
        	// Relation.
        	if (!(matchingRelation instanceof MfMERelationInstrumIf)) {
			throw (
			        new MfManagedElementServerException("The provided relation was not created using the MEServer!")
			);
        	}
		MfMERelationInstrumIf relationDelegate = (MfMERelationInstrumIf) matchingRelation;
		if (relationDelegate == null) {
			throw (
			        new MfManagedElementServerException("Matching relation for managed element is null!")
			);
		}
        	// Relations created by another server instance are rejected, even if they are of the
        	// same class.
        	if (!relationDelegate.getMEServer().equals(this)) {
			throw (
			        new MfManagedElementServerException("Matching relation not handled by this managed element server!")
			);
        	}
		CMM_ObjectInstrum source = null;
		CMM_ObjectInstrum destination_me = null;
		try {
		        // These are the ends that a locally built MfRelationInstrumImpl stores. A relation
		        // from the external variant has a null source and is stopped by the null check
		        // below.
		        source = matchingRelation.getSource();
		        destination_me = matchingRelation.getDestination();
		}
		catch (MfRelationInstrumException e) {
			throw (
			        new MfManagedElementServerException("Cannot get source or destination of matching relation: " + e.getMessage())

			);
		}
		if (source == null || destination_me == null)
			throw (
			        new MfManagedElementServerException("Matching relation source or destination is null!")
			);
		
		if (!isContainment(relationType)) {
			throw (
			        new MfManagedElementServerException("Unsupported relation type: " + relationType + " This method requires a containment relation.")
			);
		}
		// The reverse of the other methods: here the destination must be a relation managed
		// element.
		if (!isRelationME(mfDestinationType)) {
			throw (
			        new MfManagedElementServerException("Unsupported managed element type: " + mfDestinationType + ". Managed element here must be a relation managed element.")
			);
		}
		// The type of the matching Relation decides whether this kind of relation element may
		// describe it. For example, a type that requires a particular containment only accepts a
		// matching relation of that class.
		Class sourceRoleClass = relationDelegate.getExporter().getRelationType().getRelationTypeName();
		if (!isRelationForRelationME(mfDestinationType, sourceRoleClass)) {
			throw (
			        new MfManagedElementServerException(mfDestinationType + " Is not needing a matching relation of type: " + sourceRoleClass)
			);
                }
                
                
                // For example, a source named "web1" and a destination named "db1" give
                // "web1->db1". Two matching relations with the same end names produce the same
                // instance id, and the second registration then fails.
                String relationName =  source.getName() + "->" + destination_me.getName();
                
                Class delegateClass = getMeMbeanClass(mfDestinationType);
		if (delegateClass == null)
			throw (
			        new MfManagedElementServerException("Could not retrieve a class for the destination ME type!: " + mfDestinationType)
			);
                String destinationInstanceId = null;
                try {
                        // The derived relation name takes the place of the delegate's name in the
                        // id.
                        destinationInstanceId = MfInstanceIdFactory.computeInstanceId(productCodeName, productPrefix, creationClassName, relationName, null);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException(ex.getMessage())
                        );
                }
                destination.setInstanceID(destinationInstanceId);
                // Only the concrete implementation class has a monitoring switch. Other delegates
                // keep whatever mode they already have.
                if (destination instanceof CMM_ObjectInstrumImpl) {
                        try {
                                ((CMM_ObjectInstrumImpl) destination).setMonitoringEnabled(enableMEByDefault);
                        } catch(Exception ex) {
                                throw new MfManagedElementServerException("Could not set monitoring enabled mode:", ex);
                        }
                }
                destination.setMEServer(this);
                MfInstrumentationMBean destinationMBean = new MfInstrumentationMBean(delegateClass, destination, destinationInstanceId);
                destination.setExporterMBean(destinationMBean);
		Relation relation = null;
		Class relationClass = getRelationClass(relationType);
                if (relationClass == null)
			throw (
			        new MfManagedElementServerException("Could not retrieve a class for this relation type!: " + relationType)
			);
                
                
		MfMonitoredInstrumentationObject mbean ;
                // The new relation starts from the source of the matching relation, not from the
                // matching relation itself. The new relation element becomes its destination.
                mbean = source.getExporterMBean();
                if (mbean == null)
			throw (
			        new MfManagedElementServerException("Unable to retrieve MBean peer of source delegate")
			);
                try {
                        // The relation links the matching relation's source MBean to the new
                        // relation element's MBean.
                        relation = new Relation (
                                mbean,
                                destinationMBean,
                                relationClass,
                                initialParameters,
                                myGUID);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException("Cannot create requested relation!: " + ex.getMessage())
                        );
                }
                // The stored source is the matching relation's source, which matches the Relation
                // built above.
                MfRelationInstrumImpl relation_delegate = new MfRelationInstrumImpl(source, destination);
                MfMERelationInstrumIf newRelationDelegateIf = (MfMERelationInstrumIf) relation_delegate;
                newRelationDelegateIf.setMEServer(this);
                newRelationDelegateIf.setExporter(relation);
                relation.setDelegate((MfMERelationInstrumIf) relation_delegate);
                ObjectName meON = null;
                try {
                        meON = new ObjectName(destinationInstanceId);
                        mbs.registerMBean(destinationMBean, meON);
                } catch(Exception ex) {
                        throw (
                                new MfManagedElementServerException("Could not register ME MBean: " + ex.getMessage())
                        );
                }
                try {
			// Rolls back the registered MBean if the relation service refuses, in the same way as
			// the other creation methods.
			relationService.addRelation(relation);
                } catch (Exception ex) {
			try {
                        	mbs.unregisterMBean(meON);
                        } catch (Exception ex2) {
                        }
			ex.printStackTrace();
			throw (
			        new MfManagedElementServerException("Model not respected or duplicate relation: " + ex.getMessage())

			);
                }
                try {
                        addRelationsIfNeeded(destinationMBean, mfDestinationType);
                        addCapabilitiesIfNeeded(destinationMBean, destination, mfDestinationType);
                } catch(MfManagedElementServerException ex) {
                        throw ex;
                }
		logger.exiting("MfManagedElementServerImpl","createRelationToNewManagedElement");
		return relation_delegate;
        
	}
	
	/**
         * {@inheritDoc}
         *
	 * @see MfExtendedManagedElementServer#createRelation
	 */
	public synchronized MfRelationInstrum createRelation(CMM_ObjectInstrum source, MfRelationInfo relationInfo, CMM_ObjectInstrum destination) throws MfManagedElementServerException {
		logger.entering("MfManagedElementServerImpl","createRelation",new Object[] {source, relationInfo, destination});
		checkIsAllowedNow(new int[] {
		        2, 3
		},  "Server is not started.");
		
                // Unlike the creation methods, this one neither validates through checkDelegate
                // nor registers any MBean. Both ends must already exist and be published.
                if (source == null)
                        throw (
                                new MfManagedElementServerException("Source managed element object is null!")
                        );
		if (!source.getMEServer().equals(this))
			throw (
			        new MfManagedElementServerException("Source managed element not handled by this managed element server!")
			);
                if (relationInfo == null)
                        throw (
                                new MfManagedElementServerException("Relation information is null!")
                        );
                MfRelationType relationType = relationInfo.getType();
                if (relationType == null)
                        throw (
                                new MfManagedElementServerException("Relation type is null!")
                        );
                HashMap initialParameters = relationInfo.getInitialParameters();
                if (destination == null)
                        throw (
                                new MfManagedElementServerException("Destination managed element object is null!")
                        );
		// The check on the destination's server is made only after relationInfo has been read.
		if (!destination.getMEServer().equals(this))
			throw (
			        new MfManagedElementServerException("Destination managed element not handled by this managed element server!")
			);
                
		Relation relation = null;
                
		Class relationClass = getRelationClass(relationType);
                if (relationClass == null)
			throw (
			        new MfManagedElementServerException("Could not retrieve a class for this relation type!: " + relationType)
			);
                
		// Both ends must already have exporter MBeans, which is the case for elements created by
		// the methods above.
		MfMonitoredInstrumentationObject sourceMBean = source.getExporterMBean();
		if (sourceMBean == null) {
			throw (
			        new MfManagedElementServerException("Unable to retrieve MBean peer of source delegate")
			);
		}
                // A null exporter means the destination was never published, for example a
                // delegate that was checked but not created.
                MfMonitoredInstrumentationObject destinationNego = destination.getExporterMBean();
                if (destinationNego == null) {
			throw (
			        new MfManagedElementServerException("Unable to retrieve MBean peer of destination delegate")
			);
                }
                try {
                        // Both ends are passed as live MBeans. A failure is printed and then
                        // wrapped.
                        relation = new Relation (
                                sourceMBean,
                                destinationNego,
                                relationClass,
                                initialParameters,
                                myGUID);
                } catch(Exception ex) {
                        ex.printStackTrace();
                        throw (
                                new MfManagedElementServerException("Cannot create requested relation!: " + ex.getMessage())

                        );
                }
                // Wired the same way as the other relation delegates, so it can later be used as a
                // matching relation.
                MfRelationInstrumImpl mfRelInstrum = new MfRelationInstrumImpl(source, destination);
                MfMERelationInstrumIf relationDelegateIf = (MfMERelationInstrumIf) mfRelInstrum;
                relationDelegateIf.setMEServer(this);
                relationDelegateIf.setExporter(relation);
                relation.setDelegate((MfMERelationInstrumIf) mfRelInstrum);
                // Nothing was registered in this method, so a refusal has nothing to roll back.
                try {
			relationService.addRelation(relation);
                } catch (Exception ex) {
			ex.printStackTrace();
			throw (
			        new MfManagedElementServerException("Model not respected or duplicate relation: " + ex.getMessage())

			);
                }
		logger.exiting("MfManagedElementServerImpl","createRelation");
		// The method is synchronized on this server, so two createRelation calls cannot
		// interleave. The other creation methods do not take that lock.
		return mfRelInstrum;
	}
        
       
        /*====================== Specific private methods ==============================*/
        private void checkDelegate(CMM_ObjectInstrum destination)
                throws MfManagedElementServerException
        {
                
                
                // Checks if the name is not null
                String name = destination.getName();
                // Only null is rejected. An empty name passes. A null destination fails with a
                // NullPointerException before this check is reached.
                if (name == null)
                
                    throw (
                            new MfManagedElementServerException("Name is null!")
                    );

                // Check if the creationClassName is provided and try to retrieve the CMM interface corresonding to it
                String creationClassName = destination.getCreationClassName();


                if (creationClassName == null) {
                
                    throw (
                            new MfManagedElementServerException("CreationClassName is null!")
                    );
            }
                
                
            // The supported-class table maps a creation class name to its CMM interface. A name
            // that is not in it is rejected, even if the delegate class itself is valid.
            Class delegateCMMClass = (Class) MfSupportedCreationClassName.CMMSupportedCreationClassName.get(creationClassName);
            if (delegateCMMClass == null) {
                    throw (
                            new MfManagedElementServerException("Unable to retrieve the CMM interface associated to the CreationClassName.")
                    );
            }

                // Check if the provided delegate does implement the CMM interface found for its className.
                Class meDelegateClass = destination.getClass();
            // The delegate's runtime class must implement, or be, the CMM interface registered for
            // the creation class name it reports.
            if (!delegateCMMClass.isAssignableFrom(meDelegateClass))
                    throw (
                            new MfManagedElementServerException("This delegate does not implement the CMM interface " + delegateCMMClass.getName() + " according to the creationClassName : " + creationClassName)
                    );

            // The class is loaded on first use and cached in the static field. Every later call
            // reuses it.
            Class deassignableClass =  class$com$sun$cmm$cim$CIM_StatisticalData == null?(class$com$sun$cmm$cim$CIM_StatisticalData =classForName("com.sun.cmm.cim.CIM_StatisticalData")) : class$com$sun$cmm$cim$CIM_StatisticalData;
            // The test is made on the interface found for the creation class name, not on the
            // delegate. Only statistical types must meet the extra requirement.
            if (deassignableClass.isAssignableFrom(delegateCMMClass))
                {
                    // A statistical delegate without MfCoherentStatistics raises an unchecked
                    // IllegalArgumentException, not MfManagedElementServerException. Callers that
                    // catch only the declared exception will not catch it.
                    Class cohint =  class$com$sun$mfwk$instrum$me$MfCoherentStatistics == null?(class$com$sun$mfwk$instrum$me$MfCoherentStatistics =classForName("com.sun.mfwk.instrum.me.MfCoherentStatistics")) : class$com$sun$mfwk$instrum$me$MfCoherentStatistics;
                    if (!cohint.isAssignableFrom(meDelegateClass))
                            throw (
                                    new IllegalArgumentException("This delegate inherits from com.sun.cmm.cim.CIM_StatisticalData but does not implement the com.sun.mfwk.instrum.me.MfCoherentStatistics interface")
                            );

                }
                
                // Attach the delegate to this server.
                destination.setMEServer(this);
        }

    /**
     * Resolves a class by name through the caller's class loader.
     */
    static Class classForName(String s)
    {
            try
            {
                    return Class.forName(s);
            }
            catch(ClassNotFoundException ex)
            {
                    // A missing class is turned into an unchecked NoClassDefFoundError that keeps
                    // the original exception as its cause. In the static initializer this makes
                    // class initialization fail.
                    throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(ex);
            }
    }

        /**
         * Presents a DynamicMBean as a CMM_Object by reading the standard attributes by name. It
         * also gives back the wrapped MBean.
         */
        private static class CMM_ObjectWrapper implements CMM_Object {
                
                DynamicMBean mbean;
                
                public CMM_ObjectWrapper(DynamicMBean mbean) {
                        this.mbean = mbean;
                }
                /**
                 * Any failure returns null instead of throwing, whether the attribute is missing,
                 * the read fails, or the value is not a String. Callers cannot tell these cases
                 * apart from an attribute whose value is null.
                 */
                public String getCreationClassName() {
       
		try {
                        return((String) mbean.getAttribute("CreationClassName"));
		} catch(Exception ex) {
                        return null;
		}
	}

	public String getInstanceID() {
       
		try {
                        return((String) mbean.getAttribute("InstanceID"));
		} catch(Exception ex) {
                        return null;
		}

	}

	public String getName() {
       
		try {
                        return((String) mbean.getAttribute("Name"));
		} catch(Exception ex) {
                        return null;
		}

	}

	/**
	 * Does nothing. Every getter reads the MBean live, so there is nothing to refresh.
	 */
	public void refresh()
		throws UnsupportedOperationException
	{
	}

                public DynamicMBean getDynamicMBean() {
                        return mbean;
                }
        }

}
