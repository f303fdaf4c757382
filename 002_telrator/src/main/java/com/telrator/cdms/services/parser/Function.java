package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A function call name(arguments), an aggregate such as COUNT(DISTINCT x), or an operator on
 * values (a + b, a || b), which is a function named by its operator with two arguments.
 */
public class Function extends Selectable {
	private final String name;
	private final String[] slashedName;
	private String alias;
	private DataType dataType;
	private final List<Selectable> args = new ArrayList<Selectable>();
	private boolean aggregate;
	private boolean aggregateDistinct;
	private boolean aggregateAll;
	private boolean ignoreNulls;

	public Function(String name) {
		// The (String) cast picks the alias constructor over the Selectable one.
		this(name, (String) null);
	}

	public Function(String name, String alias) {
		this.name = name;
		this.alias = alias;
		this.slashedName = null;
	}

	public Function(String name, Selectable arg) {
		this(name);
		addArgument(arg);
	}

	public Function(String name, String alias, Selectable left, Selectable right) {
		this(name, alias);
		addArgument(left);
		addArgument(right);
	}

	/**
	 * A function named by a slashed path, /a/b/f, parsed at the given position.
	 */
	public Function(String[] slashedName, int line, int column) {
		// The last path part is the name, so the array must not be empty.
		this.name = slashedName[slashedName.length - 1];
		this.slashedName = slashedName;
		setParsedLineNumber(line);
		setParsedColumnNumber(column);
	}

	public String getFunctionName() {
		return name;
	}

	public String[] getSlashedName() {
		return slashedName;
	}

	public boolean hasSlashedName() {
		return slashedName != null;
	}

	public void addArgument(Selectable s) {
		args.add(s);
	}

	public void addArgument(int index, Selectable s) {
		// index may run from 0 to argSize(); later arguments shift right.
		args.add(index, s);
	}

	public int argSize() {
		return args.size();
	}

	public Selectable getArgument(int i) {
		return args.get(i);
	}

	public boolean isAggregate() {
		return aggregate;
	}

	public void setAggregate(boolean aggregate) {
		this.aggregate = aggregate;
	}

	public boolean isAggregateDistinct() {
		return aggregateDistinct;
	}

	/**
	 * DISTINCT also marks the call as an aggregate.
	 */
	public void setAggregateDistinct() {
		aggregate = true;
		aggregateDistinct = true;
	}


	/**
	 * ALL also marks the call as an aggregate.
	 */
	public void setAggregateAll() {
		aggregate = true;
		aggregateAll = true;
	}

	public boolean isIgnoreNulls() {
		return ignoreNulls;
	}

	public void setIgnoreNulls(boolean ignoreNulls) {
		this.ignoreNulls = ignoreNulls;
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public boolean hasAlias() {
		return alias != null && alias.length() > 0;
	}

	public String getName() {
		// Without an alias, the name is the printed call, so two unaliased calls compare by their
		// text.
		return hasAlias() ? getAlias() : toString();
	}

	public boolean isNameSimple() {
		return false;
	}

	public boolean isNamesEqual(Selectable o, boolean isCaseSensitive) {
		return isCaseSensitive ? getName().equals(o.getName()) : getName().equalsIgnoreCase(o.getName());
	}

	public boolean equals(Selectable s) {
		// Equal when of the same class and printing the same. The alias is not compared.
		return s != null && s.getClass() == getClass() && toString().equals(s.toString());
	}

	/**
	 * Copies the flags, type and arguments of this function onto f.
	 */
	protected Selectable copyTo(Function f, Map tableMap) {
		f.setDataType(dataType);
		cloneSelectable(f);
		f.aggregate = aggregate;
		f.aggregateDistinct = aggregateDistinct;
		f.aggregateAll = aggregateAll;
		f.ignoreNulls = ignoreNulls;
		for (Selectable s : args) {
			// Null arguments stay null. With a table map, column arguments point at the cloned
			// tables.
			f.addArgument(s == null ? null : tableMap == null ? s.cloneSelectable() : s.cloneSelectable(tableMap));
		}
		return f;
	}

	protected Function newFunction() {
		// Subclasses override this so that clones keep their class and any extra fields.
		return hasSlashedName() ? new Function(slashedName, getParsedLineNumber(), getParsedColumnNumber())
				: new Function(name, alias);
	}

	public Selectable cloneSelectable() {
		return copyTo(newFunction(), null);
	}

	public Selectable cloneSelectable(Map tableMap) {
		return copyTo(newFunction(), tableMap);
	}

	public void accept(SQLViewParsedObjectVisitor visitor) {
		visitor.visit(this);
	}

	public void accept(SelectableVisitor visitor) {
		visitor.traverseFunction(this);
	}

	public Selectable[] resolve(Resolver resolver, TableRef[] scope, int scopeSize) {
		return new Selectable[] {this};
	}

	private boolean isOperator() {
		// An operator's name starts with neither a letter nor an underscore, and it has exactly
		// two arguments. With one argument, the same name prints in call form.
		return name != null && name.length() > 0 && !Character.isLetter(name.charAt(0)) && name.charAt(0) != '_'
				&& args.size() == 2;
	}

	protected String argsSql() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < args.size(); i++) {
			b.append(i == 0 ? "" : ", ").append(args.get(i));
		}
		return b.toString();
	}

	public String toString() {
		if (isOperator()) {
			// The parentheses keep nesting, so a + b used inside a product prints as ((a + b) *
			// c).
			return "(" + args.get(0) + " " + name + " " + args.get(1) + ")";
		}
		String n = hasSlashedName() ? ParserUtil.toPath(slashedName) : name;
		// A slashed name prints as its path instead of the bare name.
		return n + "(" + (aggregateDistinct ? "DISTINCT " : "") + argsSql() + ")";
	}
}
