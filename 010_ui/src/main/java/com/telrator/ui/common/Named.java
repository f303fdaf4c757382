package com.telrator.ui.common;

/**
 * An interface for UI objects that provide a pair of names: a display name
 * and a system name.
 */
public interface Named
{
   /**
    * Returns the name shown to the user.
    *
    * @return the display name
    */
   public String getDisplayName();

   /**
    * Returns the name to use when communicating with the server.
    *
    * @return the system name
    */
   public String getSystemName();
}
