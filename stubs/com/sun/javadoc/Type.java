/*
 * Stand-in for the old javadoc doclet API (com.sun.javadoc), which JDK 17 no longer has. Only the
 * members the project's doclets call; DocletAdapter implements it over jdk.javadoc.doclet.
 */
package com.sun.javadoc;

/**
 * A type as written in a declaration. toString() gives the qualified name with its array
 * brackets, e.g. "java.lang.String[]" or "long".
 */
public interface Type {
    /** Qualified name without the brackets. */
    String qualifiedTypeName();

    /** "" for a scalar, "[]" per array level. */
    String dimension();

    /** The class of a class type or of the element of a class-type array; null for primitives. */
    ClassDoc asClassDoc();
}
