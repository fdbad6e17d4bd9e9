package com.sun.cmm.cim.relations;

//      version 2.7.0
public interface CIM_ServiceAvailableToDatabase
  extends CIM_ServiceAvailableToElement
{
  //---------------------------------------------------------------------
  // CIM constants
  //---------------------------------------------------------------------
  
  /** Standard CIM string holding the name of this class. */
  public final static String CIM_CREATIONCLASSNAME = 
    "CIM_ServiceAvailableToDatabase";
  
  /** Standard CIM string holding the version of this class. */
  public final static String CIM_CLASSVERSION = 
    "2.7.0";
  
  //---------------------------------------------------------------------
  // CIM_ServiceAvailableToDatabase members
  //---------------------------------------------------------------------
  
  public AvailableState getAvailableState();
  
  public String getOtherAvailableState();
  
  public long getActiveTime();
}
