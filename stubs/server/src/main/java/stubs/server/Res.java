/*
 * Part of the stand-in for the product's server (see Server): one resource of its in-memory tree.
 */
package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** A resource: its path, type and subtype (as codes and names), attributes, annotation, owner, version, lock,
 *  privileges and text (SQL, XML, script). Children are the resources whose path has this one's as parent. */
public class Res {
	/** The state that holds the resource. */
	public final State state;
	public final int id;
	public String path;
	public short type;
	public short subType;
	public String typeName;
	public String subTypeName;
	/** Design attributes (connection settings, cache settings, ...), by name. */
	public final Map<String, String> attributes = new LinkedHashMap<String, String>();
	public String annotation;
	public String owner;
	public String ownerDomain;
	public int version = 1;
	public long created = System.currentTimeMillis();
	public long modified = created;
	/** Who holds the lock, as user@domain; null when unlocked. */
	public String lockOwner;
	public long lockTime;
	/** Privileges by principal (user@domain or group@domain): the privilege names, space separated. */
	public final Map<String, String> privileges = new LinkedHashMap<String, String>();
	/** The resource's text: SQL of a view or script, XML of a model, a procedure's body. */
	public String text;
	/** Anything else a part of the stand-in keeps with the resource (e.g. a web API object as it was saved). */
	public final Map<String, Object> extra = new LinkedHashMap<String, Object>();

	Res(State state, int id, String path, short type, String typeName, short subType, String subTypeName) {
		this.state = state;
		this.id = id;
		this.path = path;
		this.type = type;
		this.typeName = typeName;
		this.subType = subType;
		this.subTypeName = subTypeName;
	}

	public String name() {
		return path.equals("/") ? "" : path.substring(path.lastIndexOf('/') + 1);
	}

	/** The parent's path; null for the root. */
	public String parent() {
		return parentOf(path);
	}

	public static String parentOf(String path) {
		if (path.equals("/"))
			return null;
		int slash = path.lastIndexOf('/');
		return slash == 0 ? "/" : path.substring(0, slash);
	}

	public boolean isContainer() {
		return type == 1 || type == 8;
	}

	/** Marks the resource changed by a user. */
	public void touch() {
		modified = System.currentTimeMillis();
		version++;
	}
}
