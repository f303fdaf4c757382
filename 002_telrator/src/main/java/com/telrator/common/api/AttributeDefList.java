package com.telrator.common.api;

import java.util.ArrayList;

/**
 * A list of attribute definitions.
 */
@SuppressWarnings("serial")
public class AttributeDefList extends ArrayList<AttributeDef> {
}
