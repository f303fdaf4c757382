/*
 * Defines the set of property tips a definition view can show, each with display text read from
 * the resource bundle when the constant is created. The lookup key is a fixed prefix plus the
 * constant's name. If no resource is found, the key itself becomes the display text and a warning
 * is logged. The nested comparator sorts tips by a fixed display order that differs from the
 * declaration order.
 */
package com.telrator.ui.modeler.view.definition.property;

import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public enum DefinitionTipProperty 
{
    TIP_DEFAULT_VALUE,
    TIP_DERIVED_FROM_NAME,
    TIP_DIRECTION,
    TIP_FIXED_VALUE,
    TIP_MIN_OCCURS,
    TIP_MAX_OCCURS,
    TIP_NAME,
    TIP_PRIMARY_KEY,
    TIP_REFERENCE_NAME,
    TIP_SUPER_TYPE_NAME,
    TIP_TYPE_NAME,
    TIP_USE,
    TIP_WSDL_ARRAY_TYPE_NAME;

    private static final String KEY_ROOT = "modeler.view.definition.tip.";

    private String displayName;

    private DefinitionTipProperty()
    {
        // Enum toString is not overridden, so it gives the constant name: for TIP_NAME the key is
        // "modeler.view.definition.tip.TIP_NAME".
        String key = KEY_ROOT + toString();
        displayName = Utility.getResourceString(key);
        if (displayName == null) {
            Logger
                .getLogger(DefinitionTipProperty.class)
                .info("Internal Warning: Can't find key for definition tip: " + key);
            // Falling back to the key means getDisplayName never returns null, even when a
            // resource entry is missing.
            displayName = key;
        }
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public static final Comparator<DefinitionTipProperty> COMPARATOR = new TipComparator();

    public static class TipComparator implements Comparator<DefinitionTipProperty>
    {
        private static final Logger logger = Logger.getLogger(TipComparator.class);
        /**
         * This list sets the sort order; a tip's position in it is its rank, so TIP_NAME sorts
         * first and TIP_WSDL_ARRAY_TYPE_NAME last.
         */
        private static final List<DefinitionTipProperty> tips  = new ArrayList<>();
        static {
            tips.add(DefinitionTipProperty.TIP_NAME);
            tips.add(DefinitionTipProperty.TIP_DERIVED_FROM_NAME);
            tips.add(DefinitionTipProperty.TIP_TYPE_NAME);
            tips.add(DefinitionTipProperty.TIP_SUPER_TYPE_NAME);
            tips.add(DefinitionTipProperty.TIP_REFERENCE_NAME);
            tips.add(DefinitionTipProperty.TIP_USE);
            tips.add(DefinitionTipProperty.TIP_DIRECTION);
            tips.add(DefinitionTipProperty.TIP_PRIMARY_KEY);
            tips.add(DefinitionTipProperty.TIP_MIN_OCCURS);
            tips.add(DefinitionTipProperty.TIP_MAX_OCCURS);
            tips.add(DefinitionTipProperty.TIP_DEFAULT_VALUE);
            tips.add(DefinitionTipProperty.TIP_FIXED_VALUE);
            tips.add(DefinitionTipProperty.TIP_WSDL_ARRAY_TYPE_NAME);
        }

        @Override
        public int compare(DefinitionTipProperty o1,
                           DefinitionTipProperty o2)
        {
            // indexOf returns -1 for a tip missing from the list, so such a tip sorts before every
            // listed one.
            int index1 = tips.indexOf(o1);
            int index2 = tips.indexOf(o2);
            if (index1 < 0) {
                logger.info("Internal Warning: No sort order defined for tip: " + o1);
            } else if (index2 < 0) {
                logger.info("Internal Warning: No sort order defined for tip: " + o2);
            }
            // Ranks run from 0 to 12, so the difference cannot overflow; TIP_NAME (0) against
            // TIP_USE (5) gives -5, putting the name first.
            return index1 - index2;
        }
    }
}
