package com.telrator.ui.modeler.view.definition.type;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataType;
import com.telrator.ui.modeler.utility.IconUtil;

import javax.swing.Icon;

/**
 * <p>DataType utility methods that deal with Icons (UI)</p>
 */
public class UiDataTypeUtility {

    /**
     * Returns the icon representing the given data type.
     *
     * @param dataTypeSer the serialized DataType.
     * @return an <code>Icon</code> representing the type, or null if it cannot be decoded.
     */
    public static Icon getTypeIcon(byte [] dataTypeSer) {
    	// Any exception while decoding yields null instead of propagating.
    	DataType type;
    	try { type = DataUtil.decodeDataType(dataTypeSer); }
    	catch (Exception e) { return null; }
    	return getTypeIcon(type);
    }
    
    /**
     * Returns the icon representing the given data type.
     *
     * @param type the DataType.
     * @return an <code>Icon</code> representing the type.
     */
    public static Icon getTypeIcon(DataType type) {
    	// A null type gets the unknown icon rather than failing.
    	if(type == null) return IconUtil.getIcon("common/type/unknown.png");
    	return getTypeIcon(type.getBaseType(), type.getSubType());
    }

    /**
     * Maps base type codes to icons. Any code not listed falls through to the unknown icon. The
     * subtype is consulted only for code 4097.
     */
    public static Icon getTypeIcon(int baseType, int subType) {

        // keyed by base type code
        switch(baseType) {
            case 257: return IconUtil.getIcon("common/type/binary.png");
            case 258: return IconUtil.getIcon("common/type/binary.png");
            case 259: return IconUtil.getIcon("common/type/boolean.png");
            case 260: return IconUtil.getIcon("common/type/string.png");
            case 261: return IconUtil.getIcon("common/type/date.png");
            case 262: return IconUtil.getIcon("common/type/datetime.png");
            case 263: return IconUtil.getIcon("common/type/decimal.png");
            case 264: return IconUtil.getIcon("common/type/decimal.png");
            case 265: return IconUtil.getIcon("common/type/integer.png");
            case 266: return IconUtil.getIcon("common/type/null.png");
            case 267: return IconUtil.getIcon("common/type/string.png");
            case 268: return IconUtil.getIcon("common/type/time.png");
            case 269: return IconUtil.getIcon("common/type/xml.png");
            case 4097:
                // For code 4097, only subtype 975 uses the column icon; every other subtype uses
                // the cursor icon.
                if (subType == 975) {
                    return IconUtil.getIcon("modeler/node/column.png");
                }
                return IconUtil.getIcon("common/type/cursor.png");
            case 4098: return IconUtil.getIcon("common/type/complexFolder.png");
            case 4099: return IconUtil.getIcon("common/type/complexFolder.png");
            case 4100: return IconUtil.getIcon("common/type/array.png");
            case 271: return IconUtil.getIcon("common/type/interval.png");
            case 272: return IconUtil.getIcon("common/type/interval.png");
            
        }

        // any other base type gets the unknown icon
        return IconUtil.getIcon("common/type/unknown.png");
    }
    
    /**
     * Returns true only for codes 263, 264 and 265. These are the same codes that
     * RestChooseTypePopup files under the Decimal and Integer categories.
     */
    public static boolean isNumericType(int baseType) {
        switch (baseType) {
            case 263:
            case 264:
            case 265:
                return true;
            default:
                return false;
        }
    }
}//end of utility class UiDataTypeUtility
