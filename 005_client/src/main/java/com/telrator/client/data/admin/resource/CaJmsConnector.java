/*
 * Holds the settings of a JMS connector resource as optional fields: direct JMS connection values,
 * JNDI lookup values, two attribute lists of extra properties, and pool sizing numbers. It also
 * reads and writes those settings as XML in NAMESPACE. parseCurrentXmlElement is called once per
 * child element: it matches the element name, stores the parsed value in the matching field, and
 * then calls notifyMemberCreated with that same name. Every getter and setter first calls
 * waitForMemberCreated with the same name before it touches its field. writeXml and validate both
 * hand off to the superclass first, then handle the JMS, JNDI and pool fields in one fixed order.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Adds the JMS and JNDI fields to the members inherited from CaConnector. Any element name this
 * class does not recognise while parsing is passed up to the parent parser.
 */
public class CaJmsConnector
    extends  CaConnector
{
    /**
     * Namespace of every element this class writes, and the namespace part of XS_TYPE. The
     * attribute items inside the two property lists use a different namespace, which writeXml
     * passes in.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Type name that the public constructor hands to the superclass. Subclasses pass their own
     * name through the protected constructor instead.
     */
    public static final QName XS_TYPE = new QName( NAMESPACE, "jmsConnector" );

    /**
     * Element name of each item inside jmsProperties and jndiProperties. It is used when a list is
     * created here, when it is written, and when it is validated, so all three must agree.
     */
    protected static final String E_ATTRIBUTE                  = "attribute";
    /**
     * Each E_ constant is both an XML element name and the key that pairs a waitForMemberCreated
     * call with its notifyMemberCreated call, so renaming one changes both roles.
     */
    protected static final String E_JMS_CLIENT_ID              = "jmsClientID";
    protected static final String E_JMS_CONNECTION_URL         = "jmsConnectionUrl";
    protected static final String E_JMS_PASSWORD               = "jmsPassword";
    protected static final String E_JMS_PROPERTIES             = "jmsProperties";
    protected static final String E_JMS_USER                   = "jmsUser";
    protected static final String E_JNDI_CONTEXT_FACTORY       = "jndiContextFactory";
    protected static final String E_JNDI_PASSWORD              = "jndiPassword";
    protected static final String E_JNDI_PROPERTIES            = "jndiProperties";
    protected static final String E_JNDI_PROVIDER_URL          = "jndiProviderUrl";
    protected static final String E_JNDI_USER                  = "jndiUser";
    /**
     * minPool, maxPool and poolTimeout are read with parseInteger. This code does not check their
     * ranges or that the minimum is not above the maximum.
     */
    protected static final String E_MAX_POOL                   = "maxPool";
    protected static final String E_MIN_POOL                   = "minPool";
    protected static final String E_POOL_TIMEOUT               = "poolTimeout";
    protected static final String E_QUEUE_CONNECTION_FACTORY   = "queueConnectionFactory";
    protected static final String E_TOPIC_CONNECTION_FACTORY   = "topicConnectionFactory";
    protected static final String E_USE_JNDI                   = "useJNDI";

    // custom = Boolean (minOccurs = 0)
    protected Boolean useJNDI;
    // custom = String (minOccurs = 0)
    protected String jmsConnectionUrl;
    // custom = String (minOccurs = 0)
    protected String jmsUser;
    // custom = String (minOccurs = 0)
    protected String jmsPassword;
    // custom = String (minOccurs = 0)
    protected String jmsClientID;
    // SIMPLE = CaAttribute (maxOccurs = Unbounded; minOccurs = 0)
    protected CaAttributeList jmsProperties;
    // custom = String (minOccurs = 0)
    protected String queueConnectionFactory;
    // custom = String (minOccurs = 0)
    protected String topicConnectionFactory;
    // custom = String (minOccurs = 0)
    protected String jndiContextFactory;
    // custom = String (minOccurs = 0)
    protected String jndiProviderUrl;
    // custom = String (minOccurs = 0)
    protected String jndiUser;
    // custom = String (minOccurs = 0)
    protected String jndiPassword;
    // SIMPLE = CaAttribute (maxOccurs = Unbounded; minOccurs = 0)
    protected CaAttributeList jndiProperties;
    // custom = Integer (minOccurs = 0)
    protected Integer minPool;
    // custom = Integer (minOccurs = 0)
    protected Integer maxPool;
    // custom = Integer (minOccurs = 0)
    protected Integer poolTimeout;


    //--------------------------
    // Constructor
    //--------------------------
    public CaJmsConnector()                { super(XS_TYPE); }
    /**
     * For subclasses that are written under a different XML type name but keep all the JMS fields
     * and their parse, write and validate logic.
     */
    protected CaJmsConnector(QName xsType) { super(xsType);  }


    //--------------------------
    // getter / setter Methods
    //--------------------------
    @Nullable public String getJmsClientID()         { waitForMemberCreated(E_JMS_CLIENT_ID);          return jmsClientID; }
           /**
            * Both the getter and this setter call waitForMemberCreated with E_JMS_CLIENT_ID before
            * reading or assigning. The parser calls notifyMemberCreated with that key only after
            * it has stored the field. A null argument clears the value, so writeXml treats the
            * element as absent.
            */
           public void setJmsClientID( @Nullable String jmsClientID )
    {
        waitForMemberCreated(E_JMS_CLIENT_ID);
        this.jmsClientID = jmsClientID;
    }

    /**
     * Same wait-then-access pattern as the client ID, keyed by E_JMS_CONNECTION_URL.
     */
    @Nullable public String getJmsConnectionUrl()     { waitForMemberCreated(E_JMS_CONNECTION_URL);     return jmsConnectionUrl; }
           public void setJmsConnectionUrl( @Nullable String jmsConnectionUrl )
    {
        waitForMemberCreated(E_JMS_CONNECTION_URL);
        this.jmsConnectionUrl = jmsConnectionUrl;
    }

    /**
     * The password is stored and written as plain field text. The only transformation applied is
     * whatever parseString and writeSimpleElement do.
     */
    @Nullable public String getJmsPassword()          { waitForMemberCreated(E_JMS_PASSWORD);           return jmsPassword; }
           public void setJmsPassword( @Nullable String jmsPassword )
    {
        waitForMemberCreated(E_JMS_PASSWORD);
        this.jmsPassword = jmsPassword;
    }

    /**
     * Returns the stored list object itself, typed as List, so any change made through the result
     * changes what writeXml later writes.
     */
    @Nullable public List<CaAttribute> getJmsProperties()    { waitForMemberCreated(E_JMS_PROPERTIES);         return jmsProperties; }
           /**
            * Unlike the string setters, a null argument matches neither branch, so the previous
            * list stays in place and null cannot clear it.
            */
           public void setJmsProperties( @Nullable List<CaAttribute> jmsProperties )
    {
        waitForMemberCreated(E_JMS_PROPERTIES);
        // A CaAttributeList passed in is kept as the same instance. Any other list is copied, for
        // example an ArrayList holding two attributes becomes a new CaAttributeList with the same
        // two items, and later changes to that ArrayList do not reach this field.
        if( jmsProperties instanceof CaAttributeList )
            this.jmsProperties = (CaAttributeList)jmsProperties;
        else if( jmsProperties != null ) {
            // A newly built list needs E_ATTRIBUTE as its item name so that its items are written
            // and validated under the same element name as parsed lists.
            this.jmsProperties = new CaAttributeList(E_ATTRIBUTE);
            this.jmsProperties.addAll(jmsProperties);
        }
    }

    @Nullable public String getJmsUser()              { waitForMemberCreated(E_JMS_USER);               return jmsUser; }
           public void setJmsUser( @Nullable String jmsUser )
    {
        waitForMemberCreated(E_JMS_USER);
        this.jmsUser = jmsUser;
    }

    /**
     * JNDI fields follow the same wait-then-access pattern, each keyed by its own element
     * constant.
     */
    @Nullable public String getJndiContextFactory()   { waitForMemberCreated(E_JNDI_CONTEXT_FACTORY);  return jndiContextFactory; }
           public void setJndiContextFactory( @Nullable String jndiContextFactory )
    {
        waitForMemberCreated(E_JNDI_CONTEXT_FACTORY);
        this.jndiContextFactory = jndiContextFactory;
    }

    @Nullable public String getJndiPassword()         { waitForMemberCreated(E_JNDI_PASSWORD);          return jndiPassword; }
           public void setJndiPassword( @Nullable String jndiPassword )
    {
        waitForMemberCreated(E_JNDI_PASSWORD);
        this.jndiPassword = jndiPassword;
    }

    /**
     * Like getJmsProperties, this returns the live list that writeXml and validate use.
     */
    @Nullable public List<CaAttribute> getJndiProperties()   { waitForMemberCreated(E_JNDI_PROPERTIES);        return jndiProperties; }
           /**
            * Same rules as setJmsProperties: a CaAttributeList is adopted as it is, any other
            * non-null list is copied, and null leaves the current list unchanged.
            */
           public void setJndiProperties( @Nullable List<CaAttribute> jndiProperties )
    {
        waitForMemberCreated(E_JNDI_PROPERTIES);
        if( jndiProperties instanceof CaAttributeList )
            this.jndiProperties = (CaAttributeList)jndiProperties;
        else if( jndiProperties != null ) {
            this.jndiProperties = new CaAttributeList(E_ATTRIBUTE);
            this.jndiProperties.addAll(jndiProperties);
        }
    }

    @Nullable public String getJndiProviderUrl()      { waitForMemberCreated(E_JNDI_PROVIDER_URL);      return jndiProviderUrl; }
           public void setJndiProviderUrl( @Nullable String jndiProviderUrl )
    {
        waitForMemberCreated(E_JNDI_PROVIDER_URL);
        this.jndiProviderUrl = jndiProviderUrl;
    }

    @Nullable public String getJndiUser()             { waitForMemberCreated(E_JNDI_USER);              return jndiUser; }
           public void setJndiUser( @Nullable String jndiUser )
    {
        waitForMemberCreated(E_JNDI_USER);
        this.jndiUser = jndiUser;
    }

    /**
     * Returns null when the element was never parsed or set. writeXml then passes null for the
     * optional element.
     */
    @Nullable public Integer getMaxPool()             { waitForMemberCreated(E_MAX_POOL);               return maxPool; }
           public void setMaxPool( @Nullable Integer maxPool )
    {
        waitForMemberCreated(E_MAX_POOL);
        this.maxPool = maxPool;
    }

    @Nullable public Integer getMinPool()             { waitForMemberCreated(E_MIN_POOL);               return minPool; }
           public void setMinPool( @Nullable Integer minPool )
    {
        waitForMemberCreated(E_MIN_POOL);
        this.minPool = minPool;
    }

    @Nullable public Integer getPoolTimeout()         { waitForMemberCreated(E_POOL_TIMEOUT);           return poolTimeout; }
           public void setPoolTimeout( @Nullable Integer poolTimeout )
    {
        waitForMemberCreated(E_POOL_TIMEOUT);
        this.poolTimeout = poolTimeout;
    }

    @Nullable public String getQueueConnectionFactory()       { waitForMemberCreated(E_QUEUE_CONNECTION_FACTORY);  return queueConnectionFactory; }
           public void setQueueConnectionFactory( @Nullable String queueConnectionFactory )
    {
        waitForMemberCreated(E_QUEUE_CONNECTION_FACTORY);
        this.queueConnectionFactory = queueConnectionFactory;
    }

    @Nullable public String getTopicConnectionFactory()       { waitForMemberCreated(E_TOPIC_CONNECTION_FACTORY);  return topicConnectionFactory; }
           public void setTopicConnectionFactory( @Nullable String topicConnectionFactory )
    {
        waitForMemberCreated(E_TOPIC_CONNECTION_FACTORY);
        this.topicConnectionFactory = topicConnectionFactory;
    }

    /**
     * Boolean rather than boolean, so null, true and false are three distinct states, and null
     * means the element is absent.
     */
    @Nullable public Boolean getUseJNDI()                 { waitForMemberCreated(E_USE_JNDI);               return useJNDI; }
           public void setUseJNDI( @Nullable Boolean useJNDI )
    {
        waitForMemberCreated(E_USE_JNDI);
        this.useJNDI = useJNDI;
    }


    //--------------------------
    // Parser Methods
    //--------------------------


    @Override
    public void parseCurrentXmlElement( XmlReader reader )
        throws XmlException
    {
        // The chain compares reader.getName() against each constant in turn. In every branch the
        // field is assigned before notifyMemberCreated, so a caller waiting on that key finds the
        // value already stored.
        if( E_JMS_CLIENT_ID.equals(reader.getName()) )
        {
            jmsClientID = parseString( reader );
            notifyMemberCreated(E_JMS_CLIENT_ID);
        }
        else if( E_JMS_CONNECTION_URL.equals(reader.getName()) )
        {
            jmsConnectionUrl = parseString( reader );
            notifyMemberCreated(E_JMS_CONNECTION_URL);
        }
        else if( E_JMS_PASSWORD.equals(reader.getName()) )
        {
            jmsPassword = parseString( reader );
            notifyMemberCreated(E_JMS_PASSWORD);
        }
        else if( E_JMS_PROPERTIES.equals(reader.getName()) )
        {
            // The new list is created and flagged setNeedsParse(true) while parseInfo.parseLock is
            // held. Its items are read only after notifyMemberCreated, so the member is reported
            // as created while its content is still being parsed, and the flag marks that state.
            synchronized (parseInfo.parseLock) {
                jmsProperties = new com.telrator.client.list.CaAttributeList(E_ATTRIBUTE);
                jmsProperties.setNeedsParse(true);
            }
            notifyMemberCreated(E_JMS_PROPERTIES);
            // The list parses its own child elements from the same reader.
            jmsProperties.parseXml( reader );
        }
        else if( E_JMS_USER.equals(reader.getName()) )
        {
            jmsUser = parseString( reader );
            notifyMemberCreated(E_JMS_USER);
        }
        else if( E_JNDI_CONTEXT_FACTORY.equals(reader.getName()) )
        {
            jndiContextFactory = parseString( reader );
            notifyMemberCreated(E_JNDI_CONTEXT_FACTORY);
        }
        else if( E_JNDI_PASSWORD.equals(reader.getName()) )
        {
            jndiPassword = parseString( reader );
            notifyMemberCreated(E_JNDI_PASSWORD);
        }
        else if( E_JNDI_PROPERTIES.equals(reader.getName()) )
        {
            // Same sequence as jmsProperties: create the list and flag it under the lock, notify,
            // then let the list read its items.
            synchronized (parseInfo.parseLock) {
                jndiProperties = new com.telrator.client.list.CaAttributeList(E_ATTRIBUTE);
                jndiProperties.setNeedsParse(true);
            }
            notifyMemberCreated(E_JNDI_PROPERTIES);
            jndiProperties.parseXml( reader );
        }
        else if( E_JNDI_PROVIDER_URL.equals(reader.getName()) )
        {
            jndiProviderUrl = parseString( reader );
            notifyMemberCreated(E_JNDI_PROVIDER_URL);
        }
        else if( E_JNDI_USER.equals(reader.getName()) )
        {
            jndiUser = parseString( reader );
            notifyMemberCreated(E_JNDI_USER);
        }
        else if( E_MAX_POOL.equals(reader.getName()) )
        {
            // The three pool fields use parseInteger rather than parseString, so their text is
            // read as a number.
            maxPool = parseInteger( reader );
            notifyMemberCreated(E_MAX_POOL);
        }
        else if( E_MIN_POOL.equals(reader.getName()) )
        {
            minPool = parseInteger( reader );
            notifyMemberCreated(E_MIN_POOL);
        }
        else if( E_POOL_TIMEOUT.equals(reader.getName()) )
        {
            poolTimeout = parseInteger( reader );
            notifyMemberCreated(E_POOL_TIMEOUT);
        }
        else if( E_QUEUE_CONNECTION_FACTORY.equals(reader.getName()) )
        {
            queueConnectionFactory = parseString( reader );
            notifyMemberCreated(E_QUEUE_CONNECTION_FACTORY);
        }
        else if( E_TOPIC_CONNECTION_FACTORY.equals(reader.getName()) )
        {
            topicConnectionFactory = parseString( reader );
            notifyMemberCreated(E_TOPIC_CONNECTION_FACTORY);
        }
        else if( E_USE_JNDI.equals(reader.getName()) )
        {
            // The only boolean field. It is read with parseBoolean.
            useJNDI = parseBoolean( reader );
            notifyMemberCreated(E_USE_JNDI);
        }
        else
            super.parseCurrentXmlElement( reader );
    }


    //--------------------------
    // Marshal Methods
    //--------------------------


    @Override
    public void writeXml( XmlWriter writer )
        throws XmlException
    {
        // Inherited connector elements are written before any JMS element. The order that follows
        // is fixed here even though the parser accepts these elements in any order, because it
        // dispatches by name. Each optional field passes its possibly null value straight to
        // writeSimpleElement, and both lists give E_ATTRIBUTE and the common utility namespace for
        // their items.
        super.writeXml( writer );

        // ------ E_USE_JNDI ---------------------------------------------------------------------
        //Optional CaSimpleElement: type Boolean
        writeSimpleElement( writer, E_USE_JNDI, NAMESPACE, useJNDI, false );

        // ------ E_JMS_CONNECTION_URL -----------------------------------------------------------
        //Optional CaSimpleElement: type String
        writeSimpleElement( writer, E_JMS_CONNECTION_URL, NAMESPACE, jmsConnectionUrl, false );

        // ------ E_JMS_USER ---------------------------------------------------------------------
        //Optional CaSimpleElement: type String
        writeSimpleElement( writer, E_JMS_USER, NAMESPACE, jmsUser, false );

        // ------ E_JMS_PASSWORD -----------------------------------------------------------------
        //Optional CaSimpleElement: type String
        writeSimpleElement( writer, E_JMS_PASSWORD, NAMESPACE, jmsPassword, false );

        // ------ E_JMS_CLIENT_ID ----------------------------------------------------------------
        //Optional CaSimpleElement: type String
        writeSimpleElement( writer, E_JMS_CLIENT_ID, NAMESPACE, jmsClientID, false );

        // ------ E_JMS_PROPERTIES ---------------------------------------------------------------
        //Optional CaSimpleElement: type CaAttribute
        writeListElement( writer, E_JMS_PROPERTIES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", jmsProperties, false, false );

        // ------ E_QUEUE_CONNECTION_FACTORY -----------------------------------------------------
        //Optional CaSimpleElement: type String
        writeSimpleElement( writer, E_QUEUE_CONNECTION_FACTORY, NAMESPACE, queueConnectionFactory, false );

        // ------ E_TOPIC_CONNECTION_FACTORY -----------------------------------------------------
        //Optional CaSimpleElement: type String
        writeSimpleElement( writer, E_TOPIC_CONNECTION_FACTORY, NAMESPACE, topicConnectionFactory, false );

        // ------ E_JNDI_CONTEXT_FACTORY ---------------------------------------------------------
        //Optional CaSimpleElement: type String
        writeSimpleElement( writer, E_JNDI_CONTEXT_FACTORY, NAMESPACE, jndiContextFactory, false );

        // ------ E_JNDI_PROVIDER_URL ------------------------------------------------------------
        //Optional CaSimpleElement: type String
        writeSimpleElement( writer, E_JNDI_PROVIDER_URL, NAMESPACE, jndiProviderUrl, false );

        // ------ E_JNDI_USER --------------------------------------------------------------------
        //Optional CaSimpleElement: type String
        writeSimpleElement( writer, E_JNDI_USER, NAMESPACE, jndiUser, false );

        // ------ E_JNDI_PASSWORD ----------------------------------------------------------------
        //Optional CaSimpleElement: type String
        writeSimpleElement( writer, E_JNDI_PASSWORD, NAMESPACE, jndiPassword, false );

        // ------ E_JNDI_PROPERTIES --------------------------------------------------------------
        //Optional CaSimpleElement: type CaAttribute
        writeListElement( writer, E_JNDI_PROPERTIES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", jndiProperties, false, false );

        // ------ E_MIN_POOL ---------------------------------------------------------------------
        //Optional CaSimpleElement: type Integer
        writeSimpleElement( writer, E_MIN_POOL, NAMESPACE, minPool, false );

        // ------ E_MAX_POOL ---------------------------------------------------------------------
        //Optional CaSimpleElement: type Integer
        writeSimpleElement( writer, E_MAX_POOL, NAMESPACE, maxPool, false );

        // ------ E_POOL_TIMEOUT -----------------------------------------------------------------
        //Optional CaSimpleElement: type Integer
        writeSimpleElement( writer, E_POOL_TIMEOUT, NAMESPACE, poolTimeout, false );
    }


    //--------------------------
    // Validate Methods
    //--------------------------


    @Override
    public void validate()
        throws CaValidationException
    {
        // Inherited members are checked first. Each field is then checked in the same order
        // writeXml uses, with the lists given E_ATTRIBUTE as their item name and the simple fields
        // given null.
        super.validate();

        // Validate E_USE_JNDI
        //Optional CaSimpleElement: type Boolean
        validate( E_USE_JNDI, useJNDI, null, false );

        // Validate E_JMS_CONNECTION_URL
        //Optional CaSimpleElement: type String
        validate( E_JMS_CONNECTION_URL, jmsConnectionUrl, null, false );

        // Validate E_JMS_USER
        //Optional CaSimpleElement: type String
        validate( E_JMS_USER, jmsUser, null, false );

        // Validate E_JMS_PASSWORD
        //Optional CaSimpleElement: type String
        validate( E_JMS_PASSWORD, jmsPassword, null, false );

        // Validate E_JMS_CLIENT_ID
        //Optional CaSimpleElement: type String
        validate( E_JMS_CLIENT_ID, jmsClientID, null, false );

        // Validate E_JMS_PROPERTIES
        //Optional CaSimpleElement: type CaAttribute
        validate( E_JMS_PROPERTIES, jmsProperties, E_ATTRIBUTE, false );

        // Validate E_QUEUE_CONNECTION_FACTORY
        //Optional CaSimpleElement: type String
        validate( E_QUEUE_CONNECTION_FACTORY, queueConnectionFactory, null, false );

        // Validate E_TOPIC_CONNECTION_FACTORY
        //Optional CaSimpleElement: type String
        validate( E_TOPIC_CONNECTION_FACTORY, topicConnectionFactory, null, false );

        // Validate E_JNDI_CONTEXT_FACTORY
        //Optional CaSimpleElement: type String
        validate( E_JNDI_CONTEXT_FACTORY, jndiContextFactory, null, false );

        // Validate E_JNDI_PROVIDER_URL
        //Optional CaSimpleElement: type String
        validate( E_JNDI_PROVIDER_URL, jndiProviderUrl, null, false );

        // Validate E_JNDI_USER
        //Optional CaSimpleElement: type String
        validate( E_JNDI_USER, jndiUser, null, false );

        // Validate E_JNDI_PASSWORD
        //Optional CaSimpleElement: type String
        validate( E_JNDI_PASSWORD, jndiPassword, null, false );

        // Validate E_JNDI_PROPERTIES
        //Optional CaSimpleElement: type CaAttribute
        validate( E_JNDI_PROPERTIES, jndiProperties, E_ATTRIBUTE, false );

        // Validate E_MIN_POOL
        //Optional CaSimpleElement: type Integer
        validate( E_MIN_POOL, minPool, null, false );

        // Validate E_MAX_POOL
        //Optional CaSimpleElement: type Integer
        validate( E_MAX_POOL, maxPool, null, false );

        // Validate E_POOL_TIMEOUT
        //Optional CaSimpleElement: type Integer
        validate( E_POOL_TIMEOUT, poolTimeout, null, false );
    }
        
}
