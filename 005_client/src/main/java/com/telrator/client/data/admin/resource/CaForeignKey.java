/*
 * Describes a foreign key and maps it to and from XML: its name, the name and table of the primary
 * key it points to, the column pairs that link the two, and optional attributes.
 * parseCurrentXmlElement fills one member per child element and calls notifyMemberCreated. The
 * accessors call waitForMemberCreated with the same element name before touching a field. The
 * nested CaForeignKeyColumnList parses each column entry into a CaForeignKeyColumn. validate
 * passes true for the name, both primary key members and the columns list, and false only for
 * attributes.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaForeignKey extends CaJavaXmlCoder {

	/** The namespace of the XML Schemas containing the XML Schema definition of this class. */
	public static final String NAMESPACE="http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "foreignKey");

	/* (non-Javadoc)
	 * Sub-Element member names of this class. */
	protected static final String E_ATTRIBUTE = "attribute";
	/**
	 * E_COLUMN and E_ATTRIBUTE are the entry element names given to the lists this class creates;
	 * E_COLUMNS and E_ATTRIBUTES are the list elements matched during parsing.
	 */
	protected static final String E_ATTRIBUTES = "attributes";
	protected static final String E_COLUMN = "column";
	protected static final String E_COLUMNS = "columns";
	protected static final String E_NAME = "name";
	protected static final String E_PRIMARY_KEY_NAME = "primaryKeyName";
	protected static final String E_PRIMARY_KEY_TABLE = "primaryKeyTable";

	protected CaAttributeList attributes;
	protected CaForeignKeyColumnList columns;
	protected String name;
	protected String primaryKeyName;
	protected String primaryKeyTable;

	public CaForeignKey() { super(XS_TYPE); }

	protected CaForeignKey(final QName xsType) { super(xsType); }

	@Nullable
	public List<CaAttribute> getAttributes()                             { waitForMemberCreated(E_ATTRIBUTES); return attributes; }
	public void setAttributes(@Nullable final List<CaAttribute> attributes) {
		waitForMemberCreated(E_ATTRIBUTES);
		if ( attributes instanceof CaAttributeList ) {
			this.attributes = (CaAttributeList)attributes;
		} else if ( attributes != null ) {
			this.attributes = new CaAttributeList(E_ATTRIBUTE);
			this.attributes.addAll(attributes);
		}
	}

	@NotNull
	public List<CaForeignKeyColumn> getColumns()                                   { waitForMemberCreated(E_COLUMNS); return columns; }
	/**
	 * Stores a CaForeignKeyColumnList as that same instance and copies any other non-null list
	 * into a new one with entry name E_COLUMN. A null argument leaves columns as it was.
	 */
	public void setColumns(@NotNull final List<CaForeignKeyColumn> columns) {
		waitForMemberCreated(E_COLUMNS);
		if ( columns instanceof CaForeignKeyColumnList ) {
			this.columns = (CaForeignKeyColumnList)columns;
		} else if ( columns != null ) {
			this.columns = new CaForeignKeyColumnList(E_COLUMN);
			this.columns.addAll(columns);
		}
	}

	@NotNull
	public String getName()                 { waitForMemberCreated(E_NAME); return name; }
	public void setName(@NotNull final String name) { waitForMemberCreated(E_NAME); this.name = name; }

	@NotNull
	public String getPrimaryKeyName()                        { waitForMemberCreated(E_PRIMARY_KEY_NAME); return primaryKeyName; }
	public void setPrimaryKeyName(@NotNull final String primaryKeyName) { waitForMemberCreated(E_PRIMARY_KEY_NAME); this.primaryKeyName = primaryKeyName; }

	@NotNull
	public String getPrimaryKeyTable()                        { waitForMemberCreated(E_PRIMARY_KEY_TABLE); return primaryKeyTable; }
	public void setPrimaryKeyTable(@NotNull final String primaryKeyTable) { waitForMemberCreated(E_PRIMARY_KEY_TABLE); this.primaryKeyTable = primaryKeyTable; }


	// Methods implementation

	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
		if (E_ATTRIBUTES.equals(reader.getName())) {
			synchronized (this.parseInfo.parseLock) {
				this.attributes = new CaAttributeList(E_ATTRIBUTE);
				this.attributes.setNeedsParse(true);
			}
			notifyMemberCreated(E_ATTRIBUTES);
			this.attributes.parseXml(reader);
		} else if (E_COLUMNS.equals(reader.getName())) {
			// As with attributes, the columns list is created and flagged under parseLock and
			// announced before its entries are parsed, so the list object exists before its
			// content is read.
			synchronized (this.parseInfo.parseLock) {
				this.columns = new CaForeignKeyColumnList(E_COLUMN);
				this.columns.setNeedsParse(true);
			}
			notifyMemberCreated(E_COLUMNS);
			this.columns.parseXml(reader);
		} else if (E_NAME.equals(reader.getName())) {
			this.name = parseString(reader);
			notifyMemberCreated(E_NAME);
		} else if (E_PRIMARY_KEY_NAME.equals(reader.getName())) {
			this.primaryKeyName = parseString(reader);
			notifyMemberCreated(E_PRIMARY_KEY_NAME);
		} else if (E_PRIMARY_KEY_TABLE.equals(reader.getName())) {
			this.primaryKeyTable = parseString(reader);
			notifyMemberCreated(E_PRIMARY_KEY_TABLE);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// The three string members are written first, then columns, then attributes. Column
		// entries use this class's NAMESPACE, attribute entries use the util common namespace
		// string, and columns pass true as the final flag where attributes pass false.
		writeSimpleElement(writer, E_NAME, NAMESPACE, this.name, true);
		writeSimpleElement(writer, E_PRIMARY_KEY_NAME, NAMESPACE, this.primaryKeyName, true);
		writeSimpleElement(writer, E_PRIMARY_KEY_TABLE, NAMESPACE, this.primaryKeyTable, true);
		writeListElement(writer, E_COLUMNS, NAMESPACE, E_COLUMN, NAMESPACE, this.columns, false, true);
		writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", this.attributes, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		validate(E_NAME, this.name, null, true);
		validate(E_PRIMARY_KEY_NAME, this.primaryKeyName, null, true);
		validate(E_PRIMARY_KEY_TABLE, this.primaryKeyTable, null, true);
		// The columns list is checked with the same true flag as the three strings, unlike
		// attributes.
		validate(E_COLUMNS, this.columns, E_COLUMN, true);
		validate(E_ATTRIBUTES, this.attributes, E_ATTRIBUTE, false);
	}

	/**
	 * Streaming list of column entries. The no-argument constructor leaves the member name to the
	 * superclass, while the other one passes an entry element name such as E_COLUMN.
	 */
	public static class CaForeignKeyColumnList extends CaAbstractStreamingList<CaForeignKeyColumn> {

		public CaForeignKeyColumnList() {}

		public CaForeignKeyColumnList(final String memberName) {
			super(memberName);
		}

		@Override
		public CaForeignKeyColumn parseListEntry(final XmlReader reader) throws XmlException {
			CaForeignKeyColumn entry;
			synchronized (this.parseInfo.parseLock) {
				entry = new CaForeignKeyColumn();
				entry.setNeedsParse(true);
			}
			entry.parseXml(reader);
			return entry;
		}
	}
}
