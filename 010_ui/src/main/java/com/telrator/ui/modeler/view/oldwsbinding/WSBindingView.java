/*
 * Provides an editor view for a web-service port's binding: the binding profile type, correlation
 * type, connector, destination type and target address, plus per-operation message type,
 * acknowledgement and expiry settings. edit() attaches the view to a node, builds the panels,
 * fills the combos once from numbered resource keys and from the session pool's connector lists,
 * lays everything out and registers listeners. initializeGUI() and doUpdate() call loadData(),
 * which copies the port's WPort into the controls. User edits go through modify(), and
 * webAPISave() writes the controls back, turning display names into backend values through the
 * reverse maps. The bInit flag is raised whenever code fills controls itself, so those changes do
 * not mark the view modified.
 */
package com.telrator.ui.modeler.view.oldwsbinding;

import com.telrator.cdms.webapi.WOperationProperty;
import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaConnector;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetConnectorGroupNamesResponse;
import com.telrator.client.request.admin.resource.CaGetConnectorsResponse;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.operationseditor.OperationsNode;
import com.telrator.ui.modeler.editor.packagedqueryeditor.TreeFolderSelectionDialog;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.rebind.DataSourceRebindFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WSBindingView extends CsView {
	/**
	 * When a WSPortNode is edited, this field and portNode point to the same object; this one is
	 * the object that carries the property-change listener.
	 */
	private ContainerNode adminNode;
	private WSPortNode portNode;
	private LinkNode linkNode;
	private NSWSPort nsWSPort;
	private JLabel impLabel = new JLabel(Utility.getResourceString("wsBindingView.implementation"));
	/**
	 * Its text field holds the implementation path. webAPISave writes that text to the port as its
	 * implementation.
	 */
	private BrowseOperation browseOperation = new BrowseOperation();
	private JLabel bindingProfileTypeLabel = new JLabel(Utility.getResourceString("wsBindingView.bindingProfileType"));
	private JComboBox bindingProfileTypeCombo = new JComboBox();
	private JLabel correlationTypeLabel = new JLabel(Utility.getResourceString("wsBindingView.correlationType"));
	private JComboBox correlationTypeCombo = new JComboBox();
	private JLabel ConnectorLabel = new JLabel(Utility.getResourceString("wsBindingView.connector"));
	private BrowseConnector browseConnector = new BrowseConnector();
	private JComboBox connectorCombo = new JComboBox();
	private JLabel destTypeLabel = new JLabel(Utility.getResourceString("wsBindingView.destinationType"));
	private JComboBox destTypeCombo = new JComboBox();
	private JLabel targetAddressLabel = new JLabel(Utility.getResourceString("wsBindingView.targetAddress"));
	private JTextField targetAddressTextField = new JTextField();
	/**
	 * Stays null unless the edited data is a WSPortNode, so every use checks for null or runs only
	 * on the port path.
	 */
	private WSSecurityPanel securityPanel = null;
	private JPanel propertyPanel = new JPanel();
	/**
	 * Copied from the port node in edit(). When true, the layout leaves out the implementation,
	 * correlation, connector, destination and target-address rows and the advanced section, and
	 * loadData locks the binding profile combo.
	 */
	private boolean bPhysical = false;
	
	/**
	 * All of these maps are filled by setupCombos. The combos show display names, so a selection
	 * must go through the reverse map before it is saved. For example, a value "X" with display
	 * name "Y" gives X→Y here, Y→X in the reverse map, and the combo shows "Y".
	 */
	private Map bindingProfileTypeMap = new HashMap(); //first value - backend; second display
	private Map correlationTypeMap = new HashMap(); //first value - backend; second display
	private Map destinationTypeMap = new HashMap(); //first value - backend; second display
	private Map reverseBindingProfileTypeMap = new HashMap(); //first display; second backend
	private Map reverseCorrelationTypeMap = new HashMap(); //first display, second backend
	private Map reverseDestinationTypeMap = new HashMap(); //first display, second backend
	
	private JButton showAdvancedButton = new JButton(Utility.getResourceString("wsBindingView.showAdvanced"));
	private JLabel messageTypeLabel = new JLabel(Utility.getResourceString("wsBindingView.messageType"));
	private JComboBox messageTypeCombo = new JComboBox();
	private JLabel acknowledgementLabel = new JLabel(Utility.getResourceString("wsBindingView.acknowledgement"));
	private JComboBox acknowledgementCombo = new JComboBox();
	private JLabel expiryLabel = new JLabel(Utility.getResourceString("wsBindingView.expiry"));
	private JTextField expiryTextField = new JTextField();
	private String title = Utility.getResourceString("wsBindingView.propertiesFor");
	private JScrollPane propScroll;
	
	private Map messageTypeMap = new HashMap(); //first value - backend; second display
	private Map acknowledgementMap = new HashMap(); //first value - backend; second display
	private Map reverseMessageTypeMap = new HashMap(); //first display; second backend
	private Map reverseAcknowledgementMap = new HashMap(); //first display, second backend
	
	/**
	 * Built in edit() by getBindingPanel(). The advanced toggle, enableFields and loadData show or
	 * hide it.
	 */
	private JPanel bPanel;
	/**
	 * Holds EditingOperationProperty wrappers. The list shows each wrapper through toString, which
	 * is the operation name.
	 */
	private DefaultListModel bindingModel = new DefaultListModel();
	private JList bindingList = new JList(bindingModel);
	/**
	 * The operation whose fields the advanced controls edit. loadBindingData sets it, and the
	 * message-type, acknowledgement and expiry listeners write straight into it.
	 */
	private WOperationProperty currentOperation = null;
	
	// ---------------------------------------------
	// Listeners and handlers
	// ---------------------------------------------
	
	private ListSelectionListener mainListSelectionListener = new ListSelectionListener() {
		@Override
        public void valueChanged(ListSelectionEvent event) {
			if (bindingList.getSelectedValue() instanceof EditingOperationProperty) {
				loadBindingData((EditingOperationProperty)bindingList.getSelectedValue());				
				bindingList.requestFocusInWindow();
			}	
		}
	};
	
	
	private ActionListener overwriteActonListener = new ActionListener() {
		@Override
        public void actionPerformed(ActionEvent e) {
			showAdvanced();
		}
	};
	
	   /**
	    * The open or closed state is kept only in the button's label. If the label reads "show",
	    * it becomes "hide" and the panel is shown; any other label switches back to "show" and
	    * hides the panel.
	    */
	   private void showAdvanced() {		   		   
		   boolean bVal = false;
		   if (showAdvancedButton.getText().equalsIgnoreCase(Utility.getResourceString("wsBindingView.showAdvanced"))) {
			   showAdvancedButton.setText(Utility.getResourceString("wsBindingView.hideAdvanced"));
			   bVal = true;
		   }
		   else {
			   showAdvancedButton.setText(Utility.getResourceString("wsBindingView.showAdvanced"));
			   bVal = false;
		   }		  
		   bPanel.setVisible(bVal);		   		  
		   updateUI();
	}
	
	private BindingProfileTypeListener bindingProfileTypeListener = new BindingProfileTypeListener();
	private TextDocumentListener textDocumentListener = new TextDocumentListener();
	private ModifyActionListener modifyActionListener = new ModifyActionListener();	
	
	public boolean bOk = true;
	/**
	 * True while code fills or builds controls. modify() ignores changes in that window, so
	 * loading data never marks the view dirty.
	 */
	public boolean bInit = false;
	
	
	/**
	 * Constructs.
	 */
	public WSBindingView() {
		super(Utility.getResourceBundle(), "wsBindingView.wsBindingView");
	}
	
	/**
	 * Takes the property-change listener off the previous node first, so a node edited earlier
	 * stops notifying this view. Data that is neither a port nor a link leaves the node fields as
	 * they were.
	 */
	@Override
    public void edit(Object data, Object view) {			
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		if (data instanceof WSPortNode) {
			// A WSPortNode is cast to ContainerNode, so the port node is expected to also be a
			// container node.
			this.adminNode = (ContainerNode) data;
			this.portNode = (WSPortNode)data;
			this.bPhysical = portNode.isPhysicalChild();						
			adminNode.addPropertyChangeListener(dataPropertyChangeListener);
		}
		else if (data instanceof LinkNode) {
			this.linkNode = (LinkNode)data;
		}
		// Raised for the whole build, so events fired while combos are filled or selected do not
		// mark the view modified.
		bInit = true;		
		// Must run after adminNode is assigned, because the add and delete buttons receive
		// adminNode here. It must also run before setLayout, which adds this panel and then hides
		// it.
		bPanel = getBindingPanel();
		if (data instanceof WSPortNode) {
			// The security panel is only made for a port node; setLayout and setFieldsEditable skip
			// it when it is null.
			securityPanel = new WSSecurityPanel(portNode, this);
		}		
		// The combos are filled only on the first edit. An empty profile combo means they are not
		// filled yet, and filling them again would duplicate every entry.
		if (bindingProfileTypeCombo.getItemCount() == 0) setupCombos();
		setLayout();
		// Listeners are registered after the combos are filled and laid out, so setup does not
		// reach them.
		initListeners();
		bInit = false;
	}
		
	/**
	 * Each loop reads numbered pairs of backend value and display name, starting at 1. It stops at
	 * the first index where either string is null or empty. For example, if entries 1 and 2 exist
	 * and entry 3 is missing, two items are added. The do-while always makes at least one lookup.
	 */
	private void setupCombos() {
		int index = 1;
		boolean resource_is_valid;
		do {	
			String bindingProfileType = Utility.getResourceString("soa.jms.port.bindingProfileType.value." + index, true);	
			String bindingProfileTypeName = Utility.getResourceString("soa.jms.port.bindingProfileType.value.display.name." + index, true);
			
			resource_is_valid = (bindingProfileType != null) && (bindingProfileType.length() > 0) && (bindingProfileTypeName != null) && (bindingProfileTypeName.length() > 0);
			if (resource_is_valid)	{
				bindingProfileTypeMap.put(bindingProfileType, bindingProfileTypeName);
				reverseBindingProfileTypeMap.put(bindingProfileTypeName, bindingProfileType);
				bindingProfileTypeCombo.addItem(bindingProfileTypeName);					
				index++;
			}
		} while (resource_is_valid);
		// The blank first entry lets the profile be cleared. "" has no reverse mapping, so saving
		// with it writes a null profile type.
		bindingProfileTypeCombo.insertItemAt("", 0);
		// Connector group names are added before connector names, and a blank entry is put on top.
		// Any failure goes to handleException. The remaining combos are still filled, because only
		// this block is inside the try.
		try {
			CaSessionPool pool = Utility.getCaSessionPool();
			CaGetConnectorGroupNamesResponse getConnectorGroupNamesResponse = pool.getResourcePort().getConnectorGroupNames();
			List gNames = getConnectorGroupNamesResponse.getNames();
			for (int ii = 0; gNames != null && ii < gNames.size(); ii++) {
				connectorCombo.addItem(gNames.get(ii));
			}
			CaGetConnectorsResponse getConnectorResponse = pool.getResourcePort().getConnectors(CaDetailLevel.SIMPLE);
			List<CaConnector> cNames = getConnectorResponse.getConnectors();
			for (int ii = 0; cNames != null && ii < cNames.size(); ii++) {
				connectorCombo.addItem(cNames.get(ii).getName());
			}
			connectorCombo.insertItemAt("", 0);
		}
		catch (Exception ex) {
			Utility.handleException(ex);
		}
		
		// Unlike the profile and connector combos, the correlation, destination, message-type and
		// acknowledgement combos get no blank entry.
		index = 1;
		do {	
			String correlationType = Utility.getResourceString("soa.jms.port.correlationType.value." + index, true);	
			String correlationTypeName = Utility.getResourceString("soa.jms.port.correlationType.value.display.name." + index, true);	
			
			resource_is_valid = (correlationType != null) && (correlationType.length() > 0) && (correlationTypeName != null) && (correlationTypeName.length() > 0);
			if (resource_is_valid)	{
				correlationTypeMap.put(correlationType, correlationTypeName);
				reverseCorrelationTypeMap.put(correlationTypeName, correlationType);
				correlationTypeCombo.addItem(correlationTypeName);					
				index++;
			}
		} while (resource_is_valid);
		
		index = 1;
		do {	
			String destinationType = Utility.getResourceString("soa.jms.port.destinationType.value." + index, true);	
			String destinationTypeName = Utility.getResourceString("soa.jms.port.destinationType.value.display.name." + index, true);	
			
			resource_is_valid = (destinationType != null) && (destinationType.length() > 0) && (destinationTypeName != null) && (destinationTypeName.length() > 0);
			if (resource_is_valid)	{
				destinationTypeMap.put(destinationType, destinationTypeName);
				reverseDestinationTypeMap.put(destinationTypeName, destinationType);
				destTypeCombo.addItem(destinationTypeName);					
				index++;
			}
		} while (resource_is_valid);
		
		index = 1;
		do {	
			String messageType = Utility.getResourceString("soa.jms.port.messageType.value." + index, true);	
			String messageTypeName = Utility.getResourceString("soa.jms.port.messageType.value.display.name." + index, true);	
			
			resource_is_valid = (messageType != null) && (messageType.length() > 0) && (messageTypeName != null) && (messageTypeName.length() > 0);
			if (resource_is_valid)	{
				messageTypeMap.put(messageType, messageTypeName);
				reverseMessageTypeMap.put(messageTypeName, messageType);
				messageTypeCombo.addItem(messageTypeName);					
				index++;
			}
		} while (resource_is_valid);
		
		
		index = 1;
		do {	
			String acknowledgement = Utility.getResourceString("soa.jms.port.acknowledgementMode.value." + index, true);	
			String acknowledgementName = Utility.getResourceString("soa.jms.port.acknowledgementMode.value.display.name." + index, true);	
			
			resource_is_valid = (acknowledgement != null) && (acknowledgement.length() > 0) && (acknowledgementName != null) && (acknowledgementName.length() > 0);
			if (resource_is_valid)	{
				acknowledgementMap.put(acknowledgement, acknowledgementName);
				reverseAcknowledgementMap.put(acknowledgementName, acknowledgement);
				acknowledgementCombo.addItem(acknowledgementName);					
				index++;
			}
		} while (resource_is_valid);
		// Single selection, because loadBindingData shows one operation at a time.
		bindingList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The overridden setEnabled always disables the implementation text field and hides its
		// browse button, so the implementation path is read-only in this view.
		browseOperation.setEnabled(false);		
	}
	
	/**
	 * Listeners are removed before the node listener is detached and the field nulled, so no
	 * callback reaches this view during or after super.dispose().
	 */
	@Override
    public void dispose() {				
		removeListeners();
		if (adminNode != null) {			
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);			
		}			
		dataPropertyChangeListener = null;
		super.dispose();
	}

	/**
	 * After loading, the modified flag is cleared and the profile, correlation, connector,
	 * destination and security fields are locked. The view starts read-only.
	 */
	@Override
    public void initializeGUI() {
		bInit = true;
		loadData();		
		setModified(false);
		setFieldsEditable(false);	
		bInit = false;
	}

	@Override
    public void doStopEditing() {
		
	}

	/**
	 * Updates the editor.
	 * 
	 * @param e
	 */
	@Override
    public void doUpdate(PropertyChangeEvent e) {
		bInit = true;
		loadData();
		bInit = false;
	}

	@Override
    public void cancelEditing() {
	}

	/**
	 * Sets layout.
	 */
	private void setLayout() {
		removeAll();
		JPanel allPanel = new JPanel();
		allPanel.setLayout(new GridBagLayout());
		allPanel.add(getTopPanel(), Utility.gbc("y=0,x=0,fill=h,anchor=n,insets=2,wx=1"));
		if (securityPanel != null) allPanel.add(securityPanel, Utility.gbc("y=1,x=0,fill=h,anchor=n,insets=2,wx=1"));
		//Do not show advaned button, and advanced panel if physical state
		if (!bPhysical) {			
			allPanel.add(showAdvancedButton, Utility.gbc("y=2,x=0,fill=none,anchor=w,insets=2,wx=1"));
			allPanel.add(bPanel, Utility.gbc("y=3,x=0,fill=h,anchor=n,insets=2,wx=1"));
		}
		allPanel.add(Box.createVerticalGlue(), Utility.gbc("y=4,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1"));
		bPanel.setVisible(false);
		this.setLayout(new BorderLayout());
		this.add(new JScrollPane(allPanel));
	}
	
	private JPanel getBindingPanel() {
		JPanel bindingPanel = new JPanel();
		bindingPanel.setLayout(new GridBagLayout());		
		propertyPanel.setLayout(new GridBagLayout());
		// The postfix index++ puts each label and its control on the same row and then moves down.
		// This gives rows 0, 1 and 2.
		int index = 0;
		propertyPanel.add(messageTypeLabel, Utility.gbc("y=" + index + ",x=0,fill=h,anchor=w,insets=2"));
		propertyPanel.add(messageTypeCombo, Utility.gbc("y=" + index++ + ",x=1,fill=h,anchor=w,insets=2,wx=1"));
		propertyPanel.add(acknowledgementLabel, Utility.gbc("y=" +  index + ",fill=h,anchor=w,insets=2"));
		propertyPanel.add(acknowledgementCombo, Utility.gbc("y=" +  index++ + ",x=1,fill=h,anchor=w,insets=2,wx=1"));
		propertyPanel.add(expiryLabel, Utility.gbc("y=" +  index + ",fill=h,anchor=w,insets=2"));
		propertyPanel.add(expiryTextField, Utility.gbc("y=" + index++ + ",x=1,fill=h,anchor=w,insets=2,wx=1"));		
		// The property controls stay disabled until an operation is selected; loadBindingData
		// enables them.
		messageTypeCombo.setEnabled(false);
		acknowledgementCombo.setEnabled(false);
		expiryTextField.setEnabled(false);
		JPanel listPanel = new JPanel();
		listPanel.setLayout(new GridBagLayout());
		// The button receives adminNode as it is at this moment, which is why edit() assigns the
		// node before building this panel.
		AddOperationButton but = new AddOperationButton(adminNode, this);
		JPanel butPanel = new JPanel();
		butPanel.setLayout(new BoxLayout(butPanel, BoxLayout.X_AXIS));
		butPanel.add(but);
		butPanel.add(new JLabel(Utility.getResourceString("wsBindingView.addOperation")));
		DeleteOperationButton dBut = new DeleteOperationButton(adminNode, this); 
		butPanel.add(Box.createHorizontalStrut(10));
		butPanel.add(dBut);
		butPanel.add(new JLabel(Utility.getResourceString("wsBindingView.deleteOperation")));
		butPanel.add(Box.createHorizontalGlue());
		listPanel.add(butPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		JScrollPane scroll = new JScrollPane(bindingList);
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		listPanel.add(scroll, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,w=2,wx=1"));
		// The prototype fixes the cell width to that of a 24-character string, so the list's width
		// does not depend on the operation names.
		bindingList.setPrototypeCellValue("123456789012345678901234");
		bindingPanel.add(listPanel, Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1,"));
		listPanel.setBorder(new EmptyBorder(0,0,0,20));
		propertyPanel.setBorder(new TitledBorder(title));
		bindingPanel.add(propertyPanel, Utility.gbc("x=1,y=0,fill=h,anchor=w,wx=1,wy=1"));
		bindingPanel.setBorder(new TitledBorder(Utility.getResourceString("wsBindingView.bindingDetails")));	
		return bindingPanel;
	}
	
	/**
	 * index advances only when a row is added, so hidden rows leave no gaps. For a physical port,
	 * the profile row lands at row 0.
	 */
	private JPanel getTopPanel() {
		bindingProfileTypeCombo.setSelectedItem("SOAP over JMS(TIBCO)");
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new GridBagLayout());
		int index = 0;

		//Only show implementation if not physical
		if (!bPhysical) {
			topPanel.add(impLabel, Utility.gbc("y=" + index + ",x=0,fill=h,anchor=w,insets=2"));
			topPanel.add(browseOperation, Utility.gbc("y=" + index++ + ",x=1,fill=h,anchor=w,insets=2,wx=1"));
		}
		topPanel.add(bindingProfileTypeLabel, Utility.gbc("y=" + index + ",fill=h,anchor=w,insets=2"));
		topPanel.add(bindingProfileTypeCombo, Utility.gbc("y=" +  index++ + ",x=1,fill=h,anchor=w,insets=2,wx=1"));
		//only show if not physical
		if (!bPhysical) {
			topPanel.add(correlationTypeLabel, Utility.gbc("y=" + index + ",x=0,fill=h,anchor=w,insets=2"));
			topPanel.add(correlationTypeCombo, Utility.gbc("y=" + index++ + ",x=1,fill=h,anchor=w,insets=2,wx=1"));
			topPanel.add(ConnectorLabel, Utility.gbc("y=" + index + ",x=0,fill=h,anchor=w,insets=2"));
			topPanel.add(connectorCombo, Utility.gbc("y=" + index++ + ",x=1,fill=h,anchor=w,insets=2,wx=1"));
			topPanel.add(destTypeLabel, Utility.gbc("y=" + index + ",x=0,fill=h,anchor=w,insets=2"));
			topPanel.add(destTypeCombo, Utility.gbc("y=" +  index++ + ",x=1,fill=h,anchor=w,insets=2,wx=1"));
			topPanel.add(targetAddressLabel, Utility.gbc("y=" + index + ",x=0,fill=h,anchor=w,insets=2"));
			topPanel.add(targetAddressTextField, Utility.gbc("y=" +  index++ + ",x=1,fill=h,anchor=w,insets=2,wx=1"));
		}
		return topPanel;
	}

	/**
	 * Initializes listeners.
	 */
	private void initListeners() {	
		removeListeners();
		browseOperation.getTextField().getDocument().addDocumentListener(textDocumentListener);
		browseConnector.getTextField().getDocument().addDocumentListener(textDocumentListener);
		targetAddressTextField.getDocument().addDocumentListener(textDocumentListener);				
		bindingProfileTypeCombo.addActionListener(bindingProfileTypeListener);
		correlationTypeCombo.addActionListener(bindingProfileTypeListener);
		connectorCombo.addActionListener(bindingProfileTypeListener);
		destTypeCombo.addActionListener(bindingProfileTypeListener);
		// The display name is turned back into its backend code and stored straight into
		// currentOperation. The change lives in the WOperationProperty held by the list until
		// webAPISave copies the list to the port.
		messageTypeCombo.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent e) {
				modify();				
				currentOperation.setMessageType((String)reverseMessageTypeMap.get(messageTypeCombo.getSelectedItem()));
			}
		});
		acknowledgementCombo.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent e) {
				modify();
				currentOperation.setAcknowledgement((String)reverseAcknowledgementMap.get(acknowledgementCombo.getSelectedItem()));
			}
		});
		
		expiryTextField.getDocument().addDocumentListener(new DocumentListener() {
			@Override
            public void insertUpdate(DocumentEvent e) {
				modify();
				enterExpiry();
			}
			@Override
            public void removeUpdate(DocumentEvent e) {
				modify();
				enterExpiry();				
			}
			@Override
            public void changedUpdate(DocumentEvent e) {
				modify();
				enterExpiry();				
			}
			
			// Empty text leaves the stored expiry unchanged. Text that Utility.numberCheck rejects
			// shows an error dialog and stores nothing. Otherwise the text is parsed as a long, so
			// "30" stores 30.
			private void enterExpiry() {  											
				if (expiryTextField.getText().length() > 0) {
					if (Utility.numberCheck(expiryTextField.getText()))
						currentOperation.setExpiry(new Long(expiryTextField.getText()).longValue());
					else {						
						JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), 
								                                          Utility.getResourceString("joinPropertiesDlg.numberError"), 
								                                          Utility.getResourceString("general.error"),JOptionPane.ERROR_MESSAGE);															
					}
				}
			}
		});
		// The list listener and the advanced toggle are registered last, both on shared instances
		// that removeListeners can take off again.
		bindingList.getSelectionModel().addListSelectionListener(mainListSelectionListener);
		showAdvancedButton.addActionListener(overwriteActonListener);		
		
	}	
	
	/**
	 * Removing a listener that Swing never registered does nothing, so this can run before any
	 * registration, as initListeners does.
	 */
	private void removeListeners() {
		browseOperation.getTextField().getDocument().removeDocumentListener(textDocumentListener);
		browseConnector.getTextField().getDocument().removeDocumentListener(textDocumentListener);
		targetAddressTextField.getDocument().removeDocumentListener(textDocumentListener);
		bindingProfileTypeCombo.removeActionListener(bindingProfileTypeListener);		
		correlationTypeCombo.removeActionListener(bindingProfileTypeListener);		
		connectorCombo.removeActionListener(bindingProfileTypeListener);
		destTypeCombo.removeActionListener(bindingProfileTypeListener);
		bindingList.getSelectionModel().removeListSelectionListener(mainListSelectionListener);
		showAdvancedButton.removeActionListener(overwriteActonListener);
	}
	
	/**
	 * Does nothing for a link node, which has no security panel.
	 */
	private void enableSecurity(boolean val) {
		if (securityPanel != null) {
			securityPanel.setPageVisible(val);
		}
	}
	
	/**
	 * Hiding always hides bPanel. Showing reopens it only if the toggle reads "hide advanced",
	 * meaning the panel was open. For example, switching away from profile 1 with a "show
	 * advanced" label shows the button but keeps the panel closed.
	 */
	private void enableFields(boolean val) {		
		correlationTypeLabel.setVisible(val);
		correlationTypeCombo.setVisible(val);
		ConnectorLabel.setVisible(val);
		showAdvancedButton.setVisible(val);
		connectorCombo.setVisible(val);		
		browseConnector.setVisible(val);
		destTypeLabel.setVisible(val);
		destTypeCombo.setVisible(val);		
		targetAddressLabel.setVisible(val);
		targetAddressTextField.setVisible(val);
		if (!val || (val && showAdvancedButton.getText().equalsIgnoreCase(Utility.getResourceString("wsBindingView.hideAdvanced")))) {
			bPanel.setVisible(val);
		}
		updateUI();		
	}
	
	/**
	 * Sets the connector, correlation type, destination type, binding profile type and security fields editable.
	 *
	 * @param val
	 */
	private void setFieldsEditable(boolean val) {
		connectorCombo.setEnabled(val);
		correlationTypeCombo.setEnabled(val);
		bindingProfileTypeCombo.setEnabled(val);
		destTypeCombo.setEnabled(val);
		if (securityPanel != null) securityPanel.setFieldsEditable(val);
		updateUI();
	}
	
	/**
	 * bInit is raised so the programmatic selections and setText calls below do not mark the view
	 * modified. Stored backend values are mapped to display names with the forward maps; a value
	 * with no mapping selects null.
	 */
	private void loadBindingData(EditingOperationProperty eop) {
		bInit = true;
		this.currentOperation = eop.getOpRes();
		// The border title is rebuilt so the property panel shows which operation is being edited.
		propertyPanel.setBorder(new TitledBorder(Utility.getResourceString("wsBindingView.propertiesFor") + " " + eop.getOpRes().getName())); 
		messageTypeCombo.setEnabled(true);
		acknowledgementCombo.setEnabled(true);
		expiryTextField.setEnabled(true);
		if (eop.getOpRes().getMessageType() != null) messageTypeCombo.setSelectedItem(messageTypeMap.get(eop.getOpRes().getMessageType()));
		if (eop.getOpRes().getAcknowledgement() != null) acknowledgementCombo.setSelectedItem(acknowledgementMap.get(eop.getOpRes().getAcknowledgement()));		
		if (eop.getOpRes().getExpiry() != null) expiryTextField.setText(eop.getOpRes().getExpiry() + ""); else
			expiryTextField.setText("");
		bInit = false;
		updateUI();		
	}
	
	/**
	 * Loads model data into the GUI.
	 */
	@SuppressWarnings("unchecked")
	private void loadData() {
		try {
			if (portNode != null) {
				nsWSPort = (NSWSPort) portNode.getResource();
				WPort wPort = nsWSPort.getWPort();
				NamespaceNode par = (NamespaceNode)adminNode.getParent();
				String opPathName = "";
				for (int ii = 0; ii < par.getChildCount(); ii++) {
					NamespaceNode ch = (NamespaceNode)par.getChildAt(ii);
					if (ch.getName().equalsIgnoreCase("operations")) {
						opPathName = ch.getResource().getPathname();
					}
				}
				browseOperation.getTextField().setText(opPathName);
				if (wPort.getBindingProfileType() != null) {
					bindingProfileTypeCombo.setSelectedItem(bindingProfileTypeMap.get(wPort.getBindingProfileType()));
					// Only when profile display name 1 is selected is the security panel loaded
					// and shown; any other stored profile hides it. Selecting the profile here
					// also fires the profile listener if it is registered, which shows or hides
					// the dependent fields.
					if (bindingProfileTypeCombo.getSelectedItem() != null && bindingProfileTypeCombo.getSelectedItem().equals(Utility.getResourceString("soa.jms.port.bindingProfileType.value.display.name.1")))
					{	    	
						securityPanel.loadData();
						enableSecurity(true);
					}
					else
						enableSecurity(false);
				}
				// The license decides first. A physical port then always locks the combo, whatever
				// the license allows.
				bindingProfileTypeCombo.setEnabled(Utility.isLicenseAllow("wsBindingView.bindingProfileType"));
				if (bPhysical) bindingProfileTypeCombo.setEnabled(false); //cannot change binding
				if (wPort.getCorrelationType() != null) correlationTypeCombo.setSelectedItem(correlationTypeMap.get(wPort.getCorrelationType()));
				if (wPort.getDestinationType() != null) destTypeCombo.setSelectedItem(destinationTypeMap.get(wPort.getDestinationType()));						
				if (wPort.getConnector() != null) connectorCombo.setSelectedItem(wPort.getConnector());										
				targetAddressTextField.setText(wPort.getTargetAddress());
				WOperationProperty[] opArray = wPort.getOperationProperties();
				// When the port has operations, the advanced section opens automatically.
				// Selecting index 0 fires the list listener, which loads the first operation's
				// properties.
				if (opArray != null &&  opArray.length > 0) {
					showAdvancedButton.setText(Utility.getResourceString("wsBindingView.hideAdvanced"));
					bPanel.setVisible(true);
					// The list is cleared before reloading; with no operations it is cleared in the
					// else branch.
					bindingModel.removeAllElements();
					for (int ii = 0; ii < opArray.length; ii++) {
						WOperationProperty opRes = opArray[ii];
						bindingModel.addElement(new EditingOperationProperty(opRes));
					}
					bindingList.setSelectedIndex(0);
				}
				else {
					showAdvancedButton.setText(Utility.getResourceString("wsBindingView.showAdvanced"));
					if (bPanel != null) bPanel.setVisible(false);
					bindingModel.removeAllElements();
				}
			}	
			else
				if (linkNode != null)	{
					linkNode.getLink().getWLink();								
			}
		}
		catch (Exception ex) {
			Utility.handleException(ex);
		}
		// Runs even after an exception, so loading never leaves the view marked modified.
		setModified(false);
	}
	
	/**
	 * Adds the operation.
	 *
	 * @param res
	 */
	@SuppressWarnings("unchecked")
	public void addOperation(WResource res) {	    
	    WOperationProperty opRes = new WOperationProperty();
	    opRes.setName(res.getName());	    	    
	    bindingModel.addElement(new EditingOperationProperty(opRes));
	    bindingList.setSelectedIndex(bindingModel.getSize() - 1);
	    loadBindingData((EditingOperationProperty)bindingList.getSelectedValue());
	    modify();
	}
	
	/**
	 * Deletes the operation.
	 */
	public void deleteOperation() {
		int index = bindingList.getSelectedIndex();
		if (index > -1) {
		  bindingModel.removeElementAt(index);
		  if ( (index - 1 > - 1) && (index - 1 < bindingModel.size())) 
			  bindingList.setSelectedIndex(index - 1);
		  else {      		  
	    	messageTypeCombo.setEnabled(false);
	    	acknowledgementCombo.setEnabled(false);
		 	expiryTextField.setText("");
		 	expiryTextField.setEnabled(false);
			 propertyPanel.setBorder(new TitledBorder(title));      		  
		  }
		  bindingList.updateUI();
		}
		modify();
	}
	
	/**
	 * Saves the changes back to the model.
	 */
	@Override
    public void webAPISave() {	
		if (nsWSPort != null) {			
			WPort wPort = nsWSPort.getWPort();
			if (!connectorCombo.isVisible()) {			 								
				connectorCombo.setSelectedItem("");
				browseConnector.getTextField().setText("");
				destTypeCombo.setSelectedItem("");  								
				targetAddressTextField.setText("");
				bindingModel.removeAllElements();    								
			}			
			wPort.setBindingType((short)0);
			wPort.setImplementation(this.browseOperation.getTextField().getText());
			wPort.setBindingProfileType((String)reverseBindingProfileTypeMap.get(bindingProfileTypeCombo.getSelectedItem())); 
			// Security is saved whenever any profile item is selected, including the blank one,
			// because "" is not null.
			if (bindingProfileTypeCombo.getSelectedItem() != null) securityPanel.save();											
			if (correlationTypeCombo.isVisible()) 
				wPort.setCorrelationType((String)reverseCorrelationTypeMap.get(correlationTypeCombo.getSelectedItem())); 
			if (connectorCombo.isVisible()) 
				wPort.setConnector((String)connectorCombo.getSelectedItem());				
			if  (destTypeCombo.isVisible()) 
				wPort.setDestinationType((String)reverseDestinationTypeMap.get(destTypeCombo.getSelectedItem())); 				
			if (targetAddressTextField.isVisible()) 
				wPort.setTargetAddress(targetAddressTextField.getText().trim()); 
			// isVisible reads the list's own visibility, not the enclosing panel's. Operations are
			// therefore saved even while the advanced section is collapsed. An empty list writes
			// null.
			if (bindingList.isVisible() && bindingModel.getSize() > 0) {
				WOperationProperty [] wop = new WOperationProperty[bindingModel.getSize()];								
				for (int ii = 0; ii < bindingModel.getSize(); ii++) {
					wop[ii] = ((EditingOperationProperty)bindingModel.getElementAt(ii)).getOpRes();
				}
				wPort.setOperationProperties(wop);
			}
			else { 	    	  								
				wPort.setOperationProperties(null);
			}
		}
	}
	
	/**
	 * Compares operation names without regard to case, so "Get" and "get" count as the same
	 * operation.
	 */
	public boolean isAlreadyAdded(String name) {
		for (int jj = 0; jj < bindingModel.getSize(); jj++) {
			String str = ((EditingOperationProperty)bindingModel.getElementAt(jj)).getOpRes().getName();
			if (name.equalsIgnoreCase(str)) return true;
		}
		return false;
	}
	
	/**
	 * The single point that marks the view dirty. It has no effect while bInit is raised.
	 */
	public void modify() {
		if (!bInit) setModified(true);
	}
	
	/**
	 * A text field and a browse button. The dialog is limited to OperationsNode entries; on OK,
	 * the chosen pathname goes into the field, and the field's document listener then marks the
	 * view modified.
	 */
	class BrowseOperation extends JPanel {

		JLabel label = new JLabel();
		String labelName = null;
		JTextField textField = new JTextField(25);
		JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
		Dimension buttonSize = new Dimension(20, 20);
		
		public BrowseOperation() {
			init();
		}
		
		public BrowseOperation(String name) {
			labelName = name;
			init();
		}
		
		private void init() {
			this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			add(textField);
			add(Box.createHorizontalStrut(2));
			add(browseButton);
			browseButton.setSize(buttonSize);
			browseButton.addActionListener(new ActionListener() {

				@Override
                @SuppressWarnings("unchecked")
				public void actionPerformed(ActionEvent ae) {
					TreeFolderSelectionDialog resourceDialog = new TreeFolderSelectionDialog(
							Application.getApplication().getMainFrame(),
							OperationsNode.class,
							new DataSourceRebindFilter(),
							Utility.getResourceString("wsBindingView.selectOperation"),
							Utility.getResourceString("addPackagedQueryAction.enterName"), true);
					Utility.setComponentToCenterOfScreen(resourceDialog);
					resourceDialog.setVisible(true);
					if (resourceDialog.isOk()) {
						textField.setText(resourceDialog.getDataSourceRes().getPathname());
					}
				}
			});
		}

		@Override
        public void setEnabled(boolean value) {
			textField.setEnabled(false);
			browseButton.setVisible(false);
		}

		public JButton getBrowseButton() {
			return browseButton;
		}

		public JTextField getTextField() {
			return textField;
		}

	}

	/**
	 * Same layout as BrowseOperation, but the dialog selects FolderNode entries. Its setEnabled
	 * passes the value on to the label, the text field and the button.
	 */
	class BrowseConnector extends JPanel {

		JLabel label = new JLabel();
		String labelName = null;
		JTextField textField = new JTextField(25);
		JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
		Dimension buttonSize = new Dimension(20, 20);
		
		public BrowseConnector() {
			init();
		}
		
		public BrowseConnector(String name) {
			labelName = name;
			init();
		}
		
		private void init() {
			this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			add(textField);
			add(Box.createHorizontalStrut(2));
			add(browseButton);
			browseButton.setSize(buttonSize);
			browseButton.addActionListener(new ActionListener() {

				@Override
                @SuppressWarnings("unchecked")
				public void actionPerformed(ActionEvent ae) {
					TreeFolderSelectionDialog resourceDialog = new TreeFolderSelectionDialog(
							Application.getApplication().getMainFrame(),
							FolderNode.class,
							new DataSourceRebindFilter(),
							Utility.getResourceString("wsBindingView.selectConnector"),
							Utility.getResourceString("addPackagedQueryAction.enterName"), true);
					Utility.setComponentToCenterOfScreen(resourceDialog);
					resourceDialog.setVisible(true);
					if (resourceDialog.isOk()) {
						textField.setText(resourceDialog.getDataSourceRes().getPathname());
					}
				}
			});
		}

		@Override
        public void setEnabled(boolean value) {
			label.setEnabled(value);
			textField.setEnabled(value);
			browseButton.setEnabled(value);
		}

		public JButton getBrowseButton() {
			return browseButton;
		}

		public JTextField getTextField() {
			return textField;
		}
	}
	/**
	 * Returns the selected display name, not the backend value. The blank entry gives "".
	 */
	public String getBindingType() {
		return bindingProfileTypeCombo.getSelectedItem().toString();
	}
	
	/**
	 * Wraps a WOperationProperty so the list shows its name. The wrapper keeps the same object, so
	 * edits made through currentOperation are what webAPISave collects.
	 */
	class EditingOperationProperty {
		private WOperationProperty opRes;
		private boolean bMod = false;
		
		public EditingOperationProperty(WOperationProperty res) {
			opRes = res;
		}
		
		@Override
        public String toString() {
			return opRes.getName();
		}

		/**
		 * Gets the operation resource.
		 * 
		 * @return the opRes
		 */
		public WOperationProperty getOpRes() {
			return opRes;
		}

		/**
		 * Gets the modified status.
		 * 
		 * @return the bMod
		 */
		public boolean isBMod() {
			return bMod;
		}

		
		/**
		 * Sets the modified status.
		 * 
		 * @param mod the bMod to set
		 */
		public void setBMod(boolean mod) {
			this.bMod = mod;
		}		
	}
	
	/**
	 * Shared by the profile, correlation, connector and destination combos; every event marks the
	 * view modified. Only a profile-combo event switches fields: display name 1 hides the
	 * dependent fields and shows security, while any other item, including the blank one, does the
	 * reverse.
	 */
	class BindingProfileTypeListener implements ActionListener
	{
		@Override
        public void actionPerformed(ActionEvent e)
		{
			// enable or disable the fields, based on the selected value in the combo box. 
			if (e.getSource() == WSBindingView.this.bindingProfileTypeCombo
					&& WSBindingView.this.bindingProfileTypeCombo.getSelectedItem() != null) {
				enableFields(!WSBindingView.this.bindingProfileTypeCombo.getSelectedItem().
						equals(Utility.getResourceString("soa.jms.port.bindingProfileType.value.display.name.1")));  
				enableSecurity(WSBindingView.this.bindingProfileTypeCombo.getSelectedItem().
						equals(Utility.getResourceString("soa.jms.port.bindingProfileType.value.display.name.1")));
			}
			modify();
		}
	}
	
	
	/**
	 * Every insert, remove or attribute change in a watched text field goes through modify(), so
	 * it is ignored while bInit is raised.
	 */
	class TextDocumentListener implements DocumentListener {

		@Override
        public void insertUpdate(DocumentEvent e) {
			modify();
		}

		@Override
        public void removeUpdate(DocumentEvent e) {
			modify();
		}

		@Override
        public void changedUpdate(DocumentEvent e) {
			modify();
		}
	}
	
	class ModifyActionListener implements ActionListener {
		
		@Override
        public void actionPerformed(ActionEvent e) {
			modify();
		}
	}
}
