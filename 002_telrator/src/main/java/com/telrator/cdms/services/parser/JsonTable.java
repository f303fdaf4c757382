/*
 * Models a JSON_TABLE table reference in a parsed SQL view. The JSON input comes from either a
 * column or a literal, and a TypeSpec holds the row-path literal plus the ColumnDef entries that
 * describe the projected columns. resolve (and validate) checks that the row path compiles, then
 * decides whether every column is a PATH column or every column is KEY/VALUE. It records that mode
 * on the TypeSpec and runs the matching uniqueness or path-shape checks. TypeSpec and ColumnDef
 * write a custom binary layout through Externalizable, which TypeSpec.toValue wraps in a Java
 * object stream stored as a binary Value and fromValue reads back.
 */
package com.telrator.cdms.services.parser;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.common.CompositeException;
import com.telrator.common.format.FormatPrimitives;
import com.telrator.common.json.JSONPath;
import com.telrator.common.json.JSONPathCompiler;
import com.telrator.common.primitives.ComparisonPrimitives;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.coder.BinaryDataTypeCoder;
import com.telrator.data.internal.BinaryValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *  A JSON table represents a tabular view from a JSON data tree.
 *  A JSON table definition consist of:
 *  <ul>
 * <li>A way to retrieve JSON (a column or a literal)
 * <li>A table type specification that defines the tabular representation of the JSON data.
 * </ul>
 */
@SuppressWarnings("serial")
public class JsonTable extends TableRef {

    /**
     * Serves as the table name passed to the superclass, the display and full names, and the
     * function name at the start of getSql's text.
     */
    private static final String JSON_TABLE = "json_table";

    /**
     * The two package-private constructors set exactly one of these two fields and leave the other
     * null; getJson and getSql check the column first.
     */
    private final Column jsonProviderColumn;
    private final Literal jsonLiteral;
    /**
     * Built from the row-path literal and column list at construction; its key/value flag stays
     * false until resolve runs.
     */
    private final TypeSpec typeSpec;

    /**
     * Creates a JsonTable instance.
     */
    JsonTable(Column jsonProviderColumn, Literal jsonRowProviderPath, List<ColumnDef> columns) {
        this(jsonProviderColumn, null, jsonRowProviderPath, columns);
    }

    /**
     * Creates a JSON table instance with a Literal JSON as input.
     */
    JsonTable(Literal jsonLiteral, Literal jsonRowProviderPath, List<ColumnDef> columns) {
        this(null, jsonLiteral, jsonRowProviderPath, columns);
    }

    /**
     * Private so that callers must go through one of the two constructors that fix which JSON
     * source is present.
     */
    private JsonTable(Column jsonProviderColumn, Literal jsonLiteral, Literal jsonRowProviderPath, List<ColumnDef> columns) {
        super(JSON_TABLE);
        this.jsonProviderColumn = jsonProviderColumn;
        this.jsonLiteral = jsonLiteral;
        this.typeSpec = new TypeSpec(jsonRowProviderPath, columns);
    }

    boolean hasLiteralInput() {
        return jsonLiteral != null;
    }

    public void accept(SQLViewParsedObjectVisitor visitor) {
        visitor.visit(this);
    }

    public String getDisplayName() {
        return JSON_TABLE;
    }

    public String getFullName() {
        return JSON_TABLE;
    }

    /**
     * Produces "json_table(" plus the column's or literal's string form, a comma, the TypeSpec's
     * "<row path> COLUMNS <defs>" text, and a closing parenthesis.
     */
    public String getSql() {
        StringBuilder result = new StringBuilder();
        result.append(JSON_TABLE)
                .append("(")
                .append( jsonProviderColumn != null ? jsonProviderColumn : jsonLiteral )
                .append(",")
                .append(this.typeSpec).append(")"
        );

        return result.toString();
    }

    public Selectable getJson() {
        return jsonProviderColumn != null ? jsonProviderColumn : jsonLiteral;
    }

    public TypeSpec getTypeSpec() {
        return this.typeSpec;
    }

    public TableRef cloneTableRef() {
        return cloneTableRef(null);
    }

    /**
     * Only the JSON column is cloned with withElements. The literal, the row-path literal and the
     * very same ColumnDef list are handed to the new instance, so the clone shares its column
     * definitions with this one. The clone's key/value flag starts false until it is resolved.
     */
    public TableRef cloneTableRef(Map withElements) {
        
        JsonTable result = new JsonTable(jsonProviderColumn == null ? null : (Column) jsonProviderColumn.cloneSelectable(withElements), jsonLiteral, this.typeSpec.jsonRowProviderPath, this.typeSpec.columns);
        // The alias is copied only when one is set, so an unaliased table stays unaliased in the
        // clone.
        if (hasAlias()) {
            result.setAlias(getAlias());
        }
        return result;
    }

    /**
     * Passes a null resolver; the shown resolve never reads its argument.
     */
    public void validate() throws CompositeException {
        this.resolve(null);
    }

    /**
     * The row path is checked first, then the column mode is derived. The mode must be known
     * before choosing between the key/value and path checks. The flag is stored before those
     * checks run, so it is already set even if one of them throws.
     */
    void resolve(Resolver r) throws CompositeException {
        this.checkRowPath();
        boolean inKeyValueMode = this.checkSingleColumnMode();
        this.typeSpec.setIsKeyValueProjected(inKeyValueMode);
        if ( inKeyValueMode ) {
            this.checkUniqueColumnTypes();
        }
        else {
            this.checkColumnPaths();
        }
    }

    /**
     * A compile failure is reported with the compiler's message and the row-path literal's parse
     * position. A NULL literal value makes toRowPath return null, which is reported under the same
     * code with a fixed message.
     */
    private void checkRowPath() throws CompositeException {
        JSONPath rowPath = null;
        try {
            rowPath = this.typeSpec.toRowPath();
        }
        catch (Exception e) {
            Object[] objects = { e.getMessage(), this.typeSpec.jsonRowProviderPath.getParsedLineNumber(),
                    this.typeSpec.jsonRowProviderPath.getParsedColumnNumber() };
            throw new ParserException(2931070, objects);
        }
        if ( rowPath == null ) {
            Object[] objects = { "Paths must not be NULL", this.typeSpec.jsonRowProviderPath.getParsedLineNumber(),
                    this.typeSpec.jsonRowProviderPath.getParsedColumnNumber() };
            throw new ParserException(2931070, objects);
        }
    }

    /**
     * The first column fixes the mode: true when it is not a PATH column. Any later column with
     * the other kind throws with the whole table's SQL. For example, (k KEY, v VALUE) yields true,
     * while (a PATH '$.a', k KEY) fails on the second column.
     */
    private boolean checkSingleColumnMode() throws CompositeException{
        Boolean inKeyValueMode = null;
        for ( ColumnDef columnDef : this.typeSpec.columns ) {
            boolean currentInKeyValueMode = columnDef.columnType != ColumnDef.ColumnType.PATH;
            if ( inKeyValueMode == null ) {
                inKeyValueMode = currentInKeyValueMode;
            }
            else if ( currentInKeyValueMode != inKeyValueMode ) {
                Object[] objects = { this.getSql(), this.getParsedLineNumber(), this.getParsedColumnNumber() };
                throw new ParserException(2931050, objects);
            }
        }
        return inKeyValueMode;
    }

    /**
     * In key/value mode each ColumnType may appear at most once. Since PATH columns were already
     * excluded, this allows at most one KEY and one VALUE column. A second KEY column is reported
     * with the type it repeats.
     */
    private void checkUniqueColumnTypes() throws CompositeException {
        Set<ColumnDef.ColumnType> columnTypes = new HashSet<ColumnDef.ColumnType>();
        for ( ColumnDef columnDef : this.typeSpec.columns ) {
            if ( ! columnTypes.add(columnDef.columnType) ) {
                Object[] objects = { columnDef.columnType, this.getParsedLineNumber(), this.getParsedColumnNumber() };
                throw new ParserException(2931060, objects);
            }
        }
    }

    /**
     * Each PATH column must compile to a non-null path of exactly one element with no tail filter.
     * Paths must also be distinct and names distinct. The checks run per column in that order, so
     * the first failing column and rule decide the error.
     */
    private void checkColumnPaths()  throws CompositeException {
        Set<String> columnPaths = new HashSet<String>();
        Set<ComparisonPrimitives.CaseInsensitiveString> columnNames = new HashSet<ComparisonPrimitives.CaseInsensitiveString>();
        for ( ColumnDef columnDef : this.typeSpec.columns ) {
            JSONPath columnPath = null;
            try {
                columnPath = columnDef.toColumnPath();
            }
            catch (Exception e) {
                Object[] objects = { e.getMessage(), columnDef.path.getParsedLineNumber(),
                        columnDef.path.getParsedColumnNumber() };
                throw new ParserException(2931070, objects);
            }
            if ( columnPath == null ) {
                Object[] objects = { "Paths must not be NULL", columnDef.path.getParsedLineNumber(),
                        columnDef.path.getParsedColumnNumber() };
                throw new ParserException(2931070, objects);
            }
            // Any compiled path whose element count is not one is rejected; toRecordDataType later
            // relies on this when it reads element 0.
            if ( columnPath.size() != 1 || columnPath.isEmpty() ) {
                Object[] objects = { columnDef.path.toString(), columnDef.path.getParsedLineNumber(),
                        columnDef.path.getParsedColumnNumber() };
                throw new ParserException(2931080, objects);
            }
            if ( columnPath.hasTailFilter() ) {
                Object[] objects = { columnDef.path.toString(), columnDef.path.getParsedLineNumber(),
                        columnDef.path.getParsedColumnNumber() };
                throw new ParserException(2931090, objects);
            }
            // Duplicates are detected on the literal's string form, compared case-sensitively.
            if ( ! columnPaths.add(columnDef.path.toString()) ) {
                Object[] objects = { columnDef.path.toString(), this.getParsedLineNumber(), this.getParsedColumnNumber() };
                throw new ParserException(2931060, objects);
            }
            // Names are compared case-insensitively, so "Price" and "price" collide even though
            // '$.a' and '$.A' do not.
            if ( ! columnNames.add(new ComparisonPrimitives.CaseInsensitiveString(columnDef.name)) ) {
                Object[] objects = { columnDef.name, this.getParsedLineNumber(), this.getParsedColumnNumber() };
                throw new ParserException(2931100, objects);
            }
        }
    }

    public void accept(TableRefVisitor v) {
    }

    /**
     * A representation of the 'json column spec' part of the 'table type
     * specification' argument of the JSON_TABLE construct.
     */
    public static class ColumnDef implements Externalizable {

        private String name;
        private DataType dataType;
        private Literal path;
        private ColumnType columnType;

        /**
         * Caches the compiled path from toColumnPath; being transient, it is empty after
         * readExternal and is recompiled on first use.
         */
        private transient JSONPath jsonPath;

        /**
         * Each constant carries a one-byte code ('K', 'V' or 'P') that writeExternal emits and
         * fromByte maps back.
         */
        public static enum ColumnType {
            KEY( 'K' ),
            VALUE( 'V' ),
            PATH( 'P' )
            ;

            private final byte type;

            ColumnType( char type ) {
                this.type = (byte) type;
            }

            public byte toByte() {
                return this.type;
            }

            /**
             * An unrecognised byte throws IllegalStateException, so a damaged column-type byte
             * makes readExternal fail rather than yield a column without a type.
             */
            public static ColumnType fromByte( byte bType ) {
                switch ( bType ) {
                    case (byte)'K': return ColumnType.KEY;
                    case (byte)'V': return ColumnType.VALUE;
                    case (byte)'P': return ColumnType.PATH;
                    default: throw new IllegalStateException( "ColumnType only allow 'K', 'V', 'P' byte type." +
                            "The actual byte type is: " + (char) bType );
                }
            }
        }

        /**
         * Creates a 'json column spec' clause.
         *
         * Notes:
         * - format of the path literal is assumed to be properly interpreted by <code>toColumnPath</code> method.
         *     For example, "'$.abc'" for a value of '$.abc' . Use ParserUtil.convert method for this.
         * - a path must be given for PATH columns and must be null for KEY or VALUE columns.
         * - the column name is not normalized. Use ParserUtil.convert.
         * - this class is serializable.
         *
         * @param name the column alias name
         * @param dataType the column's data type
         * @param columnType the column type
         * @param path the path choice representation
         */
        public ColumnDef( String name, DataType dataType, ColumnType columnType, Literal path ) {
            // The constructor enforces that PATH requires a path literal and that KEY or VALUE
            // forbids one. A null columnType matches neither test and is stored along with
            // whatever path was given.
            this.name = name;
            this.dataType = dataType;
            if ( ColumnType.PATH == columnType && path == null ) {
                throw new IllegalArgumentException("path must be specified when column type is PATH");
            }
            else if ( ( ColumnType.KEY == columnType || ColumnType.VALUE == columnType ) && path != null ) {
                throw new IllegalArgumentException("path must be null when column type is KEY or VALUE");
            }
            else {
                this.columnType = columnType;
                this.path = path;
            }
        }

        /**
         * Returns string representation such as
         * 'name BOOLEAN PATH KEY'
         * or
         * 'a7_key BOOLEAN PATH '$.abc''
         * @return a string representation of the ColumnDef object
         */
        @Override
        public String toString() {
            StringBuilder result = new StringBuilder();
            // "PATH " is written for every kind, followed by the path literal for PATH columns or
            // the enum name otherwise, e.g. "k INTEGER PATH KEY".
            result.append(name).append(" ").append(ParserUtil.getBestDataTypeName(this.dataType)).append(" ").append("PATH ");
            if ( columnType == ColumnType.PATH ) {
                result.append(path);
            }
            else {
                result.append(columnType);
            }
            return result.toString();
        }

        /**
         * Returns the sql string representation of a column definition.
         * e.g. tax xs:double
         */
        public String toSqlString(){
            StringBuilder result = new StringBuilder();
            // Only the converted name and data type are emitted; the path and column type are left
            // out.
            result.append(ParserUtil.convert(name)).append(" ").append(ParserUtil.getBestDataTypeName(this.dataType));
            return result.toString();
        }

        /**
         * Creates the JSON path representation of this column spec.
         * @return a JSONPath instance, or null if the path value is NULL.
         */
        public JSONPath toColumnPath() {
            // The NULL test comes before the cache, so a NULL path value returns null on every
            // call. Otherwise the path compiles once and later calls reuse it. The shown callers
            // invoke this only for columns that have a path literal.
            Value jsonColumnProviderPathValue = this.path.getIafValue();
            if ( jsonColumnProviderPathValue.isNull() ) {
                return null;
            }
            else if ( this.jsonPath != null ) {
                return this.jsonPath;
            }

            return this.jsonPath = JSONPathCompiler.compileJSONColumnPath(jsonColumnProviderPathValue.toFullString());
        }

        /**
         * Externalizable needs a public no-argument constructor so the stream can instantiate the
         * object before calling readExternal.
         */
        public ColumnDef() {
        }

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            // name
            byte[] nameBytes = this.name.getBytes();
            out.writeInt(nameBytes.length);
            out.write(nameBytes);

            // path
            if ( this.path != null ) {
                byte[] pathBytes = DataUtil.encodeValue(this.path.getIafValue());
                out.writeInt(pathBytes.length);
                out.write(pathBytes);
            }
            else {
                // A zero length marks an absent path, which readExternal turns back into a null
                // path, as KEY and VALUE columns require.
                out.writeInt(0);
            }

            // data type
            byte[] dataTypeBytes = BinaryDataTypeCoder.encode(this.dataType);
            out.writeInt(dataTypeBytes.length);
            out.write(dataTypeBytes);

            // column type
            out.writeByte(this.columnType.toByte());
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            // The fields are read in the same order writeExternal wrote them, and new
            // String(bytes) uses the same default charset as getBytes.
            int numNameBytes = in.readInt();
            byte[] nameBytes = new byte[numNameBytes];
            in.readFully(nameBytes);
            this.name = new String(nameBytes);

            int numPathBytes = in.readInt();
            if ( numPathBytes != 0 ) {
                byte[] pathBytes = new byte[numPathBytes];
                in.readFully(pathBytes);
                // The path is decoded as a string-typed value and wrapped in a fresh Literal.
                this.path = new Literal(DataUtil.decodeValue(pathBytes, DataTypeFactory.DATA_TYPE_STRING));
            }

            int numDataTypeBytes = in.readInt();
            byte[] dataTypeBytes = new byte[numDataTypeBytes];
            in.readFully(dataTypeBytes);
            // The data type is rebuilt from its length-prefixed encoding written by
            // BinaryDataTypeCoder.encode.
            this.dataType = BinaryDataTypeCoder.decode(dataTypeBytes);

            byte colType = in.readByte();
            this.columnType = ColumnType.fromByte(colType);
        }
    }

    /**
     * A representation of the 'table type specification' part of the argument of the JSON_TABLE construct:
     * a row path and a list of column specs.
     */
    public static class TypeSpec implements Externalizable{

        private Literal jsonRowProviderPath;
        private List<ColumnDef> columns;
        /**
         * Set only through setIsKeyValueProjected from JsonTable.resolve, and carried through
         * serialization so a deserialized spec keeps the mode.
         */
        private boolean isKeyValueProjected;

        /**
         * Required by Externalizable so the object stream can create an empty instance before
         * readExternal fills it.
         */
        public TypeSpec(){

        }

        /**
         * Keeps the given list reference as is; cloned JsonTables pass the same list here.
         */
        public TypeSpec( Literal jsonRowProviderPath, List<ColumnDef> columns ) {
            this.jsonRowProviderPath = jsonRowProviderPath;
            this.columns = columns;
        }

        @Override
        public String toString() {
            // Joins the ColumnDef.toString forms with "," after the row path and " COLUMNS ".
            StringBuilder result = new StringBuilder();
            result.append(this.jsonRowProviderPath)
                    .append(" COLUMNS ")
                    .append(FormatPrimitives.printDelimited(this.columns, ","));
            return result.toString();
        }

        /**
         * The loop reads hasNext after each append to decide on the separator, so two columns give
         * "a T1, b T2" and an empty list gives "".
         */
        public String toSqlString() {
            StringBuilder result = new StringBuilder();
            Iterator<ColumnDef> it = this.columns.iterator();
            for (boolean more = it.hasNext(); more;) {
                result.append(it.next().toSqlString());
                more = it.hasNext();
                if (more) {
                    result.append(", ");
                }
            }
            return result.toString();
        }

        /**
         * Unlike toColumnPath, this compiles on every call without caching, and it uses the
         * general JSON path compiler rather than the column-path one.
         */
        public JSONPath toRowPath() {
            Value jsonRowProviderPathValue = this.jsonRowProviderPath.getIafValue();
            if ( jsonRowProviderPathValue.isNull() ) {
                return null;
            }
            return JSONPathCompiler.compileJSONPath(jsonRowProviderPathValue.toFullString());
        }

        void setIsKeyValueProjected( boolean isKeyValueProjected ) {
            this.isKeyValueProjected = isKeyValueProjected;
        }

        public boolean isKeyValueProjected() {
            return this.isKeyValueProjected;
        }

        /**
         * Element ids equal their positions and every element is nullable. Each element is
         * annotated with the first path element's name for PATH columns, or with "KEY"/"VALUE"
         * otherwise. The get(0) call assumes the single-element path that resolve's checks
         * guarantee.
         */
        public RecordDataType toRecordDataType() {
            RecordDataType result = DataTypeFactory.createTableDataType("result");
            result.setNumElements(this.columns.size());
            for ( int i = 0; i <  this.columns.size(); i++ ) {
                ColumnDef column = this.columns.get(i);
                result.setElementId(i, i);
                result.setElementName(i, ParserUtil.convert(column.name));
                result.setElementType(i, column.dataType);
                result.setElementNullable(i, (byte) 1);
                if ( column.path != null ) {
                    result.getElement(i).setAnnotation(column.toColumnPath().get(0).getName());
                }
                else {
                    result.getElement(i).setAnnotation(column.columnType.toString());
                }
            }
            return result;
        }

        /**
         * The layout is: int length and the encoded row-path value, int column count, each column
         * written inline via ColumnDef.writeExternal without its own object header, then the
         * key/value flag.
         */
        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            // row provider path
            byte[] pathBytes = DataUtil.encodeValue(this.jsonRowProviderPath.getIafValue());
            out.writeInt(pathBytes.length);
            out.write(pathBytes);

            // columns
            out.writeInt(this.columns.size());
            for ( ColumnDef column : this.columns ) {
                column.writeExternal(out);
            }

            // is key value projected
            out.writeBoolean(this.isKeyValueProjected);
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            // Mirrors writeExternal. Each column is created with the no-arg constructor and filled
            // in the same inline order, into a new ArrayList.
            int numPathBytes = in.readInt();
            byte[] pathBytes = new byte[numPathBytes];
            in.readFully(pathBytes);
            this.jsonRowProviderPath = new Literal(DataUtil.decodeValue(pathBytes, DataTypeFactory.DATA_TYPE_STRING));

            int numColumns = in.readInt();
            this.columns = new ArrayList<ColumnDef>();
            for ( int i = 0; i < numColumns; i++ ) {
                ColumnDef column = new ColumnDef();
                column.readExternal(in);
                this.columns.add(column);
            }

            this.isKeyValueProjected = in.readBoolean();
        }

        /**
         * Serializes this type spec into a binary value.
         */
        public Value toValue() {
            // writeObject on an Externalizable makes the stream call writeExternal above. Any
            // IOException is rethrown unchecked.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(baos);
                oos.writeObject(this);
                oos.flush();
            }
            catch ( IOException e ) {
                throw new IllegalStateException(e);
            }
            finally {
                try {
                    oos.close();
                }
                catch ( Exception e ) {
                }
            }

            return new BinaryValue(baos.toByteArray());
        }

        /**
         * Accepts only a value produced by toValue. Both IOException and ClassNotFoundException
         * are rethrown as IllegalStateException.
         */
        public static TypeSpec fromValue(Value value) {
            byte[] bytes = value.getByteArray();
            final ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        // The only class descriptor toValue writes is TypeSpec's own, because
                        // columns are written inline rather than as objects. Any other class name
                        // in the stream is rejected before it can be loaded.
                        if ( ! TypeSpec.class.getName().equals(desc.getName()) ) {
                            throw new InvalidClassException(desc.getName(), "Unexpected class in type spec stream");
                        }
                        return super.resolveClass(desc);
                    }

                    @Override
                    protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                        // Dynamic proxy descriptors never appear in toValue's output, so any such
                        // descriptor is refused outright.
                        throw new InvalidClassException("Unexpected proxy class in type spec stream");
                    }
                };
                return (TypeSpec) ois.readObject();
            }
            catch ( IOException e ) {
                throw new IllegalStateException(e);
            }
            catch ( ClassNotFoundException e ) {
                throw new IllegalStateException(e);
            }
            finally {
                try {
                    ois.close();
                }
                catch ( Exception e ) {
                }
            }

        }
    }
}
