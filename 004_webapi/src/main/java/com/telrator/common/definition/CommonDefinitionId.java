package com.telrator.common.definition;

/**
 * Names a definition of a definition set: its kind, namespace and name.
 */
public class CommonDefinitionId {

	private final CommonDefinitionType type;
	private final String namespace;
	private final String name;

	public CommonDefinitionId(CommonDefinitionType type, String namespace, String name) {
		this.type = type;
		this.namespace = namespace;
		this.name = name;
	}

	public CommonDefinitionType getType() {
		return type;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public boolean equals(Object o) {
		if (!(o instanceof CommonDefinitionId))
			return false;
		CommonDefinitionId other = (CommonDefinitionId) o;
		// The kind is compared by identity as an enum constant. The namespace may be null; the
		// name must not be.
		return type == other.type && name.equals(other.name)
				&& (namespace == null ? other.namespace == null : namespace.equals(other.namespace));
	}

	public int hashCode() {
		// The namespace is left out of the hash. Ids that differ only by namespace share a hash
		// but stay unequal.
		return name.hashCode() * 31 + (type == null ? 0 : type.hashCode());
	}

	public String toString() {
		// Namespace urn:a and name T give {urn:a}T; with no namespace, just T.
		return (namespace == null ? "" : "{" + namespace + "}") + name;
	}
}
