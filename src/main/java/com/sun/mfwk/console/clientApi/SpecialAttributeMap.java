/*
 * Builds a lookup table that tells the UI which managed-object attribute names need special
 * formatting when displayed. One static method fills a new map whose keys are attribute names and
 * whose values are all the FORMAT_TIMEINTERVAL constant from ClientApiMBean, and then returns it.
 * Nothing is cached or shared between calls, so the method can be called in any order and as often
 * as needed.
 */
package com.sun.mfwk.console.clientApi;

import static com.sun.mfwk.console.clientApi.ClientApiMBean.FORMAT_TIMEINTERVAL;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used for creating special attribute map used for formating UI.
 */
public class SpecialAttributeMap {
    /**
     * The constructor does nothing, and the class keeps no state, so the static method works
     * without first creating an instance.
     */
    public SpecialAttributeMap() {
    }
    
    // returns a map to that maps the names of group attribute managed object attribute that require formmating
    // for their UI presentation
    public static Map getSpecialAttributes(){
        // A new HashMap is built on every call, so a caller that adds or removes entries changes
        // only its own copy. Because the map is a raw type, keys and values come back as Object
        // and callers must cast them.
        Map m = new HashMap();
        // Each key is an exact, case-sensitive attribute name. For any name not listed, get
        // returns null, so that attribute has no entry marking it for special formatting.
        m.put( "serviceTime", FORMAT_TIMEINTERVAL);
        m.put( "servletTimeMaxTime", FORMAT_TIMEINTERVAL);
        m.put( "serviceTimeMinTime", FORMAT_TIMEINTERVAL);
        m.put( "servletTimeTotalTime", FORMAT_TIMEINTERVAL);
        m.put( "upTime", FORMAT_TIMEINTERVAL);

        // Related statistics are entered one variant at a time. Lookup is by exact key, so for
        // messageWaitTime only the base name and the MaxTime, MinTime and TotalTime forms listed
        // here match; other suffixes do not.
        m.put( "messageWaitTime", FORMAT_TIMEINTERVAL);
        m.put( "messageWaitTimeMaxTime", FORMAT_TIMEINTERVAL);
        m.put( "messageWaitTimeMinTime", FORMAT_TIMEINTERVAL);
        m.put( "messageWaitTimeTotalTime", FORMAT_TIMEINTERVAL);

        m.put( "waitTime", FORMAT_TIMEINTERVAL);
        m.put( "waitTimeMaxTime", FORMAT_TIMEINTERVAL);
        m.put( "waitTimeMinTime", FORMAT_TIMEINTERVAL);
        m.put( "waitTimeTotalTime", FORMAT_TIMEINTERVAL);

        // This group lists only the base, MaxTime and MinTime forms. An attribute named
        // useTimeTotalTime therefore gets null from get and has no formatting entry here.
        m.put( "useTime", FORMAT_TIMEINTERVAL);
        m.put( "useTimeMaxTime", FORMAT_TIMEINTERVAL);
        m.put( "useTimeMinTime", FORMAT_TIMEINTERVAL);

        m.put( "averageResponseTime", FORMAT_TIMEINTERVAL);

        m.put( "kernelModeTime", FORMAT_TIMEINTERVAL);
        m.put( "userModeTime", FORMAT_TIMEINTERVAL);
        m.put( "sessionPersistTimeHighWaterMark", FORMAT_TIMEINTERVAL);
        m.put( "sessionPersistTimeLowWaterMark", FORMAT_TIMEINTERVAL);
        m.put( "sessionPersistTime", FORMAT_TIMEINTERVAL);
        m.put( "averageWorkCompletionTime", FORMAT_TIMEINTERVAL);
        m.put( "averageWorkCompletionTimeHighWaterMark", FORMAT_TIMEINTERVAL);
        m.put( "averageWorkCompletionTimeLowWaterMark", FORMAT_TIMEINTERVAL);
        m.put( "averageWorkCompletionTimeLowerBound", FORMAT_TIMEINTERVAL);
        m.put( "averageWorkCompletionTimeUpperBound", FORMAT_TIMEINTERVAL);
        m.put( "averageTimeInQueue", FORMAT_TIMEINTERVAL);
        m.put( "averageTimeInQueueHighWaterMark", FORMAT_TIMEINTERVAL);
        m.put( "averageTimeInQueueLowWaterMark", FORMAT_TIMEINTERVAL);
        m.put( "averageTimeInQueueLowerBound", FORMAT_TIMEINTERVAL);
        m.put( "averageTimeInQueueUpperBound", FORMAT_TIMEINTERVAL);
        m.put( "swapTime", FORMAT_TIMEINTERVAL);
        m.put( "latencyTime", FORMAT_TIMEINTERVAL);
        m.put( "stoppedTime", FORMAT_TIMEINTERVAL);
        m.put( "cumulativeRunLengthTime", FORMAT_TIMEINTERVAL);
        m.put( "cumulativeWaitLengthTime", FORMAT_TIMEINTERVAL);
        m.put( "cumulativeRunTime", FORMAT_TIMEINTERVAL);
        m.put( "cumulativeWaitTime", FORMAT_TIMEINTERVAL);
        m.put( "averageTransferTime", FORMAT_TIMEINTERVAL);
        m.put( "averageItemResidenceTime", FORMAT_TIMEINTERVAL);
        m.put( "cumulativeExecutionTime", FORMAT_TIMEINTERVAL);
        m.put( "userTimeDeadChildren", FORMAT_TIMEINTERVAL);
        m.put( "kernelTimeDeadChildren", FORMAT_TIMEINTERVAL);
        m.put( "cumulativeTimeDeadChildren", FORMAT_TIMEINTERVAL);
        m.put( "userTime", FORMAT_TIMEINTERVAL);
        m.put( "systemTime", FORMAT_TIMEINTERVAL);
        m.put( "idleTime", FORMAT_TIMEINTERVAL);
        m.put( "totalTime", FORMAT_TIMEINTERVAL);
        m.put( "niceTime", FORMAT_TIMEINTERVAL);


        // These entries are plain names with no family suffixes. For example, both collectionTime
        // and maxTime match only when the attribute name is exactly that string.
        m.put( "totalCompilationTime", FORMAT_TIMEINTERVAL);
        m.put( "currentThreadCPUTime", FORMAT_TIMEINTERVAL);
        m.put( "currentThreadUserTime", FORMAT_TIMEINTERVAL);
        m.put( "collectionTime",FORMAT_TIMEINTERVAL );
        m.put( "maxTime",FORMAT_TIMEINTERVAL);
        m.put("processingTime", FORMAT_TIMEINTERVAL);

        m.put( "methodStatisticTimeMaxTime",FORMAT_TIMEINTERVAL);
        m.put( "methodStatisticTimeMinTime", FORMAT_TIMEINTERVAL);
        m.put( "methodStatisticTimeTotalTime", FORMAT_TIMEINTERVAL);
        m.put( "methodStatisticTimeTotalSquaredTime", FORMAT_TIMEINTERVAL);


        m.put( "executionTime", FORMAT_TIMEINTERVAL);
        m.put( "createTime", FORMAT_TIMEINTERVAL);
        m.put( "lastAccessTime", FORMAT_TIMEINTERVAL);


        m.put( "waitingTime", FORMAT_TIMEINTERVAL);
        m.put( "waitingTimeMinTime", FORMAT_TIMEINTERVAL);
        m.put( "waitingTimeMaxTime", FORMAT_TIMEINTERVAL);
        m.put( "waitingTimeTotalTime", FORMAT_TIMEINTERVAL);

        m.put( "numConnTimedOut", FORMAT_TIMEINTERVAL);
        m.put( "averageConnWaitTime", FORMAT_TIMEINTERVAL);

        m.put( "connRequestWaitTimeCurrent", FORMAT_TIMEINTERVAL);
        m.put( "connRequestWaitTimeHighWaterMark", FORMAT_TIMEINTERVAL);
        m.put( "connRequestWaitTimeLowWaterMark", FORMAT_TIMEINTERVAL);

        // If a key were put twice, the second put would replace the first value. Every entry uses
        // the same constant, so the order of the puts does not change the resulting map.
        m.put( "serviceTimeMaxTime", FORMAT_TIMEINTERVAL);
        m.put( "serviceTimeTotalTime", FORMAT_TIMEINTERVAL);

        m.put( "residentTime", FORMAT_TIMEINTERVAL);
        m.put( "residentTimeMaxTime", FORMAT_TIMEINTERVAL);
        m.put( "residentTimeMinTime", FORMAT_TIMEINTERVAL);
        m.put( "residentTimeTotalTime", FORMAT_TIMEINTERVAL);

        m.put( "connectionsTime", FORMAT_TIMEINTERVAL);
        m.put( "connectionsTimeMaxTime", FORMAT_TIMEINTERVAL);
        m.put( "connectionsTimeMinTime", FORMAT_TIMEINTERVAL);
        m.put( "connectionsTimeTotalTime", FORMAT_TIMEINTERVAL);
        m.put( "requestsTime", FORMAT_TIMEINTERVAL);
        m.put( "requestsTimeMaxTime", FORMAT_TIMEINTERVAL);
        m.put( "requestsTimeMinTime", FORMAT_TIMEINTERVAL);
        m.put( "requestsTimeTotalTime", FORMAT_TIMEINTERVAL);
        // Every value in the returned map is FORMAT_TIMEINTERVAL. A caller can therefore decide
        // formatting with containsKey, or by checking get for null, without comparing values.
        return m;
    }
}
