/*
 * Shows an old-style transformation as a data map: an input record tree, an output record tree and
 * links between their fields, with an optional detail panel. edit binds the view to a
 * TransformationNode once and calls doUpdate to build the trees and links from the node's
 * OldTransformModel. DataMapperListener then writes each link or signature change straight into
 * that model, and doStopEditing rewrites both signatures and the whole link list from the panel.
 * Model link paths start with an "inputs" or "outputs" part, which is stripped when loading into
 * the panel and put back when saving. Toolbar actions share the trees' highlight managers, and
 * doUpdate and updateEnabling refresh their enabling.
 */
package com.telrator.ui.modeler.view.datamapold;

import com.telrator.common.oldtransform.OldTransformModel;
import com.telrator.common.repository.Path;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.DualContextDeleteAction;
import com.telrator.ui.common.datamapold.OldDMLink;
import com.telrator.ui.common.datamapold.OldDMLinkSource;
import com.telrator.ui.common.datamapold.OldDMLinkTarget;
import com.telrator.ui.common.datamapold.OldDMListener;
import com.telrator.ui.common.datamapold.OldDMTreeRootNode;
import com.telrator.ui.common.datamapold.OldDataMapPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.HighlightTree;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.editor.transform.TransformationNode;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DetailView;
import com.telrator.ui.modeler.view.definition.InsertFieldButton;
import com.telrator.ui.modeler.view.definition.action.ChangeTypeAction;
import com.telrator.ui.modeler.view.definition.action.ToggleDetailAction;
import com.telrator.ui.modeler.view.definition.property.ShowHideProperties;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Acts as a SelectableAndEditable target, routing select requests to whichever tree owns the node,
 * and as a ShowHideProperties view whose detail panel is toggled from the toolbar.
 */
public class OldDataMapView 
extends CsView
implements SelectableAndEditable, ShowHideProperties
{
	/**
	 * Created in the constructor and set to null by dispose; doStopEditing checks for that null,
	 * but the other methods expect the panel to be present.
	 */
	OldDataMapPanel dataMapper;
	/**
	 * Holds dataMapper on the left and detailView on the right while details are shown;
	 * reconfigureLayout swaps it in and out of the center.
	 */
	JSplitPane splitter = new JSplitPane();
	DetailView detailView = new DetailView();
	DataMapperListener dataMapperListener;
    TransformationNode node;
    DynamicToolbar toolbar;
    /**
     * Rebuilt by initializeGUI; doUpdate and updateEnabling call updateEnabling on every entry.
     */
    List<CsAction> actions = new ArrayList<>();
    HighlightTree sourceTree;
    HighlightTree targetTree;
    InsertFieldButton addFieldButton;
    
    /**
     * Output element of the model signature, replaced each time doUpdate rebuilds the map.
     */
    RecordElement outputs;
    /**
     * Model last read by doUpdate; DataMapperListener edits this instance directly, so panel
     * changes reach it before doStopEditing runs.
     */
    OldTransformModel model;
    
    /**
     * Set at the end of edit; afterwards both edit and doUpdate return at once.
     */
    private boolean initialized = false;

	public OldDataMapView()
	{
		super(Utility.getResourceBundle(), "modeler.view.datamap.title");

		// Built here rather than in initializeGUI, because initializeGUI reads the panel's trees
		// and highlight managers.
		dataMapper = new OldDataMapPanel(this);
	}

	@Override
	public void initializeGUI()
	{
		setLayout(new BorderLayout());

			dataMapper.setName("component.dataMapPanel");
			dataMapper.setBackground(Color.white);

			sourceTree = dataMapper.getSourceTree();
			sourceTree.setToolTipText("");
			targetTree = dataMapper.getTargetTree();
			targetTree.setToolTipText("");

			SelectionManager sourceHighlightManager = sourceTree.getHighlightManager();
			SelectionManager targetHighlightManager = targetTree.getHighlightManager();
			SelectionManager linkHighlightManager = dataMapper.getLinkHighlightManager();

			// The input side is never editable; the output side follows the view's editable flag,
			// and doUpdate applies that flag again.
			dataMapper.setSourceEditable(false);
	        dataMapper.setTargetEditable(isEditable());
			
			actions.clear();
			actions.add(new OldDMMoveFieldUpAction(this, targetHighlightManager));
			actions.add(new OldDMMoveFieldDownAction(this, targetHighlightManager));
			actions.add(new OldDMMoveFieldOutAction(this, targetHighlightManager));
			actions.add(new OldDMMoveFieldInAction(this, targetHighlightManager));
			// Link creation, auto-linking and deletion get all three highlight managers, while
			// field moves, type changes and the detail toggle work from the target selection only.
			actions.add(new OldCreateLinkAction(dataMapper, sourceHighlightManager, targetHighlightManager, linkHighlightManager));
			actions.add(new OldAutoLinkAction(dataMapper, sourceHighlightManager, targetHighlightManager, linkHighlightManager));
			actions.add(new DualContextDeleteAction(sourceHighlightManager, targetHighlightManager, linkHighlightManager));
			actions.add(new ChangeTypeAction(targetHighlightManager));
			actions.add(new ToggleDetailAction(this, targetHighlightManager));

	        // The execute action comes from the shared ActionManager instead of being built here.
	        CsAction executeAction = ActionManager.getActionManager().getAction("modeler.action.execute", null);
	        actions.add(executeAction);

	        toolbar = MenuManager.getMenuManager().getToolbar("modeler.view.datamap.toolbar",
		    		targetHighlightManager);

	        addFieldButton = new InsertFieldButton(this, targetHighlightManager);
	        // On a read-only view the insert button starts disabled; updateEnabling applies the
	        // same rule again later.
	        if (! isEditable())
	        	addFieldButton.setEnabled(false);
	        // doUpdate sets this root again after updateDataMap rebuilds the trees.
	        addFieldButton.setRoot((OldDMTreeRootNode) targetTree.getModel().getRoot());
	        addFieldButton.setRootEditable(false);
	        toolbar.add(addFieldButton);
	        
	        JPanel toolbarPanel = new JPanel();
	        toolbarPanel.setLayout(new BorderLayout());
	        toolbarPanel.add(toolbar, BorderLayout.WEST);
	        add(toolbarPanel, BorderLayout.NORTH);

	        splitter.setLeftComponent(dataMapper);
	        // Both trees report selection changes to detailView, so it follows the selected field
	        // on either side.
	        dataMapper.getSourceTree().getHighlightManager().addSelectionListener(detailView);
	        dataMapper.getTargetTree().getHighlightManager().addSelectionListener(detailView);
			splitter.setRightComponent(detailView);
			// The left side receives 65 percent of any extra width when the split pane is resized.
			splitter.setResizeWeight(0.65);

	        add(splitter, BorderLayout.CENTER);
	}

	@Override
	public void edit(Object data, Object params)
	{
		// Binding happens once per view; later edit calls are ignored.
		if (initialized)
			return;

		initGUI();

		// Detaches the listener from a node bound earlier before the new node is taken.
		if (node != null)
			node.removePropertyChangeListener(dataPropertyChangeListener);

		node = (TransformationNode) data;

		// The map is built before initialized is set, since doUpdate returns early once
		// initialized is true.
		doUpdate(null); 
		dataMapperListener = new DataMapperListener();
		dataMapper.addDMListener(dataMapperListener);
		node.addPropertyChangeListener(dataPropertyChangeListener);
		
		initialized = true;
	}

	@Override
	public void dispose()
	{
		dataMapper.removeDMListener(dataMapperListener);
		dataMapper.removeAll();
		dataMapper = null;
		dataMapperListener = null;

		addFieldButton.dispose();

		if (node != null)
			node.removePropertyChangeListener(dataPropertyChangeListener);

		dataPropertyChangeListener = null;

		super.dispose();
	}

    @Override
	public void toggleDetailUpdate()
    {
		reconfigureLayout();
    }

	@Override
	public void doUpdate(PropertyChangeEvent evt)
	{	
		// Once edit has finished this returns at once, so the rebuild below runs only from the
		// call inside edit.
		if (initialized)
			return;
		
		if (node == null)
			return;
		
		// The selected link's paths are kept so the same link can be selected again after the
		// panel is rebuilt.
		Path oldSourcePath = null;
		Path oldTargetPath = null;
		OldDMLink dmLink = dataMapper.getSelectedLink();
		if (dmLink != null)
		{
			oldSourcePath = dmLink.getSource().getCommonPath();
			oldTargetPath = dmLink.getTarget().getCommonPath();
		}
		
		NSTransformation nsTransformation = node.getTransformation();
		model = nsTransformation.getOldTransformModel();
		
		// A missing or customized model leaves the panel as it was; doStopEditing also skips
		// customized models.
		if (model == null || model.isCustomized())
			return;
				
		RecordDataType signature = model.getSignature();
		
		// signature is for: inputs/outputs
		RecordElement inputs = signature.getElement("inputs");
    	RecordDataType inputRecord = (RecordDataType) inputs.getDataType();
    	
		outputs = signature.getElement("outputs");
    	RecordDataType outputRecord = (RecordDataType) outputs.getDataType();    	
    	
    	// The casts above expect both signature elements to be records; any other data type throws
    	// ClassCastException.
    	dataMapper.updateDataMap(inputRecord,outputRecord);
		addFieldButton.setRoot((OldDMTreeRootNode) targetTree.getModel().getRoot());
    	
		Iterator iter = model.getLinks().iterator();
		while (iter.hasNext())
		{
			OldTransformModel.Link link = (OldTransformModel.Link) iter.next();
			Path sourcePath = link.getSourcePath();
			// Model paths carry a leading part naming the signature element; removing it gives the
			// path relative to the tree root, so a source path inputs/a/b is looked up as a/b.
			sourcePath.remove(0);
			OldDMLinkSource source = dataMapper.getSource(sourcePath);
			Path targetPath = link.getTargetPath();
			targetPath.remove(0);
			OldDMLinkTarget target = dataMapper.getTarget(targetPath);
			boolean recreateLinkSelection = false;
			// Only the link whose stripped source and target paths both equal the remembered ones
			// is selected again.
			if (sourcePath.equals(oldSourcePath) && targetPath.equals(oldTargetPath))
				recreateLinkSelection = true;
			dataMapper.addLink(source, target, recreateLinkSelection);
		}

		initGUI();
		dataMapper.setEditable(isEditable());
		dataMapper.setTargetEditable(isEditable());
        
		addFieldButton.updateEnabling();
        
		// Enabling is refreshed after the links are in place, so each action sees the new tree and
		// link state.
		Iterator actionIter = actions.iterator();
		while (actionIter.hasNext())
		{
			CsAction action = (CsAction) actionIter.next();
			action.updateEnabling();
		}

		reconfigureLayout();
	}

	@Override
	public void reconfigureLayout()
    {
    	// Without the toggle button on the toolbar the layout is left unchanged.
    	AbstractButton showDetailButton = toolbar.getButtonFor("modeler.view.definition.action.toggleDetail");

		if (showDetailButton != null)
		{
	        if (showDetailButton.isSelected())
	        {
	        	// A Swing component has one parent: dataMapper is removed from the view before
	        	// going back into the split pane, and adding it to the view in the else branch
	        	// takes it out of the split pane.
	        	if (splitter.getParent() != this)
	        	{
	        		remove(dataMapper);
	        		splitter.setLeftComponent(dataMapper);
	        		add(splitter, BorderLayout.CENTER);
	        	}
	        }
	        else
	        {
	        	if (dataMapper.getParent() != this)
	        	{
	        		remove(splitter);
	        		add(dataMapper, BorderLayout.CENTER);
	        	}
	        }
		}      
    }
    
	@Override
	public void doStopEditing()
	{		
		// Writes the panel back in order: both signatures from the tree roots, then the link list
		// cleared and rebuilt, then the model stored on the transformation.
		NSTransformation nsTransformation = node.getTransformation();
		OldTransformModel model = nsTransformation.getOldTransformModel();
		
		if (model.isCustomized())
			return;
		
		if (dataMapper == null)
			return;
		
		OldDMTreeRootNode sourceRoot = (OldDMTreeRootNode) dataMapper.getSourceTree().getModel().getRoot();
        RecordDataType sourceType = sourceRoot.getRecordDataType();
        model.setInputSignature(sourceType);
        
        OldDMTreeRootNode targetRoot = (OldDMTreeRootNode) dataMapper.getTargetTree().getModel().getRoot();
        RecordDataType targetType = targetRoot.getRecordDataType();
        model.setOutputSignature(targetType);
        
        // Clearing first leaves the model holding exactly the panel's current links, with no
        // entries left from earlier saves.
        model.removeAllLinks();
		Iterator iter = dataMapper.getLinkIterator();
		while (iter.hasNext())
		{
			OldDMLink dmLink = (OldDMLink) iter.next();
			OldDMLinkSource source = dmLink.getSource();
			OldDMLinkTarget target = dmLink.getTarget();
			Path sourcePath = source.getCommonPath();
			// Puts back the leading part that doUpdate strips, so a panel path a/b is saved as
			// inputs/a/b or outputs/a/b.
			sourcePath.insertPart(0,"inputs");
			Path targetPath = target.getCommonPath();
			targetPath.insertPart(0,"outputs");
			OldTransformModel.Link link = new OldTransformModel.Link();
			link.setSourcePath(sourcePath);
			link.setTargetPath(targetPath);
			model.addLink(link);
		}
        
        nsTransformation.setOldTransformModel(model);
	}
	
	@Override
	public void webAPISave()
	{
	}

	/**
	 * The button's own enabling is refreshed first, then forced off on a read-only view so that
	 * refresh cannot turn it on.
	 */
	public void updateEnabling()
	{
		if (addFieldButton != null)
		{
			addFieldButton.updateEnabling();        
			if (! isEditable())
				addFieldButton.setEnabled(false);
		}
       
		Iterator iter = actions.iterator();
		while (iter.hasNext())
		{
			CsAction action = (CsAction) iter.next();
			action.updateEnabling();
		}
       
        revalidate();
        repaint();
	}
		
    @Override
	public void setEditable(boolean editable)
    {
    	super.setEditable(editable);

    	dataMapper.setEditable(editable);
    }
    
	@Override
	public void stopTreeEditing()
	{
		sourceTree.stopEditing();
		targetTree.stopEditing();
	}
	
	@Override
	public void select(CsNode node)
	{
		if (node == null)
			return;

		// The tree is found from the node's model and expanded to the path; the selection is
		// applied through invokeLater, so it runs after events already queued.
		TreePath path = node.getPathToRoot();
		JTree tree = getTreeContainingNode(node);
		tree.makeVisible(path);
		SwingUtilities.invokeLater(new OldDataMapView.FixSelection(tree, path, false));
	}

	@Override
	public void selectAndEdit(CsNode node)
	{
		if (node == null)
			return;

		TreePath path = node.getPathToRoot();
		JTree tree = getTreeContainingNode(node);
		tree.makeVisible(path);
		// Same as select, but FixSelection also focuses the tree and starts in-place editing at
		// the path.
		SwingUtilities.invokeLater(new OldDataMapView.FixSelection(tree, path, true));
	}
	
	/**
	 * Runs on the event thread to select a path and, when edit is true, open the tree editor on
	 * it.
	 */
	public class FixSelection implements Runnable
	{
		JTree tree;
		TreePath path;
		boolean edit;
		
		public FixSelection(JTree tree, TreePath path, boolean edit)
		{
			this.tree = tree;
			this.path = path;
			this.edit = edit;
		}
		
		@Override
		public void run()
		{
			tree.setSelectionPath(path);
			if (edit)
			{
				tree.requestFocus();
				tree.startEditingAtPath(path);						
			}
			tree.revalidate();
			tree.repaint();
		}
	}

	private JTree getTreeContainingNode(CsNode node)
	{
		// Throws IllegalStateException when the node's model is not valid or belongs to neither
		// tree; models are compared by identity, target tree first.
		if (!node.isModelValid())
			throw new IllegalStateException();
		
		DefaultTreeModel model = node.getModel();
		
		if (model == targetTree.getModel())
			return targetTree;
		if (model == sourceTree.getModel())
			return sourceTree;
		
		throw new IllegalStateException();
	}

	@Override
	public boolean isDetailsVisible()
	{
		// Detail visibility is read from the toggle button's selected state; without that button
		// it counts as hidden.
		AbstractButton button = toolbar.getButtonFor("modeler.view.definition.action.toggleDetail");
		if (button != null)
			return button.isSelected();
		return false;
	}
	
	/**
	 * Keeps model in step with each edit made in the panel, marking the view modified before
	 * changing the model.
	 */
	protected class DataMapperListener
	implements OldDMListener
	{
		@Override
		public void linkAdded(OldDMLink dmLink)
		{
			setModified(true);
			
			OldDMLinkSource source = dmLink.getSource();
			OldDMLinkTarget target = dmLink.getTarget();
			Path sourcePath = source.getCommonPath();
			// As in doStopEditing, the leading part is inserted to restore model form.
			sourcePath.insertPart(0, "inputs");
			Path targetPath = target.getCommonPath();
			targetPath.insertPart(0, "outputs");
			model.addLink(sourcePath, targetPath);
		}

		@Override
		public void linkRemoved(OldDMLink dmLink)
		{
			setModified(true);
			
			OldDMLinkSource source = dmLink.getSource();
			OldDMLinkTarget target = dmLink.getTarget();
			Path sourcePath = source.getCommonPath();
			// Paths are rebuilt as in linkAdded, so removal matches the stored inputs and outputs
			// form.
			sourcePath.insertPart(0, "inputs");
			Path targetPath = target.getCommonPath();
			targetPath.insertPart(0, "outputs");
			model.removeLink(sourcePath, targetPath);
		}
		
		@Override
		public void signatureModified()
		{
			setModified(true);
			
			OldDMTreeRootNode sourceRoot = (OldDMTreeRootNode) dataMapper.getSourceTree().getModel().getRoot();
	        // Reads both roots, not only the changed side, and replaces both signatures in the
	        // model.
	        RecordDataType sourceType = (RecordDataType) sourceRoot.getDataType();
	        model.setInputSignature(sourceType);
	        
	        OldDMTreeRootNode targetRoot = (OldDMTreeRootNode) dataMapper.getTargetTree().getModel().getRoot();
	        RecordDataType targetType = (RecordDataType) targetRoot.getDataType();
	        model.setOutputSignature(targetType);
		}
	}

	@Override
	public SelectionManager getSelectorHighlightManager()
	{
		// Only the target tree's manager is returned; selections in the source tree are not
		// reported through this method.
		return targetTree.getHighlightManager();
	}

	public OldDataMapPanel getDataMapper()
	{
		return dataMapper;
	}
}
