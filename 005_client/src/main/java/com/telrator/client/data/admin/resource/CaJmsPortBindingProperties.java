/*
 * Holds nine nullable scalar port binding settings plus a list of port operation properties, and
 * moves them to and from XML in the admin resource namespace. Parsing enters through
 * parseCurrentXmlElement, which matches the current element name against the E_ constants, stores
 * the converted value, and then calls notifyMemberCreated with that same constant. Names it does
 * not recognise go to the superclass. Every getter and setter first calls waitForMemberCreated
 * with the matching constant, so the accessors and the parser are keyed by the same element names.
 * writeXml and validate both run the superclass step first and then visit the same fields in one
 * fixed order.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.list.CaPortOperationPropertyList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public class CaJmsPortBindingProperties
	extends CaPortBindingProperties
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	/**
	 * Schema type that the public constructor passes up; subclasses supply their own through the
	 * protected constructor.
	 */
	public static final QName XS_TYPE = new QName(NAMESPACE, "jmsPortBindingProperties");

	/**
	 * Element local names. Each one is also the key that its field's accessors pass to
	 * waitForMemberCreated and the parser passes to notifyMemberCreated, so changing a name
	 * changes both the XML and that shared key.
	 */
	protected static final String E_BINDING_PROPERTY_ACK_MODE = "bindingPropertyAckMode";
	protected static final String E_BINDING_PROPERTY_DELIEVERY_MODE = "bindingPropertyDelieveryMode";
	protected static final String E_BINDING_PROPERTY_DESTINATION_TYPE = "bindingPropertyDestinationType";
	protected static final String E_BINDING_PROPERTY_EXPIRY = "bindingPropertyExpiry";
	protected static final String E_BINDING_PROPERTY_FAULT_ADDRESS = "bindingPropertyFaultAddress";
	protected static final String E_BINDING_PROPERTY_MESSAGE_TYPE = "bindingPropertyMessageType";
	protected static final String E_BINDING_PROPERTY_PRIORITY = "bindingPropertyPriority";
	protected static final String E_BINDING_PROPERTY_REPLY_ADDRESS = "bindingPropertyReplyAddress";
	protected static final String E_BINDING_PROPERTY_TARGET_ADDRESS = "bindingPropertyTargetAddress";
	protected static final String E_OPERATIONS = "operations";
	/**
	 * Name of each item element inside the operations list. It has no field of its own and is only
	 * handed to the list constructor and to the write and validate helpers.
	 */
	protected static final String E_PORT_OPERATION_PROPERTY = "portOperationProperty";

	/**
	 * Each field stays null until it is set or parsed. Null values are still passed to the write
	 * and validate helpers, which receive false as their last argument for every field in this
	 * class.
	 */
	protected String bindingPropertyAckMode;
	/**
	 * Boxed Integer and Long types keep an absent value (null) distinct from zero; parseInteger
	 * and parseLong fill them from element text.
	 */
	protected Integer bindingPropertyDelieveryMode;
	protected String bindingPropertyDestinationType;
	protected Long bindingPropertyExpiry;
	protected String bindingPropertyFaultAddress;
	protected String bindingPropertyMessageType;
	protected Integer bindingPropertyPriority;
	protected String bindingPropertyReplyAddress;
	protected String bindingPropertyTargetAddress;
	/**
	 * Held as the concrete list type so that it carries its item element name and parse state;
	 * setOperations converts any other list into this type.
	 */
	protected CaPortOperationPropertyList operations;

	public CaJmsPortBindingProperties()
	{
		super(XS_TYPE);
	}

	/**
	 * For subclasses that reuse these members under a different schema type.
	 */
	protected CaJmsPortBindingProperties(final QName xsType)
	{
		super(xsType);
	}

	/**
	 * Like every accessor here, it waits on the member's key first and then reads or writes the
	 * plain field.
	 */
	@Nullable
	public String getBindingPropertyAckMode()
	{
		waitForMemberCreated(E_BINDING_PROPERTY_ACK_MODE);
		return bindingPropertyAckMode;
	}

	public void setBindingPropertyAckMode(@Nullable final String v)
	{
		waitForMemberCreated(E_BINDING_PROPERTY_ACK_MODE);
		this.bindingPropertyAckMode = v;
	}

	@Nullable
	public Integer getBindingPropertyDelieveryMode()
	{
		waitForMemberCreated(E_BINDING_PROPERTY_DELIEVERY_MODE);
		return bindingPropertyDelieveryMode;
	}

	public void setBindingPropertyDelieveryMode(@Nullable final Integer v)
	{
		waitForMemberCreated(E_BINDING_PROPERTY_DELIEVERY_MODE);
		this.bindingPropertyDelieveryMode = v;
	}

	@Nullable
	public String getBindingPropertyDestinationType()
	{
		waitForMemberCreated(E_BINDING_PROPERTY_DESTINATION_TYPE);
		return bindingPropertyDestinationType;
	}

	public void setBindingPropertyDestinationType(@Nullable final String v)
	{
		waitForMemberCreated(E_BINDING_PROPERTY_DESTINATION_TYPE);
		this.bindingPropertyDestinationType = v;
	}

	@Nullable
	public Long getBindingPropertyExpiry()
	{
		waitForMemberCreated(E_BINDING_PROPERTY_EXPIRY);
		return bindingPropertyExpiry;
	}

	public void setBindingPropertyExpiry(@Nullable final Long v)
	{
		waitForMemberCreated(E_BINDING_PROPERTY_EXPIRY);
		this.bindingPropertyExpiry = v;
	}

	@Nullable
	public String getBindingPropertyFaultAddress()
	{
		waitForMemberCreated(E_BINDING_PROPERTY_FAULT_ADDRESS);
		return bindingPropertyFaultAddress;
	}

	public void setBindingPropertyFaultAddress(@Nullable final String v)
	{
		waitForMemberCreated(E_BINDING_PROPERTY_FAULT_ADDRESS);
		this.bindingPropertyFaultAddress = v;
	}

	@Nullable
	public String getBindingPropertyMessageType()
	{
		waitForMemberCreated(E_BINDING_PROPERTY_MESSAGE_TYPE);
		return bindingPropertyMessageType;
	}

	public void setBindingPropertyMessageType(@Nullable final String v)
	{
		waitForMemberCreated(E_BINDING_PROPERTY_MESSAGE_TYPE);
		this.bindingPropertyMessageType = v;
	}

	@Nullable
	public Integer getBindingPropertyPriority()
	{
		waitForMemberCreated(E_BINDING_PROPERTY_PRIORITY);
		return bindingPropertyPriority;
	}

	public void setBindingPropertyPriority(@Nullable final Integer v)
	{
		waitForMemberCreated(E_BINDING_PROPERTY_PRIORITY);
		this.bindingPropertyPriority = v;
	}

	@Nullable
	public String getBindingPropertyReplyAddress()
	{
		waitForMemberCreated(E_BINDING_PROPERTY_REPLY_ADDRESS);
		return bindingPropertyReplyAddress;
	}

	public void setBindingPropertyReplyAddress(@Nullable final String v)
	{
		waitForMemberCreated(E_BINDING_PROPERTY_REPLY_ADDRESS);
		this.bindingPropertyReplyAddress = v;
	}

	@Nullable
	public String getBindingPropertyTargetAddress()
	{
		waitForMemberCreated(E_BINDING_PROPERTY_TARGET_ADDRESS);
		return bindingPropertyTargetAddress;
	}

	public void setBindingPropertyTargetAddress(@Nullable final String v)
	{
		waitForMemberCreated(E_BINDING_PROPERTY_TARGET_ADDRESS);
		this.bindingPropertyTargetAddress = v;
	}

	@Nullable
	public List<CaPortOperationProperty> getOperations()
	{
		waitForMemberCreated(E_OPERATIONS);
		return operations;
	}

	/**
	 * Three cases apply. A CaPortOperationPropertyList is stored as the same instance, so later
	 * changes the caller makes to it show up here. Any other non-null list is copied element by
	 * element into a new list whose items are named portOperationProperty. Null leaves the current
	 * value untouched, so this setter cannot clear the list.
	 */
	public void setOperations(@Nullable final List<CaPortOperationProperty> v)
	{
		waitForMemberCreated(E_OPERATIONS);
		if (v instanceof CaPortOperationPropertyList)
			operations = (CaPortOperationPropertyList) v;
		else if (v != null)
		{
			operations = new CaPortOperationPropertyList(E_PORT_OPERATION_PROPERTY);
			operations.addAll(v);
		}
	}

	// Serialization methods

	@Override
	public void parseCurrentXmlElement(final XmlReader xmlReader) throws XmlException
	{
		// Branches compare the reader's current element name with each constant. Their order does
		// not matter because the names are distinct, and an element that matches none falls
		// through to the superclass.
		if (E_BINDING_PROPERTY_ACK_MODE.equals(xmlReader.getName()))
		{
			// The field is assigned before notifyMemberCreated is called with the same key; every
			// scalar branch below keeps this assign-then-announce order.
			bindingPropertyAckMode = parseString(xmlReader);
			notifyMemberCreated(E_BINDING_PROPERTY_ACK_MODE);
		}
		else if (E_BINDING_PROPERTY_DELIEVERY_MODE.equals(xmlReader.getName()))
		{
			bindingPropertyDelieveryMode = parseInteger(xmlReader);
			notifyMemberCreated(E_BINDING_PROPERTY_DELIEVERY_MODE);
		}
		else if (E_BINDING_PROPERTY_DESTINATION_TYPE.equals(xmlReader.getName()))
		{
			bindingPropertyDestinationType = parseString(xmlReader);
			notifyMemberCreated(E_BINDING_PROPERTY_DESTINATION_TYPE);
		}
		else if (E_BINDING_PROPERTY_EXPIRY.equals(xmlReader.getName()))
		{
			bindingPropertyExpiry = parseLong(xmlReader);
			notifyMemberCreated(E_BINDING_PROPERTY_EXPIRY);
		}
		else if (E_BINDING_PROPERTY_FAULT_ADDRESS.equals(xmlReader.getName()))
		{
			bindingPropertyFaultAddress = parseString(xmlReader);
			notifyMemberCreated(E_BINDING_PROPERTY_FAULT_ADDRESS);
		}
		else if (E_BINDING_PROPERTY_MESSAGE_TYPE.equals(xmlReader.getName()))
		{
			bindingPropertyMessageType = parseString(xmlReader);
			notifyMemberCreated(E_BINDING_PROPERTY_MESSAGE_TYPE);
		}
		else if (E_BINDING_PROPERTY_PRIORITY.equals(xmlReader.getName()))
		{
			bindingPropertyPriority = parseInteger(xmlReader);
			notifyMemberCreated(E_BINDING_PROPERTY_PRIORITY);
		}
		else if (E_BINDING_PROPERTY_REPLY_ADDRESS.equals(xmlReader.getName()))
		{
			bindingPropertyReplyAddress = parseString(xmlReader);
			notifyMemberCreated(E_BINDING_PROPERTY_REPLY_ADDRESS);
		}
		else if (E_BINDING_PROPERTY_TARGET_ADDRESS.equals(xmlReader.getName()))
		{
			bindingPropertyTargetAddress = parseString(xmlReader);
			notifyMemberCreated(E_BINDING_PROPERTY_TARGET_ADDRESS);
		}
		else if (E_OPERATIONS.equals(xmlReader.getName()))
		{
			// Creating the list and marking it as needing parse happen together under the shared
			// parseLock, before the member is announced. The list is therefore announced while
			// still empty and is only filled by the parseXml call that follows.
			synchronized (parseInfo.parseLock)
			{
				operations = new CaPortOperationPropertyList(E_PORT_OPERATION_PROPERTY);
				operations.setNeedsParse(true);
			}

			notifyMemberCreated(E_OPERATIONS);
			operations.parseXml(xmlReader);
		}
		else
			super.parseCurrentXmlElement(xmlReader);
	}

	@Override
	public void writeXml(final XmlWriter xmlWriter) throws XmlException
	{
		// Superclass elements are written first, then this class's elements in the fixed sequence
		// below. Parsing accepts them in any order, but this sequence decides the output layout.
		super.writeXml(xmlWriter);

		// The final false on each call matches the @Nullable accessors; across these coders the
		// flag is true only where an accessor is marked @NotNull.
		writeSimpleElement(xmlWriter, E_BINDING_PROPERTY_DESTINATION_TYPE, NAMESPACE, bindingPropertyDestinationType, false);
		writeSimpleElement(xmlWriter, E_BINDING_PROPERTY_REPLY_ADDRESS, NAMESPACE, bindingPropertyReplyAddress, false);
		writeSimpleElement(xmlWriter, E_BINDING_PROPERTY_TARGET_ADDRESS, NAMESPACE, bindingPropertyTargetAddress, false);
		writeSimpleElement(xmlWriter, E_BINDING_PROPERTY_FAULT_ADDRESS, NAMESPACE, bindingPropertyFaultAddress, false);
		writeSimpleElement(xmlWriter, E_BINDING_PROPERTY_MESSAGE_TYPE, NAMESPACE, bindingPropertyMessageType, false);
		writeSimpleElement(xmlWriter, E_BINDING_PROPERTY_ACK_MODE, NAMESPACE, bindingPropertyAckMode, false);
		writeSimpleElement(xmlWriter, E_BINDING_PROPERTY_PRIORITY, NAMESPACE, bindingPropertyPriority, false);
		writeSimpleElement(xmlWriter, E_BINDING_PROPERTY_EXPIRY, NAMESPACE, bindingPropertyExpiry, false);
		writeSimpleElement(xmlWriter, E_BINDING_PROPERTY_DELIEVERY_MODE, NAMESPACE, bindingPropertyDelieveryMode, false);
		// Items are written as portOperationProperty elements inside an operations wrapper; both
		// trailing flags are false here.
		writeListElement(xmlWriter, E_OPERATIONS, NAMESPACE, E_PORT_OPERATION_PROPERTY, NAMESPACE, operations, false, false);
	}

	@Override
	public void validate() throws CaValidationException
	{
		// Checks the superclass members first, then each field in the same order writeXml uses.
		// Scalars pass null as the item name, and the list passes its item element name.
		super.validate();

		validate(E_BINDING_PROPERTY_DESTINATION_TYPE, bindingPropertyDestinationType, null, false);
		validate(E_BINDING_PROPERTY_REPLY_ADDRESS, bindingPropertyReplyAddress, null, false);
		validate(E_BINDING_PROPERTY_TARGET_ADDRESS, bindingPropertyTargetAddress, null, false);
		validate(E_BINDING_PROPERTY_FAULT_ADDRESS, bindingPropertyFaultAddress, null, false);
		validate(E_BINDING_PROPERTY_MESSAGE_TYPE, bindingPropertyMessageType, null, false);
		validate(E_BINDING_PROPERTY_ACK_MODE, bindingPropertyAckMode, null, false);
		validate(E_BINDING_PROPERTY_PRIORITY, bindingPropertyPriority, null, false);
		validate(E_BINDING_PROPERTY_EXPIRY, bindingPropertyExpiry, null, false);
		validate(E_BINDING_PROPERTY_DELIEVERY_MODE, bindingPropertyDelieveryMode, null, false);
		validate(E_OPERATIONS, operations, E_PORT_OPERATION_PROPERTY, false);
	}
}
