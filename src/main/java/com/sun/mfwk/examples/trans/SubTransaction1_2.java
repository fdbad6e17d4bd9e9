/*
 * Runs a demo of one parent transaction with two child transactions, each with its own metrics
 * MBean in an MBean server. init exposes that server over an HTML adaptor and a JMXMP connector.
 * main fixes the loop count at one and calls init before manageTransactions, which needs the mbs
 * field that init fills. In the single pass the parent and the first child start together. The
 * first child stops after the work and a 5 s pause, the second child is started and stopped at
 * once, and the parent stops last.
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

public class SubTransaction1_2 {
    
    /**
     * Null until init runs; manageTransactions registers all three metrics MBeans through it.
     */
    private MBeanServer mbs = null;

   /**
    * Number of iterations of the transaction loop.
    */
    private int nbLoop = 0;
    
    public static void main(String[] args) {
        
        SubTransaction1_2 transaction = new SubTransaction1_2();
        // Command-line arguments are ignored, so exactly one pass runs.
        transaction.nbLoop = 1;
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
            // Polls every 500 ms until the adaptor leaves STARTING, and only then moves on to the
            // connector.
            sleep(500);
        }
        System.out.println("\nHTML protocol adaptor started on port " + adaptor.getPort());

        /*
         * Create a JMXMP connector server.
         */
        JMXServiceURL       url = null;
        JMXConnectorServer  rmiCs = null;
        ObjectName          rmiCsName = null;

        // Port 0 lets the system choose the listening port; any failure creating, registering or
        // starting the connector exits with status 1, whereas adaptor failures above are only
        // printed.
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
         * Metrics MBeans creation and registration
         */
        MfTransactionMetricsImpl m_metrics        = new MfTransactionMetricsImpl();
        MfTransactionMetricsImpl m_metricsSubTrans1 = new MfTransactionMetricsImpl();
        MfTransactionMetricsImpl m_metricsSubTrans2 = new MfTransactionMetricsImpl();
        // Three registrations share one try, so a failure on one skips those after it while the
        // transactions below still use all three metrics objects. For example, subTrans2_uri_name
        // becomes MfInstrum:type=MfTransactionMetrics,name=subTrans2_uri_name.
        try {
            ObjectName name        = MfObjectNameFactory.getTransactionMetricsName("parent_uri_name");
            mbs.registerMBean(m_metrics, name);

            ObjectName name1 = MfObjectNameFactory.getTransactionMetricsName("subTrans1_uri_name");
            mbs.registerMBean(m_metricsSubTrans1, name1);

            ObjectName name2 = MfObjectNameFactory.getTransactionMetricsName("subTrans2_uri_name");
            mbs.registerMBean(m_metricsSubTrans2, name2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the parent definition passes the extra false argument; the two child definitions
        // use the shorter overload.
        MfTransactionDefinition d_top = factory.newTransactionDefinition("MfTransaction type parent", "hello:/xx.xx", m_metrics, false);
        MfTransactionDefinition d_sub1 = factory.newTransactionDefinition("MfTransaction type subTrans1", "hello:/xx.xx/yyy", m_metricsSubTrans1);
        MfTransactionDefinition d_sub2 = factory.newTransactionDefinition("MfTransaction type subTrans2", "hello:/xx.xx/zzz", m_metricsSubTrans2);

        /*
         * Transaction creation
         */
        MfTransaction parent = factory.newTransaction(d_top,null);
        MfTransaction subTrans1 = factory.newTransaction(d_sub1,parent);
        // Both children name the same parent, so they are siblings under it.
        MfTransaction subTrans2 = factory.newTransaction(d_sub2,parent);

        for (int i = 0; i < nbLoop; i++) {
            if (parent.start() != 0) System.out.println(parent.getErrorMessage(parent.getErrorCode()));
            // Starting the first child right after the parent makes its interval cover the same
            // work and 5 s pause as the parent's, up to its stop below.
            if (subTrans1.start() != 0) {
                System.out.println(subTrans1.getErrorMessage(subTrans1.getErrorCode()));
            }

	    math_proc();
            sleep(5000);
            if (subTrans1.stop(0) != 0) System.out.println(subTrans1.getErrorMessage(subTrans1.getErrorCode()));

            // The second child is stopped right after it starts, so its interval spans no work or
            // pause; only the stop result is reported.
            subTrans2.start(); 

            if (subTrans2.stop(0) != 0) System.out.println(subTrans2.getErrorMessage(subTrans2.getErrorCode()));

            sleep(2000);
            // Unlike the children, the parent is stopped with the no-argument stop(), after both
            // children and a further 2 s pause.
            if (parent.stop() != 0) System.out.println(parent.getErrorMessage(parent.getErrorCode()));
            sleep(500);
        }
    }

    /**
     * Burns CPU with 5000 Math.pow calls, a tenth of the count in SubTransaction1; each adds about
     * 30^0.543 - 0.543 ≈ 5.80, so acc reaches roughly 29000.
     */
    private static void math_proc() {
          double acc=0;
          double base=30;

          int i;
        for (i=0;i<5000;i++) {
            double exponent=0.543;
            acc+=Math.pow(base,exponent)-exponent;
         }
     }

   /**
    * Swallows InterruptedException, so an interrupt ends the pause early and clears the
    * interrupted flag without stopping the run.
    */
   private static void sleep(int delay) {
        try {
            Thread.sleep(delay);
        } catch(InterruptedException t) {
        }
    }
}
