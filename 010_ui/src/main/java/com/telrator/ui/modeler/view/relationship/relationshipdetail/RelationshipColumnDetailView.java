/*
 * Relationship detail view that shows the FROM and TO sides next to each other. Each side has a
 * source path widget above a column table built from the inherited from and to table models.
 * initializeGUI first creates these widgets and stores them in the inherited fields. It then asks
 * the model editor to update the relationship detail view.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;

import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class RelationshipColumnDetailView extends RelationshipDetailView {

    /** FROM table 1. */
    protected RelationshipColumnTable tableFrom;

    /** TO table 2. */
    protected RelationshipColumnTable tableTo;

    public RelationshipColumnDetailView(ModelEditor modelEditor) {
        // The string is the key of the view's title.
        super(modelEditor, "modeler.view.model.relationship.detail.column.title");
    }

    /**
     * Initialize components and layout the view.
     */
    @Override
    public void initializeGUI() {
        // A 10-pixel gap is used for the table insets, the grid gaps and the outer insets.
        int vGap = 10;

        JPanel leftView = new JPanel(new GridBagLayout());
        leftView.add(from = new RelationshipSourcePathWidget("From Source", "", null), Utility.gbc("x=0,y=1,anchor=w"));
        tableFrom = new RelationshipColumnTable(relationshipDetailTableModelFrom);
        leftView.add(tableFrom, Utility.gbc("x=0,y=3,h=100,fill=both,ir=" + vGap + ",it=" + vGap + ",ib=" + vGap + ",wx=1,wy=1"));

        JPanel rightView = new JPanel(new GridBagLayout());
        rightView.add(to = new RelationshipSourcePathWidget("To Source", "", null), Utility.gbc("x=0,y=1,il=10,anchor=w"));
        tableTo = new RelationshipColumnTable(relationshipDetailTableModelTo);
        rightView.add(tableTo, Utility.gbc("x=0,y=3,h=100,fill=both,il=" + vGap + ",it=" + vGap + ",ib=" + vGap + ",wx=1,wy=1"));

        setLayout(new GridBagLayout());

        // The one-row, two-column grid gives both sides equal width.
        JPanel contentPanel = new JPanel(new GridLayout(1, 2, vGap, vGap));
        contentPanel.add(leftView);
        contentPanel.add(rightView);

        add(contentPanel, Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1,insets=" + vGap));

        // This is called last, once the path widgets and tables have been assigned.
        modelEditor.updateRelationshipDetailView();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRelationshipUpdate(RelationshipModel relationshipModel, WRelationship wRelationship, String id) {
        // Adds nothing to the superclass behaviour.
        super.onRelationshipUpdate(relationshipModel, wRelationship, id);
    }
}
