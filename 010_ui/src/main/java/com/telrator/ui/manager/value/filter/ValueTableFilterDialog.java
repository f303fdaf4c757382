/*
 * Modal dialog with a filter list panel on the left and a ValueTableFilterDefinitionPanel in the
 * centre, both sharing one FilterManager; the list panel receives this dialog and the definition
 * panel so it can drive both. Each way out (use filter, don't filter, window close) first has the
 * definition panel commit pending edits, and isOk is set only by the two buttons. After it closes,
 * getFilter reads the manager's current filter set.
 */
package com.telrator.ui.manager.value.filter;

import com.telrator.ui.common.component.EscapableDialog;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ValueTableFilterDialog extends EscapableDialog {
    ValueTableFilterDefinitionPanel filterDefinitionPanel;
    ValueTableFilterListPanel filterListPanel;
    JButton useFilterButton;
    boolean isOk = false;
    FilterManager filterManager;
    int layoutRow = 0;
    List conditionActions = new ArrayList();

    public ValueTableFilterDialog(JFrame owner, FilterManager filterManager) {
        super(owner);
        this.filterManager = filterManager;
        initGui();
    }

    protected void initGui() {
        setSize(700, 400);
        setTitle(Utility.getResourceString("manager.valuetable.filter.dialog"));
        setModal(true);

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) { doClose(); }
        });

        JButton dontFilterButton = new JButton();
        dontFilterButton.setText(Utility.getResourceString("manager.valuetable.filter.dialog.dontFilter"));
        dontFilterButton.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { doDontFilter(); }});
        useFilterButton = new JButton();
        useFilterButton.setText(Utility.getResourceString("manager.valuetable.filter.dialog.useFilter"));
        useFilterButton.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { doUseFilter(); }});
        // Use filter is the default button, so Enter triggers it unless the focused component
        // handles Enter itself.
        getRootPane().setDefaultButton(useFilterButton);

        filterDefinitionPanel = new ValueTableFilterDefinitionPanel(filterManager);
        filterListPanel = new ValueTableFilterListPanel(this, filterManager, filterDefinitionPanel);

        Container contentPane = this.getContentPane();
        contentPane.setLayout(new BorderLayout());

        JPanel buttonPanel = new JPanel();
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setAlignment(FlowLayout.RIGHT);
        buttonPanel.setLayout(flowLayout);

        buttonPanel.add(useFilterButton);
        buttonPanel.add(dontFilterButton);
        contentPane.add(filterListPanel, BorderLayout.WEST);
        contentPane.add(filterDefinitionPanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
    }

    protected void applyConditionChanges() {
        filterDefinitionPanel.applyConditionChanges();
    }

    /**
     * Commits pending edits before closing, so a set edited and then closed keeps its changes.
     */
    protected void doClose() {
        applyConditionChanges();
        super.doClose();
    }

    /**
     * Clears the manager's current filter set but still commits edits, so changes to the edited
     * set are kept.
     */
    protected void doDontFilter() {
        isOk = true;
        filterManager.setCurrentFilterSet(null);
        applyConditionChanges();
        setVisible(false);
    }

    /**
     * The list panel makes a set current, then pending edits are committed before the dialog
     * hides.
     */
    protected void doUseFilter() {
        isOk = true;
        filterListPanel.doMakeFilterCurrent();
        applyConditionChanges();
        setVisible(false);
    }

    protected Vector getColumnList(FilterRule rule, List columnNames) {
        Vector list = new Vector(columnNames);
        return list;
    }

    public FilterSet getFilter() {
        return filterManager.getCurrentFilterSet();
    }

    /**
     * Use filter is enabled only while the caller reports a selected filter.
     */
    public void updateEnabling(boolean filterIsSelected) {
        useFilterButton.setEnabled(filterIsSelected);
    }
}
