package com.telrator.common.api;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attribute definitions by name. Names are paths ("/server/config/..."); the children of a
 * name are the definitions below it.
 */
public class AttributeDefRegistry {

    /**
     * A linked map, so iteration and getChildren keep the order in which names were first added.
     */
    private final Map<String, AttributeDef> defs = new LinkedHashMap<String, AttributeDef>();

    public void add(AttributeDef def) {
        // A second definition with the same name replaces the first but keeps its place in the
        // order.
        defs.put(def.getName(), def);
    }

    public void addAll(AttributeDefList list) {
        for (AttributeDef def : list) {
            add(def);
        }
    }

    public AttributeDef remove(String name) {
        return defs.remove(name);
    }

    public AttributeDef get(String name) {
        return defs.get(name);
    }

    public Iterator<AttributeDef> iterator() {
        return defs.values().iterator();
    }

    /** The definitions whose names lie below the given name. */
    public AttributeDefList getChildren(String name) {
        // The added slash keeps /a/bc out of the children of /a. All descendants match, not just
        // direct ones.
        String prefix = name.endsWith("/") ? name : name + "/";
        AttributeDefList children = new AttributeDefList();
        for (AttributeDef def : defs.values()) {
            if (def.getName().startsWith(prefix)) {
                children.add(def);
            }
        }
        return children;
    }

    /**
     * @throws ApiException 9901065 when the attribute has no definition, else as the definition
     *         validates.
     */
    public void validate(Attribute attribute) {
        AttributeDef def = get(attribute.getName());
        if (def == null) {
            // Checked first, so an unknown name fails with 9901065 before any type check.
            throw new ApiException("NotAllowed", 9901065, attribute.getName());
        }
        def.validate(attribute);
    }

    public void validate(AttributeList attributes) {
        // Stops at the first invalid attribute.
        for (Attribute a : attributes) {
            validate(a);
        }
    }
}
