package com.sun.mfwk.console.clientApi;

import com.sun.cmm.CMM_Capabilities;
import com.sun.cmm.CMM_Cluster;
import com.sun.cmm.CMM_InstalledProduct;
import com.sun.cmm.CMM_JVM;
import com.sun.cmm.CMM_Log;
import com.sun.cmm.CMM_LogicalComponent;
import com.sun.cmm.CMM_OperatingSystem;
import com.sun.cmm.CMM_SoftwareResource;
import com.sun.cmm.cim.CIM_AdminDomain;
import com.sun.cmm.cim.CIM_ApplicationSystem;
import com.sun.cmm.cim.CIM_ComputerSystem;
import com.sun.cmm.cim.CIM_Process;
import com.sun.cmm.cim.CIM_Service;
import com.sun.cmm.cim.CIM_ServiceAccessPoint;
import com.sun.cmm.cim.CIM_SettingData;
import com.sun.cmm.cim.CIM_StatisticalData;
import com.sun.management.oss.QueryValue;
import com.sun.management.oss.fm.monitor.AlarmKey;
import com.sun.management.oss.fm.monitor.AlarmKeyResult;
import com.sun.management.oss.fm.monitor.AlarmValue;
import com.sun.management.oss.fm.monitor.AlarmValueIterator;
import com.sun.management.oss.fm.monitor.JVTAlarmMonitorSession;
import com.sun.management.oss.fm.monitor.NotifyAckStateChangedEvent;
import com.sun.management.oss.fm.monitor.NotifyAckStateChangedEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.NotifyChangedAlarmEvent;
import com.sun.management.oss.fm.monitor.NotifyChangedAlarmEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.NotifyClearedAlarmEvent;
import com.sun.management.oss.fm.monitor.NotifyClearedAlarmEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.NotifyNewAlarmEvent;
import com.sun.management.oss.fm.monitor.NotifyNewAlarmEventPropertyDescriptor;
import com.sun.management.oss.fm.monitor.QueryByFilterableAttributesValue;
import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.management.oss.pm.threshold.AlarmConfig;
import com.sun.management.oss.pm.threshold.JVTThresholdMonitorSession;
import com.sun.management.oss.pm.threshold.QueryByMonitorValue;
import com.sun.management.oss.pm.threshold.SimpleThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdDefinition;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKey;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKeyResult;
import com.sun.management.oss.pm.threshold.ThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdMonitorValueIterator;
import com.sun.management.oss.pm.util.DailySchedule;
import com.sun.management.oss.pm.util.ObservableObjectIterator;
import com.sun.management.oss.pm.util.Schedule;
import com.sun.management.oss.pm.util.WeeklySchedule;
import com.sun.mfwk.MfMasterAgentModule;
import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.relations.RelationNotification;
import com.sun.mfwk.relations.RelationServiceImpl;
import com.sun.mfwk.util.log.MfLogService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.MBeanServerInvocationHandler;
import javax.management.MBeanServerNotification;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationEmitter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

/**
 * The ClientApi MBean provides management capabilities to retrieve Cim data,
 * create and retrieve threshold jobs and alarms based on OSS/J settings. To
 * achieve this, the ClientApi relies on specific services setup by MfMasterAgent.
 */
public class ClientApi implements ClientApiMBean, NotificationListener, MBeanRegistration,
    Runnable {

    private static Logger logger = MfLogService.getLogger("console.clientApi");
    private static String LOGGER_SOURCECLASS = ClientApi.class.getName();
    
    /** Version of the ClientApi */
    private static final String version = "Jesmf ClientApi V0.7 (1.64)";
    
    /** MBeanServer to interact with */
    protected static MBeanServer myMBeanServer;
    
    /** Maps that handle data about the managed resourcess */
    
    // Map of the managed objects where key is the ON and value is the Node
    private static Map onMap = new Hashtable();
    // Map of the OID of the managed objects where key is the OID and value
    // is the Node
    private static Map oidMap = new Hashtable();
    // Map of supported type of CIM class where key is the shortname and value
    // is the CIM class
    protected static HashMap supportedTypes = new HashMap();
    
    // inverted map of supported type of CIM class where key  is the CIM class
    // and value is the shortname
    protected static Hashtable supportedTypesInv = null;
    
    // Map of vector by class name. Vector is used to store node of the
    // corresponding class
    private static Hashtable supportedTypesVectors = null;
    // Map of nodes by host  = key is the hostname, value is a list of nodes
    private static HashMapMulti nodesByHost = new HashMapMulti();
    // Map of hosts by OID  = key is the node oid, and value is a hostname.
    private static Map hostByOid = new Hashtable();
    
    // root node of the tree
    
    // node object name
    private static final String rootNodeObjectName = "clientApi:type=root";
    // Node 
    protected static Node rootNode;
    
    // Reference to the Oss/J Threshold jobs manager
    protected static JVTThresholdMonitorSession
        thresholdJobsFactoryProxy = null;
        
    // Reference to the OSS/J Alarms Manager
    protected static JVTAlarmMonitorSession alarmsFactoryProxy = null;
    
    // Map of monitoring job
    // Key is the job primary key
    // Value is the Job
    private static Map jobByKey = new Hashtable();
    // Map of job where key is the observed object OID
    // value is the ThresholdJob object
    private static HashMapMulti jobsByOid = new HashMapMulti();
    // List of incomplete job ( no observed object at the time the job has
    // been created )
    private static List incompleteJobs = new ArrayList();
    
    // Map of alarms
    // Key is the alarm primary key
    // Value is the OSS/J alarm 
    private static Map alarmByKey = new Hashtable();
    // Map of alarms where key is the OID of the observed object
    // Value is the Alarm.
    private static HashMapMulti alarmsByOid = new HashMapMulti();
    private static HashMapMulti alarmsBySeverity = new HashMapMulti(4);
    // List of alarm objects that doesn't have an observed object
    // at the time the notification has been received.
    private static List incompleteAlarms = new ArrayList();
    private static List incompleteAlarmsSev = new ArrayList();
    // Jesmf root user name
    private static final String ROOT_USER = "root";
    // Jesmf case alarms and threhold jobs batch operations
    private static final short REMOVE_THRESHOLD_JOBS = 1;
    private static final short SUSPEND_THRESHOLD_JOBS = 2;
    private static final short RESUME_THRESHOLD_JOBS = 3;
    private static final short REMOVE_ALARMS = 1;
    private static final short ACK_ALARMS = 2;
    // Special set of bits for getChildrenOID and getChildren methods
    private static final int TYPE_ALL = -2147475458;
    private static final int STATUS_ALL = 62;
    private static final int SEVERITY_ALL = 30;
    private static final int MONITORING_ALL = 7;
    // Special set of bits for connection status. 
    private static final int CONNECTION_ALL = 7;
    // Name of the mfwk management pseudo classe
    public static final String CAPABILITIES_TYPE = "Capabilities";
    // Map of special types bit masks.
    private static Map typesMasks = new HashMap();
    
    static {
    	try {
    		rootNode = new Node( rootNodeObjectName );
    		onMap.put( rootNode.getInstanceID(), rootNode );
    		oidMap.put( rootNode.getOID(), rootNode );
    	} catch( Exception e ) {
    		logger.severe( "Cannot create root object." );
    		logger.throwing( LOGGER_SOURCECLASS, "static", e );
    	}
    }
    
    private static ClientApi myClientApi = null;
    
    private static MfHostManager myHostManager = null;
    
    /**
     * If true, the ClientApi is running the master agent jvm
     */
    private boolean runInMasterAgent = false;
    
    private static LinkedList notificationQueue = new LinkedList();
    private static boolean isRunning = false;
    private Thread notifHandler = null;
    
    String localhost = null;
    
    /**
     * Constructor
     * Creates the unique instance of the ClientApi
     */
    public ClientApi() {
        logger.entering( LOGGER_SOURCECLASS, "constructor" );
        if(!isRunning) {
            notifHandler = new Thread( this );
            notifHandler.start();
        }
        supportedTypes.put( "InstalledProduct", CMM_InstalledProduct.class );
        supportedTypes.put( "ApplicationSystem", CIM_ApplicationSystem.class );
        supportedTypes.put( "Service", CIM_Service.class );
        supportedTypes.put( "ServiceAccessPoint", CIM_ServiceAccessPoint.class );
        supportedTypes.put( "LogicalComponent", CMM_LogicalComponent.class );
        supportedTypes.put( "Host", CIM_ComputerSystem.class );
        supportedTypes.put( "SoftwareResource", CMM_SoftwareResource.class );
        supportedTypes.put( "Process", CIM_Process.class );
        supportedTypes.put( "Jvm", CMM_JVM.class );
        supportedTypes.put( "Domain", CIM_AdminDomain.class );
        supportedTypes.put( "Cluster", CMM_Cluster.class );
        supportedTypes.put( "OperatingSystem", CMM_OperatingSystem.class );
        supportedTypes.put( "Setting", CIM_SettingData.class );
        supportedTypes.put( "Capabilities", CMM_Capabilities.class );
        supportedTypes.put( "Statistic", CIM_StatisticalData.class );
        supportedTypes.put( "log", CMM_Log.class );
        supportedTypesInv = new Hashtable( supportedTypes.size() );
        supportedTypesVectors = new Hashtable( supportedTypes.size() );
        for( Iterator iter = supportedTypes.entrySet().iterator(); iter.hasNext(); ) {
        	Map.Entry entry = (Map.Entry) iter.next();
        	supportedTypesInv.put( entry.getValue(), entry.getKey() );
        	supportedTypesVectors.put( entry.getKey(), new Vector() );
        }
        typesMasks.put( "InstalledProduct", new
            Integer( 2 ) );
        typesMasks.put( "ApplicationSystem", new
            Integer( 4 ) );
        typesMasks.put( "Service", new Integer( 8 ) );
        typesMasks.put( "LogicalComponent", new Integer( 16 ) );
        typesMasks.put( "SoftwareResource", new
            Integer( 32 ) );
        typesMasks.put( "ServiceAccessPoint", new
            Integer( 64 ) );
        typesMasks.put( "OperatingSystem", new
            Integer( 128 ) );
        typesMasks.put( "Process", new Integer( 256 ) );
        typesMasks.put( "Jvm", new Integer( 512 ) );
        typesMasks.put( "Cluster", new Integer( 1024 ) );
        typesMasks.put( "Domain", new Integer(
            2048 ) );
        typesMasks.put( "Host", new Integer(
            4096 ) );
        myHostManager = MfHostManager.getMfHostManager();
        logger.finest( "myHostManager=" + myHostManager );
        try {
            RelationServiceImpl.getRelationService().addNotificationListener( this, null, null );
        }
        catch( Exception e ) {
            logger.severe( "Cannot add listener to the relation service");
            logger.throwing( LOGGER_SOURCECLASS, "constructor", e );
        }
        logger.exiting( LOGGER_SOURCECLASS, "constructor" );
    }
    
    /**
     * Gets the unique instance of the ClientApi MBean. If an instance doesn't
     * exists, it is created.
     */
    public static ClientApi getClientApi() {
        logger.entering( LOGGER_SOURCECLASS, "getClientApi" );
        if( myClientApi == null )
        myClientApi = new ClientApi();
        logger.exiting( LOGGER_SOURCECLASS, "getClientApi", myClientApi );
        return myClientApi;
    }
    
    /*
     * From MfClientApi
     */
    
    /**
     * Create a new monitoring rule. 
     * @param jobName The job name. If null, the PM will generate a name for the job
     * @param granularityPeriod Monitoring granularity
     * @param schedule The schedule
     * @param nodeOID the OID of the observed object
     * @param attributeNames Attribute names to monitor
     * @param thresholdOffset offset to set for threshold
     * @param thresholdDirection direction of threshold
     * @param thresholdValue Watermark value to set for the rule
     * @param alarmSeverity Severity of the alarm is watermark is reached
     * @throws InvalidArgumentException if one of the given parameter is null, except jobName, granularitiePeriod and schedule
     * @throws OIDNotFoundException if given object OID is not found
     * @throws ThresholdJobProcessingException if an error occues during the alarm creation
     */
    public void createThresholdJob( String jobName, Integer granularityPeriod, CompositeData schedule, String nodeOID, String[] attributeNames, Object thresholdOffset, Integer thresholdDirection, Object thresholdValue, Integer alarmSeverity )
        throws OIDNotFoundException, InvalidArgumentException, AttributeNotFoundException, ThresholdJobProcessingException {
        logger.entering( LOGGER_SOURCECLASS, "createThresholdJob jobName=" +
            jobName + ", granularityPeriod=" + granularityPeriod + ", schedule=" + schedule + ", nodeOID=" + nodeOID + ", attributeNames=" +
            (attributeNames == null ? null : attributeNames[0]) + ", thresholdOffset=" + thresholdOffset + ", thresholdValue=" + thresholdValue + ", alarmSeverity=" + alarmSeverity );
        if( nodeOID == null )
        throw new InvalidArgumentException( "nodeOID cannot be null" );
        if( attributeNames == null )
        throw new InvalidArgumentException( "attributeNames cannot be null" );
        if( thresholdValue == null )
        throw new InvalidArgumentException( "thresholdValue cannot be null" );
        if( thresholdDirection == null )
        throw new InvalidArgumentException( "thresholdDirection cannot be null" );
        if( thresholdOffset == null )
        throw new InvalidArgumentException( "thresholdOffset cannot be null" );
        if( alarmSeverity == null )
        throw new InvalidArgumentException( "alarmSeverity cannot be null" );
        if( oidMap.containsKey( nodeOID ) == false )
        throw new OIDNotFoundException( nodeOID );
        String[] attributes = getObservableAttributes( nodeOID );
        boolean found = false;
        for( int i = 0; i < attributes.length; i++ ) {
        	if( attributes[i].equals( attributeNames[0] ) == true ) {
        		found = true;
        		break;
        	}
        }
        if( found == false )
        throw new AttributeNotFoundException( attributeNames[0] );
        String[] oss_attributeTypes = new String[1];
        try {
        	SimpleThresholdMonitorValue oss_jobValue
        	= (SimpleThresholdMonitorValue) thresholdJobsFactoryProxy.makeThresholdMonitorValue(
        			SimpleThresholdMonitorValue.VALUE_TYPE );
        	oss_jobValue.setState( 1 );
        	oss_jobValue.setGranularityPeriod( granularityPeriod );
        	if( jobName != null )
        	oss_jobValue.setName( jobName );
        	Schedule oss_schedule = oss_jobValue.makeSchedule();
        	if( schedule != null ) {
        		// get the start time of the schedule
        		Calendar oss_startTime = new GregorianCalendar();
        		oss_startTime.setTime( (Date) schedule.get( "StartTime" ) );
        		// Check that the givien date is greater than now
        		if( oss_startTime.before( Calendar.getInstance() ) == true )
        		oss_startTime = null;
        		// get the stop time of the schedule
        		Calendar oss_stopTime = new GregorianCalendar();
        		oss_stopTime.setTime( (Date) schedule.get( "StopTime" ) );
        		oss_schedule.setStartTime( oss_startTime );
        		oss_schedule.setStopTime( oss_stopTime );
        		// Get the weekly schedule
        		WeeklySchedule oss_weeklySchedule = oss_schedule.makeWeeklySchedule();
        		if( schedule.containsKey( "IsMondayActive" ) == true )
        		oss_weeklySchedule.setMondayActive( ((Boolean)schedule.get( "IsMondayActive" ) ).booleanValue() );
        		else
        		oss_weeklySchedule.setMondayActive( false );
        		if( schedule.containsKey( "IsTuesdayActive" ) == true )
        		oss_weeklySchedule.setTuesdayActive( ((Boolean)schedule.get( "IsTuesdayActive" ) ).booleanValue() );
        		else
        		oss_weeklySchedule.setTuesdayActive( false );
        		if( schedule.containsKey( "IsWednesdayActive" ) == true )
        		oss_weeklySchedule.setWednesdayActive( ((Boolean)schedule.get( "IsWednesdayActive" ) ).booleanValue() );
        		else
        		oss_weeklySchedule.setWednesdayActive( false );
        		if( schedule.containsKey( "IsThursdayActive" ) == true )
        		oss_weeklySchedule.setThursdayActive( ((Boolean)schedule.get( "IsThursdayActive" ) ).booleanValue() );
        		else
        		oss_weeklySchedule.setThursdayActive( false );
        		if( schedule.containsKey( "IsFridayActive" ) == true )
        		oss_weeklySchedule.setFridayActive( ((Boolean)schedule.get( "IsFridayActive" ) ).booleanValue() );
        		else
        		oss_weeklySchedule.setFridayActive( false );
        		if( schedule.containsKey( "IsSaturdayActive" ) == true )
        		oss_weeklySchedule.setSaturdayActive( ((Boolean)schedule.get( "IsSaturdayActive" ) ).booleanValue() );
        		else
        		oss_weeklySchedule.setSaturdayActive( false );
        		if( schedule.containsKey( "IsSundayActive" ) == true )
        		oss_weeklySchedule.setSundayActive( ((Boolean)schedule.get( "IsSundayActive" ) ).booleanValue() );
        		else
        		oss_weeklySchedule.setSundayActive( false );
        		
        		// DaylySchedule
        		DailySchedule oss_dailySchedule = null;
        		if( schedule.containsKey( "DailyStartTimes" ) == true ) {
        			oss_dailySchedule = oss_schedule.makeDailySchedule();
        			// generate a Calendar array from the data array
        			Date[] dates_st = (Date[]) schedule.get( "DailyStartTimes" );
        			Date[] dates_et = (Date[]) schedule.get( "DailyStopTimes" );
        			Calendar[] calendars_st = new Calendar[dates_st.length];
        			Calendar[] calendars_et = new Calendar[dates_et.length];
        			for( int i = 0; i < dates_st.length; i++ ) {
        				calendars_st[i] = new GregorianCalendar();
        				calendars_st[i].setTime( dates_st[i] );
        				calendars_et[i] = new GregorianCalendar();
        				calendars_et[i].setTime( dates_et[i] );
        			}
        			oss_dailySchedule.setStartTimes( calendars_st );
        			oss_dailySchedule.setStopTimes( calendars_et );
        			// store it in the schedule;
        			oss_schedule.setDailySchedule( oss_dailySchedule );
        		}
        		oss_schedule.setWeeklySchedule( oss_weeklySchedule );
        	}
        	// sets the shedule into job object;
        	oss_jobValue.setSchedule( oss_schedule );
        	// set the alarmConfig
        	AlarmConfig oss_alarmConfig = oss_jobValue.makeAlarmConfig();
        	// convert severity
        	switch( alarmSeverity.shortValue() ) {
        		case 2: oss_alarmConfig.setPerceivedSeverity( (short) 1 ); break;
        		case 4: oss_alarmConfig.setPerceivedSeverity( (short) 2 ); break;
        		case 8: oss_alarmConfig.setPerceivedSeverity( (short) 3 ); break;
        		case 16: oss_alarmConfig.setPerceivedSeverity( (short) 4 ); break;
        	}
        	// set the alarmType ( only QoS is supported )
        	oss_alarmConfig.setAlarmType( "QualityOfServiceAlarm" );
        	//set the reason of the alarm
        	oss_alarmConfig.setProbableCause( (short) 351 );
        	oss_alarmConfig.setSpecificProblem( nodeOID );
        	// set it into job object
        	oss_jobValue.setAlarmConfig( oss_alarmConfig );
        	// Get the threshold definitionm = offset, direction and value
        	ThresholdDefinition oss_thresholdDefinition = oss_jobValue.makeThresholdDefinition();
        	oss_thresholdDefinition.setDirection( thresholdDirection.intValue() );
        	PerformanceAttributeDescriptor oss_attributeDescriptor = oss_thresholdDefinition.makePerformanceAttributeDescriptor();
        	// set the typd of the observed object
        	oss_attributeDescriptor.setName( attributeNames[0] );
        	oss_attributeDescriptor.setIsArray( false );
        	oss_attributeDescriptor.setCollectionMethod( "CC" );
        	// Node oss_node is the object which attribute has to be monitored
        	ObjectName oss_nodeObjectName = new ObjectName( getONFromOID( nodeOID ) );
        	MBeanAttributeInfo[] oss_mbeanAttributeInfo = myMBeanServer.getMBeanInfo( oss_nodeObjectName ).getAttributes();
        	for( int i = 0; i < oss_mbeanAttributeInfo.length; i++ ) {
        		if( oss_mbeanAttributeInfo[i].getName().equals( attributeNames[0] ) == true ) {
        			oss_attributeTypes[0] = oss_mbeanAttributeInfo[i].getType();
        			break;
        		}
        	}
        	if( thresholdValue instanceof Long ) {
        		// convert the PM value in a BigInteger
        		String str = thresholdValue.toString();
        		thresholdValue = new BigInteger( str );
        		str = thresholdOffset.toString();
        		thresholdOffset = new BigInteger( str );
        	}
        	else
        	if( thresholdValue instanceof Float  ) {
        		// convert the PM value in a BigDecimal
        		String str = thresholdValue.toString();
        		thresholdValue = new BigDecimal( str );
        		str = thresholdOffset.toString();
        		thresholdOffset = new BigDecimal( str );
        	}
        	Object value = convert( thresholdValue, oss_attributeTypes[0] );
        	if( value == null ) {
        		logger.severe( "Cannot convert threshold value type " + thresholdValue.getClass() + " into " + oss_attributeTypes[0] );
        		throw new ThresholdJobProcessingException( "Cannot convert threshold value type " + thresholdValue.getClass() + " into " + oss_attributeTypes[0] );
        	}
        	Object offset = convert( thresholdOffset, oss_attributeTypes[0] );
        	if( offset == null ) {
        		logger.severe( "Cannot convert threshold offset type " + thresholdOffset.getClass() + " into " + oss_attributeTypes[0] );
        		throw new ThresholdJobProcessingException( "Cannot convert threshold offset type " + thresholdOffset.getClass() + " into " + oss_attributeTypes[0] );
        	}
        	oss_thresholdDefinition.setValue( value );
        	oss_thresholdDefinition.setOffset( offset );
        	// convert Jmx type into PM type
        	if( oss_attributeTypes[0].equals( "long" ) == true )
        	oss_attributeDescriptor.setType( 9 );
        	else
        	if( oss_attributeTypes[0].equals( "int" ) == true )
        	oss_attributeDescriptor.setType( 8 );
        	else
        	if( oss_attributeTypes[0].equals( "short" ) == true )
        	oss_attributeDescriptor.setType( 10 );
        	else
        	if( oss_attributeTypes[0].equals( "float" ) == true )
        	oss_attributeDescriptor.setType( 7 );
        	else
        	if( oss_attributeTypes[0].equals( "double" ) == true )
        	oss_attributeDescriptor.setType( 6 );
        	else
        	if( oss_attributeTypes[0].equals( "java.math.BigDecimal" ) == true )
        	oss_attributeDescriptor.setType( 1 );
        	else
        	if( oss_attributeTypes[0].equals( "java.math.BigInteger" ) == true )
        	oss_attributeDescriptor.setType( 2 );
        	else
        	if( oss_attributeTypes[0].equals( "byte" ) == true )
        	oss_attributeDescriptor.setType( 4 );
        	oss_thresholdDefinition.setAttributeDescriptor( oss_attributeDescriptor );
        	// Store the definition in the job
        	oss_jobValue.setThresholdDefinition( oss_thresholdDefinition );
        	oss_jobValue.setObservableObject( oss_nodeObjectName );
        	// ossj threshold job ready is now ...ready to be created.
        	thresholdJobsFactoryProxy.createThresholdMonitorByValue( oss_jobValue );
        } catch( Exception e ) {
        	throw new ThresholdJobProcessingException( e.getMessage() );
        }
        logger.exiting( LOGGER_SOURCECLASS, "createThresholdJob" );
    }
    
    /**
     * Delete a set of ThresholdJobs
     * @param jobKeys The list of thresholdJobs keys
     * @return CompositeData describing the jobs that could not be processed, null if none
     * @throws InvalidArgumentException If given jobKeys is null 
     * @throws OpenDataException If an errors occurs while converting job updates to MBean data
     * @throws ThresholdJobProcessingException If an error occurs during jobs updates
     */
    public CompositeData deleteThresholdJobs( String[] jobKeys )
        throws InvalidArgumentException, OpenDataException,
        ThresholdJobProcessingException {
        logger.entering( LOGGER_SOURCECLASS, "deleteThresholdJobs", jobKeys );
        return batchThresholdJobOperation( jobKeys, REMOVE_THRESHOLD_JOBS);
    }
    
    /**
     * Resume a set of ThresholdJobs
     * @param jobKeys The list of thresholdJobs keys
     * @return CompositeData describing the jobs that could not be processed, null if none
     * @throws InvalidArgumentException If given jobKeys is null 
     * @throws OpenDataException If an errors occurs while converting job updates to MBean data
     * @throws ThresholdJobProcessingException If an error occurs during jobs updates
     */
    public CompositeData resumeThresholdJobs( String[] jobKeys )
        throws InvalidArgumentException, OpenDataException,
        ThresholdJobProcessingException {
        logger.entering( LOGGER_SOURCECLASS, "resumeThresholdJobs", jobKeys );
        return batchThresholdJobOperation( jobKeys, RESUME_THRESHOLD_JOBS);
    }
    
    /**
     * Suspend a set of ThresholdJobs
     * @param jobKeys The list of thresholdJobs keys
     * @return CompositeData describing the jobs that could not be processed, null if none
     * @throws InvalidArgumentException If given jobKeys is null 
     * @throws OpenDataException If an errors occurs while converting job updates to MBean data
     * @throws ThresholdJobProcessingException If an error occurs during jobs updates
     */
    public CompositeData suspendThresholdJobs( String[] jobKeys )
        throws InvalidArgumentException, OpenDataException,
        ThresholdJobProcessingException {
        logger.entering( LOGGER_SOURCECLASS, "suspendThresholdJobs", jobKeys );
        return batchThresholdJobOperation( jobKeys, SUSPEND_THRESHOLD_JOBS);
    }
    
    /**
     * Gets a MASG threshold job from its key
     * @param jobKey The job PM key
     * @return A CompositeData which represents the threshold job if key has been found, 
     * otherwise throws an exception
     * @throws ThreshouldJobNotFoundException If the given key cannot be found
     * @throws InvalidArgumentException If given key is null
     * @throws OpenDataException If an error occurs during job conversion
     */
    public CompositeData getThresholdJob( String jobKey )
        throws ThresholdJobNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getThresholdJob", jobKey );
        if( jobKey == null )
        throw new InvalidArgumentException( "jobKey cannot be null" );
        ThresholdJob job = (ThresholdJob) jobByKey.get( jobKey );
        if( job == null ) {
        logger.severe( "Cannot found threshold job: " + jobKey );
        throw new ThresholdJobNotFoundException( jobKey );
        }
        logger.exiting( LOGGER_SOURCECLASS, "getThresholdJob", job );
        return job.toCompositeData();
    }
    
    /**
     * Gets the list of the thresholds jobs
     * @return An array of CompositeData representing thresholds jobs
     * @throws OpenDataException If an error occurs during job conversion 
     */
    public CompositeData[] getThresholdJobs()
        throws OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getThresholdJobs" );
        List v = new ArrayList( jobByKey.size() );
        for( Iterator iter = jobByKey.values().iterator(); iter.hasNext(); ) {
        	ThresholdJob item = (ThresholdJob) iter.next();
            v.add( item.toCompositeData() );
        }
        logger.exiting( LOGGER_SOURCECLASS, "getThresholdJobs", v );
        return (CompositeData[]) v.toArray( new CompositeData[0] );
    }
    
    /**
     * Returns the list of the thresholds jobs used to monitor the given MBean given attribute
     * @param nodeOID The MBean OID to check
     * @param attributeName The attribute to check
     * @return An array of CompositeData representing the matching thresholds jobs
     * @throws OIDNotFoundException if given MBean OID cannot be found
     * @throws InvalidArgumentException if given OID is null
     */
    public CompositeData[] getThresholdJobsByAttribute( String nodeOID, String attributeName )
        throws OIDNotFoundException, AttributeNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getThresholdJobsByAttribute", nodeOID + ", " + attributeName );
        if( nodeOID == null )
        throw new InvalidArgumentException( "node OID cannot be null: " );
        if( oidMap.containsKey( nodeOID ) == false )
        throw new OIDNotFoundException( nodeOID );
        // Gets all jobs for the given node
        List list_jobs = (List) jobsByOid.get( nodeOID );
        if( list_jobs == null )
        return new CompositeData[0];
        List v = new ArrayList();
        for( Iterator iter = list_jobs.iterator(); iter.hasNext(); ) {
        	ThresholdJob item = (ThresholdJob) iter.next();
            String[] observedAttributes = item.getObservedAttributes();
            if( observedAttributes != null ) {
            	if( observedAttributes[0].equals( attributeName ) == true )
                // Matching attribute, add it.
                v.add( item.toCompositeData() );
            }
        }
        logger.exiting( LOGGER_SOURCECLASS, "getThresholdJobsByAttribute" );
        return (CompositeData[]) v.toArray( new CompositeDataSupport[0] );
    }
    
    /**
    * Returns the list of the job keys watching for attribute of a given
node.
    * @param nodeOID The node OID
    * @param attribute The watched attribute
    */
    protected List getThresholdJobKeysByAttribute( String nodeOID, String
attribute ) {
    logger.entering( LOGGER_SOURCECLASS, "getThresholdJobKeysByAttribute", "nodeOID=" + nodeOID + ", attribute=" + attribute );
    if( nodeOID == null )
    return null;
    if( oidMap.containsKey( nodeOID ) == false )
    return null;
    // Gets all jobs for the given node
    List list_jobs = (List) jobsByOid.get( nodeOID );
    if( list_jobs == null )
    return null;
    List v = new ArrayList();
    for( Iterator iter = list_jobs.iterator(); iter.hasNext(); ) {
	ThresholdJob item = (ThresholdJob) iter.next();
	    String[] observedAttributes = item.getObservedAttributes();
	    if( observedAttributes != null ) {
            if( observedAttributes[0].equals( attribute ) == true )
            // Matching attribute, add its key.
            v.add( item.getKey() );
	    }
	}
	if( v.size() == 0 ) {
		logger.exiting( LOGGER_SOURCECLASS, "getThresholdJobKeysByAttribute", "null" );
	    return null;
	}
    logger.exiting( LOGGER_SOURCECLASS, "getThresholdJobKeysByAttribute", v );
    return v;
    }
    
    /**
    * Method used to retrieve a node from cache
    * @param oid The node OID
    * @return The managed application node
    */
    protected Node getNode( String oid ) {
    if( oid == null ) {
    return null;
    }
    Node node = (Node) oidMap.get( oid );
    return node;
    }
    
    /**
     * Returns the list of the thresholds jobs used to monitor the given CIM MBean and its attributes
     * @param nodeOID The MBean OID to check
     * @param recursive If set to true, check its CIM children.
     * @return An array of CompositeData representing the thresholds jobs
     * @throws OIDNotFoundException if given MBean OID cannot be found
     * @throws InvalidArgumentException if given OID is null
     */
    public CompositeData[] getThresholdJobsByNode( String nodeOID, Boolean recursive )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getThresholdJobsByNode", "nodeOID=" + nodeOID + ", recursive=" + recursive );
        if( nodeOID == null )
        throw new InvalidArgumentException( "node OID cannot be null: " );
        if( oidMap.containsKey( nodeOID ) == false )
        throw new OIDNotFoundException( nodeOID );
        // Gets all jobs for the given node
        List list_jobs = (List) jobsByOid.get( nodeOID );
        if( recursive == true ) {
        	String[] cim_childrens_oid = _getChildrenOID( nodeOID );
        	for( int i = 0; i < cim_childrens_oid.length; i++ ) {
        		List v = (List) jobsByOid.get( cim_childrens_oid[i] );
        		if( v != null ) {
        			if( list_jobs == null )
                    list_jobs = new ArrayList();
        			list_jobs.addAll( v );
        		}
        	}
        }
        if( list_jobs == null )
        return new CompositeData[0];
        CompositeData[] returned = new CompositeData[list_jobs.size()];
        for( int i = 0; i < returned.length; i++ ) {
        	ThresholdJob job = (ThresholdJob) list_jobs.get( i );
        	returned[i] = job.toCompositeData();
        }
        logger.exiting( LOGGER_SOURCECLASS, "getThresholdJobsByNode", returned );
        return returned;
    }
    
    /**
     * Retrieves the node that is monitored by the specified job.
     * @param jobKey the unique identifier of the job
     * @return the node that is monitored by the specified job, null if not found
     * @throws InvalidArgumentException if given key is null
     * @throws ThreshouldJobNotFoundException if given key cannot be found
     */
    public CompositeData getThresholdMonitoredNode( String jobKey )
        throws ThresholdJobNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getThresholdMonitoredNode", jobKey );
        if( jobKey == null )
        throw new InvalidArgumentException( jobKey );
        if( jobByKey.containsKey( jobKey ) == false )
        throw new ThresholdJobNotFoundException( jobKey );
        String observedObjectOID = ((ThresholdJob)jobByKey.get( jobKey )).getObservedObjectOID();
        if( observedObjectOID == null )
        return null;
        if( oidMap.containsKey( observedObjectOID ) == false )
        return null;
        return ((Node)oidMap.get( observedObjectOID )).toCompositeData();
    }
    
    /**
     * Retrieves the OID of the node that is monitored by the specified job.
     * @param jobKey the unique identifier of the job
     * @return the node OID that is monitored by the specified job
     * @throws InvalidArgumentException if given key is null
     * @throws ThreshouldJobNotFoundException if given key cannot be found
     */
    public String getThresholdMonitoredNodeOID( String jobKey )
        throws ThresholdJobNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getThresholdMonitoredNodeOID", jobKey );
        if( jobKey == null )
        throw new InvalidArgumentException( jobKey );
        if( jobByKey.containsKey( jobKey ) == false )
        throw new ThresholdJobNotFoundException( jobKey );
        ThresholdJob job = (ThresholdJob) jobByKey.get( jobKey );
        return job.getObservedObjectOID();
    }
    
    /**
     * Gets the list of the current alarms
     * @return A list of alarms
     * @throws OpenDataException If an error occurs during alarm conversion 
     */
    public CompositeData[] getAlarms()
        throws OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getAlarms" );
        // Check incomplete alarms
        finalizeAlarmsSev();
        List v = new ArrayList( alarmByKey.size() );
        for( Iterator iter = alarmByKey.values().iterator(); iter.hasNext(); ) {
        	Alarm item = (Alarm) iter.next();
            v.add( item.toCompositeData() );
        }
        logger.exiting( LOGGER_SOURCECLASS, "getAlarms", v );
        return (CompositeData[]) v.toArray( new CompositeData[0] );
    }
    
    /**
     * Gets the alarm from its key.
     * @param alarmKey An alarm PM key
     * @return A CompositeData that represents the alarm
     * @throws AlarmKeyNotFoundException if the alarm key cannot be found
     * @throws InvalidArgumentException If given key cannot be process
     * @throws OpenDataException If an errors occurs during alarm conversion into compositedata object
     */
    public CompositeData getAlarm( String alarmKey )
        throws AlarmKeyNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getAlarm", alarmKey );
        if( alarmKey == null )
        throw new InvalidArgumentException( "alarmKey cannot be null" );
        if( alarmByKey.containsKey( alarmKey ) == false ) {
    		logger.warning( "Cannot found alarm: " + alarmKey );
            throw new AlarmKeyNotFoundException( alarmKey );
        }
        Alarm alarm = (Alarm) alarmByKey.get( alarmKey );
        logger.exiting( LOGGER_SOURCECLASS, "getAlarm", alarm );
        if( alarm == null )
        return null; 
        return alarm.toCompositeData();
    }
    
		/**
     * Gets the list of current alarms found which severity it matched with the given mask.	
     * By default, all alarms are returned.
		 * @param severityMask The mask to apply
		 * @return A list of CompositeData representing alarms matching the given mask
		 * @throws OpenDataException If an error occurs converting alarms to CompositeData
		 */
		public CompositeData[] getAlarms( Integer severityMask )
        throws OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getAlarms", severityMask );
        // Check incomplete alarms
        finalizeAlarmsSev();
        List oss_alarmValues = getAlarmsBySeverity( severityMask == null ? SEVERITY_ALL : severityMask.intValue() );
        if( oss_alarmValues == null )
        return new CompositeData[0];
        List v = new ArrayList( oss_alarmValues.size() );
        for( Iterator iter = oss_alarmValues.iterator(); iter.hasNext(); ) {
        	Alarm item = (Alarm) iter.next();
            v.add( item.toCompositeData() );
        }
        logger.exiting( LOGGER_SOURCECLASS, "getAlarms", v );
        return (CompositeData[]) v.toArray( new CompositeData[0] );
    }
    
    /**
     * Gets the list of raised alarm by a threshold job.
     * By default, all alarms are returned.
     * @param jobKey The threshold job PM key
     * @return A list of alarm raised by the rule.
     * @throws InvalidArgumentException if given job key is null
     * @throws OpenDataException If an error occurs during alarm conversion
     */
    public CompositeData[] getAlarmsByJob( String jobKey )
        throws ThresholdJobNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getAlarmsByJob", jobKey );
        // Check incomplete alarms
        finalizeAlarmsSev();
        if( jobKey == null )
        throw new InvalidArgumentException( "jobKey cannot be null" );
        Iterator iter = alarmByKey.values().iterator();
        List v = new ArrayList( alarmByKey.size() );
        while( iter.hasNext() == true ) {
        	Alarm alarm = (Alarm) iter.next();
            String associatedJobKey = alarm.getAssociatedJobKey();
            if( associatedJobKey == null )
            continue;
            if( jobKey.equals( associatedJobKey ) ==  false )
            continue;
            v.add( alarm.toCompositeData() );
        }
        logger.exiting( LOGGER_SOURCECLASS, "getAlarmsByJob", v );
        return (CompositeData[]) v.toArray( new CompositeData[0] );
    }
    
    /**
     * Gets the list of alarm raised by the specified job. The list is filtered on the specified severity
     * @param jobKey The threshold job PM key
     * @param severityMask An integer used to filter result
     * @return A list of alarm raised by the rule.
     * @throws InvalidArgumentException if given job key is null
     * @throws OpenDataException If an error occurs during alarm conversion
     */
    public CompositeData[] getAlarmsByJob( String jobKey, Integer severityMask )
        throws ThresholdJobNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getAlarmsByJob", "jobKey=" + jobKey + ", severityMask=" + severityMask );
        // Check incomplete alarms
        finalizeAlarmsSev();
        if( jobKey == null )
        throw new InvalidArgumentException( "jobKey cannot be null" );
        List oss_alarmValues = getAlarmsBySeverity( severityMask == null ? SEVERITY_ALL : severityMask.intValue() );
        if( oss_alarmValues == null )
        return new CompositeData[0];
        Iterator iter = oss_alarmValues.iterator();
        List v = new ArrayList( oss_alarmValues.size() );
        while( iter.hasNext() == true ) {
        	Alarm alarm = (Alarm) iter.next();
            String associatedJobKey = alarm.getAssociatedJobKey();
            if( associatedJobKey == null )
            continue;
            if( jobKey.equals( associatedJobKey ) ==  false )
            continue;
            v.add( alarm.toCompositeData() );
        }
        logger.exiting( LOGGER_SOURCECLASS, "getAlarmsByJob", v );
        return (CompositeData[]) v.toArray( new CompositeData[0] );
    }
    
    /**
     * Gets the list of alarm raised by the specified managed object.
		 * By default, all alarms are returned.
     * @param nodeOID The MBean OID from which alarms have to be get
     * @return A list of CompositeData that represents alarms.
     * @throws OIDNotFoundException if given MBean OID cannot be found
     * @throws InvalidArgumentException if given OID is null
     * @throws OpenDataException If an error occurs during alarm conversion
     */
    public CompositeData[] getAlarmsByOID( String nodeOID )
        throws OIDNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getAlarmsByOID", nodeOID );
        // Check incomplete alarms
        finalizeAlarmsSev();
        if( nodeOID == null )
        throw new InvalidArgumentException( "nodeOID cannot be null" );
        List v = (List) alarmsByOid.get( nodeOID );
        // returns also the alarms of the children CIM objects
        String[] resources = _getChildrenOID( nodeOID );
        for( int i = 0; i < resources.length; i++ ) {
            List px = (List) alarmsByOid.get( resources[i] );
            if( px != null ) {
                if( v == null )
                    v = new ArrayList();
                v.addAll( px );
            }
        }
        if( v == null )
        return new CompositeData[0];
        List alarms = new ArrayList( v.size() );
        for( Iterator iter = v.iterator(); iter.hasNext(); ) {
        	Alarm item = (Alarm) iter.next();
            alarms.add( item.toCompositeData() );
        }
        logger.exiting( LOGGER_SOURCECLASS, "getAlarmsByOID" );
        return (CompositeData[]) alarms.toArray( new CompositeData[0] );
    }

       /**
     * Gets the list of alarm raised by the specified managed object.
     * The list is filtered on the specified severity
     * @param nodeOID The MBean OID from which alarm have to be get
     * @param severityMask An integer used to filter result
     * @return A list of alarm raised for the given OID
     * @throws OIDNotFoundException if given MBean OID cannot be found
     * @throws InvalidArgumentException if given OID is null
     * @throws OpenDataException If an error occurs during alarm conversion
     */
    public CompositeData[] getAlarmsByOID( String nodeOID, Integer severityMask )
        throws OIDNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getAlarmsByOID", nodeOID + "," + severityMask );
        // Check incomplete alarms
        finalizeAlarmsSev();
        if( nodeOID == null )
        throw new InvalidArgumentException( "nodeOID cannot be null" );
        /* on all levels */
        List v_alarms_by_oid = (List) alarmsByOid.get( nodeOID );
        // returns also the alarms of the children CIM objects
        String[] resources = _getChildrenOID( nodeOID );
        for( int i = 0; i < resources.length; i++ ) {
            List px = (List) alarmsByOid.get( resources[i] );
            if( px != null ) {
                if( v_alarms_by_oid == null ) 
                    v_alarms_by_oid = new ArrayList();
                v_alarms_by_oid.addAll( px );
            }
        }
        
        if( v_alarms_by_oid == null )
            return new CompositeData[0];
        
        List returned = new ArrayList();
        int mask = severityMask == null ? SEVERITY_ALL : severityMask.intValue();
        for( Iterator iter = v_alarms_by_oid.iterator(); iter.hasNext(); ) {
        	Alarm item = (Alarm) iter.next();
            if( ( item.getAlarmSeverity().intValue() & mask ) != 0 )
                returned.add( item.toCompositeData() );
        }
        logger.exiting( LOGGER_SOURCECLASS, "getAlarms", returned );
        return (CompositeData[]) returned.toArray( new CompositeData[0] );
    }
    
    /**
     * Gets the current number of alarms.
     * @return The number of alarms
     */
    public Integer getAlarmsCount() {
        logger.entering( LOGGER_SOURCECLASS, "getAlarmsCount" );
        return new Integer( alarmByKey.size() );
    }
    
    /**
     * Gets the current number of alarms found which severity matched with the
     * given mask. All alarms are checked if no severity has been given.
     * @param severityMask An integer used to filter alarms.
     * @return The number of matching alarm
     */
    public Integer getAlarmsCount( Integer severityMask ) {
        logger.entering( LOGGER_SOURCECLASS, "getAlarmsCount", severityMask );
        // Check incomplete alarms
        finalizeAlarmsSev();
        Integer cnt_alarms = new Integer( 0 );
        List oss_alarmValues = getAlarmsBySeverity( 
        severityMask == null ? SEVERITY_ALL : severityMask.intValue() );
        if( oss_alarmValues != null )
        cnt_alarms = new Integer( oss_alarmValues.size() );
        logger.exiting( LOGGER_SOURCECLASS, "getAlarmsCount", cnt_alarms );
        return cnt_alarms;
    }
    
    /**
     * Gets the number of alarm raised by the specified job. The list is filtered
     * on the specified severity.
     * @param jobKey The threshold job PM key
     * @param severityMask An integer used to filter result
     * @return The number of alarms for the given job
     */
    public Integer getAlarmsCountByJob( String jobKey, Integer severityMask )
        throws ThresholdJobNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getAlarmsCountByJob", "jobKey=" + jobKey + ", severityMask=" + severityMask );
        // Check incomplete alarms
        finalizeAlarmsSev();
        List oss_alarmValues = getAlarmsBySeverity( severityMask == null ?
        SEVERITY_ALL : severityMask.intValue() );
        if( oss_alarmValues == null )
        return null;
        int cnt_alarms = 0;
        Iterator oss_iterator = oss_alarmValues.iterator();
        while( oss_iterator.hasNext() == true ) {
        	Alarm alarm = (Alarm) oss_iterator.next();
            String associatedJobKey = alarm.getAssociatedJobKey();
            if( associatedJobKey == null )
            continue;
            if( jobKey.equals( associatedJobKey ) ==  false )
            continue;
            cnt_alarms++;
        }
        logger.exiting( LOGGER_SOURCECLASS, "getAlarmsCountByJob", String.valueOf(
        cnt_alarms ) );
        return new Integer( cnt_alarms );
    }
    
    /**
     * Gets the number of alarm raised by the specified object. By default, all alarms
     * are returned
     * @param nodeOID The managed object OID
     * @param severity An integer used to filter alarms
     * @return A number of alarm for the given OID
     * @throws OIDNotFoundException if given MBean OID cannot be found
     * @throws InvalidArgumentException if given oid is null
     */
    public Integer getAlarmsCountByOID( String nodeOID, Integer severity )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getAlarmsCountByOID", "nodeOID=" + nodeOID + ", severity=" + severity );
        // Check incomplete alarms
        finalizeAlarmsSev();
        int cnt_returned = 0;
        if( nodeOID == null )
        throw new InvalidArgumentException( "nodeOID cannot be null" );
        // get the alarms of the object and all alarms of its CIM children.
        List v = (List) alarmsByOid.get( nodeOID );
        String[] resources = _getChildrenOID( nodeOID );
        for( int i = 0; i < resources.length; i++ ) {
            List px = (List) alarmsByOid.get( resources[i] );
            if( px != null ) {
                if( v == null )
                    v = new ArrayList();
                v.addAll( px );
            }
        }
        if( v == null )
        return new Integer( cnt_returned );
        int mask = severity != null ? severity.intValue() : SEVERITY_ALL;
        if( mask == SEVERITY_ALL )
            return new Integer( v.size() );
        for( Iterator iter = v.iterator(); iter.hasNext(); ) {
        	Alarm item = (Alarm) iter.next();
        	if( ( item.getAlarmSeverity().intValue() & mask ) != 0 )
                cnt_returned++;
        }
        logger.exiting( LOGGER_SOURCECLASS, "getAlarmsCountByOID", String.valueOf(
        cnt_returned ) );
        return new Integer( cnt_returned );
    }
    
    /**
     * Gets the highest severity of all alarms of a specified MBean
     * @param nodeOID The MBean OID to check
     * @param typeMask type of object to check, all type are checked if mask is not set
     * @param statusMask status of object to check, all status are checked if mask is not set
     * @param recursive If set to true, check MBeans attribute of its children
     * @return The highest severity , -1 if no alarm is not found
     * @throws OIDNotFoundException If given OID cannot be found 
     */
    public Integer getHighestSeverityByOID( String nodeOID, Integer typeMask,
    Integer statusMask, Boolean recursive )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getHighestSeverityByOID",
        "nodeOID=" + nodeOID + ", recursive=" + recursive );
        String oid = nodeOID;
        if( nodeOID == null )
        oid = rootNode.getOID();
        List v_alarms = (List) alarmsByOid.get( oid );
        int severity = 17;
        if( recursive == true ) {
        	String[] childrens_oid = getChildrenOID( oid, typeMask, statusMask );
        	for( int i = 0; i < childrens_oid.length; i++ ) {
        		if( v_alarms == null )
                v_alarms = new ArrayList();
        		List tmp = (List) alarmsByOid.get( childrens_oid[i] );
        		if( tmp != null )
                v_alarms.addAll( tmp );
        	}
        }
        if( v_alarms == null )
        return new Integer( -1 );
        for( Iterator iter = v_alarms.iterator(); iter.hasNext(); ) {
        	Alarm alarm = (Alarm) iter.next();
        	int current = alarm.getAlarmSeverity().intValue();
        	if( current < severity ) {
            severity = current;
            if( severity == 2 )
            break;
        	}
        }
        if( severity == 17 )
        severity = -1;
        logger.exiting( LOGGER_SOURCECLASS, "getHighestSeverityByOID", String.valueOf(
        severity ) );
        return new Integer( severity );
    }

    /**
     * Gets the highest severity of all alarms of a specified MBean
     * @param nodeOID The MBean OID to check
     * @param recursive If set to true, check MBeans attribute of its children
     * @return The highest severity , null if no alarm list is found
     * @throws OIDNotFoundException If given OID cannot be found 
     */
    protected Integer _getHighestSeverityByOID( String nodeOID, Boolean recursive )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getHighestSeverityByOID",
        "nodeOID=" + nodeOID + ", recursive=" + recursive );
        String oid = nodeOID;
        if( nodeOID == null )
            oid = rootNode.getOID();
        List v_alarms = (List) alarmsByOid.get( oid );
        int severity = 17;
        if( recursive == true ) {
        	String[] childrens_oid = _getChildrenOID( oid );
        	for( int i = 0; i < childrens_oid.length; i++ ) {
        		if( v_alarms == null )
                v_alarms = new ArrayList();
        		List tmp = (List) alarmsByOid.get( childrens_oid[i] );
        		if( tmp != null )
                v_alarms.addAll( tmp );
        	}
        }
        if( v_alarms == null )
            return null;
        for( Iterator iter = v_alarms.iterator(); iter.hasNext(); ) {
        	Alarm alarm = (Alarm) iter.next();
        	int current = alarm.getAlarmSeverity().intValue();
        	if( current < severity ) {
            severity = current;
            if( severity == 2 )
            break;
        	}
        }
        logger.exiting( LOGGER_SOURCECLASS, "getHighestSeverityByOID", String.valueOf(
        severity ) );
        return new Integer( severity );
    }
    
    /**
     * Get the number of children a given OID list contains. Depending from the hopLevel,
     * it counts only the children at hopLevel depth.
     * @param nodeOID The root OID
     * @param hopLevel Indicates how many levels down in the hierarchy
     * @param typeMask Type of object that node has to match
     * @param statusMask Status of object that node has to match
     * @return The number of children found
     * @throws OIDNotFoundException If given OID cannot be found
     */
    public Integer getChildrenCount( String nodeOID, Integer hopLevel, Integer typeMask,
    Integer statusMask )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getChildrenCount", new Object[] { nodeOID,
        hopLevel, typeMask, statusMask } );
        String[] list_of_children = getChildrenOID( nodeOID, hopLevel, typeMask,
        statusMask );
        if( list_of_children == null )
        return new Integer( 0 );
        return new Integer( list_of_children.length );
    }
    
    /* from MfHostManager
     * The difference between this method and the Mfhostanager is that this is an mbean that has a well known
     * name and can be accessed easily from clients.
     */
    
    /**
     * Gets the hostname given an OID
     * @param oid The resource OID of the resource we want to get the host from
     * @return The host name string
     * @throws OIDNotFoundException If given OID cannot be found
     * @throws InvalidArgumentException If given OID is null
     */
    public String getHostByOID( String oid )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getHostByOID", oid );
        if( oid == null ) {
        	logger.warning( "OID is null: " + oid );
        	throw new InvalidArgumentException( "node oid cannot be null" );
        }
        if( hostByOid.containsKey( oid ) == false ) {
    		logger.warning( "Cannot find OID: " + oid );
            throw new OIDNotFoundException( oid );
        }
        String hostname = (String) hostByOid.get( oid );
        logger.exiting( LOGGER_SOURCECLASS, "getHostByOID", hostname );
        return hostname;
    }
    
    /**
     * Retrieves all hosts.
     * @param connectionMaskValue  An integer representing mask of hosts that has to be returned
     * @param monitoringMaskValue  An integer representing mask of hosts that has to be returned
     * @param attributeNames if not null, return hosts CompositeData with only the specified attributes
     * @return a list of the hosts matching the masks
     * @throws OpenDataException If there is an error during conversion of host to CompositeData object
     */
    public CompositeData[] getHosts( Integer connectionMaskValue, Integer monitoringMaskValue, String[] attributeNames ) throws OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getHosts", new Object[] {connectionMaskValue, monitoringMaskValue, attributeNames } );
        int connectionMask;
        if( connectionMaskValue == null )
        connectionMask = CONNECTION_ALL;
        else
        connectionMask = connectionMaskValue.intValue();
        if( connectionMask == 0 )
        connectionMask = CONNECTION_ALL;
        int monitoringMask;
        if( monitoringMaskValue == null )
        monitoringMask = MONITORING_ALL;
        else
        monitoringMask = monitoringMaskValue.intValue();
        if( monitoringMask == 0 )
        monitoringMask = MONITORING_ALL;
        String[] hosts_nodeOID = getNodesOID( new Integer( 4096 ), null );
        if( hosts_nodeOID == null || hosts_nodeOID.length == 0 )
        return new CompositeData[0];
        List v = new ArrayList( hosts_nodeOID.length );
        for( int i = 0; i < hosts_nodeOID.length; i++ ) {
        	Node node = (Node) oidMap.get( hosts_nodeOID[i] );
        	if( node == null )
            continue;
        	String hostname = node.getHostName();
        	int monitoring_status = myHostManager.getHostMonitoringStatus( hostname );
        	int connection_status = myHostManager.getHostConnectionStatus( hostname );
        	if((( monitoring_status & monitoringMask ) != 0 ) && ( connection_status & connectionMask ) != 0 ) {
            if( attributeNames == null )
            v.add( node.toCompositeData() );
            else if( attributeNames.length == 0 )
            v.add( node.toCompositeData() );
            else
            v.add( node.toCompositeData( attributeNames ) );
        	}
        }
        logger.exiting( LOGGER_SOURCECLASS, "getHosts", v );
        return (CompositeData[]) v.toArray( new CompositeData[0] );
    }
    
    /**
     * Gets the short names of the supported object types
     * @return an array of the supported type short names
     */
    public String[] getMonitoredObjectsType() {
        logger.entering( LOGGER_SOURCECLASS, "getMonitoredObjectsType" );
        return (String[]) supportedTypes.keySet().toArray( new String[0] );
    }
    
    /**
     * Retrieves a single node.
     * @param oid the globally unique ID of the node
     * @return the CIM ObjectPath map of the node
     * @throws OIDNotFoundException if given OID cannot be found
     * @throws InvalidArgumentException if the node OID is null
     */
    public CompositeData getNodeByOID( String oid )
        throws OIDNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getNodeByOID", oid );
        if( oid == null ) {
    		logger.warning( "OID is null: " + oid );
            throw new InvalidArgumentException( "nodeOID cannot be null" );
        }
        if( oidMap.containsKey( oid ) == false ) {
    		logger.warning( "Cannot find OID: " + oid );
            throw new OIDNotFoundException( oid );
        }
        Node node = (Node) oidMap.get( oid );
        logger.exiting( LOGGER_SOURCECLASS, "getNodeByOID" );
        if( node == null )
            return null;
        return node.toCompositeData();
    }
    
    /**
     * Retrieves the attributes of a node
     * @param oid id the globally unique ID of the node
     * @param attributeNames The list of the attributes to retrieve
     * @return The list of the attributes that has been found for the given OID
     * @throws OIDNotFoundException if given OID cannot be found
     * @throws InvalidArgumentException if the node OID is null
     */
    public CompositeData getNodeByOID( String oid, String[] attributeNames )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getNodeByOID", new Object[] { oid, attributeNames});
        if( oid == null ) {
    		logger.warning( "OID is null: " + oid );
            throw new InvalidArgumentException( "nodeOID cannot be null" );
        }
        if( oidMap.containsKey( oid ) == false ) {
    		logger.warning( "Cannot find OID: " + oid );
            throw new OIDNotFoundException( oid );
        }
        Node node = (Node) oidMap.get( oid );
        if( node == null )
            return null;
        return node.toCompositeData( attributeNames );
    }
    
    /**
     * Retrieves a single node.
     * @param nodeON the globally unique ON of the node
     * @return the Composite data map of the requested node
     * @throws ONNotFoundException if given object name cannot be found
     * @throws InvalidArgumentException if the node ON is null
     */
    public CompositeData getNodeByON( String nodeON )
        throws ONNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getNodeByON", nodeON );
        if( nodeON == null ) {
    		logger.warning( "ON is null: " + nodeON );
            throw new InvalidArgumentException( "nodeON cannot be null" );
        }
        if( onMap.containsKey( nodeON ) == false ) {
    		logger.warning( "Cannot find ON: " + nodeON );
            throw new ONNotFoundException( nodeON );
        }
        Node node = (Node) onMap.get( nodeON );
        if( node == null )
            return null;
        return node.toCompositeData();
    }
    
    /**
     * Retrieves the attributes of a node
     * @param nodeON The globally unique ON of the node
     * @param attributeNames The list of the attributes to retrieve
     * @return The list of the attributes that has been found for the given object name
     * @throws ONNotFoundException if given object name cannot be found
     * @throws InvalidArgumentException if the node object name is null
     */
    public CompositeData getNodeByON( String nodeON, String[] attributeNames )
        throws ONNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getNodeByON", new Object[] { nodeON,
        attributeNames} );
        if( nodeON == null ) {
    		logger.warning( "ON is null: " + nodeON );
            throw new InvalidArgumentException( "nodeON cannot be null" );
        }
        if( onMap.containsKey( nodeON ) == false ) {
    		logger.warning( "Cannot find ON: " + nodeON );
            throw new ONNotFoundException( nodeON );
        }
        Node oss_node = (Node) onMap.get( nodeON );
        return oss_node.toCompositeData( attributeNames );
    }
    
    /**
     * Retrieves nodes based on given host.
     * @param host Host name
     * @param typeMask An integer with bits set depending on the type of node to retrieve
     * @param statusMask An integer with bits set depending on the status of node to
     * retrieve
     * @param attributeNames The list of the node attributes to retrieved.
     * @return A list of map of the requested nodes
     * @throws HostNotFoundException If the given host name cannot be found
     */
    public CompositeData[] getNodesByHost( String host, Integer typeMask, Integer
    statusMask, String[] attributeNames )
        throws HostNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getNodesByHost", new Object[] { host,
        typeMask, statusMask, attributeNames } );
        List v = (List) nodesByHost.get( host );
        if( v == null )
        throw new HostNotFoundException( host );
        if( v.size() == 0 )
        return new CompositeData[0];
        CompositeData[] returned = getMatchingNodes( v, typeMask, statusMask, attributeNames );
        logger.exiting( LOGGER_SOURCECLASS, "getNodesByHost", returned );
        return returned;
    }
    
    /**
     * Retrieves nodes of the tree based on given parameters.
     * @param typeMask An integer with bits set depending on the type of node to retrieve
     * @param statusMask An integer with bits set depending on the status of node to
     * retrieve
     * @param attributeNames The list of the node attributes to retrieved.
     * @return The list of map of the requested nodes
     */
    public CompositeData[] getNodes( Integer typeMask, Integer statusMask, String[] attributeNames )
        throws OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getNodes", new Object[] { typeMask, statusMask, attributeNames } );
        Set oss_nodes = oidMap.keySet();
        if( oss_nodes.size() == 0 )
        return new CompositeData[0];
        CompositeData[] returned = getMatchingNodes( oss_nodes, typeMask, statusMask, attributeNames );
        logger.exiting( LOGGER_SOURCECLASS, "getNodes", returned );
        return returned;
    }
    
    /**
     * Gets all the children of a given node, which has the specified attributes
     * @param nodeOID The root node, the tree root if null
     * @param hopLevel Indicates how many levels down in the hierarchy (>=0). If 0, it returns all the descendants of the specified node.
     * @param typeMask type of object to check, all types are checked if null
     * @param statusMask statusMask type of object to check, all status are checked if null
     * @param attributeNames list of attributes requested for each child of the node
     * @return composite data representing the children found of the node
     * @throws OIDNotFoundException if given OID cannot be found
     * @throws InvalidArgumentException if given hopLevel is null.
     */
    public CompositeData[] getChildren( String nodeOID, Integer hopLevel, Integer typeMask, Integer statusMask, String[]
    attributeNames )
        throws OIDNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getChildren", new Object[] { nodeOID, hopLevel, typeMask, statusMask, attributeNames } );
        // check if attributes can be matched
        if( hopLevel == null )
        {
        	logger.warning( "hoplevel is null" );
        	throw new InvalidArgumentException( "hopLevel cannot be null" );
        }
        // get the root node
        Node root = rootNode;
        if( nodeOID != null ) {
        	if( oidMap.containsKey( nodeOID ) == false ) {
        		logger.warning( "Node OID not found:" + nodeOID );
        		throw new OIDNotFoundException( nodeOID );
        	}
        	root = (Node) oidMap.get( nodeOID );
        }
        ArrayList children = new ArrayList();
        // search its children
        recursiveFindChildrenOID( children, root, hopLevel.intValue(), 0 );
        CompositeData[] returned = getMatchingNodes( children, typeMask, statusMask, attributeNames );
        logger.exiting( LOGGER_SOURCECLASS, "getChildren", returned );
        return returned;
    }
    
    /**
     * Gets all the children of a given node, which has the specified attributes
     * @param nodeOID Node OID to process
     * @param typeMask type of object to check, all types are checked if null
     * @param statusMask statusMask type of object to check, all status are checked if null
     * @param attributeNames The attribute to be get for each CompositeData
     * @return CompositeData representing the children found of the node OID, empty on any error
     */
    public CompositeData[] getChildren( String nodeOID, Integer typeMask, Integer statusMask, String[]
    attributeNames )
        throws OIDNotFoundException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getChildren" , "nodeOID=" + nodeOID + " typeMask=" + typeMask + " statusMask=" + statusMask );   
        CompositeData[] cd = null;
        try {
            cd = getChildren( nodeOID, new Integer( 0 ), typeMask, statusMask, attributeNames );
        } catch( Exception ignored ) {}
        if( cd == null )
        return new CompositeData[0];
        return cd;
    }
    
    /**
     * Retrieves only the OID of the specified nodes.
     * @param typeMask An integer with bits set depending on the type of node to retrieve.
     * @param statusMask An integer with bits set depending on the status of node to
     * retrieve
     * @return An array of globally unique ID.
     */
    public String[] getNodesOID( Integer typeMask, Integer statusMask ) {
        logger.entering( LOGGER_SOURCECLASS, "getNodesOID", new Object[] { typeMask, statusMask } );
        Set oss_nodes = oidMap.keySet();
        if( oss_nodes.size() == 0 )
        return new String[0];
        String[] returned = getMatchingOids( oss_nodes, typeMask, statusMask );
        logger.exiting( LOGGER_SOURCECLASS, "getNodesOID" , returned );
        return returned;
    }
    
    /**
     * Retrieves only the OID of the specified nodes.
     * @param host Host name
     * @param typeMask An integer with bits set depending on the type of node to retrieve
     * @param statusMask An integer with bits set depending on the status of node to
     * retrieve
     * @return  An array of globally unique ID.
     * @throws HostNotFoundException If the given host name cannot be found
     */
    public String[] getNodesOIDByHost( String host, Integer typeMask, Integer
    statusMask )
        throws InvalidArgumentException, HostNotFoundException {
        logger.entering( LOGGER_SOURCECLASS, "getNodesOIDByHost", new Object[] { host, host,
        typeMask } );
        List v = (List) nodesByHost.get( host );
        if( v == null )
        throw new HostNotFoundException( host );
        if( v.size() == 0 )
            return null;
        String[] returned = getMatchingOids( v, typeMask, statusMask );
        logger.exiting( LOGGER_SOURCECLASS, "getNodesOIDByHost", returned );
        return returned;
    }
    
    /**
     * Retrieves all the applications of the given host
     * @param host The host name of the host we want to get all the application
     * @return The applications object names that has been found on the given host.
     * @throws InvalidArgumentException If an error occurs during processing.
     * @throws HostNotFoundException If the given host has not been found
     */
    private List getApplicationsByHost( String host )
        throws InvalidArgumentException, HostNotFoundException {
        logger.entering( LOGGER_SOURCECLASS, "getApplicationsByHost" );
        List v = (List) nodesByHost.get( host );
        if( v == null )
        throw new HostNotFoundException( host );
        if( v.size() == 0 )
        return null;
        List applicationOIDs = new ArrayList();
        for( Iterator iter = v.iterator(); iter.hasNext(); ) {
        	Node item = (Node) iter.next();
            String type = item.getType();
            if( type.equals( "ApplicationSystem" ) )
            applicationOIDs.add( item.getInstanceID() );
        }
        logger.exiting( LOGGER_SOURCECLASS, "getApplicationsByHost", applicationOIDs );
        return applicationOIDs;
    }
    
    /* this one does not throw InvalidArgumentException */
    public String[] getChildrenOID( String nodeOID, Integer typeMask, Integer
    statusMask )
        throws OIDNotFoundException {
        String[] returned = null;
        try {
            returned = getChildrenOID( nodeOID, new Integer( 0 ), typeMask, statusMask );
        }
        catch( InvalidArgumentException e ) {
            // When hopLevel is 0, this exception cannot occurs
        }
        return returned;
    }
    
    /**
     * Gets only OID of children of a given node
     * @param nodeOID The root node, the tree root if null
     * @param hopLevel indicates how many levels down in the hierarchy (>=0). If 0, it returns all the descendants of the specified node
     * @param typeMask An integer with bits set depending on the type of node to retrieve
     * @param statusMask An integer with bits set depending on the status of node to
     * retrieve
     * @return An array of string containing OID of children
     * @throws OIDNotFoundException If the given root oid doesn't exists
     * @throws InvalidArgumentException If hopLevel has been set to null.
     */
    public String[] getChildrenOID( String nodeOID, Integer hopLevel, Integer typeMask,
    Integer statusMask )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getChildrenOID", new Object[] { nodeOID,
        hopLevel, typeMask, statusMask } );
        if( hopLevel == null )
        throw new InvalidArgumentException( "hopLevel is null" );
        // get the root node
        Node root = rootNode;
        if( nodeOID != null ) {
        	if( oidMap.containsKey( nodeOID ) == false ) {
        		logger.warning( "Node OID not found:" + nodeOID );
        		throw new OIDNotFoundException( nodeOID );
        	}
        	root = (Node) oidMap.get( nodeOID );
        }
        ArrayList children = new ArrayList();
        // search its children
        recursiveFindChildrenOID( children, root, hopLevel.intValue(), 0 );
        String[] returned = getMatchingOids( children, typeMask, statusMask );
        if( returned == null )
        returned = new String[0];
        logger.exiting( LOGGER_SOURCECLASS, "getChildrenOID", returned );
        return returned;
    }
    
    /**
     * Retrieves the OID of a node, based on its object name
     * @param nodeON the object name to get the OID
     * @return the OID of the requested node
     * @throws ONNotFoundException if given object name cannot be found
     * @throws InvalidArgumentException if given object name is null
     */
    public String getOIDFromON( String nodeON )
        throws ONNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getOIDFromON", nodeON );
        if( nodeON == null )
        throw new InvalidArgumentException( "node object name cannot be null" );
        if( onMap.containsKey( nodeON ) == false )
        throw new ONNotFoundException( nodeON );
        Node node = (Node) onMap.get( nodeON );
        if( node == null )
        return null;
        return node.getOID();
    }
    
    /**
     * Retrieves the object name of a node, based on its OID
     * @param oid the oid to get the ON
     * @return the ON of the requested node
     * @throws OIDNotFoundException if given oid cannot be found
     * @throws InvalidArgumentException if given oid is null
     */
    public String getONFromOID( String oid )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getONFromOID", oid );
        if( oid == null )
        throw new InvalidArgumentException( "node oid name cannot be null" );
        if( oidMap.containsKey( oid ) == false )
        throw new OIDNotFoundException( oid );
        Node node = (Node) oidMap.get( oid );
        if( node == null )
        return null;
        return node.getInstanceID().getCanonicalName();
    }
    
    /**
     * Gets the monitorable attributes of a CIM MBean handled by threshold jobs rules
     * @param nodeOID The node OID
     * @return The list of monitorable attributes
     * @throws OIDNotFoundException If it doesn't found the given MBean OID
     * @throws InvalidArgumentException If given OID is null
     */
    public String[] getObservableAttributes( String nodeOID )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getObservableAttributes", nodeOID );
        if( nodeOID == null )
        throw new InvalidArgumentException( "nodeOID cannot be null" );
        if( oidMap.containsKey( nodeOID ) == false )
        throw new OIDNotFoundException( nodeOID );
        Node node = (Node) oidMap.get( nodeOID );
        // Gets the list of observable attributes from the PM factory
        // OSS/J ThresholdJobsFactory method
        PerformanceAttributeDescriptor[] oss_observableAttributes = null;
        if( thresholdJobsFactoryProxy != null ) {
        	try {
        		oss_observableAttributes = thresholdJobsFactoryProxy.getObservableAttributes( node.getCreationClassName().getName() );
        	} catch( IllegalArgumentException ignored ) {}
        }
        List v = null;
        if( oss_observableAttributes == null || oss_observableAttributes.length == 0 ) {
        	v = new ArrayList( 0 );
        } else {
        	v = new ArrayList( oss_observableAttributes.length );
        	for( int i = 0; i < oss_observableAttributes.length; i++ )
            v.add( oss_observableAttributes[i].getName() );
        }
        logger.exiting( LOGGER_SOURCECLASS, "getObservableAttributes", v );
        return (String[]) v.toArray( new String[0] );
    }
    
    /**
     * Retrieves  nodes OID that can be used for THe ossj notion of threshold rules ( such as Classes, application servers, etc )
     * @return A string array of globally unique ID
     */
    public String[] getObservableObjectsOID() {
        logger.entering( LOGGER_SOURCECLASS, "getObservableObjectsOID" );
        List v = _getObservableObjectsOID();
        if( v == null ) {
            logger.exiting( LOGGER_SOURCECLASS, "getObservableObjectsOID", "null" );
            return null;
        }
        logger.exiting( LOGGER_SOURCECLASS, "getObservableObjectsOID", v );
        return (String[]) v.toArray( new String[0] );
    }
    
    /**
     * Retrieves  nodes OID that can be used for THe ossj notion of threshold rules ( such as Classes, application servers, etc )
     * @return A list of globally unique ID
     */
    private List _getObservableObjectsOID() {
        logger.entering( LOGGER_SOURCECLASS, "_getObservableObjectsOID" );
        List v = new ArrayList();
        
        if( thresholdJobsFactoryProxy != null ) {
            // Gets a list of CIM classes able to support PM thresholds
            String[] classNames =
            thresholdJobsFactoryProxy.getObservableObjectClasses().getNext( Integer.
            MAX_VALUE );
            // for each class retrieves a list of object names
            for( int j = 0; j < classNames.length; j++ ) {
                ObservableObjectIterator oss_iterator = null;
                try
                {
                    oss_iterator =
                    thresholdJobsFactoryProxy.getObservableObjects( classNames[j], new
                    ObjectName( "*:*" ) );
                }
                catch( Exception e )
                {
                    logger.warning( "Cannot get observable objects of class " + classNames[j] );
                    continue;
                }
                ObjectName[] oss_objectNames = oss_iterator.getNext( Integer.MAX_VALUE );
                for( int i = 0; i < oss_objectNames.length; i++ ) {
                    try
                    {
                    v.add( getOIDFromON(oss_objectNames[i].getCanonicalName() ));
                    }
                    catch( Exception e )
                    {
                    }
                }
            }
        }
        logger.exiting( LOGGER_SOURCECLASS, "getObservableObjectsOID" , v );
        return v;
    }
    
    /**
     * Retrieves  nodes object names that can be used for THe ossj notion of threshold rules ( such as Classes, application servers, etc )
     * @return A string array of object names
     */
    public String[] getObservableObjectsON() {
    logger.entering( LOGGER_SOURCECLASS, "getObservableObjectsON" );
        List v = _getObservableObjectsON();
        if( v == null )
        return null;
        return (String[]) v.toArray( new String[0] );
    }
    
    /**
     * Retrieves  nodes object names that can be used for THe ossj notion of threshold rules ( such as Classes, application servers, etc )
     * @return A list of object names
     */
    private List _getObservableObjectsON() {
        logger.entering( LOGGER_SOURCECLASS, "_getObservableObjectsON" );
        List v = new ArrayList();
        
        if( thresholdJobsFactoryProxy != null ) {
            // Gets a list of CIM classes able to support PM thresholds
            String[] classNames =
            thresholdJobsFactoryProxy.getObservableObjectClasses().getNext( Integer.
            MAX_VALUE );
            // for each class retrieves a list of object names
            for( int j = 0; j < classNames.length; j++ ) {
                ObservableObjectIterator oss_iterator = null;
                try
                {
                    oss_iterator =
                    thresholdJobsFactoryProxy.getObservableObjects( classNames[j], new
                    ObjectName( "*:*" ) );
                }
                catch( Exception e )
                {
                    logger.warning( "Cannot get observable objects of class " + classNames[j] );
                    continue;
                }
                ObjectName[] oss_objectNames = oss_iterator.getNext( Integer.MAX_VALUE );
                for( int i = 0; i < oss_objectNames.length; i++ ) {
                    try
                    {
                    v.add( oss_objectNames[i].getCanonicalName() );
                    }
                    catch( Exception e )
                    {
                    }
                }
            }
        }
        logger.exiting( LOGGER_SOURCECLASS, "getObservableObjectsON" , v );
        return v;
    }
    
    private String[] _getChildrenOID( String nodeOID )
        throws OIDNotFoundException {
        String[] returned = null;
        try {
            returned = _getChildrenOID( nodeOID, new Integer( 0 ) );
        }
        catch( InvalidArgumentException e ) {
            // when hoplevel == 0 cannot happend
        }
        return returned;
    }
    
    private String[] _getChildrenOID( String nodeOID, Integer hopLevel )
    throws OIDNotFoundException, InvalidArgumentException {
    logger.entering( LOGGER_SOURCECLASS, "getChildrenOID", new Object[] { nodeOID,
    hopLevel } );
    if( hopLevel == null ){
    throw new InvalidArgumentException( "hopLevel is null" );
    }
    // get the root node
    Node root = rootNode;
    if( nodeOID != null )   {
        if( oidMap.containsKey( nodeOID ) == false ){
        	logger.warning( "Node OID not found:" + nodeOID );
        	throw new OIDNotFoundException( nodeOID );
        }
        root = (Node) oidMap.get( nodeOID );
    }
    // search root children
    ArrayList children = new ArrayList();
    recursiveFindChildrenOID( children, root, hopLevel.intValue(), 0 );
    String[] returned = _getMatchingOids( children );
    if( returned == null )
    returned = new String[0];
    logger.exiting( LOGGER_SOURCECLASS, "getChildrenOID", returned );
    return returned;
    }
    
    /**
     * Gets all the observable children of a given node, which has the specified attributes
     * @param nodeOID The root node
     * @param hopLevel Indicates how many levels down in the hierarchy (>=0). If 0, it returns all the descendants of the specified node.
     * @param attributeNames list of attributes requested for each child of the node
     * @return composite data representing the children found of the node
     * @throws OIDNotFoundException if given OID cannot be found
     * @throws InvalidArgumentException if given hopLevel is null.
     */
    public CompositeData[] getObservableObjects( String nodeOID, Integer hopLevel,
    String[] attributeNames )
        throws OIDNotFoundException, InvalidArgumentException, OpenDataException  {
        List v = new ArrayList();
        List list_of_monitored_object = _getObservableObjectsOID();
        String[] list_of_cim_oid_to_process = _getChildrenOID( nodeOID, hopLevel );
        if(( list_of_cim_oid_to_process.length == 0 ) ||( list_of_monitored_object.size() == 0 ))
        	return new CompositeData[0];
        for( int i = 0; i < list_of_cim_oid_to_process.length; i++ ) {
        	if( list_of_monitored_object.contains( list_of_cim_oid_to_process[i] ) == true ) {
        		// This cim object is monitored, add it to the list
        		CompositeData cim_node = getNodeByOID( list_of_cim_oid_to_process[i],
                attributeNames );
        		if( cim_node != null )
                v.add( cim_node );
        	}
        }
        return (CompositeData[]) v.toArray( new CompositeData[0] );
    }
    
    /**
     * Gets all the observable children of a given node, which has the specified attributes
     * @param nodeOID Node OID to process
     * @param attributeNames The attribute to be get for each CompositeData
     * @return CompositeData representing the children found of the node OID
     * @throws OpenDataException If an error occurs during CompositeData creation process.
     */
    public CompositeData[] getObservableObjects( String nodeOID, String[]
    attributeNames )
    throws OIDNotFoundException, InvalidArgumentException, OpenDataException {
    return getObservableObjects( nodeOID, new Integer( 0 ), attributeNames );
    }
    
    /**
     * Retrieves the parent of the specified node.
     * @param oid the globally unique ID of the node
     * @return the Composite data map of the parent of the specified node or null if no parent is available
     * @throws OIDNotFoundException If the given node OID doesn't exists
     * @throws InvalidArgumentException If the given node OID is null
     */
    public CompositeData getParent( String oid )
    throws OIDNotFoundException, InvalidArgumentException {
    logger.entering( LOGGER_SOURCECLASS, "getParent", oid );
    if( oid == null )
    throw new InvalidArgumentException( "node oid cannot be null" );
    if( oidMap.containsKey( oid ) == false )
    throw new OIDNotFoundException( oid );
    Node node = (Node) oidMap.get( oid );
    if( node == null )
        return null;
    String parentOID = node.getParentOID();
    if( parentOID == null )
        return null;
    Node parentNode = (Node) oidMap.get( parentOID );
    if( parentNode == null )
        return null;
    return parentNode.toCompositeData();
    }
    
    /**
     * Retrieves the parent of the specified node.
     * @param oid the globally unique ID of the node
     * @param attribute attribute of the node we want to get
     * @return the Composite data map of the parent of the specified node or null if no parent is available
     * @throws OIDNotFoundException If the given node OID doesn't exists
     * @throws InvalidArgumentException If the given node OID is null
     */
    public CompositeData getParent( String oid, String[] attribute )
        throws OIDNotFoundException, InvalidArgumentException, OpenDataException {
        logger.entering( LOGGER_SOURCECLASS, "getParent", oid );
        if( oid == null )
        throw new InvalidArgumentException( "node oid cannot be null" );
        if( oidMap.containsKey( oid ) == false )
        throw new OIDNotFoundException( oid );
        Node node = (Node) oidMap.get( oid );
        if( node == null )
            return null;
        String parentOID = node.getParentOID();
        if( parentOID == null )
            return null;
        Node parentNode = (Node) oidMap.get( parentOID );
        if( parentNode == null )
            return null;
        return parentNode.toCompositeData( attribute );
    }
    
    /**
     * Retrieves the OID of the parent of the specified node.
     * @param oid the globally unique ID of the node
     * @return the globally unique ID of the parent of the specified node
     * @throws OIDNotFoundException If the given node OID doesn't exists
     * @throws InvalidArgumentException If the given node OID is null
     */
    public String getParentOID( String oid )
        throws OIDNotFoundException, InvalidArgumentException {
        logger.entering( LOGGER_SOURCECLASS, "getParentOID", oid );
        if( oid == null )
        throw new InvalidArgumentException( "node oid cannot be null" );
        if( oidMap.containsKey( oid ) == false )
        throw new OIDNotFoundException( oid );
        Node node = (Node) oidMap.get( oid );
        if( node == null )
        return null;
        return node.getParentOID();
    }
    
    /**
     * Retrieves nodes to which the given object is related and of which it is user
     * @param oid the globally unique ID of the node
     * @param typeMask type of object to check
     * @param statusMask status of object to check
     * @param attributeNames list of attribute to get
     * @return the ObjectPath maps of the nodes related to the given one and in use by it
     * @throws OIDNotFoundException an exception will be thrown if invalid oid
     */
    public CompositeData[] getUsedNodes( String oid, Integer typeMask, Integer statusMask, String[] attributeNames )
    throws OIDNotFoundException, InvalidArgumentException, OpenDataException {
    logger.entering( LOGGER_SOURCECLASS, "getUsedNodes", new Object[] { oid, typeMask,
    statusMask, attributeNames } );
    Node node = (Node) oidMap.get( oid );
    if( node == null )
    throw new OIDNotFoundException( oid );
    List v = node.getUsedNodes();
    if( v == null )
    return new CompositeData[0];
    CompositeData[] returned = getMatchingNodes( v, typeMask, statusMask, attributeNames );
    logger.exiting( LOGGER_SOURCECLASS, "getUsedNodes", returned );
    return returned;
    }
   
    /**
     * Retrieves nodes to which the given object is related and used by it
     * @param oid the globally unique ID of the node
     * @param typeMask type of object to check
     * @param statusMask status of object to check
     * @return the OID of the nodes related to the given one and in use by it
     * @throws OIDNotFoundException an exception will be thrown if invalid oid
     */
    public String[] getUsedNodesOID( String oid, Integer typeMask, Integer statusMask )
    throws OIDNotFoundException, InvalidArgumentException {
    logger.entering( LOGGER_SOURCECLASS, "getUsedNodesOID", new Object[] { oid, typeMask,
    statusMask } );
    Node node = (Node) oidMap.get( oid );
    if( node == null )
    throw new OIDNotFoundException( oid );
    List v = node.getUsedNodes();
    if( v == null )
    return null;
    String[] returned = getMatchingOids( v, typeMask, statusMask );
    logger.exiting( LOGGER_SOURCECLASS, "getUsedNodesOID", returned );
    return returned;
    }
    
    /**
     * Retrieves nodes which use the given object
     * @param oid the globally unique ID of the node
     * @param typeMask type of object to check
     * @param statusMask status of object to check
     * @param attributeNames list of attribute to get
     * @return the CompositeData of the nodes using the given one
     * @throws OIDNotFoundException an exception will be thrown if invalid oid
     */
    public CompositeData[] getUserNodes( String oid, Integer typeMask, Integer statusMask, String[] attributeNames )
    throws OIDNotFoundException, InvalidArgumentException, OpenDataException {
    logger.entering( LOGGER_SOURCECLASS, "getUserNodes", new Object[] { oid, typeMask,
    statusMask, attributeNames } );
    Node node = (Node) oidMap.get( oid );
    if( node == null )
    throw new OIDNotFoundException( oid );
    List v = node.getUserNodes();
    if( v == null )
    return new CompositeData[0];
    CompositeData[] returned = getMatchingNodes( v, typeMask, statusMask, attributeNames );
    logger.exiting( LOGGER_SOURCECLASS, "getUserNodes", returned );
    return returned;
    }
    
    /**
     * Retrieves nodes which use the given object
     * @param oid the globally unique ID of the node
     * @param typeMask type of object to check
     * @param statusMask status of object to check
     * @return the OID of the nodes using the given one
     * @throws OIDNotFoundException an exception will be thrown if invalid oid
     */
    public String[] getUserNodesOID( String oid, Integer typeMask, Integer statusMask )
    throws OIDNotFoundException, InvalidArgumentException {
    logger.entering( LOGGER_SOURCECLASS, "getUserNodesOID", new Object[] { oid, typeMask,
    statusMask } );
    Node node = (Node) oidMap.get( oid );
    if( node == null )
    throw new OIDNotFoundException( oid );
    List v = node.getUserNodes();
    if( v == null )
    return null;
    String[] returned = getMatchingOids( v, typeMask, statusMask );
    logger.exiting( LOGGER_SOURCECLASS, "getMatchingOids", returned );
    return returned;
    }
    
    /*
     * ClientApi specific
     */
    
    /**
     * Retrieves the version of the ClientApi
     * @return Version in a string representation
     */
    public String getVersion() {
        return version;
    }
    
    /**
     * Implements the listener of the mbean server
     */
    public void handleNotification( Notification notification, Object handback ) {
        logger.entering( LOGGER_SOURCECLASS, "handleNotification", notification );
        synchronized( notificationQueue ) {
            logger.finest( "Adding notif in queue" );
            notificationQueue.add( notification );
            notificationQueue.notify();
        }
    }
    
    /**
     * Common method to suspend/resume/remove monitoring rules.
     * The return result xhas the following format : For each requested monitoring rule, if the method was not able to process it, it will set in the returned value a key which is the monitoring rule key and a value which describes the failure.
     * @param jobKeys Set of monitoring rule key
     * @param operation The operation to apply
     * @return a set containing the monitoring rule in error.
     * @throws OpenDataException if the result cannot be built
     * @throws InvalidArgumentException if given jobKeys list is null
     */
    private CompositeData batchThresholdJobOperation( String[] jobKeys, short operation )
    throws OpenDataException, InvalidArgumentException, ThresholdJobProcessingException {
        List labelList = null;
        List descList = null;
        List types = null;
        List values = null;
        ThresholdJob job = null;
        // This list keeps the list of jobs to process with the PM
        boolean noError = true;
        if( jobKeys == null )
        throw new InvalidArgumentException( "jobKeys cannot be null" );
        List oss_listOfJobsToProcess = new ArrayList( jobKeys.length );
        if( jobKeys.length == 0 )
        return null;
        for( int i = 0; i < jobKeys.length; i++ ) {
        	// search for oss job
        	if( jobByKey.containsKey( jobKeys[i] ) == false ) {
            if( noError == true ) {
            //if that's the first error, allocate the arraylists
            noError = false;
            labelList = new ArrayList();
            descList = new ArrayList();
            types = new ArrayList();
            values = new ArrayList();
            }
            // job not found add it in the error result
            labelList.add( jobKeys[i] );
            descList.add( jobKeys[i] );
            types.add( SimpleType.STRING );
            values.add( "Cannot found monitoring rule" );
            continue;
        	}
        	// gets the job
        	job = (ThresholdJob) jobByKey.get( jobKeys[i] );
        	oss_listOfJobsToProcess.add( job.getPmKey() );
        }
        // Batch operation on threshold jobs
        ThresholdMonitorKeyResult[] results = null;
        try {
        	switch( operation ) {
            case REMOVE_THRESHOLD_JOBS :
            	results =
                thresholdJobsFactoryProxy.tryRemoveThresholdMonitorsByKeys(
                (ThresholdMonitorKey[])oss_listOfJobsToProcess.toArray( new ThresholdMonitorKey[0] ) );
           break;
            case SUSPEND_THRESHOLD_JOBS :
            	results =
                thresholdJobsFactoryProxy.trySuspendThresholdMonitorsByKeys(
                (ThresholdMonitorKey[])oss_listOfJobsToProcess.toArray( new ThresholdMonitorKey[0] ) );
           break;
            case RESUME_THRESHOLD_JOBS :
            	results =
                thresholdJobsFactoryProxy.tryResumeThresholdMonitorsByKeys(
                (ThresholdMonitorKey[])oss_listOfJobsToProcess.toArray( new ThresholdMonitorKey[0] ) );
           break;
        	}
        } catch( Exception e ) {
        	throw new ThresholdJobProcessingException( e.getMessage() );
        }
        for( int i = 0; i < results.length; i++ ) {
        	if( results[i].isSuccess() == true ) {
            // nothing more to do for suspend or resume
            if( operation != REMOVE_THRESHOLD_JOBS )
            continue;
            // get the key of the removed job
            String thresholdMonitorKey = (String) results[i].getThresholdMonitorKey().getPrimaryKey();
            // remove the threshold job from the observed object map
            jobsByOid.removeValue( jobByKey.get( thresholdMonitorKey ) );
            // remove the threshold job
            jobByKey.remove( thresholdMonitorKey );
            continue;
        	}
        	if( noError == true ) {
            //if that's the first error, allocate the arraylists
            noError = false;
            labelList = new ArrayList();
            descList = new ArrayList();
            types = new ArrayList();
            values = new ArrayList();
        	}
        	// Add it in the list of returned values
        	labelList.add( results[i].getThresholdMonitorKey().getThresholdMonitorPrimaryKey() );
        	descList.add( "Error condition" );
        	types.add( SimpleType.STRING );
        	values.add( results[i].getException().getMessage() );
        }
        if( noError == true )
        return null;
        CompositeType returnedId = new CompositeType( "Results", "Results", (String[])
        labelList.toArray( new String[0] ), (String [])descList.toArray( new String[0] ),
        (OpenType[])types.toArray( new OpenType[0] ) );
        return new CompositeDataSupport( returnedId, (String[])labelList.toArray( new
        String[0] ), (String[])values.toArray( new String[0] ) );
    }
    
    /**
     * Common method to ack/remove alarms.
     * The return result xhas the following format : For each requested alarm key, if the method was not able to process it, it will set in the returned value a key which is the alarm key and a value which describes the failure. This description is put in the error section ( which means that's the sub label ( the value you ge declared in the inner composite type ) is set to errors ).
     * @param alarmKeys Set of alarms key
     * @param operation The operation to apply
     * @return a set containing the alarm in error.
     * @throws OpenDataException if the result cannot be built
     * @throws InvalidArgumentException if given alarmKeys list is null
     */
    private CompositeData batchAlarmsOperation( String[] alarmKeys, short operation )
        throws OpenDataException, InvalidArgumentException, AlarmProcessingException {
        logger.entering( LOGGER_SOURCECLASS, "batchAlarmsOperation", new Object[] { alarmKeys, new Short( operation ) } );
        List labelList = null;
        List descList = null;
        List types = null;
        List values = null;
        Alarm alarm = null;
        boolean noError = true;
        if( alarmKeys == null )
        throw new InvalidArgumentException( "alarmKeys cannot be null" );
        // List of alarm to process
        List alarmPmKeys_list = new ArrayList( alarmKeys.length );
        if( alarmKeys.length == 0 )
        return null;
        // Loop over all alarm keys and get alarms
        for( int i = 0; i < alarmKeys.length; i++ ) {
        	// search for the alarm
        	if( alarmByKey.containsKey( alarmKeys[i] ) == false ) {
            if( noError == true ) {
            // that's the first error, allocate the arraylists
            noError = false;
            labelList = new ArrayList();
            descList = new ArrayList();
            types = new ArrayList();
            values = new ArrayList();
            }
            // alarm not found add it in the error result
            labelList.add( alarmKeys[i] );
            descList.add( alarmKeys[i] );
            types.add( SimpleType.STRING );
            values.add( "Cannot found alarm" );
            continue;
        	}
        	// gets the alarm from the key
        	alarm = (Alarm) alarmByKey.get( alarmKeys[i] );
        	// get the PM AlarmKey from the alarm
        	alarmPmKeys_list.add( alarm.getPmAlarmKey() );
        }
        	AlarmKeyResult[] alarmKeys_result = new AlarmKeyResult[0];
        	try {
        		switch( operation ) {
            case ACK_ALARMS :
            	// ackAlarm the alarm on specified objects
            	alarmKeys_result = alarmsFactoryProxy.tryAcknowledgeAlarms(
                (AlarmKey[])alarmPmKeys_list.toArray( new AlarmKey[0] ), "jesmf user", "" );
            	break;
            case REMOVE_ALARMS :
            	alarmKeys_result = alarmsFactoryProxy.tryRemoveAlarms(
                (AlarmKey[])alarmPmKeys_list.toArray( new AlarmKey[0] ) );
            	break;
            default:
          }
        	} catch( Exception e ) {
        		logger.throwing( LOGGER_SOURCECLASS, "batchAlarmsOperation", e );
        		throw new AlarmProcessingException( e.getMessage() );
        	}
        	for( int j = 0; j < alarmKeys_result.length; j++ ) {
            // ack some alarm get from the list
            if( alarmKeys_result[j].isSuccess() == false ) {
            if( noError == true ) {
            // that's the first error, allocate the arraylists
            noError = false;
            labelList = new ArrayList();
            descList = new ArrayList();
            types = new ArrayList();
            values = new ArrayList();
            }
            // operation failed, add it in the error result
            labelList.add( alarmKeys_result[j].getAlarmKey().getAlarmPrimaryKey() );
            descList.add( "Error condition" );
            types.add( SimpleType.STRING );
            values.add( alarmKeys_result[j].getException().getMessage() );
            } else {
            // Update the managed alarm
            String updatedAlarm = (String) alarmKeys_result[j].getAlarmKey().getPrimaryKey();
            alarm = (Alarm) alarmByKey.get( updatedAlarm );
            if( operation == REMOVE_ALARMS ) {
            	alarmByKey.remove( updatedAlarm );
            	alarmsBySeverity.removeValue( alarm );
            	alarmsByOid.removeValue( alarm );
            } else
            alarm.ackAlarm();
            }
        	}
        if( noError == true )
        return null;
        CompositeType returnedId = new CompositeType( "Results", "Results", (String[])
        labelList.toArray( new String[0] ), (String [])descList.toArray( new String[0] ),
        (OpenType[])types.toArray( new OpenType[0] ) );
        return new CompositeDataSupport( returnedId, (String[])labelList.toArray( new
        String[0] ), (String[])values.toArray( new String[0] ) );
    }
    
    /**
     * Gets the list of thresholds jobs from the threshold jobs factory
     */
    private void retrieveThresholdJobsFromFactory() {
        logger.entering( LOGGER_SOURCECLASS, "getThresholdJobsFromFactory" );
        QueryByMonitorValue oss_queryValue = (QueryByMonitorValue)
        thresholdJobsFactoryProxy.makeQueryValue( QueryByMonitorValue.QUERY_TYPE );
        ThresholdMonitorValueIterator iterator =
        thresholdJobsFactoryProxy.queryThresholdMonitors(
        (QueryValue)oss_queryValue, new String[0] );
        ThresholdMonitorValue[] oss_monitors = null;
        try {
            oss_monitors = iterator.getNextThresholdMonitors( Integer.MAX_VALUE );
        } catch( Exception e ) {
        	logger.warning( "Cannot get persistent jobs" );
            return;
        }
        for( int i = 0; i < oss_monitors.length; i++ ) {
        	try {
        		String key = (String) oss_monitors[i].getThresholdMonitorKey().getThresholdMonitorPrimaryKey();
        		ThresholdJob job = new ThresholdJob( key );
        		// gets the oid of the observed object, this object must be an
        		// ossj observable object
        		String observedObjectOID = job.getObservedObjectOID();
        		jobByKey.put( key, job );
        		if( observedObjectOID == null )
        			incompleteJobs.add( job );
        		else
        			jobsByOid.put( observedObjectOID, job );
        	} catch( Exception e ) {
        		logger.severe( "Cannot create job: " + e.getMessage() );
        	}
        }
    }
    
    /**
     * Gets the list of alarms from the alarms factory
     */
    private void retrieveAlarmsFromFactory() {
        logger.entering( LOGGER_SOURCECLASS, "retrieveAlarmsFromFactory" );
        QueryValue[] queryArray = new QueryValue[1];
        queryArray[0] =
        alarmsFactoryProxy.makeQueryValue( QueryByFilterableAttributesValue.QUERY_TYPE );
        String[] requiredAttibutes =
        { "managedEntityKey", "thresholdInfo",
        "perceivedSeverity", "alarmRaisedTime", "alarmAckState" };
        AlarmValueIterator iterator = alarmsFactoryProxy.queryAlarmList(
        queryArray, requiredAttibutes );
        AlarmValue[] oss_alarmValues = null;
        try {
            oss_alarmValues = iterator.getNextAlarmValues( Integer.MAX_VALUE );
        } catch( Exception e ) {
        	logger.warning( "Cannot get persistent alarms" );
            return;
        }
        // Create MASG alarms
        for( int i = 0; i < oss_alarmValues.length; i++ ) {
        	try {
        		Alarm alarm = new Alarm( oss_alarmValues[i] );
                //see how the alarm has been set
                if( alarm.getAlarmSeverity().intValue() == 0 ) {
                    // if severity is not set, then store in the temporary list
                    incompleteAlarmsSev.add( alarm );
                } else {
                    alarmsBySeverity.put( alarm.getAlarmSeverity(), alarm );
                }
        		String alarmKey = (String)
                alarm.getPmAlarmKey().getAlarmPrimaryKey();
        		alarmByKey.put( alarmKey, alarm );
        		String objectOID = alarm.getMonitoredObjectOID();
        		if( objectOID == null ) {
                    incompleteAlarms.add( alarm );
        		} else {
                    alarmsByOid.put( objectOID, alarm );
        		}
        	} catch( Exception e ) {
        		logger.severe( "Cannot create alarm: " + e.getMessage() );
        	}
        }
    }
    
    /**
     * Method used to recursively get children of a filtered set of nodes.
     * This method only gets the OID of children
     * @param children list  that will be modified with appropriate children's OID
     * @param root The root of the set of node
     * @param hopLevel The depth on which to get children, 0 for all children
     * @param currentHop The current level.
     */
    private void recursiveFindChildrenOID( List children, Node
    root, int hopLevel, int
    currentHop ) {
        logger.entering( LOGGER_SOURCECLASS, "recursiveFindChildrenOID", "Node=" + root
        + ", hop=" + hopLevel + ", curhop=" + currentHop );
        // if hoplevel != 0 check that we didn't reach it
        if( hopLevel != 0 && currentHop == hopLevel )
        return;
        if( root == null )
        return;
        // get its children list
        List list_Of_children = root.getChildrenOID();
        if( list_Of_children == null )
        return;
        // add it to the list
        Iterator iterator = list_Of_children.iterator();
        while( iterator.hasNext() ) {
        	String child_oid = (String) iterator.next();
        	children.add( child_oid );
        	recursiveFindChildrenOID( children, (Node)oidMap.get( child_oid ), hopLevel, currentHop + 1 );
        }
    }
    
    /**
     * Method used to recursively get children of a filtered set of nodes.
     * This method only gets the OID of children
     * @param children list that will be modified with matching children's OID
     * @param root The root of the containment hierarchy
     * @param type The node type to match
     * @param hopLevel The depth on which to get children, 0 for all children
     * @param currentHop The current level.
     */
    private void recursiveFindChildrenOIDByType( List children, Node root, String type, int hopLevel, int currentHop)
    {
        logger.entering( LOGGER_SOURCECLASS, "recursiveFindChildrenOID", "Node=" + root
        + ", hop=" + hopLevel + ", curhop=" + currentHop );
        // if hoplevel != 0 check that we didn't reach it
        if( hopLevel != 0 && currentHop == hopLevel )
		{
			return;
		}
			
    	// get its children list
        List list_Of_children = root.getChildrenOID();
        
		if( list_Of_children == null )
		{
			return;
		}
				
        Iterator i = list_Of_children.iterator();
        
        while( i.hasNext() )
		{
			String oid = ( String )i.next();
			
			// check if this node type matches
			Node node = (Node)oidMap.get(oid);
			if(node == null)
			{
				continue;	// this node was deleted
			}
			
			// add node
			if( node.getType().equals( type ) )
				children.add( oid );
							
			currentHop++;
			recursiveFindChildrenOID( children, node, hopLevel, currentHop );
        }
    }
    
    /**
     * Method used to recursively get children of a filtered set of nodes.
     * This method only get Node children
     * @param children list that will be modified with the children's CompositeData
     * @param root The root of the containment hierarchy
     * @param hopLevel The depth on which to get children, 0 for all children
     * @param currentHop The current level.
     */
    private void recursiveFindChildren( List children, Node root, int hopLevel, int currentHop)
	{
        logger.entering( LOGGER_SOURCECLASS, "recursiveFindChildren", "Node=" + root
        + ", hop=" + hopLevel + ", curhop=" + currentHop );
        // if hoplevel != 0 check that we didn't reach it
        if( hopLevel != 0 && currentHop == hopLevel )
		{
			return;
		}
			
    	// get its children list
        List list_Of_childrenOID = root.getChildrenOID();
        
		if( list_Of_childrenOID == null )
		{
			return;
		}
				
        Iterator i = list_Of_childrenOID.iterator();
        
        while( i.hasNext() )
		{
			String oid = ( String )i.next();
			
			// get the child node
			Node node = (Node)oidMap.get(oid);
			
			// add node
			try
			{
				children.add( node.toCompositeData() );
			}
			catch(Exception e)
			{
				logger.warning( "Exception while adding node " + oid );
				logger.throwing( LOGGER_SOURCECLASS, "recursiveFindChildren", e );
			}	
					
			currentHop++;
			recursiveFindChildren( children, node, hopLevel, currentHop );
        }
    }
    
    /**
     * Method used to recursively get children of a filtered set of nodes.
     * This method only get Node children
     * @param attributeNames special attributes to add to the composite data 
     * @param typeMask a mask on the node type
     * @param statusMask a mask on the node status
     * @param parent The root of the containment hierarchy
     * @param hopLevel The depth on which to get children, 0 for all children
     * @param currentHop The current level.
     */
    private void recursiveFindChildren( List children, String[] attributeNames, int typeMask, int statusMask, Node parent, int hopLevel, int currentHop)
	{
        logger.entering( LOGGER_SOURCECLASS, "recursiveFindChildren", 
        				 "attributes=" + attributeNames +
        				 "Node=" + parent + ", hop=" + hopLevel + ", curhop=" + currentHop );
        // if hoplevel != 0 check that we didn't reach it
        if( hopLevel != 0 && currentHop == hopLevel )
		{
			return;
		}
			
    	// get its children list
        List list_Of_childrenOID = parent.getChildrenOID();
        
		if( list_Of_childrenOID == null )
		{
			return;
		}
				
        Iterator i = list_Of_childrenOID.iterator();
        
        while( i.hasNext() )
		{
			String oid = ( String )i.next();
			
			// check if this node type matches ...
			Node node = (Node)oidMap.get(oid);

			// check the type
			if ((((Integer) typesMasks.get(node.getType())).intValue() & typeMask) == 0)
				continue;
			
			// check the status
			if ((node.getOperationalStatus() & statusMask) == 0)
				continue;
			
			// add node
			try
			{
				if (attributeNames == null)
					children.add(node.toCompositeData());
				else if (attributeNames.length == 0)
					children.add(node.toCompositeData());
				else
					children.add(node.toCompositeData(attributeNames));
			}
			catch(Exception e)
			{
				logger.warning( "Exception while adding node " + oid );
				logger.throwing( LOGGER_SOURCECLASS, "recursiveFindChildren", e );
			}	
					
			currentHop++;
			recursiveFindChildren( children, attributeNames, typeMask, statusMask, node, hopLevel, currentHop );
        }
    }

    /**
     * Method used to recursively get children of a filtered set of nodes.
     * This method only get Node children
     * @param children list that will be modified with the children's CompositeData
     * @param root The root of the containment hierarchy
     * @param type The node type to match
     * @param hopLevel The depth on which to get children, 0 for all children
     * @param currentHop The current level.
     */
    private void recursiveFindChildrenByType( List children, Node root, String type, int hopLevel, int currentHop)
	{
        logger.entering( LOGGER_SOURCECLASS, "recursiveFindChildrenByType", "Node=" + root
        + ", hop=" + hopLevel + ", curhop=" + currentHop );

        // if hoplevel != 0 check that we didn't reach it
        if( hopLevel != 0 && currentHop == hopLevel )
		{
			return;
		}
			
    	// get its children list
        List list_Of_childrenOID = root.getChildrenOID();
        
		if( list_Of_childrenOID == null )
		{
			return;
		}
				
        Iterator i = list_Of_childrenOID.iterator();
        logger.finest( "Procesing " + list_Of_childrenOID.size() + " children" );
        
        while( i.hasNext() )
		{
			String oid = ( String )i.next();
			
			// check if this node type matches ...
			Node node = (Node)oidMap.get(oid);
			
			// add node
			logger.finest( "node type = " + root.getType() );
			if(node.getType().equals(type))
			{
				try
				{
					children.add( node.toCompositeData() );
				}
				catch(Exception e)
				{
					logger.warning( "Exception while adding node " + oid );
					logger.throwing( LOGGER_SOURCECLASS, "recursiveFindChildren", e );
				}	
			}
			
			recursiveFindChildren( children, node, hopLevel, currentHop + 1);
		
        }
    }

    /**
     * Manages an alarm new alarm notification.
     * @param change notification received
     */
    private void processNewAlarmNotification( Notification change )
    {
        logger.entering( LOGGER_SOURCECLASS, "processNewAlarmNotification", change );

        // the notification user data carries the new alarm event
        NotifyNewAlarmEvent notifyNewAlarmEvent = (NotifyNewAlarmEvent) change.getUserData();

        // create the alarm based on notification data
        Alarm new_alarm = new Alarm(notifyNewAlarmEvent);

        // add the created alarm to the ossj alarm map
        alarmByKey.put( new_alarm.getPmAlarmKey().getAlarmPrimaryKey(), new_alarm );

        // add the alarm in some maps
        alarmsBySeverity.put( new_alarm.getAlarmSeverity(), new_alarm );
        
        // add the alarm to the alarm map of the cim object
        if( new_alarm.getMonitoredObjectOID() == null )
        incompleteAlarms.add( new_alarm );
        else
        alarmsByOid.put( new_alarm.getMonitoredObjectOID(), new_alarm );
        
        logger.exiting( LOGGER_SOURCECLASS, "processNewAlarmNotification" );
    }
    
    /**
     *
     * change alarm ack state when a notification is received
     * remove it from the lists if necessary
     *
     */
    private void processAckStateChangedNotification( Notification change )
    {
        logger.entering( LOGGER_SOURCECLASS, "processAckStateChangedNotification", change );

        NotifyAckStateChangedEvent notifyAckStateChangedEvent = (NotifyAckStateChangedEvent) change.getUserData();

        // get key
        String key = (String) notifyAckStateChangedEvent.getAlarmKey().getPrimaryKey();
        
        // get alarm
        Alarm eventAlarm = (Alarm) alarmByKey.get(key);
        
        if (eventAlarm == null)
        {
            logger.warning("Got a notification for an inexistent alarm: " + key);
            return;
        }

        if (!eventAlarm.exist())
        {
            // clean up
            alarmByKey.remove(key);
            alarmsBySeverity.removeValue(eventAlarm);
            alarmsByOid.removeValue(eventAlarm);
        }
        else
        {
            //change ack state
            int newAckState = notifyAckStateChangedEvent.getAlarmAckState();

            if( newAckState == 1 )
                eventAlarm.ackAlarm();

            else if ( newAckState == 2 )
                eventAlarm.unAckAlarm();

            else
                logger.warning("Unknown alarm ACK state " + newAckState + " for alarm " + key);
        }
        
        logger.exiting( LOGGER_SOURCECLASS, "processAckStateChangedNotification" );
    }
    
    /**
     *
     * change alarm clear state when a notification is received
     * remove it from the lists if necessary
     *
     */
    private void processClearedAlarmEventNotification( Notification change )
    {
        logger.entering( LOGGER_SOURCECLASS, "processClearedAlarmEventNotification", change );

        NotifyClearedAlarmEvent notifyClearedAlarmEvent = (NotifyClearedAlarmEvent) change.getUserData();

        // get key
        String key = (String) notifyClearedAlarmEvent.getAlarmKey().getPrimaryKey();
        
        // get alarm
        Alarm eventAlarm = (Alarm) alarmByKey.get(key);
        
        if(eventAlarm == null)
        {
            logger.warning("Got a notification for an inexistent alarm: " + key);
            return;
        }

        if (!eventAlarm.exist())
        {
            // clean up
            alarmByKey.remove(key);
            alarmsBySeverity.removeValue(eventAlarm);
            alarmsByOid.removeValue(eventAlarm);
        }
        else
        {
            eventAlarm.clearAlarm();
        }
        
        logger.exiting( LOGGER_SOURCECLASS, "processAckStateChangedNotification" );
    }

   /**
     *
     * change alarm severity when a notification is received
     *
     */
    private void processChangedAlarmEventNotification( Notification change )
    {
        logger.entering( LOGGER_SOURCECLASS, "processChangedAlarmEventNotification", change );

        NotifyChangedAlarmEvent notifyChangedAlarmEvent = (NotifyChangedAlarmEvent) change.getUserData();

        // get key
        String key = (String) notifyChangedAlarmEvent.getAlarmKey().getPrimaryKey();
        
        // get alarm
        Alarm eventAlarm = (Alarm) alarmByKey.get(key);
        
        if(eventAlarm == null)
        {
            logger.warning("Got a notification for an inexistent alarm: " + key);
            return;
        }
        
            int newPerceviedSeverity = notifyChangedAlarmEvent.getPerceivedSeverity();
            alarmsBySeverity.removeValue( eventAlarm );
            eventAlarm.unClearAlarm();
            eventAlarm.setAlarmSeverity(new Integer(notifyChangedAlarmEvent.getPerceivedSeverity()));
            
            // convert the OSS/J perceived severity into the alarm severity mask
            switch( newPerceviedSeverity ) {
            
                case 1 :
                    eventAlarm.setAlarmSeverity(new Integer(2));
                    break;

                case 2 :
                    eventAlarm.setAlarmSeverity(new Integer(4));
                    break;
                    
                case 3 :
                    eventAlarm.setAlarmSeverity(new Integer(8));
                    break;
                    
                case 4 :
                case 5 :
                    eventAlarm.setAlarmSeverity(new Integer(16));
                    break;

            }
            alarmsBySeverity.put( eventAlarm.getAlarmSeverity(), eventAlarm );
            
        logger.exiting( LOGGER_SOURCECLASS, "processChangedAlarmEventNotification" );
    }    
     
    private void processUnregistrationNotification( MBeanServerNotification notification )
    {

        logger.entering( LOGGER_SOURCECLASS, "processUnregistrationNotification", notification );

        String oid = notification.getMBeanName().toString();
        if(onMap.containsKey(oid)){
            removeObject(oid);
        }
        
        logger.exiting( LOGGER_SOURCECLASS, "processUnregistrationNotification" );
    }
    
    /**
     * Process the threshold job operation ( re) ) notification received
     * from threshold monitor factory
     *
     * @param notif Notif received
     */
    private void processThresholdJobSuspendedNotification( Notification notif )
    {
    }
    
    /**
     * Process the threshold job operation ( re) ) notification received
     * from threshold monitor factory
     *
     * @param notif Notif received
     */
    private void processThresholdJobResumedNotification( Notification notif )
    {
    }
    
    /**
     * Process the threshold job operation ( re) ) notification received
     * from threshold monitor factory
     *
     * @param notif Notif received
     */
    private void processThresholdJobCreatedNotification( Notification notif )
    {
        logger.entering( LOGGER_SOURCECLASS, "processThresholdJobCreatedNotification",
        notif );
        String primaryKey= (String) notif.getUserData();
        try {
        	// create the new job with the given primarykey
        	ThresholdJob job = new ThresholdJob( primaryKey );
        	// gets the oid of the observed object, this object must be an
        	// ossj observable object
        	String observedObjectOID = job.getObservedObjectOID();
        	if( job == null ) {
                logger.severe( "Cannot process thresholdjob: " + primaryKey );
                return;
        	}
        	jobByKey.put( primaryKey, job );
        	if( observedObjectOID == null ) {
            // cannot be used for the moment, but don't throw it away from Jesmf
            incompleteJobs.add( job );
        	} else {
            // link the job to its observed object
            jobsByOid.put( observedObjectOID, job );
        	}
        	// check the incomplete alarm list, a former alarm could belong it.
        	synchronized( incompleteAlarmsSev ) {
            	Iterator iter = incompleteAlarmsSev.iterator();
            	while( iter.hasNext() == true ) {
                    Alarm alarm = (Alarm)iter.next();
                    // First check that the alarm has a severity set to 0 -> means not finalized
                    if( alarm.getAlarmSeverity().intValue() != 0 )
                    continue;
                    // This alarm is not sync yet now check associated job key
                    if( primaryKey.equals( alarm.getAssociatedJobKey() ) ==  false )
                    continue;
                    // This alarm is sync, remove from the list
                    if( alarm.finalizeAlarmSev() == true ) {
                    	iter.remove();
                    	alarmsBySeverity.put( alarm.getAlarmSeverity(), alarm );
                    }
            	}
        	}
        } catch( Exception e ) {
        	logger.severe( "Cannot create job: " + e.getMessage() );
        }
        
        logger.exiting( LOGGER_SOURCECLASS, "processThresholdJobCreatedNotification" );
    }
    
    /**
     * Process the threshold job operation ( re) ) notification received
     * from the threshold monitor factory
     *
     * @param notif Notif received
     */
    private void processThresholdJobRemovedNotification( Notification notif )
    {
        String key= null;
        logger.entering( LOGGER_SOURCECLASS, "processThresholdJobRemovedNotification",
        notif );

        key = (String) notif.getUserData();
        // remove the threshold job from the List
        ThresholdJob job = (ThresholdJob) jobByKey.get( key );
        if( job != null ) {
        	String observedObjectOID = job.getObservedObjectOID();
        	jobByKey.remove( key );
        	jobsByOid.removeValue( job );
        }
        logger.exiting( LOGGER_SOURCECLASS, "processThresholdJobRemovedNotification" );
    }
    
    /**
     * Process the relation removal notification
     * source->dest
     * @param notification The relation notification received
     */
    private void processRelationRemovalNotification( RelationNotification notification )
    {
        logger.entering( LOGGER_SOURCECLASS, "processRelationRemovalNotification", notification );
        
        String instanceID_src = (String)notification.getSourceInstanceID();
        String instanceID_dst = (String)notification.getDestinationInstanceID();
        
        try
        {
            if(!myMBeanServer.isRegistered(new ObjectName(instanceID_src)))
            {
                // nothing is done when the source is no longer registered
            }
            if(!myMBeanServer.isRegistered(new ObjectName(instanceID_dst)))
            {
              // nothing is done when the destination is no longer registered
            }
        }
        catch(Exception e)
        {
        }
    }
    
    /**
     * Process the relation creation notification
     * source->dest
     * @param notification The relation notification received
     */
    private void processRelationCreationNotification( RelationNotification notification )
    {
        logger.entering( LOGGER_SOURCECLASS, "processRelationCreationNotification", notification );
        
        String instanceID_src = (String)notification.getSourceInstanceID();
        String instanceID_dst = (String)notification.getDestinationInstanceID();
        
        // not needed now
        if(instanceID_src.indexOf("name=NAME_IS_NOT_IMPORTANT")!= -1 ||
           instanceID_dst.indexOf("name=NAME_IS_NOT_IMPORTANT")!=-1)
        {
            logger.finest("XXX NAME_IS_NOT_IMPORTANT");
            return;
        }
        
        // add the src and dest of the relation to the tree
                    
        Node src = null;
        
        if (!onMap.containsKey(instanceID_src)) {
            try { 
                src  = createNode( instanceID_src );
            } catch ( Exception e ) {
                if( ! (e instanceof TypeNotFoundException) ) {
                    logger.warning( "Cannot create source node" + instanceID_src + ": " + e.getMessage() );
                }
            }
        } else {
            src = (Node) onMap.get(instanceID_src);
        }
        
        Node dst = null;
        
        if (!onMap.containsKey(instanceID_dst)) {
            try { 
                dst  = createNode( instanceID_dst );
            } catch ( Exception e ) {
                if( ! (e instanceof TypeNotFoundException) ) {
                    logger.warning( "Cannot create destination node " + instanceID_dst + ": " + e.getMessage() );
                }
            }
        } else {
            dst = (Node) onMap.get(instanceID_dst);
        }
        
        if ((src == null) || (dst == null))
            return;
        
        if(notification.getRelationType().isContainmentRelation())
        {
            // remove the root node as parent
            rootNode.removeChild(dst.getOID());
            // add dst as a child of src
            src.addChild(dst.getOID());
            // add src as the parent of the dest
            dst.setParentOID(src.getOID());
        }
        else
        {
            // add the source to the user list of the destination
            dst.addToUserNodesList(src);
            // add dest to the used list of the source
            src.addToUsedNodesList(dst);
        }
                    
        logger.exiting( LOGGER_SOURCECLASS, "processNotification" );
        return;
    }
    
    /**
     * Creates a node from its object name
     * @param instanceID the object name of the requested node
     * @return The newly created node
     * @throws MalformedObjectNameException
     * @throws TypeNotFoundException
     */
    private Node createNode( String instanceID )
        throws MalformedObjectNameException, TypeNotFoundException
    {
        logger.entering( LOGGER_SOURCECLASS, "createNode", instanceID );
        
        Node node = new Node( instanceID );
        if( node.getType() == null )
        throw new TypeNotFoundException( "Unsupported type: " + instanceID );
        
        onMap.put( instanceID, node );
        oidMap.put( node.getOID(), node );
        
        // add it to the good vector in order to handle notifications
        String type = node.getType();
        Vector v = (Vector) supportedTypesVectors.get( type );
        v.add( node );
        
        String hostname = null;
        
       
        /* Remote Host */                    
        if(runInMasterAgent)
        {
            StringTokenizer tokens = new StringTokenizer( instanceID, "/" );
            if ( tokens.hasMoreTokens() ) {
                hostname = tokens.nextToken();
            }
            
            else {
                hostname = "unknown";
            }
            
            node.setHostPort( myHostManager.getHostPort( hostname ));
        }
        
        /* Master agent */
        else
        {
            hostname = "localhost";
            node.setHostPort( new Integer(0));
        }
                    
        node.setHostName(hostname);
        hostByOid.put( node.getOID(), hostname );
        nodesByHost.put( hostname, node);
        
        // check for incomplete jobs
        Iterator iterator = incompleteJobs.iterator();
        List matchingJobs = new Vector();
        while( iterator.hasNext() == true ) {
        	ThresholdJob job = (ThresholdJob)iterator.next();
        	// check if the job observed object is the inspected cim
        	if( instanceID.equals( job.getObservedObject() ) == false )
        		continue;
        	// This job is sync now, remove from the list
        	if( job.finalizeJob() == false )
        		continue;
        	// Disassociate the job from the temporary list
        	// ( this step is mandatory to avoid concurrent exception
        	// ( modifying the list take place outside the iterator,
        	// when JESMF iterated the list.
        	matchingJobs.add( job );
        	// Create a link between the observed object and the job
            jobsByOid.put( node.getOID(), job);
        }
        // Process all jobs that have been sync with the CIM oject.
        iterator = matchingJobs.iterator();
        while( iterator.hasNext() == true ) {
        	// Removed from the list all job found ( see comment above )
        	incompleteJobs.remove( (ThresholdJob)iterator.next() );
        }
        iterator = incompleteAlarms.iterator();
        matchingJobs.clear();
        while( iterator.hasNext() == true ) {
        	// get the alarm
        	Alarm alarm = (Alarm)iterator.next();
        	// check if the alarm oid matched the one we inspect
        	if( instanceID.equals( alarm.getMonitoredObjectON().getCanonicalName() ) == false )
        		continue;
        	if( alarm.finalizeAlarm() == true ) {
        		matchingJobs.add( alarm );
                alarmsByOid.put( node.getOID(), alarm );
        	}
        }
        // Process all alarms that have been sync with the CIM oject.
        iterator = matchingJobs.iterator();
        while( iterator.hasNext() == true ) {
        	incompleteAlarms.remove( (Alarm)iterator.next() );
        }
        
        logger.exiting( LOGGER_SOURCECLASS, "createNode", node );
        return node;
    }
    
    /** 
     * @see javax.management.MBeanRegistration#postDeregister ()
     */
    public void postDeregister ()
    {
    }
    
    public void postRegister( Boolean registrationDone ) {
        try {
            myMBeanServer.addNotificationListener( new ObjectName("JMImplementation:type=MBeanServerDelegate"), this, null, null);
        } catch( Exception e ) {
            logger.severe( "Cannot be listener of the MBean server: " + e.getMessage() );
        }
        // Retrieves references to threshold jobs factory MBean
        logger.finest( "Retrieving OSS/J threshold jobs factory object name: " + myMBeanServer.toString() );
        try {
            ObjectName searchName = new ObjectName( "*:type=JmxJVTThresholdMonitorSession,*");
            Set oss_factories = myMBeanServer.queryNames( searchName, null );
            if( oss_factories == null ) {
                logger.severe( "Threshold jobs factory MBean not found" );
            } else {
                if( oss_factories.size() != 1 ) {
                    logger.severe( "Invalid number of threshold jobs factories: " + oss_factories.size() );
                } else {
                    logger.finest( "Let get the threshold jobs factory object name" );
                    ObjectName oss_nm_factory = (ObjectName) oss_factories.iterator().next();
                    logger.finest( "Factory name: " + oss_nm_factory.toString() );
                    thresholdJobsFactoryProxy =
                        (JVTThresholdMonitorSession)MBeanServerInvocationHandler.newProxyInstance(
                        myMBeanServer,
                        oss_nm_factory,
                        JVTThresholdMonitorSession.class,
                        true
                        );
                    NotificationEmitter nm_emitter = (NotificationEmitter) thresholdJobsFactoryProxy;
                    nm_emitter.addNotificationListener( this, null, null);
                }
            }
        } catch( Exception e ) {
            logger.severe( "Cannot retrieve OSS/J jobs factory");
            logger.throwing( LOGGER_SOURCECLASS, "constructor", e );
        }
        // Retrieves references to alarms factory MBean
        logger.finest( "Retrieving OSS/J alarms factory object name: " + myMBeanServer.toString() );
        try {
            ObjectName searchName = new ObjectName( "*:type=JmxJVTAlarmMonitorSession,*");
            Set oss_alarm_factories = myMBeanServer.queryNames( searchName, null );
            if( oss_alarm_factories == null ) {
                logger.severe( "Alarms factory MBean not found" );
            } else {
                if( oss_alarm_factories.size() != 1 ) {
                    logger.severe( "Invalid number of alarms factories: " + oss_alarm_factories.size() );
                } else {
                    logger.finest( "Let get the alarms factory object name" );
                    ObjectName oss_alarm_factory = (ObjectName) oss_alarm_factories.iterator().next();
                    logger.finest( "Alarms factory name: " + oss_alarm_factory.toString() );
                    alarmsFactoryProxy =
                        (JVTAlarmMonitorSession)MBeanServerInvocationHandler.newProxyInstance(
                        myMBeanServer,
                        oss_alarm_factory,
                        JVTAlarmMonitorSession.class,
                        true
                        );
                    NotificationEmitter nm_emitter = (NotificationEmitter) alarmsFactoryProxy;
                    nm_emitter.addNotificationListener( this, null, null);
                }
            }
        } catch( Exception e ) {
            logger.severe( "Cannot retrieve OSS/J alarms factory");
            logger.throwing( LOGGER_SOURCECLASS, "constructor", e );
        }
        // Get all the OSS/J persistent jobs and alarms
        if( thresholdJobsFactoryProxy != null )
        retrieveThresholdJobsFromFactory();
        if( alarmsFactoryProxy != null )
        retrieveAlarmsFromFactory();
    }
    
    /**
     * @see javax.management.MBeanRegistration#preDeregister ()
     */
    public void preDeregister () throws java.lang.Exception
    {
    }
    
    /**
     * Store the server mbean reference.
     * @see javax.management.MBeanRegistration#preRegister (MBeanServer, ObjectName)
     */
    public ObjectName preRegister (MBeanServer server, ObjectName name) throws Exception
    {
        myMBeanServer = server;
        return null;
    }
    
    protected static String getInstalledProduct( Node node )
    {
        logger.entering( LOGGER_SOURCECLASS, "getInstalledProduct", node );
        if( node == null )
        return null;
        // check the parent is the root node
        if( node.getParentOID() == null )
        return "None";
        Node parent = node;
        String parentOID = null;
        // Start to loop from the object oid, seek for an InstalledProduct
        do {
        	parentOID = parent.getParentOID();
        	if( parentOID == null )
        	break;
        	// gets the next parent
        	parent = (Node)oidMap.get( parentOID );
        }
        while( ( parent != null )
            && ( parent.getType() != null )
            && ( parent.getType().equals( "InstalledProduct" ) == false ));
        if( parent != null ) {
        	logger.exiting( LOGGER_SOURCECLASS, "getInstalledProduct", parent );
            return parent.getPrintableName();
        }
        logger.exiting( LOGGER_SOURCECLASS, "getInstalledProduct", "null" );
        return "None";
    }
    
    public String toString()
    {
        return LOGGER_SOURCECLASS + ":" + getVersion();
    }
    
    public Map getSpecialAttributes() {
        return SpecialAttributeMap.getSpecialAttributes();
    }
    
    /* from MfHostManager
     * The difference between this method and the Mfhostanager is that this is an mbean that has a well known
     * name and can be accessed easily from clients.
     */
    
    public Boolean testHostConnectivity( String host, Integer connectionMask ) throws InvalidArgumentException
    {
        logger.entering( LOGGER_SOURCECLASS, "testHostConnectivity" , new Object[] {host, connectionMask });
        Socket client = null;
        Boolean connected = Boolean.TRUE;
        try {
        	client = new Socket( host, connectionMask.intValue() );
        	client.close();
        } catch( IOException e ) {
        	connected = Boolean.FALSE;
        }
        logger.exiting( LOGGER_SOURCECLASS, "testHostConnectivity", connected );
        return connected;
    }
    
    public void setHostMonitoringStatus( String host, Integer status )
    throws InvalidArgumentException, HostNotFoundException, HostProcessingException {
    logger.entering( LOGGER_SOURCECLASS, "setHostMonitoringStatus", status );
    // create the good attribute depending on monitoring status
    Attribute attrib = null;
    if( status.intValue() == 1 )
    attrib = new Attribute( "MonitoringEnabled", new Boolean( true ));
    else if( status.intValue() == 2 )
    attrib = new Attribute( "MonitoringEnabled", new Boolean( false ));
    else {
    // Nothing to do here
    return;
    }
    // Get a list of application of the given host
    List applications = getApplicationsByHost( host );
    if( applications == null )
    applications = new ArrayList();
    for( Iterator iter_apps = applications.iterator(); iter_apps.hasNext(); ) {
    ObjectName app = (ObjectName) iter_apps.next();
    logger.finest( "Processing " + app );
    String[] cim_mgdE_oids = null;
    // gets the list of the mgd elements under  the application
    try {
        logger.finest( "Retriving capabilities" );
        cim_mgdE_oids = (String[])myMBeanServer.invoke( app, "elementCapabilities_Capabilities", null, null );
    } catch( Exception Ignored ) {
        logger.warning( "Cannot get capability for object " + app );
        continue;
    }
    for( int i = 0; i < cim_mgdE_oids.length; i++ ) {
        try {
            logger.finest( "Setting monitoringEnabled attibutes to" + attrib.getValue() );
            myMBeanServer.setAttribute( new ObjectName( cim_mgdE_oids[i] ), attrib );
        } catch( Exception Ignored ) {
            logger.warning( "Cannot set monitoringEnable attribute for object " + app + " : " + Ignored );
        }
    }
    }
    // Inform the host manager about the monitoring status change
    MfHostManager.getMfHostManager().setHostMonitoringStatus( host, status );
    }
    
    public void addHost( String host, String password, Integer port, Integer
    heartBeatPeriod )
    throws InvalidArgumentException, HostProcessingException {
    logger.entering( LOGGER_SOURCECLASS, "addHost", new Object[] {host, "password", port, heartBeatPeriod } );
    // let myHostManager handle the error throws by the hostmanager service.
    myHostManager.addHost( host, "root", password, port, heartBeatPeriod );
    logger.exiting( LOGGER_SOURCECLASS, "addHost" );
    }
    
    public void addHost( String host, String username, String password, Integer port,
    Integer heartBeatPeriod )
    throws InvalidArgumentException, HostProcessingException {
    logger.entering( LOGGER_SOURCECLASS, "addHost", new Object[] {host, username, "password", port, heartBeatPeriod } );
    myHostManager.addHost( host, username, password, port, heartBeatPeriod );
    logger.exiting( LOGGER_SOURCECLASS, "addHost" );
    }
    
    /**
     * Removes a host entry
     * @param host host name to remove
     * @throws HostNotFoundException If the specified hostname was not found
     * @throws InvalidArgumentException if given name is null
     */
    public void removeHost( String host ) throws InvalidArgumentException, HostNotFoundException {
        logger.entering( LOGGER_SOURCECLASS, "removeHost", host);
        MfHostManager hostManager = MfMasterAgentModule.hostManager;
        if( hostManager == null ) {
            logger.severe( "hostManager is null in MfMasterAgentModule." );
            throw new HostNotFoundException( host );
        }
        hostManager.removeHost( host );       
        logger.exiting( LOGGER_SOURCECLASS, "removeHost" );
    }
    
    /* Common methods between MasterAgent and LocalAgent ( MASGClient )
     * Here's the implementation for MasterAgent
     */
    
    /**
     * Acknowledges the specified alarms.
     * The return result has the following format : For each requested alarm key, if
     * the method was not able to process it, it will set in the returned value a key
     * which is the alarm key and a value which describes the failure. This description
     * is put in the error section ( which means that's the sub label ( the value you ge
     * declared in the inner composite type ) is set to errors ).
     * @param alarmKeys Alarm PM keys to ack
     * @return a set containing the alarm in error.
     * @throws AlarmProcessingException if an error occurs during operation
     * @throws InvalidArgumentException if given alarmKeys list is null
     */
    public CompositeData acknowledgeAlarms( String[] alarmKeys ) throws InvalidArgumentException, OpenDataException, AlarmProcessingException {
    return batchAlarmsOperation( alarmKeys, ACK_ALARMS);
    }
    
    /**
     * Deletes a set of alarms.
     *
     *The return result has the following format : For each requested alarm key, if
     *the means was not able to process it, it will set in the returned value a key
     *which is the alarm key and a value which describes the failure.
     * @param alarms List of alarm PM key to delete
     * @return a set containing the alarm in error.
     * @throws AlarmProcessingException if an error occurs during operation
     * @throws InvalidArgumentException if given alarms list is null
     */
    public CompositeData deleteAlarms( String[] alarms ) throws
    InvalidArgumentException, OpenDataException, AlarmProcessingException {
    return batchAlarmsOperation( alarms, REMOVE_ALARMS);
    }
    
    /**
     * Gets the number of alarm raised by the specified job.
     * @param jobKey The threshold job PM key
     * @return The number of alarms for the given job
     * @throws InvalidArgumentException if given job key is null
     */
    public Integer getAlarmsCountByJob( String jobKey )
    throws ThresholdJobNotFoundException, InvalidArgumentException {
    // Check incomplete alarms
    finalizeAlarmsSev();
    if( jobKey == null )
    throw new InvalidArgumentException( "jobKey cannot be null" );
    int cnt_alarms = 0;
    Iterator oss_iterator = alarmByKey.values().iterator();
    while( oss_iterator.hasNext() == true ) {
    	Alarm alarm = (Alarm)oss_iterator.next();
        String associatedJobKey = alarm.getAssociatedJobKey();
        if( associatedJobKey == null )
        continue;
        if( jobKey.equals( associatedJobKey ) == false )
        continue;
        cnt_alarms++;
    }
    return new Integer( cnt_alarms );
    }
    
    /**
     * Gets the number of alarm raised by the specified object. By default, all severities
     * are matched.
     * @param nodeOID Node identifier to check
     * @return A number of alarm for the given OID
     * @throws InvalidArgumentException if given oid is null
     */
    public Integer getAlarmsCountByOID( String nodeOID )
    throws OIDNotFoundException, InvalidArgumentException {
    // Check incomplete alarms
    finalizeAlarmsSev();
    if( nodeOID == null )
    throw new InvalidArgumentException( "nodeOID cannot be null" );
    List v = (List) alarmsByOid.get( nodeOID );
    if( v == null )
    return new Integer( 0 );
    return new Integer( v.size() );
    }
    
    /**
     * Converts Jmx Severity MASK to a list of severities
     * @param severityMask The mask, 0 selects all severities
     * @return The list of severity
     */
    private List getSeverities( int severityMask ) {
        List severities = new ArrayList( 4 );
        if( severityMask == 0 ) {
        	severities.add( new Integer( 4 ));
        	severities.add( new Integer( 2 ));
        	severities.add( new Integer( 8 ));
        	severities.add( new Integer( 16 ));
        } else {
        	if(( severityMask & 4 ) != 0 )
            severities.add( new Integer( 4 ));
        	if(( severityMask & 2 ) != 0 )
            severities.add( new Integer( 2 ));
        	if(( severityMask & 8 ) != 0 )
            severities.add( new Integer( 8 ));
        	if(( severityMask & 16 ) != 0 )
            severities.add( new Integer( 16 ));
        }
        return severities;
    }
    
    /**
     * Get all the alarms by severity.
     * @param severityMask A mask off all alarm severity to retrieve
     * @return A list of alarm filtered on the severity
     */
    private List getAlarmsBySeverity( int severityMask ) {
        // Check incomplete alarms
        finalizeAlarmsSev();
        // The getSeverity returned all severities matching the mask
        List severities = getSeverities( severityMask );
        List v = new ArrayList();
        // Get the good alarms
        for( Iterator iter = severities.iterator(); iter.hasNext(); ) {
        	Integer severity = (Integer) iter.next();
        	List items = (List) alarmsBySeverity.get( severity );
        	if( items != null )
            v.addAll( items );
        }
        return v;
    }
    
    /**
     * Removes an object from all maps
     * @param oid object name of the object to remove
     */
    private void removeObject( String oid )
    {
        if( oid == null )
        return;
    	Node item = (Node) onMap.get( oid );
        if( item == null )
        return;
        String objectOID = item.getOID();
        onMap.remove( oid );
        oidMap.remove( objectOID );
        nodesByHost.removeValue( item );
        hostByOid.remove( objectOID );
        String parentOID = item.getParentOID();
        if( parentOID != null ) {
        	Node parent = (Node) oidMap.get( parentOID );
        	if( parent != null )
                parent.removeChild( objectOID );
        }
        List l_used = item.getUserNodes();
        if( l_used != null )
        for( Iterator iter = l_used.iterator(); iter.hasNext(); ) {
        	Node link = (Node) iter.next();
            link.removeFromUsedList(item);
        }
    }
    
    private static int getTypeMask( Integer typeMask ) {
        int returned = 0;
        if( typeMask == null )
        returned = TYPE_ALL;
        else
        returned = typeMask.intValue();
        if( returned == 0 )
        returned = TYPE_ALL;
        return returned;
    }
    
    private static int getStatusMask( Integer statusMask ) {
        int returned = 0;
        if( statusMask == null )
        returned = STATUS_ALL;
        else
        returned = statusMask.intValue();
        if( returned == 0 )
        returned = STATUS_ALL;
        return returned;
    }
    
    // converts a BigInteger or BigDecimal into the given JMX type, null if not possible
    private Object convert( Object value, String typeName )
    {
        Object returned = null;
        
        if( value instanceof BigInteger ) {
        	BigInteger bi = (BigInteger) value;
            if( typeName.equals( "java.math.BigInteger" ) == true )
            returned = value;
            else
            if( typeName.equals( "java.math.BigDecimal" ) == true )
            returned = new BigDecimal( bi );
            else
            if( typeName.equals( "byte" ) == true )
            returned = new Byte( bi.byteValue() );
            else
            if( typeName.equals( "short" ) == true )
            returned = new Short( bi.shortValue() );
            else
            if( typeName.equals( "long" ) == true )
            returned = new Long( bi.longValue() );
            else
            if( typeName.equals( "int" ) == true )
            returned = new Integer( bi.intValue() );
            else
            if( typeName.equals( "float" ) == true )
            returned = new Float( bi.floatValue() );
            else
            if( typeName.equals( "double" ) == true )
            returned = new Double( bi.doubleValue() );
        } else if (  value instanceof BigDecimal ) {
        	BigDecimal bi = (BigDecimal) value;
            if( typeName.equals( "java.math.BigInteger" ) == true )
            returned = bi.toBigInteger();
            else
            if( typeName.equals( "java.math.BigDecimal" ) == true )
            returned = value;
            else
            if( typeName.equals( "byte" ) == true )
            returned = new Byte( bi.byteValue() );
            else
            if( typeName.equals( "short" ) == true )
            returned = new Short( bi.shortValue() );
            else
            if( typeName.equals( "long" ) == true )
            returned = new Long( bi.longValue() );
            else
            if( typeName.equals( "int" ) == true )
            returned = new Integer( bi.intValue() );
            else
            if( typeName.equals( "float" ) == true )
            returned = new Float( bi.floatValue() );
            else
            if( typeName.equals( "double" ) == true )
            returned = new Double( bi.doubleValue() );
        }
        return returned;
    }
    
    /**
     * This method iterates the collection of nodes or oids 
     * and returns oid based a the type mask and status mask given.
     * @param items Collection containing nodes or oid
     * @param typeMask types to check, all are checked if this value is null
     * @param statusMask status to check, all are checked if this value is null
     * @return array of matching oid, null if none matches
     * @throws NullPointerException if items parameter is null.
     */
    private String[] getMatchingOids( Collection items, Integer typeMask, Integer statusMask ) {
        List oids = null;
        int typemask = getTypeMask(typeMask);
        int statusmask = getStatusMask(statusMask);
        Iterator iterator = items.iterator();
        while( iterator.hasNext() == true ) {
        	Node oss_node = null;
        	Object oid = iterator.next();
        	if( oid instanceof Node )
        	oss_node = (Node) oid;
        	else
        	oss_node = (Node) oidMap.get( oid );
        	if( oss_node == null ) {
        		oidMap.remove( oid );
                continue;
        	}
        	String type = oss_node.getType();
        	if( typesMasks.containsKey( type ) == true ) {
        		if((((Integer)typesMasks.get(type)).intValue() &
                typemask) !=0 ) {
                // check status
                if( ( oss_node.getObjectStatus() & statusmask ) == 0 )
                continue;
                if( oids == null )
                oids = new ArrayList( items.size() );
                oids.add( oss_node.getOID() );
        		}
        	}
        }
        if( oids == null )
        return null;
        return (String[]) oids.toArray( new String[0] );
    }
    
    /**
     * This method iterates the collection of nodes or oids 
     * and returns the oid of every node found.
     * @param items Collection containing nodes or oid
     * @return array of oid, null if no node is found
     * @throws NullPointerException if items parameter is null.
     */
    private String[] _getMatchingOids( Collection items ) {
        List oids = null;
        Iterator iterator = items.iterator();
        while( iterator.hasNext() == true ) {
        	Node oss_node = null;
        	Object oss_oid = iterator.next();
        	if( oss_oid instanceof Node )
        	oss_node = (Node) oss_oid;
        	else
        	oss_node = (Node) oidMap.get( oss_oid );
        	if( oss_node == null ) {
        		oidMap.remove( oss_oid );
                continue;
        	}
            if( oids == null )
            oids = new ArrayList( items.size() );
            oids.add( oss_node.getOID() );
        }
        if( oids != null )
            return (String[]) oids.toArray( new String[0] );
        return null;
    }
    
    private CompositeData[] getMatchingNodes( Collection items, Integer typeMask, Integer statusMask, String[] attributeNames ) {
        List returned = null;
        int typemask = getTypeMask(typeMask);
        int statusmask = getStatusMask(statusMask);
        Iterator iterator = items.iterator();
        while( iterator.hasNext() == true ) {
        	Node oss_node = null;
        	Object oss_oid = iterator.next();
        	if( oss_oid instanceof Node )
        	oss_node = (Node) oss_oid;
        	else
        	oss_node = (Node) oidMap.get( oss_oid );
        	if( oss_node == null ) {
        		oidMap.remove( oss_oid );
                continue;
        	}
        	String type = oss_node.getType();
        	if( typesMasks.containsKey( type ) == true ) {
        		if((((Integer)typesMasks.get(type)).intValue() &
                typemask) !=0 ) {
                // check status
                if( ( oss_node.getObjectStatus() & statusmask ) == 0 )
                continue;
                if( returned == null )
                returned = new ArrayList( items.size() );
                try {
                	CompositeData oss_node_compData = null;
                	if( attributeNames == null || attributeNames.length == 0 )
                    oss_node_compData = oss_node.toCompositeData();
                	else
                    oss_node_compData = oss_node.toCompositeData( attributeNames );
                	if( oss_node_compData != null )
                    returned.add( oss_node_compData );
                } catch( Exception e ) {
                	logger.warning( "Exception while adding node " + oss_node.getOID() );
                }
        		}
        	}
        }
        if( returned == null )
        return new CompositeData[0];
        return (CompositeData[]) returned.toArray( new CompositeData[0] );
    }

    /**
     * Sets the run in master agent flag.
     * @param b if true, the clientapi runs in the master agent's jvm.
     */
    public void setRrunInMasterAgent(boolean b)
    {
    	runInMasterAgent = b;
    }

	public CompositeData getUserPreferences(String arg0)
		throws InvalidArgumentException, OpenDataException, UserPreferencesProcessingException
	{
		if (arg0 == null)
			throw new InvalidArgumentException("userName cannot be null");
		Properties props = new Properties();
		try
		{
			String uPrefDir = null;
			if (runInMasterAgent)
				uPrefDir = MfConfig.getConfig().getMasterAgentUserPrefsDir();
			else
				uPrefDir = MfConfig.getConfig().getAgentUserPrefsDir();
	
			File prefFile = getUserPreferencesFile(uPrefDir, arg0);
			if (prefFile.exists() == false)
				return null;
	
			FileInputStream in = new FileInputStream(prefFile);
			try
			{
				props.load(in);
			}
			finally
			{
				in.close();
			}
		}
		catch(Exception e)
		{
			throw new UserPreferencesProcessingException(e.getMessage());
		}
		// Convert Properties into compositeData
		String[] types = props.keySet().toArray(new String[0]);
		int size = types.length;
		String[] labels = new String[size];
		String[] values = new String[size];
		String[] desc = new String[size];
		OpenType[] openTypes = new OpenType[size]; 
		for (int i = 0; i < size; i++)
		{
			labels[i] = types[i];
			desc[i] = types[i];
			openTypes[i] = SimpleType.STRING;
			values[i] = (String) props.get(types[i]);
		}
		CompositeType cmt = new CompositeType("User preferences", "User Preferences", labels, desc, openTypes);
		return new CompositeDataSupport(cmt, labels, values);
	}

	public void setUserPreferences(CompositeData userPref, String userName)
		throws InvalidArgumentException, UserPreferencesProcessingException
	{
		logger.entering( LOGGER_SOURCECLASS, "setUserPreferences", userPref);
		if (userPref == null)
			throw new InvalidArgumentException("userPreferences cannot be null");
		if (userName == null)
			throw new InvalidArgumentException("userName cannot be null");
		
		Properties props = new Properties();
		try
		{
			// convert given composite data into props
			Set items = userPref.getCompositeType().keySet();
			if (items != null)
				for(Iterator iter = items.iterator(); iter.hasNext();)
				{
					String item = (String) iter.next();
					props.setProperty(item, (String) userPref.get(item));
				}
	
			String uPrefDir = null;
			if (runInMasterAgent)
				uPrefDir = MfConfig.getConfig().getMasterAgentUserPrefsDir();
			else
				uPrefDir = MfConfig.getConfig().getAgentUserPrefsDir();
			logger.info("User preferences dir = " + uPrefDir);
			File file = new File(uPrefDir);
			if(!file.exists())
			{
				file.mkdirs();
			}

			File prefFile = getUserPreferencesFile(uPrefDir, userName);
			FileOutputStream out = new FileOutputStream(prefFile);
			try
			{
				props.store(out, "Jesmf user preferences for: " + userName);
			}
			finally
			{
				out.close();
			}
		}
		catch(Exception e)
		{
			throw new UserPreferencesProcessingException(e.getMessage());
		}
	}

	/**
	 * Resolves the preferences file of a user inside the given directory.
	 * @param dir The user preferences directory
	 * @param userName The user name
	 * @return The preferences file of the user
	 * @throws IOException if the file does not lie inside the directory
	 */
	private static File getUserPreferencesFile(String dir, String userName) throws IOException
	{
		String basePath = new File(dir + File.separatorChar).getCanonicalPath();
		if (!basePath.endsWith(File.separator))
			basePath = basePath + File.separatorChar;
		File file = new File(dir + File.separatorChar + userName).getCanonicalFile();
		if (!file.getPath().startsWith(basePath))
			throw new IOException("Invalid user name: " + userName);
		return file;
	}
    
    public void run() {
        logger.finest( "Starting notification handler" );
        isRunning = true;
        // start the notification manager
        while( isRunning ) {
            while(!notificationQueue.isEmpty()) {
                Notification notif = null;
                synchronized( notificationQueue ) {
                    notif = (Notification) notificationQueue.getFirst();
                    notificationQueue.removeFirst();
                }
                try {
                    String type = notif.getType();
                    logger.finest( "Processing notif " + type );
                    if(type.equals( "mfwk.relation.creation" )) {
                        RelationNotification relationNotif = (RelationNotification) notif;
                        logger.finest("relation created: " + relationNotif.getRelationType().getRelationTypeName());
                        logger.finest("source = " + relationNotif.getSourceInstanceID());
                        logger.finest("dest   = " + relationNotif.getDestinationInstanceID());
                        processRelationCreationNotification( relationNotif );
                    } else  if(type.equals( "mfwk.relation.removal" ))
                        continue;
                    else if(type.equals( "ossj.threshold.job.created" ) )
                        processThresholdJobCreatedNotification( notif );
                    else if(type.equals( "ossj.threshold.job.removed" ) )
                        processThresholdJobRemovedNotification( notif );
                    else if(type.equals( "ossj.threshold.job.resumed" ) )
                        processThresholdJobResumedNotification( notif );
                    else if(type.equals( "ossj.threshold.job.suspended" ) )
                        processThresholdJobSuspendedNotification( notif );
                    else if( type.equals(NotifyNewAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE)) {
                        processNewAlarmNotification(notif);
                    } else if( type.equals(NotifyAckStateChangedEventPropertyDescriptor.EVENT_TYPE_VALUE)) {
                        processAckStateChangedNotification(notif);
                    } else if( type.equals(NotifyClearedAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE)) {
                        processClearedAlarmEventNotification(notif);
                    } else if( type.equals(NotifyChangedAlarmEventPropertyDescriptor.EVENT_TYPE_VALUE)) {
                        processChangedAlarmEventNotification(notif);
                    } else  if( type.equals(MBeanServerNotification.UNREGISTRATION_NOTIFICATION))
                        processUnregistrationNotification((MBeanServerNotification)notif);
                } catch( Exception e ) {
                    logger.finest("Exception: " + e.getMessage());
                    logger.throwing( LOGGER_SOURCECLASS, "handleNotification", e );
                }
            }
          // wait for the next notifications to process.
        	try {
        		synchronized( notificationQueue ) {
                if( notificationQueue.isEmpty() )
                notificationQueue.wait();
        		}
        	} catch( Exception ignored ) {}
        }
    }
    
    private void finalizeAlarmsSev() {
        synchronized( incompleteAlarmsSev ) {
            if( incompleteAlarmsSev.isEmpty() == true )
            return;
            Iterator iter = incompleteAlarmsSev.iterator();
            while( iter.hasNext() == true ) {
            	Alarm alarm = (Alarm) iter.next();
                if( alarm.finalizeAlarmSev() == true ) {
                    // This alarm is sync, remove from temp list
                    iter.remove();
                    alarmsBySeverity.put( alarm.getAlarmSeverity(), alarm );
                }
            }
        }
    }
}
