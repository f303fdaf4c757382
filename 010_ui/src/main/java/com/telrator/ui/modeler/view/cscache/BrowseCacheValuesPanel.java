/*
 * Builds a column of editable rows for browsable cache entries; each row holds a remove button, a
 * text field and a browse button, the last two taken from a TableCachePanel. setTarget must supply
 * the cache view, namespace, cache name, value and signature before setLayout runs. Every row's
 * TableCachePanel is built from them, and add and remove clicks mark that cache view modified. The
 * row count, initial texts and previous rows come from inherited state (argSize, bInit,
 * filterList, oldArgList1), and each layout rebuilds the row and remove-button lists from scratch.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.data.RecordDataType;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.SingleValueColumnPanel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentListener;

/**
 * Panel to handle textfields to display Browseable Cache data entries
 * and update the list with arg entries.
 *
 */

public class BrowseCacheValuesPanel extends SingleValueColumnPanel {
	/**
	 * Set only by setTarget. They are read while rows are built, and csCacheView is also read
	 * later by the listeners that set the modified flag.
	 */
	CsCacheView csCacheView;
	NamespaceNode namespaceNode;
	String cacheName;
	String value;
	RecordDataType sign;
	Map signMap;
	
	public BrowseCacheValuesPanel
		(String tit, String fColumn, String text, DocumentListener docListener)
	{
		super(tit, fColumn, text, docListener);
	}
	
	public void setTarget
		(CsCacheView ccv, NamespaceNode an, String na, String ta, RecordDataType sig, Map sMap)
	{
		csCacheView = ccv;
		namespaceNode = an;
		cacheName = na;
		value = ta;
		sign = sig;
		signMap = sMap;
	}

	/**
	 * With argSize zero only the header row and a filler are added, and the row and button lists
	 * are not recreated.
	 */
	protected void setLayout() {
    	addLabel.setText(title);
    
        setLayout(new GridBagLayout());
        add(addRowButton, Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
        add(addLabel, Utility.gbc("y=0,x=1,wx=1.0,fill=h,anchor=w,insets=2,w=2"));
        add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=2,fill=both,anchor=w,insets=2,wx=1,wy=2"));
        addRowButton.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        		csCacheView.setModified(true);
        	}
        });
        
        if (argSize == 0) {
        	add(Box.createVerticalBox(),
        	Utility.gbc("y=1,x=0,fill=both,anchor=w,insets=2,wy=1,wx=1"));
        	return;
        }
        
        add(new JSeparator(SwingConstants.HORIZONTAL),
        	Utility.gbc("y=1,x=1,wx=1.0,fill=h,w=3,anchor=w,insets=2,wx=1,wy=1"));
        
        add(new JLabel(firstColumn), Utility.gbc("y=2,x=1,wx=1.0,fill=h,anchor=w,insets=2"));

        argList1 = new ArrayList<>();
        removeButtonList = new ArrayList<>();
        
        int i=0;
        
        for (i=0; i<argSize; i++) {
        	CsButton removeRowButton = null;
        	removeRowButton = new CsButton();
        	
        	removeRowButton.getButton().setName( Utility.getResourceString("introspectPanel.removeArg")+i); // Used to differentiate the buttons in actionListener
        	removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
        	removeRowButton.getButton().setToolTipText( Utility.getResourceString("introspectPanel.removeArg"));
        	// Each remove button gets RemoveArgAction for its own index, a listener that marks the
        	// cache view modified, and the shared actionListener when one is set.
        	removeRowButton.getButton().addActionListener(new RemoveArgAction(i));
        	removeRowButton.getButton().addActionListener(
    			new ActionListener() {
    				public void actionPerformed(ActionEvent e) {
    					csCacheView.setModified(true);
    				}
    			}
       		);
        	if (actionListener != null) {
        		removeRowButton.getButton().addActionListener(actionListener);
        	}
        	
        	add(removeRowButton, Utility.gbc("y="+i+3+",x=0,fill=none,anchor=w,insets=2"));
            
            // Outside the initial fill the stored value is cleared, so new TableCachePanels start
            // empty and any text comes from the previous rows copied below.
            if (!bInit) {
            	value = "";
            }
            
            TableCachePanel tableCachePanel =
            	new TableCachePanel(csCacheView, namespaceNode, cacheName, value, sign, signMap, null);
            
            JTextField firstTextField = tableCachePanel.getTableTextField();
            
            if (documentListener != null) {
        		firstTextField.getDocument().addDocumentListener(documentListener);
        	}
            
            // On the initial fill, row i takes filterList entry i, so filterList must hold at
            // least argSize entries. Moving the caret to 0 keeps the start of a long value
            // visible.
            if (bInit) {
            	firstTextField.setText(filterList.get(i));
            	firstTextField.setCaretPosition(0);
            }
            
            removeButtonList.add(removeRowButton);
            argList1.add(firstTextField);
            
            // When the rows are rebuilt, texts are copied by index from the previous fields, and
            // rows past the old list's size stay empty. For example, three old rows and four new
            // ones leave the fourth row blank.
            if (oldArgList1 != null && i < oldArgList1.size() && !bInit) {
            	JTextField oldTextField1 = (JTextField) oldArgList1.get(i);
            	firstTextField.setText(oldTextField1.getText());
            	firstTextField.setCaretPosition(0);
        	}
            add(firstTextField, Utility.gbc("y="+i+3+",x=1,wx=2.0,fill=h,anchor=w,insets=2"));
            add(tableCachePanel.getBrowseButton(), Utility.gbc("y="+i+3+",x=3,wx=1.0,fill=none,anchor=w,insets=2"));
        }
        
        // A vertical filler with weight below the last row takes up the spare height, so the rows
        // stay at the top.
        add(Box.createVerticalBox(),
        Utility.gbc("y="+i+4+",x=0,fill=both,anchor=w,insets=2,wy=1,wx=1"));
    }
	
	// Returns the text fields of the current rows.
	public List getTextFieldList() {
		return argList1;
	}
	
}
