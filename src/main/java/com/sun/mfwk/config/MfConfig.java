/*
 * Loads a properties resource once into a lazily created singleton and answers lookups in which a
 * system property of the same key wins over the loaded setting, with ${name} references expanded
 * recursively through the same lookup. Every typed getter routes through getProperty, and the
 * private int and boolean helpers parse the expanded text. The keystore password is cached on the
 * instance after an explicit set or the first successful read of its file; both paths hold the
 * instance lock.
 */
package com.sun.mfwk.config;

import com.sun.mfwk.util.log.MfLogService;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * The MF configuration: the settings of the MfConfig.properties file shipped
 * with the classes. A system property of the same name overrides a setting,
 * and a value may name another setting or system property as ${name}.
 */
public class MfConfig implements MfConfigMBean {

    /**
     * The name of this MBean
     */
    public static ObjectName objectName = null;

    static {
        try {
            // Built in a static block because the ObjectName constructor throws a checked
            // exception; if it throws, objectName stays null.
            objectName = new ObjectName("com.sun.mfwk:type=mfConfig");
        } catch (Exception e) {}
    }

    private static Logger logger = MfLogService.getLogger("MfConfig");

    private static MfConfig config = null;

    private Properties settings = new Properties();

    private char[] keystorePassword = null;

    /**
     * A missing resource makes settings.load throw, and any read error is only logged, so settings
     * stays empty and lookups fall back to system properties alone.
     */
    private MfConfig() {
        try {
            // The resource name is relative, so it is resolved next to this class in the
            // com/sun/mfwk/config package.
            InputStream is = MfConfig.class.getResourceAsStream("MfConfig.properties");
            settings.load(is);
            is.close();
        } catch (Exception e) {
            logger.warning("Cannot read MfConfig.properties: " + e);
        }
    }

    /**
     * Returns the configuration, read once.
     */
    public static synchronized MfConfig getConfig() {
        // The method is synchronized, so concurrent first calls still create a single instance.
        if (config == null) {
            config = new MfConfig();
        }
        return config;
    }

    /**
     * Returns the value of a setting, or null.
     */
    public String getProperty(String key) {
        // Checking System first lets a -Dkey=value on the command line override the file.
        String value = System.getProperty(key);
        if (value == null) {
            value = settings.getProperty(key);
        }
        if (value == null) {
            return null;
        }
        int start;
        int from = 0;
        // Example: with a="x" and b="${a}/y", getProperty("b") finds "${" at 0 and "}" at 3,
        // resolves "a" to "x" and yields "x/y". An unresolvable "${zz}" is left in place and the
        // search resumes after its "}". An unclosed "${" stops the loop. After a substitution the
        // search restarts from the same point, so substituted text that contains references is
        // expanded too.
        while ((start = value.indexOf("${", from)) >= 0) {
            int end = value.indexOf('}', start);
            String ref = (end < 0) ? null : getProperty(value.substring(start + 2, end));
            if (ref == null) {
                if (end < 0) {
                    break;
                }
                from = end + 1;
                continue;
            }
            value = value.substring(0, start) + ref + value.substring(end + 1);
        }
        return value;
    }

    /**
     * Returns the value of a setting, or the given default.
     */
    public String getProperty(String key, String defaultValue) {
        String value = getProperty(key);
        return (value == null) ? defaultValue : value;
    }

    /**
     * Returns the running value of every setting.
     */
    public Properties getProperties() {
        // Only keys present in the loaded file are listed, though each value gets system overrides
        // and expansion; keys that exist only as system properties are omitted.
        Properties p = new Properties();
        for (Enumeration e = settings.propertyNames(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            p.setProperty(key, getProperty(key));
        }
        return p;
    }

    /**
     * Tells if a setting may be shown: passwords and their files may not.
     */
    public boolean isPublic(String key) {
        // A case-sensitive substring test, so keys such as "mfwk.agent.security.keystore.passfile"
        // and "mfwk.security.trustpass" are both reported as non-public.
        return key.indexOf("pass") < 0;
    }

    /**
     * Returns the keystore password: the one set, else the first line of
     * the file named by mfwk.agent.security.keystore.passfile, or null.
     */
    public synchronized char[] getKeystorePassword() {
        // Only a non-null result is cached, so a missing or unreadable file is retried on every
        // call until a password is obtained or set.
        if (keystorePassword == null) {
            String file = getProperty("mfwk.agent.security.keystore.passfile");
            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                // Only the first line is used; an empty file gives a null line and leaves the
                // password null, while an empty first line gives an empty array.
                String line = br.readLine();
                br.close();
                if (line != null) {
                    keystorePassword = line.toCharArray();
                }
            } catch (Exception e) {
                logger.fine("Cannot read keystore password file " + file + ": " + e);
            }
        }
        return keystorePassword;
    }

    /**
     * Setting null clears the cache, so the next get reads the password file again.
     */
    public synchronized void setKeystorePassword(char[] password) {
        keystorePassword = password;
    }

    /**
     * Returns the truststore password (mfwk.security.trustpass), or null.
     */
    public char[] getTruststorePassword() {
        // Unlike the keystore password this is not cached: each call expands the setting again and
        // returns a new array.
        String pass = getProperty("mfwk.security.trustpass");
        return (pass == null) ? null : pass.toCharArray();
    }

    public String getAgentUserPrefsDir() {
        return getProperty("mfwk.agent.userprefs.dir");
    }

    public String getMasterAgentUserPrefsDir() {
        return getProperty("mfwk.masteragent.userprefs.dir");
    }

    private int getInt(String key) {
        // The setting must exist and hold an integer once trimmed; otherwise the exception from
        // trim or parseInt reaches the caller of the public getter.
        return Integer.parseInt(getProperty(key).trim());
    }

    private boolean getBoolean(String key) {
        // Boolean.valueOf is true only for "true" in any case; a null, absent or untrimmed value
        // such as " true" gives false.
        return Boolean.valueOf(getProperty(key)).booleanValue();
    }

    public String getFileVersion() {
        return getProperty("mfwk.file.version");
    }

    public String getConfDir() {
        return getProperty("mfwk.conf.dir");
    }

    public String getAgentVersion() {
        return getProperty("mfwk.agent.version");
    }

    public String getInstrumVersion() {
        return getProperty("mfwk.instrum.version");
    }

    public String getLogDir() {
        return getProperty("mfwk.log.dir");
    }

    public String getLogType() {
        return getProperty("mfwk.log.type");
    }

    public String getLogLevel() {
        return getProperty("mfwk.log.level");
    }

    public int getLogMaxSize() {
        return getInt("mfwk.log.maxsize");
    }

    public int getLogNbFiles() {
        return getInt("mfwk.log.nbfiles");
    }

    public String getLogFormat() {
        return getProperty("mfwk.log.format");
    }

    public String getLogFilter() {
        return getProperty("mfwk.log.filter");
    }

    public String getMultiCastGroup() {
        return getProperty("mfwk.multicast.group");
    }

    public int getMultiCastPort() {
        return getInt("mfwk.multicast.port");
    }

    public String getJobToolDir() {
        return getProperty("mfwk.jobtool.dir");
    }

    public String getCmsMeasurementDataPath() {
        return getProperty("mfwk.cms.measurement.datapath");
    }

    public String getCmsMeasurementReportLifetime() {
        return getProperty("mfwk.cms.measurement.lifetime");
    }

    public String getCmsMeasurementFtpUrl() {
        return getProperty("mfwk.cms.measurement.ftpurl");
    }

    public String getCmsOpStatusDataPath() {
        return getProperty("mfwk.cms.opstatus.datapath");
    }

    public String getCmsOpStatusReportLifetime() {
        return getProperty("mfwk.cms.opstatus.lifetime");
    }

    public String getCmsOpStatusFtpUrl() {
        return getProperty("mfwk.cms.opstatus.ftpurl");
    }

    public String getCmsAlarmRepository() {
        return getProperty("mfwk.cms.alarm.repository");
    }

    /**
     * Returns false when the setting is absent, because getBoolean maps null to false.
     */
    public boolean getCmsPersistenceEnabled() {
        return getBoolean("mfwk.cms.persistence.enabled");
    }

    public boolean getCmsPersistenceKeepState() {
        return getBoolean("mfwk.cms.persistence.keepstate");
    }

    public boolean getSnmpEnable() {
        return getBoolean("mfwk.snmp.enable");
    }

    public String getDirLib32() {
        return getProperty("mfwk.dir.lib32");
    }

    public String getDirLib64() {
        return getProperty("mfwk.dir.lib64");
    }

    public String getSourcePath() {
        return getProperty("mfwk.source.path");
    }

    public String getVersion() {
        return getProperty("mfwk.version");
    }
}
