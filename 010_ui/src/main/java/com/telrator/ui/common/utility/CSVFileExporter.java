/*
 * Lets the user choose a destination CSV file in a Swing save dialog and has a caller-supplied
 * callback write the content into it. write gets the file from getCSVFileHandle, which carries the
 * state of the "UTF-8 with BOM" checkbox. It passes that flag to the callback, then hands it an
 * open UTF-8 writer. handleSpecialCharacters and extractTextValueIfPossible help callers turn
 * strings and Swing components into field values, and failures are reported through
 * Utility.handleException as a false or null result.
 */
package com.telrator.ui.common.utility;

import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class CSVFileExporter {

    /**
     * Implemented by the owner of the data; write calls setUtf8WithBom before writeCSVContent and
     * closes the writer after writeCSVContent returns.
     */
    public interface CSVFileWriter {
        public void writeCSVContent(BufferedWriter out) throws IOException;

        public void setUtf8WithBom(boolean utf8WithBom);

        public boolean isUtf8WithBom();
    }


    /**
     * <p/> write the output to file
     */
    public static boolean write(CSVFileWriter csvFileWriter) {
        CSVFile file = getCSVFileHandle();
        if (file == null) {
            return false;
        }

        try {
            // The flag has to reach the callback before writing starts, because Java's UTF-8
            // writer adds no BOM, so emitting one is left to writeCSVContent.
            csvFileWriter.setUtf8WithBom(file.isUtf8WithBom());
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.getAbsolutePath()), "UTF8"));
            csvFileWriter.writeCSVContent(out);
            out.close();
            // The confirmation appears only after the file was written and closed; an exception
            // from the callback skips it and returns false.
            showSaveConfirmDialog(file);
            return true;
        } catch (Exception e) {
            Utility.handleException(e);
            return false;
        }
    }


    /**
     * <p/> get the csv file info
     *
     * @return
     */
    public static CSVFile getCSVFileHandle() {
        JFileChooser chooser = new JFileChooser();
        TxtFileFilter filter = new TxtFileFilter();
        chooser.setFileFilter(filter);
        if (UserPreference.getCurDir() != null) {
            try {
                chooser.setCurrentDirectory(UserPreference.getCurDir());
            } catch (Exception e) {
                Utility.handleException(e);
            }
        }
        // The checkbox in this accessory panel is read after the dialog closes and stored on the
        // returned file.
        JPanel accesoryPanel = new JPanel(new GridLayout(2, 1));
        accesoryPanel.setBorder(BorderFactory.createEmptyBorder());
        JCheckBox checkbox = new JCheckBox("UTF-8 with BOM", false); // default to off
        accesoryPanel.add(checkbox);
        chooser.setAccessory(accesoryPanel);

        int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // Remembering the chooser's directory makes the next dialog start there; the file path
            // is rebuilt from that directory plus the chosen name.
            File curDir = chooser.getCurrentDirectory();
            UserPreference.setCurDir(curDir);
            try {
                String fileName = chooser.getSelectedFile().getName();
                // The check is case-sensitive and matches anywhere in the name: "report" becomes
                // "report.csv", "data.csv.bak" is kept, and "DATA.CSV" becomes "DATA.CSV.csv".
                if (fileName.indexOf(".csv") < 0) fileName += ".csv";
                CSVFile resultFile = new CSVFile(curDir.getCanonicalPath() + "/" + fileName);
                resultFile.setUtf8WithBom(checkbox.isSelected());
                if (!resultFile.exists()) {
                    return resultFile;
                }
                String message = Utility.getMessage("saveCSVPanel.existing", resultFile.getCanonicalPath());
                // Only the YES answer of a YES_NO dialog proceeds to overwrite; NO or closing the
                // dialog cancels.
                if (JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), message, Utility.getResourceString("saveCSVPanel.confirmation"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    return null;
                }
                return resultFile;
            } catch (IOException ex) {
                Utility.handleException(ex);
            }
        }
        return null;
    }

    /**
     * <p/> display confirmation window after successful save
     */
    public static void showSaveConfirmDialog(File resultFile) {
        String message = "Saved";
        try {
            message = "Saved to " + resultFile.getCanonicalFile();
        } catch (IOException ex) {
            Utility.handleException(ex);
        }
        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), message, "Information", JOptionPane.INFORMATION_MESSAGE);
    }


    /**
     * <p/> process the special characterst for each field
     *
     * @param content
     * @return
     */
    public static String handleSpecialCharacters(String content) {
        // Quotes are doubled and the value is wrapped in quotes when it holds a quote or comma, so
        // a"b,c becomes "a""b,c". Line breaks become the [[newline]] marker that CSVFileImporter
        // turns back into a line break, and a line break alone does not trigger quoting.
        if (content == null) {
            return "";
        }

        boolean useQuotes = false;
        if (content.indexOf("\"") != -1) {
            content = content.replaceAll("\"", "\"\""); //replace every instance of " with ""
            useQuotes = true;
        }
        if (content.indexOf(",") != -1) {
            useQuotes = true;
        }
        if (content.indexOf("\n") != -1) {
            content = content.replaceAll("\n", "[[newline]]");
        }
        if (useQuotes) {
            content = String.format("\"%s\"", content);
        }
        return content;
    }


    /**
     * <p/> extract the text value for the label or tooltip text
     *
     * @param component
     * @return
     */
    public static String extractTextValueIfPossible(Component component) {
        // A JLabel answers with its text, or "" when it has none, and never falls back to its
        // tooltip; this test must stay first since a JLabel is also a JComponent and a Container.
        if (component instanceof JLabel) {
            String textValue = ((JLabel) component).getText();
            return textValue == null ? "" : textValue;
        }

        if (component instanceof JComponent) {
            String textValue = ((JComponent) component).getToolTipText();
            if (textValue != null && textValue.length() > 0) {
                return textValue;
            }
        }

        // Children are searched depth-first and the first non-null result wins; because a nested
        // JLabel returns "" rather than null, an empty label also ends the search. Null means no
        // label or tooltip was found anywhere.
        if (component instanceof Container) {
            Container container = (Container) component;
            for (Component c : container.getComponents()) {
                String textValue = extractTextValueIfPossible(c);
                if (textValue != null) {
                    return textValue;
                }
            }
        }

        return null;
    }
}
