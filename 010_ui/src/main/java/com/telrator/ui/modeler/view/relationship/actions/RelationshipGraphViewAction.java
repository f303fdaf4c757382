/*
 * Base for actions on the graphical relationship view; it keeps the view in its own typed field
 * and also passes it up, so getSubject returns RelationshipGraphicalView and subclasses need no
 * cast.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import java.util.ResourceBundle;

public abstract class RelationshipGraphViewAction extends RelationshipViewAction {

  private RelationshipGraphicalView relationshipGraphView;

  public RelationshipGraphViewAction(ResourceBundle rb, String key, Object context, RelationshipGraphicalView relationshipGraphView) {
    super(rb, key, context, relationshipGraphView);
    this.relationshipGraphView = relationshipGraphView;
  }

  public RelationshipGraphicalView getSubject() {
    return relationshipGraphView;
  }

}
