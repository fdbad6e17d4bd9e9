/*
 * Finds the enum-like classes by scanning the compiled com.sun.cmm class directory. It then checks
 * each public static constant of such a class against from(int) and against a serialization round
 * trip. collect builds the candidate list and roundTrip copies an object through Java
 * serialization. The single test combines them, with minimum counts so that an empty scan cannot
 * pass.
 */
package com.sun.cmm;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Every enum-like class of the model (a class with a static from(int)) maps each code to its
 * constant and back, and a constant stays the same object after it crossed a serialization, as
 * values do when they travel over JMX.
 */
public class EnumLikeClassesTest {

    /**
     * Recurses into subdirectories, adding each directory name to the package name, and skips
     * nested classes, whose names contain $. For example, cim/Foo.class under com/sun/cmm loads
     * com.sun.cmm.cim.Foo once the six characters of .class are cut.
     */
    private static void collect(File dir, String pkg, List classes) throws Exception {
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            String name = files[i].getName();
            if (files[i].isDirectory()) {
                collect(files[i], pkg + "." + name, classes);
            } else if (name.endsWith(".class") && name.indexOf('$') < 0) {
                Class c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                try {
                    Method from = c.getMethod("from", new Class[] { int.class });
                    // Only a static from(int) that returns the class itself marks the class as
                    // enum-like; an instance method of that name does not count.
                    if (Modifier.isStatic(from.getModifiers()) && from.getReturnType() == c) {
                        classes.add(c);
                    }
                } catch (NoSuchMethodException notEnumLike) {
                    // an interface or value class of the model
                }
            }
        }
    }

    /**
     * Writes the object to a byte array and reads it back, so the result is a new object unless
     * deserialization resolves it to an existing one.
     */
    private static Object roundTrip(Object o) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(o);
        out.close();
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void codesMapToConstantsAndSurviveSerialization() throws Exception {
        // Locates the compiled model through the code source of RFC2788Association.
        File root = new File(RFC2788Association.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List classes = new ArrayList();
        collect(new File(root, "com/sun/cmm"), "com.sun.cmm", classes);
        assertTrue("enum-like classes found: " + classes.size(), classes.size() > 40);
        int constants = 0;
        for (int i = 0; i < classes.size(); i++) {
            Class c = (Class) classes.get(i);
            Method from = c.getMethod("from", new Class[] { int.class });
            Method getCode = c.getMethod("getCode", new Class[0]);
            Field[] fields = c.getFields();
            for (int j = 0; j < fields.length; j++) {
                // Only public static fields whose type is the class itself count as constants.
                if (fields[j].getType() != c || !Modifier.isStatic(fields[j].getModifiers())) {
                    continue;
                }
                Object constant = fields[j].get(null);
                String what = c.getName() + "." + fields[j].getName();
                Object code = getCode.invoke(constant, new Object[0]);
                // from(getCode()) must return the very same constant, and so must deserialization;
                // an equal copy fails assertSame.
                assertSame(what, constant, from.invoke(null, new Object[] { code }));
                assertSame(what + " after serialization", constant, roundTrip(constant));
                constants++;
            }
        }
        assertTrue(constants > 300);
    }
}
