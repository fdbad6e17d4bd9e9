package com.sun.mfwk;

/**
 * Base of the component-product modules that the node agent hosts. The module
 * body stands in com.sun.mfwk.tests.agent.MfAbstractCpModule; this name serves
 * as a log source.
 */
public abstract class MfAbstractCpModule {
}
