/*
 * Stand-in for the Sun WBEM client API javax.wbem.cim (wbem.jar, served by no registry), which
 * CmmFrontEndDoclet uses to build CIM classes and write them as MOF. Only the members it calls.
 */
package javax.wbem.cim;

import java.util.ArrayList;
import java.util.List;

/**
 * A CIM class: qualifiers, an optional superclass and properties, written out by toMOF.
 */
public class CIMClass {
    private String name;
    private String superClass;
    private List qualifiers = new ArrayList();
    private List properties = new ArrayList();

    public CIMClass(String name) {
        this.name = name;
    }

    public void addQualifier(CIMQualifier qualifier) {
        qualifiers.add(qualifier);
    }

    public void setSuperClass(String superClass) {
        this.superClass = superClass;
    }

    public void addProperty(CIMProperty property) {
        properties.add(property);
    }

    /** The class declaration in MOF. */
    public String toMOF() {
        String q = CIMQualifier.toMOF(qualifiers);
        StringBuffer buf = new StringBuffer(q.length() > 0 ? q + "\n" : "");
        buf.append("class ").append(name).append(superClass != null ? " : " + superClass : "").append("\n{\n");
        for (Object p : properties) {
            buf.append("    ").append(((CIMProperty) p).toMOF()).append("\n");
        }
        return buf.append("};").toString();
    }
}
