/*
 * Edits the health monitor table path of a data source. A text field shows the path in SQL form,
 * and a browse button opens a table selection dialog. Browsing gives that dialog a
 * DatasourceTableFiler that accepts only the data source, its ancestors and its contents, and
 * shares the dialog with the owning view's other health monitor panels. createTable asks the
 * server for the DDL, shows it, and on confirmation creates the table and fills the field. Text
 * changes mark the owning DataSourceDefinitionView modified.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.client.CaSessionPool;
import com.telrator.client.request.admin.server.CaCreateDBHealthMonitorTableResponse;
import com.telrator.client.request.admin.server.CaGetCreateDBHealthMonitorTableSQLResponse;
import com.telrator.common.repository.Path;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSUser;
import com.telrator.ui.modeler.tree.MyHomeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.UsersNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datasourceedit.DataSourceDefinitionView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Panel for the health monitor table setting of a data source: a text field for
 * the table and a button to browse for it.
 *
 */
@SuppressWarnings("serial")
public class ClusterHealthMonitorPanel extends JPanel {
	/**
	 * The table value is used only to seed the text field in init; later reads go through
	 * getTable.
	 */
	private String name, table;
	private RecordDataType sign;
  private DataSourceDefinitionView gds;
	private NSResource dbRes;
	private NamespaceNode adminNode;
	private boolean bSupported = true;
	private String datasourcePath = "";
	/**
	 * Replaced on every browse, and the same instance is handed to the sibling panels of the
	 * owning view.
	 */
	private HealthMonitorDatabaseTableSelectionDialog tableResourceDialog;
	private JTextField tableTextField = new JTextField();
	private JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

	public ClusterHealthMonitorPanel(DataSourceDefinitionView ccv,
														NSResource res, String na, String ta) {
		gds = ccv;
		dbRes = res;
		name = na;
		table = ta;
		// init runs after the fields are assigned because it reads table to fill the text field.
		init();
	}


  /** change the flag as this is modified */
  private void setModified(boolean val){
  	// Without an owning view, edits mark nothing modified.
  	if(gds != null)
  		gds.setModified(val);
  }

	/** initialize the dialog */
	private void init() {
		JPanel tempPanel = new JPanel();
		//init table ui
		tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
		tempPanel.add(Box.createHorizontalStrut(3));
		tableTextField.setText(table);
		tempPanel.add(tableTextField);
		tempPanel.add(Box.createHorizontalStrut(3));
		tempPanel.add(browseButton);

		this.setLayout(new BorderLayout());
		this.add(tempPanel, BorderLayout.CENTER);

		// Any insertion, removal or attribute change in the field marks the owning view modified,
		// including changes made through setTable.
		tableTextField.getDocument().addDocumentListener(new DocumentListener(){
			public void changedUpdate(DocumentEvent e) {
				setModified(true);
			}
			public void insertUpdate(DocumentEvent e) {
				setModified(true);
			}
			public void removeUpdate(DocumentEvent e) {
				setModified(true);
			}
		});

		browseButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				browseTable();
			}
		});
	}

	/** set tableResourceDialog */
	public void setTreeTableResourceDialog(HealthMonitorDatabaseTableSelectionDialog dlg){
		tableResourceDialog = dlg;
	}

  // create cluster monitor tables
  public boolean createTable(String fullPath, String name){
  	// Returns true only when there is an owning view, the server returns non-empty DDL, the user
  	// accepts it in the dialog and the create response prints as non-empty; the field is then set
  	// to fullPath in SQL form. Exceptions are reported and yield false.
  	boolean bResult = false;

    String title = Utility.getResourceString("csCacheView.clusterTableFor") + " " + name;
  	if(gds != null){
      CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
      try{
				CaGetCreateDBHealthMonitorTableSQLResponse sqlResponse = pool.getServerPort().getCreateDBHealthMonitorTableSQL(fullPath, name);
				if(sqlResponse.getSql().length() > 0){
					ShowHealthMonitorDDLDialog sd = new ShowHealthMonitorDDLDialog(title,sqlResponse.getSql());
					sd.setSize(new Dimension(500, 400));
					Utility.centerOverApplication(sd);
					sd.show();
					if(sd.isOk()){
						CaCreateDBHealthMonitorTableResponse createResponse = pool.getServerPort().createDBHealthMonitorTable(fullPath, name);
						if(createResponse.toString().length() > 0){
							setTable((new Path(fullPath)).toSqlString());
							bResult = true;
						}
					}
				}
			}catch (Exception ex){
				Utility.handleException(ex);
			}
  	}
  	return bResult;
  }

  /** prompts user to select a table from a list of tables */
	private void browseTable() {
		// datasourcePath must be set before the filter is built, because the filter copies it into
		// tableName when constructed; without an owning view it keeps its last value.
		if(gds != null)
			datasourcePath = dbRes.getPathname();

		String title = Utility.getResourceString("clusterHealthMonitorDialog.title");
		tableResourceDialog = new HealthMonitorDatabaseTableSelectionDialog(UserPreference.getCsModelerFrame(), PhysicalTableNode.class, title, Utility.getResourceString("addPackagedQueryAction.enterName"), new DatasourceTableFiler(), (new Path(datasourcePath)).toSqlString(), (short) 8, this);

		if(gds != null){
			List cl = gds.getHealthMonitorList();
			// Sibling panels share this dialog; this panel skips itself because it already holds
			// it.
			for(int ii=0; ii<cl.size(); ii++){
				ClusterHealthMonitorPanel temp = (ClusterHealthMonitorPanel)cl.get(ii);
				if(temp != this)
					temp.setTreeTableResourceDialog(tableResourceDialog);
			}
			tableResourceDialog.setDefaultName(Utility.getResourceString("DataSourceEditView.defaultHMMonitorTable"));
		}

		Utility.centerOverApplication(tableResourceDialog);

		// A non-blank field preselects that table in the dialog.
		if(tableTextField.getText().trim().length() > 0)
			tableResourceDialog.selectTableNode(tableTextField.getText());
    tableResourceDialog.show();

		// On OK the chosen name replaces the field text in SQL form; cancelling keeps the old
		// text.
		if (tableResourceDialog.isOk()){
			tableTextField.setText((new Path(tableResourceDialog.getHealthMonitorTableName())).toSqlString());
		}
	}

	/*********** Filter Class *************/
	public class DatasourceTableFiler implements DiscoveryFilter {
		/**
		 * Keeps state across calls: it is empty until the data source node itself is visited, then
		 * holds its path, after which nodes under it are accepted.
		 */
		String targetPathName = "";
		String tableName = (new Path(datasourcePath)).toSqlString();
		public boolean shouldCreateChildNode(Object childObject) {
			// Home nodes, the users node and the composite services root are never accepted.
			if ((childObject instanceof Class && MyHomeNode.class.isAssignableFrom((Class<?>) childObject))
					|| childObject instanceof UsersNode || childObject instanceof NSCompositeServicesRoot) {
				return false;
			}

			String pathName = ((NSResource)childObject).getPathname();
			pathName = (new Path(pathName)).toSqlString();

			// A user is accepted only when the data source path starts with the user's path.
			if(childObject instanceof NSUser){//select user
				if(tableName.indexOf(pathName) != 0)
					return false;	//corresponding path
				return true;
			}
			if (childObject instanceof NSResource ) {
				// Prefix tests use indexOf == 0. With data source path P, a node whose path begins
				// P passes as an ancestor, the node equal to P (compared ignoring case) becomes
				// the target, and after that nodes whose paths start with P pass as its contents.
				if(targetPathName.length() == 0) {	//select db and its parents
					if(pathName.equalsIgnoreCase(tableName)){
						targetPathName = pathName;
						return true;	//db itself
					}
					if (tableName.indexOf(pathName) == 0){
						return true;	//parent
					}
				}else if (pathName.indexOf(targetPathName) == 0)	//select self and children
					return true;	//self and children
			}
			// Containers that reach this point, such as schemas, catalogs, folders or tables, pass
			// only as ancestors of the data source path.
			if (childObject instanceof NSContainer) {
				if (childObject instanceof NSSchema || childObject instanceof NSCatalog || childObject instanceof NSFolder || childObject instanceof NSTable) {	//select db and its parents
					if((tableName.indexOf(pathName)) == 0)
						return true;	//parents
					return false;//others
				}
				if (tableName.indexOf(pathName) == 0)	//select db and its parents
					return true;	//parents
			}
			return false;
		}
	}

	/** enable or disable the table field and the browse button */
	public void setEnabled(boolean val){
		tableTextField.setEnabled(val);
		browseButton.setEnabled(val);
	}

	/** returns the target table resource */
	public String getTable() {
		// Returns the raw field text, which may have been typed by hand rather than converted to
		// SQL form.
		return tableTextField.getText();
	}

	/** sets the target table resource */
	public void setTable(String name) {
		// A null or empty name clears the field; other names are shown in SQL form.
		if ((name != null) && (name.length() > 0))
			tableTextField.setText((new Path(name)).toSqlString());
		else
			tableTextField.setText("");
	}

	/**
	 * Get the Browse button
	 * @return the Browse button
	 */
	public JButton getBrowseButton() {
		return browseButton;
	}
}
