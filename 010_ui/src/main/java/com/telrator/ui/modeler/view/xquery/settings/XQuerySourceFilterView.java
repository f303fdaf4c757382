/*
 * Source view for editing the filter expression text of the selected complex element.
 * doUpdateInternal copies the node's filter text into the text area, or clears and disables it
 * when the selection has no source, and doStopEditing writes the text back into the filter. A
 * document listener marks the model view as modified and starts editing on every text change. A
 * counter makes listener add and remove calls nest, so text set by the code itself is not taken as
 * a user edit.
 */
package com.telrator.ui.modeler.view.xquery.settings;

import com.telrator.common.xquery.XQueryFilter;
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

public class XQuerySourceFilterView extends AbstractXQuerySourceView
{
    
    private static final String KEY = "modeler.view.xquery.source.filter";
    
    private JTextArea                                  expressionField = new JTextArea();
    
    private ExpressionChangeHandler                    expressionChangeHandler = new ExpressionChangeHandler();
    
    private JPanel                                     expressionPanel = new JPanel();
    
    
    /**
     * Nesting depth of addListeners and removeListeners calls: the document listener is attached
     * on the step from 0 to 1 and detached on the step from 1 to 0, so the calls must stay
     * balanced.
     */
    private int listening_count = 0;
    
 
    
    public XQuerySourceFilterView(XQueryModelView modelView)
    {
        super(KEY,modelView);
    }
    
    /**
     * Builds the label above a scrolled text area. Its closing addListeners call moves the count
     * from 0 to 1 and attaches the document listener, and every later remove is paired with an
     * add.
     */
    public void initializeGUI() {
        // Create the Panel
        JPanel  panel = new JPanel();
        
        
        // Create the Basic components
        JLabel      expressionLabel = new JLabel();
        
        /* Set the rendering attributes */
        expressionLabel.setText(Utility.getResourceString("modeler.view.xquery.source.filter.filterExpression"));
        
        // Put the expression in to a scrolled pane
        expressionPanel.setLayout(new BorderLayout());
        CsScrollPane scroller = new CsScrollPane(expressionField);
        expressionPanel.add(scroller,BorderLayout.CENTER);

        // Lay everything out !
        panel.setLayout(new GridBagLayout());
        
        GridBagConstraints gbc;
        gbc = Utility.gbc("x=0,y=0,wx=0,wy=0,anchor=nw,fill=h,insets=2");
        panel.add(expressionLabel,gbc);
       
        gbc = Utility.gbc("x=0,y=1,h=4,wx=1,wy=1,anchor=nw,fill=both,insets=2");
        panel.add(expressionPanel,gbc);
        
        // Add this panel to the base class
        add(panel,BorderLayout.CENTER);
        
        // Add listeners
        addListeners();
    }
   
    @Override
    protected void doUpdateInternal() {
        try {
            // Detaching first keeps the setText calls below from firing textWasModified and
            // flagging the model as modified.
            removeListeners();
            
            // Check if the selected node is a filterable source
            if( (ttNode == null) || (ttNode.getSourceReference() == null) ) {
                // Without a selected source, the panel is disabled and emptied.
                setDeepEnabling(false);
                expressionField.setText(null);
                return;
            }
            
            // Make sure they can see it and update the values
            setDeepEnabling(true);
            
            XQueryFilter filter = ttNode.getSourceFilter();
            if( filter == null ) {
                // With no filter object, the area keeps its current text and stays enabled.
                return;
            }
            String existingText = expressionField.getText();
            // Text is replaced only when it differs, so an unchanged filter leaves the area's
            // content as it is.
            if( (existingText == null) || (!existingText.equals(filter.getText())) ) {
                expressionField.setText( filter.getText() );
            }
            
        } finally {
            addListeners();
        }
    }
    
    /**
     * Guards against doStopEditing being entered again while it writes the filter.
     */
    private boolean inStopEditing = false;
    
    /**
     * Nothing is saved without a selected node or filter. The listener is detached while the text
     * is written back, so writing it does not mark the model modified again.
     */
    public void doStopEditing () {
        
        if( inStopEditing )  return;
        
        if( ttNode == null ) return;
        
        try {
            inStopEditing = true;
            removeListeners();
            
            // Save the changed expression
            XQueryFilter filter = ttNode.getSourceFilter();
            if( filter != null ) {
                filter.setText( expressionField.getText() );
            }
            
            addListeners();
        } finally {
            inStopEditing = false;
        }
        
    }
    
    
    private void addListeners() {
        if( listening_count == 0 ) {
            expressionField.getDocument().addDocumentListener(expressionChangeHandler);
        }
        listening_count++;
    }
    
    private void removeListeners() {
        if( listening_count == 1 ) {
            expressionField.getDocument().removeDocumentListener(expressionChangeHandler);
        }
        listening_count--;
        
    }
    
    /**
     * Applies only to the expression panel, so the label above it stays enabled.
     */
    protected void setDeepEnabling(boolean enabling) {
        setDeepEnabling(expressionPanel,enabling);
    }
    
   
    
    /**
     * Each document change marks the whole model view modified and puts this view into editing, so
     * doStopEditing later saves the text.
     */
    private void textWasModified() {
        modelView.setModified(true);
        setEditing(true);
    }
    
    private class ExpressionChangeHandler implements DocumentListener {
        public void changedUpdate(final DocumentEvent e) {
            textWasModified();
        }
        
        public void insertUpdate(final DocumentEvent e) {
            textWasModified();
        }
        
        public void removeUpdate(final DocumentEvent e) {
            textWasModified();
        }
        
    }
    
}
