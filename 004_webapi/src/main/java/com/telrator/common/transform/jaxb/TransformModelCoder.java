package com.telrator.common.transform.jaxb;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.AttributeName;
import com.telrator.common.transform.expr.Constant;
import com.telrator.common.transform.expr.Expression;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.TypeName;
import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.UnionType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.expr.types.qualifications.NativeProjection;
import com.telrator.common.transform.expr.types.qualifications.NativeType;
import com.telrator.common.transform.expr.types.qualifications.SubtypeOf;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmLanguage;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformOptions;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmExpressionNode;
import com.telrator.common.transform.model.node.TmInvertedSignatureNode;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmJoin;
import com.telrator.common.transform.model.node.TmJoinType;
import com.telrator.common.transform.model.node.TmLoopControlNode;
import com.telrator.common.transform.model.node.TmLoopIterator;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.common.transform.model.node.TmQueryProjection;
import com.telrator.common.transform.model.node.TmSortDirection;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.common.transform.model.node.TmSwitchNode;
import com.telrator.common.transform.model.node.TmUnionNode;
import com.telrator.common.transform.expr.NameIdentifier;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes transformation models (and single nodes) as XML and reads them back. The document holds
 * the prefixes, import paths, signature, nodes (with their parameters and the state of their
 * kind) and links; names are written as "{namespace}name", types as nested type elements with
 * their qualifications. Node, link, type and qualification classes are named by their simple
 * names and read only from the model's own packages.
 */
public class TransformModelCoder {

	/**
	 * Node, link, type and qualification classes are looked up by simple name inside these
	 * packages only, so moving or renaming one of these classes breaks reading of documents
	 * already written.
	 */
	private static final String NODE_PACKAGE = TmNode.class.getPackage().getName();
	private static final String LINK_PACKAGE = TmLink.class.getPackage().getName();
	private static final String TYPE_PACKAGE = ValueType.class.getPackage().getName();
	private static final String QUALIFICATION_PACKAGE = NativeType.class.getPackage().getName();

	/**
	 * The root element is "transform", which readModel reads from the document element.
	 */
	public static String marshall(TransformModel model) throws Exception {
		Document doc = newDocument();
		Element root = doc.createElement("transform");
		doc.appendChild(root);
		writeModel(root, model);
		return toText(doc);
	}

	/**
	 * Unknown class names, enum constants or unparsable numbers in the text make reading fail with
	 * an exception.
	 */
	public static TransformModel unmarshall(String xml) throws Exception {
		TransformModel model = new TransformModel();
		readModel(parse(xml), model);
		return model;
	}

	private static void writeModel(Element root, TransformModel model) {
		root.setAttribute("targetLanguage", model.getTargetLanguage().name());
		root.setAttribute("rootElementNamespace", Boolean.toString(model.getTransformOptions().isRootElementNamespace()));
		for (String prefix : model.getPrefixMap().getPrefixes()) {
			Element e = child(root, "prefix");
			e.setAttribute("name", prefix);
			e.setAttribute("namespace", model.getPrefixMap().getNamespace(prefix));
		}
		for (Path path : model.getImportPaths())
			child(root, "import").setAttribute("path", path.toString());
		writeParameters(root, asParameters(model.getSignature()));
		// Inverted signature nodes are not written; the model's signature goes out as the
		// "parameter" elements above.
		for (TmNode node : model.getNodes())
			if (!(node instanceof TmInvertedSignatureNode))
				writeNode(root, node);
		for (TmLink link : model.getLinks()) {
			Element e = child(root, "link");
			e.setAttribute("class", link.getClass().getSimpleName());
			// A link carries either a "source" path or a "constant"; reading chooses by whether
			// "source" is present.
			if (link.getSourcePath() != null)
				e.setAttribute("source", link.getSourcePath().toString());
			else
				e.setAttribute("constant", link.getSourceValue());
			e.setAttribute("target", link.getTargetPath().toString());
		}
	}

	private static void readModel(Element root, TransformModel model) throws Exception {
		model.setTargetLanguage(TmLanguage.valueOf(root.getAttribute("targetLanguage")));
		TransformOptions options = new TransformOptions();
		// Only this option is stored, so every other option of the read model keeps the
		// TransformOptions default.
		options.setRootElementNamesapce(Boolean.parseBoolean(root.getAttribute("rootElementNamespace")));
		model.setTransformOptions(options);
		// Prefixes are added to whatever the model's map already holds, while imports and
		// signature are cleared first so the document alone sets them.
		for (Element e : children(root, "prefix"))
			model.getPrefixMap().add(e.getAttribute("name"), e.getAttribute("namespace"));
		model.getImportPaths().clear();
		for (Element e : children(root, "import"))
			model.getImportPaths().add(new Path(e.getAttribute("path")));
		List<TmParameter> signature = asParameters(model.getSignature());
		signature.clear();
		readParameters(root, model, signature);
		// Links are read only after every node has been added to the model.
		for (Element e : children(root, "node"))
			model.addNode(readNode(e, model));
		for (Element e : children(root, "link")) {
			Expression source = e.hasAttribute("source") ? new PathIdentifier(e.getAttribute("source"), null)
					: new Constant(e.getAttribute("constant"));
			// A link class must have a public constructor taking (TransformModel, Expression,
			// PathIdentifier).
			Class<? extends TmLink> type = Class.forName(LINK_PACKAGE + "." + e.getAttribute("class")).asSubclass(TmLink.class);
			model.addLink(type.getConstructor(TransformModel.class, Expression.class, PathIdentifier.class)
					.newInstance(model, source, new PathIdentifier(e.getAttribute("target"), null)));
		}
	}

	/** The model as UTF-8 XML, as the server takes it. */
	public static byte[] getModelTransportBytes(TransformModel model) throws Exception {
		return marshall(model).getBytes(StandardCharsets.UTF_8);
	}

	/** The node's state as XML (the editors keep it for undo); a failure of the XML machinery is unchecked. */
	public static String marshallNode(TmNode node) {
		try {
			Document doc = newDocument();
			Element root = doc.createElement("nodeState");
			doc.appendChild(root);
			writeNode(root, node);
			return toText(doc);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The node of the XML, in a new model of its own. */
	public static TmNode unmarshallNode(String xml) {
		try {
			// Only the first "node" child is read; with none, the lookup fails and surfaces as
			// IllegalStateException.
			return readNode(children(parse(xml), "node").get(0), new TransformModel());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void writeNode(Element parent, TmNode node) {
		Element e = child(parent, "node");
		e.setAttribute("class", node.getClass().getSimpleName());
		e.setAttribute("id", node.getId().toString());
		if (node.getAnnotation() != null)
			e.setAttribute("annotation", node.getAnnotation());
		if (node instanceof TmSourcedNode) {
			for (Name source : ((TmSourcedNode) node).getSourceNames()) {
				Element s = child(e, "source");
				s.setAttribute("name", source.toString());
				// A switch node keeps a case and a loop node an item filter for each source,
				// stored on that source's element.
				if (node instanceof TmSwitchNode)
					s.setAttribute("case", ((TmSwitchNode) node).getCase(source));
				if (node instanceof TmLoopControlNode)
					s.setAttribute("filter", ((TmLoopControlNode) node).getLoopIterator(source).getItemFilter());
			}
		}
		// A nested model writes its whole content, signature included, inside its own "transform"
		// child, so the parameters below are skipped.
		if (node instanceof TransformModel) {
			writeModel(child(e, "transform"), (TransformModel) node);
			return;
		}
		if (node instanceof TmExpressionNode)
			e.setAttribute("expression", ((TmExpressionNode) node).getExpressionString());
		if (node instanceof TmUnionNode)
			e.setAttribute("unique", Boolean.toString(((TmUnionNode) node).isUnique()));
		if (node instanceof TmInvokeResourceNode) {
			TmInvokeResourceNode resource = (TmInvokeResourceNode) node;
			if (resource.getResourcePath() != null)
				e.setAttribute("resourcePath", resource.getResourcePath().toString());
			if (resource.getResourceType() != null)
				e.setAttribute("resourceType", resource.getResourceType().toString());
		}
		if (node instanceof TmQueryNode) {
			TmQueryNode query = (TmQueryNode) node;
			for (String name : query.getCustomPropertyNames())
				writeProperty(e, name, query.getCustomProperty(name));
			for (TmQueryProjection projection : query.getProjections()) {
				Element p = child(e, "projection");
				if (projection.getSource() != null)
					p.setAttribute("source", projection.getSource());
				if (projection.getAlias() != null)
					p.setAttribute("alias", projection.getAlias().toString());
				p.setAttribute("projected", Boolean.toString(projection.isProjected()));
				// Sort direction and clause type are written by name, so neither may be null.
				p.setAttribute("sortDirection", projection.getSortDirection().name());
				p.setAttribute("sortOrder", Integer.toString(projection.getSortOrder()));
				p.setAttribute("clauseType", projection.getClauseType().name());
				// Each filter becomes its own element in order, so addFilter on reading restores
				// them in the same order.
				for (int i = 0; i < projection.getFilterCount(); i++)
					child(p, "filter").setTextContent(projection.getFilter(i));
			}
			for (TmJoin join : query.getJoins()) {
				Element j = child(e, "join");
				j.setAttribute("type", join.getType().name());
				j.setAttribute("left", join.getLeftSourceIdentifier().getName().toString());
				j.setAttribute("right", join.getRightSourceIdentifier().getName().toString());
				j.setAttribute("condition", join.getCondition());
				for (String name : join.getCustomPropertyNames())
					writeProperty(j, name, join.getCustomProperty(name));
			}
		}
		// The signature comes after the kind-specific state, and readNode reads it last too.
		writeParameters(e, asParameters(node.getSignature()));
	}

	private static TmNode readNode(Element e, TransformModel model) throws Exception {
		// A node class must have a public constructor taking (TransformModel, Name); the "id" is
		// read as a name.
		String className = NODE_PACKAGE + "." + e.getAttribute("class");
		TmNode node = Class.forName(className).asSubclass(TmNode.class)
				.getConstructor(TransformModel.class, Name.class).newInstance(model, parseName(e.getAttribute("id")));
		if (e.hasAttribute("annotation"))
			node.setAnnotation(e.getAttribute("annotation"));
		// Reading of a nested model stops here, mirroring the early return in writeNode.
		if (node instanceof TransformModel) {
			readModel(children(e, "transform").get(0), (TransformModel) node);
			return node;
		}
		if (node instanceof TmSourcedNode) {
			TmSourcedNode sourced = (TmSourcedNode) node;
			// The constructor may already add sources; they are removed so the document alone sets
			// them.
			sourced.removeAllSources();
			for (Element s : children(e, "source")) {
				// Case and filter attach to the name addSource returns, which is used even if it
				// differs from the written one.
				Name name = sourced.addSource(null, parseName(s.getAttribute("name")));
				if (node instanceof TmSwitchNode)
					((TmSwitchNode) node).setCase(name, s.getAttribute("case"));
				if (node instanceof TmLoopControlNode)
					((TmLoopControlNode) node).getLoopIterator(name).setItemFilter(s.getAttribute("filter"));
			}
		}
		if (node instanceof TmExpressionNode)
			((TmExpressionNode) node).setExpressionString(e.getAttribute("expression"));
		if (node instanceof TmUnionNode)
			((TmUnionNode) node).setUnique(Boolean.parseBoolean(e.getAttribute("unique")));
		// Without a "resourcePath" no resource is set; a missing "resourceType" is passed as null.
		if (node instanceof TmInvokeResourceNode && e.hasAttribute("resourcePath"))
			((TmInvokeResourceNode) node).setResource(new Path(e.getAttribute("resourcePath")),
					e.hasAttribute("resourceType") ? Short.valueOf(e.getAttribute("resourceType")) : null, null);
		if (node instanceof TmQueryNode) {
			TmQueryNode query = (TmQueryNode) node;
			for (Element p : children(e, "property"))
				query.setCustomProperty(p.getAttribute("name"), p.getAttribute("value"));
			for (Element p : children(e, "projection")) {
				TmQueryProjection projection = new TmQueryProjection(query);
				if (p.hasAttribute("source"))
					projection.setSource(p.getAttribute("source"));
				if (p.hasAttribute("alias"))
					projection.setAlias(parseName(p.getAttribute("alias")));
				projection.setProjected(Boolean.parseBoolean(p.getAttribute("projected")));
				projection.setSortDirection(TmSortDirection.valueOf(p.getAttribute("sortDirection")));
				projection.setSortOrder(Integer.parseInt(p.getAttribute("sortOrder")));
				projection.setClauseType(TmQueryProjection.ClauseType.valueOf(p.getAttribute("clauseType")));
				for (Element f : children(p, "filter"))
					projection.addFilter(f.getTextContent());
				query.getProjections().add(projection);
			}
			for (Element j : children(e, "join")) {
				TmJoin join = new TmJoin(query, TmJoinType.valueOf(j.getAttribute("type")), new NameIdentifier(parseName(j.getAttribute("left"))),
						new NameIdentifier(parseName(j.getAttribute("right"))), j.getAttribute("condition"));
				for (Element p : children(j, "property"))
					join.setCustomProperty(p.getAttribute("name"), p.getAttribute("value"));
				query.getJoins().add(join);
			}
		}
		// Parameters the constructor made are dropped so the signature matches the document
		// exactly.
		List<TmParameter> parameters = asParameters(node.getSignature());
		parameters.clear();
		readParameters(e, node, parameters);
		return node;
	}

	private static void writeProperty(Element parent, String name, String value) {
		Element p = child(parent, "property");
		p.setAttribute("name", name);
		p.setAttribute("value", value);
	}

	private static void writeParameters(Element parent, List<TmParameter> parameters) {
		for (TmParameter parameter : parameters) {
			Element e = child(parent, "parameter");
			e.setAttribute("name", parameter.getName().toString());
			e.setAttribute("direction", parameter.getDirection().name());
			// A null nullable flag is left out and read back as null.
			if (parameter.getNullable() != null)
				e.setAttribute("nullable", parameter.getNullable().toString());
			e.setAttribute("minOccurs", Integer.toString(parameter.getMinOccurs()));
			e.setAttribute("maxOccurs", Integer.toString(parameter.getMaxOccurs()));
			writeType(e, parameter.getDataType());
		}
	}

	private static void readParameters(Element parent, TmNode node, List<TmParameter> parameters) throws Exception {
		for (Element e : children(parent, "parameter")) {
			Boolean nullable = e.hasAttribute("nullable") ? Boolean.valueOf(e.getAttribute("nullable")) : null;
			// Each parameter must have a "type" child; only the first is read.
			parameters.add(new TmParameter(node, parseName(e.getAttribute("name")), readType(children(e, "type").get(0)),
					TmDirection.valueOf(e.getAttribute("direction")), nullable,
					Integer.parseInt(e.getAttribute("minOccurs")), Integer.parseInt(e.getAttribute("maxOccurs"))));
		}
	}

	private static void writeType(Element parent, ValueType type) {
		Element e = child(parent, "type");
		// A null type is written as VoidType, so it reads back as VoidType and not as null.
		if (type == null)
			type = VoidType.INSTANCE;
		e.setAttribute("kind", type.getClass().getSimpleName());
		for (Qualification qualification : type.getQualifications()) {
			Element q = child(e, "qualification");
			q.setAttribute("kind", qualification.getClass().getSimpleName());
			// Native names and super types are written as structured attributes; every other
			// qualification keeps only its value text.
			if (qualification instanceof NativeType || qualification instanceof NativeProjection) {
				writeTypeName(q, qualification instanceof NativeType ? ((NativeType) qualification).getTypeName()
						: ((NativeProjection) qualification).getTypeName());
			} else if (qualification instanceof SubtypeOf) {
				for (TypeName name : ((SubtypeOf) qualification).getSuperTypes())
					writeTypeName(child(q, "superType"), name);
			} else {
				q.setAttribute("value", qualification.getValueText());
			}
		}
		if (type instanceof ProjectedValueType) {
			e.setAttribute("name", ((ProjectedValueType) type).getName().toString());
			writeType(child(e, "base"), ((ProjectedValueType) type).getBaseType());
		} else if (type instanceof CombinationType) {
			for (TypeProperty property : type.getProperties()) {
				Element p = child(e, "property");
				p.setAttribute("name", property.getName().toString());
				// The flag lets readType rebuild an AttributeName, because the written text alone
				// does not tell attribute from element.
				p.setAttribute("attribute", Boolean.toString(property.getName() instanceof AttributeName));
				writeType(p, property.getType());
			}
		} else if (type instanceof UnionType) {
			for (ValueType member : ((UnionType) type).getMemberTypes())
				writeType(child(e, "member"), member);
		}
	}

	private static ValueType readType(Element e) throws Exception {
		String kind = e.getAttribute("kind");
		ValueType type;
		// VoidType reads as its shared instance; any kind other than the four structured ones
		// needs a public no-argument constructor and keeps its state only in qualifications.
		if (kind.equals("VoidType")) {
			type = VoidType.INSTANCE;
		} else if (kind.equals("ProjectedValueType")) {
			type = new ProjectedValueType(parseName(e.getAttribute("name")), readType(children(children(e, "base").get(0), "type").get(0)));
		} else if (kind.equals("CombinationType")) {
			List<TypeProperty> properties = new ArrayList<TypeProperty>();
			for (Element p : children(e, "property")) {
				Name name = parseName(p.getAttribute("name"));
				if (Boolean.parseBoolean(p.getAttribute("attribute")))
					name = new AttributeName(name.getNamespace(), name.getName());
				properties.add(new TypeProperty(name, readType(children(p, "type").get(0))));
			}
			type = new CombinationType(properties);
		} else if (kind.equals("UnionType")) {
			List<ValueType> members = new ArrayList<ValueType>();
			for (Element m : children(e, "member"))
				members.add(readType(children(m, "type").get(0)));
			type = new UnionType(members);
		} else {
			type = Class.forName(TYPE_PACKAGE + "." + kind).asSubclass(ValueType.class).getConstructor().newInstance();
		}
		List<Qualification> qualifications = new ArrayList<Qualification>();
		for (Element q : children(e, "qualification"))
			qualifications.add(readQualification(q));
		// Qualifications are added after the type is built, and the call is skipped when there are
		// none.
		if (!qualifications.isEmpty())
			type.addQualifications(qualifications.toArray(new Qualification[qualifications.size()]));
		return type;
	}

	/** A qualification from its kind and value text, by the one constructor of its class. */
	private static Qualification readQualification(Element q) throws Exception {
		String kind = q.getAttribute("kind");
		if (kind.equals("NativeType"))
			return new NativeType(readTypeName(q));
		if (kind.equals("NativeProjection"))
			return new NativeProjection(readTypeName(q));
		if (kind.equals("SubtypeOf")) {
			List<TypeName> names = new ArrayList<TypeName>();
			for (Element s : children(q, "superType"))
				names.add(readTypeName(s));
			return new SubtypeOf(names);
		}
		// A generically read qualification class must have exactly one public constructor, with no
		// parameter or one parameter.
		Constructor<?> constructor = Class.forName(QUALIFICATION_PACKAGE + "." + kind).getConstructors()[0];
		String value = q.getAttribute("value");
		if (constructor.getParameterCount() == 0)
			return (Qualification) constructor.newInstance();
		Class<?> parameter = constructor.getParameterTypes()[0];
		// The value text is converted to the parameter type, for example "40" to Long 40 for a
		// long; any other parameter type gets the text as is.
		Object argument = parameter == long.class ? Long.valueOf(value) : parameter == int.class ? Integer.valueOf(value)
				: parameter == boolean.class ? Boolean.valueOf(value) : parameter == BigDecimal.class ? new BigDecimal(value) : value;
		return (Qualification) constructor.newInstance(argument);
	}

	private static void writeTypeName(Element e, TypeName name) {
		// A null definition set path is left out and read back as null.
		if (name.getDefinitionSetPath() != null)
			e.setAttribute("definitionSet", name.getDefinitionSetPath());
		e.setAttribute("dataType", name.getDataType());
	}

	private static TypeName readTypeName(Element e) {
		return new TypeName(e.hasAttribute("definitionSet") ? e.getAttribute("definitionSet") : null, e.getAttribute("dataType"));
	}

	/** Reads "{namespace}name" or "name". */
	private static Name parseName(String text) {
		return Name.makeName(text, null);
	}

	/**
	 * Signatures hold TmParameter elements; the cast is unchecked.
	 */
	@SuppressWarnings("unchecked")
	private static List<TmParameter> asParameters(List<?> signature) {
		return (List<TmParameter>) signature;
	}

	private static Element child(Element parent, String name) {
		Element e = parent.getOwnerDocument().createElement(name);
		parent.appendChild(e);
		return e;
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> list = new ArrayList<Element>();
		// Only direct children count, so a "property" or "type" of a nested type is never taken as
		// one of this element's.
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && n.getNodeName().equals(name))
				list.add((Element) n);
		return list;
	}

	private static Document newDocument() throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}

	private static Element parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External entities and the external DTD are turned off, so parsing never reads anything
		// outside the given text.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
	}

	private static String toText(Document doc) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// Indentation adds whitespace text nodes, which children() skips because they are not
		// elements.
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		StringWriter out = new StringWriter();
		transformer.transform(new DOMSource(doc), new StreamResult(out));
		return out.toString();
	}
}
