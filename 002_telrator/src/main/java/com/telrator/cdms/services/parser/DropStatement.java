package com.telrator.cdms.services.parser;

/**
 * A DROP statement, with its IF EXISTS and CASCADE | RESTRICT options.
 */
public abstract class DropStatement extends DdlStatement {
	private boolean ifExists;
	/**
	 * cascade and restrict are set independently; the subclasses shown print CASCADE when both are
	 * set.
	 */
	private boolean cascade;
	private boolean restrict;

	public boolean isIfExists() {
		return ifExists;
	}

	public void setIfExists(boolean ifExists) {
		this.ifExists = ifExists;
	}

	public boolean isCascade() {
		return cascade;
	}

	public void setCascade(boolean cascade) {
		this.cascade = cascade;
	}

	public boolean isRestrict() {
		return restrict;
	}

	public void setRestrict(boolean restrict) {
		this.restrict = restrict;
	}
}
