/*
 * Stand-in for the Sun WBEM client API javax.wbem.cim (wbem.jar, served by no registry), which
 * CmmFrontEndDoclet uses to build CIM classes and write them as MOF. Only the members it calls.
 */
package javax.wbem.cim;

/**
 * A CIM data type by its code: 0 to 13 are uint8, sint8, uint16, sint16, uint32, sint32, uint64,
 * sint64, string, boolean, real32, real64, datetime and char16; code + 14 is the array of that type.
 */
public class CIMDataType {
    private static final String[] NAMES = {"uint8", "sint8", "uint16", "sint16", "uint32", "sint32",
        "uint64", "sint64", "string", "boolean", "real32", "real64", "datetime", "char16"};

    private int type;

    public CIMDataType(int type) {
        this.type = type;
    }

    boolean isArray() {
        return type >= NAMES.length;
    }

    /** The MOF name of the type, or of the array's element type; "unknown" for a bad code. */
    public String toMOF() {
        int base = isArray() ? type - NAMES.length : type;
        return base >= 0 && base < NAMES.length ? NAMES[base] : "unknown";
    }
}
