/*
 * Type-safe enumeration of four fixed values, each pairing an int code with a description. The
 * constructor is private, so the four constants are the only instances. from maps a code back to
 * its constant, and readResolve uses it so that deserialization returns those same objects.
 */
package com.sun.cmm.statistics;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class Characteristic implements Serializable
{
    private final int code;
    private final String description;
    
    public static final Characteristic UNKNOWN = new Characteristic(0, "Unknown");
    public static final Characteristic VALUE_ALLOCATION = new Characteristic(2, "Value Allocation");
    public static final Characteristic VALUE_INPUT = new Characteristic(3, "Value Input");
    public static final Characteristic VALUE_OUTPUT = new Characteristic(4, "Value Output");
    
/**
 * Construct an instance of this enumeration.
 *
 * @param code the value assigned to this instance.
 */
    private Characteristic (int code, String description)
    {
        // Rejecting a null description here means getDescription and toString never yield null.
        if (description == null) throw new NullPointerException();
        this.description = description;
        this.code = code;
    }

    public String getDescription()
    {
    	return description;
    }

    public final int getCode()
    {
    	return code;
    }

/**
 * Generate a string representation. 
 *
 * @return a string.
 */
    public final String toString ()
    {
    	// VALUE_INPUT, for example, prints as Value Input [3].
    	return description + " [" + code + "]";
    }

/**
 * Get the value of this type safe enum
 *
 * @return the value
 */
    public final int intValue()
    {
    	return code;
    }
    
    
    /**
     * Replaces a deserialized copy with the constant for its code, keeping one object per code; a
     * stream carrying an unknown code fails with IllegalArgumentException.
     */
    private Object readResolve() throws ObjectStreamException 
    {
        return from(code);
    }
    
    
/**
 * Translate from an int to this enumeration type. Throws an
 * IllegalArgumentException
 * if code does not correspond to a member of the enumeration.
 *
 * @param code an int from which an enumeration is needed.
 * @return the corresponding instance of this enumeration.
 * @exception IllegalArgumentException
 */

    public static Characteristic from (int code) throws IllegalArgumentException
    {
        // Returns the shared constant rather than a new object; codes other than 0, 2, 3 and 4
        // fall through to the throw, so from(1) fails.
        switch (code) 
        {
            case  0: return UNKNOWN;
            case  2: return VALUE_ALLOCATION;
            case  3: return VALUE_INPUT;
            case  4: return VALUE_OUTPUT;
            
        }
        throw new IllegalArgumentException("Bad Code \""+code+"\"");
    }
    
              
    /**
     * Compares codes only; a null argument or one that is not a Characteristic throws inside the
     * try, and false is returned.
     */
    public boolean equals(Object o) {
        try {
            return ((Characteristic)o).code ==code;
        } catch (Exception e) { return false; }
    }
    
    /**
     * The identity hash agrees with equals, because only one instance exists per code.
     */
    public int hashCode() {
        return super.hashCode();
        
    }
    
}
