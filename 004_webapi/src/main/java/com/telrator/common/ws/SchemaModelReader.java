package com.telrator.common.ws;

import com.telrator.common.repository.DefinitionSetSource;
import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.apache.xerces.dom.DOMInputImpl;
import org.apache.xerces.impl.xs.XMLSchemaLoader;
import org.apache.xerces.impl.xs.util.LSInputListImpl;
import org.apache.xerces.xs.XSModel;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.LSInput;
import org.xml.sax.InputSource;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the schemas of definition set sources into a schema model: an XmlSchemaCollection or a
 * Xerces XSModel. A source may be a schema document or a WSDL document, whose embedded schemas are
 * read. Schema locations name other sources.
 */
public class SchemaModelReader {

	static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

	public <T> T read(List<DefinitionSetSource> sources, Class<T> modelType) {
		// Any other model type throws IllegalArgumentException.
		if (modelType == XmlSchemaCollection.class)
			return modelType.cast(readCollection(sources));
		if (modelType == XSModel.class)
			return modelType.cast(readXSModel(sources));
		throw new IllegalArgumentException("Unsupported schema model " + modelType.getName());
	}

	private XmlSchemaCollection readCollection(final List<DefinitionSetSource> sources) {
		XmlSchemaCollection collection = new XmlSchemaCollection();
		// References are matched to sources by their last path segment, the name the importer
		// gives. Unmatched locations are read as given.
		collection.setSchemaResolver((targetNamespace, schemaLocation, baseUri) -> {
			DefinitionSetSource source = find(sources, schemaLocation);
			return source == null ? new InputSource(schemaLocation) : inputSource(source);
		});
		// Only root sources are read directly; the rest arrive through the resolver, which keeps
		// any source from being read twice.
		for (DefinitionSetSource source : getRootSources(sources))
			for (Element schema : getSchemaElements(source))
				collection.read(schema, source.getLocation());
		return collection;
	}

	private XSModel readXSModel(final List<DefinitionSetSource> sources) {
		XMLSchemaLoader loader = new XMLSchemaLoader();
		// Null for an unknown location lets the loader read it itself.
		loader.setParameter("resource-resolver", (org.w3c.dom.ls.LSResourceResolver) (type, namespaceURI, publicId, systemId, baseURI) -> {
			DefinitionSetSource source = find(sources, systemId);
			return source == null ? null : new DOMInputImpl(publicId, source.getLocation(), baseURI, source.getSourceText(), null);
		});
		final List<LSInput> inputs = new ArrayList<LSInput>();
		for (DefinitionSetSource source : getRootSources(sources))
			for (Element schema : getSchemaElements(source))
				inputs.add(new DOMInputImpl(null, source.getLocation(), null, toText(schema), null));
		return loader.loadInputList(new LSInputListImpl(inputs.toArray(new LSInput[inputs.size()]), inputs.size()));
	}

	/**
	 * The sources no other source imports, includes or redefines (the others are read through
	 * those); all sources if each is referred to.
	 */
	private static List<DefinitionSetSource> getRootSources(List<DefinitionSetSource> sources) {
		java.util.Set<DefinitionSetSource> referenced = new java.util.HashSet<DefinitionSetSource>();
		for (DefinitionSetSource source : sources) {
			for (Element schema : getSchemaElements(source)) {
				for (String tag : new String[] { "import", "include", "redefine" }) {
					NodeList refs = schema.getElementsByTagNameNS(XSD_NS, tag);
					for (int i = 0; i < refs.getLength(); i++) {
						DefinitionSetSource target = find(sources, ((Element) refs.item(i)).getAttribute("schemaLocation"));
						// A source referring to itself does not count as referenced.
						if (target != null && target != source)
							referenced.add(target);
					}
				}
			}
		}
		List<DefinitionSetSource> roots = new ArrayList<DefinitionSetSource>();
		for (DefinitionSetSource source : sources)
			if (!referenced.contains(source))
				roots.add(source);
		// If every source is referenced (a cycle), all are read, so nothing is dropped.
		return roots.isEmpty() ? sources : roots;
	}

	/** The source whose location is the last part of the given location, or null. */
	private static DefinitionSetSource find(List<DefinitionSetSource> sources, String location) {
		// An empty or null location matches no source.
		if (location == null || location.length() == 0)
			return null;
		String name = location.substring(location.lastIndexOf('/') + 1);
		for (DefinitionSetSource source : sources)
			if (name.equals(source.getLocation()))
				return source;
		return null;
	}

	private static InputSource inputSource(DefinitionSetSource source) {
		InputSource input = new InputSource(new StringReader(source.getSourceText()));
		input.setSystemId(source.getLocation());
		return input;
	}

	/**
	 * The schema elements of the source: the document element of a schema document, the schemas
	 * in the types of a WSDL document (each given the namespace declarations in scope).
	 */
	static List<Element> getSchemaElements(DefinitionSetSource source) {
		List<Element> schemas = new ArrayList<Element>();
		// The source text is parsed anew on each call.
		Document doc = parse(source.getSourceText());
		Element root = doc.getDocumentElement();
		if (XSD_NS.equals(root.getNamespaceURI()) && "schema".equals(root.getLocalName())) {
			schemas.add(root);
			return schemas;
		}
		NodeList list = doc.getElementsByTagNameNS(XSD_NS, "schema");
		for (int i = 0; i < list.getLength(); i++) {
			Element schema = (Element) list.item(i);
			// Declarations on ancestors are copied to the schema, since the schema is read alone.
			// The nearest declaration and the schema's own declarations take precedence.
			for (Node n = schema.getParentNode(); n instanceof Element; n = n.getParentNode()) {
				NamedNodeMap attributes = n.getAttributes();
				for (int a = 0; a < attributes.getLength(); a++) {
					Attr attr = (Attr) attributes.item(a);
					if (attr.getName().startsWith("xmlns") && !schema.hasAttribute(attr.getName()))
						schema.setAttribute(attr.getName(), attr.getValue());
				}
			}
			schemas.add(schema);
		}
		return schemas;
	}

	static Document parse(String text) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness is needed for the namespace URI and tag checks.
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
		} catch (Exception e) {
			// Parse failures become unchecked, with the parser's message.
			throw new IllegalArgumentException("Cannot parse the source: " + e.getMessage(), e);
		}
	}

	private static String toText(Node node) {
		try {
			StringWriter out = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
