package com.telrator.common.ws;

import com.telrator.common.repository.DefinitionSetSource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Imports a schema document and every document it imports, includes or redefines, as definition
 * set sources. Each document becomes a source named by the last part of its URL (made unique),
 * and the schema locations in the documents are pointed at those names.
 */
public class SchemaModelImporter {

	private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

	/**
	 * Insertion order: the main document first, then others as they are met.
	 */
	private final Map<String, DefinitionSetSource> sourcesByUrl = new LinkedHashMap<String, DefinitionSetSource>();
	private final Map<String, String> namesByUrl = new LinkedHashMap<String, String>();

	public void importSchema(SchemaImportContext context) throws Exception {
		importDocument(context, context.baseURL);
	}

	public List<DefinitionSetSource> getDefinitionSetSources() {
		return new ArrayList<DefinitionSetSource>(sourcesByUrl.values());
	}

	/** Imports the document at the URL and what it refers to; gives the source name of the document. */
	String importDocument(SchemaImportContext context, String url) throws Exception {
		// The location map is applied before the name lookup, so a mapped URL shares the name of
		// its target.
		String mapped = context.schemaLocationMap == null ? null : context.schemaLocationMap.get(url);
		if (mapped != null)
			url = mapped;
		String name = namesByUrl.get(url);
		if (name != null)
			return name;
		// The name is registered before reading, so a document that imports itself through a cycle
		// gets the name instead of being read again.
		name = uniqueName(url);
		namesByUrl.put(url, name);
		DefinitionSetSource source = new DefinitionSetSource(null, name);
		sourcesByUrl.put(url, source);

		Document doc = read(context, url);
		for (String tag : new String[] { "import", "include", "redefine" }) {
			NodeList refs = doc.getElementsByTagNameNS(XSD_NS, tag);
			for (int i = 0; i < refs.getLength(); i++) {
				Element ref = (Element) refs.item(i);
				String location = ref.getAttribute("schemaLocation");
				if (location.length() > 0)
					ref.setAttribute("schemaLocation", importDocument(context, new URI(url).resolve(location).toString()));
			}
		}
		// The text is taken only after all references are rewritten.
		source.setSourceText(toText(doc));
		return name;
	}

	private String uniqueName(String url) {
		String path = URI.create(url).getPath();
		// The last path segment, or "schema" when it is missing or empty after cleaning.
		String base = ImportUtils.removeIllegalCharactersFromName(path == null ? "schema" : path.substring(path.lastIndexOf('/') + 1));
		if (base.length() == 0)
			base = "schema";
		String name = base;
		// Repeats get a counter: a second "types.xsd" becomes "1_types.xsd", a third
		// "2_types.xsd".
		for (int n = 1; namesByUrl.containsValue(name); n++)
			name = n + "_" + base;
		return name;
	}

	private static Document read(SchemaImportContext context, String url) throws Exception {
		URLConnection connection = new URI(url).toURL().openConnection();
		// Request properties are sent with every document, including imported ones.
		if (context.urlReaderProperties != null)
			for (Map.Entry<String, String> property : context.urlReaderProperties.entrySet())
				connection.setRequestProperty(property.getKey(), property.getValue());
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// External entities and external DTDs are not loaded while parsing.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		try (InputStream in = connection.getInputStream()) {
			// The URL is the system id, so relative references in the document resolve against it.
			return factory.newDocumentBuilder().parse(in, url);
		}
	}

	static String toText(Document doc) throws Exception {
		StringWriter out = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		return out.toString();
	}
}
