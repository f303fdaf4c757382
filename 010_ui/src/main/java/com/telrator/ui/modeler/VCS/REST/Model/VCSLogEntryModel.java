package com.telrator.ui.modeler.VCS.REST.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Unknown properties such as commit_hash, affectedFiles and svn are ignored rather than failing
 * the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VCSLogEntryModel {
    public String revision;
    public String author;
    public String date;
    public String message;

    /**
     * Cached result of getDate, either a parsed Date or the raw date string; null means not yet
     * computed.
     */
    private Object dateValue;
    private String dateDisplayValue;

    public String abbreviated_commit_hash;
    public String author_email;

    public boolean hasAbbreviatedCommitId() {
        return abbreviated_commit_hash != null && !abbreviated_commit_hash.isEmpty();
    }
    /**
     * Always false regardless of author_email.
     */
    public boolean hasAutherEmail() {
        return false;
    }

    /**
     * Parses lazily and caches, so only the first call pays the parse cost; later changes to date
     * are not seen once cached.
     */
    public Object getDate() {
        String gitDateFormat = "EEE, d MMM yyyy HH:mm:ss Z";        // example: "Thu, 23 Jun 2022 02:42:37 +0000"
        String svnDateFormat = "yyyy-MM-dd'T'HH:mm:ss";   // example: "2022-06-25T01:56:37.404338Z" (fraction and UTC marker follow, parsed as UTC)

        if (dateValue != null) {
            return dateValue;
        }

        // try git date format
        dateValue = getDateValue(date, gitDateFormat);
        if (dateValue != null) {
            return dateValue;
        }

        // try svn date format
        dateValue = getDateValue(date, svnDateFormat);
        if (dateValue != null) {
            return dateValue;
        }

        // If neither of those formats work, then use the string representation of the date value
        dateValue = date;
        dateDisplayValue = date;
        return dateValue;
    }

    /**
     * On success this also sets dateDisplayValue as a side effect; any parse failure, including a
     * null date, returns null.
     */
    private Object getDateValue(String date, String parseFormat) {
        try {
            // get date as an object
            String displayFormat = "d MMM yyyy HH:mm:ss z";  // example: "23 Jun 2022 02:42:37 GMT"
            SimpleDateFormat sdf = new SimpleDateFormat(parseFormat);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateValue = sdf.parse(date);
            // create the formatted display value
            sdf = new SimpleDateFormat(displayFormat);
            dateDisplayValue = sdf.format(dateValue);
            return dateValue;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Stays null until getDate has been called at least once.
     */
    public String getDateDisplayValue() {
        return dateDisplayValue;
    }

//    {
//      "abbreviated_commit_hash": "4f80c0e",
//      "affectedFiles": [],
//      "commit_hash": "4f80c0e034667dca1b9d1fa7fc0a556883c057c0",
//      "date": "Thu, 23 Jun 2022 02:42:37 +0000",
//      "message": "test3.xml, /user/Custom/test_tables",
//      "svn": {
//        "dateString": "",
//        "revision": 217
//      }
//    }
}
