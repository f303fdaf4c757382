/*
 * Base for actions on any RelationshipView; it stores the view given at construction and exposes
 * that view's relationship model. RelationshipGraphViewAction extends it for the graphical view.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import java.util.ResourceBundle;

public abstract class RelationshipViewAction extends CsSubjectAction<RelationshipView> {

  private RelationshipView relationshipView;

  public RelationshipViewAction(ResourceBundle rb, String key, Object context, RelationshipView relationshipGraphView) {
    super(rb, key, context);
    relationshipView = relationshipGraphView;
  }

  public RelationshipView getSubject() {
    return relationshipView;
  }

  /**
   * The model is read through getSubject, so a subclass that overrides getSubject decides which
   * view supplies it.
   */
  public RelationshipModel getRelationshipModel() {
    return getSubject().getRelationshipModel();
  }

}
