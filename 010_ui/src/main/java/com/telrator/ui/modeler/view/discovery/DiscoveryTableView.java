/*
 * Shows and edits the statistics-gathering settings of one discovered table, together with a
 * status section that reports the last gathering run. edit stores the node and calls
 * performLayout, which rebuilds the whole panel. If the owning data source has statistics
 * configured, performLayout fetches the table's statistics config from the server, builds the form
 * from it and fills the status section by running a status SQL query. Otherwise it shows only an
 * instruction message. adminAPISave copies the form back into the shared caResourceConfig, sends
 * it through the resource port and keeps the server's reply. A refresh-rate control re-runs the
 * status query on each tick while this kind of view is the selected tab of the active editor for
 * the same node.
 */
package com.telrator.ui.modeler.view.discovery;

import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.execute.CaTabularValue;
import com.telrator.client.data.admin.execute.CaValue;
import com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaResourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaStatsColumn;
import com.telrator.client.data.admin.resource.CaStatsColumnConfigType;
import com.telrator.client.data.admin.resource.CaStatsGatherType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.execute.CaExecuteSqlResponse;
import com.telrator.client.request.admin.resource.CaGetResourceStatisticsConfigResponse;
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
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cardinality.CardinalityDbView;
import com.telrator.xml.xsd.XsdCoder;

import java.awt.BorderLayout;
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

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Allows the user to view/change configuration information
 * for a discovered table.
 */
public class DiscoveryTableView extends CsView
{
	// reference to the table node
	private NamespaceNode adminNode;

	public boolean bOk = true;
	/**
	 * True while performLayout or initializeGUI runs; modify() checks it so that document events
	 * fired when fields are filled in code do not mark the view modified.
	 */
	public boolean bInit = false;

	/**
	 * Loaded in setLayout from the node's resource path; its signature becomes rdt.
	 */
	private WTable tableRes;
	private WStoredProcedure procRes;

	/**
	 * Target of setInstructionText; emptyLayout builds its own local text pane instead of using
	 * this one.
	 */
	private JTextPane infoArea = new JTextPane();
	/**
	 * Manual cardinality overrides; on save an empty field leaves the config value unchanged,
	 * otherwise the text must parse as an integer of at least -1.
	 */
	private JTextField minTextField = new JTextField(36);
	private JTextField maxTextField = new JTextField(36);
	private JTextField expectedTextField = new JTextField(36);
	/**
	 * On save these four radios map to the gather types DISABLED, DEFAULT, TABLE_BOUNDARY and
	 * CUSTOM; only the last one enables the column table and the set-all buttons.
	 */
	private JRadioButton noneRadio = new JRadioButton( Utility.getResourceString("cardinalityView.none") );
	private JRadioButton useDsRadio = new JRadioButton( Utility.getResourceString("cardinalityView.useDS") );
	private JRadioButton gatherBoundaryRadio = new JRadioButton( Utility.getResourceString("cardinalityView.gatherTableBoundary") );
	private JRadioButton specifyColumnRadio = new JRadioButton( Utility.getResourceString("cardinalityView.specifyColumn") );

	private JTable columnSettingTable;

	/**
	 * Gathering time limit, loaded as "0" when the config has no max time; unlike the cardinality
	 * fields it is always validated on save, so an empty value aborts the save.
	 */
	private JTextField timeoutField = new JTextField();
	/**
	 * Each button writes one gathering flag to every column in the config; they are enabled only
	 * in the specify-column mode.
	 */
	private JButton setAllNotGather = new JButton(Utility.getResourceString("cardinalityView.setAllNotGathering"));
	private JButton setAllGatherBoundary = new JButton(Utility.getResourceString("cardinalityView.setAllGatherBoundary"));
	private JButton setAllGatherAll = new JButton(Utility.getResourceString("cardinalityView.setAllGatherAll"));

	/**
	 * Per-column settings model, built over the config's column list and given the server's list
	 * again after each save.
	 */
	private DiscoveryTaskTableModel tableModel;
	/**
	 * Signature of the loaded table; MyTableCellEditor reads element i's data type to decide which
	 * gathering flags row i may offer.
	 */
	private RecordDataType rdt;

	// The all panel that contains stats and config panels
	private JPanel allPanel = new JPanel();
	private Font boldFont = new Font("SansSerif", Font.BOLD, 12);
	private JPanel statusPanel = new JPanel();
	private JLabel statusLabel = new JLabel();
	private JLabel loadTimeLabel = new JLabel();
	private JButton detailButton = new JButton( Utility.getResourceString("csCacheView.details") );
	/**
	 * Read-only field that shows the message read by the last status query.
	 */
	private JTextField errorMessage = new JTextField(5);
	private String errorText = "";
	// component that allows the user to set the refresh rate
	private JPanel statsToolbarPanel = null;
	private JToolBar statsToolBar = null;
	private DynamicToolbar dToolBar = null;
	private RefreshRateControl refreshControl = new RefreshRateControl();
	/**
	 * Receives the refresh control's ticks; both are set to null in dispose.
	 */
	private RefresherHandler refresherHandler = new RefresherHandler();
	// determines if statistics need to be auto-refreshed
	private boolean bRefresh = true;

	/** reference to the statistics configuration of this table */
	private CaResourceStatisticsConfig caResourceConfig;

	// Constructor:
	public DiscoveryTableView(TableEditor par) {
		// The editor argument is not stored; the view gets its node later through edit.
		super(Utility.getResourceBundle(), "discoveryTableView.title");
	}

	@Override
	public void edit(Object data, Object view) {
		if (adminNode != null)
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);

		// Cast without a check, so the data passed in must be a NamespaceNode.
		adminNode = (NamespaceNode) data;

		// Use border layout
		setLayout( new BorderLayout() );

		// Rebuilds everything for the new node; performLayout itself detaches the property
		// listener and attaches it again.
		performLayout();

		// Removing before adding keeps the listener registered once, although performLayout has
		// just registered it.
		if (adminNode != null)
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		adminNode.addPropertyChangeListener(dataPropertyChangeListener);
	}

	/**
	 * Rebuilds the view for adminNode: a full form when the data source's statistics are
	 * configured, otherwise only an instruction message. adminNode must be set before it is
	 * called.
	 */
	private void performLayout()
    {
		bInit = true;
		// Detached for the rest of the rebuild and attached again near the end.
		adminNode.removePropertyChangeListener(dataPropertyChangeListener);

		// Clears both the view and allPanel, so each call starts empty and no component ends up
		// added twice.
		removeAll();
		allPanel.removeAll();

		add( new CsScrollPane(allPanel), BorderLayout.CENTER );

		DbTreeNode dbNode = adminNode.getDbNode();
		if(dbNode != null)
		{
			// A null configured flag counts as not configured, like false, and leads to the empty
			// layout.
			CaDataSourceStatisticsConfig caStatsConfig = CardinalityDbView.getStatsConfig((NamespaceNode) dbNode);
			if(caStatsConfig != null && caStatsConfig.getConfigured() != null && caStatsConfig.getConfigured())
			{
				// The config is fetched from the server on every layout, cached or not.
				caResourceConfig = getStatsConfig(adminNode);
				// Calls the private no-argument overload below, not Container.setLayout.
				setLayout();
				//fill in data
				updateStatus();
			}
			else
			{
				emptyLayout();
			}
		}
		else
		{
			emptyLayout();
		}

		bInit = false;

		if (adminNode != null)
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		adminNode.addPropertyChangeListener(dataPropertyChangeListener);

		// Revalidates the look of the rebuilt component tree.
		updateUI();
	}

	/**
	 * Shows only an instruction telling the user to configure the data source first.
	 */
	private void emptyLayout()
    {
		// With no config, adminAPISave skips the save, because it acts only when caResourceConfig
		// is non-null.
		caResourceConfig = null;

		JPanel configPanel = new JPanel();
		configPanel.setLayout(new BorderLayout());

		// Local pane that hides the infoArea field; setInstructionText does not affect it.
		JTextPane infoArea = new JTextPane();
		StringBuffer strBuf = new StringBuffer();
		strBuf.append( "<RT_HTML>" );
		strBuf.append( "<BODY BGCOLOR=" );
		strBuf.append( LnFColor.instructionBackgroundColorString );
		strBuf.append( ">" );
		strBuf.append( "<table CELLPADDING=5><tr><td>" );
		strBuf.append( "<font size=-1 face=\"Arial,Helvetica\">" );
		strBuf.append( Utility.getResourceString("cardinalityTableView.configureDataSourceFirst") );
		strBuf.append( "</font>" );
		strBuf.append( "</td></tr></table></BODY>" );
		strBuf.append( "</RT_HTML>" );
		infoArea.setEditable(false);
		infoArea.setContentType("text/html");
		infoArea.setText( strBuf.toString() );
		infoArea.updateUI();
		infoArea.setBorder( BorderFactory.createEmptyBorder() );
		configPanel.add(infoArea, BorderLayout.NORTH);

		// allPanel stacks the message at the top, with glue taking the remaining height.
		allPanel.setLayout(new BoxLayout(allPanel, BoxLayout.Y_AXIS));
		allPanel.add(configPanel);
		allPanel.add( Box.createVerticalGlue() );
	}


	/**
	 * Public method to allow callers that know we need to re-display the tables in this panel
	 * call performLayout.
	 */
	public void resetConfig()
	{
		performLayout();
	}


	@Override
	public void dispose()
	{
		// Detaches the listener, disposes the toolbar, then stops the refresh control before
		// removing its handler, so no tick arrives once the references are null.
		if (adminNode != null)
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		dataPropertyChangeListener = null;

		if(dToolBar != null)
			dToolBar.dispose();

	    // After the first dispose refreshControl is null, so a second call skips this block.
	    if(refreshControl != null)
	    {
		    refreshControl.stop();
		    refreshControl.removeActionListener(refresherHandler);
		    refreshControl.dispose();
		    refresherHandler = null;
		    refreshControl = null;
	    }

	    super.dispose();
	}

	@Override
	public void initializeGUI() {
		// Clears the modified flag, with bInit raised around it as during layout.
		bInit = true;

		setModified(false);
		bInit = false;
	}

	@Override
	public void doStopEditing() {
	}

	@Override
	public void doUpdate(PropertyChangeEvent event) {
	}

	/**
	 * Fetches the table's statistics config through the pooled resource port using the node's
	 * resource path. It returns null for a null node or after any failure; the failure has already
	 * been reported through Utility.handleException.
	 */
	public static CaResourceStatisticsConfig getStatsConfig(NamespaceNode node)
	{
		CaResourceStatisticsConfig caResourceConfig = null;

		if(node != null)
		{
			try
			{
				CaSessionPool pool = Utility.getCaSessionPool();

				CaGetResourceStatisticsConfigResponse getStatsResponse =
					pool.getResourcePort().getResourceStatisticsConfig(node.getResource().getPathname(), CaResourceType.TABLE);

				caResourceConfig = getStatsResponse.getStatisticsConfig();
			}
			catch(Exception ex)
			{
				Utility.handleException(ex);
			}
		}

		return caResourceConfig;
	}

	/**
	 * Fills allPanel with the status, override, gathering and timeout sections, wires their
	 * listeners and sets the controls from caResourceConfig. When the config is null, or the table
	 * cannot be loaded, allPanel stays empty.
	 */
	private void setLayout()
	{
		allPanel.removeAll();

		statusPanel.setLayout(new GridBagLayout());

		JPanel lastLoadPanel = new JPanel();
		lastLoadPanel.setLayout(new BoxLayout(lastLoadPanel,BoxLayout.X_AXIS));
		lastLoadPanel.add( new JLabel(Utility.getResourceString("csCacheView.lastLoadTime_")) );
		lastLoadPanel.add(loadTimeLabel);
		loadTimeLabel.setFont(boldFont);
		lastLoadPanel.add(Box.createHorizontalGlue());
		statusPanel.add(lastLoadPanel,Utility.gbc("y=1,x=2,fill=h,anchor=e,insets=2"));
		statusPanel.add(Box.createGlue(),Utility.gbc("y=1,x=1,fill=h,anchor=e,insets=2,wx=1"));

		JPanel statusLightPanel = new JPanel();
		statusLightPanel.setLayout(new BoxLayout(statusLightPanel,BoxLayout.X_AXIS));
		statusLightPanel.add( new JLabel(Utility.getResourceString("csCacheView.status_")) );
		statusLightPanel.add(getCurrentStatus());
		statusLightPanel.add(Box.createHorizontalGlue());

		statusPanel.add(statusLightPanel,Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));

		statusPanel.add(getErrorPanel(), Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,w=3"));
		statusPanel.setBorder(new TitledBorder( Utility.getResourceString("csCacheView.status")));

		JLabel minLabel = new JLabel( Utility.getResourceString("cardinalityView.minCardinality" ), JLabel.LEFT );
		JLabel maxLabel = new JLabel( Utility.getResourceString("cardinalityView.maxCardinality" ), JLabel.LEFT );
		JLabel expectedLabel = new JLabel( Utility.getResourceString("cardinalityView.expectedCardinality" ), JLabel.LEFT );

		JPanel resourcePanel = new JPanel();
		resourcePanel.setLayout( new GridBagLayout() );

		resourcePanel.add( minLabel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2") );
		resourcePanel.add( minTextField, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1") );
		resourcePanel.add( maxLabel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2") );
		resourcePanel.add( maxTextField, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1") );
		resourcePanel.add( expectedLabel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2") );
		resourcePanel.add( expectedTextField, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1") );

		resourcePanel.add( Box.createVerticalBox(),  Utility.gbc("y=3,x=0,fill=both,anchor=w,insets=2") );
		resourcePanel
			.setBorder( new TitledBorder( Utility.getResourceString("cardinalityView.manualOverride") ) );

		// Every edit of the three override fields goes through modify(), which marks the view
		// modified unless bInit is set.
		minTextField.getDocument().addDocumentListener(new DocumentListener()
		{
			public void changedUpdate(DocumentEvent e)
			{
				modify();
			}

			public void insertUpdate(DocumentEvent e)
			{
				modify();
			}

			public void removeUpdate(DocumentEvent e)
			{
				modify();
			}
		});

		maxTextField.getDocument().addDocumentListener(new DocumentListener()
		{
			public void changedUpdate(DocumentEvent e)
			{
				modify();
			}

			public void insertUpdate(DocumentEvent e)
			{
				modify();
			}

			public void removeUpdate(DocumentEvent e)
			{
				modify();
			}
		});

		expectedTextField.getDocument().addDocumentListener(new DocumentListener()
		{
			public void changedUpdate(DocumentEvent e)
			{
				modify();
			}

			public void insertUpdate(DocumentEvent e)
			{
				modify();
			}

			public void removeUpdate(DocumentEvent e)
			{
				modify();
			}
		});

		if( caResourceConfig != null )
		{
			// A null cardinality value leaves the field's current text unchanged.
			if(caResourceConfig.getCardinalityMin() != null)
				minTextField.setText( caResourceConfig.getCardinalityMin().toString() );

			if(caResourceConfig.getCardinalityMax() != null)
				maxTextField.setText( caResourceConfig.getCardinalityMax().toString() );

			if(caResourceConfig.getCardinalityExpected() != null)
				expectedTextField.setText( caResourceConfig.getCardinalityExpected().toString() );

			// load the table resource and its signature
			try
			{
				// If the table or its signature cannot be loaded, the error is reported and the
				// method returns before anything is added to allPanel.
				tableRes = WTable.get(Utility.getSession(), adminNode.getResource().getPathname() );
				rdt = tableRes.getSignature();
			}
			catch(Exception ex)
			{
				Utility.handleException(ex);
				return;
			}

			// Built from this view and the config's column list; the set-all buttons below also
			// set the rule on this model and change flags in that list directly.
			tableModel = new DiscoveryTaskTableModel( this, caResourceConfig.getColumns() );
			if( caResourceConfig != null )
			{
				columnSettingTable = new JTable( tableModel );
				columnSettingTable.getTableHeader().setReorderingAllowed(false);
				columnSettingTable.setFillsViewportHeight(true);
			}

			JPanel statsPanel = new JPanel();
			statsPanel.setLayout( new GridBagLayout() );

			ButtonGroup gatherGroup = new ButtonGroup();
			gatherGroup.add( noneRadio);
			gatherGroup.add( useDsRadio );
			gatherGroup.add( gatherBoundaryRadio );
			gatherGroup.add( specifyColumnRadio);

			noneRadio.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// editCellAt(0,0) makes JTable stop any active cell editor first, which
					// commits a pending combo choice before the table is disabled.
					columnSettingTable.editCellAt(0,0);

					columnSettingTable.setEnabled(false);
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					setAllGatherAll.setEnabled(false);
					timeoutField.setEnabled(false);
					setModified(true);
				}
			});

			specifyColumnRadio.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					columnSettingTable.setEnabled(true);
					setAllNotGather.setEnabled(true);
					setAllGatherBoundary.setEnabled(true);
					setAllGatherAll.setEnabled(true);
					timeoutField.setEnabled(true);
					setModified(true);
				}
			});


			gatherBoundaryRadio.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					columnSettingTable.editCellAt(0,0);

					columnSettingTable.setEnabled(false);
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					setAllGatherAll.setEnabled(false);
					timeoutField.setEnabled(false);
					setModified(true);
				}
			});


			// Same as the other non-custom modes, except that the timeout field stays enabled.
			useDsRadio.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					columnSettingTable.editCellAt(0,0);

					columnSettingTable.setEnabled(false);
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					setAllGatherAll.setEnabled(false);
					timeoutField.setEnabled(true);
					setModified(true);
				}
			});

			// Starts with none selected; the loaded gather type below may select another radio.
			noneRadio.setSelected(true);

			if( caResourceConfig != null )
			{
		        // A DEFAULT config selects useDsRadio here. The next test is a separate if, so it
		        // also falls into the final else and disables the timeout field, which is enabled
		        // again further down.
		        if ( caResourceConfig.getGatherEnabled() == CaStatsGatherType.DEFAULT )
		        {
		        	useDsRadio.setSelected(true);

					columnSettingTable.setEnabled(false);
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					timeoutField.setEnabled(true);
					setAllGatherAll.setEnabled(false);
		        }

		        if ( caResourceConfig.getGatherEnabled()== CaStatsGatherType.TABLE_BOUNDARY )
		        {
		        	gatherBoundaryRadio.setSelected(true);

					columnSettingTable.setEnabled(false);
					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					timeoutField.setEnabled(true);
					setAllGatherAll.setEnabled(false);
		        }
		        else if ( caResourceConfig.getGatherEnabled() == CaStatsGatherType.CUSTOM )
		        {
		        	specifyColumnRadio.setSelected(true);

					columnSettingTable.setEnabled(true);
					setAllNotGather.setEnabled(true);
					setAllGatherBoundary.setEnabled(true);
					setAllGatherAll.setEnabled(true);
					timeoutField.setEnabled(true);
		        }
		        else
				{
					columnSettingTable.setEnabled(false);

					setAllNotGather.setEnabled(false);
					setAllGatherBoundary.setEnabled(false);
					setAllGatherAll.setEnabled(false);
					timeoutField.setEnabled(false);
				}
			}

			statsPanel.add( noneRadio , Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1") );
			statsPanel.add( useDsRadio , Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,wx=1") );
			statsPanel.add( gatherBoundaryRadio, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,wx=1") );
			statsPanel.add( specifyColumnRadio , Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,wx=1") );

			JComboBox storageCombo = new JComboBox();
			storageCombo.addItem( Utility.getResourceString("cardinalityView.doNotGatherStats") );
			storageCombo.addItem( Utility.getResourceString("cardinalityView.gatherBoundary") );
			storageCombo.addItem( Utility.getResourceString("cardinalityView.gatherAll") );

			// Column 1 holds each column's gathering rule; its editor offers only the flags that
			// column's data type supports.
			TableColumn gatherCol = columnSettingTable.getColumnModel().getColumn(1);

			gatherCol.setCellEditor( new MyTableCellEditor() );

			JScrollPane tableScroll = new JScrollPane( columnSettingTable );
			statsPanel.add( tableScroll,  Utility.gbc("y=4,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1") );

			setAllNotGather.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
			 	{
					// Sets the model rule, commits any open edit, then sets NONE on every column
					// in the config; the loop runs only when the first column's flag differs from
					// NONE.
					tableModel.setRule( Utility.getResourceString("cardinalityView.doNotGatherStats") );

					columnSettingTable.editCellAt(0,0);
					if ( caResourceConfig != null )
					{
						List colList = caResourceConfig.getColumns();
						if ( caResourceConfig.getColumns().get(0).getFlags() != CaStatsColumnConfigType.NONE )
						{
							for ( int ii = 0 ; ii < colList.size() ; ii++ )
							{
								CaStatsColumn col = (CaStatsColumn)colList.get(ii);
								col.setFlags(CaStatsColumnConfigType.NONE);
							}
						}
					}
					columnSettingTable.updateUI();
				}
			});

			setAllGatherBoundary.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Same steps as the previous button, with BOUNDARY; the loop is skipped when
					// the first column already has BOUNDARY.
					tableModel.setRule( Utility.getResourceString("cardinalityView.gatherBoundary") );

					columnSettingTable.editCellAt(0,0);
					if ( caResourceConfig != null )
					{
						List colList = caResourceConfig.getColumns();
						if ( caResourceConfig.getColumns().get(0).getFlags() != CaStatsColumnConfigType.BOUNDARY )
						{
							for ( int ii = 0; ii < colList.size() ; ii++ )
							{
								CaStatsColumn col = (CaStatsColumn)colList.get(ii);
								col.setFlags(CaStatsColumnConfigType.BOUNDARY);
							}
						}
					}
					columnSettingTable.updateUI();
				}
			});

			setAllGatherAll.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Same steps, with ALL as both the model rule and the flag written to each
					// column.
					tableModel.setRule( Utility.getResourceString("cardinalityView.gatherAll") );

					columnSettingTable.editCellAt(0,0);
					if ( caResourceConfig != null )
					{
						List colList = caResourceConfig.getColumns();
						if ( caResourceConfig.getColumns().get(0).getFlags() != CaStatsColumnConfigType.ALL )
						{
							for ( int ii = 0 ; ii < colList.size() ; ii++ )
							{
								CaStatsColumn col = (CaStatsColumn)colList.get(ii);
								col.setFlags(CaStatsColumnConfigType.ALL);
							}
						}
					}

					columnSettingTable.updateUI();
				}
			});


			setAllGatherAll.setSize( setAllGatherBoundary.getSize() );

			JPanel butPanel = new JPanel();
			butPanel.setLayout( new BoxLayout(butPanel,BoxLayout.X_AXIS) );
			butPanel.add( setAllNotGather );
			butPanel.add( setAllGatherBoundary );
			butPanel.add( setAllGatherAll );
			statsPanel.add( butPanel, Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2,wx=1") );

			statsPanel.add( Box.createVerticalBox(), Utility.gbc("y=6,x=0,fill=both,anchor=w,insets=2,wx=1") );

			statsPanel.setBorder( new TitledBorder( Utility.getResourceString("cardinalityView.statsGathering") ) );

			JPanel timeoutPanel = new JPanel();
			timeoutPanel.setLayout(new GridBagLayout());

			if( caResourceConfig != null )
			{
				// A null max time is shown as "0", so the field always holds a number after
				// loading.
				if(caResourceConfig.getMaxTime() != null)
					timeoutField.setText( caResourceConfig.getMaxTime().toString() );
				else
					timeoutField.setText("0");
			}

			timeoutField.getDocument().addDocumentListener(new DocumentListener()
			{
				public void insertUpdate(DocumentEvent e)
				{
					modify();
				}

				public void removeUpdate(DocumentEvent e)
				{
					modify();
				}

				public void changedUpdate(DocumentEvent e)
				{
					modify();
				}
			});

			// Enabled whatever mode was loaded; only the radio listeners disable it later.
			timeoutField.setEnabled(true);

			timeoutPanel.add( new JLabel( Utility.getResourceString( "cardinalityView.timeoutMills" )),
				Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
			timeoutPanel.add( timeoutField , Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));

			timeoutPanel.add(new JLabel( Utility.getResourceString("cardinalityView.minusOneRemark")),
				Utility.gbc("y=0,x=2,fill=none,anchor=w,insets=2"));

			timeoutPanel.setBorder(new TitledBorder( Utility.getResourceString("cardinalityView.cardinalityGatherTimeout")));

			JPanel holderPanel = new JPanel();
			holderPanel.setLayout( new GridBagLayout() );

			holderPanel.add( statusPanel, Utility.gbc("y=0,x=0,fill=h,anchor=nw,insets=2,wx=1") );
			holderPanel.add( resourcePanel, Utility.gbc("y=1,x=0,fill=h,anchor=nw,insets=2,wx=1") );
			holderPanel.add( statsPanel, Utility.gbc("y=2,x=0,fill=both,anchor=nw,wy=5,insets=2,wx=1") );
			holderPanel.add( timeoutPanel, Utility.gbc("y=8,x=0,fill=h,anchor=nw,insets=2,wx=1") );
			holderPanel.add( Box.createVerticalGlue(), Utility.gbc("y=9,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1") );


			JPanel toolBarPanel = new JPanel();

			// Each tick of the refresh control reaches RefresherHandler, which decides whether to
			// re-run the status query.
			refreshControl.addActionListener( refresherHandler );
			refreshControl.setRefreshControlName( Utility.getResourceString("csCacheView.statusRefreshRate") );

			statsToolBar = new JToolBar();
		    statsToolBar.add( refreshControl );
		    statsToolBar.setBorderPainted( false );

			statsToolbarPanel = new JPanel();
			statsToolbarPanel.setLayout( new BorderLayout() );
			statsToolbarPanel.add( statsToolBar, BorderLayout.WEST );

		    toolBarPanel.setLayout( new BorderLayout() );
		    toolBarPanel.add( statsToolbarPanel, BorderLayout.WEST );

			// Toolbar from the menu manager under this key, bound to the view's highlightManager;
			// it is disposed in dispose.
			dToolBar = MenuManager.getMenuManager().getToolbar( "modeler.toolbar.info.statsdestroy", highlightManager );
			toolBarPanel.add( dToolBar, BorderLayout.EAST );

			allPanel.setLayout( new BorderLayout() );
			// statsToolbarPanel is the panel placed at the top of allPanel; Swing moves a
			// component to the last container it is added to.
			allPanel.add( statsToolbarPanel, BorderLayout.NORTH );
			allPanel.add( holderPanel, BorderLayout.CENTER );
		}
	}

	/**
	 * Wraps the text in the same HTML frame as emptyLayout, on the instruction background color,
	 * and shows it in infoArea. The text is inserted as it is, so any markup in it is rendered.
	 */
	public void setInstructionText( String text )
	{
		StringBuffer strBuf = new StringBuffer();
		strBuf.append( "<RT_HTML>" );
		strBuf.append( "<BODY BGCOLOR=" );
		strBuf.append( LnFColor.instructionBackgroundColorString );
		strBuf.append( ">" );

		strBuf.append( "<table CELLPADDING=5><tr><td>" );
		strBuf.append( "<font size=-1 face=\"Arial,Helvetica\">" );
		strBuf.append( text );
		strBuf.append( "</font>" );
		strBuf.append( "</td></tr></table></BODY>" );
		strBuf.append( "</RT_HTML>" );

		infoArea.setText( strBuf.toString() );
		infoArea.updateUI();
	}

	/**
	 * Copies the form into caResourceConfig, sends it to the server and replaces it with the
	 * server's returned config. A bad min, max, expected or timeout value throws
	 * AbortActionException. Fields already copied into the config before the failure
	 * stay set either way.
	 */
	public void adminAPISave(CaSession session) {

		// Commits an open column editor first, so the last combo choice is in the model before the
		// config is sent.
		if ( (columnSettingTable != null) && (columnSettingTable.getRowCount() > 0) ) {
			columnSettingTable.editCellAt(0,0);
		}

        if ( adminNode != null && caResourceConfig != null ) {
        	// Each override is checked and written in turn; a bad value throws at once, so the
        	// fields before it are already written into the config.
        	if ( minTextField.getText().length() > 0 ) {
        		if ( !checkEntry(minTextField) )
					throw new AbortActionException();
        		else
        			caResourceConfig.setCardinalityMin(new Integer(minTextField.getText()));
        	}

			if ( maxTextField.getText().length() > 0 ) {
				if ( !checkEntry(maxTextField) )
					throw new AbortActionException();
				else
					caResourceConfig.setCardinalityMax(new Integer(maxTextField.getText()));
			}

			if ( expectedTextField.getText().length() > 0 ) {
				if ( !checkEntry(expectedTextField) )
					throw new AbortActionException();
				else
					caResourceConfig.setCardinalityExpected(new Integer(expectedTextField.getText()));
			}

			// The timeout is always checked, so an empty timeout field makes checkEntry fail and
			// aborts the save.
			if ( !checkEntry(timeoutField) ) {
				throw new AbortActionException();
			}
			else {
				caResourceConfig.setMaxTime(new Integer(timeoutField.getText()) );
			}

			// If no radio is selected, the loaded gather type stays in the config.
			if ( noneRadio.isSelected() ) {
				caResourceConfig.setGatherEnabled( CaStatsGatherType.DISABLED );
			}
			else if ( useDsRadio.isSelected() ) {
				caResourceConfig.setGatherEnabled( CaStatsGatherType.DEFAULT );
			}
			else if ( gatherBoundaryRadio.isSelected() ) {
				caResourceConfig.setGatherEnabled( CaStatsGatherType.TABLE_BOUNDARY );
			}
			else if ( specifyColumnRadio.isSelected() ) {
				caResourceConfig.setGatherEnabled( CaStatsGatherType.CUSTOM );
			}

			try {

				CaSessionPool pool = Utility.getCaSessionPool();

				CaUpdateResourceStatisticsConfigResponse updateStatsResponse =
					pool.getResourcePort().updateResourceStatisticsConfig(
						adminNode.getResource().getPathname(), CaResourceType.TABLE, CaDetailLevel.FULL, caResourceConfig );

				// The server's reply replaces both the local config and the model's column list,
				// so later edits and saves start from what the server returned.
				caResourceConfig = updateStatsResponse.getStatisticsConfig();
				tableModel.setColumnList( caResourceConfig.getColumns() );
				columnSettingTable.updateUI();
			}
			catch (Exception ex) {
				Utility.handleException(ex);
				// Any server failure is reported and turned into an AbortActionException, and
				// adminNode.refresh() is skipped.
				throw new AbortActionException();
			}

	        adminNode.refresh();
        }
	}

	/**
	 * Accepts any int of -1 or more. For example "-1" and "250" pass, "-5" shows invalidInput, and
	 * "abc", " 3" or "3000000000" (too big for an int) show invalidFormatInput. On failure focus
	 * goes to the field and false is returned.
	 */
	public boolean checkEntry( JTextField tf )
	{
		try
		{
		    int num = new Integer(tf.getText()).intValue();

		    if ( num < -1 )
		    {
				JOptionPane.showMessageDialog(
					this,
				    Utility.getResourceString( "cardinalityView.invalidInput" ),
					Utility.getResourceString("general.error"),
					JOptionPane.ERROR_MESSAGE);
				tf.requestFocus();
				return false;
		    }
		}
		catch ( NumberFormatException nfe)
		{
			tf.requestFocus();
			JOptionPane.showMessageDialog(
				this,
			    Utility.getResourceString( "cardinalityView.invalidFormatInput" ),
				Utility.getResourceString("general.error"),
				JOptionPane.ERROR_MESSAGE);

			tf.requestFocus();
			return false;
		}

		// A passing check calls modify(), so validating during a save also marks the view modified
		// unless bInit is set.
		modify();
		return true;
	}

	public void cancelEditing() {
	}

	public void modify() {
		// Ignores changes while the form is being built or reset.
		if (!bInit)
			setModified(true);
	}

	/**
	 * Row showing the error label, the read-only message field and the details button.
	 */
	private JPanel getErrorPanel()
	{
		JPanel butPanel = new JPanel();

		butPanel.setLayout( new BoxLayout(butPanel,BoxLayout.X_AXIS) );
		butPanel.add( new JLabel( Utility.getResourceString("csCacheView.error_") ) );
		butPanel.add( Box.createHorizontalStrut(5) );
		butPanel.add( errorMessage );

		errorMessage.setEditable(false);

		butPanel.add( Box.createHorizontalStrut(3) );
		butPanel.add( detailButton );

		return butPanel;
	}

	/**
	 * Maps status case-insensitively: FAILED gives the failed icon, NOT_LOADED warning, UP good
	 * and an empty status unknown. Other text gives null. An empty or unmatched status then
	 * becomes warning when a start time is known. For example, "Gathering started at: ..." with a
	 * start time shows the warning icon.
	 */
	public ImageIcon getStatusIcon()
	{
		ImageIcon sIcon = null;

		if( status.length() == 0 )
		{
			sIcon = IconUtil.getIcon("common/status/statusUnknown.png");
		}
		else
		{
			if( status.equalsIgnoreCase("FAILED") )
				sIcon = IconUtil.getIcon("common/status/statusFailed.png");
			else if( status.equalsIgnoreCase("NOT_LOADED") )
				sIcon = IconUtil.getIcon("common/status/statusWarning.png");
			else if( status.equalsIgnoreCase("UP") )
				sIcon = IconUtil.getIcon("common/status/statusGood.png");
		}

		if( (status.length() == 0 || (sIcon == null) ) &&
			(startTime != null && startTime.length() > 0) )
		{
			sIcon = IconUtil.getIcon("common/status/statusWarning.png");
		}

		return sIcon;
	}

	/**
	 * Runs the status query synchronously on the calling thread, then refreshes the label, icon,
	 * load time, error text and the section border's timestamp.
	 */
	public void updateStatus()
	{
		getStatsStatus();

		statusLabel.setIcon(this.getStatusIcon());
		statusLabel.setText(status);

	    Container parent = getParent();
	    // When the view is inside a tabbed pane, the status icon is also put on each tab whose
	    // component is a CardinalityDbView.
	    if ( (parent != null) && (parent instanceof JTabbedPane) )
	    {
	    	JTabbedPane tp = (JTabbedPane)parent;
	    	for ( int cc = 0 ; cc < tp.getTabCount() ; cc++ )
	    	{
	    		if ( tp.getComponentAt(cc) instanceof CardinalityDbView )
	    			tp.setIconAt( cc, getStatusIcon() );
	    	}
	    }

		loadTimeLabel.setText( this.getLoadTime() );

		errorText = this.message;

		// A null or empty message disables the details button and is shown as empty text.
		if( errorText == null || errorText.length() == 0 )
		{
			detailButton.setEnabled(false);
			errorText = "";
		}
		else
		{
			detailButton.setEnabled(true);
		}

		errorMessage.setText( errorText );
		// Scrolls the field back to the start, so a long message shows its first characters.
		errorMessage.setCaretPosition(0);

		java.util.Calendar currentTime = Calendar.getInstance(); ;

		// Border stamp uses day, short month name, four-digit year and 24-hour time, taken from
		// the local clock at the time of the update.
		SimpleDateFormat formatter = new SimpleDateFormat ("dd MMM yyyy HH:mm:ss");
		statusPanel.setBorder( new TitledBorder( Utility.getResourceString("csCacheView.status") + " - Last Updated: " +
			formatter.format(currentTime.getTime())) );

		updateUI();
	}

    /**
     * Sets "Unknown" and the unknown icon only while no status has been read; it wraps the shared
     * statusLabel, which updateStatus rewrites later.
     */
    private JPanel getCurrentStatus()
    {
    	JPanel tPanel = new JPanel();

    	if( status.length() == 0 )
    	{
     		statusLabel.setText("Unknown");
     		statusLabel.setIcon(IconUtil.getIcon("common/status/statusUnknown.png"));
     		this.errorMessage.setText(message);
 		}

    	tPanel.add(statusLabel);

   		return tPanel;
    }

    /**
     * Gives "Never" while status is empty, otherwise the decoded end time, or empty text when
     * there is none.
     */
    private String getLoadTime()
    {
    	if( status.length() == 0 )
			return "Never";

    	if( endTime != null && endTime.length() > 0 )
    		return endTime;

    	return "";
    }


    /**
     * Filled by getStatsStatus from the status query row and read by the icon, label and load-time
     * code; their empty start values show as Unknown and Never.
     */
    String status = "";
    String message = "";
    String startTime = "";
    String endTime = "";

    /**
     * Set while getStatsStatus runs; RefresherHandler skips a tick while it is true.
     */
    boolean updatingStatus = false;

    /**
     * Runs the status SQL built for the node on the execute port as "system". It expects exactly
     * one row whose values are status, message, end time and start time, in that order. Any other
     * row count leaves the previous values in place. Failures are reported and also leave them in
     * place.
     */
    private void getStatsStatus()
    {
    	if(adminNode == null)
    		return;

    	updatingStatus = true;

    	try
    	{
 			String sqlText = Utility.getStatsStatusSQLText(adminNode);

 			CaSessionPool pool = Utility.getCaSessionPool();
 			CaExecuteSqlResponse response =
 				pool.getExecutePort().executeSql( sqlText, true, false, null, 1, true, null, null, "system" );

 			CaTabularValue ctr = response.getResult();

 			if( ctr.getRows().size()  == 1 )
 			{
 				List<CaValue> valueList = ctr.getRows().get(0);

 				if(valueList.size() >= 3)
 				{
 					status = valueList.get(0).getValue();
 					message = valueList.get(1).getValue();

    				// A null end or start value clears endTime or startTime, so no time carries
    				// over from an earlier refresh.
    				if(valueList.get(2).getValue() != null)
    	    		{
    					// The XSD dateTime text is decoded and turned into display text.
    					endTime = XsdCoder.decodeDateTime(valueList.get(2).getValue()).getTime().toString();
    	    		}
    				else
    					endTime = "";

    				if(valueList.get(3).getValue() != null)
    	    		{
    					startTime = XsdCoder.decodeDateTime(valueList.get(3).getValue()).getTime().toString();
    	    		}
    				else
    					startTime = "";

    				// Status is replaced by a "Gathering started at:" line when a start time
    				// exists and either there is no end time or the raw end text sorts before the
    				// raw start text. For example, end 10:00:00 and start 11:00:00 on the same day
    				// compare negative, so the later start counts as in progress.
    				if( ((endTime == null) || (endTime.length() == 0) ||
    					(valueList.get(3).getValue() != null && valueList.get(2).getValue().compareTo(valueList.get(3).getValue()) < 0)) &&
    					(startTime != null && startTime.length() > 0) )
    					status = "Gathering started at: " + startTime;
 				}
 			}
 		}
 		catch(Exception ee)
 		{
 			Utility.handleException(ee);
 		}
 		finally
 		{
 		  // Cleared in finally, so a failed query does not block later refresh ticks.
 		  updatingStatus = false;
 		}
    }

    /**
     * Posts each tick to the event thread. There it refreshes only when bRefresh is set, the
     * active namespace editor shows this same node, its selected top tab is a DiscoveryTableView,
     * and no status update is running.
     */
    class RefresherHandler implements ActionListener
	{
		public void actionPerformed( ActionEvent event )
		{
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					NamespaceEditor ne = EditorManager.getEditorManager().getActiveEditorAsNamespaceEditor();

					if ( bRefresh && (ne != null) &&
					 	( (ne.getNode() != null) && (ne.getNode() == adminNode) ) &&
					 	( (ne.getTopArea() != null) && (ne.getTopArea().getSelectedComponent() != null) && (ne.getTopArea().getSelectedComponent() instanceof DiscoveryTableView) ) )
					{
						if( !updatingStatus )
							updateStatus();
					}
				}
			});
		}
	}

    /**
     * Edits the gathering rule of one column with a combo limited to the flags that the column's
     * data type supports.
     */
    public class MyTableCellEditor extends AbstractCellEditor implements TableCellEditor
    {
        /**
         * One combo shared by every row; its items are rebuilt each time editing starts.
         */
        JComboBox storageCombo = new JComboBox();

        /**
         * The choice list is rebuilt for each edit from the data type of the column in this row,
         * so rdt must be loaded and its element order must match the table rows.
         */
        public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int rowIndex, int vColIndex )
        {
        	// The cell value must be the display string of the current rule, since it is cast to
        	// String.
        	String curValue = (String)value;

        	storageCombo.removeAllItems();

        	// The supported flag names NONE, BOUNDARY and ALL are shown with the same resource
        	// strings that the set-all buttons use; any other name is skipped.
        	String[] supportedFlags =
            	StatisticsUtil.getSupportedStatsColumnFlags( rdt.getElement(rowIndex).getDataType() );
            for( int ff = 0 ; ff < supportedFlags.length ; ff++ )
            {
            	if( supportedFlags[ff].equalsIgnoreCase("ALL") )
            		storageCombo.addItem( Utility.getResourceString("cardinalityView.gatherAll") );
            	else if( supportedFlags[ff].equalsIgnoreCase("NONE") )
            		storageCombo.addItem( Utility.getResourceString("cardinalityView.doNotGatherStats") );
            	else if( supportedFlags[ff].equalsIgnoreCase("BOUNDARY") )
            		storageCombo.addItem( Utility.getResourceString("cardinalityView.gatherBoundary") );
            }

            // A value not offered for this type leaves the first added item selected, because
            // adding to an empty combo selects that item.
            storageCombo.setSelectedItem( curValue );
    		// A later selection change marks the view modified directly, not through modify(), so
    		// bInit does not filter it.
    		storageCombo.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
						setModified(true);
				}
    		});

            return storageCombo;
        }

        /**
         * JTable passes this display string to the model's setValueAt when editing stops.
         */
        public Object getCellEditorValue()
		{
			return storageCombo.getSelectedItem();
		}
    }
}
