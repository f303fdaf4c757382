package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.model.TransformModel;

/**
 * Object which contains a transform model.
 *
 */
public interface TransformModelContainer {

  /**
   * Return the transform model
   *
   * @return TransformModel  The transform model
   */
  TransformModel getTransformModel();
}
