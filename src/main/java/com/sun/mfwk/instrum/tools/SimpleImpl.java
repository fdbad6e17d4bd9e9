/*
 * Command-line entry that hands an interface name, a target package and an output folder to
 * ImplGen, which generates the source. It also holds helpers that scan the class path for
 * interfaces in a given package. Both directories and archive files are scanned. Each candidate
 * class is loaded, and only interfaces whose package name matches exactly are kept.
 */
package com.sun.mfwk.instrum.tools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Simple MbImpl code generator.
 */
public class SimpleImpl {

    /**
     * @param args[0]          Full MXBean interface name
     * @param args[1]          Name of the package to deploy generated sources
     * @param args[2]          File system path of where to deploy generated source /
     * code
     */
    public static void main(String[] args) {
        Properties props = null;

        // With fewer than three arguments it prints usage and exits with status 0, before any
        // generation starts.
        if (args.length < 3) {
            System.err.println("arguments needed:");
            System.err.println("  - interface name from which the generation shall occur, (ex )");
            System.err.println("  - the destination package name (ex )");
			System.err.println("  - the path of the generated code (ex )");
            System.exit(0);
        }

        System.out.println("Generating interface and implementation for " + args[0]);
        System.out.println("Destination package name =  " + args[1]);
        System.out.println("Path of the generated code =  " + args[2] + "\n");
	

   		// All of ImplGen's fields are set before generateImplementation is called; the fixed
   		// version, author and date strings are passed to it as they stand.
   		ImplGen implGen = new ImplGen();
        
        implGen.version    = "2.0";
        implGen.author     = "Java ES MF";
        implGen.date       = "May 2005";

 		implGen.fullInterfaceName = args[0];

        implGen.packageName             =  args[1];
        implGen.genSrcFolder             = args[2];

        implGen.generateImplementation();
    }

    private static String getProperty(String base, String key,
                                      Properties props) {
        // The key looked up is base and key joined directly, so base "x." with key "name" reads
        // "x.name"; the result, which may be null, is printed.
        String result = props.getProperty(base + key);
        System.out.println("key " + key + " = " + result);
        return result;
    }

    private static String[] stringToArray(String stringItems) {
        // StringTokenizer drops empty items and keeps spaces, so "a,,b" gives {"a","b"} and "a, b"
        // gives {"a"," b"}.
        StringTokenizer strtok = new StringTokenizer(stringItems, ",");
        List listItems = new LinkedList();

        while (strtok.hasMoreElements()) {
            String item = strtok.nextToken();
            listItems.add(item);
        }

        // Passing an empty String array makes toArray return a new String[] sized to the list.
        String[] finalarray = {};
        return (String[])listItems.toArray(finalarray);

    }

    public static ArrayList findInterfacesIn(String pkgName) {
        String cp = System.getProperty("java.class.path");
        // Class-path entries are handled in order. Entries missing on disk are skipped,
        // directories are walked, and any other file is read as a zip archive.
        StringTokenizer strtok = new StringTokenizer(cp, File.pathSeparator);
        ArrayList al = new ArrayList();
        while (strtok.hasMoreTokens()) {
            File f = new File((String)strtok.nextToken());
            if (!f.exists()) {
                continue;
            }
            if (f.isDirectory()) {
                // The same list is passed through every call, so results from all entries build up
                // in class-path order.
                al = findImplementationOfInDirectory(al, pkgName, f);
            } else {
                al = findImplementationOfInJar(al, pkgName, f);
            }
        }

        return al;
    }

    /** 
     * Looks recursively in the given directory for interfaces belonging to
     * the given package.
     */
    private static ArrayList findImplementationOfInDirectory(ArrayList al, String pkgName, File dir) {
        File f = null;
        String fullClassName = null;
        String[] kids = dir.list();
        for (int kidLen = 0; kidLen < kids.length; ++kidLen) {
            f =
                    new File(dir.getPath() + File.separator + kids[kidLen]);
            // Subdirectories are walked depth-first, before later siblings in the listing.
            if (f.isDirectory()) {
                al = findImplementationOfInDirectory(al, pkgName, f);
            } else {
                // The directory path, with separators turned into dots, must end with the package
                // name; for example "build/com/x/api" becomes "build.com.x.api", which matches
                // "com.x.api".
                if (!kids[kidLen].endsWith(".class") ||
                    !dir.getPath().replace(File.separatorChar, '.').endsWith(pkgName)) {
                    continue;
                }
                // The class name is the package plus the file name without ".class", so
                // "Foo.class" in that folder gives "com.x.api.Foo".
                fullClassName =
                        pkgName + "." + kids[kidLen].substring(0, kids[kidLen].lastIndexOf('.')).replace('/',
                                                                                          '.');
                Class cl;
                try {
                    // Class.forName loads and initializes the class; any Throwable, including
                    // linkage errors, just skips the file.
                    cl = Class.forName(fullClassName);
                } catch (Throwable _th) {
                    continue;
                }
                // Only interfaces are kept, and only when the loaded class's package name is
                // exactly pkgName.
                if (cl.isInterface() &&
                    cl.getPackage().getName().equals(pkgName)) {
                    al.add(fullClassName);
                }
            }
        }
        return al;
    }

    /** 
     * Looks in the given jar file (only those whose name starts with "oss")
     * for interfaces belonging to the given package.
     */
    private static ArrayList findImplementationOfInJar(ArrayList al, String pkgName, File jarf) {
        Class cl = null;
        String fullClassName = null;
        ZipInputStream zis = null;
        ZipEntry zipentry = null;

        // Only archives whose file name starts with "oss" are read; for any other file the list is
        // returned unchanged.
        if (!jarf.getName().startsWith("oss")) {
            return al;
        }

        try {
            zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(jarf)));
            while ((zipentry = zis.getNextEntry()) != null) {
                // Directory entries and non-class files are skipped; an entry name such as
                // "com/x/api/Foo.class" becomes "com.x.api.Foo".
                if (!zipentry.isDirectory() &&
                    zipentry.getName().charAt(zipentry.getName().length() - 1) !=
                    '/' && zipentry.getName().endsWith(".class")) {
                    fullClassName =
                            zipentry.getName().substring(0, zipentry.getName().lastIndexOf('.')).replace('/',
                                                                                                          '.');
                    try {
                        cl = Class.forName(fullClassName);
                    } catch (Throwable _th) {
                        continue;
                    }

                    if (cl.isInterface() &&
                        cl.getPackage().getName().equals(pkgName)) {
                        System.out.println("++> found impl " +
                                           fullClassName);
                        al.add(fullClassName);
                    }

                }
                // Each entry is closed before the next getNextEntry call.
                zis.closeEntry();
            }
        } catch (Throwable _th) {
            // A read error ends the scan of this archive, but names already added stay in the
            // list.
            _th.printStackTrace();
        } finally {
            // The stream is closed on every path, including after an error.
            if (zis != null) {
                try {
                    zis.close();
                } catch (Throwable _th) {
                    _th.printStackTrace();
                }
            }
        }

        return al;
    }


}
