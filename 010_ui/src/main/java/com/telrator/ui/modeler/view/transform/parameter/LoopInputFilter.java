/*
 * Keeps an element when its root parameter's direction has something in common with IN;
 * LoopInputOnlyFilter and LoopSourceOnlyFilter narrow this test.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.data.wrapper.ElementWrapper;

public class LoopInputFilter implements ElementFilter {

  @Override
  public boolean includeElement(ElementWrapper element) {
    // A root that is not a TmParameter throws ClassCastException.
    TmParameter parameter = (TmParameter) element.getRootElement();
    boolean sameDirection = parameter.getDirection().hasCommonalityWith(TmDirection.IN);
    boolean includeElement = false;
    
    element.getPath();
    
    includeElement = sameDirection;
    
    return includeElement;
  }
}
