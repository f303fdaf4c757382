package com.telrator.cdms.services.parser;

/**
 * XMLPI(NAME target [, instruction]).
 */
public class XmlPi extends Function {
	public XmlPi() {
		super("XMLPI");
	}

	private String piName;
	private Selectable instruction;

	public void setName(String name) {
		this.piName = name;
	}


	public void setInstruction(Selectable instruction) {
		this.instruction = instruction;
		addArgument(instruction);
	}

	public String toString() {
		return "XMLPI(NAME " + ParserUtil.convert(piName) + ", " + argsSql() + ")";
	}
}
