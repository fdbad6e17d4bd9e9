/*
 * Test delegate for a CMM MBean that serves fixed sample attribute values: initialize takes the
 * MBean as params[0], reads its attribute list and fills the _attributes map by declared type
 * through getObject, and getAttribute then answers from that map. The other delegate operations do
 * nothing or return null, and getCMMInterface forwards to the stored MBean. initialize must run
 * before getAttribute or getCMMInterface, since both use fields it sets.
 */
package com.sun.mfwk.tests.agent;

import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.NameFormat;
import com.sun.cmm.cim.RequestedState;
import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfDelegate;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class MyDelegateSupport implements MfDelegate{

  private CMM_MBean _object= null;

  //Attributes cache
  private Map _attributes=null;

  /**
   * Answers from the cache only; a name that is absent, or whose type getObject did not know,
   * yields Boolean false instead of null. Example: an attribute of type int returns Integer 0,
   * while one of type java.util.Date, stored as null during initialize, returns false.
   */
  public Object getAttribute(String name) {

    Object objReturned =_attributes.get(name);

    if (objReturned !=null){

      return objReturned;

    }else{

    //No cached value
    return (Boolean.valueOf(false));
    }

}

  public void refresh(){
 
  }

  /**
   * Picks a sample value by the type name from MBeanAttributeInfo.getType, for example "foo" for
   * java.lang.String, true for boolean and Boolean, and zero for long, int, short and BigInteger;
   * any other name throws a bare Exception, which initialize turns into a null entry.
   */
  private Object getObject(String className) throws Exception {

    if (className.equals("java.lang.String")){

      return ("foo");

    }else if (className.equals("boolean")){

      return (Boolean.valueOf(true));

    }else if (className.equals("java.lang.Boolean")){

      return (Boolean.valueOf(true));

    }else if (className.equals("com.sun.cmm.cim.EnabledState")){

      return (EnabledState.NOT_APPLICABLE);

    }else if (className.equals("com.sun.cmm.cim.RequestedState")){

      return (RequestedState.ENABLED);

    }else if (className.equals("com.sun.cmm.cim.EnabledDefault")){

      return (EnabledDefault.ENABLED);

    }else if (className.equals("long")){

      return (new Long (0));

    }else if (className.equals("javax.management.openmbean.CompositeData")){

      return buildCompositeData();

    }else if (className.equals("java.util.Set")){

      return (new HashSet());

    }else if (className.equals("java.math.BigInteger")){

      return (BigInteger.ZERO);

    }else if (className.equals("com.sun.cmm.statistics.TimeUnit")){

      return (TimeUnit.NANOSECONDS);

    }else if (className.equals("int")){

      return (new Integer(0));

    }else if (className.equals("short")){

      return (new Short(new Integer(0).shortValue()));

    }else if (className.equals("[Ljava.lang.String;")){

      return (new String[] {"fii","faa"});

    }else if (className.equals("com.sun.cmm.cim.NameFormat")){

      return (NameFormat.ATM);

    }else{

      throw new Exception();
    }

  }

  /**
   * Builds a CompositeData with a single item named Name; if the CompositeType or
   * CompositeDataSupport constructor throws OpenDataException, the exception is swallowed and null
   * is returned.
   */
  private CompositeData buildCompositeData(){

    Object itemValues[] = new Object[1];
 
    OpenType[] itemTypes = new OpenType[1];
 
    String[] itemNames = new String[1];
 
    String[] itemDescriptions = new String[1];
 
    String typeName = "CIBApplicationPerfStats";
 
     String typeDescription = "CIBApplication Performance Statistics";
 
    CompositeData compositeData = null;
  
    CompositeType compositeType = null;
 
    try {
 
      //name
      itemValues[0] = null;
      itemTypes[0] = SimpleType.STRING;
      itemNames[0] = "Name";
      itemDescriptions[0] = "Description of name";
 
      compositeType = new CompositeType(typeName, typeDescription, itemNames, itemDescriptions, itemTypes);
  
      compositeData = new CompositeDataSupport(compositeType, itemNames, itemValues);

    }
    catch (OpenDataException e){

    }
 
    return compositeData;

  }


  //--------------------------------------------------------------------------
  //MBeanDelegate methods
  //--------------------------------------------------------------------------
  public javax.management.AttributeList getAttributes(String[] str)
      throws Exception
  {
      // Returns no list; callers get null rather than the cached values.
      return null;

  }

  public Class getCMMInterface(){

    return _object.getCMMInterface();
}

  public Object invoke(String str, Object[] aobj, String[] str1)
      throws java.io.IOException, javax.management.MBeanException, javax.management.ReflectionException, javax.management.InstanceNotFoundException
  {
    return null;
}

  /**
   * Setting an attribute has no effect, so getAttribute keeps returning the value chosen in
   * initialize.
   */
  public void setAttribute(javax.management.Attribute attribute)
    throws javax.management.AttributeNotFoundException
{

}

  public void setOffLine(boolean flag){

  }

  //--------------------------------------------------------------------------
  //MBeanDelegate methods
  //--------------------------------------------------------------------------
public void initialize(Object[] params) {

    // params[0] must be the CMM_MBean this delegate serves; any other type fails with
    // ClassCastException.
    _object=(CMM_MBean)params[0];

    //Gets the list of all attributes of this mbean
    MBeanAttributeInfo listAttributesInfo[]= _object.getMBeanInfo().getAttributes();
 
    //Initialization of the associated map
    _attributes = new HashMap(listAttributesInfo.length);
 
    // Every attribute name gets an entry, with null when getObject throws for its type.
    for (int i=0; i<listAttributesInfo.length; i++){

      String nom= listAttributesInfo[i].getName();
 
      try{

        _attributes.put(nom,getObject(listAttributesInfo[i].getType()));

      }catch (Exception e){
 
        _attributes.put(nom,null); 
      }

    }

}

}
