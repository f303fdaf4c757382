/*
 * Shows the listed files in a modal dialog as a check-box tree grouped by path keyword, and passes
 * the checked file paths to the owning SendLogsAction. The OK button, relabeled as send, collects
 * every leaf under each checked node and calls send. Cancel and the window's close button both
 * clear the action's temp directory and hide the dialog. Closing through doClose is refused with a
 * warning while the cancel button is disabled.
 */
package com.telrator.ui.modeler.sendlogs;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.tree.CheckTreeEnablementFilter;
import com.telrator.ui.modeler.tree.CheckTreeManager;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.cs.admin.monitor.LogFile;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class SendLogsDialog extends CsDialog implements ActionListener{
	final private static Logger logger = Logger.getLogger( SendLogsDialog.class );
	static String[] TABLE_HEAD = {"No", "Name","Size(Bytes)","Last modified","Path"};
	private List<LogFile> canBeSentLogFiles;
	private String caseNumber;
	private boolean upload;

	private JPanel caseNumPanel;
	private JLabel  caseNumLabel;
	private JTextField caseNumTextField;

	private CheckTreeManager checkTreeManager;

	/**
	 * The action that opened this dialog; sending and temp cleanup are delegated to it.
	 */
	SendLogsAction sender;

	public SendLogsDialog(final List<LogFile> logFiles,final String caseNumber, boolean upload, SendLogsAction sender) {
		super(Application.getApplication().getMainFrame(), Utility.getResourceString("csSendLogsDialog.selectTitle"), true);

		this.sender = sender;

		canBeSentLogFiles =  logFiles;
		this.caseNumber = caseNumber;
		this.upload = upload;

		// Closing the window does nothing by itself; the listener below clears the temp directory,
		// refreshes options and hides the dialog.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		addWindowListener( new WindowAdapter()
		   {
			 @Override
			public void windowClosing(WindowEvent e) {
          		clearBeforeExit();
          		updateStudioOptions();
          		setVisible(false);
			 }
		   }
		 );

		setLayout();
		pack();
	}


	private void clearBeforeExit(){
		sender.clearBeforeExit();
	}

	/**
	 * Calls the frame's getStudioOptions and discards the result.
	 */
	private void updateStudioOptions() {
	    UserPreference.getCsModelerFrame().getStudioOptions();
	}

	private void setLayout(){
	    getContentPane().setLayout( new BorderLayout() );
	    okButton.setText(Utility.getResourceString("csSendLogsDialog.send"));

	    okButton.addActionListener(this);
	    cancelButton.addActionListener(this);
	    // The case-number row appears only when a case number was given; with null the north area
	    // stays empty.
	    if(caseNumber != null) getContentPane().add( getCaseNumPanel(), BorderLayout.NORTH );

	    JTree tree = createCheckTree();

	    getContentPane().add( getScrollTree(tree), BorderLayout.CENTER );
	    getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
	    setupEscapeHandler();
	}

	/**
	 * While cancel is disabled the dialog stays visible and the user is told to cancel first.
	 * Otherwise it only hides, without the cleanup that the Cancel button runs.
	 */
	@Override
	protected void doClose(){
		if(cancelButton.isEnabled())
			this.setVisible(false);
		else{
			JOptionPane.showMessageDialog( this,
			                Utility.getResourceString("csSendLogsDialog.pleaseCancelSend"),
			                Utility.getResourceString("general.warning"),
			                JOptionPane.WARNING_MESSAGE );
			this.setVisible(true);
		}
	}

	private JPanel getCaseNumPanel(){
		caseNumPanel = new JPanel();
		caseNumPanel.setLayout(new GBLayout());

		caseNumLabel = new JLabel(Utility.getResourceString("csSendLogsDialog.caseNum"));

		caseNumTextField = new LimitedTextField(10);
		caseNumTextField.setText(caseNumber);
		// The case number is shown here but cannot be changed.
		caseNumTextField.setEditable(false);
		caseNumTextField.setEnabled(true);

		caseNumPanel.add(caseNumLabel, "x=0,y=0,anchor=w,il=8,it=10");
		caseNumPanel.add(caseNumTextField, "x=1,y=0,wx=1,anchor=w,il=5,it=10");

		return caseNumPanel;
	}

	/**
	 * Files are grouped by substring of their path, checked in order, so a path with both "logs"
	 * and "conf" lands under Log Files. Returns a tree with a hidden, empty root for an empty list.
	 */
	private JTree getTree(){
		final DefaultMutableTreeNode top = new DefaultMutableTreeNode("All Files");
		final DefaultMutableTreeNode log = new DefaultMutableTreeNode("Log Files");
		final DefaultMutableTreeNode conf = new DefaultMutableTreeNode("Conf Files");
		final DefaultMutableTreeNode cap = new DefaultMutableTreeNode("Capability Files");
		final DefaultMutableTreeNode sysInfo = new DefaultMutableTreeNode("System Info Files");
		final DefaultMutableTreeNode other = new DefaultMutableTreeNode("Other Files");

	    if(canBeSentLogFiles != null && canBeSentLogFiles.size() > 0){

			for(int i=0;i<canBeSentLogFiles.size();i++){
			  final LogFile innerLogFile = canBeSentLogFiles.get(i);
			  final String path = innerLogFile.getAbsolutePath();
			  final DefaultMutableTreeNode file = new DefaultMutableTreeNode(path);
			  // Tests run in this order and the first match wins, so a path containing both "apps"
			  // and "conf" goes to Capability Files. Matching is by substring anywhere, so a
			  // "catalogs" directory also counts as "logs".
			  if( path.contains("logs")){
				 log.add(file);
			  }else if( path.contains("apps")){
				 cap.add(file);
			  }else if( (path.contains("conf")) ){
				 conf.add(file);
			  }else if( path.contains("systeminfo")){
				 sysInfo.add(file);
			  }else{
				 other.add(file);
			  }
			}

			// Only non-empty groups are attached, in this order, which differs from the order the
			// keywords are tested.
			if(!log.isLeaf()) top.add(log);
			if(!conf.isLeaf()) top.add(conf);
			if(!cap.isLeaf()) top.add(cap);
			if(!sysInfo.isLeaf()) top.add(sysInfo);
			if(!other.isLeaf()) top.add(other);

			final JTree tree = new JTree(top);

			return tree;
	   }
	    final JTree emptyTree = new JTree(top);
	    emptyTree.setRootVisible(false);
	    return emptyTree;
	}

	private JScrollPane getScrollTree(JTree tree){
		final JScrollPane scroller = new JScrollPane(tree);
		scroller.setBorder(new CompoundBorder( new EmptyBorder(5, 5, 5, 5), LnFColor.textEditBorder));
		return scroller;
	}

	/**
	 * The filter returns true for every path, so each node gets an enabled check box. Row height
	 * grows by a quarter and is truncated: 16 becomes 20, 18 becomes 22.
	 */
	private JTree createCheckTree(){
		JTree tree = getTree();

		CheckTreeEnablementFilter filter = new CheckTreeEnablementFilter(){
			@Override
			public boolean enableCheckBox(TreePath path) {
				 return true;
			}
		};

		checkTreeManager = new CheckTreeManager(tree, filter);
		tree.setRowHeight((int)(tree.getRowHeight()*1.25));
		return tree;
	}

	/**
	 * For each checked node, walks its subtree breadth first and keeps only leaves, whose user
	 * objects are the absolute path strings. Checking a group or the root thus selects every file
	 * under it. Returns an empty array, never null, when nothing is checked.
	 */
	private String[] getSelectedFiles(){
			final TreePath [] treePaths = checkTreeManager.getSelectionModel().getSelectionPaths();

			final List<String> selectedFiles = new ArrayList<String>();

			if(treePaths != null){

				for(final TreePath treePath : treePaths){

					DefaultMutableTreeNode node = (DefaultMutableTreeNode)treePath.getLastPathComponent();

					@SuppressWarnings("unchecked")
					final Enumeration<DefaultMutableTreeNode> contents = (Enumeration) node.breadthFirstEnumeration();

					while(contents.hasMoreElements()){
						final DefaultMutableTreeNode child = contents.nextElement();
						if(child.isLeaf())
                            selectedFiles.add((String)child.getUserObject());
				   }

				}
			}

			final String[] array = new String[selectedFiles.size()];

			return selectedFiles.toArray(array);
	}

	@Override
	public void actionPerformed(final ActionEvent event) {
	    final Object object = event.getSource();
	    if (object == okButton) {

           String[] canBeSentFiles = getSelectedFiles();

           // The dialog is hidden before send runs, so the chooser or progress dialog that send
           // opens appears with this one no longer shown.
           if((canBeSentFiles != null) && (canBeSentFiles.length >= 1)){
		       this.setVisible(false);
		       try{
		         sender.send(this.caseNumber,this.upload,canBeSentFiles);
		       }catch(final Exception ex){
		    	  clearBeforeExit();
		 		  Utility.handleException(ex);
		          logger.info(ex.getMessage(), ex);
		       }
           }else{
			   JOptionPane.showMessageDialog( this,
		                Utility.getResourceString("csSendLogsDialog.noFileToSend"),
		                Utility.getResourceString("general.warning"),
		                JOptionPane.WARNING_MESSAGE );
          }

	    } else if (object == cancelButton) {
            // Cleanup runs before hiding, as in the window listener.
            clearBeforeExit();
            this.setVisible(false);
            updateStudioOptions();
        }
	}
}
