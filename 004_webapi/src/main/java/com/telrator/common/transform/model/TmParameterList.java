package com.telrator.common.transform.model;

import com.telrator.common.BindableArrayList;

/**
 * The signature of a node: a bindable list of its parameters. It is raw so that views can take it
 * as a list of elements and editors as a list of parameters; it holds parameters only.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class TmParameterList extends BindableArrayList {

	/** Swaps the places of two parameters of the list. */
	public void swap(TmParameter parameter1, TmParameter parameter2) {
		// Both parameters are looked up by indexOf, so each must already be in the list.
		swap(indexOf(parameter1), indexOf(parameter2));
	}
}
