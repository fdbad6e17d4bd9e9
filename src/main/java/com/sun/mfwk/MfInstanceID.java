/*
 * Builds JMX ObjectName instances and reads parts back out of them, with the key properties "type"
 * and "name" holding a class identifier and an instance name. Every factory method parses a
 * complete name string through the private constructors, so bad input surfaces as
 * MalformedObjectNameException. The static getType, getName and getPrefix helpers parse a name
 * string first and then read one part of it.
 */
package com.sun.mfwk;

import java.util.Iterator;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/** This class provides a convenient way to obtain ObjectName instances.
	The following properties are mandatory for each ObjectName instances : 
	type is a string identifying the class (instanceID)
	name is a string managed by the MFWK which defines the instance name.
*/


public class MfInstanceID extends ObjectName {

    private MfInstanceID(String objectName) throws MalformedObjectNameException {
	super(objectName);
    }
    
    private MfInstanceID(String domain, String type, String name) throws MalformedObjectNameException {
	super(domain +  ":type=" + type + "," + "name=" + name);
    }
    
    public static ObjectName getObjectName(String objectName) throws MalformedObjectNameException {
	return new MfInstanceID(objectName);
    }

    public static MfInstanceID getInstanceID(String domain, String type, String name) throws MalformedObjectNameException {
	return new MfInstanceID(domain +  ":type=" + type + "," + "name=" + name);
    }
    
    public static MfInstanceID getInstanceID(String objectName) throws MalformedObjectNameException {
	return new MfInstanceID(objectName);
    }
    
    /**
     * Keeps the key properties of is in their written order and replaces only the domain: is
     * "a:type=T,name=n" with domain "b" gives "b:type=T,name=n".
     */
    public static MfInstanceID getInstanceID(String domain, String is) throws MalformedObjectNameException {
	String slashedTypeName = getInstanceID(is).getKeyPropertyListString();
	return getInstanceID(domain +":" + slashedTypeName);	
    }
    
    public String getName() {
	return getKeyProperty("name");
    }
    
    public String getType() {
	return getKeyProperty("type");
    }
    
    /**
     * Yields null when the parsed name has no type key, because getKeyProperty returns null for a
     * missing key.
     */
    public static String getType(String is) throws Exception {
	return getInstanceID(is).getType();
    }
    
    public static String getName(String is) throws Exception {
	return getInstanceID(is).getName();
    }
    
    /**
     * Does a reverse lookup in the alias-to-class map: it returns the first alias whose class
     * equals cls, and throws when no entry maps to cls.
     */
    public static String getCreationClassName(Class cls) throws Exception {
	String name = null;
    	
    	if (MfSupportedCreationClassName.CMMSupportedCreationClassName.containsValue(cls)== true) {
    		Set se = MfSupportedCreationClassName.CMMSupportedCreationClassName.keySet();
    		for (Iterator iter = se.iterator(); iter.hasNext();) {
    			String alias = (String) iter.next();
    			if (((Class)MfSupportedCreationClassName.CMMSupportedCreationClassName.get(alias)).equals(cls))
    				return alias;
    		}
    	} 
    	
    	throw new Exception("Not supported Class " + cls.toString());
    }
    
    /**
     * Returns the domain up to its last slash and drops one leading slash: "/a/b" gives "a",
     * "x/y/z" gives "x/y", and a domain with no slash gives null.
     */
    public static String getPrefix(String is) throws Exception {
		String domain = getInstanceID(is).getDomain();
		
		int index = domain.lastIndexOf("/");
		if (index == -1) return null;
		if (domain.charAt(0) == '/' && index > 0) return domain.substring(1,index);
		return domain.substring(0,index);

    }
}
