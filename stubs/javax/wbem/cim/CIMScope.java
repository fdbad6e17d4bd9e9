/*
 * Stand-in for the Sun WBEM client API javax.wbem.cim (wbem.jar, served by no registry), which
 * CmmFrontEndDoclet uses to build CIM classes and write them as MOF. Only the members it calls.
 */
package javax.wbem.cim;

/**
 * Where a qualifier may be used: 1 for a class, 4 for a property.
 */
public class CIMScope {
    private int scope;

    public CIMScope(int scope) {
        this.scope = scope;
    }
}
