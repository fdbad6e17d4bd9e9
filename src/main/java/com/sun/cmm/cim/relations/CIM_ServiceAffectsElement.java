package com.sun.cmm.cim.relations;

import java.util.Set;

//      version 2.7.0
public interface CIM_ServiceAffectsElement 
{
  //---------------------------------------------------------------------
  // CIM constants
  //---------------------------------------------------------------------
  
  /** Standard CIM string holding the name of this class. */
  public final static String CIM_CREATIONCLASSNAME = 
    "CIM_ServiceAffectsElement";
  
  /** Standard CIM string holding the version of this class. */
  public final static String CIM_CLASSVERSION = 
    "2.7.0";
  
  //---------------------------------------------------------------------
  // CIM_ServiceAffectsElement members
  //---------------------------------------------------------------------
  
  public Set getElementEffects();
  
  public String[] getOtherElementEffectsDescriptions();
}
