/*
 * Runs a nested-transaction demo. main reads the loop count, and init builds an MBean server
 * reachable through an HTML adaptor and a JMXMP connector. manageTransactions then drives a parent
 * transaction and one child transaction, each with a metrics MBean in that server. The mbs field
 * set by init is the state manageTransactions depends on, so init must run first or registerMBean
 * would be called on null. Each loop pass starts the parent, blocks and unblocks it, runs the
 * child inside it, and stops the child before the parent.
 */
package com.sun.mfwk.examples.trans;

import com.sun.jdmk.TraceManager;
import com.sun.jdmk.comm.HtmlAdaptorServer;
import com.sun.mfwk.instrum.trans.MfTransaction;
import com.sun.mfwk.instrum.trans.MfTransactionDefinition;
import com.sun.mfwk.instrum.trans.MfTransactionFactory;
import com.sun.mfwk.instrum.trans.MfTransactionFactoryImpl;
import com.sun.mfwk.instrum.trans.MfTransactionMetricsImpl;
import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.util.Collections;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.jmxmp.JMXMPConnectorServer;

public class SubTransaction1 {
    
    /**
     * Stays null until init assigns it; manageTransactions reads it to register the metrics
     * MBeans.
     */
    private MBeanServer mbs = null;

   /**
    * Number of iterations of the transaction loop.
    */
    private int nbLoop = 0;
    
    public static void main(String[] args) {
        
        SubTransaction1 transaction = new SubTransaction1();
        if (args.length == 1) {
            // A non-numeric argument throws NumberFormatException here and ends main before any
            // server starts; a value of 0 or less gives the transaction loop no passes.
            transaction.nbLoop = new Integer(args[0]).intValue();
        } else {
            System.out.println("Usage: java SubTransaction1 nbLoop");
            // Any argument count other than one prints the usage and exits with status 1.
            System.exit(1);
        }
        transaction.init();
        transaction.manageTransactions();
    }

    public void init() {

        /*
         * Trace
         */
        try {
            TraceManager.parseTraceProperties();
        } catch(IOException e) {
            e.printStackTrace();
        }

        /*
         * Create the MBeanServer
         */
        mbs = MBeanServerFactory.createMBeanServer();        

        /*
         * Create the HTML adaptor.
         */
        HtmlAdaptorServer adaptor = new HtmlAdaptorServer(8083);

        /*
         * Register and start the HTML adaptor.
         */
        ObjectName htmlName = null;
        try {
            //Register the HTML adaptor
            //
            htmlName = new ObjectName("jmx", "type", "htmlAdaptor");
            mbs.registerMBean(adaptor, htmlName);
            adaptor.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*
         * Wait until the adaptor has left the STARTING state.
         */
        while (adaptor.getState() == adaptor.STARTING) {
            System.out.println("sleeping on htmlAdaptor");
            // Polls every 500 ms, so the connector is created only after the adaptor has left
            // STARTING.
            sleep(500);
        }
        System.out.println("\nHTML protocol adaptor started on port " + adaptor.getPort());

        /*
         * Create a JMXMP connector server.
         */
        JMXServiceURL       url = null;
        JMXConnectorServer  rmiCs = null;
        ObjectName          rmiCsName = null;

        // Port 0 in the service URL lets the system pick a free port; unlike the adaptor block
        // above, whose failures are only printed, any failure here exits with status 1.
        try {
            //create an URL for the JMXMP connector
            //
            url = new JMXServiceURL("jmxmp", "localhost", 0);
            //Create a JMXMP connector server listening on the loopback address only
            //
            rmiCs = new JMXMPConnectorServer(url,
                    Collections.singletonMap(JMXMPConnectorServer.SERVER_ADDRESS_WILDCARD, "false"));
            rmiCsName = new ObjectName("jmx:type=cserver,name=jmxmpConnectorServer");
            mbs.registerMBean(rmiCs, rmiCsName);
            //Start the JMXMP connector
            //
            rmiCs.start();
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        System.out.println("\nJMXMP connector started.");

        /*
         * Log service
         */
        MfLogService service = new MfLogService("sdk_transaction1");
    }

    void manageTransactions() {
        /*
         * Transaction factory creation
         */
        MfTransactionFactory factory = new MfTransactionFactoryImpl();

        /*
         * Metrics MBean creation and registration
         */
        MfTransactionMetricsImpl m_metrics        = new MfTransactionMetricsImpl();
        MfTransactionMetricsImpl m_metricsSubTrans = new MfTransactionMetricsImpl();
        // Both registrations share one try, so if the parent's registration throws, the child's
        // metrics MBean is not registered either, yet the transactions below are still built on
        // both metrics objects. For "parent_uri_name" the factory yields
        // MfInstrum:type=MfTransactionMetrics,name=parent_uri_name.
        try {
            ObjectName name        = MfObjectNameFactory.getTransactionMetricsName("parent_uri_name");
            mbs.registerMBean(m_metrics, name);

            ObjectName name1 = MfObjectNameFactory.getTransactionMetricsName("subTrans_uri_name");
            mbs.registerMBean(m_metricsSubTrans, name1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MfTransactionDefinition d_top = factory.newTransactionDefinition("MfTransaction type parent)", "hello:/xx.xx", m_metrics);
        MfTransactionDefinition d_sub = factory.newTransactionDefinition("MfTransaction type subTrans", "hello:/xx.xx/yyy", m_metricsSubTrans);

        /*
         * Transaction creation
         */
        MfTransaction parent = factory.newTransaction(d_top,null);
        // Passing parent links the child to it, while the parent itself was created with a null
        // parent.
        MfTransaction subTrans = factory.newTransaction(d_sub,parent);

        for (int i = 0; i < nbLoop; i++) {
            // A nonzero return marks failure; the message is looked up from the transaction's own
            // error code and printed, and the loop carries on.
            if (parent.start() != 0) System.out.println(parent.getErrorMessage(parent.getErrorCode()));
            System.out.println("Parent transaction processing...");
            math_proc();
            sleep(4000);

            // Block the transaction
            if (parent.block() != 0) System.out.println(parent.getErrorMessage(parent.getErrorCode()));
            sleep(1000);
            math_proc();

            // Unblock the transaction
            if (parent.unblock() != 0) System.out.println(parent.getErrorMessage(parent.getErrorCode()));

            // The child starts only after the parent has been unblocked, and it stops before the
            // parent does, so its interval lies inside the parent's started interval.
            if(subTrans.start() != 0) System.out.println(subTrans.getErrorMessage(subTrans.getErrorCode()));
            System.out.println("Sub-transaction processing...");
            math_proc();

            if (subTrans.stop(0) != 0) System.out.println(subTrans.getErrorMessage(subTrans.getErrorCode()));
            if (parent.stop(0) != 0) System.out.println(parent.getErrorMessage(parent.getErrorCode()));
            sleep(500);
        }
    }

    /**
     * Burns CPU time with 50000 Math.pow calls; each adds 30^0.543 - 0.543, about 6.34 - 0.54 =
     * 5.80, so acc ends near 290000, held only in a local.
     */
    private static void math_proc() {
          double acc=0;
          double base=30;

          int i;
        for (i=0;i<50000;i++) {
            double exponent=0.543;
            acc+=Math.pow(base,exponent)-exponent;
         }
     }

   /**
    * Swallows InterruptedException, so an interrupt cuts one pause short and clears the thread's
    * interrupted flag without ending the loop.
    */
   private static void sleep(int delay) {
        try {
            Thread.sleep(delay);
        } catch(InterruptedException t) {
        }
    }
}
