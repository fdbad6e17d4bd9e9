/*
 * Stand-in for the old javadoc doclet API (com.sun.javadoc), which JDK 17 no longer has. Only the
 * members the project's doclets call; DocletAdapter implements it over jdk.javadoc.doclet.
 */
package com.sun.javadoc;

/**
 * A documented method.
 */
public interface MethodDoc {
    String name();

    /** Class name and method name, e.g. "com.x.Foo.getBar". */
    String qualifiedName();

    Parameter[] parameters();

    Type returnType();

    Tag[] tags(String tagName);

    String commentText();
}
