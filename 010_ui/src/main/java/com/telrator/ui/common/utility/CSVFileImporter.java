/*
 * Lets the user pick a file in a Swing open dialog, decodes it as UTF-8, splits each line into
 * fields and passes the whole table to a caller-supplied callback. The parsing undoes
 * CSVFileExporter's encoding: outer quotes are stripped, doubled quotes collapsed and [[newline]]
 * markers turned back into line breaks. Each physical line becomes exactly one row. The callback
 * runs only after the file has been read and closed; on an I/O failure it is not called and read
 * returns false.
 */
package com.telrator.ui.common.utility;

import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;

/**
 * <p/> Java class to import the data from the csv file
 *
 */
public class CSVFileImporter {
    private static final Logger logger = Logger.getLogger(CSVFileImporter.class);

    /**
     * Also used inside the regex of the field-trimming step, where a comma needs no escaping.
     */
    private static char SEPARATOR = ',';


    public interface CSVFileReader {
        public void readCSVContent(List<List<String>> content);
    }

    /**
     * <p/> read the input from file
     */
    public static boolean read(CSVFileReader csvFileReader) {
        File file = getCSVFileHandle();
        if (file == null) {
            return false;
        }

        BufferedReader in = null;
        List<List<String>> content = new ArrayList<List<String>>();
        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file.getAbsolutePath()), "UTF-8"));

            String line;
            while ((line = in.readLine()) != null) {
                // Only the first line can start with a BOM; Java's UTF-8 decoder keeps it as the
                // U+FEFF character, so it is removed here before parsing.
                if (content.isEmpty() && line.startsWith("\uFEFF")) {
                    line = line.substring(1);
                }
                boolean insideQuotes = false;
                StringBuilder fieldBuilder = new StringBuilder();
                List<String> fields = new ArrayList<String>();

                // Loop through the row one char at a time
                for (int i = 0; i < line.length(); i++) {

                    char c = line.charAt(i);
                    fieldBuilder.append(c);

                    // If this char is quote
                    if (c == '"') {
                        // Toggle the insideQuotes flag
                        insideQuotes = !insideQuotes; // toggle state
                    }

                    // If this char is separator or the end of the line
                    if (!insideQuotes && c == SEPARATOR || i+1 == line.length()) {
                        // Save field
                        String field = fieldBuilder.toString();
                        // Every character, separator and quotes included, went into the builder,
                        // so the trailing comma is cut first, then the outer quotes, then doubled
                        // quotes are collapsed; in that order "a""b" becomes a"b.
                        field = field.replaceAll(SEPARATOR+"$", "");
                        field = field.replaceAll("^\"|\"$",""); //regex: strip start & end quotes
                        field = field.replace("\"\"", "\"");
                        field = field.replace("[[newline]]", "\n");
                        // An empty line yields an empty field list.
                        fields.add(field);
                        fieldBuilder = new StringBuilder();
                    }

                }

                // The loop emits a field only on a character it has seen, so a trailing comma
                // needs one more empty field here: "a," gives a and an empty string.
                if (!insideQuotes && line.length() > 0 && line.charAt(line.length() - 1) == SEPARATOR) {
                    fields.add("");
                }
                content.add(fields);
            }

        } catch (FileNotFoundException ex) {
            Utility.handleException(ex);
            return false;
        } catch (UnsupportedEncodingException ex) {
            Utility.handleException(ex);
            return false;
        } catch (IOException ex) {
            Utility.handleException(ex);
            return false;
        } finally {
            // A failed close is only logged, so read can still return true.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    logger.info("CSVFileImporter: cannot close file");
                }
            }
        }

        // Now do something with the data
        csvFileReader.readCSVContent(content);

        return true;
    }


    /**
     * Get the csv file handle
     *
     * @return
     */
    public static File getCSVFileHandle() {
        // Unlike the exporter's dialog, this adds no extension and does not check that the file
        // exists; a missing file surfaces as FileNotFoundException in read. Null means the dialog
        // was cancelled or the path could not be resolved.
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

        int returnVal = chooser.showOpenDialog(UserPreference.getCsModelerFrame());
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File curDir = chooser.getCurrentDirectory();
            UserPreference.setCurDir(curDir);
            try {
                String fileName = chooser.getSelectedFile().getName();
                File resultFile = new File(curDir.getCanonicalPath() + "/" + fileName);
                return resultFile;
            } catch (IOException ex) {
                Utility.handleException(ex);
            }
        }

        return null;
    }
}
