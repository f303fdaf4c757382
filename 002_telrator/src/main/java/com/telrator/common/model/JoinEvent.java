package com.telrator.common.model;

import java.util.EventObject;

/**
 * A join that was added, changed or removed.
 */
@SuppressWarnings("serial")
public class JoinEvent extends EventObject {

	/**
	 * For a removal, the join is no longer in the model's list when this is sent.
	 */
	private final Join join;

	public JoinEvent(Object source, Join join) {
		super(source);
		this.join = join;
	}

	public Join getJoin() {
		return join;
	}
}
