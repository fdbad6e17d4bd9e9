/*
 * Stand-in for the host of the old javadoc doclet API: a JDK 17 doclet (jdk.javadoc.doclet) that
 * runs a doclet written for com.sun.javadoc. It loads the old doclet named by -legacydoclet, accepts
 * its -tag option with as many arguments as the old doclet's optionLength asks, wraps the
 * documented elements as RootDoc/ClassDoc/MethodDoc/FieldDoc/Type and calls the old doclet's
 * static start(RootDoc). Comments are read raw from the sources, as the old API did.
 *
 *   javadoc -docletpath target/classes -doclet com.sun.javadoc.DocletAdapter
 *           -legacydoclet com.sun.mfwk.instrum.tools.GenInstrumDoclet -tag pkg dir Foo.java
 */
package com.sun.javadoc;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.ElementFilter;

import jdk.javadoc.doclet.Doclet;
import jdk.javadoc.doclet.DocletEnvironment;
import jdk.javadoc.doclet.Reporter;

public class DocletAdapter implements Doclet {

    private Class legacy = null;
    private List options = new ArrayList();
    private DocletEnvironment env = null;

    public void init(Locale locale, Reporter reporter) {
    }

    public String getName() {
        return "DocletAdapter";
    }

    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latest();
    }

    /**
     * Only -legacydoclet and -tag are declared, so javadoc rejects any other option of the old
     * doclet. The old javadoc tool instead asked the doclet's optionLength about each option it
     * did not know itself, and passed every option it accepted on through options().
     */
    public Set<? extends Option> getSupportedOptions() {
        Set set = new HashSet();
        set.add(new Opt("-legacydoclet"));
        set.add(new Opt("-tag"));
        return set;
    }

    /**
     * Calls the old doclet's start(RootDoc) on the included classes, sorted by name.
     */
    public boolean run(DocletEnvironment env) {
        this.env = env;
        List types = new ArrayList(ElementFilter.typesIn(env.getIncludedElements()));
        types.sort(Comparator.comparing(t -> ((TypeElement) t).getQualifiedName().toString()));
        final ClassDoc[] classes = new ClassDoc[types.size()];
        for (int i = 0; i < classes.length; i++) {
            classes[i] = new Doc((Element) types.get(i));
        }
        final String[][] opts = (String[][]) options.toArray(new String[0][]);
        RootDoc root = new RootDoc() {
            public String[][] options() { return opts; }
            public ClassDoc[] classes() { return classes; }
        };
        if (legacy == null) throw new IllegalStateException("-legacydoclet <class> is required");
        try {
            // Only start(RootDoc) is called here. The old tool first called the doclet's static
            // validOptions, where the doclet had one, and ended the run when it returned false;
            // that check is never made here.
            return ((Boolean) legacy.getMethod("start", RootDoc.class).invoke(null, root)).booleanValue();
        } catch (InvocationTargetException e) {
            throw new RuntimeException(legacy.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(legacy.getName() + " has no start(RootDoc)", e);
        }
    }

    /**
     * An option of the old doclet. -legacydoclet names its class; -tag takes the number of
     * arguments its optionLength gives, less the option itself.
     */
    private class Opt implements Option {
        private final String name;

        Opt(String name) {
            this.name = name;
        }

        public int getArgumentCount() {
            if (name.equals("-legacydoclet")) return 1;
            try {
                return ((Integer) legacy.getMethod("optionLength", String.class).invoke(null, name)).intValue() - 1;
            } catch (Exception e) {
                throw new IllegalStateException("-legacydoclet must come before " + name, e);
            }
        }

        public String getDescription() {
            return name.equals("-legacydoclet") ? "class of the old doclet to run" : "option of the old doclet";
        }

        public Kind getKind() {
            return Kind.STANDARD;
        }

        public List<String> getNames() {
            return Arrays.asList(name);
        }

        public String getParameters() {
            return name.equals("-legacydoclet") ? "<class>" : "<args>";
        }

        public boolean process(String option, List<String> arguments) {
            if (name.equals("-legacydoclet")) {
                try {
                    legacy = Class.forName(arguments.get(0));
                } catch (ClassNotFoundException e) {
                    return false;
                }
                return true;
            }
            List all = new ArrayList();
            all.add(option);
            all.addAll(arguments);
            options.add(all.toArray(new String[0]));
            return true;
        }
    }

    /**
     * A class, method, field or package of the run, and its raw comment.
     */
    private class Doc implements ClassDoc, MethodDoc, FieldDoc, PackageDoc, Parameter {
        private final Element e;

        Doc(Element e) {
            this.e = e;
        }

        public String name() {
            if (e instanceof PackageElement) return ((PackageElement) e).getQualifiedName().toString();
            return e.getSimpleName().toString();
        }

        public String qualifiedName() {
            if (e instanceof TypeElement) return ((TypeElement) e).getQualifiedName().toString();
            return new Doc(e.getEnclosingElement()).qualifiedName() + "." + name();
        }

        public PackageDoc containingPackage() {
            return new Doc(env.getElementUtils().getPackageOf(e));
        }

        /**
         * Splits the raw comment in lines; a line that starts with '@' opens a block tag, which
         * runs to the next one. Index 0 holds the main text; then tag name and text alternate.
         */
        private List parts() {
            String comment = env.getElementUtils().getDocComment(e);
            List parts = new ArrayList();
            StringBuffer text = new StringBuffer();
            if (comment != null) {
                for (String line : comment.split("\n")) {
                    String trimmed = line.trim();
                    if (trimmed.startsWith("@")) {
                        parts.add(text.toString().trim());
                        String[] nameAndText = trimmed.split("\\s", 2);
                        parts.add(nameAndText[0]);
                        text = new StringBuffer(nameAndText.length > 1 ? nameAndText[1] : "");
                    } else {
                        text.append("\n").append(line);
                    }
                }
            }
            parts.add(text.toString().trim());
            return parts;
        }

        public Tag[] tags(String tagName) {
            List parts = parts();
            List tags = new ArrayList();
            for (int i = 1; i < parts.size(); i += 2) {
                final String text = (String) parts.get(i + 1);
                if (parts.get(i).equals(tagName)) tags.add((Tag) () -> text);
            }
            return (Tag[]) tags.toArray(new Tag[0]);
        }

        public String commentText() {
            return (String) parts().get(0);
        }

        public ClassDoc[] interfaces() {
            List list = new ArrayList();
            for (TypeMirror t : ((TypeElement) e).getInterfaces()) {
                list.add(new Doc(((DeclaredType) t).asElement()));
            }
            return (ClassDoc[]) list.toArray(new ClassDoc[0]);
        }

        public MethodDoc[] methods() {
            return (MethodDoc[]) included(ElementFilter.methodsIn(e.getEnclosedElements())).toArray(new MethodDoc[0]);
        }

        public FieldDoc[] fields() {
            return (FieldDoc[]) included(ElementFilter.fieldsIn(e.getEnclosedElements())).toArray(new FieldDoc[0]);
        }

        private List included(List<? extends Element> elements) {
            List list = new ArrayList();
            for (Element member : elements) {
                if (env.isIncluded(member)) list.add(new Doc(member));
            }
            return list;
        }

        public Parameter[] parameters() {
            List list = new ArrayList();
            for (Element p : ((ExecutableElement) e).getParameters()) {
                list.add(new Doc(p));
            }
            return (Parameter[]) list.toArray(new Parameter[0]);
        }

        public Type returnType() {
            return new TypeDoc(((ExecutableElement) e).getReturnType());
        }

        /** As the old API: the method with its parameter types, e.g. "com.x.Foo.getBar()". */
        public String toString() {
            return e instanceof ExecutableElement ? new Doc(e.getEnclosingElement()).qualifiedName() + "." + e : qualifiedName();
        }
    }

    private class TypeDoc implements Type {
        private final TypeMirror type;

        TypeDoc(TypeMirror type) {
            this.type = type;
        }

        private TypeMirror element() {
            TypeMirror t = type;
            while (t.getKind() == TypeKind.ARRAY) t = ((ArrayType) t).getComponentType();
            return t;
        }

        public String qualifiedTypeName() {
            TypeMirror t = element();
            if (t.getKind() == TypeKind.DECLARED) return ((TypeElement) ((DeclaredType) t).asElement()).getQualifiedName().toString();
            return t.toString();
        }

        public String dimension() {
            String dim = "";
            for (TypeMirror t = type; t.getKind() == TypeKind.ARRAY; t = ((ArrayType) t).getComponentType()) dim += "[]";
            return dim;
        }

        public ClassDoc asClassDoc() {
            TypeMirror t = element();
            return t.getKind() == TypeKind.DECLARED ? new Doc(((DeclaredType) t).asElement()) : null;
        }

        public String toString() {
            return qualifiedTypeName() + dimension();
        }
    }
}
