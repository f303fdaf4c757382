package com.telrator.common.transform.model;

/**
 * A part of a transformation model.
 */
public interface TmElement {

	/**
	 * The model the element belongs to; parameters report their changes through it.
	 */
	TransformModel getModel();
}
