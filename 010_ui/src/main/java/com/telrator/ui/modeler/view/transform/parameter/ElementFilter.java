/*
 * One test for whether an element is kept; true keeps it.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.data.wrapper.ElementWrapper;

public interface ElementFilter {

  public boolean includeElement(ElementWrapper element);
  
}
