package com.sun.mfwk.impl;

import com.sun.cmm.CMM_Object;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

public class MfNativeMBean extends MfAbstractMBean {

    private static final String NOT_SUPPORTED_ACTION_MESSAGE = "Not supported at CMM native level : ";

    Object delegate;

    public MfNativeMBean(Class cmmInterface, Object delegate, String instanceID) {
        super(cmmInterface, instanceID);
        this.delegate = delegate;
    }


    /**
     * Reads the value of a given attribute
     *
     * @param name name of attribute
     * @return attribute value
     * @throws AttributeNotFoundException when specified attribute does not exist
     * @throws MBeanException when specified attribute throws an exception
     * @throws ReflectionException when specified attribute not valid
     */
    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException {
        Object result = null;

        if (isAttributeHandledByAbstractMBean(name)) {
            result = super.getAttribute(name);
        } else {
            result = getFlatGetterAttribute(name, delegate);
        }
        return result;
    }

    /**
     * Invokes specified operation
     *
     * @param operationName name of operation to invoke
     * @param params parameters for operation invocation
     * @param signature signature of operation
     * @throws MBeanException when specified operation fails
     * @throws ReflectionException when specified operation is not a valid one
     */
    public Object invoke(String operationName, Object[] params, String[] signature)
        throws MBeanException, ReflectionException {
        Object result = null;

        if (isOperationHandledByAbstractMBean(operationName)) {
            result = super.invoke(operationName, params, signature);
        } else {
            Method m = (Method)supportedOperations.get(operationName);

            if (m == null) {
                throw new MBeanException(new Exception("Unknown operation : " +  operationName));
            } else {
                Class[] parameterTypes = m.getParameterTypes();

                if (parameterTypes.length != (signature == null ? 0 : signature.length)) {
                    throw new MBeanException(new IllegalArgumentException("Wrong number of arguments"));
                }

                for (int i = 0; i < parameterTypes.length; i++) {
                    if (!(signature[i].equals(parameterTypes[i].getName()))) {
                        throw new MBeanException(new IllegalArgumentException("Incorrect signature"));
                    }
                }

                try {
                    return delegate.getClass().getMethod(operationName, parameterTypes).invoke(delegate, params);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getTargetException();
                    throw new MBeanException(cause instanceof Exception ? (Exception) cause : e);
                } catch(Throwable e) {
                    throw new MBeanException(new UnsupportedOperationException(NOT_SUPPORTED_ACTION_MESSAGE +
                                                                               operationName));
                }
            }
        }

        return result;
    }

    /**
     * Sets the value of a given attribute
     *
     * @param attribute attribute to be set
     * @throws AttributeNotFoundException when specified attribute not found
     * @throws InvalidAttributeValueException when set value is not correct
     * @throws MBeanException when specified attribute throws an exception
     * @throws ReflectionException when specified attribute not valid
     */
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        throw new UnsupportedOperationException();
    }

    public void refresh() {
        super.refresh();

        if (delegate instanceof CMM_Object) {
            ((CMM_Object)delegate).refresh();
        } else {
            try {
                delegate.getClass().getMethod("refresh", null).invoke(delegate, null);
            } catch (Throwable e) {
                throw new UnsupportedOperationException(NOT_SUPPORTED_ACTION_MESSAGE + "refresh");
            }
        }
    }
}
