/*
 * Shows how the selected relationship was scored: the From and To source paths, its type,
 * cardinality and status, the score as a percentage, a table of score factors and the data domains
 * behind the matches. initializeGUI builds the widgets and the factor table, then asks the model
 * editor to update the relationship detail view. onRelationshipUpdate refills every value from the
 * wRelationship field set by the base class and passes the same relationship on to the table
 * model. The value widgets are created only in initializeGUI, so it must run before any update
 * arrives.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class RelationshipScoreDetailView extends RelationshipDetailView
{
protected LabelValueWidget type;
protected LabelValueWidget cardinality;
protected LabelValueWidget status;
protected LabelValueWidget score;
protected LabelValueWidget domainInfluence;

protected RelationshipScoreMetricTableModel relationshipScoreMetricTableModel;

/**
 * The score label switches between these two texts: with a positive match count the label names
 * the count shown in parentheses, otherwise only the percentage is shown.
 */
protected String	showNumMatchedLabelStr = "Score (Number of Matches)";
protected String	notShowNumMatchedLabelStr = "Score";
protected String	domainInfluenceStr = "Data Domains (Influencing Matches)";
/**
 * Shown as the domain value when neither side has a data domain name.
 */
protected String	none = "None";

/**************** CONSTRUCTOR AREA ****************/

public RelationshipScoreDetailView(ModelEditor modelEditor)
{
	super(modelEditor, "modeler.view.model.relationship.detail.score.title");
}

/**************** ABSTRACT REQUIREMENTS AREA ****************/

@Override
public void initializeGUI()
{
	JPanel panel = new JPanel(new GridBagLayout());

	panel.add(from = new RelationshipSourcePathWidget("From Source","",this),Utility.gbc("x=0,y=0,anchor=w,w=99"));
	panel.add(to = new RelationshipSourcePathWidget("To Source","",this),Utility.gbc("x=0,y=1,it=8,anchor=w,w=99"));
	// Type and cardinality values get a trailing comma in onRelationshipUpdate, so row 2 reads as
	// one comma-separated line ending with the status.
	panel.add(type = new LabelValueWidget("Type","",","),Utility.gbc("x=0,y=2,it=8,anchor=w"));
	panel.add(cardinality = new LabelValueWidget("Cardinality","",","),Utility.gbc("x=1,y=2,it=8,il=20,anchor=w"));
	panel.add(status = new LabelValueWidget("Status",""),Utility.gbc("x=2,y=2,it=8,il=20,anchor=w"));
	// Starts with the match-count label; onRelationshipUpdate sets the label again for each
	// relationship.
	panel.add(score = new LabelValueWidget(showNumMatchedLabelStr,""),Utility.gbc("x=0,y=3,it=10,anchor=w,w=99"));

	RelationshipScoreTable table = new RelationshipScoreTable(
									relationshipScoreMetricTableModel = new RelationshipScoreMetricTableModel());
	// The table sizes are set explicitly to keep the layout from growing too wide
	table.setPreferredSize(new Dimension(relationshipScoreMetricTableModel.getTotalColumnWidth(), 123));
	// These calls replace the preferred size set from the model's total column width, so the final
	// preferred width is 500 and the height is fixed at 123 in all three sizes.
	table.setMinimumSize(new Dimension(500, 123));
	table.setPreferredSize(new Dimension(500, 123));
	table.setMaximumSize(new Dimension(800, 123));

	panel.add(table ,Utility.gbc("x=0,y=4,it=8,wx=1,anchor=nw,w=99"));

	panel.add(domainInfluence = new LabelValueWidget(domainInfluenceStr,""),Utility.gbc("x=0,y=5,it=10,anchor=w,w=99"));

	// The last must expand vertically to fill space
	panel.add(new Canvas(),Utility.gbc("x=0,y=6,fill=v,wy=1"));

	setLayout(new GridBagLayout());
	add(panel,Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1,insets=10"));

	// Kick model editor to check for valid display
	modelEditor.updateRelationshipDetailView();
}

@Override
public void onRelationshipUpdate(RelationshipModel relationshipModel, WRelationship wRelationship, String id)
{
	super.onRelationshipUpdate(relationshipModel, wRelationship, id);

	// With no relationship, each value is set to the same run of blanks.
	if(this.wRelationship == null)
	{
		type.setValue("                   ");
		cardinality.setValue("                   ");
		status.setValue("                   ");
		score.setValue("                   ");
		domainInfluence.setValue("                   ");
	}
	else
	{
		type.setValue(String.format("%s,",this.wRelationship.GetRelationshipType().toString()));
		cardinality.setValue(String.format("%s,",this.wRelationship.GetRelationshipCardinality().toString()));
		status.setValue(String.format("%s",this.wRelationship.GetRelationshipStatus().toString()));
		
		// With at least one match the score shows as a percent plus the count, e.g. a score of
		// 0.853 with 12 matches gives "85.3% (12)".
		if(this.wRelationship.getNumMatches() > 0)
		{
			score.setLabel(showNumMatchedLabelStr);
			score.setValue(String.format("%.1f%% (%d)",this.wRelationship.getScore() * 100,this.wRelationship.getNumMatches()));
			
			// Compute domain influence values
			if(wRelationship.fromColDataDomainName == null &&
			   wRelationship.toColDataDomainName == null)
			{
				// Other cases below: From "Email" with To "Phone" shows "Email, Phone", From
				// "Email" with To null shows "Email", and From null or both equal shows only the
				// To name.
				domainInfluence.setValue(none); // No domains to be seen
			}
			else if(wRelationship.fromColDataDomainName != null &&
					! wRelationship.fromColDataDomainName.equals(wRelationship.toColDataDomainName))
			{
				// A valid From, but does not match To (which may or may not be null)
				if(wRelationship.toColDataDomainName == null)
					domainInfluence.setValue(wRelationship.fromColDataDomainName);
				else
					domainInfluence.setValue(wRelationship.fromColDataDomainName + ", " +
							wRelationship.toColDataDomainName);
			}
			else
			{
				// From is null or From and To match
				domainInfluence.setValue(wRelationship.toColDataDomainName);
			}
		}
		else
		{
			// Without matches the count and domains are dropped, e.g. a score of 0.4 shows "40.0%"
			// and the domain line is blanked.
			score.setLabel(notShowNumMatchedLabelStr);
			score.setValue(String.format("%.1f%%",this.wRelationship.getScore() * 100));
			domainInfluence.setValue("                   ");
		}
	}

	// Passed even when null; the table then shows only its row headers with blank value cells.
	relationshipScoreMetricTableModel.onDataUpdate(wRelationship);
}
}
