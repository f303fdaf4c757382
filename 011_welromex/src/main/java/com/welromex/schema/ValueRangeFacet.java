package com.welromex.schema;

import com.welromex.config.EnterpriseConfiguration;
import com.welromex.schema.sdoc.SimpleTypeDefinition;

import java.math.BigInteger;

import net.sf.saxon.Configuration;
import net.sf.saxon.om.StandardNames;
import net.sf.saxon.trans.Err;
import net.sf.saxon.type.AtomicType;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.ConversionResult;
import net.sf.saxon.type.Converter;
import net.sf.saxon.type.SchemaException;
import net.sf.saxon.type.SimpleType;
import net.sf.saxon.type.ValidationException;
import net.sf.saxon.type.ValidationFailure;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.BigIntegerValue;
import net.sf.saxon.value.Int64Value;
import net.sf.saxon.value.IntegerValue;
import net.sf.saxon.value.StringValue;

/**
 *  The facets maxInclusive, maxExclusive, minInclusive, minExclusive
 */

public abstract class ValueRangeFacet extends Facet {

    /**
     * Set once requiredValue has been converted from its string form to the base type's value
     * space; until then comparisons are not allowed.
     */
    boolean isConverted = false;

    /**
     * Holds a string value after setValue and the typed value after convertToTargetType.
     */
    AtomicValue requiredValue;

    public String getValue() {
        return requiredValue.getStringValue();
    }

    public void setValue(String value) throws SchemaException {
        // Replacing the value does not reset isConverted, so a second setValue after conversion
        // leaves an unconverted string in place.
        requiredValue = StringValue.makeStringValue(value);
    }

/**
     * Check whether this facet is valid for a given simple type
     *
     * @param type The derived simple type in which this facet appears
     * @param base The simple type which is the base type of the derived
     *             type
     * @param compiler the schema compiler
     * @exception SchemaException if there is a schema constraint error
     * @throws net.sf.saxon.type.ValidationException
     *                            if there is a validation error
     */
     public void checkFacetRestriction(UserSimpleType type, SimpleType base, SchemaCompiler compiler) throws SchemaException, ValidationException {

         if (!base.isAtomicType()) {
            throw new SchemaException(
                    "The " + getName() + " facet is not available on the non-atomic type " +
                            base.getDescription());
        }
         int primitive;
        if (base instanceof UserAtomicType) {
            primitive = ((UserAtomicType)base).getPrimitiveType();
        } else if (base instanceof BuiltInAtomicType) {
            primitive = ((BuiltInAtomicType)base).getPrimitiveType();
        } else if (base instanceof SimpleTypeDefinition){
            // A definition not yet compiled is accepted without checks only in status 4; any other
            // status is treated as a broken invariant.
            if (base.getValidationStatus() == 4 || ((SimpleTypeDefinition)base).getFixupStatus() == 4) {
                return;
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException("Unknown atomic type representation: " + base.getClass());
        }
         // Restrict to ordered types
         boolean OK = (primitive == StandardNames.XS_INTEGER ||
                     primitive == StandardNames.XS_DOUBLE ||
                     primitive == StandardNames.XS_FLOAT ||
                     primitive == StandardNames.XS_DECIMAL ||
                     primitive == StandardNames.XS_DURATION ||
                     primitive == StandardNames.XS_DATE ||
                     primitive == StandardNames.XS_DATE_TIME ||
                     primitive == StandardNames.XS_TIME ||
                     primitive == StandardNames.XS_G_YEAR ||
                     primitive == StandardNames.XS_G_YEAR_MONTH ||
                     primitive == StandardNames.XS_G_MONTH ||
                     primitive == StandardNames.XS_G_MONTH_DAY ||
                     primitive == StandardNames.XS_G_DAY ||
                     primitive == StandardNames.XS_DAY_TIME_DURATION ||
                     primitive == StandardNames.XS_YEAR_MONTH_DURATION);
         if (!OK) {
             throw new SchemaException(
                 "The " + getName() + " facet is not allowed on the unordered type " + base.getDescription());
         }
         // Conversion must come before the comparisons below, because both compare typed values.
         EnterpriseConfiguration config = type.getConfiguration();
         convertToTargetType(base, config);

         if (base instanceof UserSimpleType) {
            // check that this value is within any bounds set in the parent type
            UserSimpleType ubase = (UserSimpleType)base;
            // Looks up a base facet of the same class, so min facets are compared with min facets
            // and max with max.
            Facet baseFacet = ubase.getFacet(this.getClass());
            if (baseFacet != null && baseFacet.isFixed()) {
                // check that this facet's value is the same as the base type's value
                int relation = requiredValue.getSchemaComparable().compareTo(
                        ((ValueRangeFacet)baseFacet).requiredValue.getSchemaComparable());
                if (relation != 0) {
                     throw new SchemaException(
                         "The " + getName() + " facet is fixed in the base type and cannot be varied");
                }
            }
            ValidationFailure err = ubase.checkAgainstFacets(requiredValue, null, ubase.getFacets());
            if (err != null) {
                // there's a special case when the facet and the basefacet have left and right exclusions
                if (getName().endsWith("Exclusive") && baseFacet != null) {
                    ((ValueRangeFacet)baseFacet).convertToTargetType(base, config);
                    int relation = requiredValue.getSchemaComparable().compareTo(
                            ((ValueRangeFacet)baseFacet).requiredValue.getSchemaComparable());
                    if (relation == 0) {
                        err = null;
                    }
                }
                if (err != null) {
                    throw new SchemaException(
                     "In a type derived by restriction, the " + getName() + " facet " + "is not a valid value of the base type");
                }
            }
        } else {
            // see if the required value is within the permitted range of integer value
            BuiltInAtomicType bbase = (BuiltInAtomicType)base;
            boolean ok = true;
            // For built-in integer subtypes, checks that the bound fits the type's range. For
            // example, maxInclusive 300 on xs:byte is rejected.
            if (requiredValue instanceof Int64Value) {
                long v = ((Int64Value)requiredValue).longValue();
                ok = IntegerValue.checkRange(v, bbase);
            } else if (requiredValue instanceof BigIntegerValue) {
                BigInteger v = ((BigIntegerValue)requiredValue).asBigInteger();
                ok = IntegerValue.checkBigRange(v, bbase);
            }
            if (!ok) {
                throw new SchemaException("The value of the " + getName() + " facet is out of range for the base type");
            }

        }

    }

    protected void convertToTargetType(SimpleType base, Configuration config) throws SchemaException {
        // Runs once; later calls keep the first converted value even if a different base is
        // passed.
        if (!isConverted) {
            Converter converter =
                    config.getConversionRules().getStringConverter((AtomicType)base);
            ConversionResult v = converter.convert(requiredValue);
            if (v instanceof ValidationFailure) {
                String s = Err.wrap(requiredValue.getStringValue(), Err.VALUE);
                throw new SchemaException(
                    "The value " + s + " of the " + getName() +
                    " facet is not valid for the type " + base.getDescription() + ". " +
                    ((ValidationFailure)v).getMessage());
            }
            requiredValue = (AtomicValue)v;
            isConverted = true;
        }
    }

    /**
     * Method used when the facet is attached directly to an atomic type,
     * not in the context of a list or union
     *
     * @param value the value to be tested
     * @return true if the facet test is satisfied
     */

     public boolean testAtomicValue(AtomicValue value) {
        
        if (!isConverted) {
            throw new AssertionError("Value used in facet has not been converted to required type");
        }
        Comparable supplied = value.getSchemaComparable();
        Comparable req = requiredValue.getSchemaComparable();
        // A value with no schema-comparable form never satisfies the facet.
        if (supplied == null || req == null) {
            return false;
        }
        int c = supplied.compareTo(req);
        // Integer.MIN_VALUE signals that the values have no defined ordering
        return (c != Integer.MIN_VALUE) && testComparisonOK(c);
    }

    /**
     * Receives the sign of supplied compared with required; subclasses decide which signs pass.
     */
    protected abstract boolean testComparisonOK(int comparison);

}
