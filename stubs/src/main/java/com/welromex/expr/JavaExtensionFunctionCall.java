package com.welromex.expr;

import java.lang.reflect.AccessibleObject;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.ItemMappingFunction;
import net.sf.saxon.expr.JPConverter;
import net.sf.saxon.expr.PJConverter;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.trans.XPathException;

/**
 * Stand-in for JavaExtensionFunctionCall of the processor's commercial edition, which no registry serves. That
 * edition's optimizer makes it; here only the members that 011_welromex's compilers call.
 */
public abstract class JavaExtensionFunctionCall extends net.sf.saxon.expr.FunctionCall {

    public abstract Class getTargetClass();

    public abstract AccessibleObject getTargetMethod();

    public abstract Class[] getParameterTypes();

    public abstract Class getReturnClass();

    public abstract PJConverter[] getArgumentConverters();

    public abstract JPConverter getResultConverter();

    public abstract boolean isNodeCheckRequired();

    /**
     * Passes on each item, rejecting a node that belongs to another configuration.
     */
    public static class ConfigurationCheckingFunction implements ItemMappingFunction<Item, Item> {

        private final Configuration config;

        public ConfigurationCheckingFunction(Configuration config) {
            this.config = config;
        }

        public Item mapItem(Item item) throws XPathException {
            if (item instanceof NodeInfo && !config.isCompatible(((NodeInfo) item).getConfiguration())) {
                throw new XPathException("Node returned by extension function was created with an incompatible Configuration", "SXXP0004");
            }
            return item;
        }
    }
}
