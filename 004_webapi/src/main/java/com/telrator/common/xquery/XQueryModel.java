package com.telrator.common.xquery;

import com.telrator.common.repository.Path;
import com.telrator.common.repository.ResourceRef;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The model of an XQuery transformation of the older kind: a tree of the target schema's
 * elements whose values come from source resources, or, once customized, hand-written XQuery.
 */
public class XQueryModel {

	private XQueryComplexElementNode rootNode;
	private RecordDataType inputSignature;
	private String version;
	private String xquery;
	private boolean customized;
	/**
	 * Copy-on-write, so a listener may add or remove listeners while an event is being fired.
	 */
	private final List<XQueryModelListener> listeners = new CopyOnWriteArrayList<XQueryModelListener>();

	/** Makes the target tree of the root element. */
	public void createRootNode(RecordElement rootElement) {
		// Each node keeps this model and calls back into it on changes.
		rootNode = new XQueryComplexElementNode(this, null, rootElement);
		fireModelStructureChanged();
	}

	/** Replaces the target tree by that of the root element; what was mapped is dropped. */
	public void replaceTargetSchema(RecordElement rootElement) {
		// The new tree has no sources, joins or filters; everything mapped on the old one is lost.
		createRootNode(rootElement);
	}

	public XQueryElementNode getRootNode() {
		return rootNode;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setInputSignature(RecordDataType inputSignature) {
		this.inputSignature = inputSignature;
	}

	/** The definition set of the target schema (the root element's referenced set), or null. */
	public Path getTargetSchemaPath() {
		DataType type = rootNode == null ? null : rootNode.getType();
		// Null when there is no root or its type refers to no definition set.
		return type == null || type.getReferenceDefinitionSet() == null ? null : new Path(type.getReferenceDefinitionSet());
	}

	public String getTargetRootElementName() {
		return rootNode == null ? null : rootNode.getName();
	}

	public boolean isCustomized() {
		return customized;
	}

	/** The hand-written XQuery once customized, else the XQuery made from the tree (external variables for the inputs first). */
	public String getXQuery() {
		// Once customized, both the tree and the input declarations are ignored.
		if (customized)
			return xquery;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; inputSignature != null && i < inputSignature.getNumElements(); i++)
			sb.append("declare variable $").append(inputSignature.getElementName(i)).append(" external;\n");
		if (rootNode != null)
			rootNode.writeXQuery(sb, 0);
		return sb.toString();
	}

	/** Sets hand-written XQuery; the model is customized from then on. */
	public void setXQuery(String xquery) {
		this.xquery = xquery;
		// Nothing in this class sets customized back to false.
		customized = true;
		fireModelStructureChanged();
	}

	/** Points the sources of the tree at the new resources the map gives for the old ones. */
	public void rebind(Map<ResourceRef, ResourceRef> refs) {
		if (rootNode != null)
			rootNode.rebind(refs);
		// Listeners are notified even when there is no tree.
		fireModelStructureChanged();
	}

	public void addXQueryModelListener(XQueryModelListener listener) {
		listeners.add(listener);
	}

	public void removeXQueryModelListener(XQueryModelListener listener) {
		listeners.remove(listener);
	}

	void fireNodeChanged(XQueryElementNode node) {
		for (XQueryModelListener listener : listeners)
			listener.nodeChanged(node);
	}

	private void fireModelStructureChanged() {
		for (XQueryModelListener listener : listeners)
			listener.modelStructureChanged();
	}
}
