/*
 * Models a trigger resource as a CaResource subtype for XML exchange: a condition type, schedule
 * and attribute list, an action type and attribute list, an enabled flag and an integer
 * maxEventsQueued. parseCurrentXmlElement routes each child element by local name into its field
 * and passes unknown names to the parent. writeXml and validate handle the parent first and then
 * the seven members. Each accessor waits on the same element-name key that the parser announces,
 * and both attribute lists use the item element name attribute.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaTriggerResource extends CaResource {
	// <editor-fold desc="XML Constants" defaultstate="collapsed">

	public static final String	NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName	XS_TYPE		= new QName(NAMESPACE, "triggerResource");
	// <editor-fold desc="Element Strings" defaultstate="collapsed">
	protected static final String	E_ACTION_ATTRIBUTES			= "actionAttributes";
	protected static final String	E_ACTION_TYPE				= "actionType";
	/**
	 * Item element name shared by both attribute lists; it is not a member key, and no accessor
	 * waits on it.
	 */
	protected static final String	E_ATTRIBUTE					= "attribute";
	protected static final String	E_CONDITION_ATTRIBUTES		= "conditionAttributes";
	protected static final String	E_CONDITION_SCHEDULE		= "conditionSchedule";
	protected static final String	E_CONDITION_TYPE			= "conditionType";
	protected static final String	E_ENABLED					= "enabled";
	protected static final String	E_MAX_EVENTS_QUEUED			= "maxEventsQueued";
	// </editor-fold>

	// </editor-fold>

	protected CaAttributeList	actionAttributes;
	protected String			actionType;
	protected CaAttributeList	conditionAttributes;
	protected CaSchedule		conditionSchedule;
	protected String			conditionType;
	protected Boolean			enabled;
	protected Integer			maxEventsQueued;

	public CaTriggerResource() {
		super(XS_TYPE);
	}

	/**
	 * Creates a new instance.
	 *
	 * @param xsType the Parse QName
	 */
	protected CaTriggerResource(final QName xsType) {
		super(xsType);
	}

	@Nullable
	public List<CaAttribute> getActionAttributes() {
		waitForMemberCreated(E_ACTION_ATTRIBUTES);
		return actionAttributes;
	}

	/**
	 * A CaAttributeList is kept as given, so it stays shared with the caller. Any other non-null
	 * list is copied into a new CaAttributeList with item name attribute, so later changes to the
	 * caller's list do not reach this field. Null clears the field.
	 */
	public void setActionAttributes(@Nullable final List<CaAttribute> actionAttributes) {
		waitForMemberCreated(E_ACTION_ATTRIBUTES);

		if (actionAttributes instanceof CaAttributeList) {
			this.actionAttributes = (CaAttributeList) actionAttributes;
		} else if (actionAttributes != null) {
			this.actionAttributes = new CaAttributeList(E_ATTRIBUTE);
			this.actionAttributes.addAll(actionAttributes);
		} else {
			this.actionAttributes = null;
		}
	}

	@Nullable
	public String getActionType() {
		waitForMemberCreated(E_ACTION_TYPE);
		return actionType;
	}

	public void setActionType(@Nullable final String actionType) {
		waitForMemberCreated(E_ACTION_TYPE);
		this.actionType = actionType;
	}

	@Nullable
	public List<CaAttribute> getConditionAttributes() {
		waitForMemberCreated(E_CONDITION_ATTRIBUTES);
		return conditionAttributes;
	}

	/**
	 * Follows the same rule as setActionAttributes: a CaAttributeList is shared, any other list is
	 * copied, and null clears the field.
	 */
	public void setConditionAttributes(@Nullable final List<CaAttribute> conditionAttributes) {
		waitForMemberCreated(E_CONDITION_ATTRIBUTES);

		if (conditionAttributes instanceof CaAttributeList) {
			this.conditionAttributes = (CaAttributeList) conditionAttributes;
		} else if (conditionAttributes != null) {
			this.conditionAttributes = new CaAttributeList(E_ATTRIBUTE);
			this.conditionAttributes.addAll(conditionAttributes);
		} else {
			this.conditionAttributes = null;
		}
	}

	@Nullable
	public CaSchedule getConditionSchedule() {
		waitForMemberCreated(E_CONDITION_SCHEDULE);
		return conditionSchedule;
	}

	public void setConditionSchedule(@Nullable final CaSchedule conditionSchedule) {
		waitForMemberCreated(E_CONDITION_SCHEDULE);
		this.conditionSchedule = conditionSchedule;
	}

	@Nullable
	public String getConditionType() {
		waitForMemberCreated(E_CONDITION_TYPE);
		return conditionType;
	}

	public void setConditionType(@Nullable final String conditionType) {
		waitForMemberCreated(E_CONDITION_TYPE);
		this.conditionType = conditionType;
	}

	/**
	 * Overrides the inherited accessor; it returns the enabled field declared in this class after
	 * waiting on the enabled key.
	 */
	@Override
	@Nullable
	public Boolean getEnabled() {
		waitForMemberCreated(E_ENABLED);
		return enabled;
	}

	@Override
	public void setEnabled(@Nullable final Boolean enabled) {
		waitForMemberCreated(E_ENABLED);
		this.enabled = enabled;
	}

	@Nullable
	public Integer getMaxEventsQueued() {
		waitForMemberCreated(E_MAX_EVENTS_QUEUED);
		return maxEventsQueued;
	}

	public void setMaxEventsQueued(@Nullable final Integer maxEventsQueued) {
		waitForMemberCreated(E_MAX_EVENTS_QUEUED);
		this.maxEventsQueued = maxEventsQueued;
	}

	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
		if (E_ACTION_ATTRIBUTES.equals(reader.getName())) {
			// Both attribute lists and the schedule follow one pattern. The member is created and
			// flagged for parsing under parseLock, then announced, and only then filled by its own
			// parseXml. A waiting caller may therefore obtain it before its entries are read.
			synchronized (parseInfo.parseLock) {
				// A new list is built for every actionAttributes element, so a repeated element
				// replaces the earlier list rather than extending it.
				actionAttributes = new CaAttributeList(E_ATTRIBUTE);
				actionAttributes.setNeedsParse(true);
			}
			notifyMemberCreated(E_ACTION_ATTRIBUTES);
			actionAttributes.parseXml(reader);
		} else if (E_ACTION_TYPE.equals(reader.getName())) {
			actionType = parseString(reader);
			notifyMemberCreated(E_ACTION_TYPE);
		} else if (E_CONDITION_ATTRIBUTES.equals(reader.getName())) {
			synchronized (parseInfo.parseLock) {
				conditionAttributes = new CaAttributeList(E_ATTRIBUTE);
				conditionAttributes.setNeedsParse(true);
			}
			notifyMemberCreated(E_CONDITION_ATTRIBUTES);
			conditionAttributes.parseXml(reader);
		} else if (E_CONDITION_SCHEDULE.equals(reader.getName())) {
			synchronized (parseInfo.parseLock) {
				conditionSchedule = new CaSchedule();
				conditionSchedule.setNeedsParse(true);
			}
			notifyMemberCreated(E_CONDITION_SCHEDULE);
			conditionSchedule.parseXml(reader);
		} else if (E_CONDITION_TYPE.equals(reader.getName())) {
			conditionType = parseString(reader);
			notifyMemberCreated(E_CONDITION_TYPE);
		} else if (E_ENABLED.equals(reader.getName())) {
			// parseBoolean and parseInteger fill the boxed fields, which stay null until their
			// element is read or their setter is called.
			enabled = parseBoolean(reader);
			notifyMemberCreated(E_ENABLED);
		} else if (E_MAX_EVENTS_QUEUED.equals(reader.getName())) {
			maxEventsQueued = parseInteger(reader);
			notifyMemberCreated(E_MAX_EVENTS_QUEUED);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		// After the inherited elements, the order is condition type, schedule, condition
		// attributes, action type, action attributes, maxEventsQueued, then enabled.
		super.writeXml(writer);

		// write the child elements
		writeSimpleElement(writer, E_CONDITION_TYPE, NAMESPACE, conditionType, false);
		writeComplexElement(writer, E_CONDITION_SCHEDULE, NAMESPACE, conditionSchedule, false, false);
		// The conditionAttributes wrapper uses this type's NAMESPACE, but each attribute item is
		// written in the separate common util namespace named by this literal; the action list
		// below does the same.
		writeListElement(writer, E_CONDITION_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", conditionAttributes, false, false);
		writeSimpleElement(writer, E_ACTION_TYPE, NAMESPACE, actionType, false);
		writeListElement(writer, E_ACTION_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", actionAttributes, false, false);
		writeSimpleElement(writer, E_MAX_EVENTS_QUEUED, NAMESPACE, maxEventsQueued, false);
		writeSimpleElement(writer, E_ENABLED, NAMESPACE, enabled, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// validate child elements
		validate(E_CONDITION_TYPE, conditionType, null, false);
		validate(E_CONDITION_SCHEDULE, conditionSchedule, null, false);
		// Both list members pass the attribute item name as the third argument, while the scalar
		// and schedule members pass null.
		validate(E_CONDITION_ATTRIBUTES, conditionAttributes, E_ATTRIBUTE, false);
		validate(E_ACTION_TYPE, actionType, null, false);
		validate(E_ACTION_ATTRIBUTES, actionAttributes, E_ATTRIBUTE, false);
		validate(E_MAX_EVENTS_QUEUED, maxEventsQueued, null, false);
		validate(E_ENABLED, enabled, null, false);
	}

}
