package com.sun.mfwk;

import java.util.Hashtable;

/**
 * Lookup tables for the supported creation and registered class names.
 */
public class MfSupportedCreationClassName
{
    // Supported creation class names
    // ----------------------------
    public static final Hashtable CMMSupportedCreationClassName = new Hashtable();

    
 /**   
 * Class names supported for registration
 */
    public static final Hashtable CMMSupportedRegisteredClassName = new Hashtable();

}
