/*
 * Stand-in for the old javadoc doclet API (com.sun.javadoc), which JDK 17 no longer has. Only the
 * members the project's doclets call; DocletAdapter implements it over jdk.javadoc.doclet.
 */
package com.sun.javadoc;

/**
 * A documented class or interface.
 */
public interface ClassDoc {
    /** Simple name. */
    String name();

    String qualifiedName();

    PackageDoc containingPackage();

    /** Block tags of that name, e.g. "@version". */
    Tag[] tags(String tagName);

    /** Comment text before the block tags. */
    String commentText();

    /** Direct super interfaces. */
    ClassDoc[] interfaces();

    /** Documented methods declared here. */
    MethodDoc[] methods();

    /** Documented fields declared here. */
    FieldDoc[] fields();
}
