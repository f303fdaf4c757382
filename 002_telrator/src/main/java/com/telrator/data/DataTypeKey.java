package com.telrator.data;

/**
 * Ties a data type to the definition it was taken from (a definition set path and a type name).
 * Releasing the key unties the type, so changes to it are its own.
 */
public class DataTypeKey {

    private final DataType dataType;
    private final String definitionSet;
    private final String typeName;

    public DataTypeKey(DataType dataType, String definitionSet, String typeName) {
        this.dataType = dataType;
        this.definitionSet = definitionSet;
        this.typeName = typeName;
    }

    /** Unties the type from this key. */
    public void release() {
        // Only clears the type's key while it is still this key. A type since tied to another key
        // keeps it.
        if (dataType.getKey() == this) {
            dataType.setKey(null);
        }
    }

    @Override
    public String toString() {
        // For example, definition set "a/b" and type "T" give "a/b/T".
        return definitionSet + "/" + typeName;
    }
}
