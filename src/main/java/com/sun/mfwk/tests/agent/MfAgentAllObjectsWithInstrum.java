/*
 * Runs a test that starts an agent module and a MyTestCpModule configured with fixed product
 * details and a JMXMP connection URI. It then opens a connection through the module's delegate
 * factory and reads three attributes of one fixed MBean fifty times, printing each result. The
 * instance registers itself as listener for connection notifications on the matching connector and
 * prints the calling thread of each one it receives. On success run ends the JVM with
 * System.exit(0).
 */
package com.sun.mfwk.tests.agent;

import java.util.Iterator;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;

/**
 * This class tests the creation of all the Cim_MBean objects of a module
 * and tests the methods exposed by the Object
 * com.sun.mymodule6.app.domain.application-system-1.application-module-1.application-sub-system-1.instrum-application-system-stats
 * com.sun.mymodule6:instance=fullcmm4Instance|reference=1|class=CMM_CIMOMSystemStats
 * com.sun.mymodule6:instance=fullcmm1Instance|reference=1|class=CMM_ApplicationSystemStats,cim=AppSystem
 */
public class MfAgentAllObjectsWithInstrum implements MfTest, NotificationListener {
  /**
   * Static, so moduleName below is built from this value once, when the class is initialized; with
   * "6" it is "com.sun.cmm.cp6".
   */
  private static String testNum = "6";
  String stopTest = testNum + "STOPPED !!!!";
  private static String moduleName = "com.sun.cmm.cp" + testNum;
  // The agent Module
  com.sun.mfwk.examples.agent.MfAgentModule agentModule = null;
  // The cpModule
  MyTestCpModule cpModule = null;
  private static String productName = "Java ES Component Product";
  private static String installedLocation = "/opt/mydirectory";
  private static String supportedMIBs = "MIBS 2788";
  private static String buildNumber = "1.0";
  private static String patchId = "pid11";
  private static String revisionNumber = "1.2";
  private static Long installDate = new Long(100000L);
  /**
   * Connector fetched in connectToInstrumentation for the same URI as the connection; this
   * instance listens on it.
   */
  private JMXConnector connector;
  static Properties defaultProperties = new Properties();

  String connectionUri = null;

  static {
    defaultProperties.put("Class", MfAgentAllObjects.class);
    defaultProperties.put("Num", new Integer("2"));
    defaultProperties.put("connectorPortNumber", new Integer(9096));
    defaultProperties.put("htmlAdaptorPortNumber", new Integer(8086));
    defaultProperties.put("connectionPort", new Integer(9095));
  }

  public void run(Properties p) throws Exception {
    MfLog.echo("TEST " + testNum + ": STARTS ");
    MfLog.echo("********************************************************");
    MfLog.echo("Module " + moduleName + " starts");
    MfLog.echo("********************************************************");
    MfLog.echo("");

    int htmlPort, connectorPort;
    htmlPort = ((Integer) p.get("htmlAdaptorPortNumber")).intValue();
    connectorPort = ((Integer) p.get("connectorPortNumber")).intValue();
    // The host comes from the system property mfwk.agent.host, with a built-in default; the port
    // is fixed in the code and not read from p.
    connectionUri = "service:jmx:jmxmp://" + System.getProperty("mfwk.agent.host", "agent-host.example") + ":2828";
    try {
      agentModule = new com.sun.mfwk.examples.agent.MfAgentModule(htmlPort, connectorPort);
      agentModule.start();
    } catch (Exception exp) {
      MfLog.echoerror(exp, "Cannot Create the AgentModule");
      throw exp;
    }
    // Gets the CPModule
    try {
      // The final argument is passed to the module as its config string, and connectionUri must
      // already be built at this point.
      cpModule = new MyTestCpModule(moduleName, productName, installedLocation, supportedMIBs, buildNumber, patchId, revisionNumber, installDate, connectionUri, "false");
      cpModule.start();
    } catch (Exception exp) {
      MfLog.echoerror(exp, "Cannot create/starts the CPMOdule" + moduleName);
      throw exp;
    }
    // Do some Job
    try {
      // Failures in doJob are reported and rethrown, so System.exit is reached only on success,
      // and main then reports the error.
      doJob();
    } catch(Exception e) {
      MfLog.echoerror(e, "DoJob exception");
      throw e;
    }
    MfLog.echo("TEST " + testNum + ": END ");
    MfLog.echo("********************************************************");
    MfLog.echo("Module " + moduleName + " END");
    MfLog.echo("********************************************************");
    MfLog.echo("");
    // Ends the JVM here, so main never returns after a successful run.
    System.exit(0);
  }

  private void doJob() throws Exception {
    System.out.println("Current Thread = " + Thread.currentThread().getName());
    String objectName = null;
    String objectName2 = null;

    MBeanServerConnection connection = connectToInstrumentation();

    try {
      ObjectName objectName3 = new ObjectName("/fullcmminstance1/com.sun.cmm.fakefullcmm:name=AppSystem Stats,type=CMM_ApplicationSystemStats");

      // Each of the fifty reads is caught on its own, so a failed read prints its loop index and
      // the loop goes on with the next one.
      for (int i = 0; i < 50; i++) {
        try {
          AttributeList attList = connection.getAttributes(objectName3, new String[]{"InboundAssociations", "Name", "ElementName", });
          Iterator it = attList.iterator();
          System.out.println("Loop = " + i);
          while (it.hasNext()) {
            Attribute attr = (Attribute) it.next();
            System.out.println("Name " + attr.getName());
            System.out.println("Value " + attr.getValue());

          }
        } catch (Exception e) {
          System.out.println("Error getting attributes " + i);
          e.printStackTrace();
        }
      }
    } catch (Exception ex) {
      System.out.println("Could not create the required object name");
    }
  }

  private MBeanServerConnection connectToInstrumentation() throws Exception {
    // Creates the delegate attach to the obejctName
    MBeanServerConnection connection = cpModule.delegateFactory.createConnection(connectionUri);

    connector = cpModule.delegateFactory.getConnector(connectionUri);

    // Null filter and null handback, so every connection notification is delivered to
    // handleNotification.
    connector.addConnectionNotificationListener(this, null, null);
    return connection;

  }

  public static void main(String[] args) {

    MfAgentAllObjectsWithInstrum obj = new MfAgentAllObjectsWithInstrum();
    try {
      obj.run(defaultProperties);
    } catch (Exception e) {
      MfLog.echoerror(e, "Cannot Run the test ");
    }
  }

  // Set the Test number
  public void setTestNumber(String num) {
    // Only the static testNum changes; moduleName and stopTest keep the values built from the
    // earlier number.
    MfAgentAllObjectsWithInstrum.testNum = num;
  }

  /**
   * Synchronized, so notifications arriving on different threads are printed one at a time.
   */
  public synchronized void handleNotification(Notification notification, java.lang.Object handback) {
    System.out.println("Received notification");
    System.out.println("Caller thread is = " + Thread.currentThread().getName());
    return;
  }

}
