package com.telrator.cdms.services.parser;

import com.telrator.common.CompositeException;

/**
 * USE path: the data source that the DDL statements after it apply to.
 */
public class UseSource extends DdlStatement {
	private String[] path;

	public String[] getPath() {
		return path;
	}

	public void setPath(String[] path) {
		this.path = path;
	}

	public String getSql() {
		return "USE " + ParserUtil.toPath(path);
	}

	/**
	 * Throws when already resolved; the work itself is left to the resolver.
	 */
	public void resolve(Resolver resolver) throws CompositeException {
		if (isResolved()) {
			throw new ParserException(2901050);
		}
		resolver.resolve(this);
	}

	public Command cloneCommand() {
		return null;
	}

	public void accept(CommandVisitor v) {
	}

	public String toString() {
		return getSql();
	}
}
