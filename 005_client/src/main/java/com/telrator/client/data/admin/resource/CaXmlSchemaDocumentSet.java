/*
 * Reads and writes an XML schema document set: the base document set plus three optional lists of
 * nested sets (imported, included, redefined), each entry being another CaXmlSchemaDocumentSet, so
 * the structure can nest to any depth. Parsing goes through parseCurrentXmlElement, which builds
 * the matching list under parseInfo.parseLock, calls notifyMemberCreated, then lets the list parse
 * its own entries. Every getter and setter first calls waitForMemberCreated with the same member
 * name that parsing announces, so those strings must stay in step. writeXml and validate extend
 * the base class by handling the three lists after the base content.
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

public class CaXmlSchemaDocumentSet
	extends CaXmlDocumentSet
{
	/**
	 * Used as the namespace of both the wrapper and the entry elements when the lists are written.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "xmlSchemaDocumentSet");

	/**
	 * The singular names label the entries inside a list and are given to each list as its member
	 * name; the plural names are the wrapper elements that parseCurrentXmlElement matches.
	 */
	protected static final String E_IMPORTED_DOCUMENT = "importedDocument";
	protected static final String E_IMPORTED_DOCUMENTS = "importedDocuments";
	protected static final String E_INCLUDED_DOCUMENT = "includedDocument";
	protected static final String E_INCLUDED_DOCUMENTS = "includedDocuments";
	protected static final String E_REDEFINED_DOCUMENT = "redefinedDocument";
	protected static final String E_REDEFINED_DOCUMENTS = "redefinedDocuments";

	/**
	 * Each list stays null until a setter or the parser assigns it, which is why the getters are
	 * marked Nullable.
	 */
	protected CaXmlSchemaDocumentSetList importedDocuments;
	protected CaXmlSchemaDocumentSetList includedDocuments;
	protected CaXmlSchemaDocumentSetList redefinedDocuments;

	public CaXmlSchemaDocumentSet()
	{
		super(XS_TYPE);
	}

	protected CaXmlSchemaDocumentSet(QName xsType)
	{
		super(xsType);
	}

	/**
	 * Get the value of the importedDocuments field.
	 * 
	 * @return returns a List of {@link CaXmlSchemaDocumentSet} objects.
	 */
	@Nullable
	public List<CaXmlSchemaDocumentSet> getImportedDocuments()
	{
		waitForMemberCreated("importedDocuments");
		return importedDocuments;
	}

	/**
	 * Set the value of the importedDocuments field.
	 * 
	 * @param importedDocuments the importedDocuments.
	 */
	public void setImportedDocuments(@Nullable List<CaXmlSchemaDocumentSet> importedDocuments)
	{
		waitForMemberCreated("importedDocuments");
		// A CaXmlSchemaDocumentSetList is stored as given, so the caller and this object share one
		// list; any other list is copied into a new one. Passing null matches neither branch and
		// leaves the current value in place.
		if (importedDocuments instanceof CaXmlSchemaDocumentSetList)
		{
			this.importedDocuments = (CaXmlSchemaDocumentSetList) importedDocuments;
		}
		else if (importedDocuments != null)
		{
			this.importedDocuments = new CaXmlSchemaDocumentSetList(E_IMPORTED_DOCUMENT);
			this.importedDocuments.addAll(importedDocuments);
		}
	}

	/**
	 * Get the value of the includedDocuments field.
	 * 
	 * @return returns a List of {@link CaXmlSchemaDocumentSet} objects.
	 */
	@Nullable
	public List<CaXmlSchemaDocumentSet> getIncludedDocuments()
	{
		waitForMemberCreated("includedDocuments");
		return includedDocuments;
	}

	/**
	 * Set the value of the includedDocuments field.
	 * 
	 * @param includedDocuments the includedDocuments.
	 */
	public void setIncludedDocuments(@Nullable List<CaXmlSchemaDocumentSet> includedDocuments)
	{
		waitForMemberCreated("includedDocuments");
		// Same storing rules as setImportedDocuments: the typed list is shared, other lists are
		// copied, and null changes nothing.
		if (includedDocuments instanceof CaXmlSchemaDocumentSetList)
		{
			this.includedDocuments = (CaXmlSchemaDocumentSetList) includedDocuments;
		}
		else if (includedDocuments != null)
		{
			this.includedDocuments = new CaXmlSchemaDocumentSetList(E_INCLUDED_DOCUMENT);
			this.includedDocuments.addAll(includedDocuments);
		}
	}

	/**
	 * Get the value of the redefinedDocuments field.
	 * 
	 * @return returns a List of {@link CaXmlSchemaDocumentSet} objects.
	 */
	@Nullable
	public List<CaXmlSchemaDocumentSet> getRedefinedDocuments()
	{
		waitForMemberCreated("redefinedDocuments");
		return redefinedDocuments;
	}

	/**
	 * Set the value of the redefinedDocuments field.
	 * 
	 * @param redefinedDocuments the redefinedDocuments.
	 */
	public void setRedefinedDocuments(@Nullable List<CaXmlSchemaDocumentSet> redefinedDocuments)
	{
		waitForMemberCreated("redefinedDocuments");
		// Same storing rules as the other two setters.
		if (redefinedDocuments instanceof CaXmlSchemaDocumentSetList)
		{
			this.redefinedDocuments = (CaXmlSchemaDocumentSetList) redefinedDocuments;
		}
		else if (redefinedDocuments != null)
		{
			this.redefinedDocuments = new CaXmlSchemaDocumentSetList(E_REDEFINED_DOCUMENT);
			this.redefinedDocuments.addAll(redefinedDocuments);
		}
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_IMPORTED_DOCUMENTS.equals(reader.getName()))
		{
			// The list is created and flagged for parsing while holding the lock, and only then
			// announced, so it is fully set up before notifyMemberCreated is called.
			synchronized (parseInfo.parseLock)
			{
				importedDocuments = new CaXmlSchemaDocumentSetList(E_IMPORTED_DOCUMENT);
				importedDocuments.setNeedsParse(true);
			}
			// The member is announced before its entries are read, so the list can be reached
			// while parseXml is still filling it.
			notifyMemberCreated("importedDocuments");
			importedDocuments.parseXml(reader);
		}
		else if (E_INCLUDED_DOCUMENTS.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock)
			{
				includedDocuments = new CaXmlSchemaDocumentSetList(E_INCLUDED_DOCUMENT);
				includedDocuments.setNeedsParse(true);
			}
			notifyMemberCreated("includedDocuments");
			includedDocuments.parseXml(reader);
		}
		else if (E_REDEFINED_DOCUMENTS.equals(reader.getName()))
		{
			synchronized (parseInfo.parseLock)
			{
				redefinedDocuments = new CaXmlSchemaDocumentSetList(E_REDEFINED_DOCUMENT);
				redefinedDocuments.setNeedsParse(true);
			}
			notifyMemberCreated("redefinedDocuments");
			redefinedDocuments.parseXml(reader);
		}
		else
		{
			// Any element name not matched above is passed to the base class parser.
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		// Base content is written first, then the lists in the fixed order imported, included,
		// redefined.
		super.writeXml(writer);
		writeListElement(writer, E_IMPORTED_DOCUMENTS, NAMESPACE, E_IMPORTED_DOCUMENT, NAMESPACE, importedDocuments, false, false);
		writeListElement(writer, E_INCLUDED_DOCUMENTS, NAMESPACE, E_INCLUDED_DOCUMENT, NAMESPACE, includedDocuments, false, false);
		writeListElement(writer, E_REDEFINED_DOCUMENTS, NAMESPACE, E_REDEFINED_DOCUMENT, NAMESPACE, redefinedDocuments, false, false);
	}

	@Override
	public void validate() 	throws CaValidationException
	{
		super.validate();
		// A final false marks the member as optional, matching the Nullable getters;
		// CaClusterConfig passes true for members its getters mark NotNull.
		validate("importedDocuments", importedDocuments, E_IMPORTED_DOCUMENT, false);
		validate("includedDocuments", includedDocuments, E_INCLUDED_DOCUMENT, false);
		validate("redefinedDocuments", redefinedDocuments, E_REDEFINED_DOCUMENT, false);
	}

	/**
	 * List type used for all three members; the member name given to the constructor labels its
	 * entries.
	 */
	public static class CaXmlSchemaDocumentSetList extends CaAbstractStreamingList<CaXmlSchemaDocumentSet>
	{
		/** No-arg constructor. */
		public CaXmlSchemaDocumentSetList()
		{
		}

		/** Constructor which assigns the member name. */
		public CaXmlSchemaDocumentSetList(String memberName)
		{
			super(memberName);
		}

		@Override
		public CaXmlSchemaDocumentSet parseListEntry(XmlReader reader) throws XmlException
		{
			CaXmlSchemaDocumentSet entry = null;
			// The entry is created and flagged under the lock, then parsed outside it, so the lock
			// is not held while the reader advances.
			synchronized (parseInfo.parseLock)
			{
				entry = new CaXmlSchemaDocumentSet();
				entry.setNeedsParse(true);
			}

			entry.parseXml(reader);
			return entry;
		}
	}

}
