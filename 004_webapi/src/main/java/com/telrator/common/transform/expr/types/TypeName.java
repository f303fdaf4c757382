package com.telrator.common.transform.expr.types;

/**
 * The name of a native data type: the definition set that holds it and its name there.
 */
public class TypeName {

	private final String definitionSetPath;
	private final String dataType;

	public TypeName(String definitionSetPath, String dataType) {
		this.definitionSetPath = definitionSetPath;
		this.dataType = dataType;
	}

	public String getDefinitionSetPath() {
		return definitionSetPath;
	}

	public String getDataType() {
		return dataType;
	}

	public String toString() {
		return definitionSetPath == null ? dataType : definitionSetPath + "#" + dataType;
	}
}
