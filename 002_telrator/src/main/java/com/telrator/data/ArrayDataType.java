package com.telrator.data;

import com.telrator.data.internal.AbstractDataType;

/**
 * An array (4100) of items of one type.
 */
@SuppressWarnings("serial")
public class ArrayDataType extends AbstractDataType {

    private DataType itemType;

    public ArrayDataType(String name, DataType itemType) {
        // The base type is always 4100; only the item type varies.
        super(name, 4100);
        this.itemType = itemType;
    }

    public DataType getItemType() {
        return itemType;
    }

    public void setItemType(DataType itemType) {
        this.itemType = itemType;
    }

    @Override
    public Value createValue() {
        return new com.telrator.data.internal.ArrayValue(this);
    }
}
