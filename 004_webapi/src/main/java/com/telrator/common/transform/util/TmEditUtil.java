package com.telrator.common.transform.util;

import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmExpressionNode;
import com.telrator.common.transform.model.node.TmInvertedSignatureNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.data.wrapper.TypePropertyWrapper;

/**
 * Says which edits the parameters of a transformation allow. Only the signature of the
 * transformation and of expression nodes is edited freely; sourced nodes take new sources; the
 * other nodes make their own signatures.
 */
public class TmEditUtil {

	/** True if parameters may be added to the node: it has an editable signature or takes more sources. */
	public static boolean mayAddChild(TmNode node) {
		// && binds before ||, so sourced nodes count only while they take another source.
		return isEditableSignature(node) || node instanceof TmSourcedNode && ((TmSourcedNode) node).mayAddSource();
	}

	private static boolean isEditableSignature(TmNode node) {
		return node instanceof TransformModel || node instanceof TmInvertedSignatureNode || node instanceof TmExpressionNode;
	}

	/** True if a child of the type may be added to the element: it is editable and complex. */
	public static boolean mayAddChild(ElementWrapper element, ValueType type) {
		if (!mayEdit(element))
			return false;
		ValueType elementType = element.getDataType();
		// Projections are unwrapped down to their base type; only a combination type holds
		// children.
		while (elementType instanceof ProjectedValueType)
			elementType = ((ProjectedValueType) elementType).getBaseType();
		return elementType instanceof CombinationType;
	}

	/** True if a sibling may be added next to the element, in its parent or its node. */
	public static boolean mayAddSibling(ElementWrapper element, ValueType type) {
		// A nested element's sibling is a child of its parent.
		if (element.getParentElement() != null)
			return mayAddChild(element.getParentElement(), type);
		// At the top, a sibling is a new parameter of the node, so the node's signature must be
		// editable.
		return element instanceof TmParameter && isEditableSignature(((TmParameter) element).getParent());
	}

	/** For a selected node or element: true if a child or sibling may be added. */
	public static boolean mayAddChildOrSibling(Object selection, ValueType type) {
		if (selection instanceof TmNode)
			return mayAddChild((TmNode) selection);
		if (selection instanceof ElementWrapper)
			return mayAddChild((ElementWrapper) selection, type) || mayAddSibling((ElementWrapper) selection, type);
		return false;
	}

	/** True if the element may be renamed or changed: it belongs to an editable signature and is not a type property. */
	public static boolean mayEdit(ElementWrapper element) {
		// Type properties are never editable.
		if (element == null || element instanceof TypePropertyWrapper)
			return false;
		// Editability depends on the node owning the top parameter, not on the element itself.
		ElementWrapper root = element.getRootElement();
		return root instanceof TmParameter && isEditableSignature(((TmParameter) root).getParent());
	}

	public static boolean mayRemove(ElementWrapper element) {
		return mayEdit(element);
	}

	/** True if the parent of the element (or, at the top, the element's signature) may be edited. */
	public static boolean mayEditParent(ElementWrapper element, ValueType type) {
		// At the top the element stands for the node signature, so its own editability decides.
		return element.getParentElement() != null ? mayEdit(element.getParentElement()) : mayEdit(element);
	}

	public static boolean mayEditChildren(ElementWrapper element, ValueType type) {
		return mayAddChild(element, type);
	}

	public static boolean mayChangeType(ElementWrapper element, ValueType type) {
		return mayEdit(element);
	}
}
