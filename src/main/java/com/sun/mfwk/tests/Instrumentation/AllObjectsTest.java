/*
 * Starts a managed element server with an HTML adaptor and a JMXMP connector, creates 38 managed
 * elements of distinct types, and publishes them. main selects an example by number; example1
 * prints a banner and hands off to example1_proc1, which does all the work inside one try block.
 * The calls run in a fixed order: initialize, start, make one info object, then for each element
 * set type and name on that info and call createManagedElement, and finally publish. Any exception
 * ends the sequence and is printed, so later elements are not created and publish is skipped.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_ConnectionQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeResourceInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeServletInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeWebModuleInstrum;
import com.sun.mfwk.instrum.me.CMM_LogicalComponentInstrum;
import com.sun.mfwk.instrum.me.CMM_QueueTimeoutInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRBufferInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.CMM_SoftwareResourceInstrum;
import com.sun.mfwk.instrum.me.CMM_VirtualServerInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ApplicationSystemSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_RFC2605ApplicationSystemSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_RFC2788ApplicationSystemSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRBufferSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRLimitSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SoftwareResourceSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_VirtualServerSettingInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemWatchdogStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_HTTPResponsesStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_QueueTimeoutStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RFC2605ApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RFC2605RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RFC2605ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RFC2788ApplicationTableStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRBufferStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRLimitStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SoftwareResourceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_VirtualServerWebModuleStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_WebModuleStatsInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;

import java.util.Hashtable;
import java.util.Properties;

public class AllObjectsTest
{
  /**
   * Product identity strings passed to initialize through the extras table under the
   * ProductPrefix, ProductCodeName, ProductName and ProductCollectionId keys.
   */
  private static String ALL_OBJECTS_PRODUCT_PREFIX =
    "allobjectsPrefix";
  private static String ALL_OBJECTS_PRODUCT_CODE_NAME =
    "allobjects";
  private static String ALL_OBJECTS_PRODUCT_NAME =
    "ALL_OBJECT_TEST_PRODUCT";
  /**
   * The collection id is given as the path /tmp.
   */
  private static String ALL_OBJECTS_PRODUCT_COLLECTIONID = 
    "/tmp";

  public static void
    main( String[] args)
    {
      // With no arguments the selector stays 1, so a bare run performs the full example.
      int example = 1;
      // args[0] must parse as a decimal integer; otherwise new Integer throws
      // NumberFormatException, which nothing here catches.
      if ((args != null) && (args.length > 0))
        example = (new Integer(args[0])).intValue();

      // Only 1 is handled; any other number, such as 2, falls to default and the program ends
      // without starting a server.
      switch (example)
      {
        case 1:
          // example1 receives the whole args array, selector included.
          example1(args);
          break;
        default:
          break;
      }
    }

  public static void
    example1(String[] args)
    {
      // Printed before any server work, so it appears even when setup then fails.
      System.out.println("Starting managed element server all objects example...");
      
      example1_proc1();
    }

  public static void
    example1_proc1()
    {
      // One try block covers every step below, so the first exception skips all remaining creates
      // and the publish.
      try
      {
        /*
         * Make the Managed Element Server and Start it
         */
        MfManagedElementServer me_server = 
          MfManagedElementServerFactory.makeManagedElementServer();

        // ENABLE_HTML_ADAPTOR is set as the string true, and the private connector URL uses the
        // JMXMP protocol on localhost port 8888.
        Properties cfg1 = new Properties();
        cfg1.setProperty("ENABLE_HTML_ADAPTOR", "true");
        cfg1.setProperty("PrivateConnectorServerUrl", "service:jmx:jmxmp://localhost:8888");

        // Raw Hashtable of product identity values; both this table and the properties must be
        // filled before initialize receives them.
        Hashtable cfg1_extra = new Hashtable();
        cfg1_extra.put("ProductPrefix", ALL_OBJECTS_PRODUCT_PREFIX);
        cfg1_extra.put("ProductCodeName", ALL_OBJECTS_PRODUCT_CODE_NAME);
        cfg1_extra.put("ProductName", ALL_OBJECTS_PRODUCT_NAME);
        cfg1_extra.put("ProductCollectionId", ALL_OBJECTS_PRODUCT_COLLECTIONID);
        // initialize runs before start, and both run before any element is made.
        me_server.initialize(cfg1, cfg1_extra);

        // Started before the info object is made and before any element is created or published.
        me_server.start();
        
        /*
         * Make the managed element info
         */
        MfManagedElementInfo me_info1 = me_server.makeManagedElementInfo();

        /*
         * Create a CMM_ApplicationSystem object
         */
        me_info1.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
        // The same info object serves every create below; each block overwrites its type and name,
        // so setType and setName must both run before the create call meant to see them.
        me_info1.setName("CMM_APPLICATION_SYSTEM_NAME");
        // The cast must match the type just set; if the returned object is not of that class, a
        // ClassCastException reaches the outer catch and stops the remaining creates.
        CMM_ApplicationSystemInstrum appsys1 = 
          (CMM_ApplicationSystemInstrum) 
          me_server.createManagedElement(me_info1);

        /*
         * Create a CMM_ApplicationSystemStats object.
         */
        me_info1.setType(
          MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
        // Each name is the text of its type constant plus _NAME, so all 38 names differ.
        me_info1.setName("CMM_APPLICATION_SYSTEM_STATS_NAME");
        CMM_ApplicationSystemStatsInstrum appsysstats1 = 
          (CMM_ApplicationSystemStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /*
         * Create a CMM_RFC2605ApplicationSystemStats object.
         */
         me_info1.setType(
          MfManagedElementType.CMM_RFC2605_APPLICATION_SYSTEM_STATS);
        // Uses the RFC2605 stats type constant with the matching RFC2605 cast, separate from the
        // plain stats element just made.
        me_info1.setName("CMM_RFC2605_APPLICATION_SYSTEM_STATS_NAME");
        CMM_RFC2605ApplicationSystemStatsInstrum appsysstats_rfc2605 = 
          (CMM_RFC2605ApplicationSystemStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /*
         * Create a CMM_RFC2788ApplicationTable Stats object.
         */
        me_info1.setType(
          MfManagedElementType.CMM_RFC2788_APPLICATION_TABLE_STATS);
        // The RFC2788 element is a table stats type, so both its constant and its cast name the
        // application table.
        me_info1.setName("CMM_RFC2788_APPLICATION_TABLE_STATS_NAME");
        CMM_RFC2788ApplicationTableStatsInstrum appsysstats_rfc2788 = 
          (CMM_RFC2788ApplicationTableStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /*
         * Create a CMM_APPLICATION_SYSTEM_SETTING object
         */
        me_info1.setType(
          MfManagedElementType.CMM_APPLICATION_SYSTEM_SETTING);
        // The three setting types mirror the three stats types above: plain, then RFC2605, then
        // RFC2788.
        me_info1.setName("CMM_APPLICATION_SYSTEM_SETTING_NAME");
        CMM_ApplicationSystemSettingInstrum appsy_setting = 
          (CMM_ApplicationSystemSettingInstrum) 
          me_server.createManagedElement(me_info1);

        /*
         * Create a CMM_RFC2605ApplicationSystemSetting object.
         */
        me_info1.setType(
          MfManagedElementType.CMM_RFC2605_APPLICATION_SYSTEM_SETTING);
        // RFC2605 setting, second of the three settings; its constant and cast must stay in step
        // like the stats above.
        me_info1.setName("CMM_RFC2605_APPLICATION_SYSTEM_SETTING_NAME");
        CMM_RFC2605ApplicationSystemSettingInstrum appsy_setting_rfc2605 = 
          (CMM_RFC2605ApplicationSystemSettingInstrum) 
          me_server.createManagedElement(me_info1);

        /*
         * Create a CMM_RFC2788ApplicationSystemSetting object.
         */
        me_info1.setType(
          MfManagedElementType.CMM_RFC2788_APPLICATION_SYSTEM_SETTING);
        // Last of the settings trio; the application-system group ends here.
        me_info1.setName("CMM_RFC2788_APPLICATION_SYSTEM_SETTING_NAME");
        CMM_RFC2788ApplicationSystemSettingInstrum appsysstats_rfc2788_setting = 
          (CMM_RFC2788ApplicationSystemSettingInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_Service Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SERVICE);
        // Service and access-point elements follow; where a base element and its stats both
        // appear, the base comes first in this group.
        me_info1.setName("CMM_SERVICE_NAME");
        CMM_ServiceInstrum service_instrum = 
          (CMM_ServiceInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_ServiceAccessURI Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SERVICE_ACCESS_URI);
        // The access URI element precedes its plain and RFC2605 stats, the same three-step shape
        // used again for the remote access point.
        me_info1.setName("CMM_SERVICE_ACCESS_URI_NAME");
        CMM_ServiceAccessURIInstrum sap_instrum = 
          (CMM_ServiceAccessURIInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_ServiceAccessURIStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
        // Plain stats for the access URI, created right after its base element.
        me_info1.setName("CMM_SERVICE_ACCESS_URI_STATS_NAME");
        CMM_ServiceAccessURIStatsInstrum sap_stats_instrum = 
          (CMM_ServiceAccessURIStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_RFC2605ServiceAccessURIStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_RFC2605_SERVICE_ACCESS_URI_STATS);
        // RFC2605 stats for the access URI complete the first triple.
        me_info1.setName("CMM_RFC2605_SERVICE_ACCESS_URI_STATS_NAME");
        CMM_RFC2605ServiceAccessURIStatsInstrum sapstats_rfc2605 = 
          (CMM_RFC2605ServiceAccessURIStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_RemoteServiceAccessPoint Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
        // Remote access point triple starts: base element, then plain stats, then RFC2605 stats.
        me_info1.setName("CMM_REMOTE_SERVICE_ACCESS_POINT_NAME");
        CMM_RemoteServiceAccessPointInstrum remote_sap_instrum = 
          (CMM_RemoteServiceAccessPointInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_RemoteServiceAccessPointStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS);
        // Plain stats for the remote access point.
        me_info1.setName("CMM_REMOTE_SERVICE_ACCESS_POINT_STATS_NAME");
        CMM_RemoteServiceAccessPointStatsInstrum remote_sap_stats_instrum = 
          (CMM_RemoteServiceAccessPointStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_RFC2605RemoteServiceAccessPointStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_RFC2605_REMOTE_SERVICE_ACCESS_POINT_STATS);
        // RFC2605 stats end the remote access point triple.
        me_info1.setName("CMM_RFC2605_REMOTE_SERVICE_ACCESS_POINT_STATS_NAME");
        CMM_RFC2605RemoteServiceAccessPointStatsInstrum remote_sap_stats_rfc2605_instrum = 
          (CMM_RFC2605RemoteServiceAccessPointStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_ApplicationSystemWatchdogStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_APPLICATION_SYSTEM_WATCHDOG_STATS);
        // Watchdog stats has no base element of its own anywhere in this list.
        me_info1.setName("CMM_APPLICATION_SYSTEM_WATCHDOG_STATS_NAME");
        CMM_ApplicationSystemWatchdogStatsInstrum appsy_wd_instrum = 
          (CMM_ApplicationSystemWatchdogStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_VirtualServerWebModuleStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_VIRTUAL_SERVER_WEB_MODULE_STATS);
        // Created ahead of both the virtual server and the J2EE web module elements further down;
        // nothing in this method links these calls beyond the shared server and info object.
        me_info1.setName("CMM_VIRTUAL_SERVER_WEB_MODULE_STATS_NAME");
        CMM_VirtualServerWebModuleStatsInstrum vs_wm_stats_instrum = 
          (CMM_VirtualServerWebModuleStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_WebModuleStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_WEB_MODULE_STATS);
        // Plain web module stats, again created before any web module base element.
        me_info1.setName("CMM_WEB_MODULE_STATS_NAME");
        CMM_WebModuleStatsInstrum wm_stats_instrum = 
          (CMM_WebModuleStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_VirtualServer Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_VIRTUAL_SERVER);
        // Virtual server element, followed by its setting; here the setting comes after the base,
        // the reverse of the software resource pair below.
        me_info1.setName("CMM_VIRTUAL_SERVER_NAME");
        CMM_VirtualServerInstrum vs_instrum = 
          (CMM_VirtualServerInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_VirtualServerSetting Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
        // Virtual server setting, made after the virtual server itself.
        me_info1.setName("CMM_VIRTUAL_SERVER_SETTING_NAME");
        CMM_VirtualServerSettingInstrum vs_setting_instrum = 
          (CMM_VirtualServerSettingInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_SoftwareResourceSetting Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SOFTWARE_RESOURCE_SETTING);
        // Software resource setting is created before the software resource element, and its stats
        // follow both.
        me_info1.setName("CMM_SOFTWARE_RESOURCE_SETTING_NAME");
        CMM_SoftwareResourceSettingInstrum sr_setting_instrum = 
          (CMM_SoftwareResourceSettingInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_SoftwareResource Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SOFTWARE_RESOURCE);
        // Software resource base element, between its setting and its stats.
        me_info1.setName("CMM_SOFTWARE_RESOURCE_NAME");
        CMM_SoftwareResourceInstrum sr_instrum = 
          (CMM_SoftwareResourceInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_SoftwareResourceStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SOFTWARE_RESOURCE_STATS);
        // Stats close the software resource group.
        me_info1.setName("CMM_SOFTWARE_RESOURCE_STATS_NAME");
        CMM_SoftwareResourceStatsInstrum sr_stats_instrum = 
          (CMM_SoftwareResourceStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_LogicalComponent Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_LOGICAL_COMPONENT);
        // Logical component has no stats or setting partner in this list.
        me_info1.setName("CMM_LOGICAL_COMPONENT_NAME");
        CMM_LogicalComponentInstrum lc_instrum = 
          (CMM_LogicalComponentInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_HTTPResponsesStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
        // HTTP responses stats stands alone too; no HTTP base element is created.
        me_info1.setName("CMM_HTTP_RESPONSES_STATS_NAME");
        CMM_HTTPResponsesStatsInstrum httpresp_stats_instrum = 
          (CMM_HTTPResponsesStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_J2eeResource Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_J2EE_RESOURCE);
        // The J2EE group begins: resource, servlet and web module, each created once.
        me_info1.setName("CMM_J2EE_RESOURCE_NAME");
        CMM_J2eeResourceInstrum res_instrum = 
          (CMM_J2eeResourceInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_J2eeServlet Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_J2EE_SERVLET);
        // Servlet element, second in the J2EE group.
        me_info1.setName("CMM_J2EE_SERVLET_NAME");
        CMM_J2eeServletInstrum servlet_instrum = 
          (CMM_J2eeServletInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_J2eeWebModule Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_J2EE_WEB_MODULE);
        // J2EE web module ends the group, after the web module stats made earlier.
        me_info1.setName("CMM_J2EE_WEB_MODULE_NAME");
        CMM_J2eeWebModuleInstrum wm_instrum = 
          (CMM_J2eeWebModuleInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_ConnectionQueue Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_CONNECTION_QUEUE);
        // Connection queue element precedes its stats, as the access URI did.
        me_info1.setName("CMM_CONNECTION_QUEUE_NAME");
        CMM_ConnectionQueueInstrum cq_instrum = 
          (CMM_ConnectionQueueInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_ConnectionQueueStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_CONNECTION_QUEUE_STATS);
        // Connection queue stats, right after its base element.
        me_info1.setName("CMM_CONNECTION_QUEUE_STATS_NAME");
        CMM_ConnectionQueueStatsInstrum cq_stats_instrum = 
          (CMM_ConnectionQueueStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_QueueTimeoutStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_QUEUE_TIMEOUT_STATS);
        // Stats for queue timeout, SWR queue and SWR buffer are created before their matching base
        // elements further down.
        me_info1.setName("CMM_QUEUE_TIMEOUT_STATS_NAME");
        CMM_QueueTimeoutStatsInstrum queue_timeout_stats_instrum = 
          (CMM_QueueTimeoutStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_SWR_QueueStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SWR_QUEUE_STATS);
        // SWR queue stats, ahead of the SWR queue element.
        me_info1.setName("CMM_SWR_QUEUE_STATS_NAME");
        CMM_SWRQueueStatsInstrum swr_queue_stats_instrum = 
          (CMM_SWRQueueStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_SWR_BufferStats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SWR_BUFFER_STATS);
        // SWR buffer stats, ahead of the SWR buffer element.
        me_info1.setName("CMM_SWR_BUFFER_STATS_NAME");
        CMM_SWRBufferStatsInstrum swr_bufferstats_instrum = 
          (CMM_SWRBufferStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_SWR_Buffer Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SWR_BUFFER);
        // SWR buffer base element, following its stats.
        me_info1.setName("CMM_SWR_BUFFER_NAME");
        CMM_SWRBufferInstrum swr_buffer_instrum = 
          (CMM_SWRBufferInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_SWR_Queue Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SWR_QUEUE);
        // SWR queue base element, following its stats.
        me_info1.setName("CMM_SWR_QUEUE_NAME");
        CMM_SWRQueueInstrum swr_queue_instrum = 
          (CMM_SWRQueueInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_QueueTimeout Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_QUEUE_TIMEOUT);
        // Queue timeout base element, after its stats.
        me_info1.setName("CMM_QUEUE_TIMEOUT_NAME");
        CMM_QueueTimeoutInstrum queue_timeout_instrum = 
          (CMM_QueueTimeoutInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_SWR_Buffer_Setting Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SWR_BUFFER_SETTING);
        // SWR settings for buffer and limit follow; SWR limit gets a setting and stats but no base
        // element in this list.
        me_info1.setName("CMM_SWR_BUFFER_SETTING_NAME");
        CMM_SWRBufferSettingInstrum swr_buffer_setting_instrum = 
          (CMM_SWRBufferSettingInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_SWR_Limit_Setting Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SWR_LIMIT_SETTING);
        // SWR limit setting, made before the SWR limit stats.
        me_info1.setName("CMM_SWR_LIMIT_SETTING_NAME");
        CMM_SWRLimitSettingInstrum swr_limit_setting_instrum = 
          (CMM_SWRLimitSettingInstrum) 
          me_server.createManagedElement(me_info1);

        /**
         * Create CMM_SWR_Limit_Stats Instrum
         */
        me_info1.setType(
          MfManagedElementType.CMM_SWR_LIMIT_STATS);
        // Last create; only if it succeeds does control reach publish with every element above
        // created.
        me_info1.setName("CMM_SWR_LIMIT_STATS_NAME");
        CMM_SWRLimitStatsInstrum swr_limit_stats_instrum = 
          (CMM_SWRLimitStatsInstrum) 
          me_server.createManagedElement(me_info1);

        /*
         * Publish them
         */
        me_server.publish();
      }
      catch (Exception e)
      {
        // The message goes to standard output and the stack trace to standard error, so the two
        // may appear interleaved.
        echo("example1_proc1 error: ");
        e.printStackTrace();
      }
    }

  /**
   * Wrapper over System.out.println used by the error path.
   */
  private static void echo(String message)
  {
    System.out.println(message);
  }

}
