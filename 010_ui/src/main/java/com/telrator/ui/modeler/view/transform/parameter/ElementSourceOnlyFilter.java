/*
 * Keeps elements that pass the IN direction test and whose parameter is a source parameter of the
 * given node.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.data.wrapper.ElementWrapper;

public class ElementSourceOnlyFilter extends ElementDirectionFilter {

  TmSourcedNode tmNode;
  
  public ElementSourceOnlyFilter(TmSourcedNode tmNode) {
    super(TmDirection.IN);
    this.tmNode = tmNode;
  }
  
  @Override
  public boolean includeElement(ElementWrapper element) {
    if (!super.includeElement(element)) return false;
    // A parameter is checked by its own name and a nested element by its root's name, so all
    // children of a source parameter pass too.
    if (element instanceof TmParameter) {
      return tmNode.isSourceParameter(element.getName());
    }
    return tmNode.isSourceParameter(element.getRootElement().getName());
  }
}
