package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaSchedule;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * <p>Java class for updateTriggerRequest complex type.</p>
 */
public class CaUpdateTriggerRequest extends CaPathDetailRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateTriggerRequest");
    public static final String OPERATION = "updateTrigger";

    protected static final String E_ACTION_ATTRIBUTES = "actionAttributes";
    protected static final String E_ACTION_TYPE = "actionType";
    protected static final String E_ANNOTATION = "annotation";
    protected static final String E_ATTRIBUTE = "attribute";
    protected static final String E_ATTRIBUTES = "attributes";
    protected static final String E_CONDITION_ATTRIBUTES = "conditionAttributes";
    protected static final String E_CONDITION_SCHEDULE = "conditionSchedule";
    protected static final String E_CONDITION_TYPE = "conditionType";
    protected static final String E_ENABLED = "enabled";
    protected static final String E_MAX_EVENTS_QUEUED = "maxEventsQueued";

    protected CaAttributeList actionAttributes;
    protected String actionType;
    protected String annotation;
    protected CaAttributeList attributes;
    protected CaAttributeList conditionAttributes;
    protected CaSchedule conditionSchedule;
    protected String conditionType;
    protected Boolean enabled;
    protected Integer maxEventsQueued;

	/**
	 * Binds this request to the updateTriggerRequest schema type and the updateTrigger operation,
	 * so the session sends it under that operation name.
	 */
	public CaUpdateTriggerRequest(final CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaUpdateTriggerResponse invoke() throws Exception {
		CaUpdateTriggerResponse response = new CaUpdateTriggerResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

 
    /**
     * Gets the value of the actionAttributes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore, any modification you make to the
     * returned list will be present inside this object.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActionAttributes().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link CaAttribute }</p>
     * 
     * @return a list to be filled in by the client or null if not present
     */
    public @Nullable List<CaAttribute> getActionAttributes() {
    	// Every accessor waits on its own element name first, so a getter never reads a member
    	// that is still being built.
    	waitForMemberCreated(E_ACTION_ATTRIBUTES);
        return this.actionAttributes;
    }

    /**
     * Sets the value of the actionAttributes property.
     *
     * See {@link #getActionAttributes()} for recommended way of using this property.
     * 
     */
    public void setActionAttributes(final @Nullable List<CaAttribute> actionAttributes) {
    	waitForMemberCreated(E_ACTION_ATTRIBUTES);
    	// A CaAttributeList passed in is kept by reference, so later changes by the caller show up
    	// in this request.
    	if( actionAttributes instanceof CaAttributeList) {
    		this.actionAttributes = (CaAttributeList) actionAttributes;
    	} else if( actionAttributes != null ) {
    		this.actionAttributes = new CaAttributeList(E_ATTRIBUTE);
    		this.actionAttributes.addAll(actionAttributes);
    	}
    }

    /**
     * Gets the value of the actionType property.
     * 
     * @return Value or null
     */
    public @Nullable String getActionType() {
    	waitForMemberCreated(E_ACTION_TYPE);
        return actionType;
    }

    /**
     * Sets the value of the actionType property.
     * 
     */
    public void setActionType(final @Nullable String actionType) {
    	waitForMemberCreated(E_ACTION_TYPE);
        this.actionType = actionType;
    }

    /**
     * Gets the value of the annotation property.
     * 
     * @return Value or null
     */
    public @Nullable String getAnnotation() {
    	waitForMemberCreated(E_ANNOTATION);
        return annotation;
    }

    /**
     * Sets the value of the annotation property.
     * 
     */
    public void setAnnotation(final @Nullable String annotation) {
    	waitForMemberCreated(E_ANNOTATION);
        this.annotation = annotation;
    }

    /**
     * Gets the value of the attributes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore, any modification you make to the
     * returned list will be present inside this object.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributes().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link CaAttribute }</p>
     * 
     * @return a list to be filled in by the client or null if not present
     */
    public @Nullable List<CaAttribute> getAttributes() {
    	waitForMemberCreated(E_ATTRIBUTES);
        return this.attributes;
    }

    /**
     * Sets the value of the attributes property.
     *
     * See {@link #getAttributes()} for recommended way of using this property.
     * 
     */
    public void setAttributes(final @Nullable List<CaAttribute> attributes) {
    	waitForMemberCreated(E_ATTRIBUTES);
    	// Same rule as setActionAttributes: a CaAttributeList is shared, any other list is copied,
    	// and null leaves the current value unchanged.
    	if( attributes instanceof CaAttributeList) {
    		this.attributes = (CaAttributeList) attributes;
    	} else if( attributes != null ) {
    		this.attributes = new CaAttributeList(E_ATTRIBUTE);
    		this.attributes.addAll(attributes);
    	}
    }

    /**
     * Gets the value of the conditionAttributes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore, any modification you make to the
     * returned list will be present inside this object.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConditionAttributes().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link CaAttribute }</p>
     * 
     * @return a list to be filled in by the client or null if not present
     */
    public @Nullable List<CaAttribute> getConditionAttributes() {
    	waitForMemberCreated(E_CONDITION_ATTRIBUTES);
        return this.conditionAttributes;
    }

    /**
     * Sets the value of the conditionAttributes property.
     *
     * See {@link #getConditionAttributes()} for recommended way of using this property.
     * 
     */
    public void setConditionAttributes(final @Nullable List<CaAttribute> conditionAttributes) {
    	waitForMemberCreated(E_CONDITION_ATTRIBUTES);
    	// Same rule as setActionAttributes: a CaAttributeList is shared, any other list is copied,
    	// and null leaves the current value unchanged.
    	if( conditionAttributes instanceof CaAttributeList) {
    		this.conditionAttributes = (CaAttributeList) conditionAttributes;
    	} else if( conditionAttributes != null ) {
    		this.conditionAttributes = new CaAttributeList(E_ATTRIBUTE);
    		this.conditionAttributes.addAll(conditionAttributes);
    	}
    }

    /**
     * Gets the value of the conditionSchedule property.
     * 
     * @return Value or null
     */
    public @Nullable CaSchedule getConditionSchedule() {
    	waitForMemberCreated(E_CONDITION_SCHEDULE);
        return conditionSchedule;
    }

    /**
     * Sets the value of the conditionSchedule property.
     * 
     */
    public void setConditionSchedule(final @Nullable CaSchedule conditionSchedule) {
    	waitForMemberCreated(E_CONDITION_SCHEDULE);
        this.conditionSchedule = conditionSchedule;
    }

    /**
     * Gets the value of the conditionType property.
     * 
     * @return Value or null
     */
    public @Nullable String getConditionType() {
    	waitForMemberCreated(E_CONDITION_TYPE);
        return conditionType;
    }

    /**
     * Sets the value of the conditionType property.
     * 
     */
    public void setConditionType(final @Nullable String conditionType) {
    	waitForMemberCreated(E_CONDITION_TYPE);
        this.conditionType = conditionType;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return Value or null
     */
    public @Nullable Boolean getEnabled() {
    	waitForMemberCreated(E_ENABLED);
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(final @Nullable Boolean enabled) {
    	waitForMemberCreated(E_ENABLED);
        this.enabled = enabled;
    }

    /**
     * Gets the value of the maxEventsQueued property.
     * 
     * @return Value or null
     */
    public @Nullable Integer getMaxEventsQueued() {
    	waitForMemberCreated(E_MAX_EVENTS_QUEUED);
        return maxEventsQueued;
    }

    /**
     * Sets the value of the maxEventsQueued property.
     * 
     */
    public void setMaxEventsQueued(final @Nullable Integer maxEventsQueued) {
    	waitForMemberCreated(E_MAX_EVENTS_QUEUED);
        this.maxEventsQueued = maxEventsQueued;
    }

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		// The parent writes its path and detail elements first, and the elements below follow in a
		// fixed order. Keep this order in step with validate and with the schema sequence, or the
		// server may reject the document.
		super.writeXml(writer);
		// The last argument false marks each element as optional, so a null field is expected to
		// be left out rather than sent empty.
		writeSimpleElement(writer, E_ENABLED, NAMESPACE, enabled, false);
		writeSimpleElement(writer, E_CONDITION_TYPE, NAMESPACE, conditionType, false);
		writeComplexElement(writer, E_CONDITION_SCHEDULE, NAMESPACE, conditionSchedule, false, false);
		// List items belong to the util/common namespace, while the wrapper element stays in this
		// request's namespace.
		writeListElement(writer, E_CONDITION_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", conditionAttributes, false, false);
		writeSimpleElement(writer, E_ACTION_TYPE, NAMESPACE, actionType, false);
		writeListElement(writer, E_ACTION_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", actionAttributes, false, false);
		writeSimpleElement(writer, E_MAX_EVENTS_QUEUED, NAMESPACE, maxEventsQueued, false);
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
		writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		// Runs the same checks in the same order as writeXml. Every field here is optional, so a
		// request with only the parent's fields set still passes.
		super.validate();
		validate(E_ENABLED, enabled, null, false);
		validate(E_CONDITION_TYPE, conditionType, null, false);
		validate(E_CONDITION_SCHEDULE, conditionSchedule, null, false);
		validate(E_CONDITION_ATTRIBUTES, conditionAttributes, E_ATTRIBUTE, false);
		validate(E_ACTION_TYPE, actionType, null, false);
		validate(E_ACTION_ATTRIBUTES, actionAttributes, E_ATTRIBUTE, false);
		validate(E_MAX_EVENTS_QUEUED, maxEventsQueued, null, false);
		validate(E_ANNOTATION, annotation, null, false);
		validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
	}
} // CaUpdateTriggerRequest
