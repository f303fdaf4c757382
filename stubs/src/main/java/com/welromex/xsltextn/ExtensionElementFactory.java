package com.welromex.xsltextn;

/**
 * Stand-in for ExtensionElementFactory of the processor's commercial edition, which no registry
 * serves: names the class that implements an extension element of a stylesheet.
 */
public interface ExtensionElementFactory {

    /**
     * @param localname the local part of the name of the extension element
     * @return the implementation class, or null if the name is not known
     */
    Class getExtensionClass(String localname);
}
