package com.telrator.common.repository;

import antlr.TokenStreamException;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of a resource in the repository, as "/shared/folder/view". A part that holds
 * a "/" or a quote is written in double quotes. The root path "/" has no parts. A path is absolute
 * unless made relative (see getRelativePath and setAbsolute); a relative path is written without
 * the leading "/".
 */
@SuppressWarnings("serial")
public class Path implements Serializable {

    /** The root path "/". */
    public static final Path ROOT = new Path("/");

    private final List<String> parts;
    private boolean absolute = true;

    /** An empty path: the root while absolute. */
    public Path() {
        parts = new ArrayList<String>();
    }

    public Path(String path) {
        List<String> p = new ArrayList<String>();
        try {
            // Text without a leading "/" still makes an absolute path: "a//b/" gives /a/b.
            PathLexer.parse(path, p);
        } catch (TokenStreamException e) {
            // Parse errors, such as an unterminated quote, surface as IllegalArgumentException.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        parts = p;
    }

    public Path(Path path) {
        // Copies the parts so changes to either path leave the other alone.
        parts = new ArrayList<String>(path.parts);
        absolute = path.absolute;
    }

    /** The path of the child with the given name. */
    public Path(Path parent, String name) {
        this(parent);
        parts.add(name);
    }

    /** The path below parent with the given parts. */
    public Path(Path parent, String[] names) {
        this(parent);
        parts.addAll(Arrays.asList(names));
    }

    private Path(List<String> parts, boolean absolute) {
        // Takes the list without copying; callers pass a fresh list.
        this.parts = parts;
        this.absolute = absolute;
    }

    /** Adds the name as the last part of this path, and returns this path. */
    public Path append(String name) {
        parts.add(name);
        return this;
    }

    /** Adds the parts of the other path below this path. */
    public void append(Path other) {
        // The other path's absolute flag is ignored.
        parts.addAll(other.parts);
    }

    public int getNumParts() {
        return parts.size();
    }

    public String getPart(int i) {
        return parts.get(i);
    }

    public void setPart(int i, String part) {
        parts.set(i, part);
    }

    public void insertPart(int i, String part) {
        parts.add(i, part);
    }

    /** Removes the part at the given index. */
    public void remove(int i) {
        parts.remove(i);
    }

    /** The parts in a copy. */
    public List<String> getParts() {
        return new ArrayList<String>(parts);
    }

    public String[] toStringArray() {
        return parts.toArray(new String[parts.size()]);
    }

    public boolean isAbsolute() {
        return absolute;
    }

    public void setAbsolute(boolean absolute) {
        this.absolute = absolute;
    }

    /** The path of the parts from begin (inclusive) to end (exclusive). */
    public Path subpath(int begin, int end) {
        // Absolute only when it starts at part 0: subpath(1, 3) of /a/b/c is the relative b/c.
        return new Path(new ArrayList<String>(parts.subList(begin, end)), absolute && begin == 0);
    }

    /** This path relative to the given ancestor path: the parts below it. */
    public Path getRelativePath(Path ancestor) {
        if (!startsWith(ancestor)) {
            throw new IllegalArgumentException(ancestor + " is not an ancestor of " + this);
        }
        // For /a/b/c and ancestor /a this gives the relative b/c.
        return new Path(new ArrayList<String>(parts.subList(ancestor.parts.size(), parts.size())), false);
    }

    /** True when the other path lies below this path. */
    public boolean isAncestorOf(Path other) {
        // Strictly longer, so a path is never its own ancestor.
        return other.parts.size() > parts.size() && other.startsWith(this);
    }

    /** True when this path lies below the other path. */
    public boolean isDescendentOf(Path other) {
        return other.isAncestorOf(this);
    }

    /** True when the other path is this path or lies above it. */
    public boolean startsWith(Path other) {
        // Compares parts only, ignoring the absolute flag; every path starts with the root.
        return parts.size() >= other.parts.size() && parts.subList(0, other.parts.size()).equals(other.parts);
    }

    /** The last part; null for the root. */
    public String getName() {
        return parts.isEmpty() ? null : parts.get(parts.size() - 1);
    }

    /** The path without its last part; null for the root. */
    public Path getParentPath() {
        return parts.isEmpty() ? null : new Path(new ArrayList<String>(parts.subList(0, parts.size() - 1)), absolute);
    }

    /** The text of the parent path; null for the root. */
    public String getParent() {
        Path parent = getParentPath();
        return parent == null ? null : parent.toString();
    }

    /**
     * The path as SQL names it: a part that is not a plain identifier (letters, digits and "_",
     * not starting with a digit) is written in double quotes.
     */
    public String toSqlString() {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (absolute || i > 0) {
                buf.append('/');
            }
            String part = parts.get(i);
            if (isPlainIdentifier(part)) {
                buf.append(part);
            } else {
                // Quotes inside are doubled: a part 2a"b is written "2a""b".
                buf.append('"').append(part.replace("\"", "\"\"")).append('"');
            }
        }
        // An empty absolute path gives "/", an empty relative one "".
        return buf.length() == 0 && absolute ? "/" : buf.toString();
    }

    private static boolean isPlainIdentifier(String part) {
        // Empty parts and parts starting with a digit always need quotes.
        if (part.length() == 0 || Character.isDigit(part.charAt(0))) {
            return false;
        }
        for (int i = 0; i < part.length(); i++) {
            char c = part.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_') {
                return false;
            }
        }
        return true;
    }

    /** The parts URL-encoded and joined by "/", without a leading "/". */
    public String toUrlString() {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                buf.append('/');
            }
            try {
                // URLEncoder writes a space as "+" and a literal "+" as %2B, so the replace turns
                // only spaces into %20; a "/" in a part becomes %2F.
                buf.append(URLEncoder.encode(parts.get(i), "UTF-8").replace("+", "%20"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every JVM must support, so this is not reached.
                throw new IllegalStateException(e);
            }
        }
        return buf.toString();
    }

    @Override
    public String toString() {
        if (parts.isEmpty()) {
            return absolute ? "/" : "";
        }
        StringBuilder buf = new StringBuilder();
        for (String part : parts) {
            if (absolute || buf.length() > 0) {
                buf.append('/');
            }
            // Empty parts are quoted so the text parses back: the lexer skips an empty unquoted
            // part.
            if (part.indexOf('/') >= 0 || part.indexOf('"') >= 0 || part.length() == 0) {
                buf.append('"').append(part.replace("\"", "\"\"")).append('"');
            } else {
                buf.append(part);
            }
        }
        return buf.toString();
    }

    @Override
    public boolean equals(Object o) {
        // The absolute flag counts here; hashCode leaves it out, which still agrees with equals.
        return o instanceof Path && parts.equals(((Path) o).parts) && absolute == ((Path) o).absolute;
    }

    @Override
    public int hashCode() {
        return parts.hashCode();
    }
}
