/*
 * Shows and edits the OData settings of a composite data source node: a list of service endpoints,
 * where a double-click copies an entry to the clipboard, a table of resources not available
 * through OData, and HTTP security settings edited in an embedded security panel. The builder
 * setup method builds the component tree in the constructor, and initializeGUI then wraps it in a
 * scroll pane and swaps in localized texts. edit stores the node, and loadData fetches its ODInfo,
 * fills the list and table, and copies auth schemes and transport security into a shared
 * HTTPSecurityModel. webAPISave marshals that model back into the fetched ODInfo, sends it, and
 * reloads. A global namespace listener refreshes the view when a link is removed from this same
 * data source or a SQL table fires a change.
 */
package com.telrator.ui.modeler.view.odata;

import com.telrator.cdms.webapi.ODInfo;
import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.common.ws.binding.HTTPAuthScheme;
import com.telrator.common.ws.binding.HTTPSecurityModel;
import com.telrator.common.ws.binding.HTTPTransportSecurity;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.StatusBar;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseNode;
import com.telrator.ui.modeler.ns.NSCompositeDataSource;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.httpsecurity.HTTPSecurityPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class ODataView extends CsView {
	private static final  Logger logger = Logger.getLogger(ODataView.class);

	private JPanel endpointPanel;
	private JPanel contentPanel;
	private JPanel unsupportedPanel;
	private JTable unsupportedTable;
	private JList endpointList;
	private JTextPane unsupportedText;
	private HTTPSecurityPanel securityPanel;
	private JTextPane endPointText;

	private CompositeDatabaseNode dbNode;
	private UnsupportedTableModel unsupportedTableModel;
	/**
	 * Last info fetched from the server; saveData writes the security settings into this same
	 * object, so an update sends the fetched endpoints and unsupported data back together with the
	 * edited security.
	 */
	private ODInfo odInfo = new ODInfo();

	/**
	 * Model handed to the security panel in loadData; saveData later reads it to marshal the
	 * security settings.
	 */
	private HTTPSecurityModel securityModel = new HTTPSecurityModel();

	/**
	 * True only while refresh or loadData is fetching; the finally blocks clear it even when the
	 * fetch throws.
	 */
	private boolean loadingData;

	/**
	 * Kept in a field so dispose removes the same instance that initializeGUI registered in the
	 * global list.
	 */
	private ServicePropertyChangeListener servicePropertyChangeListener = new ServicePropertyChangeListener();

	public ODataView() {
		super(Utility.getResourceBundle(), "odataView.title");
		$$$setupUI$$$();
	}

	@Override
	public void initializeGUI() {
		setLayout();

        endPointText.setEditable(false);
        endPointText.setContentType("text/html");
        endPointText.setBorder(BorderFactory.createEmptyBorder());
        // Replaces the builder's empty placeholder with localized instruction text.
        endPointText.setText(Utility.getInstructionTextWithAutoLayout(Utility.getResourceString("oDataPanel.endpointInfo"))); //$NON-NLS-1$
        endpointPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString("oDataPanel.odataServiceEndpoints"))); //$NON-NLS-1$

        unsupportedText.setEditable(false);
        unsupportedText.setContentType("text/html");
        unsupportedText.setBorder(BorderFactory.createEmptyBorder());
        // Replaces the builder's English sentence with the localized one.
        unsupportedText.setText(Utility.getInstructionText(Utility.getResourceString("oDataPanel.unsupportedInfo"))); //$NON-NLS-1$
        unsupportedPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString("oDataPanel.unsupported"))); //$NON-NLS-1$

		// The view starts unmodified before any data is loaded.
		setModified(false);
		NamespaceNode.addGlobalPropertyChangeListener(servicePropertyChangeListener);
	}

	@Override
	public void dispose() {
		dataPropertyChangeListener = null;
		// The listener list is global, so without this removal a disposed view would keep
		// receiving namespace events and refreshing.
		NamespaceNode.removeGlobalPropertyChangeListener(servicePropertyChangeListener);
		servicePropertyChangeListener = null;
		super.dispose();
	}

	@Override
	public void edit(Object data, Object edt) {
		initGUI();
		// The node must be stored before loadData, which dereferences it to reach the data source.
		dbNode = (CompositeDatabaseNode)data;
		loadData();
	}

	@Override
	public void doStopEditing() {
		if (!isModified()) {
			return;
		}
	}

	@Override
	public void doUpdate(PropertyChangeEvent event) {
		initGUI();
		loadData();
	}

	/***
	 * Create a default layout for the panel.
	 */
	public void setLayout() {
		setLayout(new BorderLayout());
		JScrollPane jsp = new JScrollPane(contentPanel);
		add(jsp, BorderLayout.CENTER);
		// Runs after the constructor's setup, so this 500x500 minimum replaces the 200x500 set
		// there.
		contentPanel.setMinimumSize(new Dimension(500, 500));
	}

	@Override
	public void adminAPISave(CaSession session) {
	}

	private void updateODataList(final ODInfo odInfo) {
			endpointList.setListData(odInfo.getEndpoints());
			endpointList.setToolTipText(Utility.getResourceString("WebServiceEditor.doubleClickCopy"));
			endpointList.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(final MouseEvent e) {
					// Only double clicks copy; the selected value is read when the click happens,
					// not when the listener is added.
					if (e.getClickCount() == 2) {
						final Toolkit toolkit = Toolkit.getDefaultToolkit();
						final Clipboard clipboard = toolkit.getSystemClipboard();
						final StringSelection strSel = new StringSelection(
								endpointList.getSelectedValue().toString());
						clipboard.setContents(strSel, null);
						Utility.setStatus(StatusBar.ICON_OK, Utility.getResourceString("odataView.endpoint")
								+ " " + endpointList.getSelectedValue().toString() + " "
								+ Utility.getResourceString("odataView.copiedtoClipBoard"));
					}
				}
			});

			// Clearing first leaves only this fetch's rows; clear and addAll both notify the table
			// so it repaints.
			unsupportedTableModel.clear();
			String[][] unsupportedList = odInfo.getUnsupported();
			// When the two-dimensional form is absent, rows are rebuilt from the flattened array
			// at 4 strings per row: a length of 8 gives two rows, elements 0 to 3 and 4 to 7.
			if (unsupportedList == null) {
			    final int COLS = 4;
                final String[] unsupportedListFlattened = odInfo.getUnsupportedFlattened();
                if (unsupportedListFlattened != null && unsupportedListFlattened.length % COLS == 0) {
                    final int rows = unsupportedListFlattened.length / COLS;
                    unsupportedList = new String[rows][COLS];
                    for (int i = 0; i < rows; ++i) {
                        System.arraycopy(unsupportedListFlattened, i * COLS, unsupportedList[i], 0, COLS);
                    }
                    logger.debug("Unsupported list unflattened to " + unsupportedList.length);
                } else {
                    // Reached when the flattened array is null or its length is not a multiple of
                    // 4, such as 10; the table then stays empty.
                    logger.info("Error: Unsupported list could not be unflattened");
                }
			}
			// Still null here when the fallback above could not rebuild the rows.
			if (unsupportedList != null) {
				unsupportedTableModel.addAll(Arrays.asList(unsupportedList));
			}
	}

	public void refresh(boolean silent) {
		try {
			loadingData = true;
			// Unlike loadData, this re-fetches only the endpoint list and the unsupported table
			// and leaves the security settings untouched.
			odInfo = dbNode.getResource().getWDataSource().fetchODInfo();
			updateODataList(odInfo);
		} catch (final Exception e) {
			// In silent mode the failure is swallowed unless its message starts with "procedure
			// does not exist" (indexOf equal to 0); other modes report every failure.
			if (silent) {
				if(e.getMessage() != null && e.getMessage().indexOf("procedure does not exist") == 0) {
				    Utility.handleException(e);
				}
				return;
			} else {
				Utility.handleException(e);
				return;
			}
		} finally {
			loadingData = false;
		}
	}

	private void loadData() {
		try {
			loadingData = true;
			odInfo = dbNode.getResource().getWDataSource().fetchODInfo();
			updateODataList(odInfo);

			// Pending user edits to security take precedence: the list and table are already
			// refreshed, but the model is not overwritten and the modified flag keeps its value.
			if (securityPanel.getUserChanged()) {
				return;
			}
			securityModel.setAuthSchemes(HTTPAuthScheme.unmarshal(odInfo.getAuthSchemes()));
			securityModel.setTransportSecurity(HTTPTransportSecurity.unmarshal(odInfo.getTransportSecurity()));

			securityPanel.setSecurityModel(securityModel);
			securityPanel.loadDataFromModel();

			// Only a full reload that also replaces the security settings marks the view as
			// matching the server.
			setModified(false);
		} catch (final Exception e) {
			// Any failure, including from unmarshalling, is rethrown wrapped so the calling action
			// is aborted.
			throw new AbortActionException(e);
		} finally {
			loadingData = false;
		}
	}

	private void saveData() {
		// Converts the model's objects back into the string form that loadData unmarshals.
		odInfo.setAuthSchemes(HTTPAuthScheme.marshal(securityModel.getAuthSchemes()));
		odInfo.setTransportSecurity(HTTPTransportSecurity.marshal(securityModel.getTransportSecurity()));
	}

	@Override
	public void webAPISave() {
		try {
			saveData();
			dbNode.getResource().getWDataSource().updateODInfo(odInfo);
			// Must come before loadData, which would otherwise return early at the user-changed
			// check and neither reload the saved security settings nor clear the modified flag.
			securityPanel.resetUserChange();
			loadData();
		} catch (final Exception e) {
			throw new AbortActionException(e);
		}
	}

    private void createUIComponents() {
        securityPanel = new HTTPSecurityPanel(new HTTPSecurityModel(), this);
        endpointList = new JList<>();
        unsupportedTableModel = new UnsupportedTableModel();
        unsupportedTable = new JTable(unsupportedTableModel);
        // Only the Resource column gets the icon renderer; the Reason column keeps the default
        // renderer.
        final TableColumn column = unsupportedTable.getColumnModel().getColumn(0);
        column.setCellRenderer(new UnsupportedCellRenderer());
    }

    class UnsupportedCellRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            setEditable(false);
            setText((String) value);
            // Each row's first two strings are parsed as shorts for type and subtype; a
            // non-numeric value throws NumberFormatException during painting.
            final short type = Short.valueOf(unsupportedTableModel.get(row)[0]);
            final short subType = Short.valueOf(unsupportedTableModel.get(row)[1]);
            // The icon is chosen from the resource name plus those two numbers, with the name also
            // shown as the cell text.
            setIcon(IconUtil.getDefaultResourceIcon((String) value, type, subType));
            return this;
        }
    }

    /**
     * Each row is a 4-string array: type, subtype, resource name, reason; only the last two are
     * shown as columns.
     */
    private static class UnsupportedTableModel extends ArrayList<String[]> implements TableModel {
        private Set<TableModelListener> listeners = new HashSet<>();
        @Override
        public int getRowCount() {
            return size();
        }
        @Override
        public int getColumnCount() {
            // Two visible columns, although each row holds four strings.
            return 2;
        }
        @Override
        public String getColumnName(final int columnIndex) {
            if (columnIndex == 0) {
                return "Resource";
            } else if (columnIndex == 1) {
                return "Reason";
            } else {
                throw new IllegalArgumentException(Integer.toString(columnIndex));
            }
        }
        @Override
        public Class<?> getColumnClass(final int columnIndex) {
            return String.class;
        }
        @Override
        public boolean isCellEditable(final int rowIndex, final int columnIndex) {
            return false;
        }
        @Override
        public Object getValueAt(final int rowIndex, final int columnIndex) {
            // Offset by 2 so column 0 shows row[2] (resource) and column 1 shows row[3] (reason).
            return get(rowIndex)[columnIndex + 2];
        }
        @Override
        public void setValueAt(final Object aValue, final int rowIndex, final int columnIndex) {
        }
        @Override
        public void addTableModelListener(final TableModelListener l) {
            listeners.add(l);
        }
        @Override
        public void removeTableModelListener(final TableModelListener l) {
            listeners.remove(l);
        }
        /**
         * Only addAll and clear notify listeners; other inherited list mutations such as add or
         * remove do not update the table.
         */
        @Override
        public boolean addAll(final Collection<? extends String[]> c) {
            final boolean result = super.addAll(c);
            for (final TableModelListener l : listeners) {
                // An event with only the source means any row may have changed, so the table
                // repaints everything.
                l.tableChanged(new TableModelEvent(this));
            }
            return result;
        }
        @Override
        public void clear() {
            super.clear();
            for (final TableModelListener l : listeners) {
                l.tableChanged(new TableModelEvent(this));
            }
        }
    }

    private class ServicePropertyChangeListener implements PropertyChangeListener {
		@Override
		public void propertyChange(final PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("resourceRemoved")) {
				// Only removals of a link whose parent is a composite data source matter here.
				if ((evt.getSource() instanceof NSLink)) {
					// determine if node is a child of a WDS and refresh if is child

					if (((NSLink)evt.getSource()).getParent() instanceof NSCompositeDataSource) {
						final NSCompositeDataSource nds = (NSCompositeDataSource)((NSLink)evt.getSource()).getParent();
						// Refreshes only when the removed link belonged to the data source this
						// view is showing, matched by pathname.
						if (dbNode.getResource().getPathname().equals(nds.getPathname())) {
							// Silent so that most fetch errors during this background refresh are
							// not shown.
							refresh(true);
						}
					}
				}
			} else if (evt.getSource() instanceof NSSqlTable) {
				refresh(false);
			}
		}
	}


	//region ---------------------------------------------------------------------- GUI components

	/** DO NOT USE - only for GUI builder */
	private void $$$setupUI$$$() {
		// Must run first, because the security panel and unsupported table it creates are placed
		// into the layout below.
		createUIComponents();
		contentPanel = new JPanel();
		contentPanel.setLayout(new GridBagLayout());
		contentPanel.setMinimumSize(new Dimension(200, 500));
		contentPanel.setOpaque(true);
		final JPanel spacer1 = new JPanel();
		GridBagConstraints gbc;
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.VERTICAL;
		// The row-4 spacer with weighty 1.0 absorbs extra vertical space, keeping the panels above
		// it at the top.
		contentPanel.add(spacer1, gbc);
		endpointPanel = new JPanel();
		endpointPanel.setLayout(new GridBagLayout());
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.ipadx = 10;
		gbc.ipady = 10;
		// Column 0 of contentPanel holds the endpoint panel in row 0, the security panel in row 2
		// and the unavailable panel in row 3.
		contentPanel.add(endpointPanel, gbc);
		// This English title is replaced by a localized one in initializeGUI.
		endpointPanel.setBorder(BorderFactory.createTitledBorder("Service Endpoints"));
		final JPanel spacer2 = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		endpointPanel.add(spacer2, gbc);
		endpointList = new JList<>();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.ipady = 1;
		endpointPanel.add(endpointList, gbc);
		endPointText = new JTextPane();
		endPointText.setBackground(UIManager.getColor("Label.background"));
		endPointText.setEditable(false);
		endPointText.setEnabled(true);
		endPointText.setText("");
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		// The instruction text spans 7 grid columns above the endpoint list in row 1.
		gbc.gridwidth = 7;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		endpointPanel.add(endPointText, gbc);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The security panel contributes its own root component rather than being added directly.
		contentPanel.add(securityPanel.$$$getRootComponent$$$(), gbc);
		unsupportedPanel = new JPanel();
		unsupportedPanel.setLayout(new BorderLayout(0, 0));
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.ipadx = 10;
		contentPanel.add(unsupportedPanel, gbc);
		unsupportedPanel.setBorder(BorderFactory.createTitledBorder("Unavailable"));
		unsupportedText = new JTextPane();
		unsupportedText.setBackground(UIManager.getColor("Label.background"));
		unsupportedText.setEditable(false);
		unsupportedText.setEnabled(true);
		unsupportedText.setText("The following resources are not accessible through OData.");
		unsupportedPanel.add(unsupportedText, BorderLayout.NORTH);
		final JScrollPane scrollPane1 = new JScrollPane();
		unsupportedPanel.add(scrollPane1, BorderLayout.CENTER);
		scrollPane1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), null));
		// Lets the table fill the whole viewport height even when it has few or no rows.
		unsupportedTable.setFillsViewportHeight(true);
		scrollPane1.setViewportView(unsupportedTable);
	}

	/** DO NOT USE - only for GUI builder */
	public JComponent $$$getRootComponent$$$() {
		// Same panel that setLayout wraps in a scroll pane.
		return contentPanel;
	}
   //endregion
}
