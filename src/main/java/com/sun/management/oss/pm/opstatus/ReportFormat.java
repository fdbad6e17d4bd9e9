package com.sun.management.oss.pm.opstatus;

/**
 * A report format: technology and type (0 XML, 1 ASN1, 2 ASCII, 3 BINARY).
 */
public interface ReportFormat {
    String getTechnology();
    int getType();
}
