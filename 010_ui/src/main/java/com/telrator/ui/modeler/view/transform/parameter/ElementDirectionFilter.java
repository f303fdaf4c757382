/*
 * Keeps an element when the direction of its root parameter has something in common with the
 * configured direction; toString shows that direction as the filter label.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.data.wrapper.ElementWrapper;

public class ElementDirectionFilter implements ElementFilter {

  TmDirection direction;
  
  public ElementDirectionFilter(TmDirection direction) {
    this.direction = direction;
  }
  
  @Override
  public boolean includeElement(ElementWrapper element) {
    // A root element that is not a TmParameter throws ClassCastException.
    TmParameter parameter = (TmParameter) element.getRootElement();
    return parameter.getDirection().hasCommonalityWith(direction);
  }

  @Override
  public String toString() {
    return direction.toString(); 
  }
}
