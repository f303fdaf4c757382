/*
 * Panel that lists a switch node's cases, one row per source name, and edits them in place. Every
 * structural action (add, remove, move up, move down) changes the node first and then calls
 * updateCasesPanel. updateCasesPanel disposes the old expression helpers and rebuilds every row
 * from the node. Each row's text field is wrapped by an expression helper whose change events go
 * to one shared listener, which writes the text straight into the node with setCase. Helpers stay
 * in filterHelpers until the next rebuild or dispose.
 */
package com.telrator.ui.modeler.view.transform.graph.nodeeditor;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.node.TmSwitchNode;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.expr.TmExpressionFieldHelper;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TgSwitchNodeEditorPanel extends JPanel
{
    /**
     * Node edited directly; this panel has no separate save step.
     */
    private TmSwitchNode switchNode;
    /**
     * Grid-bag panel: the header sits on row 0, case i on row i+1, and glue follows the last case.
     */
    private JPanel casesPanel;

    /**
     * Helpers created by the latest rebuild, disposed before the next rebuild or in dispose.
     */
    protected Set<TmExpressionFieldHelper> filterHelpers = new HashSet<TmExpressionFieldHelper>();
    /**
     * Shared by every case field; the helper that fired is recovered from the event source.
     */
    protected ChangeListener filterChangeListener = new TgSwitchNodeEditorPanel.ExpressionChangeListener();

    public TgSwitchNodeEditorPanel(TmSwitchNode switchNode)
    {
        this.switchNode = switchNode;
        initLayout();
    }

    protected void initLayout()
    {
        casesPanel = new JPanel();
        casesPanel.setLayout(new GridBagLayout());
        // First build: filterHelpers is still empty, so the dispose step inside does nothing.
        updateCasesPanel();

        CsScrollPane scroller = new CsScrollPane(casesPanel);
        scroller.setBorder(null);

        setLayout(new BorderLayout());
        add(scroller, BorderLayout.CENTER);
    }

    /**
     * Releases the helpers of the current rows; no other teardown happens here.
     */
    public void dispose()
    {
        disposeFilterFields();
    }

    protected void disposeFilterFields()
    {
        for (TmExpressionFieldHelper filterHelper : filterHelpers) {
            filterHelper.dispose();
        }
    }

    protected void updateCasesPanel()
    {
        // remove all of the existing cases and rebuild
        casesPanel.removeAll();

        // Dispose before clearing, because after the clear the old helpers are no longer reachable
        // from this panel.
        disposeFilterFields();
        filterHelpers.clear();

        final JLabel nameLabel = new JLabel();
        nameLabel.setText(Utility.getResourceString("modeler.view.transform.graph.switch.name"));
        final JLabel caseExprLabel = new JLabel();
        caseExprLabel.setText(Utility.getResourceString("modeler.view.transform.graph.switch.case"));

        Font headerFont = nameLabel.getFont();
        // Bold copy of the label's font, with the same face and size, shared by both headers.
        headerFont = new Font(headerFont.getName(), Font.BOLD, headerFont.getSize());

        nameLabel.setFont(headerFont);
        caseExprLabel.setFont(headerFont);

        CsButton addRowButton = new CsButton();
        addRowButton.getButton().setName(Utility.getResourceString("modeler.view.transform.graph.switch.addCase"));
        addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
        addRowButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.transform.graph.switch.addCase"));
        addRowButton.getButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The node changes first, and the rebuild then reads the new case list back from
                // the node.
                addCaseExpression();
                updateCasesPanel();
            }
        });

        //  Set up the header row
        casesPanel.add(addRowButton,        Utility.gbc("x=0,y=0,w=1,h=1,wx=0,wy=0,anchor=w,fill=none,insets=2"));
        casesPanel.add(nameLabel,           Utility.gbc("x=1,y=0,w=1,h=1,wx=0,wy=0,anchor=w,fill=h,insets=2"));
        casesPanel.add(caseExprLabel,       Utility.gbc("x=2,y=0,w=1,h=1,wx=1,wy=0,anchor=w,fill=h,insets=2"));

        //  Create rows for each of the case expressions
        for (int i=0;i<switchNode.getSourceNames().size();i++) {
            // Glue goes on row size+1, just past the last case, and takes all vertical weight;
            // with three cases it lands on row 4.
            createCaseRow(i);
        }

        //  Add glue to push rows to top
        casesPanel.add(Box.createGlue(),
                Utility.gbc("x=0,y=" + (switchNode.getSourceNames().size() + 1) +
                        ",w=1,h=1,wx=0,wy=1,anchor=nw,fill=none,insets=0"));

        // Needed after removeAll and add on a displayed panel, so the layout is recomputed and
        // redrawn.
        casesPanel.revalidate();
        casesPanel.repaint();
    }

    /**
     * Builds the row for caseIndex. The index is captured by the row's buttons and stays valid
     * because every action rebuilds all rows.
     */
    protected void createCaseRow(final int caseIndex)
    {
        CsButton removeRowButton = new CsButton();
        removeRowButton.getButton().setName("modeler.view.transform.graph.switch.removeCase");
        removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
        removeRowButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.transform.graph.switch.removeCase"));
        removeRowButton.getButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                removeCaseExpression(caseIndex);
                updateCasesPanel();
            }
        });

        CsButton moveRowUpButton = new CsButton();
        moveRowUpButton.getButton().setName("modeler.view.transform.graph.switch.moveUp");
        moveRowUpButton.getButton().setIcon(IconUtil.getIcon("common/action/moveUp.png"));
        moveRowUpButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.transform.graph.switch.moveUp"));
        moveRowUpButton.getButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Never reached for row 0, whose up button is hidden, so caseIndex-1 is at least
                // 0.
                swapCaseExpression(caseIndex, caseIndex-1);
                updateCasesPanel();
            }
        });
        if (caseIndex == 0) {
            moveRowUpButton.setVisible(false);
        }

        CsButton moveRowDownButton = new CsButton();
        moveRowDownButton.getButton().setName("modeler.view.transform.graph.switch.moveDown");
        moveRowDownButton.getButton().setIcon(IconUtil.getIcon("common/action/moveDown.png"));
        moveRowDownButton.getButton().setToolTipText(Utility.getResourceString("modeler.view.transform.graph.switch.moveDown"));
        moveRowDownButton.getButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                swapCaseExpression(caseIndex, caseIndex+1);
                updateCasesPanel();
            }
        });
        // The last row hides its down button, so caseIndex+1 stays inside the list; a single case
        // shows neither move button.
        if (caseIndex == switchNode.getSourceNames().size()-1) {
            moveRowDownButton.setVisible(false);
        }

        Name sourceName = switchNode.getSourceNames().get(caseIndex);

        JLabel nameLabel = new JLabel(sourceName.getDisplayString(null));

        JTextField caseExprField = new JTextField();
        // The helper receives the row's source name; the change listener later reads a Name from
        // getUserData to decide which case to set.
        TmExpressionFieldHelper filterHelper = new TmExpressionFieldHelper(caseExprField, switchNode, sourceName, filterChangeListener);
        filterHelpers.add(filterHelper);

        // Cases and source names are read at the same index, so row i shows name i next to case i.
        caseExprField.setText(switchNode.getCases().get(caseIndex));

        // Offset by one because row 0 holds the header.
        int layoutRow = caseIndex+1;

        casesPanel.add(removeRowButton,
                Utility.gbc("x=0,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=none,insets=2"));
        casesPanel.add(nameLabel,
                Utility.gbc("x=1,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=h,insets=2"));
        casesPanel.add(caseExprField,
                Utility.gbc("x=2,y=" + layoutRow + ",w=1,h=1,wx=1,wy=0,anchor=w,fill=h,insets=2"));
        // Column 3 is left empty; move down sits in column 4 and move up in column 5.
        casesPanel.add(moveRowDownButton,
                Utility.gbc("x=4,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=none,insets=2"));
        casesPanel.add(moveRowUpButton,
                Utility.gbc("x=5,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=none,insets=2"));
    }

    private void addCaseExpression()
    {
        switchNode.addSource();
    }

    private void removeCaseExpression(int index)
    {
        switchNode.removeSource(index);
    }

    /**
     * Swaps the two cases' parameters in the node's signature, looked up by the names at each
     * index; moving index 2 up swaps the parameters named at positions 2 and 1.
     */
    private void swapCaseExpression(int from, int to)
    {
        Name caseName = switchNode.getSourceNames().get(from);
        TmParameter fromParam = switchNode.getParameter(caseName);
        TmParameter toParam = switchNode.getParameter(switchNode.getSourceNames().get(to));
        switchNode.getSignature().swap(fromParam, toParam);
    }

    private class ExpressionChangeListener implements ChangeListener {
        public void stateChanged(ChangeEvent e)
        {
            // The source is the helper itself, which the case fields were built with.
            TmExpressionFieldHelper caseField = (TmExpressionFieldHelper)e.getSource();
            Name sourceName = (Name)caseField.getUserData();
            // A null name is ignored, so nothing is written.
            if (sourceName != null) {
                String text = caseField.getText();

                // Written at once on every change; this panel offers no undo or cancel for it.
                switchNode.setCase(sourceName, text);
            }
        }
    }
}
