/*
 * Implements an MBean that serves some attributes and operations itself through its
 * MfAbstractMBean superclass and forwards the rest to a MfDelegate. Each read, write, invoke and
 * refresh first checks or runs the superclass path, then calls the delegate. Delegate failures are
 * logged and mostly rethrown as MBeanException; getAttributes instead falls back to the
 * superclass. The delegate may come at construction or later through setDelegate, so the MBean can
 * exist before its delegate.
 */
package com.sun.mfwk.impl;

import com.sun.cmm.cim.OperationalStatus;
import com.sun.mfwk.MfDelegate;
import com.sun.mfwk.util.log.MfLogService;

import java.util.HashSet;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * This class provides a stub representing a MfAgent.<br>
 * Operations and attribute access not handled by the abstract MBean are
 * delegated to a MfDelegate.
 *
 */
public class MfAgentMBean extends MfAbstractMBean {
    //**********************************************************************
    // Private Variables
    //**********************************************************************
    private static Set defaultOperationalStatus = new HashSet();
    private static String LOGGER_SOURCECLASS = MfAgentMBean.class.getName();
    /**
     * Null until supplied by the constructor or setDelegate. A delegated call made while it is
     * null ends in that method's exception handling; getAttribute, for example, reports an
     * MBeanException.
     */
    private MfDelegate delegate;

    //**********************************************************************
    // Class Initializer
    //**********************************************************************
    static{
        // Assigned at class initialization, so all logging below goes to the cmm logger.
        LOGGER = MfLogService.getLogger("cmm");
        defaultOperationalStatus.add(OperationalStatus.NO_CONTACT);
    }


    //**********************************************************************
    // Constructors
    //**********************************************************************
    /**
     * Main constructor. Creates a MfAgentMBean.<br>
     * The delegate may also be set after construction
     * with the setDelegate method.
     *
     * @param modelMBeanInfo  class describing the supported
     *                        attributes and operations.
     * @param delegate the delegate, may be null.
     * @param appName the application name.
     */
    public MfAgentMBean(Class modelMBeanInfo,
                        MfDelegate delegate,
                        String appName) {
        super(modelMBeanInfo, appName);

        // Register delegated MfAgent
        if (delegate != null) {
            // A null delegate is not set, leaving the field null until a later setDelegate call.
            setDelegate(delegate);
        }
    }


    //**********************************************************************
    // Public methods
    //**********************************************************************
    /**
     * Sets the delegate.<br>
     * May be called after construction time so this MBean can
     * be initialized and registered before remote connection setup.
     *
     * @param delegate  MfDelegate implementation.
     */
    public void setDelegate(MfDelegate delegate) {
        this.delegate = delegate;
    }


    //**********************************************************************
    // Overriden methods from MfAbstractMBean
    //**********************************************************************
    /**
     * Delegates attribute retrieval to the remote MfAgent.
     *
     * @param name name of the attribute to get
     *
     * @return retrieved attribute
     *
     * @exception AttributeNotFoundException if attribute cannot be found.
     * @exception MBeanException if getter method throws an exception.
     * @exception ReflectionException if an error occurs while invoking getter
     *                                method.
     */
    public Object getAttribute(String name)
        throws AttributeNotFoundException, MBeanException, ReflectionException {
        
        Object value = null;

        // overwrites a few attributes here
        if (isAttributeHandledByAbstractMBean(name)) {
           // Names the superclass claims are served locally and never reach the delegate.
           value = super.getAttribute(name);
        } else {
           try {
                // AttributeNotFoundException and MBeanException pass through unchanged after
                // logging. Any other Throwable, including a NullPointerException from an unset
                // delegate, is wrapped as MBeanException.
                value = delegate.getAttribute(name);
           } catch (AttributeNotFoundException e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "getAttribute", e);
                throw e;
           } catch (MBeanException e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "getAttribute", e);
                throw e;
           } catch (Throwable t) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "getAttribute", t);
                throw new MBeanException(new Exception(t));
           }
        }
        return value;
    }


    /**
     * Delegates attributes retrieval to the remote MfAgent.
     *
     * @param names names of attributes to get.
     *
     * @return retrieved attributes.
     */
    public AttributeList getAttributes(String[] names) {
        LOGGER.entering(LOGGER_SOURCECLASS, "getAttributes", names);

        AttributeList out;

        // An empty request returns an empty list without contacting the delegate.
        if (names.length == 0) {
           out = new AttributeList();
        } else {
           out = new AttributeList(names.length);
           int      i;  // for loop random access
           String   n;  // attribute name
           int j = 0;
           final String[] n2 = new String[names.length];
       
           // merge AbstractMBean with delegated MBean attribute values
           for (i = 0; i< names.length; i++) {
                n = names[i];

                try {
                    // attributes handled locally
                    if (isAttributeHandledByAbstractMBean(n)) {
                        // A local attribute whose read throws is logged and left out of the
                        // result; it is not sent to the delegate.
                        out.add(new Attribute(names[i],
                                              super.getAttribute(names[i])));
                    } else {
                        // to be fetched from the delegate
                        n2[j++] = n;
                    }
                } catch (Throwable e) {
                    LOGGER.throwing(LOGGER_SOURCECLASS, "getAttributes", e);
                }
            }
       
            // shrink the array to the collected names
            if (j < names.length) {
               // Names for the delegate are packed into n2 and trimmed to length j. For names A,
               // B, C with only B local, n2 holds A, C and a trailing null, and the delegate
               // receives A and C. When all names are local, j is 0 and the delegate gets an empty
               // array.
               String n3[] = new String[j];
               System.arraycopy(n2, 0, n3, 0, j);
               names = n3;
            } else {
               names = n2;
            }
       
            // fetch remaining attributes from the delegate
            try {
                // If the delegate call fails for any reason, the same remaining names are read
                // through the superclass's getAttributes instead.
                out.addAll(delegate.getAttributes( names ));
            } catch (Throwable e) {// fall back to local values
                LOGGER.throwing(LOGGER_SOURCECLASS, "getAttributes", e);
                out.addAll(super.getAttributes( names ));
            }
            // Drops the spare capacity reserved for names.length entries.
            out.trimToSize();
        }

        LOGGER.exiting(LOGGER_SOURCECLASS, "getAttributes", out);
        return out;
    }

   
    /**
     * Set an attribute associated to this MBean.
     *
     * @param attribute The {@link javax.management.Attribute Attribute} instance
     *        containing attribute name and value.
     * @exception AttributeNotFoundException if attribute cannot be found.
     * @exception InvalidAttributeValueException if ths setter throws exception.
     * @exception MBeanException  if an MBeanException wraps an exception.
     * @exception ReflectionException if the exception wraps a java reflection
     *                                exception.
     */
    public void setAttribute(Attribute attribute)
        throws AttributeNotFoundException,
               InvalidAttributeValueException,
               MBeanException,
               ReflectionException {
        
        // activate setter for abstract methods
        super.setAttribute(attribute);

        // abtract MBean was set ok, try to remotly set value
        final String name  ;
        
        // The superclass setter has already run, so if it threw, nothing reaches the delegate. A
        // non-Boolean value or a name outside the seven flags below is still rejected with
        // AttributeNotFoundException, even though the local set already happened.
        name = attribute.getName();

        // only boolean attribute are allowed to be delegated
        if (! attribute.getValue().getClass().equals(BOOLEAN_CLASS)) {
            throw new AttributeNotFoundException(name);
        }
        
        final String  n = name;
        
        // delegate remote attribute setting
        if ( (n.equals("MonitoringEnabled")) ||
             (n.equals("EventsEnabled")) ||
             (n.equals("LogsEnabled")) ||
             (n.equals("ServiceTimeEnabled")) ||
             (n.equals("SettingsEnabled")) ||
             (n.equals("StatesEnabled")) ||
             (n.equals("StatisticsEnabled"))) {

            try {
                // Delegate failures are logged and wrapped as MBeanException.
                delegate.setAttribute(attribute);
            } catch (Throwable t) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "setAttribute", t);
                throw new MBeanException(new Exception(t));
            }
        } else {
            throw new AttributeNotFoundException(name);
        }
    }


    /**
     * Invoke the specified operation with the given signature and arguments.
     * Invoke remotely its method.
     *
     * @param actionName name of the method to call.
     * @param params arguments to pass to the method.
     * @param signature method signature.
     *
     * @return the result of method invocation.
     *
     * @exception MBeanException wraps any exception thrown by the operation.
     * @exception ReflectionException if the operation cannot be invoked.
     *
     */
    public Object invoke(String actionName, Object params[], String signature[])
        throws MBeanException, ReflectionException {
        
        // overwrite a few AbstractMBean method
        if (isOperationHandledByAbstractMBean(actionName)) {
            // Operations the superclass handles bypass both the supportedOperations check and the
            // delegate.
            return super.invoke(actionName, params, signature);
        }

        // reject unknown operations
        if (! supportedOperations.containsKey(actionName)) {
            // supportedOperations comes from the superclass; a name missing from it is rejected
            // before any delegate call.
            throw new MBeanException(new Exception("Unknown operation : " + actionName));
        }
        
        try {
           // Any delegate failure, including its own MBeanException, is wrapped again in a new
           // MBeanException.
           return  delegate.invoke(actionName, params , signature);
        } catch (Throwable t) {
           LOGGER.throwing(LOGGER_SOURCECLASS, "invoke", t);
           throw new MBeanException(new Exception(t));
        }
    }


    public void refresh() throws UnsupportedOperationException {
        // The local refresh runs first. lastUpdateTime changes only when the delegate refresh also
        // succeeds, and a delegate failure becomes an UnsupportedOperationException carrying only
        // the cause's text.
        super.refresh();
        
        try {
            delegate.refresh();
        } catch (Throwable t) {
            LOGGER.throwing(LOGGER_SOURCECLASS, "invoke", t);
            throw new UnsupportedOperationException(t.toString());
        }

        lastUpdateTime = System.currentTimeMillis();
    }
    
    
    //**********************************************************************
    //Static method
    //**********************************************************************
    /**
    * Utility method to load class by Class.forName().
    */
    static Class loadClass(String className) {
        try {
           return Class.forName(className);
        } catch (ClassNotFoundException e) {
           // Wraps the checked exception so this can be called from a static field initializer.
           throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
    /**
     * Set after the static block, because static initializers run in textual order. It is read
     * only in setAttribute, when class initialization has already finished.
     */
    static Class BOOLEAN_CLASS = loadClass("java.lang.Boolean");
}
