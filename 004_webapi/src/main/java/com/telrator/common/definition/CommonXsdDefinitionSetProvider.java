package com.telrator.common.definition;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.repository.Path;

import java.util.List;

/**
 * Supplies the schema documents of an XML definition set (an XML schema or WSDL set; the
 * subtype given says which).
 */
public abstract class CommonXsdDefinitionSetProvider {

	private final Path defSetPath;
	/** The version of the resource the sources were last read from. */
	protected int resourceVersion = -1;

	protected CommonXsdDefinitionSetProvider(Path defSetPath, short defSetSubtype) {
		this.defSetPath = defSetPath;
	}

	public Path getDefSetPath() {
		return defSetPath;
	}

	/** The schema documents, or null if they cannot be read. */
	public abstract List<DefinitionSetSource> getDefinitionSetSources();

	/**
	 * CommonXsdDefinitionSet reads its schemas again whenever this value changes.
	 */
	public abstract int getResourceVersion();
}
