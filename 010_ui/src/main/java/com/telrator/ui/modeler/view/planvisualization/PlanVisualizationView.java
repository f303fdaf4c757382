/*
 * Shows a query execution plan as a tree of plan nodes next to an HTML table of the selected
 * node's properties. edit() records where the plan comes from: a request id, query text with its
 * namespace node, or an owning SQL table or script editor. displayPlan, displayPlanById and
 * displayLoggedPlanById fetch a root GraphNode into currentNode and graphRootNode, then rebuild
 * the whole layout. The statistics button starts a PlanVisualizationStatTask; its completion
 * action and the refresh control rebuild the tree from the returned node through setExecStat.
 * Keyword searches walk the visible tree rows, and dumpEntireTree writes the plan to a text file.
 */
package com.telrator.ui.modeler.view.planvisualization;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.graphnode.GraphNode;
import com.telrator.common.graphnode.GraphRelationType;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.Common;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.common.component.QueryPlanGraphNode;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ExecuteEditorAction;
import com.telrator.ui.modeler.view.sqltext.SqlTextView;
import com.telrator.ui.modeler.view.transform.graph.queryeditor.QueryNodeEditor;

import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyChangeEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.commons.lang.StringUtils;

/**
 * Implements onFire from IFireTarget, which reruns the statistics task for a given result id, and
 * acts as the action listener for the statistics and cancel buttons.
 */
@SuppressWarnings("serial")
public class PlanVisualizationView extends CsView implements ActionListener, IFireTarget {
	private static final Logger logger = Logger.getLogger(PlanVisualizationView.class);

    /**
     * currentNode is the GraphNode whose properties the details pane shows, and tree selection
     * changes it; graphRootNode keeps the root of the last fetched plan for getRootNode.
     */
    private GraphNode currentNode, graphRootNode;
    /**
     * The node setDetails last rendered; a node with the same display name next time restores the
     * saved scroll offsets.
     */
    private GraphNode lastNode = null;
    /**
     * rootNode is the Swing tree root wrapping the plan root and is replaced on each rebuild;
     * currentPlanNode is set only by the selection listener.
     */
    private QueryPlanGraphNode currentPlanNode, rootNode;

    /**
     * Namespace node whose resource fetches the plan in displayPlan; edit attaches the
     * property-change listener to it, and edit and dispose detach it.
     */
    private NamespaceNode adminNode;
    private SqlTableEditor sqlTableEditor;
    private ScriptEditor scriptEditor;

	private JTree dTree;
	
	private JTextPane area = new JTextPane();
	private JSplitPane gridSplit;

	private PlanVisualizationStatTask statTask;
	private GetStatAction statAction = null;
	/**
	 * Parameters sent with the plan and statistics requests; they come from QueryNodeEditor in
	 * edit, or are re-read from the script editor in displayPlan.
	 */
	private String[] params;
	/**
	 * Query text sent to the server; it stays empty when the view is opened by request id.
	 */
	private String qText = "";
	private JPanel buttonPanel;
	protected JButton okButton = new JButton
			(Utility.getResourceString("PlanVisualizationView.getExecStat"));
	protected JButton cancelButton = new JButton
			(Utility.getResourceString("general.cancel"));
	protected JCheckBox keepResult = new JCheckBox
			(Utility.getResourceString("PlanVisualizationView.keepResult"));
	private boolean bInit = false;
	private DynamicToolbar toolBar;
	/**
	 * False when the view is opened by request id, so no statistics button row and no refresh
	 * control are built.
	 */
	private boolean bShowRefresh = true;
	/**
	 * Static, so a value set through one view is seen by every PlanVisualizationView.
	 */
	private static boolean bFromManager = false;
	/**
	 * Static like bFromManager: getRequestId returns the id most recently set by any instance.
	 */
	private static long requestId;
	
	private JPanel treePanel = new JPanel();
	
	private RefreshRateControl refreshControl = new RefreshRateControl();
	private RefresherHandler refresherHandler = new RefresherHandler();
	private CsScrollPane areaScroll;
	
	/**
	 * Last settled horizontal and vertical scroll values of the details pane, written by
	 * MyAdjustmentListener and restored by setDetails.
	 */
	private int hValue = 0;
	private int vValue = 0;
	MyAdjustmentListener myAdjustmentListener = new MyAdjustmentListener();
	/**
	 * Preferred height shared by the tree scroll pane and the details panel.
	 */
	private int dHeight = 300;
	
	private GraphTreeSelectionListener graphTreeSelectionListener  = new GraphTreeSelectionListener();
	
	/**
	 * When true, the button row gets a keep-result checkbox, and the statistics run goes through
	 * PlanExecutionAction if the box is ticked.
	 */
	private boolean implementKeepResultOption;
	
	private JPanel findToolbarPanel = new JPanel();
	private SearchPlanPanel searchPlanPanel;
	
	private String searchText;		// the keyword last search
	
	/**
	 * The three actions are built with this view as their argument; no reference to them is kept
	 * here.
	 */
	public PlanVisualizationView() {
		super(Utility.getResourceBundle(), "PlanVisualizationView.queryPlan");
		new DumpPlanAction(this);
		new GeneratePlanAction(this);
		new SearchPlanAction(this);
	}
	
	public PlanVisualizationView(boolean keepResult) {
		this();
		implementKeepResultOption = keepResult;
	}
	
	/**
	 * Invoked by various editors and can take a variety of objects.
	 * 
	 * SqlTableEditor and ScriptEditor invoke this with their node.
	 * QueryNodeEditor invokes this with the query text.
	 * Without a view, the data is a request id String, prefixed with "ArcReq" for a logged plan.
	 * 
	 */
	@Override
	public void edit(Object data, Object view) {
		// Detach from the previous node first, so calling edit again does not leave an old node
		// still reporting changes to this view.
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		// Request-id path: no button row or refresh control. A string holding "ArcReq" has its
		// first six characters cut off, so "ArcReq42" gives 42 and loads the logged plan. A
		// non-numeric rest throws NumberFormatException out of edit.
		if (data instanceof String && view == null) {
			bShowRefresh = false;
			bFromManager = true;
			if (StringUtils.contains((String)data, "ArcReq")) {
				String reqId = StringUtils.substring((String)data, 6);
				requestId = Long.parseLong(reqId);
				displayLoggedPlanById(requestId);
			} else {
				// A plain numeric string such as "42" loads the live plan, and the tab title gets
				// the id added.
				requestId = new Long((String)data);
				displayPlanById(requestId);
				setDisplayName(Common.decorateWithNumber(getDisplayName(), requestId));
			}
		} else if (data instanceof String && view instanceof QueryNodeEditor) {
			// Query-node path: the text and parameters are fixed here, and no listener is attached
			// to the execute node.
			qText = (String) data;
			adminNode = ((QueryNodeEditor) view).getExecuteNode();
			params = ((QueryNodeEditor) view).getParamArray();
		} else {
			// Any other call must pass a NamespaceNode, or the cast throws; the view is remembered
			// only when it is a SQL table or script editor.
			adminNode = (NamespaceNode) data;
			if (view instanceof SqlTableEditor) {
				sqlTableEditor = (SqlTableEditor)view;
			} else if (view instanceof ScriptEditor) {
				scriptEditor = (ScriptEditor)view;
			}
			adminNode.addPropertyChangeListener(dataPropertyChangeListener);
		}
	}

	@Override
	public void dispose() {
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		if (toolBar != null) {
			toolBar.dispose();
		}
		// The listener is cleared only after it has been removed from adminNode, since removal
		// needs the same reference.
		dataPropertyChangeListener = null;
		super.dispose();
	}

	@Override
	public void initializeGUI() {
	}
	
	/**
	 * Re-reads the text from the owning editor, skips the fetch for a SQL table editor's untouched
	 * starter text, fetches the plan via the namespace resource, then rebuilds the buttons and
	 * layout.
	 */
	public void displayPlan() {
		try {
			Application.getApplication().makeBusy(true);
			removeAll();
			boolean sendText = true;
			if (sqlTableEditor != null) {
				qText = sqlTableEditor.getQueryText().trim();
				// The text is sent only when the table editor has unsaved changes; otherwise null
				// goes with the node name.
				sendText = sqlTableEditor.isModified();
			} else if (scriptEditor != null) {
				qText = scriptEditor.getScriptTextView().getQueryText().trim();
			}
			
			StringBuffer goodText = new StringBuffer();
			
			// Only short texts are checked. Spaces, CR and LF are removed, and the result is
			// compared case-insensitively with SqlTextView.startText. A match returns after
			// removeAll has already run, which leaves the view empty; the finally block still
			// clears the busy state.
			if (qText.length() < 20) {
				for (int q = 0; q < qText.length(); q++) {
					if (qText.charAt(q) != ' ' &&
						qText.charAt(q) != '\r' &&
						qText.charAt(q) != '\n') {
						goodText.append(qText.charAt(q));
					}
				}
				if (sqlTableEditor != null && goodText.toString().equalsIgnoreCase(SqlTextView.startText)) {
					return;
				}
			}
			
			try {
				if (scriptEditor != null) {
					params = scriptEditor.getParamArray();
				}
				// A null adminNode or a failed fetch throws here and is caught below, so the
				// layout is still rebuilt, just without a plan tree.
				NSResource res = adminNode.getResource();
				GraphNode gNode = res.fetchQueryPlan(adminNode.getName(), 
						sendText ? qText : null, params);
				if(gNode != null) {
					logger.info("[Debug] In PlanVisualizationView, Result from getting GraphNode by calling WResource.fetchQueryPlan() Node Name=" + gNode.getDisplayName() + ", type=" + gNode.getType() + ",Properties=" + gNode.getProperties());
				}
				else {
					logger.info("[Debug] In PlanVisualizationView, Result from getting GraphNode by calling WResource.fetchQueryPlan() gNode is NULL");		
				}
				// The root may be null; setLayout then adds only the toolbar.
				currentNode = gNode;
				graphRootNode = gNode;
				setDetails(currentNode);
			} catch (Exception ex) {
				if (!bInit) {
					Utility.handleException(ex);
				}
			}
			// setButtons touches buttonPanel only if an earlier layout created it; setLayout then
			// creates a fresh panel.
			setButtons();
			setLayout();
			revalidate();
		} finally {
			Application.getApplication().makeBusy(false);
		}
	}

	public long getRequestId() {
		return requestId;
	}

	public GraphNode getRootNode() {
		return graphRootNode;
	}
	
	/**
	 * Same rebuild as displayPlan, but the plan is fetched by server request id with the session,
	 * and no query text is sent.
	 */
	public void displayPlanById(long resId) {
		try {
			Application.getApplication().makeBusy(true);
			removeAll();
			GraphNode gNode = WResource.fetchQueryPlanById(Utility.getSession(), resId);
			currentNode = gNode;
			graphRootNode = gNode;
			if(gNode != null) {
				logger.info("[Debug] In PlanVisualizationView, Result from getting GraphNode by calling WResource.fetchQueryPlanById() Node Name=" + gNode.getDisplayName() + ", type=" + gNode.getType() + ",Properties=" + gNode.getProperties());
			}
			else {
				logger.info("[Debug] In PlanVisualizationView, Result from getting GraphNode by calling WResource.fetchQueryPlanById() is NULL");		
			}
			setLayout();
			setButtons();
			revalidate();
		} catch (Exception ex) {
			if (!bInit) {
				Utility.handleException(ex);
			}
		} finally {
			Application.getApplication().makeBusy(false);
		}
	}
	
	/**
	 * Same as displayPlanById, but the plan is fetched from the logged plans.
	 */
	public void displayLoggedPlanById(long resId) {
		try {
			Application.getApplication().makeBusy(true);
			removeAll();
			GraphNode gNode = WResource.fetchLoggedQueryPlanById(Utility.getSession(), resId);
			currentNode = gNode;
			graphRootNode = gNode;
			if(gNode != null) {
				logger.info("[Debug] In PlanVisualizationView, Result from getting GraphNode by calling WResource.fetchLoggedQueryPlanById() Node Name=" + gNode.getDisplayName() + ", type=" + gNode.getType() + ",Properties=" + gNode.getProperties());
			}
			else {
				logger.info("[Debug] In PlanVisualizationView, Result from getting GraphNode by calling WResource.fetchLoggedQueryPlanById() is NULL");		
			}
			setLayout();
			setButtons();
			revalidate();
		} catch (Exception ex) {
			if (!bInit) {
				Utility.handleException(ex);
			}
		} finally {
			Application.getApplication().makeBusy(false);
		}
	}

	/**
	 * Removing each listener before adding it keeps exactly one registration, even though every
	 * display call runs this. Cancel stays hidden until statistics are running.
	 */
	private void setButtons() {
		cancelButton.setVisible(false);
		cancelButton.removeActionListener(this);
        cancelButton.addActionListener(this);
        
		if (bShowRefresh) {
			okButton.setVisible(true);
			okButton.removeActionListener(this);
	        okButton.addActionListener(this);
		}
		
        if (buttonPanel != null) {
	        buttonPanel.revalidate();
			buttonPanel.repaint();
        }
	}

	@Override
	public void webAPISave() {
		setModified(false);
	}
	
	@Override
	public void cancelEditing() {
	}

	@Override
	public void doStopEditing() {
	}

	@Override
	public void doUpdate(PropertyChangeEvent event) {
	}

	/**
	 * Rebuilds the view. The toolbar and search strip go at the top, the tree/details split in the
	 * centre, and the button row at the bottom only when bShowRefresh is set. With no plan node it
	 * stops after the toolbar.
	 */
	private void setLayout() {
        setLayout(new BorderLayout());
        
		toolBar = MenuManager.getMenuManager(). 
				getToolbar("modeler.toolbar.planVisualization", highlightManager);
		if (toolBar != null) {
			JPanel toolbarPanel = new JPanel();
			toolbarPanel.setLayout(new BorderLayout());

			findToolbarPanel.removeAll();
			findToolbarPanel.setLayout(new BorderLayout());
			findToolbarPanel.setBorder(BorderFactory.createEmptyBorder());
			
			// A new search panel is made on every rebuild, and showSearch uses the latest one; it
			// stays null if the toolbar was never found.
			searchPlanPanel = new SearchPlanPanel(this);
			searchPlanPanel.setName("component.modeler.find.scripttext.container");
			findToolbarPanel.add(searchPlanPanel, BorderLayout.WEST);
			
			toolbarPanel.add(findToolbarPanel, BorderLayout.SOUTH);
			toolbarPanel.add(toolBar, BorderLayout.WEST);
			
			if (sqlTableEditor != null && sqlTableEditor.getRunAsIdentityView() != null && sqlTableEditor.getRunAsIdentityView().isSimulatedIdentity()) {
				toolbarPanel.add(new JLabel(Utility.getResourceString("runAsIdentityView.identitySimulated")), BorderLayout.EAST);
			}
	        add(toolbarPanel, BorderLayout.NORTH);
		}

		if (currentNode == null) {
			return;
		}
		// Only the root wrapper carries the query text; child wrappers are built with an empty
		// string.
		rootNode = new QueryPlanGraphNode(currentNode, qText);
		dTree = new JTree(rootNode);
		
		dTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		
		dTree.setCellRenderer(new GraphNodeCellRenderer());
		
		dTree.addTreeSelectionListener(graphTreeSelectionListener);
        
        // Despite its name, the call recurses through every level, so the full plan tree exists
        // before it is expanded.
        buildNextLevelTree(rootNode);

        // Selecting row 0, the root, fires the selection listener, which fills the details pane
        // for the root.
        if (rootNode.getChildCount() > 0) {
    		expandEntireTree(rootNode);
     		dTree.setSelectionRow(0);
         }

		CsScrollPane dTreeScroll = new CsScrollPane(dTree, 
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, 
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		dTreeScroll.setPreferredSize(new Dimension(300, dHeight));

		treePanel.removeAll();
		treePanel.setLayout(new BorderLayout());
		treePanel.add(dTreeScroll, BorderLayout.CENTER);

		gridSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, 
				treePanel,
	            getDetailsPanel());

		// The tree side gets 30% of any extra width and the details side 70%.
		gridSplit.setResizeWeight(.3f);

		add(gridSplit, BorderLayout.CENTER);

		if (bShowRefresh) {
			buttonPanel = getButtonPanel();
			add(buttonPanel, BorderLayout.SOUTH);
		}
	}

	/**
	 * GBLayout row: the glue at x=0 has wx=1 and takes all spare width, pushing the buttons to the
	 * right. The optional checkbox sits at x=3, and a 10-pixel strut closes the row at x=4, or at
	 * x=3 without it.
	 */
	protected JPanel getButtonPanel() {
		LnFColor.adjustSizeForButtonRow(okButton);
		LnFColor.adjustSizeForButtonRow(cancelButton);
		
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GBLayout());
        buttonPanel.add(Box.createGlue(), "x=0,y=0,wx=1,fill=both");
        buttonPanel.add(okButton,    "x=1,y=0,fill=both");
        buttonPanel.add(cancelButton,  "x=2,y=0,fill=both");
        
        if (implementKeepResultOption) {
        	String KEY_KEEP_RESULT = "modeler.view.planvisualization.action.keepResult";
        	buttonPanel.add(keepResult, "x=3,y=0,fill=both,il=5");
        	// The checkbox starts from the stored preference, false by default, and the listener
        	// writes it back on every toggle.
        	keepResult.setSelected(UserPreference.getBooleanPreference("modeler.view.planvisualization.action.keepResult", false));
        	keepResult.setToolTipText(Utility.getResourceString("PlanVisualizationView.keepResultTooltip"));
        	buttonPanel.add(Box.createHorizontalStrut(10), "x=4,y=0,fill=both");
        	keepResult.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					UserPreference.setPreference("modeler.view.planvisualization.action.keepResult", Boolean.toString(keepResult.isSelected()));
				}
			});
        } else {
        	buttonPanel.add(Box.createHorizontalStrut(10), "x=3,y=0,fill=both");
        }
        
		return LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
	}

	/**
	 * The same JTextPane is reused across rebuilds, but it is wrapped in a new scroll pane, whose
	 * bars feed the saved scroll offsets. The refresh control starts disabled until runStatTask
	 * enables it.
	 */
	private JPanel getDetailsPanel() {
		area.setEditable(false);
		area.setContentType("text/html");
		area.setBackground(Color.WHITE);

		areaScroll = new CsScrollPane(area);
		areaScroll.getVerticalScrollBar().addAdjustmentListener(myAdjustmentListener);
		areaScroll.getHorizontalScrollBar().addAdjustmentListener(myAdjustmentListener);
		
		setDetails(currentNode);
		
		JPanel detailsPanel = new JPanel();
		detailsPanel.setLayout(new BorderLayout());
		detailsPanel.add(areaScroll, BorderLayout.CENTER);
		
		if (bShowRefresh) {
			detailsPanel.add(refreshControl, BorderLayout.SOUTH);
			refreshControl.enableControls(false);
		}
		detailsPanel.setPreferredSize(new Dimension(300, dHeight));

		return detailsPanel;
	}
	
	/**
	 * Wraps every case-insensitive match in a red font tag, whatever the match-case setting of the
	 * search. Pattern.quote makes regex characters in the keyword literal, and $0 puts back the
	 * matched text in its own case. For keyword "scan", "Index Scan" becomes "Index <font
	 * color=\"red\">Scan</font>". A null or empty keyword or value is returned unchanged.
	 */
	private String convert(String value, String keyword){
		if(keyword == null || keyword.length() == 0 
				|| value == null || value.length() == 0) {
			return value;
		}
		// highlight every case-insensitive occurrence of the keyword
		value = value.replaceAll("(?i)" + Pattern.quote(keyword), "<font color=\"red\">$0</font>");
		
		return value;
	}
	
	/**
	 * Renders one table row per property: the key in bold, right-aligned, and the value
	 * HTML-escaped before highlighting. A null value gives a row with only the key cell, and a
	 * null node gives an empty table.
	 */
	private void setDetails(GraphNode node) {
		
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("<RT_HTML>");
		strBuf.append("<BODY BGCOLOR='white'>");
		strBuf.append("<table CELLPADDING=2>");
		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
		String newValue;
		if (node != null && node.getProperties() != null
				&& node.getProperties().entrySet() != null) {
			// Rows follow the property map's own iteration order.
			Object[] entries = node.getProperties().entrySet().toArray();
			
			for (int i = 0; i < entries.length; i++) {
				Map.Entry ent = (Map.Entry) entries[i];
				strBuf.append("<tr>");
				strBuf.append("<td align=right valign=top nowrap>" +
						"<font size=-1 face=\"Arial,Helvetica\"><B>" + 
						ent.getKey().toString() + 
						":" + "</B></font></td>");
				if (ent.getValue() != null) {
					newValue = HtmlDisplayer.stringToHTMLString(ent.getValue().toString());
					newValue = convert(newValue, searchText);
					strBuf.append("<td valign=top><font size=-1 face=\"Arial,Helvetica\">" + newValue + "</font></td>");
				}
				strBuf.append("</tr>");
			}
		}
		strBuf.append("</font>");
		strBuf.append("</table>");
		strBuf.append("</BODY>");
		strBuf.append("</RT_HTML>");

		area.setText(strBuf.toString());
		area.revalidate();
		area.repaint();
		
		// keep the scroll position when the same node is shown again
		if (areaScroll != null && lastNode != null && lastNode.getDisplayName() != null
				&& node != null && node.getDisplayName() != null
				&& lastNode.getDisplayName().equalsIgnoreCase(node.getDisplayName())) {

			// The listeners are detached while the bars are set, so these programmatic moves do
			// not overwrite the saved offsets. A saved value of 0 is skipped, since 0 is also the
			// starting value. Nodes match by display name, ignoring case.
			areaScroll.getHorizontalScrollBar().removeAdjustmentListener(myAdjustmentListener);
			areaScroll.getVerticalScrollBar().removeAdjustmentListener(myAdjustmentListener);
			
			if (hValue != 0) {
				areaScroll.getHorizontalScrollBar().setValue(hValue);
			}
			if (vValue != 0) {
				areaScroll.getVerticalScrollBar().setValue(vValue);
			}
			
			areaScroll.revalidate();
			areaScroll.repaint();
			
			areaScroll.getHorizontalScrollBar().addAdjustmentListener(myAdjustmentListener);
			areaScroll.getVerticalScrollBar().addAdjustmentListener(myAdjustmentListener);
		}
		// Updated even for a null node, so the next render compares against whatever was shown
		// last.
		lastNode = node;
	}
	
	/**
	 * Builds the slash path by walking getPar up to rootNode, then appends the node's own name.
	 * For C under B under root A, the loop gives "A/B/" and the result is "A/B/C". id[0] is
	 * incremented first, so numbering starts at 1 in the same pre-order as dumpTreePicture.
	 */
	private void getNodeDetails(StringBuffer strBuf, QueryPlanGraphNode node,
			int[] id) {
		String pathArray = "";
		QueryPlanGraphNode tempNode = node;
		while (tempNode != null) {
			if (tempNode == rootNode) {
				break;
			}
			tempNode = tempNode.getPar();
			if (tempNode != null) {
				pathArray = tempNode.getDisplayName() + "/" + pathArray;
			}
		}
		pathArray = pathArray + node.getDisplayName();
		strBuf.append("[");
		strBuf.append(++id[0]);
		strBuf.append("]\r\n");

		strBuf.append(Utility.getResourceString("modeler.planvisualizationView.path") + " " + pathArray
				+ "\r\n");
		// Entries with a null key or value are left out of the text dump.
		Object[] entries = node.getGraphNode().getProperties().entrySet()
				.toArray();
		for (int i = 0; i < entries.length; i++) {
			Map.Entry ent = (Map.Entry) entries[i];
			if (ent != null && ent.getKey() != null && ent.getValue() != null) {
				strBuf.append(ent.getKey().toString() + ": "
						+ ent.getValue().toString() + "\r\n");
			}
		}
		strBuf
				.append("\r\n-------------------------------------------------------\r\n\r\n");
	}

	/**
	 * Asks for a target file, confirms any overwrite, then writes an ASCII tree picture followed
	 * by a numbered property listing of every node, in UTF-8.
	 */
	public void dumpEntireTree() {
		JFileChooser chooser = new JFileChooser();
		TxtFileFilter filter = new TxtFileFilter();
		chooser.setFileFilter(filter);
		
		if (UserPreference.getCurDir() != null) {
			try {
				chooser.setCurrentDirectory(UserPreference.getCurDir());
			} catch (Exception e) {
				Utility.handleException(e);
			}
		}
		int returnVal = chooser.showSaveDialog(UserPreference
				.getCsModelerFrame());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			UserPreference.setCurDir(chooser.getCurrentDirectory());
			try {
				String fileName = chooser.getSelectedFile().getName();
				// ".txt" is added only if it appears nowhere in the name: "plan" becomes
				// "plan.txt", while "plan.txt.bak" is kept.
				if (fileName.indexOf(".txt") < 0) {
					fileName += ".txt";
				}
				// The path is rebuilt from the chooser's current directory and the selected file's
				// bare name.
				File resultFile = new File(UserPreference.getCurDir()
						.getCanonicalPath()
						+ "/" + fileName);

				if (resultFile.exists()) {
					String mess = Utility
							.getResourceString("resultPanel.theFile")
							+ " "
							+ resultFile.getCanonicalFile()
							+ " "
							+ Utility
									.getResourceString("resultPanel.replaceFileQuestion");
					if (JOptionPane.showConfirmDialog(UserPreference
							.getCsModelerFrame(), mess, Utility
							.getResourceString("resultPanel.confirmation"),
							JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
						return;
					}
				}

				StringBuffer buf = new StringBuffer();
				int[] id = new int[1];
				buf
						.append("\r\n-------------------------------------------------------\r\n\r\n");
				// The counter is reset before each section, so both sections number nodes 1, 2, 3
				// in the same pre-order and the picture numbers match the detail blocks.
				id[0] = 0;
				dumpTreePicture(buf, rootNode, null, id, true);
				buf
						.append("\r\n-------------------------------------------------------\r\n\r\n");
				id[0] = 0;
				dumpTree(buf, rootNode, id);
				try {
					BufferedWriter out = new BufferedWriter(
							new OutputStreamWriter(new FileOutputStream(
									resultFile.getAbsolutePath()),
									"UTF8"));
					
					String content = buf.toString();
					// The text is built with CRLF breaks and converted to the running platform's
					// line endings before writing.
					if (Utility.isWindowsPlatform()) {
						content = Utility.unix2dos(content);
					} else {
						content = Utility.dos2unix(content);
					}
					out.write(content);
					out.close();
					String mess = Utility
							.getResourceString("progressTask.resultSavedTo")
							+ " " + resultFile.getCanonicalFile();
					
					JOptionPane.showMessageDialog(UserPreference
							.getCsModelerFrame(), mess, "Information", JOptionPane.INFORMATION_MESSAGE);
				} catch (Exception e) {
					Utility.handleException(e);
				}
			} catch (Exception ex) {
				Utility.handleException(ex);
			}
		}
	}

	/**
	 * Lists .txt files, in any letter case, and directories, so the user can still navigate.
	 */
	class TxtFileFilter extends FileFilter {
		@Override
		public boolean accept(File f) {
			return f.getName().toLowerCase().endsWith(".txt") || f.isDirectory();
		}
		
		@Override
		public String getDescription() {
			return Utility.getResourceString("resultPanel.txtFileDescription");
		}
	}

	/**
	 * Pre-order picture, one line per node, with the row number right-aligned in three columns
	 * (two spaces below 10, one below 100). The root gets no prefix or "+ ". Children of a
	 * non-last child get "| " added to their prefix, and children of a last child get two spaces.
	 * Example: "[  2] + A", then "[  3] | + X" under A, then "[  4] + B".
	 */
	private void dumpTreePicture(StringBuffer strBuf, QueryPlanGraphNode tNode,
			String prefix, int[] id, boolean lastChild) {
		// Create the row number and the node's indent.
		strBuf.append("[");
		id[0]++;
		if (id[0] < 10) {
			strBuf.append("  ");
		}
		else if (id[0] < 100) {
			strBuf.append(" ");
		}
		strBuf.append(id[0]);
		strBuf.append("] ");
		if (prefix != null) {
			strBuf.append(prefix);
			strBuf.append("+ ");
		}

		// Create the node's text.
		strBuf.append(tNode.getDisplayName());
		strBuf.append("\r\n");

		// The bar continues a column only below a child that has later siblings still to be
		// printed underneath.
		String adjustedPrefix;
		if (prefix == null) {
			adjustedPrefix = "";
		}
		else if (lastChild) {
			adjustedPrefix = prefix + "  ";
		}
		else {
			adjustedPrefix = prefix + "| ";
		}

		for (int i = 0; i < tNode.getChildCount(); i++) {
			dumpTreePicture(strBuf, (QueryPlanGraphNode) tNode.getChildAt(i), 
					adjustedPrefix, id, i == tNode.getChildCount() - 1);
		}
	}
	
	/**
	 * Pre-order like dumpTreePicture, so the numbers that getNodeDetails writes match the picture
	 * lines.
	 */
	private void dumpTree(StringBuffer strBuf, QueryPlanGraphNode tNode,
			int[] id) {
		getNodeDetails(strBuf, tNode, id);
		for (int i = 0; i < tNode.getChildCount(); i++) {
			dumpTree(strBuf, (QueryPlanGraphNode) tNode.getChildAt(i), id);
		}
	}
	
	/**
	 * Expands each node's path, parents before children. Every node must be a
	 * DefaultMutableTreeNode for the cast to work.
	 */
	private void expandEntireTree(TreeNode tNode) {
		TreePath tp = new TreePath((((DefaultMutableTreeNode) tNode)).getPath());
        dTree.expandPath(tp);
		for (int i = 0; i < tNode.getChildCount(); i++) {
			expandEntireTree(tNode.getChildAt(i));
		}
	}
	
	/**
	 * Wraps every child-relation node in a QueryPlanGraphNode and recurses, setting the parent
	 * link that getNodeDetails walks. The child relation must be acyclic, since no node is checked
	 * twice.
	 */
	private void buildNextLevelTree(QueryPlanGraphNode node) {
		GraphNode gNode = node.getGraphNode();
		
		GraphNode[] childArray = gNode.getRelatedNodes(GraphRelationType.RELATION_CHILD);
		for (int i = 0; i < childArray.length; i++) {
			QueryPlanGraphNode sNode = new QueryPlanGraphNode(childArray[i], "");
			sNode.setPar(node);
			node.add(sNode);
			buildNextLevelTree(sNode);
		}
	}

	/**
	 * Needs buttonPanel, which exists only when the layout was built with bShowRefresh.
	 * GetStatAction passes null to clear the icon.
	 */
	public void setProgressIcon(Icon icon) {
		cancelButton.setIcon(icon);
		LnFColor.adjustSizeForButtonRow(cancelButton);
		buttonPanel.revalidate();
		buttonPanel.repaint();
	}
	
	/**
	 * Has no effect when neither editor is set, as in the request-id views.
	 */
	public void setExecuting(boolean value) {
		if (sqlTableEditor != null) {
			sqlTableEditor.setExecuting(value);
		} else if (scriptEditor != null) {
			scriptEditor.setExecuting(value);
		}
	}
	
	/**
	 * Disables the statistics button and shows cancel. With keep-result ticked,
	 * PlanExecutionAction handles the run. Otherwise the owning editor is marked as executing and
	 * the task starts with result id 0.
	 */
	private void getExecStat(boolean keepResult) {
		okButton.setEnabled(false);
		cancelButton.setVisible(true);
		buttonPanel.revalidate();
		buttonPanel.repaint();
		
		if (keepResult) {
			ExecuteEditorAction action = new PlanExecutionAction(this);
			action.invoke(null);
		} else {
			if (sqlTableEditor != null) {
				sqlTableEditor.setExecuting(true);
			} else if (scriptEditor != null) {
				scriptEditor.setExecuting(true);
				scriptEditor.setPlanVisualization(true);
			}
			
			runStatTask(0);
		}
	}
	
	/**
	 * The fired value is used directly as the result id of a new statistics run.
	 */
	@Override
	public void onFire(int bullet) {
		runStatTask(bullet);
	}
	
	/**
	 * Any earlier task is ended and its completion listener removed first, so a late finish of the
	 * old run cannot rebuild the tree.
	 */
	private void runStatTask(int resultId) {
		if (statTask != null) {
			statTask.endTask();
			if (statAction != null) {
				statTask.removeActionListener(statAction);
			}
			statTask = null;
		}
		statTask = new PlanVisualizationStatTask(this, qText, params, resultId);
		
        statAction = new GetStatAction();
        
        // With a simulated identity that is not ready, the new task is never started, and the
        // statistics button stays disabled from getExecStat.
        if (sqlTableEditor != null && sqlTableEditor.getRunAsIdentityView() != null && sqlTableEditor.getRunAsIdentityView().isSimulatedIdentity()) {
        	if (!sqlTableEditor.getRunAsIdentityView().isSimulatedIdentityReady()) {
        		return;
        	}
        	
        	statTask.setRunAsIdentity(sqlTableEditor.getRunAsIdentityView().getSimulatedIdentity(), sqlTableEditor.getRunAsIdentityView().getGroups());
        }
        
        statTask.addActionListener(statAction);
		statTask.go();
        
        // The refresh handler is attached for the duration of the run; GetStatAction detaches it
        // and disables the control when the task finishes.
        if (bShowRefresh) {
	        refreshControl.enableControls(true);
	        refreshControl.addActionListener(refresherHandler);
        }
	}

	/**
	 * Reads the static flag, which is shared by all views.
	 */
	public boolean getFromManager() {
		return bFromManager;
	}
	
	public void setFromManager(boolean value) {
		bFromManager = value;
	}
	
	/**
	 * Goes through actionPerformed, and so through doClose.
	 */
	public void clickCancel() {
		cancelButton.doClick();
	}

	/**
	 * Completion listener of the statistics task. It detaches the refresh handler and restores the
	 * controls. When the event source is a GraphNode, it rebuilds the tree from those statistics;
	 * otherwise only the controls are reset.
	 */
	class GetStatAction extends AbstractAction {
		@Override
		public void actionPerformed(ActionEvent ae) {
			try {
				Application.getApplication().makeBusy(true);
				if (refreshControl != null && refresherHandler != null) {
					refreshControl.removeActionListener(refresherHandler);
	        		refreshControl.enableControls(false);
				}
				enableControl();
				
				if (ae.getSource() != null && ae.getSource() instanceof GraphNode) {
					setExecStat((GraphNode) ae.getSource());
				}
				setProgressIcon(null);
			} finally {
				Application.getApplication().makeBusy(false);
			}
		}
	}
	
	/**
	 * Restores the idle button state after a finished or cancelled run; the null checks allow
	 * calls before any layout exists.
	 */
	private void enableControl() {
		if (okButton != null) {
			okButton.setEnabled(true);
		}
		if (cancelButton != null) {
			cancelButton.setVisible(false);
			cancelButton.setIcon(null);
		}
		if (dTree != null) {
			dTree.setEnabled(true);
		}
	}
	/**
	 * The cancel button closes or cancels through doClose; the statistics button passes the
	 * checkbox state only when that option is enabled.
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == cancelButton) {
			doClose();

		} else if (ae.getSource() == okButton) {
			if (implementKeepResultOption) {
				getExecStat(keepResult.isSelected());
			} else {
				getExecStat(false);
			}
		}
	}

	/**
	 * If the button(okButton) enabled, return true. On return of true, should close the viewer.
	 */
	protected boolean doClose() {
		if (okButton.isEnabled()) {
			return true;
		}
		
		// The statistics button is disabled only during a run, so this path stops refreshing,
		// cancels the task's progress and restores the controls.
		refreshControl.removeActionListener(refresherHandler);
		
		if (statTask != null) {
			statTask.cancelProgress();
		}
		
		enableControl();
		//if it returns false, the viewer will not be closed.
        return false;
	}
	
	/**
	 * Requires setLayout to have built the search panel; otherwise searchPlanPanel is null.
	 */
	public void showSearch() {
		searchPlanPanel.showSearch();
	}
	
	/**
	 * Stores the keyword before selecting, so the details render fired by the new selection
	 * highlights it. Scans from row 0 and selects the first match; only visible rows count, and
	 * the rebuilds expand every node.
	 */
	public boolean searchPlan(String keyword, boolean matchCase) {
		// remember the keyword so the details view highlights it
		searchText = keyword; 
		
		for (int index = 0; index < dTree.getRowCount(); index++) {
			Object component = dTree.getPathForRow(index).getLastPathComponent();
			if (component instanceof QueryPlanGraphNode) {
				QueryPlanGraphNode node = (QueryPlanGraphNode)component;
				if (searchPlan(keyword, node, matchCase)) {
					dTree.setSelectionPath(node.getPathToRoot());
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Starts one row below the first selected row and does not wrap, returning false past the last
	 * row. With no selection, beginRow stays 0 and the search starts at row 1.
	 */
	public boolean searchNextPlan(String keyword, boolean matchCase) {
		searchText = keyword; 
		
		int beginRow = 0;
		int[] rows = dTree.getSelectionRows();
		if (rows.length > 0) {
			beginRow = rows[0];
		}
		
		for (int index = beginRow + 1; index < dTree.getRowCount(); index++) {
			Object component = dTree.getPathForRow(index).getLastPathComponent();
			if (component instanceof QueryPlanGraphNode) {
				QueryPlanGraphNode node = (QueryPlanGraphNode)component;
				if (searchPlan(keyword, node, matchCase)) {
					dTree.setSelectionPath(node.getPathToRoot());
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Check if the node contains the keyword, search both the node name and the values.
	 */
	private boolean searchPlan(String keyword, QueryPlanGraphNode node, boolean matchCase) {
		boolean find = false;
		
		if (matchCase) {
			find = node.getName().indexOf(keyword) >= 0;
		} else {
			find = node.getName().toLowerCase().indexOf(keyword.toLowerCase()) >= 0;
		}
		
		if (find) {
			return true;
		}
		
		if (node.getGraphNode() != null && node.getGraphNode().getProperties() != null
				&& node.getGraphNode().getProperties().entrySet() != null) {
			Object[] entries = node.getGraphNode().getProperties().entrySet().toArray();
			
			for (int i = 0; i < entries.length; i++) {
				Map.Entry ent = (Map.Entry) entries[i];
				if (ent.getValue() != null) {
					String value = ent.getValue().toString();
					if (matchCase) {
						find = value.indexOf(keyword) >= 0;
					} else {
						find = value.toLowerCase().indexOf(keyword.toLowerCase()) >= 0;
					}
					if (find) {
						return true;
					}
				}
			}
			
			return false;
		}
		
		return false;
	}

	/**
	 * Walks upward from the row above the first selected row and does not wrap. With no selection,
	 * beginRow is 0, the loop never runs, and the result is false.
	 */
	public boolean searchPrevPlan(String keyword, boolean matchCase) {
		searchText = keyword;
		
		int beginRow = 0;
		int[] rows = dTree.getSelectionRows();
		if (rows.length > 0) {
			beginRow = rows[0];
		}

		for (int index = beginRow - 1; index >= 0; index--) {
			Object component = dTree.getPathForRow(index).getLastPathComponent();
			if (component instanceof QueryPlanGraphNode) {
				QueryPlanGraphNode node = (QueryPlanGraphNode)component;
				if (searchPlan(keyword, node, matchCase)) {
					dTree.setSelectionPath(node.getPathToRoot());
					return true;
				}
			}
		}
		
		return false;
	}

	public String getSearchText() {
		return searchText;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	/**
	 * Defers refreshStat to the Swing event queue, so the tree rebuild runs on the event thread
	 * after the current event.
	 */
	public class RefresherHandler implements ActionListener {
		public RefresherHandler() {
		}
		
    	@Override
		public void actionPerformed(ActionEvent event) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					refreshStat();
				}
			});
    	}
    }
    
    /**
     * Clears the parent links through the old subtree before its children are removed, so the
     * discarded wrappers no longer point back into the tree. It recurses only into nodes that have
     * children.
     */
    private void setParentNull(QueryPlanGraphNode node) {
		for (int ii = 0; ii < node.getChildCount(); ii++) {
			QueryPlanGraphNode qn = (QueryPlanGraphNode) node.getChildAt(ii);
			qn.setPar(null);
			if (qn.getChildCount() > 0) {
				setParentNull(qn);
			}
		}
	}
    /**
     * Guard against nested setExecStat calls during a rebuild. It is reset before the deferred
     * selection step runs, so it covers only the synchronous part.
     */
    boolean bInSetting = false;
    
	/**
	 * Replaces the old tree with a fresh JTree around the statistics root in the same treePanel.
	 * The split pane keeps treePanel, so only its content changes.
	 */
	public void setExecStat(GraphNode currentNode) {
		if (bInSetting) {
			return;
		}
		bInSetting = true;
		// Selection is saved as row numbers and restored by index, so row 3 is selected again even
		// if a different node now sits there.
		int[] selRows = dTree.getSelectionRows();
		if (rootNode.getChildCount() > 0) {
			setParentNull(rootNode);
			rootNode.removeAllChildren();
		}
		dTree.removeTreeSelectionListener(graphTreeSelectionListener);
		dTree.removeAll();
		dTree = null;
		treePanel.removeAll();
		
		// The parameter hides the currentNode field; the field changes only when the restored
		// selection fires the listener.
		rootNode = new QueryPlanGraphNode(currentNode, qText);
		dTree = new JTree(rootNode);
		
		dTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		
		dTree.setCellRenderer(new GraphNodeCellRenderer());
		
		dTree.addTreeSelectionListener(graphTreeSelectionListener);
		
		CsScrollPane dTreeScroll = new CsScrollPane(dTree, 
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, 
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		dTreeScroll.setPreferredSize(new Dimension(300, dHeight));
		
		treePanel.setLayout(new BorderLayout());
		treePanel.add(dTreeScroll, BorderLayout.CENTER);
		
		rootNode.setGraphNode(currentNode);
		
		buildNextLevelTree(rootNode);
		if (rootNode.getChildCount() > 0) {
			expandEntireTree(rootNode);
		}
		
		// Deferred so the selection is applied after the new tree has been added. setDetails is
		// then called directly. Since the listener has just rendered the same node, the names
		// match and the saved scroll offsets are restored.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Without a valid earlier selection, the root row is selected.
				if (selRows != null && selRows.length > 0 && selRows[0] > -1) {
					dTree.setSelectionRows(selRows);
					dTree.scrollPathToVisible(dTree.getSelectionPath());
				} else {
					dTree.setSelectionRow(0);
				}
					
				Object nodeObj = dTree.getLastSelectedPathComponent();
				if (nodeObj instanceof QueryPlanGraphNode) {
					QueryPlanGraphNode theNode = (QueryPlanGraphNode) nodeObj;
					setDetails(theNode.getGraphNode());
				}
				
			}
		});
		bInSetting = false;
	}
	
	/**
	 * Prefers the SQL table editor, and returns null when neither editor was set.
	 */
	public ExecutableEditor getParentEditor() {
		if (sqlTableEditor != null) {
			return sqlTableEditor;
		}
		return scriptEditor;
	}
	
	/**
	 * Asks the running task for newer statistics; a null result leaves the tree as it is. statTask
	 * is set whenever the refresh handler is attached.
	 */
	public void refreshStat() {
		GraphNode tNode = statTask.refreshStat();
		if (tNode != null) {
			setExecStat(tNode);
		}
	}
    
    /**
     * Keeps currentPlanNode and currentNode in line with the single selected row, and redraws the
     * details for it.
     */
    class GraphTreeSelectionListener implements TreeSelectionListener {
    	@Override
        public void valueChanged(TreeSelectionEvent event) {
    		dTree.setSelectionPath(event.getPath());
    		
    		Object nodeObj = dTree.getLastSelectedPathComponent();
    		if (nodeObj instanceof QueryPlanGraphNode) {
    			QueryPlanGraphNode node = (QueryPlanGraphNode) nodeObj;
    			currentPlanNode = node;
    			currentNode = node.getGraphNode();
    			setDetails(currentNode);
    		}
        }
    }
    
    /**
     * Records only settled values and ignores events while a bar is being dragged. Any bar that is
     * not horizontal is treated as vertical.
     */
    class MyAdjustmentListener implements AdjustmentListener {
    	@Override
        public void adjustmentValueChanged(AdjustmentEvent evt) {
            Adjustable source = evt.getAdjustable();
            if (evt.getValueIsAdjusting()) {
                return;
            }
            int orient = source.getOrientation();
            if (orient == Adjustable.HORIZONTAL) {
            	hValue = evt.getValue();
            } else {
            	vValue = evt.getValue();
            }
        }
    }
}
