/*
 * Javadoc doclet that looks for @mfwk.relation tags on every method of every documented class. It
 * reads each tag's text as properties that describe a relation, then prints a relation table to
 * standard output as C macro calls, a Java source file or an HTML table, chosen by the -tag
 * option. start reads that option into the static tagToCheck and passes the classes to
 * writeContents on a fresh instance. writeContents prints a header for the format, turns each
 * valid tag into an Elem held in listToDisplay, sorts the list by relation name, reports
 * conflicting duplicates, then prints one entry per distinct name and a footer. Diagnostics go to
 * standard error and are counted in the counter fields, whose totals appear in the C and Java
 * footers.
 */
package com.sun.mfwk.relations;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.RootDoc;
import com.sun.javadoc.Tag;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

/**
 * The Doclet to generate the C, Java or HTML content representing the CMM relations.
 */
public class GenRelationTableDoclet {

    /**
     * Javadoc block tag looked up on each method; its text holds the relation properties.
     */
    public static final String       RELATIONS_TAG            = "@mfwk.relation";
    /**
     * The three accepted values of the -tag option; each one selects one output format in
     * writeContents.
     */
    public static final String       TAG_RELATIONS_TABLE_C    = "RelationsTableC";
    public static final String       TAG_RELATIONS_TABLE_JAVA = "RelationsTableJava";
    public static final String       TAG_RELATIONS_TABLE_HTML = "RelationsTableHtml";

    /**
     * Property keys allowed in a tag's text. Any other key counts as an error, but the tag is
     * still processed.
     */
    public static final String       PROP_NAME = "Name";
    public static final String       PROP_TYPE = "Type";
    public static final String       PROP_SOURCE = "Source";
    public static final String       PROP_DESTINATION = "Destination";
    public static final String       PROP_CARDINALITY = "Cardinality";
    public static final String       PROP_CREATE = "Create";

    /**
     * Exact Type values accepted after trimming. The weak association and both composition
     * spellings map to Elem.COMP, and both aggregation spellings map to Elem.AGGREG, so the output
     * keeps only three kinds.
     */
    public static final String       TYPE_ASSOC = "Association";
    public static final String       TYPE_ASSOC_W = "Association, weak (MF-Composition)";
    public static final String       TYPE_AGGREG = "Aggregation";
    public static final String       TYPE_AGGREG_W = "Aggregation (MF-Composition)";
    public static final String       TYPE_COMP = "Composition";
    public static final String       TYPE_COMP_W = "Composition, weak";

    /**
     * Format chosen by the -tag option. It is static because start sets it before the instance
     * exists, and every output branch tests it. It stays null until start finds the option.
     */
    static String                    tagToCheck = null;
    /**
     * Relations that passed every check; they are sorted by name before output so that same-named
     * entries sit next to each other.
     */
    ArrayList /* <Elem> */           listToDisplay = new ArrayList();
    /**
     * Tallies printed in the C and Java footers. numberOfMethodsProcessed counts methods with at
     * least one relation tag. numberOfRelations counts accepted tags, including duplicates skipped
     * later. numberOfErrors counts every '#### ERROR' message. numberOfUntaggedAttributesCreate
     * counts tags dropped for lacking Create.
     */
    private int                      numberOfMethodsProcessed = 0;
    private int                      numberOfErrors = 0;
    private int                      numberOfUntaggedAttributesCreate = 0;
    private int                      numberOfRelations = 0;

    /**
     * Print usage
     */
    private static void usage()
    {
        // Lists the three -tag values; start calls it on both a missing and an unknown tag before
        // returning false.
        System.err.println
            ("Allowed params are: " + 
             "-" + TAG_RELATIONS_TABLE_C + 
             " or -" + TAG_RELATIONS_TABLE_JAVA +
             " or -" + TAG_RELATIONS_TABLE_HTML 
             );
    }
    
    /**
     * Check for doclet "-tag" option and return the number of arguments it
     * will have (including the "-option" itself): return "2" for the "-tag"
     * option.
     * @param option the option
     * @return parameter length
     */
    public static int optionLength( String option )
    {
        // Javadoc asks this for each option's length. '-tag' takes one value, so 2 covers the
        // option plus its value. Any other option yields 0, which the doclet API reads as not
        // recognized by this doclet.
        if ( option.equals("-tag") )
        {
            return 2;
            
        }
        return 0;
    }
    
    /**
     * Start the doclet.
     * @param root the root doc
     * @return true if the start was OK
     */
    public static boolean start(RootDoc root)
    {
        
        // Each entry is an option followed by its values, so [i][0] is the option name and [i][1]
        // is the -tag value that optionLength reserved.
        String[] [] options = root.options();
        int i;
        
        // Only the first -tag counts; the break ignores any later ones.
        for ( i = 0; i < options.length; i++ )
        {
            if ( options[ i ] [ 0 ].equals("-tag") )
            {
                tagToCheck = options[ i ] [ 1 ];
                break;
            }
        }
        // Without a -tag no format can be picked, so generation is refused and start reports
        // failure.
        if (tagToCheck == null )
        {
            System.err.println("No tag specified");
            usage();
            return false;
            
        }
        // Values are compared exactly, including case, so '-tag relationstablec' is rejected.
        if ((! tagToCheck.equals(TAG_RELATIONS_TABLE_C)) &&
            (! tagToCheck.equals(TAG_RELATIONS_TABLE_JAVA)) &&
            (! tagToCheck.equals(TAG_RELATIONS_TABLE_HTML)))
        {
            System.err.println ("Warning: Unknown tag specified : " + tagToCheck);
            usage();
            return false;
        }
            
        // The counters and the list are instance fields, so one instance collects everything for a
        // single pass over all classes.
        GenRelationTableDoclet   me = new GenRelationTableDoclet();
        me.writeContents(root.classes());
        // Ends the output with a blank line after the format's footer.
        System.out.println("");
        
        return true;
    }
    
    /**
     * Write the generated content.
     * @param classDocuments all found classes
     */
    private void writeContents(ClassDoc[] classDocuments)
    {
        // The C header is only a comment banner with the generation time; the macro lines for each
        // relation follow it.
        if (tagToCheck.equals(TAG_RELATIONS_TABLE_C))
        {
            System.out.println ("/*");
            System.out.println (" *");
            System.out.println (" * This code was automatically generated on " +
                                new Date() );
            System.out.println (" * IT IS PROBABLY A BAD IDEA TO MANUALLY EDIT IT !");
            System.out.println (" *");
            System.out.println (" */");
            System.out.println ("");
            System.out.println ("");
        }
        else if (tagToCheck.equals(TAG_RELATIONS_TABLE_JAVA))
        {
            // The Java header opens a RelationType class and leaves its static initializer open
            // with 'static {'. The footer's two closing braces close it, so header, rows and
            // footer must be printed in this order.
            System.out.println ("// This code was automatically generated on " +
                                new Date() );
            System.out.println ("// IT IS PROBABLY A BAD IDEA TO MANUALLY EDIT IT !");
            System.out.println ("package com.sun.mfwk.relations;");
            System.out.println ("");
            System.out.println ("import java.io.Serializable;");
            System.out.println ("import java.util.ArrayList;");
            System.out.println ("import java.util.HashMap;");
            System.out.println ("public class RelationType implements Serializable {");
            System.out.println ("");
            System.out.println ("    private Class name = null;");
            System.out.println ("    private RoleInfo source = null;");
            System.out.println ("    private RoleInfo destination = null;");
            System.out.println ("    private boolean hasParams = false;");
            System.out.println ("    private ArrayList inheritanceTree = new ArrayList();");
            System.out.println ("    private boolean containment = false;");
            System.out.println ("    private int subType = 0;");
            System.out.println ("");

            // These constants hold 1, 2 and 3, the same values as Elem.ASSOC, AGGREG and COMP, and
            // the generated rows refer to them by the names displayType returns.
            System.out.println ("    public static final int ASSOC = 1;");
            System.out.println ("    public static final int AGGREG = 2;");
            System.out.println ("    public static final int COMP = 3;");
            System.out.println ("");
            System.out.println ("    // List of the supported relation types");
            System.out.println ("    /**");
            System.out.println ("     * HashMap containing all the supported relation types");
            System.out.println ("     */");
            System.out.println ("    public static HashMap supportedRelationTypes = new HashMap();");
            System.out.println ("    static {");
        }
        else if (tagToCheck.equals(TAG_RELATIONS_TABLE_HTML))
        {
            // The HTML header opens a table whose five columns match the five cells printed for
            // each row.
            System.out.println ("<HTML><HEAD></HEAD><BODY>");
            System.out.println ("Definitions of CMM relations.");
            System.out.println ("");
            System.out.println ("<p><p>");
            System.out.println ("<h3>List of relations</h3>");
            System.out.println ("<p><p>");
            System.out.println ("<TABLE BORDER=\"1\">");
            System.out.println ("<TR>");
            System.out.println ("  <TH>Name</TH>");
            System.out.println ("  <TH>Source</TH>");
            System.out.println ("  <TH>Destination</TH>");
            System.out.println ("  <TH>Cardi-<br>nality</TH>");
            System.out.println ("  <TH>Type</TH>");
            System.out.println ("</TR>");
        }
            
        int index1;
        // Classes and methods are walked in the order javadoc supplies them; that order decides
        // which of several same-named relations gets printed.
        for (index1 = 0; index1 < classDocuments.length; index1++) {

            MethodDoc[]   methodDocuments = classDocuments[index1].methods();
            int index2;
            for (index2 = 0; index2 < methodDocuments.length; index2++) {

                MethodDoc methodDoc = methodDocuments[index2];
                Tag[] tags = methodDoc.tags(RELATIONS_TAG);
                Tag tag = null;

                // A method counts as processed once, however many relation tags it carries.
                if (tags.length != 0)
                {
                    numberOfMethodsProcessed++;
                    int index3;
                    for (index3 = 0; index3 < tags.length; index3++)
                    {
                        // Tag text such as 'Name = {@link Foo}', one key per line, is read with
                        // Properties.load. Either '=' or ':' separates key and value, and
                        // whitespace before the value is dropped.
                        String str = tags[index3].text();
                        int index4 = -1;

                        Properties properties = new Properties();
                        try
                        {
                            // A load failure only prints a trace; whatever was read stays in
                            // properties, and the missing-key checks below report the rest.
                            properties.load(new ByteArrayInputStream(str.getBytes()));
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        // Unknown keys are reported but are not fatal; the tag is still checked
                        // below.
                        Enumeration keys = properties.propertyNames();
                        while (keys.hasMoreElements()) 
                        {
                            String key = (String)keys.nextElement();
                            if ((!key.equals(PROP_NAME)) &&
                                (!key.equals(PROP_TYPE)) &&
                                (!key.equals(PROP_SOURCE)) &&
                                (!key.equals(PROP_DESTINATION)) &&
                                (!key.equals(PROP_CARDINALITY)) &&
                                (!key.equals(PROP_CREATE)))
                            {
                                numberOfErrors++;
                                System.err.println
                                    ("#### ERROR : in " + methodDoc.qualifiedName() +
                                     " : " + key + " is an unknown property !");
                            }
                        }
                        String name = null;
                        String type = null;
                        String source = null;
                        Cardinality cardinality = null;
                        String destination = null;
                        String createAttr = null;
                        
                        // The required properties are checked in turn: Name, Type, Source,
                        // Destination, Cardinality. The first missing or invalid one counts an
                        // error, and 'continue' moves to the next tag, so later checks never run
                        // for it.
                        name = properties.getProperty(PROP_NAME);
                        if (name == null)
                        {
                            numberOfErrors++;
                            System.err.println
                                ("#### ERROR : " + methodDoc.qualifiedName() +
                                 " doesn't have a " + PROP_NAME + " property");
                            continue;
                        }
                        // Name, Source and Destination must each name a class that
                        // displayClassHtml can load under one of its packages, after any {@link
                        // ...} wrapper is stripped.
                        name = trimJavadocLink(name);
                        if (!classExists(name))
                        {
                            numberOfErrors++;
                            System.err.println
                                ("#### ERROR : " + methodDoc.qualifiedName() +
                                 " : class " + name + " does not exist.");
                            continue;
                        }
                        
                        type = properties.getProperty(PROP_TYPE);
                        int typeInt = 0;
                        if (type == null)
                        {
                            numberOfErrors++;
                            System.err.println
                                ("#### ERROR : " + methodDoc.qualifiedName() +
                                 " doesn't have a " + PROP_TYPE + " property");
                            continue;
                        }
                        // Type is trimmed but otherwise matched exactly, including case and the
                        // text inside parentheses.
                        type = type.trim();
                        if (type.equals(TYPE_ASSOC))
                            typeInt = Elem.ASSOC;
                        else if (type.equals(TYPE_AGGREG) ||
                                 type.equals(TYPE_AGGREG_W))
                            typeInt = Elem.AGGREG;
                        else if (type.equals(TYPE_COMP) ||
                                 type.equals(TYPE_ASSOC_W) ||
                                 type.equals(TYPE_COMP_W))
                            typeInt = Elem.COMP;
                        else
                        {
                            numberOfErrors++;
                            System.err.println
                                ("#### ERROR : " + methodDoc.qualifiedName() +
                                 " doesn't have a valid type: \"" + type + "\"");
                            continue;
                        }
                        
                        source = properties.getProperty(PROP_SOURCE);
                        if (source == null)
                        {
                            numberOfErrors++;
                            System.err.println
                                ("#### ERROR : " + methodDoc.qualifiedName() +
                                 " doesn't have a " + PROP_SOURCE + " property");
                                continue;
                        }
                        source = trimJavadocLink(source);
                        if (!classExists(source))
                        {
                            numberOfErrors++;
                            System.err.println
                                ("#### ERROR : " + methodDoc.qualifiedName() +
                                 " : class " + source + " does not exist.");
                            continue;
                        }
                        
                        destination = properties.getProperty(PROP_DESTINATION);
                        if (destination == null)
                        {
                            numberOfErrors++;
                            System.err.println
                                ("#### ERROR : " + methodDoc.qualifiedName() +
                                 " doesn't have a " + PROP_DESTINATION + " property");
                            continue;
                        }
                        destination = trimJavadocLink(destination);
                        if (!classExists(destination))
                        {
                            numberOfErrors++;
                            System.err.println
                                ("#### ERROR : " + methodDoc.qualifiedName() +
                                 " : class " + destination + " does not exist.");
                            continue;
                        }
                        
                        String cardinalityString = properties.getProperty(PROP_CARDINALITY);
                        if (cardinalityString == null)
                        {
                            numberOfErrors++;
                            System.err.println
                                ("#### ERROR : " + methodDoc.qualifiedName() +
                                 " doesn't have a " + PROP_CARDINALITY + " property");
                            continue;
                            
                        }
                        // The trimmed text must have the form 'X-Y' with no spaces around the
                        // dash. For example, '0..1-1..n' parses to source 0..1 and destination
                        // 1..unbounded.
                        String cardinalityOriginal = cardinalityString.trim();
                        cardinality = parseCardinality(cardinalityOriginal);
                        if (cardinality == null)
                        {
                            numberOfErrors++;
                            System.err.println
                                ("#### ERROR : " + methodDoc.qualifiedName() +
                                 " : Cannot parse cardinality " + cardinalityOriginal);
                            continue;
                            
                        }
                        
                        // Create is not validated. When it is absent the tag only warns and is
                        // dropped; when present, its text is stored as is.
                        createAttr = properties.getProperty(PROP_CREATE);
                        if (createAttr == null)
                        {
                            numberOfUntaggedAttributesCreate++;
                            System.err.println
                                ("WARNING : " + methodDoc.qualifiedName() +
                                 " doesn't have a " + PROP_CREATE + " property");
                        }
                        else
                        {
                            // The declaring method's qualified name is kept so that duplicate
                            // reports can point at both definitions.
                            Elem element = new Elem (name, typeInt, source, destination,
                                                     cardinality, createAttr, methodDoc.qualifiedName());
                            listToDisplay.add(element);
                            numberOfRelations++;
                        }
                    }
                }
            }
        }
        
        // Collections.sort is stable, so entries with the same name keep their discovery order,
        // and the first one found is the one printed later.
        Collections.sort(listToDisplay);
        // check duplicates
        Iterator it = listToDisplay.listIterator();
        // Holds the previous entry. In the sorted list each run of same-named relations is
        // contiguous, so comparing neighbours checks every entry of a run.
        Elem last = null;
        
        while (it.hasNext()) 
        {
            Elem current = (Elem) it.next();
            if (last != null)
            {
                String name;
                int type;
                String source;
                String destination;
                Cardinality cardinality;
                String create;
                String lName;
                int lType;
                String lSource;
                String lDestination;
                Cardinality lCardinality;
                String lCreate;

                // Strings are compared in their HTML-escaped form; escaping '<' and '>' leaves
                // equality unchanged.
                name = current.name.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");
                type = current.type;
                source = current.source.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");
                destination = current.destination.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");
                cardinality = current.cardinality;
                create = current.create.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");

                lName = last.name.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");
                lType = last.type;
                lSource = last.source.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");
                lDestination = last.destination.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");
                lCardinality = last.cardinality;
                lCreate = last.create.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");
                
                // Each differing attribute of a same-named pair counts as a separate error, so one
                // pair can add up to seven errors. Create is not among the compared attributes.
                if (name.equals(lName))
                {
                    if (type != lType)
                    {
                        numberOfErrors++;
                        System.err.println
                            ("#### ERROR : " + name + " is defined multiple times with different type parameters" +
                             "\n         (from " + current.method + " and" +
                             "\n               " + last.method + " :" +
                             "\n   " + displayType(type) + " != " + displayType(lType));
                    }
                    if (!source.equals(lSource))
                    {
                        numberOfErrors++;
                        System.err.println
                            ("#### ERROR : " + name + " is defined multiple times with different source parameters" +
                             "\n         (from " + current.method + " and" +
                             "\n               " + last.method + " :" +
                             "\n   " + source + " != " + lSource);
                    }
                    if (!destination.equals(lDestination))
                    {
                        numberOfErrors++;
                        System.err.println
                            ("#### ERROR : " + name + " is defined multiple times with different destination parameters" +
                             "\n         (from " + current.method + " and" +
                             "\n               " + last.method + " :" +
                             "\n   " + destination + " != " + lDestination);
                    }
                    // The four bounds are compared one at a time and shown in Java literal form by
                    // displayCard, so an unbounded side prints as the constant's name.
                    if (cardinality.srcMin != lCardinality.srcMin)
                    {
                        numberOfErrors++;
                        System.err.println
                            ("#### ERROR : " + name + " is defined multiple times with different srcMin parameters" +
                             "\n         (from " + current.method + " and" +
                             "\n               " + last.method + " :" +
                             "\n   " + displayCard(cardinality.srcMin) + " != " + displayCard(lCardinality.srcMin));
                    }
                    if (cardinality.srcMax != lCardinality.srcMax)
                    {
                        numberOfErrors++;
                        System.err.println
                            ("#### ERROR : " + name + " is defined multiple times with different srcMax parameters" +
                             "\n         (from " + current.method + " and" +
                             "\n               " + last.method + " :" +
                             "\n   " + displayCard(cardinality.srcMax) + " != " + displayCard(lCardinality.srcMax));
                    }
                    if (cardinality.dstMin != lCardinality.dstMin)
                    {
                        numberOfErrors++;
                        System.err.println
                            ("#### ERROR : " + name + " is defined multiple times with different dstMin parameters" +
                             "\n         (from " + current.method + " and" +
                             "\n               " + last.method + " :" +
                             "\n   " + displayCard(cardinality.dstMin) + " != " + displayCard(lCardinality.dstMin));
                    }
                    if (cardinality.dstMax != lCardinality.dstMax)
                    {
                        numberOfErrors++;
                        System.err.println
                            ("#### ERROR : " + name + " is defined multiple times with different dstMax parameters" +
                             "\n         (from " + current.method + " and" +
                             "\n               " + last.method + " :" +
                             "\n   " + displayCard(cardinality.dstMax) + " != " + displayCard(lCardinality.dstMax));
                    }
                }
            }
            last = current;
        }

        
        // The second pass prints one row per distinct name. An entry whose escaped name equals
        // that of the last printed entry is skipped, so only the first of each sorted run appears.
        it = listToDisplay.listIterator();
        last = null;
        int nOfRelations = 0;
        while (it.hasNext()) 
        {
            Elem current = (Elem) it.next();
            String name;
            name = current.name.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");;
            // skip doublons
            if ((last != null) && name.equals(last.name.replaceAll ("<", "&lt;").replaceAll(">", "&gt;")))
            {
                // doublon - skipping
            }
            else
            {
                nOfRelations++;
                last = current;
                int type = current.type;
                String source = current.source.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");;
                String destination = current.destination.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");;
                Cardinality cardinality = current.cardinality;
                String create = current.create.replaceAll ("<", "&lt;").replaceAll(">", "&gt;");;
                // C row: a macro call with the bare class names, the four bounds as ints and the
                // type as its int value 1, 2 or 3. An unbounded bound prints as the int value of
                // RoleInfo.ROLE_CARDINALITY_INFINITY.
                if (tagToCheck.equals(TAG_RELATIONS_TABLE_C))
                    System.out.println ("    MF_ADD_IN_RELATION_TABLE(" + name + "," +
                                        source + "," + cardinality.srcMin + "," + 
                                        cardinality.srcMax + "," +
                                        destination + "," + cardinality.dstMin + ","+ 
                                        cardinality.dstMax + "," +
                                        type + ")");
                else if (tagToCheck.equals(TAG_RELATIONS_TABLE_JAVA))
                {
                    // Java row: one put into supportedRelationTypes, keyed by the relation's class
                    // literal, with source as the 'Antecedent' role and destination as the
                    // 'Dependent' role. Class names pass through displayClass, so they are
                    // relative to com.sun.cmm, e.g. 'cim.Foo.class' when Foo loads from
                    // com.sun.cmm.cim.
                    System.out.println ("        supportedRelationTypes.put(" + displayClass(name) +
                                        ", new RelationType(" +
                                        displayClass(name) + ",");
                    System.out.println ("                         new RoleInfo(\"Antecedent\",");
                    System.out.println ("                                      " + 
                                        displayClass(source) + ",");
                    System.out.println ("                                      " +
                                        displayCard(cardinality.srcMin) + "," );
                    System.out.println ("                                      " + 
                                        displayCard(cardinality.srcMax) + "," );
                    System.out.println ("                                      null),");
                    System.out.println ("                         new RoleInfo(\"Dependent\",");
                    System.out.println ("                                      " +
                                        displayClass(destination) + ",");
                    System.out.println ("                                      " + 
                                        displayCard(cardinality.dstMin) + ",");
                    System.out.println ("                                      " + 
                                        displayCard(cardinality.dstMax) + ",");
                    System.out.println ("                                      null),");
                    System.out.println ("                         false,");
                    System.out.println ("                         " + displayType(type) + "));");
                }
                else if (tagToCheck.equals(TAG_RELATIONS_TABLE_HTML))
                {
                    // HTML row: background colour by type, class names without '.class', and
                    // cardinality as source range ' - ' destination range, e.g. 0..1 and
                    // 0..unbounded give '0..1 - *'.
                    System.out.println ("<TR bgcolor=\"" +
                                        rowColor(type) +
                                        "\">");
                    System.out.println ("  <TD>" + name + "</TD>");
                    System.out.println ("  <TD>" + displayClassHtml(source) + "</TD>");
                    System.out.println ("  <TD>" + displayClassHtml(destination) + "</TD>");
                    System.out.println ("  <TD>" + displayCardHtml(cardinality.srcMin, cardinality.srcMax) +
                                        " - " + displayCardHtml(cardinality.dstMin, cardinality.dstMax) + "</TD>");
                    System.out.println ("  <TD>" + displayTypeHtml(type) + "</TD>");
                    System.out.println ("</TR>");
                }
            }
        }
        
        // The C and Java footers print the counters. The Java footer first closes the static block
        // and then the class opened in the header. HTML has no summary.
        if (tagToCheck.equals(TAG_RELATIONS_TABLE_C))
        {
            System.out.println ("/*");
            System.out.println (" * " + numberOfMethodsProcessed + " methods processed.");
            System.out.println (" * " + numberOfRelations + " relations generated.");
            System.out.println (" * " + numberOfErrors + " errors.");
            System.out.println (" * " + numberOfUntaggedAttributesCreate + " attributes with no " +
                                PROP_CREATE + " property in " + RELATIONS_TAG + " tag.");
            System.out.println (" */\n");
        }
        else if (tagToCheck.equals(TAG_RELATIONS_TABLE_JAVA))
        {
            System.out.println ("    }");
            System.out.println ("  // " + numberOfMethodsProcessed + " methods processed.");
            System.out.println ("  // " + numberOfRelations + " relations generated.");
            System.out.println ("  // " + numberOfErrors + " errors.");
            System.out.println ("  // " + numberOfUntaggedAttributesCreate + " attributes with no " +
                                PROP_CREATE + " property in " + RELATIONS_TAG + " tag.");
            System.out.println ("}");
        }
        else if (tagToCheck.equals(TAG_RELATIONS_TABLE_HTML))
        {
            System.out.println ("</TABLE>");
            System.out.println ("</BODY></HTML>");
        }

    
    }

    /**
     * Cardinality as Java source text: unbounded becomes the constant's name so the generated code
     * refers to it symbolically, and any other value prints as digits.
     */
    private String displayCard(int card)
    {
        if (card == RoleInfo.ROLE_CARDINALITY_INFINITY)
            return ("RoleInfo.ROLE_CARDINALITY_INFINITY");
        else
            return (card + "");
    }
    
    /**
     * Display form for HTML, where unbounded prints as '*'.
     */
    private String displayCardTxt(int card)
    {
        if (card == RoleInfo.ROLE_CARDINALITY_INFINITY)
            return ("*");
        else
            return (card + "");
    }
    
    /**
     * Compacts a range. Equal bounds give one value (1..1 -> '1'), 0..unbounded gives '*', and
     * anything else gives 'min..max' (1..unbounded -> '1..*', 0..1 -> '0..1').
     */
    private String displayCardHtml(int min, int max)
    {
        String ret;
        if (min == max)
        {
            ret = displayCardTxt(min);
        }
        else if ((min == 0) && (max == RoleInfo.ROLE_CARDINALITY_INFINITY))
        {
            ret = displayCardTxt(RoleInfo.ROLE_CARDINALITY_INFINITY);
        }
        else
        {
            ret = displayCardTxt(min) + "..";
            ret += displayCardTxt(max);
        }
        return (ret);
    }
    
    private String displayClassHtml(String str)
    {
        // Packages are tried in this order and the first one under which the class loads wins, so
        // a simple name found in two packages resolves to the earlier one.
        String[] possibleClassPath = {
            "com.sun.cmm",
            "com.sun.cmm.settings",
            "com.sun.cmm.cim",
            "com.sun.cmm.cim.relations",
            "com.sun.cmm.cim.statistics",
            "com.sun.cmm.cim.settings",
            "com.sun.cmm.statistics",
            "com.sun.cmm.constraints",
            "com.sun.cmm.relations"
        };
        int i;
        boolean gotIt = false;
        String classPath = null;
        for (i = 0; i < possibleClassPath.length; i++)
        {
            try
            {
                // The load goes through this class's loader, so the model classes must be on the
                // doclet's classpath. A failed load is caught and the next package is tried.
                this.getClass().getClassLoader().loadClass(possibleClassPath[i] + "." + str);
                gotIt = true;
                classPath = possibleClassPath[i] + "." + str;
                break;
            } 
            catch (Exception ex)
            {
                // do nothing : continue
            }
        }
            
        // Stripping 'com.sun.cmm.' leaves the package suffix: com.sun.cmm.cim.Foo gives 'cim.Foo',
        // and com.sun.cmm.Foo gives 'Foo'. A name already written as 'cim.Foo' loads under the
        // first prefix and comes back unchanged. Null means no package held the class.
        if (gotIt)
            // remove com.sun.cmm
            return classPath.replaceFirst("com\\.sun\\.cmm\\.", "");
        else
            return (null);
        
    }
    
    /**
     * Appends '.class' so the result reads as a class literal in the Java output; the result stays
     * null when the class is not found.
     */
    private String displayClass(String str)
    {
        String ret = displayClassHtml(str);
        if (ret != null)
            return (ret + ".class");
        return (null);
    }
    
    /**
     * Names of the int constants in the generated Java class; these three cases are the only
     * values writeContents stores in Elem.type.
     */
    private String displayType(int type)
    {
        switch (type)
        {
        case Elem.ASSOC:
            return "ASSOC";
        case Elem.AGGREG:
            return "AGGREG";
        case Elem.COMP:
            return "COMP";
        default:
            return null;  // won't happen
        }
    }
    
    /**
     * Column text for HTML. Weak variants appear under the kind they were mapped to, so a weak
     * association shows as 'Composition'.
     */
    private String displayTypeHtml(int type)
    {
        switch (type)
        {
        case Elem.ASSOC:
            return "Association";
        case Elem.AGGREG:
            return "Aggregation";
        case Elem.COMP:
            return "Composition";
        default:
            return null;  // won't happen
        }
    }
    /**
     * Row background for each kind in the HTML table.
     */
    private String rowColor(int type)
    {
        switch (type)
        {
        case Elem.ASSOC:
            return "lightgrey";
        case Elem.AGGREG:
            return "white";
        case Elem.COMP:
            return "yellow";
        default:
            return null;  // won't happen
        }
    }
    
    /**
     * A class exists when displayClass resolves it, that is, when it loads under one of the
     * packages in displayClassHtml; the result depends on the classpath the doclet runs with.
     */
    private boolean classExists(String str)
    {
        String disp = displayClass(str);
        if (disp != null)
            return true;
        return false;
    }
    
    // {@link aaa} -> aaa
    private String trimJavadocLink(String src)
    {
        // Removes a leading '{@link ' with any spaces before it, and a trailing '}' with any
        // spaces after it, each only if present: ' {@link Foo} ' becomes 'Foo', and 'Foo' stays
        // 'Foo'.
        src = src.replaceFirst("^ *\\{@link ","");
        return src.replaceFirst("} *$","");
    }
    
    // return cardinalities
    private Cardinality parseCardinality(String src)
    {
        // xxx-yyy  
        String[] cards = src.split("-");
        // The value must split on '-' into exactly two parts; a single '1' or a negative form such
        // as '-1-2' (three parts) returns null.
        if (cards.length != 2)
            return null;
        // Both sides parse with cardinality(); if either fails, null is returned and the caller
        // reports the text as unparseable.
        Integer[] a = cardinality (cards[0]);
        if (a == null)
            return null;
        Integer[] b = cardinality (cards[1]);
        if (b == null)
            return null;
        
        // The left side gives the source bounds, the right side the destination bounds.
        return (new Cardinality (a[0].intValue(), a[1].intValue(),
                                 b[0].intValue(), b[1].intValue()));
        
    }
    
    private Integer[] cardinality(String src)
    {
        // 1 or * or x..y or x..n
        
        int min = 0;
        // These defaults are overwritten on every path that returns a value.
        int max = RoleInfo.ROLE_CARDINALITY_INFINITY;
        // '*' alone means 0..unbounded.
        if (src.equals("*"))
        {
            min = 0;
            max = RoleInfo.ROLE_CARDINALITY_INFINITY;
        }
        else
        {
            try 
            {
                // A plain integer gives equal bounds, e.g. '1' gives 1..1. Any surrounding space
                // makes parseInt fail, and with no '..' the part is then rejected.
                min = Integer.parseInt(src);
                max = min;
            } 
            catch (NumberFormatException nfe) 
            {
                // try x..y
                String[] cards = src.split("\\.\\.");
                // Otherwise only 'x..y' is accepted: '0..1' gives 0,1 and '1..n' gives
                // 1,unbounded. 'n' is allowed only as the upper bound, and '*' is not accepted on
                // either side of '..', so '1..*' returns null after a stack trace.
                if (cards.length != 2)
                    return null;
                try
                {
                    // An 'n' lower bound counts its own error here, on top of the 'Cannot parse'
                    // error the caller adds when it gets null.
                    if (cards[0].equals("n"))
                    {
                        numberOfErrors++;
                        System.err.println
                            ("#### ERROR : cannot have 'n..X' as cardinality: " + src);
                        return null;
                    }
                    else
                        min = Integer.parseInt(cards[0]);
                    if (cards[1].equals("n"))
                    {
                        max = RoleInfo.ROLE_CARDINALITY_INFINITY;
                    }
                    else
                        max = Integer.parseInt(cards[1]);
                }
                catch (NumberFormatException nfe2)
                {
                    nfe2.printStackTrace();
                    return null;
                }
            }
        }
        // Boxed pair of min then max, read back with intValue in parseCardinality.
        return new Integer[] {new Integer(min), new Integer(max)};
    }
    
    /**
     * Holds a relation's four bounds, source min and max then destination min and max, with
     * unbounded stored as RoleInfo.ROLE_CARDINALITY_INFINITY.
     */
    private class Cardinality    
    {
        public int srcMin;
        public int srcMax;
        public int dstMin;
        public int dstMax;
        public Cardinality(int smin, int smax, int dmin, int dmax)
        {
            srcMin = smin;
            srcMax = smax;
            dstMin = dmin;
            dstMax = dmax;
        }
    }
    
    /**
     * One accepted relation tag. Ordering uses only the name, so relations that share a name sort
     * as equal and are treated as duplicates even if every other field differs.
     */
    private class Elem implements Comparable
    {
        /**
         * Type codes stored in type; the C output prints them as numbers, and the Java output
         * names them through displayType.
         */
        public static final int  ASSOC = 1;
        public static final int  AGGREG = 2;
        public static final int  COMP = 3;
        public String  name;
        public String  source;
        public String  destination;
        public String  create;
        /**
         * Qualified name of the method whose tag defined this relation; it is used only in
         * duplicate reports.
         */
        public String  method;
        public Cardinality cardinality;
        public int     type;
        
        public Elem(String n, int t, String s, String d, Cardinality c, String cr, String m)
        {
            name = n;
            type = t;
            source = s;
            destination = d;
            cardinality = c;
            create = cr;
            method = m;
        }
        /**
         * The argument is cast unchecked; listToDisplay holds only Elem objects, so sorting never
         * passes another type.
         */
        public int compareTo(Object o)
        {
            return this.name.compareTo(((Elem) o).name);
        }
    }
}
