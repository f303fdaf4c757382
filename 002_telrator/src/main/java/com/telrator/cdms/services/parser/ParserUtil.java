package com.telrator.cdms.services.parser;

import com.telrator.data.DataType;
import com.telrator.data.Value;
import com.telrator.data.types.JdbcDataTypes;

/**
 * Helpers shared by the parsers and by the code that writes SQL back as text.
 */
public class ParserUtil {

	/**
	 * Writes a name as SQL: a plain name (a letter or '_' followed by letters, digits or '_')
	 * stays as it is, any other name is put in double quotes with its quotes doubled.
	 */
	public static String convert(String name) {
		if (name == null) {
			return null;
		}
		boolean plain = name.length() > 0;
		for (int i = 0; plain && i < name.length(); i++) {
			char c = name.charAt(i);
			plain = c == '_' || Character.isLetter(c) || (i > 0 && Character.isDigit(c));
		}
		return plain ? name : '"' + name.replace("\"", "\"\"") + '"';
	}

	/**
	 * Writes a slashed name: {"a", "b"} gives /a/b.
	 */
	public static String toPath(String[] parts) {
		StringBuilder b = new StringBuilder();
		for (String part : parts) {
			b.append('/').append(convert(part));
		}
		return b.toString();
	}

	/**
	 * An integer literal of the statement as an INTEGER value.
	 */
	public static Value parseInt(String s) {
		Value v = new Value(JdbcDataTypes.INTEGER);
		v.setLong(Long.parseLong(s));
		return v;
	}

	/**
	 * @throws ParserRuntimeException (2902010) when the text is not a number, with its position
	 */
	public static Value parseDouble(String s, int line, int column) {
		Value v = new Value(JdbcDataTypes.DOUBLE);
		try {
			v.setDouble(Double.parseDouble(s));
		} catch (NumberFormatException e) {
			throw new ParserRuntimeException(2902010, s, Integer.valueOf(line), Integer.valueOf(column));
		}
		return v;
	}

	/**
	 * A quoted string literal of a statement (the lexer has already removed the quotes).
	 */
	public static Literal parseBindCharLiteral(String s) {
		return new Literal(JdbcDataTypes.CHAR, s);
	}

	/**
	 * The name to write for a data type in SQL: its extended name where it has one.
	 */
	public static String getBestDataTypeName(DataType dataType) {
		String extended = dataType.getExtendedName();
		return extended != null && extended.length() > 0 ? extended : dataType.getName();
	}
}
