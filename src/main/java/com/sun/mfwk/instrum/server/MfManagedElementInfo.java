/*
 * Mutable type-and-name descriptor passed to the server's element-creation methods.
 */
package com.sun.mfwk.instrum.server;

public interface MfManagedElementInfo {
    public MfManagedElementType getType ();
    
    public void setType (MfManagedElementType type);
    
    public String getName ();
    
    public void setName (String name);
}
