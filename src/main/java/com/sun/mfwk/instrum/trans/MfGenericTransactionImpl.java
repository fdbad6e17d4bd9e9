/*
 * Holds the shared state of a transaction object: its definition, optional parent, metrics,
 * metrics bitmap, sub-transactions and a lifecycle state. The constructor checks the definition
 * and the parent, registers the object with its parent, and sets the starting state from the
 * metrics' monitoring flag. handleNotification turns the attribute-change notifications broadcast
 * by metrics objects into state or bitmap changes. It then pushes the same change down to each
 * direct sub-transaction. Error codes come from MfTranInterfaceImpl, and the public getters reset
 * the error code to OK as a side effect.
 */
package com.sun.mfwk.instrum.trans;

import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Logger;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;

/**
 * <p>This abstract class implements the internal parts of the
 * Transaction machinery.</p>
 *
 * <p>The class maintains all the meta-information and 
 * statistics associated with a transaction (as specified in
 * the MfTransactionDefinition interface) and provides some convenience 
 * methods for the classes implementing the transaction interfaces.</p>
 */

public abstract class MfGenericTransactionImpl extends MfTranInterfaceImpl
    implements MfGenericTransaction
{
    // Possible states of a transaction

    public static final int POOL                = 1;
    /**
     * States are numbered from 1, so handleNotification can use 0 to mean that no state change is
     * requested.
     */
    public static final int RUNNING             = 2;
    public static final int BLOCKED             = 3; // block()
    public static final int INVALID             = 4; // definition problem
    public static final int DISABLED            = 5; // disabled transaction

    public static final int WAITING_PARENT      = 6;
    public static final int WAITING_SUB_TRANS   = 7;
    

    /**
     * Stays null when the constructor rejects the definition, so getDefinition then returns null.
     */
    private MfTransactionDefinition transDef = null;
    private MfGenericTransaction parentTrans = null;
    /**
     * Null for a sub-transaction whose definition has no metrics; a transaction without a parent
     * is accepted only with non-null metrics.
     */
    private MfTransactionMetrics transMetrics = null;
    private boolean hasCompInfo = true;
    /**
     * Bit set built from the MfGenericTransaction flags; it is copied from the definition at
     * construction and changed later by service-time notifications.
     */
    private int metricsBitmap = 0;
    /**
     * Created only after validation passes. A child of an INVALID parent returns before
     * addSubTransaction, so that parent's null vector is never touched.
     */
    private Vector subTransactions = null;
    private boolean isParent = false;
    private boolean hasParent = false;
    /**
     * Starts as POOL and stays POOL when the metrics are null, because the constructor only resets
     * the state when metrics exist.
     */
    private int state = POOL;
    private int errorCode = MfConstants.OK;
    private Logger logger = null;


    /**
     * The parent must be a MfGenericTransactionImpl, because it is cast both to read its state and
     * to register this object as a sub-transaction.
     */
    public MfGenericTransactionImpl(MfTransactionDefinition def, MfGenericTransaction parent)
    {
        // Fetched first so that the early INVALID paths below can log.
        this.logger = getLogger();

        // A transaction without parent needs its own metrics
        if ((def == null) || (def.getName() == null)
                || (def.getUri() == null)
                || ((parent == null) && (def.getTransactionMetrics() == null)))
        {
            // Rejection case, e.g. a top-level definition (parent null) whose
            // getTransactionMetrics() returns null; the object is left INVALID with null
            // definition, metrics and sub-transaction list.
            this.setState(INVALID);
            this.setErrorCode(MfConstants.INVALID_DEFINITION);

            // Log
            this.logger.finest("INVALID_DEFINITION : " +
                               "(def == null) || (def.getName() == null) || " +
                               "(def.getUri() == null) || ((parent == " +
                               "null) && (def.getTransactionMetrics() == null))");

            return;
        }

        // Stored before the parent check, so an INVALID child of an INVALID parent still reports
        // its definition.
        this.transDef = def;
        
        if (parent != null)
        {
            this.hasParent = true;
            this.parentTrans = parent;

            // An invalid parent makes the child invalid too, and the return comes before
            // registration, so the parent never lists this child; parentTrans and hasParent are
            // already set at this point.
            if (((MfGenericTransactionImpl)parent).getState() == INVALID)
            {
                this.setState(INVALID);
                this.setErrorCode(MfConstants.INVALID_DEFINITION);

                // Log
                this.logger.finest("INVALID_DEFINITION : " +
                                   "Parent transaction is INVALID");

                return;
            }

            // Add as a sub-transaction to the parent

            ((MfGenericTransactionImpl) parent).addSubTransaction(this);
        }
            

        // Get the definition metrics (possibly null) and
        // the metrics attributes

        this.transMetrics = this.getDefinition().getTransactionMetrics();
        // getDefinition() also clears the error code to OK, so a constructor that succeeds ends
        // with error code OK.
        this.hasCompInfo = this.getDefinition().hasComputingInfo();
        this.metricsBitmap = this.getDefinition().getMetricsBitmap();

        // A Vector keeps insertion order, and handleNotification walks the sub-transactions in
        // that order.
        this.subTransactions = new Vector();

        // by default the transaction is initalised in the POOL state
        // however if monitoring is disabled it is noted in the state

        if (this.transMetrics != null)
        {
            // When metrics are present, the starting state follows the monitoring flag: DISABLED
            // when it is off, POOL when it is on.
            if (!this.transMetrics.isMonitoringEnabled())
            {
                // Transaction is disabled.
                this.setState(DISABLED);
            } else
            {
                this.setState(POOL);
            }
        }

    }

    protected int getState()
    {
        return this.state;
    }


    /**
     * Synchronized writer, used by the constructor, by handleNotification and, for
     * sub-transactions, by a parent's handleNotification.
     */
    protected synchronized void setState(int state)
    {
        // Log

        this.logger.entering("MfGenericTransactionImpl","setState",new Integer(state));

        this.state = state;
    }

    /**
     * Resets the error code to OK before returning, so calling it erases any error left by an
     * earlier operation.
     */
    public MfTransactionDefinition getDefinition()
    {
        // Remove the existing error code
        this.setErrorCode(MfConstants.OK);

        // Return the transaction definition
        return this.transDef;
    }

    public MfGenericTransaction getParentTrans()
    {
        // Remove the existing error code
        this.setErrorCode(MfConstants.OK);

        // Return the parent transaction
        // Note: it might be null if this is not a nested transaction
        return this.parentTrans;
    }

    /**
     * May be null for a sub-transaction; handleNotification checks for null before using a
     * sub-transaction's metrics.
     */
    protected MfTransactionMetrics getTransactionMetrics()
    {
        return this.transMetrics;
    }

    protected Vector getSubTransactions()
    {
        return this.subTransactions;
    }

    protected boolean isParent()
    {
        return this.isParent;
    }

    protected boolean hasParent()
    {
        return this.hasParent;
    }

    protected boolean hasComputingInfo()
    {
        return this.hasCompInfo;
    }

    protected int getMetricsBitmap()
    {
        return this.metricsBitmap;
    }


    protected synchronized void setMetricsBitmap(int metricsBitmap)
    {
        this.metricsBitmap = metricsBitmap;
    }


    // Convenience method to add a sub-transaction to a parent transaction

    protected synchronized void addSubTransaction(MfGenericTransactionImpl trans)
    {
        // Called from the constructor of each valid child; the same child added twice would be
        // listed twice, since a Vector allows duplicates.
        MfGenericTransactionImpl transImpl = (MfGenericTransactionImpl) trans;

        // Log
        this.logger.finest("Adding sub-transaction: " +
                           transImpl.getDefinition().getName());

        this.subTransactions.add(transImpl);

        // No shown code ever clears this flag once it is set.
        this.isParent = true;

    }

    // Listener
    public void handleNotification(Notification notification,
                                   java.lang.Object cbData)
    {
        // Log
   	this.logger.entering("MfGenericTransactionImpl", "handleNotification"); 

   	// Type and sequence number are logged before filtering, so notifications that are ignored
   	// below are logged too.
   	this.logger.finest("MfGenericTransactionImpl -> " +
            "handleNotification: Receive a notification of type "+ 
            notification.getType() + " with the sequence number " + 
            notification.getSequenceNumber()); 

        // Check the notification type
        String type = notification.getType();
        // 0 means no state change; any non-zero value is one of the state constants above.
        int state = 0;

	boolean enableMetric = false;
	boolean disableMetric = false;

	boolean monitoringEnabled = false;
	boolean monitoringDisabled = false;

        // Only attribute-change notifications are handled; any other type has no effect.
        if (type.equals(AttributeChangeNotification.ATTRIBUTE_CHANGE))
        {
            // Enable/Disable monitoring

            // Get the attribute name which has changed
            AttributeChangeNotification ac =
                (AttributeChangeNotification) notification;

            String item = ac.getAttributeName();
            // These names match the ones sent by MfGenericTransactionMetricsImpl. The monitoring
            // toggles map to POOL or DISABLED, while the service-time toggles only set a flag.
            if (item.equals("MonitoringEnabled"))
            {
                monitoringEnabled = true;
                state = POOL;
            }
            else if (item.equals("MonitoringDisabled"))
            {
                monitoringDisabled = true;
                state = DISABLED;
            }
            else if (item.equals("ServiceTimeEnabled"))
            {
                enableMetric = true;
            }
            else if (item.equals("ServiceTimeDisabled"))
            {
                disableMetric = true;
            }
            else
            {
                // Not expected
                return;
            }

	    // A state change and a bitmap change never come from the same notification, because each
	    // attribute name sets only one of them.
	    if (state != 0)
            {
                this.setState(state);
            } else {

                if (enableMetric)
                {
                    // Example: bitmap 0x37 | 0x40 gives 0x77 (DEFAULT_METRICS). The own metrics
                    // are not reset here, because enableServiceTime already reset them before
                    // sending the notification.
                    this.setMetricsBitmap(this.getMetricsBitmap() |
                                          MfGenericTransaction.SERVICE_TIME);
                } else {
                    if (disableMetric)
                    {
                        // Example: DEFAULT_METRICS 0x77 with SERVICE_TIME cleared gives 0x37; the
                        // collected service time is then reset on this object's metrics.
                        this.setMetricsBitmap(this.getMetricsBitmap() &
                                              ~MfGenericTransaction.SERVICE_TIME);
                        this.transMetrics.resetServiceTime();

                    }
                }
            }
			
			// Only direct sub-transactions are updated. Their own handleNotification is not
			// called, so deeper levels are not reached by this loop.
			if (this.isParent())
            {

                Vector subTrans = this.getSubTransactions();
                Enumeration e = subTrans.elements();

		MfTransactionImpl trans = null;

                while (e.hasMoreElements())
                {

		    // Each element is cast to MfTransactionImpl, so every registered sub-transaction must
		    // be of that type.
		    trans = (MfTransactionImpl) e.nextElement();

		    if (state != 0)
		    {
                        // Propagate the monitoring state changes

                       	if (monitoringEnabled)
                       	{
                            if (trans.getTransactionMetrics() != null)
                            {
                            	// setMonitoringEnabled changes only the flag and sends no
                            	// notification, so the child's metrics do not broadcast a second
                            	// change.
                            	trans.getTransactionMetrics().setMonitoringEnabled(true);
                            }
                    	} else {
                      	    if (monitoringDisabled)
			    {
                                if (trans.getTransactionMetrics() != null)
				{
                                    trans.getTransactionMetrics().setMonitoringEnabled(false);
				}
                    	    }
                       	}

		    // The child takes the same state as the parent, either POOL or DISABLED.
		    trans.setState(state);

		    } else {
			
			// Propagate the service time changes
			
			if (enableMetric)
                    	{
                            if (trans.getTransactionMetrics() != null)
                            {
                                // The child's metrics are reset before the flag is turned on, just
                                // as enableServiceTime does for metrics that send the
                                // notification.
                                trans.getTransactionMetrics().resetMetrics();
                                trans.getTransactionMetrics().setServiceTimeEnabled(true);
                            }
                            trans.setMetricsBitmap(trans.getMetricsBitmap() | MfGenericTransaction.SERVICE_TIME);
			} else {
                            if (disableMetric)
                            {
                                if (trans.getTransactionMetrics() != null)
				{
                                    trans.getTransactionMetrics().setServiceTimeEnabled(false);
                    		}
                                // The bitmap is cleared even when the child has no metrics of its
                                // own, keeping its bitmap in step with the parent's.
                                trans.setMetricsBitmap(trans.getMetricsBitmap() & ~MfGenericTransaction.SERVICE_TIME);

				if (trans.getTransactionMetrics() != null)
				{
                                    trans.getTransactionMetrics().resetServiceTime();
				}

                 	    }
                    	}
		    }
                }
            }
		
        }
    }
}
