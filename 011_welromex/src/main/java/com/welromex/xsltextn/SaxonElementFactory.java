package com.welromex.xsltextn;

/**
 * Factory class for Saxon extension instructions.
 */

public class SaxonElementFactory implements ExtensionElementFactory {

    /**
     * Identify the implementation class to be used for an extension element
     *
     * @param       localname is the local part of the name of the extension element
     * @return      class if the implementation class is known; null if not. The class
     *              must be a subclass of net.sf.saxon.style.StyleElement
     */


    public Class getExtensionClass(String localname) {
        // Names are matched exactly and case-sensitively; a null localname throws
        // NullPointerException.
        if (localname.equals("assign")) {
            return SaxonAssign.class;

        } else if (localname.equals("call-template")) {
            return SaxonCallTemplate.class;

        } else if (localname.equals("collation")) {
            return SaxonCollation.class;

        } else if (localname.equals("doctype")) {
            return SaxonDoctype.class;

        } else if (localname.equals("entity-ref")) {
            return SaxonEntityRef.class;

        } else if (localname.equals("import-query")) {
            return SaxonImportQuery.class;
            
        } else if (localname.equals("while")) {
            return SaxonWhile.class;
            
        } else {
            // Null means no implementation for this name; callers must handle it.
            return null;
        }
    }

}
