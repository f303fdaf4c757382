/*
 * Builds the request that updates an existing definition set, adding four optional elements to
 * whatever the CaPathDetailRequest superclass writes and validates. Callers fill fields through
 * the setters, then invoke() passes this request and a fresh CaUpdateDefinitionSetResponse to the
 * session, which fills that response. writeXml and validate each run the superclass first, then
 * handle sourceDocument, definitions, annotation and attributes in that same order, which is the
 * element order in the outgoing XML. Every getter and setter first calls waitForMemberCreated with
 * its element name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaDefinition;
import com.telrator.client.data.admin.resource.CaXmlDocumentSet;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.list.CaDefinitionList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Updates an existing definition set.
 *
 */
public class CaUpdateDefinitionSetRequest extends CaPathDetailRequest {

	protected static final String E_ANNOTATION = "annotation";
	protected static final String E_ATTRIBUTES = "attributes";
	protected static final String E_DEFINITIONS = "definitions";
	protected static final String E_SOURCE_DOCUMENT = "sourceDocument";
	
	/**
	 * Item names for entries of the attributes and definitions lists; the setters name the lists
	 * they build with them, and writeListElement and validate use them for each entry.
	 */
	protected static final String E_ATTRIBUTE = "attribute";
	protected static final String E_DEFINITION = "definition";

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateDefinitionSetRequest");
	public static final String OPERATION = "updateDefinitionSet";

	// data elements for this request
	// annotation string
	protected String annotation;
	// attribute list for the defn set
	protected CaAttributeList attributes;
	// list of definitions
	protected CaDefinitionList definitions;
	// source document
	protected CaXmlDocumentSet sourceDocument;

	public CaUpdateDefinitionSetRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	/**
	 * Calls updateDefinitionSet with the required request data set.
	 *
	 * @return the {@link CaUpdateDefinitionSetResponse}
	 */
	@Override
	public CaUpdateDefinitionSetResponse invoke() throws Exception {
		CaUpdateDefinitionSetResponse returnResponse = new CaUpdateDefinitionSetResponse();
		wsdlSession.invoke(this, returnResponse);
		return returnResponse;
	}

	@Nullable
	public String getAnnotation() {
		waitForMemberCreated(E_ANNOTATION);return annotation;
	}

	public void setAnnotation(@Nullable String annotation) {
		waitForMemberCreated(E_ANNOTATION);
		this.annotation = annotation;
	}

	@Nullable
	public List<CaAttribute> getAttributes() {
		waitForMemberCreated(E_ATTRIBUTES);
		return attributes;
	}

	/**
	 * A CaAttributeList argument is stored as the same object, so it stays shared with the caller;
	 * any other non-null List is copied by addAll into a new CaAttributeList named attribute. A
	 * null argument matches neither branch and leaves the previous attributes in place.
	 */
	public void setAttributes(@Nullable List<CaAttribute> attributes) {
		waitForMemberCreated(E_ATTRIBUTES);
		if (attributes instanceof CaAttributeList) {
			this.attributes = (CaAttributeList) attributes;
		} else if (attributes != null) {
			this.attributes = new CaAttributeList(E_ATTRIBUTE);
			this.attributes.addAll(attributes);
		}
	}

	@Nullable
	public List<CaDefinition> getDefinitions() {
		waitForMemberCreated(E_DEFINITIONS);
		return definitions;
	}

	/**
	 * Same rule as setAttributes: a CaDefinitionList is kept as is, another List of, say, three
	 * definitions becomes a new CaDefinitionList of those three, and null changes nothing.
	 */
	public void setDefinitions(@Nullable List<CaDefinition> definitions) {
		waitForMemberCreated(E_DEFINITIONS);
		if (definitions instanceof CaDefinitionList) {
			this.definitions = (CaDefinitionList) definitions;
		} else if (definitions != null) {
			this.definitions = new CaDefinitionList(E_DEFINITION);
			this.definitions.addAll(definitions);
		}
	}

	@Nullable
	public CaXmlDocumentSet getSourceDocument() {
		waitForMemberCreated(E_SOURCE_DOCUMENT);return sourceDocument;
	}
	
	public void setSourceDocument(@Nullable CaXmlDocumentSet sourceDocument) {
		waitForMemberCreated(E_SOURCE_DOCUMENT);
		this.sourceDocument = sourceDocument;
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		// Superclass elements come first; reordering the calls below changes the element sequence
		// sent to the server.
		super.writeXml(writer);
		//not required
		writeComplexElement(writer, E_SOURCE_DOCUMENT, NAMESPACE, sourceDocument, true, false);
		//not required
		writeListElement(writer, E_DEFINITIONS, NAMESPACE, E_DEFINITION, NAMESPACE, definitions, false, false);
		//not required
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
		//not required
		writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		validate(E_SOURCE_DOCUMENT, sourceDocument, null, false);
		validate(E_DEFINITIONS, definitions, E_DEFINITION, false);
		validate(E_ANNOTATION, annotation, null, false);
		validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
	}

}
