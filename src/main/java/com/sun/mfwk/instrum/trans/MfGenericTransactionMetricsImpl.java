package com.sun.mfwk.instrum.trans;

import com.sun.mfwk.util.log.MfLogService;

import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

import javax.management.AttributeChangeNotification;
import javax.management.NotificationBroadcasterSupport;

/**
 * <p>This abstract class implements the internal parts of the
 * Transaction metrics machinery.</p>
 *
 * <p>The class maintains the monitoring state associated with a transaction
 * and provides some convenience methods for the metrics classes.</p>
 */
public abstract class MfGenericTransactionMetricsImpl
    extends NotificationBroadcasterSupport
    implements MfGenericTransactionMetrics
{

    private static Logger logger =
        MfLogService.getLogger("MfTransaction");

    private Timer timer = null;

    // Monitoring properties

    private boolean monitoringEnabled = true;
    private boolean serviceTimeEnabled = true;

    public MfGenericTransactionMetricsImpl()
    {
        this.timer = new Timer();
    }

    // Control methods

    public synchronized void enableMonitoring()
    {
        // Log

        this.logger.entering("MfGenericTransactionMetricsImpl","enableMonitoring");

        if (this.isMonitoringEnabled())
        {
            // Nothing to do
            return;
        }

        this.monitoringEnabled = true;

        // reset all the stats

        this.resetMetrics();

        // Send AttributeChange notification in a new thread

        this.sendNotificationFromNewThread("MonitoringEnabled");

    }

    public synchronized void disableMonitoring()
    {
        // Log

        this.logger.entering("MfGenericTransactionMetricsImpl","disableMonitoring");

        if (!this.isMonitoringEnabled())
        {
            // Nothing to do
            return;
        }

        this.monitoringEnabled = false;

        // Send AttributeChange notification in a new thread

        this.sendNotificationFromNewThread("MonitoringDisabled");

    }

    public synchronized void enableServiceTime()
    {
        // Log

        this.logger.entering("MfGenericTransactionMetricsImpl","enableServiceTime");

        if (this.isServiceTimeEnabled())
        {
            // Nothing to do
            return;
        }

        this.serviceTimeEnabled = true;

        // reset all the stats

        this.resetMetrics();

        // Send AttributeChange notification in a new thread

        this.sendNotificationFromNewThread("ServiceTimeEnabled");

    }

    public synchronized void disableServiceTime()
    {
        // Log

        this.logger.entering("MfGenericTransactionMetricsImpl","disableServiceTime");

        if (!this.isServiceTimeEnabled())
        {
            // Nothing to do
            return;
        }

        this.serviceTimeEnabled = false;

        // Send AttributeChange notification in a new thread

        this.sendNotificationFromNewThread("ServiceTimeDisabled");

    }


    public boolean isMonitoringEnabled()
    {
        return this.monitoringEnabled;
    }

    public boolean isServiceTimeEnabled()
    {
        return this.serviceTimeEnabled;
    }


    public synchronized void setMonitoringEnabled(boolean enabled)
    {
        // only sets the flag, no notification is sent : special case
        // for parent transactions (internal)
        this.monitoringEnabled = enabled;
    }

    public synchronized void setServiceTimeEnabled(boolean enabled)
    {
        // only sets the flag, no notification is sent : special case
        // for parent transactions (internal)
        this.serviceTimeEnabled = enabled;
    }


    // Must be implemented by sub-classes !
    public abstract void resetMetrics();

    public abstract void resetServiceTime();


    protected void handleMonitoringEnabled()
    {
        // Log

        this.logger.entering("MfGenericTransactionMetricsImpl","handleMonitoringEnabled");

        // Send AttributeChange notification in a new thread
        this.sendNotificationFromNewThread("MonitoringEnabled");
    }

    protected void handleMonitoringDisabled()
    {
        // Log

        this.logger.entering("MfGenericTransactionMetricsImpl","handleMonitoringDisabled");

        // Send AttributeChange notification in a new thread
        this.sendNotificationFromNewThread("MonitoringDisabled");

    }


    protected void sendNotificationFromNewThread(final String type)
    {
        // Log

        this.logger.entering("MfGenericTransactionMetricsImpl", "sendNotificationFromNewThread");

        final TimerTask notif = new TimerTask()
            {
                public void run()
                {
                    // Log
                    logger.finest("TimerTask: Send notification: " + type);

                    // Send AttributeChangeNotification

                    AttributeChangeNotification acnotif =
                        new AttributeChangeNotification(MfGenericTransactionMetricsImpl.this, 0, 0, null,
                                                        type, null, null, null);
                    sendNotification(acnotif);

                }
            };

        this.timer.schedule(notif, (long)0);

    }

    protected void finalize() throws Throwable
    {
        // Log

        this.logger.entering("MfGenericTransactionMetricsImpl", "finalize");

        this.timer.cancel();
    }


}
