package com.telrator.cdms.services.parser;

import antlr.Token;
import antlr.TokenStreamException;

import com.telrator.common.repository.PathLexer;
import com.telrator.data.DataType;
import com.telrator.data.Value;
import com.telrator.data.types.JdbcDataTypes;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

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
		// An empty name is not plain, so it is written as "". "x_1" stays as it is. "1a" and "a b"
		// are quoted, since a digit may not come first.
		boolean plain = name.length() > 0;
		for (int i = 0; plain && i < name.length(); i++) {
			char c = name.charAt(i);
			// Character.isLetter also accepts letters outside ASCII.
			plain = c == '_' || Character.isLetter(c) || (i > 0 && Character.isDigit(c));
		}
		return plain ? name : '"' + name.replace("\"", "\"\"") + '"';
	}

	/**
	 * Writes a slashed name: {"a", "b"} gives /a/b.
	 */
	public static String toPath(String[] parts) {
		// An empty array gives an empty string.
		StringBuilder b = new StringBuilder();
		for (String part : parts) {
			b.append('/').append(convert(part));
		}
		return b.toString();
	}

	/**
	 * The parts of a path as an array.
	 */
	public static String[] toPathArray(List<String> parts) {
		return parts.toArray(new String[parts.size()]);
	}

	/**
	 * Rewrites the SQL text so that each reference to the table or procedure at oldPath names the
	 * one at newPath instead. Both paths are in SQL form (/a/"b c"/t); parts compare regardless of
	 * case. The rest of the text, comments included, stays as it is.
	 */
	public static String replaceTableRef(String sql, String oldPath, int oldId, int oldType, String newPath,
			int newId, int newType, int flags) {
		try {
			List<String> old = new ArrayList<String>();
			PathLexer.parse(oldPath, old);
			// Index where each line starts, so that a token's line and column, both counted from
			// 1, can be turned into an index into sql.
			List<Integer> lineStarts = new ArrayList<Integer>();
			lineStarts.add(0);
			for (int i = 0; i < sql.length(); i++) {
				if (sql.charAt(i) == '\n') {
					lineStarts.add(i + 1);
				}
			}
			// start and end of each reference; a path token's text drops its quotes, so a
			// reference ends where the next token (white space included) starts
			List<int[]> spans = new ArrayList<int[]>();
			int[] open = null;
			PreparedLexer lexer = new PreparedLexer(new StringReader(sql));
			// white space and comments come as tokens too
			lexer.setKeepPreviousTokens();
			for (Token t = lexer.nextToken(); ; t = lexer.nextToken()) {
				int start = t.getType() == Token.EOF_TYPE ? sql.length()
						: lineStarts.get(t.getLine() - 1) + t.getColumn() - 1;
				// A matched reference ends where the very next token starts.
				if (open != null) {
					open[1] = start;
					open = null;
				}
				if (t.getType() == Token.EOF_TYPE) {
					break;
				}
				if (t.getType() == PreparedParserTokenTypes.SLASH_IDENTIFIER) {
					List<String> parts = new ArrayList<String>();
					PathLexer.parse(t.getText(), parts);
					// Equal only with the same number of parts and each part equal regardless of
					// case.
					boolean same = parts.size() == old.size();
					for (int i = 0; same && i < parts.size(); i++) {
						same = parts.get(i).equalsIgnoreCase(old.get(i));
					}
					if (same) {
						open = new int[] {start, start};
						spans.add(open);
					}
				}
			}
			StringBuilder b = new StringBuilder(sql);
			// Replaced from last to first, so the offsets of earlier spans stay valid when newPath
			// has a different length.
			for (int i = spans.size() - 1; i >= 0; i--) {
				int[] span = spans.get(i);
				// newPath is put in as given; it is not converted.
				b.replace(span[0], span[1], newPath);
			}
			return b.toString();
		} catch (TokenStreamException tse) {
			// Lexer errors are thrown unchecked, with the lexer message as argument.
			throw new ParserRuntimeException(2904200, new Object[] {tse.toString()}, tse);
		}
	}

	/**
	 * An integer literal of the statement as an INTEGER value.
	 */
	public static Value parseInt(String s) {
		Value v = new Value(JdbcDataTypes.INTEGER);
		// Long.parseLong throws NumberFormatException for text that is not an integer or is out of
		// the long range. This method does not catch it, unlike parseDouble.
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
		// An empty extended name falls back to the plain name.
		return extended != null && extended.length() > 0 ? extended : dataType.getName();
	}
}
