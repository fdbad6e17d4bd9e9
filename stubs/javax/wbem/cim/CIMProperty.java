/*
 * Stand-in for the Sun WBEM client API javax.wbem.cim (wbem.jar, served by no registry), which
 * CmmFrontEndDoclet uses to build CIM classes and write them as MOF. Only the members it calls.
 */
package javax.wbem.cim;

import java.util.ArrayList;
import java.util.List;

/**
 * A property of a class: name, type and qualifiers.
 */
public class CIMProperty {
    private String name;
    private CIMDataType type;
    private List qualifiers = new ArrayList();

    public CIMProperty(String name) {
        this.name = name;
    }

    public void setType(CIMDataType type) {
        this.type = type;
    }

    public void addQualifier(CIMQualifier qualifier) {
        qualifiers.add(qualifier);
    }

    /** e.g. [Description("Hits.")] sint64 hits; with [] after the name for an array. */
    public String toMOF() {
        String q = CIMQualifier.toMOF(qualifiers);
        return (q.length() > 0 ? q + "\n    " : "") + type.toMOF() + " " + name + (type.isArray() ? "[]" : "") + ";";
    }
}
