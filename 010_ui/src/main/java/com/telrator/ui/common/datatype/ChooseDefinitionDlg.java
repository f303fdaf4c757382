/*
 * Runs a modal dialog for picking a type or element definition out of a definition set. A filtered
 * repository tree on the left shows folders, definition sets and a few roots. Selecting a
 * definition set node makes it the current node and fills the right-hand list with its types or
 * elements, as chosen in the combo box and shown with or without qualified names. Picking a list
 * entry stores a clone of that definition, pointed back at its set and qualified name, writes the
 * resulting path into the name field and enables OK. After the dialog hides, isOk, getSelectedType
 * and getSelectedPath report the outcome.
 */
package com.telrator.ui.common.datatype;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.repository.Path;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.defseteditor.DefinitionSetNode;
import com.telrator.ui.modeler.editor.foldereditor.NewFolderAction;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSSharedDataSources;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.ns.NSWsdlDefinitionSet;
import com.telrator.ui.modeler.ns.NSXsDefinitionSet;
import com.telrator.ui.modeler.tree.DbTreesPanel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

@SuppressWarnings("serial")
public class ChooseDefinitionDlg extends CsDialog implements ActionListener, KeyListener
{
	private JTextField				nameTextField		= new JTextField(32);
	/**
	 * Starts as the tree root and is replaced only by definition set nodes on tree selection;
	 * cancel sets it to null.
	 */
	private CsNode					currentNode;
	private String					subTitle			= "";
	private DbTreesPanel			dbTreePanel;
	private JList					typesList			= new JList();
	/**
	 * May be null, in which case checkValid leaves the OK button's state alone.
	 */
	private ValidityChecker			checker;
	/**
	 * Holds the referencing clone built on list selection, not the list's own object; reset to
	 * null whenever the list is rebuilt.
	 */
	private DataType				selectedType		= null;
    private boolean                 isOk                = false;
	/**
	 * Parallel to the list model: entry i here is the DataType behind row i of typesList. Null
	 * until displayTypes first runs.
	 */
	private List					typeArrayList;
	/**
	 * Item 0 is the type label and item 1 the element label; displayTypes maps the chosen text to
	 * a definition kind.
	 */
	private JComboBox				showTypeCombo		= new JComboBox();
    private JCheckBox               showQualifiedNamesToggle;
	NewFolderAction 			newFolderAction;

	/**
	 * Built as a field initializer so it exists when the constructor hands it to the tree panel.
	 */
	DefinitionFilter			definitionFilter	= new DefinitionFilter();

	ViewTreeSelectionListener	viewTreeSelectionListener = new ViewTreeSelectionListener();


	/**
	@param par parent window (not used; the modeler frame is the owner)
	@param path parent node path (not used)
	@param title dialog title
	@param sTitle subtitle in name panel
	@param web passed on to the tree panel
	@param rel passed on to the tree panel
    @param checker decides whether the current node is a valid choice*/
	public ChooseDefinitionDlg(JFrame par, TreePath path, String title, String sTitle, boolean web, boolean rel, ValidityChecker checker)
	{
		// The modeler frame is the owner, and true makes the dialog modal.
		super(UserPreference.getCsModelerFrame(), title, true);
		subTitle = sTitle;
        this.checker = checker;
		dbTreePanel = new DbTreesPanel("FolderSelectionDialog", UserPreference.getCsModelerFrame(), false, true, false, web, rel, definitionFilter);
		dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);
		newFolderAction = new NewFolderAction(dbTreePanel.getDbTree());
		// While the root is current, the instanceof checks in the combo and checkbox listeners
		// skip any list refresh.
		currentNode = dbTreePanel.getTreeRoot();
		setTitle(title);
		// Calls this class's no-argument method, which wires listeners and builds the panels.
		setLayout();
		setSize(new Dimension(700, 600));

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing the window goes through the cancel path, so isOk ends false and
				// currentNode is cleared.
				cancelButton.doClick();
			}
		});
	}

	/** Set the layout of this dialog */
	private void setLayout()
	{
		okButton.addActionListener(this);
        // OK stays disabled until a list entry is picked or the checker approves the current node.
        okButton.setEnabled(false);
		cancelButton.addActionListener(this);
		dbTreePanel.setPreferredSize(new Dimension(400, 450));
		// The 40-character prototype sizes the list cells once instead of measuring every entry.
		typesList.setPrototypeCellValue("1234567890123456789012345678901234567890");
		typesList.addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				// The index is -1 when the selection is cleared, which displayTypes does before
				// each rebuild.
				if (typesList.getSelectedIndex() > -1 && typeArrayList.size() >= typesList.getSelectedIndex())
				{
					selectedType = (DataType) typeArrayList.get(typesList.getSelectedIndex());
					// The clone leaves the listed definition untouched; it receives the set's
					// pathname, the original's qualified name and namespace.
					DataType referencedType = DataTypeFactory.cloneDataType(selectedType);
					referencedType.setReferenceDefinitionSet(getSelectedDefinitionSet().getPathname());
					referencedType.setReferenceType(selectedType.getQualifiedNameString());
					referencedType.setNamespace(selectedType.getNamespace());
					selectedType = referencedType;
					if (selectedType != null)
					{
                        // setText fires the document listener, so checkValid runs first and the
                        // enable on the next line is the final state.
                        nameTextField.setText(getSelectedPath().toString());
                        okButton.setEnabled(true);
					}
				}
			}
		});
		JScrollPane listScroll = new JScrollPane(typesList);
		JPanel rightPanel = new JPanel();
		rightPanel.setLayout(new BorderLayout());
		rightPanel.add(listScroll, BorderLayout.CENTER);
		JPanel showPanel = new JPanel();
		showPanel.add(new JLabel(Utility.getResourceString("ChooseDefinitionDlg.show")));
		showTypeCombo.removeAllItems();
		showTypeCombo.addItem(Utility.getResourceString("ChooseDefinitionDlg.type"));
		showTypeCombo.addItem(Utility.getResourceString("ChooseDefinitionDlg.element"));
		// Switching between types and elements re-lists only when a definition set is current.
		showTypeCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (currentNode instanceof DefinitionSetNode)
				{
					displayTypes((DefinitionSetNode) currentNode, (String) showTypeCombo.getSelectedItem());
				}
			}
		});
		// Selecting index 1 fires the listener just added, so the element kind is the initial
		// choice.
		showTypeCombo.setSelectedIndex(1);
		showPanel.add(showTypeCombo);

		showQualifiedNamesToggle = new JCheckBox(Utility.getResourceString("modeler.view.parameter.action.showQualifiedNames"));
		// Toggling rebuilds the list, swapping labels between qualified and simple names.
		showQualifiedNamesToggle.addActionListener(new ActionListener()
		{
		    public void actionPerformed(ActionEvent ae)
            {
		        if (currentNode instanceof DefinitionSetNode)
                {
                    displayTypes((DefinitionSetNode) currentNode, (String) showTypeCombo.getSelectedItem());
                }
            }
		});
		showPanel.add(showQualifiedNamesToggle);

		rightPanel.add(showPanel, BorderLayout.NORTH);
		JSplitPane splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, dbTreePanel, rightPanel);
		splitter.setDividerLocation(300);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(splitter, BorderLayout.CENTER);

		JPanel lowerPanel = new JPanel();
		lowerPanel.setLayout(new BoxLayout(lowerPanel, BoxLayout.Y_AXIS));
		lowerPanel.add(Box.createVerticalStrut(10));
		lowerPanel.add(getNamePanel());
		lowerPanel.add(Box.createVerticalStrut(2));
		lowerPanel.add(getButtonPanel());
		getContentPane().add(lowerPanel, BorderLayout.SOUTH);
	}

	/** @return the subTitle panel contents */
	private JPanel getNamePanel()
	{
		// Lets Enter in the name field press OK through keyPressed.
		nameTextField.addKeyListener(this);
        // Any edit of the field re-asks the checker about the current node; the text itself is not
        // examined.
        nameTextField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent evt) {
                checkValid();
            }
            public void removeUpdate(DocumentEvent evt) {
                checkValid();
            }
            public void changedUpdate(DocumentEvent evt) {
                checkValid();
            }
        });
		// GridBag constraints setup
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(5, 5, 5, 5);
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;

		JPanel namePanel = new JPanel();
		namePanel.setLayout(layout);

		JLabel label = new JLabel(subTitle);
		layout.setConstraints(label, c);
		namePanel.add(label);
		// REMAINDER ends the row so the text field takes the rest of it, and weightx 1 gives it
		// all extra width.
		c.gridwidth = GridBagConstraints.REMAINDER; // end row
		c.weightx = 1;
		layout.setConstraints(nameTextField, c);
		namePanel.add(nameTextField);
		return namePanel;
	}

	/** @return the selected type object */
	public DataType getSelectedType()
	{
		return selectedType;
	}

	/** @return the selected DefinitionSet object */
	public NSDefinitionSet getSelectedDefinitionSet()
	{
		// Needs a definition set node as current node; otherwise the cast throws
		// ClassCastException.
		return ((DefinitionSetNode) currentNode).getNSDefinitionSet();
	}

	/** @return the selectedPath */
	public Path getSelectedPath()
	{
		// Builds an absolute path from the set's pathname followed by the selected type's
		// qualified name, when there is one.
		Path selPath = new Path();
		selPath.setAbsolute(true);
		NSDefinitionSet selLib = getSelectedDefinitionSet();
		// With no definition set, the result is just an empty absolute path.
		if (selLib == null)
			return selPath;

		selPath.append(new Path(selLib.getPathname()));

		DataType selType = getSelectedType();
		if (selType != null)
		{
			selPath.append(selType.getQualifiedNameString());
		}
		return selPath;
	}

	/** @return the isOK flag */
	public boolean isOk()
	{
		return isOk;
	}

	/**
	 * Returns the definitions of a specific kind from the definition set. XML schema
	 * and WSDL definition sets are read from their type cache, other definition sets
	 * from their locally known definitions.
	 * 
	 * @param node the definition set
	 * @param displayType either Type (-3907) or Element (-3908)
	 * @return a List of DataType definitions
	 * @throws Exception
	 */
	private List<DataType> getDefinitionTypes(DefinitionSetNode node, int displayType) throws Exception
	{
		List<DataType> types = new ArrayList<DataType>();

		NSDefinitionSet nsDefset = node.getNSDefinitionSet();
		// XML schema and WSDL sets read from their type caches; any other set falls through to its
		// web API definitions.
		if (nsDefset instanceof NSXsDefinitionSet)
		{
			NSXsDefinitionSet xsDefSet = (NSXsDefinitionSet) nsDefset;
			// The Type code -3907 maps to component kind 1; every other code maps to 0.
			int componentType = displayType == -3907 ? 1 : 0;
			types.addAll(xsDefSet.getTypeCache().getComponentsFromDefinitionSet(componentType).values());
		}
		else if (nsDefset instanceof NSWsdlDefinitionSet)
		{
			NSWsdlDefinitionSet wsdlDefSet = (NSWsdlDefinitionSet) nsDefset;
			int componentType = displayType == -3907 ? 1 : 0;
			types.addAll(wsdlDefSet.getTypeCache().getComponentsFromDefinitionSet(componentType).values());
		}
		else
		{
			// Stays empty if the fetch fails, so a failed lookup is reported and yields an empty
			// list rather than an exception.
			WDefinition[] defs = new WDefinition[0];
			try
			{
				defs = node.getNSDefinitionSet().getWDefinitionSet().localGetDefinitions();
			}
			catch (WebapiException e)
			{
				Utility.handleException(e);
				return types;
			}

			for (int i = 0; i < defs.length; i++)
			{
				// Only definitions whose kind code equals displayType are kept; for example, with
				// -3908 only element definitions pass.
				if (defs[i].getDefinitionType() == displayType)
				{
					DataType dataType = defs[i].GetDataType();
					types.add(dataType);
				}
			}
		}
		return types;
	}

	/** Display the Types/Elements in the definition set node
	 * @param node the definition set node
	 * @param sel either "Type" or "Element"
	 */
	private void displayTypes(DefinitionSetNode node, String sel)
	{
		// Without a node or a combo selection there is nothing to list.
		if (node == null || sel == null)
			return;

		// Defaults to the Type code and switches to Element only when sel matches the element
		// resource string, ignoring case.
		int displayType = -3907;
		if (sel.equalsIgnoreCase(Utility.getResourceString("ChooseDefinitionDlg.element")))
			displayType = -3908;

		// Clears the selection, the stored type and OK together so a choice from the previous set
		// cannot be confirmed.
		typesList.clearSelection();
		selectedType = null;
		okButton.setEnabled(false);
		// Filled in the same order as the list model so row indices line up.
		typeArrayList = new ArrayList();
		DefaultListModel listModel = new DefaultListModel();
		try
		{
			for (DataType dataType : getDefinitionTypes(node, displayType))
			{
                // Only the shown label depends on the checkbox; the stored DataType is the same
                // either way.
                if (showQualifiedNamesToggle.isSelected())
                    listModel.addElement(dataType.getQualifiedName().toString());
				else
                    listModel.addElement(dataType.getName());
				typeArrayList.add(dataType);
			}
		}
		catch (Exception e)
		{
			// Returns before setModel, so the list keeps showing its previous model.
			Utility.handleException(e);
			return;
		}

		typesList.setModel(listModel);
		// Refreshes the list's look after its model has been swapped.
		typesList.updateUI();
	}

	/** @param event the calling ActionEvent */
	public void actionPerformed(ActionEvent event)
	{
		Object comp = event.getSource();
		if (comp == okButton)
		{
            // OK can be enabled by the checker without a list entry chosen, so the missing type is
            // caught here with an error message.
            if (selectedType == null) {
                JOptionPane.showMessageDialog(
                        this,
                        Utility.getResourceString("ChooseDefinitionDlg.selectAType"),
                        Utility.getResourceString("general.error"),
                        JOptionPane.ERROR_MESSAGE);
                return;
            }
			setVisible(false);
			isOk = true;
		}
		else if (comp == cancelButton)
		{
			// Cancel clears both the result flag and the current node.
			isOk = false;
			currentNode = null;
			setVisible(false);
		}
	}

	/** Check the name for length.
	 * @param name the name
	 * @return true if the name is not empty and not longer than Utility.MAX_TEXT_LENGTH
	 */
	private boolean nameCheck(String name)
	{
		// Empty names are rejected silently; names over Utility.MAX_TEXT_LENGTH show an error
		// before being rejected.
		if (name.length() == 0)
			return false;

		if (name.length() > Utility.MAX_TEXT_LENGTH) {
			JOptionPane.showMessageDialog(this, Utility.getResourceString("general.maxTextLengthLimit"), Utility.getResourceString("general.error"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}

		return true;
	}

    private void checkValid() {
        if (checker != null) {
            // OK mirrors the checker's verdict on the current node each time the name text
            // changes.
            okButton.setEnabled(checker.isValidChoice(currentNode));
        }
    }

	/** On carriage return call the OK button
	 * @param event the calling KeyEvent
	 */
	public void keyPressed(KeyEvent event)
	{
		// Enter simulates a click, so OK runs through actionPerformed with the same checks.
		if (event.getKeyCode() == KeyEvent.VK_ENTER)
		{
			okButton.doClick();
		}
	}

	/** no action
	 * @param e
	 */
	public void keyReleased(KeyEvent e)
	{
	}

	/** no action
	 * @param e
	 */
	public void keyTyped(KeyEvent e)
	{
	}

	/** Tree Selection Listener class */
	class ViewTreeSelectionListener implements TreeSelectionListener
	{
		/**
		 * Only definition set nodes change currentNode; selecting a folder keeps the previous set
		 * and its list.
		 */
		public void valueChanged(TreeSelectionEvent event)
		{
			Object nodeObj = dbTreePanel.getDbTree().getLastSelectedPathComponent();
			if (nodeObj instanceof NamespaceNode)
			{
				NamespaceNode node = (NamespaceNode) nodeObj;
				if (node instanceof DefinitionSetNode)
				{
					currentNode = node;
					displayTypes((DefinitionSetNode) currentNode, (String) showTypeCombo.getSelectedItem());
				}
			}
		}
	}

	/** class to only show folders and definition sets */
	class DefinitionFilter implements DiscoveryFilter
	{
		/**
		 * Decides per child: physical data sources are hidden; shared data sources, server roots
		 * and objects that are neither namespace nodes nor resources are shown; resources go
		 * through the rules below.
		 */
		public boolean shouldCreateChildNode(Object childObject)
		{
			NSResource res = null;
			if (childObject instanceof NamespaceNode)
			{
				res = ((NamespaceNode) childObject).getResource();
			}
			else if (childObject instanceof NSPhysicalDataSource)
			{
				return false;
			}
			else if (childObject instanceof NSSharedDataSources)
			{
				return true;
			}
			else if (childObject instanceof NSServerRoot)
			{
				return true;
			}
			else if (childObject instanceof NSResource)
			{
				res = (NSResource) childObject;
			}
			else
			{
				return true;
			}
			try
			{
				// A namespace node with no resource is hidden.
				if (res == null)
				{
					return false;
				}

				// exclude any resource nested under an NSCompositeServicesRoot
				if (res.getAncestorOfType(NSCompositeServicesRoot.class) != null)
					return false;

				// Containers are shown as folders, except views, which are checked on the child
				// object itself.
				if (res instanceof NSContainer)
				{
					if (childObject instanceof NSView) // exclude views
						return false;
					return true; // include folders
				}
				if (res instanceof NSDefinitionSet) // include only defsets
					return true;
			}
			catch (Exception ex)
			{
				// Any error is reported and the child is hidden by the return that follows.
				Utility.handleException(ex);
			}
			return false;
		}
	}

    /**
     Interface to decide whether the selected node is valid.
     */
    public interface ValidityChecker {
        /**
         * Called with the current node each time the name text changes; a true result enables OK.
         */
        boolean isValidChoice(CsNode node);
    }
}
