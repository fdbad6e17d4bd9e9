package com.sun.mfwk.cmmnative.solaris.kstat;

import com.sun.mfwk.config.MfConfig;

/**
 * This class is just a Java mapping representation of
 * C struct kstat_ctl_t
 */

public final class KstatCtl {

      static {
               
    MfConfig conf = MfConfig.getConfig();
               try {
                      System.load(conf.getDirLib32() + "/libcmm_native.so");
               } catch ( Exception | UnsatisfiedLinkError ex ) {
                      System.out.println( "Wrong config, enable to load: '" + conf.getDirLib32() + "/libcmm_native.so'" + "\nThe java exception is: "+ex );
                      System.loadLibrary("cmm_native");
               }
        init();
    }

     /**
      * Constructor
      */
    public KstatCtl() throws KstatOpenException {
         kctl = open();
         if (kctl==0)
            throw new KstatOpenException();
    }
    
    public void finalize() {
        close(kctl);
        kctl = 0;
    }
   
    /* ------------------------------------------------------------------------ */
    /** Looking for a Kstat in kstat chain whithin this interface 
     * @param       module    : module name of the kstat
     * @param       instance  : instance number of the kstat
     * @param       name      : name of the kstat
     */
    public native Kstat lookup(String module, int instance, String name);
    public native Kstat lookupRead(String module, int instance, String name);

    /* ------------------------------------------------------------------------ */
    /** Updates the kstat chain to reflect all the kstats
         that have been created or destroyed in the system since the last read */
    public native int chainUpdate() throws KstatChainUpdateException;


    /* ------------------------------------------------------------------------ */
    /** Opens a kernel statistics contol interface in the kernel */
    private native long open();

    /* ------------------------------------------------------------------------ */
    /** Closes a kernel statistics contol interface in the kernel 
      * @param ctl the KstatCtl() kctl 
      * @return status of the native close
         */
    private native int close(long ctl);

    /* ------------------------------------------------------------------------ */
    /** Initializes the native side */
    private static native void init();
   
   
    /* ------------------ * Internal fields *  --------------------------------- */

    private long kctl; // native kstat control handle
}
