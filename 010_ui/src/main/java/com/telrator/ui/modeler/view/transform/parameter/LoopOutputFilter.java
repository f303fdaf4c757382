/*
 * Keeps an element when its root parameter's direction has something in common with OUT; a root
 * that is not a TmParameter throws ClassCastException.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.data.wrapper.ElementWrapper;

public class LoopOutputFilter implements ElementFilter {

  @Override
  public boolean includeElement(ElementWrapper element) {
    TmParameter parameter = (TmParameter) element.getRootElement();
    boolean sameDirection = parameter.getDirection().hasCommonalityWith(TmDirection.OUT);
    boolean includeElement = false;
    
    includeElement = sameDirection;
    
    return includeElement;
  }
}
