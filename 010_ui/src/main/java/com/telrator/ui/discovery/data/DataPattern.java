package com.telrator.ui.discovery.data;

/**
 * A pattern of a data domain: a match expression and the transformation applied to matches.
 * Patterns sort by name.
 */
public class DataPattern implements Comparable<DataPattern> {
    /**
     * Match and transformation are kept as given; this class neither checks nor applies them.
     */
    private boolean enabled;
    private String name;
    private String match;
    private String transformation;

    public DataPattern(boolean enabled, String name, String match, String transformation) {
        this.enabled = enabled;
        this.name = name;
        this.match = match;
        this.transformation = transformation;
    }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMatch() { return match; }
    public void setMatch(String match) { this.match = match; }
    public String getTransformation() { return transformation; }
    public void setTransformation(String transformation) { this.transformation = transformation; }

    public int compareTo(DataPattern other) {
        // This follows the same rule as DataDomain: case is ignored and a null name compares as
        // "null". Names differing only in case therefore compare equal.
        return String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
    }

    public String toString() {
        return name;
    }
}
