package com.sun.mfwk.tests.agent;

import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfDelegateFactory;
import com.sun.mfwk.MfObjectFactory;
import com.sun.mfwk.MfSupportedDelegateClassName;
import com.sun.mfwk.util.log.MfLogService;

import java.util.logging.Logger;

/**
 * Implements the all the common elements of a cpModule
 */

public class MfInstrumModule   {


     /**
     * The module name
     */
   public String moduleName=null;
   
     /**
     * The ObjectFactory of the module
     */
   public MfObjectFactory objectFactory=null; 
   
    /**
     * The Delegate Factory of the module
     */
   public MfDelegateFactory delegateFactory=null;   

    /**
     * The installed product
     */
     private CMM_MBean installedProduct = null;

    /**
     * The module logger
     */
   public Logger logger = null;
      
    /**
     * The classname
     */
   private static String sourceClass = com.sun.mfwk.MfAbstractCpModule.class.getName();

   /**
    * Constructor
    */
   public MfInstrumModule(String moduleName) {
      this.moduleName = moduleName;
   }
   
    /**
     * Start the module
     */   
   public void start() throws Exception {
     // Get the module logger
      logger = MfLogService.getLogger(moduleName);

      //------------------------------------------------------------------------------------------
      //              Create the ObjectFactory for this module
      //------------------------------------------------------------------------------------------
      try { 
          logger.info("Creates the ObjectFactory for my module");
          objectFactory=MfObjectFactory.getObjectFactory(moduleName);
      } catch (Exception e) {
          logger.throwing(this.getClass().getName(), "start", e);
          throw e;
      }
      logger.info("Creates the ObjectFactory for my module");
     

      //------------------------------------------------------------------------------------------
      //              Create the DelegateFactory
      //------------------------------------------------------------------------------------------
      
      try {
          logger.info("Creates the delegateFactory");
          delegateFactory=objectFactory.getDelegateFactory(MfSupportedDelegateClassName.CMMSupportedDelegateClassName);
      } catch (Exception e) {
          logger.throwing(MfInstrumModule.sourceClass, "start", e);
          throw e;
      }
      logger.info("Creates the delegateFactory");
   
      //------------------------------------------------------------------------------------------
      //                      Initialize the module
      //------------------------------------------------------------------------------------------
      logger.info("Call the initialize method of the implemented module");
      initialize();
       
   }

   public void stop() throws Exception {
      finalize();
   }
   

   /**
    *  Common module part,    Initializes the module - Called by Start
    */
   public void initialize() throws Exception {
       MfDelegateFactory.getDelegateFactory("com.sun.myModule2", MySupportedDelegateClassName.CMMSupportedDelegateClassName);
       delegateFactory.supportedDelegateClassName = MySupportedDelegateClassName.CMMSupportedDelegateClassName;
   }
   
   /**
    *  Common module part,    Finalizes the module - Called by Stop
    */
   public void finalize() {
   }
    
    public static void main(String[] args) {
       try {  
            com.sun.mfwk.examples.agent.MfAgentModule agentModule=new com.sun.mfwk.examples.agent.MfAgentModule(8081,9091);
            agentModule.start();
            MfInstrumModule ci=new MfInstrumModule("com.sun.myModule");
            ci.start();
        } catch (Exception e) {
            MfLog.echoerror(e, "Cannot start the module");
        }
    }
}
