package com.sun.mfwk.cmmnative.utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filter of the /proc entries that are processes:
 *  accepts the directories whose name is a process id (digits only).
 */
public class DirFilter implements FilenameFilter {

   public boolean accept(File dir, String name) {
      if (name.length() == 0) return false;
      for (int i=0; i<name.length(); i++) {
         if (!Character.isDigit(name.charAt(i))) return false;
      }
      return new File(dir, name).isDirectory();
   }
}
