/*
 * Adds only its own class name constant to CMM_Statistic. It is the parent of both MQ destination
 * statistics types.
 */
package com.sun.cmm.statistics;

/**
 * Represents Logical Component monitoring and administration interface in CMM
 */
public interface CMM_LogicalComponentStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LogicalComponentStats";

}
