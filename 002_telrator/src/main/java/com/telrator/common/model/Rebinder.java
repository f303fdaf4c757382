package com.telrator.common.model;

import com.telrator.cdms.services.parser.ParserUtil;
import com.telrator.common.repository.Path;
import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Points what a query, script or type refers to at another resource.
 */
public final class Rebinder {

	private Rebinder() {
	}

	/**
	 * A copy of the type in which each reference to the old definition set (the type itself, the
	 * elements of a row type, the items of an array type) names the new one; null when the type
	 * does not refer to the old definition set.
	 */
	public static DataType rebindDefinitionSet(DataType type, String oldDefinitionSet, String newDefinitionSet) {
		if (type == null) {
			return null;
		}
		// When the type itself names the old set, a copy with the new set is returned without
		// looking deeper; case is ignored.
		if (type.getReferenceDefinitionSet() != null && type.getReferenceDefinitionSet().equalsIgnoreCase(oldDefinitionSet)) {
			DataType copy = DataTypeFactory.cloneDataType(type);
			copy.setReferenceDefinitionSet(newDefinitionSet);
			return copy;
		}
		if (type instanceof RecordDataType) {
			RecordDataType record = (RecordDataType) type;
			// The copy is made only at the first element that changes, so an untouched row type
			// gives null.
			RecordDataType copy = null;
			for (int i = 0; i < record.getNumElements(); i++) {
				DataType element = rebindDefinitionSet(record.getElementType(i), oldDefinitionSet, newDefinitionSet);
				if (element != null) {
					if (copy == null) {
						copy = DataTypeFactory.cloneDataType(record);
					}
					copy.setElementType(i, element);
				}
			}
			return copy;
		}
		if (type instanceof ArrayDataType) {
			DataType item = rebindDefinitionSet(((ArrayDataType) type).getItemType(), oldDefinitionSet, newDefinitionSet);
			if (item != null) {
				ArrayDataType copy = DataTypeFactory.cloneDataType((ArrayDataType) type);
				copy.setItemType(item);
				return copy;
			}
		}
		return null;
	}

	/**
	 * The script with each reference to the resource at the old path (a table, procedure or
	 * definition set, written as an absolute path with or without quoted parts) made to name the
	 * new path. References maps names the script uses without path (found through its PATH
	 * statements) to the parts of the path they stand for; those naming the old path are
	 * replaced too. The type codes tell what the resources are; the paths alone decide.
	 */
	public static String rebindScript(String script, String oldPath, short oldType, String newPath, short newType,
			Map references) {
		// The path must not run on into a name character, quote or slash, so /a/b matches neither
		// in /a/bc nor in /a/b/c.
		String result = replacePath(script, oldPath, newPath, "(?![A-Za-z0-9_\"/])");
		if (references != null) {
			Path old = new Path(oldPath);
			for (Iterator i = references.entrySet().iterator(); i.hasNext();) {
				Map.Entry e = (Map.Entry) i.next();
				String[] parts = (String[]) e.getValue();
				// Paths are compared as Path values, not as text.
				if (parts != null && new Path(ParserUtil.toPath(parts)).equals(old)) {
					// The bare name is replaced by the new full path, not by a new bare name.
					result = replaceName(result, (String) e.getKey(), new Path(newPath).toSqlString());
				}
			}
		}
		return result;
	}

	/**
	 * The script with each path below the old folder made to lie below the new folder; names
	 * the script uses without path (see rebindScript) that lie below the old folder are replaced
	 * by their new full path.
	 */
	public static String rebindScriptPath(String script, String oldFolder, String newFolder, Map references) {
		// A slash must follow the old folder, so only paths below it move and /a does not match
		// /ab; /a/x becomes /b/x.
		String result = replacePath(script, oldFolder, newFolder, "(?=/)");
		if (references != null) {
			Path old = new Path(oldFolder);
			for (Iterator i = references.entrySet().iterator(); i.hasNext();) {
				Map.Entry e = (Map.Entry) i.next();
				String[] parts = (String[]) e.getValue();
				Path path = parts == null ? null : new Path(ParserUtil.toPath(parts));
				if (path != null && old.isAncestorOf(path)) {
					Path moved = new Path(newFolder);
					// With old folder /a, new folder /b and a name standing for /a/s/t, the name
					// is replaced by /b/s/t.
					moved.append(path.getRelativePath(old));
					result = replaceName(result, (String) e.getKey(), moved.toSqlString());
				}
			}
		}
		return result;
	}

	/** Replaces the path (each part bare in any case, or quoted) where the end pattern follows. */
	private static String replacePath(String script, String oldPath, String newPath, String end) {
		Path old = new Path(oldPath);
		// No name character or quote may come just before, so the path is not the tail of a longer
		// name.
		StringBuilder pattern = new StringBuilder("(?<![A-Za-z0-9_\"])");
		for (int i = 0; i < old.getNumParts(); i++) {
			String part = old.getPart(i);
			// Each part matches bare in any case, or quoted with its inner quotes doubled; spaces
			// may stand around it.
			pattern.append("/\\s*(?:(?i:").append(Pattern.quote(part)).append(")|\"")
					.append(Pattern.quote(part.replace("\"", "\"\""))).append("\")\\s*");
		}
		pattern.append(end);
		return Pattern.compile(pattern.toString()).matcher(script)
				.replaceAll(Matcher.quoteReplacement(new Path(newPath).toSqlString()));
	}

	/** Replaces the name where it stands alone (not part of a path or qualified name). */
	private static String replaceName(String script, String name, String replacement) {
		// A dot or slash before it, or a slash after it, marks a qualified name or path, which is
		// left alone.
		return Pattern.compile("(?<![A-Za-z0-9_\"/.])(?i:" + Pattern.quote(name) + ")(?![A-Za-z0-9_\"/])")
				.matcher(script).replaceAll(Matcher.quoteReplacement(replacement));
	}
}
