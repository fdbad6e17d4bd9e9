/*
 * A javadoc doclet that scans no-argument get/is methods and reads the @mfwk.console tags on them.
 * Each tag's text is parsed as properties, and one of three outputs is printed to stdout, chosen
 * by the -tag option. UIname prints a properties file that maps attribute names to UI names.
 * HLPtext prints a sorted DocBook table of help text, optionally limited to a range of initial
 * letters. DisplayType prints Java source for a SpecialAttributeMap class that marks TimeInterval
 * attributes. javadoc calls optionLength, then start. start fills the static fields tagToCheck,
 * initialLetter and finalLetter, which writeContents then reads, so writeContents depends on start
 * running first. Warnings and errors go to stderr.
 */
package com.sun.mfwk.console.tools;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.Parameter;
import com.sun.javadoc.RootDoc;
import com.sun.javadoc.Tag;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

public class GenResourceFileDoclet {
    /**
     * Each getter's tags with this name are read, and each tag's text is loaded as a set of
     * key=value properties.
     */
    public static final String MFWK_TAG = "@mfwk.console";

    private static final boolean GENERATE_HTML = false;
    public static final String UINAME = "UIname";
    public static final String HLPTEXT = "HLPtext";
    public static final String DISPLAY_TYPE = "DisplayType";
    public static final String NEEDS_MORE_WORK = "NeedsMoreWork";
    /**
     * Only this DisplayType value produces a line in the generated map; any other value is skipped
     * without a warning or a count.
     */
    public static final String TIMEINTERVAL = "TimeInterval";
    
    public static final String INSTRUM_EXCEPT = "com.sun.mfwk.instrum.me.MfManagedElementInstrumException";
    
    /**
     * Set by start from the -tag option and reduced to plain HLPtext when a letter range is given;
     * writeContents branches on it throughout.
     */
    static String tagToCheck = null;
    
    /**
     * Filled only in HLPtext mode; it is sorted and printed after all classes have been scanned.
     */
    ArrayList listToDisplay = new ArrayList();
    
    /**
     * Lowercase lower bound for HLPtext rows; null means no lower limit.
     */
    static String initialLetter = null;
    /**
     * Holds the letter after the requested last letter, used as an upper bound; null means no
     * upper limit.
     */
    static String finalLetter = null;

    
    private static void usage() {
        System.err.println("Allowed params are: -UIname or -HLPtext or -DisplayType");
    }

    /**
     * Check for doclets added options here.  The token "-tag" takes one argument.
     */

    public static int optionLength(String param) {
        // javadoc asks about each option it sees; 2 tells it -tag consumes the following token as
        // its argument, and 0 marks any other option as not recognized by this doclet.
        if(param.equals("-tag")) {
            return 2;
        }
        return 0;
    }

    /**
     * Entry point called by javadoc; returning false for a missing or unknown tag makes the
     * javadoc run fail.
     */
    public static boolean start(RootDoc root) {
        // find out which tag should be listed 
        String options[][] = root.options();
        // Only the first -tag option counts, because of the break.
        for(int i=0;i<options.length;i++) {
            if(options[i][0].equals("-tag")) {
                tagToCheck = options[i][1];
                break;
            }
        }

        if(tagToCheck == null) {
            System.err.println("No tag specified");
            usage();			
            return false;
        }
        
        // A tag of the form HLPtext<from>-<to> restricts the help output
        // to UI names within the letter range <from>..<to>.
        if (! tagToCheck.equals(HLPTEXT) &&
        	tagToCheck.startsWith(HLPTEXT)) {
        	// Worked example: "-tag HLPtextA-M" leaves "A-M" after removing the prefix, split
        	// gives ["A","M"], so initialLetter becomes "a" and finalLetter becomes "n".
        	String actualTagList = tagToCheck;
        	actualTagList = actualTagList.replaceFirst(HLPTEXT, "");
        	String[] fields = actualTagList.split("-");
        	// A missing or extra dash ends the whole JVM with status 1 instead of returning false
        	// to javadoc.
        	if (fields.length != 2) {
                System.err.println("ERROR: Cannot parse tag : " + tagToCheck);
                System.exit(1);
        	}
        	// Only the first character of each bound is used ("apple-mango" acts like "a-m"); an
        	// empty bound such as in "HLPtext-m" makes substring throw.
        	initialLetter = fields[0].substring(0, 1).toLowerCase();
        	finalLetter = fields[1].substring(0, 1).toLowerCase();
        	// The final letter is moved one letter on because filtering keeps names that compare
        	// at or below the bound. With "m" turned into "n", "mango" is kept, while "nut"
        	// compares above "n" and is dropped. A final "z" clears the upper limit, and a
        	// non-letter is kept unchanged.
        	if (finalLetter.equals("z"))
        		finalLetter = null;
        	else
        	if (finalLetter.equals("a"))
        		finalLetter = "b";
        	else
        	if (finalLetter.equals("b"))
        		finalLetter = "c";
        	else
        	if (finalLetter.equals("c"))
        		finalLetter = "d";
        	else
        	if (finalLetter.equals("d"))
        		finalLetter = "e";
        	else
        	if (finalLetter.equals("e"))
        		finalLetter = "f";
        	else
        	if (finalLetter.equals("f"))
        		finalLetter = "g";
        	else
        	if (finalLetter.equals("g"))
        		finalLetter = "h";
        	else
        	if (finalLetter.equals("h"))
        		finalLetter = "i";
        	else
        	if (finalLetter.equals("i"))
        		finalLetter = "j";
        	else
        	if (finalLetter.equals("j"))
        		finalLetter = "k";
        	else
        	if (finalLetter.equals("k"))
        		finalLetter = "l";
        	else
        	if (finalLetter.equals("l"))
        		finalLetter = "m";
        	else
        	if (finalLetter.equals("m"))
        		finalLetter = "n";
        	else
        	if (finalLetter.equals("n"))
        		finalLetter = "o";
        	else
        	if (finalLetter.equals("o"))
        		finalLetter = "p";
        	else
        	if (finalLetter.equals("p"))
        		finalLetter = "q";
        	else
        	if (finalLetter.equals("q"))
        		finalLetter = "r";
        	else
        	if (finalLetter.equals("r"))
        		finalLetter = "s";
        	else
        	if (finalLetter.equals("s"))
        		finalLetter = "t";
        	else
        	if (finalLetter.equals("t"))
        		finalLetter = "u";
        	else
        	if (finalLetter.equals("u"))
        		finalLetter = "v";
        	else
        	if (finalLetter.equals("v"))
        		finalLetter = "w";
        	else
        	if (finalLetter.equals("w"))
        		finalLetter = "x";
        	else
        	if (finalLetter.equals("x"))
        		finalLetter = "y";
        	else
        	if (finalLetter.equals("y"))
        		finalLetter = "z";
        		
        	// After the range is stored, the tag becomes plain HLPtext, so it passes the check
        	// below and selects the help-table branch in writeContents.
        	tagToCheck = HLPTEXT;
        }

        if (! tagToCheck.equals(UINAME) &&
        	! tagToCheck.equals(HLPTEXT) &&
        	! tagToCheck.equals(DISPLAY_TYPE)) {
        	System.err.println("Warning: Unknown tag specified : " + tagToCheck);
            usage();
            return false;
        }
        
        // An instance is needed because listToDisplay and the inner class Elem belong to the
        // object, not the class.
        GenResourceFileDoclet rfd = new GenResourceFileDoclet();
		rfd.writeContents(root.classes());
		System.out.println("");
        return true;
    }

    /**
     * Prints a header for the chosen mode, walks every method of every class, then prints a
     * mode-specific footer. propsCounter counts tagged getters, while needsMoreWorkCounter counts
     * tags. attrCounter counts emitted entries. classCounter counts classes with at least one
     * emitted entry.
     */
    private void writeContents(ClassDoc[] classes) {
        int attrCounter=0, propsCounter=0;
        int classCounter=0;
        int untaggedAttrCounter=0;
        int noPropertyInTagCounter=0;
        int needsMoreWorkCounter=0;
        if (tagToCheck.equals(UINAME)) {
	        System.out.println("# File generated on " + 
	                new Date());
	        System.out.println("");
        }        
        // Opens a three-column DocBook table with 40/20/40 widths; the body rows come only after
        // sorting at the end.
        if (tagToCheck.equals(HLPTEXT)) {
        	System.out.println(" <informaltable frame=\"all\">");
        	System.out.println("  <tgroup cols=\"3\" colsep=\"1\" rowsep=\"1\">");
        	System.out.println("    <colspec colwidth=\"40*\"/>");
        	System.out.println("    <colspec colwidth=\"20*\"/>");
        	System.out.println("    <colspec colwidth=\"40*\"/>");
        	System.out.println("    <thead>");
        	System.out.println("      <row>");
        	System.out.println("        <entry>");
        	System.out.println("          <para>Attribute Name</para>");
        	System.out.println("        </entry>");
        	System.out.println("        <entry>");
        	System.out.println("          <para>Technical Name</para>");
        	System.out.println("        </entry>");
        	System.out.println("        <entry>");
        	System.out.println("          <para>Notes</para>");
        	System.out.println("        </entry>");
        	System.out.println("      </row>");
        	System.out.println("    </thead>");
        	System.out.println("    <tbody>");
        }
        
        // Opens a class and a method whose body is filled with hm.put lines; the footer closes
        // both, so the two halves must stay in step.
        if (tagToCheck.equals(DISPLAY_TYPE)) {
        	System.out.println("/*");
        	System.out.println(" *");
        	System.out.println(" * This code was automatically generated on " + new Date());
        	System.out.println(" * IT IS PROBABLY A BAD IDEA TO MANUALLY EDIT IT !");
        	System.out.println(" *");
        	System.out.println(" */");
        	System.out.println("package com.sun.mfwk.console.clientApi;");
        	System.out.println("");
        	System.out.println("import java.util.Map;");
        	System.out.println("import java.util.HashMap;");
        	System.out.println("");
        	System.out.println("public class SpecialAttributeMap {");
        	System.out.println("    public static java.util.Map getSpecialAttributes() {");
        	System.out.println("        HashMap hm = new HashMap();");
        }

        for(int i=0;i<classes.length;i++) {
 	 	   MethodDoc[] allMethods = classes[i].methods();
 	 	   // Stays true until the first entry is emitted for this class, which drives the
 	 	   // per-class banner and classCounter.
 	 	   boolean assertNoGetAttribute = true;
	       for(int j=0;j<allMethods.length;j++) {
        		boolean isAttribute=false;
        		MethodDoc method = allMethods[j];
        		// Non-null only for get/is methods without parameters, for example "StartTime"
        		// from getStartTime.
        		String attributeName=checkGetter(method);
        		if(attributeName!=null) {
        			isAttribute=true;
       		 	}
        		if(isAttribute) {
        			// A method may carry several such tags; each one is handled on its own, so one
        			// getter can yield several entries.
        			Tag[] tags = method.tags(MFWK_TAG);
        			if(tags.length==0) {
	        			System.err.println("WARNING : "+method.qualifiedName() + " has not been tagged with "+MFWK_TAG);
	        			untaggedAttrCounter+=1;
        			} else {
        				propsCounter+=1;
        				for(int k=0;k<tags.length;k++) {
        					String propertyString = tags[k].text();
        					Properties props = new Properties();
        					try {
        						// If loading fails, the stack trace is printed and processing goes
        						// on with whatever props holds.
        						props.load(new StringReader(propertyString));
        					} catch (Exception e) {
        						e.printStackTrace();
        					}
        					Enumeration enuProps = props.propertyNames();
        					while(enuProps.hasMoreElements()) {
        						String pName = (String) enuProps.nextElement();
        						// Unknown keys are only reported; the remaining keys of the tag
        						// are still used.
        						if(	!pName.equals(UINAME) && 
        							!pName.equals(HLPTEXT) &&
        							!pName.equals(NEEDS_MORE_WORK) &&
        							!pName.equals(DISPLAY_TYPE)										
        							) {
        							System.err.println("#### ERROR : in " +method.qualifiedName() + " : "+ pName +" is an invalid property !");
        						}
        					}
        					// Counted once per tag, not once per method.
        					if(props.getProperty(NEEDS_MORE_WORK)!=null) {
        						// If tag contains a NeedsMoreWork property
        						needsMoreWorkCounter+=1;
        					} 
        					if(tagToCheck.equals(UINAME)) {
        						String uiName = props.getProperty(UINAME);
	        					if(uiName==null) {
	        						String errStr = method.qualifiedName() + " doesn't have a " + UINAME + " property";
		        					noPropertyInTagCounter+=1;
		        					System.err.println("WARNING : "+errStr);
	        					} else {
	        						// An empty UIname falls back to the attribute name, so
	        						// "UIname=" on getStartTime prints "StartTime=StartTime".
	        						if(uiName.equals("")) {
	        							uiName = attributeName;
	        						}
			        				if(assertNoGetAttribute) {
			        					System.out.println("");
			        					String txt = classes[i].qualifiedName();
			        					for(int ii=0;ii<txt.length()+4;ii++)
			        						System.out.print("#");
			        					System.out.println("");
			        					System.out.println("# " + txt + " #");
			        					for(int ii=0;ii<txt.length()+4;ii++)
			        						System.out.print("#");
			        					System.out.println("");
			        					classCounter+=1;
			        					assertNoGetAttribute=false;
			        				}
	        						attrCounter+=1;
				        			// One properties entry per tag, with the attribute name as key
				        			// and the UI name as value.
				        			System.out.println(attributeName + "=" +uiName );
	        					}
	        				} else if(tagToCheck.equals(HLPTEXT)) {
	        					String uiName = props.getProperty(UINAME);
	        					if(uiName==null) {
	        						String errStr = method.qualifiedName() + " doesn't have a " + UINAME + " property";
		        					noPropertyInTagCounter+=1;
		        					System.err.println("WARNING : "+errStr);
	        					} else if (!uiName.equals("")) {
	        						String hlpText = props.getProperty(HLPTEXT);
	        						if(hlpText==null) {
	        							String errStr = method.qualifiedName() + " doesn't have a " + HLPTEXT + " property";
	        							noPropertyInTagCounter+=1;        							
	        							System.err.println("WARNING : "+errStr);        							
	        						} else {
			        					if(assertNoGetAttribute) {
			        						classCounter+=1;
			        	 	 	 	 	 	assertNoGetAttribute=false;
			        					}
				        				// Output is deferred so that rows can be sorted by UI name
				        				// across all classes.
				        				Elem elem = new Elem(uiName, attributeName, hlpText);
				        				listToDisplay.add(elem);
				        				attrCounter+=1;
	        						}
	        					}
	        				} else if (tagToCheck.equals(DISPLAY_TYPE)) {
	        					String displayType = props.getProperty(DISPLAY_TYPE);
	        					if(displayType==null) {
	        						String errStr = method.qualifiedName() + " doesn't have a " + DISPLAY_TYPE + " property";
		        					noPropertyInTagCounter+=1;
		        					System.err.println("WARNING : "+errStr);
	        					} else if (displayType.equals(TIMEINTERVAL)) {
			        				if(assertNoGetAttribute) {
			        					classCounter+=1;
			        					assertNoGetAttribute=false;
			        				}
			        				System.out.println("        // " + classes[i].qualifiedName());
			        				// The attribute name becomes the map key, and the value refers
			        				// to the ClientApiMBean constant as written in the generated
			        				// source.
			        				System.out.println("        hm.put(\"" + attributeName +"\", ClientApiMBean.FORMAT_TIMEINTERVAL);");
	        						attrCounter+=1;
	        					}
	        				}
        				} // end for
        			} // end else
        		} // end if
        	} // end for j
        } // end for i
        
        if(tagToCheck.equals(UINAME)) {
	        System.out.println("\n# "+ attrCounter + " attributes in this file.");
	        System.out.println("# "+ propsCounter + " attributes processed.");
	        System.out.println("# "+ classCounter + " classes in this file.");
	        System.out.println("# "+ noPropertyInTagCounter + " attributes with no " + UINAME + " property in " + MFWK_TAG + " tag.");
	        System.out.println("# "+ untaggedAttrCounter + " attributes with no " + MFWK_TAG + " tag.");
	        System.out.println("# "+ needsMoreWorkCounter + " attributes that need more work.");
        } else if (tagToCheck.equals(HLPTEXT)) {
        	// Sorting uses Elem.compareTo, which is case-sensitive, while the letter filter below
        	// ignores case, so uppercase names sort before lowercase ones.
        	Collections.sort(listToDisplay);
        	Iterator it = listToDisplay.listIterator();
        	while(it.hasNext()) {
        		Elem elem = (Elem) it.next();
        		
        		// manage initial and final letters
        		if (initialLetter != null) {
        			// With initialLetter "c", "Bar" compares below "c" and is skipped, while "cat"
        			// is kept.
        			if (elem.UIname.compareToIgnoreCase(initialLetter) < 0)
        				continue;
        		}
        		if (finalLetter != null) {
        			// With finalLetter "n", "mango" is kept, "nut" is skipped, and a name that is
        			// exactly "n" is kept.
        			if (elem.UIname.compareToIgnoreCase(finalLetter) > 0)
        				continue;
        		}
        		
        		// "&" is replaced first so that the entities added by the later replacements are
        		// not escaped again; "a<b&c" becomes "a&lt;b&amp;c".
        		String uiName  = elem.UIname.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
        		String attName = elem.attribute.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
        		String hlpText = elem.HLPtext.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
        		System.out.println("      <row>");
        		System.out.println("        <entry>");
        		System.out.println("          <para>" + uiName + "</para>");
        		System.out.println("        </entry>");
        		System.out.println("        <entry>");
        		System.out.println("          <para>" + attName + "</para>");
        		System.out.println("        </entry>");
        		System.out.println("        <entry>");
        		System.out.println("          <para>" + hlpText + "</para>");
        		System.out.println("        </entry>");
        		System.out.println("      </row>");
        	}
        	System.out.println("    </tbody>");
        	System.out.println("  </tgroup>");
        	System.out.println("</informaltable>");
        } else if (tagToCheck.equals(DISPLAY_TYPE)) {
	        // Closes the method and the class opened in the DisplayType header.
	        System.out.println("        return hm;");
	        System.out.println("    }");
	        System.out.println("}");
	        
	        // The statistics are written as a block comment after the class, so the generated file
	        // still compiles.
	        System.out.println("\n/*");
	        System.out.println(" * Some statistics about this code generation :\n");
	        System.out.println(" * "+ classCounter + " classes in this file.");
	        System.out.println(" * "+ propsCounter + " attributes processed.");
	        System.out.println(" * "+ attrCounter + " attributes included for this file.");
	        System.out.println(" * "+ untaggedAttrCounter + " attributes with no " + MFWK_TAG + " tag.");
	        System.out.println(" * "+ noPropertyInTagCounter + " attributes with no " + DISPLAY_TYPE + " property in " + MFWK_TAG + " tag.");
	        System.out.println(" * "+ needsMoreWorkCounter + " attributes that need more work.");
	        System.out.println(" */\n");
        }
    }

    /**
     * Matches by name prefix only, ignoring case boundaries and the return type. "getFoo" gives
     * "Foo", "isolate" gives "olate", and "get" alone gives an empty string.
     */
    private String checkGetter(MethodDoc method) {
        String propertyName=null;
        Parameter[] methodParams = method.parameters();
        String methodName = method.name();

        if (methodParams.length==0) {
            if (methodName.startsWith("get") || methodName.startsWith("is") ) 
            {
                if (methodName.startsWith("get")) {
                    propertyName=methodName.substring(3,methodName.length());
                } else if (methodName.startsWith("is")) {
                    propertyName=methodName.substring(2,methodName.length());
                } 
            } 
        }   
        return propertyName;
    }
    
    /**
     * One help-table row; ordering compares UI names case-sensitively, and only non-null,
     * non-empty UI names are ever stored.
     */
    private class Elem implements Comparable {
    	public String UIname;
    	public String attribute;
    	public String HLPtext;
    	public int compareTo(Object element){
    		return this.UIname.compareTo(((Elem)element).UIname);
    	}
    	public Elem(String UIname, String attribute, String HLPtext) {
    		this.UIname = UIname;
    		this.attribute = attribute;
    		this.HLPtext = HLPtext;
    	}
    }

}
