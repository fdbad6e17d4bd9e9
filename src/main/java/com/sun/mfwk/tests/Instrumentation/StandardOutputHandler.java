package com.sun.mfwk.tests.Instrumentation;

import java.util.logging.StreamHandler;

/**
 * Class StandardOutputHandler works like a StreamHandler whose output is
 * directed to stdout.
 */
public class StandardOutputHandler extends StreamHandler {

    /**
     * Creates instance which outputs to stdout
     */
    public StandardOutputHandler() {
        super();
        setOutputStream(System.out);
    }

}
