/*
 * Declares RFC 2789 MTA totals as received, stored and transmitted triples for recipients, volume
 * and messages, plus loops detected and successful and failed message conversions. All readings
 * are long. The volume getters count kilobytes, while the other getters count items, so volume
 * cannot be added to the message or recipient counts.
 */
package com.sun.cmm.statistics;

/**
 * Represents a single MTA table from RFC 2789
 */
public interface CMM_RFC2789MtaStats extends CMM_Statistic {

    /**
     * A compile-time constant, so its value is inlined into reading classes and they must be
     * recompiled if it changes.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_RFC2789MtaStats";

    /**
     * Returns a count of the total number of MTA transmitted recipients
     *
     * @return the number of MTA transmitted recipients
     */
    public long getMtaTransmittedRecipients();

    /**
     * Returns a count of the total number of MTA stored recipients
     *
     * @return the number of MTA stored recipients
     */
    public long getMtaStoredRecipients();

    /**
     * Returns a count of the total number of MTA received recipients
     *
     * @return the number of MTA received recipients
     */
    public long getMtaReceivedRecipients();

    /**
     * Gets a count of the total volume (KB) of messages transmitted by the
     * mta
     *
     * @return the KBytes of message traffic transmitted
     */
    public long getMtaTransmittedVolume();

    /**
     * Gets a count of the total volume (KB) of messages stored by
     * the mta
     *
     * @return the KBytes of message traffic stored
     */
    public long getMtaStoredVolume();

    /**
     * Gets a count of the total volume (KB) of messages received by
     * the mta
     *
     * @return the KBytes of message traffic received
     */
    public long getMtaReceivedVolume();

    /**
     * Gets a count of the total number of messages transmitted by the mta
     *
     * @return the number of messages
     */
    public long getMtaTransmittedMessages();

    /**
     * Gets a count of the total number of loops detected by the mta
     *
     * @return the number of loops detected
     */
    public long getMtaLoopsDetected();

    /**
     * Gets a count of the total number of messages failed due to conversion errors
     *
     * @return the number of messages failed
     */
    public long getMtaFailedConvertedMessages();

    /**
     * Gets a count of the total number of messages entering the queue area.
     *
     * @return the number of messages stored
     */
    public long getMtaStoredMessages();

    /**
     * Gets a count of the total number of messages received
     *
     * @return the number of messages received
     */
    public long getMtaReceivedMessages();

    /**
     * Gets a count of the total number of messages successfully converted
     *
     * @return the number of messages converted sucessfully.
     */
    public long getMtaSuccessfulConvertedMessages();

}
