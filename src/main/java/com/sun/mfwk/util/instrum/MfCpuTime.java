/*
 * Reports the CPU time of the calling thread through one of two back ends chosen once at class
 * load. One is the platform ThreadMXBean, reached only by reflection so the class still loads
 * where java.lang.management is absent; the other is the native timers of MfTimersJNI. The static
 * initializer resolves the reflective methods and sets useNativeJavaCpuTime. A constructor must
 * run before the MXBean path works, because it fetches the bean instance that the other methods
 * invoke on. Each query checks the flag, invokes the chosen back end, and turns a failed
 * invocation into a logged warning and a default of false or 0.
 */
package com.sun.mfwk.util.instrum;

import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * Manages CPU time.
 * On Java 1.5, uses java.lang.management.ThreadMXBean class.
 */
public class MfCpuTime {
    /**
     * Reflective handles: all are non-null together when the lookup succeeded, and all are null
     * otherwise.
     */
    private static final Class managementFactoryClass;
    private static final Method getThreadMBeanMethod;
    private static final Class threadMBeanClass;
    private static final Method isCurrentThreadCpuTimeSupportedMethod;
    private static final Method getCurrentThreadCpuTimeMethod;//long
    private static final Method isThreadCpuTimeEnabledMethod;//boolean
    private static final Method setThreadCpuTimeEnabledMethod;//void
    /**
     * Logger
     */    
    private static Logger logger = null;
    /**
     *  determine whether we should use Java Native support from jdk1.5
     */
    private static boolean useNativeJavaCpuTime = false;
    
    /**
     * Bean returned by ManagementFactory.getThreadMXBean; it stays null on the JNI path.
     */
    private Object threadMBeanObject = null;
    
    /**
     * MfTimersJNI
     */    
    private static final MfTimersJNI mfTimersJNI ;

    /**
     * Looks up the ThreadMXBean methods, or loads JNI when they are not available
     */
    static 
    {
        // Results are gathered in locals so that each static final field is assigned exactly once
        // after the try, whichever branch ran.
        Class localManagementFactoryClass = null;
        Method localGetThreadMBeanMethod = null;
        Class  localThreadMBeanClass = null;
        Method localIsCurrentThreadCpuTimeSupportedMethod = null;
        Method localGetCurrentThreadCpuTimeMethod = null;//long
        Method localIsThreadCpuTimeEnabledMethod = null;//boolean
        Method localSetThreadCpuTimeEnabledMethod = null;//void
        MfTimersJNI localMfTimersJNI = null;
        
        try
        {
            
            localManagementFactoryClass = Class.forName("java.lang.management.ManagementFactory");
            // A null parameter-type array selects the no-argument method.
            localGetThreadMBeanMethod = localManagementFactoryClass.getMethod("getThreadMXBean",  null);
            
            localThreadMBeanClass = Class.forName("java.lang.management.ThreadMXBean");
            localIsCurrentThreadCpuTimeSupportedMethod = localThreadMBeanClass.getMethod("isCurrentThreadCpuTimeSupported", null);
            
            localGetCurrentThreadCpuTimeMethod = localThreadMBeanClass.getMethod("getCurrentThreadCpuTime", null);
            
            localIsThreadCpuTimeEnabledMethod = localThreadMBeanClass.getMethod("isThreadCpuTimeEnabled", null);
                    
            // setThreadCpuTimeEnabled takes a primitive boolean, so the lookup must use
            // boolean.class rather than Boolean.class.
            Class []params = new Class[1];
            params[0] = boolean.class;
            localSetThreadCpuTimeEnabledMethod = localThreadMBeanClass.getMethod("setThreadCpuTimeEnabled", params);
            
            
            useNativeJavaCpuTime = true;
            
        }
        catch (Exception e)
        {
           // Any missing class or method resets every handle, so a partial lookup never leaves the
           // MXBean path half usable.
           localManagementFactoryClass = null;
           localGetThreadMBeanMethod = null;
           localThreadMBeanClass = null;
           localIsCurrentThreadCpuTimeSupportedMethod = null;
           localGetCurrentThreadCpuTimeMethod = null;//long
           localIsThreadCpuTimeEnabledMethod = null;//boolean
           localSetThreadCpuTimeEnabledMethod = null;//void
           useNativeJavaCpuTime = false;
           
           try
           {
               // Creating MfTimersJNI runs its static initializer, which loads the native library.
               // A load failure arrives as an Error, hence the separate catch, and mfTimersJNI
               // then stays null.
               localMfTimersJNI = new MfTimersJNI();
           }
           catch (java.lang.Exception ec)
           {
               if (logger != null)
                logger.warning("Failed to load MfTimersJNI()"
                        +"service time calculation not supported"
                        +ec.getMessage());
           }
           catch (java.lang.Error ec)
           {
               if (logger != null)
                logger.warning("Failed to load MfTimersJNI():"
                        +" service time calculation not supported"
                        +ec.getMessage());
           }
        }    
        managementFactoryClass = localManagementFactoryClass;
        getThreadMBeanMethod = localGetThreadMBeanMethod;
        threadMBeanClass = localThreadMBeanClass;
        isCurrentThreadCpuTimeSupportedMethod = localIsCurrentThreadCpuTimeSupportedMethod;
        getCurrentThreadCpuTimeMethod = localGetCurrentThreadCpuTimeMethod;
        isThreadCpuTimeEnabledMethod = localIsThreadCpuTimeEnabledMethod;
        setThreadCpuTimeEnabledMethod = localSetThreadCpuTimeEnabledMethod;
        mfTimersJNI = localMfTimersJNI;
    }
    

    /**
     * Creates a new MfCpuTime object.
     */
    public MfCpuTime(Logger p_logger) {
        this.logger = p_logger;
        if (useNativeJavaCpuTime)
        {
            if (logger != null)
                   logger.fine("MfCpuTime: constructor: jdk1.5 Using native jdk1.5 "+
                               "ThreadMXBean class to recover CPU time per thread");
            
            try
            {
                // getThreadMXBean is static, so the receiver passed to invoke is ignored.
                threadMBeanObject = getThreadMBeanMethod.invoke(managementFactoryClass, null);
            }
            catch (Exception e)
            {
                //
                // revert to jni implementation
                //
                useNativeJavaCpuTime = false;
                logger.warning("MfCpuTime: constructor: Failed to recover the ThreadMXBean "+
                        "object reverting to CPuTime implementation");
            }
            
        }
        else
        {
            if (logger != null)
                   logger.fine("MfCpuTime: constructor: not jdk1.5 "+
                               "Using MfCpuTime implementation to recover CPU time per thread");
        }
        
    }

    
    //----------------------------------------------------------------------
    //-- Implementation of MfCpuTime functionality

    public boolean isCurrentThreadCpuTimeSupported()
    {
        Object dummyRetour = null;
        
        if (useNativeJavaCpuTime)
        {
            try
            {
                dummyRetour = (Object)isCurrentThreadCpuTimeSupportedMethod.invoke(threadMBeanObject, null);
            }
            catch (Exception e)
            {
                if (logger != null)
                    logger.warning("MfCpuTime:failed to invoke isCurrentThreadCpuTimeSupported");
                dummyRetour = new Boolean(false);
            }
        }
        else
        {
            // On the JNI path, "supported" means only that the native helper was created.
            dummyRetour = mfTimersJNI== null ? new Boolean(false):
                                               new Boolean(true) ;
        }
        
        // invoke returns the boxed Boolean result, which is unboxed here.
        return ((Boolean)dummyRetour).booleanValue();          
    }
    
    public boolean isThreadCpuTimeEnabled()
    {
        Object dummyRetour = null;
        
        if (useNativeJavaCpuTime)
        {
            try
            {
                dummyRetour = (Object)isThreadCpuTimeEnabledMethod.invoke(threadMBeanObject, null);
            }
            catch (Exception e)
            {
                if (logger != null)
                    logger.warning("MfCpuTime:failed to invoke isThreadCpuTimeEnabledMethod");
                dummyRetour = new Boolean(false);
            }
        }
        else
        {
            // In this case we assume it is always enabled
            dummyRetour = new Boolean(true) ;
        }
        
        return ((Boolean)dummyRetour).booleanValue();          
    }
    
    public void setThreadCpuTimeEnabled(boolean p_enable)
    {
        
        // On the JNI path the request is ignored, and isThreadCpuTimeEnabled always reports true
        // there.
        if (useNativeJavaCpuTime)
        {
            try
            {
                Object []dummyObjectTbl = new Object[1];
                dummyObjectTbl[0] = new Boolean(p_enable);
                setThreadCpuTimeEnabledMethod.invoke(threadMBeanObject, dummyObjectTbl);
            }
            catch (Exception e)
            {
                if (logger != null)
                    logger.warning("MfCpuTime:failed to invoke setThreadCpuTimeEnabled");
            }
        }
        
    }    
    
    
    public long getCurrentThreadCpuTime()
    {
        
        Object dummyRetour = null;
        
        if (useNativeJavaCpuTime)
        {
            try
            {
                // ThreadMXBean returns nanoseconds, or -1 when CPU time measurement is disabled
                // for the thread. A failed invocation yields 0 instead.
                dummyRetour = (Object)getCurrentThreadCpuTimeMethod.invoke(threadMBeanObject, null);
            }
            catch (Exception e)
            {
                if (logger != null)
                    logger.warning("MfCpuTime:failed to invoke getCurrentThreadCpuTimeMethod");
                dummyRetour = new Long(0);
            }
        }
        else
        {
            // The value comes straight from the native mfGethrvtime, so this branch needs
            // mfTimersJNI to have loaded, which isCurrentThreadCpuTimeSupported reports.
            dummyRetour = mfTimersJNI == null ? new Long(0) :
                                                new Long(mfTimersJNI.mfGethrvtime());
        }
        
        return ((Long)dummyRetour).longValue();
    }    
    
}
