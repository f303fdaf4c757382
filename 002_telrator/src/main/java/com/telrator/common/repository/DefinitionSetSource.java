package com.telrator.common.repository;

import java.io.Serializable;

/**
 * One source document of a definition set: its text and the location (name) it is known by.
 */
@SuppressWarnings("serial")
public class DefinitionSetSource implements Serializable {

    private String sourceText;
    private String location;

    /**
     * Leaves text and location null until the setters fill them.
     */
    public DefinitionSetSource() {
    }

    public DefinitionSetSource(String sourceText, String location) {
        this.sourceText = sourceText;
        this.location = location;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
