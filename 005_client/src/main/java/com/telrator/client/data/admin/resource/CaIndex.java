/*
 * Represents an index definition with a name, an index type, a uniqueness flag, ordered columns
 * and optional attributes, parsed and written through CaJavaXmlCoder. parseCurrentXmlElement
 * routes each child element to its field by name. Simple values are announced with
 * notifyMemberCreated after assignment, while the two lists are created under parseInfo.parseLock,
 * announced, and only then filled by their own parseXml. Accessors key on the same element names
 * through waitForMemberCreated. The nested CaNameDirectionPairList builds a fresh
 * CaNameDirectionPair each time parseListEntry is called while the column list is parsed.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Java class for index complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this java content object.
 * 
 * <p>
 * <pre>&lt;element name="index"&gt;
 *   &lt;complexType&gt;
 *     &lt;all&gt;
 *       &lt;element name="attributes"&gt;
 *         &lt;complexType&gt;
 *           &lt;complexContent&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *               &lt;sequence&gt;
 *                 &lt;element ref="{http://www.telrator.com/services/system/util/common}attribute" maxOccurs="unbounded"/&gt;
 *               &lt;/sequence&gt;
 *             &lt;/restriction&gt;
 *           &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 *       &lt;/element&gt;
 *       &lt;element name="columns"&gt;
 *         &lt;complexType&gt;
 *           &lt;complexContent&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *               &lt;sequence&gt;
 *                 &lt;element name="column" type="{http://www.telrator.com/services/system/admin/resource}name-directionPair" maxOccurs="unbounded"/&gt;
 *               &lt;/sequence&gt;
 *             &lt;/restriction&gt;
 *           &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 *       &lt;/element&gt;
 *       &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;element name="type" type="{http://www.telrator.com/services/system/admin/resource}index-type"/&gt;
 *       &lt;element name="unique" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *     &lt;/all&gt;
 *   &lt;/complexType&gt;
 * &lt;/element&gt;</pre>
 */
public class CaIndex
    extends CaJavaXmlCoder
{

    static public final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    static public final QName XS_TYPE = new QName( NAMESPACE, "index" );

    /**
     * The wrapper element name keys the member, and the entry name is given to the list and to
     * writeListElement and validate for each item.
     */
    static protected final String E_ATTRIBUTES = "attributes";
    static protected final String E_ATTRIBUTE = "attribute";

    static protected final String E_COLUMNS = "columns";
    static protected final String E_COLUMN = "column";

    static protected final String E_NAME = "name";
    static protected final String E_TYPE = "type";
    static protected final String E_UNIQUE = "unique";

    /**
     * Both lists are their specialized types, not plain lists, so parsing and writing can use
     * their entry element names.
     */
    protected CaAttributeList attributes;
    protected CaNameDirectionPairList columns;
    protected String name;
    protected CaIndexType type;
    protected boolean unique;



//*****************************************************************************
//
// Constructors
//

    /** No-arg constructor. */
    public CaIndex() {
        super( XS_TYPE );
    }

    /** (internal) Constructor meant for specialization. */
    protected CaIndex( final QName xsType ) {
        super( xsType );
    }



//*****************************************************************************
//
// Property methods
//

    /**
     * Returns live Collection!  Optional.
     * @see #setAttributes
     */
    @Nullable
    public List<CaAttribute> getAttributes() {
        this.waitForMemberCreated( E_ATTRIBUTES );
        return attributes;
    }

    /**
     * A CaAttributeList argument is stored as is, so the caller and this object share one list.
     * Any other list is copied into a new CaAttributeList named by E_ATTRIBUTE. For example, an
     * ArrayList of two attributes yields a new two-entry list, and later additions to the
     * ArrayList do not reach it. A null argument matches neither branch and leaves the current
     * value in place.
     */
    public void setAttributes( @Nullable final List<CaAttribute> attributes ) {
        this.waitForMemberCreated( E_ATTRIBUTES );
        if ( attributes instanceof CaAttributeList ) {
            this.attributes = (CaAttributeList)attributes;
        }
        else if ( attributes != null ) {
            this.attributes = new CaAttributeList( E_ATTRIBUTE );
            this.attributes.addAll( attributes );
        }
    }

    /**
     * Returns live Collection!
     * @see #setColumns
     */
    @NotNull
    public List<CaNameDirectionPair> getColumns() {
        this.waitForMemberCreated( E_COLUMNS );
        return columns;
    }

    public void setColumns( @NotNull final List<CaNameDirectionPair> columns ) {
        this.waitForMemberCreated( E_COLUMNS );
        if ( columns instanceof CaNameDirectionPairList ) {
            this.columns = (CaNameDirectionPairList)columns;
        }
        else if ( columns != null ) {
            this.columns = new CaNameDirectionPairList( E_COLUMN );
            this.columns.addAll( columns );
        }
    }

    @NotNull
    public String getName() {
        this.waitForMemberCreated( E_NAME );
        return name;
    }

    public void setName( @NotNull final String name ) {
        this.waitForMemberCreated( E_NAME );
        this.name = name;
    }

    @NotNull
    public CaIndexType getType() {
        this.waitForMemberCreated( E_TYPE );
        return type;
    }

    public void setType( @NotNull final CaIndexType type ) {
        this.waitForMemberCreated( E_TYPE );
        this.type = type;
    }

    /** If true, the index is a unique index. */
    public boolean isUnique() {
        this.waitForMemberCreated( E_UNIQUE );
        return unique;
    }

    public void setUnique( final boolean unique ) {
        this.waitForMemberCreated( E_UNIQUE );
        this.unique = unique;
    }



//*****************************************************************************
//
// CoderBase methods
//

    @Override
    public void parseCurrentXmlElement( final XmlReader reader )
        throws XmlException
    {
        if ( E_ATTRIBUTES.equals( reader.getName() ) ) {
            // The list is created and flagged for parsing inside parseInfo.parseLock, then
            // announced, and only afterwards filled by parseXml. E_ATTRIBUTES is therefore
            // signalled before its entries are read, unlike the simple fields below.
            synchronized ( parseInfo.parseLock ) {
                this.attributes = new CaAttributeList( E_ATTRIBUTE );
                this.attributes.setNeedsParse( true );
            }
            notifyMemberCreated( E_ATTRIBUTES );
            this.attributes.parseXml( reader );
        }
        else if ( E_COLUMNS.equals( reader.getName() ) ) {
            // Same create, announce, then fill order as the attributes list, using E_COLUMN for
            // each entry.
            synchronized ( parseInfo.parseLock ) {
                this.columns = new CaNameDirectionPairList( E_COLUMN );
                this.columns.setNeedsParse( true );
            }
            notifyMemberCreated( E_COLUMNS );
            this.columns.parseXml( reader );
        }
        else if ( E_NAME.equals( reader.getName() ) ) {
            this.name = parseString( reader );
            notifyMemberCreated( E_NAME );
        }
        else if ( E_TYPE.equals( reader.getName() ) ) {
            // The element text is looked up in the CaIndexType registry; for example, the text
            // HASHED corresponds to the constant registered with that XML string.
            this.type = CaIndexType.toJavaValue( reader.getAllCharacters() );
            notifyMemberCreated( E_TYPE );
        }
        else if ( E_UNIQUE.equals( reader.getName() ) ) {
            // parse_boolean yields a primitive, so unique always holds a value; it is not among
            // the members checked in validate.
            this.unique = parse_boolean( reader );
            notifyMemberCreated( E_UNIQUE );
        }
        else {
            super.parseCurrentXmlElement( reader );
        }
    }

    /**
     * Writes name, type, unique, columns, then attributes, after whatever the base class writes.
     * The schema declares these under xs:all, which permits any order. The last flag of each
     * writeListElement call matches the required flag that validate gives that list.
     */
    @Override
    public void writeXml( final XmlWriter writer )
        throws XmlException
    {
        super.writeXml( writer );

        writeSimpleElement( writer, E_NAME, NAMESPACE, this.name, true );
        writeSimpleElement( writer, E_TYPE, NAMESPACE, this.type, true );
        writeSimpleElement( writer, E_UNIQUE, NAMESPACE, this.unique, true );
        writeListElement( writer, E_COLUMNS, NAMESPACE, E_COLUMN, NAMESPACE, this.columns, false, true );
        // Attribute entries are written in the util/common namespace rather than NAMESPACE, as the
        // schema references the common attribute element.
        writeListElement( writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", this.attributes, false, false );
    }

    /**
     * Name, type and columns are checked as required, attributes as optional, and unique is not
     * checked.
     */
    @Override
    public void validate()
        throws CaValidationException
    {
        super.validate();

        validate( E_NAME, this.name, null, true );
        validate( E_TYPE, this.type, null, true );
        validate( E_COLUMNS, this.columns, E_COLUMN, true );
        validate( E_ATTRIBUTES, this.attributes, E_ATTRIBUTE, false );
    }


    //*************************************************************************
    //SUB CLASSES

    static public class CaNameDirectionPairList
        extends CaAbstractStreamingList< CaNameDirectionPair >
    {

        public CaNameDirectionPairList() {
            super();
        }

        /**
         * CaIndex uses this constructor in both places it builds a column list, each time with
         * E_COLUMN.
         */
        public CaNameDirectionPairList( String memberName ) {
            super( memberName );
        }

        /**
         * The entry is created and flagged under parseInfo.parseLock, as CaIndex does for its
         * lists. It is then parsed outside the lock and returned to the streaming base list.
         */
        @Override
        public CaNameDirectionPair parseListEntry(
            final XmlReader reader )
            throws XmlException
        {
            CaNameDirectionPair entry;
            synchronized ( parseInfo.parseLock ) {
                entry = new CaNameDirectionPair();
                entry.setNeedsParse( true );
            }
            entry.parseXml( reader );
            return entry;
        }

    }


}
