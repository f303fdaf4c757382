/*
 * Holds the message tree's grouping switches and minimum-severity filter as bound properties. Each
 * setter fires a change event that registered listeners, such as the tree model, use to rebuild.
 * By default, messages are grouped by source only and anything below WARNING is hidden.
 */
package com.telrator.ui.modeler.view.transform.message;

import com.telrator.common.message.Severity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class MessageTreeSettings {

	private static final String PROPERTY_GROUP_BY_SEVERITY = "groupBySeverity";
	private static final String PROPERTY_GROUP_BY_CATEGORY = "groupByCategory";
	private static final String PROPERTY_GROUP_BY_SOURCE = "groupBySource";
	private static final String PROPERTY_SEVERITY_FILTER = "severityFilter";

	private boolean groupBySeverity = false;
	private boolean groupByCategory = false;
	private boolean groupBySource = true;
	private Severity severityFilter = Severity.WARNING;

	/**
	 * PropertyChangeSupport skips firing when the old and new values are equal and non-null.
	 * Setting a value to what it already is therefore triggers no rebuild.
	 */
	private PropertyChangeSupport support = new PropertyChangeSupport(this);

	public boolean isGroupByCategory() {
		return groupByCategory;
	}

	/**
	 * Only CategoryNode is shown reading the grouping flags; how this flag and severity grouping
	 * shape the top levels depends on RootNode and SeverityNode.
	 */
	public void setGroupByCategory(boolean groupByCategory) {
		boolean oldValue = this.groupByCategory;
		this.groupByCategory = groupByCategory;
		support.firePropertyChange(PROPERTY_GROUP_BY_CATEGORY, oldValue, groupByCategory);
	}

	public boolean isGroupBySeverity() {
		return groupBySeverity;
	}

	public void setGroupBySeverity(boolean groupBySeverity) {
		boolean oldValue = this.groupBySeverity;
		this.groupBySeverity = groupBySeverity;
		support.firePropertyChange(PROPERTY_GROUP_BY_SEVERITY, oldValue, groupBySeverity);
	}

	public boolean isGroupBySource() {
		return groupBySource;
	}

	public void setGroupBySource(boolean groupBySource) {
		boolean oldValue = this.groupBySource;
		this.groupBySource = groupBySource;
		support.firePropertyChange(PROPERTY_GROUP_BY_SOURCE, oldValue, groupBySource);
	}

	public Severity getSeverityFilter() {
		return severityFilter;
	}

	/**
	 * Passing null makes MessageTreeModel's filter return no messages, rather than disabling
	 * filtering.
	 */
	public void setSeverityFilter(Severity severityFilter) {
		Severity oldValue = this.severityFilter;
		this.severityFilter = severityFilter;
		support.firePropertyChange(PROPERTY_SEVERITY_FILTER, oldValue, severityFilter);
	}

	/**
	 * Listeners receive every property change of this object. There is no per-property
	 * subscription here.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}

}
