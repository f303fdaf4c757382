/*
 * Keeps one message bundle per Locale in a static map so repeated lookups avoid reloading it;
 * XmlUtil gets the singleton and asks it for the bundle of the default locale, then reads its
 * message text from that bundle.
 */
package com.cs.admin.monitor.resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

public class DaemonRBCache {
  private static DaemonRBCache instance = null; 
  private static HashMap<Locale, ResourceBundle> rbMap = new HashMap<Locale, ResourceBundle>();

  private DaemonRBCache(Locale currentLoc) {
    if (currentLoc == null)
      currentLoc = Locale.ENGLISH;
    
    // The English entry is filled with the bundle resolved for the JVM default locale, because no
    // locale is passed to getBundle here.
    if (rbMap.get(currentLoc) == null) {
      ResourceBundle rb = ResourceBundle.getBundle("com.cs.admin.monitor.resources.MonitorAdminMessagesBundle");       
      rbMap.put(currentLoc, rb);
    }
}

  public static DaemonRBCache getInstance() {
    if(instance == null) {
        instance = new DaemonRBCache(Locale.ENGLISH);
    }
	  return instance;
  } 

  /**
   * A null locale maps to English; a miss loads and caches the bundle for that locale, while a
   * load failure returns the default-locale bundle without caching it, so the next call for that
   * locale tries again.
   */
  public static ResourceBundle getBundle(Locale givenLoc) {  
    if (givenLoc == null) 
      givenLoc = Locale.ENGLISH;
      
    if (rbMap != null && rbMap.get(givenLoc) != null)
      return rbMap.get(givenLoc);
    ResourceBundle rb = null;
    try {
      rb = ResourceBundle.getBundle("com.cs.admin.monitor.resources.MonitorAdminMessagesBundle" , givenLoc);
      rbMap.put(givenLoc, rb);
    } catch (Exception e) {
      rb = ResourceBundle.getBundle("com.cs.admin.monitor.resources.MonitorAdminMessagesBundle");
    }
    return rb;
  }
}
