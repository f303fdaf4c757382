package com.telrator.data.internal;

import com.telrator.common.ResourceBundleFactory;

/**
 * The messages of the data package.
 */
public class DataResources {

    /**
     * One factory shared by the whole package, made when the class loads.
     */
    private static final ResourceBundleFactory bundle = new ResourceBundleFactory("com.telrator.data.internal.DataMessages");

    public static ResourceBundleFactory getBundle() {
        return bundle;
    }
}
