/*
 * Stand-in for the old taglet interface com.sun.tools.doclets.Taglet, which JDK 17 no longer has.
 * It extends JDK 17's jdk.javadoc.doclet.Taglet, so the standard doclet loads an old taglet through
 * -taglet: the allowed locations come from the old in*() flags, and the tags reach the old
 * toString(Tag[]) with their raw text.
 */
package com.sun.tools.doclets;

import com.sun.javadoc.Tag;

import com.sun.source.doctree.DocTree;
import com.sun.source.doctree.UnknownBlockTagTree;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Element;

public interface Taglet extends jdk.javadoc.doclet.Taglet {
    boolean inField();

    boolean inConstructor();

    boolean inMethod();

    boolean inOverview();

    boolean inPackage();

    boolean inType();

    String toString(Tag tag);

    String toString(Tag[] tags);

    default Set<Location> getAllowedLocations() {
        Set<Location> set = EnumSet.noneOf(Location.class);
        if (inField()) set.add(Location.FIELD);
        if (inConstructor()) set.add(Location.CONSTRUCTOR);
        if (inMethod()) set.add(Location.METHOD);
        if (inOverview()) set.add(Location.OVERVIEW);
        if (inPackage()) set.add(Location.PACKAGE);
        if (inType()) set.add(Location.TYPE);
        return set;
    }

    default String toString(List<? extends DocTree> tags, Element element) {
        Tag[] old = new Tag[tags.size()];
        for (int i = 0; i < old.length; i++) {
            StringBuilder text = new StringBuilder();
            for (DocTree part : ((UnknownBlockTagTree) tags.get(i)).getContent()) text.append(part);
            old[i] = () -> text.toString();
        }
        return toString(old);
    }
}
