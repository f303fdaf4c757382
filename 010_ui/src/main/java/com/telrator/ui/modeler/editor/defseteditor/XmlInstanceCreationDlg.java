/*
 * Collects two paths from the user, an XML instance file and an existing output directory, and
 * records whether they were accepted. The Browse buttons fill the text fields from file choosers,
 * which start in the current directory held in UserPreference and update it. OK, or Enter in
 * either field, runs validation, which sets the accepted flag and hides the dialog only when both
 * fields are non-blank and the directory exists. Cancel and the window's close button just hide
 * it. Callers then read isOk and the trimmed field values.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;

/**
 * The dialog is its own listener for the inherited OK and Cancel buttons and for key presses in
 * both text fields.
 */
public class XmlInstanceCreationDlg extends CsDialog implements ActionListener, KeyListener {

    /**
     * Holds the instance file path, which is typed in or filled by browseSchema and read back
     * trimmed.
     */
    private JTextField instanceFile = new JTextField(40);
    private JTextField outputDirectory = new JTextField(40);
    private Font labelFont = new Font("Sans", Font.PLAIN, 12);

    private JButton schemaBrowseButton = new JButton(Utility.getResourceString("general.browse"));
    private JButton dirBrowseButton = new JButton(Utility.getResourceString("general.browse"));

    /**
     * Only checkInfo sets this to true, and only after every check passes. It stays false when the
     * dialog is cancelled or closed, so callers can tell acceptance apart from dismissal.
     */
    private boolean bOk = false;

    public XmlInstanceCreationDlg(){
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("xmlInstanceCreationDlg.createSchema"), true);

        // Closing the window hides the dialog and leaves bOk untouched, the same result as Cancel.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing( @SuppressWarnings("unused") WindowEvent e) {
                setVisible(false);
            }
        });
        setLayout();
        instanceFile.requestFocus();
    }

    /**
     * Sets up the layout.
     */
    private void setLayout(){
        // okButton and cancelButton are inherited from CsDialog. Routing both here lets
        // actionPerformed tell them apart by event source.
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        // Key listeners on both fields let Enter submit from either one through keyPressed.
        instanceFile.addKeyListener(this);
        outputDirectory.addKeyListener(this);

        schemaBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed( @SuppressWarnings("unused") ActionEvent e) {
                browseSchema();
            }
        });

        dirBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed( @SuppressWarnings("unused") ActionEvent e) {
                browseDirectory();
            }
        });

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(getMainPanel(), "Center");
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        pack();
    }

    /**
     * Gets a panel contains all other components on the dialog.
     * 
     * @return a panel contains all other components
     */
    private JPanel getMainPanel(){
        // Stacks two label, field and button rows vertically, instance file first and output
        // directory second, with a 20 pixel gap between the groups. Trailing glue keeps each row's
        // contents to the left.
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

        JLabel label = new JLabel(Utility.getResourceString("xmlInstanceCreationDlg.selectXmlInstance"), SwingConstants.LEFT);
        label.setFont(labelFont);
        JPanel labelPanel = new JPanel();
        labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.X_AXIS));
        labelPanel.add(label);
        labelPanel.add(Box.createHorizontalGlue());

        JPanel instancePanel = new JPanel();
        instancePanel.setLayout(new BoxLayout(instancePanel, BoxLayout.X_AXIS));
        instancePanel.add(Box.createHorizontalStrut(2));
        instancePanel.add(instanceFile);
        instancePanel.add(Box.createHorizontalStrut(2));
        instancePanel.add(schemaBrowseButton);
        instancePanel.add(Box.createHorizontalGlue());

        mainPanel.add(labelPanel);
        mainPanel.add(Box.createVerticalStrut(5));
        mainPanel.add(instancePanel);
        mainPanel.add(Box.createVerticalStrut(20));

        label = new JLabel(Utility.getResourceString("xmlInstanceCreationDlg.selectOutputDirectory"), SwingConstants.LEFT);
        label.setFont(labelFont);
        labelPanel = new JPanel();
        labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.X_AXIS));
        labelPanel.add(label);
        labelPanel.add(Box.createHorizontalGlue());

        JPanel dirPanel = new JPanel();
        dirPanel.setLayout(new BoxLayout(dirPanel, BoxLayout.X_AXIS));
        dirPanel.add(Box.createHorizontalStrut(2));
        dirPanel.add(outputDirectory);
        dirPanel.add(Box.createHorizontalStrut(2));
        dirPanel.add(dirBrowseButton);
        dirPanel.add(Box.createHorizontalGlue());

        mainPanel.add(labelPanel);
        mainPanel.add(Box.createVerticalStrut(5));
        mainPanel.add(dirPanel);
        mainPanel.setBorder(new EmptyBorder(10, 5, 10, 5));
        return mainPanel;
    }

    public boolean isOk(){
        return bOk;
    }

    public String getInstanceFile(){
        return instanceFile.getText().trim();
    }

    public String getOutputDirectory(){
        return outputDirectory.getText().trim();
    }

    /**
     * Checks user info.
     */
    private void checkInfo(){
        // The checks run in order and stop at the first failure, which shows an error and focuses
        // the field at fault. The dialog stays open so the user can correct the entry.
        if(instanceFile.getText().trim().length() == 0 ){
            JOptionPane.showMessageDialog(this, Utility.getResourceString("singleEntryDlg.entryMissing"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            instanceFile.requestFocus();
            return;
        }

        if( outputDirectory.getText().trim().length() == 0){
            JOptionPane.showMessageDialog(this, Utility.getResourceString("singleEntryDlg.entryMissing"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            outputDirectory.requestFocus();
            return;
        }

        // The trimmed path is tested for existence only, so "  /tmp " is checked as "/tmp".
        File outFile = new File(outputDirectory.getText().trim());
        if( !outFile.exists() ){
            JOptionPane.showMessageDialog(this, Utility.getResourceString("xmlInstanceCreationDlg.entryInvalid"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            outputDirectory.requestFocus();
            return;
        }

        bOk = true;
        setVisible(false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent event){
        // Events from any other source are ignored.
        Object object = event.getSource();
        if( object == okButton ){
            checkInfo();
        }else if( object == cancelButton ){
            setVisible(false);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed(KeyEvent event){
        // Enter is forwarded through okButton.doClick, so it reaches actionPerformed and passes
        // the same validation as a mouse click.
        if( event.getKeyCode() == KeyEvent.VK_ENTER )
            okButton.doClick();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public void keyReleased( @SuppressWarnings("unused") KeyEvent e){
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public void keyTyped( @SuppressWarnings("unused") KeyEvent e){}

    /**
     * Lets the user pick or name an XML instance file and writes its full path into instanceFile.
     */
    private void browseSchema(){
        JFileChooser chooser = new JFileChooser();
        chooser.setMultiSelectionEnabled(false);
        XmlFileFilter filter = new XmlFileFilter();
        chooser.addChoosableFileFilter(filter);

        // If restoring the remembered directory fails, the error is reported and the chooser still
        // opens.
        if( UserPreference.getCurDir() != null ){
            try{
                chooser.setCurrentDirectory(UserPreference.getCurDir());
            }catch( Exception e ){
                Utility.handleException(e);
            }
        }

        // A save dialog lets the user type the name of a file that may not exist yet.
        int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
        if( returnVal == JFileChooser.APPROVE_OPTION ){
            // Remembers the chooser's directory for the next browse, and the path below is built
            // from that directory.
            UserPreference.setCurDir(chooser.getCurrentDirectory());

            File selFile = chooser.getSelectedFile();
            try{
                String fileName = "";
                // Avoids a doubled separator when the remembered path already ends with one.
                if( UserPreference.getCurDir().getPath().endsWith(File.separator) )
                    fileName = UserPreference.getCurDir().getPath() + selFile.getName();
                else
                    fileName = UserPreference.getCurDir().getPath() + File.separator + selFile.getName();
                // The extension is added when ".xml" appears nowhere in the name, as a
                // case-sensitive substring test. For example, "data" becomes "data.xml",
                // "a.xml.bak" is left as it is, and "DATA.XML" becomes "DATA.XML.xml".
                if( fileName.indexOf(".xml") < 0 )
                    fileName += ".xml";

                instanceFile.setText(fileName);
            }catch( Exception ex ){
                Utility.handleException(ex);
            }
        }
    }

    /**
     * Class to provide filtering in the xml file browser.
     * 
     */
    class XmlFileFilter extends FileFilter
    {
        /**
         * Matches the extension case-insensitively, so "A.XML" is listed. Directories are also
         * accepted so the user can move through folders.
         */
        @Override
        public boolean accept( File f ){
            return f.getName().toLowerCase().endsWith(".xml") || f.isDirectory();
        }

        @Override
        public String getDescription(){
            return "XML File (*.xml)";
        }
    }

    /**
     * Lets the user pick a directory and writes its absolute path into outputDirectory.
     */
    private void browseDirectory(){
        JFileChooser chooser = new JFileChooser();
        chooser.setMultiSelectionEnabled(false);
        // Restricting the chooser to directories means the selection is a folder rather than a
        // file inside one.
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        if( UserPreference.getCurDir() != null ){
            try{
                chooser.setCurrentDirectory(UserPreference.getCurDir());
            }catch( Exception e ){
                Utility.handleException(e);
            }
        }

        int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
        if( returnVal == JFileChooser.APPROVE_OPTION ){
            // Stores the chooser's current directory, not the selected folder itself, as the
            // starting point for later browses.
            UserPreference.setCurDir(chooser.getCurrentDirectory());

            try{
                outputDirectory.setText(chooser.getSelectedFile().getAbsolutePath());
            }catch( Exception ex ){
                Utility.handleException(ex);
            }
        }
    }

}
