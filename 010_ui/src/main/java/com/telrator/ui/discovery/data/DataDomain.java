package com.telrator.ui.discovery.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A data domain and its patterns. Domains sort by name.
 */
public class DataDomain implements Comparable<DataDomain> {
    private String name;
    private String description;
    private final List<DataPattern> patterns = new ArrayList<DataPattern>();

    public DataDomain(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    /**
     * This is the live list: callers add and remove patterns on it directly.
     */
    public List<DataPattern> getPatterns() {
        return patterns;
    }

    public int compareTo(DataDomain other) {
        // Case is ignored, so "alpha" sorts before "Beta". A null name compares as the text
        // "null".
        return String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
    }

    public String toString() {
        return name;
    }
}
