/*
 * Listens for attribute change notifications from one fixed application system MBean: start
 * registers this object on the agent module's MBean server, and the server then calls
 * handleNotification, which prints the source, user data, attribute name and the old and new
 * values.
 */
package com.sun.mfwk.tests.agent;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * This object listens to the attribute change notifications of an application system MBean.
 *
 *
 */

public class MfNotificationClient implements NotificationListener
{

    /**
     * Object name of the observed MBean; start parses it, so a malformed value makes start throw
     * MalformedObjectNameException.
     */
    String appli="/ceInstance1/com.sun.cmm.ce:name=iwsInstance,type=CMM_ApplicationSystem";

    public MfNotificationClient()
    {

    }

    public void start() throws Exception
    {

      ObjectName objName = new ObjectName(appli);

      //Registers as listener
      MfAgentModule.getMbs().addNotificationListener(objName,this,null,null);

    }

    public void handleNotification(Notification notification, Object handback)
    {

        // Other notification types are ignored silently.
        if(notification instanceof AttributeChangeNotification )
        {
            AttributeChangeNotification attributechangenotification = (AttributeChangeNotification)notification;
 
            System.out.println("Received InstanceID = " + attributechangenotification.getSource().toString());
            System.out.println("UserData = " + attributechangenotification.getUserData());
            System.out.println("Attribute = " + attributechangenotification.getAttributeName());
            System.out.println("Old State = " + attributechangenotification.getOldValue());
            System.out.println("New State = " + attributechangenotification.getNewValue());
 
        }
    }

}
