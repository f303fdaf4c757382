/*
 * Pairs one foreign key column name with the primary key column name it refers to, and reads and
 * writes that pair as XML in the resource namespace. Parsing stores each name as a string and
 * calls notifyMemberCreated with its element name. The getters and setters call
 * waitForMemberCreated on that name first. Any element other than these two goes to the
 * superclass.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaForeignKeyColumn extends CaJavaXmlCoder {

	/** The namespace of the XML Schemas containing the XML Schema definition of this class. */
	public static final String NAMESPACE="http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "foreignKeyColumn");

	/* (non-Javadoc)
	 * Sub-Element member names of this class. */
	protected static final String E_FOREIGN_KEY_COLUMN_NAME = "foreignKeyColumnName";
	protected static final String E_PRIMARY_KEY_COLUMN_NAME = "primaryKeyColumnName";

	protected String foreignKeyColumnName;
	protected String primaryKeyColumnName;

	public CaForeignKeyColumn() { super(XS_TYPE); }

	/**
	 * Lets a subclass supply its own XML type name; CaForeignKeyColumnList uses the public
	 * constructor.
	 */
	protected CaForeignKeyColumn(final QName xsType) { super(xsType); }

	@NotNull
	public String getForeignKeyColumnName()                        { waitForMemberCreated(E_FOREIGN_KEY_COLUMN_NAME); return foreignKeyColumnName; }
	public void setForeignKeyColumnName(@NotNull final String foreignKeyColumnName) { waitForMemberCreated(E_FOREIGN_KEY_COLUMN_NAME); this.foreignKeyColumnName = foreignKeyColumnName; }

	@NotNull
	public String getPrimaryKeyColumnName()                        { waitForMemberCreated(E_PRIMARY_KEY_COLUMN_NAME); return primaryKeyColumnName; }
	public void setPrimaryKeyColumnName(@NotNull final String primaryKeyColumnName) { waitForMemberCreated(E_PRIMARY_KEY_COLUMN_NAME); this.primaryKeyColumnName = primaryKeyColumnName; }


	// Methods implementation

	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
		if (E_FOREIGN_KEY_COLUMN_NAME.equals(reader.getName())) {
			this.foreignKeyColumnName = parseString(reader);
			notifyMemberCreated(E_FOREIGN_KEY_COLUMN_NAME);
		} else if (E_PRIMARY_KEY_COLUMN_NAME.equals(reader.getName())) {
			this.primaryKeyColumnName = parseString(reader);
			notifyMemberCreated(E_PRIMARY_KEY_COLUMN_NAME);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// The foreign key column is written before the primary key column, and both are written
		// with true.
		writeSimpleElement(writer, E_FOREIGN_KEY_COLUMN_NAME, NAMESPACE, this.foreignKeyColumnName, true);
		writeSimpleElement(writer, E_PRIMARY_KEY_COLUMN_NAME, NAMESPACE, this.primaryKeyColumnName, true);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		// Both names pass true here, as they do in writeXml, and neither has an entry element
		// name.
		validate(E_FOREIGN_KEY_COLUMN_NAME, this.foreignKeyColumnName, null, true);
		validate(E_PRIMARY_KEY_COLUMN_NAME, this.primaryKeyColumnName, null, true);
	}
}
