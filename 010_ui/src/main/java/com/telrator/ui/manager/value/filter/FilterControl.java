/*
 * Quick-filter panel with a label and a non-editable combo box. The combo's model wraps the
 * FilterManager's list of filter sets, adding a leading none entry and a trailing edit entry.
 * Choosing an entry makes it the manager's current filter set and then tells the
 * ValueTableFilterer that filtering changed, while choosing edit opens the filter dialog instead.
 * The model listens to the manager, re-reads its current set and forwards the manager's list
 * events with indices shifted by one, which keeps the combo in step when sets are added, removed
 * or changed elsewhere.
 */
package com.telrator.ui.manager.value.filter;

import com.telrator.ui.common.Application;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class FilterControl extends JPanel {

   protected static String FILTER_NONE =
      Utility.getResourceString("manager.valuetable.filter.quick.none");
   protected static String FILTER_EDIT = 
      Utility.getResourceString("manager.valuetable.filter.quick.edit");

   protected class MyComboBoxModel implements ComboBoxModel, ListDataListener {

      List listeners = new ArrayList();
      Object selection = FILTER_NONE;
      public MyComboBoxModel() {
         // Registers first, so later changes to the manager's current set reach updateSelection.
         // The initial call mirrors whatever set the manager loaded from preferences.
         manager.addListDataListener(this);
         updateSelection();
      }
      public Object getSelectedItem() {
         return selection;
      }
      public void setSelectedItem(Object item) {
         selection = item;
         // This is an identity comparison, so the sentinel must be the very string object the
         // model hands out. Choosing FILTER_EDIT matches neither branch and leaves the manager's
         // current set untouched.
         if (item == FILTER_NONE) {
            manager.setCurrentFilterSet(null);
         } else if(item instanceof FilterSet) {
            FilterSet set = (FilterSet)item;
            // The manager fires contentsChanged back into this model, and updateSelection then
            // re-reads the set just stored.
            manager.setCurrentFilterSet(set);
         }
      }
      public void addListDataListener(ListDataListener l) {
         listeners.add(l);
      }
      /**
       * Rows are none at 0, the manager's sets at 1 to n, and edit at n+1. With three sets the
       * size is 5, and index 4 becomes 3 after the decrement, which is not below 3, so it yields
       * FILTER_EDIT.
       */
      public Object getElementAt(int index) {
         if (index == 0) {
            return FILTER_NONE;
         }
         index--;
         
         // the last entry after the filter sets is the edit option
         if (index >= manager.getSize()) {
            return FILTER_EDIT;
         } else {
            return manager.getElementAt(index);
         }
      }
      public int getSize() {
         return manager.getSize() + 2;
      }
      public void removeListDataListener(ListDataListener l) {
         listeners.remove(l);
      }

      //
      // Local Methods
      //

      protected void updateSelection() {
         FilterSet set = manager.getCurrentFilterSet();
         if (set == null) {
            selection = FILTER_NONE;
         } else {
            selection = set;
         }
      }

      //
      // ListDataListener Implementation
      //

      public void contentsChanged(ListDataEvent event) {
         // Indices are shifted before forwarding so that listeners such as the JComboBox see
         // positions in this model rather than in the manager.
         ListDataEvent patchEvent = patchEvent(event);
         updateSelection();
         fireContentsChanged(patchEvent);
      }
      public void intervalAdded(ListDataEvent event) {
         ListDataEvent patchEvent = patchEvent(event);
         updateSelection();
         fireIntervalAdded(patchEvent);
      }
      public void intervalRemoved(ListDataEvent event) {
         ListDataEvent patchEvent = patchEvent(event);
         updateSelection();
         fireIntervalRemoved(patchEvent);
      }

      // shifts indices by one to account for the leading "none" entry
      protected ListDataEvent patchEvent(ListDataEvent event) { 
         Object source = event.getSource();
         int type = event.getType();
         // For example, a set added at manager index 2 is reported at model index 3, behind the
         // none entry.
         int index0 = event.getIndex0() + 1;
         int index1 = event.getIndex1() + 1;
         ListDataEvent patchEvent = new ListDataEvent(source, type, index0, index1);
         return patchEvent;
      }
      protected void fireContentsChanged(ListDataEvent event) { 
         Iterator iter = listeners.iterator();
         while (iter.hasNext()) {
            ListDataListener listener = (ListDataListener)iter.next();
            listener.contentsChanged(event);
         }
      }
      protected void fireIntervalAdded(ListDataEvent event) { 
         Iterator iter = listeners.iterator();
         while (iter.hasNext()) {
            ListDataListener listener = (ListDataListener)iter.next();
            listener.intervalAdded(event);
         }
      }
      protected void fireIntervalRemoved(ListDataEvent event) { 
         Iterator iter = listeners.iterator();
         while (iter.hasNext()) {
            ListDataListener listener = (ListDataListener)iter.next();
            listener.intervalRemoved(event);
         }
      }
   }

   JLabel filterLabel;
   JComboBox filterCombo;

   ValueTableFilterer filterer;
   FilterManager manager;

   public FilterControl(ValueTableFilterer filterer) {
      this.filterer = filterer;
      manager = filterer.getFilterManager();
      initGui();
   }

   protected void initGui() {
      // Reassigns the shared sentinels before the model is built, so the model's initial selection
      // and the identity checks in setSelectedItem and filterNow all use these same objects.
      FILTER_NONE = Utility.getResourceString("manager.valuetable.filter.quick.none");
      FILTER_EDIT = Utility.getResourceString("manager.valuetable.filter.quick.edit");

      filterLabel = new JLabel();
      filterLabel.setText(Utility.getResourceString("manager.valuetable.filter.quick.label"));

      filterCombo = new JComboBox();
      filterCombo.setEditable(false);
      filterCombo.setModel(new MyComboBoxModel());
      // The combo fires this action when an item is selected, so each choice reaches filterNow
      // after setSelectedItem has updated the manager.
      filterCombo.addActionListener(
         new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               filterNow();
            }
         }
      );
      
      setLayout(new GridBagLayout());
      add(filterLabel, Utility.gbc("x=0,y=0,w=1,h=1,wx=0,wy=0,anchor=nw,fill=both,iy=0,ir=4"));
      add(filterCombo, Utility.gbc("x=1,y=0,w=1,h=1,wx=1,wy=0,anchor=nw,fill=both,iy=0,ir=4"));
   }

   protected void filterNow() {
      // filter on new filter
      // but first check for special options
      Object choice = filterCombo.getSelectedItem();

      if (choice == FILTER_EDIT) {

         // invokeLater defers the dialog to a later event-queue turn, after the current combo
         // action has finished.
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               ValueTableFilterDialog dialog = new ValueTableFilterDialog(
                  Application.getApplication().getMainFrame(), manager);
               Utility.centerOverApplication(dialog);
               dialog.setVisible(true);
               // If the dialog leaves no current set, the combo is moved from the edit entry to
               // none, so it does not stay on edit.
               if (manager.getCurrentFilterSet() == null) {
                  filterCombo.setSelectedItem(FILTER_NONE);
               }
               // Notifies the filterer once setVisible returns. The else branch below does the
               // same straight away for any other choice.
               filterer.filteringStatusChanged();
            }
         });
     } else {
         filterer.filteringStatusChanged();
      }
   }
}
