package com.telrator.cdms.webapi.support;

/**
 * A resource to put in an export archive.
 */
public class WResourceEntry {
	private int id;
	private String path;
	private short type;
	private boolean includeDependencies;

	public WResourceEntry() {
	}

	/**
	 * Leaves the type at 0. The four-argument constructor below also sets it.
	 */
	public WResourceEntry(int id, String path, boolean includeDependencies) {
		this.id = id;
		this.path = path;
		this.includeDependencies = includeDependencies;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public boolean isIncludeDependencies() {
		return includeDependencies;
	}

	public void setIncludeDependencies(boolean includeDependencies) {
		this.includeDependencies = includeDependencies;
	}

	/**
	 * Delegates first, so id, path and the flag are set in one place.
	 */
	public WResourceEntry(int id, String path, short type, boolean includeDependencies) {
		this(id, path, includeDependencies);
		this.type = type;
	}
}
