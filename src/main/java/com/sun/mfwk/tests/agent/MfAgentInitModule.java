package com.sun.mfwk.tests.agent;

import com.sun.mfwk.MfModuleManagerSupport;

/**
 * This class is an implementation of the MfAbstractCpModule abstract class
 */
public class MfAgentInitModule extends com.sun.mfwk.examples.agent.MfAbstractCpModule {
  // The connector URI
  String uri = null;

  //The constructor
  public MfAgentInitModule(String name,
          String productName,
          String installLocation,
          String mibs,
          String buildNumber,
          String patchId,
          String revisionNumber,
          Long installDate,
          String uri,
          String config) {
    // Contructs the super class
    super(name, productName, installLocation, mibs, buildNumber, patchId, revisionNumber, installDate, uri, config);
    this.uri = uri;
  }


  // Initialize the module
  public void initialize() throws Exception {
    MfModuleManagerSupport.getManagedElementManager(moduleName, uri, uri, null, super.installedProduct).start();
  }

  // Finalize the module
  public void finalize() throws Exception {

  }

}
