/*
 * Assigns each parent resource a translucent color from a fixed pool of ten and remembers the
 * choice, so the same resource gets the same color on every later call. Colors are handed out in
 * order of first request and wrap around after the tenth.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WResource;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public class SchemaColorGenerator {

    /**
     * Alpha on the 0 to 255 scale, about half opacity.
     */
    private static final int DEFAULT_ALPHA = 125;
    protected static final Color[] POOL_OF_COLORS = {makeItTranslucent(new Color(0, 112, 186)),
                                                     makeItTranslucent(new Color(100, 200, 255)),
                                                     makeItTranslucent(new Color(0, 182, 0)),
                                                     
                                                     makeItTranslucent(Color.CYAN),
        
                                                     makeItTranslucent(Color.DARK_GRAY),
                                                     makeItTranslucent(Color.GRAY),
                                                     
                                                     makeItTranslucent(Color.GREEN),
                                                     makeItTranslucent(Color.LIGHT_GRAY),
                                                     makeItTranslucent(Color.PINK),
                                                     makeItTranslucent(Color.MAGENTA),
    };
    /**
     * Static, so assignments are shared by all callers and kept for the life of the class; entries
     * are never removed.
     */
    private static final Map<String, Color> SCHEMA_COLOR_TABLE = new HashMap<String, Color>();

    /**
     * Returns the color for the parent resource.
     * 
     * @param parentResource - the parent resource
     * 
     * @return Color - a color from the pool
     */
    public static Color getColor(WResource parentResource) {
        // The key is "RES_" plus the resource id, so resources with equal ids share one color.
        return getColor("RES_" + parentResource.getId());
    }

    /**
     * Returns the color for the schema name.
     * 
     * @param schemaName - the schema name
     * 
     * @return Color - a color from the pool
     */
    private static Color getColor(String schemaName) {
        String colorIdentifier = schemaName;

        if (!SCHEMA_COLOR_TABLE.containsKey(colorIdentifier)) {
            // The pool index is the number of keys already assigned, so the first key gets index 0
            // and the eleventh gets 10 % 10 = 0 again.
            SCHEMA_COLOR_TABLE.put(colorIdentifier, POOL_OF_COLORS[SCHEMA_COLOR_TABLE.size() % POOL_OF_COLORS.length]);
        }

        return SCHEMA_COLOR_TABLE.get(colorIdentifier);
    }

    /**
     * Keeps the RGB components and replaces any existing alpha with DEFAULT_ALPHA.
     */
    private static Color makeItTranslucent(Color color) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), DEFAULT_ALPHA);
    }
}
