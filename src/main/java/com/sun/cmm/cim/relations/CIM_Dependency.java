/*
 * Root of the dependency associations, holding only class constants.
 */
package com.sun.cmm.cim.relations;

public interface CIM_Dependency {
    public final static String CIM_CREATIONCLASSNAME = 
    	"CIM_Dependency";
    public final static String CIM_CLASSVERSION = "2.6.0";
}
