/*
 * Lets the user pick target resources in a namespace tree and copies one source node's permissions
 * onto them. Each tree selection change runs checkValid, which rebuilds nodeList and enables or
 * disables OK. OK, or Enter in the tree, runs performCopyPermissions, which builds one
 * source-to-destination entry per target and sends them all in a single copyResourcePrivileges
 * call, passing the recursion checkbox as the recursive flag. isOk turns true only after that call
 * succeeds. Cancel and the window close button just hide the dialog with isOk false.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaCopyPrivilegeEntryType;
import com.telrator.client.data.admin.resource.CaPathTypeOrColumnPair;
import com.telrator.client.data.admin.resource.CaUpdatePrivilegesMode;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * The dialog to select the resources that the permissions of a resource are copied to.<br>
 */
public class CopyPermissionsDialog extends CsDialog implements ActionListener, KeyListener {
    protected JTextField nameTextField = new JTextField(32);

    protected DbTreesPanel  dbTreePanel;
    private   Class         targetClassType;
    /**
     * Read through isOk() once the modal dialog is hidden; true only when the OK path reached
     * performCopyPermissions and it returned true.
     */
    private   boolean       isOk                  = false;
    private   NamespaceNode fromNode;             //the resource that we need to copy privileges
    private   JTextPane     infoArea              = new JTextPane();
    /**
     * Copy targets, cleared and refilled by checkValid on every selection change and read by
     * performCopyPermissions. It holds only selected namespace nodes backed by a WResource that
     * are not owned by the composite "system" user.
     */
    private   List<NamespaceNode> nodeList        = new ArrayList<NamespaceNode>();
	/**
	 * Its selected state is passed as the recursive flag of copyResourcePrivileges. The initial
	 * state comes from the user preference in setLayout.
	 */
	private   JCheckBox     recursionCheckbox;

    public ViewTreeSelectionListener viewTreeSelectionListener = new ViewTreeSelectionListener();

    /**
     * Constructor.<br>
     *
     * @param parent the parent frame
     * @param fNode the node whose permissions are copied
     * @param target the target class type
     * @param title the dialog's title
     */
    public CopyPermissionsDialog(JFrame parent, NamespaceNode fNode, Class target, String title) {
        super(parent, title, true);
        this.recursionCheckbox = new JCheckBox(Utility.getResourceString("copyPermissionDialog.copyRecursively"));
        fromNode        = fNode;
        targetClassType = target;

		// CopyPermissionsFilter decides which child objects get tree nodes, so system-owned
		// objects of the listed kinds never appear as choices.
		dbTreePanel = new DbTreesPanel("FolderSelectionDialog", UserPreference.getCsModelerFrame(), true, true, true, false, true, new CopyPermissionsFilter());
		// The selection is cleared before the selection listener is attached, so the dialog opens
		// with nothing selected and OK disabled until the user picks a target.
		dbTreePanel.getDbTree().clearSelection();
        okButton.setEnabled(false);

        dbTreePanel.getDbTree().addKeyListener(this);
        dbTreePanel.getDbTree().addTreeSelectionListener(viewTreeSelectionListener);

        setTitle(title);
        // Must run after fromNode is assigned, because the instruction text is built from its
        // resource name, and before pack(), so pack sizes the dialog from the 550x500 tree panel.
        setLayout();
        pack();

        // This is needed to close the dialog if the windows close button, or closed using alt-f4
        addWindowListener(new WindowAdapter(){
            @Override
			public void windowClosing(WindowEvent e){
            	// Clicking the button sends the close through actionPerformed, so isOk is set
            	// false exactly as for a Cancel press.
            	cancelButton.doClick();
            }
        });
    }

    // set ups the panels for our dialog
    private void setLayout() {
        okButton.addActionListener(this);
        okButton.setEnabled(false);
        cancelButton.addActionListener(this);

        JPanel allPanel = new JPanel();
        allPanel.setLayout(new BoxLayout(allPanel, BoxLayout.Y_AXIS));

        setInstructionText(Utility.getMessage("copyPermissionsDialog.warning", fromNode.getResource().getName()));
        allPanel.add(getInstructionPanel());
        
        dbTreePanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        dbTreePanel.setPreferredSize(new Dimension(550, 500));
        allPanel.add(dbTreePanel);

        JPanel buttonPanel = new JPanel();
        LnFColor.adjustSizeForButtonRow(okButton);
        LnFColor.adjustSizeForButtonRow(cancelButton);
        recursionCheckbox.setSelected(UserPreference.getCopyPermissionsDefault());

        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(Box.createHorizontalStrut(10));
        buttonPanel.add(recursionCheckbox);    						  // checkbox for "copy permissions", we add it to the lower left hand corner //
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalStrut(10));

        JPanel wrapPanel = LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
        allPanel.add(wrapPanel);
        getContentPane().add(allPanel);
    }
    /**
     * infoArea is still empty here. setInstructionText fills it later on the event thread, so
     * calling it before this panel is built still shows the text.
     */
    private JPanel getInstructionPanel() {
        JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));

        infoArea.setEditable(false);
        infoArea.setContentType("text/html");
        infoArea.setBorder(BorderFactory.createEmptyBorder());
        iPanel.add(infoArea);
        iPanel.add(new JSeparator(JSeparator.HORIZONTAL));

        return iPanel;
    }
    /**
     * Wraps the text in an HTML body with the instruction background colour and a small Arial
     * font. The text is set through invokeLater so the Swing component is only changed on the
     * event dispatch thread.
     */
    public void setInstructionText(String text) {
        final StringBuffer strBuf = new StringBuffer();

        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");
        SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
		        infoArea.setText(strBuf.toString());
		        infoArea.updateUI();
			}});
    }
    /**
     * Callers return straight after this, so OK stays disabled and nodeList keeps only the nodes
     * collected before the rejected one.
     */
    private void resetAndWarning(String mess) {
        okButton.setEnabled(false);
        JOptionPane.showMessageDialog(this,
                mess,
                Utility.getResourceString("general.error"),
                JOptionPane.ERROR_MESSAGE);
    }
    /**
     * Revalidates the whole current selection from scratch. With no selection, OK is disabled.
     * Otherwise each selected node is checked in path order: a desktop node or a system-owned
     * WResource node stops the scan with an error. For example, with folders A and B selected,
     * nodeList becomes [A, B] and OK is enabled. If a system-owned resource is then added to the
     * selection, the warning appears and OK is disabled.
     */
    public void checkValid() {
        nodeList.clear();
    	TreePath[] selPaths = dbTreePanel.getDbTree().getSelectionPaths();
		if (selPaths==null) {
    		okButton.setEnabled(false);
			return;
		}
    	for (int ss=0; ss<selPaths.length; ss++) {
    		// The last component of a selection path is the node the user actually selected.
    		Object nodeObj = selPaths[ss].getPathComponent(selPaths[ss].getPathCount()-1);
    		if (nodeObj instanceof DesktopNode) {
    			String mess = "Desktop "+Utility.getResourceString("copyPermissionsDialog.cannotChange");
    	        resetAndWarning(mess);
    			return;
    		}
    		if (nodeObj instanceof NamespaceNode) {
    			NamespaceNode node = (NamespaceNode) nodeObj;
    			NSResource resource = node.getResource();
    			// Only nodes backed by a WResource become copy targets and go through the
    			// system-owner check. Any other namespace node still enables OK below, but adds no
    			// entry.
    			if (node.getObject()!=null && node.getObject() instanceof WResource) {
                    if ("composite".equals(resource.getOwnerDomain()) && "system".equals(resource.getOwnerName())) {
    	    			String mess = resource.getPathname()+" "+Utility.getResourceString("copyPermissionsDialog.cannotChange");
    	    	        resetAndWarning(mess);
    	    			return;
                    }
    				nodeList.add(node);
    			}
    			okButton.setEnabled(true);
    		}
    	}
    }

    public DbTreesPanel getDbTreesPanel()
    {
    	return dbTreePanel;
    }

    /**
     * Invoked when an action occurs. This will get called with either the Ok or cancel button press.
     *
     * @param event The action event.
     */
    @Override
	public void actionPerformed(ActionEvent event) {
        Object comp = event.getSource();

        if (comp == okButton) {
            // at least one target has to be selected
            if( getDbTreesPanel().getDbTree().getSelectionCount() == 0 ) {
                JOptionPane.showMessageDialog( this,
                                               Utility.getResourceString("folderSelectionDlg.selectAFolder"),
                                               Utility.getResourceString("general.error"),
                                               JOptionPane.ERROR_MESSAGE );
                return;
            }
            
            //Good to copy the privileges
            if (!performCopyPermissions())
            	return;
            isOk = true;
            setVisible(false);
        } else if (comp == cancelButton) {
            isOk = false;
            setVisible(false);
        }
    }

    public boolean isOk() {
        return isOk;
    }
    /**
     * Builds one source path and type pair from fromNode and shares that same object across all
     * entries. Each WResource target adds an entry with its own destination path and type. With
     * three valid targets, one server call carries three entries in OVERWRITE_APPEND mode. If
     * nodeList is empty, no call is made, nothing is shown, and true is returned, so the dialog
     * closes with isOk true. A null fromNode returns false.
     */
    private boolean performCopyPermissions() {
    	if (fromNode==null)
    		return false;
    	
    	NSResource parentResource = fromNode.getResource();
        CaPathTypeOrColumnPair srcPathType = new CaPathTypeOrColumnPair();
        srcPathType.setPath(parentResource.getPathname());
        srcPathType.setType(Utility.getCaPathType(parentResource.getType()));
        
        List<CaCopyPrivilegeEntryType> cpyEntry = new ArrayList<CaCopyPrivilegeEntryType>();
        
        for (int ii = 0; ii < nodeList.size(); ii++) {
        	// A target locked by another user aborts the whole operation before any request is
        	// sent, even if earlier targets were fine.
        	if (nodeList.get(ii).isLocked() && !nodeList.get(ii).isLockedByUser()) {
				JOptionPane.showMessageDialog(this
					, Utility.getResourceString("lockResource.resourceLocked")		// message
					, Utility.getResourceString("general.error")					// title
					, JOptionPane.ERROR_MESSAGE);									// messageType
				// AbortActionException propagates out of actionPerformed, so setVisible(false) is
				// skipped and the dialog stays open.
				throw new AbortActionException();
			}
        	if (nodeList.get(ii).getObject() instanceof WResource) {
        		CaCopyPrivilegeEntryType anEntry = new CaCopyPrivilegeEntryType();
        		anEntry.setSrcResource(srcPathType);
        		
        		WResource tarResource = (WResource) nodeList.get(ii).getObject();
                CaPathTypeOrColumnPair dstPathType = new CaPathTypeOrColumnPair();
                dstPathType.setPath(tarResource.getPathname());
                dstPathType.setType(Utility.getCaPathType(tarResource.getType()));
                anEntry.setDstResource(dstPathType);
    			cpyEntry.add(anEntry);
    		}
    	}

    	// Skips the server call when no selected target was backed by a WResource.
    	if (cpyEntry.size()>0) {
            try {
            	CaSessionPool pool = Utility.getCaSessionPool();
	            pool.getResourcePort().copyResourcePrivileges(recursionCheckbox.isSelected(), cpyEntry, CaUpdatePrivilegesMode.OVERWRITE_APPEND);

	            // provide the user with some feedback indicating whether or not the copy succeeded.
	            if (Utility.hasRight(CaUserRight.READ_ALL_USERS)) 
		            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
		                    Utility.getResourceString("modeler.action.copyPermissions.success"),
		                    Utility.getResourceString("general.information"),
		                    JOptionPane.INFORMATION_MESSAGE);
	            else
		            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
		                    Utility.getResourceString("modeler.action.copyPermissions.caveat"),
		                    Utility.getResourceString("general.warning"),
		                    JOptionPane.WARNING_MESSAGE);
	        } catch (Exception ex) {
	            // After the error is reported, the abort propagates the same way as for a locked
	            // target, leaving the dialog open.
	            Utility.handleException(ex);
	            throw new AbortActionException();
	        }
    	}
        return true;
    }
    

    /**
     * Invoked when a keyboard key is pressed.
     *
     * @param event the event to be processed
     */
    @Override
	public void keyPressed(KeyEvent event) {
        // if enter is hit in the tree, treat it like pressing the OK button
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            okButton.doClick();
        }
    }

    /**
     * Invoked when a keyboard key is released.
     *
     * @param e the event to be processed
     */
    @Override
	public void keyReleased(KeyEvent e) {
    }

    /**
     * Invoked when a keyboard key is pressed and released.
     *
     * @param e the event to be processed
     */
    @Override
	public void keyTyped(KeyEvent e) {
    }
    
    /**
     * Keeps OK and nodeList in step with the tree by revalidating on each selection change.
     */
    class ViewTreeSelectionListener implements TreeSelectionListener {
        @Override
        public void valueChanged(TreeSelectionEvent event) {
        	checkValid();
        }
    }

}
