package com.telrator.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * Collects the warnings, errors and fatal errors of a parse instead of throwing them.
 */
public class XmlErrorHandler implements ErrorHandler {

    private final List<SAXParseException> errors = new ArrayList<SAXParseException>();

    /**
     * None of the three methods throws, so the parse goes on after each problem as far as the
     * parser allows.
     */
    public void warning(SAXParseException e) {
        errors.add(e);
    }

    public void error(SAXParseException e) {
        errors.add(e);
    }

    public void fatalError(SAXParseException e) {
        errors.add(e);
    }

    /** The problems in the order they were reported. */
    public List<SAXParseException> getErrors() {
        // The list itself, so later reports and changes by the caller both show in it.
        return errors;
    }

    public int size() {
        return errors.size();
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        for (SAXParseException e : errors) {
            if (buf.length() > 0) {
                buf.append('\n');
            }
            // One line per problem, as 12:5 followed by the message.
            buf.append(e.getLineNumber()).append(':').append(e.getColumnNumber()).append(' ').append(e.getMessage());
        }
        return buf.toString();
    }
}
