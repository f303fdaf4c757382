package com.telrator.ui.manager.value.filter;

import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class FilterManager implements ListModel {

   protected static final String DEFAULT_NAME = 
      Utility.getResourceString("manager.valuetable.filter.defaultName");

   List filterSets = new ArrayList();
   List columnNames;
   List columnTypes;
   protected FilterSet currentFilterSet;
   protected String prefix;
   List listDataListeners = new ArrayList();
   
   public FilterManager(List columnNames, List columnTypes, String prefix, ClientConsole console) {
      this.columnNames = columnNames;
      this.columnTypes = columnTypes;
      this.prefix = prefix;
      String prefs = console.getPreference(this.prefix);
      initializeFromPreference(prefs);
   }

   public void setCurrentFilterSet(FilterSet set) {
      int oldIndex = getIndex(currentFilterSet);
      int newIndex = getIndex(set);
      currentFilterSet = set;
      if (oldIndex >= 0) { fireDataChange(oldIndex); }
      if (newIndex >= 0) { fireDataChange(newIndex); }
   }

   public FilterSet getCurrentFilterSet() {
      return currentFilterSet;
   }

   public FilterSet createFilterSet() {
      String name = getUniqueName(DEFAULT_NAME);
      FilterSet set = new FilterSet(columnTypes, name);
      filterSets.add(set);
      fireDataAdded(getIndex(set));
      return set;
   }

   public FilterSet copyFilterSet(FilterSet from) {
      FilterSet set = new FilterSet(from);
      String name = getUniqueName(set.getName());
      set.setName(name);
      filterSets.add(set);
      fireDataAdded(getIndex(set));
      return set;
   }

   public void destroyFilterSet(FilterSet set) {
      int oldIndex = getIndex(set);
      if (oldIndex < 0) { return; }
      filterSets.remove(set);
      fireDataRemoved(oldIndex);
   }

   public Iterator getFilterSetIterator() {
      return filterSets.iterator();
   }
   
   //
   // Preference Handling
   //
   protected void initializeFromPreference(String prefs) {
   	if ( prefs == null ) {
         createPredefinedFilters();
   		return;
   	}

   	StringTokenizer tokenizer = new StringTokenizer(prefs, PREF_DELIMETER);
   	String token = tokenizer.nextToken();
   	int currentIndex = Integer.parseInt(token);

   	while (tokenizer.hasMoreTokens()) {
   		token = tokenizer.nextToken();
   		FilterSet set = FilterSet.fromPreference(token, columnTypes);
   		filterSets.add(set);
   		fireDataAdded(getIndex(set));
   	}

   	if (currentIndex >= 0 && currentIndex < filterSets.size()) {
   		currentFilterSet = (FilterSet)filterSets.get(currentIndex);
   	} else {
   		currentFilterSet = null;
   	}
   }
   
   public String toPreference() {
      StringBuffer pref = new StringBuffer();

      int currentIndex = filterSets.indexOf(currentFilterSet);
      pref.append(currentIndex);
      pref.append(PREF_DELIMETER);

      Iterator iter = filterSets.iterator();
      while (iter.hasNext()) {
         FilterSet set = (FilterSet)iter.next();      
         pref.append(set.toPreference());
         pref.append(PREF_DELIMETER);
      }
      return pref.toString();
   }

   //
   // Helper Methods
   //
   protected String getUniqueName(String baseName) {
      if (getFilterSet(baseName) == null) {
         // base case - base name is already unique
         return baseName;
      } else {
         int i = 2;
         while(true) {
            String uniqueName = baseName + i;
            if (getFilterSet(uniqueName) == null) {
               return uniqueName;
            }
            ++i;
         }
      }
   }
   public FilterSet getFilterSet(String name) {
      Iterator iter = filterSets.iterator();
      while (iter.hasNext()) {
         FilterSet set = (FilterSet)iter.next();
         if (set.getName().equals(name)) {
            return set;
         }
      }
      return null;
   }
   public List getColumnNames() {
      return columnNames;
   }
   public int getIndex(FilterSet set) {
      if (set == null) { return -1; }
      return filterSets.indexOf(set);
   }

   //
   // ListModel Implementation
   //

   public Object getElementAt(int index) {
      return filterSets.get(index);
   }
   public int getSize() {
      return filterSets.size();
   }
   public void addListDataListener(ListDataListener listener) {
      listDataListeners.add(listener);
   }
   public void removeListDataListener(ListDataListener listener) {
      listDataListeners.remove(listener);
   }
   //
   // ListeningManager
   //
   protected void fireDataChange(int index) {
      ListDataEvent event = new ListDataEvent(
         this, ListDataEvent.CONTENTS_CHANGED, index, index); 
      Iterator iter = listDataListeners.iterator();
      while (iter.hasNext()) {
         ListDataListener listener = (ListDataListener)iter.next();
         listener.contentsChanged(event);
      }
   }
   protected void fireDataAdded(int index) {
      ListDataEvent event = new ListDataEvent(
         this, ListDataEvent.INTERVAL_ADDED, index, index); 
      Iterator iter = listDataListeners.iterator();
      while (iter.hasNext()) {
         ListDataListener listener = (ListDataListener)iter.next();
         listener.intervalAdded(event);
      }
   }
   protected void fireDataRemoved(int index) {
      ListDataEvent event = new ListDataEvent(
         this, ListDataEvent.INTERVAL_REMOVED, index, index); 
      Iterator iter = listDataListeners.iterator();
      while (iter.hasNext()) {
         ListDataListener listener = (ListDataListener)iter.next();
         listener.intervalRemoved(event);
      }
   }

   //
   // PrivateConstants
   //

   private static final String PREF_DELIMETER = "\u0001";


   protected void createPredefinedFilters() {
   	// try to find a status value table column
      // see if there is a status column in this value table
      // if there is, then we want to create a set for errors,
      // one for warnings for that column

      boolean statusType = false;
      int column = 0;
      Iterator iter = columnTypes.iterator();
      while (iter.hasNext()) {
         DataType type = (DataType)iter.next();
         if (type instanceof RecordDataType) {
            RecordDataType conType = (RecordDataType)type;
            if (conType.getNumElements() >= 1)  {
               // first element is status if present
               RecordElement element = conType.getElement(0);
               if (element.getConsoleDisplayHint() >> 8 == ConsoleDataType.SUBTYPE_STATUS) {
                  statusType = true;
                  break;
               }
            }
         }
         ++column;
      }

      // could not find a status column, don't create any filters then
   	if (! statusType) { return; }

      --column;

      // two filters, one for errors, one for warnings or both
      FilterSet errorSet = createFilterSet();
      errorSet.setName(Utility.getResourceString("manager.valuetable.filter.errorFilter"));
      errorSet.setEditable(false);
      errorSet.addFilterRule(column);
      FilterRule errorRule = errorSet.getLastRule();
      errorRule.setOperator(StatusFilterRule.STATUS_IS_ERROR_OPERATOR);

      FilterSet warningSet = createFilterSet();
   	warningSet.setName(Utility.getResourceString("manager.valuetable.filter.warningFilter"));
      warningSet.setEditable(false);
      warningSet.addFilterRule(column);
      FilterRule warningErrorRule = warningSet.getLastRule();
      warningErrorRule.setOperator(StatusFilterRule.STATUS_IS_ERROR_OPERATOR);
      warningSet.addFilterRule(column);
      FilterRule warningRule = warningSet.getLastRule();
      warningRule.setOperator(StatusFilterRule.STATUS_IS_WARNING_OPERATOR);
   }
}
