package com.telrator.ui.modeler.datasource;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.KeyStorePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

/**
 * Edits the key store a data source uses for SSL connections: the "keystore" property of the data
 * source, a map the key store panel reads and writes. OK puts the edited map into the properties.
 */
public class SslConfigurationDialog extends CsDialog {

    private static final String KEY_KEYSTORE = "keystore";

    private final KeyStorePanel keyStorePanel = new KeyStorePanel();

    public SslConfigurationDialog(DsWizardDlg parent, String title, final Map properties) {
        super(parent, title, true);
        Object keyStore = properties.get(KEY_KEYSTORE);
        if (keyStore instanceof Map) {
            keyStorePanel.setKeyStoreMap((Map) keyStore);
        }
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(keyStorePanel, BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                properties.put(KEY_KEYSTORE, keyStorePanel.getKeyStoreMap());
                dispose();
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        setDefaultButton(okButton);
        setSize(new Dimension(600, 400));
    }
}
