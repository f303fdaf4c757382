/*
 * Shows a read-only text summary of how many relationships the current namespace's relationship
 * model holds, grouped by kind, by single- or multi-column key and by cardinality. doEdit must run
 * first: it binds the view to the edited namespace node, loads that node's relationship model and
 * writes the first summary. After that, onTabActivated rebuilds the text only when the model
 * reports itself modified. getDisplayStatistics sorts relationships into kinds and formats the
 * grid that getStatisticsFromRelationshipList counts.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WRelationship;
import com.telrator.client.CaSession;
import com.telrator.common.repository.RelationshipCardinality;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.ICsTabbedPaneTuner;
import com.telrator.ui.common.editor.CsDropTargetView;
import com.telrator.ui.modeler.editor.model.ModelEditor;
import com.telrator.ui.modeler.editor.model.ModelNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * The <code>RelationshipStatisticsView</code> class is used to display and
 * edit relationship stat.
 */
public class RelationshipStatisticsView
	extends CsDropTargetView
	implements ICsTabbedPaneTuner
{
	/**
	 * Its handlers are empty, so adding it to the relationship model does not refresh the text;
	 * only doEdit and onTabActivated change it.
	 */
	RelationshipStatisticsViewModelListener relationshipStatisticsViewModelListener = new RelationshipStatisticsViewModelListener();
	/**
	 * Cached in doEdit and onTabActivated; getDisplayStatistics fills it lazily if it is still
	 * null.
	 */
	private RelationshipModel relationshipModel;
	private NamespaceNode namespaceNode;
	private JPanel statisticsPanel;
	private JLabel titleLabel;
	private JTextArea textArea;
	private ModelEditor modelEditor;
	
    public RelationshipStatisticsView(ModelEditor me) {
        //---
        super(Utility.getResourceBundle(), "modeler.view.model.overview.title");

        // Imports dropped on the view are filtered, but doAccept ignores them.
        setDropTargetFilter(AllowableResourcesFilter.INSTANCE);
        
        this.modelEditor = me;
    }
   
	@Override
	public void doAccept(List imports) {
		//no need
	}

	@Override
	public void initializeGUI() {
		statisticsPanel = new JPanel();
        statisticsPanel.setLayout(new BorderLayout());

        // Fixed HTML heading shown above the statistics grid.
        titleLabel = new JLabel("<html><h1>Temporary summary for relationship statistics.</h1> <br/> This part is easy for us to check when we change one setting, how the relationships are changed. <br/>This part is still waiting for Sam's decision.</html>");
        textArea = new JTextArea();
        textArea.setEditable(false);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        // A fixed-width font keeps the padded numbers of each row under the header labels.
        textArea.setFont(new Font("Courier", Font.PLAIN, 12));
        textArea.setText("\n");
        
        statisticsPanel.add(titleLabel, BorderLayout.NORTH);
        statisticsPanel.add(textArea,BorderLayout.CENTER);
        
        setLayout(new BorderLayout());
        add(statisticsPanel, BorderLayout.CENTER);
	}
	
	private void updateTextArea(){
		// Resets the text before appending, so each refresh replaces the previous summary instead
		// of adding to it.
		textArea.setText("\n");
		textArea.append(getDisplayStatistics());
	}
	
	private String getDisplayStatistics(){
		if (relationshipModel == null) {
	            relationshipModel = getRelationshipModel();
	    }
		
		Collection<WRelationship> relationships = relationshipModel.getRelationships();
		
		ArrayList<WRelationship> discoveredRelationships = new ArrayList<WRelationship>();
		ArrayList<WRelationship> foreignkeyRelationships = new ArrayList<WRelationship>();
		ArrayList<WRelationship> userDefinedRelationships = new ArrayList<WRelationship>();
		ArrayList<WRelationship> dependencyRelationships =  new ArrayList<WRelationship>();
	
		// Discovered takes precedence: a relationship flagged discovered is never counted as
		// foreign key, user-defined or dependency. Relationships with none of the four flags are
		// left out of every group.
		for(WRelationship wr: relationships){
			if(wr.isDiscovered()){
				discoveredRelationships.add(wr);
			}else{
				if(wr.isForeignKey()){
					foreignkeyRelationships.add(wr);
				}else if (wr.isUserDefined()){
					userDefinedRelationships.add(wr);
				}else if (wr.isDependency()){
					dependencyRelationships.add(wr);
				}
			}
		}
		
		// Dependency relationships get no grid; only their count is printed further down.
		int[][] statisticsDiscovered = getStatisticsFromRelationshipList(discoveredRelationships);
		int[][] statisticsForeignkey = getStatisticsFromRelationshipList(foreignkeyRelationships);
		int[][] statisticsUserDefined = getStatisticsFromRelationshipList(userDefinedRelationships);
		
		
		StringBuilder strb = new StringBuilder();
		// The header columns match the grid's column indexes: 0 one-to-one, 1 one-to-many
		// (many-to-one included), 2 many-to-many, 3 unknown, 4 row sum.
		strb.append("RelationshipType   SingleOrMultiColumn  OneToOne   OneToMany ManyToMany  Unknown      Sum  \n");
		strb.append(" Discovered: \n"); 
		strb.append("______________SingleColumn______\t");
		// Each grid row prints all five columns, right-aligned four wide, followed by fixed
		// padding.
		for(int i = 0;i<5;i++){
			strb.append(String.format("%4d",statisticsDiscovered[0][i]) + "       ");
		}
		strb.append("\n");
		strb.append("_______________MultiColumn______\t");
		for(int i = 0;i<5;i++){
			strb.append(String.format("%4d",statisticsDiscovered[1][i])  + "       ");
		}
		strb.append("\n");
		strb.append("_________________   Sum_________\t");
		for(int i = 0;i<5;i++){
			strb.append((String.format("%4d",statisticsDiscovered[2][i]) + "       "));
		}
		strb.append("\n");
		strb.append("\n");
		strb.append(" ForeignKey: \n");
		strb.append("______________SingleColumn______\t");
		for(int i = 0;i<5;i++){
			strb.append(String.format("%4d",statisticsForeignkey[0][i])+ "       ");
		}
		strb.append("\n");
		strb.append("_______________MultiColumn______\t");
		for(int i = 0;i<5;i++){
			strb.append(String.format("%4d",statisticsForeignkey[1][i])+ "       ");
		}
		strb.append("\n");
		strb.append("_________________   Sum_________\t");
		for(int i = 0;i<5;i++){
			strb.append(String.format("%4d",statisticsForeignkey[2][i]) + "       ");
		}
		strb.append("\n");
		strb.append("\n");
		strb.append(" UserDefined: \n");
		strb.append("______________SingleColumn______\t");
		for(int i = 0;i<5;i++){
			strb.append(String.format("%4d",statisticsUserDefined[0][i]) + "       ");
		}
		strb.append("\n");
		strb.append("_______________MultiColumn______\t");
		for(int i = 0;i<5;i++){
			strb.append(String.format("%4d",statisticsUserDefined[1][i]) + "       ");
		}
		strb.append("\n");
		strb.append("_________________   Sum_________\t");
		for(int i = 0;i<5;i++){
			strb.append(String.format("%4d",statisticsUserDefined[2][i]) + "       ");
		}
		strb.append("\n");
		strb.append("\n");
		strb.append(" Dependency: \n");
		// Dependency relationships are reported as a single count with no cardinality breakdown.
		strb.append("                Type=Uunknown, num = " + dependencyRelationships.size());
		strb.append("\n\n");
		
		return strb.toString();
		
	}
	
	/**
	 * Returns a 3x5 grid: rows are single-column key, multi-column key and their sum; columns are
	 * the four cardinality buckets plus a row total. For example, two single-column one-to-one and
	 * one multi-column unknown give {2,0,0,0,2}, {0,0,0,1,1}, {2,0,0,1,3}.
	 */
	private int[][] getStatisticsFromRelationshipList(ArrayList<WRelationship> relationshipList){
		//[0]means SingleColumn; [1] means MultiColumn; [2] means sum.
		int[][] statistics = new int[3][];
		for(int i=0;i<3;i++){
			statistics[i] = new int[5];
		}
	
		for(WRelationship wr : relationshipList){
			// A cardinality other than the four checked values adds to no bucket, so it also stays
			// out of the totals.
			if(!wr.isMultiColumnKey()){
				if (wr.GetRelationshipCardinality() == RelationshipCardinality.ONE_TO_ONE){
					statistics[0][0]++;
				}else if (wr.GetRelationshipCardinality() == RelationshipCardinality.MANY_TO_ONE 
						|| wr.GetRelationshipCardinality() == RelationshipCardinality.ONE_TO_MANY){
					statistics[0][1]++;
				}else if (wr.GetRelationshipCardinality() == RelationshipCardinality.MANY_TO_MANY){
					statistics[0][2]++;
				}else if (wr.GetRelationshipCardinality() == RelationshipCardinality.UNKNOWN){
					statistics[0][3]++;
				}	
			}else{
				if (wr.GetRelationshipCardinality() == RelationshipCardinality.ONE_TO_ONE){
					statistics[1][0]++;
				}else if (wr.GetRelationshipCardinality() == RelationshipCardinality.MANY_TO_ONE 
						|| wr.GetRelationshipCardinality() == RelationshipCardinality.ONE_TO_MANY){
					statistics[1][1]++;
				}else if (wr.GetRelationshipCardinality() == RelationshipCardinality.MANY_TO_MANY){
					statistics[1][2]++;
				}else if (wr.GetRelationshipCardinality() == RelationshipCardinality.UNKNOWN){
					statistics[1][3]++;
				}	
			}
		}
		
		// Only the four cardinality columns are summed. Column 4 of rows 0 and 1 collects their
		// row totals, and row 2 adds the two rows together column by column.
		for(int i=0;i<4;i++){
			statistics[0][4] += statistics[0][i];
			statistics[1][4] += statistics[1][i];
			statistics[2][i] = statistics[0][i] + statistics[1][i];
		};
		// The grand total is computed after the loop because row totals are final only once all
		// four columns have been added.
		statistics[2][4] = statistics[0][4] + statistics[1][4];
		
		return statistics;
	}
	
	
	
	
    /**
     * The finally block clears the busy state even if doEdit throws.
     */
    @Override
    public void edit(Object instance, Object editorInstance) {
        try {
            Application.getApplication().makeBusy(true);
            doEdit(instance);
        }
        finally {
            Application.getApplication().makeBusy(false);
        }
    }

    public void doEdit(Object instance)
    {
        initGUI();

        // Detaches from the previously edited node, so switching nodes does not leave the old node
        // notifying this view.
        if (getModelNode() != null) {
            getModelNode().removePropertyChangeListener(dataPropertyChangeListener);
        }

        // The instance must be a NamespaceNode, or the cast throws ClassCastException.
        namespaceNode = (NamespaceNode) instance;

        // The listener is added before load so it is already registered when loading starts.
        getRelationshipModel().addListener(relationshipStatisticsViewModelListener);
        getRelationshipModel().load();

        namespaceNode.addPropertyChangeListener(dataPropertyChangeListener);
        getHighlightManager().setSelection(null, new Object());
        
        this.relationshipModel = getRelationshipModel();
        
        // Appends to whatever text is already in the area rather than replacing it as
        // updateTextArea does.
        textArea.append(getDisplayStatistics());
    }
    
    /**
     * Returns null until doEdit has set the node, so getRelationshipModel cannot be called before
     * doEdit.
     */
    public ModelNode getModelNode() {
        return (ModelNode) namespaceNode;
    }
    
    public RelationshipModel getRelationshipModel() {
        return getModelNode().getNSModel().getRelationshipModel();
    }
    
	@Override
	public void doUpdate(PropertyChangeEvent event) {
		//no need
		
	}
	
	
	 private class RelationshipStatisticsViewModelListener extends RelationshipModelAdapter {
	        @Override
	        public void loaded() {
	        }

	        @Override
	        public void relationshipCriteriaChanged(RelationshipCriteria criteria) {
	        }
	        
	        
	        
	    }


	@Override
	public void adminAPISave(CaSession session) {
		//no need
		
	}

	@Override
	public void onTabActivated() {
		relationshipModel = getRelationshipModel();
		// Skips the rebuild when nothing has changed, so switching tabs does not recount an
		// unchanged model.
		if(relationshipModel.isModified()){
			updateTextArea();
		}
	}
}
