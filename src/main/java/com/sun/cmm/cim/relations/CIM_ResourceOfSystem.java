package com.sun.cmm.cim.relations;

//      version 2.7.2
public interface CIM_ResourceOfSystem
  extends CIM_SystemComponent
{
  //---------------------------------------------------------------------
  // CIM constants
  //---------------------------------------------------------------------
  
  /** Standard CIM string holding the name of this class. */
  public final static String CIM_CREATIONCLASSNAME = 
    "CIM_ResourceOfSystem";
  
  /** Standard CIM string holding the version of this class. */
  public final static String CIM_CLASSVERSION = 
    "2.7.2";
  
}
