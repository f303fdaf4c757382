package com.telrator.ui.modeler.ns.support;

import com.telrator.data.DataType;

import java.util.List;

/**
 * Implementers supply the allowed child types and an optional parent, so a UI view can walk up the
 * container chain.
 */
@SuppressWarnings("unused")
public interface ChildElementContainer {
	
	// get valid child element types for this element
	List<DataType> getValidChildElementTypes();
	
	// get the element's parent element container for UI view (or null)
	ChildElementContainer getParentElementContainer();
	
}
