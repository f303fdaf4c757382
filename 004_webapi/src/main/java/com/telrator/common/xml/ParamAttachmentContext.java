package com.telrator.common.xml;

/**
 * How binary content of generated parameter templates refers to attachments: numbered
 * attachment ids, counted from the attachment index.
 */
public class ParamAttachmentContext {

	/**
	 * Starts at 0, with references disabled, until the setters are called.
	 */
	private int attachmentIndex;
	private boolean attachmentIDEnable;

	public void setAttachmentIndex(int attachmentIndex) {
		this.attachmentIndex = attachmentIndex;
	}

	public void setAttachmentIDEnable(boolean attachmentIDEnable) {
		this.attachmentIDEnable = attachmentIDEnable;
	}

	/** The reference for the next binary item: a new attachment id when enabled, else null. */
	public String nextAttachmentReference() {
		// Post-increment: with index 3 this gives "cid:attachment3" and then "cid:attachment4".
		// When disabled, null is returned and the index is not advanced.
		return attachmentIDEnable ? "cid:attachment" + attachmentIndex++ : null;
	}
}
