package com.telrator.common.ds.config.schema;

/**
 * A category of adapter properties.
 */
public class PropertyCategoryContainer {
}
