package com.sun.cmm.cim.relations;

//      version 2.9.0
public interface CIM_UseOfLog
  extends CIM_Dependency
{
  //---------------------------------------------------------------------
  // CIM constants
  //---------------------------------------------------------------------
  
  /** Standard CIM string holding the name of this class. */
  public final static String CIM_CREATIONCLASSNAME = 
    "CIM_UseOfLog";
  
  /** Standard CIM string holding the version of this class. */
  public final static String CIM_CLASSVERSION = 
    "2.9.0";
  
  //---------------------------------------------------------------------
  // CIM_UseOfLog members
  //---------------------------------------------------------------------
  
  public String getRecordedData();
}
