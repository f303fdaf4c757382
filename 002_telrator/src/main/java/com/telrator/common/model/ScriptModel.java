package com.telrator.common.model;

import com.telrator.cdms.services.parser.ParserUtil;

/**
 * The model of a SQL script procedure: its name and the script text, which starts as an empty
 * procedure of that name. The model view shows it as a select model (an empty select).
 */
public class ScriptModel extends SelectModel {

	String text;

	public ScriptModel(GridResolver resolver, String name) {
		super(resolver);
		// ModelCoder replaces this text as a whole when it reads a stored script.
		this.text = "PROCEDURE " + ParserUtil.convert(name) + "()\nBEGIN\nEND";
	}

	@Override
	public String getQueryText() {
		// The stored text, not the empty Select the parent builds.
		return text;
	}
}
