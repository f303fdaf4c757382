package com.telrator.base;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class provides common utilities.
 *
 */
public class BaseUtil
{
  /**
   * Check if we need to print the class path, and/or include the development
   * class directory in the path.<br>
   * <br>
   * Modes are specified in CIS_DEV environment variable, with a value of "1"
   * or "2".<br>
   * <br>
   * "1" means print the class path.<br>
   * "2" means print the class path and includ the development class directory.<br>
   * <br>
   * The class directory is defined as &lt;apps.install.dir&gt;/apps/classes/.
   *
   * @param parent The name of parent class
   * @param path The existing class path
   * @return the new class path
   */
  static public URL[] checkDevMode(String parent, URL path[])
  {
    // Any failure, including an Error, leaves the class path untouched, so a dev-mode problem
    // never blocks startup.
    try
    {
      return BaseUtil.checkDevMode_(parent, path);
    }
    catch(Throwable t)
    {
      // fall back to the unchanged class path
    }
    return path;
  }
  
  static private URL[] checkDevMode_(String parent, URL path[])
  {
    boolean dbg = false;
    boolean inc = false;
    Map<String, String> envs = System.getenv();
    for(String name : envs.keySet())
    {
      // The variable name is matched case-insensitively. Only the first match counts, and any
      // value other than "1" or "2" is ignored.
      if(name.compareToIgnoreCase("CIS_DEV") == 0)
      {
        String value = envs.get(name).trim();
        System.out.format("CIS development mode flag recognized: %s=%s%n", name, value);
        if(value.equals("1") || value.equals("2")) dbg = true;
        if(value.equals("2")) inc = true;
        break;
      }
    }
    
    // inc is only set together with dbg, so this means dev mode is on.
    if(dbg || inc) return
      enableDevMode(parent, path, dbg, inc);
    return path;
  }
  
  static public URL[] enableDevMode(String parent, URL path[], boolean dbg, boolean inc)
  {
    boolean loadFromDev = false;
    if(inc)
    {
      List<File> list = new java.util.ArrayList<File>(1);
      // A missing property yields a path starting with "null/". The directory need not exist to be
      // prepended.
      list.add(new File(String.format("%s/apps/classes/", System.getProperty(
        PropertyConstants.SYSTEM_PROP_APPS_INSTALL_DIR))));
      try
      {
        // The development directory goes first so that its classes shadow those in the existing
        // path.
        URL[] newPath = new URL[path.length + 1];
        newPath[0] = FileFinder.makeClassPath(list)[0];
        for(int i=0; i<path.length; i++)
        {
          newPath[i + 1] = path[i];
        }
        path = newPath;
        loadFromDev = true;
      }
      catch(Exception e) 
      {
        // On failure the original path is kept and listing still runs.
        System.err.printf("Prepending development class path '%s' failed.\n", list.get(0));
        e.printStackTrace();
      }
    }
    
    if(dbg)
    {
      System.out.printf("============ Class Loader Path (%s) ==============\n",parent);
      for(int i=0; i<path.length; i++)
      {
        System.out.printf("[%3d] %s\n", (i + 1), path[i].getPath());
      }
    }
    if(loadFromDev)
    {
      System.out.printf("============ Development mode enabled: classes will be loaded from '%s' first if any.\n", 
        path[0].getPath());
    }
    return path;
  }
}
