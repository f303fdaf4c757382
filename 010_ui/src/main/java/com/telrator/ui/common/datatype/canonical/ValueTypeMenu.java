/*
 * Builds a popup menu of the value types that fit the current single selection and reports the one
 * the user picks to registered listeners. update reads the selection from the selection manager
 * and rebuilds the items from every definition set that the selection's type resolver lists. Items
 * are sorted by category priority and then by display name. Named categories become submenus split
 * into chunks of twenty, and the other types become top-level items. A trailing browse item opens
 * a definition chooser, and every choice reaches listeners as a dup() of the type.
 */
package com.telrator.ui.common.datatype.canonical;

import com.telrator.common.BindableArrayList;
import com.telrator.common.CompareUtil;
import com.telrator.common.definition.CommonDefinitionId;
import com.telrator.common.definition.CommonDefinitionSet;
import com.telrator.common.definition.CommonDefinitionSetFactory;
import com.telrator.common.definition.CommonDefinitionType;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.expr.types.loaders.CanonicalTypeFactory;
import com.telrator.common.transform.expr.types.loaders.CanonicalTypeResolver;
import com.telrator.common.transform.expr.types.qualifications.NativeProjection;
import com.telrator.common.transform.expr.types.qualifications.NativeType;
import com.telrator.common.transform.expr.types.qualifications.ValueNillable;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.data.DataType;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.CompoundIcon;
import com.telrator.ui.common.datatype.UiDataTypeUtility;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.ChooseDefinitionDlg;
import com.telrator.ui.modeler.view.transform.selection.ElementWrapperSelection;
import com.telrator.ui.modeler.view.transform.selection.TmNodeSelection;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.jetbrains.annotations.NotNull;

public class ValueTypeMenu extends JPopupMenu {

  /**
   * Client property key under which each type item stores the ValueType it stands for;
   * TypeChosenAction reads the type back from the event source.
   */
  protected static final String PROPERTY_DATATYPE = "chooseType.dataType";

  /**
   * Source of the selection the menu is built for; dispose sets it to null, after which update
   * only empties and disables the menu.
   */
  protected SelectionManager      highlightManager;
  /**
   * Orders types for the TreeSet in updateMenu; two types it compares as 0 collapse into a single
   * menu entry.
   */
  protected MyCanonicalTypeComparator myCanonicalTypeComparator = new MyCanonicalTypeComparator();
  protected List<ValueTypeChoiceListener>    listeners       = new ArrayList<ValueTypeChoiceListener>();
  /**
   * One listener shared by all type items; it finds the chosen type through the clicked item's
   * client property.
   */
  protected TypeChosenAction      typeChosenAction = new TypeChosenAction();
  /**
   * Attached to the browse item; it is created in the constructor and unregistered and disposed in
   * dispose.
   */
  protected CsAction              editLinkAction;


  public ValueTypeMenu(SelectionManager selectionManager) {
    this.highlightManager = selectionManager;
    // Always enabled, so the browse item works whatever the selection; running it opens the
    // chooser dialog.
    editLinkAction = new CsAction(null, "LinkPropertiesView.editTarget", this) {
      @Override
      public void doit(@NotNull CsActionState state) {
        browseForType();
      }

      @Override
      public boolean shouldBeEnabled() {
        return true;
      }
    };
    // Builds the first menu contents from whatever is selected now, before any prefix mapper is
    // supplied.
    update((NamespacePrefixMapper)null);
  }

  /**
   * After this, update finds no selection manager and can only empty and disable the menu.
   */
  public void dispose() {
    highlightManager = null;
    listeners.clear();
    ActionManager.getActionManager().unregisterAction(editLinkAction);
    editLinkAction.dispose();
  }

  public void addChooseCanonicalTypeListener(ValueTypeChoiceListener listener) {
    listeners.add(listener);
  }

  public void removeChooseTypeListener(ValueTypeChoiceListener listener) {
    listeners.remove(listener);
  }

  /**
   * Every registered listener receives the same instance, in registration order.
   */
  protected void fireTypeChosen(ValueType dataType) {
    for (ValueTypeChoiceListener listener : listeners) {
      listener.typeChosen(dataType);
    }
  }

  /**
   * Returns true only when the menu was rebuilt with items; with no manager or no single selection
   * it is emptied, disabled and returns false.
   */
  public boolean update(NamespacePrefixMapper prefixMapper) {
    Object selection = null;
    if (highlightManager!=null) {
      selection = highlightManager.getSelection();
    }
    // A multiple selection is reduced to its single element; if that yields null, the check below
    // disables the menu.
    if (selection instanceof MultipleSelection) {
      MultipleSelection selections = (MultipleSelection) selection;
      selection = selections.getSingleSelection();
    }
    if (selection==null) {
      setEnabled(false);
      removeAll();
      return false;
    }
    return updateMenu(selection, prefixMapper);
  }

  /**
   * Chooses the type resolver for the node and, for element selections, a parent wrapper that
   * limits TYPE definitions in getAllTypes.
   */
  private boolean updateMenu(Object node, NamespacePrefixMapper prefixMapper) {
    removeAll();

    CanonicalTypeResolver typeResolver = null;
    ElementWrapper parentWrapper = null;
    // Transform node selections leave parentWrapper null, so every type from the model's resolver
    // is offered.
    if (node instanceof TmNodeSelection) {
      TmNodeSelection tmNodeSelection = (TmNodeSelection) node;
      typeResolver = tmNodeSelection.getModel().getTypeResolver();
      parentWrapper = null;
    } else if (node instanceof BindableArrayList) {
      BindableArrayList elements = (BindableArrayList) node;
      // Only the first element of the list is used to reach the owning parameter and its resolver.
      ElementWrapper element = (ElementWrapper) elements.get(0);
      TmParameter tmParameter = (TmParameter) element.getRootElement();
      typeResolver = tmParameter.getTypeResolver();
      parentWrapper = null;
    } else if (node instanceof ElementWrapperSelection) {
      ElementWrapperSelection elementSelection = (ElementWrapperSelection) node;
      ElementWrapper element = elementSelection.getWrappedSubject();
      TmParameter tmParameter = (TmParameter) element.getRootElement();
      typeResolver = tmParameter.getTypeResolver();
      // A complex element is itself the parent of what is being typed; otherwise its parent
      // element is, and a non-null parent limits TYPE definitions to simple types.
      if (TypeUtil.isComplex(element.getDataType())) {
        parentWrapper = element;
      } else {
        parentWrapper = element.getParentElement();
      }
    }
    List<ValueType> typeList = getAllTypes(parentWrapper, typeResolver);
    // getAllTypes always appends VoidType, so a list it returns is never empty and the menu is
    // enabled.
    if (typeList==null || typeList.size()==0) {
      setEnabled(false);
    } else {
      // Sorting by category first keeps each category's types contiguous, which the lastCategory
      // check relies on to open one submenu per category.
      TreeSet<ValueType> sortedTypes = new TreeSet<ValueType>(myCanonicalTypeComparator);
      sortedTypes.addAll(typeList);

      ValueTypeCategory category;
      Name name;
      Icon icon;
      Icon iconTemp;
      JMenuItem item;
      String subMenuName;
      ValueTypeCategory lastCategory = null;
      setEnabled(true);
      JMenu popup = null;
      for (ValueType dataType : sortedTypes) {
        category = getCategory(dataType);
        // lastCategory is not updated for categories without a display name, so each of their
        // types takes this branch and becomes its own top-level item.
        if (category != lastCategory) {
          subMenuName = category.getDisplayName();
          if (subMenuName == null) {
            name = dataType.getDisplayName();
            icon = UiDataTypeUtility.getTypeIcon(dataType);
            item = new JMenuItem(Name.makeQualifiedText(name, prefixMapper), icon);
            // This item is keyed by PROPERTY_DATATYPE and fires through typeChosenAction like the
            // submenu items.
            item.putClientProperty(PROPERTY_DATATYPE, dataType);
            item.addActionListener(typeChosenAction);
            add(item);
            continue;
          } else {
            popup = new JMenu(category.getDisplayName());
            lastCategory = category;
            add(popup);
          }
        }
        // popup is the current category's submenu; getSubMenu may return a nested chunk menu
        // instead once popup is full.
        if (popup!=null) {
          JMenu myMenu = getSubMenu(popup, dataType.getDisplayName(), prefixMapper);

          name = dataType.getDisplayName();
          Icon typeIcon = UiDataTypeUtility.getTypeIcon(dataType);
          // Element projections get the element icon with the type icon overlaid; every other type
          // gets the type.png icon.
          NativeProjection nativeProjection = dataType.getQualification(NativeProjection.class);
          if (nativeProjection != null) {
            iconTemp = IconUtil.getIcon("common/type/element.png");
          } else {
            NativeType nativeType = dataType.getQualification(NativeType.class);
            if (nativeType != null) {
              iconTemp = IconUtil.getIcon("common/type/type.png");
            } else {
              iconTemp = IconUtil.getIcon("common/type/type.png");
            }
          }
          icon = new CompoundIcon(iconTemp, typeIcon);
          item = new JMenuItem(Name.makeQualifiedText(name, prefixMapper), icon);
          item.putClientProperty(PROPERTY_DATATYPE, dataType);
          item.addActionListener(typeChosenAction);
          myMenu.add(item);
        }
      }

      // The browse item is always added last, after all type items.
      item = new JMenuItem(Utility.getResourceString("general.browse"));
      item.addActionListener(editLinkAction);
      add(item);

      // Items were replaced on a popup that may already be laid out, so it is laid out and painted
      // again.
      revalidate();
      repaint();
      return true;
    }
    return false;
  }

  /**
   * Returns the menu the next item goes into, so that no menu holds more than 20 items. Parent is
   * filled directly until it has 20 items. The next call then moves those 20 into a submenu titled
   * with the first item's text plus "...", and starts a new submenu named after the incoming type.
   * Once parent holds submenus, the last one is reused until it has 20 items. For example, the
   * 21st type moves items 1 to 20 into a first "..." submenu and lands in a second one.
   */
  private JMenu getSubMenu(JMenu parent, Name name, NamespacePrefixMapper prefixMapper) {
    JMenu retMenu;
    if (parent.getItemCount() == 0) {
      retMenu = parent;
    } else if (parent.getItem(0) instanceof JMenu) {
      JMenu subMenu = (JMenu) parent.getItem(parent.getItemCount() - 1);
      if (subMenu.getItemCount() < 20) {
        retMenu = subMenu;
      } else {
        retMenu = new JMenu(name.getDisplayString(prefixMapper) + "...");
        parent.add(retMenu);
      }
    } else if (parent.getItemCount() == 20) {
      JMenu subMenu = new JMenu(parent.getItem(0).getText() + "...");
      int menuSize = parent.getItemCount();
      // Index 0 is taken each time because adding an item to subMenu removes it from parent and
      // shifts the rest down; menuSize is read before the loop for that reason.
      for (int i=0; i<menuSize; i++) {
        subMenu.add(parent.getItem(0));
      }
      parent.add(subMenu);
      retMenu = new JMenu(name.getDisplayString(prefixMapper) + "...");
      parent.add(retMenu);
    } else {
      retMenu = parent;
    }
    return retMenu;
  }

  /**
   * Collects one ValueType per TYPE or ELEMENT definition in every definition set the resolver
   * lists, and skips sets that come back null. Element definitions become projected types and are
   * always kept. VoidType is appended last.
   */
  private List<ValueType> getAllTypes(ElementWrapper parent, CanonicalTypeResolver resolver) {
    List<ValueType> types = new ArrayList<ValueType>();
    CommonDefinitionSet definitionSet;
    ValueType type;
    for (Path path : resolver.getDefinitionSetPaths()) {
      definitionSet = CommonDefinitionSetFactory.getCommonDefinitionSet(path);
      if (definitionSet != null) {
        for (CommonDefinitionId id : definitionSet.getCommonDefinitionIds()) {
          if (id.getType() == CommonDefinitionType.TYPE) {
            type = resolver.getType(id);
            // With a parent element, only simple types are offered from TYPE definitions.
            if (parent == null || TypeUtil.isSimple(type)) {
              types.add(type);
            }
          } else if (id.getType() == CommonDefinitionType.ELEMENT) {
            type = CanonicalTypeFactory.getProjectedType(path, new Name(id.getNamespace(), id.getName()));
            types.add(type);
          }
        }
      }
    }
    types.add(VoidType.INSTANCE);
    return types;
  }

  /**
   * Reads the result right after setVisible, so it depends on the dialog blocking until closed.
   * Without an element name, the selected data type is turned into a type; with one, a projected
   * type for that element is made. Unlike the menu items, no ValueNillable qualification is added
   * here.
   */
  private void browseForType() {
    ChooseDefinitionDlg dlg = new ChooseDefinitionDlg(
            UserPreference.getCsModelerFrame(),
            Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(),
            Utility.getResourceString("ChooseDefinitionDlg.addDefinitionType"),
            Utility.getResourceString("ChooseDefinitionDlg.type_"), false, true, null, false);

    Utility.centerOverApplication(dlg);
    dlg.setSize(new Dimension(600, 400));
    dlg.setVisible(true);
    if (dlg.isOk()) {
      DataType dataType = dlg.getSelectedType();
      String pathName = dlg.getSelectedDefinitionSet().getPathname();
      Path definitionSetPath = new Path(pathName);
      Name elementName = dlg.getElementName();
      ValueType valueType;
      if (elementName==null) {
        valueType = CanonicalTypeFactory.getType(definitionSetPath, dataType);
      } else {
        valueType = CanonicalTypeFactory.getProjectedType(definitionSetPath, elementName);
      }
      ValueType valueTypeClone = valueType.dup();
      fireTypeChosen(valueTypeClone);
    }
  }

  public ValueTypeCategory getCategory(ValueType type) {
    return ValueTypeCategory.getCategory(type);
  }

  /**
   * Orders types by category priority, then by display name, then puts types without NativeType
   * before those with it, and then types without NativeProjection first. A result of 0 makes the
   * TreeSet drop the later type, so types alike in category, name and both qualifications appear
   * once.
   */
  public class MyCanonicalTypeComparator implements Comparator<ValueType> {
    public int compare(ValueType type1, ValueType type2) {

      // Equal types return 0 before any category lookup.
      if (type1.equals(type2)) {
        return 0;
      }

      ValueTypeCategory basePriority1 = getCategory(type1);
      ValueTypeCategory basePriority2 = getCategory(type2);
      if (basePriority1 != basePriority2) {
        // Lower priority values sort first; priorities 1 and 3 give -2, so type1 comes earlier.
        return basePriority1.getPriority() - basePriority2.getPriority();
      }

      int diff = CompareUtil.safeCompare(type1.getDisplayName(), type2.getDisplayName());
      if (diff != 0) {
        return diff;
      }

      NativeType nativeType1 = type1.getQualification(NativeType.class);
      NativeType nativeType2 = type2.getQualification(NativeType.class);
      // True when both types have NativeType or neither has it, since two nulls compare equal with
      // ==.
      if (nativeType1 != null && nativeType2 != null || nativeType1 == nativeType2) {
        NativeProjection nativeProjection1 = type1.getQualification(NativeProjection.class);
        NativeProjection nativeProjection2 = type2.getQualification(NativeProjection.class);
        if (nativeProjection1 != null && nativeProjection2 != null || nativeProjection1 == nativeProjection2) {
          return 0;
        } else if (nativeProjection1 == null) {
          return -1;
        } else {
          return 1;
        }
      } else if (nativeType1 == null) {
        return -1;
      } else {
        return 1;
      }
    }
  }

  /**
   * Handles clicks on type items: the item's stored type is duplicated, given
   * ValueNillable(false), and sent to every listener.
   */
  protected class TypeChosenAction implements ActionListener {
    public void actionPerformed(ActionEvent actionEvent) {
      // The source is a JMenuItem from updateMenu, which always carries PROPERTY_DATATYPE.
      JComponent component = (JComponent) actionEvent.getSource();
      ValueType dataType = (ValueType) component.getClientProperty(PROPERTY_DATATYPE);
      ValueType dataTypeClone = dataType.dup();
      dataTypeClone.addQualifications(new Qualification[]{new ValueNillable(false)});
      fireTypeChosen(dataTypeClone);
    }
  }
}
