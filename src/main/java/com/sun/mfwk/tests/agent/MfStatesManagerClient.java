/*
 * Prints state change notifications from the MfStatesManager MBean: start registers this object on
 * the agent module's MBean server under MfStatesManager.objectName with no filter, and
 * handleNotification prints the instance ID carried as user data and the old and new states as
 * labels from getStringState.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.MfMonitoringState;
import com.sun.mfwk.MfStatesManager;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;

/**
 * This object listens to the state change notifications of the MfStatesManager.
 *
 *
 */

public class MfStatesManagerClient implements NotificationListener
{

    public MfStatesManagerClient()
    {

    }

    public void start() throws Exception
    {

      System.out.println("Register as listener to MfStatesManager");

      NotificationFilterSupport notificationfiltersupport = new NotificationFilterSupport();

      //Registers as listener
      MfAgentModule.getMbs().addNotificationListener(MfStatesManager.objectName,this,null,null);

      System.out.println("Registration done");

    }

    public void handleNotification(Notification notification, Object handback)
    {

      System.out.println("Received notification from MfStatesManager");

      // Notifications of other types get only the received line printed.
      if(notification instanceof AttributeChangeNotification )
      {

        AttributeChangeNotification attributechangenotification = (AttributeChangeNotification)notification;

        // The instance ID comes from the user data, not from the notification source.
        System.out.println("InstanceID = " + attributechangenotification.getUserData());
        System.out.println("Attribute = " + attributechangenotification.getAttributeName());
        System.out.println("Old State = " + getStringState(attributechangenotification.getOldValue()));
        System.out.println("New State = " + getStringState(attributechangenotification.getNewValue()));
 
      }

    }

    /**
     * Maps an Integer state to a label by comparing it with the MfMonitoringState constants
     * through equals; a value that is not an Integer, or matches none of them, gives null, which
     * the caller prints as null.
     */
    private String getStringState(Object value)
    {

        String retour=null;
 
        if (value instanceof Integer)
        {
 
          Integer intValue=(Integer)value;
 
          if (intValue.equals(MfMonitoringState.STATE_CREATED))
          {
            retour = "Created";
          }
 
          else if (intValue.equals(MfMonitoringState.STATE_BYE))
          {
            retour = "BYE";
          }
 
          else if (intValue.equals(MfMonitoringState.STATE_INITIALIZED))
          {
            retour = "Initialized";
          }
 
         else if (intValue.equals(MfMonitoringState.STATE_LOST_COMMUNICATION))
         {
             retour = "Lost Communication";
         }
 
         else if (intValue.equals(MfMonitoringState.STATE_NO_CONTACT))
         {
             retour = "No Contact";
         }
 
         return retour;
        }else{
 
        return retour;
 
        }

    }


    public static void main(String[] args) 
    {   

      MfStatesManagerClient statesManagerClient = new MfStatesManagerClient();
      try
      {
        statesManagerClient.start();
      }
      catch (Exception e)
      {
        System.out.println("Cannot listen to the MfStatesManager: " + e);
      }

    }

}
