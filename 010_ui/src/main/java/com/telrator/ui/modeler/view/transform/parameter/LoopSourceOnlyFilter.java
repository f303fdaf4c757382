/*
 * Narrows the loop input test to parameters that their parent node lists as source parameters, the
 * counterpart of LoopInputOnlyFilter.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.node.TmSourcedNode;
import com.telrator.data.wrapper.ElementWrapper;

public class LoopSourceOnlyFilter extends LoopInputFilter {
  @Override
  public boolean includeElement(ElementWrapper element) {
    if (!super.includeElement(element)) return false;
    TmParameter parameter = (TmParameter) element.getRootElement();
    TmSourcedNode tmNode = (TmSourcedNode) parameter.getParent();
    // With no parent node no parameter can be a source, so the element is dropped.
    if (tmNode == null) return false;
    return tmNode.isSourceParameter(parameter.getName());
  }

}
