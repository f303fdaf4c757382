/*
 * Picks a catalog or schema path inside the composite database held in dbNode. Browse builds a
 * SquareSelectionDialog whose tree is pruned by CSDbOnlyFilter. ViewTreeSelectionListener writes
 * each catalog or schema selection under dbNode into the field as a dotted path relative to the
 * database, and it enables OK only while the selection lies below dbNode. OK is rewired to just
 * hide the dialog. After show() returns, a true getOk() overwrites the field with the selected
 * node's full path name. Only the CompositeDatabaseNode constructor sets dbNode, which browsing,
 * the filter and the listener all dereference.
 */
package com.telrator.ui.common.component.variablepanel;

import com.telrator.common.repository.Path;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseNode;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeDataBaseRoot;
import com.telrator.ui.modeler.ns.NSCompositeDataSource;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSSharedDataSources;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * This panel is used for picking a published catalog or schema path within a composite database
 */
@SuppressWarnings("serial")
public class BrowsePublishedPanel extends JPanel implements VariableTextComponentInterface {

	JLabel label = new JLabel();
	String labelName = null;
	JTextField textField = new JTextField(25);
	JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
	Dimension buttonSize = new Dimension(20,20);
	/**
	 * Shared with the inner listeners, which enable or disable its OK button, and replaced on
	 * every browse click.
	 */
	SquareSelectionDialog dlg;
	/**
	 * Null after the no-argument and String constructors, so browsing would then fail on
	 * dbNode.getResource().
	 */
	CompositeDatabaseNode dbNode;

	public BrowsePublishedPanel() {
		init();
	}

	public BrowsePublishedPanel(CompositeDatabaseNode node) {
	    dbNode = node;
		init();
	}


	public BrowsePublishedPanel(String name) {
		this.labelName = name;
        init();
	}

	/**
	 * Lays out the field, a 2-pixel strut and the button, then wires browsing; each constructor
	 * calls it exactly once.
	 */
	private void init() {
        setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
        add(textField);
        add(Box.createHorizontalStrut(2));
        add(browseButton);
        browseButton.setSize(buttonSize);
        browseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // The selection listener and the filter passed here both read dbNode, and the last
                // argument is dbNode's data source.
                dlg = new SquareSelectionDialog(
                     UserPreference.getCsModelerFrame(),
                     Utility.getResourceString("modeler.view.xquerymodel.dialog.chooseSource"),
                     false, true, false, false, false,
                     new CSDbOnlyFilter(), new ViewTreeSelectionListener(), dbNode.getResource().getWDataSource() );
                dlg.setTitle(Utility.getResourceString("nativeDDLView.selectPublishedPath"));
                // widen the dialog and halve its height
                Dimension oldSize = dlg.getSize();
                // For example, a 400 by 600 dialog becomes 600 by 300, using integer division.
                dlg.setSize(new Dimension(oldSize.width*3/2, oldSize.height/2));
                // replace the OK button's listeners so it only closes the dialog
                ActionListener[] actions = dlg.getOkButton().getActionListeners();
                // Runs over the array fetched before any removal, so each original listener is
                // removed exactly once.
                for (int ii=actions.length-1; ii>=0; ii--)
                    dlg.getOkButton().removeActionListener(actions[ii]);
                dlg.getOkButton().addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent e) {
                        // Only hides the dialog; the code after show() reads the result.
                        dlg.setVisible(false);
                    }
                });
    			Utility.centerOverApplication(dlg);
    			dlg.show();
    	        if(dlg.getOk()){
    	            // Replaces the relative dotted text set by the selection listener with the
    	            // node's full path name.
    	            textField.setText(dlg.getSelectedNode().getResource().getPathname());
    	        }
            }
        });
	}

	public void setEnabled(boolean value) {
		label.setEnabled(value);
		textField.setEnabled(value);
		browseButton.setEnabled(value);
	}

	public void setEditable(boolean value) {
		textField.setEditable(value);
		if(value) {
			textField.setBackground(Color.lightGray);
		}
		else {
			textField.setBackground(Color.white);
		}
	}

	public String getText() {
		return textField.getText();
	}

	public String[] getRowValues() {
		String[] array = new String[1];
		array[0] = textField.getText();
		return array;
	}

	public void setRowValues(String[] values) {
		textField.setText(values[0]);
	}

	public void setTextArray(String[][] array, int row)
	{
	    if (array != null && array.length > 0 && array[0] != null)
	    {
	        textField.setText(array[0][row]);
            textField.setCaretPosition(0);
	    }
	}

	/**
	 * Turns every slash into a dot, so a/b/c becomes a.b.c.
	 */
	private String dbFormat(String input) {
		return input.replace("/", ".");
	}

	public void addDocumentListener(DocumentListener documentListner) {
		textField.getDocument().addDocumentListener(documentListner);
	}

	public void addActionListener(ActionListener actionListener) {
	}

	public JButton getBrowseButton(){
		return browseButton;
	}

	public JTextField getTextField() {
		return textField;
	}

	/**
	 * Keeps the field and the OK button in step with the tree selection while the dialog is open.
	 */
	class ViewTreeSelectionListener implements TreeSelectionListener
    {
        public void valueChanged(TreeSelectionEvent event)
        {
            // Selections outside dbNode, or on dbNode itself, go to the else branch and disable
            // OK.
            if (isDescendant(event.getPath(), dbNode.getPathToRoot()))
            {
                // Guards against a missing source, a missing selection path or an empty last
                // component before the casts below.
                if (event.getSource() != null && ((DbTree)event.getSource()).getSelectionPath() != null &&
                        ((DbTree)event.getSource()).getSelectionPath().getLastPathComponent() != null)
                {
                    Object sel = ((DbTree)event.getSource()).getSelectionPath().getLastPathComponent();
                    if (sel instanceof NamespaceNode)
                    {
                        // Only catalogs and schemas update the text; any other node under the
                        // database leaves both the text and OK as they were.
                        if ((((NamespaceNode)sel).getResource() instanceof NSCatalog) ||
                                (((NamespaceNode)sel).getResource() instanceof NSSchema))
                        {
                            NamespaceNode selectedNode = (NamespaceNode) ((DbTree)event.getSource()).getSelectionPath().getLastPathComponent();
                            String pathName = selectedNode.getResource().getPathname();
                            // This assumes the selected path name starts with the database path
                            // plus a separator. For example, /x/db with /x/db/cat/sch gives
                            // cat/sch, which then becomes cat.sch.
                            pathName = pathName.substring(dbNode.getResource().getPathname().length()+1); // +1 is to get rid of the /
                            pathName = pathName.replace('/', '.');
                            textField.setText(pathName);
                            dlg.getOkButton().setEnabled(true);
                        }
                    }
                }
            }
            else
                dlg.getOkButton().setEnabled(false);
        }
        /**
         * True only when path1 is strictly longer and each of path2's elements matches path1's
         * element at the same index by toString. For example, [root, db, cat] is under [root, db],
         * but [root, db] is not under itself.
         */
        private boolean isDescendant(TreePath path1, TreePath path2)
        {
            Object obj1[] = path1.getPath();
            Object obj2[] = path2.getPath();

            if (obj1.length <= obj2.length)
                return false;

            for (int i=0; i<obj2.length; i++)
            {
                if (!obj1[i].toString().equals(obj2[i].toString()))
                    return false;
            }
            return true;
        }
    }

    /**
     * Decides which child nodes the dialog tree creates, keeping only the branch that leads to
     * dbNode.
     */
    class CSDbOnlyFilter implements DiscoveryFilter
    {
        public boolean shouldCreateChildNode(Object childObject) {
            if ((childObject instanceof NSCompositeServicesRoot) ||
                    (childObject instanceof NSCompositeDataBaseRoot)){
                // Both roots are always kept so that the tree can reach the database.
                return true;
            }
            if (childObject instanceof NSResource) {

                String pathName = ((NSResource)childObject).getPathname();
                Path pathObj = new Path(pathName);
                // The resource path is converted to its SQL-string form before it is compared with
                // dbNode's unconverted path name.
                pathName = pathObj.toSqlString();

                if (childObject instanceof NSCompositeDataSource)
                {
                    // A composite data source survives only if it is dbNode's own.
                    if (!pathName.equals(dbNode.getResource().getPathname()))
                        return false;
                }

                // Any other resource must contain the database path somewhere in its converted
                // path; a substring match is enough, it need not be a prefix.
                if (!pathName.contains(dbNode.getResource().getPathname()))
                    return false;

                if (childObject instanceof NSContainer) {
                    // Among containers, only these five kinds are created. Non-container resources
                    // and non-resources fall through to false.
                    return (childObject instanceof NSSchema ||
                            childObject instanceof NSCatalog ||
                            childObject instanceof NSFolder ||
                            childObject instanceof NSCompositeDataSource ||
                            childObject instanceof NSSharedDataSources);
                }
            }
            return false;
        }
    }
}
