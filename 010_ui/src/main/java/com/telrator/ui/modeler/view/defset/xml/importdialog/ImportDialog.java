package com.telrator.ui.modeler.view.defset.xml.importdialog;

import com.telrator.common.ws.SchemaImportContext;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Asks where to import a schema or WSDL document from: the URL (or a file) of the main document,
 * and locations to read instead of the ones its imports name. The dialog is modal; after it
 * closes, getImportContext gives what was entered, or null when it was cancelled.
 */
public class ImportDialog extends CsDialog
  {
  private final JTextField urlField = new JTextField(40);
  private final LocationTableModel locationModel = new LocationTableModel();
  private SchemaImportContext importContext;

  public ImportDialog()
    {
    // The dialog is modal, so showing it blocks until OK or Cancel disposes it.
    super(UserPreference.getCsModelerFrame(), "", true);
    JPanel panel = new JPanel(new GridBagLayout());
    panel.add(new JLabel(Utility.getResourceString("schemaImportDialog.url")), Utility.gbc("x=0,y=0,anchor=w,insets=4"));
    panel.add(urlField, Utility.gbc("x=1,y=0,wx=1,fill=h,insets=4"));
    JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
    panel.add(browseButton, Utility.gbc("x=2,y=0,insets=4"));
    panel.add(new JLabel(Utility.getResourceString("schemaImportDialog.locations")), Utility.gbc("x=0,y=1,w=3,anchor=w,insets=4"));
    panel.add(new JScrollPane(new JTable(locationModel)), Utility.gbc("x=0,y=2,w=3,wx=1,wy=1,fill=both,insets=4"));
    panel.add(getButtonPanel(), Utility.gbc("x=0,y=3,w=3,wx=1,fill=h"));
    getContentPane().add(panel);
    setMinimumSize(new Dimension(500, 300));

    browseButton.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        JFileChooser chooser = new JFileChooser(UserPreference.getCurDir());
        if (chooser.showOpenDialog(ImportDialog.this) == JFileChooser.APPROVE_OPTION)
          {
          File file = chooser.getSelectedFile();
          // The chooser opens next time in the folder of this file.
          UserPreference.setCurDir(file.getParentFile());
          // A chosen file goes into the field as a file URI.
          urlField.setText(file.toURI().toString());
          }
        }
      });
    okButton.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        String url = urlField.getText().trim();
        // With no URL the dialog stays open after the error and no context is built.
        if (url.length() == 0)
          {
          JOptionPane.showMessageDialog(ImportDialog.this, Utility.getResourceString("schemaImportDialog.noUrl"),
            Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
          return;
          }
        importContext = new SchemaImportContext();
        importContext.baseURL = url;
        // Starts with no reader properties.
        importContext.urlReaderProperties = new HashMap<String, String>();
        // The no-namespace location below is put into this same map.
        importContext.schemaLocationMap = locationModel.getSchemaLocationMap();
        // a location for documents without a target namespace is kept under the empty namespace
        if (locationModel.getNoNamespaceSchemaLocation() != null)
          importContext.schemaLocationMap.put("", locationModel.getNoNamespaceSchemaLocation());
        // Closing here lets the caller read the context just built.
        dispose();
        }
      });
    cancelButton.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        // A cancel makes getImportContext return null.
        importContext = null;
        dispose();
        }
      });
    setDefaultButton(okButton);
    }

  /** @return what to import, or null when the dialog was cancelled */
  public SchemaImportContext getImportContext()
    {
    return importContext;
    }
  }
