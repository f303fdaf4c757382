package com.telrator.cdms.webapi;

/**
 * The type of a resource in an archive.
 */
public class WResourceType {
	/**
	 * Only type decides isContainer; subType never changes the answer.
	 */
	private short type;
	private short subType;
	private String name;

	public WResourceType() {
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public short getSubType() {
		return subType;
	}

	public void setSubType(short subType) {
		this.subType = subType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** Whether resources of this type hold other resources (the repository's container codes). */
	public boolean isContainer() {
		return type == 0 || type == 1 || type == 5 || type == 6 || type == 17;
	}
}
