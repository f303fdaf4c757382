/*
 * Base for actions whose subject is a RelationshipModel itself; it keeps the model given at
 * construction and returns it from getSubject.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsSubjectAction;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;

import java.util.ResourceBundle;

public abstract class RelationshipModelAction extends CsSubjectAction<RelationshipModel> {

  private RelationshipModel relationshipModel;

  public RelationshipModelAction(ResourceBundle rb, String key, Object context, RelationshipModel relationshipModel) {
    super(rb, key, context);
    this.relationshipModel = relationshipModel;
  }

  public RelationshipModel getSubject() {
    return relationshipModel;
  }

}
