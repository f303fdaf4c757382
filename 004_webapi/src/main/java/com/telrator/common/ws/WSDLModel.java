package com.telrator.common.ws;

import com.telrator.common.repository.DefinitionSetSource;

import javax.wsdl.Definition;
import java.util.List;

/**
 * A WSDL description read from definition set sources: the WSDL definition, its schemas in the
 * schema model of type T, and the sources.
 */
public class WSDLModel<T> {

	/**
	 * Held as given, not copied; the class has no setters, so only changes made through the
	 * sources list itself alter the model.
	 */
	private final Definition definition;
	private final T schema;
	private final List<DefinitionSetSource> sources;

	/**
	 * The schema model is of the type the reader was asked for.
	 */
	public WSDLModel(Definition definition, T schema, List<DefinitionSetSource> sources) {
		this.definition = definition;
		this.schema = schema;
		this.sources = sources;
	}

	public Definition getDefinition() {
		return definition;
	}

	public T getSchema() {
		return schema;
	}

	public List<DefinitionSetSource> getSources() {
		return sources;
	}
}
