/*
 * Stand-in for the Sun WBEM client API javax.wbem.cim (wbem.jar, served by no registry), which
 * CmmFrontEndDoclet uses to build CIM classes and write them as MOF. Only the members it calls.
 */
package javax.wbem.cim;

/**
 * A qualifier of a class or property, e.g. Description("...").
 */
public class CIMQualifier {
    private String name;
    private CIMValue value;

    public CIMQualifier(String name) {
        this.name = name;
    }

    public CIMQualifier(String name, CIMQualifierType type) {
        this.name = name;
    }

    public void setValue(CIMValue value) {
        this.value = value;
    }

    /** Name(value), Name{...} for an array, or the bare name when no value is set. */
    public String toMOF() {
        if (value == null) return name;
        return value.isArray() ? name + value.toMOF() : name + "(" + value.toMOF() + ")";
    }

    static String toMOF(java.util.List qualifiers) {
        StringBuffer buf = new StringBuffer();
        for (Object q : qualifiers) {
            buf.append(buf.length() == 0 ? "[" : ", ").append(((CIMQualifier) q).toMOF());
        }
        return buf.length() == 0 ? "" : buf.append("]").toString();
    }
}
