/*
 * Modal editor that lets the user view and edit a parameter's text and then push it back into the
 * owning ParamRow. The constructor picks one of two layouts: the XML layout adds a toolbar of
 * import and export actions, which call readFromFile and writeToFile; the list layout has no
 * toolbar. Both layouts share getMainDialogPane and saveDialogContents, so OK always writes the
 * edited text through paramRow.setTextVal, while Cancel only hides the dialog and discards the
 * edits. The file choosers remember the last directory through UserPreference.
 */
package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.jeditsyntax.XmlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.xslt.JXSLTEditTextArea;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.filechooser.FileFilter;

public class ParameterXMLEditorDialog extends CsDialog
{

    private static final Logger logger = Logger.getLogger (ParameterXMLEditorDialog.class);


    private ParamRow paramRow;
    private JXSLTEditTextArea xmlEditArea;
    private ImportXmlParameterAction importAction;
    private ExportXmlParameterAction exportAction;
    /**
     * Shared across all instances and incremented once per XML-mode dialog, so each dialog's
     * SelectionManager gets a distinct name.
     */
    private static int count=0;

    public ParameterXMLEditorDialog(ParamRow paramRow, String text, String title, boolean isXML)
    {
        super(Application.getApplication().getMainFrame(),title,true);
        this.paramRow = paramRow;

        // ListParamRow passes false here, so its vector editor gets no import/export toolbar.
        if (isXML)  initDialogXML(text);
        else        initDialogList(text) ;
    }

    private void initDialogXML(String text)
    {
        Application.getApplication().loadConfiguration(getClass(), Utility.getResourceBundle());
        SelectionManager context = new SelectionManager("Boosh"+(count++));

        // Both actions and the toolbar are bound to the same SelectionManager created just above.
        importAction = new ImportXmlParameterAction(this, context);
        exportAction = new ExportXmlParameterAction(this, context);

        setLayout(new GridBagLayout());

        JToolBar bar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.xmlparameditor",context);
        add(bar,Utility.gbc("x=0,y=0,fill=both,wx=1"));

        add(getMainDialogPane(text),Utility.gbc("x=0,y=1,wx=1,wy=1,fill=both"));
        add(getButtonPanel(),Utility.gbc("x=0,y=2,wx=1,fill=both"));

        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                // The text is copied into the row before the dialog hides, so the caller sees the
                // update once setVisible(true) returns.
                saveDialogContents();
                setVisible(false);
            }
        });

        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });

        setMinimumSize(new Dimension(400, 400));
        // pack sizes the dialog from this preferred size; a caller may still resize afterwards, as
        // ListParamRow does to 600x300.
        setPreferredSize(new Dimension(700, 700));

        pack();
    }

    private void initDialogList(String text)
    {
        setLayout(new GridBagLayout());

        add(getMainDialogPane(text),Utility.gbc("x=0,y=0,wx=1,wy=1,fill=both"));
        add(getButtonPanel(),Utility.gbc("x=0,y=1,wx=1,fill=both"));

        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                saveDialogContents();
                setVisible(false);
            }
        });

        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });

        setMinimumSize(new Dimension(400, 400));
        setPreferredSize(new Dimension(700, 700));

        pack();
    }
    private JPanel getMainDialogPane(String text)
    {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        // The XML token marker is installed in both modes, so comma-delimited list text is also
        // shown with XML highlighting.
        xmlEditArea = new JXSLTEditTextArea();
        XmlTokenMarker marker = new XmlTokenMarker();
        marker.setSupportLabels(true);
        marker.setSupportMultiComment(true);
        xmlEditArea.setTokenMarker( marker );
        xmlEditArea.setText(text);
        // Moving the caret to 0 keeps the view scrolled to the top of long text.
        xmlEditArea.setCaretPosition(0);

        mainPanel.add(xmlEditArea,Utility.gbc("x=0,y=0,wx=1,wy=1,fill=both"));

        return mainPanel;
    }


    private void saveDialogContents()
    {
        // A null row makes OK a plain close; for a ParamRow whose setTextVal is the base no-op,
        // the text is also dropped.
        if (paramRow != null)
            paramRow.setTextVal(xmlEditArea.getText());
    }

    /**
     * Returns false when the user cancels the chooser or reading fails, leaving the editor text
     * untouched; only a complete read replaces it.
     */
    public boolean readFromFile() {
        File file = getFileReaderHandle();
        if (file == null) return false;

        BufferedReader in = null;
        String line;
        String content= "";
        try {
            in = new BufferedReader (new InputStreamReader (new FileInputStream (file.getAbsolutePath()), "UTF-8"));
            // Each line gets a trailing newline, so a file whose last line has none ends with one
            // in the editor.
            while ((line = in.readLine()) != null) {
                // readLine strips line endings, so each line is joined back with a newline.
                content += line + "\n";
            }
        } catch (FileNotFoundException ex) {
            Utility.handleException (ex);
            return false;
        } catch (UnsupportedEncodingException ex) {
            Utility.handleException (ex);
            return false;
        } catch (IOException ex) {
            Utility.handleException (ex);
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close ();
                } catch (IOException ex) {
                    // A failed close is only logged; the content already read is still placed in
                    // the editor.
                    logger.info ("XMLFileImporter: cannot close file");
                }
            }
        }

        xmlEditArea.setText(content);
        xmlEditArea.setCaretPosition(0);

        return true;
    }
    /**
     * Opens a file and writes current text to it.
     * @return true if operation succeeded
     */
    public boolean writeToFile(){

        // A null handle means the chooser was cancelled, the overwrite was declined, or the path
        // could not be resolved.
        File file = getFileWriterHandle();
        if (file == null) return false;

        try {
            // The whole editor text is written as UTF-8, and any exception is reported through
            // Utility and turned into false.
            BufferedWriter   out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.getAbsolutePath()), "UTF8"));
            out.write(xmlEditArea.getText(), 0, xmlEditArea.getText().length());
            out.close();
            return true;
        } catch (Exception e) {
            Utility.handleException(e);
            return false;
        }

    }


    private File getFileWriterHandle(){

        JFileChooser  chooser = new JFileChooser();
        chooser.setFileFilter( new XMLFileFilter());
        if (UserPreference.getCurDir() != null){
            try{
                chooser.setCurrentDirectory( UserPreference.getCurDir());
            }catch(Exception e){
                Utility.handleException(e);
            }
        }
        
        int returnVal = chooser.showSaveDialog( UserPreference.getCsModelerFrame());        
        if(returnVal == JFileChooser.APPROVE_OPTION) {
            File curDir = chooser.getCurrentDirectory();
            // The directory is stored even if the overwrite prompt later cancels the save, so the
            // next chooser opens there.
            UserPreference.setCurDir(curDir);
            try{
                String fileName = chooser.getSelectedFile().getName();
                // The suffix is appended only when ".xml" appears nowhere in the name; for example
                // "params" becomes "params.xml".
                if (fileName.indexOf(".xml")<0){
                    fileName += ".xml";
                }
                // The path is rebuilt from the canonical chooser directory plus the bare file
                // name; getCanonicalPath can throw the IOException handled below.
                File resultFile = new File (curDir.getCanonicalPath()+"/"+fileName);

                if (resultFile.exists()) {
                    String message = Utility.getMessage ("saveCSVPanel.existing", resultFile.getCanonicalPath());
                    if (JOptionPane.showConfirmDialog (UserPreference.getCsModelerFrame(),
                                                       message,
                                                       Utility.getResourceString("saveCSVPanel.confirmation"),
                                                       JOptionPane.YES_NO_OPTION)!=JOptionPane.YES_OPTION) {
                        // Anything but agreeing to the overwrite prompt cancels the save.
                        return null;
                    }
                }
                return resultFile;
            }catch(IOException  ex){
                Utility.handleException(ex);
                return null;
            }
        }
        return null;
    }

    /**
     * Same chooser flow as getFileWriterHandle but with an open dialog, no suffix added and no
     * overwrite check; a missing file surfaces later in readFromFile.
     */
    private File getFileReaderHandle(){
        JFileChooser  chooser = new JFileChooser();
        chooser.setFileFilter( new XMLFileFilter());
        if (UserPreference.getCurDir() != null){
            try{
                chooser.setCurrentDirectory( UserPreference.getCurDir());
            }catch(Exception e){
                Utility.handleException(e);
            }
        }

        int returnVal = chooser.showOpenDialog( UserPreference.getCsModelerFrame());        
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File   curDir = chooser.getCurrentDirectory();
            UserPreference.setCurDir(curDir);
            //current directory save
            try{
                String fileName = chooser.getSelectedFile().getName();
                File resultFile =   new File (curDir.getCanonicalPath()+"/"+ fileName);
                return resultFile;
            }catch(IOException  ex){
                Utility.handleException(ex);
                return null;
            }
        }
        return null;
    }


    class XMLFileFilter extends FileFilter
    {

        public boolean accept(File f)  {
            // The match ignores case, so "DATA.XML" is listed, and directories are accepted so the
            // user can still navigate into folders.
            return  ( f.getName().toLowerCase().endsWith(".xml") || f.isDirectory());
        }

        public String getDescription()  {
            return Utility.getResourceString("modeler.action.execute.getInput.xmlToolTip");
        }
    }
}
