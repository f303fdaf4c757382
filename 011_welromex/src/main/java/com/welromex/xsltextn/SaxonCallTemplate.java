package com.welromex.xsltextn;

import net.sf.saxon.style.Declaration;
import net.sf.saxon.style.XSLCallTemplate;
import net.sf.saxon.trans.XPathException;

/**
 * This class handles the Saxon extension element saxon:call-template, which is similar to the
 * standard XSLT element, but with the difference that attribute value templates are allowed.
 */

public class SaxonCallTemplate extends XSLCallTemplate {

    /**
     * Indicate that AVTs are allowed on this instruction
     * @return true if AVTs are permitted on this element
     */

     protected boolean allowAVT() {
        // Returning true lets attribute values on this element be read as attribute value
        // templates, which the standard xsl:call-template does not allow.
        return true;
    }

    /**
    * Determine whether this type of element allows the use of xsl:fallback
    */

    public boolean mayContainFallback() {
        return true;
    }

    /**
     * Method supplied by declaring elements to be called during validation of a stylesheet.
     * Also checks that the configuration is licensed for this extension.
     */

    public void validate(Declaration decl) throws XPathException {
        // The standard checks run first, so an ordinary error in the element is reported before
        // any licence failure.
        super.validate(decl);
        getConfiguration().checkLicensedFeature(
             8, "saxon:call-template");
    }        

}
