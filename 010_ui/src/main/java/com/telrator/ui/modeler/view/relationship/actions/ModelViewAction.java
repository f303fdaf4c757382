/*
 * Base for actions whose subject is a ModelView, keeping the view passed at construction and
 * giving subclasses direct access to that view's relationship model.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.modeler.view.relationship.ModelView;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;

import java.util.ResourceBundle;

public abstract class ModelViewAction extends CsSubjectAction<ModelView> {

  private ModelView modelView;

  public ModelViewAction(ResourceBundle rb, String key, Object context, ModelView modelView) {
    super(rb, key, context);
    this.modelView = modelView;
  }

  public ModelView getSubject() {
    return modelView;
  }

  /**
   * Asks the view on each call, so the result is whatever model the view holds at that moment.
   */
  public RelationshipModel getRelationshipModel() {
    return getSubject().getRelationshipModel();
  }

}
