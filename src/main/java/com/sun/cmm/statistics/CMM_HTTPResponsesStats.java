/*
 * Counts of HTTP responses by status code.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_HTTPResponsesStats interface in CMM
 */
public interface CMM_HTTPResponsesStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HTTPResponsesStats";

    /**
     * Returns the Count200.
     */
    public long getCount200();

    /**
     * Returns the Count2xx.
     */
    public long getCount2xx();

    /**
     * Returns the Count302.
     */
    public long getCount302();

    /**
     * Returns the Count304.
     */
    public long getCount304();

    /**
     * Returns the Count3xx.
     */
    public long getCount3xx();

    /**
     * Returns the Count400.
     */
    public long getCount400();

    /**
     * Returns the Count401.
     */
    public long getCount401();

    /**
     * Returns the Count403.
     */
    public long getCount403();

    /**
     * Returns the Count404.
     */
    public long getCount404();

    /**
     * Returns the Count4xx.
     */
    public long getCount4xx();

    /**
     * Returns the Count503.
     */
    public long getCount503();

    /**
     * Returns the Count5xx.
     */
    public long getCount5xx();

    /**
     * Returns the Count Other.
     */
    public long getCountOther();
}
