/*
 * Repeatedly runs transactions against service statistics from many threads. The constructor
 * builds a monitor with two services and two service access points, fetches their stats objects
 * and publishes, and main then starts 31 threads sharing that one instance. Each thread endlessly
 * takes a transaction from the first service's stats, starts it, sometimes sleeps a millisecond,
 * and stops it, printing an error message whenever start or stop returns -1.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;

import java.util.Random;

public class ImMemLeak implements Runnable
{
    private ImMemLeakMonitor monitorInstance = null;
    private CMM_ServiceStatsInstrum service1Stats = null;
    private CMM_ServiceStatsInstrum service2Stats = null;    
    private CMM_ServiceAccessURIStatsInstrum sap1Stats = null;
    private CMM_ServiceAccessURIStatsInstrum sap2Stats = null;
    
    public static void main(String[] args) {
        ImMemLeak classInstance = new ImMemLeak();
        // The test comes before the decrement, so i from 30 down to 0 gives 31 threads.
        int i = 30;
        while(i >= 0) {
            i--;
            // Every thread runs the same instance, so all use one service1Stats object at once.
            Thread t = new Thread(classInstance);
            t.start();
        }
    }
    
    public ImMemLeak() {
        // If a step throws, fields assigned after it stay null; run then throws
        // NullPointerException on service1Stats, which its own catch prints, ending that thread.
        try  {
            monitorInstance = new ImMemLeakMonitor();
            monitorInstance.createService("service1");
            monitorInstance.createService("service2");
            monitorInstance.createSAP("sap1");
            monitorInstance.createSAP("sap2");
            service1Stats = monitorInstance.getServiceStats("service1");
            service2Stats = monitorInstance.getServiceStats("service2");
            sap1Stats = monitorInstance.getSAPStats("sap1");
            sap2Stats = monitorInstance.getSAPStats("sap2");    
            
            // Publish comes after all four elements exist and their stats are fetched.
            monitorInstance.publish();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void run() {
        MfTransactionInstrum transaction_1 = null;
        try { 
            Random random = new Random();
            // The loop has no exit; only an exception ends a thread, after its stack trace is
            // printed.
            while (true) {
                transaction_1 = service1Stats.getTransaction();
                // start and stop report failure by returning -1; the message text comes from
                // getErrorCode on the same transaction.
                if(-1 == transaction_1.start())
                {
                    System.out.println("Transaction could not be started:" + 
                                       transaction_1.getErrorMessage(transaction_1.getErrorCode())) ;
                }
                
                // Occasionally hold the transaction open for a moment
                if(random.nextInt(10) == 0) {
                    Thread.sleep(1);
                }
                // stop runs with argument 0 even when start failed.
                if(-1 == transaction_1.stop(0)) {
                    System.out.println("Transaction could not be stopped:" + 
                                       transaction_1.getErrorMessage(transaction_1.getErrorCode())) ;
                }
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
}
