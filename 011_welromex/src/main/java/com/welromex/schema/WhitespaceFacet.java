package com.welromex.schema;

import net.sf.saxon.om.StandardNames;
import net.sf.saxon.type.AnySimpleType;
import net.sf.saxon.type.AtomicType;
import net.sf.saxon.type.SchemaException;
import net.sf.saxon.type.SimpleType;
import net.sf.saxon.type.ValidationException;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.Whitespace;

/**
 *  Represents a whitespace facet
 */

public class WhitespaceFacet extends Facet {

    int action;

    /**
     * Test whether this is a facet that constrains the lexical space
     *
     * @return true if this facet does not allow all possible strings of the base type
     */
    public boolean isConstraining() {
        // Whitespace only normalizes the input and never rejects it, so it does not restrict the
        // lexical space.
        return false;
    }

    public String getName() {
        return "whiteSpace";
    }

    /**
     * Set the value of the facet
     */
    public void setValue(String value) throws SchemaException {
        if (value.equals("preserve")) {
            action = Whitespace.PRESERVE;
        } else if (value.equals("replace")) {
            action = Whitespace.REPLACE;
        } else if (value.equals("collapse")) {
            action = Whitespace.COLLAPSE;
        } else {
            // Only the three exact lowercase keywords are accepted, with no trimming.
            throw new SchemaException("Invalid whiteSpace facet value: " + value);
        }
    }

    public String getValue() {
        switch (action) {
            case Whitespace.PRESERVE:
                return "preserve";
            case Whitespace.REPLACE:
                return "replace";
            case Whitespace.COLLAPSE:
                return "collapse";
            default:
                // Null only when setValue was never called successfully.
                return null;
        }
    }

    /**
     * Test whether a given string is acceptable under this facet
     */
    public boolean testAtomicValue(AtomicValue value) {
        return true;        // always true
    }

    /**
     * Get the whitespace action implied by this facet
     */

    public int getWhitespaceAction() {
        return action;
    }

    /**
     * Method used to check whether this facet is allowable on a type, given the base type
     * of that type
     *
     * @param basetype The base type of the type on which this facet appears
     */

    public void checkFacetRestriction(UserSimpleType type, SimpleType basetype, SchemaCompiler compiler) throws SchemaException, ValidationException {
        if ((basetype).isListType()) {
            if (action != Whitespace.COLLAPSE) {
                throw new SchemaException(
                        "The whiteSpace facet on a list type must be {collapse}");
            }
        } else if (basetype.isUnionType()) {
            throw new SchemaException(
                    "The whiteSpace facet is not applicable to a union type");
        } else if (!(basetype instanceof AnySimpleType)) {
            int p = ((AtomicType)basetype).getPrimitiveType();
            // xs:string itself may declare any whitespace action.
            if (type.getFingerprint() != StandardNames.XS_STRING) {
                 if (p == StandardNames.XS_STRING) {
                    // The comparison relies on the order of the constants PRESERVE < REPLACE <
                    // COLLAPSE. A derived string type may only keep or strengthen normalization.
                    // For example, replace over a collapse base is rejected.
                    if (action < basetype.getWhitespaceAction()) {
                        throw new SchemaException(
                            "The whiteSpace normalization must not be weaker than that of the base type");
                    }
                } else if (action != Whitespace.COLLAPSE) {
                    throw new SchemaException(
                            "The whiteSpace facet must be {collapse} unless the type is derived from string");
                  }
            }
        }
    }

}
