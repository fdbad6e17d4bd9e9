/*
 * Stand-in for the old javadoc doclet API (com.sun.javadoc), which JDK 17 no longer has. Only the
 * members the project's doclets call; DocletAdapter implements it over jdk.javadoc.doclet.
 */
package com.sun.javadoc;

/**
 * One javadoc run: the doclet's options and the documented classes.
 */
public interface RootDoc {
    /** Each option with its arguments, e.g. {"-tag", "a", "b"}. */
    String[][] options();

    ClassDoc[] classes();
}
