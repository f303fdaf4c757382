package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.RecordDataType;

/**
 * A reference to a resource by type and path, with the resource's signature where it has one.
 */
public class WMetadataRef {
	private short type;
	private String path;
	private String subTypeName;
	private int id;
	private byte[] signatureSer;

	public WMetadataRef() {
	}

	public WMetadataRef(short type, String path, String subTypeName) {
		this.type = type;
		this.path = path;
		this.subTypeName = subTypeName;
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getSubTypeName() {
		return subTypeName;
	}

	public void setSubTypeName(String subTypeName) {
		this.subTypeName = subTypeName;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public byte[] getSignatureSer() {
		return signatureSer;
	}

	public void setSignatureSer(byte[] signatureSer) {
		this.signatureSer = signatureSer;
	}

	/**
	 * Copies type, path, subtype and id from the resource; the signature stays null.
	 */
	WMetadataRef(WResource resource) {
		this(resource.getType(), resource.getPathname(), resource.getSubTypeName());
		this.id = resource.getId();
	}

	/** Refs naming the same resource (type and path) are equal: the program looks its own refs up among the server's. */
	@Override
	public boolean equals(Object other) {
		// id, subtype and signature play no part, so two refs with different ids are equal when
		// type and path match.
		return other instanceof WMetadataRef && type == ((WMetadataRef) other).type
				&& java.util.Objects.equals(path, ((WMetadataRef) other).path);
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so refs work as keys in hash sets and maps.
		return java.util.Objects.hash(type, path);
	}

	public RecordDataType getSignature() {
		// The cast throws ClassCastException when the bytes decode to any other DataType.
		return (RecordDataType) DataUtil.decodeDataType(signatureSer);
	}
}
