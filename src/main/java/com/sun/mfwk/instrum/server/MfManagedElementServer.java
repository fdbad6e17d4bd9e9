/*
 * Contract for a server that builds instrumented managed elements and the relations among them,
 * including relations that cross to external elements described by remote info. Its methods cover
 * initialization from properties or a file, startup with or without a caller's JMX MBeanServer,
 * creation of elements and relations, publishing, and stopping. The make methods return blank
 * descriptors whose types match the parameters of the create methods. Every operation reports
 * failure through one checked exception type.
 */
package com.sun.mfwk.instrum.server;

import com.sun.mfwk.instrum.me.CIM_ManagedElementInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;

import java.io.File;
import java.util.Hashtable;
import java.util.Properties;

import javax.management.MBeanServer;

public interface MfManagedElementServer {
    // Context keys
    public static final String PRODUCT_PREFIX_CTX_KEY = "ProductPrefix";
    public static final String PRODUCT_CODE_NAME_CTX_KEY = "ProductCodeName";
    public static final String PRODUCT_NAME_CTX_KEY = "ProductName";
    public static final String PRODUCT_COLLECTIONID_CTX_KEY = "ProductCollectionId";
    public static final String ENABLE_REMOTE_MONITORING_CTX_KEY = "EnableRemoteMonitoring";
    
    /**
     * One initialize overload takes properties directly and the other reads a properties file;
     * both also take the context table keyed by the constants above.
     */
    public void initialize (Properties props, Hashtable context)
	    throws MfManagedElementServerException;
    
    public void initialize (File managedElementServerPropertiesFile,
	    Hashtable context) 
	    throws MfManagedElementServerException;
    
    public void start () throws MfManagedElementServerException;
    
    /**
     * This overload takes an MBeanServer supplied by the caller, rather than none.
     */
    public void start (MBeanServer beanServer) 
	    throws MfManagedElementServerException;
    
    /**
     * Factory methods for blank descriptors: the caller fills each one in and passes it to the
     * create method that takes the matching type.
     */
    public MfManagedElementInfo makeManagedElementInfo ()
	    throws MfManagedElementServerException; 
    
    public MfRelationManagedElementInfo makeRelationManagedElementInfo ()
	    throws MfManagedElementServerException;
    
    public MfRemoteManagedElementInfo makeRemoteManagedElementInfo() 
	    throws MfManagedElementServerException;
    
    public MfRelationInfo makeRelationInfo() 
	    throws MfManagedElementServerException;

    public CIM_ManagedElementInstrum createManagedElement (
	    MfManagedElementInfo managedElementInfo) 
	    throws MfManagedElementServerException;
    
    public MfRelationInstrum createRelationToNewManagedElement (
	    CIM_ManagedElementInstrum source, MfRelationInfo relation, 
	    MfManagedElementInfo destination) 
	    throws MfManagedElementServerException;
    
    /**
     * Same operation as above, but the destination is a relation-managed-element descriptor rather
     * than a plain one.
     */
    public MfRelationInstrum createRelationToNewManagedElement (
	    CIM_ManagedElementInstrum source, MfRelationInfo relation, 
	    MfRelationManagedElementInfo destination) 
	    throws MfManagedElementServerException;
    
    public MfRelationInstrum createManagedElementFromExternalRelation (
	    MfRemoteManagedElementInfo source, MfRelationInfo relation, 
	    MfManagedElementInfo destination) 
	    throws MfManagedElementServerException;
    
    public MfRelationInstrum createRelation (CIM_ManagedElementInstrum source, 
	    MfRelationInfo relation, CIM_ManagedElementInstrum destination) 
	    throws MfManagedElementServerException;
     
    /**
     * The two external variants link a local element to one described only by remote info, one in
     * each direction.
     */
    public MfRelationInstrum createRelationToExternalManagedElement (
	    CIM_ManagedElementInstrum source, 
	    MfRelationInfo relation, 
	    MfRemoteManagedElementInfo externalDestination) 
	    throws MfManagedElementServerException;
    
    public MfRelationInstrum createRelationFromExternalManagedElement (
	    MfRemoteManagedElementInfo externalSource, 
	    MfRelationInfo relation, 
	    CIM_ManagedElementInstrum destination) 
	    throws MfManagedElementServerException;
    
    public void publish() throws MfManagedElementServerException;
       
    public void stop () throws MfManagedElementServerException;
    
    /**
     * Returns the URL of the private connector server as a string.
     */
    public String getPrivateConnectorServerUrl ();
}
