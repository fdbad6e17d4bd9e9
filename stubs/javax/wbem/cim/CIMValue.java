/*
 * Stand-in for the Sun WBEM client API javax.wbem.cim (wbem.jar, served by no registry), which
 * CmmFrontEndDoclet uses to build CIM classes and write them as MOF. Only the members it calls.
 */
package javax.wbem.cim;

import java.util.Vector;

/**
 * A value: a string, a boolean or a Vector of them (an array).
 */
public class CIMValue {
    public static final CIMValue TRUE = new CIMValue(Boolean.TRUE);
    public static final CIMValue FALSE = new CIMValue(Boolean.FALSE);

    private Object value;

    public CIMValue(Object value) {
        this.value = value;
    }

    public CIMValue(Vector values, CIMDataType type) {
        this.value = values;
    }

    boolean isArray() {
        return value instanceof Vector;
    }

    /** MOF constant: "text" with escapes, true/false, or {"a", "b"} for an array. */
    public String toMOF() {
        if (isArray()) {
            StringBuffer buf = new StringBuffer("{");
            for (Object o : (Vector) value) {
                buf.append(buf.length() > 1 ? ", " : "").append(new CIMValue(o).toMOF());
            }
            return buf.append("}").toString();
        }
        if (!(value instanceof String)) return String.valueOf(value);
        String s = ((String) value).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
        return "\"" + s + "\"";
    }
}
