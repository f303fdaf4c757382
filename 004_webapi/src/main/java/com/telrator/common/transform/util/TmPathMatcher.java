package com.telrator.common.transform.util;

import com.telrator.common.autocomplete.AutoCompleteMatcher;
import com.telrator.common.autocomplete.AutoCompleteParser;
import com.telrator.common.autocomplete.TextWithPosition;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.data.wrapper.ElementWrapper;

import javax.swing.KeyStroke;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Completes the paths of a model's elements: those links may start at (SOURCE) or end at (TARGET).
 */
public class TmPathMatcher extends AutoCompleteMatcher<String> {

	public enum Restriction {
		SOURCE, TARGET
	}

	private final TransformModel model;
	private final Restriction restriction;

	public TmPathMatcher(TransformModel model, Restriction restriction) {
		this.model = model;
		this.restriction = restriction;
	}

	public AutoCompleteParser getParser() {
		return null;
	}

	/** The paths that start with the word, sorted. */
	public List<String> getPossibilities(String fullText, TextWithPosition word) {
		List<String> paths = new ArrayList<String>();
		// Links start at outputs and end at inputs, hence SOURCE reads outputs and TARGET inputs.
		for (TmNode node : model.getNodes())
			for (TmParameter parameter : restriction == Restriction.SOURCE ? node.getOutputs() : node.getInputs())
				addPaths(paths, parameter, word.getText());
		Collections.sort(paths);
		return paths;
	}

	private void addPaths(List<String> paths, ElementWrapper element, String prefix) {
		// Paths are shown with the model's prefixes, so the typed word must use those prefixes.
		String path = element.getPath().getDisplayString(model.getPrefixMap());
		if (path.startsWith(prefix))
			paths.add(path);
		// Children are visited even when the parent does not match, because a child's path can
		// match on its own.
		for (ElementWrapper child : element.getAllChildren())
			addPaths(paths, child, prefix);
	}

	public List<KeyStroke> getAlternateAcceptKeyStrokes() {
		return null;
	}

	public String toPossibilityString(String possibility) {
		return possibility;
	}
}
