package com.telrator.cdms.services.parser;

import java.util.Map;

/**
 * matchValue [NOT] LIKE pattern [ESCAPE escapeCharacter].
 */
public class LikePredicate extends WhereNode {
	private Selectable matchValue;
	private Selectable pattern;
	private Selectable escapeCharacter;

	public Selectable getMatchValue() {
		return matchValue;
	}

	public void setMatchValue(Selectable matchValue) {
		this.matchValue = matchValue;
	}

	public Selectable getPattern() {
		return pattern;
	}

	public void setPattern(Selectable pattern) {
		this.pattern = pattern;
	}

	public Selectable getEscapeCharacter() {
		return escapeCharacter;
	}

	public void setEscapeCharacter(Selectable escapeCharacter) {
		this.escapeCharacter = escapeCharacter;
	}

	/**
	 * ESCAPE is written only when an escape character is set. Example: name NOT LIKE 'a%' ESCAPE
	 * '!'.
	 */
	public String getSql() {
		return matchValue + (isNot() ? " NOT LIKE " : " LIKE ") + pattern
				+ (escapeCharacter != null ? " ESCAPE " + escapeCharacter : "");
	}

	public WhereNode deepClone(Map tableMap) {
		LikePredicate l = new LikePredicate();
		l.setMatchValue(clone(matchValue, tableMap));
		l.setPattern(clone(pattern, tableMap));
		// The escape character may be null, since it is optional in the syntax.
		l.setEscapeCharacter(clone(escapeCharacter, tableMap));
		cloneWhereNode(l);
		return l;
	}

	public void accept(WhereNodeVisitor visitor) {
		visitor.visitLikePredicate(this);
	}
}
