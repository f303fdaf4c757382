package com.telrator.common.transform.model;

import com.telrator.common.transform.expr.Name;

/**
 * A part of a transformation model named by an id unique among its siblings.
 */
public interface TmElementWithId extends TmElement {

	/**
	 * For parameters the id is the name, so a rename changes the id.
	 */
	Name getId();
}
