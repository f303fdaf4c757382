/*
 * Part of the stand-in for the product's server and its JDBC driver (see CompositeDriver and stubs.server.Server):
 * the one helper both sides use to turn resource paths in SQL into the identifiers of the H2 objects that stand
 * for those resources.
 */
package cs.jdbc.driver;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourcePaths {
	/** A resource path: slash-separated names, standing where an identifier may stand. */
	private static final Pattern PATH = Pattern.compile("(?<=^|[\\s(,=])(/[A-Za-z_$][\\w$]*)+(?![\\w$])");
	/** A resource path with quoted names among its own (a name the SQL parser takes as a keyword is quoted). */
	private static final Pattern QUOTED_PATH = Pattern.compile("(/([A-Za-z_$][\\w$]*|\"([^\"]|\"\")*\"))+");
	private static final Pattern QUOTED_NAME = Pattern.compile("\"((?:[^\"]|\"\")*)\"");

	/** The H2 identifier of the object that stands for the resource of that path: the path, quoted. */
	public static String identifier(String path) {
		return "\"" + path.replace("\"", "\"\"") + "\"";
	}

	/**
	 * The SQL with every resource path outside string literals and quoted identifiers turned into its
	 * identifier; "SELECT * FROM /shared/orders" becomes SELECT * FROM "/shared/orders", and a path with quoted
	 * names, /shared/pg/"public"/orders, becomes "/shared/pg/public/orders".
	 */
	public static String toSql(String sql) {
		if (sql == null)
			return null;
		StringBuilder out = new StringBuilder();
		int start = 0;
		for (int i = 0; i <= sql.length(); i++) {
			char c = i < sql.length() ? sql.charAt(i) : 0;
			int from = i;
			while (c == '"' && from > start && (Character.isLetterOrDigit(sql.charAt(from - 1)) || "_$/".indexOf(sql.charAt(from - 1)) >= 0))
				from--;
			Matcher quoted = QUOTED_PATH.matcher(sql).region(from, sql.length());
			if (from < i && sql.charAt(i - 1) == '/' && sql.charAt(from) == '/' && (from == 0 || " \t\r\n(,=".indexOf(sql.charAt(from - 1)) >= 0)
					&& quoted.lookingAt()) {
				out.append(replacePaths(sql.substring(start, from)));
				out.append(identifier(QUOTED_NAME.matcher(quoted.group()).replaceAll(n -> Matcher.quoteReplacement(n.group(1).replace("\"\"", "\"")))));
				start = quoted.end();
				i = start - 1;
			} else if (c == '\'' || c == '"' || i == sql.length()) {
				out.append(replacePaths(sql.substring(start, i)));
				if (i == sql.length())
					break;
				int end = sql.indexOf(c, i + 1);
				while (end >= 0 && end + 1 < sql.length() && sql.charAt(end + 1) == c)
					end = sql.indexOf(c, end + 2);
				end = end < 0 ? sql.length() : end + 1;
				out.append(sql, i, end);
				start = end;
				i = end - 1;
			}
		}
		return out.toString();
	}

	/** The resource paths the SQL names, outside string literals and quoted identifiers, in order. */
	public static List<String> paths(String sql) {
		List<String> out = new ArrayList<String>();
		Matcher m = Pattern.compile("\"(/[^\"]*)\"").matcher(toSql(sql == null ? "" : sql));
		while (m.find())
			out.add(m.group(1));
		return out;
	}

	private static String replacePaths(String text) {
		Matcher m = PATH.matcher(text);
		StringBuffer out = new StringBuffer();
		while (m.find())
			m.appendReplacement(out, Matcher.quoteReplacement(identifier(m.group())));
		m.appendTail(out);
		return out.toString();
	}
}
