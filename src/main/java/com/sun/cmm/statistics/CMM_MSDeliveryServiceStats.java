/*
 * Declares message server delivery service totals in delivered, attempted and failed groups, each
 * split into messages, volume and recipients, plus a submitted message count, a first-attempt
 * delivery count and two cumulative time readings. All values are long. A caller deriving an
 * average from a cumulative time and a count must guard against a zero count, because long
 * division by zero throws ArithmeticException. The division should also be done in floating point:
 * 5000 / 3 in long is 1666, while 5000.0 / 3 is about 1666.7. The same getter names appear on
 * CMM_MSOutboundChannelStats, but the two interfaces are unrelated.
 */
package com.sun.cmm.statistics;

/**
 * Represents the Message Server delivery service statistics.
 */
public interface CMM_MSDeliveryServiceStats extends CMM_Statistic {

    /**
     * Interface fields are implicitly public, static and final, so this one string is shared by
     * all implementations.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_MSDeliveryServiceStats";

    /**
     * Gets the cmm msservice service delivered messages.
     *
     * @return cmm msservice service delivered messages.
     */
    public long getDeliveredMessages();

    /**
     * Gets the cmm msservice service delivered volume.
     *
     * @return cmm msservice service delivered volume.
     */
    public long getDeliveredVolume();

    /**
     * Gets the cmm msservice service delivered recipients.
     *
     * @return cmm msservice service delivered recipients.
     */
    public long getDeliveredRecipients();

    /**
     * Gets the cmm msservice service delivered at first attempt.
     *
     * @return cmm msservice service delivered at first attempt.
     */
    public long getDeliveredFirstAttempt();

    /**
     * Gets the cmm msservice service cumulative time.
     *
     * @return cmm msservice service cumulative time.
     */
    public long getCumulativeTimeToDeliverFirstAttempt();

    /**
     * Gets the cmm msservice service cumulative time.
     *
     * @return cmm msservice service cumulative time.
     */
    public long getCumulativeTimeToDeliver();

    /**
     * Gets the cmm msservice service attempted messages.
     *
     * @return cmm msservice service attempted messages.
     */
    public long getAttemptedMessages();

    /**
     * Gets the cmm msservice service attempted volume.
     *
     * @return cmm msservice service attempted volume.
     */
    public long getAttemptedVolume();

    /**
     * Gets the cmm msservice service attempted recipients.
     *
     * @return cmm msservice service attempted recipients.
     */
    public long getAttemptedRecipients();

    /**
     * Gets the cmm msservice service submitted messages.
     *
     * @return cmm msservice service submitted messages.
     */
    public long getSubmittedMessages();

    /**
     * Gets the cmm msservice service failed messages.
     *
     * @return cmm msservice service failed messages.
     */
    public long getFailedMessages();

    /**
     * Gets the cmm msservice service failed volume.
     *
     * @return cmm msservice service failed volume.
     */
    public long getFailedVolume();

    /**
     * Gets the cmm msservice service failed recipients.
     *
     * @return cmm msservice service failed recipients.
     */
    public long getFailedRecipients();
    
}
