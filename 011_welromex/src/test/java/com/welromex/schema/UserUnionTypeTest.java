package com.welromex.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welromex.config.EnterpriseConfiguration;

import org.junit.jupiter.api.Test;

import net.sf.saxon.lib.ConversionRules;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.ValidationException;
import net.sf.saxon.type.ValidationFailure;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.Int64Value;

/**
 * A union of xs:boolean and xs:integer: a value takes the first member type that accepts it.
 */
class UserUnionTypeTest {

    /**
     * JUnit Jupiter makes a new instance for each test by default, so each test builds its types
     * on its own configuration.
     */
    private final EnterpriseConfiguration config = new EnterpriseConfiguration();
    private final ConversionRules rules = config.getConversionRules();

    private UserUnionType booleanOrInteger() {
        UserUnionType union = new UserUnionType(config);
        union.setName("booleanOrInteger");
        // Member order counts: "1" and "0" are lexical forms of xs:boolean, so with boolean first,
        // "1" becomes true rather than the integer 1.
        union.addMemberTypeReference(new TypeReference(BuiltInAtomicType.BOOLEAN));
        union.addMemberTypeReference(new TypeReference(BuiltInAtomicType.INTEGER));
        return union;
    }

    @Test
    void valueIsTypedByTheFirstMemberThatAcceptsIt() throws Exception {
        UserUnionType union = booleanOrInteger();
        // validateContent gives null for a valid value.
        assertNull(union.validateContent("42", null, rules));
        AtomicValue one = union.getTypedValue("1", null, rules).next();
        assertEquals(BooleanValue.TRUE, one);
        AtomicValue fortyTwo = union.getTypedValue("42", null, rules).next();
        // "42" is not a boolean lexical form, so the integer member takes it.
        assertEquals(Int64Value.makeIntegerValue(42), fortyTwo);
    }

    @Test
    void valueMatchingNoMemberIsRejected() {
        UserUnionType union = booleanOrInteger();
        // A value that matches no member gives a failure from validateContent, while getTypedValue
        // throws ValidationException.
        ValidationFailure failure = union.validateContent("abc", null, rules);
        assertTrue(failure.getMessage().contains("does not match any member of union type booleanOrInteger"));
        assertThrows(ValidationException.class, () -> union.getTypedValue("abc", null, rules));
    }

    @Test
    void restrictionWithoutMembersTakesTheMembersOfItsBase() throws Exception {
        UserUnionType restriction = new UserUnionType(config);
        restriction.setName("restrictedBooleanOrInteger");
        // The restriction names no members of its own, so "42" is checked and typed by the base
        // union's members.
        restriction.setBaseType(booleanOrInteger());
        assertNull(restriction.validateContent("42", null, rules));
        assertEquals(Int64Value.makeIntegerValue(42), restriction.getTypedValue("42", null, rules).next());
    }

    @Test
    void unionOfAtomicMembersIsPlainUnlessRestrictingAUnion() {
        assertTrue(booleanOrInteger().isPlainType());
        UserUnionType restriction = booleanOrInteger();
        // The same union, given a union as its base type, is no longer a plain type.
        restriction.setBaseType(booleanOrInteger());
        assertFalse(restriction.isPlainType());
    }
}
