/*
 * Stand-in for the Sun WBEM client API javax.wbem.cim (wbem.jar, served by no registry), which
 * CmmFrontEndDoclet uses to build CIM classes and write them as MOF. Only the members it calls.
 */
package javax.wbem.cim;

import java.util.ArrayList;
import java.util.List;

/**
 * The declaration of a qualifier: its scopes, type and default value.
 */
public class CIMQualifierType {
    private String name;
    private List scopes = new ArrayList();
    private CIMDataType type;
    private CIMValue defaultValue;

    public CIMQualifierType(String name) {
        this.name = name;
    }

    public void addScope(CIMScope scope) {
        scopes.add(scope);
    }

    public void setType(CIMDataType type) {
        this.type = type;
    }

    public void setDefaultValue(CIMValue value) {
        defaultValue = value;
    }
}
