/*
 * Extends the XML document set with a list of imported documents, each of which is itself a
 * CaWsdlDocumentSet, so sets can nest with no depth limit in this code. parseCurrentXmlElement
 * handles only the importedDocuments wrapper and leaves every other element to CaXmlDocumentSet.
 * writeXml and validate handle the parent's members before the list. The nested
 * CaWsdlDocumentSetList builds one entry for each item element while the list is parsed.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaWsdlDocumentSet extends CaXmlDocumentSet {
	// <editor-fold desc="XML Constants" defaultstate="collapsed">

	public static final String	NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName	XS_TYPE		= new QName(NAMESPACE, "wsdlDocumentSet");
	// <editor-fold desc="Element Strings" defaultstate="collapsed">
	protected static final String	E_IMPORTED_DOCUMENT		= "importedDocument";
	/**
	 * Item element name for entries of the imported list; the wrapper name above is the key that
	 * the accessors wait on.
	 */
	protected static final String	E_IMPORTED_DOCUMENTS	= "importedDocuments";
	// </editor-fold>

	// </editor-fold>

	protected CaWsdlDocumentSetList	importedDocuments;

	public CaWsdlDocumentSet() {
		super(XS_TYPE);
	}

	/**
	 * Creates a new instance.
	 *
	 * @param xsType the Parse QName
	 */
	protected CaWsdlDocumentSet(final QName xsType) {
		super(xsType);
	}

	@Nullable
	public List<CaWsdlDocumentSet> getImportedDocuments() {
		waitForMemberCreated(E_IMPORTED_DOCUMENTS);
		return importedDocuments;
	}

	public void setImportedDocuments(@Nullable final List<CaWsdlDocumentSet> importedDocuments) {
		waitForMemberCreated(E_IMPORTED_DOCUMENTS);

		// A CaWsdlDocumentSetList is stored as it is and shared; other lists are copied. Null
		// clears the value.
		if (importedDocuments instanceof CaWsdlDocumentSetList) {
			this.importedDocuments = (CaWsdlDocumentSetList) importedDocuments;
		} else if (importedDocuments != null) {
			this.importedDocuments = new CaWsdlDocumentSetList(E_IMPORTED_DOCUMENT);
			this.importedDocuments.addAll(importedDocuments);
		} else {
			this.importedDocuments = null;
		}
	}

	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
		if (E_IMPORTED_DOCUMENTS.equals(reader.getName())) {
			synchronized (parseInfo.parseLock) {
				// The list is created and flagged under parseLock, announced, and then filled, so
				// a waiting getImportedDocuments call can return it before its entries are parsed.
				importedDocuments = new CaWsdlDocumentSetList(E_IMPORTED_DOCUMENT);
				importedDocuments.setNeedsParse(true);
			}
			notifyMemberCreated(E_IMPORTED_DOCUMENTS);
			importedDocuments.parseXml(reader);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		// The imported list is written after all inherited elements, and both its wrapper and its
		// importedDocument items use this type's namespace.
		super.writeXml(writer);

		// write the child elements
		writeListElement(writer, E_IMPORTED_DOCUMENTS, NAMESPACE, E_IMPORTED_DOCUMENT, NAMESPACE, importedDocuments, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		// validate child elements
		validate(E_IMPORTED_DOCUMENTS, importedDocuments, E_IMPORTED_DOCUMENT, false);
	}

	public static class CaWsdlDocumentSetList extends CaAbstractStreamingList<CaWsdlDocumentSet> {

		public CaWsdlDocumentSetList() {
		}

		public CaWsdlDocumentSetList(String memberName) {
			super(memberName);
		}

		@Override
		public CaWsdlDocumentSet parseListEntry(XmlReader reader) throws XmlException {
			CaWsdlDocumentSet entry;
			synchronized (parseInfo.parseLock) {
				entry = new CaWsdlDocumentSet();
				entry.setNeedsParse(true);
			}
			entry.parseXml(reader);
			return entry;
		}
	}
}
