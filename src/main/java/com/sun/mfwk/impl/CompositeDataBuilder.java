/*
 * Converts JavaBean-style objects, maps, arrays and collections into JMX open-data CompositeData.
 * objectToCompositeData reads every public no-argument getter into a String-keyed map and passes
 * it to mapToCompositeData. That method gives each value an OpenType: known wrapper types map to a
 * SimpleType, existing CompositeData pass through, and arrays, collections, maps and other objects
 * recurse into nested CompositeData. Plain objects are converted by calling back into
 * objectToCompositeData. toCompositeData gathers several providers' own CompositeData, keyed by
 * instance ID, into one outer CompositeData. Entries that cannot be converted are dropped rather
 * than failing the whole result.
 */
package com.sun.mfwk.impl;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

/**
 * This class helps MBeans to provide JMX open data types (CompositeData).
 * CompositeData are essentially Maps with String keys. Static factory methods
 * basically build these maps from JavaBean properties and convert these maps
 * into CompositeData.
 *
 */
public class CompositeDataBuilder {

    //**********************************************************************
    // Declaration
    //**********************************************************************
    // class definitions
    static Class BIG_DECIMAL_CLASS	= loadClass("java.math.BigDecimal");
    static Class BIG_INTEGER_CLASS	= loadClass("java.math.BigInteger");
    static Class BOOLEAN_CLASS		= loadClass("java.lang.Boolean");
    static Class BYTE_CLASS		= loadClass("java.lang.Byte");
    static Class CHARACTER_CLASS	= loadClass("java.lang.Character");
    static Class DATE_CLASS		= loadClass("java.util.Date");
    static Class DOUBLE_CLASS		= loadClass("java.lang.Double");
    static Class FLOAT_CLASS		= loadClass("java.lang.Float");
    static Class INTEGER_CLASS		= loadClass("java.lang.Integer");
    static Class LONG_CLASS		= loadClass("java.lang.Long");
    static Class OBJECT_NAME_CLASS	= loadClass("javax.management.ObjectName");
    static Class SHORT_CLASS		= loadClass("java.lang.Short");
    static Class STRING_CLASS		= loadClass("java.lang.String");
    static Class VOID_CLASS		= loadClass("java.lang.Void");
    /**
     * Used only for its name, which becomes the CompositeType name when the caller asks for the
     * generic type name instead of the bean's class name.
     */
    static Class COMPOSITE_DATA_CLASS   = loadClass("javax.management.openmbean.CompositeData");

    //**********************************************************************
    // Private Variables
    //**********************************************************************
    
    /**
     * Mapping between Java wrapper types and JMX open types.
     */
    private final static Map PRIMITIVE_TO_OPEN_TYPE = new HashMap();
    
    static {
        // Runs after all Class constants above are set, because static initializers execute in
        // textual order. Lookup is by exact class, so a subclass such as java.sql.Timestamp (a
        // Date) misses this table and is converted as a generic object.
        PRIMITIVE_TO_OPEN_TYPE.put(BIG_DECIMAL_CLASS,
                                   SimpleType.BIGDECIMAL);
        PRIMITIVE_TO_OPEN_TYPE.put(BIG_INTEGER_CLASS,
                                   SimpleType.BIGINTEGER);
        PRIMITIVE_TO_OPEN_TYPE.put(BOOLEAN_CLASS,
                                   SimpleType.BOOLEAN);
        PRIMITIVE_TO_OPEN_TYPE.put(BYTE_CLASS,
                                   SimpleType.BYTE);
        PRIMITIVE_TO_OPEN_TYPE.put(CHARACTER_CLASS,
                                   SimpleType.CHARACTER);
        PRIMITIVE_TO_OPEN_TYPE.put(DATE_CLASS,
                                   SimpleType.DATE);
        PRIMITIVE_TO_OPEN_TYPE.put(DOUBLE_CLASS,
                                   SimpleType.DOUBLE);
        PRIMITIVE_TO_OPEN_TYPE.put(FLOAT_CLASS,
                                   SimpleType.FLOAT);
        PRIMITIVE_TO_OPEN_TYPE.put(INTEGER_CLASS,
                                   SimpleType.INTEGER);
        PRIMITIVE_TO_OPEN_TYPE.put(LONG_CLASS,
                                   SimpleType.LONG);
        PRIMITIVE_TO_OPEN_TYPE.put(OBJECT_NAME_CLASS,
                                   SimpleType.OBJECTNAME);
        PRIMITIVE_TO_OPEN_TYPE.put(SHORT_CLASS,
                                   SimpleType.SHORT);
        PRIMITIVE_TO_OPEN_TYPE.put(STRING_CLASS,
                                   SimpleType.STRING);
        PRIMITIVE_TO_OPEN_TYPE.put(VOID_CLASS,
                                   SimpleType.VOID);
    }


    //**********************************************************************
    // Constructors
    //**********************************************************************
    private CompositeDataBuilder() {
        // do nothing !
    }


    //**********************************************************************
    // Public methods
    //**********************************************************************
    /**
     * Populate a new CompositeData instance with attributes read from the
     * specified object's bean attributes.
     *
     * @param useCompositeDataName  <code>true</code> indicates to set the type
     *                              name to <code>CompositeData</code>, otherwise
     *                              uses the original object's class name.
     * @param object  object upon which apply the CompositeData filter.
     *
     * @return a CompositeDataSupport instance.
     */
    public static CompositeData objectToCompositeData(boolean useCompositeDataName,
                                                      Object object) {
        // A null object yields null; mapToCompositeData also returns null for an object with no
        // readable properties.
        if (object == null) {
            return null;
        }
        
        final Class oc = object.getClass();
        final String oneTypeName;
        
        // getMethods returns public methods including inherited ones, so public getters anywhere
        // up the hierarchy become items; getClass is the one inherited getter excluded below.
        final Method[] methods = oc.getMethods();
        final Map t = new HashMap();
        Method method;
        String  name;
        String  key;
        Class   clazz;
        int startingIndex;
        Object o;
        
        
        // Build key/value map
        // (browse methods of objects if exists some that look like getXXX() or isXXX()
        for (int i=0; i<methods.length; i++) {
            method = methods[i];
           
            // browse name
            name = method.getName();
           
            // don't take Object.getClass()
            if (name.equals("getClass")) {
                continue;
            }

            // extract return value type
            clazz =  method.getReturnType();
            
            // a getter method ?
            if (((name.startsWith("get") &&
                  (name.length() > 3) &&
                  (!clazz.equals(void.class))) ||
                  (name.startsWith("is") &&
                   (name.length() > 2) &&
                   (clazz.equals(boolean.class)))) &&
                 (method.getParameterTypes().length == 0)) {
                
                // extract propertyName
                startingIndex = 3;
                // A getter takes no arguments and either starts with get, is longer than three
                // characters and returns non-void, or starts with is, is longer than two and
                // returns primitive boolean (a Boolean wrapper does not qualify). The prefix is
                // cut off as is, so getName gives key Name and isActive gives Active.
                if (name.startsWith("is")) startingIndex=2;
                key = name.substring(startingIndex, name.length());

                // Invoke get or is method and put returned value in the map
                try {
                    // Any exception from the getter drops that property instead of failing the
                    // whole conversion.
                    o = method.invoke(object, (Object[]) null);
                    
                    // skip values of the object's own class to avoid
                    // trivial infinite recursion
                    if ((o == null) || (! o.getClass().equals(oc))) {
                        // Null values are kept and later typed as VOID. The check compares exact
                        // classes, so a value of a subclass or of any other type is kept and
                        // converted recursively.
                        t.put(key, o);
                    }
                } catch (Exception e) {
                    // don't include non-readable property
                }
            }
        }
        
        // build type name
        if (useCompositeDataName) {
            oneTypeName = COMPOSITE_DATA_CLASS.getName();
        } else {
            oneTypeName = oc.getName();
        }
        
        // build CompositeData
        return mapToCompositeData(oneTypeName, t, null);
    }

   
    /**
     * Builds a CompositeData from the specified map.
     * 
     * This builds and setup:
     * <ul>
     *    <li>CompositeType
     *    <li>key/value map as OpenType and values:
     *        <ul>
     *           <li>Simple types are stored like these
     *           <li>CompositeData are stored UNCHANGED
     *           <li>Arrays, collections, maps and other objects are converted
     *               to plain CompositeData
     *        </ul>
     * </ul>
     * 
     * @param className type/classname to set
     * @param t a Map (key/values)
     * @param descriptions  properties field descriptions, one by item or null
     *        string to use key string.
     *
     * @return a new CompositeDataSupport instance, or <code>null</code> if the
     *         map is empty.
     */
    public static CompositeData mapToCompositeData(String className,
                                                   Map t,
                                                   Map descriptions) {
        // An empty map returns null; when this is a nested call, the caller turns that into a VOID
        // item holding null.
        int size = t.size();
        if (size == 0) {
            return null;
        }

        // items collected to construct a Composite Data from the Map
        final List  keys    = new ArrayList(size);
        final List  ots     = new ArrayList(size);
        final List  values  = new ArrayList(size);
        final List  descs   = new ArrayList(size);
        OpenType    ot=null;
        String      key;
        String      desc;
        Object      value;
        Class       clazz;
        Map         map;
        CompositeDataSupport out = null;

        // set Map key and get its value
        for (Iterator i =  t.keySet().iterator(); i.hasNext();) {
            // Each entry has its own try, so an exception for one entry, such as a
            // ClassCastException from a non-String key, skips only that entry.
            try {
                key   = (String) i.next();
                value = t.get(key);
              
                // since OpenType cannot represent an exception as a value, we
                // set it to null ...
                if (value instanceof Exception) {
                    // An Exception object has no open type, so it is stored as a null item of type
                    // VOID.
                    value = null;
                }
                  
                ot = null;
                if (value == null) {
                    ot= SimpleType.VOID;
                } else {
                    clazz = value.getClass();
                    // A hit in the wrapper table stores the value unchanged with its SimpleType. A
                    // miss leads to conversion, unless the value is already CompositeData, which
                    // keeps its own CompositeType.
                    if ((ot=(OpenType)PRIMITIVE_TO_OPEN_TYPE.get(clazz)) == null) {
                        if (! (value instanceof CompositeData)) {
                            map   = null;
                            String mad_key = clazz.getName();

                            // plain Java array
                            if (clazz.isArray()) {
                                // Elements, with primitives boxed by Array.get, become entries
                                // keyed index 0, index 1 and so on, so the recursive call converts
                                // each element.
                                size = Array.getLength(value);
                                map = new HashMap(size);
                                for (int i2=0; i2<size; i2++) {
                                    map.put("index " + i2, Array.get(value, i2));
                                }
                               
                                // where to start for array name extraction
                                int startingIndex = mad_key.lastIndexOf("[") + 1;
                              
                                // The element type is read at the character after the last bracket
                                // of the JVM class name. For int[] the name is [I, index 1 holds
                                // I, giving int. For String[] the name is [Ljava.lang.String; and
                                // the default branch strips the L and the trailing semicolon,
                                // giving java.lang.String. Nested arrays keep only the innermost
                                // type, so int[][] also becomes int.
                                switch (mad_key.charAt(startingIndex)) {
                                    case 'Z':
                                        mad_key = "boolean";
                                        break;
                                    case 'B':
                                        mad_key = "byte";
                                        break;
                                    case 'C':
                                        mad_key = "char";
                                        break;
                                    case 'S':
                                        mad_key = "short";
                                        break;
                                    case 'I':
                                        mad_key = "int";
                                        break;
                                    case 'J':
                                        mad_key = "long";
                                        break;
                                    case 'F':
                                        mad_key = "float";
                                        break;
                                    case 'D':
                                        mad_key = "double";
                                        break;
                                    default:
                                        mad_key = mad_key.substring(startingIndex + 1,
                                                                  mad_key.length() - 1);
                                }
                            // Collection
                            } else if (value instanceof Collection) {
                                Collection collection = (Collection) value;
                                Iterator  it = collection.iterator();
                                // Elements are numbered in iterator order, and size ends as the
                                // element count used in the nested type name.
                                size = 0;
                               
                                map = new HashMap(collection.size());

                                while (it.hasNext()) {
                                    map.put("index " + size, it.next());
                                    size++;
                                }

                            // Map
                            } else if (value instanceof Map) {
                                // A nested Map is converted as it stands; entries whose keys are
                                // not Strings are dropped by the recursive call.
                                map = (Map)value;
                                size = map.size();
                            }

                            if (map != null) {
                               // The nested type name is the element type or class name plus the
                               // count. A three-element String array becomes java.lang.String[3]
                               // and a two-element ArrayList becomes java.util.ArrayList[2]. Zero
                               // elements give an empty map and so a null result.
                               value = mapToCompositeData(mad_key + "[" + size + "]",
                                                          map, null);
                            } else {
                               // Any other object is reflected into its own bean properties,
                               // always with its class name as type name.
                               value = objectToCompositeData(false, value);
                            }
                        }
                      
                        if (value==null) {
                            ot= SimpleType.VOID;
                        } else {
                            // The value is now a CompositeData or null, and its CompositeType
                            // serves as this item's open type.
                            ot = ((CompositeData) value).getCompositeType();
                        }
                    }
                }
                    
                // collect datas
                keys.add(key);
                // Names, types and values are appended in the same order because CompositeType and
                // CompositeDataSupport pair them by position.
                ots.add(ot);
                values.add(value);

                // Set always a description
                desc = null;
                if (descriptions != null) {
                   desc = (String) descriptions.get(key);
                }

                if (desc == null) {
                   // Every item needs a description, so a missing entry, or no descriptions map at
                   // all, falls back to the key itself.
                   desc = key;
                }

                // collect description
                descs.add(desc);
            } catch (Exception e) {
                // ignore non-compliant entries
                // i.e: ClassCastException or IllegalArgumentException.
            }
        }
        

        try {
            final String[] names = (String[]) keys.toArray(new String[0]);
            // Any exception from building the type or the data leaves out as null, so callers must
            // accept null even for a non-empty map.
            out = new CompositeDataSupport(new CompositeType(className,
                                                             className + " description",
                                                             names,
                                                             (String[]) descs.toArray(new String[0]),
                                                             (OpenType[]) ots.toArray(new OpenType[0])),
                                           names, // must be the same key as previously built !
                                           values.toArray());
        } catch (Exception e) {
            // invalid composite type or data: return null
        }

        return out;
    }


    /**
     * return a CompositeData from an array a CompositeDataProvider. 
     *
     * @param providers  CompositeDataProvider[] the object to be converted in 
     *                   a CompositeData instance.
     *
     * @return a CompositeData instance.
     */
    public static CompositeData toCompositeData(CompositeDataProvider[] providers){
        // The providers array must not be null; null elements are skipped in the loop.
        final List  keys    = new ArrayList(providers.length);
        final List  ots     = new ArrayList(providers.length);
        final List  values  = new ArrayList(providers.length);
        final List  descs   = new ArrayList(providers.length);
        CompositeData cd=null;
        CompositeDataProvider provider;
        CompositeDataSupport out = null;
        String key = null;

        // set Map key and get its value
        for (int i = 0; i < providers.length; i++) {
            provider = providers[i];
            if (provider != null) {
                try {
                    key = provider.getInstanceID();
                    // The instance ID becomes the item name, so a later provider with an ID
                    // already collected is ignored and the first one wins. Each item's type is
                    // that provider's own CompositeType, and its description is the provider name
                    // plus " description".
                    if (! keys.contains(key)) {
                        cd = provider.beanToCompositeData(false);

                        ots.add(cd.getCompositeType());
                        values.add(cd);
                        keys.add(key);
                        descs.add(provider.getName()+" description");
                    }
                } catch (Exception e) {
                    // ignore non-compliant providers
                    // i.e: ClassCastException or IllegalArgumentException.
                }
            }
        }

        try {
            // The outer type always uses the generic CompositeData class name, whatever the
            // providers' classes are.
            key = COMPOSITE_DATA_CLASS.getName();

            out = new CompositeDataSupport(new CompositeType(key,
                                                             key + " description",
                                                             (String[]) keys.toArray(new String[0]),
                                                             (String[]) descs.toArray(new String[0]),
                                                             (OpenType[]) ots.toArray(new OpenType[0])),
                                           (String[]) keys.toArray(new String[0]),
                                           values.toArray());
        } catch (Exception e) {
            // invalid composite type or data: return null
        }

        return out;
    }
    
    
    //**********************************************************************
    //Static method
    //**********************************************************************
    /**
    * Utility method to load class by Class.forName().
    */
    static Class loadClass(String className) {
        try {
           return Class.forName(className);
        } catch (ClassNotFoundException e) {
           // Turns the checked ClassNotFoundException into an error with the cause attached,
           // because these loads run from static field initializers, which cannot throw checked
           // exceptions.
           throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
