/*
 * Generates a CIM MOF file from Javadoc: the javadoc tool calls start, which records the -tag
 * option and hands every documented class to loadMetaData. For each class whose simple name begins
 * with CIM_ or CMM_, loadMetaData builds a CIMClass with ObjectType, Description, Version and
 * superclass data. It then turns each zero-argument get/is method into a property whose type comes
 * from getCimDataType and whose qualifiers come from the key=value text of its @mfwk.instrum tags,
 * parsed by methodTagHandling into an InstrumTags holder. Per-class and per-method state lives in
 * instance fields, so getCimDataType must run after cimProperty is set for the current getter.
 * Each class processed without an exception is appended to generated.mof, while invalid tag
 * content ends the JVM.
 */
package com.sun.mfwk.instrum.tools;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.FieldDoc;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.Parameter;
import com.sun.javadoc.RootDoc;
import com.sun.javadoc.Tag;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.wbem.cim.CIMClass;
import javax.wbem.cim.CIMDataType;
import javax.wbem.cim.CIMProperty;
import javax.wbem.cim.CIMQualifier;
import javax.wbem.cim.CIMQualifierType;
import javax.wbem.cim.CIMScope;
import javax.wbem.cim.CIMValue;

/**
 * Javadoc doclet supporting generation of CIM Meta Data
 *
 */

public class CmmFrontEndDoclet
{

    /**
     * Javadoc tag whose text, in java.util.Properties key=value form, carries the instrumentation
     * settings for a class or method.
     */
    public static final String MFWK_TAG            = "@mfwk.instrum";

    public static final String EXPOSED             = "Exposed";

    public static final String ATTRIBUTE_TYPE      = "AttributeType";

    public static final String DEPENDANCY          = "Dependancy";

    public static final String DEPENDANCY_ON_OTHER_OBJECT = "DependancyOnOtherObject";

    public static final String DEFAULT_VALUE       = "DefaultValue";

    public static final String AUTO_CREATION       = "AutomaticCreation";

    public static final String DISPLAY_TYPE        = "DisplayType";

    /**
     * Allowed AttributeType values run from GENERIC to TIME_STAMP and are compared ignoring case;
     * GENERIC is the default when a tag sets none.
     */
    public static final String GENERIC             = "Generic";

    public static final String COUNTER             = "Counter";

    public static final String GAUGE               = "Gauge";

    public static final String HIGH_WATER_MARK     = "HighWaterMark";

    public static final String LOW_WATER_MARK      = "LowWaterMark";

    public static final String TOTAL               = "Total";

    public static final String TOTAL_SQUARED       = "TotalSquared";

    public static final String TRANSACTION         = "Transaction";

    public static final String TIME_STAMP            = "TimeStamp";

    /**
     * Name of the per-property qualifier written from the Exposed key.
     */
    public static final String INSTRUM_EXPOSED     = "InstrumentationExposed";

    /**
     * Class qualifier whose value is one of BASE_OBJECT, STATISTIC or SETTING, picked from the
     * class's qualified name.
     */
    public static final String OBJECT_TYPE         = "ObjectType";

    public static final String BASE_OBJECT         = "BaseObject";

    public static final String STATISTIC           = "Statistic";

    public static final String SETTING             = "Setting";


    /**
     * Package-qualified name of the class being processed, assigned in loadMetaData.
     */
    private String fullInterfaceName     = null;

    private String instrumInterfaceName  = null;

    private String implPackageName       = null;

    private String interfaceName         = null;

    private String className             = null;

    private boolean hasSuper             = false;

    private boolean isStatistic          = false;

    private boolean isAddMethod          = false;

    private boolean isSubstractMethod    = false;


    /**
     * Every class handed to the doclet; getCimDataType searches it to find the declaration of an
     * enum return type.
     */
    private ClassDoc[] classes           = null;

    /**
     * Class currently being converted; it stays set after the method loop so its name can head the
     * MOF block written for it.
     */
    private ClassDoc classdoc            = null;

    private MethodDoc[] methods          = null;

    private MethodDoc method             = null;

    /**
     * Property built for the current getter; getCimDataType adds a ValueMap qualifier to it, so it
     * must be assigned before that call.
     */
    private CIMProperty cimProperty      = null;

    private String setMethod             = null;

    private String getMethod             = null;

    String methodName  = null;

    /**
     * True once the current method is recognised as a getter; reset at the start of each method
     * iteration.
     */
    boolean isGetter   = false;

    /**
     * Property name derived by checkGetter, or null when the method is not a getter.
     */
    String propName    = null;

    /**
     * Argument of the -tag option, stored by start.
     */
    private static String packageName         = null;

    private static String genSrcFolder        = null;

    private StringBuffer implBuff = null;

    private StringBuffer ifBuff   = null;

    StringBuffer ifAllBuff   = null;

    StringBuffer implAllBuff  = null;

    private ArrayList implImportsList = new ArrayList();

    private ArrayList ifImportsList    = new ArrayList();


    /**
     * Javadoc entry point: it scans the option rows, where each row holds the option name followed
     * by its arguments, keeps the argument of -tag, converts all classes and reports success. A
     * later -tag row overwrites an earlier one.
     */
    public static boolean start(RootDoc root) {

        CmmFrontEndDoclet doclet = new CmmFrontEndDoclet();

        String[][] options = root.options();

        for (int i = 0; i< options.length ; i++) {

            for (int j = 0; j< options[i].length; j++) {
                // options[i][1] is the single argument that optionLength allows for -tag.
                if ( options[i][0].equals("-tag") ) {
                    packageName = options[i][1];
                }
            }
        }

        doclet.loadMetaData(root.classes());

        return true;
    }

    /**
     * Javadoc asks this for each option it does not know; 2 means -tag is followed by one
     * argument, and 0 marks any other option as unknown to this doclet.
     */
    public static int optionLength(String option)
    {
        if(option.equals("-tag")) {
            return 2;
        }
        return 0;
    }


    /**
     * Builds and writes one MOF block per CIM_/CMM_ class. Output goes to generated.mof in the
     * working directory, replaced on each run; failure to open it ends the JVM.
     */
    private void loadMetaData(ClassDoc[] classes)
    {

      String fileName = "generated.mof";

      PrintWriter pw = null;
      try {
        pw = new PrintWriter(new FileWriter(fileName));
      }
      catch( Exception ex ) {
        ex.printStackTrace();
        System.exit(1);
      }

      CIMClass cc = null;


      //-------------------------------------------------------------------------------
      // MAIN LOOP (CLASSES)
      //-------------------------------------------------------------------------------
      this.classes = classes;


      // Any exception while building one class is printed and that class is skipped, so nothing
      // for it reaches the file; the loop moves on to the next class.
      for (int i = 0; i< this.classes.length ; i++) {
        try {

            classdoc = this.classes[i];

            //Do something only if this class starts with CIM_ or CMM_
            if ( !classdoc.name().startsWith("CIM_") &&
                 !classdoc.name().startsWith("CMM_") )
            {
                continue;
            }

            System.out.print("\n\n");
            System.out.println("====================================================");

            System.out.println("Loading CIM Metadata for : "+classdoc.name() + "\n");

            fullInterfaceName     = classdoc.containingPackage().name()+"."+classdoc.name();

            //===============================================
            // Processing javadoc tags
            Tag[] tags = null;



            //===============================================
            // Build MOF

            //class
            cc = new CIMClass(classdoc.name());

            //class -> look for tag: mfwk.instrum
            tags = classdoc.tags(MFWK_TAG);
            // Class-level tags are only parsed and their keys echoed; they do not change the
            // generated class.
            for (int t = 0; t< tags.length ; t++) {

              String tagText = tags[t].text();
              Properties properties = new Properties();
              try {
                // The tag text is read as properties, one key=value per line, for example
                // 'Exposed=false'.
                properties.load( new ByteArrayInputStream(tagText.getBytes()) );
              }
              catch( Exception e)
              {
                e.printStackTrace();
              }



              Enumeration< String > e = (Enumeration< String >) properties.propertyNames();
              while (e.hasMoreElements()) {
                String key = (String) e.nextElement();

                System.out.println("\nMFWK_TAG : "+ key + "\n\n");

              }
            }



            //ObjectType
            CIMQualifierType cqt = new CIMQualifierType(OBJECT_TYPE);
            // Declares the ObjectType qualifier type with BaseObject as its default; the scope and
            // type codes are passed as they stand.
            cqt.addScope(new CIMScope(1));
            cqt.setType(new CIMDataType(8));
            cqt.setDefaultValue( new CIMValue("BaseObject") );

            CIMQualifier cq = new CIMQualifier(OBJECT_TYPE, cqt );
            String type = null;
            // The test looks at the whole qualified name, and statistics is checked before
            // settings: a.statistics.CMM_X gives Statistic, a.settings.CMM_Y gives Setting,
            // anything else gives BaseObject.
            if ( stringContains( classdoc.qualifiedName(), "statistics" ) )
            {
                type = STATISTIC;

            }
            else if ( stringContains( classdoc.qualifiedName(), "settings" ) )
            {
                type = SETTING;
            }
            else
            {
                type = BASE_OBJECT;
            }
            cq.setValue( new CIMValue(type) );

            cc.addQualifier( cq );

            //Description qualifier from the class comment
            cc.addQualifier( newDescriptionQualifier( classdoc.commentText()) );


            //Version qualifier
            Tag[] versFTags = classdoc.tags( "@version" );
            // Only the first @version tag is used; a class without one gets no Version qualifier.
            if ( versFTags.length > 0 ) {
                CIMQualifier cimqVers = new CIMQualifier("Version");
                cimqVers.setValue( new CIMValue(versFTags[0].text()) );
                cc.addQualifier(cimqVers);
            }

            //super
            ClassDoc[] iFList = classdoc.interfaces();
            System.out.println("Inherited interfaces :");

            for (int z = 0; z< iFList.length ; z++) {
                System.out.println(iFList[z].name());
            }
            System.out.println("\n");


            // Only the first implemented interface becomes the CIM superclass, by simple name; any
            // further interfaces are listed on the console but not recorded.
            if (  iFList.length != 0) {
                cc.setSuperClass(iFList[0].name());
            }

            // Create qualifier types
            CIMQualifierType cqtExposed = new CIMQualifierType(INSTRUM_EXPOSED);
            // The three qualifier types built here are rebuilt for each class and shared by all
            // its properties; Exposed defaults to true, matching InstrumTags.isExposed.
            cqtExposed.addScope(new CIMScope(4));
            cqtExposed.setType(new CIMDataType(9));
            cqtExposed.setDefaultValue(CIMValue.TRUE);


            CIMQualifierType cqtAttributeType = new CIMQualifierType(ATTRIBUTE_TYPE);
            cqtAttributeType.addScope(new CIMScope(4));
            cqtAttributeType.setType(new CIMDataType(8));
            cqtAttributeType.setDefaultValue( new CIMValue(GENERIC) );


            CIMQualifierType cqtDependancy = new CIMQualifierType(DEPENDANCY);
            cqtDependancy.addScope(new CIMScope(4));
            // The Dependancy qualifier type uses the same type code as the String-array case in
            // getCimDataType, and the dependency values below are built with that code too.
            cqtDependancy.setType(new CIMDataType(22) );
            cqtDependancy.setDefaultValue(null);

            //==================================================
            // MAIN LOOP (METHODS GENERATION)

            boolean foundTag = false;
            // Every declared method has its tags validated, but only getters produce properties.
            methods = classdoc.methods();
            for (int j = 0; j< methods.length ; j++) {

                method = methods[j];
                isGetter = false;

                //-----------------------------------
                //Get tag information

                InstrumTags instrumTags = new InstrumTags();
                // Tags are parsed before the getter check; an invalid key or value here ends the
                // JVM before anything is written for this class.
                methodTagHandling(method, instrumTags);
                if (instrumTags.present) {
                    foundTag = true;
                }


                //-----------------------------------
                // Derive the property name from a getter

                propName = checkGetter(method);

                //Create property
                cimProperty = null;
                // Example: getMaxCount() gives property maxCount, isEnabled() gives enabled.
                if (propName != null) {
                    isGetter = true;
                    // cimProperty must hold the new property before getCimDataType runs, because
                    // an enum return type adds its ValueMap qualifier through this field.
                    cimProperty = new CIMProperty(propName);


                    //CIMDataType -----------------------------------------

                    CIMDataType cdt = getCimDataType( method.returnType().qualifiedTypeName(),
                                                      method.returnType().dimension() );
                    cimProperty.setType(cdt);

                    //Set description property
                    cimProperty.addQualifier( newDescriptionQualifier( method.commentText()) );

                    cc.addProperty(cimProperty);

                }// -- End if is Getter


                if ( isGetter ) {

                  // Add Qualifier Exposed
                  CIMQualifier cq2 = new CIMQualifier(INSTRUM_EXPOSED, cqtExposed);
                  // Exposed is written for every getter, including untagged ones, which keep the
                  // InstrumTags default of true.
                  if ( instrumTags.isExposed)
                  {
                    cq2.setValue(CIMValue.TRUE);
                  } else {
                    cq2.setValue(CIMValue.FALSE);
                  }
                  cimProperty.addQualifier(cq2);

                  //Add qualifier AttributeType qualifier
                  CIMQualifier cq3 = new CIMQualifier( ATTRIBUTE_TYPE, cqtAttributeType );
                  // The AttributeType value keeps the case written in the tag, so 'counter' stays
                  // lower-case; untagged getters get Generic.
                  cq3.setValue(new CIMValue(instrumTags.attributeType));
                  cimProperty.addQualifier(cq3);


                  //Add dependancy
                  //If need to add dependancy
                  if ( instrumTags.dependency != null)
                  {

                    CIMQualifier cq4 = new CIMQualifier( DEPENDANCY, cqtDependancy );
                    //Convert String [] to Vector
                    Vector depVector = new Vector();
                    // The trimmed names are copied in order into a Vector, the form the array
                    // CIMValue constructor takes here.
                    for( int k = 0 ; k < instrumTags.dependency.length; k++ )
                    {
                      depVector.add(instrumTags.dependency[k]);
                    }

                    // The value is built with the same type code as the Dependancy qualifier type.
                    cq4.setValue( new CIMValue( depVector, new CIMDataType(22) ));
                    cimProperty.addQualifier(cq4);
                  }

                }//if ( isGetter )
                //======================================================


                if ( foundTag == false && j == methods.length - 1 ) {
                    // Printed only on the last method and only if no method in the class had an
                    // @mfwk.instrum tag; a class with no methods never reaches it.
                    System.out.println("WARNING : no @mfwk.instrum found in this class.");
                }

            }//for


      }
      catch ( Exception e ) {
        e.printStackTrace();
        continue;
      }

      //Print CIM Class MOF
      System.out.println("\nMOF =\n" + cc.toMOF());



      try {

        // Each block is headed by a comment holding the class's simple name; an error while
        // writing ends the JVM.
        pw.println("//\n// "+classdoc.name()+"\n//\n");
        pw.println(cc.toMOF()+"\n\n");
        System.out.println("Generated MOF in file: "+fileName);
        System.out.println("--------------------------------------");

      } catch ( Exception e )
      {
        System.out.println("\n\nERROR : IO Exception: "+e.getMessage()+"\n\n");
        System.exit(1);
      }


      }//for loop (classes)



    // Closing flushes the writer; the file is complete only after every class has been handled.
    pw.close();

    }



    /**
     * Returns the property name for a zero-parameter method whose name begins with get or is, with
     * the prefix removed and the first letter lower-cased, else null. The prefix test is purely
     * textual, and a bare get() or is() returns null because nothing is left.
     */
    private String checkGetter(MethodDoc method)
    {

            Parameter[] param = method.parameters();
            String methodName = method.name();
            String nameParam = null;

            //check if it is a getter
            if ( param.length == 0 &&
                ( methodName.startsWith("get") || methodName.startsWith("is") )
                ) {
                    // Remove get
                    if ( methodName.startsWith("get") ) {
                        nameParam = methodName.substring(3, methodName.length() );
                    }
                    else if  ( methodName.startsWith("is") ) {
                        nameParam = methodName.substring(2, methodName.length() );
                    }
                    if ( nameParam.length() == 0 ) {
                        return null;
                    }


                    //Replace first char by its lowercase
                    String firstChar = nameParam.substring(0,1).toLowerCase();
                    String endParam = nameParam.substring(1,nameParam.length());
                    nameParam = firstChar+endParam;

            }

            return nameParam;
    }

    /**
     * Reports whether search occurs anywhere in source by trying startsWith at every index;
     * 'a.statistics.X' matches 'statistics' at index 2. An empty source gives false whatever
     * search is.
     */
    private boolean stringContains( String source, String search )
    {
        for( int index = 0; index < source.length(); index++)
        {
            if ( source.startsWith(search, index) )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Holder for the settings parsed from one method's tags; its defaults are the values used when
     * a key is absent or the method is untagged.
     */
    class InstrumTags
    {
        boolean present      = false;
        String tagName       = null;
        String tagText       = null;
        boolean isExposed    = true;
        String attributeType = GENERIC;
        String defaultValue  = null;
        String[] dependency  = null;
    }

    private void methodTagHandling(MethodDoc method, InstrumTags instrumTags)
    {

                //Get tag from method ...
                instrumTags.present = false;
                // The reset means a reused holder never carries values over from an earlier
                // method.
                instrumTags.tagName = null;
                instrumTags.tagText = null;
                instrumTags.isExposed =      true;
                instrumTags.attributeType =  GENERIC;
                instrumTags.defaultValue  = null;
                instrumTags.dependency    = null;

                //--------------------------------------------------------
                // Methods Tag processing

                Tag[] tags = null;
                tags = method.tags(MFWK_TAG);




                // An untagged getter returns early with the defaults, Exposed true and Generic; an
                // untagged non-getter falls through with an empty tag list and keeps them as well.
                if (tags.length > 0) {
                    instrumTags.present = true;
                }
                else
                {
                    //Strong warning if a getter has not been tagged
                    String checkStr = checkGetter(method);
                    if (checkStr != null )
                    {
                        System.out.println("\n\nSTRONG WARNING : The method '"+method.name()+ "' is a getter and has not been tagged with "+MFWK_TAG+" !!"  );
                        System.out.println("Please check if this getter is not related to an Attribute.\n\n");
                        return;
                    }
                }

                System.out.println("\nMethod : "+method.name()+" -- tags = ");


                //------------------------------------------------
                // Process tag
                for (int t = 0; t< tags.length ; t++) {
                    // With several tags, each one is parsed in turn and a later tag overrides the
                    // values set by an earlier one.
                    instrumTags.tagText = tags[t].text();

                    //Parse tag
                    Properties properties = new Properties();
                    try {
                        properties.load( new ByteArrayInputStream(instrumTags.tagText.getBytes()) );
                        System.out.println(properties.toString());

                    }
                    catch( Exception e)
                    {
                        e.printStackTrace();
                    }

                    //check correction of property names
                    Enumeration e = properties.propertyNames();
                    while (e.hasMoreElements()) {
                        String pName = (String) e.nextElement();
                        // Key names are matched case-sensitively, unlike the values checked below,
                        // so 'exposed=true' stops the run.
                        if (!pName.equals(EXPOSED) &&
                            !pName.equals(ATTRIBUTE_TYPE) &&
                            !pName.equals(DEPENDANCY) &&
                            !pName.equals(DEPENDANCY_ON_OTHER_OBJECT) &&
                            !pName.equals(DEFAULT_VALUE) &&
                            !pName.equals(AUTO_CREATION) &&
                            !pName.equals(DISPLAY_TYPE)
                                ) {

                            System.out.println("\n\nERROR : "+MFWK_TAG+" : "+ pName + " is an invalid property!\n\n");
                            System.exit(1);
                        }
                        // These keys pass validation but only produce a warning.
                        if (
                            pName.equals(DEPENDANCY_ON_OTHER_OBJECT) ||
                            pName.equals(DEFAULT_VALUE) ||
                            pName.equals(AUTO_CREATION) ||
                            pName.equals(DISPLAY_TYPE)
                           )
                        {
                            System.out.println("WARNING : "+MFWK_TAG+" : "+ pName + " is not (yet) supported!");
                        }


                    }


                    //Check if EXPOSED is true/false
                    String propValue = null;
                    if ( properties.getProperty(EXPOSED) != null ) {
                        propValue = properties.getProperty(EXPOSED).trim();
                        // Only true or false are accepted, in any case and with surrounding spaces
                        // trimmed.
                        if ( propValue.equalsIgnoreCase("true")) {
                            instrumTags.isExposed = true;
                        }
                        else if ( propValue.equalsIgnoreCase("false"))
                        {
                            instrumTags.isExposed = false;
                        } else {
                            System.out.println("\n\nERROR : "+MFWK_TAG+" : property '"+ EXPOSED+ "' : invalid value : "+propValue+".\n\n");
                            System.exit(1);
                        }
                    }//if getProperty(exposed)

                    //Check AttributeType
                    if ( properties.getProperty(ATTRIBUTE_TYPE) != null ) {
                        propValue = properties.getProperty(ATTRIBUTE_TYPE).trim();
                        if ( propValue.equalsIgnoreCase(GENERIC) ||
                             propValue.equalsIgnoreCase(COUNTER) ||
                             propValue.equalsIgnoreCase(GAUGE) ||
                             propValue.equalsIgnoreCase(HIGH_WATER_MARK) ||
                             propValue.equalsIgnoreCase(LOW_WATER_MARK) ||
                             propValue.equalsIgnoreCase(TOTAL) ||
                             propValue.equalsIgnoreCase(TOTAL_SQUARED) ||
                             propValue.equalsIgnoreCase(TRANSACTION) ||
                             propValue.equalsIgnoreCase(TIME_STAMP)
                           )
                        {
                            // Transaction is accepted and stored despite the warning.
                            if (propValue.equalsIgnoreCase(TRANSACTION))
                            {
                                System.out.println("WARNING : "+MFWK_TAG+" : property '"+ ATTRIBUTE_TYPE+ "' : not (yet) supported value : "+propValue+".");
                            }
                            instrumTags.attributeType = propValue;
                        } else {
                            System.out.println("\n\nERROR : "+MFWK_TAG+" : property '"+ ATTRIBUTE_TYPE + "' : invalid value : "+propValue+".\n\n");
                            System.exit(1);
                        }
                    }//if getProperty


                    // Check Dependancy
                    if ( properties.getProperty(DEPENDANCY) != null ) {
                        propValue = properties.getProperty(DEPENDANCY);
                        // The raw value is split on commas and each piece is trimmed: 'A, B ,C'
                        // gives A, B and C. Trailing empty pieces are dropped by split, while
                        // inner ones are kept.
                        instrumTags.dependency = propValue.split(",");

                        //Trim each dependency
                        for( int i = 0; i < instrumTags.dependency.length; i++)
                        {
                            instrumTags.dependency[i] = instrumTags.dependency[i].trim();
                        }
                    }


                    // Check DEFAULT_VALUE
                    if ( properties.getProperty(DEFAULT_VALUE) != null ) {
                        propValue = properties.getProperty(DEFAULT_VALUE).trim();
                        instrumTags.defaultValue = propValue;

                    }

                }//for loop - tags

                // CHECKING PROPERTY COMPATIBILITY

                //These attribute types cannot be exposed
                if ( instrumTags.isExposed )
                {
                    // Because Exposed defaults to true, a tag setting one of these types must also
                    // say Exposed=false; 'AttributeType=Total' on its own stops the run.
                    if (
                        instrumTags.attributeType.equalsIgnoreCase(HIGH_WATER_MARK) ||
                        instrumTags.attributeType.equalsIgnoreCase(LOW_WATER_MARK)  ||
                        instrumTags.attributeType.equalsIgnoreCase(TOTAL) ||
                        instrumTags.attributeType.equalsIgnoreCase(TOTAL_SQUARED) ||
                        instrumTags.attributeType.equalsIgnoreCase(TIME_STAMP)
                       )
                    {
                        System.out.println("\n\nERROR : "+MFWK_TAG+" : This AttributeType is not compatible with the 'Exposed' property : "+instrumTags.attributeType+"\n\n");
                        System.exit(1);
                    }
                }

    }//methodTagHandling


    //remove package name
    //=====================================================================
    private String removePkgName( String fullInterfaceName)
    {
          // Keeps the text after the last dot: 'a.b.C' gives 'C'; a name with no dot is returned
          // unchanged.
          int index =  fullInterfaceName.lastIndexOf(".");

          if (index != -1 ) {
            return fullInterfaceName.substring(index+1);
          }
          return fullInterfaceName;
    }


    /**
     * Upper-cases the first character: 'maxCount' gives 'MaxCount'. The name must be non-empty, or
     * substring throws.
     */
    private String genJmxPropName(String name)
    {

        String firstChar = name.substring(0,1).toUpperCase();
        String endName   = name.substring(1,name.length());
        return firstChar+endName;
    }


    /**
     * Maps a Java type name and its javadoc dimension string to a CIMDataType code. Only String
     * looks at the dimension: empty means a scalar and anything else an array, so long[] maps the
     * same as long. An unmatched type leaves the code at -1 and still builds a CIMDataType from
     * it.
     */
    private CIMDataType getCimDataType ( String typeStr, String dimension) {

        System.out.println("typeStr = "+typeStr+" - dimension = "+dimension);

        int type;
        //Default type = error
        type = -1;


        // -- if is String --//
        if ( typeStr.equals("java.lang.String") )
        {
            if ( dimension.equals("") ) {
                type = 8;
            } else {
                System.out.println("STRING_ARRAY");
                type = 22;
            }
        }
        // -- if is long --//
        else if ( typeStr.equals("long") ) {
            type = 7;
        }
        // -- if is int --//
        else if ( typeStr.equals("int") ) {
            type = 5;
        }
        // -- if is boolean --//
        else if ( typeStr.equals("boolean") ) {
            type = 9;
        }
        // -- if is Date --//
        else if ( typeStr.equals("java.util.Date") ) {
            type = 12;
        }
        // -- if is BigInteger (uint64) --//
        else if ( typeStr.equals("java.math.BigInteger") ) {
            type = 6;
        }

        //Test if CMM Enum
        else if ( typeStr.startsWith("com.sun.cmm.")) {
            // Types under com.sun.cmm. are treated as enums: the field names of the matching
            // documented class become the ValueMap qualifier of the current cimProperty, and the
            // property gets the same code as a scalar String.
            System.out.println("This is a CMM enum!!");


            //Find in classes[] the name of this enum, and get all values
            ClassDoc classEnum = null;
            // The search runs over every class passed to the doclet and keeps the last exact match
            // of the qualified name.
            for (int i = 0; i< classes.length ; i++) {
               if ( classes[i].qualifiedName().equals(typeStr) ) {
                   classEnum = classes[i];
               }
            }

            if (classEnum == null ) {
                System.out.println ("ERROR : classEnum not found!");
            }

            FieldDoc[] fields = classEnum.fields();

        Vector vect = new Vector();
            // Field names are collected in the order fields() returns them.
            for (int i = 0; i< fields.length ; i++) {
               FieldDoc field = fields[i];
               System.out.println("name = "+field.name());
                vect.add(field.name());
            }

            //Add ValueMap qualifier
            CIMQualifier cq = new CIMQualifier("ValueMap");
            cq.setValue( new CIMValue(vect, new CIMDataType(22) ) );

            // A failure to add ValueMap is only printed; the property is still typed.
            try {
            cimProperty.addQualifier(cq);
            } catch (Exception e ) {
                e.printStackTrace();
            }

            type = 8;
        }
        // -- else --//
        else {
            System.out.println("ERROR: Unknown type : "+typeStr+" !!");
        }

        CIMDataType cdt = new CIMDataType(type);
        return cdt;

    }



    /**
     * Wraps text in a Description qualifier; used for both class and method comments.
     */
    CIMQualifier newDescriptionQualifier( String text )
    {
        CIMQualifier cq = new CIMQualifier("Description");
        cq.setValue( new CIMValue(text) );

        return cq;

    }







}//class
