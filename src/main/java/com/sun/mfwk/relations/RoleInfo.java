/*
 * Describes one role of a relation: its name, the class of the objects it refers to, a minimum and
 * maximum count and an optional description. All of these are fixed by the constructors and only
 * read back through getters, since no setters exist. Instances are Serializable, so they can
 * travel with the relation definitions that hold them.
 */
package com.sun.mfwk.relations;

import java.io.Serializable;

/**
 * This class represents the role declaration.
 * This class can be used for example in association class to specify the
 * role (<I>role name, not the role value, i.e. the list of references</I>).
 */
public class RoleInfo implements Serializable {

    /**
     * Constant used to indicate the unlimited cardinality.
     */
    public static int ROLE_CARDINALITY_INFINITY = -1;

    /**
     * role description.
     */
    private String description = null;

    /**
     * maximum cardinality for a role.
     */
    private int maxDegree = -1;

    /**
     * minimum cardinality for a role.
     */
    private int minDegree = -1;

    /**
     * Name of the role.
     */
    private String name = null;

    /**
     * object type of the referenced object(s) in this role.
     */
    private Class referencedClassName = null;

    /**
     * Constructor of the role.
     *
     * @param roleName name of the role
     * @param className class of the referenced objects
     * @param min minimum cardinality
     * @param max maximum cardinality
     */
    public RoleInfo(String roleName, Class className, int min, int max) {
        // Delegates with a null description, so getDescription returns null and toString prints
        // "description: null" for roles built this way.
        this(roleName, className, min, max, null);
    }

    /**
     * Constructor of the role.
     *
     * @param roleName name of the role
     * @param className class of the referenced objects
     * @param min minimum cardinality
     * @param max maximum cardinality
     * @param description role description
     */
    public RoleInfo(String roleName, Class className, int min, int max, String description) {
        // Nothing is checked here: null names or classes are stored as given, and min may exceed
        // max. A max of -1 reads as ROLE_CARDINALITY_INFINITY.
        this.name = roleName;
        this.referencedClassName = className;
        this.minDegree = min;
        this.maxDegree = max;
        this.description = description;
    }

    /**
     * gets the role description.
     *
     * @return role description
     */
    public String getDescription() {
        return description;
    }

    /**
     * gets minimum cardinality for this role.
     *
     * @return minimum cardinality
     */
    public int getMinDegree() {
        return minDegree;
    }

    /**
     * gets maximum cardinality for this role.
     *
     * @return maximum cardinality
     */
    public int getMaxDegree() {
        return maxDegree;
    }

    /**
     * gets name of the relation role.
     *
     * @return name of the relation role
     */
    public String getName() {
        return name;
    }

    /**
     * Returns Java class of objects registered in the role.
     *
     * @return Java class of objects registered in the role
     */
    public Class getReferencedClassName() {
        // Returns the Class object itself, not a string, despite the field's name.
        return referencedClassName;
    }

    /**
     * Returns information about the role.
     *
     * @return information about the role
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // StringBuffer.append writes the text "null" for null fields, so toString works on partly
        // filled roles.
        sb.append("role info name: ").append(name).append("; description: ").append(description);
        sb.append("; minimum degree: ").append(minDegree).append("; maximum degree: ").append(maxDegree);
        sb.append("; referenced class name: ").append(referencedClassName);
        return sb.toString();
    }
}
