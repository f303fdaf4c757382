/*
 * Shows and edits the statistics and cardinality settings of one table resource in a scrollable
 * Swing panel. edit() takes a NamespaceNode, and performLayout() checks the owning data source's
 * statistics config first. When that source is configured, it loads the table's config into
 * caResourceConfig, builds the panels and reads the status; otherwise it shows only an
 * instruction. Field, radio and column-grid edits call modify() or setModified(), and bInit
 * suppresses this while the view fills itself. adminAPISave() validates the fields, copies them
 * into caResourceConfig and sends the config to the server. A RefreshRateControl timer drives
 * RefresherHandler, which re-reads the status.
 */
package com.telrator.ui.modeler.view.cardinality;

import com.telrator.cdms.webapi.WTable;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaResourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaStatsColumn;
import com.telrator.client.data.admin.resource.CaStatsColumnConfigType;
import com.telrator.client.data.admin.resource.CaStatsGatherType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetResourceStatisticsConfigResponse;
import com.telrator.client.request.admin.resource.CaRefreshResourceStatisticsResponse;
import com.telrator.client.request.admin.resource.CaUpdateResourceStatisticsConfigResponse;
import com.telrator.common.stats.StatisticsUtil;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.GetCountAction;
import com.telrator.ui.modeler.view.model.ShowContentsAction;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class CardinalityTableView extends CsView{
	
	/**
	 * Node being edited; the view's property change listener is attached to it, and must be
	 * detached before the node is replaced or the view is disposed.
	 */
	private NamespaceNode adminNode;
	
	public boolean bOk = true;
	/**
	 * Set while the view fills its own fields, so the document listeners' calls to modify() do not
	 * mark the editor dirty.
	 */
	public boolean bInit = false;
	/**
	 * Loaded in setLayout from the node's path name; its signature becomes rdt, and
	 * setupCombinedToolbar reads its sub type, so it must be set before the toolbar is built.
	 */
	private WTable tableRes;
	
	/**
	 * Written by setInstructionText; emptyLayout builds its own local pane of the same name rather
	 * than using this one.
	 */
	private JTextPane infoArea = new JTextPane();
	
	/**
	 * The three manual override fields below are kept across rebuilds and saved as -1 when left
	 * empty.
	 */
	private JTextField minTextField = new JTextField(36);
	private JTextField maxTextField = new JTextField(36);
	private JTextField expectedTextField = new JTextField(36);
	/**
	 * Not placed in any panel by setLayout; adminAPISave validates this field when it holds text
	 * but stores neither it nor the next field.
	 */
	private JTextField numberBucketsTextField = new JTextField(36);
	private JTextField maxNumberElementsTextField = new JTextField(36);
	
	/**
	 * The four gather modes, held in one ButtonGroup; adminAPISave maps them in order to DISABLED,
	 * DEFAULT, TABLE_BOUNDARY and CUSTOM.
	 */
	private JRadioButton noneRadio = new JRadioButton(Utility.getResourceString("cardinalityView.none"));
	private JRadioButton useDsRadio = new JRadioButton(Utility.getResourceString("cardinalityView.useDS"));
	private JRadioButton gatherBoundaryRadio = new JRadioButton(Utility.getResourceString("cardinalityView.gatherTableBoundary"));
	private JRadioButton specifyColumnRadio = new JRadioButton(Utility.getResourceString("cardinalityView.specifyColumn"));
	
	private JButton gatherNowButton = new JButton(Utility.getResourceString("cardinalityView.gatherNow"));
	
	/**
	 * Built in setLayout over tableModel; column 1 gets a combo editor and columns 2 to 4 get text
	 * editors.
	 */
	private JTable columnSettingTable;
	/**
	 * Max gather time; unlike the override fields it must always parse as an integer of -1 or more
	 * at save, so empty text aborts the save.
	 */
	private JTextField timeoutField = new JTextField();
	
	/**
	 * The three set-all buttons are enabled only when the custom column mode is chosen.
	 */
	private JButton setAllNotGather = new JButton(Utility.getResourceString("cardinalityView.setAllNotGathering"));
	private JButton setAllGatherBoundary = new JButton(Utility.getResourceString("cardinalityView.setAllGatherBoundary"));
	private JButton setAllGatherAll = new JButton(Utility.getResourceString("cardinalityView.setAllGatherAll"));
	
	private CardinalityTableModel tableModel;
	private ShowContentsAction showContentsAction;
	private GetCountAction getCountAction;
	/**
	 * Column signature of the table; MyTableCellEditor reads the element at the edited row to
	 * choose which gather flags that column allows.
	 */
	private RecordDataType rdt;

	/**
	 * Root content inside the scroll pane, cleared and refilled on every layout.
	 */
	private JPanel allPanel = new JPanel();
	private Font boldFont = new Font("SansSerif", Font.BOLD, 12);
	
	private JPanel statusPanel = new JPanel();
	private JLabel statusLabel = new JLabel();
	private JLabel loadTimeLabel = new JLabel();
	private JButton detailButton = new JButton(Utility.getResourceString("csCacheView.details"));
	/**
	 * Read-only field showing the last statistics message; detailButton is enabled only when that
	 * message is non-empty.
	 */
	private JTextField errorMessage = new JTextField(5);
	private String errorText = "";
	private JPanel statsToolbarPanel = new JPanel();
	private JToolBar statsToolBar = null;
	private DynamicToolbar dToolBar = null;
	
	/**
	 * Fires RefresherHandler on each tick; it is stopped, unhooked and nulled in dispose.
	 */
	private RefreshRateControl refreshControl = new RefreshRateControl();
	private RefresherHandler refresherHandler = new RefresherHandler();
	private boolean bRefresh = true;
	
	/**
	 * Table config from the server; null means nothing is editable and adminAPISave does nothing.
	 * It is replaced by the server's reply after a successful save.
	 */
	private CaResourceStatisticsConfig caResourceConfig;
	
	/**
	 * Only passes the resource bundle and title key to CsView; all content is built later, in
	 * edit.
	 */
	public CardinalityTableView (TableEditor par) {
		super(Utility.getResourceBundle(), "cardinalityView.cardinality");
	}
	

	/**
	 * Replaces the edited node and rebuilds the view, detaching the listener from the old node
	 * first so the old node no longer reaches this view.
	 */
	public void edit(Object data, Object view) {
		
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		adminNode = (NamespaceNode)data;
		setLayout(new BorderLayout());
		performLayout();
		
		if (adminNode != null) {
			// Removing before adding keeps a single registration even though performLayout has
			// already re-added the listener.
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
			adminNode.addPropertyChangeListener(dataPropertyChangeListener);
		}
	}
	
	/**
	 * Rebuilds everything from the server: it detaches the listener during the rebuild, chooses
	 * between the full and the empty layout from the data source config, and then reattaches the
	 * listener.
	 */
	private void performLayout(){
		
		bInit = true;
		
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		
		// Clears the view so a second layout does not stack another scroll pane on the first.
		removeAll();
		
		allPanel.removeAll();
		CsScrollPane allScroller = new CsScrollPane(allPanel);
		// A unit increment of 16 makes wheel scrolling move a readable step rather than one pixel.
		allScroller.getVerticalScrollBar().setUnitIncrement(16);
		
		add(allScroller, BorderLayout.CENTER);
		
		//get the data source node first, since that config determines whether or not we can configure
		// statistic for that resource.
		
		DbTreeNode dbNode = null;
		if (adminNode != null) {
			dbNode = adminNode.getDbNode();
		}
		
		if (dbNode != null) {
			
			CaDataSourceStatisticsConfig caStatsConfig = CardinalityDbView.getStatsConfig((NamespaceNode)dbNode);
			
			// getConfigured returns a Boolean, so null is checked first and treated as not
			// configured.
			if ((caStatsConfig != null) && (caStatsConfig.getConfigured() != null) && caStatsConfig.getConfigured()) {
				
				caResourceConfig = getStatsConfig(adminNode);
				setLayout();
				updateStatus();
			} else {
				emptyLayout();
			}
		} else {
			emptyLayout();
		}
		
		// Cleared only after the fields have been filled, so the document events fired by setText
		// left the editor unmodified.
		bInit = false;
		
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
			adminNode.addPropertyChangeListener(dataPropertyChangeListener);
		}
		updateUI();
	}
	
	//no layout and so make it empty
	private void emptyLayout(){
		// Nulling the config makes adminAPISave skip the save for a table whose data source is not
		// configured.
		caResourceConfig = null;
		
		JPanel configPanel = new JPanel();
		configPanel.setLayout(new BorderLayout());

		JTextPane infoArea = new JTextPane();
		StringBuffer strBuf = new StringBuffer();
		// Same HTML envelope as setInstructionText, filled with the fixed instruction to configure
		// the data source first.
		strBuf.append("<RT_HTML>");
		strBuf.append("<BODY BGCOLOR="+LnFColor.instructionBackgroundColorString+">");
		strBuf.append("<table CELLPADDING=5><tr><td>");
		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
		strBuf.append(Utility.getResourceString("cardinalityTableView.configureDataSourceFirst"));
		strBuf.append("</font>");
		strBuf.append("</td></tr></table></BODY>");
		strBuf.append("</RT_HTML>");

		infoArea.setEditable(false);
		infoArea.setContentType("text/html");
		infoArea.setText(strBuf.toString());
		infoArea.updateUI();
		infoArea.setBorder(BorderFactory.createEmptyBorder());
		
		configPanel.add(infoArea, BorderLayout.NORTH);
		
		allPanel.setLayout(new BoxLayout(allPanel, BoxLayout.Y_AXIS));
		allPanel.add(configPanel);
		allPanel.add (Box.createVerticalGlue ());
	}


	/**
	 * Re-fetches the configs and rebuilds the view; fields whose config value is null keep their
	 * current text.
	 */
	public void resetConfig(){
		performLayout();
	}
	
	
	/**
	 * Stops the timer before removing its handler and disposing it, so no tick arrives on a
	 * half-disposed view; the nulls make a second dispose skip this block.
	 */
	public void dispose(){
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		dataPropertyChangeListener = null;

		if (dToolBar != null) {
			dToolBar.dispose();
		}
		
		if (refreshControl != null) {
			refreshControl.stop();
			refreshControl.removeActionListener(refresherHandler);
			refreshControl.dispose();
			refresherHandler = null;
			refreshControl = null;
		}
		super.dispose();
	}

	/**
	 * Clears the modified flag with bInit set, so any field events this triggers are ignored by
	 * modify().
	 */
	public void initializeGUI(){
		bInit = true;
		setModified(false);
		bInit = false;
	}

	/**
	 * The next three overrides do nothing for this view.
	 */
	public void doStopEditing(){
	}
	public void doUpdate(PropertyChangeEvent event){
	}
	public void cancelEditing(){
	}
	
	/**
	 * Fetches the table's statistics config through a pooled session; it returns null when the
	 * node is null or when the call fails, after handleException has reported the failure.
	 */
	static public CaResourceStatisticsConfig getStatsConfig (NamespaceNode node) {
		
		CaResourceStatisticsConfig caResourceConfig = null;
		
		if (node != null) {
			try {		
				final CaSessionPool pool = Utility.getCaSessionPool();
				final CaGetResourceStatisticsConfigResponse getStatsConfigResponse =
						pool.getResourcePort().getResourceStatisticsConfig(node.getResource().getPathname(),
								                                           CaResourceType.TABLE);
				caResourceConfig = getStatsConfigResponse.getStatisticsConfig();
					
			} catch (final Exception ex) {
				Utility.handleException(ex);
			}	
		}
		return caResourceConfig;

	}
	
	/**
	 * Builds the status, manual override, gathering and timeout panels and stacks them under the
	 * toolbar in allPanel. If caResourceConfig is null or the table lookup fails, nothing is
	 * added, so the view stays blank.
	 */
	private void setLayout() {
		
		allPanel.removeAll();
		
		statusPanel.removeAll();
		statusPanel.setLayout(new GridBagLayout());
		
		JPanel lastLoadPanel = new JPanel();
		lastLoadPanel.setLayout(new BoxLayout(lastLoadPanel, BoxLayout.X_AXIS));
		
		lastLoadPanel.add(new JLabel(Utility.getResourceString("csCacheView.lastLoadTime_")));
		lastLoadPanel.add(loadTimeLabel);
		loadTimeLabel.setFont(boldFont);
		lastLoadPanel.add(Box.createHorizontalGlue());
		
		// Row 1 holds the status light at x=0, glue with all the spare width at x=1 and the last
		// load time at x=2; the error row below spans all three columns.
		statusPanel.add(lastLoadPanel, Utility.gbc("y=1,x=2,fill=h,anchor=e,insets=2"));
		statusPanel.add(Box.createGlue(), Utility.gbc("y=1,x=1,fill=h,anchor=e,insets=2,wx=1"));
		
		JPanel statusLightPanel = new JPanel();
		statusLightPanel.setLayout(new BoxLayout(statusLightPanel, BoxLayout.X_AXIS));
		
		statusLightPanel.add(new JLabel(Utility.getResourceString("csCacheView.status_")));
		// getCurrentStatus wraps the shared statusLabel in a new panel each call; a Swing
		// component has one parent, so the label moves there.
		statusLightPanel.add(getCurrentStatus());
		statusLightPanel.add(Box.createHorizontalGlue());
		
		statusPanel.add(statusLightPanel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
		statusPanel.add(getErrorPanel(), Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,w=3"));		
		statusPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.status")));

		
		// Registered on each layout, before the toolbar that holds refreshControl is built.
		refreshControl.addActionListener(refresherHandler);
		refreshControl.setRefreshControlName(Utility.getResourceString("csCacheView.statusRefreshRate"));
		
		/**************************************** Main Resource Settings Panel ********************************************/
		
		JLabel minLabel = new JLabel(Utility.getResourceString("cardinalityView.minCardinality"), SwingConstants.LEFT);
		JLabel maxLabel = new JLabel(Utility.getResourceString("cardinalityView.maxCardinality"), SwingConstants.LEFT);
		JLabel expectedLabel = new JLabel(Utility.getResourceString("cardinalityView.expectedCardinality"), SwingConstants.LEFT);
		
		//these 2 labels are not added to the panel for a table
		JLabel numberBucketsLabel = new JLabel(Utility.getResourceString("cardinalityView.numOfBuckets"), SwingConstants.LEFT);
		JLabel maxNumberElementsLabel = new JLabel(Utility.getResourceString("cardinalityView.maxNumOfElements"), SwingConstants.LEFT);
		
		JPanel resourcePanel = new JPanel();
		resourcePanel.setLayout(new GridBagLayout());
		resourcePanel.add(minLabel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(minTextField, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(maxLabel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(maxTextField, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(expectedLabel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(expectedTextField, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
		
		resourcePanel.add(Box.createVerticalBox(), Utility.gbc("y=4,x=0,fill=both,anchor=w,insets=2"));		

		resourcePanel.setBorder(new TitledBorder(Utility.getResourceString("cardinalityView.manualOverride")));
	
		// Each keystroke in the override fields reports through modify(), which ignores events
		// while bInit is set.
		minTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				modify();
			}
		
			public void insertUpdate(DocumentEvent e) {
				modify();
			}
			
			public void removeUpdate(DocumentEvent e) {
				modify();
			}
		});
		
		maxTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				modify();
			}
		
			public void insertUpdate(DocumentEvent e) {
				modify();
			}
			
			public void removeUpdate(DocumentEvent e) {
				modify();
			}
		});
		
		expectedTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				modify();
			}
		
			public void insertUpdate(DocumentEvent e) {
				modify();
			}
			
			public void removeUpdate(DocumentEvent e) {
				modify();
			}
		});
		
		if (caResourceConfig != null) {
			
		
			// A null config value leaves the field's existing text unchanged.
			if (caResourceConfig.getCardinalityMin() != null) {
				minTextField.setText(caResourceConfig.getCardinalityMin().toString());
			}
		
			if (caResourceConfig.getCardinalityMax() != null) {
				maxTextField.setText(caResourceConfig.getCardinalityMax().toString());
			}
		
			if (caResourceConfig.getCardinalityExpected() != null) {
				expectedTextField.setText(caResourceConfig.getCardinalityExpected().toString());
			}
		
			// Loads the table to read its column signature; on failure the method returns with
			// allPanel already emptied.
			try {
				tableRes = WTable.get(Utility.getSession(), adminNode.getResource().getPathname());
				rdt = tableRes.getSignature();
		
			} catch (final Exception ex) {
				Utility.handleException(ex);
				return;
			}
		
			/**************************************** Stats Gathering Settings Panel ********************************************/
		
			tableModel = new CardinalityTableModel(this, caResourceConfig.getColumns());
	
			if (caResourceConfig != null) {
				columnSettingTable = new JTable(tableModel);
				columnSettingTable.setFillsViewportHeight(true);
				columnSettingTable.getTableHeader().setReorderingAllowed(false);
			}
		
			JPanel statsPanel = new JPanel();
			statsPanel.setLayout(new GridBagLayout());
		
			ButtonGroup gatherGroup = new ButtonGroup();
		
			gatherGroup.add(noneRadio);
			gatherGroup.add(useDsRadio);
			gatherGroup.add(gatherBoundaryRadio);
			gatherGroup.add(specifyColumnRadio);
		
			// editCellAt(0,0) first stops any edit in progress, since JTable ends the current
			// editor before starting another, so a pending grid value is committed.
			noneRadio.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					columnSettingTable.editCellAt(0,0);
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					setAllGatherAll.setEnabled(false);
					timeoutField.setEnabled(false);
					setModified(true);
				}
			});
		
			// Only custom mode enables the grid and the set-all buttons; none of the radio
			// handlers disables the grid.
			specifyColumnRadio.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {			
					columnSettingTable.setEnabled(true);
					setAllNotGather.setEnabled(true);
					setAllGatherBoundary.setEnabled(true);
					setAllGatherAll.setEnabled(true);
					timeoutField.setEnabled(true);
					setModified(true);
				}
			});
		
			gatherBoundaryRadio.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					columnSettingTable.editCellAt(0,0);
				
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					setAllGatherAll.setEnabled(false);
					timeoutField.setEnabled(false);
					setModified(true);
				}
			});
		
			// Default mode keeps the timeout editable while the per-column controls stay off.
			useDsRadio.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					columnSettingTable.editCellAt(0,0);
					
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					setAllGatherAll.setEnabled(false);
					timeoutField.setEnabled(true);
					
					setModified(true);			
				}
			});
		
			// none is the fallback; a gather type other than the three handled below leaves it
			// selected.
			noneRadio.setSelected(true);
			if (caResourceConfig != null) {
				if (caResourceConfig.getGatherEnabled() == CaStatsGatherType.DEFAULT) {
					useDsRadio.setSelected(true);		
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					timeoutField.setEnabled(true);
					setAllGatherAll.setEnabled(false);
					
				} if (caResourceConfig.getGatherEnabled() == CaStatsGatherType.TABLE_BOUNDARY) {
					gatherBoundaryRadio.setSelected(true);
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					timeoutField.setEnabled(true);
					setAllGatherAll.setEnabled(false);
					
				} else if (caResourceConfig.getGatherEnabled() == CaStatsGatherType.CUSTOM) {
					specifyColumnRadio.setSelected(true);
					columnSettingTable.setEnabled(true);
					setAllNotGather.setEnabled(true);
					setAllGatherBoundary.setEnabled(true);
					setAllGatherAll.setEnabled(true);
					timeoutField.setEnabled(true);
					
				} else {
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					setAllGatherAll.setEnabled(false);
					timeoutField.setEnabled(false);
				}
			}
		
			JPanel interm_panel = new JPanel();
			interm_panel.setLayout(new GridBagLayout());
		
			interm_panel.add(noneRadio, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1"));
			interm_panel.add(useDsRadio, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,wx=1"));
			interm_panel.add(gatherBoundaryRadio, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,wx=1"));
			interm_panel.add(specifyColumnRadio, Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,wx=1"));
			// Gather now shares row 0 with the first radio, right-aligned in a second column.
			interm_panel.add(gatherNowButton, Utility.gbc("y=0,x=1,fill=none,anchor=e,insets=2,wx=1"));
		
			gatherNowButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					gatherStats();
				
				}
			});
		
			statsPanel.add(interm_panel, Utility.gbc("y=0,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1"));
		
			JComboBox storageCombo = new JComboBox();
			storageCombo.addItem(Utility.getResourceString("cardinalityView.doNotGatherStats"));
			storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherBoundary"));
			storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherAll"));
			
			// Column indexes 1 to 4 assume the model's column order: gather flag, then three
			// numeric columns.
			TableColumn gatherCol = columnSettingTable.getColumnModel().getColumn(1);		
			gatherCol.setCellEditor(new MyTableCellEditor());
		
			TableColumn minFieldColumn = columnSettingTable.getColumnModel().getColumn(2);
			minFieldColumn.setCellEditor(new TextFieldGridCellEditor(new JTextField()));
				
			TableColumn maxFieldColumn = columnSettingTable.getColumnModel().getColumn(3);
			maxFieldColumn.setCellEditor(new TextFieldGridCellEditor(new JTextField()));
		
			TableColumn distinctFieldColumn = columnSettingTable.getColumnModel().getColumn(4);	
			distinctFieldColumn.setCellEditor(new TextFieldGridCellEditor(new JTextField()));
			
			JScrollPane tableScroll = new JScrollPane(columnSettingTable);
		
			statsPanel.add(tableScroll, Utility.gbc("y=4,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1"));
		
			setAllNotGather.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Sets the rule on the model, commits any open edit, and then sets every
					// column's flag to NONE unless the first column already holds NONE; updateUI
					// repaints the grid.
					tableModel.setRule(Utility.getResourceString("cardinalityView.doNotGatherStats"));
					columnSettingTable.editCellAt(0,0);
				
					if (caResourceConfig != null) {
						List colList = caResourceConfig.getColumns();
					
						if (caResourceConfig.getColumns().get(0).getFlags() == CaStatsColumnConfigType.NONE){ 
							//already set, do nothing
						} else {//may be ALL or BOUNDARY, change it to NONE
							for (int ii=0; ii< colList.size(); ii++) {
								CaStatsColumn col = (CaStatsColumn) colList.get(ii);
								col.setFlags(CaStatsColumnConfigType.NONE);
							}
						}
					}
					columnSettingTable.updateUI();
				}	
			});
		
			setAllGatherBoundary.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same steps as the previous button, with BOUNDARY as the target flag.
					tableModel.setRule(Utility.getResourceString("cardinalityView.gatherBoundary"));
					columnSettingTable.editCellAt(0,0);		
				
					if (caResourceConfig != null) {
						List colList = caResourceConfig.getColumns();
					
						if (caResourceConfig.getColumns().get(0).getFlags() == CaStatsColumnConfigType.BOUNDARY){ 
							//already set, do nothing
						} else {//may be NONE or ALL, change it to BOUNDARY
							for (int ii=0; ii< colList.size(); ii++) {
								CaStatsColumn col = (CaStatsColumn) colList.get(ii);
								col.setFlags(CaStatsColumnConfigType.BOUNDARY);
							}
						}
					}	
					columnSettingTable.updateUI();
				}	
			});
		
			setAllGatherAll.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same steps again, with ALL as the target flag.
					tableModel.setRule(Utility.getResourceString("cardinalityView.gatherAll"));				
					columnSettingTable.editCellAt(0,0);		
				
					if (caResourceConfig != null) {
						List colList = caResourceConfig.getColumns();
					
						if (caResourceConfig.getColumns().get(0).getFlags() == CaStatsColumnConfigType.ALL){ 
							//already set, do nothing
						} else {//may be NONE or BOUNDARY, change it to ALL
							for (int ii=0; ii< colList.size(); ii++) {
								CaStatsColumn col = (CaStatsColumn) colList.get(ii);
								col.setFlags(CaStatsColumnConfigType.ALL);
							}
						}
					}
					
					columnSettingTable.updateUI();
				}	
			});
		
			setAllGatherAll.setSize(setAllGatherBoundary.getSize()); 
		
			JPanel butPanel = new JPanel();
			butPanel.setLayout(new BoxLayout(butPanel,BoxLayout.X_AXIS));
			butPanel.add(setAllNotGather);
			butPanel.add(setAllGatherBoundary);
			butPanel.add(setAllGatherAll);
		
			statsPanel.add(butPanel, Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2,wx=1"));
		
			statsPanel.add(Box.createVerticalBox(), Utility.gbc("y=6,x=0,fill=both,anchor=w,insets=2,wx=1"));
	
			statsPanel.setBorder(new TitledBorder(Utility.getResourceString("cardinalityView.statsGathering")));
		
		
			/**************************************** Timeout Settings Panel ********************************************/
		
			JPanel timeoutPanel = new JPanel();
			timeoutPanel.setLayout(new GridBagLayout());
		
			if (caResourceConfig != null) {
				// A config with no max time shows 0, so the field always parses at save.
				if (caResourceConfig.getMaxTime() != null) {
					timeoutField.setText(caResourceConfig.getMaxTime().toString());
				}
				else {
					timeoutField.setText("0");
				}
			}
			
			timeoutField.getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					modify();
				}
				public void removeUpdate(DocumentEvent e) {
					modify();
				}
				public void changedUpdate(DocumentEvent e) {
					modify();
				}
			});
			
			// The timeout field ends up enabled whatever mode was selected above, overriding the
			// states set there.
			timeoutField.setEnabled(true);
		
			timeoutPanel.add(new JLabel(Utility.getResourceString("cardinalityView.timeoutMills")), Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
			timeoutPanel.add(timeoutField, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
			// The label beside the field explains the meaning of -1, which checkEntry accepts as
			// the lowest value.
			timeoutPanel.add(new JLabel(Utility.getResourceString("cardinalityView.minusOneRemark")),Utility.gbc("y=0,x=2,fill=none,anchor=w,insets=2"));
		
			timeoutPanel.setBorder(new TitledBorder(Utility.getResourceString("cardinalityView.cardinalityGatherTimeout")));	
		
			JPanel holderPanel = new JPanel();
			holderPanel.setLayout(new GridBagLayout());
			holderPanel.add(statusPanel, Utility.gbc("y=0,x=0,fill=h,anchor=nw,insets=2,wx=1"));
			holderPanel.add(resourcePanel, Utility.gbc("y=1,x=0,fill=h,anchor=nw,insets=2,wx=1"));
			// wy=5 gives the gathering panel most of the extra height, so the column grid grows
			// with the window.
			holderPanel.add(statsPanel, Utility.gbc("y=2,x=0,fill=both,anchor=nw,wy=5,insets=2,wx=1"));
			holderPanel.add(timeoutPanel, Utility.gbc("y=8,x=0,fill=h,anchor=nw,insets=2,wx=1"));
			holderPanel.add (Box.createVerticalGlue (), Utility.gbc("y=9,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1"));
			allPanel.setLayout(new BorderLayout());
			allPanel.add(setupCombinedToolbar(), BorderLayout.NORTH);
			allPanel.add(holderPanel, BorderLayout.CENTER);
		}	
	}
	
	/**
	 * Places the refresh control and the editor toolbar in one strip. The stats toolbar is built
	 * once and reused while it still has components, but getCountAction and dToolBar are recreated
	 * on each call.
	 */
	private JPanel setupCombinedToolbar(){
		JPanel toolBarPanel = new JPanel();
		
		if ((statsToolBar == null) || (statsToolBar.getComponentCount() == 0)) {
			statsToolBar = new JToolBar();
			statsToolBar.setFloatable(false);

			statsToolBar.add(new JSeparator(SwingConstants.VERTICAL));
			statsToolBar.add(refreshControl);
			
			statsToolBar.setBorderPainted(false);
		}
		
		statsToolbarPanel.setLayout(new BorderLayout());
		statsToolbarPanel.add(statsToolBar, BorderLayout.WEST);
		
		toolBarPanel.setLayout(new BorderLayout());
		toolBarPanel.add(statsToolbarPanel, BorderLayout.CENTER);

		// For this one sub type only the get count toolbar is offered; every other table also gets
		// a show contents action.
		if (tableRes.getSubType() == -133) {
			getCountAction = new GetCountAction(getHighlightManager());
			dToolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showOnlyGetCount", highlightManager);
		} else {
			showContentsAction = new ShowContentsAction(this);
			getCountAction = new GetCountAction(getHighlightManager());
			dToolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showContentsOnly", highlightManager);			
		}
		toolBarPanel.add(dToolBar, BorderLayout.WEST);
		
		return toolBarPanel;
	}
	
	/**
	 * Wraps the given text in the instruction HTML envelope without escaping it, so markup in the
	 * text is rendered.
	 */
	public void setInstructionText(String text) {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("<RT_HTML>");
		strBuf.append("<BODY BGCOLOR="+LnFColor.instructionBackgroundColorString+">");
		strBuf.append("<table CELLPADDING=5><tr><td>");
		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
		strBuf.append(text);
		strBuf.append("</font>");
		strBuf.append("</td></tr></table></BODY>");
		strBuf.append("</RT_HTML>");
		
		infoArea.setText(strBuf.toString());
		infoArea.updateUI();
	}
	
	public void webAPISave() {
		// not supported
	}
	
	/**
	 * Copies the form into caResourceConfig and sends it with FULL detail. For example, an empty
	 * min field stores -1, "5" stores 5, and "-2" or "abc" shows a dialog and throws
	 * AbortActionException before anything is sent. On success the server's config replaces the
	 * local one and feeds the grid.
	 */
	public void adminAPISave(CaSession session) {
		// Commits any grid edit in progress so that its value reaches the model before the save.
		if (columnSettingTable != null && columnSettingTable.getRowCount() > 0) {
			columnSettingTable.editCellAt(0,0);	
		}
		
		if (adminNode != null) {
			if (caResourceConfig != null) {
				if (minTextField.getText().length() > 0) {
					if (!checkEntry(minTextField))
						throw new AbortActionException();
					caResourceConfig.setCardinalityMin(new Integer(minTextField.getText()));
				} else {
					caResourceConfig.setCardinalityMin(-1);
				}

				if (maxTextField.getText().length() > 0) {
					if (!checkEntry(maxTextField))
						throw new AbortActionException();
					caResourceConfig.setCardinalityMax(new Integer(maxTextField.getText()));
				} else {
					caResourceConfig.setCardinalityMax(-1);
				}

				if (expectedTextField.getText().length() > 0) {
					if (!checkEntry(expectedTextField))
						throw new AbortActionException();
					caResourceConfig.setCardinalityExpected(new Integer(expectedTextField.getText()));
				} else {
					caResourceConfig.setCardinalityExpected(-1);
				}

				// The bucket count is only checked when it holds text; its value is not copied
				// into the config.
				if ((numberBucketsTextField.getText().length() > 0) && (!checkEntry(numberBucketsTextField)))
					throw new AbortActionException();

				// No length check here, so an empty timeout fails checkEntry's parse and aborts
				// the save.
				if (!checkEntry(timeoutField)) {
					throw new AbortActionException();
				} else {
					caResourceConfig.setMaxTime(new Integer(timeoutField.getText()));
				}
					
				if (noneRadio.isSelected()) {
					caResourceConfig.setGatherEnabled(CaStatsGatherType.DISABLED);

				} else if (useDsRadio.isSelected()) {
					caResourceConfig.setGatherEnabled(CaStatsGatherType.DEFAULT);
				
				} else if (gatherBoundaryRadio.isSelected()) {
					caResourceConfig.setGatherEnabled(CaStatsGatherType.TABLE_BOUNDARY);
				
				} else if (specifyColumnRadio.isSelected()) {
					caResourceConfig.setGatherEnabled(CaStatsGatherType.CUSTOM);
				}

				try {
					CaUpdateResourceStatisticsConfigResponse updateStatsResponse =
							session.getResourcePort().updateResourceStatisticsConfig(
									adminNode.getResource().getPathname(), CaResourceType.TABLE, CaDetailLevel.FULL, caResourceConfig);
					// The reply's config becomes the working copy, so the next save starts from
					// what the server returned.
					caResourceConfig = updateStatsResponse.getStatisticsConfig(); 
					
					tableModel.setColumnList(caResourceConfig.getColumns());
					columnSettingTable.updateUI();

				} catch (final Exception ex) {
					Utility.handleException(ex);
					// A failed update is reported and then aborted, so the node is not refreshed
					// and the editor keeps its changes.
					throw new AbortActionException();
				}
				
				// Runs only after a successful update.
				adminNode.refresh();
				
			}
		}
	}
	
	/**
	 * Accepts any int of -1 or more and marks the view modified. For example, "7" and "-1" pass,
	 * "-2" shows the invalid value dialog, and "", "1.5" or a number beyond int range show the
	 * format dialog; each failure moves focus to the field and returns false.
	 */
	public boolean checkEntry(JTextField tf) {
		try {
			int num = (new Integer(tf.getText())).intValue();

			if (num < -1) {
				JOptionPane.showMessageDialog(this,
						Utility.getResourceString("cardinalityView.invalidInput"),
						Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				tf.requestFocus();
				return false;
			}
		} catch (NumberFormatException nfe) { 
			tf.requestFocus();
			JOptionPane.showMessageDialog(this,
					Utility.getResourceString("cardinalityView.invalidFormatInput"),
					Utility.getResourceString("general.error"),
					JOptionPane.ERROR_MESSAGE);
			tf.requestFocus();
			return false;
		}
		modify();
		return true;	
	}
	
	/**
	 * Central modified hook for field edits; it does nothing while bInit is set.
	 */
	public void modify() {
		if (!bInit){
			setModified(true);
		}
	}
	
	private JPanel getErrorPanel() {
		JPanel butPanel = new JPanel();
		butPanel.setLayout(new BoxLayout(butPanel,BoxLayout.X_AXIS));
		
		butPanel.add(new JLabel(Utility.getResourceString("csCacheView.error_")));
		butPanel.add(Box.createHorizontalStrut(5));
		butPanel.add(errorMessage);
		errorMessage.setEditable(false);
		
		butPanel.add(Box.createHorizontalStrut(3));
		butPanel.add(detailButton);
		return butPanel;
	}
	
	/**
	 * Maps status case-insensitively: FAILED is failed, NOT_LOADED is a warning, UP is good and
	 * empty is unknown. An unmatched or empty status with a start time becomes a warning; an
	 * unmatched status with no start time gives null.
	 */
	public ImageIcon getStatusIcon() {
		ImageIcon	sIcon = null;
		if (status.length() == 0) {
			sIcon = IconUtil.getIcon("common/status/statusUnknown.png");
		} else {
			if (status.equalsIgnoreCase("FAILED")) {
				sIcon = IconUtil.getIcon("common/status/statusFailed.png");
			} else if (status.equalsIgnoreCase("NOT_LOADED")) {
				sIcon = IconUtil.getIcon("common/status/statusWarning.png");
			} else if (status.equalsIgnoreCase("UP")){
				sIcon = IconUtil.getIcon("common/status/statusGood.png");
			}
		}
		
		if ((status.length() == 0) || (sIcon == null)) {
			if ((startTime != null) &&(startTime.length() > 0)) {
				sIcon = IconUtil.getIcon("common/status/statusWarning.png");
			}
		}
		return sIcon;
	}
	
	/**
	 * Re-reads the summary, updates the label, the error field and the load time, sets the status
	 * icon on every CardinalityDbView tab of the parent tab pane, and stamps the border with the
	 * current time.
	 */
	public void updateStatus() {

		getStatsStatus();
		
		statusLabel.setIcon(getStatusIcon());
		statusLabel.setText(status);
		
		Container parent = this.getParent();
		if ((parent != null) && (parent instanceof JTabbedPane)) {
			JTabbedPane tp = (JTabbedPane)parent;
			for (int cc=0; cc<tp.getTabCount(); cc++) {
				
				// Only tabs that hold a CardinalityDbView get the icon, not the tab of this view.
				if (tp.getComponentAt(cc) instanceof CardinalityDbView) {
					tp.setIconAt(cc, getStatusIcon());
				}
			}
		}
		
		loadTimeLabel.setText(getLoadTime());
		errorText = message;
		// The message may be null after getStatsStatus, so null is turned into an empty string and
		// disables the details button.
		if ((errorText == null) || (errorText.length() == 0)) {
			detailButton.setEnabled(false);
			errorText = "";
		} else {
			detailButton.setEnabled(true);
		}
		errorMessage.setText(errorText);
		// Caret at 0 shows the start of a long message in the narrow field.
		errorMessage.setCaretPosition(0);
		
		//update the time
		Calendar currentTime = Calendar.getInstance();
		// The locale is built from the preference string as a language code, so month names follow
		// the user's language.
		SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss",
				new Locale(UserPreference.getLocalePreference()));
		statusPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.status") +
				Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableView.lastupdated") +
				formatter.format(currentTime.getTime())));
		
		updateUI();
	}
	
	/**
	 * Sets the unknown text and icon only while no status has been read; otherwise the label keeps
	 * what updateStatus wrote.
	 */
	private JPanel getCurrentStatus() {
		JPanel tPanel = new JPanel();
		
		if (status.length() == 0) {
			statusLabel.setText(Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableView.unknown"));
			statusLabel.setIcon(IconUtil.getIcon("common/status/statusUnknown.png"));
			
			errorMessage.setText(message);
		}
		tPanel.add(statusLabel);
		
		return tPanel;
	}
	
	/**
	 * Returns "never" before any status has been read, and also when a status exists but has no
	 * end time.
	 */
	private String getLoadTime() {
		if (status.length() == 0) {
			return Utility.getResourceString("com.telrator.ui.modeler.view.cardinality.cardinalityTableView.never");
		} else {
			if ((endTime != null) && (endTime.length() > 0))
				return endTime;
			else
				return Utility.getResourceString("com.telrator.ui.modeler.view.cscache.csCacheView.lastLoadTime.never");
		}
	}
	
	/**
	 * Start empty so the length checks above work before the first summary arrives; getStatsStatus
	 * overwrites them only when the summary call succeeds.
	 */
	String status = "";
	String message = "";
	String startTime = "";
	String endTime = "";
	/**
	 * True while a summary is being read; RefresherHandler skips a tick while it is set.
	 */
	boolean updatingStatus = false;
	
	/**
	 * Slots 0 to 3 of the array are status, message, end time and start time; when getStatsSummary
	 * returns false, the previous values stay.
	 */
	private void getStatsStatus (){
		updatingStatus = true;
		String[] ss = new String[4];
		
		if (Utility.getStatsSummary(ss, adminNode, CaResourceType.TABLE)) {
			status = ss[0];
			message = ss[1];
			endTime = ss[2];
			startTime = ss[3];
		}
		updatingStatus = false;
	}
	
	/**
	 * Asks the server to refresh this table's statistics and, once the call returns without error,
	 * tells the user that gathering is in progress; failures go to handleException without that
	 * dialog.
	 */
	private void gatherStats() {
		
		if (adminNode != null) {
			try {		
				final CaSessionPool pool = Utility.getCaSessionPool();
				final CaRefreshResourceStatisticsResponse refreshStatsResponse =
						pool.getResourcePort().refreshResourceStatistics(
								adminNode.getResource().getPathname(), CaResourceType.TABLE, null);
				
				refreshStatsResponse.getInvokeStats();
				
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
						Utility.getResourceString("cardinalityView.gatherInProgress"),
						Utility.getResourceString("general.information"),
						JOptionPane.INFORMATION_MESSAGE);
				
			} catch (final Exception ex) {
				Utility.handleException(ex);
			}
		}
	}
	
	/**
	 * Runs each timer tick on the Swing thread and updates the status only when the active editor
	 * shows this node, this view is the selected tab and no update is running.
	 */
	class RefresherHandler implements ActionListener
	{
		public void actionPerformed(final ActionEvent event){

			SwingUtilities.invokeLater(
					new Runnable() {      
						public void run(){
							final NamespaceEditor ne =
								EditorManager.getEditorManager().getActiveEditorAsNamespaceEditor();
							if (bRefresh && (ne != null) && (ne.getNode() != null) && (ne.getNode() == adminNode)){
								if ((ne.getTopArea() != null) &&
										(ne.getTopArea().getSelectedComponent() != null) &&
										(ne.getTopArea().getSelectedComponent() instanceof CardinalityTableView) &&
										(!updatingStatus)) { 
									updateStatus();
								}
							}
						}
					});
		}
	}
	
	/**
	 * Combo editor for the gather column, offering only the flags that the row's data type
	 * supports, as localized strings.
	 */
	public class MyTableCellEditor extends AbstractCellEditor implements TableCellEditor {

		JComboBox storageCombo = new JComboBox();

		public MyTableCellEditor() { 
			
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int rowIndex, int vColIndex){
			String curValue = (String)value;
			storageCombo.removeAllItems();
			
			// The row index is used directly as the element index in rdt, so grid rows must follow
			// the signature's element order.
			String[] supportedFlags = StatisticsUtil.getSupportedStatsColumnFlags(rdt.getElement(rowIndex).getDataType());
			
			for (int ff=0; ff<supportedFlags.length; ff++) {
				if (supportedFlags[ff].equalsIgnoreCase("ALL")) {
					storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherAll"));
				} else if (supportedFlags[ff].equalsIgnoreCase("NONE")){
					storageCombo.addItem(Utility.getResourceString("cardinalityView.doNotGatherStats"));
				} else if (supportedFlags[ff].equalsIgnoreCase("BOUNDARY")){
					storageCombo.addItem(Utility.getResourceString("cardinalityView.gatherBoundary"));
				}	
			}
			// After removeAllItems the first added item is selected, so a value that is not among
			// the supported flags leaves the first supported choice selected.
			storageCombo.setSelectedItem(curValue);

			storageCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setModified(true);
				}
			});
			return storageCombo;
		}

		/**
		 * Returns the localized label, the same kind of string the editor was given as the cell
		 * value.
		 */
		public Object getCellEditorValue(){
			return storageCombo.getSelectedItem();
		}

	}
	
	/**
	 * Text editor for the numeric grid columns; it remembers the row and column of the last edit.
	 */
	class TextFieldGridCellEditor extends DefaultCellEditor {
        int row = -1;
        int col = -1;
        Border editorBorder = BorderFactory.createLineBorder(Color.BLACK);
        public TextFieldGridCellEditor(JTextField textField) {
            super(textField);
            // The focus border is combined with the black line only when the look and feel
            // supplies one.
            Border border = UIManager.getBorder("Table.focusCellHighlightBorder");
            if(border !=null) {
                editorBorder = BorderFactory.createCompoundBorder(editorBorder,border);
            }
        }
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int r, int c) {
            row = r;
            col = c;
            // The superclass returns the text field passed to the constructor; it gets the look
            // and feel's focus border while editing.
            JComponent comp = (JComponent) super.getTableCellEditorComponent(table, value, isSelected, r, c);
            // make sure the default editor border is shown when in edit mode
            Border border = UIManager.getBorder("Table.focusCellHighlightBorder");
            comp.setBorder(border);
            return comp;
        }
    }

}
