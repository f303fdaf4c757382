package com.telrator.data.internal;

import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.Value;

/**
 * A value of an array type (4100): its items in order.
 */
public class ArrayValue extends Value {

    public ArrayValue(DataType dataType) {
        super(dataType);
    }

    /**
     * Sizes the array to n items: items already there are kept, new ones are null values of the
     * item type.
     */
    public void setNumElements(int n) {
        // A null array starts from no items, so growing it never reads values that are not there.
        Value[] old = isNull() ? new Value[0] : getValues();
        Value[] items = new Value[n];
        DataType itemType = ((ArrayDataType) getDataType()).getItemType();
        for (int i = 0; i < n; i++) {
            // Example: 3 items sized to 5 keeps the 3 and adds 2 null values. Sized to 1, it keeps
            // only the first.
            items[i] = i < old.length ? old[i] : itemType.createValue();
        }
        setValues(items);
    }

    public void setValue(int i, Value value) {
        // i must be below the size last set by setNumElements, or the array index throws.
        getValues()[i] = value;
    }
}
