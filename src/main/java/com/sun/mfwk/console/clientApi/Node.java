/*
 * Represents one managed element of an MBean server, named by an ObjectName, as a node in a
 * client-side tree whose root is held in ClientApi.rootNode. The constructor reads the element's
 * "type" key and resolves it through MfSupportedCreationClassName and ClientApi.supportedTypesInv.
 * It then draws a fresh oid from a JVM-wide counter and links the node under the root, so the root
 * must exist before any non-root node with a resolved type is built. Besides parent and child
 * oids, each node keeps lists of the nodes it uses and the nodes that use it. toCompositeData
 * turns the node into open-MBean CompositeData: well-known items plus a nested "CmmObject"
 * composite of MBean attributes, converted recursively by mapToCompositeData and
 * objectToCompositeData, while the status getters reduce the element's OperationalStatus set to
 * one integer.
 */
package com.sun.mfwk.console.clientApi;

import com.sun.cmm.cim.OperationalStatus;
import com.sun.mfwk.MfSupportedCreationClassName;
import com.sun.mfwk.util.log.MfLogService;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Logger;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class Node implements Serializable {

    // sequential number assigned by setNewOid()
    private String oid = null;
    /**
     * Name of the managed element in the MBean server; every attribute and MBeanInfo read in this
     * class uses it, and the constructor throws MalformedObjectNameException when the string
     * cannot be parsed.
     */
    private ObjectName instanceID = null;
    /**
     * Oids (strings) of child nodes, filled by addChild; entries are not checked for duplicates,
     * and getChildrenOID hands out this same list.
     */
    private List childrenOID = new ArrayList();
    /**
     * Oid of the parent; the constructor sets it to the root's oid for any node whose type
     * resolves, and getParentOID reports "0" as no parent.
     */
    private String parentOID = null;
    /**
     * Node objects that use this node and, on the next line, Node objects this node uses; both are
     * plain lists, matched by equals on removal.
     */
    private List userNodes = new ArrayList();
    private List usedNodes = new ArrayList();
    /**
     * "root" for the root node, otherwise the name found in ClientApi.supportedTypesInv, or null
     * if no entry matched.
     */
    private String type = null;
    /**
     * Shared by every Node in the JVM and guarded by lock; being static, it is not part of a
     * node's serialized form.
     */
    private static long oidCurr = 0;
    private static Object lock = new Object();
    /**
     * Class registered for the "type" key of the ObjectName; stays null for the root node.
     */
    private Class creationClassName = null;
    /**
     * Host of the element, null until setHostName is called; the host port, monitoring and
     * connection lookups in MfHostManager are all keyed by it.
     */
    private String hostName = null;
    private java.lang.Integer hostPort = null;
    /**
     * Label for the node, chosen in the constructor from the ObjectName or from the element's
     * ElementName attribute.
     */
    private String printableName = null;
    
    
    /**
     * Maps wrapper and String classes to their SimpleType; mapToCompositeData looks values up by
     * exact class, so any other class is treated as a complex value.
     */
    private static Map primitiveToOpenType = new HashMap();
    private static String LOGGER_SOURCECLASS = Node.class.getName();
    private static Logger logger = MfLogService.getLogger("console.clientApi");
    /**
     * Cached product; while it is null, getProduct asks ClientApi on every call.
     */
    private String product = null;
    /**
     * Capability flags, changed only when toCompositeData is called with the matching provider
     * name; they start false, keep their last value between calls, and decide whether registered
     * provider attributes reach the well-known area.
     */
    private boolean isStatisticsProvider = false;
    private boolean isSettingsProvider = false;
    private boolean isLogsProvider = false;
    private boolean isStatesProvider = false;
    
    /**
     * Names that toCompositeData treats as well-known rather than as MBean attributes, 18 in all.
     * The four provider names are in the list but get no item of their own; requesting them only
     * triggers the capability lookup.
     */
    private static Vector wkPermanentNames = new Vector(); // Permanent well known names 
    
    /**
     * Set to true whenever toCompositeData gets as far as building the well-known area.
     */
    private boolean isWKSet = false;
    
    /**
     * Parallel lists rebuilt by each toCompositeData call: the entries at one index give an item's
     * name, description, open type and value, so they must always be appended together.
     */
    private List wkItemNames; 
    private List wkItemDescriptions;
    private List wkItemTypes;
    private List wkItemValues;

    static {
	// Wrapper types of the eight primitives plus String; values of exactly these classes become
	// simple open-type items.
	primitiveToOpenType.put (Boolean.class, SimpleType.BOOLEAN);
	primitiveToOpenType.put (Byte.class,    SimpleType.BYTE);
	primitiveToOpenType.put (Character.class, SimpleType.CHARACTER);
	primitiveToOpenType.put (Double.class,    SimpleType.DOUBLE);
	primitiveToOpenType.put (Float.class,     SimpleType.FLOAT);
	primitiveToOpenType.put (Integer.class,   SimpleType.INTEGER);
	primitiveToOpenType.put (Long.class,      SimpleType.LONG);
	primitiveToOpenType.put (Short.class,     SimpleType.SHORT);
	primitiveToOpenType.put (String.class,    SimpleType.STRING);
	
	// Only membership in this list is tested, through contains, so the order of the names has no
	// effect.
	wkPermanentNames.add("Domain");
        wkPermanentNames.add("Hostname");
        wkPermanentNames.add("OID");
        wkPermanentNames.add("ObjectName");
        wkPermanentNames.add("PrintableName");
        wkPermanentNames.add("Product");
        wkPermanentNames.add("Type");
        wkPermanentNames.add("ObjectStatus");
        wkPermanentNames.add("AlarmHighestSeverity");
        wkPermanentNames.add("AlarmCount");
        wkPermanentNames.add("OperationalStatus");
        wkPermanentNames.add("HostMonitoringStatus");
        wkPermanentNames.add("HostConnectionStatus");
        wkPermanentNames.add("HostPort");
        wkPermanentNames.add("SettingsProvider");
        wkPermanentNames.add("StatesProvider");
        wkPermanentNames.add("StatisticsProvider");
        wkPermanentNames.add("LogsProvider");
		
    }

    /**
     * Creates a Node object.
     * @param iid
     *        The objectName of the managed object.
     * @exception TypeNotFoundException
     *        If the class of the managed object is unknown.
     */
    public Node (String iid) throws MalformedObjectNameException, TypeNotFoundException {

        // Example: "dom:type=root" creates the root with no parent; for any other name the "type"
        // value must be a key of CMMSupportedCreationClassName, or TypeNotFoundException is thrown
        // before an oid is drawn.
        logger.entering(LOGGER_SOURCECLASS, "Node", iid);

        instanceID = new ObjectName(iid);

        // get type of the node
        String type2 = instanceID.getKeyProperty("type");

        // A name without a "type" key cannot be classified, so construction stops here.
        if (type2 == null) {
            logger.info("Unsupported class = " + type2);
            throw new TypeNotFoundException("Unsupported type: " + type2);
        }

        // The root skips class lookup, name resolution and linking: it gets only a type and an
        // oid, leaving creationClassName, printableName and parentOID null.
        if (type2.equals("root")) {
            type = new String("root");
            setNewOid();
            logger.exiting(LOGGER_SOURCECLASS, "init<>");
            return;
        }

        // look up the class registered for this type
        Class cls = 
            (Class) MfSupportedCreationClassName.CMMSupportedCreationClassName.get(type2);

        if (cls == null) {
            logger.info("Unsupported class = " + type2);
            throw new TypeNotFoundException("Unsupported type: " + type2);
        } else {
            creationClassName = cls;
        }

        // Takes the name of the first registered class that is cls or a supertype of it; when
        // several keys match, the map's iteration order decides. If none matches, type stays null.
        Set set = ClientApi.supportedTypesInv.entrySet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Class cls2 = (Class)entry.getKey();
            if (cls2.isAssignableFrom(cls)) {
                type = (String)entry.getValue();
                break;
            }
        }

        // Any failure in this block is swallowed, including a null type reaching type.equals or an
        // ElementName that is missing or not a String, which leaves printableName null for the
        // fallback below.
        try {
            if (type.equals("Host")) {
                // host nodes take their printable name from the first part of the object name
                StringTokenizer tok = new StringTokenizer(instanceID.toString(), "/");
                // Takes the text before the first '/' of the ObjectName string, or the whole
                // string when it contains no '/'.
                if (tok.hasMoreTokens()) {
                    printableName = tok.nextToken();
	        } else {
                    printableName = instanceID.getKeyProperty("name");
                }
                        
            } else {
                printableName = (String)ClientApi.myMBeanServer.getAttribute(instanceID, "ElementName");
            }
            
        } catch (Exception e) {
            // not every element has an ElementName; fall back to the name key below
        }
        
        // Falls back to the "name" key; printableName stays null if that key is absent too.
        if (printableName == null) {
            printableName = instanceID.getKeyProperty("name");
        }
   
        // The oid is drawn only after every check has passed, so a rejected name does not use up a
        // counter value.
        setNewOid();

        // Only typed nodes join the tree: the root records this oid as a child and this node
        // records the root's oid as parent, so ClientApi.rootNode must already be set here.
        if (type != null) {

            parentOID = ClientApi.rootNode.getOID();
            // add the current node to the root node
            ClientApi.rootNode.addChild(getOID());
        }
        logger.exiting(LOGGER_SOURCECLASS, "init<>");
    }

    /**
     * Adds a child to this Node.
     * @param oid
     */
    public void addChild(String oid) {

        // Appends without a duplicate check; adding the same oid twice needs two removeChild calls
        // to clear it.
        logger.entering(LOGGER_SOURCECLASS, "addChild", oid);
        childrenOID.add(oid);
    }

    /**
     * Assigns this Node the next sequential oid.
     */
    private void setNewOid() {
    
        logger.entering(LOGGER_SOURCECLASS, "setNewOid");
        // The static lock keeps two constructors from reading the same counter value; the
        // post-increment hands out "0", "1", "2" and so on.
        synchronized(lock) {
            oid = String.valueOf(oidCurr ++);
            logger.finest("OID = " + oid);
        }
    }

    /**
     * removes from the current node the children node identified by oid
     * @param oid  the oid of the children node to remove
     * 
     */
    public void removeChild(String oid) {

        // List.remove drops only the first equal string; a null oid is ignored and an absent one
        // only logs a warning.
        logger.entering(LOGGER_SOURCECLASS, "removeChild", oid);
        if (oid == null) {
            return;
        }
        
        if (!childrenOID.remove(oid)) {
            // unexecpted behaviour
            logger.warning("Trying to remove a inexistent oid " + oid + " from childrenOID for " + this.toString());
        }
    }

    /**
     *  Removes a Node from the list of user nodes
     *  @param user Node to remove
     *
     */
    public void removeFromUsersList(Node user) {

        // Node does not override equals, so removal matches the same instance; a null argument is
        // ignored.
        logger.entering(LOGGER_SOURCECLASS, "removeFromUsersList", user);
        if (user == null) {
            return;
        }
        
        userNodes.remove(user);
    }

    /**
     *  Removes a Node from the list of used nodes
     *  @param used Node to remove
     *
     */
    public void removeFromUsedList(Node used) {

        // Same matching rule as removeFromUsersList; null is ignored and an absent node is left
        // without any message.
        logger.entering(LOGGER_SOURCECLASS, "removeFromUsersList", used);
        if (used == null) {
            return;
        }
        
        usedNodes.remove(used);
    }

    /**
     * Set parent OID
     * @param oid  the oid of this Node's parent
     * 
     */
    public void setParentOID (String oid) {

        // Replaces the parent oid as given, without touching the child list of the former or the
        // new parent.
        logger.entering(LOGGER_SOURCECLASS, "[" + toString() + "].setParentOID", oid);
        parentOID = oid;
    }
    /**
     * Returns this Node's parent OID or null if its the root Node
     * 
     */
    public String getParentOID() {
    
        logger.entering(LOGGER_SOURCECLASS, "getParentOID");
        if (parentOID == null) {
            return null;
        }
        
        // "0" is the oid of the first Node created in the JVM, which is the root when it is built
        // first, so a root parent is reported as none.
        if (parentOID.equals("0")) {
            return null;
        }
        return parentOID;
    }

    /**
     * Returns the oid of this Node
     * 
     */
    public String getOID() {
        return oid;
    }

    /**
     * Returns the ObjectName of the managed element represented by this Node.
     * 
     */
    public ObjectName getInstanceID() {
        return instanceID;
    }

    /**
     * Returns this Node children's OID
     * 
     */
    public List getChildrenOID() {
        // Returns the live list, so callers that modify it change this node's children directly.
        logger.exiting(LOGGER_SOURCECLASS, "getChildrenOID()", childrenOID);
        return childrenOID;
    }

    /** 
     * Returns this Node's type.
     * 
     */
    public String getType() {
        return type;
    }


    /**
     *  Returns all the default WellKnown Attributes and Attributes or null if an error occurs
     *
     */
    public CompositeData toCompositeData() {

        // Passing null asks for every well-known item and every MBean attribute; the catch turns
        // any unchecked failure into null.
        logger.entering(LOGGER_SOURCECLASS, "toCompositeData");
        try {
            return toCompositeData(null);
        } catch (Exception e) {
            logger.throwing(LOGGER_SOURCECLASS, "toCompositeData", e);
            return null;
        }
    }



    /**
     *  Returns the specified WellKnown or other Attributes or null if an error occurs
     *
     *  @param attrNames - Attributes to be retrieved
     */
    public CompositeData toCompositeData(String[] attrNames) {

        // Sorts the request into two duplicate-free lists, well-known names and MBean attribute
        // names. Example: {"OID","StatisticsProvider","Foo","Foo"} gives well-known [OID,
        // StatisticsProvider] and attributes [ElementStatisticalData, Foo] when the element's
        // capabilities report StatisticsProvider true, or just [Foo] otherwise.
        if (attrNames == null) logger.entering("com.sun.mfwk.console.ClientApi.Node", "toCompositeData", "null");
        else logger.entering("com.sun.mfwk.console.ClientApi.Node", "toCompositeData", attrNames);
        Vector attributesToRetrieve = null; // Attributes to be retrieved from CMMObject (or all of them if attrsNames = null)
        Vector wellKnownAttrsToRetrieve = null; // Well known attributes to be built in the composite
        
        CompositeData cmmNode = null;
        CompositeType attributeListCompositeType = null;

        MBeanAttributeInfo [] mBeanAttributeInfoList = null;
        
        // Read lazily and shared by the OperationalStatus and ObjectStatus items, so a successful
        // read happens at most once per call.
        Set opstatus = null;
        
        if (attrNames != null) {
            
            for (int i = 0; i < attrNames.length; i++) {
                if (wkPermanentNames.contains(attrNames[i])) { // If Well-known
                    if (wellKnownAttrsToRetrieve == null) wellKnownAttrsToRetrieve = new Vector();
                    if (!wellKnownAttrsToRetrieve.contains(attrNames[i])) wellKnownAttrsToRetrieve.add(attrNames[i]);
                    // A provider name also reads ElementCapabilities; if that read fails the
                    // composite stays null, the flag lookup below throws and is swallowed, and the
                    // flag keeps its earlier value.
                    if (attrNames[i].equals("StatisticsProvider") || attrNames[i].equals("SettingsProvider") || attrNames[i].equals("LogsProvider") || attrNames[i].equals("StatesProvider")) {
                         CompositeData elementCapabilities = null;
                         try {
                            elementCapabilities = (CompositeData)ClientApi.myMBeanServer.getAttribute(instanceID, "ElementCapabilities");
                         } catch (Exception e) {}
                         String addedData = null;
                         if (attrNames[i].equals("StatisticsProvider")) {
                             try {
                                 isStatisticsProvider = ((Boolean)elementCapabilities.get("StatisticsProvider")).booleanValue();
                                 if (isStatisticsProvider) addedData = "ElementStatisticalData";
                             } catch (Exception e) {}
                         }
                         if (attrNames[i].equals("SettingsProvider")) {
                             try {
                                 isSettingsProvider = ((Boolean)elementCapabilities.get("SettingsProvider")).booleanValue();
                                 if (isSettingsProvider) addedData = "ElementSettingData";
                             } catch (Exception e1) {}
                         }
                         if (attrNames[i].equals("LogsProvider")) {
                             try {
                                 isLogsProvider = ((Boolean)elementCapabilities.get("LogsProvider")).booleanValue();
                                 if (isLogsProvider) addedData = "ElementLogData";
                             } catch (Exception e) {}
                         }
                         if (attrNames[i].equals("StatesProvider")) {
                             try {
                                 isStatesProvider = ((Boolean)elementCapabilities.get("StatesProvider")).booleanValue();
                                 if (isStatesProvider) addedData = "ElementStateData";
                             } catch (Exception e) {}
                         }
                         // A true capability pulls in the matching data attribute, so that data
                         // appears under CmmObject.
                         if (addedData != null) {
                             if (attributesToRetrieve == null) attributesToRetrieve = new Vector();
                             if (!attributesToRetrieve.contains(addedData)) attributesToRetrieve.add(addedData);
                         }         
                    }
                } else {
                    // Any name not in wkPermanentNames is taken as an MBean attribute name.
                    if (attributesToRetrieve == null) attributesToRetrieve = new Vector();
                    if (!attributesToRetrieve.contains(attrNames[i])) attributesToRetrieve.add(attrNames[i]);
                }
            }

        } else {
            // If no specific attributes as given, then retrieve all WellKnown Attributes, as well
            // as all other attributes

            // Get all Well Known Attribute Names
            wellKnownAttrsToRetrieve = (Vector) wkPermanentNames.clone();
            
            // Get all attrs for CMMObject
            try {
                  
                // With no names given, the attribute list comes from MBeanInfo; if that read fails
                // nothing is built and the method returns null.
                mBeanAttributeInfoList = 
                    ClientApi.myMBeanServer.getMBeanInfo(instanceID).getAttributes();
                      
                attributesToRetrieve = new Vector(mBeanAttributeInfoList.length);
                      
                for (int i = 0; i < mBeanAttributeInfoList.length; i++) {
                    attributesToRetrieve.add(mBeanAttributeInfoList[i].getName());
                }
            } catch (Exception e) {
                logger.severe("Cannot perform getMBeanInfo on " + instanceID);
                return null;
            }

        }
        
        // Both lists stay null only for an empty attrNames array, which therefore yields null.
        if ((wellKnownAttrsToRetrieve == null) && (attributesToRetrieve == null)) return null;
        // When only MBean attributes were asked for, OID is still added so the outer composite has
        // at least one item.
        if (wellKnownAttrsToRetrieve == null) {
            wellKnownAttrsToRetrieve = new Vector();
            wellKnownAttrsToRetrieve.add("OID"); // Assure a non-empty composite data (whatever the parameters was)
        }


        if ((attributesToRetrieve != null) && (attributesToRetrieve.size() != 0)) {
              
              try {                         
                  
                Map cmmNodeAttributeList = new HashMap();
                  
                // Get attribute list
                if (mBeanAttributeInfoList == null) {
                    // With explicit names, MBeanInfo has not been read yet; it is read here for
                    // descriptions and to keep only names the MBean declares.
                    mBeanAttributeInfoList = 
                    ClientApi.myMBeanServer.getMBeanInfo(instanceID).getAttributes();
                }
                     
                Map attributeDescriptionList = 
                    new HashMap(mBeanAttributeInfoList.length);
                 
                // loop on each attribute
                for (int i = 0; i < mBeanAttributeInfoList.length; i++) {
                    
                    String name = mBeanAttributeInfoList[i].getName();
                     
                     
                    // Requested names missing from MBeanInfo never reach the value map and are
                    // dropped without a message.
                    if ((attrNames == null) || (attributesToRetrieve.contains(name))) {                      
                                 
                        // The description is stored even when the value read below fails;
                        // mapToCompositeData looks descriptions up only for keys of the value map,
                        // so such an entry is ignored.
                        attributeDescriptionList.put(name, 
                                mBeanAttributeInfoList[i].getDescription());

                        try {

                            // Retrieve its value
                            cmmNodeAttributeList.put(name, ClientApi.myMBeanServer.getAttribute(instanceID, name));

                        } catch (MBeanException mBeanExc) {
                            logger.finest("Attribute not set: " + name);
                            continue;
                        } catch (Exception exc) {
                            logger.finest("Attribute not found: " + name);
                            continue;
                        }
                    }
                }
                
                String name = "cmmObject";
                
                // Returns null when no value could be read, in which case no CmmObject item is
                // added below.
                cmmNode = mapToCompositeData(name, cmmNodeAttributeList, attributeDescriptionList);

                logger.finest("cmmNode composite data built for OID=" + oid);

                } catch (Exception e) {
                    logger.severe("Cannot build the cmmNode for " + instanceID + " : " + e.getMessage());
                    logger.throwing(LOGGER_SOURCECLASS, "toCompositeData", e);
                }
                 
                if (cmmNode != null) {
                    // Kept as the open type of the CmmObject item.
                    attributeListCompositeType = (CompositeType) cmmNode.getCompositeType();
                }
        }
        CompositeDataSupport cds = null;
         
        try {
            logger.finest("Building the Client API node composite data");
              
            // Well Known Attributes
            logger.finest("Constructing the well known area");
            isWKSet = true;
            ArrayList attributeList = new ArrayList();
            // Flattens the keys of cmmNode into paths such as
            // "CmmObject|ElementCapabilities|LogsProvider", matched below against the keys of
            // registered well-known attributes.
            getAttributeList(attributeList, cmmNode, "CmmObject");
            // Fresh lists on each call, so these fields hold the items of the latest call only.
            wkItemNames = new ArrayList();
            wkItemDescriptions = new ArrayList();
            wkItemTypes = new ArrayList();
            wkItemValues = new ArrayList();
            
            if (wellKnownAttrsToRetrieve != null) {
            
                // OID
                if (wellKnownAttrsToRetrieve.contains("OID")) {  
                    // Items are appended in this fixed order, whatever the order of attrNames.
                    wkItemNames.add("OID");
                    wkItemDescriptions.add("OID");
                    wkItemTypes.add(SimpleType.STRING);
                    wkItemValues.add(oid);
                }

                // PrintableName
                if (wellKnownAttrsToRetrieve.contains("PrintableName")) {
                    wkItemNames.add("PrintableName");
                    wkItemDescriptions.add("PrintableName");
                    wkItemTypes.add(SimpleType.STRING);
                    wkItemValues.add(printableName);
                }
                
                // Type
                if (wellKnownAttrsToRetrieve.contains("Type")) {
                    wkItemNames.add("Type");
                    wkItemDescriptions.add("Type");
                    wkItemTypes.add(SimpleType.STRING);
                    wkItemValues.add(type);
                }

                // ObjectName
                if (wellKnownAttrsToRetrieve.contains("ObjectName")) {
                    wkItemNames.add("ObjectName");
                    wkItemDescriptions.add("ObjectName");
                    wkItemTypes.add(SimpleType.STRING);
                    wkItemValues.add(instanceID.toString());
                }
                
                // Host Name
                if (wellKnownAttrsToRetrieve.contains("Hostname")) {
                    wkItemNames.add("Hostname");
                    wkItemDescriptions.add("Hostname");
                    wkItemTypes.add(SimpleType.STRING);
                    wkItemValues.add(hostName);
                }
                
                // Host Port
                if (wellKnownAttrsToRetrieve.contains("HostPort")) {
                    wkItemNames.add("HostPort");
                    wkItemDescriptions.add("HostPort");
                    wkItemTypes.add(SimpleType.INTEGER);
                    // getHostPort may query MfHostManager with hostName and caches a non-null
                    // answer.
                    wkItemValues.add(getHostPort());
                }
            
                // Domain
                if (wellKnownAttrsToRetrieve.contains("Domain")) {
                    wkItemNames.add("Domain");
                    wkItemDescriptions.add("Domain");
                    wkItemTypes.add(SimpleType.STRING);
                    // Always the constant "None".
                    wkItemValues.add("None");
                }
                
                // Product
                if (wellKnownAttrsToRetrieve.contains("Product")) {
                    wkItemNames.add("Product");
                    wkItemDescriptions.add("Product");
                    wkItemTypes.add(SimpleType.STRING);

                    // getProduct falls back to ClientApi when no product is cached.
                    wkItemValues.add(getProduct());
                }
                
                // AlarmHighestSeverity
                if (wellKnownAttrsToRetrieve.contains("AlarmHighestSeverity")) {
                    Integer alarmSeverity = null;
                    
                    try {
                        // Any failure of the alarm lookup is reported as severity 0 instead of
                        // failing the whole composite.
                        alarmSeverity = ClientApi.getClientApi().
                            _getHighestSeverityByOID(oid, Boolean.TRUE);
                    } catch (Exception e1) {
                        alarmSeverity = new Integer(0);
                    } 
                    
                    wkItemNames.add("AlarmHighestSeverity");
                    wkItemDescriptions.add("AlarmHighestSeverity");
                    wkItemTypes.add(SimpleType.INTEGER);
                    wkItemValues.add(alarmSeverity);
                }
                // AlarmCount
                if (wellKnownAttrsToRetrieve.contains("AlarmCount")) {
                    Integer alarmCount = null;
                    
                    wkItemNames.add("AlarmCount");
                    wkItemDescriptions.add("AlarmCount");
                    wkItemTypes.add(SimpleType.INTEGER);
                   
                    try {
                        // Counts alarms for this oid with a null filter argument; any failure
                        // becomes a count of 0.
                        alarmCount = ClientApi.getClientApi().getAlarmsCountByOID(oid, (Integer) null);
                    } catch (Exception e1) {
                        alarmCount = new Integer(0);
                    }
                    wkItemValues.add(alarmCount);
                }
                
                // HostMonitoringStatus
                if (wellKnownAttrsToRetrieve.contains("HostMonitoringStatus")) {
                    wkItemNames.add("HostMonitoringStatus");
                    wkItemDescriptions.add("HostMonitoringStatus");
                    wkItemTypes.add(SimpleType.INTEGER);
                    
                    // A null answer from the host manager is reported as 4.
                    Integer alarmCount = MfHostManager.getMfHostManager().getHostMonitoringStatus(hostName);
                    if (alarmCount == null) {
                        wkItemValues.add(new Integer(4)); 
                    } else {
                        wkItemValues.add(alarmCount);
                    }
                }
                
                // HostConnectionStatus
                if (wellKnownAttrsToRetrieve.contains("HostConnectionStatus")) {
                    wkItemNames.add("HostConnectionStatus");
                    wkItemDescriptions.add("HostConnectionStatus");
                    wkItemTypes.add(SimpleType.INTEGER);
                    
                    // Same default of 4 when the manager returns no connection status.
                    Integer connectionStatus = MfHostManager.getMfHostManager().getHostConnectionStatus(hostName);
                    if (connectionStatus == null) {
                        wkItemValues.add(new Integer(4)); 
                    } else {
                        wkItemValues.add(connectionStatus);
                    }
                }                
                
                // OperationalStatus
                if (wellKnownAttrsToRetrieve.contains("OperationalStatus")) {
                    // The set is reused by the ObjectStatus block; a failed read leaves it null
                    // and the item gets 0, the same default as the public getOperationalStatus.
                    if (opstatus == null) {
                        try {
                            opstatus = (Set)ClientApi.myMBeanServer.getAttribute(instanceID, "OperationalStatus");
                        } catch (Exception e) {}
                    }
                    if (opstatus != null) {
                        wkItemNames.add("OperationalStatus");
                        wkItemDescriptions.add("OperationalStatus");
                        wkItemTypes.add(SimpleType.INTEGER);
                        wkItemValues.add(new Integer(getOperationalStatus(opstatus)));
                    }  else {
                        wkItemNames.add("OperationalStatus");
                        wkItemDescriptions.add("OperationalStatus");
                        wkItemTypes.add(SimpleType.INTEGER);
                        wkItemValues.add(new Integer(0));
                    }
                }
                
                
                // ObjectStatus
                if (wellKnownAttrsToRetrieve.contains("ObjectStatus")) {
                    // Reads the set only if the OperationalStatus block did not run or its read
                    // failed; a null set gives 32, matching getObjectStatus().
                    if (opstatus == null) {
                        try {
                            opstatus = (Set)ClientApi.myMBeanServer.getAttribute(instanceID, "OperationalStatus");
                        } catch (Exception e) {}
                    }
                    if (opstatus != null) {    
                        wkItemNames.add("ObjectStatus");
                        wkItemDescriptions.add("ObjectStatus");
                        wkItemTypes.add(SimpleType.INTEGER);
                        wkItemValues.add(new Integer(getObjectStatus(opstatus)));
                    } else {
                        wkItemNames.add("ObjectStatus");
                        wkItemDescriptions.add("ObjectStatus");
                        wkItemTypes.add(SimpleType.INTEGER);
                        wkItemValues.add(new Integer(32));
                    } 
                }
         
            }
                
            // add other well known attributes
            Set setWellKnownAttributes = 
                WellKnownAttribute.wellKnownAttributes.keySet();
            
            
            Iterator it =
                    setWellKnownAttributes.iterator();
            
            while (it.hasNext()) {
               String key = (String)it.next();
               if (attributeList.contains(key)) {
                    
                   // Provider entries need both a matching path and a flag set true by a provider
                   // request, so with attrNames null they appear only if an earlier call set the
                   // flag.
                   if ((key.equals("StatisticsProvider") && (!isStatisticsProvider)) || 
                       (key.equals("SettingsProvider") && (!isSettingsProvider)) ||
                       (key.equals("LogsProvider") && (!isLogsProvider)) ||
                       (key.equals("StatesProvider") && (!isStatesProvider))) {
                           continue;
                   }
                   WellKnownAttribute wellKnownAttribute = 
                       (WellKnownAttribute)WellKnownAttribute.wellKnownAttributes.get(key);
                   
                   wkItemNames.add(wellKnownAttribute.getName());
                   wkItemDescriptions.add(wellKnownAttribute.getDescription());
                   wkItemTypes.add(SimpleType.STRING);
                   wkItemValues.add(wellKnownAttribute.getValue());

                   logger.finest("Adding new attribute to well-known area: " + key);

                }
            }

            // Nests the attribute composite as one item typed with its own CompositeType.
            if (cmmNode != null) {
                // individual attributes section
                wkItemNames.add("CmmObject");
                wkItemDescriptions.add("CmmObject");
                wkItemTypes.add(attributeListCompositeType);
                wkItemValues.add(cmmNode);
            }

            // CompositeType rejects an empty or duplicated item name list, and the catch below
            // then leaves cds null. Example: a request of only {"LogsProvider"} for an element
            // without that capability adds no item at all, so null is returned.
            CompositeType ct = 
                new CompositeType(
                    "ClientApiNode", 
                    "ClientApiNode",
                    (String[])wkItemNames.toArray(new String[0]),
                    (String[])wkItemDescriptions.toArray(new String[0]),
                    (OpenType[])wkItemTypes.toArray(new OpenType[0]));

            // Each value must match its item type; a null value is accepted for any type.
            cds = new CompositeDataSupport(
                ct, 
                (String[])wkItemNames.toArray(new String[0]), 
                wkItemValues.toArray());
            
        } catch (Exception e) {
            logger.finest("EXCEPTION: " + e.getMessage());
            logger.throwing(LOGGER_SOURCECLASS, "toCompositeData", e);
        }
        // Null when the final build failed; the wk lists then keep whatever had been appended
        // before the failure.
        return cds;
    }

    /**
     *  Adds a Node that uses this Node
     *  @param objectName the user Node
     *
     */
    public void addToUserNodesList(Node objectName) {

        // Appends without a duplicate check, so the same node may be listed twice.
        logger.entering(LOGGER_SOURCECLASS, "addToUserNodesList", objectName);
        userNodes.add(objectName);
    }

    /**
     *  Adds a Node that is used by this Node
     *  @param objectName the used Node
     *
     */
    public void addToUsedNodesList(Node objectName) {

        logger.entering(LOGGER_SOURCECLASS, "addToUsedNodesList", objectName);
        usedNodes.add(objectName);
    }

    /**
     *  Return the list of Nodes used by the current node.
     *
     */
    public List getUsedNodes() {
        // Live list; changes made by callers affect this node.
        return usedNodes;
    }

    /**
     *  Return the list of Nodes that use the current node.
     *
     */
    public List getUserNodes() {
        return userNodes;
    }

    public String getHostName() {
        return hostName;
    }

    protected void setHostName(String hostName) {
        logger.entering(LOGGER_SOURCECLASS, "setHostName", hostName);
        this.hostName = hostName;
    }
    
    /**
     * Lets a caller fix the port so getHostPort skips the host manager lookup.
     */
    protected void setHostPort(Integer port) {
        logger.entering(LOGGER_SOURCECLASS, "setHostName", hostName);
        this.hostPort = port;
    }
    
    /**
     * Asks MfHostManager for the port of hostName only while none is cached; a null answer is not
     * cached, so the lookup repeats on the next call.
     */
    public java.lang.Integer getHostPort() {
        if (hostPort == null) {
            hostPort = MfHostManager.getMfHostManager().getHostPort(hostName);
        }
        return hostPort;
    }


    /**
     * Null for the root node.
     */
    public Class getCreationClassName() {
        return creationClassName;
    }

    public String getPrintableName() {
        return printableName;
    }

    /**
     * Example: oid 3 on "dom:type=Host,name=h1" gives "[oid=3 instanceID=dom:type=Host,name=h1]".
     */
    public String toString() {
        return  new String("[" + "oid=" + oid + " instanceID=" + instanceID + "]");
    }


    /**
     * A set product is returned as is; otherwise ClientApi.getInstalledProduct decides on each
     * call.
     */
    public String getProduct() {
        if (product != null)
            return product;
        else
            return ClientApi.getInstalledProduct(this);
    }


    
    /**
     * Build CompositeData for a POJO
     * A CompositeData can be built as follows:
     *      - for each property P of the object:
     *             - key = P
     *             - value = the value returned by the getter of P
     * @param isInterface
     *        if true, the composite type is named after CompositeData instead of the object's class
     * @param pojoObject
     *        object to convert to CompositeData
     *
     */
    private CompositeData objectToCompositeData(boolean isInterface, Object pojoObject) {

        // Collects bean properties by reflection over public methods, inherited ones included: a
        // zero-argument get method with a non-void result, or an is method returning primitive
        // boolean, with getClass left out. Example: getName and isUp give keys "Name" and "Up"; an
        // isUp returning Boolean is skipped. A getter that throws is skipped with a log line.
        logger.entering(LOGGER_SOURCECLASS, "objectToCompositeData", "objectToCompositeData");

        // Null input yields null, which mapToCompositeData turns into a VOID item.
        if (pojoObject == null) {
            return null;
        }

        Class clss = pojoObject.getClass();
        Method[] methods = clss.getMethods();

        String key;
        Object value;
        Map objMap = new HashMap();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            String name = method.getName();
            Class returnType = method.getReturnType();
            if (name.equals("getClass") || 
                (!((name.startsWith("get") && name.length() > 3 &&
                    !returnType.equals(void.class))
                    || (name.startsWith("is") && name.length() > 2 &&
                    returnType.equals(boolean.class)))))
                continue;
            // Methods with parameters are skipped because they cannot be called as plain getters.
            if (method.getParameterTypes().length != 0)
                continue;
            
            // Strips the prefix: three characters for get, two for is.
            int cutAt = 3;
            if (name.startsWith("is"))
                cutAt = 2;
            
            key = name.substring(cutAt, name.length());

            try {
                value = method.invoke(pojoObject, null);
                // Check hard to avoid loop creation if the property is the pojo itself
                // (This check catches only this single-loop case)
                if (value == null || !value.getClass().equals(clss)) {
                    objMap.put(key, value);
                }
            } catch (Exception e) {
                logger.finest("Error : " + e);
            }
        }
        // The composite type is named after the object's class, or after the CompositeData
        // interface when isInterface is true; no descriptions are passed, so each key serves as
        // its own description. An object with no readable property gives an empty map and thus
        // null.
        return mapToCompositeData (
                (isInterface ? CompositeData.class.getName() : clss.getName()),
                objMap, null);
    }


    /**
     * Builds one CompositeData whose items are the map's keys, converting each value recursively:
     * wrappers and String stay simple types, CompositeData is kept, arrays, Collections and Maps
     * become nested composites, and other objects go through objectToCompositeData. An entry whose
     * conversion throws is skipped. Returns null for an empty map or when the type cannot be
     * built.
     */
    private CompositeData mapToCompositeData(String elementName, Map objMap, Map attributeDescriptionList) {
            
        int size = objMap.size();

        // An empty map cannot form a CompositeType, so null is returned; the caller then records
        // the value as VOID.
        if (size == 0) return null;

        // Build the key, open type, value and description lists from the map entries
            
        List keyList = new ArrayList(size);
        List openTypedValueList = new ArrayList(size);

        List valueList = new ArrayList(size);

        List descList = new ArrayList(size);
            
        // Iterate over each pojoObject field
        Iterator iterator = objMap.keySet().iterator();
        while(iterator.hasNext()) {

            try {

                // Retrieve its value
                String unmodKey = (String)iterator.next();
                // The key cast above throws for a non-String key, and the catch below skips that
                // entry.
                Object unmodPojoFieldValue = objMap.get(unmodKey);

                

                Object pojoFieldValue = unmodPojoFieldValue;

                // We not keep error values, they are only for internal purpose
                if (pojoFieldValue instanceof Exception) {

                    // Exception values are recorded as null, and so become VOID items.
                    pojoFieldValue = null;
                }

                OpenType pojoFieldType = null;
                if (pojoFieldValue == null) {

                    // Null values are typed VOID.
                    pojoFieldType = SimpleType.VOID;

                } else {

                    Class pojoFieldClass = pojoFieldValue.getClass();
                    // Exact-class lookup, so only the wrapper and String classes listed in the
                    // static block match.
                    pojoFieldType = (SimpleType) primitiveToOpenType.get (pojoFieldClass);
                    if (pojoFieldType == null) {

                        // This object is a complex object - a CompositeData that
                        // will then not need to be transformed
                            
                        if (!(pojoFieldValue instanceof javax.management.openmbean.CompositeData)) {

                            // the object is still not yet a composite data
                            // If then it is an Array, a Collection,
                            // a Map : ==> then an index list with { key (index) - value }
                            // If else it is a complex object with methods : ==> then a Map { key(attribute) - value }      

                            Map pojoObject = null;
                               
                            String pojoObjectName = pojoFieldClass.getName();
                            int pojoObjectSize = -1;


                            // Array elements are keyed "index 0" to "index n-1".
                            if (pojoFieldClass.isArray()) {
                               
                                pojoObjectSize = Array.getLength(pojoFieldValue);
                                pojoObject = new HashMap(pojoObjectSize);
                                   
                                for (int i = 0; i < pojoObjectSize; i++) {
                                    pojoObject.put("index " + i, Array.get(pojoFieldValue, i));
                                }
                                   
                                // Derives the element type from the JVM array class name. Example:
                                // int[] is named "[I", so the index is 1, 'I' gives "int" and a
                                // 3-element array becomes a composite named "int[3]"; String[] is
                                // "[Ljava.lang.String;" and yields "java.lang.String". For int[][]
                                // ("[[I") only the innermost type is kept.
                                int arrayElementStartIndex = pojoObjectName.lastIndexOf("[") +1;
                                   
                                switch (pojoObjectName.charAt(arrayElementStartIndex)) {
                                    
                                case 'Z': pojoObjectName = "boolean";
                                    break;
                                case 'B': pojoObjectName = "byte";
                                    break;
                                case 'C': pojoObjectName = "char";
                                    break;
                                case 'S': pojoObjectName = "short";
                                    break;
                                case 'I': pojoObjectName = "int";
                                    break;
                                case 'J': pojoObjectName = "long";
                                    break;
                                case 'F': pojoObjectName = "float";
                                    break;
                                case 'D': pojoObjectName = "double";
                                    break;
                                case 'L': pojoObjectName = pojoObjectName.substring(arrayElementStartIndex +1, pojoObjectName.length() -1);
                                    break;
                                }
                                   
                            } else if (pojoFieldValue instanceof Collection) {
                                   
                                // Collections keep their class name: two elements of a
                                // java.util.ArrayList give "java.util.ArrayList[2]" with keys
                                // "index 0" and "index 1" in iterator order.
                                Collection pojoCollection = (Collection)pojoFieldValue;
                                Iterator pojoCollectionIterator = pojoCollection.iterator();
                                   
                                int i = 0;
                                pojoObject = new HashMap(pojoCollection.size());
                                while (pojoCollectionIterator.hasNext()) {
                                       
                                    pojoObject.put("index "+ i, pojoCollectionIterator.next());
                                    i++;
                                }
                                   
                                pojoObjectSize = i;
                                   
                            } else if (pojoFieldValue instanceof Map) {
                                   
                                // A java.util.map is itself a list...
                                // and the values can be pojos
                                pojoObject = ((Map)pojoFieldValue);
                                   
                                // A Map is converted directly, its keys becoming item names, so
                                // they must be Strings.
                                pojoObjectSize = pojoObject.size();
                            }
                               
                            // Recurses without descriptions; an empty array, collection or map
                            // yields null and so a VOID item. Values that are none of these go
                            // through objectToCompositeData.
                            if (pojoObject != null) {
                                // Array - Collection - Map
                                pojoFieldValue = mapToCompositeData(pojoObjectName + "[" + pojoObjectSize + "]", pojoObject, null);
                                   
                            } else {
                                // Pojo
                                pojoFieldValue = objectToCompositeData(false, pojoFieldValue);
                            }
                        }

                           
                        // A value that could not be converted still keeps its key, typed VOID with
                        // a null value.
                        if (pojoFieldValue == null) {

                            pojoFieldType = SimpleType.VOID;

                        } else {

                            pojoFieldType = ((CompositeData)pojoFieldValue).getCompositeType();
                        }
                    }
                }

                // The four lists are appended together, only after conversion succeeded, so their
                // indexes stay aligned.
                keyList.add(unmodKey);
                openTypedValueList.add(pojoFieldType);
                valueList.add(pojoFieldValue);

                String description = null;
                if (attributeDescriptionList != null) {
                    description = (String)attributeDescriptionList.get(unmodKey);
                }
                // CompositeType needs a non-empty description for each item, so the key itself is
                // used when none is given.
                if (description == null) {
                    description = unmodKey;
                }

                descList.add(description);


            } catch (Exception e) {
                logger.finest("Error : " + e + " - ");
            }
            
        }

        CompositeDataSupport pojoAsCompositeDataSupport = null;
        try {

            // The CompositeType is built
            String [] keyListAsStringArray = (String[])keyList.toArray(new String[0]);

            // elementName is both the type name and the prefix of its description; any rejection
            // by CompositeType or CompositeDataSupport is logged at finest and gives null.
            pojoAsCompositeDataSupport = new CompositeDataSupport(new CompositeType(
                    elementName,
                    elementName + " description",
                    keyListAsStringArray,
                    (String[])descList.toArray(new String[0]),
                    (OpenType[])openTypedValueList.toArray(new OpenType[0])),
                    keyListAsStringArray,
                    valueList.toArray());
        } catch (Exception e) {
            logger.finest("Error : " + e);
        }

        return pojoAsCompositeDataSupport;
    }


     
    /**
     * Walks a composite depth-first and appends the path "prefix|name" of every item, descending
     * into items whose open type is CompositeData. Example: prefix "CmmObject" with an item
     * "ElementCapabilities" holding "LogsProvider" adds "CmmObject|ElementCapabilities" and then
     * "CmmObject|ElementCapabilities|LogsProvider". A null composite, at the top or nested, adds
     * nothing.
     */
    private void getAttributeList(List attributeList, CompositeData cd, String prefix) {

        logger.entering(LOGGER_SOURCECLASS, "getAttributeList");
        if (cd == null) return;
        CompositeType ct = cd.getCompositeType();
            
        Set keys = ct.keySet();
        Iterator it = keys.iterator();
            
           while (it.hasNext()) {
                
                String name = (String)it.next();
                OpenType ot = ct.getType(name);
                
                logger.finest("name = " + name + " open type = " + ot.getClassName());
               
                if (ot.getClassName().equals("javax.management.openmbean.CompositeData")) {
                    attributeList.add(prefix + "|" + name);
                    getAttributeList(attributeList, (CompositeData)cd.get(name), prefix + "|" + name);
                } else {
                    attributeList.add(prefix + "|" + name);
                }
            }
        }
     
    
    /**
     * Reads OperationalStatus afresh on each call; a failed read or a null set gives 0.
     */
    public int getOperationalStatus() {
                    
        Set opstatus = null;
        try {
            opstatus = 
             (Set)ClientApi.myMBeanServer.getAttribute(instanceID, "OperationalStatus");
        } catch (Exception e) {
            return 0;
        }
         
        if (opstatus == null) return 0;
        else return getOperationalStatus(opstatus);
    }
         
         /**
          * Returns the highest code in the set. Example: codes {2, 6} give 6; an empty set leaves
          * MIN_VALUE and yields 0. Elements must be OperationalStatus instances.
          */
         private int getOperationalStatus(Set opstatus) {
             
             int currentOpStatus = Integer.MIN_VALUE;
             
             Iterator ite = opstatus.iterator();
            
             while (ite.hasNext()) {
                 OperationalStatus currentPh = 
                     (OperationalStatus)ite.next();
             
                 int code = currentPh.getCode();
                 if (code > currentOpStatus) currentOpStatus = code;
             }
         
             if (currentOpStatus == Integer.MIN_VALUE) return 0;
             return currentOpStatus;
         }
         
         /**
          * Reads the set afresh on each call; a failed read or a null set gives 32.
          */
         public int getObjectStatus() {
             
             Set opstatus = null;
         
             try {
                opstatus = 
                    (Set)ClientApi.myMBeanServer.getAttribute(instanceID, "OperationalStatus");
             } catch (Exception e) {
                 return 32; 
             }
         
             if (opstatus == null) return 32;
             else return getObjectStatus(opstatus);
         }
         
         /**
          * Same reduction over mapped values from the table below. Example: {2, 8} maps to 2 and
          * 16 and returns 16; {2, 6} returns 8; any code of 0, 1, 17 or 18 maps to 32, the largest
          * mapped value, so it always decides the result.
          */
         private int getObjectStatus(Set opstatus) {
             
             int currentOpStatus = Integer.MIN_VALUE;
             
             Iterator ite = opstatus.iterator();
            
             while (ite.hasNext()) {
             
                 OperationalStatus currentPh = 
                     (OperationalStatus)ite.next();
             
                 int code = currentPh.getCode();
             
                 int localCurrentOpStatus;
             
                 // map each operational status code to an object status; the highest wins
                 switch (code) {
                     
                     case 0:
                     case 1:
                     case 17:
                     case 18:
                         localCurrentOpStatus = 32;
                         break;
                     case 2:
                     case 11:
                         localCurrentOpStatus = 2;
                         break;
                     case 3:
                     case 4:
                     case 5:
                         localCurrentOpStatus = 4;
                         break;
                     case 6:
                     case 7:
                     case 10:
                     case 12:
                     case 13:
                     case 14:
                     case 15:
                         localCurrentOpStatus =  8;
                         break;
                     case 8:
                     case 9:
                         localCurrentOpStatus =  16;
                         break;
                     
                     // Unlisted codes such as 16 or 19 map to MIN_VALUE and never raise the
                     // result; a set of only such codes, or an empty set, returns 32.
                     default:
                         localCurrentOpStatus = Integer.MIN_VALUE;
                 }
                 
                 if (localCurrentOpStatus > currentOpStatus) {
                         currentOpStatus = localCurrentOpStatus;
                 }
             }

             if (currentOpStatus == Integer.MIN_VALUE) return 32;
             return currentOpStatus;
         }

}
