package com.telrator.client.data.util.common;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * A data type, given as a SQL type, an XML type or a pseudo type.
 */
public class CaDataType extends CaJavaXmlCoder {

    /**
     * This is the same namespace string as in CaAttributeTypeValue. The nested types use it both
     * for their XS type names and for every element they write.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "dataType");

    protected static final String E_SQL_TYPE    = "sqlType";
    protected static final String E_XML_TYPE    = "xmlType";
    protected static final String E_PSEUDO_TYPE = "pseudoType";

    /**
     * The three members are parsed, written and validated independently. Nothing in this class
     * keeps more than one of them from being set.
     */
    protected SqlType sqlType;
    protected XmlType xmlType;
    protected PseudoType pseudoType;

    public CaDataType() {
        super(XS_TYPE);
    }

    protected CaDataType(QName xsType) {
        super(xsType);
    }

    @Nullable
    public SqlType getSqlType() {
        // Like every accessor here, this waits on the element name that parseCurrentXmlElement
        // announces for the member.
        waitForMemberCreated(E_SQL_TYPE);
        return sqlType;
    }

    public void setSqlType(@Nullable SqlType sqlType) {
        waitForMemberCreated(E_SQL_TYPE);
        this.sqlType = sqlType;
    }

    @Nullable
    public XmlType getXmlType() {
        waitForMemberCreated(E_XML_TYPE);
        return xmlType;
    }

    public void setXmlType(@Nullable XmlType xmlType) {
        waitForMemberCreated(E_XML_TYPE);
        this.xmlType = xmlType;
    }

    @Nullable
    public PseudoType getPseudoType() {
        waitForMemberCreated(E_PSEUDO_TYPE);
        return pseudoType;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_SQL_TYPE.equals(reader.getName())) {
            // The nested object is created and flagged under parseLock, announced, and then
            // parsed. A getter waiting on sqlType can receive it before its own members are read;
            // those members have their own waits.
            synchronized (parseInfo.parseLock) {
                sqlType = new SqlType();
                sqlType.setNeedsParse(true);
            }
            notifyMemberCreated(E_SQL_TYPE);
            sqlType.parseXml(reader);
        } else if (E_XML_TYPE.equals(reader.getName())) {
            // This uses the same create, announce, then parse order as sqlType.
            synchronized (parseInfo.parseLock) {
                xmlType = new XmlType();
                xmlType.setNeedsParse(true);
            }
            notifyMemberCreated(E_XML_TYPE);
            xmlType.parseXml(reader);
        } else if (E_PSEUDO_TYPE.equals(reader.getName())) {
            // The order is the same again: create and flag under the lock, announce, then parse.
            synchronized (parseInfo.parseLock) {
                pseudoType = new PseudoType();
                pseudoType.setNeedsParse(true);
            }
            notifyMemberCreated(E_PSEUDO_TYPE);
            pseudoType.parseXml(reader);
        } else {
            // Any other element goes to the superclass.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // The superclass writes first, then sqlType, xmlType and pseudoType in that order. Each is
        // passed false for both flags.
        super.writeXml(writer);
        writeComplexElement(writer, E_SQL_TYPE, NAMESPACE, sqlType, false, false);
        writeComplexElement(writer, E_XML_TYPE, NAMESPACE, xmlType, false, false);
        writeComplexElement(writer, E_PSEUDO_TYPE, NAMESPACE, pseudoType, false, false);
    }

    @Override
    public void validate() throws CaValidationException {
        // All three are passed false, unlike type in CaAttributeTypeValue, which is passed true.
        super.validate();
        validate(E_SQL_TYPE, sqlType, null, false);
        validate(E_XML_TYPE, xmlType, null, false);
        validate(E_PSEUDO_TYPE, pseudoType, null, false);
    }

    /**
     * A SQL type: its definition text, name, native type, the type it refers to, and its model.
     */
    public static class SqlType extends CaJavaXmlCoder {

        /**
         * This XS type name matches the sqlType element name that the outer class reads it from.
         */
        public static final QName XS_TYPE = new QName(NAMESPACE, "sqlType");

        /**
         * These element names are local to this class. XmlType and PseudoType declare their own
         * constants, some with the same strings.
         */
        protected static final String E_DEFINITION          = "definition";
        protected static final String E_NAME                = "name";
        protected static final String E_NATIVE_TYPE         = "nativeType";
        protected static final String E_REFERENCE_PATH      = "referencePath";
        protected static final String E_REFERENCE_TYPE_NAME = "referenceTypeName";
        protected static final String E_TRAILING_SPACES     = "trailingSpaces";
        protected static final String E_PROPRIETARY_MODEL   = "proprietaryModel";

        protected String definition;
        protected String name;
        protected String nativeType;
        protected String referencePath;
        protected String referenceTypeName;
        /**
         * The field is boxed so it can hold null, which the setter accepts.
         */
        protected Boolean trailingSpaces;
        /**
         * The setter stores the caller's array itself, not a copy, so later changes to that array
         * show here.
         */
        protected byte[] proprietaryModel;

        public SqlType() {
            super(XS_TYPE);
        }

        protected SqlType(QName xsType) {
            super(xsType);
        }

        @Nullable
        public String getDefinition() {
            waitForMemberCreated(E_DEFINITION);
            return definition;
        }

        public void setDefinition(@Nullable String definition) {
            waitForMemberCreated(E_DEFINITION);
            this.definition = definition;
        }

        @Nullable
        public String getName() {
            waitForMemberCreated(E_NAME);
            return name;
        }

        public void setName(@Nullable String name) {
            waitForMemberCreated(E_NAME);
            this.name = name;
        }

        @Nullable
        public String getNativeType() {
            waitForMemberCreated(E_NATIVE_TYPE);
            return nativeType;
        }

        public void setNativeType(@Nullable String nativeType) {
            waitForMemberCreated(E_NATIVE_TYPE);
            this.nativeType = nativeType;
        }

        @Nullable
        public String getReferencePath() {
            waitForMemberCreated(E_REFERENCE_PATH);
            return referencePath;
        }

        public void setReferencePath(@Nullable String referencePath) {
            waitForMemberCreated(E_REFERENCE_PATH);
            this.referencePath = referencePath;
        }

        @Nullable
        public String getReferenceTypeName() {
            waitForMemberCreated(E_REFERENCE_TYPE_NAME);
            return referenceTypeName;
        }

        public void setReferenceTypeName(@Nullable String referenceTypeName) {
            waitForMemberCreated(E_REFERENCE_TYPE_NAME);
            this.referenceTypeName = referenceTypeName;
        }

        public void setTrailingSpaces(@Nullable Boolean trailingSpaces) {
            waitForMemberCreated(E_TRAILING_SPACES);
            this.trailingSpaces = trailingSpaces;
        }

        public void setProprietaryModel(@Nullable byte[] proprietaryModel) {
            waitForMemberCreated(E_PROPRIETARY_MODEL);
            this.proprietaryModel = proprietaryModel;
        }

        @Override
        public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
            // In each branch the field is assigned before notifyMemberCreated is called for it, so
            // the value is already in place when the member is announced.
            if (E_DEFINITION.equals(reader.getName())) {
                definition = parseString(reader);
                notifyMemberCreated(E_DEFINITION);
            } else if (E_NAME.equals(reader.getName())) {
                name = parseString(reader);
                notifyMemberCreated(E_NAME);
            } else if (E_NATIVE_TYPE.equals(reader.getName())) {
                nativeType = parseString(reader);
                notifyMemberCreated(E_NATIVE_TYPE);
            } else if (E_REFERENCE_PATH.equals(reader.getName())) {
                referencePath = parseString(reader);
                notifyMemberCreated(E_REFERENCE_PATH);
            } else if (E_REFERENCE_TYPE_NAME.equals(reader.getName())) {
                referenceTypeName = parseString(reader);
                notifyMemberCreated(E_REFERENCE_TYPE_NAME);
            } else if (E_TRAILING_SPACES.equals(reader.getName())) {
                trailingSpaces = parseBoolean(reader);
                notifyMemberCreated(E_TRAILING_SPACES);
            } else if (E_PROPRIETARY_MODEL.equals(reader.getName())) {
                // This is the only member read with parse_byteArray; the others are read as text
                // or as a Boolean.
                proprietaryModel = parse_byteArray(reader);
                notifyMemberCreated(E_PROPRIETARY_MODEL);
            } else {
                super.parseCurrentXmlElement(reader);
            }
        }

        @Override
        public void writeXml(XmlWriter writer) throws XmlException {
            // Elements are written in the order the fields are declared, and none is passed true.
            super.writeXml(writer);
            writeSimpleElement(writer, E_DEFINITION, NAMESPACE, definition, false);
            writeSimpleElement(writer, E_NAME, NAMESPACE, name, false);
            writeSimpleElement(writer, E_NATIVE_TYPE, NAMESPACE, nativeType, false);
            writeSimpleElement(writer, E_REFERENCE_PATH, NAMESPACE, referencePath, false);
            writeSimpleElement(writer, E_REFERENCE_TYPE_NAME, NAMESPACE, referenceTypeName, false);
            writeSimpleElement(writer, E_TRAILING_SPACES, NAMESPACE, trailingSpaces, false);
            writeSimpleElement(writer, E_PROPRIETARY_MODEL, NAMESPACE, proprietaryModel, false);
        }

        @Override
        public void validate() throws CaValidationException {
            super.validate();
            // Each member is passed false, as in writeXml.
            validate(E_DEFINITION, definition, null, false);
            validate(E_NAME, name, null, false);
            validate(E_NATIVE_TYPE, nativeType, null, false);
            validate(E_REFERENCE_PATH, referencePath, null, false);
            validate(E_REFERENCE_TYPE_NAME, referenceTypeName, null, false);
            validate(E_TRAILING_SPACES, trailingSpaces, null, false);
            validate(E_PROPRIETARY_MODEL, proprietaryModel, null, false);
        }
    }

    /**
     * An XML type: its name and namespace, its schema, the definition set it refers to, and its zipped model.
     */
    public static class XmlType extends CaJavaXmlCoder {

        /**
         * This XS type name matches the xmlType element name in the outer class.
         */
        public static final QName XS_TYPE = new QName(NAMESPACE, "xmlType");

        protected static final String E_NAME              = "name";
        protected static final String E_NAMESPACE         = "namespace";
        protected static final String E_SCHEMA            = "schema";
        protected static final String E_REFERENCE_PATH    = "referencePath";
        protected static final String E_PROPRIETARY_MODEL = "proprietaryModel";

        protected String name;
        protected String namespace;
        protected String schema;
        protected String referencePath;
        /**
         * As in SqlType, the setter keeps the caller's array rather than a copy.
         */
        protected byte[] proprietaryModel;

        public XmlType() {
            super(XS_TYPE);
        }

        protected XmlType(QName xsType) {
            super(xsType);
        }

        @Nullable
        public String getName() {
            waitForMemberCreated(E_NAME);
            return name;
        }

        public void setName(@Nullable String name) {
            waitForMemberCreated(E_NAME);
            this.name = name;
        }

        @Nullable
        public String getNamespace() {
            waitForMemberCreated(E_NAMESPACE);
            return namespace;
        }

        public void setNamespace(@Nullable String namespace) {
            waitForMemberCreated(E_NAMESPACE);
            this.namespace = namespace;
        }

        @Nullable
        public String getSchema() {
            waitForMemberCreated(E_SCHEMA);
            return schema;
        }

        public void setSchema(@Nullable String schema) {
            waitForMemberCreated(E_SCHEMA);
            this.schema = schema;
        }

        @Nullable
        public String getReferencePath() {
            waitForMemberCreated(E_REFERENCE_PATH);
            return referencePath;
        }

        public void setReferencePath(@Nullable String referencePath) {
            waitForMemberCreated(E_REFERENCE_PATH);
            this.referencePath = referencePath;
        }

        public void setProprietaryModel(@Nullable byte[] proprietaryModel) {
            waitForMemberCreated(E_PROPRIETARY_MODEL);
            this.proprietaryModel = proprietaryModel;
        }

        @Override
        public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
            // This uses the same assign-then-announce order as SqlType.
            if (E_NAME.equals(reader.getName())) {
                name = parseString(reader);
                notifyMemberCreated(E_NAME);
            } else if (E_NAMESPACE.equals(reader.getName())) {
                namespace = parseString(reader);
                notifyMemberCreated(E_NAMESPACE);
            } else if (E_SCHEMA.equals(reader.getName())) {
                schema = parseString(reader);
                notifyMemberCreated(E_SCHEMA);
            } else if (E_REFERENCE_PATH.equals(reader.getName())) {
                referencePath = parseString(reader);
                notifyMemberCreated(E_REFERENCE_PATH);
            } else if (E_PROPRIETARY_MODEL.equals(reader.getName())) {
                proprietaryModel = parse_byteArray(reader);
                notifyMemberCreated(E_PROPRIETARY_MODEL);
            } else {
                super.parseCurrentXmlElement(reader);
            }
        }

        @Override
        public void writeXml(XmlWriter writer) throws XmlException {
            // Elements are written in declaration order: name, namespace, schema, referencePath,
            // proprietaryModel.
            super.writeXml(writer);
            writeSimpleElement(writer, E_NAME, NAMESPACE, name, false);
            writeSimpleElement(writer, E_NAMESPACE, NAMESPACE, namespace, false);
            writeSimpleElement(writer, E_SCHEMA, NAMESPACE, schema, false);
            writeSimpleElement(writer, E_REFERENCE_PATH, NAMESPACE, referencePath, false);
            writeSimpleElement(writer, E_PROPRIETARY_MODEL, NAMESPACE, proprietaryModel, false);
        }

        @Override
        public void validate() throws CaValidationException {
            super.validate();
            validate(E_NAME, name, null, false);
            validate(E_NAMESPACE, namespace, null, false);
            validate(E_SCHEMA, schema, null, false);
            validate(E_REFERENCE_PATH, referencePath, null, false);
            validate(E_PROPRIETARY_MODEL, proprietaryModel, null, false);
        }
    }

    /**
     * A pseudo type.
     */
    public static class PseudoType extends CaJavaXmlCoder {

        /**
         * This XS type name matches the pseudoType element name in the outer class.
         */
        public static final QName XS_TYPE = new QName(NAMESPACE, "pseudoType");

        protected static final String E_DEFINITION = "definition";

        protected CaPseudoType definition;

        public PseudoType() {
            super(XS_TYPE);
        }

        protected PseudoType(QName xsType) {
            super(xsType);
        }

        @Nullable
        public CaPseudoType getDefinition() {
            waitForMemberCreated(E_DEFINITION);
            return definition;
        }

        public void setDefinition(@Nullable CaPseudoType definition) {
            waitForMemberCreated(E_DEFINITION);
            this.definition = definition;
        }

        @Override
        public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
            if (E_DEFINITION.equals(reader.getName())) {
                // The element's whole text is mapped to a CaPseudoType constant. The value an
                // unrecognised string yields is up to CaPseudoType.toJavaValue.
                definition = CaPseudoType.toJavaValue(reader.getAllCharacters());
                notifyMemberCreated(E_DEFINITION);
            } else {
                super.parseCurrentXmlElement(reader);
            }
        }

        @Override
        public void writeXml(XmlWriter writer) throws XmlException {
            super.writeXml(writer);
            // The constant is written through writeSimpleElement, just as type is in
            // CaAttributeTypeValue.
            writeSimpleElement(writer, E_DEFINITION, NAMESPACE, definition, false);
        }

        @Override
        public void validate() throws CaValidationException {
            super.validate();
            validate(E_DEFINITION, definition, null, false);
        }
    }
}
