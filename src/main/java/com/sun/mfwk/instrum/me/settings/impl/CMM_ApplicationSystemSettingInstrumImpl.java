/*
 * Stores the three string settings declared by CMM_ApplicationSystemSettingInstrum and adds
 * getters for them. Each setter logs entry through the inherited logger and hands the new value to
 * enteringSetChecking. It then keeps whatever updateAttribute returns for the attribute name, old
 * value and new value. All setters and getters are synchronized on the instance, so a read never
 * overlaps a write on the same object.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_ApplicationSystemSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ApplicationSystemSettingInstrum</CODE> interface.
 *
 * @see CMM_ApplicationSystemSettingInstrum
 */
public class CMM_ApplicationSystemSettingInstrumImpl extends CIM_SettingDataInstrumImpl implements CMM_ApplicationSystemSettingInstrum {

    /**
     * All three fields start null and stay null until their setter runs, so the getters can return
     * null.
     */
    private String configurationDirectory;
    private String directoryName;
    private String uRL;
    private Logger logger = getLogger();

    public synchronized void setConfigurationDirectory(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemSettingInstrumImpl", "setConfigurationDirectory", value);
        enteringSetChecking(value);
        // The attribute name is the field name with a capital first letter. The field keeps
        // updateAttribute's result, not the raw argument.
        configurationDirectory = (String) updateAttribute("ConfigurationDirectory", configurationDirectory, value);
    }

    public synchronized void setDirectoryName(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemSettingInstrumImpl", "setDirectoryName", value);
        enteringSetChecking(value);
        directoryName = (String) updateAttribute("DirectoryName", directoryName, value);
    }

    public synchronized void setURL(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemSettingInstrumImpl", "setURL", value);
        enteringSetChecking(value);
        uRL = (String) updateAttribute("URL", uRL, value);
    }

    public synchronized String getConfigurationDirectory() throws MfManagedElementInstrumException {
        return configurationDirectory;
    }

    public synchronized String getDirectoryName() throws MfManagedElementInstrumException {
        return directoryName;
    }

    public synchronized String getURL() throws MfManagedElementInstrumException {
        return uRL;
    }
}
