/*
 * Turns a JMX AttributeList into an open-MBean CompositeType and matching CompositeData. The
 * constructor walks the list once, filling four parallel arrays (item names, values, descriptions,
 * open types) at the same index, then builds the CompositeType from them; toCompositeData later
 * pairs that type with the stored names and values. Values whose class has no SimpleType mapping
 * are replaced by a pseudo integer so the type can still be built.
 */
package com.sun.mfwk.cmx;

import com.sun.mfwk.util.log.MfLogService;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class MfBuildCompositeData
{
    private static Logger logger = MfLogService.getLogger("MfBuildCompositeData");
    private CompositeType ct = null;
    private OpenType types[] = null;
    private Object values[]=null;
    private String names[]=null;
    private String descr[]=null;

    public MfBuildCompositeData(String typeName,
                                String typeDescription,
                                AttributeList attrList) {

        // All four arrays are sized from the list, and index i in each refers to the same
        // attribute; the loop relies on the iterator yielding exactly size() elements.
        types = new OpenType[attrList.size()];
        values = new Object[attrList.size()];
        names = new String[attrList.size()];
        descr = new String[attrList.size()];

        int i=0;
        Iterator it = attrList.iterator();
        while (it.hasNext())  {
            Attribute aux = (Attribute) it.next();
            String name = aux.getName();
            names[i] = name;
            Object value = aux.getValue();
            values[i] = value ;
            descr[i] = "Description of attribute " + name;
            // The SimpleType is chosen from the runtime class of the value; a null value matches
            // no branch and falls into the else case.
            if (value instanceof Integer) types[i] = SimpleType.INTEGER;
            else if (value instanceof String)  types[i] = SimpleType.STRING;
            else if (value instanceof Boolean) types[i] = SimpleType.BOOLEAN;
            else if (value instanceof BigDecimal) types[i] = SimpleType.BIGDECIMAL;
            else if (value instanceof BigInteger) types[i] = SimpleType.BIGINTEGER;
            else if (value instanceof Byte) types[i] = SimpleType.BYTE;
            else if (value instanceof Character) types[i] = SimpleType.CHARACTER;
            else if (value instanceof Double) types[i] = SimpleType.DOUBLE;
            else if (value instanceof Float) types[i] = SimpleType.FLOAT;
            else if (value instanceof Long) types[i] = SimpleType.LONG;
            else if (value instanceof Short) types[i] = SimpleType.SHORT;
            else if (value instanceof Void) types[i] = SimpleType.VOID;
            else  {
                // unsupported type: expose a pseudo integer value instead
                String realType = (value == null) ? "null" : value.getClass().getName();
                logger.log(Level.FINE,"Type name " + realType + " is unknown");
                // Example: an attribute owner holding a java.lang.Object gets type INTEGER, value
                // -1 and description "Pseudo value for attribute owner, real type =
                // java.lang.Object"; a null value is reported with real type null.
                types[i] = SimpleType.INTEGER;
                values[i] = new Integer(-1);
                descr[i] = "Pseudo value for attribute " + name + ", real type = " + realType;
            }
            logger.log(Level.FINE,"types[" + i + "] = "  + types[i]);
            i++;
        }

        try {
            // CompositeType rejects empty arrays and duplicate item names, so an empty
            // AttributeList or two attributes with the same name end in the catch below and leave
            // ct null.
            ct = new CompositeType(typeName,
                                   typeDescription,
                                   names,
                                   descr,
                                   types);
        }  catch(Exception e) {
            logger.log(Level.WARNING,"Exception while building the CompositeType", e);
            ct = null;
        }
    }

    public CompositeType getCompositeType() {
        return ct;
    }

    public CompositeData toCompositeData() {
        CompositeData cd = null;
        try {
            // If the CompositeType could not be built, ct is null, CompositeDataSupport rejects
            // it, and null is returned instead of an exception.
            cd = new CompositeDataSupport(ct, names, values);
        } catch(Exception e) {
            logger.log(Level.FINE,"Exception while building the CompositeData " + e.getStackTrace());
            cd= null;
        }
        return cd;
    }
}
