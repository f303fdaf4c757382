/*
 * Edits the inbound and outbound processing pipelines of a web service port, a procedure, a
 * composite web service operation set, or a link, and saves them back. edit() records which kind
 * of node is being edited and listens to it. loadData() then reads the input and output step
 * arrays from that node's web API object, and setLayout() wraps each array in a PipelineModel
 * shown in its own MessageTable. Each table adds, edits, deletes and reorders steps through
 * StepDialog and marks the view modified. webAPISave() gathers the steps from both models and
 * writes them to whichever source was loaded. getCertificateAliases() lists the certificate
 * aliases in the keystore of the enclosing data source.
 */
package com.telrator.ui.modeler.view.wspipeline;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WImplementation;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.Empty;
import com.telrator.common.api.WSPipelineStep;
import com.telrator.common.logging.Logger;
import com.telrator.common.security.CompositeSecurityException;
import com.telrator.common.security.KeyStoreUtil;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.node.DefaultHighlightTableCellRenderer;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.operationseditor.OperationsNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.wsport.WSPortEditor;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.ns.NSWSService;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class WSPipelineView extends CsView {
	private static final Logger logger = Logger.getLogger(WSPipelineView.class);

	/**
	 * Holds the edited WSPortNode or ProcedureNode. edit() uses it to detach the property listener
	 * from the previous node, and setLayout() uses its type to decide whether the toolbar and
	 * checkbox are shown.
	 */
	private ContainerNode adminNode;
	private WSPortNode portNode;
	private NSProcedure nsProcedure;
	private ProcedureNode procedureNode;
	private OperationsNode operationsNode;
	private NSWSPort nsWSPort;
	private PipelineModel inputPipelineModel;
	private PipelineModel outputPipelineModel;
	
	/**
	 * Step arrays read by loadData(). setLayout() hands them to the two PipelineModels, so they
	 * must be loaded before the layout is built.
	 */
	private WSPipelineStep[] inputStep;
	private WSPipelineStep[] outputStep;
	private DynamicToolbar toolbar = null;
	
	private MessageTable inputTable;
	private MessageTable outputTable;
	
	private LinkNode linkNode;
	private List certList = new ArrayList();
	private NamespaceEditor editor;

	public final static String ADD_USERNAME_TOKEN_PATH = "/lib/services/AddUsernameToken";
	public final static String CREATE_ELEMENT_PATH = "/lib/services/CreateElement";
	public final static String DELETE_ELEMENT_PATH = "/lib/services/DeleteElement";
	public final static String ENCRYPT_ELEMENT_PATH = "/lib/services/EncryptElement";
	public final static String LOG_MESSAGE_FILE_PATH = "/lib/services/LogMessageToFile";
	public final static String PROCESS_SECURITY_HEADER_PATH = "/lib/services/ProcessSecurityHeader";
	public final static String RAISE_EXCEPTION_SOAP_FAULT_PATH = "/lib/services/RaiseExceptionSoapFault";
	public final static String SCHEMA_VALIDATION_PATH = "/lib/services/SchemaValidation";
	public final static String SET_ENV_FROM_NODE_PATH = "/lib/services/SetEnvironmentFromNodeValue";
	public final static String SET_NODE_FROM_ENV_PATH = "/lib/services/SetNodeValueFromEnvironment";
	public final static String SIGN_ELEMENT_PATH = "/lib/services/SignElement";
	/**
	 * Static and shared by every instance. The constructor fills it with each library step path
	 * mapped to itself, so it stays empty until the first view has been constructed.
	 */
	public static HashMap pipelineProcHash = new HashMap();

	/**
	 * Returns the shared map itself rather than a copy, so changes made by callers are seen by
	 * every view.
	 */
	public static Map getPipelineProcMap() {
		return pipelineProcHash;
	}

	public final static String ADD_USERNAME_TOKEN = "Add Username Token";
	public final static String CREATE_ELEMENT = "Create Element";
	public final static String CUSTOM = "Custom";
	public final static String DELETE_ELEMENT = "Delete Element";
	public final static String ENCRYPT_ELEMENT = "Encrypt Element";
	public final static String LOG_MESSAGE_FILE = "Log Message To File";
	public final static String PROCESS_SECURITY_HEADER = "Process Security Header";
	public final static String RAISE_EXCEPTION_SOAP_FAULT = "Raise Exception On Soap Fault";
	public final static String SCHEMA_VALIDATION = "Schema Validation";
	public final static String SIGN_ELEMENT = "Sign Element";
	public final static String SET_ENV_FROM_NODE = "Set Environment From Node";
	public final static String SET_NODE_FROM_ENV = "Set Node From Environment";
	private String[] items = {CUSTOM, CREATE_ELEMENT, DELETE_ELEMENT, PROCESS_SECURITY_HEADER, RAISE_EXCEPTION_SOAP_FAULT, SCHEMA_VALIDATION};
	
	public boolean bOk = true;
	public boolean bInit = false;

	/**
	 * When selected, the view takes its pipelines from the enclosing port or operation:
	 * setPageEnabling(false) disables both tables. webAPISave() stores the flag for procedures and
	 * links.
	 */
	private JCheckBox useValueFromPort = new JCheckBox(Utility.getResourceString("parameterMapping.usePortValue"));

	/**
	 * Each construction puts the same eleven keys again, so the map's contents do not grow past
	 * those entries.
	 */
	public WSPipelineView() {
		super(Utility.getResourceBundle(), "wsPipelineView.wsPipelineEditor");
		pipelineProcHash.put(ADD_USERNAME_TOKEN_PATH, ADD_USERNAME_TOKEN_PATH);
		pipelineProcHash.put(CREATE_ELEMENT_PATH, CREATE_ELEMENT_PATH);
		pipelineProcHash.put(DELETE_ELEMENT_PATH, DELETE_ELEMENT_PATH);
		pipelineProcHash.put(ENCRYPT_ELEMENT_PATH, ENCRYPT_ELEMENT_PATH);
		pipelineProcHash.put(LOG_MESSAGE_FILE_PATH, LOG_MESSAGE_FILE_PATH);
		pipelineProcHash.put(PROCESS_SECURITY_HEADER_PATH, PROCESS_SECURITY_HEADER_PATH);
		pipelineProcHash.put(RAISE_EXCEPTION_SOAP_FAULT_PATH, RAISE_EXCEPTION_SOAP_FAULT_PATH);
		pipelineProcHash.put(SCHEMA_VALIDATION_PATH, SCHEMA_VALIDATION_PATH);
		pipelineProcHash.put(SET_ENV_FROM_NODE_PATH, SET_ENV_FROM_NODE_PATH);
		pipelineProcHash.put(SET_NODE_FROM_ENV_PATH, SET_NODE_FROM_ENV_PATH);
		pipelineProcHash.put(SIGN_ELEMENT_PATH, SIGN_ELEMENT_PATH);
	}

	@Override
	public void edit(Object data, Object view) {
		// The previous node's listener is removed before a new one is attached, so a reused view
		// does not keep reacting to the node it edited before.
		editor = (NamespaceEditor) view;
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		} else if (procedureNode != null) {
			procedureNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		// WSPortNode is checked first. A port node sets both adminNode and portNode, so loadData()
		// and dispose() treat it through those fields.
		if (data instanceof WSPortNode) {
			adminNode = (ContainerNode) data;
			portNode = (WSPortNode) data;
			adminNode.addPropertyChangeListener(dataPropertyChangeListener);
		} else if (data instanceof ProcedureNode) {
			adminNode = (ProcedureNode) data;
			procedureNode = (ProcedureNode) data;
			procedureNode.addPropertyChangeListener(dataPropertyChangeListener);
		} else if (data instanceof NSProcedure) {
			nsProcedure = (NSProcedure) data;
		} else if (data instanceof OperationsNode) {
			operationsNode = (OperationsNode) data;
			operationsNode.addPropertyChangeListener(dataPropertyChangeListener);
		} else if (data instanceof LinkNode) {
			linkNode = (LinkNode) data;
			linkNode.addPropertyChangeListener(dataPropertyChangeListener);
		}

		// Order matters: loadData() fills inputStep and outputStep, and only then can setLayout()
		// build the models and tables from them.
		loadData();
		setLayout();
	}

	/**
	 * @param res
	 *            The web resource to fetch aliases from
	 * @return String[] Lists aliases from keystore.
	 */
	public String[] getCertList(WResource res) {
		// Returns null, not an empty array, when the data source has no keystore entry, has no
		// keystore bytes, or fails to load. getCertificateAliases() passes that null through for
		// operations and links.
		try {
			// Do the actual fetch from Cdms
			WDataSource editingDs = WDataSource.get(Utility.getSession(), res.getPathname());
			Map paramValues = editingDs.fetchProperties();

			// Information we need to continue
			if (!paramValues.containsKey("keystore")) {
				return null;
			}
			// The keystore map is expected to hold the keystore bytes under "data", the keystore
			// type under "type" and the stored password under "password".
			Map keyStoreMap = (Map) paramValues.get("keystore");

			// Pulling parameters values from map.
			byte[] dataK = (byte[]) keyStoreMap.get("data");
			String type = (String) keyStoreMap.get("type");
			String encryptedPassword = (String) keyStoreMap.get("password");

			// Make sure we at least have certificate bytes
			if (dataK == null) {
				return null;
			}
			// Security failures are caught here and reported. Any other exception, including a
			// failed fetch or a wrong cast, reaches the outer catch. Both paths return null.
			KeyStore ks = null;
			try {
				ks = KeyStoreUtil.loadKeyStore(dataK, type, encryptedPassword);
				return KeyStoreUtil.getCertificateNames(ks);
			} catch (CompositeSecurityException e) {
				// something terrible happen during keystore process
				Utility.handleException(e);
				return null;
			}

		} catch (Exception ex) {
			Utility.handleException(ex);
			return null;
		}
	}
	
	@Override
	public void dispose() {
		// Only the first non-null node field in this order is detached. For a port, adminNode is
		// set, so the portNode branch is not reached.
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		} else if (procedureNode != null) {
			procedureNode.removePropertyChangeListener(dataPropertyChangeListener);
		} else if (portNode != null) {
			portNode.removePropertyChangeListener(dataPropertyChangeListener);
		} else if (operationsNode != null) {
			operationsNode.removePropertyChangeListener(dataPropertyChangeListener);
		} else if (linkNode != null) {
			linkNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		// Dropping the listener reference means a later edit() on this disposed view cannot attach
		// it again.
		dataPropertyChangeListener = null;

		if (toolbar != null) {
			toolbar.dispose();
		}
		super.dispose();
	}

	@Override
	public void initializeGUI() {
		// bInit is true only while the data is being reloaded, so modify() calls made during the
		// reload are ignored. The flag is then cleared with setModified(false).
		bInit = true;
		loadData();
		setModified(false);
		bInit = false;
	}

	@Override
	public void doStopEditing() {
	}

	@Override
	public void doUpdate(PropertyChangeEvent event) {
	}

	public void cancelEditing() {
	}

	public NamespaceEditor getEditor() {
		return editor;
	}

	/**
	 * Asks the editor whether the edited object uses SOAP. Editors other than ProcedureEditor and
	 * WSPortEditor give false.
	 */
	public boolean isSoapOperation() {
		if (editor instanceof ProcedureEditor) {
			return ((ProcedureEditor) editor).isSoapOperation();
		} else if (editor instanceof WSPortEditor) {
			return ((WSPortEditor) editor).isSoapPort();
		}
		return false;
	}

	public DynamicToolbar getToolbar() {
		return this.toolbar;
	}

	/**
	 * Method to do frame layout.
	 * 
	 */
	private void setLayout() {
		// Each call builds new models and tables from the current step arrays. The titles also
		// decide later whether a table is the input one, because MessageTable compares its title
		// with the input resource string.
		inputPipelineModel = new PipelineModel(this, inputStep);
		inputTable = new MessageTable(Utility.getResourceString("wsPipelineView.inputProcessing"), inputPipelineModel);
		inputTable.setName("component.editor.request.container");

		outputPipelineModel = new PipelineModel(this, outputStep);
		outputTable = new MessageTable(Utility.getResourceString("wsPipelineView.outputProcessing"), outputPipelineModel);
		outputTable.setName("component.editor.response.container");

		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, inputTable, outputTable);
		// Puts the divider at half the modeler frame's height less 50 pixels. For example, an
		// 800-pixel frame gives a divider at 350.
		split.setDividerLocation((int) UserPreference.getCsModelerFrame().getSize().getHeight() / 2 - 50);

		// Create the toolbar using the MenuManager
		toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.executeonly", getHighlightManager());
		// The execute toolbar is shown only for procedures.
		toolbar.setVisible(adminNode instanceof ProcedureNode);

		JPanel mPanel = new JPanel();
		mPanel.setLayout(new BorderLayout());
		mPanel.add(useValueFromPort, BorderLayout.NORTH);
		// For a link under an operations node, the checkbox is relabelled to refer to the
		// operation value instead of the port value.
		if ((linkNode != null) && (linkNode.getParent() instanceof OperationsNode)) {
			useValueFromPort.setText(Utility.getResourceString("parameterMapping.useOperationValue"));
		}
		// The checkbox is shown only where webAPISave() persists it: procedures and links.
		useValueFromPort.setVisible(adminNode instanceof ProcedureNode || linkNode != null);
		mPanel.add(new CsScrollPane(split), BorderLayout.CENTER);

		setLayout(new BorderLayout());
		add(toolbar, BorderLayout.NORTH);
		add(mPanel, BorderLayout.CENTER);

		initListeners();
	}

	/**
	 * The checkbox depends only on the license. The tables are enabled only when all three hold:
	 * the resource is outside /services/webservices, val is true, and the license allows this
	 * view. The null checks let loadData() call this before setLayout() has built the tables.
	 */
	private void setPageEnabling(boolean val) {
		useValueFromPort.setEnabled(Utility.isLicenseAllow("modeler.view.wspipelineview"));

		boolean isWebService = isWebServiceNode();

		if (inputTable != null) {
			inputTable.setEnabling(!isWebService && val && Utility.isLicenseAllow("modeler.view.wspipelineview"));
		}
		if (outputTable != null) {
			outputTable.setEnabling(!isWebService && val && Utility.isLicenseAllow("modeler.view.wspipelineview"));
		}
	}
	/**
	 * Checks whether the edited resource lies under /services/webservices.
	 */
	protected boolean isWebServiceNode() {
		boolean isWebService = false;
		if ((editor != null) && (editor.getNode().getResource() != null)) {
			// indexOf(...) == 0 is a prefix test. "/services/webservices/Foo" gives true, while
			// "/lib/services/webservices" gives 4 and so false.
			isWebService = (editor.getNode().getResource().getPathname().indexOf("/services/webservices") == 0);
		}
		return isWebService;
	}
	/**
	* Method to initialize button listeners.
	*/
	private void initListeners() {
		useValueFromPort.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Selecting the checkbox disables the tables, and clearing it enables them again,
				// subject to the rules in setPageEnabling().
				setPageEnabling(!useValueFromPort.isSelected());
				setModified(true);
			}
		});
	}

	private void loadData() {
		try {
			// Only the first non-null source is read. A procedure node also sets nsProcedure here,
			// so webAPISave() later saves it through the nsProcedure branch.
			if (portNode != null) {
				nsWSPort = (NSWSPort) portNode.getResource();
				inputStep = nsWSPort.getWPort().localGetWSInputPipeline();
				outputStep = nsWSPort.getWPort().localGetWSOutputPipeline();
			} else if (procedureNode != null) {
				nsProcedure = (NSProcedure) procedureNode.getResource();
				useValueFromPort.setSelected(nsProcedure.getWProcedure().getUsePortPipelines());
				setPageEnabling(!useValueFromPort.isSelected());
				inputStep = nsProcedure.getWProcedure().localGetWSInputPipeline();
				outputStep = nsProcedure.getWProcedure().localGetWSOutputPipeline();
			} else if (nsProcedure != null) {
				useValueFromPort.setSelected(nsProcedure.getWProcedure().getUsePortPipelines());
				setPageEnabling(!useValueFromPort.isSelected());
				inputStep = nsProcedure.getWProcedure().localGetWSInputPipeline();
				outputStep = nsProcedure.getWProcedure().localGetWSOutputPipeline();
			} else if (operationsNode != null) {
				inputStep = operationsNode.getNSOperations().getWImplementation().localGetWSInputPipeline();
				outputStep = operationsNode.getNSOperations().getWImplementation().localGetWSOutputPipeline();
				setPageEnabling(!useValueFromPort.isSelected());
			} else if (linkNode != null) {
				WLink wlink = linkNode.getLink().getWLink();
				useValueFromPort.setSelected(wlink.getUsePortPipelines());
				setPageEnabling(!useValueFromPort.isSelected());
				inputStep = wlink.localGetWSInputPipeline();
				outputStep = wlink.localGetWSOutputPipeline();
			}
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
		setModified(false);
	}

	/**
	 * Requires setLayout() to have built both models. The branch order matches loadData(): port,
	 * procedure, link, then operations. Only procedures and links also store the checkbox state.
	 */
	public void webAPISave() {
		if (nsWSPort != null) {
			this.nsWSPort.getWPort().localSetWSInputPipeline(inputPipelineModel.gatherSteps());
			this.nsWSPort.getWPort().localSetWSOutputPipeline(outputPipelineModel.gatherSteps());
		} else if (nsProcedure != null) {
			this.nsProcedure.getWProcedure().localSetWSInputPipeline(inputPipelineModel.gatherSteps());
			this.nsProcedure.getWProcedure().localSetWSOutputPipeline(outputPipelineModel.gatherSteps());
			this.nsProcedure.getWProcedure().setUsePortPipelines(useValueFromPort.isSelected());
		} else if (linkNode != null) {
			WLink wLink = (WLink) linkNode.getResource().getWResource();
			wLink.localSetWSInputPipeline(inputPipelineModel.gatherSteps());
			wLink.localSetWSOutputPipeline(outputPipelineModel.gatherSteps());
			wLink.setUsePortPipelines(useValueFromPort.isSelected());
		} else if (operationsNode != null) {
			WImplementation wImp = operationsNode.getNSOperations().getWImplementation();
			wImp.localSetWSInputPipeline(inputPipelineModel.gatherSteps());
			wImp.localSetWSOutputPipeline(outputPipelineModel.gatherSteps());
		}
	}
	
	/**
	 * Marks the view modified unless initializeGUI() is reloading the data.
	 */
	public void modify() {
		if (!bInit)
			setModified(true);
	}

	/**
	 * One titled panel that holds a step table and its add, delete, edit, move up and move down
	 * buttons. It acts as a SelectionOwner for its own highlight manager.
	 */
	class MessageTable extends JPanel implements SelectionOwner {
		
		PipelineModel model;
		String title;
		JTable table;

		SelectionManager highLightManager;

		AddStepButton addButton;

		CsButton deleteButton = new CsButton("", IconUtil.getIcon("common/action/remove.png"));
		CsButton moveUpButton = new CsButton("", IconUtil.getIcon("common/action/moveUp.png"));
		CsButton moveDownButton = new CsButton("", IconUtil.getIcon("common/action/moveDown.png"));
		CsButton editButton = new CsButton("", IconUtil.getIcon("common/action/properties.png"));

		/**
		 * setLayout() must run before the buttons are named, because that is where addButton is
		 * created.
		 */
		public MessageTable(String ti, PipelineModel mod) {
			this.title = ti;
			this.model = mod;
			setLayout();
			addButton.getButton().setName("component.add");
			editButton.getButton().setName("component.edit");
			deleteButton.getButton().setName("component.remove");
			moveUpButton.getButton().setName("component.moveup");
			moveDownButton.getButton().setName("component.movedown");
		}

		public void setEnabling(boolean value) {
			if (table != null)
				table.setEnabled(value);
			deleteButton.setEnabled(value);
			moveUpButton.setEnabled(value);
			moveDownButton.setEnabled(value);
			editButton.setEnabled(value);
			addButton.setEnabled(value);
		}
		
		/**
		 * Method to create a new pipleline step and add it to the steps list.
		 * 
		 * @param name
		 *            The WSPipleline Step to add
		 * @param bInput
		 * 			indicates origination of pipeline adder
		 */
		public void addStep(String name, boolean bInput) {
			// A null name means the user cancelled the add button's choice.
			if (name == null)
				return; // Cancel

			WSPipelineStep ws = null;

			// Maps a display name, ignoring case, to a new step preset with its library path and
			// no parameter values. Add Username Token, Encrypt Element and Sign Element are also
			// flagged as transport steps. Custom, or any other name, leaves ws null for StepDialog
			// to handle.
			if (name.equalsIgnoreCase(ADD_USERNAME_TOKEN)) {
				ws = new WSPipelineStep();
				ws.procedurePath = ADD_USERNAME_TOKEN_PATH;
				ws.parameterValues = new String[0];
				ws.isTransportPipeline=true;
			} else if (name.equalsIgnoreCase(CREATE_ELEMENT)) {
				ws = new WSPipelineStep();
				ws.procedurePath = CREATE_ELEMENT_PATH;
				ws.parameterValues = new String[0];
			} else if (name.equalsIgnoreCase(DELETE_ELEMENT)) {
				ws = new WSPipelineStep();
				ws.procedurePath = DELETE_ELEMENT_PATH;
				ws.parameterValues = new String[0];
			} else if (name.equalsIgnoreCase(ENCRYPT_ELEMENT)) {
				ws = new WSPipelineStep();
				ws.procedurePath = ENCRYPT_ELEMENT_PATH;
				ws.parameterValues = new String[0];
				ws.isTransportPipeline=true;
			} else if (name.equalsIgnoreCase(LOG_MESSAGE_FILE)) {
				ws = new WSPipelineStep();
				ws.procedurePath = LOG_MESSAGE_FILE_PATH;
				ws.parameterValues = new String[0];
			} else if (name.equalsIgnoreCase(PROCESS_SECURITY_HEADER)) {
				ws = new WSPipelineStep();
				ws.procedurePath = PROCESS_SECURITY_HEADER_PATH;
				ws.parameterValues = new String[0];
			} else if (name.equalsIgnoreCase(RAISE_EXCEPTION_SOAP_FAULT)) {
				ws = new WSPipelineStep();
				ws.procedurePath = RAISE_EXCEPTION_SOAP_FAULT_PATH;
				ws.parameterValues = new String[0];
			} else if (name.equalsIgnoreCase(SCHEMA_VALIDATION)) {
				ws = new WSPipelineStep();
				ws.procedurePath = SCHEMA_VALIDATION_PATH;
				ws.parameterValues = new String[0];
			} else if (name.equalsIgnoreCase(SET_ENV_FROM_NODE)) {
				ws = new WSPipelineStep();
				ws.procedurePath = SET_ENV_FROM_NODE_PATH;
				ws.parameterValues = new String[0];
			} else if (name.equalsIgnoreCase(SET_NODE_FROM_ENV)) {
				ws = new WSPipelineStep();
				ws.procedurePath = SET_NODE_FROM_ENV_PATH;
				ws.parameterValues = new String[0];
			} else if (name.equalsIgnoreCase(SIGN_ELEMENT)) {
				ws = new WSPipelineStep();
				ws.procedurePath = SIGN_ELEMENT_PATH;
				ws.parameterValues = new String[0];
				ws.isTransportPipeline=true;
			}

			StepDialog sd = new StepDialog(WSPipelineView.this, name, ws, bInput);
			com.telrator.ui.modeler.utility.Utility.centerOverApplication(sd);
			sd.setVisible(true);
			if (sd.isOk()) {
				model.addStep(sd.getStep());
				setModified(true);
				// Selects the appended row. For example, a table with 3 rows before the add
				// selects row index 3.
				table.setRowSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
				table.updateUI();
			}
		}

		/**
		 * Method to edit a pipleline step and update the steps list.
		 * 
		 */
		private void editStep() {
			// getSelectedRow() is -1 when nothing is selected, so this bound check also covers an
			// empty selection.
			if (table.getSelectedRow() > -1 && table.getSelectedRow() < model.getRowCount()) {
				WSPipelineStep ws = model.getStep(table.getSelectedRow());

				// Reverses addStep's mapping by comparing the step's path, ignoring case. Paths
				// outside the library list open as Custom.
				String name = CUSTOM;
				if (ADD_USERNAME_TOKEN_PATH.equalsIgnoreCase(ws.procedurePath))
					name = ADD_USERNAME_TOKEN;
				else if (CREATE_ELEMENT_PATH.equalsIgnoreCase(ws.procedurePath))
					name = CREATE_ELEMENT;
				else if (DELETE_ELEMENT_PATH.equalsIgnoreCase(ws.procedurePath))
					name = DELETE_ELEMENT;
				else if (ENCRYPT_ELEMENT_PATH.equalsIgnoreCase(ws.procedurePath))
					name = ENCRYPT_ELEMENT;
				else if (PROCESS_SECURITY_HEADER_PATH.equalsIgnoreCase(ws.procedurePath))
					name = PROCESS_SECURITY_HEADER;
				else if (LOG_MESSAGE_FILE_PATH.equalsIgnoreCase(ws.procedurePath))
					name = LOG_MESSAGE_FILE;
				else if (RAISE_EXCEPTION_SOAP_FAULT_PATH.equalsIgnoreCase(ws.procedurePath))
					name = RAISE_EXCEPTION_SOAP_FAULT;
				else if (SCHEMA_VALIDATION_PATH.equalsIgnoreCase(ws.procedurePath))
					name = SCHEMA_VALIDATION;
				else if (SET_ENV_FROM_NODE_PATH.equalsIgnoreCase(ws.procedurePath))
					name = SET_ENV_FROM_NODE;
				else if (SET_NODE_FROM_ENV_PATH.equalsIgnoreCase(ws.procedurePath))
					name = SET_NODE_FROM_ENV;
				else if (SIGN_ELEMENT_PATH.equalsIgnoreCase(ws.procedurePath))
					name = SIGN_ELEMENT;
				// The last argument is true only for the table titled with the input-processing
				// string.
				StepDialog sd = new StepDialog(WSPipelineView.this, name, ws, title.equalsIgnoreCase(Utility.getResourceString("wsPipelineView.inputProcessing")));
				com.telrator.ui.modeler.utility.Utility.centerOverApplication(sd);
				sd.setVisible(true);
				if (sd.isOk()) {
					setModified(true);
					model.setStep(table.getSelectedRow(), sd.getStep());
					table.updateUI();
				}
			}
		}

		/**
		 * Repaints so the highlight renderer reflects a selection change reported by the manager.
		 */
		public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException {
			table.repaint();
		}

		private void setLayout() {
			// The flag given to AddStepButton depends on the table and the resource path. For a
			// path starting with "/services" the input table gets false and the output table gets
			// true; for any other path it is the reverse.
			if (title.equalsIgnoreCase(Utility.getResourceString("wsPipelineView.inputProcessing")))
				if (WSPipelineView.this.editor.getNode().getResource().getPathname().indexOf("/services") == 0) {
					addButton = new AddStepButton(this, false);
				} else {
					addButton = new AddStepButton(this, true);
				}
			else if (WSPipelineView.this.editor.getNode().getResource().getPathname().indexOf("/services") == 0) {
				addButton = new AddStepButton(this, true);
			} else {
				addButton = new AddStepButton(this, false);
			}
			addButton.getButton().setToolTipText(Utility.getResourceString("wsPipelineView.add"));
			// Each table has its own selection manager, keyed by its title. The shared renderer
			// uses it to draw highlighting.
			highLightManager = new SelectionManager(title);
			DefaultHighlightTableCellRenderer defaultHighLightRender = new DefaultHighlightTableCellRenderer(highLightManager,false);
			
			// Every cell, in every column, is drawn with the same highlight renderer.
			table = new JTable(model) {
				public TableCellRenderer getCellRenderer(int row, int column) {
					return defaultHighLightRender;				
				}
			};

			
			table.getTableHeader().setReorderingAllowed(false);
			table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Forwards each row selection change to the highlight manager so the renderer
					// can update.
					highLightManager.setSelection(MessageTable.this, e.getSource());
					table.revalidate();
					table.repaint();
				}
			});

			table.setFillsViewportHeight(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			// Fixes the step column at 300 pixels and the second column at 200, since the minimum
			// equals the maximum. This assumes the model has at least two columns.
			TableColumn procCol = table.getColumnModel().getColumn(0);
			procCol.setMinWidth(300);
			procCol.setMaxWidth(300);

			TableColumn typeCol = table.getColumnModel().getColumn(1);
			typeCol.setMinWidth(200);
			typeCol.setMaxWidth(200);

			table.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent evt) {
					if (evt.getClickCount() == 2) {
						editStep();
					}
				}
			});

			CsScrollPane scroll = new CsScrollPane(table);
			setLayout(new BorderLayout());
			add(scroll, BorderLayout.CENTER);
			
			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout(new GridBagLayout());
			buttonPanel.add(addButton, Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
			buttonPanel.add(deleteButton, Utility.gbc("y=0,x=1,fill=none,anchor=w,insets=2"));
			buttonPanel.add(editButton, Utility.gbc("y=0,x=2,fill=none,anchor=w,insets=2"));
			buttonPanel.add(Box.createHorizontalStrut(10), Utility.gbc("y=0,x=3,fill=none,anchor=w,insets=2"));
			buttonPanel.add(moveUpButton, Utility.gbc("y=0,x=4,fill=none,anchor=w,insets=2"));
			buttonPanel.add(moveDownButton, Utility.gbc("y=0,x=5,fill=none,anchor=w,insets=2,wx=1"));

			deleteButton.getButton().setToolTipText(Utility.getResourceString("wsPipelineView.delete"));
			deleteButton.addActionListener(new AbstractAction(Utility.getResourceString("wsPipelineView.delete")) {
				public void actionPerformed(ActionEvent ae) {
					// With no selection, the row index is -1. The null check covers a step that
					// cannot be found for that index.
					WSPipelineStep ws = model.getStep(table.getSelectedRow());
					if (ws == null)
						return;
					String mess = Utility.getResourceString("CsComplexParamDialog.confirmDelete") + "'" + ws.procedurePath + "'?";
					// Any answer other than YES, including closing the dialog, cancels the delete.
					if (JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), mess, Utility.getResourceString("general.confirmation"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
						return;
					// The view is marked modified and refreshed only when the model reports that
					// the row was removed.
					if (model.deleteStep(table.getSelectedRow())) {
						setModified(true);
						table.updateUI();
					}
				}
			});

			editButton.getButton().setToolTipText(Utility.getResourceString("wsPipelineView.edit"));
			editButton.addActionListener(new AbstractAction(Utility.getResourceString("wsPipelineView.edit")) {
				public void actionPerformed(ActionEvent ae) {
					editStep();
				}
			});

			moveUpButton.getButton().setToolTipText(Utility.getResourceString("wsPipelineView.moveUp"));
			moveUpButton.addActionListener(new AbstractAction(Utility.getResourceString("wsPipelineView.moveUp")) {
				public void actionPerformed(ActionEvent ae) {
					// The top row (index 0) cannot move up. The selection follows the step: a step
					// at row 2 moves to row 1, and row 1 is selected.
					if (table.getSelectedRow() > 0) {
						int row = table.getSelectedRow();
						model.moveUp(table.getSelectedRow());
						setModified(true);
						table.setRowSelectionInterval(row - 1, row - 1);
						table.updateUI();
					}
				}
			});

			moveDownButton.getButton().setToolTipText(Utility.getResourceString("wsPipelineView.moveDown"));
			moveDownButton.addActionListener(new AbstractAction(Utility.getResourceString("wsPipelineView.moveDown")) {
				public void actionPerformed(ActionEvent ae) {
					// The step moves only when it is not already last. For example, in 4 rows, row
					// 3 stays put, while row 1 moves to row 2 and the selection follows it.
					if (table.getSelectedRow() > -1 && table.getSelectedRow() < table.getRowCount()) {
						int row = table.getSelectedRow();
						if (row < table.getRowCount() - 1) {
							model.moveDown(table.getSelectedRow());
							setModified(true);
							table.setRowSelectionInterval(row + 1, row + 1);
							table.updateUI();
						}
					}
				}
			});

			add(buttonPanel, BorderLayout.NORTH);
			setBorder(new TitledBorder(title));
		}
	}

	/**
	 * @return String[] Lists aliases from keystore. Node
	 * getting the certificate aliases from the port.
	 */
	public String[] getCertificateAliases() {
		// The port is resolved from the first available source: the port node's resource, the
		// procedure's parent, then a link whose parent is a port.
		NSWSPort nsport = null;
		if (portNode != null) {
			nsport = (NSWSPort) portNode.getResource();
		}
		if (nsport == null && nsProcedure != null) {
			nsport = (NSWSPort) nsProcedure.getParent();
		}
		if (nsport == null && linkNode != null && linkNode.getLink().getParent() instanceof NSWSPort) {
			nsport = (NSWSPort) linkNode.getLink().getParent();
		}
		// Without a port, operations and links fall back to the enclosing composite web service
		// through getCertList(). That path may return null, unlike the empty arrays returned
		// below.
		if (nsport == null) {
			if (operationsNode != null) {
				CompositeWebServiceNode wsNode = operationsNode.getParentWebServiceNode();
				WResource res = wsNode.getResource().getWResource();
				return getCertList(res);
			} else if (linkNode != null && (linkNode.getParentWebServiceNode() != null)) {
				CompositeWebServiceNode wsNode = linkNode.getParentWebServiceNode();
				WResource res = wsNode.getResource().getWResource();
				return getCertList(res);
			}
			return Empty.STRING_ARRAY;
		}

		// Walks up from the port to its service and then to the data source container. Any missing
		// level gives an empty array.
		NSWSService nsservice = (NSWSService) nsport.getParent();
		if (nsservice == null)
			return Empty.STRING_ARRAY;

		NSContainer nsdatasrc = nsservice.getParent();
		if (nsdatasrc == null)
			return Empty.STRING_ARRAY;

		// Resolves the container's full WDataSource before its properties are fetched. A missing
		// one also yields an empty array.
		WDataSource wdatasrc = (WDataSource) nsdatasrc.getFullWResourceFor(nsdatasrc.getWResource());
		if (wdatasrc == null)
			return Empty.STRING_ARRAY;

		Map dataSourceMap = null;
		try {
			dataSourceMap = wdatasrc.fetchProperties();
		} catch (Exception e) {
			logger.log(e);
			return Empty.STRING_ARRAY;
		}
		if (dataSourceMap == null)
			return Empty.STRING_ARRAY;
		Map keyStoreMap = (Map) dataSourceMap.get("keystore");
		if (keyStoreMap == null) {
			return Empty.STRING_ARRAY;
		}

		byte[] bytes = (byte[]) keyStoreMap.get("data");
		String type = (String) keyStoreMap.get("type");
		String encryptedPassword = (String) keyStoreMap.get("password");
		// Both the bytes and the type are required here, whereas getCertList() checks only the
		// bytes.
		if (bytes != null && type != null) {
			try {
				KeyStore ks = KeyStoreUtil.loadKeyStore(bytes, type, encryptedPassword);
				return KeyStoreUtil.getCertificateNames(ks);
			} catch (CompositeSecurityException e1) {
				logger.log(e1);
				return Empty.STRING_ARRAY;
			}
		} else {
			return Empty.STRING_ARRAY;
		}
	}
}
