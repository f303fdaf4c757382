/*
 * Keeps elements that pass the IN direction test and whose own name is not a source parameter of
 * the given node; the complement of ElementSourceOnlyFilter within inputs.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.data.wrapper.ElementWrapper;

public class ElementInputOnlyFilter extends ElementDirectionFilter {

  TmSourcedNode tmNode;
  
  public ElementInputOnlyFilter(TmSourcedNode tmNode) {
    super(TmDirection.IN);
    this.tmNode = tmNode;
  }
  
  @Override
  public boolean includeElement(ElementWrapper element) {
    return super.includeElement(element) && ! tmNode.isSourceParameter(element.getName());
  }
}
