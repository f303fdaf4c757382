package com.telrator.common.transform.model;

import com.telrator.common.definition.CommonDefinitionSetFactory;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;
import com.telrator.common.transform.event.TransformModelChangeListener;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.expr.Reference;
import com.telrator.common.transform.expr.types.loaders.CanonicalTypeResolver;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmInputNode;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.common.transform.validate.TransformModelValidator;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.data.wrapper.ElementWrapper;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A transformation: its signature, its nodes and the links between them. The signature's input
 * parameters are shown by the input node ("/inputs") as sources of links, its output parameters by
 * the output node ("/outputs") as targets.
 */
public class TransformModel extends TmNode {

	/**
	 * Head names of the input and output node paths: "/inputs/a" is input a of the signature.
	 */
	public static final PathIdentifier INPUTS_PATH = new PathIdentifier(true, new Name[] { new Name("inputs") });
	public static final PathIdentifier OUTPUTS_PATH = new PathIdentifier(true, new Name[] { new Name("outputs") });

	private final NamespacePrefixMapper prefixMap = new NamespacePrefixMapper();
	private final List<TmNode> nodes = new ArrayList<TmNode>();
	private final List<TmLink> links = new ArrayList<TmLink>();
	/**
	 * Copy-on-write lets a listener add or remove listeners while they are being told.
	 */
	private final List<TransformModelChangeListener> listeners = new CopyOnWriteArrayList<TransformModelChangeListener>();
	private final List<Path> importPaths = new ArrayList<Path>();
	private final TmInputNode inputNode;
	private final TmOutputNode outputNode;
	private TmLanguage targetLanguage = TmLanguage.XQUERY;
	private TransformOptions transformOptions = new TransformOptions();
	private CanonicalTypeResolver typeResolver;
	/** Whether the listeners are being told of a validation. */
	private boolean telling;

	/** The model that holds this one as a node, or null for a top-level transformation. */
	private final TransformModel parentModel;

	public TransformModel() {
		this(null, new Name("transform"));
	}

	/** A transformation used as a node of the parent model (invoked with its signature). */
	public TransformModel(TransformModel parentModel, Name id) {
		super(null, id);
		this.parentModel = parentModel;
		// The built-in sets come first; the type resolver is made from this list on first use.
		importPaths.add(CommonDefinitionSetFactory.CIS_SQL_DEF_SET_PATH);
		importPaths.add(CommonDefinitionSetFactory.CIS_EXT_SQL_DEF_SET_PATH);
		importPaths.add(CommonDefinitionSetFactory.XML_SCHEMA_DEF_SET_PATH);
		// The input and output nodes are the first two entries of the node list.
		inputNode = new TmInputNode(this);
		outputNode = new TmOutputNode(this);
		nodes.add(inputNode);
		nodes.add(outputNode);
	}

	/** This model, or for a transformation used as a node, the model holding it. */
	public TransformModel getModel() {
		// Parameters and links ask their node for its model, so the parts of a nested
		// transformation report to the holding model.
		return parentModel != null ? parentModel : this;
	}

	public NamespacePrefixMapper getPrefixMap() {
		return prefixMap;
	}

	public TmInputNode getInputNode() {
		return inputNode;
	}

	public TmOutputNode getOutputNode() {
		return outputNode;
	}

	/**
	 * The signature's inputs are link sources seen from inside the transformation; used as a node
	 * of another model, its inputs are targets as for any node.
	 */
	public boolean isLinkSource(TmParameter parameter) {
		// At top level, IN and INOUT parameters are sources, while OUT, INOUT and RETURN are
		// targets, so INOUT is both.
		return parentModel != null ? super.isLinkSource(parameter) : parameter.getDirection().isInput();
	}

	public boolean isLinkTarget(TmParameter parameter) {
		return parentModel != null ? super.isLinkTarget(parameter) : parameter.getDirection().isOutput();
	}

	/** Inside the transformation, a parameter is on the input or output node ("/inputs/a"). */
	public PathIdentifier getParameterPath(TmParameter parameter) {
		if (parentModel != null)
			return super.getParameterPath(parameter);
		// INOUT counts as input here, so it goes under "/inputs".
		PathIdentifier base = parameter.getDirection().isInput() ? INPUTS_PATH : OUTPUTS_PATH;
		return new PathIdentifier(base, new Name[] { parameter.getName() });
	}

	public TmLanguage getTargetLanguage() {
		return targetLanguage;
	}

	public void setTargetLanguage(TmLanguage targetLanguage) {
		TmLanguage old = this.targetLanguage;
		this.targetLanguage = targetLanguage;
		// Reported as a model change, with the old and new language in the event.
		fireModelChanged(new PropertyChangeEvent(this, "targetLanguage", old, targetLanguage));
	}

	public TransformOptions getTransformOptions() {
		return transformOptions;
	}

	public void setTransformOptions(TransformOptions transformOptions) {
		// Unlike the target language, this change is not reported to listeners.
		this.transformOptions = transformOptions;
	}

	/** The definition sets whose types the transformation uses; at first the built-in SQL and XML schema sets. */
	public List<Path> getImportPaths() {
		return importPaths;
	}

	public CanonicalTypeResolver getTypeResolver() {
		// The resolver is made once, from the import list as it is at the first call.
		if (typeResolver == null)
			typeResolver = new CanonicalTypeResolver(importPaths);
		return typeResolver;
	}

	public List<TmNode> getNodes() {
		return nodes;
	}

	public List<TmLink> getLinks() {
		return links;
	}

	public TmNode getNode(Name id) {
		for (TmNode node : nodes)
			if (node.getId().equals(id))
				return node;
		return null;
	}

	/** The node the absolute path starts at. */
	public TmNode getNode(PathIdentifier path) {
		// Only the head name counts, and an empty path finds no node.
		return path.isEmpty() ? null : getNode(path.getHeadName());
	}

	/** The element an absolute path leads to, or null. */
	public ElementWrapper getElementWrapper(PathIdentifier path) {
		TmNode node = getNode(path);
		// The model itself is never resolved into, even when it is listed as one of its nodes.
		return node == null || node == this ? null : node.getElementWrapper(path);
	}

	public ElementWrapper getElementWrapper(Reference reference) {
		return reference instanceof PathIdentifier ? getElementWrapper((PathIdentifier) reference) : null;
	}

	public TmLink getTargetLink(PathIdentifier targetPath) {
		// Returns the first link at exactly this target; TransformModelFactory keeps at most one
		// link per target.
		for (TmLink link : links)
			if (link.getTargetPath().equals(targetPath))
				return link;
		return null;
	}

	public Set<TmLink> getSourceLinks(PathIdentifier sourcePath) {
		Set<TmLink> result = new LinkedHashSet<TmLink>();
		// The argument's equals is called, so links with a constant source (null source path)
		// never match.
		for (TmLink link : links)
			if (sourcePath.equals(link.getSourcePath()))
				result.add(link);
		return result;
	}

	/** The links that start at the element of the path or below it. */
	public Set<TmLink> getSourceLinksWithDescendants(PathIdentifier path) {
		Set<TmLink> result = new LinkedHashSet<TmLink>();
		for (TmLink link : links)
			if (link.getSourcePath() != null && link.getSourcePath().startsWith(path))
				result.add(link);
		return result;
	}

	/** The links that end below the element of the path (not at it). */
	public Set<TmLink> getTargetLinksWithDescendants(PathIdentifier path) {
		Set<TmLink> result = new LinkedHashSet<TmLink>();
		for (TmLink link : links)
			if (link.getTargetPath().startsWith(path) && !link.getTargetPath().equals(path))
				result.add(link);
		return result;
	}

	public Set<TmLink> getLinksUsingNodeAsSource(TmNode node) {
		Set<TmLink> result = new LinkedHashSet<TmLink>();
		for (TmLink link : links)
			if (link.getSourcePath() != null && node.getId().equals(link.getSourcePath().getHeadName()))
				result.add(link);
		return result;
	}

	public void addNode(TmNode node) {
		nodes.add(node);
		for (TransformModelChangeListener listener : listeners)
			listener.nodeAdded(node);
	}

	/** Removes the node and every link that starts or ends at it. */
	public void removeNode(TmNode node) {
		// Links go before the node, so listeners hear of them while the node is still listed.
		Set<TmLink> nodeLinks = node.getTargetLinks();
		nodeLinks.addAll(node.getSourceLinks());
		for (TmLink link : nodeLinks)
			removeLink(link);
		nodes.remove(node);
		for (TransformModelChangeListener listener : listeners)
			listener.nodeRemoved(node);
	}

	public void addLink(TmLink link) {
		// Nothing here checks for a link already at the target; TransformModelFactory.addLink
		// removes that link first.
		links.add(link);
		for (TransformModelChangeListener listener : listeners)
			listener.linkAdded(link, link.getTargetPath());
	}

	public void removeLink(TmLink link) {
		// Listeners hear only of links that were in the list, so removing a link twice tells them
		// once.
		if (links.remove(link))
			for (TransformModelChangeListener listener : listeners)
				listener.linkRemoved(link, link.getTargetPath());
	}

	/**
	 * Points the resource nodes that invoke the old resource at the new one; a non-null signature
	 * replaces theirs.
	 */
	public void rebindPathType(PathType oldPathType, PathType newPathType, List<TmParameter> signature) {
		for (TmNode node : nodes) {
			if (node instanceof TmInvokeResourceNode) {
				TmInvokeResourceNode resourceNode = (TmInvokeResourceNode) node;
				// Nodes of other resources stay as they are; one model change is fired even when
				// no node matched.
				if (oldPathType.getPath().equals(resourceNode.getResourcePath()))
					resourceNode.setResource(newPathType.getPath(), Short.valueOf(newPathType.getType()), signature);
			}
		}
		fireModelChanged();
	}

	/**
	 * Validates the model and tells the listeners; a listener that validates again while it is told
	 * gets the state without telling the listeners once more.
	 */
	public TmValidationState validate() {
		TmValidationState state = new TransformModelValidator().validate(this);
		// Validation still runs when nested; only the telling is skipped.
		if (telling)
			return state;
		telling = true;
		try {
			for (TransformModelChangeListener listener : listeners)
				listener.modelValidated(this, state);
		} finally {
			// Reset in finally, so a throwing listener does not stop later validations from
			// telling.
			telling = false;
		}
		return state;
	}

	/**
	 * The transformation as XQuery: an external variable per input, and per output an element
	 * built from what is linked to it (the input variable, another node's value or a constant).
	 */
	public String getSourceCode() {
		StringBuilder xq = new StringBuilder();
		// Each prefix becomes a declaration, for example prefix p with namespace n gives: declare
		// namespace p = "n";
		for (String prefix : prefixMap.getPrefixes())
			xq.append("declare namespace ").append(prefix).append(" = \"").append(prefixMap.getNamespace(prefix)).append("\";\n");
		for (TmParameter input : inputNode.getOutputs())
			xq.append("declare variable $").append(input.getName().getName()).append(" external;\n");
		// The root element is named after the output node, "outputs".
		xq.append("<").append(OUTPUTS_PATH.getHeadName().getName()).append(">{\n");
		for (TmParameter output : outputNode.getInputs()) {
			TmLink link = getTargetLink(output.getPath());
			xq.append("  <").append(output.getName().getName()).append(">{ ");
			if (link == null)
				xq.append("()");
			else if (link.getSourcePath() == null)
				xq.append(link.getSourceValue());
			else if (link.getSourcePath().startsWith(INPUTS_PATH))
				xq.append('$').append(link.getSourcePath().subPath(1).getDisplayString(prefixMap));
			else
				xq.append("(: ").append(link.getSource()).append(" :) ()");
			xq.append(" }</").append(output.getName().getName()).append(">\n");
		}
		return xq.append("}</").append(OUTPUTS_PATH.getHeadName().getName()).append(">\n").toString();
	}

	public void addTransformModelChangeListener(TransformModelChangeListener listener) {
		listeners.add(listener);
	}

	public void removeTransformModelChangeListener(TransformModelChangeListener listener) {
		listeners.remove(listener);
	}

	public void fireModelChanged() {
		// A null event is a change with no details, and no rename handling is done for it.
		fireModelChanged(null);
	}

	public void fireNamespacePrefixMapChanged() {
		fireModelChanged(new PropertyChangeEvent(this, "prefixMap", null, prefixMap));
	}

	/**
	 * Tells the listeners of a change of the model or a part of it. A renamed element first has
	 * the links at it and below it follow the new name; each moved link target is told as a
	 * "target" change of the link, from the old path text to the new.
	 */
	public void fireModelChanged(PropertyChangeEvent event) {
		// Only renames with a Name as the old value move links; every other change is simply
		// passed on.
		if (event != null && event.getSource() instanceof ElementWrapper
				&& ("name".equals(event.getPropertyName()) || "id".equals(event.getPropertyName())) && event.getOldValue() instanceof Name)
			followRename((ElementWrapper) event.getSource(), (Name) event.getOldValue());
		// Listeners hear of the moved link targets before the rename itself.
		notifyModelChanged(event);
	}

	private void followRename(ElementWrapper element, Name oldName) {
		PathIdentifier newPath = element.getPath();
		PathIdentifier parentPath = newPath.getParentPath();
		// The old path is the new path's sibling under the same parent.
		PathIdentifier oldPath = new PathIdentifier(parentPath, new Name[] { oldName });
		// Loops over a copy, because setting link paths fires events to listeners, which may
		// change the links.
		for (TmLink link : new ArrayList<TmLink>(links)) {
			if (link.getSourcePath() != null && link.getSourcePath().startsWith(oldPath))
				link.setSourcePath(movePath(link.getSourcePath(), oldPath, newPath));
			if (link.getTargetPath().startsWith(oldPath)) {
				PathIdentifier oldTarget = link.getTargetPath();
				link.setTargetPath(movePath(oldTarget, oldPath, newPath));
				notifyModelChanged(new PropertyChangeEvent(link, "target", oldTarget.toString(), link.getTargetPath().toString()));
			}
		}
	}

	private static PathIdentifier movePath(PathIdentifier path, PathIdentifier oldPrefix, PathIdentifier newPrefix) {
		// Keeps what follows the old prefix: with old /n/a and new /n/b, the path /n/a/c becomes
		// /n/b/c.
		List<Name> rest = path.subPath(oldPrefix.size()).getPathElements();
		return new PathIdentifier(newPrefix, rest.toArray(new Name[rest.size()]));
	}

	private void notifyModelChanged(PropertyChangeEvent event) {
		for (TransformModelChangeListener listener : listeners)
			listener.modelChanged(this, event);
	}
}
