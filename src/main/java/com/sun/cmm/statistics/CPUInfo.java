/*
 * Describes one processor's identity, model details, speed, FPU support and cache size. Unlike the
 * statistics interfaces, it extends nothing and declares no CMM_CREATIONCLASSNAME.
 */
package com.sun.cmm.statistics;

public interface CPUInfo 
{    
    public long getId();
    public String getVendor();
    public String getModel();
    
    public long getFamily();
    public long getStepping();
    public String getCpuType();
    
    public long getCpuSpeed();
    
    public boolean isFpuSupported();
    public String getFpuType();
    
    public long getCacheSize();
    
}
