package com.sun.cmm.cim.relations;

//      version 2.7.0
public interface CIM_ServiceServiceDependency
  extends CIM_Dependency
{
  //---------------------------------------------------------------------
  // CIM constants
  //---------------------------------------------------------------------
  
  /** Standard CIM string holding the name of this class. */
  public final static String CIM_CREATIONCLASSNAME = 
    "CIM_ServiceServiceDependency";
  
  /** Standard CIM string holding the version of this class. */
  public final static String CIM_CLASSVERSION = 
    "2.7.0";
  
  //---------------------------------------------------------------------
  // CIM_ServiceServiceDependency members
  //---------------------------------------------------------------------
  
  public TypeOfDependency getTypeOfDependency();
  
  public boolean getRestartService();
}
