package com.telrator.ui.modeler.view.definition.xs;

import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.view.definition.base.DefinitionCategoryNode;
import com.telrator.xml.xs.XsAttributeDeclaration;
import com.telrator.xml.xs.XsAttributeGroup;
import com.telrator.xml.xs.XsAttributeGroupDefinition;
import com.telrator.xml.xs.XsAttributeUse;
import com.telrator.xml.xs.XsComplexTypeDefinition;
import com.telrator.xml.xs.XsComponent;
import com.telrator.xml.xs.XsConstants;
import com.telrator.xml.xs.XsElementDeclaration;
import com.telrator.xml.xs.XsFacet;
import com.telrator.xml.xs.XsGroup;
import com.telrator.xml.xs.XsGroupDefinition;
import com.telrator.xml.xs.XsImport;
import com.telrator.xml.xs.XsInclude;
import com.telrator.xml.xs.XsNamedComponent;
import com.telrator.xml.xs.XsParticle;
import com.telrator.xml.xs.XsRedefine;
import com.telrator.xml.xs.XsReference;
import com.telrator.xml.xs.XsSchema;
import com.telrator.xml.xs.XsSimpleTypeDefinition;
import com.telrator.xml.xs.XsTypeDefinition;
import com.telrator.xml.xs.XsWildcard;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.xml.namespace.QName;

/**
 * Maps schema components and built-in XSD 2001 type names to tree icons; all lookups are static.
 */
public class UiSchemaUtil
{
    // some common icons
	public static final Icon ICON_UNKNOWN         = IconUtil.getIcon("common/type/unknown.png");
    public static final Icon ICON_COMPLEX_TYPE    = IconUtil.getIcon("common/type/complexFolder.png");

    // for each type of object - relate it to an icon
	private static final Map<Class, String> iconMap = new HashMap<Class, String>();
	/**
	 * Keys are built-in type names; a type is given an icon by walking its base types until one of
	 * these keys is found.
	 */
	private static final Map<QName,   String> iconTypeMap = new HashMap<QName, String>();
	static {
		iconMap.put(DefinitionCategoryNode.class,         "common/xs/category.png");
		iconMap.put(XsAttributeDeclaration.class,         "common/xs/attribute.png");
		iconMap.put(XsAttributeGroup.class,               "common/xs/attributeGroup.png");
		iconMap.put(XsAttributeGroupDefinition.class,     "common/xs/attributeGroup.png");
		iconMap.put(XsAttributeUse.class,                 "common/xs/attribute.png");
		iconMap.put(XsComplexTypeDefinition.class,        "common/xs/complexType.png");
		iconMap.put(XsComponent.class,                    "common/xs/component.png");
		iconMap.put(XsElementDeclaration.class,           "common/xs/element.png");
		iconMap.put(XsFacet.class,                        "common/xs/facet.png");
		iconMap.put(XsGroupDefinition.class,              "common/xs/group.png");
		iconMap.put(XsGroup.class,                        "common/xs/group.png");
		iconMap.put(XsImport.class,                       "common/xs/import.png");
		iconMap.put(XsInclude.class,                      "common/xs/include.png");
		iconMap.put(XsNamedComponent.class,               "common/xs/component.png");
		iconMap.put(XsParticle.class,                     "common/xs/component.png");
		iconMap.put(XsRedefine.class,                     "common/xs/redefine.png");
		iconMap.put(XsReference.class,                    "common/xs/reference.png");
		iconMap.put(XsSchema.class,                       "common/xs/schema.png");
		iconMap.put(XsSimpleTypeDefinition.class,         "common/xs/simpleType.png");
		iconMap.put(XsTypeDefinition.class,               "common/xs/type.png");
		iconMap.put(XsWildcard.class,                     "common/xs/wildcard.png");

        // and for each type name in 2001 - relate it to an icon
        iconTypeMap.put(XsConstants.Q_ST_ANY_TYPE_2001, "common/type/xml.png");
        iconTypeMap.put(XsConstants.Q_ST_ANY_SIMPLE_TYPE_2001, "common/type/xml.png");
        iconTypeMap.put(XsConstants.Q_ST_ANY_URI_2001, "common/type/xml.png");
        iconTypeMap.put(XsConstants.Q_ST_BASE64_BINARY_2001, "common/type/binary.png");
        iconTypeMap.put(XsConstants.Q_ST_BOOLEAN_2001, "common/type/boolean.png");
        iconTypeMap.put(XsConstants.Q_ST_BYTE_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_DATE_2001, "common/type/date.png");
        iconTypeMap.put(XsConstants.Q_ST_DATETIME_2001, "common/type/datetime.png");
        iconTypeMap.put(XsConstants.Q_ST_DECIMAL_2001, "common/type/decimal.png");
        iconTypeMap.put(XsConstants.Q_ST_DOUBLE_2001, "common/type/decimal.png");
        iconTypeMap.put(XsConstants.Q_ST_DURATION_2001, "common/type/time.png");
        iconTypeMap.put(XsConstants.Q_ST_ENTITY_2001, "common/type/xml.png");
        iconTypeMap.put(XsConstants.Q_ST_ENTITIES_2001, "common/type/xml.png");
        iconTypeMap.put(XsConstants.Q_ST_FLOAT_2001, "common/type/decimal.png");
        iconTypeMap.put(XsConstants.Q_ST_GDAY_2001, "common/type/date.png");
        iconTypeMap.put(XsConstants.Q_ST_GMONTH_2001, "common/type/date.png");
        iconTypeMap.put(XsConstants.Q_ST_GMONTH_DAY_2001, "common/type/date.png");
        iconTypeMap.put(XsConstants.Q_ST_GYEAR_2001, "common/type/date.png");
        iconTypeMap.put(XsConstants.Q_ST_GYEAR_MONTH_2001, "common/type/date.png");
        iconTypeMap.put(XsConstants.Q_ST_HEX_BINARY_2001, "common/type/binary.png");
        iconTypeMap.put(XsConstants.Q_ST_ID_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_IDREF_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_IDREFS_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_INT_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_INTEGER_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_LANGUAGE_2001, "common/type/xml.png");
        iconTypeMap.put(XsConstants.Q_ST_LONG_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_NAME_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_NCNAME_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_NEGATIVE_INTEGER_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_NMTOKEN_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_NMTOKENS_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_NON_NEGATIVE_INTEGER_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_NON_POSITIVE_INTEGER_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_NORMALIZED_STRING_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_NOTATION_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_POSITIVE_INTEGER_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_QNAME_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_SHORT_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_STRING_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_TIME_2001, "common/type/time.png");
        iconTypeMap.put(XsConstants.Q_ST_TOKEN_2001, "common/type/string.png");
        iconTypeMap.put(XsConstants.Q_ST_UNSIGNED_BYTE_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_UNSIGNED_INT_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_UNSIGNED_LONG_2001, "common/type/integer.png");
        iconTypeMap.put(XsConstants.Q_ST_UNSIGNED_SHORT_2001, "common/type/integer.png");
	}

    public UiSchemaUtil()
    {
    }

    /**
     * Returns an icon, provided given an object of any type
     * 
     * @param type type to check
     * @return icon associated with the type
     */
    public static Icon getIcon(Object type)
    {
        // The more specific overloads are tried first; a node is resolved through its component.
        if ( type instanceof XsComponentNode ) {
            return getIcon( (XsComponentNode) type );
        }

        if ( type instanceof XsComponent ) {
            return getIcon( (XsComponent) type );
        }
    	
    	// A Class argument is looked up directly rather than through its own class, which would be
    	// Class itself.
    	if ( type instanceof Class )
    		return getIcon((Class) type);

    	if (type != null)
    		return getIcon(type.getClass());

    	// Null input gives null here, unlike getIcon(XsComponent), which gives ICON_UNKNOWN.
    	return null;
    }

    /**
     * Returns an icon, provided given an object of the given type
     * 
     * @param clazz class of the object to check
     * @return icon associated with the object's type
     */
    public static Icon getIcon(Class clazz)
    {
        if ( clazz == null )
            return null;
    	String iconName = iconMap.get( clazz );
    	return getIcon( iconName, null );
    }

    /**
     * Returns an icon, provided given an object of the given type
     * 
     * @param node the node to check
     * @return icon associated with the object's type
     */
    public static Icon getIcon(XsComponentNode node)
    {
        if ( node == null )
            return null;
        return getIcon( node.getComponent() );
    }

    /**
     * Returns an icon, provided given an object of the given type
     * 
     * @param type the object to check
     * @return icon associated with the object's type
     */
    public static Icon getIcon(XsComponent type)
    {
        // A null component still shows an icon, so tree rows are never left blank.
        if ( type == null )
            return ICON_UNKNOWN;

    	String iconName = iconMap.get( type.getClass() );
    	return getIcon( iconName, ICON_UNKNOWN );
    }

    /**
     * Returns the icon associated with the specified type. We use the given
     * qualified name. If that is null, then we use the name of the
     * XsTypeDefinition, or failing that its base type name.
     */
    public static Icon getTypeIcon(XsSchema schema, QName typeName, XsTypeDefinition type)
    {
        // Fallback order: the given name, then the definition's own name, then its base type name;
        // type must not be null when typeName is null.
        if ( typeName == null ) {
            typeName = type.getQName();
            if ( typeName == null ) {
                typeName = getBaseTypeName( type );
            }
        }
        return getTypeIcon(schema, typeName);        
    }

    /**
     * get the icon associated with a 'complex' type (non simple type)
     * @return the complex type icon
     */
    public static Icon getComplexTypeIcon()
    {
        // Loads the icon again on each call instead of returning ICON_COMPLEX_TYPE.
        return IconUtil.getIcon("common/type/complexFolder.png");
    }

    /**
     * Returns an icon, provided given an object of the given type:
     */
    public static Icon getTypeIcon(XsTypeDefinition type)
    {
        if ( type == null )
            return null;

        return getTypeIcon( type.getSchema(), type.getQName() );
    }

    /**
     * Lookup the icon associated with a type, walking from the type through its
     * base types until one with a known icon is found. Falls back to the
     * complex type icon.
     */
    public static Icon getTypeIcon(XsSchema schema, QName typeName)
    {
        // A type with no name is treated as complex.
        if ( typeName == null )
            return ICON_COMPLEX_TYPE;
        
        String iconName = null;

        // Walks up the base types, e.g. a simple type restricting xs:int stops at xs:int and gets
        // the integer icon. The loop stops when a name is found in the map or no base can be
        // resolved. getBaseTypeName returns a mapped name as itself, so the map check always
        // breaks out before that could repeat.
        for(QName baseType=typeName; baseType != null; baseType=getBaseTypeName(schema, baseType)) {
            iconName = iconTypeMap.get( baseType );
            if (iconName != null)
                break;
        }
        
    	// Types whose chain reaches no built-in name, such as most complex types, get the complex
    	// type icon.
    	return getIcon( iconName, ICON_COMPLEX_TYPE );
    }

    /**
     * Falls back to defaultIcon when there is no name or the resource cannot be loaded.
     */
    public static Icon getIcon(String iconName, Icon defaultIcon)
    {
        if (iconName == null)
            return defaultIcon;
        Icon icon = IconUtil.getIcon(iconName);

        if (icon == null)
            return defaultIcon;

        return icon;
    }    

    /**
     * Returns the base type name for a given QName
     * @param schema schema used to resolve the type
     * @param typeName name of the type
     * @return the base type name, or the name itself if it has a known icon
     */
    public static QName getBaseTypeName(XsSchema schema, QName typeName)
    {
        QName baseType = null;
        if ( typeName == null )
            return null;
        // check our known map of icons
        String iconName = iconTypeMap.get( typeName );
        // A mapped name is returned as itself so the caller can stop the walk.
        if ( iconName != null )
            return typeName;
        // if the above failed, look up the type definition to get the correct base type
        XsTypeDefinition type = schema.resolveTypeDefinition( typeName );        
        // An unresolvable name ends the walk with null.
        if ( type == null )
            return null;

        if ( type instanceof XsSimpleTypeDefinition ) {
            XsSimpleTypeDefinition simple = (XsSimpleTypeDefinition) type;
            // Both the name and the definition must be present; otherwise null is returned and the
            // walk ends.
            if ( simple.getBaseTypeName() != null && simple.getBaseTypeDefinition() != null )
                baseType = UiSchemaUtil.getQName( simple.getBaseTypeName(), simple.getBaseTypeDefinition() );
        } else
        if ( type instanceof XsComplexTypeDefinition ) {
            XsComplexTypeDefinition complex = (XsComplexTypeDefinition) type;
            baseType = complex.getBaseTypeName();
        }
        return baseType;
    }    

    /**
     * Returns the base type name for a given type definition
     * @param type the type definition
     * @return the base type name, or the type's own name if it has a known icon
     */
    public static QName getBaseTypeName(XsTypeDefinition type)
    {
        QName baseType = null;
        if ( type == null )
            return null;
        // check our known map of icons
        String iconName = iconTypeMap.get( type.getQName() );
        if ( iconName != null )
            return type.getQName();

        if ( type instanceof XsSimpleTypeDefinition ) {
            XsSimpleTypeDefinition simple = (XsSimpleTypeDefinition) type;
            // Unlike the QName overload, there is no null check here; getQName needs a non-null
            // definition when the base name is null.
            baseType = UiSchemaUtil.getQName( simple.getBaseTypeName(), simple.getBaseTypeDefinition() );
        } else
        if ( type instanceof XsComplexTypeDefinition ) {
            XsComplexTypeDefinition complex = (XsComplexTypeDefinition) type;
            baseType = complex.getBaseTypeName();
        }
        return baseType;
    }

    /**
     * Return the qualified name associated with the type. There are two ways of doing this:
     * 1. Using the name as specified via the baseTypeName
     * 2. Using a name within the named component
     * 
     * @param qname specified name
     * @param comp component of the type definition
     * @return qualified name to use for the type
     */
    public static QName getQName(QName qname, XsNamedComponent comp)
    {
        // An explicit name wins; comp must not be null when qname is null.
        if ( qname != null )
            return qname;
        return comp.getQName();
    }

    /**
     * Returns the version of the XSD Schema
     * 
     * @param schema the schema to check
     * @return 'XSD 2000' if the schema refers to 2000, 'XSD 2001' if the schema refers to 2001, and
     * returns null for other times.
     */
    public static String getVersion(XsSchema schema)
    {
        // Only the namespace of the built-in schema decides the version; any other namespace gives
        // null.
        if ( schema == null || schema.getBuiltInSchema() == null )
            return null;
        
        String builtInNamespace = schema.getBuiltInSchema().getNamespace();
        if ( "http://www.w3.org/2000/10/XMLSchema".equals( builtInNamespace ) )
            return "XSD 2000";
        else
        if ( "http://www.w3.org/2001/XMLSchema".equals( builtInNamespace ) )
            return "XSD 2001";

        return null;
    }


}
