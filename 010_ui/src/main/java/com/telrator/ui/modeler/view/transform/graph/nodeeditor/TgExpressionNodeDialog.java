/*
 * Modal dialog that edits the expression string of a TmExpressionNode, using the shared name row.
 * The constructor builds the widgets and then loads the node's current expression into a wrapping
 * text area. Pressing Enter or OK runs saveValues. saveValues writes the text back only when it
 * differs from the node's string, and only then marks the shared action state as a significant
 * edit. An expression field helper is attached to the text area and released in dispose.
 */
package com.telrator.ui.modeler.view.transform.graph.nodeeditor;

import com.telrator.common.transform.model.node.TmExpressionNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.expr.TmExpressionFieldHelper;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//--------------------------------------------------------------------
//       TgExpressionNodeDialog
//--------------------------------------------------------------------
public class TgExpressionNodeDialog extends TgNodeEditorDialog {

    /**
     * Action state supplied by the caller; saveValues raises its edit type to SIGNIFICANT only
     * when the expression really changed.
     */
    private CsActionState state;
    private JTextArea exprTextArea;

    /**
     * Handed to the field helper, but its stateChanged does nothing, so typed text reaches the
     * node only through saveValues.
     */
    private ExpressionChangeListener expressionChangeListener = new ExpressionChangeListener();
    private TmExpressionFieldHelper helper;

    //--------------------------------------------------------------------
    //       TgExpressionNodeDialog() constructor
    //--------------------------------------------------------------------
    public TgExpressionNodeDialog(TmNode tmNode, CsActionState state)
    {
        // No owner frame and modal, so showing the dialog blocks the caller until OK or Cancel
        // closes it.
        super(null, "Expression Operation Editor", true, tmNode);
        this.state = state;

        // initDlg must run before loadValues, which writes into the text area that initDlg
        // creates.
        initDlg();
        loadValues();

        setSize(400,200);
        Utility.centerOverApplication(this);
    }


    //--------------------------------------------------------------------
    //       initDlg()
    //--------------------------------------------------------------------
    protected void initDlg()
    {
        super.initDlg();

        valuePanel.add(new JLabel("Expression"),                  Utility.gbc("x=0,y=1,anchor=nw"));

        // Three rows tall; zero columns leaves the width to the grid-bag constraint it is added
        // with.
        exprTextArea = new JTextArea(3,0);
        exprTextArea.setLineWrap(true);

        //  The standard text area has auto-key behavior for newline.
        //  Disable this.
        exprTextArea.getDocument().putProperty("filterNewlines", true);

        // Built with the node as context and no source name, unlike the switch case fields, which
        // each pass one.
        helper = new TmExpressionFieldHelper(exprTextArea, tmNode, null, expressionChangeListener);
        exprTextArea.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent e)
            {
                // Enter confirms the dialog: clicking OK runs the base listener, which saves,
                // disposes and hides.
                if (e.getKeyChar() == '\n') {
                    okButton.doClick();
                }
            }
            public void keyPressed(KeyEvent e)  { }
            public void keyReleased(KeyEvent e)   { }
        });
        valuePanel.add(new CsScrollPane(exprTextArea),            Utility.gbc("x=1,y=1,fill=both,wx=1,wy=1"));
        exprTextArea.requestFocus();
    }

    //--------------------------------------------------------------------
    //       dispose()
    //--------------------------------------------------------------------
    @Override
    public void dispose()
    {
        // Release the helper before the window goes; the base OK and Cancel listeners both call
        // dispose, so this runs on either button.
        helper.dispose();
        super.dispose();
    }

    //--------------------------------------------------------------------
    //       loadValues()
    //--------------------------------------------------------------------
    protected void loadValues()
    {
        super.loadValues();

        // The cast holds only when the dialog was built for a TmExpressionNode; any other node
        // type fails here with ClassCastException.
        exprTextArea.setText(((TmExpressionNode)tmNode).getExpressionString());
    }

    //--------------------------------------------------------------------
    //       saveValues()
    //--------------------------------------------------------------------
    protected void saveValues()
    {
        super.saveValues();

        // Comparing with the node's current string means an untouched dialog leaves both the node
        // and the edit type alone; loading "a + b" and pressing OK unchanged writes nothing.
        if (!exprTextArea.getText().equals(((TmExpressionNode)tmNode).getExpressionString())) {
            state.setEditType(CsActionEditType.SIGNIFICANT);
            ((TmExpressionNode)tmNode).setExpressionString(exprTextArea.getText());
        }
    }

    //--------------------------------------------------------------------
    //       ExpressionChangeListener{} class
    //--------------------------------------------------------------------
    private class ExpressionChangeListener implements ChangeListener {
        public void stateChanged(ChangeEvent e)
        {

        }
    }
}
