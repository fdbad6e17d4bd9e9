/*
 * Runs a single-transaction demo whose metrics can be limited to a chosen subset. main reads a
 * loop count and optional metric names, turning the names into bits of metricsBitmap, then calls
 * init. init builds an MBean server and exposes it through an HTML adaptor, a JMXMP connector and
 * an RMI connector. If no metric name was given, main calls manageTransactions, otherwise
 * manageTransactionsWithMetricsSubset. Both register a metrics MBean in the mbs field that init
 * filled, then loop start, block, unblock and stop on one transaction.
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
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.jmxmp.JMXMPConnectorServer;
import javax.management.remote.rmi.RMIConnectorServer;

public class Transaction1 {
    
    /**
     * Set by init and read by both transaction methods, so init has to run before either.
     */
    private MBeanServer mbs = null;

   /**
    * Number of iterations of the transaction loop.
    */
    private int nbLoop = 1;
    // bitmap of the selected metrics, 0 when all metrics are used
    private int metricsBitmap = 0;
    
    public static void main(String[] args) {
        
        Transaction1 transaction = new Transaction1();
        // With no arguments nbLoop keeps its default of 1 and the bitmap stays 0.
        if (args.length == 1) {
            transaction.nbLoop = new Integer(args[0]).intValue();
        } else if (args.length > 1) {
            // The first argument is always the loop count; a non-numeric value throws
            // NumberFormatException before init runs.
            transaction.nbLoop = new Integer(args[0]).intValue();
            for(int i=1; i<args.length; i++) {
                // Names match case-insensitively and each ORs in one bit, so repeats change
                // nothing. For example, "5 responseTime serviceTime" gives nbLoop 5 and 0x20 |
                // 0x40 = 0x60.
                if (args[i].equalsIgnoreCase("nbInRequest")) {
                    transaction.metricsBitmap |= 1;
                } else if (args[i].equalsIgnoreCase("nbOutRequest")) {
                   transaction.metricsBitmap |= 2;
                } else if (args[i].equalsIgnoreCase("nbFailedRequest")) {
                   transaction.metricsBitmap |= 4;
                } else if (args[i].equalsIgnoreCase("nbLastFailedRequest")) {
                   transaction.metricsBitmap |= 8;
                } else if (args[i].equalsIgnoreCase("nbAbortedRequest")) {
                   transaction.metricsBitmap |= 0x10;
                } else if (args[i].equalsIgnoreCase("responseTime")) {
                   transaction.metricsBitmap |= 0x20;
                } else if (args[i].equalsIgnoreCase("serviceTime")) {
                   transaction.metricsBitmap |= 0x40;
                } else {
                    System.out.println("Usage: java Transaction1 nbLoop [metricsList]");
                    System.out.println("With metricsList is a list of one or more of the following metrics:");
                    System.out.println(" nbInRequest\n nbOutRequest\n nbFailedRequest\n nbLastFailedRequest\n nbAbortedRequest\n responseTime\n serviceTime\n");
                    // Any unknown name prints the usage and exits with status 1 before any server
                    // is started, even if valid names came earlier.
                    System.exit(1);
                }
                
            }
        }
        transaction.init();
        // The bitmap is 0 only when no metric name followed the loop count, and that case takes
        // the path without a metric selection.
        if (transaction.metricsBitmap == 0 ) {
            transaction.manageTransactions();
        } else {
            transaction.manageTransactionsWithMetricsSubset();
        }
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
            sleep(500);
        }
        System.out.println("\nHTML protocol adaptor started on port " + adaptor.getPort());

        /*
         * Create an JMX MP connector server.
         */
        JMXServiceURL       url = null;
        JMXConnectorServer  rmiCs = null;
        ObjectName          rmiCsName = null;

        // Port 0 lets the system pick the JMXMP port; a failure here exits with status 1, while
        // adaptor failures above are only printed.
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
         * Create an RMI connector server.
         */
        try {
            //create an URL for JMX Remote Method Invocation (RMI) based connection
            //
            url = new JMXServiceURL("rmi", "", 0,
                                    "/jndi/rmi://localhost:1099/jmxrmi");
            //create a new Map object
            Map env = new HashMap();
            //allow the connector server to rebind an existing JNDI entry
            //
            env.put("jmx.remote.jndi.rebind", "true");
            //accept RMI calls on the loopback address only, and give clients that address
            //
            System.setProperty("java.rmi.server.hostname", InetAddress.getLoopbackAddress().getHostAddress());
            // The URL's JNDI path makes the connector server bind its stub as jmxrmi in the RMI
            // registry at localhost:1099, so if no registry is reachable there, start throws and
            // the process exits with status 1. The hostname property set above makes exported
            // stubs carry the loopback address.
            env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, new RMIServerSocketFactory() {
                public ServerSocket createServerSocket(int port) throws IOException {
                    // Backlog 0 falls back to the default queue length, and binding to the
                    // loopback address keeps the RMI server socket off other interfaces.
                    return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
                }
            });
            //Create an RMI connector server
            //
            rmiCs = new RMIConnectorServer(url, env, mbs);
            // rmiCs now refers to the RMI connector; the JMXMP connector stays registered under
            // its own name, so both run side by side.
            rmiCsName = new ObjectName("jmx:type=cserver,name=RmiConnectorServer");
            mbs.registerMBean(rmiCs, rmiCsName);
            //Start the RMI connector
            //
            rmiCs.start();
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        System.out.println("\nRMI connector started.");

        /*
         * Log service
         */
        MfLogService service = new MfLogService("sdk_transaction1");
    }

    /**
     * Registers one metrics MBean as MfInstrum:type=MfTransactionMetrics,name=uri_name and defines
     * the transaction with the short overload, which takes no metric selection. A registration
     * failure is printed, and the transaction still uses the unregistered metrics object.
     */
    void manageTransactions() {
        /*
         * Transaction factory creation
         */
        MfTransactionFactory factory = new MfTransactionFactoryImpl();

        /*
         * Metrics MBean creation and registration
         */
        MfTransactionMetricsImpl m_metricsTrans1 = new MfTransactionMetricsImpl();
        try {
            ObjectName name = MfObjectNameFactory.getTransactionMetricsName("uri_name");
            mbs.registerMBean(m_metricsTrans1, name);

        } catch (Exception e) {
            e.printStackTrace();
        }

        MfTransactionDefinition d1 = factory.newTransactionDefinition("MfTransaction type 1", "hello:/xx.xx", m_metricsTrans1);

        /*
         * Transaction creation
         */
        MfTransaction t1 = factory.newTransaction(d1,null);

        // Each pass works and pauses 4 s while started, blocks for a 1 s pause plus a second round
        // of work, then unblocks and stops, pausing 0.5 s before the next pass.
        for (int i = 0; i < nbLoop; i++) {
            t1.start();
            System.out.println("Hello world1!");
            math_proc();
            sleep(4000);
            // The blocked period covers the 1 s pause and the second math_proc call, until
            // unblock.
            t1.block();
            sleep(1000);
            math_proc();
            t1.unblock();
            t1.stop(0);
            sleep(500);
        }
    }

    /**
     * Same flow as manageTransactions, except the definition also receives true and the bitmap
     * built by main. It registers under the same uri_name, which does not clash because main calls
     * only one of the two methods.
     */
    void manageTransactionsWithMetricsSubset() {
        /*
         * Transaction factory creation
         */
        MfTransactionFactory factory = new MfTransactionFactoryImpl();

        /*
         * Metrics MBean creation and registration
         */
        MfTransactionMetricsImpl m_metricsTrans1 = new MfTransactionMetricsImpl();
        try {
            ObjectName name = MfObjectNameFactory.getTransactionMetricsName("uri_name");
            mbs.registerMBean(m_metricsTrans1, name);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // With "responseTime serviceTime" on the command line, the bitmap passed here is 0x60.
        MfTransactionDefinition d1 = factory.newTransactionDefinition("MfTransaction type 1", "hello:/xx.xx", m_metricsTrans1, true, metricsBitmap);

        /*
         * Transaction creation
         */
        MfTransaction t1 = factory.newTransaction(d1,null);

        for (int i = 0; i < nbLoop; i++) {
            t1.start();
            System.out.println("Hello world1!");
            math_proc();
            sleep(4000);
            t1.block();
            sleep(1000);
            math_proc();
            t1.unblock();
            t1.stop(0);
            sleep(500);
        }
    }

    /**
     * Burns CPU with 50000 Math.pow calls, each adding about 30^0.543 - 0.543 ≈ 5.80, roughly
     * 290000 in total, held only in a local.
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
    * Swallows InterruptedException, so an interrupt shortens one pause and clears the interrupted
    * flag without ending the loop.
    */
   private static void sleep(int delay) {
        try {
            Thread.sleep(delay);
        } catch(InterruptedException t) {
        }
    }
}
