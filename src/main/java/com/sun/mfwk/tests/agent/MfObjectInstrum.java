/*
 * Runs a self-contained instrumentation test: run starts an agent module on the given ports and
 * creates and starts an MfInstrumModule, then doJob creates a CMM_ApplicationSystem MBean through
 * the module's object factory, attaches a delegate through its delegate factory and dumps the
 * MBean's attributes with testCmmObject. Each stage logs through MfLog and rethrows, so a failure
 * stops the later stages.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfInstanceID;

import java.util.Iterator;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;

/**
 * This class is used to test the development of a SAC.
 *
 *
 */

public class MfObjectInstrum implements MfTest 
{

  /**
   * moduleName and stopTest are built from testNum when the object is created, so a later
   * setTestNumber changes only the number in the TEST banners; stopTest is then "3STOPPED !!!!".
   */
  String testNum="3";
  String stopTest = testNum + "STOPPED !!!!";

  //Name of the module to create
  String moduleName="com.sun.mymodule" + testNum;

  //The agent module
  com.sun.mfwk.examples.agent.MfAgentModule agentModule = null;

  //The module to create
  MfInstrumModule cpModule = null;

  //The default Properties 
  static Properties defaultProperties = new Properties();
 
  /**
   * Defaults used by main; run casts the two port entries to Integer, so any Properties passed to
   * run must hold Integer values under connectorPortNumber and htmlAdaptorPortNumber, or run fails
   * with ClassCastException or NullPointerException.
   */
  static 
  {
 
    //Class to create
    defaultProperties.put("Class", MfAgentAllObjects.class);

    //Number of the test
    defaultProperties.put("Num", new Integer(3));

    //Connector Server port
    defaultProperties.put("connectorPortNumber", new Integer(9093));

    //Html Adaptor port number
    defaultProperties.put("htmlAdaptorPortNumber", new Integer(8083));

  }


  public void run(Properties properties) throws Exception 
  {
 
    MfLog.echo("TEST " + testNum + ": STARTS ");
    MfLog.echo("********************************************************");
    MfLog.echo("Module " + moduleName +" starts");
    MfLog.echo("********************************************************");
    MfLog.echo("");
 
    int port= ((Integer)properties.get("htmlAdaptorPortNumber")).intValue();
    int connectorPort= ((Integer)properties.get("connectorPortNumber")).intValue();

    //Instantiate the SAC
    try
    {
      // This agent module is the class from the examples package, not the MfAgentModule of this
      // package.
      agentModule = new com.sun.mfwk.examples.agent.MfAgentModule(port,connectorPort);
 
      agentModule.start();
 
    } catch (Exception e) {
 
      MfLog.echoerror(e, "Cannot Create the AgentModule");
      throw (e);
    }
 
    try
    {
      //Instanciate the module
      cpModule = new MfInstrumModule(moduleName);
      cpModule.start();
 
    } catch (Exception e) {
      MfLog.echoerror(e,"Cannot create/starts the CPMOdule"+ moduleName);
      throw (e);
    }

    doJob();

    MfLog.echo("TEST " + testNum + ": END ");
    MfLog.echo("********************************************************");
    MfLog.echo("Module " + moduleName +" END");
    MfLog.echo("********************************************************");
    MfLog.echo("");
 
  }
 
  //-------------------------------------------------------------------------------------------
  //
  //-------------------------------------------------------------------------------------------
  private static void testCmmObject(CMM_MBean mbean){

 
    // Reads the attribute list from the MBeanInfo, prints each name and type, then fetches all
    // values in one getAttributes call using the collected names.
    MfLog.echo("Gets the MBeanInfo of the MBean");
 
    MBeanAttributeInfo[] listAttributesInfo = mbean.getMBeanInfo().getAttributes();
 
    MfLog.echook("Gets the MBeanInfo of the MBean");
    MfLog.echo("");
 
    String[] listNames = new String[listAttributesInfo.length];
 
    for (int i=0; i<listAttributesInfo.length;i++){
 
      MfLog.echo("Attribute Name="+listAttributesInfo[i].getName());
      MfLog.echo("Attribute Type="+listAttributesInfo[i].getType());
      listNames[i]=listAttributesInfo[i].getName();
    }

    MfLog.echo("");
    MfLog.echo("Gets the attributes value of the MBean");
    AttributeList listAttributes = mbean.getAttributes(listNames);
    MfLog.echook("Gets the attributes value of the MBean");
    MfLog.echo("");
 
    Iterator it = null;
 
    for (it=listAttributes.iterator();it.hasNext();){
 
      Attribute attribute =(Attribute) it.next();
 
      MfLog.echo("Name="+attribute.getName());

      // A value that is itself an Attribute is unwrapped one level and its inner value printed;
      // any other value is printed through string concatenation, so null shows as null.
      if (attribute.getValue() instanceof javax.management.Attribute){

        MfLog.echo("Value="+((Attribute)attribute.getValue()).getValue());
        MfLog.echo("");
 
      }else{

        MfLog.echo("Value="+attribute.getValue());
        MfLog.echo("");
      }

    }


  }

  //-------------------------------------------------------------------------------------------
  //
  //-------------------------------------------------------------------------------------------
  private void doJob() throws Exception
  {
    // The instance ID is built from the module name, the CMM_ApplicationSystem class and the name
    // myName, and its canonical form is what the object factory receives.
    String instanceID = MfInstanceID.getInstanceID (moduleName,
              "CMM_ApplicationSystem","myName").getCanonicalName();
 
    CMM_MBean mbean=null;
 
    MfLog.echo("********************************************************");
    MfLog.echo("Creating "+instanceID+" MBean....");
    mbean = cpModule.objectFactory.createObject(instanceID);
    MfLog.echook("Creating "+instanceID+" MBean....");
 
    //Creates the associated delegate
 
    try {
      MfLog.echo("Creates the associated delegate");
      // The delegate is created before testCmmObject reads the MBean; on failure the stop banner
      // is logged and the exception rethrown, so no attributes are dumped.
      cpModule.delegateFactory.createDelegate(mbean);
      MfLog.echook("Creates the associated delegate");
      MfLog.echo("");
 
    } catch (Exception e) {
      MfLog.echoerror(e, "Cannot create the associated delegate");
      MfLog.echoerror(stopTest);
      throw (e);
    }
 
    testCmmObject(mbean);

  }

  public static void main(String[] args) 
  {
 
    try 
    {
      // Exceptions from run are already logged there and are logged again here; main then returns
      // normally.
      new MfObjectInstrum().run(defaultProperties);

    } catch (Exception e1) {
      MfLog.echoerror(e1, "Cannot Run the test");
    }
 
  }

  public void setTestNumber(String testNum)
  {
    this.testNum = testNum;
  }


}
