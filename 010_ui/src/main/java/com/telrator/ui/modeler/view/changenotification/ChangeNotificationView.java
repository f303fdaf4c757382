/*
 * Shows and edits the change-notification settings of one link or one physical data source. Both
 * kinds have a JMS connector name; a data source also has a topic name, and a link has a
 * subscribable flag. edit records which node was chosen and its resource pathname. initializeGUI
 * then builds the form for that choice, reads the current attribute values through
 * Utility.getResourceAttribute and clears the modified flag. Edits to the fields or the checkbox
 * set the flag again, and adminAPISave writes the values back one attribute at a time, aborting on
 * the first failed update. edit must run before initializeGUI, because both the layout and the
 * loading branch on the node fields it sets.
 */
package com.telrator.ui.modeler.view.changenotification;

import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ChangeNotificationView extends CsView {
	private JTextField jmsConnectorField = new JTextField(48);
	/**
	 * Laid out and saved only for data sources; for a link it is filled with an empty string and
	 * never written back.
	 */
	private JTextField topicNameField = new JTextField(48);
	private JTextPane jmsConnectorFirstInfoArea = new JTextPane();
	private JTextPane jmsConnectorInfoArea = new JTextPane();
	private JTextPane topicNameInfoArea = new JTextPane();
	/**
	 * Laid out, loaded and saved only when a link is being edited; data sources use the topic
	 * field instead.
	 */
	private JCheckBox subscribleCheckBox = new JCheckBox(Utility.getResourceString("changeNotificationView.subscribableCheckBox"));
	private JTextPane topicNameNoteInfoArea = new JTextPane();
	
	
	private DynamicToolbar toolbar = null;
	/**
	 * A single edit call sets at most one of these two nodes and leaves the other null, and that
	 * choice drives every branch in layout, loading and saving.
	 */
	private LinkNode linkNode = null;
	private PhysicalDataSourceNode datasourceNode = null;
	/**
	 * Resource pathname of the edited node; it stays empty when edit receives neither node type,
	 * and loadData then skips reading.
	 */
	private String pathname = "";

	public ChangeNotificationView() {
		super(Utility.getResourceBundle(), "changeNotificationView.title");
	}
	
	/**
	 * setLayout and loadData both branch on the node chosen by edit, so edit must come first.
	 * loadData sets the field texts before attaching its listeners, and setModified(false) then
	 * clears any flag that is still set.
	 */
	public void initializeGUI() {
		setLayout();
		loadData();
		setModified(false);
	}
	
	public void dispose() {
		// setLayout creates the toolbar only for links, so it is null for data sources and the
		// check skips it.
		dataPropertyChangeListener = null;
		
		if (toolbar != null)
			toolbar.dispose();
		
		super.dispose();
	}

	@SuppressWarnings("deprecation")
	public void edit(Object data, Object edt) {
		if (data instanceof LinkNode) {
			linkNode =(LinkNode) data;
			pathname = linkNode.getResource().getPathname();
		} else if (data instanceof PhysicalDataSourceNode) {
			datasourceNode =(PhysicalDataSourceNode) data;
			pathname = datasourceNode.getResource().getPathname();
		}		
		
	}

	public void doStopEditing() {
		if (!isModified()) return;
	}


	public void doUpdate(PropertyChangeEvent event) {
	}
	
	@Override
	public void webAPISave() {
	}
	

	@Override
	public void adminAPISave(CaSession session) {
		if (linkNode != null) {
			String result = Utility.updateResourceAttribute(pathname, CaResourceType.LINK, "connectorName", jmsConnectorField.getText(), session);
			
			if (result == null) {
				throw new AbortActionException();
			}
			
			String value = "false";
			
			if (subscribleCheckBox.isSelected()) {
				value = "true";
			}
			
			result = Utility.updateResourceAttribute(pathname, CaResourceType.LINK, "subscribable", value, session);
			
			if (result == null) {
				throw new AbortActionException();
			}
		} else if (datasourceNode != null) {
			String result = Utility.updateResourceAttribute(pathname, CaResourceType.DATA_SOURCE, "connectorName", jmsConnectorField.getText(), session);
			
			if (result == null) {
				throw new AbortActionException();
			}
			
			result = Utility.updateResourceAttribute(pathname, CaResourceType.DATA_SOURCE, "topicName", topicNameField.getText(), session);
			
			if (result == null) {
				throw new AbortActionException();
			}
		}
		
		setModified(false);
		
	}
	
	private void loadData() {
		// Without a pathname nothing is read, and the method returns before any listener is
		// attached, so later typing does not mark the view modified.
		if (pathname == null || pathname.length() == 0) return;
		
		String sJMSConnector = "";
		String sTopicName = "";

		if (linkNode != null) {
			sJMSConnector = Utility.getResourceAttribute(pathname, CaResourceType.LINK, "connectorName");
		} if (datasourceNode != null) {
			sJMSConnector = Utility.getResourceAttribute(pathname, CaResourceType.DATA_SOURCE, "connectorName");
			sTopicName = Utility.getResourceAttribute(pathname, CaResourceType.DATA_SOURCE, "topicName");
		}
		
		// The texts are set before the document listeners below are added, so loading them does
		// not mark the view modified.
		jmsConnectorField.setText(sJMSConnector);
		topicNameField.setText(sTopicName);
		
		jmsConnectorField.getDocument().addDocumentListener(new DocumentListener() {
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
		
		if (datasourceNode != null) {
			topicNameField.getDocument().addDocumentListener(new DocumentListener() {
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
		} else {
			// The checkbox is selected only when the stored value equals "true", ignoring case; a
			// null result leaves it unchanged. Its listener is added afterwards, so this does not
			// count as an edit.
			String result = Utility.getResourceAttribute(pathname, CaResourceType.LINK, "subscribable");
			
			if (result != null) {
				subscribleCheckBox.setSelected(result.equalsIgnoreCase("true"));
			}
			
			subscribleCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					setModified(true);
				}
				
			});
		}
	}
	
    
    /**
     * Wraps the instruction in the RT_HTML markup used by these info panes, on the look-and-feel
     * instruction background. The keys connectorName and topicName, matched ignoring case, select
     * their resource strings. Any other argument is inserted verbatim, which is how setLayout
     * passes text it has already looked up.
     */
    public void setInstructionText(String attr, JTextPane infoArea) {
    	StringBuffer strBuf = new StringBuffer();
	    strBuf.append("<RT_HTML>");
	    strBuf.append("<BODY BGCOLOR=");
	    strBuf.append(LnFColor.instructionBackgroundColorString);
	    strBuf.append(">");
	    strBuf.append("<table CELLPADDING=5><tr><td>");
	    strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
	    
	    if (attr.equalsIgnoreCase("connectorName")) {
	    	strBuf.append(Utility.getResourceString("changeNotificationView.jmiConnectorInstruction"));
	    } else if(attr.equalsIgnoreCase("topicName")) {
	    	strBuf.append(Utility.getResourceString("changeNotificationView.topicNameInstruction"));
	    } else {
	    	strBuf.append(attr);
	    }
	    
	    strBuf.append("</font>");
	    strBuf.append("</td></tr></table></BODY>");
	    strBuf.append("</RT_HTML>");
	    
	    infoArea.setText(strBuf.toString());
	    infoArea.updateUI();
    }

	/**
	 * Makes the pane read-only HTML, fills it through setInstructionText and gives it the panel's
	 * background, so the text shows without a visible box around it.
	 */
	private JPanel getInstructionPanel(String attr, JTextPane infoArea) {
		JPanel iPanel = new JPanel();
		iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
	    infoArea.setEditable(false);
	    infoArea.setContentType("text/html");
	    infoArea.setPreferredSize(new Dimension(600,50));
	    infoArea.setBorder(BorderFactory.createEmptyBorder());
	    setInstructionText(attr, infoArea);
	    iPanel.add(infoArea);
	    infoArea.setBackground(iPanel.getBackground());
	    
		return iPanel;
	}
	
	/**
	 * Rows are numbered by yIndex. A label and its field share one row, so yIndex advances only
	 * after the field is added. For a link the rows are: connector instruction, output
	 * instruction, connector field, spacer, subscribable checkbox. For a data source the input
	 * instruction replaces the output one, and the topic instruction, topic field and task note
	 * replace the checkbox.
	 */
	public void setLayout() {
		int yIndex = 0;
		
		JPanel resourcePanel = new JPanel();
		resourcePanel.setLayout(new GridBagLayout()); 
		resourcePanel.add(getInstructionPanel("connectorName", jmsConnectorFirstInfoArea), Utility.gbc("y=" + (yIndex++) + ",x=0,fill=h,anchor=w,insets=2,w=2"));
		
		String ins = Utility.getResourceString("changeNotificationView.jmiConnectorOutputInstruction");
		// Without a link node the input-side connector instruction is shown instead.
		if (linkNode == null) {
			ins = Utility.getResourceString("changeNotificationView.jmiConnectorInputInstruction");
		}
		resourcePanel.add(getInstructionPanel(ins, jmsConnectorInfoArea), Utility.gbc("y=" + (yIndex++) + ",x=0,fill=h,anchor=w,insets=2,w=2"));
		
		JLabel jmsConnectorLabel = new JLabel(Utility.getResourceString("changeNotificationView.jmsConnector"));
		resourcePanel.add(jmsConnectorLabel, Utility.gbc("y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(jmsConnectorField, Utility.gbc("y=" + (yIndex++) + ",x=1,fill=h,anchor=w,insets=2,wx=1"));
		
		resourcePanel.add(Box.createRigidArea(new Dimension(20, 20)), Utility.gbc("y=" + (yIndex++) + ",x=0,fill=both,insets=2"));
		
		if (datasourceNode != null) {
			resourcePanel.add(getInstructionPanel("topicName", topicNameInfoArea), Utility.gbc("y=" + (yIndex++) + ",x=0,fill=h,anchor=w,insets=2,w=2"));
			
			JLabel topicNameLabel = new JLabel(Utility.getResourceString("changeNotificationView.topicName"));
			resourcePanel.add(topicNameLabel, Utility.gbc("y=" + yIndex + ",x=0,fill=h,anchor=w,insets=2"));
			resourcePanel.add(topicNameField, Utility.gbc("y=" + (yIndex++) + ",x=1,fill=h,anchor=w,insets=2,wx=1"));
			
			resourcePanel.add(getInstructionPanel(Utility.getResourceString("changeNotificationView.topicNameInstructionTaskNote"), 
					topicNameNoteInfoArea), Utility.gbc("y=" + (yIndex++) + ",x=0,fill=h,anchor=w,insets=2,w=2"));
		} else {
			resourcePanel.add(subscribleCheckBox, Utility.gbc("y=" + (yIndex++) + ",x=0,fill=none,anchor=w,insets=2,w=2"));
		}
		
		
		JPanel allPanel = new JPanel();
		allPanel.setLayout(new BorderLayout());
		allPanel.add(resourcePanel, BorderLayout.NORTH);
		allPanel.setBorder(new EmptyBorder(0, 15, 0, 15));
		
		setLayout(new BorderLayout());

		// Only the link form gets the info toolbar; for data sources toolbar stays null, which
		// dispose checks.
		if (linkNode != null) {
			toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.table", highlightManager);
			add(toolbar, BorderLayout.NORTH);
		}
		add(allPanel, BorderLayout.CENTER);
	}
	
}
