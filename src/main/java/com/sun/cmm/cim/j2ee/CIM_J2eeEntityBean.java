/*
 * Acts as a marker subtype of CIM_J2eeEJB for entity beans: it adds no methods, only its own class
 * name and version constants, which hide those declared by CIM_J2eeEJB.
 */
package com.sun.cmm.cim.j2ee;

/**
 * A EntityBean is a type of EJB that is used to store cached or persistent
 * state for objects that are represented by relational tables. Each instance of
 * Entity Bean represents an object-relational mapping, and, therefore, has
 * synchronization mechanisms based on an underlying database implementation.
 * EntityBeans are distinguished from other types of EJBs through having their
 * ComponentType defined as 'Entity'.
 */
public interface CIM_J2eeEntityBean extends CIM_J2eeEJB {

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeEntityBean";
	public static final String CIM_CLASSVERSION = "2.8.0";

}

// CIM_J2eeEntityBean
