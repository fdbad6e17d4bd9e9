package com.sun.mfwk.examples.agent;

/**
 * Base of the component-product modules of the agent examples: the module of
 * com.sun.mfwk.tests.agent.MfAbstractCpModule, built from all the installed
 * product's properties.
 */
public abstract class MfAbstractCpModule extends com.sun.mfwk.tests.agent.MfAbstractCpModule {

    public MfAbstractCpModule(String moduleName, String productName, String installedLocation,
                              String supportedMIBs, String buildNumber, String patchId,
                              String revisionNumber, Long installDate, String urlConnection,
                              String discovery) {
        super(moduleName, productName, installedLocation);
        this.supportedMIBs = supportedMIBs;
        this.buildNumber = buildNumber;
        this.patchId = patchId;
        this.revisionNumber = revisionNumber;
        this.installDate = installDate.longValue();
        this.urlConnection = urlConnection;
        this.discovery = Boolean.valueOf(discovery).booleanValue();
    }
}
