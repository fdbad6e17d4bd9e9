package com.sun.cmm.cim.relations;

//      version 2.7.0
public interface CIM_SystemComponent
  extends CIM_Component
{
  //---------------------------------------------------------------------
  // CIM constants
  //---------------------------------------------------------------------
  
  /** Standard CIM string holding the name of this class. */
  public final static String CIM_CREATIONCLASSNAME = 
    "CIM_SystemComponent";
  
  /** Standard CIM string holding the version of this class. */
  public final static String CIM_CLASSVERSION = 
    "2.7.0";
  
}
