/*
 * Filter that rejects every element; toString gives the display label "Block".
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.data.wrapper.ElementWrapper;

public class BlockAllElementsFilter implements ElementFilter {

  @Override
  public boolean includeElement(ElementWrapper element) {
    return false;
  }

  @Override
  public String toString() {
    return "Block"; 
  }
}
