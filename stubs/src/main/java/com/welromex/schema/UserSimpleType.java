package com.welromex.schema;

import java.util.ArrayList;
import java.util.List;

import com.welromex.config.EnterpriseConfiguration;

import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.StaticContext;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.AnySimpleType;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.SchemaException;
import net.sf.saxon.type.SchemaType;
import net.sf.saxon.type.SimpleType;
import net.sf.saxon.type.ValidationException;
import net.sf.saxon.type.ValidationFailure;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.SequenceExtent;
import net.sf.saxon.value.Value;
import net.sf.saxon.value.Whitespace;

/**
 * Stand-in for UserSimpleType of the processor's commercial edition, which no registry serves: a simple type
 * defined in a schema, with its name, base type, facets and validation status kept in fields.
 * Only the members that 011_welromex calls, and those that SimpleType requires.
 */
public abstract class UserSimpleType implements SimpleType {

    private EnterpriseConfiguration config;
    private int fingerprint = -1;
    private String name;
    private String targetNamespace = "";
    // xs:anySimpleType, as for a union or list, until its creator sets the base of a restriction
    private SchemaType baseType = AnySimpleType.getInstance();
    private int validationStatus = 0;
    private final List<Facet> facets = new ArrayList<Facet>();

    public EnterpriseConfiguration getConfiguration() {
        return config;
    }

    public void setConfiguration(EnterpriseConfiguration config) {
        this.config = config;
    }

    public List<Facet> getFacets() {
        return facets;
    }

    public Facet getFacet(Class facetClass) {
        for (Facet f : facets) {
            if (facetClass.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Checks each atomic value against each facet.
     *
     * @return null if all facets are satisfied, else the failure
     */
    public ValidationFailure checkAgainstFacets(Value value, CharSequence lexicalValue, List<Facet> facets) {
        try {
            SequenceIterator iter = value.iterate();
            Object item;
            while ((item = iter.next()) != null) {
                for (Facet f : facets) {
                    if (!f.testAtomicValue((AtomicValue) item)) {
                        return new ValidationFailure("Value " + ((AtomicValue) item).getStringValue() +
                                " violates the " + f.getName() + " facet of " + getDescription());
                    }
                }
            }
            return null;
        } catch (XPathException e) {
            return new ValidationFailure(e.getMessage());
        }
    }

    public boolean validate(SchemaCompiler compiler) throws SchemaException {
        return true;
    }

    public void elaborate(SchemaCompiler compiler) throws SchemaException {
    }

    public int getValidationStatus() {
        return validationStatus;
    }

    public void setValidationStatus(int status) {
        validationStatus = status;
    }

    public int getRedefinitionLevel() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public int getNameCode() {
        return fingerprint;
    }

    public int getFingerprint() {
        return fingerprint;
    }

    public String getDisplayName() {
        return name == null ? "anonymous type" : name;
    }

    public String getDescription() {
        return isAnonymousType() ? "anonymous type" : getDisplayName();
    }

    public String getSystemId() {
        return null;
    }

    public boolean isComplexType() {
        return false;
    }

    public boolean isSimpleType() {
        return true;
    }

    public boolean isAnonymousType() {
        return name == null;
    }

    public boolean isExternalType() {
        return false;
    }

    public int getBlock() {
        return 0;
    }

    public SchemaType getBaseType() {
        return baseType;
    }

    public void setBaseType(SchemaType baseType) {
        this.baseType = baseType;
    }

    public int getDerivationMethod() {
        return SchemaType.DERIVATION_RESTRICTION;
    }

    public boolean allowsDerivation(int derivation) {
        return true;
    }

    public SchemaType getBuiltInBaseType() {
        SchemaType t = this;
        while (t instanceof UserSimpleType && ((UserSimpleType) t).getBaseType() != null) {
            t = ((UserSimpleType) t).getBaseType();
        }
        return t instanceof UserSimpleType ? BuiltInAtomicType.ANY_ATOMIC : t;
    }

    public int getWhitespaceAction() {
        // Always collapse in this stub, whereas XSD takes the whiteSpace facet and base type into
        // account, so types derived from xs:string normally keep whitespace.
        return Whitespace.COLLAPSE;
    }

    public CharSequence preprocess(CharSequence input) {
        return input;
    }

    public CharSequence postprocess(CharSequence input) {
        return input;
    }

    public void analyzeContentExpression(Expression expression, int kind, StaticContext env) {
    }

    public SequenceIterator getTypedValue(NodeInfo node) throws XPathException {
        // The node's in-scope namespaces are not passed on here, whereas XSD resolves QName and
        // NOTATION content against them.
        return getTypedValue(node.getStringValueCS(), null, node.getConfiguration().getConversionRules());
    }

    public Value atomize(NodeInfo node) throws XPathException {
        return (Value) SequenceExtent.makeSequenceExtent(getTypedValue(node));
    }

    public boolean isSameType(SchemaType other) {
        return other == this;
    }

    public void checkTypeDerivationIsOK(SchemaType base, int block) throws SchemaException {
    }
}
