package com.sun.mfwk.tests.agent;

import com.sun.cacao.DeploymentDescriptor;
import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfAgentNode;
import com.sun.mfwk.MfDelegateFactory;
import com.sun.mfwk.MfInstanceID;
import com.sun.mfwk.MfObjectFactory;
import com.sun.mfwk.MfSupportedDelegateClassName;
import com.sun.mfwk.util.log.MfLogService;

import java.util.Properties;
import java.util.logging.Logger;

/**
 * Abstract class to implement a CpModule.
 * The only mandatories properties of an implementation are the
 * 'Product Name' and 'Installed Location' parameters
 * passed in the constructor.
 *
 */
public abstract class MfAbstractCpModule {
    
    // module name
    public String moduleName = null;
    
    // ObjectFactory instance for the module
    public MfObjectFactory objectFactory = null;
    
    // Delegate factory object
    public MfDelegateFactory delegateFactory = null;
    
    // Logger
    public Logger logger = null;
    
    // installedProduct associated to the module
    public CMM_MBean installedProduct = null;
    
    // debug flag
    private Boolean DEBUG = Boolean.FALSE;
    
    // set the value of the source class name (used in logs).
    private static String sourceClassName =
            com.sun.mfwk.tests.agent.MfAbstractCpModule.class.getName();
    
    // module properties (that can be overidden by the extended module)
    public String supportedMIBs = null;
    public String buildNumber = null;
    public String patchId = null;
    public String revisionNumber = null;
    public long installDate = 0;
    public String productName = null;
    public String installedLocation = null;
    public DeploymentDescriptor deploymentDescriptor = null;
    public String caption = null;
    public String description = null;
    public String urlConnection = null;
    public boolean discovery = false;
    
    /**
     * @param moduleName module name
     * @param productName product name
     * @param installedLocation Product's Collection ID description
     */
    public MfAbstractCpModule(String moduleName,
            String productName,
            String installedLocation)
    {
        this.moduleName = moduleName;
        this.productName = productName;
        this.installedLocation = installedLocation;
        
        // create module's deployment descriptor
        deploymentDescriptor = new DeploymentDescriptor();
        deploymentDescriptor.setName(this.moduleName);
        
        Properties parameters = new Properties();
        parameters.put("ProductName", this.productName);
        parameters.put("InstalledLocation", this.installedLocation);
        deploymentDescriptor.setParameters(parameters);
        
        // initalize the logger
        this.logger = MfLogService.getLogger(this.moduleName);
    }
    
        
    /**
     * @param deploymentDescriptor module deployment descriptor
     */
    public MfAbstractCpModule(DeploymentDescriptor deploymentDescriptor)
    {
        this.deploymentDescriptor = deploymentDescriptor;
        this.moduleName = deploymentDescriptor.getName();
        
        // initalize the logger
        this.logger = MfLogService.getLogger(this.moduleName);
    }
    
    /**
     * Starts the Module.
     */
    public void start()
    {
        
        // method name used in logs.
        String sourceMethodName = "start";
        
        try
        {
            logger.info("Creates the ObjectFactory for my module");
            objectFactory = MfObjectFactory.getObjectFactory(this.moduleName);
            logger.info("Creates the ObjectFactory for my module");
            
            // create delegateFactory
            logger.info("Creates the delegateFactory");
            this.delegateFactory = objectFactory.getDelegateFactory(
                    MfSupportedDelegateClassName.CMMSupportedDelegateClassName);
            
            logger.info("Creates the CMM_InstalledProduct");
            
            // Create the installedProduct key.
            this.installedProductInstanceId =
                    this.moduleName + ":" +
                    "type=CMM_InstalledProduct," +
                    "name=" + productName + "," +
                    "collectionID=" + this.installedLocation;
            
            // create unique name
            this.installedProductInstanceId =
                    MfInstanceID.getInstanceID(this.installedProductInstanceId).getCanonicalName();
            
            // Create the CMM_InstalledProduct
            this.installedProduct = objectFactory.createObject(this.installedProductInstanceId);
            
            // create delegate object
            this.delegateFactory.createDelegate(this.deploymentDescriptor, this.installedProduct);
            
            // Create the relations between installedProduct and the NodeAgent
            logger.info("Create Relations from installedProduct to " +
                    "NodeAgent objects");
            try
            {
                MfAgentNode.createRelationsWithAgent(this.moduleName, installedProduct);
            }
            catch (Exception eDispatcher)
            {
                logger.severe("Cannot create relations from installedProduct " +
                        "to Node Agent objects");
            }
            
            logger.info("Call the initialize method of module = " +
                    this.moduleName);
            // call the 'initialize' method that have to be implemented
            // by the extended module.
            initialize();
        }
        catch (Exception ex)
        {
            logger.throwing(sourceClassName, sourceMethodName, ex);
        }
    }
    
    
    /**
     * Stops the Module: delete all the objects associated
     * to the module.
     */
    public void stop()
    {
        String sourceMethodName = "stop";
        
        try
        {
            // delete the installedProduct
            if (this.installedProductInstanceId != null)
                this.objectFactory.deleteObject(this.installedProductInstanceId);
            // call finalize method
            this.finalize();
        }
        catch (Exception ex)
        {
            logger.throwing(sourceClassName, sourceMethodName, ex);
        }
    }
    
    /**
     * This method should be implemented by the extended module.
     * It is called by start and used to create
     * all the objects associated to the module, ...
     */
    public abstract void initialize() throws Exception;
    
    /**
     * This method should be implemented by the extended module.
     * It is used to delete all the objects associated to the
     * module and release resources used by the module.
     * It is called by the method stop.
     */
    public abstract void finalize() throws Exception;
    
    
    // installedProduct instance ID
    String installedProductInstanceId = null;
    
}
