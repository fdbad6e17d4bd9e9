/*
 * Acts as a marker subtype of CIM_J2eeEJB for message-driven beans and adds no methods. Its only
 * association is therefore the inherited single-valued lookup of the containing module. Its class
 * name and version constants hide those of CIM_J2eeEJB when read through this type.
 */
package com.sun.cmm.cim.j2ee;

/**
 * A MessageDrivenBean is a type of EJB that acts as a Service listener for
 * Messages delivered over a JMS. Unlike other EJBs, this component does not have
 * accessible Interfaces. All communication with this Bean is driven by Messages,
 * in fact, the only invocation method for this EJB is the onMessage() method. A
 * MessageDrivenBean is 'driven' by Message destinations that are SEMANTICALLY
 * such that a producer of the Message has no way of knowing what Service or
 * method will consume this Message. Relationships between the MessageDrivenBean
 * and the ServiceComponent and JMSDestination are therefore also driven by
 * Message destinations. EJBs are distinguished from other types of EJBs through
 * having their ComponentType defined as 'Message'.
 */
public interface CIM_J2eeMessageDrivenBean extends CIM_J2eeEJB {

	public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeMessageDrivenBean";
	public static final String CIM_CLASSVERSION = "2.8.0";

}

// CIM_J2eeMessageDrivenBean
