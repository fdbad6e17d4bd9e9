package com.sun.mfwk.tests.agent;

import com.sun.cmm.cim.OperationalStatus;
import com.sun.jdmk.comm.HtmlAdaptorServer;
import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfDelegate;
import com.sun.mfwk.impl.MfAgentMBean;
import com.sun.mfwk.impl.MfInstrumentationMBean;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_ObjectInstrum;
import com.sun.mfwk.instrum.me.impl.CMM_ApplicationSystemInstrumImpl;
import com.sun.mfwk.instrum.me.impl.CMM_ServiceAccessURIInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_ApplicationSystemSettingInstrum;
import com.sun.mfwk.instrum.me.settings.impl.CMM_ApplicationSystemSettingInstrumImpl;
import com.sun.mfwk.instrum.me.statistics.CMM_RFC2605ApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RFC2788ApplicationTableStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionType;
import com.sun.mfwk.instrum.me.statistics.impl.CMM_RFC2605ApplicationSystemStatsInstrumImpl;
import com.sun.mfwk.instrum.me.statistics.impl.CMM_RFC2788ApplicationTableStatsInstrumImpl;
import com.sun.mfwk.instrum.me.statistics.impl.CMM_ServiceAccessURIStatsInstrumImpl;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceIf;
import com.sun.mfwk.relations.RelationServiceImpl;

import java.io.IOException;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

/**
 * This test demonstrate how to use MES API to instantiate instrumented CMM MBeans.
 * An MBeanServer is created together with an HTML adaptor and a JMXMP connector,
 * the RelationService is registered into it, and one instance of each instrumented
 * CMM MBean type is created and linked to the CMM_ApplicationSystem MBean through
 * the RelationService.
 * <p>
 * For your convenience, this class defines all needed properties which is passed to the 
 * module (Porperties defaultProperties):
 * <ul>
 * <li> connection port number dedicated to the connection, you can change it to define a new port number,
 * <li> http port number dedicated to the direct HTML access, you can change it to define a new port number.
 * </ul>  
 */
public class MfInstrumedCp implements MfTest {

    // Tests MES API
    private static final boolean USE_MES_API = true;
    
    String testNum="9";
    String stopTest=testNum+"STOPPED !!!!";
    String moduleName="com.sun.mymodule"+testNum;
    com.sun.mfwk.examples.agent.MfAgentModule agentModule = null;
    MfInstrumModule cpModule = null;
    static Properties defaultProperties = new Properties();
    
    static{
        // Add values from test ApplicationSystem
        defaultProperties.put("Class", ((MfInstrumedCp.mfInstrumedCpClass == null) ? (mfInstrumedCpClass = classForName("com.sun.mfwk.tests.agent.MfInstrumedCp")) : MfInstrumedCp.mfInstrumedCpClass));
        defaultProperties.put("Num",new Integer(9));
        defaultProperties.put("connectorPortNumber",new Integer(9099));
        defaultProperties.put("htmlAdaptorPortNumber",new Integer(8089));
	}
    
    
    
    /**
     * The test is done here
     */
    public void run(Properties prop) {
	
        MBeanServer mbs = null;        
        
        // Ports dedicated to adaptor & connector
        int htmladaptorPortNumber = ((Integer)prop.get("htmlAdaptorPortNumber")).intValue();
        int connectorPortNumber  = ((Integer)prop.get("connectorPortNumber")).intValue();
                
        try {
            /* Create the MBeanServer */
            mbs = MBeanServerFactory.createMBeanServer();
            
            /* Create a HTML adaptor & add it to the MBeanServer */
            HtmlAdaptorServer m_adapter = new HtmlAdaptorServer(htmladaptorPortNumber);
            try {
                System.out.println("Registering HTML adaptor");
                mbs.registerMBean(m_adapter,new ObjectName("jmx","type","htmlAdaptor"));
                m_adapter.start();

				while (m_adapter.getState() == m_adapter.STARTING)
					Thread.sleep(500);

                String url = "http://"+m_adapter.getHost()+":"+m_adapter.getPort();
                System.out.println(url);
            }
            catch (Exception e) { 
                e.printStackTrace();
            }
        
            /* Create a connector & add it to the MBeanServer */
            System.out.println("Registering JMX connector");
            JMXServiceURL address = new JMXServiceURL("jmxmp", null, connectorPortNumber);
            JMXConnectorServer connector = 
                JMXConnectorServerFactory.newJMXConnectorServer(address, null, mbs);
            connector.start();
            
            System.out.println(connector.getAddress());
        }
        catch (Exception e) {
            System.err.println("Error for adaptor/connector registration : " + e);
        }
        
        // Creation of the RelationService
        RelationServiceIf relationService = RelationServiceImpl.getRelationService();
   
		
        // Registration of the RelationService into the MBeanServer
        try {
			mbs.registerMBean(relationService, RelationServiceImpl.objectName);
        }
        catch (Exception e) {
            System.err.println("Error : " + e);
        }
        
        try {
            // Creation of the CMM_ApplicationSystem MBean "my Application"
            System.out.print("\n\nCreating CMM_ApplicationSystem MBean....");
            
            // Creation of the delegate
            CMM_ApplicationSystemInstrum appSysDelegate = new CMM_ApplicationSystemInstrumImpl();
            appSysDelegate.setCaption("An application for testing...");
            appSysDelegate.setDescription("A description for an application testing...");
            appSysDelegate.setElementName("An element name for testing...");
            Set operationStatusArray = new HashSet();
            operationStatusArray.add(OperationalStatus.OK);
            operationStatusArray.add(OperationalStatus.STOPPING);
            operationStatusArray.add(OperationalStatus.UNKNOWN);
            appSysDelegate.setOperationalStatus(operationStatusArray);
			
            // Creation of the MBean and register it into the MBeanServer
            CMM_MBean m_applicationSystem = createMBean(((applicationSystemClass == null) ? (applicationSystemClass = classForName("com.sun.cmm.CMM_ApplicationSystem")) : applicationSystemClass), appSysDelegate, USE_MES_API, "com.sun.cmm.ds:name=my Application,type=CMM_ApplicationSystem", "com.sun.cmm.ds");
            mbs.registerMBean(m_applicationSystem, null);

 		    relationService.addRelation(new Relation("com.sun.cmm.ds:type=CMM_InstalledProduct,Name=Java ES Directory Server,CollectionID=/opt/SUNWds,SystemId=HostA,ProductIdentifyingNumber=NCQ0305,ProductVendor=SUN,ProductVersion=5.2", m_applicationSystem, ((runningApplicationClass == null) ? (runningApplicationClass = classForName("com.sun.cmm.relations.CMM_RunningApplication")) : runningApplicationClass), null, "unit test"));
		
            // Creation of the CMM_ServiceAccessURI MBean
            System.out.print("\n\nCreating CMM_ServiceAccessURI MBean....");
            
            // Creation of the delegate
            CMM_ServiceAccessURIInstrumImpl sauDelegate = new CMM_ServiceAccessURIInstrumImpl();

            // Creation of the MBean and register it into the MBeanServer
            CMM_MBean m_aServiceAccessURI = createMBean(((serviceAccessUriClass == null) ? (serviceAccessUriClass = classForName("com.sun.cmm.CMM_ServiceAccessURI")) : serviceAccessUriClass), sauDelegate, USE_MES_API, "com.sun.cmm.ds:name=myServiceAccessURI,type=CMM_ServiceAccessURI", "com.sun.cmm.ds");
			mbs.registerMBean(m_aServiceAccessURI, null);

 		    relationService.addRelation(new Relation((CMM_MBean)m_applicationSystem, (CMM_MBean)m_aServiceAccessURI, ((hostedAccessPointClass == null) ? (hostedAccessPointClass = classForName("com.sun.cmm.relations.CMM_HostedAccessPoint")) : hostedAccessPointClass), null, "unit test for service access point"));
		
            // Creation of the CMM_ServiceAccessURIStats MBean
            System.out.print("\n\nCreating CMM_ServiceAccessURIStats MBean....");
            
            // Creation of the delegate
            CMM_ServiceAccessURIStatsInstrum sauStatsDelegate = new CMM_ServiceAccessURIStatsInstrumImpl();

            // Creation of the MBean and register it into the MBeanServer
            CMM_MBean m_aServiceAccessURIStats = createMBean(((serviceAccessUriStatsClass == null) ? (serviceAccessUriStatsClass = classForName("com.sun.cmm.statistics.CMM_ServiceAccessURIStats")) : serviceAccessUriStatsClass), sauStatsDelegate, USE_MES_API, 
                "com.sun.cmm.ds:name=myServiceAccessURIStats,type=CMM_ServiceAccessURIStats", "com.sun.cmm.ds");
            mbs.registerMBean(m_aServiceAccessURIStats, null);

 		    relationService.addRelation(new Relation((CMM_MBean)m_aServiceAccessURI, (CMM_MBean)m_aServiceAccessURIStats, ((elementStatisticalDataClass == null) ? (elementStatisticalDataClass = classForName("com.sun.cmm.relations.CMM_ElementStatisticalData")) : elementStatisticalDataClass), null, "unit test for service access point stats"));

            // Initialization of a transaction
            MfTransactionInstrum connectionTransaction = null;
            MfTransactionInstrum requestTransaction = null;
            try {
                ((CMM_ServiceAccessURIStatsInstrum)sauStatsDelegate).setInBytesCount(1024);
                connectionTransaction = 
                    ((CMM_ServiceAccessURIStatsInstrum)sauStatsDelegate).getTransaction(MfTransactionType.CONNECTION_TYPE); 
                requestTransaction = 
                    ((CMM_ServiceAccessURIStatsInstrum)sauStatsDelegate).getTransaction(MfTransactionType.REQUEST_TYPE); 
            } catch (Exception e) {
                // should never be here
                e.printStackTrace();
                System.exit(1);
            }
            
            // Start the transaction (-1 means failure)
            if (connectionTransaction.start() == -1) 
                System.out.println(connectionTransaction.getErrorMessage(
                    connectionTransaction.getErrorCode()));
        
            if (requestTransaction.start() == -1) 
                System.out.println(requestTransaction.getErrorMessage(
                    requestTransaction.getErrorCode()));
        
        
            // Do something...
            System.out.println("Transaction processing...");
            sleep(4000);
            
            // Stop the transaction
            if (connectionTransaction.stop(0) == -1) 
                System.out.println(connectionTransaction.getErrorMessage(
                    connectionTransaction.getErrorCode()));
            
            if (requestTransaction.stop(0) == -1) 
                System.out.println(requestTransaction.getErrorMessage(
                    requestTransaction.getErrorCode()));
		
		    // CMM_RFC2788ApplicationTableStats
            System.out.print("\n\nCreating CMM_RFC2788ApplicationTableStats MBean....");

            // Creation of the delegate
            CMM_RFC2788ApplicationTableStatsInstrum rfc27881stDelegate = new CMM_RFC2788ApplicationTableStatsInstrumImpl();
			rfc27881stDelegate.setCaption("my caption");
			rfc27881stDelegate.setDescription("my description");
			rfc27881stDelegate.setFailedOutboundAssociations(1111);
			rfc27881stDelegate.setInboundAssociations(2222);
			rfc27881stDelegate.setOutboundAssociations(3333);
			rfc27881stDelegate.setRejectedInboundAssociations(4444);
			rfc27881stDelegate.setSampleInterval(555);
			
			CMM_MBean appTableStats = createMBean(((rfc2788ApplicationTableStatsClass == null) ? (rfc2788ApplicationTableStatsClass = classForName("com.sun.cmm.statistics.CMM_RFC2788ApplicationTableStats")) : rfc2788ApplicationTableStatsClass), rfc27881stDelegate, USE_MES_API, "com.sun.cmm.ds:name=myCMM_RFC2788ApplicationTableStats,type=CMM_RFC2788ApplicationTableStats", "com.sun.cmm.ds");
            mbs.registerMBean(appTableStats, null);
            relationService.addRelation(new Relation((CMM_MBean)m_applicationSystem, (CMM_MBean)appTableStats, ((elementStatisticalDataClass == null) ? (elementStatisticalDataClass = classForName("com.sun.cmm.relations.CMM_ElementStatisticalData")) : elementStatisticalDataClass), null, "unit test for statistics"));
		
		    // CMM_RFC2605ApplicationSystemStats
            // Creation of the delegate
            CMM_RFC2605ApplicationSystemStatsInstrum rfc26051stDelegate = new CMM_RFC2605ApplicationSystemStatsInstrumImpl();
			rfc26051stDelegate.setCaption("my caption");
			rfc26051stDelegate.setDescription("my description");
			
			rfc26051stDelegate.setCacheEntries(11111);
			rfc26051stDelegate.setCacheHitsCount(22222);
			rfc26051stDelegate.setCopyEntries(33333);
			rfc26051stDelegate.setMasterEntries(44444);
			rfc26051stDelegate.setSlaveHitsCount(55555);
			rfc26051stDelegate.setSampleInterval(555);
			
			CMM_MBean appSysStats = createMBean(((rfc2605ApplicationSystemStatsClass == null) ? (rfc2605ApplicationSystemStatsClass = classForName("com.sun.cmm.statistics.CMM_RFC2605ApplicationSystemStats")) : rfc2605ApplicationSystemStatsClass), rfc26051stDelegate, USE_MES_API, "com.sun.cmm.ds:name=myCMM_RFC2605ApplicationSystemStats,type=CMM_RFC2605ApplicationSystemStats", "com.sun.cmm.ds");
            mbs.registerMBean(appSysStats, null);
            relationService.addRelation(new Relation((CMM_MBean)m_applicationSystem, (CMM_MBean)appSysStats, ((elementStatisticalDataClass == null) ? (elementStatisticalDataClass = classForName("com.sun.cmm.relations.CMM_ElementStatisticalData")) : elementStatisticalDataClass), null, "unit test for statistics"));
		
		    // CMM_ApplicationSystemSetting
            // Creation of the delegate
            CMM_ApplicationSystemSettingInstrum appSysSettDelegate = new CMM_ApplicationSystemSettingInstrumImpl();
			
			appSysSettDelegate.setConfigurationDirectory("myConfigurationDirectory");
			appSysSettDelegate.setURL("myURL");
			
			ObjectName pattern = 
				new ObjectName("com.sun.cmm.ds:type=CMM_ApplicationSystemSetting,name=search");
            CMM_MBean appSysSett = createMBean(((applicationSystemSettingClass == null) ? (applicationSystemSettingClass = classForName("com.sun.cmm.settings.CMM_ApplicationSystemSetting")) : applicationSystemSettingClass), appSysSettDelegate, USE_MES_API, "com.sun.cmm.ds:name=mySetting,type=CMM_ApplicationSystemSetting", "com.sun.cmm.ds");
            mbs.registerMBean(appSysSett, null);
            relationService.addRelation(new Relation((CMM_MBean)m_applicationSystem, (CMM_MBean)appSysSett, ((elementSettingDataClass == null) ? (elementSettingDataClass = classForName("com.sun.cmm.relations.CMM_ElementSettingData")) : elementSettingDataClass), null, "unit test for statistics"));

            System.out.println("done.");		
        }
        catch (Exception e) {
            System.err.println("Error : " + e);
        }
		
		// Use <Enter> to stop the program
		System.out.println("\n\tPress <Enter> to stop the agent...\n");
        waitForEnterPressed();
		System.exit(0);
    }
    
    /**
     * Method to create the MBean.
     *
     * @param mbeantClass corresponding to the mbean class to create,
     * @param delegate implementation,
     * @param USE_MES_API  <BR/>  
     * 	true = Use MF WK internal to create the MBean (recommended) <BR/>
     * 	false = create an MfAgentMBean <BR/> 
     * @param objectName to refer to the MBean.
     * @param nameSpace name space of the MBean.
     */
    private static CMM_MBean createMBean(Class mbeantClass, Object delegate, boolean USE_MES_API, String objectName, String nameSpace) {
		if (USE_MES_API) {
			try {
				ObjectName name = new ObjectName (objectName);
				return new MfInstrumentationMBean(mbeantClass, (CMM_ObjectInstrum) delegate, name.getCanonicalName());
			} catch(Exception e) {System.err.println("Error : " + e);throw new RuntimeException("ERROR");
                        }
		} else {
			return new MfAgentMBean(mbeantClass, (MfDelegate)delegate, objectName);
		}
    }
    
    /**
     *  Method use to wait for enter pressed
     */
    private static void waitForEnterPressed() {
        try {
            boolean cr = false;
            while( cr == false)
            {
                int in = System.in.read();
                if (in < 0 || in == 0x0a)
                    cr = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Call thread sleep with a try catch
     */
    private static void sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException ie) {}
    }
    
	/**
	 * The main
	 */
	public static void main(String args[]) {
		try {
			(new MfInstrumedCp()).run(defaultProperties);
		}
		catch (Exception e) {
			MfLog.echoerror(e, "Cannot Run the test ");
		}
	}
	
    /**
     * Set the number of the test
     */
	public void setTestNumber(String n) {
		testNum=n;
	}

			/**
			 * Declare all classes used.
			 */
                
        static Class mfInstrumedCpClass;
        static Class applicationSystemClass;
        static Class runningApplicationClass;
        
        static Class serviceAccessUriClass;
        static Class hostedAccessPointClass;
        
        static Class serviceAccessUriStatsClass;
        static Class elementStatisticalDataClass;
        
        static Class rfc2788ApplicationTableStatsClass;
        static Class rfc2605ApplicationSystemStatsClass;
        static Class applicationSystemSettingClass;
        static Class elementSettingDataClass;


    static Class classForName(String name) {
        try {
            return Class.forName(name);
	} catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }
}
