/*
 * A monitored Java virtual machine: its operating system, vendor, specification and options.
 */
package com.sun.cmm;

import com.sun.cmm.cim.j2ee.CIM_J2eeJVM;

/**
 * Represent the CMM_JVM interface in CMM
 */
public interface CMM_JVM extends CIM_J2eeJVM, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_JVM";

    /**
     * Returns the OS Creation Class Name.
     */
    public String getOSCreationClassName();

    /**
     * Returns the OS Name.
     */
    public String getOSName();

    /**
     * Returns the OS Arch.
     */
    public String getOSArch();

    /**
     * Returns the OS Version.
     */
    public String getOSVersion();

    /**
     * Returns the Java Vendor URL.
     */
    public String getJavaVendorURL();

    /**
     * Returns the Vm Name.
     */
    public String getVmName();

    /**
     * Returns the Vm Vendor.
     */
    public String getVmVendor();

    /**
     * Returns the Vm Version.
     */
    public String getVmVersion();

    /**
     * Returns the Spec Name.
     */
    public String getSpecName();

    /**
     * Returns the Spec Vendor.
     */
    public String getSpecVendor();

    /**
     * Returns the Spec Version.
     */
    public String getSpecVersion();

    /**
     * Returns the Vm Spec Name.
     */
    public String getVmSpecName();

    /**
     * Returns the Vm Spec Vendor.
     */
    public String getVmSpecVendor();

    /**
     * Returns the Vm Spec Version.
     */
    public String getVmSpecVersion();

    /**
     * Returns the Bytecode Preprocessors.
     */
    public String getBytecodePreprocessors();

    /**
     * Returns the Debug Options.
     */
    public String getDebugOptions();

    /**
     * Returns the Javac Options.
     */
    public String getJavacOptions();

    /**
     * Returns the Rmic Options.
     */
    public String getRmicOptions();

    /**
     * Tells whether debug Enabled.
     */
    public boolean isDebugEnabled();

    /**
     * Returns the instance ID of the Operating System related through the OsJVM association.
     */
    public String osJVM_OperatingSystem() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service objects related through the ServiceUsesJVM association.
     */
    public String[] serviceUsesJVM_Service() throws UnsupportedOperationException;
}
