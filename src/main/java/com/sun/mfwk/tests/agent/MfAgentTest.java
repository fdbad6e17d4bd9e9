/*
 * Runs a single agent-side test. It starts an agent module on an HTML adaptor port and a connector
 * port, then an instrumentation module. Through that module's object factory it creates a
 * CMM_DatabaseServiceStats MBean and its delegate, then logs every attribute name, type and value.
 * run has to do these steps in order because doJob reads the factories that MfInstrumModule.start
 * sets up. The static testNum seeds the instance fields stopTest and moduleName when an object is
 * built, and setTestNumber rewrites all three afterwards.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfDelegate;

import java.util.Iterator;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;

/**
 * Implements an example of Object Factory test.
 * It creates the agent module and a simple CP module.
 */
public class MfAgentTest implements MfTest {
    
    /**
     * Test number
     */
    static String testNum="1";
    
    /**
     * Stop message
     */
    String stopTest=testNum + "STOPPED !!!!";
    
    /**
     * The module name
     */
    String moduleName="com.sun.mymodule"+testNum;

    /**
     * A product name
     */
    private static String productName = "Java ES Component Product " + testNum;

    /**
     * The install location
     */
    private static String installedLocation = "/opt/mydirectory";

    /**
     * Supported  MIBS
     */
    private static String supportedMIBs = "RFC2788";

    /**
     * The build number
     */
    private static String buildNumber = "1.2";
    
    /**
     * The patch id
     */
    private static String patchId = "3.4";
    
    /**
     * The revision number
     */
    private static String revisionNumber="5.6";
    
     /**
     * The install date
     */
    private static long installDate=100000;
     
     /**
      * The agent module
      */
     com.sun.mfwk.examples.agent.MfAgentModule agentModule=null;
    
     /**
      * The cpModule
      */
     MfInstrumModule cpModule=null;
     
     /**
      * Property set that main passes to run. run reads only the connectorPortNumber and
      * htmlAdaptorPortNumber entries, each as an Integer, so the Class and Num entries have no
      * effect on this flow.
      */
     static Properties defaultProperties = new Properties();
     
    /**
     * Default properties used by main
     */    
     static {
         defaultProperties.put("Class",
                               MfAgentAllObjects.class);         
         defaultProperties.put("Num",
                               new Integer(1));         
         defaultProperties.put("connectorPortNumber",
                               new Integer(9091));         
         defaultProperties.put("htmlAdaptorPortNumber",
                               new Integer(8081));
     }

         /**
     * Run the Agent Module test
     * @param props java.util.Properties
     * @exception Exception Exception:
     */
   public void run(Properties props) throws Exception {
      MfLog.echo("TEST " + testNum + ": STARTS ");
      MfLog.echo ("********************************************************" );  
      MfLog.echo ("Module " + moduleName + " starts" );  
      MfLog.echo ("********************************************************" );
      MfLog.echo ("");
      //Create the AgentModule
      int htmlPort=((Integer) props.get("htmlAdaptorPortNumber")).intValue();
      // Both port entries must be present as Integer values. A missing key makes the unboxing
      // throw NullPointerException and any other type throws ClassCastException, before any module
      // is created. With defaultProperties the agent gets 8081 for HTML and 9091 for the
      // connector.
      int connectorPort=((Integer) props.get("connectorPortNumber")).intValue();
      try {
          // The agent module is created and started before the instrumentation module. A failure
          // is logged and rethrown, so run stops here and cpModule stays null.
          agentModule=new com.sun.mfwk.examples.agent.MfAgentModule(htmlPort,connectorPort);
          agentModule.start();
      } catch (Exception e) {
          MfLog.echoerror(e, "Cannot Create the AgentModule");
          throw e;
      }
      
      //Create  and start the cpModule 
      try {
          // start builds objectFactory and delegateFactory, which doJob dereferences directly, so
          // this step must succeed before doJob runs.
          cpModule=new MfInstrumModule(moduleName);
          cpModule.start();
      } catch (Exception e) {
          MfLog.echoerror(e, "Cannot create/starts the CPMOdule" + moduleName);
          throw e;
      }
    
      // Does the job
      doJob();
      
      MfLog.echo("TEST "+testNum + ":  END" );
      MfLog.echo ("********************************************************" );  
      MfLog.echo ("Module " + moduleName + " END" );  
      MfLog.echo ("********************************************************" );
      MfLog.echo("");
      MfLog.echo("TEST " +testNum+ " : END ");
   }
    /**
     * Test a CMM_Object Mbean
     * @param bean A CMM_Object Mbean
     */  
   private static void testCmmObject(CMM_MBean bean) {
      MBeanAttributeInfo[] result;
      MfLog.echo ("Gets the MBeanInfo of the MBean");

      // The attribute names from the MBeanInfo are gathered into an array so that a single
      // getAttributes call fetches all values. With zero attributes the array is empty and the
      // loops write no Name or Value lines.
      MBeanInfo info=bean.getMBeanInfo();
      result=info.getAttributes(); // AttributeInfo
         
      MfLog.echook ("Gets the MBeanInfo of the MBean");
      MfLog.echo ("");
         
      String[] attributes=new String[result.length];
      for (int i=0;i < result.length;i++) { 
          MfLog.echo ("Attribute Name=" + result[i].getName()); 
          MfLog.echo ("Attribute Type=" + result[i].getType());
          attributes[i]=result[i].getName();
      }
      
      MfLog.echo ("");   
      MfLog.echo ("Gets the attributes value of the MBean");
      AttributeList list=bean.getAttributes(attributes);
      MfLog.echook ("Gets the attributes value of the MBean");
      MfLog.echo ("");   
      Iterator it= list.iterator(); 
      Attribute attr=null;
      while (it.hasNext()) {
           attr=(Attribute)it.next();
           MfLog.echo ("Name=" + attr.getName());
           // A value that is itself an Attribute is unwrapped one level and its inner value
           // printed. Any other value, null included, is printed as is.
           if ((attr.getValue() instanceof Attribute) == true) {
               MfLog.echo ("Value=" + ((Attribute)attr.getValue()).getValue());
               MfLog.echo ("");
           } else {
               MfLog.echo ("Value=" + attr.getValue());
               MfLog.echo ("");
           }
      }
   }
    /**
     * Do the job of the test
     */  
   private void doJob() throws Exception {
       //--------------------------------------------------------------
       //               Create cmDatabaseServiceStatsMbean 
       //--------------------------------------------------------------
        MfDelegate delegate=null;
        MBeanAttributeInfo[] result;
        CMM_MBean bean;
        

        String beanName="com.sun.ds:type=CMM_DatabaseServiceStats,name=myService";
       
        // create the MBean  
        MfLog.echo ("Creates CMM_DatabaseServiceStats MBean");
        // The object is created from its ObjectName string alone. An exception here leaves doJob
        // directly, without the stopTest message that the block below logs.
        bean = cpModule.objectFactory.createObject(beanName);        
        MfLog.echook ("Creates CMM_DatabaseServiceStats MBean");
        
        // create and get the associated delegate
        try {
           MfLog.echo ("Creates the associated delegate");
           // The return of createDelegate is not used; the delegate is fetched back by the same
           // object name. A null result becomes an exception that the catch below logs with
           // stopTest and rethrows, so the attribute dump runs only when a delegate exists.
           cpModule.delegateFactory.createDelegate(bean);
           delegate=(MfDelegate) cpModule.delegateFactory.getDelegate(beanName);
           if (delegate == null) {
               MfLog.echo ("delegate should not be null");          
               throw new Exception("delegate should not be null");
           }
       } catch (Exception e) {
           MfLog.echoerror(e,"Cannot create the associated delegate");
           MfLog.echoerror(stopTest);
           throw e;
       }
       
       MfLog.echook ("Creates the associated delegate");
       MfLog.echo ("");     
              
       // get value of the created object
       MfLog.echo ("Gets the MBeanInfo of the MBean");
       MBeanInfo info=bean.getMBeanInfo();
       result=info.getAttributes(); // AttributeInfo

       MfLog.echook ("Gets the MBeanInfo of the MBean");
       MfLog.echo ("");
         
       String[] attributes=new String[result.length];
       for (int i=0;i < result.length;i++) { 
           MfLog.echo ("Attribute Name=" + result[i].getName()); 
           MfLog.echo ("Attribute Type=" + result[i].getType());
           attributes[i]=result[i].getName();
       }
      
       MfLog.echo ("");   
       MfLog.echo ("Gets the attributes value of the MBean");
       AttributeList list=bean.getAttributes(attributes);
       MfLog.echook ("Gets the attributes value of the MBean");
       MfLog.echo ("");   
       Iterator it= list.iterator(); 
       Attribute attr=null;
       while (it.hasNext()) {
           attr=(Attribute)it.next();
           MfLog.echo ("Name=" + attr.getName());
           if ((attr.getValue() instanceof Attribute) == true) {
               MfLog.echo ("Value=" + ((Attribute)attr.getValue()).getValue());
               MfLog.echo ("");
           } else {
               MfLog.echo ("Value=" + attr.getValue());
               MfLog.echo ("");
           }
       }
   }

    /**
     * A main method to run the class
     * @param args the parameters
     */ 
    public static void main(String[] args) {
        MfAgentTest t=null;
        try {
            t= new MfAgentTest();
            // Exceptions from run are logged here and not rethrown, so main ends normally even
            // when the test fails.
            t.run(defaultProperties);
        } catch (Exception e) {
            MfLog.echoerror(e, "Cannot Run the test");
        }        
    }

    /**
     * Modify the default test number
     */    
    public void setTestNumber(String number) {
        // testNum is static, so the new number also sets the initial stopTest and moduleName of
        // objects built later. productName was set from testNum when the class loaded and keeps
        // that value. Example: setTestNumber("3") gives moduleName com.sun.mymodule3 and stopTest
        // 3STOPPED !!!!.
        testNum=number;
        stopTest=number + "STOPPED !!!!";
        moduleName="com.sun.mymodule"+number;
    }
   
}
