/*
 * Stand-in for the old javadoc doclet API (com.sun.javadoc), which JDK 17 no longer has. Only the
 * members the project's doclets call; DocletAdapter implements it over jdk.javadoc.doclet.
 */
package com.sun.javadoc;

/**
 * A block tag of a comment.
 */
public interface Tag {
    /** Raw text after the tag name, line breaks kept, up to the next block tag. */
    String text();
}
