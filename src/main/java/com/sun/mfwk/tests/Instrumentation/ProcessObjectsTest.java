/*
 * Starts a managed element server and fills it with a small tree of instrumented elements under a
 * database product. The server is configured with adaptor and connector properties plus product
 * attributes, then initialized and started before any element is created. One application system
 * gets five hosted services, each service is linked to one process of a different platform kind,
 * and statistics elements are attached to each process before the whole set is published. A single
 * element info and a single relation info are reused throughout, so each creation depends on the
 * type and name set just before it. Any exception stops the remaining steps and is printed.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_HPUXProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_LinuxProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.CMM_SolarisProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_UnixProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_WindowsProcessInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_HPUXProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_LinuxProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SolarisProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_UnixProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_WindowsProcessStatsInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.Hashtable;
import java.util.Properties;

public class ProcessObjectsTest {
   
       /**
        * Fixed names and product values used to fill the attributes table and the element info
        * before each creation; every element gets a distinct name from this block.
        */
       private static String DATABASE_PRODUCT_PREFIX =  "dbPrefix";
       private static String DATABASE_PRODUCT_CODE_NAME = "db";
       private static String DATABASE_PRODUCT_NAME = "DATABASE";
       private static String DATABASE_PRODUCT_COLLECTIONID = "/tmp";
       private static String DATABASE_APPLI_NAME = "DATABASE_1789";
       private static String DATABASE_SVC_U_NAME = "DATABASE_UNIX_SVC";
       private static String DATABASE_SVC_S_NAME = "DATABASE_SOLARIS_SVC";
       private static String DATABASE_SVC_W_NAME = "DATABASE_WINDOWS_SVC";
       private static String DATABASE_SVC_L_NAME = "DATABASE_LINUX_SVC";
       private static String DATABASE_SVC_H_NAME = "DATABASE_HPUX_SVC";

       private static String UNIX_PROCESS_NAME = "UNIX_PROCESS_NAME";
       private static String SOLARIS_PROCESS_NAME = "SOLARIS_PROCESS_NAME";
       private static String WINDOWS_PROCESS_NAME =  "WINDOWS_PROCESS_NAME";
       private static String LINUX_PROCESS_NAME =  "LINUX_PROCESS_NAME";
       private static String HPUX_PROCESS_NAME =  "HPUX_PROCESS_NAME";
       
       private static String UNIX_PROCESS_STATS_NAME = "UNIX_PROCESS_STATS_NAME";
       private static String PROCESS_STATS_NAME = "PROCESS_STATS_NAME";

       private static String SOLARIS_PROCESS_STATS_NAME =  "SOLARIS_PROCESS_STATS_NAME";
       private static String WINDOWS_PROCESS_STATS_NAME =  "WINDOWS_PROCESS_STATS_NAME";
       private static String LINUX_PROCESS_STATS_NAME =  "LINUX_PROCESS_STATS_NAME";
       private static String HPUX_PROCESS_STATS_NAME =  "HPUX_PROCESS_STATS_NAME";
       
       /**
        * References to the objects the server returns, kept so later steps can pass them as the
        * source or target of a relation, such as each service being linked to its process.
        */
       private static CMM_ApplicationSystemInstrum db_appli  =  null;
       private static CMM_ServiceInstrum           db_svc_u  =  null;
       private static CMM_ServiceInstrum           db_svc_s  =  null;
       private static CMM_ServiceInstrum           db_svc_w  =  null;
       private static CMM_ServiceInstrum           db_svc_l  =  null;
       private static CMM_ServiceInstrum           db_svc_h  =  null;

       private static CMM_UnixProcessInstrum       unixProcess = null;
       private static CMM_SolarisProcessInstrum    solarisProcess = null;
       private static CMM_WindowsProcessInstrum   winProcess = null;
       private static CMM_LinuxProcessInstrum   linuxProcess = null;
       private static CMM_HPUXProcessInstrum   hpuxProcess = null;
       
       private static CMM_UnixProcessStatsInstrum  unixProcessStats   =  null;
       private static CMM_ProcessStatsInstrum      processStats   =  null;
       private static CMM_SolarisProcessStatsInstrum  solarisProcessStats = null;
       private static CMM_WindowsProcessStatsInstrum  winProcessStats = null;
       private static CMM_LinuxProcessStatsInstrum  linuxProcessStats = null;
       private static CMM_HPUXProcessStatsInstrum  hpuxProcessStats = null;
   
    public static void main(String[] args) {
        try {
            // The factory returns a server that still needs initialize and start before elements
            // can be created on it.
            MfManagedElementServer     server  =  MfManagedElementServerFactory.makeManagedElementServer();
            Properties serverProperties = new Properties();
            // Turns on the HTML adaptor on port 3839 and sets a JMXMP connector URL on localhost
            // port 2828; both are plain strings read by the server at initialize.
            serverProperties.setProperty("ENABLE_HTML_ADAPTOR","true");
            serverProperties.setProperty("HTML_ADAPTOR_PORT","3839");
            serverProperties.setProperty("PrivateConnectorServerUrl","service:jmx:jmxmp://localhost:2828");
            // A raw Hashtable is used here; the keys must match the attribute names the server
            // reads for the product, and all values are strings, including the remote monitoring
            // flag.
            Hashtable attributes = new Hashtable();
            attributes.put("ProductPrefix", DATABASE_PRODUCT_PREFIX);
            attributes.put("ProductCodeName", DATABASE_PRODUCT_CODE_NAME);
            attributes.put("ProductName", DATABASE_PRODUCT_NAME);
            attributes.put("ProductCollectionId", DATABASE_PRODUCT_COLLECTIONID);
            attributes.put("EnableRemoteMonitoring","true");
          
            // Initialize must come before start, and both must come before any creation call
            // below.
            server.initialize(serverProperties,attributes);
            server.start();
            
            // Application objects Creation
    
            MfManagedElementInfo info = server.makeManagedElementInfo();
            // This info object is reused for every element; its type and name are overwritten
            // before each creation, so forgetting to reset one of them would create an element
            // with stale values.
            info.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM) ;
            info.setName(DATABASE_APPLI_NAME);
            // The server returns a general element, and the cast assumes the type set above; a
            // mismatch would throw ClassCastException, which the catch at the end turns into a
            // printed trace.
            db_appli = (CMM_ApplicationSystemInstrum) server.createManagedElement(info);
           
           
            // Service Creation
            info.setType(MfManagedElementType.CMM_SERVICE) ;
            info.setName(DATABASE_SVC_U_NAME);       
            // Like the element info, this relation info is reused; its type must be set to the
            // wanted relation before each link call.
            MfRelationInfo                 relationInfo = server.makeRelationInfo();
            relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
 
            // Creates the service described by info and links it from the application in one call;
            // getDestination gives back the new service, the target end of that relation.
            db_svc_u = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(db_appli,relationInfo,info).getDestination();
           
            // The type is set again although it has not changed since the previous service, so
            // each block stands on its own if the order is altered.
            info.setType(MfManagedElementType.CMM_SERVICE) ;
            info.setName(DATABASE_SVC_S_NAME);
            relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
          
            db_svc_s = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(db_appli,relationInfo,info).getDestination();
    
            info.setType(MfManagedElementType.CMM_SERVICE) ;
            info.setName(DATABASE_SVC_W_NAME);
            relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
          
            db_svc_w = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(db_appli,relationInfo,info).getDestination();
            
            info.setType(MfManagedElementType.CMM_SERVICE) ;
            info.setName(DATABASE_SVC_L_NAME);
            relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
          
            db_svc_l = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(db_appli,relationInfo,info).getDestination(); 
            
            info.setType(MfManagedElementType.CMM_SERVICE) ;
            info.setName(DATABASE_SVC_H_NAME);
            relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
          
            db_svc_h = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(db_appli,relationInfo,info).getDestination();
            
            
            // Process creation
            info.setType(MfManagedElementType.CMM_UNIX_PROCESS) ;
            // Unlike the services, the process is created alone and then linked in a second call,
            // so the relation type must be switched before that call.
            info.setName(UNIX_PROCESS_NAME);
            unixProcess = (CMM_UnixProcessInstrum) server.createManagedElement(info);
            
            // relationInfo still holds the hosted service type from the service blocks; without
            // this reset the process would be linked with the wrong relation.
            relationInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
            server.createRelation(db_svc_u,relationInfo, unixProcess);
            
            info.setType(MfManagedElementType.CMM_UNIX_PROCESS_STATS) ;
            info.setName(UNIX_PROCESS_STATS_NAME);
            // Statistics are attached under the element statistical data relation, created and
            // linked to the process in a single call like the services.
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            unixProcessStats = (CMM_UnixProcessStatsInstrum) server.createRelationToNewManagedElement(unixProcess,
                                                            relationInfo, info).getDestination();
            
            
            // A second statistics element, of the general process kind, is attached to the same
            // Unix process, so that process ends up with two statistics children while each other
            // process gets one.
            info.setType(MfManagedElementType.CMM_PROCESS_STATS) ;
            info.setName(PROCESS_STATS_NAME);
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            processStats = (CMM_ProcessStatsInstrum) server.createRelationToNewManagedElement(unixProcess,
                                                            relationInfo, info).getDestination();
            
            
            // The Solaris, Windows, Linux and HP-UX blocks below repeat the Unix pattern: create
            // the process, link it from its matching service, then attach one statistics element
            // of the same platform kind.
            info.setType(MfManagedElementType.CMM_SOLARIS_PROCESS) ;
            info.setName(SOLARIS_PROCESS_NAME);
            solarisProcess = (CMM_SolarisProcessInstrum) server.createManagedElement(info);
            
            relationInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
            // Each platform process is linked from its own service, so for example db_svc_s pairs
            // only with solarisProcess.
            server.createRelation(db_svc_s,relationInfo, solarisProcess);
            
            info.setType(MfManagedElementType.CMM_SOLARIS_PROCESS_STATS) ;
            info.setName(SOLARIS_PROCESS_STATS_NAME);
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            solarisProcessStats = (CMM_SolarisProcessStatsInstrum) server.createRelationToNewManagedElement(solarisProcess,
                                                            relationInfo, info).getDestination();
            
            
            // Windows process, linked from db_svc_w with its Windows statistics child.
            info.setType(MfManagedElementType.CMM_WINDOWS_PROCESS) ;
            info.setName(WINDOWS_PROCESS_NAME);
            winProcess = (CMM_WindowsProcessInstrum) server.createManagedElement(info);
            
            relationInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
            server.createRelation(db_svc_w,relationInfo, winProcess);
            
            info.setType(MfManagedElementType.CMM_WINDOWS_PROCESS_STATS) ;
            info.setName(WINDOWS_PROCESS_STATS_NAME);
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            winProcessStats = (CMM_WindowsProcessStatsInstrum) server.createRelationToNewManagedElement(winProcess,
                                                            relationInfo, info).getDestination();
            
            
            // Linux process, linked from db_svc_l with its Linux statistics child.
            info.setType(MfManagedElementType.CMM_LINUX_PROCESS) ;
            info.setName(LINUX_PROCESS_NAME);
            linuxProcess = (CMM_LinuxProcessInstrum) server.createManagedElement(info);
            
            relationInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
            server.createRelation(db_svc_l,relationInfo, linuxProcess);
            
            info.setType(MfManagedElementType.CMM_LINUX_PROCESS_STATS) ;
            info.setName(LINUX_PROCESS_STATS_NAME);
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            linuxProcessStats = (CMM_LinuxProcessStatsInstrum) server.createRelationToNewManagedElement(linuxProcess,
                                                            relationInfo, info).getDestination();
            
                     
            // HP-UX process, linked from db_svc_h with its HP-UX statistics child.
            info.setType(MfManagedElementType.CMM_HPUX_PROCESS) ;
            info.setName(HPUX_PROCESS_NAME);
            hpuxProcess = (CMM_HPUXProcessInstrum) server.createManagedElement(info);
            
            relationInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
            server.createRelation(db_svc_h,relationInfo, hpuxProcess);
            
            info.setType(MfManagedElementType.CMM_HPUX_PROCESS_STATS) ;
            info.setName(HPUX_PROCESS_STATS_NAME);
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            hpuxProcessStats = (CMM_HPUXProcessStatsInstrum) server.createRelationToNewManagedElement(hpuxProcess,
                                                            relationInfo, info).getDestination();
         
            // Publishing is the last step, after all eleven elements and their relations exist.
            server.publish();
         
        } catch (Exception  e) {
            // Any failure, whether in setup, a cast or a creation call, skips every later step
            // including publish; main then returns normally after printing the trace.
            e.printStackTrace();
        } 
    }
    
}
