package com.telrator.common.transform.model.node;

import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.Projectable;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A node that invokes a resource (a table, view or procedure) with the resource's signature.
 */
public class TmInvokeResourceNode extends TmNode implements Projectable {

	private Path resourcePath;
	private Short resourceType;

	public TmInvokeResourceNode(TransformModel model, Name id) {
		super(model, id);
	}

	public Path getResourcePath() {
		return resourcePath;
	}

	public Short getResourceType() {
		return resourceType;
	}

	/** Points the node at the resource; a non-null signature replaces the node's. */
	public void setResource(Path path, Short type, List<TmParameter> signature) {
		Path oldPath = resourcePath;
		resourcePath = path;
		resourceType = type;
		if (signature != null) {
			// Clearing first makes a repeated call replace the parameters rather than add to them;
			// each copy belongs to this node.
			parameters().clear();
			for (TmParameter parameter : signature)
				parameters().add(new TmParameter(this, parameter));
		}
		// Only the path goes into the event; the type and the signature change alongside it.
		fireChange("resource", oldPath, path);
	}

	/** The node's outputs as one element named by the node. */
	public ProjectedValueType getAsProjectedValueType() {
		// Example: a node "r" with outputs "a" and "b" gives one element "r" holding properties
		// "a" and "b", in output order.
		List<TypeProperty> properties = new ArrayList<TypeProperty>();
		for (TmParameter output : getOutputs())
			properties.add(new TypeProperty(output.getName(), output.getAsProjectedValueType()));
		return new ProjectedValueType(getId(), new CombinationType(properties));
	}
}
