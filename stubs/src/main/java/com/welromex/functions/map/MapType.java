package com.welromex.functions.map;

import net.sf.saxon.type.AnyFunctionType;

/**
 * Stand-in for MapType of the processor's commercial edition, which no registry serves: the type of a map
 * item. Only the members that 011_welromex calls.
 */
public class MapType extends AnyFunctionType {

    public static final MapType ANY_MAP_TYPE = new MapType();

    public boolean isMapType() {
        return true;
    }
}
