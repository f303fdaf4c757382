package com.welromex.schema;

import com.welromex.config.EnterpriseConfiguration;
import com.welromex.schema.sdoc.SimpleTypeDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.lib.ConversionRules;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NamePool;
import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.StandardNames;
import net.sf.saxon.trans.Err;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.tree.util.FastStringBuffer;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.ItemType;
import net.sf.saxon.type.PlainType;
import net.sf.saxon.type.SchemaComponent;
import net.sf.saxon.type.SchemaComponentVisitor;
import net.sf.saxon.type.SchemaException;
import net.sf.saxon.type.SchemaType;
import net.sf.saxon.type.SimpleType;
import net.sf.saxon.type.TypeHierarchy;
import net.sf.saxon.type.UnresolvedReferenceException;
import net.sf.saxon.type.ValidationException;
import net.sf.saxon.type.ValidationFailure;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.SequenceExtent;
import net.sf.saxon.value.Value;

/**
* An instance of this class represents a user-defined simple type whose
* variety is union
*/
public class UserUnionType extends UserSimpleType implements PlainType {

    /**
     * Stays null until a member is added or the list is read; a null list means the members are
     * inherited from a union base type.
     */
    private List<TypeReference> memberTypeReferences = null;
    /**
     * Cached answer of isPlainType: -1 not yet computed, 0 not plain, 1 plain.
     */
    private int isPlainUnion = -1;

    /**
    * Create a union type
    */

    public UserUnionType(EnterpriseConfiguration config) {
        super();
        setConfiguration(config);
        // Starts with no list, so a union built by this constructor inherits members from a union
        // base type unless members are set or added.
        memberTypeReferences = null;
    }

    public void setMemberTypeReferences(List<TypeReference> members) {
        // The list is stored as given, so later changes by the caller are seen here and
        // addMemberTypeReference adds to the caller's list.
        memberTypeReferences = members;
    }

    /**
     * Add a simple type to the member types of this union type.
     * @param member the member type to be added
     */
    public void addMemberTypeReference(TypeReference member) {
        // Needed because setMemberTypeReferences may have set the list back to null.
        if (memberTypeReferences == null) {
            memberTypeReferences = new ArrayList<TypeReference>(5);
        }
        memberTypeReferences.add(member);
    }

    /**
     * Get the member type references of this union. If none have been set,
     * they are taken from the base type when that is a union type, and are
     * otherwise empty.
     */

    public List<TypeReference> getMemberTypeReferences() {
        // The result is cached, so a base type set after the first call has no effect. The empty
        // list returned when there is no union base is immutable, so adding a member after that
        // call throws.
        if (memberTypeReferences == null) {
            if (getBaseType() instanceof UserUnionType) {
                memberTypeReferences =
                    ((UserUnionType) getBaseType()).getMemberTypeReferences();
            } else {
                memberTypeReferences = Collections.emptyList();
            }
        }
        return memberTypeReferences;
    }

    public Iterator<TypeReference> iterateMemberTypeReferences() {
        return getMemberTypeReferences().iterator();
    }

    /**
     * Determine whether this is an atomic type.
     *
     * @return false
     */
    public boolean isAtomicType() {
        return false;
    }

    /**
     * Test whether this type is "plain", as defined in the XSLT 3.0 specification.
     * A union type is plain only if all member types are plain.
     *
     * @return true if the type is a union type with all member types plain
     */

    public boolean isPlainType() {
        if (isPlainUnion==-1) {
            // A union derived by restriction from another union is treated as not plain, whatever
            // its members are.
            if (((SimpleType)getBaseType()).isUnionType()) {
                isPlainUnion = 0;
                return false;
            }
            for (TypeReference ref : getMemberTypeReferences()) {
                // A member that is not an ItemType counts as not plain.
                SimpleType st = (SimpleType) ref.getTarget();
                if (!(st instanceof ItemType && ((ItemType) st).isPlainType())) {
                    isPlainUnion = 0;
                    return false;
                }
            }
            // The cache is never reset, so it must not be consulted before all member references
            // are resolved.
            isPlainUnion = 1;
        }
        return isPlainUnion == 1;

    }


    public boolean isIdType() {
        for (TypeReference ref : getMemberTypeReferences()) {
            SimpleType st = (SimpleType) ref.getTarget();
            if (st.isIdType()) {
                return true;
            }
        }
        return false;
    }

    public boolean isIdRefType() {
        for (TypeReference ref : getMemberTypeReferences()) {
            SimpleType st = (SimpleType) ref.getTarget();
            if (st.isIdRefType()) {
                return true;
            }
        }
        return false;
    }

    public boolean isBuiltInType() {
        return false;
    }

    /**
     * Test whether this is a list type
     *
     * @return false
     */

    public boolean isListType() {
        return false;
    }


    /**
     * Test whether this is a union type
     *
     * @return true
     */

    public boolean isUnionType() {
        return true;
    }

    /**
     * Ask whether values of this type are namespace-sensitive, that is,
     * whether they contain qualified names. This is defined to be true if the
     * type is derived from xs:NOTATION or xs:QName by any combination of
     * restriction, list, and union, or if it is a union type one of whose
     * member types is namespace-sensitive.
     *
     * @return true if this type is namespace-sensitive
     */

    public boolean isNamespaceSensitive() {
        for (TypeReference ref : getMemberTypeReferences()) {
            SimpleType st = (SimpleType) ref.getTarget();
            if (st.isNamespaceSensitive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Performs validation of a simple type
     *
     * @param compiler used only in SaxonEE
     */
    public boolean validate(SchemaCompiler compiler) throws SchemaException {
        boolean result = true;
        // VALIDATED and INVALID mean validation is done. VALIDATING means validation of this type
        // is already running, which is how a self-reference is detected.
        switch (getValidationStatus()) {
            case SchemaComponent.VALIDATED:
            case SchemaComponent.INVALID:
                return true;

            case SchemaComponent.VALIDATING:
                // validation of this type is already in progress, so the definition refers to itself
                compiler.error(
                        "The definition of the union type " + getDescription() + " is circular", this);
                return false;

            default:
                break;
        }
        if (!super.validate(compiler)) {
            return false;
        }

        setValidationStatus(SchemaComponent.VALIDATING);
        // Called only for its side effect, which fixes the member list (inherited or empty) before
        // the cycle search reads it.
        getMemberTypeReferences();
        lookForCycles(new Stack<SchemaType>(), compiler);
        setValidationStatus(SchemaComponent.VALIDATED);
        // Always true here; circularity found below is reported by an exception, not by this
        // value.
        return result;
    }

    @Override
    public void elaborate(SchemaCompiler compiler) throws SchemaException {
        // Members are elaborated before this type, so their facets and properties are complete
        // when the union uses them.
        Iterator members = iterateMemberTypeReferences();
        while (members.hasNext()) {
            TypeReference ref = (TypeReference) members.next();
            SimpleType member = (SimpleType) ref.getTarget();
            if (member instanceof UserSimpleType) {
                ((UserSimpleType) member).elaborate(compiler);
            }
        }
        super.elaborate(compiler);

    }

    /**
     * Look for cycles in a union type definition, following the member types,
     * their union base types, and the item types of list member types.
     *
     * @param compiler the schema compiler
     */
    public void lookForCycles(Stack references, SchemaCompiler compiler) throws SchemaException, UnresolvedReferenceException {
        // First establish whether this definition is in a cycle
        for (Object reference : references) {
            // The stack holds the unions on the current path. Meeting this type again means it
            // reaches itself through its members.
            if (((SchemaType) reference).isSameType(this)) {
                compiler.error(
                        "The definition of the union type " + getDescription() + " is circular", this);
                throw new SchemaException("Circular definition found");
            }
        }

        references.push(this);
            // Unresolved references are skipped rather than reported here, so a missing member
            // does not stop the search.
            for (TypeReference ref : getMemberTypeReferences()) {
                ref.tryToResolve(compiler);
                if (ref.isResolved()) {
                    SchemaType st = ref.getTarget();
                    // Member definitions that are still in source form are fixed up first, so the
                    // search follows the compiled simple type.
                    if (st instanceof SimpleTypeDefinition) {
                        ((SimpleTypeDefinition)st).fixup(compiler);
                        st = ((SimpleTypeDefinition)st).getSimpleType();
                    }
                    if (st instanceof UserUnionType) {
                        ((UserUnionType) st).lookForCycles(references, compiler);
                            // Walks up the chain of union base types, because a restricted union
                            // takes its members from its base and a cycle can pass through there.
                            while (true) {
                                SchemaType stb = st.getBaseType();
                                if (!(stb instanceof UserUnionType)) {
                                    break;
                                } else {
                                    // as a minimum, we should check that the parent's members aren't in the references
                                    ((UserUnionType)stb).lookForCycles(references, compiler);
                                    st = stb;
                                }
                            }
                    }
                    // are we extending an item type which is also me?
                    // if so, that's an error
                    if (st instanceof UserListType) {
                        SimpleType it = ((UserListType) st).getItemType();
                        if (it instanceof SimpleTypeDefinition) {
                            ((SimpleTypeDefinition) it).fixup(compiler);
                            it = ((SimpleTypeDefinition) it).getSimpleType();
                        }

                        // A list member whose item type is this union is a direct cycle: union →
                        // list → same union.
                        if (it.isSameType(this)) {
                           compiler.error(
                                "The definition of the union type " + getDescription() + " is circular", this);
                                throw new SchemaException("Circular definition found");
                        } else {
                            // the list's item type may be a union that refers back to this type
                            if (it instanceof UserUnionType) {
                                ((UserUnionType) it).lookForCycles(references, compiler);
                                 while (true) {
                                    SchemaType stb = it.getBaseType();
                                    if (!(stb instanceof UserUnionType)) {
                                        break;
                                    } else {
                                        // as a minimum, we should check that the parent's members aren't in the references
                                        ((UserUnionType) stb).lookForCycles(references, compiler);
                                        it = (UserUnionType)stb;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Popped only on normal exit. After an exception the stack is left as it was, which is
        // harmless because the search is abandoned.
        references.pop();
    }

    /**
     * Validate that a primitive atomic value is a valid instance of this type.
     *
     * @param value the value to be validated
     * @param nsResolver An object used to resolve namespace references. May
     *                   be null if no resolution is required.
     * @return if validation succeeds, return null; if validation fails, return
     *         an error message explaining the failure. Note that a zero-length
     *         string should be used to indicate a validation failure for which
     *         the error message has already been output.
     */

    public ValidationFailure validateContent(CharSequence value, NamespaceResolver nsResolver, ConversionRules rules) {
        Iterator members = iterateMemberTypeReferences();
        boolean matched = false;
        while (members.hasNext()) {
            TypeReference ref = (TypeReference) members.next();
            SimpleType type = (SimpleType) ref.getTarget();
            // Members are tried in declared order and the first that accepts the value wins, so
            // member order decides the match.
            ValidationFailure err = type.validateContent(value, nsResolver, rules);
            if (err == null) {
                matched = true;
                break;
            }
        }
        if (matched) {
            // Now we check any union-level facets including the check against the Base Type if
            // the base type is also a union type (anonymous or otherwise)
            ValidationFailure result;
            SchemaType base = getBaseType();
            if (base instanceof UserUnionType) {
                try {
                    // When the base is a union, the value is typed by the base union, so facets
                    // are checked against its member typing.
                    SequenceIterator<AtomicValue> iter = ((UserUnionType) base).getTypedValue(value, nsResolver, rules);
                    Value<AtomicValue> typedValue = (Value<AtomicValue>) SequenceExtent.makeSequenceExtent(iter);
                    result = checkAgainstFacets(typedValue, value, getFacets());
                } catch (XPathException e) {
                    // Any failure while typing against the base is reported as a mismatch with the
                    // base, and the cause is discarded.
                    result = new ValidationFailure(
                            "Value " + Err.wrap(value, Err.VALUE) + " does not match base type of union type " + getDescription());
                }
            } else {
                // Facets are checked only when the base is a union; otherwise a member match alone
                // is enough.
                result = null;
            }
            return result;
        } else {
            return new ValidationFailure(
                    "Value " + Err.wrap(value, Err.VALUE) + " does not match any member of union type " + getDescription());
        }
    }



    /**
     * Get the typed value. Returns an iterator over a sequence of atomic values.
     * This method should not be used if the type is namespace-sensitive.
     *
     * @param value    The untyped value, a String
     * @param resolver a namespace resolver used to resolve any attribute value QNames.
     * @return an iterator over the atomic sequence comprising the typed value
     * @throws net.sf.saxon.type.ValidationException
     *          if the supplied value is not in the lexical space of the data type
     */
    public SequenceIterator<AtomicValue> getTypedValue(CharSequence value, NamespaceResolver resolver, ConversionRules rules)
            throws ValidationException {
        Iterator members = iterateMemberTypeReferences();
        while (members.hasNext()) {
            TypeReference ref = (TypeReference) members.next();
            SimpleType type = (SimpleType) ref.getTarget();
            try {
                // Follows the same first-match order as validateContent, so both pick the same
                // member for a given value.
                ValidationFailure err = type.validateContent(value, resolver, rules);
                if (err == null) {
                    return type.getTypedValue(value, resolver, rules);
                }
            } catch (ValidationException err) {
                // no action: try the next type
            }
        }
        throw new ValidationException(
                "Value " + Err.wrap(value, Err.VALUE) + " does not match any member of union type " + getName());
    }

    public void serializeVariety(SchemaModelSerializer serializer)
            throws XPathException {
        serializer.emitAttribute("variety", "union");
        FastStringBuffer sb = new FastStringBuffer(64);
        Iterator members = iterateMemberTypeReferences();
        while (members.hasNext()) {
            TypeReference ref = (TypeReference) members.next();
            SimpleType type = (SimpleType) ref.getTarget();
            // Separates the member links with single spaces, with no leading or trailing space.
            if (sb.length() != 0) {
                sb.append(" ");
            }
            sb.append(serializer.getTypeLink(type));
        }
        serializer.emitAttribute("memberTypes", sb.toString());
    }

    public boolean matches(Item item, XPathContext context) {
        return matchesItem(item, false, context.getConfiguration());
    }

    /**
     * Determine whether a given item matches this type, that is, whether it is an
     * atomic value matching any of the member types
     *
     * @param item                the item to be tested
     * @param allowURIPromotion   true if an xs:string value is acceptable when matching an xs:anyURI
     * @param config the Saxon configuration
     * @return true if the item matches one of the member types; false if not.
     */
    public boolean matchesItem(Item item, boolean allowURIPromotion, Configuration config) {
        if (!(item instanceof AtomicValue)) {
            return false;
        }
        Iterator<TypeReference> members = iterateMemberTypeReferences();
        while (members.hasNext()) {
            TypeReference ref = members.next();
            PlainType pt = (PlainType) ref.getTarget();
            // URI promotion is never passed on to members, whatever the caller requested.
            if (pt.matchesItem(item, false, config)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the superitem type of an item type. The superitem type of a/b/c is a/b.
     * The superitem
     * type of a/b is a. The superitem type of a is item(). The superitem type of
     * node(), document(), element(), text(), attribute(), comment(), and processing-instruction()
     * is node(). The superitem type of item() is null. The superitem type of any atomic
     * type is xs:anyAtomicType. For union types and item types that are intersections,
     * the result is undefined.
     * @param th the type hierarchy cache
     */
    public ItemType getSuperType(TypeHierarchy th) {
        // Every union here is treated as a direct subtype of xs:anyAtomicType, whatever its
        // members are.
        return BuiltInAtomicType.ANY_ATOMIC;
    }

    /**
     * Get the primitive item type corresponding to this item type. For item(),
     * this is Type.ITEM. For node(), it is Type.NODE. For specific node kinds,
     * it is the value of the type constant for that node kind. For the item type
     * AtomicType.ANY_ATOMIC, it is Type.ATOMIC_VALUE. For all other atomic types, it is
     * the primitive type as defined in XML Schema, except that INTEGER is considered to
     * be a primitive type.
     */
    public ItemType getPrimitiveItemType() {
        return BuiltInAtomicType.ANY_ATOMIC;
    }

    public int getPrimitiveType() {
        return StandardNames.XS_ANY_ATOMIC_TYPE;
    }

    public String toString(NamePool pool) {
        return toString();
    }

    /**
     * Get the type annotation of the typed values returned by atomizing an item of this type.
     *
     * @return the item type whose name is the type annotation. The method never returns
     *         null: if there is no type annotation, it returns xs:untyped for nodes
     *         and xs:anyAtomicType for atomic values.
     */
    public PlainType getAtomizedItemType() {
        // Atomizing a value of this union yields values annotated with the union itself.
        return this;
    }

    /**
     * Ask if values of this type are atomizable.
     *
     * @return true
     */

    public boolean isAtomizable() {
        return true;
    }

    public void visitNamedSchemaComponents(SchemaComponentVisitor visitor) throws XPathException {
        visitor.visitSchemaComponent(this);
        Iterator<TypeReference> members = iterateMemberTypeReferences();
        while (members.hasNext()) {
            TypeReference ref = members.next();
            SimpleType pt = (SimpleType) ref.getTarget();
            // Only direct members are visited, and nested unions are not expanded, unlike
            // getPlainMemberTypes.
            visitor.visitSchemaComponent(pt);
        }
    }

    /**
     * Get the set of plain member types, gathered recursively through any member
     * types that are themselves union types
     * @return the set of plain member types
     */

    public Set<PlainType> getPlainMemberTypes() {
        Set<PlainType> s = new HashSet<PlainType>(10);
        gatherPlainMemberTypes(s);
        return s;
    }

    private void gatherPlainMemberTypes(Set<PlainType> s) {
        Iterator<TypeReference> members = iterateMemberTypeReferences();
        while (members.hasNext()) {
            TypeReference ref = members.next();
            SimpleType pt = (SimpleType) ref.getTarget();
            if (pt instanceof PlainType) {
                // A nested union that is itself plain is added as well as being expanded, so the
                // set can contain both the union and its members. The set removes duplicates.
                s.add((PlainType) pt);
            }
            if (pt instanceof UserUnionType) {
                ((UserUnionType) pt).gatherPlainMemberTypes(s);
            }
        }
    }

    /**
     * Get the default priority when this ItemType is used as a pattern
     * @return the default priority for a pattern that matches this item type
     */
    public double getDefaultPriority() {
        return 0.5;
    }

    /**
     * Produce a string representation of this type name for use in messages.
     */
    public String toString() {
        if (isAnonymousType()) {
            FastStringBuffer fsb = new FastStringBuffer(256);
            fsb.append("union(");
            Iterator<TypeReference> it = iterateMemberTypeReferences();
            while (it.hasNext()) {
                String member = it.next().getTarget().toString();
                fsb.append(member);
                fsb.append(", ");
            }
            // Removes the trailing ", ". With no members the length would go negative, so an
            // anonymous union must have at least one member.
            fsb.setLength(fsb.length()-2);
            fsb.append(")");
            return fsb.toString();
        } else {
            return getDisplayName();
        }
    }
}
