package com.sun.mfwk.cmmnative.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Internal use of C format data
 *  Generics Util methods
 */

public class Utils {

   /* ------------------------------------------------------------------------ */
   /** Returns a string array included the tokens extraction
       from the 'buffer'

    @param  string : the buffer to be split within tokens.
    @param  delimiter : several supported delimiter prioritely "SPACE" and";"
      are filtered spaces before return the tokens.
     */

   public static String[] listOfTokens(String string, String delimiter) {
      String[] tokens = null;
      String[] localTokens = null;
      try {
         StringTokenizer st = new StringTokenizer(string, delimiter);
         tokens = new String[st.countTokens()];
         int i=0;
         while (st.hasMoreTokens()) {
            tokens[i] = st.nextToken().trim();
            i++;
         }
         localTokens = new String[i];
         for (int j=0; j<localTokens.length; j++) {
            localTokens[j] = tokens[j].trim();
         }
      }

      catch (Exception e) {
         System.err.println("Problems with the following string : '"+string+"' \nThe java exception is: "+e);
      }

      return localTokens;


   }


   /* ------------------------------------------------------------------------ */
   /** Returns a string correspending to the File automatically read.

      @param folder : the rights relative folder for file manipulations.
      @param fileName : the file to be read.
     */

   public static String openFile(String folder, String fileName) {

      String localString= null;

      try {


        File file = new File(folder,fileName);
        FileReader fileReader = new FileReader(file);
        BufferedReader bufferedReader = new BufferedReader(fileReader);
        try {
            // read the whole file: /proc files report no size, so read until the end
            StringBuffer content = new StringBuffer();
            char[] buffer = new char[5000];
            for (int n; (n = bufferedReader.read(buffer)) > 0; ) {
               content.append(buffer, 0, n);
            }
            localString = content.toString();
            localString = localString.trim();
        } finally {
            bufferedReader.close();
        }
      }

      catch (IOException ioe) {
         System.err.println("The following file " + fileName + " cannot be opened." );
      }
      return localString;
   }

   /* ------------------------------------------------------------------------ */
   /** Return a long from an hexadecimal string representation      
      @param hex a hexadecimal string to be returned as a long.
     */
   public static long hex2long(String hex) {
      long result =0;
      char[] myChars = hex.toCharArray();
      for (int i=0; i< myChars.length; ++i)
         result = result*16 + Integer.parseInt(String.valueOf(myChars[i]),16);
      return result;
   }


   /* ------------------------------------------------------------------------ */
   /** Parse a string and replace quotes by spaces .
 
     @param string string to be parsed.
     */
   public static String quotes2spaces(String string) {
        int i=0;
        String another = null;
         char[] charPtr = string.toCharArray();
         for (i=0; i<charPtr.length; i++) {
            if (String.valueOf(charPtr[i]).equals("'"))
               charPtr[i] = ' ';
         }
         another = String.copyValueOf(charPtr);
         return another.trim();

   }


}
