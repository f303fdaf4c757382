package com.telrator.ui.common;

import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.xml.XmlException;
import com.telrator.xml.stream.StreamWriter;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.SwingUtilities;

/**
 * Dumps the metadata of all actions found in csstudio.jar of the build directory
 *  as XML to standard output.  The build must have produced csstudio.jar first.
 */
public class CsActionLister {
  /**
   * Any failure, including a RuntimeException wrapping a checked exception from the event thread,
   * is only printed, so the process ends without a non-zero exit status.
   */
  public static void main(final String[] args) {
    CsActionLister lister = new CsActionLister();
    try {
      lister.findCsActions();
    }
    catch (Throwable e) {
      e.printStackTrace();
    }
  }

  
  /**
   * Blocks the caller until the whole scan and dump has finished on the event dispatch thread,
   * because invokeAndWait waits for the Runnable to run.
   */
  public void findCsActions() throws Exception {
    //  All UI access must be on the event thread.  Stick our functionality in a wrapper
    //  to enforce that.
    SwingUtilities.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        try {
          findCsActionsUiThread();
        }
        catch (Exception e) {
          // Checked exceptions cannot leave Runnable.run, so they are wrapped here; invokeAndWait
          // then rethrows them wrapped in an InvocationTargetException.
          throw new RuntimeException(e);
        }
      }
    });
  }
  
  
  /**
   * Loads every top-level class in the studio jar through the loader of CsAction, which runs
   * static initializers. One class that cannot load aborts the whole dump.
   */
  private void findCsActionsUiThread() throws Exception {
    File studioJarFile = getStudioJarFile();
    //  Sort by action class name...
    TreeSet<Class<? extends CsAction>> actionClasses = new TreeSet<Class<? extends CsAction>>(new Comparator<Class<? extends CsAction>>() {
      @Override
      public int compare(Class<? extends CsAction> o1, Class<? extends CsAction> o2) {
        return o1.getName().compareTo(o2.getName());
      }
    });
    
    ClassLoader loader = CsAction.class.getClassLoader();
    ZipFile studioJar = new ZipFile(studioJarFile);
    Enumeration<? extends ZipEntry> iter = studioJar.entries();
    while (iter.hasMoreElements()) {
      ZipEntry entry = iter.nextElement();
      
      //  Skip this one class.
      if (entry.getName().equals("com/telrator/ui/modeler/mainpanel/buildtag/CSBuildTagProducedByBuildProcess.class")) {
        // This entry is excluded by its exact path, so renaming or moving that class makes the
        // scan load it again.
        continue;
      }
      //  Skip actual directories...
      if (entry.isDirectory()) {
        continue;
      }
      
      //  We only care about class files...
      if (!entry.getName().endsWith(".class")) {
        continue;
      }
      //  Skip inner classes; they are reached through their outer classes.
      if (entry.getName().contains("$")) continue; 
      
      String classFileName = entry.getName();
      // replace removes every ".class" substring, not only the suffix, so a package segment
      // holding that text would produce a wrong class name.
      String className = classFileName.replace(".class", "");
      // Both slash kinds become dots, so "a/b/C" and "a\b\C" both map to "a.b.C".
      className = className.replaceAll("[/\\\\]", ".");
      Class clazz = loader.loadClass(className);
      addActionClasses(clazz, actionClasses);
    }

    dumpActionMetadata(actionClasses);
  }
  
  
  /**
   * Adds clazz when it is a concrete CsAction, then recurses into its public member classes.
   * Interfaces also count as abstract, so they are never added.
   */
  private void addActionClasses(Class clazz, TreeSet<Class<? extends CsAction>> actionClasses) {
    //  If our starting point is a CsAction, let's run with that...
    if (CsAction.class.isAssignableFrom(clazz) && !Modifier.isAbstract(clazz.getModifiers())) {
      actionClasses.add(clazz);
    }
    
    //  Then check any inner classes too.  This might end up repeatedly
    //  checking the same inner classes of the same classes and is less
    //  efficient that way, but it's easier to be complete checking everything.
    Class[] childClasses = clazz.getClasses();
    if (childClasses != null) {
      for (Class childClass : childClasses) {
        //  Protect against outer classes listed as inner classes!
        if (childClass == clazz) {
          // This return ends the whole scan of clazz's remaining members, not only this one child.
          return;
        }
        addActionClasses(childClass, actionClasses);
      }
    }
  }
  
  
  /**
   * Walks up from the working directory to the first ancestor that holds an entry named "build".
   * The jar is not checked to exist here; a missing jar fails later, when ZipFile opens it.
   */
  private File getStudioJarFile() throws Exception {
    //  Find the build directory.  Assume that we got called in a directory
    //  below the build directory.
    String userDirName = System.getProperty("user.dir");
    File userDir = new File(userDirName);
    FilenameFilter buildFilter = new FilenameFilter() {
      
      @Override
      public boolean accept(File dir, String name) {
        return name.equals("build");
      }
    };
    //  Search up the directory chain to find the build directory...
    File buildParent = null;
    for (File current = userDir; current != null; current = current.getParentFile()) {
      File [] children  = current.listFiles(buildFilter);
      if (children != null && children.length > 0) {
        buildParent = current;
        break;
      }
    }
    if (buildParent == null) {
      throw new IllegalStateException("Can't find build directory.  Started with " + userDir);
    }
    
    String slash = System.getProperty("file.separator");
    File studioJar = new File(buildParent , "build" + slash + "apps" + slash + "studio" + slash + "lib" + slash + "csstudio.jar"); 
    return studioJar;
  }
  
  
  /**
   * Writes one "action" element per class inside an "actions" root. The "Processing" line goes to
   * System.err; the closing newline goes to the same System.out stream as the XML.
   */
  private void dumpActionMetadata(TreeSet<Class<? extends CsAction>> actionClasses) throws Exception {
    //  Maps bundle property names to the element names written to the dump.
    Map<String, String> propertyTranslation = new HashMap<String, String>();
    propertyTranslation.put("AcceleratorKey", "AcceleratorKey");
    propertyTranslation.put("Name", "Name");
    propertyTranslation.put("MnemonicKey", "MnemonicKey");
    propertyTranslation.put("OneParamName", "NameWithSubject");
    propertyTranslation.put("SmallIcon", "SmallIcon");
    propertyTranslation.put("selected", "Selected");
    propertyTranslation.put("hide", "NameSelected");
    
    
    //  Properties that aren't put into the dump.
    List<String> propertiesToIgnoreList = Arrays.asList();
    Set<String> propertiesToIgnoreSet = new HashSet<String>(propertiesToIgnoreList);
    Set<String> analyzeProperties = new TreeSet<String>();
    
    System.err.println("Processing " + actionClasses.size() + " action classes");
    
    ResourceBundle bundle = Utility.getResourceBundle();
    TreeMap<String, String> bundleMap = new TreeMap<String, String>();
    // The dump goes to standard output as UTF-8 text.
    StreamWriter sw = new StreamWriter(System.out, "utf-8", true);
    sw.writeStartDocument();
    sw.writeStartElement("actions");
    
    // Copies the bundle into a sorted map, so getActionProperties can find all "key." entries
    // through a tail map.
    for (Enumeration<String> iter = bundle.getKeys(); iter.hasMoreElements(); ) {
      String key = iter.nextElement();
      bundleMap.put(key, bundle.getString(key));
    }
    
    for (Class<? extends CsAction> actionClass : actionClasses) {
      String key = getKey(actionClass);
      // This assert only runs with -ea. Without it, an action with a null key from getKey is
      // skipped.
      assert(key != null);
      if (key == null) continue;
      Map<String, String> properties = getActionProperties(key, bundleMap);
      //  If none of the standard properties are set, write an empty element.
      if (properties.get("Name") == null && properties.get("OneParamName") == null && 
          properties.get("hide") == null && properties.get("SmallIcon") == null 
          && properties.get("AcceleratorKey") == null && properties.get("MnemonicKey") == null
          && properties.get("selected") == null) {
        sw.writeStartElement("action");
        sw.writeAttribute("id", key);
        sw.writeAttribute("weakClassRef", actionClass.getName());
        sw.writeEndElement("action");
        continue;
      }
      
      sw.writeStartElement("action");
      sw.writeAttribute("id", key);
      sw.writeAttribute("weakClassRef", actionClass.getName());
      writeElementUnlessNull(sw, propertyTranslation, properties, "Name");
      writeElementUnlessNull(sw, propertyTranslation, properties, "OneParamName");
      writeElementUnlessNull(sw, propertyTranslation, properties, "hide");
      writeElementUnlessNull(sw, propertyTranslation, properties, "SmallIcon");
      writeElementUnlessNull(sw, propertyTranslation, properties, "AcceleratorKey");
      writeElementUnlessNull(sw, propertyTranslation, properties, "MnemonicKey");
      writeElementUnlessNull(sw, propertyTranslation, properties, "selected");
      sw.writeEndElement("action");
    }
    
    sw.writeEndElement("actions");
    sw.writeEndDocument();
    sw.flush();
    System.out.println();
  }
  
  
  /**
   * Same null check as writeElementUnlessNull, but the value is written as an attribute.
   */
  private void writeAttributeUnlessNull(StreamWriter sw, Map<String, String> propertyTranslation, Map<String, String> properties, String name) throws XmlException {
    String value = properties.get(name);
    if (value != null) sw.writeAttribute(propertyTranslation.get(name), value);
  }
  
  
  /**
   * The bundle suffix is mapped to its output name through propertyTranslation, for example
   * "OneParamName" is written as "NameWithSubject".
   */
  private void writeElementUnlessNull(StreamWriter sw, Map<String, String> propertyTranslation, Map<String, String> properties, String name) throws XmlException {
    String value = properties.get(name);
    if (value != null) sw.writeElement(propertyTranslation.get(name), value);
  }
  
  
  /**
   * Prefers the public static KEY field. If there is none, it builds an instance, reads its key
   * and unregisters it again. Returns null on failure after printing why.
   */
  private String getKey(Class<? extends CsAction> actionClass) {
    try {
      Field keyField = actionClass.getField("KEY");
      // A KEY that is not a String throws ClassCastException here, which neither catch handles.
      return (String) keyField.get(null);
    }
    catch (NoSuchFieldException e) {
      //  Not every action has a KEY defined.  If that is it, go the hard route and instantiate it.
      Constructor<?>[] constructors = actionClass.getDeclaredConstructors();
      // getDeclaredConstructors never returns an empty array for a class, so this branch is only a
      // guard.
      if (constructors == null || constructors.length == 0) {
        System.err.println("Class " + actionClass.getName() + " doesn't have a KEY or constructor!");
        return null;
      }
       
      //  If there is more than one constructor, the first one is used...
      Constructor constructor = constructors[0];
      Object[] params = generateParams(constructor);
      try {
        // A private constructor fails here with IllegalAccessException, because access is not
        // enabled; that case is caught below.
        CsAction instance = (CsAction)constructor.newInstance(params);
        String key = instance.getKey();
        //  The instance is only needed for its key, so unregister it again.
        ActionManager.getActionManager().unregisterAction(instance);
        return key;
      }
      catch (Exception e1) {
        System.err.println("Class " + actionClass.getName() + " doesn't have a KEY and the constructor failed with the following exception:");
        e1.printStackTrace();
        return null;
      }
    }
    catch (IllegalAccessException e) {
      System.err.println("Class " + actionClass.getName() + " doesn't allow access to the KEY field");
      return null;
    }
  }
  
  
  /**
   * A primitive parameter gets null too, so newInstance fails with IllegalArgumentException for
   * such constructors.
   */
  private Object[] generateParams(Constructor constructor) {
    Class[] paramTypes = constructor.getParameterTypes();
    int paramCount = paramTypes.length;
    Object params[] = new Object[paramCount];
    //  Every parameter is passed as null.
    return params;
  }
  
  
  /**
   * With no bundle entry for key, only DisplayName is set, equal to the key. Otherwise every
   * "key.X" entry is added under the name "X", for example "open.Name" becomes "Name".
   */
  private TreeMap<String, String> getActionProperties(String key, TreeMap<String, String> bundleMap) {
    TreeMap<String, String> properties = new TreeMap<String, String>();
    String value = bundleMap.get(key);
    if (value == null) {
      properties.put("DisplayName", key);
      return properties;
    }

    properties.put("DisplayName", value);
    String prefix = key + ".";

    //  The tail map starts at the prefix but also contains later keys without it,
    //  so the keys still have to be filtered by the prefix.
    SortedMap<String, String> tailMap = bundleMap.tailMap(prefix);
    // The loop does not stop at the first key outside the prefix, so it scans the whole rest of
    // the map.
    for (String tailKey : tailMap.keySet()) {
      if (tailKey.startsWith(prefix)) {
        // replace removes every occurrence of the prefix, not only the leading one.
        String tailKeyName = tailKey.replace(prefix, "");
        String tailKeyValue = bundleMap.get(tailKey);
        properties.put(tailKeyName, tailKeyValue);
      }
    }


    return properties;
  }

}
