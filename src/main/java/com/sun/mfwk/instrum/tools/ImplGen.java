/*
 * Reads a compiled interface by reflection and writes two Java sources from it: an "Instrum"
 * interface that declares one setter per bean property, and an "InstrumImpl" class with
 * synchronized setters, getters, backing fields and entry logging. generateImplementation drives
 * the whole run. It loads the class, writes the class headers and then each method into two
 * parallel buffers through addIf, addImpl and addIfImpl. It then adds fields, wraps both bodies
 * with package, imports and javadoc, prints them and writes them under genSrcFolder. The
 * per-property helpers read propName, setMethod, getMethod and props, which the calling loop sets
 * just before each call. Import lists, hasSuper and isStatistic are only initialised at
 * construction, so a second run on the same instance starts from what the first left.
 */
package com.sun.mfwk.instrum.tools;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 *  The generator class for implementations.
 */
public class ImplGen {

    /**
     * Imported into both generated files; its simple name appears in the throws clause of every
     * generated setter and per-property getter.
     */
    public static final String INSTRUM_EXCEPT
	= "com.sun.mfwk.instrum.me.MfManagedElementInstrumException" ;

    public String version = null ;
    public String author = null ;
    public String date = null ;
    /**
     * Root folder under which the package directories of both output files are created.
     */
    public String genSrcFolder = null ;

    /**
     * Input: the fully qualified interface to load; interfaceName and instrumInterfaceName are
     * derived from it during generation.
     */
    public String fullInterfaceName = null ;
    public String interfaceName = null ;
    public String instrumInterfaceName = null ;

    String packageName = null ;
    /**
     * Always packageName plus ".impl"; the implementation file goes here, while the interface file
     * goes to packageName itself.
     */
    String implPackageName = null ;

    boolean generateClone = false ;
    boolean generateEquals = false ;
    boolean generateAttributeAccess = false ;

    boolean isEvent = false;
    boolean isManagedEntity = false ;

    String managedEntityKeyInstance = null;
    String extendsFrom = null;

    /**
     * Import lists for the two files; entries are unique and are written out last-added first.
     */
    private ArrayList implImportsList = new ArrayList();
    private ArrayList ifImportsList = new ArrayList();

    /**
     * Set once the first non-Serializable parent is emitted; it picks "extends" versus ", " for
     * later parents and makes the constructor call super().
     */
    private boolean hasSuper = false ;

    private boolean utils_import = false ;

    /**
     * Holds a property's read method, not a write method; genSetter derives the setter name and
     * parameter type from it.
     */
    private Method setMethod = null ;
    private Method getMethod = null ;

    private StringBuffer implBuff = null ;
    private StringBuffer ifBuff = null ;

    /**
     * Final file texts, built only after the bodies in implBuff and ifBuff are complete, so
     * addIfImplAll must not run before they are created.
     */
    StringBuffer ifAllBuff = null ;
    StringBuffer implAllBuff = null ;

    private PropertyDescriptor[] props = null ;

    private String className = null ;
    private String propName = null ;

    /**
     * True when the interface name contains "statistics"; it switches the getters to
     * getStats/resetSelectedStats and the setters to the stats update calls.
     */
    private boolean isStatistic = false ;

    public void generateImplementation() {

	Class cc ;

	System.out.println("++> Code Generator for "+this.fullInterfaceName);

	// Fresh body buffers per run, unlike the import lists which keep earlier entries.
	implBuff = new StringBuffer() ; 
	ifBuff = new StringBuffer() ; 
    
        try {
            // this is it to get the class object
	    props = null ;

	    className = null ;


	    try {
		    // If the interface cannot be loaded, the error is printed and nothing is generated or
		    // written.
		    cc = Class.forName(this.fullInterfaceName) ;

	    } catch (Exception e) {

		    System.out.println("Class.forName Exception: " + e.getMessage()) ;

		    e.printStackTrace() ; 

		    return ;

	    }

            this.instrumInterfaceName
		= this.fullInterfaceName + "Instrum" ;

	    this.implPackageName
		= this.packageName + ".impl" ;

	    this.interfaceName
		= this.removePkgName(this.fullInterfaceName) ;

            // Overwrites the earlier qualified value with the simple name plus "Instrum", e.g.
            // "a.b.Foo" gives "FooInstrum", which is what all later output uses.
            this.instrumInterfaceName
		= this.interfaceName + "Instrum" ;

	    // The implementation lives in the ".impl" subpackage, so it must import its own interface
	    // from packageName.
	    this.addImplImport(this.packageName + "." + this.instrumInterfaceName) ;
	    this.addIfImport(INSTRUM_EXCEPT) ;
	    this.addImplImport(INSTRUM_EXCEPT) ;

	    this.addImplImport("java.util.logging.Logger") ;
	
	    
            className = instrumInterfaceName + "Impl" ;

	    // Written to both buffers; an interface whose simple name starts with "CIM" yields an
	    // abstract implementation class.
	    this.addIfImpl( "public " ) ;

            if (this.interfaceName.startsWith("CIM"))
                this.addImpl("abstract ");
	    
            this.addImpl("class " + className + "\n") ;

	    this.addIf("interface " + instrumInterfaceName + "\n") ;

	    // For "interface Foo extends CIM_Bar, Serializable" this yields "extends
	    // CIM_BarInstrumImpl" on the class and "extends CIM_BarInstrum" on the interface; only the
	    // first kept parent becomes the superclass, later ones only extend the interface list.
	    Class[] directParents = cc.getInterfaces() ;

	    if ( directParents != null && directParents.length > 0) {

		for (int j=0; j < directParents.length; j++) {

		    String superClass = directParents[j].getName() ;

		    if (superClass.endsWith("Serializable"))
			   continue ;

		    if (!hasSuper) { // the first parent kept is the one class the implementation extends

			this.addImpl(indent(1) + "extends " + removePkgName(superClass) + "Instrum" + "Impl") ;
			this.addIf(indent(1) + "extends ") ;

		    } else {

			// add a comma if necessary:
			this.addIf(", ") ;
		    }

		    // add direct parent:
			   
		    this.addIf(removePkgName(superClass)+"Instrum") ;

		    this.hasSuper = true ; 
		    
		    // statistical data parents need their instrumentation types imported
                    if (removePkgName(superClass).endsWith("CIM_StatisticalData")) {
			  this.addIfImport("com.sun.mfwk.instrum.me.CIM_StatisticalDataInstrum") ;
			  this.addImplImport("com.sun.mfwk.instrum.me.impl.CIM_StatisticalDataInstrumImpl") ;
		    } 

		}

		// Ends the extends lines whenever the interface has any parent, even when every parent was
		// Serializable and no extends text was written.
		this.addImpl("\n") ;
		this.addIf("\n") ;

	    }

	    // implementation
	    
	    this.addImpl(indent(1) + "implements " + instrumInterfaceName + "\n") ;

	    this.addIfImpl("{") ;

            // Properties found here drive every later step: setters, getters or stats code, and
            // fields.
            BeanInfo infos = Introspector.getBeanInfo(cc, 1);
	    cc.getInterfaces() ;

            this.props = infos.getPropertyDescriptors() ;

	    // interfaces from a "statistics" package get the statistics code
	    for (int i=0; i < fullInterfaceName.length(); i++) {

		if (fullInterfaceName.startsWith("statistics",i)) {

		    this.isStatistic = true ;
		}

	    }
	    
	    // now the constructor	    
	    this.addImpl("\n") ;
	   
            this.addImpl("\n") ;
            this.addImpl(indent(1) + "/**\n") ;
            this.addImpl(indent(1) + " * " + "Constructs a new " + className + "." + "\n") ;
            this.addImpl(indent(1) + " * \n") ;
            this.addImpl(indent(1) + " */\n") ;
            this.addImpl("\n") ;

            this.addImpl(indent(1) + "public" + " ") ;
            this.addImpl(className + "("+") {" + "\n") ;

	    if (hasSuper)
		this.addImpl(indent(2) + "super" +"();"+ "\n") ;

            // Statistics classes reset all counters at construction; the generated code ignores
            // any exception from that call.
            if (this.isStatistic) {

		this.addImpl(indent(2) + "try {\n") ;
		this.addImpl(indent(3) + "resetSelectedStats(INIT_ALL);\n") ;
		this.addImpl(indent(2) + "} catch (Exception e) {\n") ;
		this.addImpl(indent(3) + "// nothing to do\n") ;
		this.addImpl(indent(2) + "}\n") ;

	    }
		
            this.addImpl(indent(1) + "}") ;
            
            this.addImpl("\n") ; 
            this.addImpl("\n") ; 
		
	    // setter methods are added
            for (int i=0; i<this.props.length; i++) {
	    
                this.propName = this.props[i].getName();
                setMethod = this.props[i].getReadMethod();
           
                if (toBeGenerated(propName)) {
		    this.genSetter();
		}
	    }

            //getter methods are added
	    
            this.addImpl("\n\n") ;
            this.addImpl(indent(1) + "//\n") ;
            this.addImpl(indent(1) + "// Methods used by the ManagedElementMBean\n") ;
            this.addImpl(indent(1) + "//\n" + "\n") ;

	    // Statistics classes get one map-based getter and a reset method instead of one getter per
	    // property.
	    if (this.isStatistic) {
		
		// generate stats specific getter
		
		this.genStatsGetter() ;
		
		this.genResetSelectedStats() ; 
	    } else {


		for (int i=0; i<this.props.length; i++) {

		    this.propName = this.props[i].getName();

		    this.getMethod = this.props[i].getReadMethod();		
		    
		    if (toBeGenerated(propName)) {
			
			this.genGetter();
		    }
		}
	    }

	// End of Interface implementation
        } catch (Exception e) {
	    System.out.println("Exception" + e.getMessage());
            e.printStackTrace();

            return ;
        }

        // ----------------------------------------------------------------
        // add the fields holding the attribute values
        // ----------------------------------------------------------------

            try {

		// Second phase: a failure while adding fields is only printed, and both files are still
		// written.
		this.addImpl("\n") ;

        	if (this.isStatistic) {

		    this.addImpl(indent(1) + "private HashMap stats = null;" + "\n") ;

                    this.addImplImport("java.util.HashMap");
		    this.addIfImport("java.util.HashMap");
		}


		for (int i=0; i<this.props.length; i++) {

		    this.props[i].getWriteMethod();

		    Method mm = this.props[i].getReadMethod() ;

		    if (mm != null) {

			Class rtType = mm.getReturnType() ;

			String rtName = rtType.getTypeName();
                            
			//use the real type for array
			if (rtName.startsWith("[L")) {
			    rtName = rtName.substring(2);
			    rtName = rtName.substring(0, rtName.length() - 1);
			    rtName = rtName + "[]";
			}
			
			if (toBeGenerated(this.props[i].getName())) {

			    // Primitives and primitive arrays keep their names and need no import; other types
			    // use the simple name and are imported into both files, with "[]" stripped so
			    // arrays import their element class.
			    if (rtType.isPrimitive() || (rtType.isArray() && rtType.getComponentType().isPrimitive())) {

				this.addImpl(indent(1) + "private "
					     + rtName +" "
					     + this.props[i].getName()) ;

				this.addImpl(";\n") ;

			    } else {

				this.addImpl(indent(1) + "private "
					     + removePkgName(rtName)+ " "
					     + this.props[i].getName()) ;

				this.addImpl(";\n") ;

                                this.addImplImport(rtName);
                                this.addIfImport(rtName);

			    }

			}

		    }

		}
		
	    
		this.addImpl("\n") ;

		// Every generated setter and resetSelectedStats logs entry through this field.
		this.addImpl(indent(1) + "private Logger logger = getLogger();\n");

	    } catch (Exception e) {

		// skip this part and continue

		System.out.println("Exception at end " + e) ;
		e.printStackTrace() ;
	    }

        // end of implementation

        this.addIfImpl("\n}") ;
       
	this.ifAllBuff = new StringBuffer() ;
        this.implAllBuff = new StringBuffer() ; 

	addIfImplAll("// GENERATED CODE : DO NOT MODIFY !" + "\n\n") ;

	this.ifAllBuff.append("package " + this.packageName + ";" + "\n\n") ;
	this.implAllBuff.append("package " + this.implPackageName + ";" + "\n\n") ;

	// add imports

        int j;

        int nbrImport = implImportsList.size();

	// Reverse iteration writes the imports in the opposite order to how they were added.
	for (j = nbrImport - 1 ; j >= 0; j--) {
            this.implAllBuff.append("import" + " "
                    + (String) implImportsList.get(j)
                    + ";" + '\n');
        }

        nbrImport = ifImportsList.size();

        for (j = nbrImport - 1; j >= 0; j--) {
            this.ifAllBuff.append("import" + " "
                    + (String) ifImportsList.get(j)
                    + ";" + '\n');
        }

        this.addIfImplAll( "\n") ;

	this.addIfImplAll("\n/**\n") ;

	this.implAllBuff.append(" * An implementation class for the <CODE>" + instrumInterfaceName + "</CODE> interface.  \n") ;

	this.implAllBuff.append(" * \n * @see " + instrumInterfaceName + '\n' + " */\n\n") ;

	this.ifAllBuff.append(" * Instrumentation interface for the CMM class : " + interfaceName + ".\n");

	this.ifAllBuff.append(" * \n * See {@link " + this.fullInterfaceName + "} for details." + '\n' + " */\n\n") ;

	this.implAllBuff.append(this.implBuff.toString()) ;

	this.ifAllBuff.append(this.ifBuff.toString()) ;

	System.out.println(this.ifAllBuff.toString()) ;

	System.out.println("--------------------------------------") ;

	System.out.println(this.implAllBuff.toString()) ;

        PrintWriter pout = null, pin = null ;

	// createFilePath also creates missing directories, so the writers below can open their files.
	String filePath = createFilePath(this.genSrcFolder, implPackageName) ;

        String filePath2 = createFilePath(this.genSrcFolder, this.packageName) ;

        // For genSrcFolder "gen" and packageName "a.b" this gives
        // "gen/a/b/impl/FooInstrumImpl.java" and "gen/a/b/FooInstrum.java"; existing files are
        // replaced.
        String fileName = filePath + this.instrumInterfaceName + "Impl.java" ;

        String fileName2 = filePath2 + this.instrumInterfaceName + ".java" ;

        try {

            pout = new PrintWriter(new FileWriter(fileName)) ;

            pin = new PrintWriter(new FileWriter(fileName2)) ;

	    pout.print(this.implAllBuff.toString()) ;

	    pin.print(this.ifAllBuff.toString()) ;

	    pout.close() ;    

	    pin.close() ;

        } catch (Exception iox) {
            System.out.println("IO Exception: " + iox.getMessage()) ;
        }

    }

    /**
     * Emits a synchronized getter with the read method's name and return type whose body validates
     * the field and returns it; a property without a read method gets nothing.
     */
    private void genGetter() {

	if (this.getMethod == null)
	    return ;

	Class returnType = getMethod.getReturnType();
	String returnTypeStr = returnType.getName();
	
	// getName reports object arrays as "[Ljava.lang.String;", which becomes "java.lang.String[]"
	// and, after removePkgName, "String[]".
	if (returnTypeStr.startsWith("[L")) {
	    returnTypeStr = returnTypeStr.substring(2);
	    returnTypeStr = returnTypeStr.substring(0, returnTypeStr.length() - 1);
	    returnTypeStr = returnTypeStr + "[]";
	}

	this.addImpl(indent(1) + "public" + " " + "synchronized" + " ");
	this.addImpl(removePkgName(returnTypeStr)  + " ");
	
	
	this.addImpl(getMethod.getName() + "(");

        Class[] paramTypes = getMethod.getParameterTypes();
        // A property read method takes no arguments, so for bean properties this loop writes
        // nothing and the signature stays "()".
        for (int ii = 0; ii < paramTypes.length; ii++) {
            this.addImpl(paramTypes[ii].getName()
                    + " " + "value" + "\n");
        }
	
	this.addImpl( ")");
	
	this.addImpl(  "\n");   
        
	this.addImpl(indent(1) + "throws" + " " + removePkgName("com.sun.mfwk.instrum.me.MfManagedElementInstrumException")) ;

	this.addImpl(" {\n") ;

    // boolean fields are guarded by checkMonEnabled, other primitives by checkCounterValid, and
    // objects by checkObjectValid on the field.
    if (returnType.isPrimitive()) {
        if (returnType == boolean.class) {
            this.addImpl(indent(2) + "checkMonEnabled();" + "\n") ;
        } else {
            this.addImpl(indent(2) + "checkCounterValid(" + this.propName + ");" + "\n") ;
        }
    } else {

            this.addImpl(indent(2) + "checkObjectValid(" + this.propName + ");" + "\n") ;
    }
	    
	    this.addImpl(indent(2) + "return" + " " + this.propName + ";" + "\n") ;
	    
	    this.addImpl(indent(1) + "}" + "\n") ;

	this.addImpl("\n") ;
    
    }

    /**
     * The generated getStats starts from the superclass map and adds each property under its
     * capitalised name, e.g. "bytesIn" under "BytesIn", using addCounterInMap for primitives and
     * addObjectInMap otherwise.
     */
    private void genStatsGetter() {

	this.addImpl(indent(1) + "public" + " " + "synchronized" + " ");
	this.addImpl("HashMap" + " getStats() throws " + "com.sun.mfwk.instrum.me.MfManagedElementInstrumException" + " {" + '\n') ;

	this.addImpl(indent(2) + "// Add Stats from inherited class(es)" + '\n') ;

	this.addImpl(indent(2) + "stats = (HashMap) super.getStats();" + '\n') ;

	this.addImpl(indent(2) + "// Add Stats from this class" + '\n') ;

	for (int i = 0; i < this.props.length; i++) {

	    this.propName = this.props[i].getName() ;
	    String jmx_propName = this.genJmxPropName(this.propName) ;

	    if (toBeGenerated(this.propName)) {
     
		if (props[i].getPropertyType().isPrimitive()) {

		    this.addImpl(indent(2) +
				 "addCounterInMap(stats, " +
				 "\"" + jmx_propName + "\"" +
				 ", " + this.propName + ");" + " " + '\n') ;
		    
		} else {
		    
		    this.addImpl(indent(2) +
				 "addObjectInMap(stats, " +
				 "\"" + jmx_propName + "\"" +
				 ", " + this.propName + ");" + " " + '\n') ;
		    
		}

	    }

	}

	this.addImpl(indent(2) + "return" + "(stats)" + ";" + '\n') ;

	this.addImpl(indent(1) + "}" + '\n') ;
	
	this.addImpl("\n") ;

    }


    /**
     * The generated method logs entry, delegates to the superclass, then passes every requested
     * stat name through initStatAtt for each property, checks the list and returns 0; the loop is
     * emitted only when the interface has properties.
     */
    private void genResetSelectedStats() {

	this.addImpl(indent(1) + "public" + " " + "synchronized" + " ");

	this.addImpl("int"  + " resetSelectedStats(" + 
		     "String" + "[] stats" + ") throws " + "com.sun.mfwk.instrum.me.MfManagedElementInstrumException" + " {" + '\n') ;

	this.genEnteringLog("resetSelectedStats", null, "stats") ;

	this.addImpl(indent(2) + '\n') ;
	
	this.addImpl(indent(2) + "super.resetSelectedStats(stats);" + '\n') ;

	if (props.length > 0) {
	    
	    this.addImpl(indent(2) + "for (int ii=0; ii<stats.length; ii++) {" + '\n') ;

	    for (int i = 0; i < props.length; i++) {

		this.propName = props[i].getName() ;
		String jmx_propName = this.genJmxPropName(this.propName) ;

		if (toBeGenerated(this.propName)) {

		    if (props[i].getPropertyType().isPrimitive()) {
		    
			this.addImpl(indent(3) + this.propName + " = " + 
				     "initStatAtt(stats[ii], " +
				     "\"" + jmx_propName + "\"" + 
				     ", " + this.propName + ", " + "-1);" + '\n') ;

		    } else { 
		    
			// Object fields are cast back using the full type name, so the cast needs no import.
			this.addImpl(indent(3) + this.propName + " = " + 
				     "(" + props[i].getPropertyType().getTypeName() +")" + 
				     "initStatAtt(stats[ii], " +
				     "\"" + jmx_propName + "\"" + 
				     ", " + this.propName + ", " + "null);" + '\n') ;

		    }
		}

	    }
	    
	    this.addImpl(indent(2) + "}" + '\n') ;

	    this.addImpl(indent(2) + "checkAttList(stats);" + '\n') ;

	}

	this.addImpl(indent(2) + "return" + " " + "0" + ';' + '\n') ;
	
	this.addImpl(indent(1) + "}" + '\n') ;

    }
    
    /**
     * Turns a property read method into a setter: the declaration with javadoc goes to the
     * interface and a synchronized body to the class, e.g. "int getFoo()" becomes "setFoo(int
     * value)" and "boolean isUp()" becomes "setUp(boolean value)".
     */
    private void genSetter() {

	if (this.setMethod == null)
	    return ;

	int getter = 0;

	Class[] param = setMethod.getParameterTypes();

	setMethod.getExceptionTypes();

	String returnType = setMethod.getReturnType().getName();

	// A non-void read method gives a single parameter of its return type; otherwise the method's
	// own parameter list is used.
	if (!returnType.equals("void")) {
	    
	    //it's a getter method,we may use setter for it
	    //the param include new value
	    getter = 1 ;

	    param = new Class[1];
	    
	    param[0] = setMethod.getReturnType() ;
	}

	this.addIf("\n") ;


	// *******************************
	// COMMENTS
	// *******************************
	
	this.addIf(indent(1) + "/**\n") ;

	this.addIf(indent(1) + " * " + "Sets the " + className + "." + propName + " property value.\n") ;
	this.addIf(indent(1) + " * See {@link " 
		    + this.fullInterfaceName + "} for details." + "\n") ;
	this.addIf(indent(1) + " * \n") ;
	
	this.addIf(indent(1) + " * @param value the new " + this.propName + " for this property." + "\n") ;

	this.addIf(indent(1) + "*/\n") ;

	this.addIf("\n") ;
	    
	// ***************************
	// IMPLEMENTATION
	// ***************************

	this.addImpl(indent(1) + "public" + " "
		     + "synchronized" + " " + "void ") ;

	this.addIf(indent(1) + "public" + " " + "void ") ;

	String methodName = setMethod.getName();

	if (getter != 0) {

	    if (methodName.startsWith("get"))
		methodName = methodName.replaceFirst("get", "set") ;

	    if (methodName.startsWith("is"))
		methodName = methodName.replaceFirst("is", "set") ;
	}

	this.addIfImpl(methodName + "(");

	// In the read-method path param has one entry, giving "(int value)"; each entry writes its own
	// closing parenthesis.
	for (int jj = 0; jj < param.length; jj++) {

	    String tmp = param[jj].getName() ;

	    if (tmp.startsWith("[L")) {
		
		tmp = tmp.substring(2) ;
		tmp = tmp.substring(0, tmp.length() - 1) ;
		tmp = tmp + "[]" ;
	    }

            tmp = removePkgName(tmp) ;

	    this.addIfImpl(tmp + " " + "value"
		   + ")") ;

	    if (param[jj].isPrimitive()) {
	    }
	}

	// getTypeName already reports arrays as "String[]", so the casts below need no "[L"
	// conversion.
	String convertedName = removePkgName(param[0].getTypeName());
	
	this.addIfImpl( "\n") ;
   
	this.addIfImpl(indent(1) + "throws" + " " 
		   + removePkgName("com.sun.mfwk.instrum.me.MfManagedElementInstrumException")) ;

	this.addIf(";" + '\n') ;
	
	this.addImpl(indent(1) + "{" + '\n') ;

 	// Logs entry with the new value; genEnteringLog boxes boolean, long, int and float values.
 	genEnteringLog(methodName, param[0], "value") ;

	// Four bodies: statistics or plain, each split by object or primitive; object values are
	// passed to the check call and the update result is cast back, and the plain update also gets
	// the capitalised attribute name.
	if (this.isStatistic) {
	    
	    if (!param[0].isPrimitive()) {

		this.addImpl(indent(2)
			     + "enteringSetStatsChecking(" + "value"
			     + ");" + "\n\n");

		this.addImpl(indent(2) + this.propName + " = "
		    + "(" + convertedName
		    + ")" + " "
		    + "updateStatsAttribute(" + this.propName + ", " + "value" 
		    + ")" + ';' + "\n") ;

	    } else {
		
		this.addImpl(indent(2)
			     + "enteringSetStatsChecking();" + "\n\n") ;
		
		this.addImpl(indent(2) + this.propName + " = "
			     + "updateStatsAttribute(" + this.propName + ", " + "value" 
			     + ");" + "\n") ;
	    }


	} else {
	
	    if (!param[0].isPrimitive()) {

		this.addImpl(indent(2)
			     + "enteringSetChecking(" + "value"
			     + ");" + "\n\n");

		this.addImpl(indent(2) + this.propName + " = "
			     + "(" + convertedName
			     + ")" + " "
			     + "updateAttribute(\"" + this.genJmxPropName(this.propName)
			     + "\", " + this.propName + ", " + "value" + ")"
			     + ";" + "\n") ;
		
	    } else {

		this.addImpl(indent(2)
			     + "enteringSetChecking();" + "\n\n") ;
		
		this.addImpl(indent(2) + this.propName + " = "
			     + "updateAttribute(\"" + this.genJmxPropName(this.propName)
			     + "\", " + this.propName + ", " + "value" + ")"
			     + ";" + "\n") ;
	    }

	}

 	this.addImpl(indent(1) + "}" + '\n') ;

	this.addImpl("\n") ;	

    }

 /**
  * For ("gen", "a.b.impl") this returns "gen/a/b/impl/" with a trailing separator so a file name
  * can be appended; mkdirs creates any missing folders and its result is not checked.
  */
 private String createFilePath(String string, String implPackageName) {

        StringBuffer fileName = new StringBuffer(string);
        fileName.append(File.separator);
        try {
            StringTokenizer st = new StringTokenizer(implPackageName, ".");

            while (st.hasMoreTokens()) {

                fileName.append(st.nextToken());
                fileName.append(File.separator);

            }
        } catch (Exception e) {
        System.out.println("e = " + e) ;
        }
        File file = new File(fileName.toString());
	// create the directories if needed
        file.mkdirs();
        return fileName.toString();
    }

    /**
     * Returns level tab characters; zero or a negative level gives an empty string.
     */
    private String indent(int level) {

	String indent = "" ;

	while (level-- > 0)
	    indent += "\t";

	return indent ;
    }

    /**
     * Adds one import to the implementation list, skipping names with the implPackageName or
     * "java.lang" prefix, stripping a "[]" suffix and ignoring duplicates.
     */
    private void addImplImport(String implClass) {

	// A plain string prefix test, so any name starting with these characters is skipped, including
	// subpackages such as "java.lang.reflect".
	if (implClass.startsWith(this.implPackageName))
	    return ;

	if (implClass.startsWith("java.lang"))
	    return ;	    

	if (implClass.endsWith("[]"))
	    implClass = implClass.substring(0, implClass.indexOf("[]")) ;

	if (!this.implImportsList.contains(implClass))
	    this.implImportsList.add(implClass) ;
    }

    /**
     * Same filtering as addImplImport, also against implPackageName, but for the interface's
     * import list.
     */
    private void addIfImport(String ifClass) {

	if (ifClass.startsWith(this.implPackageName))
	    return ;

	if (ifClass.startsWith("java.lang"))
	    return ;

	if (ifClass.endsWith("[]"))
	    ifClass = ifClass.substring(0, ifClass.indexOf("[]")) ;

	if (!this.ifImportsList.contains(ifClass))
	    this.ifImportsList.add(ifClass) ;

    }


    /**
     * Emits logger.entering(className, methodName, argument); a null param, as in
     * resetSelectedStats, passes the argument name unchanged.
     */
    private void genEnteringLog(String methodName, Class param, String arg) {

        this.addImpl(indent(2) + "logger.entering" + "(\"" + this.className + "\", " + "\"" + methodName + "\"" + ", ");

	if (param != null && param.isPrimitive()) {
	    
	    if (param == boolean.class) {
		this.addImpl("new Boolean(" + arg + ")") ;
	    } else if (param == long.class) {
		this.addImpl("new Long(" + arg + ")") ;
	    } else if (param == int.class) {
		this.addImpl("new Integer(" + arg + ")") ;
	    } else if (param == float.class) {
		this.addImpl("new Float(" + arg + ")") ;
	    } else {
		this.addImpl("type to add in generator!!") ;
	    }


	} else {
    
	    this.addImpl(arg);

	}

	this.addImpl(");\n");

    }

    /**
     * Keeps the text after the last dot, e.g. "a.b.C" becomes "C"; a name without a dot is
     * returned whole.
     */
    private String removePkgName(String className) {

        int packageEndIdx = className.lastIndexOf(".");
        String fullClassName = className.substring(packageEndIdx + 1);
	
        return fullClassName;
    }

    private void addIf(String str) {
	
	ifBuff.append(str) ;
    }

    private void addImpl(String str) {

	implBuff.append(str) ;
    }

    private void addIfImpl(String str) {

	ifBuff.append(str) ;
	implBuff.append(str) ;

    }

    /**
     * Appends the same text to both final file buffers, keeping their shared header in step.
     */
    private void addIfImplAll(String str) {

	ifAllBuff.append(str) ;
	implAllBuff.append(str) ;

    }

    /**
     * The three identity properties named here get no setter, getter, field or stats entry.
     */
    private boolean toBeGenerated(String propName) {

	if (propName.equals("instanceID") 
	    || propName.equals("name") 
	    || propName.equals("creationClassName"))
	    return false ;

	return true ;
    }

    /**
     * Capitalises only the first character, e.g. "bytesIn" gives "BytesIn", used as the attribute
     * and stats key.
     */
    private String genJmxPropName(String propName) {

	String first = propName.substring(0, 1).toUpperCase();
	String next = propName.substring(1, propName.length());
	String jmx_propName = first + next ;

	return jmx_propName ;
    }
}
