package com.sun.mfwk.cmx;

import javax.management.ObjectName;

/**
   Composed sort of Handback  used when CMX adds a NotificationListener. The Custom HandBack is used
   in MfJMXConnectorServer and also in MFJMXRemoteService. CMX has to store the original HandBack
   in order to associate later the notification to the right NotificationListener
*/
class MfCustomHandBack
{
    private Object myOriginalHandBack =null;
    private ObjectName myOn =null;

    public MfCustomHandBack(Object oHB, ObjectName on){
        myOriginalHandBack = oHB;
        myOn = on;
    }

    public ObjectName getObjectName() {
        return myOn;
    }

    public Object getOriginalHandBack() {
        return myOriginalHandBack;
    }

}
