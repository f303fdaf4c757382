/*
 * Panel with one text area for editing the join expression of the selected XQuery tree node's
 * source join. doUpdateInternal loads the expression into the area, or clears and disables the
 * area when there is no node or no source reference, and shows a notice for the root.
 * doStopEditing writes the text back into the node's XQueryJoin. A document listener marks the
 * model view modified and this panel editing on every text change. It is detached while the code
 * itself sets the text, so that loading a node does not count as a user edit.
 */
package com.telrator.ui.modeler.view.xquery.settings;

import com.telrator.common.xquery.XQueryJoin;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.xquery.XQueryModelView;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class XQuerySourceJoinView extends AbstractXQuerySourceView {

	private static final String KEY = "modeler.view.xquery.source.join";
	
	/* GUI COMPONENTS */
	private JTextArea expressionField = new JTextArea();
	private ExpressionChangeHandler expressionChangeHandler = new ExpressionChangeHandler();
	private JPanel expressionPanel = new JPanel();
	
	/**
	 * Tell the specific editor class what kind of view this is
	 */
	public XQuerySourceJoinView(XQueryModelView modelView) {
		super(KEY, modelView);
	}

	@Override
	public void initializeGUI() {
		JPanel panel = new JPanel();
		
		JLabel expressionLabel = new JLabel();
		expressionLabel.setText(Utility.getResourceString("modeler.view.xquery.source.join.joinExpression"));
		
		expressionPanel.setLayout(new BorderLayout());
		CsScrollPane scroller = new CsScrollPane(expressionField);
		expressionPanel.add(scroller, BorderLayout.CENTER);

		panel.setLayout(new GridBagLayout());
		// The label sits in row 0, and the scrolling text area below it takes all spare width and
		// height.
		GridBagConstraints gbc = Utility.gbc("x=2,y=0,wx=0,wy=0,anchor=nw,fill=h,insets=2");
		panel.add(expressionLabel, gbc);
		gbc = Utility.gbc("x=2,y=1,h=4,wx=1,wy=1,anchor=nw,fill=both,insets=2");
		panel.add(expressionPanel, gbc);
		
		add(panel, BorderLayout.CENTER);
		addListeners();
	}

	@Override
	protected final void doUpdateInternal() {
		try{
			// Disable listening to the expression document while updating.
			removeListeners();
			// A missing node, a node without a source reference, or the root node disables the
			// panel.
			if ((ttNode == null)||(ttNode.getSourceReference() == null)||(ttNode.isRoot())){
				setDeepEnabling(false);
				if((ttNode != null)&&(ttNode.isRoot())) {
					// if update gets explicitly called on the root while it's selected, temporarily turn this panel
					// off and set warning text
					expressionField.setText(Utility.getResourceString("modeler.view.xquery.source.join.cantDoRoot"));
					return;
				}
				expressionField.setText(null);
				return;
			}
			setDeepEnabling(true);
			XQueryJoin o = ttNode.getSourceJoin();
			if(o == null) {
				// With no join object the area stays enabled, but its text is left unchanged.
				return;
			}
			String existingText = expressionField.getText();
			
			// only reset the text if it actually differs
			if(existingText != null && existingText.equals(o.getJoinExpression())){
				//no change in the text
				return;
			}else{
				expressionField.setText(o.getJoinExpression());
			}
		} finally{
			// re-add listeners.
			addListeners();
		}
	}

	/**
	 * Set while writing back, so a nested doStopEditing call returns at once.
	 */
	private boolean inStopEditing = false;	
	@Override
	public void doStopEditing() {
		if(inStopEditing || ttNode == null) {return;}
		try {
			inStopEditing = true;
			removeListeners();
			XQueryJoin o = ttNode.getSourceJoin();
			if (o != null) {
				o.setJoinExpression(expressionField.getText());
			}
			addListeners();
		} finally {
			inStopEditing = false;
		}
	}

	/* Listener methods */
	
	private int listening_count = 0;

	/**
	 * listening_count works as a nesting depth. The listener is attached only when the count goes
	 * from 0 to 1 and detached only when it goes from 1 to 0, so removeListeners and addListeners
	 * pairs can nest. For example, the call in initializeGUI leaves the count at 1 with the
	 * listener attached, and each update takes it to 0 and back to 1.
	 */
	private void addListeners() {
		if(listening_count==0) {
			expressionField.getDocument().addDocumentListener(expressionChangeHandler);
		}
		listening_count++;
	}
	
	private void removeListeners() {
		if(listening_count==1) {
			expressionField.getDocument().removeDocumentListener(expressionChangeHandler);
		}
		listening_count--;
	}
	
	private class ExpressionChangeHandler implements DocumentListener {
		public void changedUpdate ( DocumentEvent e )
		{
			textWasModified();
		}

		public void insertUpdate ( DocumentEvent e ) {
			textWasModified();
		}

		public void removeUpdate ( DocumentEvent e ) {
			textWasModified();
		}
	}

	
	
	/* Helper methods */
	private void setDeepEnabling(boolean enabling)
	{
		setDeepEnabling(expressionPanel, enabling);
	}
	
	/**
	 * Set the modified flag.
	 */
	private void textWasModified() {
		// Marks the owning model view, not this panel, as modified.
		modelView.setModified(true);
		setEditing(true);
	}

}
