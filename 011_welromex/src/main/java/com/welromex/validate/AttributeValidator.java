package com.welromex.validate;

import com.welromex.schema.AttributeDecl;
import com.welromex.schema.AttributeGroupDecl;
import com.welromex.schema.AttributeUse;
import com.welromex.schema.AttributeWildcard;
import com.welromex.schema.ElementDecl;
import com.welromex.schema.UserAtomicType;
import com.welromex.schema.UserComplexType;
import com.welromex.schema.Wildcard;

import java.util.Iterator;

import net.sf.saxon.Configuration;
import net.sf.saxon.event.PipelineConfiguration;
import net.sf.saxon.event.Receiver;
import net.sf.saxon.event.ReceiverOptions;
import net.sf.saxon.expr.sort.IntHashMap;
import net.sf.saxon.expr.sort.IntIterator;
import net.sf.saxon.expr.sort.IntToIntMap;
import net.sf.saxon.om.CodedName;
import net.sf.saxon.om.NamePool;
import net.sf.saxon.om.NamespaceBinding;
import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.om.NodeName;
import net.sf.saxon.om.StandardNames;
import net.sf.saxon.trans.Err;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.AnyType;
import net.sf.saxon.type.SchemaException;
import net.sf.saxon.type.SchemaType;
import net.sf.saxon.type.SimpleType;
import net.sf.saxon.type.UnresolvedReferenceException;
import net.sf.saxon.type.ValidationException;
import net.sf.saxon.type.ValidationFailure;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.Value;
import net.sf.saxon.value.Whitespace;

/**
 * This class enforces the constraints on attributes present on a given element.
 * It also checks simple content, if the element has a simple type.
 * <p>
 * The name of the class is a bit of a misnomer (perhaps ComplexContentValidator would be better)
 * </p>
 */

public abstract class AttributeValidator extends ContentValidator {

    private AttributeWildcard attributeWildcard = null;

    private IntHashMap<AttributeUse> declaredAttributes;
    // Map from attribute name to AttributeUse (a binding of name to attribute type)

    private IntToIntMap attributeCounterMap;    // for reporting missing required attributes
    private boolean[] found;              // for reporting missing required attributes

    private int idAttributes = 0;

    /*@Nullable*/ ContentValidator childValidator;	// the validator used for processing
            // the element content under a wildcard in lax or strict mode

    /*@Nullable*/ SimpleType latestAttributeType = null;


    public AttributeValidator(Receiver next) {
        super(next);
    }

    /**
     * Set the attribute group for this element. This is called by the subclass when
     * the element is startElement
     *
     * @param attributeGroup the attribute group for the element. The class works
     *                       if this is null, though no attributes are allowed
     * @throws ValidationException if the attribute group contains an unresolved reference
     */

    public void setAttributeGroup(/*@Nullable*/ AttributeGroupDecl attributeGroup)
            throws ValidationException {
        try {
            if (attributeGroup != null) {
                attributeWildcard = attributeGroup.getAttributeWildcard(null);
                declaredAttributes = attributeGroup.getDeclaredAttributes();
                attributeCounterMap = attributeGroup.getCounterMap();
                // There is one flag per counted attribute use, and a fresh array on each call, so
                // flags from a previous element do not carry over.
                found = new boolean[attributeCounterMap.size()];
            }
        } catch (UnresolvedReferenceException e) {
            // The unresolved reference is rethrown as a validation error, the only kind this
            // method declares.
            throw new ValidationException(e);
        }
    }

    /**
     * Notify an attribute. Attributes are notified after the startElement event, and before any
     * child nodes. The attributes may be specified in any order.
     *
     * @param nameCode   The name of the attribute
     * @param typeCode   The type annotation supplied for the attribute
     * @param value      The value of the attribute
     * @param locationId The location of the attribute, used when reporting errors
     * @param properties Bit fields containing properties of the attribute
     * @throws net.sf.saxon.trans.XPathException
     *          if the attribute is invalid within the context of this element,
     *          or if an error occurs on a later event
     */

    public void attribute(/*@NotNull*/ NodeName nameCode, /*@NotNull*/ SimpleType typeCode,
                          /*@NotNull*/ CharSequence value, int locationId, int properties)
            throws XPathException {
        // Masking with FP_MASK drops the prefix part of the name code, so the comparisons below
        // and the map lookups match on namespace and local name, whatever prefix the document
        // used.
        int fingerprint = nameCode.allocateNameCode(getNamePool()) & NamePool.FP_MASK;
        if (fingerprint == StandardNames.XSI_NIL) {
            // A nillability of 2 is reported as not nillable.
            if (getNillability() == 2) {
                String message = "The element is not nillable, so xsi:nil must not be present";
                ValidationException ve = new ValidationException(message);
                ve.setConstraintReference(1, "cvc-elt", "3.1");
                reportValidationError(ve, true, locationId, 1);
            }
            // The value is trimmed before comparing, and only "true" or "1" set nil. Any other
            // value leaves nil as it was, as does a nillability of 0.
            String trimmed = Whitespace.trim(value.toString());
            if (getNillability() != 0 &&
                    (trimmed.equals("true") || trimmed.equals("1"))) {
                nil = true;
            }
        }
        SimpleType annotation = typeCode;
        // With no attribute group set, declaredAttributes is null, so every attribute takes the
        // else branch.
        AttributeUse use = declaredAttributes == null ? null : declaredAttributes.get(fingerprint);
        AttributeDecl decl = null;
        // A prohibited use is treated like an undeclared attribute, so it still goes through the
        // xsi check, the wildcard and the error below.
        if (use != null && !use.isProhibited()) {
            decl = (AttributeDecl) use.getTarget();
            int counter = attributeCounterMap.get(fingerprint);
            // A counter equal to the map's default value means this use has no slot in found, so
            // nothing is recorded for it.
            if (counter != attributeCounterMap.getDefaultValue()) {
                found[counter] = true;       // record that this attribute was found
            }
        } else {
            // the attribute was not found in the attribute group.
            // Special case is xsi:type, xsi:nil etc which we handle here.
            boolean implicitlyAllowed = false;
            String uri = nameCode.getURI();
            if (uri.equals("http://www.w3.org/2001/XMLSchema-instance")) {
                // Only these four fingerprints in the XSI namespace are accepted without a
                // declaration or wildcard. Any other XSI attribute is checked like any other
                // attribute.
                if (fingerprint == StandardNames.XSI_TYPE ||
                        fingerprint == StandardNames.XSI_NIL ||
                        fingerprint == StandardNames.XSI_SCHEMA_LOCATION ||
                        fingerprint == StandardNames.XSI_NO_NAMESPACE_SCHEMA_LOCATION) {
                    implicitlyAllowed = true;
                }
            }
            if (!implicitlyAllowed) {
                // is it allowed by a wildcard?
                if (attributeWildcard != null) {
                    // A non-match is reported with false here, unlike the undeclared-attribute
                    // error, and processing goes on to processContents.
                    if (!attributeWildcard.getWildcard().matches(fingerprint, false, getConfiguration(), null)) {
                        String reason = attributeWildcard.getWildcard().reasonForNonMatch(fingerprint, false, getConfiguration());
                        String message = "Attribute " + Err.wrap(nameCode.getDisplayName(), Err.ATTRIBUTE) +
                                " is not allowed on " + getContainingElementName() + ". " + reason;
                        ValidationException ve = new ValidationException(message);
                        ve.setConstraintReference(1, "cvc-complex-type", "3.2.1");
                        reportValidationError(ve, false, locationId, 1);
                    }
                    String process = attributeWildcard.getWildcard().getProcessContents();
                    if (process.equals("skip")) {
                        // no more action required
                    } else {
                        // For lax or strict, a global attribute declaration is looked up. In lax
                        // mode, a missing declaration is not an error and the supplied annotation
                        // is kept.
                        decl = (AttributeDecl) getConfiguration().getAttributeDeclaration(fingerprint);
                        if (decl == null) {
                            if (process.equals("strict")) {
                                String message = "The <xs:anyAttribute> that matches attribute " +
                                        Err.wrap(nameCode.getDisplayName(), Err.ATTRIBUTE) +
                                        " requires strict validation, but no attribute declaration is available";
                                ValidationException ve = new ValidationException(message);
                                ve.setConstraintReference(1, "cvc-wildcard", "2");
                                reportValidationError(ve, false, locationId, 1);
                            }
                        }
                    }
                } else {
                    // The message suggests another namespace only when a declared attribute has
                    // the same local name. The first such match wins.
                    String possibleNamespaceMessage = "";
                    if (declaredAttributes != null) {
                        Iterator<AttributeUse> declIter = declaredAttributes.valueIterator();
                        while (declIter.hasNext()) {
                            AttributeUse otherUse = declIter.next();
                            if (getNamePool().getLocalName(otherUse.getFingerprint())
                                    .equals(getNamePool().getLocalName(fingerprint))) {
                                String ns = getNamePool().getURI(otherUse.getFingerprint());
                                if (ns.length() == 0) {
                                    possibleNamespaceMessage = " (it would be allowed in no namespace)";
                                } else {
                                    possibleNamespaceMessage = " (it would be allowed in namespace " + ns + ")";
                                }
                                break;
                            }
                        }
                    }
                    String message = "Attribute "
                            + Err.wrap(nameCode.getDisplayName(), Err.ATTRIBUTE)
                            + " is not allowed on " + getContainingElementName()
                            + possibleNamespaceMessage;
                    ValidationException ve = new ValidationException(message);
                    ve.setConstraintReference(1, "cvc-complex-type", "3");
                    reportValidationError(ve, true, locationId, 1);
                }
            }
        }
        // decl comes either from the attribute group (use is set) or from a global declaration
        // found through the wildcard (use is null). The fixed-value and inheritable checks below
        // branch on which one it was.
        if (decl != null) {
            SimpleType type = decl.getSimpleType();
            latestAttributeType = type;
            if (type.getBuiltInBaseType().getFingerprint() == StandardNames.XS_ID) {
                idAttributes++;
                // The test uses == 2, so the error is reported once per element, however many ID
                // attributes follow. It applies only when the configuration's XSD version is 1.0.
                if (idAttributes == 2 && getConfiguration().getXsdVersion() == Configuration.XSD10) {
                    String message = "Element has more than one ID attribute";
                    ValidationException ve = new ValidationException(message);
                    ve.setConstraintReference(1, "cvc-complex-type", "5");
                    reportValidationError(ve, false, locationId, 1);
                }
            }
            if (type.getFingerprint() == StandardNames.XS_NOTATION) {
                String message = "Cannot validate against type xs:NOTATION (only against a subtype defining an enumeration of values)";
                ValidationException ve = new ValidationException(message);
                ve.setConstraintReference(1, "enumeration-required-notation", "0");
                reportValidationError(ve, false, locationId, 1);
            }

            // The namespace resolver is passed because namespace-sensitive types need the in-scope
            // prefixes to validate the value.
            ValidationFailure err = type.validateContent(
                    value, getNamespaceResolver(), getConfiguration().getConversionRules());
            if (err != null) {
                err.setConstraintReference(2, "cvc-complex-type", "3");
                reportValidationError(
                        err.makeException("Validating " + getNamePool().getDisplayName(getContainingElement()) +
                                "/@" + nameCode.getDisplayName() + ": "), false, locationId, 1);
            } else {
                // For a user atomic type, the value is replaced by the type's shared instance. The
                // fixed-value test, the inherited value and the forwarded value all use this
                // replacement.
                if (type instanceof UserAtomicType) {
                    value = ((UserAtomicType) type).getSharedInstance(value.toString());
                }
                // The annotation is replaced only when the value is valid. An invalid value is
                // passed on with the type annotation that was supplied.
                annotation = type;

                boolean matchesFixed;
                // When there is an attribute use, its fixed value governs instead of the one on
                // the declaration.
                if (use != null) {
                    matchesFixed = use.testFixedValue(value, getNamespaceResolver());
                } else {
                    matchesFixed = decl.testFixedValue(value, getNamespaceResolver());
                }
                if (!matchesFixed) {
                    Value fixed;
                    if (use != null) {
                        fixed = use.getUnderlyingFixedValue();
                    } else {
                        fixed = decl.getFixedValue();
                    }
                    String message = "The actual value " + Err.wrap(value, Err.VALUE) +
                            " of attribute " + Err.wrap(nameCode.getDisplayName(), Err.ATTRIBUTE) +
                            " does not match the required fixed value " +
                            (fixed instanceof AtomicValue ? Err.wrap(fixed.getStringValue(), Err.VALUE) : "");
                    ValidationException ve = new ValidationException(message);
                    ve.setConstraintReference(1, "cvc-au", "0");
                    reportValidationError(ve, false, locationId, 1);
                }
            }
        }
        // Save inheritable attributes
        if (use != null && use.isInheritable() ||
                (use == null && decl != null && decl.isInheritable())) {
            getStartTagBuffer().notifyInheritableAttribute(nameCode, value.toString(), locationId, properties);
        }
        // The attribute is always forwarded, even after a reported error, with the annotation
        // decided above.
        nextReceiver.attribute(nameCode, annotation, value, locationId, properties);

    }

    /**
     * This is set only when an attribute had a declaration, so after an attribute without one it
     * still holds an earlier attribute's type.
     */
    public SimpleType getMostRecentAttributeType() {
        return latestAttributeType;
    }

	/**
	 * Handle an element start tag event
	 * @param nameCode       the name of the element
	 * @param typeCode       the type annotation of the element
	 * @param locationId     the location of the element
	 * @param properties     bit-significant properties of the element node
	 */

    public void startElement(/*@NotNull*/ NodeName nameCode, SchemaType typeCode, int locationId, int properties) throws XPathException {
		idAttributes = 0;
		// nil was set from xsi:nil among this element's attributes, so any child start tag is an
		// error.
		if (nil) {
			String message = "No child elements are allowed when xsi:nil is true";
            ValidationException ve = new ValidationException(message);
            ve.setConstraintReference(1, "cvc-elt", "3.2.1");
            reportValidationError(ve, true, locationId, 2);
		}
        super.startElement(nameCode, typeCode, locationId, properties);
	}

    /**
     * Notify the end of the attributes.
     *
     * @exception net.sf.saxon.trans.XPathException
     *          if an error occurs on a later event.
     *          (If an error occurs in processing the attributes, the attribute
     *          event signals it).
     */

    public final void startContent() throws XPathException {
        PipelineConfiguration pipe = getPipelineConfiguration();
        if (declaredAttributes != null) {
            IntIterator keyIter = declaredAttributes.keyIterator();
            while (keyIter.hasNext()) {
                int key = keyIter.next();
                int counter = attributeCounterMap.get(key);
                // This runs at startContent because attributes arrive in any order, so a missing
                // required attribute is only known once all of them have been seen.
                if (!found[counter]) {
                    AttributeUse use = declaredAttributes.get(key);
                    if (use.isRequired()) {
                        String name = getNamePool().getClarkName(key);
                        String message = "Required attribute " + Err.wrap(name, Err.ATTRIBUTE) + " is missing";
                        ValidationException ve = new ValidationException(message);
                        ve.setConstraintReference(1, "cvc-complex-type", "4");
                        reportValidationError(ve, true, getContainingElementLocationId(), 1);
                    } else if (pipe.isExpandAttributeDefaults()) {
                        String value = use.getUnderlyingDefaultValue();
                        if (value == null) {
                            Value fixed = use.getUnderlyingFixedValue();
                            value = (fixed == null ? null : fixed.getStringValue());
                        }
                        if (value != null) {
                            // A namespace-sensitive default is checked again here, because its
                            // prefixes must resolve in this element's namespace context, not the
                            // schema's.
                            if (use.getAttributeDeclaration().getSimpleType().isNamespaceSensitive()) {
                                ValidationFailure err = use.getAttributeDeclaration().getSimpleType()
                                        .validateContent(value, getNamespaceResolver(), getConfiguration().getConversionRules());
                                if (err != null) {
                                    String message = "The namespace-sensitive default value is invalid in the namespace context where it is being used";
                                    ValidationException ve = new ValidationException(message);
                                    reportValidationError(ve, true, getContainingElementLocationId(), 1);
                                }
                            }
                            NamePool pool = getNamePool();
                            String uri = pool.getURI(key);
                            // An attribute in a namespace needs a non-empty prefix, because a
                            // default namespace never applies to attributes. An in-scope non-empty
                            // prefix already bound to the URI is reused, so no new declaration is
                            // needed.
                            if (uri.length() != 0) {
                                NamespaceResolver resolver = getNamespaceResolver();
                                Iterator<String> iter = resolver.iteratePrefixes();
                                String prefix = null;
                                while (iter.hasNext()) {
                                    String candidate = iter.next();
                                    if (candidate.length() != 0 &&
                                            uri.equals(resolver.getURIForPrefix(candidate, false))) {
                                        prefix = candidate;
                                        break;
                                    }
                                }
                                // If no such prefix is in scope, try the name pool's own prefix,
                                // then a suggested one, then "ns". The result is declared on the
                                // element before the attribute is written.
                                if (prefix == null) {
                                    prefix = pool.getPrefix(key);
                                    if (prefix.length() == 0) {
                                        prefix = pool.suggestPrefixForURI(uri);
                                    }
                                    if (prefix == null) {
                                        prefix = "ns";
                                    }
                                    // create a new prefix if the prefix is already in use
                                    while (true) {
                                        String boundUri = getNamespaceResolver().getURIForPrefix(prefix, false);
                                        if (boundUri == null || boundUri.equals(uri)) {
                                            break;
                                        } else {
                                            prefix = prefix + '1';
                                        }
                                    }
                                    nextReceiver.namespace(new NamespaceBinding(prefix, uri), 0);
                                }
                                // Re-allocate the name with the chosen prefix so the emitted
                                // attribute name agrees with the namespace binding in force.
                                key = pool.allocate(prefix, uri, pool.getLocalName(key));
                            }
                            nextReceiver.attribute(
                                    new CodedName(key, getNamePool()),
                                    use.getAttributeDeclaration().getSimpleType(), value, 0, ReceiverOptions.DEFAULTED_ATTRIBUTE);
                        }
                    }
                }
            }
        }
        nextReceiver.startContent();
        // The pending messages are written as comments only after startContent, so they appear as
        // content of the element. They are written only when the element has been found invalid.
        if (isInvalid() && pendingMessages != null) {
            for (String pendingMessage : pendingMessages) {
                nextReceiver.comment(pendingMessage, 0, 0);
            }
        }
    }


    /**
     * Character data.
     *
     * @param chars      The characters
     * @param locationId The location of the characters (it's not clear whether line numbers
     *                   are available at this level) NOTE: this information is not always available,
     *                   in which case the value is zero (unknown).
     * @param properties Bit fields containing properties of the text
     *                   node.
     * @throws XPathException
     *          if an error occurs on a later event.
     */

    public void characters(/*@NotNull*/ CharSequence chars, int locationId, int properties)
            throws XPathException {
        // The nil check comes before forwarding, so character content under xsi:nil is reported
        // even though it is still passed on.
        noCharactersWhenNil(locationId);
        nextReceiver.characters(chars, locationId, properties);
    }

    protected void noCharactersWhenNil(int locationId) throws XPathException {
        if (nil) {
            String message = "No character content is allowed when xsi:nil is true";
            ValidationException ve = new ValidationException(message);
            ve.setConstraintReference(1, "cvc-elt", "3.2.1");
            reportValidationError(ve, true, locationId, 1);
        }
    }

    /**
     * Process a term of the content model that consists of an "any" wildcard. The method will first see if
     * there is a declaration for this element in a schema, and if so use that. Otherwise it will look to see
     * if there is an xsi:type attribute, and if so, use that. Otherwise, depending on the processContents
     * mode, the element is reported as invalid, validated laxly, or skipped.
     *
     * @param card       the wildcard that the element matches
     * @param nameCode   the element name
     * @param locationId the location of the element
     * @return the type annotation for the element
     */

    protected SchemaType processWildcardTerm(/*@NotNull*/ Wildcard card, int nameCode, int locationId) throws XPathException {
        // Masking removes the prefix bits so the element declaration lookup is by name only.
        int fingerprint = (nameCode & NamePool.FP_MASK);
        /*@NotNull*/ Configuration config = getConfiguration();
        /*@NotNull*/ PipelineConfiguration pipe = getPipelineConfiguration();
        /*@NotNull*/ NamePool pool = getNamePool();
        SchemaType annotation;

        String mode = card.getProcessContents();
        if (mode.equals("strict")) {
            ElementDecl decl = (ElementDecl) getConfiguration().getElementDeclaration(fingerprint);
            if (decl == null) {
                // In strict mode, a missing declaration is an error only when there is no xsi:type
                // either. Otherwise the element is validated against the xsi:type.
                if (xsiType == null) {
                    String message = "No element declaration found for element " +
                            Err.wrap(pool.getDisplayName(nameCode), Err.ELEMENT);
                    if (getContainingElement() != -1) {
                        message = "In content of " + getContainingElementName() + ": " + message;
                    }
                    ValidationException ve = new ValidationException(message);
                    ve.setConstraintReference(1, "cvc-wildcard", "2");
                    reportValidationError(ve, true, locationId, 2);
                    SchemaType anyType = AnyType.getInstance();
                    return anyType;
                } else {
                    // There is no declaration for the element, but it has an xsi:type attribute,
                    // so validate it against that type.
                    childValidator = makeValidator(null, nameCode, locationId, getStartTagBuffer(),
                            xsiType, 0, pipe, getUnderlyingReceiver());
                }
            } else {
                try {
                    childValidator = makeValidator(decl, nameCode, locationId, getStartTagBuffer(),
                            xsiType, 0, pipe, getUnderlyingReceiver());
                } catch (ValidationException e) {
                    // After a failure to build a validator, a SkipValidator is used so the
                    // element's content still flows through unvalidated.
                    reportValidationError(e, true, locationId, 2);
                    childValidator = new SkipValidator(getUnderlyingReceiver());
                }
            }
            childValidator.setContainingElement(fingerprint, locationId);
            annotation = childValidator.getAnnotation();

        } else if (mode.equals("lax")) {
            ElementDecl decl = (ElementDecl) getConfiguration().getElementDeclaration(fingerprint);
            if (decl == null) {
                if (xsiType != null) {
                    childValidator = makeValidator(null, nameCode, locationId, getStartTagBuffer(),
                            xsiType, 0, pipe, getUnderlyingReceiver());
                    annotation = childValidator.getAnnotation();
                } else {
                    // In lax mode, with neither a declaration nor an xsi:type, the element gets a
                    // LaxValidator and the xs:anyType annotation.
                    childValidator = new LaxValidator(getUnderlyingReceiver());
                    childValidator.setContainingElement(fingerprint, locationId); // needed for error reporting
                    annotation = AnyType.getInstance();
                }
            } else {
                try {
                    childValidator = makeValidator(decl, nameCode, locationId, getStartTagBuffer(),
                            xsiType, 0, pipe, getUnderlyingReceiver());
                } catch (ValidationException e) {
                    String message = e.getMessage();
                    // A containing element of -1 means there is none, so the "In content of"
                    // prefix is left out.
                    if (getContainingElement() != -1) {
                        message = "In content of " + getContainingElementName() + ": " + message;
                        ValidationException ve = new ValidationException(message);
                        ve.setConstraintReference(e);
                        reportValidationError(ve, true, locationId, 2);
                    } else {
                        reportValidationError(e, true, locationId, 2);
                    }
                    childValidator = new SkipValidator(getUnderlyingReceiver());
                }
                childValidator.setContainingElement(fingerprint, locationId);
                annotation = childValidator.getAnnotation();
            }
        } else {
            // wildcard is processContents="skip"
            annotation = AnyType.getInstance();
            childValidator = new SkipValidator(getUnderlyingReceiver());
        }

        // The child shares this validator's constraint checker.
        childValidator.setConstraintChecker(getConstraintChecker());

        // Skipped elements have no governing type to check, so only validated children are
        // compared with the context-determined type.
        if (!(childValidator instanceof SkipValidator)) {
            UserComplexType containingType = (UserComplexType) getSchemaType();
            // The derivation check against the context-determined type runs only when the
            // containing type's language version is not XSD 1.0.
            if (containingType.getLanguageVersion() != Configuration.XSD10) {
                SchemaType contextDeterminedType = containingType.getContextDeterminedTypeForElement(fingerprint);
                SchemaType governingType = childValidator.getSchemaType();
                if (contextDeterminedType != null && governingType != null) {
                    // the governing type must be derivable from the context-determined type
                    try {
                        config.checkTypeDerivationIsOK(governingType, contextDeterminedType, 0);
                    } catch (SchemaException err) {
                        String message = "The governing type (" + governingType.getDescription() + ") of the " +
                                Err.wrap(pool.getDisplayName(nameCode), Err.ELEMENT) +
                                " element which matches against a wildcard is not substitutable for the " +
                                "context-determined type of the element particle named " +
                                pool.getDisplayName(nameCode) + " within the content model of type " +
                                containingType.getDescription() + ". " + err.getMessage();
                        ValidationException verr = new ValidationException(message);
                        verr.setConstraintReference(1, "cvc-complex-type", "5");
                        reportValidationError(verr, true, locationId, 2);
                    }
                }
            }
        }
        return annotation;
    }

}
