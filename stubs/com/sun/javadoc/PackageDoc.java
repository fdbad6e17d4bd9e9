/*
 * Stand-in for the old javadoc doclet API (com.sun.javadoc), which JDK 17 no longer has. Only the
 * members the project's doclets call; DocletAdapter implements it over jdk.javadoc.doclet.
 */
package com.sun.javadoc;

/**
 * A package.
 */
public interface PackageDoc {
    /** Full package name. */
    String name();
}
