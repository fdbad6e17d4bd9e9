/*
 * Minimal concrete subclass of the examples MfAbstractCpModule with empty initialize and finalize
 * hooks, plus a main that starts an agent module on ports 8089 and 9099 and then builds and starts
 * one module of this type.
 */
package com.sun.mfwk.tests.agent;

public class MyTestCpModule extends com.sun.mfwk.examples.agent.MfAbstractCpModule
{

    String uri=null;

    /**
     * Passes all ten arguments straight to the MfAbstractCpModule constructor in the same order.
     */
    public MyTestCpModule(String moduleName, String productName, 
                          String installLocation,
                          String supportedMIBs, String version,
                          String patchIdKey, String lastPatchInstallDate, 
                          Long publishingInterval,
                          String installDate, String mfDiscoveryConfigurationURI) 
    {
        super(moduleName, productName, installLocation, supportedMIBs, version,
                patchIdKey, lastPatchInstallDate, publishingInterval, installDate,
                mfDiscoveryConfigurationURI);
    }


  public void initialize() throws Exception{

  }

  public void finalize() throws Exception{

  }

 public static void main (String[] args){

      String moduleName="com.sun.cmm.cp";
      String connectorServerURL="service:jmx:jmxmp://localhost:9093";
      String productName="Java ES Component Product ";
      String installLocation = "/opt/mydirectory";
      String supportedMIBs= "RFC2788";
      String patchIdKey="RFC2788";
      String lastPatchInstallDate="1.2";
      String installDate="1.2";
      String contact="3.4";
      String location="3.4";
      String name="5.6";
      String description="5.6";
 
      Long publishingInterval=new Long(100000);

      //Instanciate the agent module
      try{
 
        // The agent module is started before the module, so the module's start runs with it
        // already up; any exception from either step is logged through MfLog and main returns.
        new com.sun.mfwk.examples.agent.MfAgentModule(8089,9099).start();
 

		//Module creation
		com.sun.mfwk.examples.agent.MfAbstractCpModule module = new MyTestCpModule(moduleName,productName,
									  installLocation,patchIdKey,installDate,location,description,
                                          publishingInterval,connectorServerURL,"false");

        //Starts the module
        module.start();
 
      }catch(Exception e){
 
        MfLog.echoerror(e,"Cannot start the module");
      }

  }

}
