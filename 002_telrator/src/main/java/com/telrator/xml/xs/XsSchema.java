package com.telrator.xml.xs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A schema document: its global components, its references to other documents, and the schema of
 * the built-in types (null for the built-in schema itself).
 */
public class XsSchema extends XsNamespaceComponent {

    protected String locationURL;
    protected String xsTextCharset;
    /**
     * These are the XML Schema defaults for an absent elementFormDefault or attributeFormDefault.
     */
    protected String elementFormDefault = "unqualified";
    protected String attributeFormDefault = "unqualified";
    /**
     * Null only for the built-in schema itself. Lookups fall back to it last, and it supplies the
     * ur-type when this document has none.
     */
    protected XsSchema builtInSchema;
    protected XsTypeDefinition urTypeDefinition;
    protected final List<XsTypeDefinition> typeDefinitions = new ArrayList<XsTypeDefinition>();
    protected final List<XsElementDeclaration> elementDeclarations = new ArrayList<XsElementDeclaration>();
    protected final List<XsAttributeDeclaration> attributeDeclarations = new ArrayList<XsAttributeDeclaration>();
    protected final List<XsGroupDefinition> groupDefinitions = new ArrayList<XsGroupDefinition>();
    protected final List<XsAttributeGroupDefinition> attributeGroupDefinitions = new ArrayList<XsAttributeGroupDefinition>();
    protected final List<XsImport> imports = new ArrayList<XsImport>();
    protected final List<XsInclude> includes = new ArrayList<XsInclude>();
    protected final List<XsRedefine> redefines = new ArrayList<XsRedefine>();

    public XsSchema(String namespace, String locationURL, XsSchema builtInSchema) {
        // A constructor cannot pass this to super, so schema goes in as null and is set to this
        // right after. A schema is therefore its own schema.
        super(null, namespace);
        this.schema = this;
        this.locationURL = locationURL;
        this.builtInSchema = builtInSchema;
    }

    public String getLocationURL() {
        return locationURL;
    }

    /** The character set the schema text was read in. */
    public String getXsTextCharset() {
        return xsTextCharset;
    }

    /** "qualified" or "unqualified". */
    public String getElementFormDefault() {
        return elementFormDefault;
    }

    public String getAttributeFormDefault() {
        return attributeFormDefault;
    }

    public XsSchema getBuiltInSchema() {
        return builtInSchema;
    }

    /** The type all types derive from (xs:anyType). */
    public XsTypeDefinition getUrTypeDefinition() {
        // Returns this document's own ur-type when it has one. Otherwise it asks the built-in
        // schema, which answers with its own field, possibly null.
        return urTypeDefinition != null || builtInSchema == null ? urTypeDefinition : builtInSchema.getUrTypeDefinition();
    }

    public List<XsTypeDefinition> getTypeDefinitions() {
        return typeDefinitions;
    }

    public List<XsElementDeclaration> getElementDeclarations() {
        return elementDeclarations;
    }

    public List<XsAttributeDeclaration> getAttributeDeclarations() {
        return attributeDeclarations;
    }

    public List<XsGroupDefinition> getGroupDefinitions() {
        return groupDefinitions;
    }

    public List<XsAttributeGroupDefinition> getAttributeGroupDefinitions() {
        return attributeGroupDefinitions;
    }

    public List<XsImport> getImports() {
        return imports;
    }

    public List<XsInclude> getIncludes() {
        return includes;
    }

    public List<XsRedefine> getRedefines() {
        return redefines;
    }

    /**
     * The type definition of that name: in this document, in the documents it refers to, or among
     * the built-in types; null when none has it.
     */
    public XsTypeDefinition resolveTypeDefinition(QName name) {
        // Each lookup starts a fresh seen list, so no document is skipped because an earlier
        // lookup visited it. With type true only typeDefinitions are matched, which makes the cast
        // hold.
        return (XsTypeDefinition) resolve(name, true, new ArrayList<XsSchema>());
    }

    /** The attribute group definition of that name, found as resolveTypeDefinition finds types. */
    public XsAttributeGroupDefinition resolveAttributeGroupDefinition(QName name) {
        return (XsAttributeGroupDefinition) resolve(name, false, new ArrayList<XsSchema>());
    }

    /**
     * The seen list stops the search from recursing forever when documents import or include one
     * another in a cycle.
     */
    private XsNamedComponent resolve(QName name, boolean type, List<XsSchema> seen) {
        // A document already searched returns null, so its caller moves on to the next reference.
        if (seen.contains(this)) {
            return null;
        }
        seen.add(this);
        // Definitions in this document take precedence over those in referred documents. The first
        // match in list order wins.
        for (XsNamedComponent c : type ? typeDefinitions : attributeGroupDefinitions) {
            if (c.getQName().equals(name)) {
                return c;
            }
        }
        // Search order is imports, then includes, then redefines, each in declaration order. The
        // first document that finds the name ends the search.
        List<XsReference> references = new ArrayList<XsReference>(imports);
        references.addAll(includes);
        references.addAll(redefines);
        for (XsReference reference : references) {
            if (reference.getReferenceSchema() != null) {
                // The seen list is shared across the whole search. A document reached through two
                // references is therefore searched only once.
                XsNamedComponent c = reference.getReferenceSchema().resolve(name, type, seen);
                if (c != null) {
                    return c;
                }
            }
        }
        // The built-in types are searched last. If a referred document already searched the same
        // built-in schema, seen makes this call return null.
        return builtInSchema == null ? null : builtInSchema.resolve(name, type, seen);
    }
}
