/*
 * Represents one node of a query plan tree and its XML form in the execute namespace: a required
 * name and type, plus optional name/value properties and optional child nodes. Children are
 * CaQueryPlanNode objects themselves, so parsing and writing recurse through the nested
 * CaQueryPlanNodeList, whose parseListEntry builds and parses one child node per entry. The parser
 * accepts elements in any order, while writeXml always emits name, type, properties, then
 * children. Each accessor waits on the element-name key that the parser notifies once that member
 * exists.
 */
package com.telrator.client.data.admin.execute;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class describes a node in the query plan tree.
 *
 * <pre>
 * {@code
 *   <xs:element name="name" type="xs:string" minOccurs="1" maxOccurs="1"/>
 *   <xs:element name="type" type="admin:queryPlanNodeType" minOccurs="1" maxOccurs="1"/>
 *   <xs:element name="properties" type="admin:nameValueList" minOccurs="0" maxOccurs="1">
 *   <xs:element name="children" type="admin:queryPlanNodeList" minOccurs="0" maxOccurs="1">
 *
 * }
 * </pre>
 */
@SuppressWarnings("UnusedDeclaration")
public class CaQueryPlanNode extends CaJavaXmlCoder
{
	public static final String  NAMESPACE   = "http://www.telrator.com/services/system/admin/execute";
	public static final QName   XS_TYPE     = new QName(NAMESPACE, "queryPlanNode");

	// element names
	protected static final String E_CHILD       = "child";
	protected static final String E_CHILDREN    = "children";
	protected static final String E_NAME        = "name";
	protected static final String E_PROPERTIES  = "properties";
	/**
	 * E_PROPERTY, like E_CHILD above, is never an element of this node itself; each names the
	 * entries inside the properties or children list.
	 */
	protected static final String E_PROPERTY    = "property";
	protected static final String E_TYPE        = "type";

	// data members (in alphabetical order)
	protected CaQueryPlanNodeList children;
	protected String              name;
	protected CaNameValueList     properties;
	protected CaQueryPlanNodeType type;

	public CaQueryPlanNode()
	{
		super(XS_TYPE);
	}

	protected CaQueryPlanNode(QName xsType)
	{
		super(xsType);
	}

	/**
	 * The field stays null unless a children element was parsed or a non-null list was set, and
	 * the list itself, not a copy, is returned.
	 */
	@Nullable public List<CaQueryPlanNode> getChildren()
	{
		waitForMemberCreated(E_CHILDREN);
		return children;
	}

	public void setChildren(@Nullable List<CaQueryPlanNode> children)
	{
		waitForMemberCreated(E_CHILDREN);
		// A CaQueryPlanNodeList is stored as is, and any other list is copied into a new one with
		// entries named "child". null leaves the current children unchanged.
		if (children instanceof CaQueryPlanNodeList) this.children = (CaQueryPlanNodeList) children;
		else if (children != null) {
			this.children = new CaQueryPlanNodeList(E_CHILD);
			this.children.addAll(children);
		}
	}

	@NotNull public String getName()
	{
		waitForMemberCreated(E_NAME);
		return name;
	}

	public void setName(@NotNull String name)
	{
		waitForMemberCreated(E_NAME);
		this.name = name;
	}

	@Nullable public List<CaNameValue> getProperties()
	{
		waitForMemberCreated(E_PROPERTIES);
		return properties;
	}

	public void setProperties(@Nullable List<CaNameValue> properties)
	{
		waitForMemberCreated(E_PROPERTIES);
		if (properties instanceof CaNameValueList) this.properties = (CaNameValueList) properties;
		else if (properties != null) {
			this.properties = new CaNameValueList(E_PROPERTY);
			this.properties.addAll(properties);
		}
	}

	@NotNull public CaQueryPlanNodeType getType()
	{
		waitForMemberCreated(E_TYPE);
		return type;
	}

	public void setType(@NotNull CaQueryPlanNodeType type)
	{
		waitForMemberCreated(E_TYPE);
		this.type = type;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_CHILDREN.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock) {// this is to prevent a race condition between the main thread and the parse threads
				// The list is created with the entry name "child", the same name used when writing
				// and validating its entries.
				children = new CaQueryPlanNodeList(E_CHILD);
				children.setNeedsParse(true);
			}
			notifyMemberCreated(E_CHILDREN);
			children.parseXml(reader);
		}
		else if (E_NAME.equals(reader.getName()))
		{
			name = parseString(reader);
			notifyMemberCreated(E_NAME);
		}
		else if (E_PROPERTIES.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock) {// this is to prevent a race condition between the main thread and the parse threads
				properties = new CaNameValueList(E_PROPERTY);
				properties.setNeedsParse(true);
			}
			notifyMemberCreated(E_PROPERTIES);
			properties.parseXml(reader);
		}
		else if (E_TYPE.equals(reader.getName()))
		{
			// The element text is mapped to an enum constant by its XML string, e.g. the text
			// JOIN_HASH gives CaQueryPlanNodeType.JOIN_HASH.
			type = CaQueryPlanNodeType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_TYPE);
		}
		else
		{
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		writeSimpleElement(writer, E_NAME, NAMESPACE, name, true);
		writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
		// Both lists pass false for the last two flags and validate marks them optional, unlike
		// name and type, which the schema above requires.
		writeListElement(writer, E_PROPERTIES, NAMESPACE, E_PROPERTY, NAMESPACE, properties, false, false);
		writeListElement(writer, E_CHILDREN, NAMESPACE, E_CHILD, NAMESPACE, children, false, false);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_NAME, name, null, true);
		validate(E_TYPE, type, null, true);
		// The third argument supplies the entry name for list members; single members pass null.
		validate(E_PROPERTIES, properties, E_PROPERTY, false);
		validate(E_CHILDREN, children, E_CHILD, false);
	}

	public static class CaQueryPlanNodeList extends CaAbstractStreamingList<CaQueryPlanNode>
	{
		public CaQueryPlanNodeList()
		{
			super();
		}

		public CaQueryPlanNodeList(String memberName)
		{
			super(memberName);
		}

		/**
		 * Builds a fresh node for each child entry and calls its parseXml before returning it, so
		 * a deep plan is read by nested calls, one level per tree depth.
		 */
		@Override
		public CaQueryPlanNode parseListEntry(XmlReader reader) throws XmlException
		{
			CaQueryPlanNode entry;
			synchronized (parseInfo.parseLock) { // this is to prevent a race condition between the main thread and the parse threads
				entry = new CaQueryPlanNode();
				entry.setNeedsParse(true);
			}
			entry.parseXml(reader);
			return entry;
		}
	}

	public static class CaNameValueList extends CaAbstractStreamingList<CaNameValue>
	{
		public CaNameValueList()
		{
			super();
		}

		public CaNameValueList(String memberName)
		{
			super(memberName);
		}

		/**
		 * Follows the node list's pattern for CaNameValue entries; no notifyMemberCreated is
		 * called, since the entry is handed back to the list instead of being stored in a field.
		 */
		@Override
		public CaNameValue parseListEntry(XmlReader reader) throws XmlException
		{
			CaNameValue entry;
			synchronized (parseInfo.parseLock) { // this is to prevent a race condition between the main thread and the parse threads
				entry = new CaNameValue();
				entry.setNeedsParse(true);
			}
			entry.parseXml(reader);
			return entry;
		}
	}
}
