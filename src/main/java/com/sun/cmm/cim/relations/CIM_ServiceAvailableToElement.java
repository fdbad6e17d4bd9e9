package com.sun.cmm.cim.relations;

//      version 2.7.0
public interface CIM_ServiceAvailableToElement
{
  //---------------------------------------------------------------------
  // CIM constants
  //---------------------------------------------------------------------
  
  /** Standard CIM string holding the name of this class. */
  public final static String CIM_CREATIONCLASSNAME = 
    "CIM_ServiceAvailableToElement";
  
  /** Standard CIM string holding the version of this class. */
  public final static String CIM_CLASSVERSION = 
    "2.7.0";
  
}
