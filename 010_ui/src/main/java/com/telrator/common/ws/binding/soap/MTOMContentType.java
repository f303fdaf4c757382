package com.telrator.common.ws.binding.soap;

/**
 * The content type of a binary parameter sent as an MTOM attachment.
 */
public enum MTOMContentType {
	APPLICATION_OCTET_STREAM("application/octet-stream"),
	IMAGE_JPEG("image/jpeg"),
	IMAGE_PNG("image/png"),
	TEXT_XML("text/xml");

	private final String mimeType;

	MTOMContentType(String mimeType) {
		this.mimeType = mimeType;
	}

	/**
	 * Gives the MIME type, for example "image/png", not the constant name. Use name() for the
	 * name.
	 */
	public String toString() {
		return mimeType;
	}
}
