package com.telrator.common.xml;

import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTerm;
import org.apache.xerces.xs.XSTypeDefinition;

import javax.xml.namespace.QName;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes a sample instance of a schema element or type: each element and attribute once, with a
 * sample value of its simple type ("?" for text, 0 for numbers, an attachment reference for binary
 * content when the context gives one). Of a choice only the first branch is written; a type that
 * contains itself is written one level deep.
 */
public class XmlInstanceTemplateGenerator {

	private final XSModel model;
	private final ParamAttachmentContext attachmentContext;

	public XmlInstanceTemplateGenerator(XSModel model, ParamAttachmentContext attachmentContext) {
		this.model = model;
		this.attachmentContext = attachmentContext;
	}

	/** The sample of the global element, or "" if the schemas have no such element. */
	public String generateElementInstanceTemplate(QName elementName) {
		// QName gives "" for no namespace, while XSModel lookups take null.
		XSElementDeclaration element = model.getElementDeclaration(elementName.getLocalPart(), emptyToNull(elementName.getNamespaceURI()));
		if (element == null)
			return "";
		StringBuilder sb = new StringBuilder();
		// The set holds the complex types being written on the current path, which guards against
		// recursion.
		writeElement(sb, element.getName(), element.getNamespace(), null, element.getTypeDefinition(), 0, new HashSet<XSTypeDefinition>());
		return sb.toString();
	}

	/** The sample of an element of the root name with the global type, or "" if there is no such type. */
	public String generateTypeInstanceTemplate(QName typeName, QName rootName) {
		XSTypeDefinition type = model.getTypeDefinition(typeName.getLocalPart(), emptyToNull(typeName.getNamespaceURI()));
		if (type == null)
			return "";
		StringBuilder sb = new StringBuilder();
		// The root name's namespace goes through emptyToNull so that writeElement's xmlns checks
		// see null for no namespace.
		writeElement(sb, rootName.getLocalPart(), emptyToNull(rootName.getNamespaceURI()), null, type, 0, new HashSet<XSTypeDefinition>());
		return sb.toString();
	}

	private void writeElement(StringBuilder sb, String name, String namespace, String parentNamespace, XSTypeDefinition type,
							  int depth, Set<XSTypeDefinition> open) {
		indent(sb, depth);
		sb.append('<').append(name);
		// The default namespace is declared only where it differs from the enclosing element's,
		// and children inherit it.
		if (namespace != null && !namespace.equals(parentNamespace))
			sb.append(" xmlns=\"").append(namespace).append('"');
		else if (namespace == null && parentNamespace != null)
			sb.append(" xmlns=\"\"");
		// A simple type has no attributes or children, so the element is closed at once with a
		// sample value.
		if (type instanceof XSSimpleTypeDefinition) {
			sb.append('>').append(sampleValue((XSSimpleTypeDefinition) type)).append("</").append(name).append(">\n");
			return;
		}
		XSComplexTypeDefinition complex = (XSComplexTypeDefinition) type;
		// Attributes are written by local name only, with a sample value of their type.
		XSObjectList attributes = complex.getAttributeUses();
		for (int i = 0; i < attributes.getLength(); i++) {
			XSAttributeUse use = (XSAttributeUse) attributes.item(i);
			sb.append(' ').append(use.getAttrDeclaration().getName()).append("=\"")
					.append(sampleValue(use.getAttrDeclaration().getTypeDefinition())).append('"');
		}
		if (complex.getContentType() == XSComplexTypeDefinition.CONTENTTYPE_SIMPLE) {
			sb.append('>').append(sampleValue(complex.getSimpleType())).append("</").append(name).append(">\n");
		} else if (complex.getParticle() == null || !open.add(complex)) {
			sb.append("/>\n");
		} else {
			sb.append(">\n");
			writeTerm(sb, complex.getParticle().getTerm(), namespace, depth + 1, open);
			// Removed again, so sibling elements of the same type are written in full.
			open.remove(complex);
			indent(sb, depth);
			sb.append("</").append(name).append(">\n");
		}
	}

	/**
	 * Terms that are neither elements nor model groups, such as wildcards, write nothing.
	 */
	private void writeTerm(StringBuilder sb, XSTerm term, String parentNamespace, int depth, Set<XSTypeDefinition> open) {
		if (term instanceof XSElementDeclaration) {
			XSElementDeclaration element = (XSElementDeclaration) term;
			writeElement(sb, element.getName(), element.getNamespace(), parentNamespace, element.getTypeDefinition(), depth, open);
		} else if (term instanceof XSModelGroup) {
			XSModelGroup group = (XSModelGroup) term;
			XSObjectList particles = group.getParticles();
			// A choice writes only its first branch, and an empty choice writes nothing; sequences
			// and all groups write every particle.
			int count = group.getCompositor() == XSModelGroup.COMPOSITOR_CHOICE ? Math.min(1, particles.getLength()) : particles.getLength();
			for (int i = 0; i < count; i++)
				writeTerm(sb, ((XSParticle) particles.item(i)).getTerm(), parentNamespace, depth, open);
		}
	}

	private String sampleValue(XSSimpleTypeDefinition type) {
		// Only reached through complex types with simple content, where a null definition gets the
		// text placeholder.
		if (type == null)
			return "?";
		switch (type.getBuiltInKind()) {
			case XSConstants.BOOLEAN_DT: return "false";
			case XSConstants.DECIMAL_DT: case XSConstants.FLOAT_DT: case XSConstants.DOUBLE_DT:
			case XSConstants.INTEGER_DT: case XSConstants.INT_DT: case XSConstants.LONG_DT: case XSConstants.SHORT_DT:
			case XSConstants.BYTE_DT: case XSConstants.NONNEGATIVEINTEGER_DT: case XSConstants.NONPOSITIVEINTEGER_DT:
			case XSConstants.POSITIVEINTEGER_DT: case XSConstants.NEGATIVEINTEGER_DT: case XSConstants.UNSIGNEDLONG_DT:
			case XSConstants.UNSIGNEDINT_DT: case XSConstants.UNSIGNEDSHORT_DT: case XSConstants.UNSIGNEDBYTE_DT:
				return "0";
			case XSConstants.DATE_DT: return "2000-01-01";
			case XSConstants.DATETIME_DT: return "2000-01-01T00:00:00";
			case XSConstants.TIME_DT: return "00:00:00";
			// Each binary value takes the next attachment id, so the order values are written in
			// fixes the numbering.
			case XSConstants.BASE64BINARY_DT: case XSConstants.HEXBINARY_DT: {
				String reference = attachmentContext == null ? null : attachmentContext.nextAttachmentReference();
				// With no context or with ids disabled, the value is empty.
				return reference == null ? "" : reference;
			}
			// Strings and every other kind get the text placeholder.
			default: return "?";
		}
	}

	private static void indent(StringBuilder sb, int depth) {
		for (int i = 0; i < depth; i++)
			sb.append("  ");
	}

	private static String emptyToNull(String s) {
		return s == null || s.length() == 0 ? null : s;
	}
}
