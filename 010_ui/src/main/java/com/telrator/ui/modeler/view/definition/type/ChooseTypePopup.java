/*
 * Builds a Swing popup menu of the data types that may be added under the current selection,
 * grouped into category submenus, and tells registered ChooseTypeListeners which type the user
 * picked. update() reads the selection from the SelectionManager and passes it to
 * update(DataTypeNode), which takes the candidate list from rootType, the node's parent or the
 * node itself, sorts it with MyDataTypeComparator and rebuilds the items. Each item carries its
 * DataType as a client property: TypeChosenAction fires a clone of it, and ArrayTypeChosenAction
 * fires an array type built from it. The Browse item opens a definition dialog instead, and
 * removeType lets callers hide chosen types. setRootType must be called before update, or the menu
 * stays disabled.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditor;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.sql.DefinitionsRoot;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.jetbrains.annotations.NotNull;

public class ChooseTypePopup extends JPopupMenu
{
  /**
   * Category ranks returned by getPriority. Lower values sort first, so submenus appear in the
   * order binary, boolean, decimal, integer, string, time, complex, other.
   */
  public static final int PRIORITY_BINARY = 1;
  public static final int PRIORITY_BOOLEAN = 2;
  public static final int PRIORITY_DECIMAL = 3;
  public static final int PRIORITY_INTEGER = 4;
  public static final int PRIORITY_STRING = 5;
  public static final int PRIORITY_TIME = 6;
  public static final int PRIORITY_COMPLEX = 7;
  public static final int PRIORITY_OTHER = 8;
  
  /**
   * Source of the selection read by update(); dispose sets it to null, after which update treats
   * the selection as empty.
   */
  protected SelectionManager highlightManager;
  /**
   * Shared ordering for every TreeSet built here; it also decides which entries count as
   * duplicates, since a result of 0 drops the later element.
   */
  protected MyDataTypeComparator myDataTypeComparator = new MyDataTypeComparator();
  protected List<ChooseTypeListener> listeners = new ArrayList<ChooseTypeListener>();
  protected TypeChosenAction typeChosenAction = new TypeChosenAction();
  protected ArrayTypeChosenAction arrayTypeChosenAction = new ArrayTypeChosenAction();
  /**
   * Container whose valid child types are offered when nothing is selected; while it is null,
   * update(DataTypeNode) disables the menu.
   */
  protected ChildElementContainer rootType;
  /**
   * Action behind the Browse item; it reports itself as always enabled and opens the definition
   * dialog through browseForType.
   */
  protected CsAction editLinkAction;
  
  protected static final String PROPERTY_DATATYPE = "chooseType.dataType";
  
  public ChooseTypePopup(SelectionManager highlightManager)
  {
    this.highlightManager = highlightManager;
    
    editLinkAction = new CsAction(null, "LinkPropertiesView.editTarget", this)
    {
      @Override
      public void doit(@NotNull CsActionState state)
      {
        browseForType();
      }
      
      @Override
      public boolean shouldBeEnabled() { return true; }
    };
    
    update();
  }
  
  /**
   * Drops the selection manager, clears listeners and the removal map, and unregisters and
   * disposes the browse action.
   */
  public void dispose()
  {
    this.highlightManager = null;
    listeners.clear();
    removalMap.clear();
    ActionManager.getActionManager().unregisterAction(editLinkAction);
    editLinkAction.dispose();
  }
  
  public void setRootType(ChildElementContainer rootType)
  {
    this.rootType = rootType;
  }
  
  public void addChooseTypeListener(ChooseTypeListener listener)
  {
    listeners.add(listener);
  }
  
  public void removeChooseTypeListener(ChooseTypeListener listener)
  {
    listeners.remove(listener);
  }
  
  /**
   * Notifies listeners in registration order; adding or removing a listener from inside typeChosen
   * would disturb this iterator.
   */
  protected void fireTypeChosen(DataType type)
  {
    Iterator iter = listeners.iterator();
    while (iter.hasNext()) {
      ChooseTypeListener listener = (ChooseTypeListener)iter.next();
      listener.typeChosen(type);
    }
  }
  
  /**
   * Rebuilds the menu from the current selection and returns whether it has entries. A multiple
   * selection, or a single selection that is not a DataTypeNode, empties and disables the menu; no
   * selection (or no manager) is passed on as null, which offers rootType's child types.
   */
  public boolean update()
  {
    Object selection = null;
    if (highlightManager != null) {
      selection = highlightManager.getSelection();
    }
    if ((selection instanceof MultipleSelection))
    {
      setEnabled(false);
      removeAll();
      return false;
    }
    if ((selection != null) && (!(selection instanceof DataTypeNode)))
    {
      setEnabled(false);
      removeAll();
      return false;
    }
    return update((DataTypeNode)selection);
  }
  
  /**
   * Types to leave out of the menu: any type mapped to a non-null value is skipped by
   * update(DataTypeNode). The array submenu and update(ChildElementContainer) do not consult it.
   */
  Map removalMap = new java.util.HashMap();
  
  /**
   * Replaces the removal map rather than merging into it; the given map itself is stored, so
   * dispose will clear the caller's map.
   */
  public void removeType(Map removals)
  {
    removalMap = removals;
  }
  
  /**
   * Rebuilds the menu for the given node and returns false, leaving it disabled, when there is no
   * rootType or no candidate types.
   */
  public boolean update(DataTypeNode node)
  {
    removeAll();
    java.util.List<DataType> typeList = null;
    if (rootType == null)
    {
      setEnabled(false);
      return false;
    }
    // With no node the root's child types are offered; a node whose base type has bit 0x100 set
    // offers its parent's child types (the parent is cast to ChildElementContainer), and any other
    // node offers its own.
    if (node == null) {
      typeList = rootType.getValidChildElementTypes();
    } else if ((node.getDataType().getBaseType() & 0x100) > 0) {
      typeList = ((ChildElementContainer)node.getParent()).getValidChildElementTypes();
    } else {
      typeList = node.getValidChildElementTypes();
    }
    if ((typeList == null) || (typeList.size() == 0))
    {
      setEnabled(false);
      return false;
    }
    // Sorting by category, then name, lets the loop open one submenu each time the priority
    // changes; unsorted input would split a category across several submenus.
    TreeSet<DataType> sortedTypes = new TreeSet(myDataTypeComparator);
    sortedTypes.addAll(typeList);
    
    setEnabled(true);
    JMenu submenu = null;
    int previousPriority = -1;
    Iterator iter = sortedTypes.iterator();
    while (iter.hasNext())
    {
      DataType dataType = (DataType)iter.next();
      
      // Types listed in removalMap get no menu item at all.
      if (removalMap.get(dataType) == null)
      {

        int priority = getPriority(dataType);
        // Types with an unknown base type get Integer.MAX_VALUE, which has no category string;
        // they are added as top-level items.
        if (priority != previousPriority)
        {
          // The label comes from the resource bundle, so the Complex check below compares the
          // localized text.
          String submenuName = getPriorityString(priority);
          
          if (submenuName != null)
          {
            // When the active editor is a PackagedQueryEditor the loop stops at the first complex
            // type; complex sorts just before other and unknown types, so those are dropped as
            // well.
            if (submenuName.equalsIgnoreCase("Complex"))
            {
              if ((EditorManager.getEditorManager().getActiveEditor() instanceof PackagedQueryEditor)) {
                break;
              }
            }
          }
          if (submenuName == null)
          {
            String name = dataType.getName();
            javax.swing.Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
            JMenuItem item = new JMenuItem(name, icon);
            item.putClientProperty("chooseType.dataType", dataType);
            item.addActionListener(typeChosenAction);
            add(item);
            // continue bypasses the submenu step and leaves previousPriority unchanged, so every
            // later unknown type also becomes a top-level item.
            continue;
          }
          else
          {
            // A submenu opens for each new category, and items go into it until the priority
            // changes again.
            submenu = new JMenu(getPriorityString(priority));
            previousPriority = priority;
            add(submenu);
          }
        }
        if (submenu != null)
        {
          String name = dataType.getName();
          javax.swing.Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
          JMenuItem item = new JMenuItem(name, icon);
          item.putClientProperty("chooseType.dataType", dataType);
          item.addActionListener(typeChosenAction);
          submenu.add(item);
        }
      }
    }
    // The Array submenu is offered only under a DefinitionsRoot; Browse is appended last in every
    // non-empty menu.
    if ((rootType instanceof DefinitionsRoot))
    {
      JMenu arrayItem = new JMenu(Utility.getResourceString("chooseTypePopup.array"));
      populateArrayMenu(arrayItem);
      add(arrayItem);
    }
    
    JMenuItem item = new JMenuItem(Utility.getResourceString("general.browse"));
    
    item.addActionListener(editLinkAction);
    add(item);
    

    revalidate();
    repaint();
    
    return true;
  }
  
  /**
   * Fills the Array submenu with rootType's child types, grouped like the main menu, but without
   * removalMap filtering or the PackagedQueryEditor cut-off; picks go through
   * arrayTypeChosenAction.
   */
  private void populateArrayMenu(JMenuItem arrayItem)
  {
    java.util.List<DataType> typeList = rootType.getValidChildElementTypes();
    
    TreeSet<DataType> sortedTypes = new TreeSet(myDataTypeComparator);
    sortedTypes.addAll(typeList);
    

    JMenu submenu = null;
    int previousPriority = -1;
    Iterator iter = sortedTypes.iterator();
    while (iter.hasNext())
    {
      DataType dataType = (DataType)iter.next();
      int priority = getPriority(dataType);
      if (priority != previousPriority)
      {
        String submenuName = getPriorityString(priority);
        if (submenuName == null)
        {
          String name = dataType.getName();
          javax.swing.Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
          JMenuItem item = new JMenuItem(name, icon);
          item.putClientProperty("chooseType.dataType", dataType);
          item.addActionListener(arrayTypeChosenAction);
          arrayItem.add(item);
          continue;
        }
        else
        {
          submenu = new JMenu(getPriorityString(priority));
          previousPriority = priority;
          arrayItem.add(submenu);
        }
      }
      if (submenu != null)
      {
        String name = dataType.getName();
        javax.swing.Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
        JMenuItem item = new JMenuItem(name, icon);
        item.putClientProperty("chooseType.dataType", dataType);
        item.addActionListener(arrayTypeChosenAction);
        submenu.add(item);
      }
    }
  }
  
  /**
   * Opens the definition dialog rooted at the composite service root, centers it and then sizes it
   * to 600 by 400, and after setVisible returns fires the selected type, cloned, only if the
   * dialog reports OK.
   */
  private void browseForType()
  {
    ChooseDefinitionDlg dlg = new ChooseDefinitionDlg(
        UserPreference.getCsModelerFrame(), 
        Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(), 
        Utility.getResourceString("ChooseDefinitionDlg.addDefinitionType"), 
        Utility.getResourceString("ChooseDefinitionDlg.type_"), 
        false, true, null);
    
    Utility.centerOverApplication(dlg);
    dlg.setSize(new Dimension(600, 400));
    dlg.setVisible(true);
    
    if (dlg.isOk())
    {
      DataType dataType = dlg.getSelectedType();
      DataType dataTypeClone = DataTypeFactory.cloneDataType(dataType);
      fireTypeChosen(dataTypeClone);
    }
  }
  
  /**
   * Rebuilds the menu from an explicit container's child types, ignoring the selection, rootType
   * and removalMap, and adds neither the Array submenu nor Browse.
   */
  public boolean update(ChildElementContainer container)
  {
    removeAll();
    java.util.List<DataType> typeList = container.getValidChildElementTypes();
    if ((typeList == null) || (typeList.size() == 0))
    {
      setEnabled(false);
      return false;
    }
    TreeSet<DataType> sortedTypes = new TreeSet(myDataTypeComparator);
    sortedTypes.addAll(typeList);
    
    setEnabled(true);
    JMenu submenu = null;
    int previousPriority = -1;
    Iterator iter = sortedTypes.iterator();
    while (iter.hasNext())
    {
      DataType dataType = (DataType)iter.next();
      
      int priority = getPriority(dataType);
      if (priority != previousPriority)
      {
        String submenuName = getPriorityString(priority);
        if (submenuName == null)
        {
          String name = dataType.getName();
          javax.swing.Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
          JMenuItem item = new JMenuItem(name, icon);
          item.putClientProperty(name, dataType);
          add(item);
          continue;
        }
        else
        {
          submenu = new JMenu(getPriorityString(priority));
          previousPriority = priority;
          add(submenu);
        }
      }
      if (submenu != null)
      {
        String name = dataType.getName();
        javax.swing.Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
        JMenuItem item = new JMenuItem(name, icon);
        item.putClientProperty("chooseType.dataType", dataType);
        item.addActionListener(typeChosenAction);
        submenu.add(item);
      }
    }
    revalidate();
    repaint();
    
    return true;
  }
  
  /**
   * Maps a base-type code to a menu category. Codes not listed return Integer.MAX_VALUE, which has
   * no label and sorts after every category; for example a type with code 265 gets 4 and sorts
   * before one with code 260, which gets 5.
   */
  public int getPriority(DataType type)
  {
    switch (type.getBaseType())
    {
    case 257: 
    case 258: 
      return PRIORITY_BINARY;
    case 259: 
      return PRIORITY_BOOLEAN;
    case 260: 
    case 267: 
      return PRIORITY_STRING;
    case 261: 
    case 262: 
    case 268: 
      return PRIORITY_TIME;
    case 263: 
    case 264: 
      return PRIORITY_DECIMAL;
    case 265: 
      return PRIORITY_INTEGER;
    case 266: 
    case 4100: 
      return PRIORITY_OTHER;
    case 269: 
    case 4097: 
    case 4098: 
      return PRIORITY_COMPLEX;
    }
    return Integer.MAX_VALUE;
  }
  

  /**
   * Returns the localized label for one of the eight category constants, or null for any other
   * value; callers treat null as an item with no submenu.
   */
  protected String getPriorityString(int priority)
  {
    switch (priority)
    {
    case PRIORITY_BINARY: 
      return Utility.getResourceString("modeler.view.definition.category.binary");
    case PRIORITY_STRING: 
      return Utility.getResourceString("modeler.view.definition.category.string");
    case PRIORITY_TIME: 
      return Utility.getResourceString("modeler.view.definition.category.time");
    case PRIORITY_DECIMAL: 
      return Utility.getResourceString("modeler.view.definition.category.decimal");
    case PRIORITY_INTEGER: 
      return Utility.getResourceString("modeler.view.definition.category.integer");
    case PRIORITY_COMPLEX: 
      return Utility.getResourceString("modeler.view.definition.category.complex");
    case PRIORITY_BOOLEAN: 
      return Utility.getResourceString("modeler.view.definition.category.boolean");
    case PRIORITY_OTHER: 
      return Utility.getResourceString("modeler.view.definition.category.other");
    }
    return null;
  }
  

  /**
   * Orders types by category rank, then by name. Distinct types with the same rank and name also
   * compare as 0, so a TreeSet keeps only the first of them. The subtraction cannot overflow,
   * since ranks are 1 to 8 or Integer.MAX_VALUE: 1 - Integer.MAX_VALUE is still negative.
   */
  public class MyDataTypeComparator
    implements Comparator
  {
    public MyDataTypeComparator() {}
    
    public int compare(Object o1, Object o2)
    {
      DataType type1 = (DataType)o1;
      DataType type2 = (DataType)o2;
      if (type1.equals(type2)) {
        return 0;
      }
      int basePriority1 = getPriority(type1);
      int basePriority2 = getPriority(type2);
      if (basePriority1 != basePriority2) {
        return basePriority1 - basePriority2;
      }
      return type1.getName().compareTo(type2.getName());
    }
  }
  
  /**
   * Reads the DataType stored on the clicked item and fires a clone of it; the event source must
   * be a JComponent that carries the chooseType.dataType property.
   */
  protected class TypeChosenAction implements ActionListener
  {
    public void actionPerformed(ActionEvent event) {
      JComponent component = (JComponent)event.getSource();
      DataType dataType = (DataType)component.getClientProperty("chooseType.dataType");
      DataType dataTypeClone = DataTypeFactory.cloneDataType(dataType);
      

      fireTypeChosen(dataTypeClone);
    }
  }
  
  /**
   * Fires a new array type, named after the chosen type and built from it, instead of the chosen
   * type.
   */
  protected class ArrayTypeChosenAction implements ActionListener
  {
    public void actionPerformed(ActionEvent event) {
      JComponent component = (JComponent)event.getSource();
      DataType dataType = (DataType)component.getClientProperty("chooseType.dataType");
      DataType dataTypeClone = DataTypeFactory.createArrayType(dataType.getName(), dataType);
      fireTypeChosen(dataTypeClone);
    }
  }
}
