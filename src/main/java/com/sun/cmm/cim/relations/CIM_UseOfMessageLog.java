package com.sun.cmm.cim.relations;

//      version 2.9.0
public interface CIM_UseOfMessageLog
  extends CIM_UseOfLog
{
  //---------------------------------------------------------------------
  // CIM constants
  //---------------------------------------------------------------------
  
  /** Standard CIM string holding the name of this class. */
  public final static String CIM_CREATIONCLASSNAME = 
    "CIM_UseOfMessageLog";
  
  /** Standard CIM string holding the version of this class. */
  public final static String CIM_CLASSVERSION = 
    "2.9.0";
  
}
