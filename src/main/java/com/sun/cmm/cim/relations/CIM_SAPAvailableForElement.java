package com.sun.cmm.cim.relations;

//      version 2.8.0
public interface CIM_SAPAvailableForElement 
{
  //---------------------------------------------------------------------
  // CIM constants
  //---------------------------------------------------------------------
  
  /** Standard CIM string holding the name of this class. */
  public final static String CIM_CREATIONCLASSNAME = 
    "CIM_SAPAvailableForElement";
  
  /** Standard CIM string holding the version of this class. */
  public final static String CIM_CLASSVERSION = 
    "2.8.0";
  
}
