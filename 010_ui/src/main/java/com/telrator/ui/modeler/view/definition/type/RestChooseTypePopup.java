/*
 * Builds a popup menu of data types grouped into category submenus and reports the user's pick to
 * registered ChooseTypeListener objects. update() fills the menu from a fixed, lazily built list
 * of 21 types, while update(ChildElementContainer) uses the container's own list. Both sort with
 * MyDataTypeComparator so that types of one category are adjacent, and a new submenu starts
 * whenever getPriority changes. Clicking a category item runs TypeChosenAction, which clones the
 * stored type and calls fireTypeChosen; the optional Browse item opens ChooseDefinitionDlg
 * instead. removeType only takes effect at the next update(), and dispose releases the listeners
 * and the registered action.
 */
package com.telrator.ui.modeler.view.definition.type;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditor;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.jetbrains.annotations.NotNull;

public class RestChooseTypePopup extends JPopupMenu
{
    /**
     * Read only by update(); when true, a Browse item wired to editLinkAction is appended after
     * the categories.
     */
    boolean browseDefinition = false;

    /**
     * Shared by every menu build; it orders types by category rank first and then by name.
     */
    protected MyDataTypeComparator myDataTypeComparator = new MyDataTypeComparator();
    /**
     * Notified in insertion order by fireTypeChosen; a listener added twice is called twice.
     */
    protected List<ChooseTypeListener> listeners = new ArrayList<ChooseTypeListener>();
    /**
     * One instance is attached to every category item; it finds the type through the clicked
     * item's PROPERTY_DATATYPE client property.
     */
    protected TypeChosenAction typeChosenAction = new TypeChosenAction();
    protected ArrayTypeChosenAction arrayTypeChosenAction = new ArrayTypeChosenAction();
    
    /**
     * Category ranks, where lower values sort first, so Binary comes before Boolean and so on
     * through Other. Codes that getPriority does not map get Integer.MAX_VALUE, and
     * getPriorityString turns that into null.
     */
    public static final int PRIORITY_BINARY                     = 1;
    public static final int PRIORITY_BOOLEAN                    = 2;
    public static final int PRIORITY_DECIMAL                    = 3;
    public static final int PRIORITY_INTEGER                    = 4;
    public static final int PRIORITY_STRING                     = 5;
    public static final int PRIORITY_TIME                       = 6;
    public static final int PRIORITY_COMPLEX                    = 7;
    public static final int PRIORITY_OTHER                     = 8;

    /**
     * Key under which each category item stores its DataType; TypeChosenAction and
     * ArrayTypeChosenAction read it back with getClientProperty.
     */
    protected static final String PROPERTY_DATATYPE = "chooseType.dataType";

    protected CsAction editLinkAction;
    /**
     * editLinkAction is built and browseDefinition is assigned before update() runs, because
     * update() reads both when it appends the Browse item. removalMap is already non-null here
     * because field initializers run before the constructor body.
     */
    public RestChooseTypePopup(boolean browseDefinition)
    {
        super();
        editLinkAction = new CsAction(null, "LinkPropertiesView.editTarget", this) {
            @Override
            public void doit( @NotNull CsActionState csActionState) {
                browseForType();
            }
            @Override
            public boolean shouldBeEnabled() { return true; }
        };

        this.browseDefinition = browseDefinition;
        update();
    }


    /**
     * Clears the listeners and the removal map, then unregisters and disposes editLinkAction.
     * removeType stores the caller's map reference, so clear() also empties that caller's map.
     */
    public void dispose()
    {
        listeners.clear();
        removalMap.clear();
        ActionManager.getActionManager().unregisterAction(editLinkAction);
        editLinkAction.dispose();
    }

    public void addChooseTypeListener(ChooseTypeListener aListener)
    {
        listeners.add(aListener);
    }

    public void removeChooseTypeListener(ChooseTypeListener aListener)
    {
        listeners.remove(aListener);
    }

    /**
     * Walks the live ArrayList, so a listener that adds or removes listeners inside typeChosen
     * makes the iterator throw ConcurrentModificationException. Listeners can receive null when
     * browseForType ends without a selection.
     */
    protected void fireTypeChosen(DataType type)
    {
        Iterator iter = listeners.iterator();
        while(iter.hasNext())
        {
            ChooseTypeListener listener = (ChooseTypeListener)iter.next();
            listener.typeChosen(type);
        }
    }

    /**
     * Keys are compared with DataType equals and hashCode. A type is hidden only when get returns
     * non-null, so a key mapped to null still shows.
     */
    Map removalMap = new HashMap();
    /**
     * Replaces the map reference instead of copying its entries; the menu changes only when
     * update() is next called.
     */
    public void removeType(Map rm){
        this.removalMap = rm;
    }
    /**
     * Static and built once, so every popup shares the same list. Collections.unmodifiableList
     * makes any attempt to change the returned list throw UnsupportedOperationException.
     */
    protected static List<DataType> childElementTypes = null;
    public List<DataType> getValidChildElementTypes(){
        if (childElementTypes == null){
            childElementTypes = new ArrayList<DataType>();
            childElementTypes.add(JdbcDataTypes.DECIMAL);
            childElementTypes.add(JdbcDataTypes.DOUBLE);
            childElementTypes.add(JdbcDataTypes.FLOAT);
            childElementTypes.add(JdbcDataTypes.NUMERIC);
            childElementTypes.add(JdbcDataTypes.BIGINT);
            childElementTypes.add(JdbcDataTypes.BIT);
            childElementTypes.add(JdbcDataTypes.BOOLEAN);
            childElementTypes.add(JdbcDataTypes.INTEGER);
            childElementTypes.add(JdbcDataTypes.SMALLINT);
            childElementTypes.add(JdbcDataTypes.TINYINT);
            childElementTypes.add(JdbcDataTypes.CHAR);
            childElementTypes.add(JdbcDataTypes.LONGVARCHAR);
            childElementTypes.add(JdbcDataTypes.VARCHAR);
            childElementTypes.add(JdbcDataTypes.CLOB);
            childElementTypes.add(JdbcDataTypes.DATE);
            childElementTypes.add(JdbcDataTypes.TIME);
            childElementTypes.add(JdbcDataTypes.TIMESTAMP);
            childElementTypes.add(ExtendedDataTypes.XML);
            childElementTypes.add(JdbcDataTypes.BLOB);
            childElementTypes.add(JdbcDataTypes.BINARY);
            childElementTypes.add(JdbcDataTypes.VARBINARY);
            childElementTypes=Collections.unmodifiableList(childElementTypes);
        }
        return childElementTypes;
    }

    /**
     * Returns false and disables the popup when the type list is null or empty; otherwise it
     * rebuilds the menu and returns true.
     */
    public boolean update()
    {
        // Drops the earlier items so that repeated calls do not duplicate entries.
        removeAll();
        
        List typeList = getValidChildElementTypes();

        if(typeList == null || typeList.size() == 0)
        {
            setEnabled(false);
            return false;
        }
        else
        {
            // Sorting by rank brings each category's types together, which lets the
            // previousPriority check create one submenu per category. The comparator returns 0 for
            // distinct types with the same rank and name, so the TreeSet keeps only the first of
            // such a pair.
            TreeSet sortedTypes = new TreeSet(myDataTypeComparator);
            sortedTypes.addAll(typeList);
            setEnabled(true);
            JMenu submenu = null;

            int previousPriority = -1;
            Iterator iter = sortedTypes.iterator();
            while(iter.hasNext()) {
                DataType dataType = (DataType) iter.next();
                if (removalMap.get(dataType) == null) {
                    int priority = this.getPriority(dataType);
                    if (priority != previousPriority) {
                        String submenuName = getPriorityString(priority);
                        //in the packaged query editor, stop before the complex types
                        if (submenuName != null && submenuName.equalsIgnoreCase("Complex") && EditorManager.getEditorManager().getActiveEditor() instanceof PackagedQueryEditor) {
                            break;
                        }
                        // An unmapped type has no label and is added straight to the popup without
                        // updating previousPriority. Unmapped types sort last, so every remaining
                        // type also takes this branch.
                        if (submenuName == null) {
                            String name = dataType.getName();
                            Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
                            JMenuItem item = new JMenuItem(name, icon);
                            item.putClientProperty(name, dataType);
                            this.add(item);
                            continue;
                        }

                        // Starts the submenu for a new rank; later types with the same rank fall
                        // through to the submenu != null block. For example, sorted ranks 1, 1, 2
                        // give a Binary submenu with two items followed by a Boolean submenu with
                        // one.
                        submenu = new JMenu(getPriorityString(priority));
                        previousPriority = priority;
                        this.add(submenu);
                    }

                    if (submenu != null) {
                        String name = dataType.getName();
                        Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
                        JMenuItem item = new JMenuItem(name, icon);
                        item.putClientProperty(PROPERTY_DATATYPE, dataType);
                        item.addActionListener(typeChosenAction);
                        submenu.add(item);
                    }
                }
            }
            // Appended after the categories even when the Complex cutoff ended the loop early.
            if ( browseDefinition )
            {
                JMenuItem item = new JMenuItem(Utility.getResourceString("general.browse"));
                item.addActionListener(editLinkAction);
                this.add(item);
            }
            // Refreshes a popup that may already be showing, since its children have just changed.
            revalidate();
            repaint();
            return true;
        }
    }
    private void populateArrayMenu(JMenuItem itemA){
        List typeList = getValidChildElementTypes();
        TreeSet sortedTypes = new TreeSet(myDataTypeComparator);
        sortedTypes.addAll(typeList);

        JMenu submenu = null;

        int previousPriority = -1;
        Iterator iter = sortedTypes.iterator();
        while (iter.hasNext()) {
            DataType dataType = (DataType) iter.next();

            int priority = this.getPriority(dataType);
            if (priority != previousPriority) {
                String submenuName = getPriorityString(priority);
                if (submenuName == null) {
                    String name = dataType.getName();
                    Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
                    JMenuItem item = new JMenuItem(name, icon);
                    item.putClientProperty(name, dataType);
                    itemA.add(item);
                    continue;
                }
                submenu = new JMenu(getPriorityString(priority));
                previousPriority = priority;
                itemA.add(submenu);
            }
            if (submenu != null) {
                String name = dataType.getName();
                Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
                JMenuItem item = new JMenuItem(name, icon);
                item.putClientProperty(PROPERTY_DATATYPE, dataType);
                item.addActionListener(arrayTypeChosenAction);
                submenu.add(item);
            }
        }
    }
    /**
     * Called through editLinkAction. After setVisible(true) returns, isOk decides the outcome: a
     * selected type is cloned and sent to the listeners, and otherwise the listeners receive null.
     */
    private void browseForType()
    {
        boolean bStructuredTypesOnly = false;

        ChooseDefinitionDlg dlg = new ChooseDefinitionDlg(UserPreference.getCsModelerFrame(),
            Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(),
            Utility.getResourceString("ChooseDefinitionDlg.addDefinitionType"),
            Utility.getResourceString("ChooseDefinitionDlg.type_"),
            bStructuredTypesOnly, true, null);

        Utility.centerOverApplication(dlg);
        dlg.setSize(new Dimension(600,400));
        dlg.setVisible(true);

        if (dlg.isOk())
        {
            DataType dataType = dlg.getSelectedType();
            DataType dataTypeClone  = DataTypeFactory.cloneDataType(dataType);
            this.fireTypeChosen(dataTypeClone);
        }
        else
        {
            this.fireTypeChosen(null);
        }
    }

    /**
     * Uses the same grouping as update(), but the types come from the container. removalMap and
     * the Complex cutoff are not applied, and no Browse item is added. Unmapped types are given
     * PROPERTY_DATATYPE and typeChosenAction here.
     */
    public boolean update(ChildElementContainer c)
    {
        removeAll();
        
        List typeList = c.getValidChildElementTypes();

        if(typeList == null || typeList.size() == 0)
        {
            setEnabled(false);
            return false;
        }
        else
        {
            TreeSet sortedTypes = new TreeSet(myDataTypeComparator);
            sortedTypes.addAll(typeList);
            setEnabled(true);
            JMenu submenu = null;
            
            int previousPriority = -1;
            Iterator iter = sortedTypes.iterator();
            while(iter.hasNext())
            {
                DataType dataType = (DataType)iter.next();
                int priority = this.getPriority(dataType);
                if(priority != previousPriority)
                {
                    String submenuName = this.getPriorityString(priority);
                    if(submenuName == null)
                    {
                        String name = dataType.getName();
                        Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
                        JMenuItem item = new JMenuItem(name, icon);
                        item.putClientProperty(PROPERTY_DATATYPE, dataType);
                        item.addActionListener(typeChosenAction);
                        this.add(item);
                        continue;
                    }
                    
                    submenu = new JMenu(getPriorityString(priority));
                    previousPriority = priority;
                    this.add(submenu);
                }
                
                if(submenu != null)
                {
                    String name = dataType.getName();
                    Icon icon = UiDataTypeUtility.getTypeIcon(dataType);
                    JMenuItem item = new JMenuItem(name, icon);
                    item.putClientProperty(PROPERTY_DATATYPE, dataType);
                    item.addActionListener(typeChosenAction);
                    submenu.add(item);
                }
            }
            
            this.revalidate();
            this.repaint();
            return true;
        }
    }
    
    /**
     * Maps DataType.getBaseType() codes to the PRIORITY_ constants, and any code not listed
     * returns Integer.MAX_VALUE so it sorts after every category. Several codes share a rank; for
     * example, 261, 262 and 268 all yield PRIORITY_TIME (6).
     */
    public int getPriority(DataType type)
    {
        int baseType = type.getBaseType();

        // maps the base type code to its menu category
        switch(baseType)
        {
            default: return(Integer.MAX_VALUE);
            
            case 257: return PRIORITY_BINARY;
            case 258: return PRIORITY_BINARY;
            case 259: return PRIORITY_BOOLEAN;
            
            case 260: return PRIORITY_STRING;
            case 267: return PRIORITY_STRING;
            
            case 261: return PRIORITY_TIME;
            case 262: return PRIORITY_TIME;
            case 268: return PRIORITY_TIME;
            case 263: return PRIORITY_DECIMAL;
            case 264: return PRIORITY_DECIMAL;
            case 265: return PRIORITY_INTEGER;
            case 266: return PRIORITY_OTHER;
            case 4100: return PRIORITY_OTHER;
            case 269: return PRIORITY_COMPLEX;
            
            case 4097: return PRIORITY_COMPLEX;
            case 4098: return PRIORITY_COMPLEX;
        }
    }
    
    /**
     * Returns the localized label for a rank, or null for anything else, including
     * Integer.MAX_VALUE. The menu builders treat null as meaning "no submenu".
     */
    protected String getPriorityString(int priority)
    {
        switch(priority)
        {
            case PRIORITY_BINARY: return Utility.getResourceString("modeler.view.definition.category.binary");
            case PRIORITY_BOOLEAN: return Utility.getResourceString("modeler.view.definition.category.boolean");
            case PRIORITY_DECIMAL: return Utility.getResourceString("modeler.view.definition.category.decimal");
            case PRIORITY_INTEGER: return Utility.getResourceString("modeler.view.definition.category.integer");
            case PRIORITY_STRING: return Utility.getResourceString("modeler.view.definition.category.string");
            case PRIORITY_TIME: return Utility.getResourceString("modeler.view.definition.category.time");
            case PRIORITY_COMPLEX: return Utility.getResourceString("modeler.view.definition.category.complex");
            case PRIORITY_OTHER: return Utility.getResourceString("modeler.view.definition.category.other");
            default: return null;
        }
    }

    /**
     * Ranks are 1 to 8 or Integer.MAX_VALUE, so the subtraction stays within int range; for
     * example, 3 minus 5 gives -2, which puts a decimal-rank type before a string-rank one. Ties
     * are broken by case-sensitive String.compareTo on the names, which must then be non-null.
     */
    public class MyDataTypeComparator implements Comparator
    {
        @Override
		public int compare(Object o1, Object o2)
        {
            DataType type1 = (DataType)o1;
            DataType type2 = (DataType)o2;
            if (type1.equals(type2))
                return 0;

            int basePriority1 = getPriority(type1);
            int basePriority2 = getPriority(type2);
            if (basePriority1 != basePriority2)
            {
                return basePriority1 - basePriority2;
            }

            return type1.getName().compareTo(type2.getName());
        }//End of method compare
    }//End of inner class MyDataTypeComparator
    
    /**
     * Passes the listeners the result of DataTypeFactory.cloneDataType rather than the instance
     * held by the menu item and the shared static list.
     */
    protected class TypeChosenAction implements ActionListener
    {
        @Override
		public void actionPerformed(ActionEvent e)
        {
            JComponent source = (JComponent)e.getSource();
            DataType type = (DataType)source.getClientProperty(PROPERTY_DATATYPE);
            DataType dataTypeClone = DataTypeFactory.cloneDataType(type);
            fireTypeChosen(dataTypeClone);
        }//End of method actionPerformed
    }//End of inner class TypeChosenAction

    /**
     * Wraps the clicked type with DataTypeFactory.createArrayType, named after the element type,
     * and fires the result.
     */
    protected class ArrayTypeChosenAction implements ActionListener{
        @Override
		public void actionPerformed(ActionEvent e){
            JComponent source = (JComponent) e.getSource();
            DataType type = (DataType) source.getClientProperty(PROPERTY_DATATYPE);
            DataType dataTypeClone = DataTypeFactory.createArrayType(type.getName(), type);
            fireTypeChosen(dataTypeClone);
        }
    }
}
