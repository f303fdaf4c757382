package com.welromex.xsltextn;

/**
 * Factory class for Saxon extension instructions (EE version).
 */

public class SaxonElementFactoryEE extends SaxonElementFactory {

    /**
     * Identify the implementation class to be used for an extension element
     *
     * @param       localname is the local part of the name of the extension element
     * @return      class if the implementation class is known; null if not. The class
     *              must be a subclass of net.sf.saxon.style.StyleElement
     */

    public Class getExtensionClass(String localname) {

        // Base names are resolved first, so a base mapping always wins and this class only adds
        // names.
        Class sc = super.getExtensionClass(localname);
        if (sc!=null) {
            return sc;
        }

        if (localname.equals("break")) {
            return XSLBreak.class;

        } else if (localname.equals("catch")) {
            return XSLCatch.class;

        } else if (localname.equals("continue")) {
            // The element names "continue" and "finally" map to classes with different names, so
            // they cannot be found by name.
            return XSLNextIteration.class;

        } else if (localname.equals("finally")) {
            return XSLOnCompletion.class;

        } else if (localname.equals("iterate")) {
            return XSLIterate.class;

        } else if (localname.equals("try")) {
            return XSLTry.class;

        }  else {
            return null;
        }
    }
}
