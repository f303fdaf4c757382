package com.telrator.common.ws;

import com.telrator.common.repository.DefinitionSetSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a WSDL description as definition set sources.
 */
public class WSDLModelWriter {

	public static List<DefinitionSetSource> write(WSDLModel<?> model) {
		// A new list, so callers may add or remove sources without changing the model.
		return new ArrayList<DefinitionSetSource>(model.getSources());
	}
}
