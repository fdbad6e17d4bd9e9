/*
 * Reads Javadoc descriptions of CIM interfaces and, for each one, writes two Java source files: an
 * instrumentation interface named after it with an Instrum suffix, and an implementation class
 * with an InstrumImpl suffix. The javadoc tool calls start, which reads the output package and
 * folder from the -tag option and hands every class to writeContents. writeContents parses each
 * getter's @mfwk.instrum tag into an InstrumTags object and makes three passes over the methods:
 * setters, then getters or statistics methods, then fields. Generated text goes into StringBuffers
 * through the add* helpers and is written out at the end. The gen* helpers read shared instance
 * fields, chiefly propName, methods and the add/substract/statistic flags, so writeContents must
 * set those before each call. Any invalid tag content ends the whole run with System.exit(1).
 */
package com.sun.mfwk.instrum.tools;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.Parameter;
import com.sun.javadoc.RootDoc;
import com.sun.javadoc.Tag;
import com.sun.javadoc.Type;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * A doclet which generates the instrumentation interface code and 
 * instrumentation implementation code from the CIM object interface.
 */
public class GenInstrumDoclet {
    /**
     * The tag looked up on classes and getters; its text is loaded as java.util.Properties, so
     * each line of the tag body is a key=value pair.
     */
    public static final String MFWK_TAG = "@mfwk.instrum";    
    /**
     * Keys allowed in a method tag. Only Exposed, AttributeType, Dependancy and DefaultValue are
     * acted on; the rest pass validation but only print a "not (yet) supported" warning. At class
     * level only AutomaticCreation is accepted.
     */
    public static final String EXPOSED = "Exposed";
    public static final String ATTRIBUTE_TYPE = "AttributeType";
    public static final String DEPENDANCY = "Dependancy";
    public static final String DEPENDANCY_ON_OTHER_OBJECT = 
      "DependancyOnOtherObject";
    public static final String DEFAULT_VALUE = "DefaultValue";
    public static final String AUTO_CREATION = "AutomaticCreation";
    public static final String DISPLAY_TYPE = "DisplayType";
    
    /**
     * Accepted AttributeType values, always compared ignoring case. Counter and Gauge add extra
     * add/substract setters. HighWaterMark, LowWaterMark, Total, TotalSquared and TimeStamp are
     * only used as targets of another property's Dependancy, and must be tagged Exposed=false.
     */
    public static final String GENERIC = "Generic";
    public static final String COUNTER = "Counter";
    public static final String GAUGE   = "Gauge";
    public static final String HIGH_WATER_MARK = "HighWaterMark";
    public static final String LOW_WATER_MARK  = "LowWaterMark"; 
    public static final String TOTAL = "Total";
    public static final String TOTAL_SQUARED = "TotalSquared"; 
    public static final String TRANSACTION = "Transaction";
    public static final String TIME_STAMP = "TimeStamp";
    
    /**
     * Every generated setter and getter declares this exception; the writer imports it into both
     * files so that removePkgName can shorten it to its simple name in throws clauses.
     */
    public static final String INSTRUM_EXCEPT = 
        "com.sun.mfwk.instrum.me.MfManagedElementInstrumException";
       
    private String fullInterfaceName = null;
    
    /**
     * Static because start fills them from the -tag option before the instance runs. packageName
     * is the package of the generated interfaces; the implementations go to packageName + ".impl".
     */
    private static String packageName = null;
    private static String genSrcFolder = null;
    /**
     * Simple name of the generated interface, e.g. CIM_Foo becomes CIM_FooInstrum; className is
     * that name plus "Impl".
     */
    private String instrumInterfaceName = null;
    private String implPackageName = null;
    private String interfaceName = null;
    private String className = null;
    /**
     * Set once the CIM interface has a non-Serializable parent; it makes the generated constructor
     * call super().
     */
    private boolean hasSuper = false;
    /**
     * Set when "statistics" appears anywhere in the qualified interface name. Setters then use
     * updateStatsAttribute, and getStats/resetSelectedStats replace the per-property getters.
     */
    private boolean isStatistic = false;
    /**
     * Mode flags for genSetter. writeContents sets one of them just before a genSetter call and
     * clears it right after, so at most one is true at a time.
     */
    private boolean isAddMethod = false;
    private boolean isSubstractMethod = false;
    /**
     * Methods of the current class. genStatsGetter and genResetSelectedStats scan them, and
     * genSetter uses them to resolve Dependancy names.
     */
    private MethodDoc[] methods = null;
    private String setMethod = null;
    private String getMethod = null;
    /**
     * Scratch state shared between passes. propName holds the property name checkGetter derived
     * for the current getter, and genSetter, genGetter and genEnteringLog's callers read it, so it
     * must be set before those calls.
     */
    String methodName  = null;
    boolean isGetter = false;
    String propName = null;
    
    /**
     * ifBuff and implBuff collect the type declaration and body. ifAllBuff and implAllBuff are the
     * complete file texts, assembled from header, imports and those bodies.
     */
    private StringBuffer implBuff = null;
    private StringBuffer ifBuff   = null;
    StringBuffer ifAllBuff = null;
    StringBuffer implAllBuff = null;   
    /**
     * Ordered, duplicate-free import lists filled through addImplImport and addIfImport; the files
     * get them in reverse order of insertion.
     */
    private ArrayList implImportsList = new ArrayList();
    private ArrayList ifImportsList   = new ArrayList();
    

    /**
     * Doclet entry point called by the javadoc tool. For "-tag com.x.me /gen", packageName becomes
     * "com.x.me" and genSrcFolder becomes "/gen". It then generates code for every class given to
     * javadoc and returns true to report success.
     */
    public static boolean start(RootDoc root) {
        GenInstrumDoclet doclet = new GenInstrumDoclet();
        String options[][] = root.options();
        for (int i = 0; i < options.length; ++i) {
            for (int j = 0; j < options[i].length; ++j) {
		// options[i][0] is the option name, and [1] and [2] are its two arguments, as promised by
		// optionLength.
		if (options[i][0].equals("-tag")) {
                    packageName  = options[i][1];
                    genSrcFolder = options[i][2];
                }
            }
        }
        doclet.writeContents(root.classes());
        return true;
    }
    
    /**
     * javadoc asks how many tokens an option takes, counting the option itself. -tag takes the
     * name plus two arguments, hence 3; 0 tells javadoc the option is not this doclet's.
     */
    public static int optionLength (String option) {
        if (option.equals("-tag")) return 3;
        return 0;
    }

    /**
     * Generate the instrument interface and implementation for the CIM class.
     *
     * @param classList the list of CIM classes to be instrumented.
     */
    private void writeContents(ClassDoc[] classList) 
    {
       
        // Each documented class yields exactly one interface file and one implementation file.
        for (int clazz = 0; clazz < classList.length; clazz++){
            // The add* helpers append here, so these buffers must exist before any header or method
            // text is generated. Each class starts afresh.
            implBuff = new StringBuffer();
            ifBuff   = new StringBuffer();
            implImportsList.clear();
            ifImportsList.clear();
            hasSuper = false;
            isStatistic = false;
            
            /* Full CIM interface name. */
            fullInterfaceName =  
                (new StringBuffer()).append(classList[clazz].containingPackage().name())
                                    .append(".")
                                    .append(classList[clazz].name()).toString();
                                    
            /* The instrumentation interface name. */
            instrumInterfaceName = 
                (new StringBuffer()).append(fullInterfaceName)
                                    .append("Instrum").toString ();
                                    
            /* The instrumentation implementation package. */                        
            implPackageName = 
                (new StringBuffer()).append(packageName)
                                    .append(".impl").toString();
            
            // CIM interface name (w/o package name)
            interfaceName = removePkgName(fullInterfaceName);
            // CIM Instrumentation interface name
            instrumInterfaceName = (new StringBuffer()).append(interfaceName)
                                                       .append("Instrum").toString();
                                                       
            // Add required imports in .java files. 
            addImplImport((new StringBuffer()).append(packageName).append(".")
                                              .append(instrumInterfaceName).toString());
            // Every generated method throws the instrum exception, so both files import it. The
            // implementation also needs Logger for the logger field emitted near the end of the
            // body.
            addIfImport(INSTRUM_EXCEPT);
            addImplImport(INSTRUM_EXCEPT);
            addImplImport("java.util.logging.Logger");
                              
            // Set tag handling                      
            Tag[] tags = classList[clazz].tags(MFWK_TAG);
            // Class-level tags: any key other than AutomaticCreation aborts the run with exit code
            // 1.
            for (int t = 0; t < tags.length; t++) {
                String tagText = null;
                tagText = tags[t].text();
                
                Properties p = new Properties();
                
                // A failure to parse only prints a stack trace; validation then continues with
                // whatever keys were loaded.
                try {
                     p.load(new ByteArrayInputStream(tagText.getBytes())); 
                } catch (Exception e){
                     e.printStackTrace();
                }
                for (Enumeration props = p.propertyNames(); props.hasMoreElements();) {
                    String str = (String)props.nextElement();
                    if (!str.equals(AUTO_CREATION)) {
                        System.out.println("\n\nERROR : " + MFWK_TAG +
                        " : " + str + " is an invalid property!\n\n");
                        System.exit(1);
                    }                 
                } 
                if (p.getProperty(AUTO_CREATION) != null)  {
                    String exposedStr = p.getProperty(AUTO_CREATION);
                }
            }
            // Add Common header code for interfaces and abstract classes.
            className = instrumInterfaceName + "Impl";
            // Both files start with "public". Only the implementation becomes abstract, and only
            // when the simple interface name starts with CIM, e.g. "public abstract class
            // CIM_FooInstrumImpl".
            addIfImpl("public ");
            if (interfaceName.startsWith("CIM")) addImpl("abstract ");
            addImpl("class " + className + "\n");
            addIf("interface " + instrumInterfaceName + "\n");
            
            // Parent interfaces map to parent instrumentation types. A Java class can extend only
            // one class, so only the first non-Serializable parent gives the implementation an "extends
            // XInstrumImpl"; all parents are listed in the interface. For parents [CIM_A, CIM_B],
            // the interface gets "extends CIM_AInstrum, CIM_BInstrum" and the implementation gets
            // "extends CIM_AInstrumImpl".
            ClassDoc[] iFaces = classList[clazz].interfaces();
            if (iFaces != null){
               for (int i = 0; i < iFaces.length; i++){
                   // This local shadows the interfaceName field for the rest of the loop.
                   String interfaceName = iFaces[i].name(); 
                   if (!interfaceName.endsWith("Serializable")) { // Unwanted !
                       if (!hasSuper) {
                          addImpl(indent(1) + "extends " + 
                          removePkgName(interfaceName) + "Instrum" +
                          "Impl");
                          addIf(indent(1) + "extends ");
                       }
                       else {
                          addIf(", ");
                       }                       
                       addIf(removePkgName(interfaceName) + "Instrum");
                       hasSuper = true;
                       // These two base types live in fixed packages, so their instrum interface
                       // and implementation are imported explicitly.
                       if (removePkgName(interfaceName).endsWith("CIM_StatisticalData")) {
                          addIfImport("com.sun.mfwk.instrum.me.CIM_StatisticalDataInstrum");
                          addImplImport("com.sun.mfwk.instrum.me.impl.CIM_StatisticalDataInstrumImpl");
                       }
                       if (removePkgName(interfaceName).endsWith("CIM_SettingData")) {
                          addIfImport("com.sun.mfwk.instrum.me.CIM_SettingDataInstrum");
                          addImplImport("com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl"); 
                       }                                        
                   }
               }
               addImpl("\n");
               addIf("\n");
            }
            
            // The implementation always implements the generated interface; addIfImpl("{") then
            // opens both bodies at once.
            addImpl(indent(1) + "implements " + instrumInterfaceName + "\n");
            addIfImpl("{");
            
            // Tries every offset of the qualified name, so "statistics" anywhere counts; e.g.
            // "com.x.statistics.CIM_Foo" sets isStatistic.
            for (int i=0; i< fullInterfaceName.length(); i++) {
               if (fullInterfaceName.startsWith("statistics", i)) {
                  isStatistic = true;
               }
            }
            addImpl("\n");
            addImpl("\n");
            addImpl(indent(1) + "/**\n");
            
            addImpl(indent(1) + " * Constructs a new " + className + ".\n");
            addImpl(indent(1) + " * \n");
            addImpl(indent(1) + " */\n");            
            addImpl("\n");
            
            // Generated no-argument constructor; its body depends on hasSuper and isStatistic as
            // set above.
            addImpl(indent(1) + "public " + className + "() {" + "\n");
            
            if (hasSuper) {
               addImpl(indent(2) + "super();" + "\n");
            }
            // Handle statistic initialization
            if (isStatistic) {
               addImpl(indent(2) + "try {\n");
               addImpl(indent(3) + "resetSelectedStats(INIT_ALL);\n");
               addImpl(indent(2) + "} catch (Exception e) {\n");
               addImpl(indent(3) + "// nothing to do\n");
               addImpl(indent(2) + "}\n");               
            }
            addImpl(indent(1) + "}");
            
            addImpl("\n");
            addImpl("\n");
            
            // First pass: setters. Only tagged methods produce setters; mwTag records whether any
            // method was tagged at all.
            boolean mwTag = false;
            methods = classList[clazz].methods();
            for (int i = 0; i < methods.length; i++){
               MethodDoc method = methods[i];
               isGetter = false;
               
               // A fresh InstrumTags object per method. methodTagHandling fills it and may end the
               // run on invalid tag content.
               InstrumTags mTags = new InstrumTags();
               methodTagHandling(method, mTags);
               if (mTags.present) {               
                  mwTag = true;                                  
                  
                  // propName must be assigned here because genSetter reads the field, not a
                  // parameter.
                  propName = checkGetter(method);
                  if (propName != null) isGetter = true;

                  if (isGetter) {
                     // toBeGenerated excludes instanceID, name and creationClassName, so no code
                     // is generated for those properties.
                     if (toBeGenerated(propName)) {
                        // A plain setter is always generated. Counter adds an add method, and
                        // Gauge adds both add and substract; e.g. getHits tagged Gauge yields
                        // setHits, addHits and substractHits.
                        genSetter(method, mTags);
                        
                        if (mTags.attributeType.equalsIgnoreCase(COUNTER) ||
                            mTags.attributeType.equalsIgnoreCase(GAUGE)) {
                            isAddMethod = true;
                            genSetter(method, mTags);
                            isAddMethod = false;
                            if (mTags.attributeType.equalsIgnoreCase(GAUGE)) {
                                isSubstractMethod = true;
                                genSetter(method, mTags);
                                isSubstractMethod = false;
                            }
                        }
                     }
                  } else {
                     System.out.println("Skipping--not a getter: '" + method + "'");
                  }
               }
            }          
            // A class with no tagged method still produces both files, with only a warning.
            if (!mwTag) System.out.println("WARNING : no " + MFWK_TAG + " found in this class.");
            
            addImpl("\n\n");
            addImpl(indent(1) + "//\n");
            addImpl(indent(1) + "// Methods used by the ManagedElementMBean\n");
            addImpl(indent(1) + "//\n\n");
            
            // Second pass: statistic classes get one getStats and one resetSelectedStats covering
            // all properties, and other classes get one getter per property. This pass does not
            // check tags, so untagged getters also get getters.
            if (isStatistic) {
               genStatsGetter();  
               genResetSelectedStats();            
            } else {
               for (int i = 0; i < methods.length; i++){
                  isGetter = false;
                  MethodDoc method = methods[i];
                  propName = checkGetter(method);
                  if (propName != null) isGetter = true;               
                  if (isGetter) {
                     if (toBeGenerated(propName)) {
                        genGetter(method);
                     }
                  }
               }
            } 
           
            addImpl("\n");
            
            if (isStatistic) {
               // Statistic implementations keep the map returned by getStats in this field.
               addImpl(indent(1) + "private Map stats = null;" + "\n");
               addImplImport("java.util.Map");
               addIfImport("java.util.Map");
            }            
    
            // Third pass: a private field per generated property, named propName and typed like
            // the getter's return. Only class types (non-null asClassDoc) are imported; primitives
            // need no import.
            for (int i = 0; i < methods.length; i++){
               MethodDoc method = methods[i];
               isGetter = false;
               
               propName = checkGetter(method);
               if (propName != null) isGetter = true;
                  
               if (isGetter) {
                  Type returnType = method.returnType();
                  String typeStr = returnType.toString();
                  
                  if (toBeGenerated(propName)) {
                     if (returnType.asClassDoc() != null) {
                        addImplImport(typeStr);
                        addIfImport(typeStr);    
                     }
                     addImpl(indent(1) + "private " + removePkgName(typeStr) + " " 
                            + propName + ";\n");                  
                  }
               }
            }
            
            addImpl("\n");
            // Initialised by calling getLogger() in the generated class; the generated methods use
            // this field through logger.entering.
            addImpl(indent(1) + "private Logger logger = getLogger();\n");
            // Closes the interface and class bodies opened by addIfImpl("{").
            addIfImpl("\n}\n");
            
            // Assembles the complete file texts: a generated-code banner, the package line, the
            // imports, the type javadoc, and then the buffered body.
            ifAllBuff    = new StringBuffer();
            implAllBuff  = new StringBuffer();
            addIfImplAll("// GENERATED CODE : DO NOT MODIFY !\n\n"); 
            ifAllBuff.append("package " + packageName + ";\n\n");
            implAllBuff.append("package " + implPackageName + ";\n\n");
            // Imports are written from the last one added to the first. The add helpers have
            // already dropped names from the impl package and from java.lang.
            for (int i = implImportsList.size()-1; i>=0; --i)
                 implAllBuff.append("import " + implImportsList.get(i).toString() + ";\n");
            for (int i = ifImportsList.size()-1; i>=0; --i)
                 ifAllBuff.append("import " + ifImportsList.get(i).toString() + ";\n");
            
            addIfImplAll("\n"); 
            addIfImplAll("\n/**\n");
            implAllBuff.append(" * An implementation class for the <CODE>" +
                            instrumInterfaceName + "</CODE> interface.  \n");
            implAllBuff.append(" * " + "\n" + " * @see " + instrumInterfaceName + "\n */\n\n");
            ifAllBuff.append(" * Instrumentation interface for the " + 
                             "CMM class : " + interfaceName + ".\n");
            ifAllBuff.append(" * " + "\n" + " * See {@link " + fullInterfaceName + 
                              "} for details.\n */\n\n");
            
            implAllBuff.append(implBuff.toString());
            ifAllBuff.append(ifBuff.toString());
            
            // createFilePath creates the folders and returns them with a trailing separator. For
            // "/gen" and "a.b", the files become "/gen/a/b/CIM_FooInstrum.java" and
            // "/gen/a/b/impl/CIM_FooInstrumImpl.java".
            String implFolderName = createFilePath(genSrcFolder, implPackageName);
            String ifFolderName   = createFilePath(genSrcFolder, packageName);
            String implFileName = 
              implFolderName + instrumInterfaceName + "Impl" + ".java"; 
            String ifFileName = 
              ifFolderName + instrumInterfaceName + ".java"; 
            // Opening a FileWriter is what can throw here; any exception aborts the whole run with
            // status 1.
            try {   
                PrintWriter outpk = new PrintWriter(new FileWriter(implFileName));
                PrintWriter outif = new PrintWriter(new FileWriter(ifFileName));               
                outpk.print(implAllBuff.toString());
                outif.print(ifAllBuff.toString());
                System.out.println("Generated code in files: ");
                System.out.println("Interface: " + ifFileName);
                System.out.println("Implementation: " + implFileName);                  
                System.out.println("--------------------------------------");
                // Closing flushes the buffered text to the files.
                outpk.close();
                outif.close();
            } catch (Exception e) {
                System.out.println("\n\nERROR : IO Exception: " + e.getMessage() + "\n\n");
                System.exit(1);  
            }
        }        
    }
    
    /**
     * Emits one mutator for the current propName into the implementation, and its declaration into
     * the interface when Exposed. The name comes from the getter (get to set/add/substract, is to
     * set). The body logs entry, calls a checking method, assigns through updateAttribute or
     * updateStatsAttribute, and appends code for any Dependancy targets. It relies on the fields
     * propName, isAddMethod, isSubstractMethod, isStatistic, methods and className.
     */
    private void genSetter(MethodDoc method, InstrumTags mTags) {
       Type returnType = method.returnType();
       // The parameter type is the getter's return type without its package, e.g. java.util.Date
       // becomes Date; writeContents adds the matching import during its field pass.
       String typeStr = removePkgName(returnType.toString());
       
       boolean externalSetter = mTags.isExposed;
 
       // Exposed defaults to true; only an explicit Exposed=false keeps the method out of the
       // interface, along with its javadoc.
       if (mTags.isExposed) {
               addIf("\n"); 
               addIf(indent(1) + "/**\n");
               if (isAddMethod) {
                   addIf(indent(1) + " * Adds a value to the " +
                     className + "." + propName + " property value.\n");
               } else if (isSubstractMethod) {
                   addIf(indent(1) + " * Substracts a value to the " +
                     className + "." + propName + " property value.\n");  
               } else {
                   addIf(indent(1) + " * Sets the " +
                     className + "." + propName + " property value.\n");
               }
               addIf(indent(1) + " * See {@link " + fullInterfaceName + 
                              "} for details.\n");
               addIf(indent(1) + " * " + "\n");
               if (isAddMethod) {
                   addIf(indent(1) + " * @param value the value to add to this property.\n");
                   
               } else if (isSubstractMethod) {
                   addIf(indent(1) + " * @param value the value to substract" +
                                     " to this property.\n");
               } else {
                   addIf(indent(1) + " * @param value the new " +
                           propName + " for this property.\n");
               }
               addIf(indent(1) + "*/\n");
               addIf("\n"); 
       }
       if (!externalSetter) {
                addImpl(indent(1) + "// This method is implicitly called (Not exposed to CPs)\n");
       }
       // Implementation methods are synchronized; the interface declaration only gets "public
       // void".
       addImpl(indent(1) + "public synchronized void ");
       
       if (mTags.isExposed) addIf(indent(1) + "public void "); // external methods are public. 
       
       // replaceFirst acts on the first match, which is the prefix because startsWith was checked
       // first; e.g. getHits becomes addHits in add mode.
       String methodName = method.name();      
       //replace 'get' by set or add or substract
       if (methodName.startsWith("get")) {
          if (isAddMethod) {
              methodName = methodName.replaceFirst("get", "add");
          } else if (isSubstractMethod) {
              methodName = methodName.replaceFirst("get", "substract");
          } else {
              methodName = methodName.replaceFirst("get", "set");
          }
       }   
       //replace 'is' by 'set'
       if (methodName.startsWith("is")) {
          if (isAddMethod || isSubstractMethod) {
              System.out.println("\n\nERROR : A Boolean property cannot be a " +
                                 "Counter or a Gauge !!\n\n"); 
              System.exit(1);        
          } else {
              methodName = methodName.replaceFirst("is", "set");
          }
       } 
       // Interface and implementation signatures are built in step. The interface declaration ends
       // with ";" after the throws clause, while the implementation opens a body.
       if (mTags.isExposed) addIf(methodName + "(");
       addImpl(methodName + "(");
       if (mTags.isExposed) addIf(typeStr + " value" + ")");
       addImpl(typeStr + " value" + ")");
       if (mTags.isExposed) addIf("\n");
       addImpl("\n");

       if (mTags.isExposed) 
          addIf(indent(1) + "throws " + removePkgName(INSTRUM_EXCEPT));
       addImpl(indent(1) + "throws " + removePkgName(INSTRUM_EXCEPT));       
       if (mTags.isExposed) addIf(";\n");    
       addImpl(indent(1) + "{" + "\n");
       // Logs entry, boxing a primitive value for the logger call (see genEnteringLog).
       genEnteringLog(methodName, returnType, "value");
       String setCode    = "";
       String waterCode  = "";
       String totalCode  = ""; 
       String timeCode   = "";
       
       // asClassDoc() is null for primitive types, and an empty dimension rules out arrays, so
       // this branch covers scalar primitives. Add and substract wrap the value with addCounter or
       // substractCounter of the current value, e.g. "hits = updateStatsAttribute(hits,
       // addCounter(hits, value));".
       if (isStatistic) {
           if (returnType.asClassDoc() == null && 
            returnType.dimension().equals("")) {               
               addImpl(indent(2) + "enteringSetStatsChecking();" + "\n\n");
               if (isAddMethod) {
                   setCode =  indent(2) + propName + " = " + 
                      "updateStatsAttribute(" + propName +  ", " +
                      "addCounter(" + propName + ", " +  "value" +
                      "));" + "\n";
               } else if (isSubstractMethod) {
                   setCode =  indent(2) + propName + " = " + 
                      "updateStatsAttribute(" + propName +  ", " +
                      "substractCounter(" + propName + ", " +  "value" +
                      "));" + "\n";
               } else {     
                   setCode =  indent(2) + propName + " = " + 
                             "updateStatsAttribute(" + propName +  ", " + 
                             "value" + ");" + "\n";
               }
           } else {
               // Object and array values are passed to the checking call, and the result is cast
               // back to the property type. Add and substract are refused for these types.
               if (!isAddMethod && !isSubstractMethod) {      
                   addImpl(indent(2) + "enteringSetStatsChecking(" 
                      + "value" + ")" + ";" + "\n\n");
                   setCode = indent(2) + propName + " = " + 
                             "(" + typeStr + ") " + 
                             "updateStatsAttribute(" + propName +  ", " + 
                             "value" + ");" + "\n";
               } else {
                 System.out.println("\n\nERROR : A Counter or a " + 
                                    "Gauge should be a primitive type!!\n\n"); 
                 System.exit(1);          
               }
           }     
      } else { // end of isStatistic
          // Same scheme for non-statistic classes, except that updateAttribute also receives the
          // capitalised attribute name, e.g. hits is passed as "Hits".
          if (returnType.asClassDoc() == null && 
            returnType.dimension().equals("")) {               
               addImpl(indent(2) + "enteringSetChecking();" + "\n\n");     
               if (isAddMethod) {
                   setCode = indent(2) + propName + " = " + 
                         "updateAttribute(\"" + genJmxPropName(propName) + "\", " + propName +  ", " +
                         "addCounter(" + propName + ", " +  "value" +
                         "));" + "\n";
               } else if (isSubstractMethod) {
                   setCode = indent(2) + propName + " = " + 
                         "updateAttribute(\"" + genJmxPropName(propName) + "\", " + propName +  ", " +
                         "substractCounter(" + propName + ", " +  "value" +
                         "));" + "\n";
               } else {
                   setCode = indent(2) + propName + " = " + 
                             "updateAttribute(\"" + genJmxPropName(propName) + "\", " + propName +  ", " +
                             "value" + ");" + "\n";
               }
           } else {
               if (!isAddMethod && !isSubstractMethod) {             
                   addImpl(indent(2) + "enteringSetChecking(" 
                     + "value" + ")" + ";" + "\n\n");  
                   setCode = indent(2) + propName + " = " + 
                          "(" + typeStr + ") " + 
                          "updateAttribute(\"" + genJmxPropName(propName) + "\", " + propName +  ", " +
                          "value" + ");" + "\n";
               } else {
                 System.out.println("\n\nERROR : A Counter or a " + 
                                    "Gauge should be a primitive type!!\n\n"); 
                 System.exit(1); 
               }
           } // end of isStatistic == false
        }
        
        // Handle Dependancy between attributes.
       String dependancies[] = mTags.dependency;
       // Each Dependancy name N must match a method named getN in this class, ignoring case, and
       // that getter's AttributeType decides the code that follows the assignment. An unknown name
       // or an unsupported type aborts the run.
       if (dependancies != null) {
          for (int i = 0; i < dependancies.length; i++) {
             String getterDependancyName = "get" + dependancies[i];
             
             boolean found = false;
             for (int j = 0; j < methods.length; j++){
                MethodDoc methodDep = methods[j];
                isGetter = false;
                String propNameDep = checkGetter(methodDep);
                if (propNameDep != null) isGetter = true;
                
                // Case-insensitive match, so Dependancy=maxhits finds getMaxHits.
                if (methodDep.name().equalsIgnoreCase(getterDependancyName)) {
                   found = true;                
                  
                   //Get the tags for the method dependency
                   InstrumTags mTagsDep = new InstrumTags();
                   // The dependent getter's tags are parsed again here, so its warnings may be
                   // printed a second time.
                   methodTagHandling(methodDep, mTagsDep);

                   // Invert set.. for getter..                      
                   String setterDependancyName = 
                             methodDep.name().replaceFirst("get","set");
                   
                   // Check AttributeType for the method dependancy
                   if (mTagsDep.attributeType.equalsIgnoreCase(HIGH_WATER_MARK)) {
                      waterCode = waterCode + indent(2) + "\n";
                      waterCode = waterCode + indent(2) + "if ((" 
                            + propNameDep + " == -1) || (" + propName + " > " + propNameDep + ")) {\n";
                      waterCode = waterCode + indent(3) + setterDependancyName + "(" + propName + ");\n";      
                      waterCode = waterCode + indent(2) + "}\n";
                   } else if (mTagsDep.attributeType.equalsIgnoreCase(LOW_WATER_MARK)) {
                      waterCode = waterCode + indent(2) + "\n";
                      waterCode = waterCode + indent(2) + "if ((" 
                        + propNameDep + " == -1) || (" + propName + " < " + propNameDep + ")) {\n";
                      waterCode = waterCode + indent(3) + setterDependancyName + "(" + propName + ");\n"; 
                      waterCode = waterCode + indent(2) + "}\n";
                      totalCode = totalCode + indent(2) + "\n";
                   } else if (mTagsDep.attributeType.equalsIgnoreCase(TOTAL)) {
                      totalCode = totalCode + 
                                indent(2) + setterDependancyName + "(" + "addCounter(" + 
                                propNameDep + ", " + propName + ")" + ");\n";
                      totalCode = totalCode + indent(2) + "\n";
                   } else if (mTagsDep.attributeType.equalsIgnoreCase(TOTAL_SQUARED)) {
                      totalCode = totalCode + 
                                indent(2) + setterDependancyName + "(" + "addCounterSquared(" + 
                                propNameDep + ", " + propName + ")" + ");\n";
                      totalCode = totalCode + indent(2) + "\n";
                   } else if (mTagsDep.attributeType.equalsIgnoreCase(TIME_STAMP)) {                     
                      timeCode = timeCode + indent(2) + "\n";
                      timeCode = timeCode + indent(2) + setterDependancyName + "(" + "new java.util.Date()" + ");\n";
                      totalCode = totalCode + indent(2) + "\n";
                   } else {
                      System.out.println("\n\n ERROR: Dependency: AttributeType Not supported !! : "
                        + mTagsDep.attributeType + "\n\n");
                      System.exit(1);     
                   } 
                }
             }
             if (!found) {            
                System.out.println("\n\n ERROR: Dependency: Property invalid : method " + getterDependancyName +
                                   " not existing in this class !! : \n\n");
                System.exit(1);
             }
          }
       }
       // The assignment comes first so that the water-mark, time and total code all see the new
       // field value.
       addImpl(setCode + waterCode + timeCode + totalCode);
       addImpl(indent(1) + "}\n");
       addImpl("\n");
    }
    
    /**
     * Emits a synchronized getter that returns the field named propName after a validity check
     * chosen by type: checkObjectValid for a scalar class type, checkMonEnabled for boolean, and
     * checkCounterValid for other primitives and for arrays.
     */
    private void genGetter(MethodDoc method) {
       Type returnType = method.returnType();
       String typeStr = removePkgName(returnType.toString());
       addImpl(indent(1) + "public synchronized " + removePkgName(typeStr) + " ");
       addImpl(method.name() + "()\n");
       addImpl(indent(1) + "throws " + removePkgName(INSTRUM_EXCEPT));
       addImpl(" {\n");
       
       if (returnType.asClassDoc() != null && returnType.dimension().equals("")) {
           addImpl(indent(2) + "checkObjectValid(" + propName + ");" + "\n");
       } else if (typeStr.equals("boolean")) {
           addImpl(indent(2) + "checkMonEnabled();" + "\n");
       } else {
           addImpl(indent(2) + "checkCounterValid(" + propName + ");" + "\n");
       }
       addImpl(indent(2) + "return " + propName + ";" + "\n");   
       addImpl(indent(1) + "}" + "\n");      
       addImpl("\n");
    }
    
    /**
     * Emits getStats, which starts from the map returned by super.getStats() and adds one entry
     * per generated property, keyed by the capitalised name. Scalar primitives go through
     * addBooleanInMap or addCounterInMap, and class or array values through addObjectInMap.
     */
    private void genStatsGetter() {
       addImpl(indent(1) + "public synchronized Map getStats() throws " + INSTRUM_EXCEPT + " {" + "\n");
       addImpl(indent(2) + "// Add Stats from inherited class(es)" + "\n");       
       // The generated code calls super.getStats(), so it compiles only in a class whose parent
       // defines that method.
       addImpl(indent(2) + "stats = super.getStats();" + "\n");
       addImpl(indent(2) + "// Add Stats from this class" + "\n");
       
       for (int i = 0; i < methods.length; i++){
          MethodDoc method = methods[i];
          String typeStr = removePkgName(method.returnType().toString());
          String propNameJmx = null;
          
          isGetter = false;
          
          propName = checkGetter(method);
          if (propName != null) {
             isGetter = true;
             propNameJmx = genJmxPropName(propName);
          }
          if (isGetter && toBeGenerated(propName)) {
               if (typeStr.indexOf("[]") < 0 && method.returnType().asClassDoc() == null) {
                 if (typeStr.equals("boolean")) {
                     addImpl(indent(2) + "addBooleanInMap(stats, " + "\"" + propNameJmx + "\"" + ", " 
                         + propName + ");" + " \n");
                 } else {
                     addImpl(indent(2) + "addCounterInMap(stats, " + "\"" + propNameJmx + "\"" + ", " 
                         + propName + ");" + " \n");
                 }
               } else {
                  addImpl(indent(2) + "addObjectInMap(stats, " + "\"" + propNameJmx + "\"" + ", " 
                         + propName + ");" + " \n");
               }
          } else {
            // Also reached for the excluded properties instanceID, name and creationClassName, not
            // only for non-getters.
            System.out.println("Skipping non get/is method '" + method + "'");
          }    
       }
       addImpl(indent(2) + "return(stats);" + "\n");   
       addImpl(indent(1) + "}" + "\n");      
       addImpl("\n");  
    }
    
    /**
     * Emits resetSelectedStats, which resets the parent's statistics first and then, for every
     * requested name, re-initialises each property through initStatAtt. Reset values are false for
     * boolean, -1 for other primitives and null for objects, with a cast back to the property
     * type.
     */
    private void genResetSelectedStats() {
       addImpl(indent(1) + "public synchronized int resetSelectedStats(String[] stats) throws " + INSTRUM_EXCEPT + " {" + "\n");
       // With a null type, genEnteringLog passes the stats array to the logger as it is.
       genEnteringLog("resetSelectedStats", null, "stats");
       addImpl(indent(2) + "\n");
       addImpl(indent(2) + "super.resetSelectedStats(stats);\n");      
       boolean firstGetter = true;
       boolean genSwitch = false;
       for (int i = 0; i < methods.length; i++){
          MethodDoc method = methods[i];
          isGetter = false;
          propName = checkGetter(method);
          if (propName != null) isGetter = true;
                       
          if (isGetter) {
             genSwitch = true;
             // The loop header is emitted only once a getter is found, and genSwitch makes sure
             // the closing brace and checkAttList are emitted only in that case.
             if (firstGetter) {
                addImpl(indent(2) + "for (int ii=0; ii<stats.length; ii++) {\n");
                firstGetter = false;
             }
             String propNameJmx = genJmxPropName(propName);
             String typeStr = removePkgName(method.returnType().toString());
             if (toBeGenerated(propName)) {
                if (typeStr.indexOf("[]") < 0 && method.returnType().asClassDoc() == null) { 
                   if (typeStr.equals("boolean")) {
                       addImpl(indent(3) + propName + " = " + "initStatAtt(stats[ii], " + "\"" + propNameJmx + "\"" + ", " 
                           + propName + ", " + "false" + ");" + "\n");   
                   } else {
                       addImpl(indent(3) + propName + " = " + "initStatAtt(stats[ii], " + "\"" + propNameJmx + "\"" + ", " 
                           + propName + ", " + "-1" + ");" + "\n");  
                   }
                } else {
                   addImpl(indent(3) + propName + " = " + "(" + typeStr + ")" + " initStatAtt(stats[ii], " 
                            + "\"" + propNameJmx + "\"" + ", " + propName + ", " + "null" + ");" + "\n");               
                }
             }    
           }     
       }
       if (genSwitch) {
          addImpl(indent(2) + "}\n");
          addImpl(indent(2) + "checkAttList(stats);\n");
       }
       addImpl(indent(2) + "return 0;\n");         
       addImpl(indent(1) + "}\n");       
    }
      
    /**
     * Returns the property name of a no-argument get or is method with its first letter
     * lowercased, e.g. getMaxHits gives maxHits and isEnabled gives enabled. Any other method
     * gives null, which callers use to tell getters apart.
     */
    private String checkGetter(MethodDoc method) {
        Parameter[] params = method.parameters(); 
        String methodName = method.name();        
        String propName = null;
        
        if (params.length == 0) {
             if (methodName.startsWith("get") || methodName.startsWith("is")) {
                if (methodName.startsWith("get")) {
                    propName = methodName.substring(3, methodName.length());
                } else if (methodName.startsWith("is")) {
                    propName = methodName.substring(2, methodName.length());
                }
                  
                String firstLetter = propName.substring(0, 1);
                firstLetter = firstLetter.toLowerCase();
                String endOfWord = propName.substring(1, propName.length());
                propName = firstLetter + endOfWord ;
             }            
        }
        return propName;
    }    
    
    /**
     * Fills mTags from the method's tags. It first resets every field to its default: not present,
     * exposed, Generic, no dependency. An untagged getter gets a warning and keeps those defaults.
     * With several tags, later tags overwrite values set by earlier ones.
     */
    private void methodTagHandling(MethodDoc method, InstrumTags mTags) {

                mTags.present = false;
                mTags.tagName = null;
                mTags.tagText = null;
                mTags.isExposed = true;
                mTags.attributeType = GENERIC;
                mTags.defaultValue  = null;
                mTags.dependency    = null;
                Tag[] tags = method.tags(MFWK_TAG);
                
                if (tags.length > 0) {
                    mTags.present = true;
                } else if (checkGetter(method) != null) {
                    System.out.println("\n\nSTRONG WARNING : The method '" + method.name() + 
                        "' is a getter and has not been tagged with " + MFWK_TAG + " !!");
                    System.out.println("Please check if this getter is not related to an Attribute.\n\n");
                    return;
                }
                
                for (int t = 0; t < tags.length; t++) {
                    mTags.tagText = tags[t].text();                    
                    Properties p = new Properties();
                    try {
                        p.load(new ByteArrayInputStream(mTags.tagText.getBytes())); 
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // Any key outside the allowed set ends the run. Keys that are allowed but not
                    // acted on only print a warning.
                    for (Enumeration props = p.propertyNames(); props.hasMoreElements();) {
                        String str = (String)props.nextElement();
                        if (!str.equals(EXPOSED) && !str.equals(ATTRIBUTE_TYPE) && !str.equals(DEPENDANCY) &&
                            !str.equals(DEPENDANCY_ON_OTHER_OBJECT) && !str.equals(DEFAULT_VALUE) &&
                            !str.equals(AUTO_CREATION) && !str.equals(DISPLAY_TYPE)) {
                                System.out.println("\n\nERROR : " + MFWK_TAG + " : " + str + " is an invalid property!\n\n"); 
                                System.exit(1);
                        }
                        
                        if (str.equals(DEPENDANCY_ON_OTHER_OBJECT) || str.equals(DEFAULT_VALUE) || 
                            str.equals(AUTO_CREATION) || str.equals(DISPLAY_TYPE)) {
                                System.out.println("WARNING : " + MFWK_TAG
                                + " : " + str + " is not (yet) supported!");                            
                        }    
                                         
                    } 
                    
                    String exposedStr = null;
                    // Exposed must be true or false in any case after trimming; any other value
                    // aborts the run.
                    if (p.getProperty(EXPOSED) != null)  {
                        exposedStr = p.getProperty(EXPOSED).trim();
                        if (exposedStr.equalsIgnoreCase("true")) {
                            mTags.isExposed = true;
                        } else if (exposedStr.equalsIgnoreCase("false")) {
                            mTags.isExposed = false;
                        } else {
                            System.out.println("\n\nERROR : " + MFWK_TAG +
                                " : property 'Exposed' : invalid value : " +
                                 exposedStr + ".\n\n");
                                System.exit(1);        
                        }  
                    }
                    if (p.getProperty(ATTRIBUTE_TYPE) != null)  {
                        String attrStr = p.getProperty(ATTRIBUTE_TYPE).trim();
                        if (attrStr.equalsIgnoreCase(GENERIC) || 
                            attrStr.equalsIgnoreCase(COUNTER) || 
                            attrStr.equalsIgnoreCase(GAUGE) || 
                            attrStr.equalsIgnoreCase(HIGH_WATER_MARK) ||
                            attrStr.equalsIgnoreCase(LOW_WATER_MARK) || 
                            attrStr.equalsIgnoreCase(TOTAL) || 
                            attrStr.equalsIgnoreCase(TOTAL_SQUARED) || 
                            attrStr.equalsIgnoreCase(TRANSACTION) ||
                            attrStr.equalsIgnoreCase(TIME_STAMP)) {
                            if (attrStr.equalsIgnoreCase(TRANSACTION)) {
                               System.out.println("WARNING : " + MFWK_TAG +
                                   " : property 'AttributeType' : not (yet) supported value : " +
                                   attrStr + ".");
                            }
                            // Stored as written, after trimming; all later comparisons ignore
                            // case.
                            mTags.attributeType = attrStr;
                        } else {
                            System.out.println("\n\nERROR : " + MFWK_TAG +
                                " : property 'AttributeType' : invalid value : " +
                                 attrStr + ".\n\n");
                                System.exit(1);        
                        }  
                    }
                    
                    if (p.getProperty(DEPENDANCY) != null)  {
                        // Dependancy is a comma-separated list of property names, e.g. "MaxHits,
                        // TotalHits" becomes ["MaxHits", "TotalHits"] after trimming.
                        mTags.dependency = p.getProperty(DEPENDANCY).split(","); 
                        //Remove leading or ending spaces
                        for (int i=0; i<mTags.dependency.length; i++) {
                           mTags.dependency[i] = mTags.dependency[i].trim();
                        }
                    }
                    
                    if (p.getProperty(DEFAULT_VALUE) != null)  {
                        mTags.defaultValue = p.getProperty(DEFAULT_VALUE).trim();
                    }
                }
            
            // Check validity of tags combination 
            if (mTags.isExposed && 
              (mTags.attributeType.equalsIgnoreCase(HIGH_WATER_MARK) ||
               mTags.attributeType.equalsIgnoreCase(LOW_WATER_MARK)  ||
               mTags.attributeType.equalsIgnoreCase(TOTAL)          ||
               mTags.attributeType.equalsIgnoreCase(TOTAL_SQUARED)  ||
               mTags.attributeType.equalsIgnoreCase(TIME_STAMP)
              )) {
                System.out.println("\n\nERROR : " + MFWK_TAG + 
                        " : This AttributeType is not compatible with the 'Exposed' property : " +
                        mTags.attributeType + "\n\n");
                System.exit(1);   
            }
    }
    
    /**
     * Turns a package into a folder under genSrcFolder, with a trailing separator so that a file
     * name can be appended directly. ("/gen", "a.b.impl") gives "/gen/a/b/impl/". Missing folders
     * are created.
     */
    private String createFilePath(String genSrcFolder, String packageName) {
        StringBuffer fullPath = new StringBuffer(genSrcFolder);
        fullPath.append(File.separator);
        try {
            StringTokenizer tok = new StringTokenizer(packageName, ".");
            while (tok.hasMoreTokens()) {
               fullPath.append(tok.nextToken());
               fullPath.append(File.separator);
            }
        } catch (Exception e) {
               System.out.println("\n\nERROR: exception = " + e + "\n\n");
               System.exit(1);
        }
        // Create folders chain if not yet existing
        File f = new File(fullPath.toString());
        f.mkdirs();
        return fullPath.toString();
    }
    
    /**
     * Parsed values of one method's tags; the defaults match the reset done by methodTagHandling.
     */
    class InstrumTags {
          boolean present   = false;
          String  tagName   = null;
          String  tagText   = null;
          boolean isExposed = true;
          String  attributeType = GENERIC;
          String  defaultValue = null;
          String[] dependency = null;      
    }
    
    /**
     * One tab per level, e.g. indent(2) gives two tabs; 0 or a negative depth gives an empty
     * string.
     */
    private String indent(int depth) {
        String result = "";
        while (depth-- > 0) { result +=  "\t" ; };
        return result;
    }
    
    /**
     * Skips names in the impl package and names starting with java.lang, strips a trailing array
     * suffix ("java.util.Date[]" becomes "java.util.Date"), and adds each name only once.
     */
    private void addImplImport(String importStr) {
          if (importStr.startsWith(implPackageName))
            return;
          
          if (importStr.startsWith("java.lang")) return;
          
          if (importStr.endsWith("[]")) {
              importStr = importStr.substring(0, importStr.indexOf("[]"));
          } 
          if (!implImportsList.contains(importStr)) implImportsList.add(importStr);
    }
    
    /**
     * Same filtering as addImplImport, but for the interface file's list.
     */
    private void addIfImport(String classToImport){
          if (classToImport.startsWith(implPackageName))
            return;
          if (classToImport.startsWith("java.lang")) return;
          
          if (classToImport.endsWith("[]")) {
              classToImport = classToImport.substring(0, classToImport.indexOf("[]"));
          } 
          
          if (!ifImportsList.contains(classToImport)) ifImportsList.add(classToImport);
    }
    
    /**
     * Emits logger.entering(className, methodName, arg). A primitive argument is boxed by
     * capitalising its type name, e.g. long gives "new Long(value)", and int and char are
     * special-cased to Integer and Character. Arrays, objects and a null type are passed as they are.
     */
    private void genEnteringLog(String methodName, Type type, String param) {
       addImpl(indent(2) + "logger.entering" + 
          "(" + "\"" + className + "\"" +
          ", " + "\"" + methodName + "\"" + 
          ", ");
       if (type != null) {
          if (type.asClassDoc() == null) {
            String param2 = genJmxPropName(type.toString());
            if (param2.equals("Int")) param2 = "Integer";
            if (param2.equals("Char")) param2 = "Character";
            if (param2.indexOf("[]") >= 0) {
                 addImpl(param);
            } else {
                 addImpl("new " + param2 + "(" + param + ")");
            }
          } else addImpl(param);
       } else addImpl(param);
       
       addImpl(");\n");
    }
    
    /**
     * Keeps the text after the last dot, e.g. "java.util.Date[]" gives "Date[]"; a name without a
     * dot is returned unchanged.
     */
    private String removePkgName(String name) {
        int index = name.lastIndexOf(".");
        if (index != -1) {
           return name.substring(index+1);
        } else {
           return name;
        }
    }
    
    private void addIf(String str){
        ifBuff.append(str);
    }
    
    private void addImpl(String str){
        implBuff.append(str);
    }
    
    private void addIfImpl(String str){
        ifBuff.append(str);
        implBuff.append(str);
    }
    
    /**
     * Writes to the complete file buffers, which exist only after writeContents creates them
     * during assembly.
     */
    private void addIfImplAll(String str){
        ifAllBuff.append(str);
        implAllBuff.append(str);
    }
    
    /**
     * These three properties get no setter, getter, field or statistics entry.
     */
    private boolean toBeGenerated(String propName) {
       if (propName.equals("instanceID") || propName.equals("name") 
           || propName.equals("creationClassName")) {
            return false;
       } 
       return true;
    }
    
    /**
     * Capitalises the first letter to form the attribute name used in maps and update calls, e.g.
     * maxHits gives MaxHits.
     */
    private String genJmxPropName(String propNameStr) {
       String ch = propNameStr.substring(0, 1);
       ch = ch.toUpperCase();
       String endOfWord = propNameStr.substring(1, propNameStr.length());
       return ch + endOfWord;
    }
}
