/*
 * Builds an instrumentation hierarchy in a new local JMX MBean server and uses it to time a
 * CPU-bound loop. The loop's timing comes from the transaction of an HTTP listener statistics
 * element, and the resulting timing attributes are read back through JMX. Init must run first: it
 * starts the managed element server on that MBean server, creates application system, service and
 * listener stats in that order, and keeps the stats element and the naming strings in fields. Run
 * gets the transaction before the loop, stops it after, and rebuilds the stats ObjectName from
 * those fields to query resident and service times. End releases the server; main calls the three
 * in sequence.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.mfwk.instrum.me.CIM_ManagedElementInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_HTTPListenerStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

public class QaRob007Test {
    /**
     * Holds only compile-time constants, which is why static members are allowed in this
     * non-static inner class; Run passes the String values to getAttribute as JMX attribute names,
     * so they must match the names the stats MBean exposes.
     */
    public class TransactionConstants {
        public static final int CMM_SERVICE_STATS = 1;
        public static final int CMM_SERVICE_ACCESS_POINT_STATS_CONNECTIONS = 2;
        public static final int CMM_SERVICE_ACCESS_POINT_STATS_REQUESTS = 5;
        public static final int CMM_SWR_POOL_STATS = 3;
        public static final int CMM_SWR_USAGE_STATS = 4;
        public static final String residentTime = "ResidentTime";
        public static final String residentTimeMaxTime = "ResidentTimeMaxTime";
        public static final String residentTimeMinTime = "ResidentTimeMinTime";
        public static final String residentTimeTotalTime = "ResidentTimeTotalTime";
        public static final String residentTimeTotalSquaredTime = "ResidentTimeTotalSquaredTime";
        public static final String serviceTime = "ServiceTime";
        public static final String serviceTimeMaxTime = "ServiceTimeMaxTime";
        public static final String serviceTimeMinTime = "ServiceTimeMinTime";
        public static final String serviceTimeTotalTime = "ServiceTimeTotalTime";
        public static final String serviceTimeTotalSquaredTime = "ServiceTimeTotalSquaredTime";
        public static final String waitingTime = "WaitingTime";
        public static final String waitingTimeMaxTime = "WaitingTimeMaxTime";
        public static final String waitingTimeMinTime = "WaitingTimeMinTime";
        public static final String waitingTimeTotalTime = "WaitingTimeTotalTime";
        public static final String waitingTimeTotalSquaredTime = "WaitingTimeTotalSquaredTime";
        public static final String useTime = "UseTime";
        public static final String useTimeMaxTime = "UseTimeMaxTime";
        public static final String useTimeMinTime = "UseTimeMinTime";
        public static final String useTimeTotalTime = "UseTimeTotalTime";
        public static final String useTimeTotalSquaredTime = "UseTimeTotalSquaredTime";
        /**
         * The attribute strings for connections and requests use the plural "Connections" and
         * "Requests" even though the field names are singular; only the string values reach the
         * MBean server.
         */
        public static final String connectionTime = "ConnectionsTime";
        public static final String connectionTimeMaxTime = "ConnectionsTimeMaxTime";
        public static final String connectionTimeMinTime = "ConnectionsTimeMinTime";
        public static final String connectionTimeTotalTime = "ConnectionsTimeTotalTime";
        public static final String connectionTimeTotalSquaredTime = "ConnectionsTimeTotalSquaredTime";
        public static final String requestTime = "RequestsTime";
        public static final String requestTimeMaxTime = "RequestsTimeMaxTime";
        public static final String requestTimeMinTime = "RequestsTimeMinTime";
        public static final String requestTimeTotalTime = "RequestsTimeTotalTime";
        public static final String requestTimeTotalSquaredTime = "RequestsTimeTotalSquaredTime";
        public static final double deltaMax = 1.1;
        public static final double deltaMin = 0.9;
    }

    /**
     * Created in Init and released in End; Run reads every attribute through it, so it must be
     * non-null before Run.
     */
    private MBeanServer mbServer;
    /**
     * Set to the destination of the last relation created in Init; calling Run without a
     * successful Init makes getTransaction throw a NullPointerException, which Run's catch prints.
     */
    CMM_HTTPListenerStatsInstrum serviceStats;
    /**
     * These names are both registered in Init and reassembled into the ObjectName in Run, so
     * changing one place without the other makes the attribute lookups fail.
     */
    String serviceStatsName;
    String pdtName;
    String pdtCodeName;
    String pdtPrefix;
    String pdtCollId;

    /**
     * Initializes the test.
     */
    public void Init() {
        try {
            // The argument becomes the server's default domain; the factory keeps a reference to
            // the server until End releases it.
            mbServer = MBeanServerFactory.createMBeanServer("Testing Server Name");
            // set up names
            serviceStatsName = "HTTPListenerTransHTTPListenerStats";
            pdtName = "TransactionPDT";
            pdtCodeName = "TRANS01";
            pdtCollId = "/tmp";
            pdtPrefix = "HTTPListenerStats";
            // prepare hierarchy, namely CMM_ApplicationSystem ->
            // CMM_Service -> CMM_HTTPListenerStats
            MfManagedElementServer managedElementServer;
            managedElementServer =
                MfManagedElementServerFactory.makeManagedElementServer();
            // Product identity handed to initialize; pdtPrefix and pdtCodeName from this table
            // reappear in the ObjectName that Run builds.
            Hashtable pdtInfo = new Hashtable();
            pdtInfo.put("ProductName",
                        pdtName);
            pdtInfo.put("ProductCodeName",
                        pdtCodeName);
            pdtInfo.put("ProductCollectionId",
                        pdtCollId);
            pdtInfo.put("ProductPrefix",
                        pdtPrefix);
            Properties props = new Properties();
            // issue initialisation & server start, then create ApplicationSystem instance
            managedElementServer.initialize(props,pdtInfo);
            managedElementServer.start(mbServer);
            // One info object is reused for all three elements, so its name and type are
            // overwritten before each create call and the order of these steps matters.
            MfManagedElementInfo commonInfo =
                managedElementServer.makeManagedElementInfo();
            commonInfo.setName("HTTPListenerTransApplicationSystem");
            commonInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
            CIM_ManagedElementInstrum appliSysInstrum =
                managedElementServer.createManagedElement(commonInfo);
            // create Service instance (as part of app system)
            commonInfo.setName("HTTPListenerTransService");
            commonInfo.setType(MfManagedElementType.CMM_SERVICE);
            // The relation info is reused too; its type is reset and it gets a fresh empty
            // parameter map before each relation is created.
            MfRelationInfo relInfo =
                managedElementServer.makeRelationInfo();
            relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
            relInfo.setInitialParameters(new HashMap());
            // Creates the service from commonInfo and links it under the application system;
            // getDestination returns the new service element, which is then the parent of the
            // stats element.
            CIM_ManagedElementInstrum objInstrum =
                (CIM_ManagedElementInstrum)managedElementServer.createRelationToNewManagedElement(appliSysInstrum,
                                                                       relInfo,
                                                                       commonInfo).getDestination();
            // create HTTP listener stats (statistical data of the service) which
            // will hold the transaction reference
            commonInfo.setName(serviceStatsName);
            commonInfo.setType(MfManagedElementType.CMM_HTTP_LISTENER_STATS);
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            relInfo.setInitialParameters(new HashMap());
            // The cast holds because commonInfo's type was just set to CMM_HTTP_LISTENER_STATS.
            serviceStats =
                    (CMM_HTTPListenerStatsInstrum)managedElementServer.createRelationToNewManagedElement(objInstrum,
                                                                           relInfo,
                                                                           commonInfo).getDestination();
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing stops main before Run, so Run never runs on a half-built hierarchy.
            throw new RuntimeException(e);
        }

    }

    /**
     * Runs the test.
     */
    public void Run() {
        try {
            // Get the transaction holding the timed calls.
            MfTransactionInstrum masterTrans =
                serviceStats.getTransaction();
            // Here using the CPU bound call to simulate an actual timed call
            System.out.println("\nconsumeCPU...");
            consumeCPU();
            // Then call transaction stopping 
            System.out.println("\ntransaction.stop()...");
            // Ends the timed interval, so the attributes below are read only after the loop has
            // been measured.
            masterTrans.stop();
            // Finally check/test JMX attributes access
            System.out.println("\nget JMX attributes...");
            // With the values from Init this is
            // "/HTTPListenerStats/com.sun.cmm.TRANS01:name=HTTPListenerTransHTTPListenerStats,type=CMM_HTTPListenerStats".
            ObjectName serviceStatsObjectName = 
                new ObjectName("/"+pdtPrefix+"/com.sun.cmm."+pdtCodeName+":name="+serviceStatsName+"," +
                "type=CMM_HTTPListenerStats" );
            // access attributes the JMX way
            Long rt =
                (Long)mbServer.getAttribute(serviceStatsObjectName, TransactionConstants.residentTime);
            Long maxRt =
                (Long)mbServer.getAttribute(serviceStatsObjectName, TransactionConstants.residentTimeMaxTime);
            Long minRt =
                (Long)mbServer.getAttribute(serviceStatsObjectName, TransactionConstants.residentTimeMinTime);
            Long totalRt =
                (Long)mbServer.getAttribute(serviceStatsObjectName,
                                            TransactionConstants.residentTimeTotalTime);
            java.math.BigInteger totalSquaredRt =
                (java.math.BigInteger)mbServer.getAttribute(serviceStatsObjectName,
                                                            TransactionConstants.residentTimeTotalSquaredTime);
            Long st =
                (Long)mbServer.getAttribute(serviceStatsObjectName, TransactionConstants.serviceTime);
            Long maxSt =
                (Long)mbServer.getAttribute(serviceStatsObjectName,
                                            TransactionConstants.serviceTimeMaxTime);
            Long minSt =
                (Long)mbServer.getAttribute(serviceStatsObjectName,
                                            TransactionConstants.serviceTimeMinTime);
            Long totalSt =
                (Long)mbServer.getAttribute(serviceStatsObjectName,
                                            TransactionConstants.serviceTimeTotalTime);
            java.math.BigInteger totalSquaredSt =
                (java.math.BigInteger)mbServer.getAttribute(serviceStatsObjectName,
                                                            TransactionConstants.serviceTimeTotalSquaredTime);
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so main still reaches End and the server is
            // released.
            e.printStackTrace();
        }
    }

    /**
     * Ends the test.
     */
    public void End() {
        try {
            // Drops the factory's reference to the server created in Init; any failure is only
            // printed.
            MBeanServerFactory.releaseMBeanServer(mbServer);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns var + 1; being static synchronized, it locks on the class object like consumeCPU.
     */
    private synchronized static long cons(long var) {
        return var + 1;
    }

    /**
     * Spends CPU time in 99,999,999 iterations; e.g. i=1 gives ret = 1 + 1 + 1/1 = 3, and i=2
     * gives 3 + 4 + 3/2 = 8. i * i is computed in int and wraps once i exceeds 46340, and ret
     * wraps as a long. Java defines this wrapping, so the loop always ends and the returned value
     * is deterministic. The static synchronized modifier makes concurrent callers run the loop one
     * at a time.
     */
    public synchronized static BigInteger consumeCPU() {
        long ret = 1;
        for (int i = 1; i < 100000000; i++)
          ret += i * i + ret / i;
        return BigInteger.valueOf(ret);
    }

    public static void main(String[] args) {
        // All three phases run one after another on the main thread.
        QaRob007Test test = new QaRob007Test();
        test.Init();
        test.Run();
        test.End();
    }

}
