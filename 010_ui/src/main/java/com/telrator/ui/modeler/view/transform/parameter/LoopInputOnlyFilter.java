/*
 * Narrows the loop input test to parameters that their parent node does not list as source
 * parameters; the node comes from the parameter, not from a constructor.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.data.wrapper.ElementWrapper;

public class LoopInputOnlyFilter extends LoopInputFilter {
  @Override
  public boolean includeElement(ElementWrapper element) {
    if (!super.includeElement(element)) return false;
    TmParameter parameter = (TmParameter) element.getRootElement();
    // A parent that is not a TmSourcedNode throws ClassCastException.
    TmSourcedNode tmNode = (TmSourcedNode) parameter.getParent();
    // A parameter without a parent is excluded.
    if (tmNode == null) return false;
    return !tmNode.isSourceParameter(parameter.getName());
  }

}
