/*
 * Runs a standalone JMX agent for Solaris. main creates an MBean server and exposes it through an
 * HTML adaptor on port 8887 and a JMXMP connector on localhost port 9091. It then wraps native
 * objects in MfNativeMBean instances, registers each one, and links them through the relation
 * service. The objects are the computer system, the operating system and its statistics, each CPU
 * with its statistics, and each network interface with its statistics. The relation service must
 * be registered before any relation is added. Each relation's MBeans are created and registered
 * before the relation is resolved by an invoke. The agent runs until Enter or end of input, then
 * exits the JVM.
 */
package com.sun.mfwk.cmmnative;

import com.sun.cmm.CMM_SolarisComputerSystem;
import com.sun.cmm.CMM_SolarisEthernetPort;
import com.sun.cmm.CMM_SolarisNetworkPort;
import com.sun.cmm.CMM_SolarisOperatingSystem;
import com.sun.cmm.CMM_SolarisProcessor;
import com.sun.cmm.relations.CMM_ComputerSystemNetworkPort;
import com.sun.cmm.relations.CMM_ComputerSystemProcessor;
import com.sun.cmm.relations.CMM_ElementStatisticalData;
import com.sun.cmm.relations.CMM_InstalledOS;
import com.sun.cmm.statistics.CMM_SolarisEthernetPortStats;
import com.sun.cmm.statistics.CMM_SolarisNetworkPortStats;
import com.sun.cmm.statistics.CMM_SolarisOperatingSystemStats;
import com.sun.cmm.statistics.CMM_SolarisProcessorStats;
import com.sun.jdmk.comm.HtmlAdaptorServer;
import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.cmmnative.solaris.SolarisComputerSystem;
import com.sun.mfwk.cmmnative.solaris.SolarisEthernetPort;
import com.sun.mfwk.cmmnative.solaris.SolarisEthernetPortStats;
import com.sun.mfwk.cmmnative.solaris.SolarisNetworkPort;
import com.sun.mfwk.cmmnative.solaris.SolarisNetworkPortStats;
import com.sun.mfwk.cmmnative.solaris.SolarisOperatingSystem;
import com.sun.mfwk.cmmnative.solaris.SolarisOperatingSystemStats;
import com.sun.mfwk.cmmnative.solaris.SolarisProcessor;
import com.sun.mfwk.cmmnative.solaris.SolarisProcessorStats;
import com.sun.mfwk.impl.MfNativeMBean;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceIf;
import com.sun.mfwk.relations.RelationServiceImpl;
import com.sun.mfwk.relations.RelationServiceImplMBean;

import java.io.IOException;
import java.util.Collections;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

public class CMM_SunOSNative {

    /**
     * These native methods return counters, rates and a status for the whole operating system;
     * main itself calls none of them.
     */
    public native long getOSContextSwitchCount();

    public native long getOSPageInCount();

    public native long getOSPageOutCount();

    public native long getOSSwapInCount();

    public native long getOSSwapOutCount();

    public native long getOSLoad();

    public native long getOSPercentLoad();

    public native long getOSPagesSwappedIn();

    public native long getOSPagesSwappedOut();

    public native float getOSContextSwitchMaxRate();

    public native float getOSContextSwitchRate();

    public native short getOSContextSwitchStatus();

    /**
     * Returns process identifiers as a long array, filled by native code.
     */
    public native long[] getOSAllProcessIds0();


    /**
     * The steps run in a fixed order: transports, then the system and OS MBeans, the relation
     * service, CPUs, network interfaces, and finally the wait for input. Later steps use MBeans
     * created by earlier ones.
     */
    public static void main(String[] args){
        MBeanServer mbs = null;
        HtmlAdaptorServer adapter = null;
        JMXConnectorServer jmxs = null;
        try {
            mbs = MBeanServerFactory.createMBeanServer();
            // The adaptor is set up inside its own try, so a failure there only prints a stack
            // trace and the JMX connector is still created.
            adapter = new HtmlAdaptorServer(8887);
            try {
                ObjectName adapterName = new ObjectName("jmx:type=htmlAdaptor");
                System.out.println("Registering HTML adaptor");
                mbs.registerMBean(adapter, adapterName);
                adapter.start();
                // Polls every 500 ms while the adaptor reports STARTING, so the URL is printed
                // only after startup has finished or failed.
                while (adapter.getState() == adapter.STARTING) {
                    Thread.sleep(500);
                }
                System.out.println("http://" + adapter.getHost() + ":" + adapter.getPort());
            } catch (Exception e) {
                e.printStackTrace();
            }
            System.out.println("Registering JMX connector");
            // the connector listens on the loopback address only
            jmxs = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("jmxmp", "localhost", 9091),
                    Collections.singletonMap("jmx.remote.server.address.wildcard", "false"), mbs);
            jmxs.start();

            // Prints the connector's actual address, built from the jmxmp protocol, localhost and
            // port 9091.
            System.out.println(jmxs.getAddress());
        } catch (Exception e)  {
            System.err.println("Error for adaptor/connector registration : " + e);
        }
        /** exemple d'utilisation */

        SolarisComputerSystem scs = SolarisComputerSystem.getSolarisComputerSystem();
        System.out.println(scs);

        // Each MfNativeMBean takes the CMM interface class, the native object and that object's
        // instance ID. Passing null as the ObjectName works only if the MBean supplies its own
        // name through MBeanRegistration.preRegister, as JMX requires.
        MfNativeMBean mbeanSystem = new MfNativeMBean(CMM_SolarisComputerSystem.class, scs,scs.getInstanceID());
        try {
            mbs.registerMBean(mbeanSystem, null);
        } catch(Exception e) {
            System.err.println("Error : " + e);
        }

        // The OS object and its statistics come from getDefault factories, while the computer
        // system comes from its own static getter.
        SolarisOperatingSystem soe = SolarisOperatingSystem.getDefault();
        System.out.println(soe);

        CMM_MBean mbeanSOE = new MfNativeMBean(CMM_SolarisOperatingSystem.class, soe,soe.getInstanceID());
        try {
            mbs.registerMBean(mbeanSOE, null);
        } catch(Exception e) {
            System.err.println("Error : " + e);
        }
        SolarisOperatingSystemStats stats = SolarisOperatingSystemStats.getDefault();
        System.out.println(stats);

        MfNativeMBean mbeanStats = new MfNativeMBean(CMM_SolarisOperatingSystemStats.class, stats, stats.getInstanceID());
        try {
            mbs.registerMBean(mbeanStats, null);
        } catch(Exception e) {
            System.err.println("Error : " + e);
        }

        // The relation service is registered under its fixed ObjectName before any relation is
        // created.
        RelationServiceIf relationService = RelationServiceImpl.getRelationService();

        try {
            mbs.registerMBean(new StandardMBean(relationService, RelationServiceImplMBean.class),
                              RelationServiceImpl.objectName);
        } catch(Exception e) {
            System.err.println("Relation Service Failed : " + e);
        }

        // addRelation and the invoke share one try block, so if addRelation throws, the relation
        // is never resolved and the error is printed.
        try {
            // create installed SOE
            relationService.addRelation(
               new Relation(mbeanSystem, mbeanSOE, CMM_InstalledOS.class, null, "ComputerSystem to OperatingSystem relation"));

            // let the MBean servers resolve the relation.
            mbeanSOE.invoke("installedOS_ComputerSystem", null, null);


        } catch (Exception e) {
            System.err.println("Error : " + e);
            e.printStackTrace();
        }

        // This relation is resolved from the operating system side by invoking its StatisticalData
        // role accessor with no parameters and no signature.
        try {
            // create stats relation
            relationService.addRelation(
                new Relation(mbeanSOE, mbeanStats, CMM_ElementStatisticalData.class, null, "OperatingSystem to Stats relation"));

            // let the MBean servers resolve the relation.
            mbeanSOE.invoke("elementStatisticalData_StatisticalData", null, null);

        } catch (Exception e) {
            System.err.println("Error : " + e);
            e.printStackTrace();
        }


        /** creation/déclaration des "CPU" */
        int[] cpuIds = scs.getIntCPUIds();

        // For each CPU id, a processor MBean and a stats MBean are built from the same id. If
        // either registration fails, the error is printed and the relation steps below still run
        // with that MBean.
        for(int ii=0; ii<cpuIds.length; ii++){
            SolarisProcessor cpuIntance = new SolarisProcessor(cpuIds[ii]);
            MfNativeMBean mbeanCPUInstance = new MfNativeMBean(CMM_SolarisProcessor.class,
                                                               cpuIntance,
                                                               cpuIntance.getInstanceID());
            try {
                mbs.registerMBean(mbeanCPUInstance, null);
            } catch(Exception e) {
                System.err.println("Error registring Proc : " + e);
                e.printStackTrace();
            }
            System.out.println(cpuIntance);


            // add the processor stats object.
            SolarisProcessorStats processorStatsCPUInstance =
                new SolarisProcessorStats(cpuIds[ii]);
            CMM_MBean mbeanProcessorStatsCPUInstance =
                new MfNativeMBean(CMM_SolarisProcessorStats.class,
                                  processorStatsCPUInstance,
                                  processorStatsCPUInstance.getInstanceID());
            try {
                mbs.registerMBean(mbeanProcessorStatsCPUInstance, null);
            } catch(Exception e) {
                System.err.println("Error registring Proc Stats : " + e);
                e.printStackTrace();
            }
            System.out.println(processorStatsCPUInstance);

            // Here the stats relation is resolved from the stats side through its ManagedElement
            // role, where the OS case invoked the owner side. The ComputerSystemProcessor relation
            // is then added with no invoke.
            try {
                // create stats relation
                relationService.addRelation(
                    new Relation(mbeanCPUInstance, mbeanProcessorStatsCPUInstance,
                                CMM_ElementStatisticalData.class, null,
                                "Processor to Stats relation"));
                // let the MBean servers resolve the relation.
                mbeanProcessorStatsCPUInstance.invoke("elementStatisticalData_ManagedElement",
                                                      null,
                                                      null);

                // ComputerSystemProcessor
                relationService.addRelation(
                    new Relation(mbeanSystem, mbeanCPUInstance,
                                CMM_ComputerSystemProcessor.class, null,
                                "ComputerSystem Processor relation"));

            } catch (Exception e) {
                System.err.println("Error Registering Proc to Stats Relation : " + e);
                e.printStackTrace();
            }
        }

        /* récupération des informations spécifiques à la partie résaux */
        int ifCount = SolarisEthernetPort.getNumInterfaces();
        // ii is declared outside the loop and reused as the interface index. If ifCount is zero or
        // negative, no port MBeans are created.
        int ii;
        System.out.println("IF Count :" + ifCount);
        // The loopback interface is registered as a network port, every other one as an ethernet port.
        for(ii=0; ii<ifCount; ii++) {
            // Interfaces are looked up by index from 0 to ifCount-1, and the device name decides
            // which branch builds the port.
            String devId = SolarisEthernetPort.getDevID(ii);

            // Only the exact name lo0, in any letter case, takes the network-port branch; every
            // other name is built as an ethernet port.
            if (devId.equalsIgnoreCase("lo0")) {
                /** Ok we create NetworkPort/Stats & LoopBack */

                // create Network Port.
                SolarisNetworkPort netPortInstance = new SolarisNetworkPort(devId);
                // The loopback port is wrapped with the CMM_SolarisNetworkPort interface, and its
                // stats object is built from the same device name.
                MfNativeMBean mbeanNPInstance =
                    new MfNativeMBean(CMM_SolarisNetworkPort.class,
                                      netPortInstance,
                                      netPortInstance.getInstanceID());
                try {
                    mbs.registerMBean(mbeanNPInstance, null);
                } catch(Exception e) {
                    System.err.println("Error : " + e);
                    e.printStackTrace();
                }

                // create Network Port Stats
                SolarisNetworkPortStats netPortStatsInstance = new SolarisNetworkPortStats(devId);
                CMM_MBean mbeanNPSInstance =
                    new MfNativeMBean(CMM_SolarisNetworkPortStats.class,
                    netPortStatsInstance,
                    netPortStatsInstance.getInstanceID());
                // If registering the stats MBean fails, the error is only printed and the relation
                // steps below still run.
                try {
                    mbs.registerMBean(mbeanNPSInstance, null);
                } catch(Exception e) {
                    System.err.println("Error registering Net Port Stats : " + e);
                    e.printStackTrace();
                }
                    // Registering Relations.
                try {
                    // create stats relation
                    relationService.addRelation(
                        new Relation(mbeanNPInstance, mbeanNPSInstance,
                                CMM_ElementStatisticalData.class, null,
                                "NetworkPort to Stats relation"));

                    // let the MBean servers resolve the relation.
                    mbeanNPSInstance.invoke("elementStatisticalData_ManagedElement",
                                            null, null);

                    // LoopBack : Computer Network
                    relationService.addRelation(
                        new Relation(mbeanSystem, mbeanNPInstance,
                                     CMM_ComputerSystemNetworkPort.class,
                                     null,
                                      "ComputerSystem LoopBack NetworkPort relation"));


                } catch (Exception e) {
                    // One catch covers both loopback relations, so if the stats relation fails,
                    // the computer-system link is not added.
                    System.err.println("Error Registering Net -> Stats relation : " + e);
                    e.printStackTrace();
                }


                // Debug
                System.out.println(netPortInstance);
                System.out.println(netPortStatsInstance);

            } // endif LoopBack.
            else {

                // This branch has the same structure as the loopback branch but uses the ethernet
                // port and ethernet stats types. It links the port to the computer system with the
                // same CMM_ComputerSystemNetworkPort relation class.
                SolarisEthernetPort ethInstance = new SolarisEthernetPort(devId);
                MfNativeMBean mbeanEthInstance =
                    new MfNativeMBean(CMM_SolarisEthernetPort.class,
                                      ethInstance,
                                      ethInstance.getInstanceID());
                try {
                    mbs.registerMBean(mbeanEthInstance, null);
                } catch(Exception e) {
                    System.err.println("Error registering Eth : " + e);
                    e.printStackTrace();
                }

                /* création des instances de stats associées aux instances */
                SolarisEthernetPortStats ethStatsInstance = new SolarisEthernetPortStats(devId);
                CMM_MBean mbeanEthStatsInstance =
                    new MfNativeMBean(CMM_SolarisEthernetPortStats.class,
                    ethStatsInstance,
                    ethStatsInstance.getInstanceID());
                try {
                    mbs.registerMBean(mbeanEthStatsInstance, null);
                } catch(Exception e) {
                    System.err.println("Error registering Eth Stats : " + e);
                    e.printStackTrace();
                }

                System.out.println(ethInstance);
                System.out.println(ethStatsInstance);

                // Resolution again goes through the stats MBean's ManagedElement role. If
                // addRelation throws, both the invoke and the computer-system relation are
                // skipped.
                try {
                    // create stats relation
                    relationService.addRelation(
                        new Relation(mbeanEthInstance, mbeanEthStatsInstance,
                                     CMM_ElementStatisticalData.class, null,
                                     "EthernetPort to Stats relation"));
                    // let the MBean servers resolve the relation.
                    mbeanEthStatsInstance.invoke("elementStatisticalData_ManagedElement",
                                                 null, null);

                    // ComputerSystem to NetworkPort
                    relationService.addRelation(
                        new Relation(mbeanSystem, mbeanEthInstance,
                                     CMM_ComputerSystemNetworkPort.class,
                                     null,
                                     "ComputerSystem EthernetPort relation"));



                } catch (Exception e) {
                    System.err.println("Error registering Eth -> Stats : " + e);
                    e.printStackTrace();
                }

            }
        }

        // The agent keeps serving requests only while main is blocked in the read loop below.
        System.out.println("\n\tPress <Enter> to stop the agent...\n");
        boolean done = false;
        try {
            // Reads one byte at a time and ignores everything except a newline or -1. Either
            // pressing Enter or closing standard input therefore stops the agent.
            while(!done) {
                int c = System.in.read();
                if (c < 0 || c == '\n') {
                    done = true;
                }
            }
        }catch (IOException e) {
            e.printStackTrace();
        }
        // Exiting the JVM ends the adaptor and connector threads as well, since neither is stopped
        // explicitly before this call.
        System.exit(0);
    } // end of main

} // end CMM_SunOSNative
