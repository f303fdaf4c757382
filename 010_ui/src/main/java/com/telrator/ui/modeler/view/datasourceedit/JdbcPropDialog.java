/*
 * Shows a dialog for editing free-form JDBC connection properties as name/value pairs, starting
 * from the map passed in. The constructor lays the dialog out, sizes and centres it, and shows it.
 * Callers then check getOk and read the edited pairs from getValueMap. OK sets the flag and hides
 * the dialog, while Cancel only hides it.
 */
package com.telrator.ui.modeler.view.datasourceedit;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.ValuePairPanel;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Show a free format property name/value panel.
 */
public class JdbcPropDialog
  extends CsDialog {

    ValuePairPanel valuePairPanel;
    boolean bOk = false;
    /**
     * Handed to ValuePairPanel as the initial pairs; the edited result is read from the panel, not
     * from this field.
     */
    Map propMap;

    public JdbcPropDialog(final Map pMap) {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("genericDSParamPanel.jdbcConnProp"), true);
        propMap = pMap;
        setLayout();
        setSize(650, 350);
        Utility.centerOverApplication(this);
        setVisible(true);
    }


    private void setLayout() {
        setName("component.modeler.jdbc.container");
        setLayout(new BorderLayout());
        final JPanel mainPanel = new JPanel();
        final CsScrollPane mainPanelScrollPane = new CsScrollPane(mainPanel);
        mainPanelScrollPane.setBorder(BorderFactory.createEmptyBorder());
        add(mainPanelScrollPane, BorderLayout.CENTER);
        mainPanel.setLayout(new BorderLayout());

        valuePairPanel = new ValuePairPanel(
                                            Utility.getResourceString("genericDSParamPanel.addJdbcConnProp"),
                                            Utility.getResourceString("genericDSParamPanel.property"),
                                            Utility.getResourceString("genericDSParamPanel.value"),
                                            propMap);

        mainPanel.add(valuePairPanel, BorderLayout.NORTH);

        okButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Only OK sets this; Cancel or closing the dialog leaves it false.
                bOk = true;
                JdbcPropDialog.this.setVisible(false);
            }
        });

        cancelButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                JdbcPropDialog.this.setVisible(false);
            }
        });

        add(getButtonPanel(), BorderLayout.SOUTH);

    }


    /**
     * Was this dialog successfully dismissed?
     *
     * @return if the OK button was selected
     */
    public boolean getOk() {
        return bOk;
    }


    /**
     * Get a map of property name and value pairs.
     *
     * @return the map of property name and value pairs
     */
    public Map<String, String> getValueMap() {
        // Returns the panel's current pairs whether OK or Cancel was pressed, so callers must
        // check getOk first.
        return valuePairPanel.getValueMap();
    }
}
