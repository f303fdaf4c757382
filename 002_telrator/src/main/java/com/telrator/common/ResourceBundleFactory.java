package com.telrator.common;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Loads the message bundle of a module by its base name; a bundle that cannot be found is null,
 * and its messages then come in the plain form "[name-code] args".
 */
public class ResourceBundleFactory {

    private final String baseName;

    public ResourceBundleFactory(String baseName) {
        this.baseName = baseName;
    }

    public ResourceBundle getBundle() {
        return getBundle(Locale.getDefault());
    }

    /** The bundle for the given locale; null when there is none. */
    public ResourceBundle getBundle(Locale locale) {
        try {
            // Loaded with this class's class loader, so bundles must be visible to it.
            return ResourceBundle.getBundle(baseName, locale, ResourceBundleFactory.class.getClassLoader());
        } catch (MissingResourceException e) {
            return null;
        }
    }

    /** The message of the code with its arguments filled in. */
    public String getMessage(int code, Object[] args) {
        // The module name is the last part of the base name, so "a.b.Msgs" gives "Msgs"; a name
        // without dots is used whole.
        return MsgFormatter.format(baseName.substring(baseName.lastIndexOf('.') + 1), code, args, null, this);
    }
}
