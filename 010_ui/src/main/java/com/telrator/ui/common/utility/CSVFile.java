package com.telrator.ui.common.utility;

import java.io.File;

/**
 * <p/> Java class to hold the csv file info
 *
 */
public class CSVFile extends File {
    /**
     * Set from the save dialog's checkbox; only recorded here, the writer decides whether a BOM is
     * emitted.
     */
    boolean utf8WithBom = false;

    public CSVFile(String pathname) {
        super(pathname);
    }

    public boolean isUtf8WithBom() {
        return utf8WithBom;
    }

    public void setUtf8WithBom(boolean utf8WithBom) {
        this.utf8WithBom = utf8WithBom;
    }
}
