/*
 * Extends the resource base type with a source document, a list of definition sources and a list
 * of CaDefinition entries, and reads and writes them as XML. parseCurrentXmlElement builds each
 * member under parseLock, marks it for parsing, calls notifyMemberCreated and only then parses its
 * content. Getters and setters first call waitForMemberCreated with the same element name.
 * Elements this class does not know are passed on to CaResource, and writeXml and validate
 * likewise run the superclass step before handling this class's members.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaDerivedTypeFactory;
import com.telrator.client.list.CaDefinitionList;
import com.telrator.client.list.CaDefinitionSetSourceList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaDefinitionSetResource extends CaResource {

	/** The namespace of the XML Schemas containing the XML Schema definition of this class. */
	public static final String NAMESPACE="http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "definitionSetResource");

	/* (non-Javadoc)
	 * Sub-Element member names of this class. */
	protected static final String E_DEFINITION = "definition";
	/**
	 * E_DEFINITION and E_SOURCE label the entries inside the definitions and sourceList lists.
	 * E_DEFINITIONS, E_SOURCE_LIST and E_SOURCE_DOCUMENT are the elements the parser matches.
	 */
	protected static final String E_DEFINITIONS = "definitions";
	protected static final String E_SOURCE = "source";
	protected static final String E_SOURCE_DOCUMENT = "sourceDocument";
	protected static final String E_SOURCE_LIST = "sourceList";

	protected CaDefinitionList definitions;
	protected CaXmlDocumentSet sourceDocument;
	protected CaDefinitionSetSourceList sourceList;

	public CaDefinitionSetResource() { super(XS_TYPE); }

	protected CaDefinitionSetResource(final QName xsType) { super(xsType); }

	@Nullable
	public List<CaDefinition> getDefinitions()                                     { waitForMemberCreated(E_DEFINITIONS); return definitions; }
	/**
	 * A CaDefinitionList is kept as that same instance, and any other non-null list is copied into
	 * a new CaDefinitionList whose entries are named E_DEFINITION. A null argument changes
	 * nothing.
	 */
	public void setDefinitions(@Nullable final List<CaDefinition> definitions) {
		waitForMemberCreated(E_DEFINITIONS);
		if ( definitions instanceof CaDefinitionList ) {
			this.definitions = (CaDefinitionList)definitions;
		} else if ( definitions != null ) {
			this.definitions = new CaDefinitionList(E_DEFINITION);
			this.definitions.addAll(definitions);
		}
	}

	@Nullable
	public CaXmlDocumentSet getSourceDocument()                            { waitForMemberCreated(E_SOURCE_DOCUMENT); return sourceDocument; }
	public void setSourceDocument(@Nullable final CaXmlDocumentSet sourceDocument) { waitForMemberCreated(E_SOURCE_DOCUMENT); this.sourceDocument = sourceDocument; }

	@Nullable
	public List<CaDefinitionSetSource> getSourceList() {
		waitForMemberCreated(E_SOURCE_LIST);
		return this.sourceList;
	}

	/**
	 * Copies a plain list into a new CaDefinitionSetSourceList with entry name E_SOURCE. An
	 * existing CaDefinitionSetSourceList is kept as given, and null leaves the field unchanged.
	 */
	public void setSourceList(@Nullable final List<CaDefinitionSetSource> sourceList) {
		waitForMemberCreated(E_SOURCE_LIST);
		if ( sourceList instanceof CaDefinitionSetSourceList) {
			this.sourceList = (CaDefinitionSetSourceList)sourceList;
		} else if ( sourceList != null ) {
			this.sourceList = new CaDefinitionSetSourceList(E_SOURCE);
			this.sourceList.addAll(sourceList);
		}
	}


	// Methods implementation

	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException {
		if (E_DEFINITIONS.equals(reader.getName())) {
			synchronized (this.parseInfo.parseLock) {
				this.definitions = new CaDefinitionList(E_DEFINITION);
				this.definitions.setNeedsParse(true);
			}
			notifyMemberCreated(E_DEFINITIONS);
			this.definitions.parseXml(reader);
		} else if (E_SOURCE_DOCUMENT.equals(reader.getName())) {
			synchronized (this.parseInfo.parseLock) {
				// Unlike the two lists, the document object is obtained from CaDerivedTypeFactory
				// with the reader, so the factory picks its concrete class rather than this code.
				this.sourceDocument = CaDerivedTypeFactory.newInstance(CaXmlDocumentSet.class, reader);
				this.sourceDocument.setNeedsParse(true);
			}
			notifyMemberCreated(E_SOURCE_DOCUMENT);
			this.sourceDocument.parseXml(reader);
		} else if (E_SOURCE_LIST.equals(reader.getName())) {
			synchronized (this.parseInfo.parseLock) {
				this.sourceList = new CaDefinitionSetSourceList(E_SOURCE);
				this.sourceList.setNeedsParse(true);
			}
			notifyMemberCreated(E_SOURCE_LIST);
			this.sourceList.parseXml(reader);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// The source document is written first and is the only member here written with true; the
		// source list and the definitions follow, in that order.
		writeComplexElement(writer, E_SOURCE_DOCUMENT, NAMESPACE, this.sourceDocument, true, false);
		writeListElement(writer, E_SOURCE_LIST, NAMESPACE, E_SOURCE, NAMESPACE, this.sourceList, false, false);
		writeListElement(writer, E_DEFINITIONS, NAMESPACE, E_DEFINITION, NAMESPACE, this.definitions, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		validate(E_SOURCE_DOCUMENT, this.sourceDocument, null, false);
		validate(E_SOURCE_LIST, this.sourceList, E_SOURCE, false);
		validate(E_DEFINITIONS, this.definitions, E_DEFINITION, false);
	}
}
