/*
 * Runs a node agent from the console: main reads ports and a module class name from
 * agentProperties, starts an MfAgentModule, then for each filled modulesProperties entry builds a
 * module by reflection, wraps it in an MfModule MBean, registers and starts it, and adds it to
 * listModules. After the user presses Enter, stop stops every recorded module; after a second
 * Enter, start restarts them and the process exits. All state is static and shared, so listModules
 * must be filled before stop or start runs. Any setup failure prints a message and passes
 * RESULT_ERROR (-1) to System.exit.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * This class represents an example of agent node.
 *
 *
 */


public class MfNodeAgent
{   


   //The associated SAC
   static MfAgentModule agentModule = null;

   //The list of all modules
   static Set listModules= new HashSet();

   
   //--------------------------------------------------------------------------
   // RETURN CODE
   //--------------------------------------------------------------------------
   private static int RESULT_OK = 0;
   private static int RESULT_ERROR = -1;

   //--------------------------------------------------------------------------
   //SAC INFORMATIONS
   //--------------------------------------------------------------------------
 
   //HttpAdaptor port
   private static String strHtmlAdaptorPort=null;

   //Connector Server port
   private static String strConnectorPort=null;

   //Connector server url
   private static String strConnectionUrl=null;


   //--------------------------------------------------------------------------
   //MODULE INFORMATIONS
   //--------------------------------------------------------------------------
   private static String strModuleProductName=null;
   private static String strModuleSupportedMIBs=null;
   private static String strModuleBuildNumber=null;
   private static String strModulePatchId=null;
   private static String strModuleRevisionNumber=null;
   private static String strModuleInstallDate=null;
   private static String strModuleInstallLocation=null;
   private static String strModuleName=null;
   private static String strModuleClassName=null;
   private static String strDiscovery=null;

   /**
    * Holds the agent configuration read by main: the HTML adaptor port, the connector server port
    * and the fully qualified module class loaded by reflection; all values are strings and main
    * parses the ports with Integer.valueOf.
    */
   private static Properties agentProperties = new Properties();

 
   static {
 
     //HTML Adaptor port
     agentProperties.put("com.sun.mfwk.htmlAdaptor.port","8087");

     //Connector port
     agentProperties.put("com.sun.mfwk.connectorServer.port","9096");

     //To set a class
     agentProperties.put("com.sun.mfwk.module.class","com.sun.mfwk.tests.agent.MfCpModule");

   }


  //Name of the log file
  private static String STR_LOG_FILE="testagent";

  // The log service associated to the module.
  private static MfLogService logService =new MfLogService(STR_LOG_FILE);

  // The logger instance.
  private Logger logger;

  /**
   * One Properties slot per module; only slot 0 is filled below and main skips null slots, so
   * exactly one module is created with this setup.
   */
  private static Properties modulesProperties[]= new Properties[3];

  static {

    modulesProperties[0]=new Properties();
    modulesProperties[0].put("com.sun.mfwk.module.productName","WebServer");
    modulesProperties[0].put("com.sun.mfwk.module.installLocation","/opt/SUNWws");
    modulesProperties[0].put("com.sun.mfwk.module.name","com.sun.cmm.ws");

  }

  public MfNodeAgent()
  {

    //The logger instance
    logger=MfLogService.getLogger("com.sun.mfwk");
  }


  public static void main(String[] args) 
  {   
    //Class of the agent module
    Class classAgentModule=null;
 
    MfAbstractCpModule cpModule=null;

    //Gets the HttpAdaptor Port
    strHtmlAdaptorPort = (String)agentProperties.getProperty("com.sun.mfwk.htmlAdaptor.port");
    strConnectorPort = (String)agentProperties.getProperty("com.sun.mfwk.connectorServer.port");

    //Instantiate the module
    strModuleClassName = (String)agentProperties.getProperty("com.sun.mfwk.module.class");
 
    try 
    {
      classAgentModule=Class.forName(strModuleClassName);
    
    } catch (Exception e){
 
 
      System.out.println("Class of the module not found");
      System.exit(RESULT_ERROR);
    }
 
    try 
    {
 
      // The ports are parsed here, so a non-numeric value raises NumberFormatException, which is
      // caught below and ends the process like a start failure.
      agentModule = new MfAgentModule(Integer.valueOf(strHtmlAdaptorPort).intValue(),Integer.valueOf(strConnectorPort).intValue());
 
      agentModule.start();
 
    } catch (Exception e1) {
 
      System.out.println("Cannot Create the AgentModule");
      e1.printStackTrace();
      System.exit(RESULT_ERROR);
    }
 
    Constructor constructorClass=null;
    try 
    {
 
     //Class of the parameters
     Class parameterTypes[] = new Class[3];
     // The module class must have a public constructor taking exactly three Strings, matching the
     // module name, product name and install location passed per module below.
     parameterTypes[0] = String.class;
     parameterTypes[1] = String.class;
     parameterTypes[2] = String.class;
 
     //Gets the public constructor of the class
     constructorClass = classAgentModule.getConstructor(parameterTypes);
 
    }catch (Exception e){
 
      System.out.println("Could not find the constructor method of the class module");
      System.exit(RESULT_ERROR);

    }

    // Example: with the array of length 3 and only slot 0 set, the loop builds one module from
    // com.sun.cmm.ws, WebServer and its install location, and skips slots 1 and 2.
    for (int i=0; i<modulesProperties.length; i++)
    {

      //Only the filled entries describe a module
      if (modulesProperties[i] == null)
      {
        continue;
      }

      String moduleName = (String)modulesProperties[i].getProperty("com.sun.mfwk.module.name");
      String productName = (String)modulesProperties[i].getProperty("com.sun.mfwk.module.productName");
      String installLocation = (String)modulesProperties[i].getProperty("com.sun.mfwk.module.installLocation");

      try 
      {
 
        //Constructor arguments
        Object initargs[] = { moduleName, productName, installLocation};

        // newInstance passes initargs in declared order; any failure, including an exception
        // thrown inside the constructor, ends the process.
        cpModule=(MfAbstractCpModule)constructorClass.newInstance(initargs);

      }catch (Exception e){

        System.out.println("Could not instanciated the contructor " + e.getMessage());
        e.printStackTrace();
        System.exit(RESULT_ERROR);
      }


      // The module is registered under an ObjectName built from its moduleName field before it is
      // started, and it joins listModules only if registration and start both succeed. A class
      // that is not an MfCpModule fails the cast with ClassCastException and also exits here.
      try
      {
        //Create the CPModule mbean
        MfModule mbMfModule = new MfModule((MfCpModule)cpModule);
  
        //Register the MBean
        agentModule.getMbs().registerMBean(mbMfModule, new ObjectName("com.sun.mfwk:type=module,name="+cpModule.moduleName));
 
        //Starts the CPModule
        mbMfModule.start();

        listModules.add(cpModule);

      } catch (Exception e3) {

        System.out.println("Cannot create/starts the CPModule "+ moduleName);
        e3.printStackTrace();
        System.exit(RESULT_ERROR);
      }

    }

    // Blocks until a line ends or standard input closes; only then are the modules stopped, and a
    // second wait separates the stop from the restart.
    waitForEnterPressed("to stop the node agent connector server");

    try 
    {

      stop();

    } catch (Exception e2) {

      System.out.println("Cannot stop the connector server");
    }

      waitForEnterPressed("to start the node agent connector server");

    try 
    {

       start();

    } catch (Exception e2) {

      System.out.println("Cannot stop the connector server");
    }

    System.exit(0);
   
  }

  public static String getConnectionUrl() {
 
    return strConnectionUrl;
  }
    
     
  /**
   * Stops each module in listModules; because the try wraps the whole loop, the first exception
   * ends it and the remaining modules are left running. The HashSet gives no fixed order.
   */
  private static void stop(){
        
    try {
 
      Iterator p=listModules.iterator();
      while (p.hasNext()) {
                
        MfCpModule m = (MfCpModule)p.next();
        m.stop();
            }
 
    } catch(Exception e) {
 
        System.out.println("Could not stop the agent module");
    }
   }



  /**
   * Mirror of stop: starts each recorded module and abandons the rest of the loop on the first
   * exception.
   */
  private static void start(){
        
    try {
 
      Iterator p=listModules.iterator();
      while (p.hasNext()) {
                
        MfCpModule m = (MfCpModule)p.next();
        m.start();
      }
 
    } catch(Exception e) {
 
      System.out.println("Could not stop the agent module");
    }
  }


  /**
   * Reads standard input one byte at a time until a newline byte (10) or end of stream (-1),
   * discarding everything typed; an IOException prints its trace and returns at once, so the
   * caller proceeds as if Enter had been pressed.
   */
  private static void waitForEnterPressed(String message){
 
        boolean flag = false;
        System.out.println("Please Press <Enter> to continue");
        if(message != null)
            System.out.println(message);
        try
        {
            //Reads until end of line or end of stream
            while(!flag)
            {
                int c = System.in.read();
                flag = c < 0 || c == 10;
            }
 
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
    }

}
