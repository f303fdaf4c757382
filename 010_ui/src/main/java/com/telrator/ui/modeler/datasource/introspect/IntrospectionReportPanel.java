/*
 * Shows the outcome of a data source introspection as two stacked areas: a summary at the top and
 * a filterable outline tree of changes below it. The summary holds status, start and end time,
 * warning and error counts, and a column table. Results come in through setStatus or
 * setFinalReportStatus, either as a finished status or as task bar progress. The change entries
 * are merged into an IntrospectionReportTreeModel, and the summary labels and table are refreshed.
 * A severity chosen in the filter combo is held both by the tree's quick filter and by
 * currentLevel, so the rows shown match the rows written when the report is saved as a text file.
 * Expanded paths are recorded by a listener so a reloaded tree can be opened the same way again.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.CaConvertUtil;
import com.telrator.client.data.admin.resource.CaIntrospectionAction;
import com.telrator.client.data.admin.resource.CaIntrospectionChangeEntry;
import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.data.util.common.CaMessageSeverity;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.MessageDialog;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.TaskStatusBar;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreePath;

import org.jetbrains.annotations.Nullable;
import org.netbeans.swing.etable.QuickFilter;
import org.netbeans.swing.outline.CheckRenderDataProvider;
import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;
import org.netbeans.swing.outline.RowModel;

/**
 * An panel representing a introspection report status
 */
public class IntrospectionReportPanel extends JPanel
{
	private static final Logger logger = Logger.getLogger(IntrospectionReportPanel.class);

	/**
	 * Change entries from the latest status report; loadTreePanel returns early while this is
	 * null.
	 */
	private List<CaIntrospectionChangeEntry> changeEntryList = null;
	/**
	 * Last task bar status handed to setStatus(TaskStatus); setCurrentTaskId resets it to null.
	 */
	private TaskStatusBar.TaskStatus taskBarStatus = null;
	/**
	 * Shown after the summary title and passed to each new tree model that initTreePanel builds.
	 */
	private String datasourceName = "";
	private CsButton logButton = new CsButton(Utility.getResourceString("introspectionReportPanel.logButton"),  IconUtil.getIcon("common/action/saveAs.gif"));
	private CsButton detailsButton = new CsButton(Utility.getResourceString("introspectionReportPanel.showDetails"),  IconUtil.getIcon("common/action/properties.png"));
	private String titleHeader = Utility.getResourceString("introspectionReportPanel.summary");
	
	private JPanel listPanel = new JPanel();
	private JPanel descPanel = new JPanel();
	
	/**
	 * Id of the task whose results are shown; a different id in setStatus causes the tree to be
	 * rebuilt.
	 */
	private String currentTaskId = null;
	/**
	 * Severity threshold shared by the quick filter and the file export through acceptSeverity;
	 * null accepts every severity.
	 */
	private CaMessageSeverity currentLevel = null;
	private JScrollPane treeScrollPane = null;
	
	private JTable descTable;
	private IntrospectionReportTableModel reportTableModel;
	
	private JLabel statusLabel = new JLabel();
	private JLabel startDateLabel = new JLabel();
	private JLabel endDateLabel = new JLabel();
	private JLabel warningCountLabel = new JLabel();
	private JLabel errorCountLabel = new JLabel();
	private JPanel filterPanel = new JPanel();
	private JComboBox filterComboBox = new JComboBox();
	
	private IntrospectionReportTreeModel treeModel;
	private Outline oTree;
	private TreeQuickFilter treeQuickFilter = new TreeQuickFilter();
	/**
	 * Message row last picked by a single click; the Details button acts on it and is enabled only
	 * while it is set.
	 */
	private TreePath currentMessageEntryPath = null;
	/**
	 * Paths the user has expanded, kept by ReloadExpansionListener and replayed by
	 * resetTreeExpansion after a reload.
	 */
	private HashSet<TreePath> expPaths = new HashSet<TreePath>();
	ReloadExpansionListener expansionListener = new ReloadExpansionListener();
	 
    /**
     * Order matters: init fills filterPanel, which initTreePanel then places in the toolbar, and
     * initDescriptionPanel creates descTable and reportTableModel, which updateDescriptionPanel
     * needs later.
     */
    public IntrospectionReportPanel ()
    {
        init();
        setLayout();
        initTreePanel();
        initDescriptionPanel();
    }
    
	/**
	 * Takes effect right away in the summary border; updateDescriptionPanel also reuses it each
	 * time it runs.
	 */
	public void setTitleHeader(String header)
	{
		titleHeader = header;
		descPanel.setBorder(new TitledBorder(titleHeader+" "+datasourceName));
	}
    
	/*
	 * set the IntrospectionStatus for this report panel
	 */
	public void setStatus(CaIntrospectionStatus status, String name)
	{
		// The name is stored first so updateDescriptionPanel can put it in the summary border; the
		// entries are merged into the current tree model without rebuilding it.
		datasourceName = name;
		changeEntryList = status.getReport();
		loadTreePanel();
		updateDescriptionPanel(status);
		this.updateUI();
	}
	
	/*
	 * set the current individual task Id associated with this panel
	 */
	public void setCurrentTaskId(String taskId)
	{
		// Rebuilding the tree panel here gives the new task a fresh tree model, so entries from
		// the previous task are not mixed in.
		currentTaskId = taskId;
		taskBarStatus = null;
		initTreePanel();
	}
	
	/*
	 * set the final re-introspection status for this panel
	 */
	public void setFinalReportStatus(CaIntrospectionStatus status, String name)
	{
		// Building a fresh tree before setStatus means the final report is loaded into a new model
		// rather than merged into the one filled by progress updates.
		initTreePanel();
		setStatus(status, name);
	}
	
	/*
	 * set the TaskStatus result for this panel
	 */
	public void setStatus(TaskStatusBar.TaskStatus taskBarStatus)
	{
		// clear the panel if taskStatus is null
		if (taskBarStatus == null)
		{
			// removeAll followed by setLayout puts the empty descPanel and listPanel back in
			// place. The data source name is cleared before initTreePanel so the new tree model is
			// built with an empty name. currentTaskId is kept.
			this.removeAll();
			setLayout();
			descPanel.removeAll();
			listPanel.removeAll();
			
			datasourceName = "";
			treeModel = null;
			currentMessageEntryPath = null;

			initTreePanel();
			initDescriptionPanel();
			return;
		}
		
		this.taskBarStatus = taskBarStatus;
		// take the datasource name from the task name if it is an introspection task
		if (taskBarStatus.taskName.contains(Utility.getResourceString("modeler.datasource.introspect.introspectionResultThread.introspect")))
		{
			// The data source name is everything after the first occurrence of the introspect
			// marker in the task name. For example, if the marker were 11 characters long and
			// started at index 0, the name would be substring(11).
			datasourceName = taskBarStatus.taskName.substring(taskBarStatus.taskName.indexOf(Utility.getResourceString("modeler.datasource.introspect.introspectionResultThread.introspect"))+
								                              Utility.getResourceString("modeler.datasource.introspect.introspectionResultThread.introspect").length());
			descPanel.setBorder(new TitledBorder(Utility.getResourceString("introspectionReportPanel.summary")+" "+datasourceName));			
		}

		// This must come after the name is set, because setCurrentTaskId rebuilds the tree model
		// using datasourceName.
		if (currentTaskId == null || !currentTaskId.equals(taskBarStatus.taskId))
		{
			setCurrentTaskId(taskBarStatus.taskId);
		}
		
		// After the block above has aligned the ids, this test depends only on whether the task
		// has a status yet. Without one, an empty list is loaded and the summary shows unknown
		// values.
		if(currentTaskId.equals(taskBarStatus.taskId) && taskBarStatus.status != null)
		{
			changeEntryList = taskBarStatus.status.getReport();
		}
		else
		{
			changeEntryList = new ArrayList<CaIntrospectionChangeEntry>();
		}
		
		loadTreePanel();
		if(currentTaskId.equals(taskBarStatus.taskId) && taskBarStatus.status != null)
		{
			updateDescriptionPanel(taskBarStatus.status);
		}
		else
		{
			updateDescriptionPanel(null);
		}
		
		// loadTreePanel may have rebuilt rows, so the user's recorded expansions are reapplied
		// before the panel is revalidated.
		resetTreeExpansion();
		listPanel.revalidate();
		repaint();
	}
	 
	protected void resetTreeExpansion ()
	{
		// temporarily remove the listener so that expanding these paths doesn't change expPaths while we iterate it
		oTree.getOutlineModel().getTreePathSupport().removeTreeExpansionListener(expansionListener);
		// A path is reopened only if it is the root, if its parent was also recorded, or if its
		// parent is the tree root. A subtree the user closed higher up therefore stays closed.
		for (TreePath path : expPaths)
		{
			// we only want to expand nodes that are in our list & whose parent is in our list or is the root
			if (path.getParentPath() == null ||
				expPaths.contains(path.getParentPath()) ||
				(path.getParentPath().getLastPathComponent().equals(oTree.getOutlineModel().getRoot()))) { 
				// expand this path - we know it's necessary due to the set populated by our listener
				oTree.expandPath(path);
			}
		} 
		// re-add, since we've finished our auto-expansion
		oTree.getOutlineModel().getTreePathSupport().addTreeExpansionListener(expansionListener);
	}
	
	/**
	 * Expand all nodes
	 */
	private void expandAll ()
	{
		// Starts the recursion at the root of the current model; initTreePanel calls this once the
		// model and the outline have been built.
		TreePath treePath = new TreePath(treeModel.getRoot());
		expandAll(treePath);
	}

	/**
	 * Expand all nodes under this node
	 * @param treePath path to node we're expanding all beneath
	 */
	private void expandAll (TreePath treePath)
	{
		// Depth first: each non-leaf node is expanded before its children are visited. Root, then
		// action, then change entry are opened down to the message leaves.
		if (treePath == null) {
			return;
		}
		
		Object node = treePath.getLastPathComponent();
		
		if (node == null) {
			return;
		}
		// Be sure not to expand leaf nodes
		if (!treeModel.isLeaf(node)) {
			// This fires the expansion listener, so the paths opened here are added to expPaths as
			// well.
			oTree.expandPath(treePath);
			
			int childCount = treeModel.getChildCount(node);
			
			for (int i = 0; i < childCount; i++) 
			{
				Object childNode = treeModel.getChild(node, i);
	            TreePath childTreePath = treePath.pathByAddingChild(childNode);
	            expandAll(childTreePath);  // call recursively on child
	        }
		}
	}
	
	/*
	 * initialize various components
	 */
	private void init()
	{
		// Combo index 0 shows everything, 1 shows warnings and above, and 2 shows errors and
		// above; the listener maps the chosen text back to a severity.
		filterPanel.add(new JLabel((Utility.getResourceString("introspectionReportPanel.filter"))));
		filterPanel.add(filterComboBox);
		filterComboBox.addItem(Utility.getResourceString("introspectionReportPanel.showAll"));
		filterComboBox.addItem(Utility.getResourceString("introspectionReportPanel.allWarnings"));
		filterComboBox.addItem(Utility.getResourceString("introspectionReportPanel.allErrors"));
		filterComboBox.setSelectedIndex(0);
		filterComboBox.addActionListener(new ActionListener()
			{
			public void actionPerformed(ActionEvent e)
			{
				// The choice is matched by its localized text and not by index, so the resource
				// strings must match the items added above.
				if (filterComboBox.getSelectedItem() instanceof String)
				{
					String sel = (String)filterComboBox.getSelectedItem();
					if (sel.equalsIgnoreCase(Utility.getResourceString("introspectionReportPanel.allWarnings")))
					{
						treeQuickFilter.setLevel(CaMessageSeverity.WARNING);						
					}
					else if (sel.equalsIgnoreCase(Utility.getResourceString("introspectionReportPanel.allErrors")))
					{
						treeQuickFilter.setLevel(CaMessageSeverity.ERROR);
					}
					else
					{
						treeQuickFilter.setLevel(null);
					}
				}
			}
		});
	
		// The save button writes the tree as it is currently filtered to a text file.
		logButton.setName("exportButton");
		logButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				saveToFile();
			}
		});
		
		detailsButton.setName("detailsButton");
		detailsButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Only a message row picked by a single click can be shown; with no such row, a
				// click does nothing.
				if(currentMessageEntryPath != null)
				{
					showDetails(currentMessageEntryPath);
				}
			}
		});
	}
	
    /**
     * BorderLayout puts the summary at the top and gives the tree panel all remaining space.
     */
    private void setLayout()
    {
    	setLayout(new BorderLayout());
        add(descPanel,BorderLayout.NORTH);
        add(listPanel,BorderLayout.CENTER);
    }
	 
	 /* init the tree panel (where the data may be added to) */
	 public void initTreePanel()
	 {
		// Each call throws away the previous toolbar, tree and scroll pane and builds them again;
		// the filter combo and buttons are long-lived and are simply placed again.
		detailsButton.setEnabled(false);
		listPanel.removeAll();
		listPanel.setLayout(new BorderLayout());
		listPanel.setBorder(new TitledBorder(Utility.getResourceString("introspectionReportPanel.details")));
		JPanel toolBarPanel = new JPanel();
		toolBarPanel.setLayout(new BorderLayout());
		toolBarPanel.add(filterPanel, BorderLayout.WEST);
		JPanel rightPanel = new JPanel();
		rightPanel.add(detailsButton);
		rightPanel.add(logButton);
		toolBarPanel.setName("container.reintrospection.toolBar");
		rightPanel.setName("container.reintrospection.buttons");
		toolBarPanel.add(rightPanel, BorderLayout.EAST);
		
		listPanel.add(toolBarPanel, BorderLayout.NORTH);
		
		// The model is created with the current datasourceName, so callers set the name before
		// calling this.
		treeModel = new IntrospectionReportTreeModel(datasourceName);
		// The row model has zero columns, so the outline shows only the tree column. The true
		// argument lets the outline model treat the tree model as a large model.
		OutlineModel model = DefaultOutlineModel.createOutlineModel(
						treeModel, 
						new RowModel() { 
							public int getColumnCount() { return 0; } 
							public Object getValueFor(Object node, int column) { return null; }
							public Class getColumnClass(int column) { return Object.class; } 
							public boolean isCellEditable(Object node, int column) { return false; } 
							public void setValueFor(Object node, int column, Object value) { }
							public String getColumnName(int column) { return ""; } 
							}, 
						true
						);
		oTree = new Outline();
		oTree.setRowHeight(20);
		oTree.setModel(model);
		// Labels, colours and icons for each node type come from MyRenderDataProvider.
		oTree.setRenderDataProvider(new MyRenderDataProvider());
		oTree.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The severity filter is attached to column 0, the tree column, and is the same instance
		// kept across rebuilds.
		oTree.setQuickFilter(0, treeQuickFilter);
		// A new mouse listener is attached to each new Outline; it drives the Details button and
		// the double-click dialog.
		oTree.addMouseListener(new ReportTreeMouseListener()); 
		
		JPanel temp = new JPanel();
		temp.setBackground(Color.WHITE);
		temp.setLayout(new BorderLayout());
		temp.add(oTree,BorderLayout.CENTER);

		treeScrollPane = new JScrollPane(temp);
		treeScrollPane.setBorder(LnFColor.textEditBorder);
		treeScrollPane.setBackground(Color.WHITE);
		// Before the first layout the panel height is 0, which gives a block increment of 0. The
		// resize listener below sets the real values later.
		treeScrollPane.getVerticalScrollBar().setBlockIncrement((listPanel.getHeight() / 20));
		treeScrollPane.getVerticalScrollBar().setUnitIncrement(oTree.getRowHeight() * 3);
		listPanel.addComponentListener(new ComponentListener()
			{	
				public void componentResized(ComponentEvent e) 
				{
					Dimension size = e.getComponent().getSize();
					
					JScrollBar sb = treeScrollPane.getVerticalScrollBar();
					
					// A page step is a twentieth of the panel height, and a line step is three
					// rows. For example, a height of 400 gives 20, and a 20 pixel row height gives
					// 60.
					int blockHeight = size.height / 20;
					
					sb.setBlockIncrement(blockHeight);
					
					int scrollHeight = oTree.getRowHeight() * 3;
					
					sb.setUnitIncrement(scrollHeight);
				
					treeScrollPane.setVerticalScrollBar(sb);
				}
				public void componentMoved(ComponentEvent e)  {}
				public void componentShown(ComponentEvent e)  {}
				public void componentHidden(ComponentEvent e) {}
			});
		// add a listener to help us repeat the user's expansion after the re-load
		model.getTreePathSupport().addTreeExpansionListener(expansionListener);
		// The listener is registered before expandAll runs, so the full initial expansion is
		// recorded in expPaths.
		listPanel.add(treeScrollPane,BorderLayout.CENTER);
		expandAll();
	 }
	 
	  /**
	   * Asks for a target file, confirms before an existing file is replaced, writes the filtered
	   * tree, and then reports where the file was saved. Any failure is passed to
	   * Utility.handleException.
	   */
	  public void saveToFile ()
	   {
	   	JFileChooser chooser = new JFileChooser();
	   	chooser.setMultiSelectionEnabled(true);
	    	
	   	TxtFileFilter filter = new TxtFileFilter();
	        	
	   	chooser.setFileFilter(filter);
	   	
	   	File curDir = UserPreference.getCurDir();

	   	// The last used directory is offered first; if it cannot be applied, the error is reported
	   	// and the save is cancelled.
	   	if (UserPreference.getCurDir() != null)
	   	{
	   		try
	   		{
	   			chooser.setCurrentDirectory(UserPreference.getCurDir());
	   		}
	   		catch(Exception ex)
	   		{
	   			Utility.handleException(ex);
	   			return;
	   		}
	   	}
	                	

	   	int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame()); 

	   	if (returnVal == JFileChooser.APPROVE_OPTION)
	   	{
	   		// The directory the user ended in becomes the preferred directory, and the target file
	   		// is built from it below.
	   		curDir = chooser.getCurrentDirectory();
	   		UserPreference.setCurDir(curDir);
	   		if (chooser.getSelectedFile() == null)	return;
	   		String fileName = chooser.getSelectedFile().getName();						// user's file name
					
	   		// The suffix check is case sensitive, so "report" becomes "report.txt" and "a.TXT"
	   		// becomes "a.TXT.txt".
	   		if (!fileName.endsWith(".txt")) fileName += ".txt";		// add .txt extension if not in name

	   		try
	   		{
	   			// Only the chosen file's name is used. It is joined to the stored current
	   			// directory, which was just set from the chooser.
	   			File resultFile = new File(UserPreference.getCurDir().getCanonicalPath(), fileName);
	            					
				if (resultFile.exists())
				{
					String mess = Utility.getResourceString("resultPanel.theFile") + " "+ resultFile.getCanonicalFile() +
					      " "+Utility.getResourceString("resultPanel.replaceFileQuestion");

	   				int option = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), mess, Utility.getResourceString("resultPanel.confirmation"), JOptionPane.YES_NO_OPTION);
	   				if (option != JOptionPane.YES_OPTION)	return;
	   			}

	   			// writeToFile handles its own errors, so the confirmation message is shown even
	   			// when writing fails.
	   			writeToFile(resultFile);

	   			String mess = Utility.getResourceString("progressTask.resultSavedTo") + " "+ resultFile.getCanonicalFile();

	   			JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess ,"Information", JOptionPane.INFORMATION_MESSAGE);
	   		}
	   		catch(Throwable ex)
	   		{
	   			Utility.handleException(ex);
	   		}
	   	}
	   }
	 
	/**
	 * Writes one node and then its children, depth first, using CRLF blank lines between entries.
	 * Folders are written only when they have children. A resource path is written at most once,
	 * and only if one of its messages passes the severity filter. Messages are indented by two
	 * tabs.
	 */
	private void writeNode(Object node, BufferedWriter out)
	{

		try
		{
			// childCount is read before the type checks because it decides both whether a folder
			// heading is written and how far the loop below recurses.
			int childCount = treeModel.getChildCount(node);
			if(node instanceof CaMessageEntry)
			{
				CaMessageEntry messageEntry = (CaMessageEntry)node;
				if(acceptSeverity(messageEntry.getSeverity()))
				{
					// Example line: with a WARNING message "x", this writes two tabs, then
					// "WARNING: x", then a blank line.
					out.write("\t\t");
					out.write(messageEntry.getSeverity().toString());
					out.write(": ");
					out.write(messageEntry.getMessage());
					out.write("\r\n\r\n");
				}
			}
			else if(node instanceof CaIntrospectionAction)
			{
				//action folder
				if(childCount>0)
				{
					// Action folders are written whenever they have children, even if the filter
					// rejects every message beneath them.
					out.write(node.toString());
					out.write("\r\n\r\n");
				}
			}
			else if(node instanceof String)
			{
				//root folder
				if(childCount>0)
				{
					out.write(node.toString());
					out.write("\r\n\r\n");
				}
			}
			else if(node instanceof CaIntrospectionChangeEntry)
			{
				CaIntrospectionChangeEntry changeEntry = (CaIntrospectionChangeEntry)node;
				//resource
				if(childCount>0)
				{
					// The break makes sure the path is written once, however many of its messages
					// pass the filter.
					if(changeEntry.getMessages() != null)
					{
						for(CaMessageEntry messageEntry : changeEntry.getMessages())
						{
							if(acceptSeverity(messageEntry.getSeverity()))
							{
								out.write("\t"+changeEntry.getPath());
								out.write("\r\n\r\n");
								break;
							}
						}
					}
				}
			}
			for (int i = 0; i < childCount; i++) 
			{
				Object childNode = treeModel.getChild(node, i);
				writeNode(childNode, out);
			}
			
			
		}
		catch(Exception ex)
		{
			// An error is reported per node, and that node's remaining children are skipped; the
			// parent carries on with its next child.
			Utility.handleException(ex);
		}
	}
	
	/**
	 * Returns whether a message of the given severity passes the current threshold. The order is
	 * DEBUG, INFO, WARNING, ERROR, CRITICAL, and a severity passes when it is at or above the
	 * threshold.
	 */
	private boolean acceptSeverity(CaMessageSeverity severity)
	{
		// With no filter chosen, every severity passes, for both the tree and the export.
		if(currentLevel == null) return true;
		// For example, a threshold of WARNING accepts ERROR but rejects INFO, and a threshold of
		// ERROR accepts only ERROR and CRITICAL.
		switch(currentLevel)
		{
		case DEBUG:
			return true;
		case INFO:
			switch(severity)
			{
			case DEBUG:
				return false;
			case INFO:
			case WARNING:
			case ERROR:
			case CRITICAL:
				return true;
			}
		case WARNING:
			switch(severity)
			{
			case DEBUG:
			case INFO:
				return false;
			case WARNING:
			case ERROR:
			case CRITICAL:
				return true;
			}
		case ERROR:
			switch(severity)
			{
			case DEBUG:
			case INFO:
			case WARNING:
				return false;
			case ERROR:
			case CRITICAL:
				return true;
			}
		case CRITICAL:
			switch(severity)
			{
			case DEBUG:
			case INFO:
			case WARNING:
			case ERROR:
				return false;
			case CRITICAL:
				return true;
			}
		}
		throw new IllegalArgumentException("Unexpected severity combo: "+currentLevel+" and "+severity);

	}
	
	/**
	 * The whole tree is written as UTF-8 starting from the root. Errors are reported through
	 * Utility.handleException, and the writer is closed in the finally block.
	 */
	private void writeToFile(File file)
	{

		BufferedWriter out = null;

		try {

			// The stream is opened on the absolute path, and any existing file is truncated;
			// saveToFile has already asked the user to confirm.
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.getAbsolutePath()), "UTF8"));
			Object root = treeModel.getRoot();
			writeNode(root, out);
			
			out.flush();
			
			
		}
		catch (Exception ex)
		{

			Utility.handleException(ex); 	

		}
		finally
		{
			try
			{
				if (out != null) out.close();
			}
			catch(Throwable ex)
			{
				logger.info("Error occur in saving result");
				Utility.handleException(ex);
			}
		}            
	}

	/*
	 * load the tree panel with data from the taskStatus result
	 */
	private void loadTreePanel()
	{
		// A null list means there is no report yet, and the tree is left as it is.
		if(changeEntryList == null || changeEntryList.iterator()==null) return;
		
		 // The entries are merged into the existing model, which returns the set of action folders
		 // whose contents changed.
		 Set<CaIntrospectionAction> updatedActions = treeModel.addEntries(changeEntryList);
		 
		if (!updatedActions.isEmpty())
		{
			int selectedRow = oTree.getSelectedRow();
			TreePath rootPath = null;
			
			for(CaIntrospectionAction action: updatedActions)
			{
				// The root path is built lazily, only when at least one action needs to be opened.
				if (rootPath == null)
					rootPath = new TreePath(treeModel.getRoot());
				
				// Action folders sit directly under the root, so each changed folder is opened so
				// that new entries are visible.
				TreePath treePath = rootPath.pathByAddingChild(action);
				oTree.expandPath(treePath);
			}
			// The previously selected row index is restored as the lead selection; it is -1 when
			// nothing was selected.
			oTree.getSelectionModel().setLeadSelectionIndex(selectedRow);
		}
		
	
	}
	
	/*
	 * update the description panel with specific data (currently column descriptions) depending
	 * on the agrument list inputed status (introspector task status)
	 */
	private void updateDescriptionPanel(@Nullable CaIntrospectionStatus introspectionStatus)
	{
		// A null status resets every label to the unknown text and empties the column table.
		if (introspectionStatus == null)
		{
			statusLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.datasource.introspect.introspectionreportpanel.unknown"));
			startDateLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.datasource.introspect.introspectionreportpanel.unknown"));
			endDateLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.datasource.introspect.introspectionreportpanel.unknown"));
			warningCountLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.datasource.introspect.introspectionreportpanel.unknown"));
			errorCountLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.datasource.introspect.introspectionreportpanel.unknown"));
			reportTableModel.setIntrospectionStatus(null);
			descTable.updateUI();
			return;
		}
		// A run still in progress shows the running text rather than the enum name.
		if(introspectionStatus.getStatus() == CaOperationStatus.INCOMPLETE)
		{
			statusLabel.setText(Utility.getResourceString("taskStatus.dlg.status.running"));
		}
		else
		{
			statusLabel.setText(introspectionStatus.getStatus().toString());
		}

		// Times are shown as month/day/year, a dash, then 12-hour time with an AM/PM marker, in
		// the user's preferred locale. A missing time shows as an empty label.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy '-' hh:mm aaa",
				new Locale(UserPreference.getLocalePreference())); 

		Calendar startTime = introspectionStatus.getStartTime();
		String startDate = "";
		if(startTime != null)
		{
			startDate = sdf.format(startTime.getTime());
		}
		startDateLabel.setText(startDate);
		Calendar endTime = introspectionStatus.getEndTime();
		String endDate = "";
		if(endTime != null)
		{
			endDate = sdf.format(endTime.getTime());
		}
		endDateLabel.setText(endDate);
		warningCountLabel.setText(""+introspectionStatus.getWarningCount());
		errorCountLabel.setText(""+introspectionStatus.getErrorCount());
		// The expected column is shown or hidden before the model receives the new status.
		checkHideShowColumn(introspectionStatus);
		reportTableModel.setIntrospectionStatus(introspectionStatus);	
		descPanel.setBorder(new TitledBorder(titleHeader+" "+datasourceName));
		descTable.revalidate();
		descTable.repaint();
	}
	
	/**
	 * Hides the expected column for introspector versions below 2 and brings it back for newer
	 * ones. The view column count is compared with the model column count to tell whether a column
	 * is currently hidden.
	 */
	private void checkHideShowColumn(CaIntrospectionStatus introspectionStatus)
	{
		// A null status counts as a new introspector, so the column is never hidden in that case.
		boolean oldIntrospector = introspectionStatus!=null && introspectionStatus.getIntrospectorVersion()<2;
		
		int viewableColumnCount = descTable.getColumnModel().getColumnCount();
		int modeledColumnCount = descTable.getModel().getColumnCount();
		
		// Hiding removes only the view column, and only when every model column is visible. The
		// first column whose header matches the expected text is removed, and the method then
		// stops.
		if(oldIntrospector && viewableColumnCount==modeledColumnCount)
		{
			for(int i = 0; i<descTable.getColumnModel().getColumnCount(); i++)
			{
				TableColumn column = descTable.getColumnModel().getColumn(i);
				if(column.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("introspectionReportPanel.expected")))
				{
					descTable.getColumnModel().removeColumn(column);
					return;
				}
			}
		}
		else if(!oldIntrospector && viewableColumnCount!=modeledColumnCount)
		{	
			// The column is added back through the table model, and the matching view column is
			// then placed after actual.
			reportTableModel.addColumn(Utility.getResourceString("introspectionReportPanel.expected"));
			// With three view columns and actual at index 1, moving index 1 to index 2 leaves
			// expected before actual.
			if(descTable.getColumnModel().getColumnCount()==3)
			{
				TableColumn column = descTable.getColumnModel().getColumn(1);
				if(column.getHeaderValue().toString().equalsIgnoreCase(Utility.getResourceString("introspectionReportPanel.actual")))
				{
					descTable.moveColumn(1, 2);
				}
			}
		}
	}
	
	/*
	 * init the description panel
	 */
	private void initDescriptionPanel()
	{
		// The labels start with the unknown text until a status arrives.
		statusLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.datasource.introspect.introspectionreportpanel.unknown"));
		startDateLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.datasource.introspect.introspectionreportpanel.unknown"));
		endDateLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.datasource.introspect.introspectionreportpanel.unknown"));
		warningCountLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.datasource.introspect.introspectionreportpanel.unknown"));
		errorCountLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.datasource.introspect.introspectionreportpanel.unknown"));
		// A two column grid: captions in column 0 and values in column 1, where column 1 takes the
		// spare width. There are five rows, running from status through error count.
		JPanel itemPanel = new JPanel();
		itemPanel.setLayout(new GBLayout());
		itemPanel.add(new JLabel(Utility.getResourceString("introspectionReportPanel.status")),      Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		itemPanel.add(statusLabel,     Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
		itemPanel.add(new JLabel(Utility.getResourceString("introspectionReportPanel.start")),      Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
		itemPanel.add(startDateLabel,  Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
		itemPanel.add(new JLabel(Utility.getResourceString("introspectionReportPanel.end")),      Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2"));
		itemPanel.add(endDateLabel,    Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
		itemPanel.add(new JLabel(Utility.getResourceString("introspectionReportPanel.warning")),      Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2"));
		itemPanel.add(warningCountLabel, Utility.gbc("y=3,x=1,fill=h,anchor=w,insets=2,wx=1"));
		itemPanel.add(new JLabel(Utility.getResourceString("introspectionReportPanel.error")),      Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2"));
		itemPanel.add(errorCountLabel, Utility.gbc("y=4,x=1,fill=h,anchor=w,insets=2,wx=1"));
		
		itemPanel.setBorder(new EmptyBorder(10,10,20,0));
		
		// A new table model and table are created here, which is why setStatus with null calls
		// this method again after clearing descPanel.
		reportTableModel = new IntrospectionReportTableModel();
		descTable = new JTable(reportTableModel);
		
		descTable.setShowGrid(true); // turn on the table's grid
		
		CsScrollPane scroll = new CsScrollPane(descTable);
		scroll.getVerticalScrollBar().setUnitIncrement(16);
		scroll.setBorder(new EmptyBorder(10,20,0,10));
		scroll.setPreferredSize(new Dimension(220, 50));
		
		descPanel.setLayout(new BorderLayout());
		descPanel.add(itemPanel, BorderLayout.WEST);
		descPanel.add(scroll, BorderLayout.CENTER);
		
		descPanel.setBorder(new TitledBorder(titleHeader+" "+datasourceName));
	 }
	 

	/**
	 * Supplies the outline's text, colour and icon for each of the node types in the tree: the
	 * root string, action folders, change entries and messages. Check boxes are turned off.
	 */
	private class MyRenderDataProvider implements CheckRenderDataProvider
	{
	
		/**
		 * Root nodes are Strings and are shown as they are; actions map to localized folder names;
		 * entries show their path and messages show their text.
		 */
		public String getDisplayName (Object node)
		{

			if (node instanceof String) {
				return (String) node;
			} // end if
			if (node instanceof CaIntrospectionAction) {
				final CaIntrospectionAction action = (CaIntrospectionAction) node;
				switch (action)
				{
				case ADD :
					return Utility.getResourceString("introspectionReportPanel.addNodeName");
				case REMOVE :
					return Utility.getResourceString("introspectionReportPanel.removeNodeName");
				case SKIP :
					return Utility.getResourceString("introspectionReportPanel.skipNodeName");
				case UPDATE :
					return Utility.getResourceString("introspectionReportPanel.updateNodeName");
				default :
					throw new IllegalArgumentException();
				} // end switch
			} // end if
			else if (node instanceof CaIntrospectionChangeEntry) {
				final CaIntrospectionChangeEntry entry = (CaIntrospectionChangeEntry) node;
				return entry.getPath();
			} // end if
			else if (node instanceof CaMessageEntry)
			{
				final CaMessageEntry message = (CaMessageEntry) node;
				return message.getMessage();
			} // end else-if
			else
			{
				// Any node of another type is rejected with its class name.
				throw new IllegalArgumentException(node.getClass().getName());
			} // end else
		} // end method getDisplayName

		public boolean isHtmlDisplayName(Object node)
		{
			return false;
		}
	
		public Color getBackground(Object node) {
			return Color.WHITE;
		}
	
		/**
		 * Actions and change entries are coloured by action, add, remove or update, and SKIP uses
		 * the no-change colour, as does every other node type.
		 */
		public Color getForeground(Object node) {
	
			CaIntrospectionAction action = null;
			if (node instanceof CaIntrospectionAction)
			{
				action = (CaIntrospectionAction) node;
			}
			else if (node instanceof CaIntrospectionChangeEntry)
			{
				final CaIntrospectionChangeEntry entry = (CaIntrospectionChangeEntry) node;
				action = entry.getAction();
			}
			if(action == null)
			{
				return LnFColor.noChangeResource;
			}
			else switch(action)
			{
			case ADD:
				return LnFColor.addResource;
			case REMOVE:
				return LnFColor.removeResource;
			case UPDATE:
				return LnFColor.modifyResource;
			}
			return LnFColor.noChangeResource;
	
		}

		public String getTooltipText(Object node) {
			if (node instanceof CaMessageEntry)
			{
				final CaMessageEntry messageEntry = (CaMessageEntry) node;
				return messageEntry.getMessage();
			}
			return "";
		}
	
		/**
		 * Resources use the icon for their type and subtype. Messages use a status icon by
		 * severity, with CRITICAL sharing the ERROR icon. Folders and the root use the catalog
		 * folder icon.
		 */
		public Icon getIcon(Object o) {
			if (o instanceof CaIntrospectionChangeEntry) {
				CaIntrospectionChangeEntry entry = (CaIntrospectionChangeEntry) o;
				return IconUtil.getDefaultResourceIcon(entry.getPath(), CaConvertUtil.convertResourceTypeToShort(entry.getType()), CaConvertUtil.convertResourceSubTypeToShort(entry.getSubtype()));
			} // end if
			else if (o instanceof CaMessageEntry)
			{
				final CaMessageEntry messageEntry = (CaMessageEntry) o;
				switch(messageEntry.getSeverity())
				{
				case INFO:
					return IconUtil.getIcon("common/status/statusGood.png");
				case WARNING:
					return IconUtil.getIcon("common/status/statusWarning.png");
				case ERROR:
				case CRITICAL:
					return IconUtil.getIcon("common/status/statusFailed.png");
				}
				// DEBUG messages, which have no case above, get the unknown status icon.
				return IconUtil.getIcon("common/status/statusUnknown.png");
			}
			else {
				return IconUtil.getIcon("modeler/node/catalogFolder.png");
			}
		}

		public boolean isCheckable(Object o) {

			return false;
		}

		public boolean isCheckEnabled(Object o) {
			return false;
		}

		public Boolean isSelected(Object o) {
			return false;
		}

		public void setSelected(Object o, Boolean b) {}

	}
	
	/*
	 * the quick filter for displaying only particular levels within this 
	 * introspection tree
	 */
	class TreeQuickFilter implements QuickFilter
	{
		/**
		 * Hides outline rows below the chosen severity. Its level is kept in step with
		 * currentLevel through setLevel, so the export applies the same threshold.
		 */
		private CaMessageSeverity level = null;
		
		public void setLevel(@Nullable CaMessageSeverity level)
		{
			this.level = level;
			currentLevel = level;
			// The view is refreshed later on the event thread: it scrolls to the top and collapses
			// and re-expands the root so that filtered rows are laid out again.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					treeScrollPane.getVerticalScrollBar().setValue(0);
					TreePath pPath = new TreePath(treeModel.getRoot());
		    		oTree.collapsePath(pPath);
		    		oTree.expandPath(pPath);
		    		oTree.repaint();
				}
			});
		}
		/**
		 * With a level set, only the root, change entries with at least one accepted message, and
		 * accepted messages pass. Action folders and other nodes return false.
		 */
		@Override
		public boolean accept(Object node)
		{
			if(level == null)
			{
				return true;
			}
			// The root is always kept so that the tree has a top node to hang the filtered rows
			// from.
			if(node.equals(treeModel.getRoot()))
			{
				return true;
			}
			if(node instanceof CaIntrospectionChangeEntry)
			{
				CaIntrospectionChangeEntry entry = (CaIntrospectionChangeEntry) node;
				if(entry.getMessages() != null)
				{
					for(CaMessageEntry messageEntry: entry.getMessages())
					{
						if(acceptSeverity(messageEntry.getSeverity()))
						{
							return true;
						}
					}
				}
			}
			else if (node instanceof CaMessageEntry)
			{
				CaMessageEntry messageEntry = (CaMessageEntry)node;
				if(acceptSeverity(messageEntry.getSeverity()))
				{
					return true;
				}
			}
			return false;
		}
	
	}
	
	/**
	 * Shows a dialog with severity, resource path, message and, when present, detail for a message
	 * row. Rows that are not messages are ignored.
	 */
	private void showDetails(TreePath treePath)
	 {
		if(treePath != null && treePath.getLastPathComponent() instanceof CaMessageEntry)
		{
			// This relies on the path layout root, action, change entry and so on down to the
			// message, so index 1 is the action and index 2 is the entry.
			CaIntrospectionAction action = (CaIntrospectionAction)treePath.getPathComponent(1);
			CaIntrospectionChangeEntry changeEntry = (CaIntrospectionChangeEntry)treePath.getPathComponent(2);
			CaMessageEntry messageEntry = (CaMessageEntry)treePath.getLastPathComponent();
			
			String path = changeEntry.getPath();
			String type = action.toString();
			String severity = messageEntry.getSeverity().toString();
			String message = messageEntry.getMessage();
			String detail = messageEntry.getDetail();
			StringBuffer sBuf = new StringBuffer();
			sBuf.append(severity).append(" - ").append(path).append("\r\n\r\n");
			sBuf.append(message);
			// A detail that is null, or is the text "null" in any letter case, is left out.
			if(detail != null && !detail.equalsIgnoreCase("null"))
			{
				sBuf.append("\r\n\r\n");
				sBuf.append(detail);
			}
							
			// The action name becomes the dialog title.
			MessageDialog.showMessages(type,"",sBuf);
		}
	}
	
	//file filter for .txt files in the save dialog
		class TxtFileFilter extends FileFilter
		{

			/**
			 * Directories are accepted so the user can navigate; files must end in .txt, ignoring
			 * case.
			 */
			@Override
			public boolean accept(File f)
			{
				return f.getName().toLowerCase().endsWith(".txt") || f.isDirectory();
			}


			@Override
			public String getDescription()
			{
				return Utility.getResourceString("resultPanel.txtFileDescription");
			}

		}
		
		/**
		 * A single click picks or clears the message for the Details button. A double click opens
		 * details straight away, and showDetails ignores rows that are not messages.
		 */
		class ReportTreeMouseListener extends MouseAdapter
		{
        	public void mouseClicked(MouseEvent e)
	        {
        		if(e.getClickCount() == 1)
        		{
        			TreePath closestPath = oTree.getClosestPathForLocation(e.getX(), e.getY());
        			if(closestPath == null)
        			{
        				return;
        			}
					Object node = closestPath.getLastPathComponent();
					if(node instanceof CaMessageEntry)
					{
						// The path is stored for the Details button; clicking any other kind of
						// row clears it and disables the button.
						currentMessageEntryPath = closestPath;
						detailsButton.setEnabled(true);
						return;
					}
					currentMessageEntryPath = null;
					detailsButton.setEnabled(false);
        		}
        		else if(e.getClickCount() == 2)
	        	{
        			TreePath closestPath = oTree.getClosestPathForLocation(e.getX(), e.getY());
        			if(closestPath == null)
        			{
        				return;
        			}
        			showDetails(closestPath);
	        	
	        	}
	    	}
			
		}

		/**
		 * Keeps expPaths in step with the user's expanding and collapsing. resetTreeExpansion
		 * unregisters it while replaying so the set is not changed during iteration.
		 */
		class ReloadExpansionListener implements TreeExpansionListener
		{

			public void treeExpanded (TreeExpansionEvent event)
			{
				expPaths.add(event.getPath());			
			}

			public void treeCollapsed (TreeExpansionEvent event)
			{
				expPaths.remove(event.getPath());			
			}		
		}	
}
