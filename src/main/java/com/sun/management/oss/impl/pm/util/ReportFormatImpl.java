/*
 * An immutable report format that implements both the measurement and the operational status
 * ReportFormat, so one object serves either.
 */
package com.sun.management.oss.impl.pm.util;

import java.io.Serializable;

/**
 * A report format: technology and type (0 XML, 1 ASN1, 2 ASCII, 3 BINARY).
 */
public class ReportFormatImpl implements com.sun.management.oss.pm.measurement.ReportFormat,
    com.sun.management.oss.pm.opstatus.ReportFormat, Serializable {

    private final String technology;
    private final int type;

    /**
     * The type is stored as given, with no check that it lies from 0 to 3.
     */
    public ReportFormatImpl(String technology, int type) {
        this.technology = technology;
        this.type = type;
    }

    public String getTechnology() {
        return technology;
    }

    public int getType() {
        return type;
    }
}
