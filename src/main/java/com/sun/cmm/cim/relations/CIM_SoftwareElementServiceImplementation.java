package com.sun.cmm.cim.relations;

//      version 2.6.0
public interface CIM_SoftwareElementServiceImplementation
  extends CIM_Dependency
{
  //---------------------------------------------------------------------
  // CIM constants
  //---------------------------------------------------------------------
  
  /** Standard CIM string holding the name of this class. */
  public final static String CIM_CREATIONCLASSNAME = 
    "CIM_SoftwareElementServiceImplementation";
  
  /** Standard CIM string holding the version of this class. */
  public final static String CIM_CLASSVERSION = 
    "2.6.0";
  
}
