/*
 * Wraps a namespace schema entry and upgrades its backing resource to a full WSchema when asked.
 * getWSchema resolves the resource through getWSchemaFor and, when a different object comes back,
 * stores it as the new backing resource so later calls reuse it. getWSchemaFor looks up the schema
 * by pathname and gives null after reporting any failure. Only links may be inserted as children.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSchema;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Modeler Server namespace schema.
 *
 */
public class NSSchema extends NSContainer {
    private static final Logger logger = Logger.getLogger(NSSchema.class);

    public NSSchema(NSSession session, WResource res) {
        super(session, res);
    }

    /**
     * Gets the WSchema for this NSSchema
     *
     */
    public WSchema getWSchema() {
        WResource wResource = getWResource();
        WSchema schema = getWSchemaFor(wResource);
        // Same object means the resource was already a complete WSchema, so nothing is replaced.
        if (schema == wResource) {
            return schema;
        }
        if (schema == null) {
            return null;
        }
        setWResource(schema);
        return schema;
    }

    public WSchema getWSchemaFor(WResource wResource) {
        // A WSchema still missing subclass attributes is treated as a skeleton and fetched again
        // like any other resource.
        if ((wResource instanceof WSchema) && !wResource.hasMissingSubclassAttributes()) {
            return (WSchema) wResource;
        }
        try {
            WSchema schema = WSchema.get(Utility.getSession(), wResource.getPathname());
            return schema;
        } catch (Exception e) {
            logger.info("Failed to update WSchema for NSSchema: " + getPathname());
            Utility.handleException(e);
            return null;
        }
    }

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.schema");
    }

    @Override
    public WResource getFullWResourceFor(WResource wResource) {
        return getWSchemaFor(wResource);
    }

    @Override
    public Class[] getInsertableChildTypes() {
        return new Class[] { NSLink.class };
    }

}
