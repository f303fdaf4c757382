package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.list.CaColumnList;
import com.telrator.client.list.CaForeignKeyList;
import com.telrator.client.list.CaIndexList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Table resource bound to the "tableResource" XML type. Every accessor first blocks on
 * waitForMemberCreated for its element, so a reader on another thread sees a member only once
 * parsing has created it.
 */
public class CaTableResource extends CaResource {

   /** The XML namespace for elements of this type. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML type QName for this class. */
   public static final QName  XS_TYPE   = new QName(NAMESPACE, "tableResource");

   /** The XML element names. */
   protected static final String E_COLUMN               = "column";
   protected static final String E_COLUMNS              = "columns";
   protected static final String E_EXPLICITLY_DESIGNED  = "explicitlyDesigned";
   protected static final String E_FILE_CHARSET         = "fileCharset";
   protected static final String E_FILE_DELIMITER       = "fileDelimiter";
   protected static final String E_FILE_EOL             = "fileEol";
   protected static final String E_FILE_HEADER          = "fileHeader";
   protected static final String E_FILE_PATH            = "filePath";
   protected static final String E_FILE_QUALIFIER       = "fileQualifier";
   protected static final String E_FILE_URL             = "fileUrl";
   protected static final String E_FOREIGN_KEY          = "foreignKey";
   protected static final String E_INDEX                = "index";
   protected static final String E_SQL_FOREIGN_KEYS     = "sqlForeignKeys";
   protected static final String E_SQL_INDEXES          = "sqlIndexes";
   protected static final String E_SQL_MODEL            = "sqlModel";
   protected static final String E_SQL_TEXT             = "sqlText";
   protected static final String E_TABLE_TYPE           = "tableType";

   /**
    * Each field stays null until it is either set or parsed; a null field is simply left out of
    * the XML that writeXml emits, because every element is written as optional.
    */
   protected CaColumnList       columns;             // complex-multiple  minOccurs=0 maxOccurs=unbounded
   protected CaTableType        tableType;           // simple enum       maxOccurs=1
   protected Boolean            explicitlyDesigned;  // simple boolean    maxOccurs=1
   protected String             sqlText;             // simple string     maxOccurs=1
   protected CaModel            sqlModel;            // complex-single    maxOccurs=1
   protected CaIndexList        sqlIndexes;          // complex-multiple  minOccurs=0 maxOccurs=unbounded
   protected CaForeignKeyList   sqlForeignKeys;      // complex-multiple  minOccurs=0 maxOccurs=unbounded
   protected String             fileUrl;             // simple string     maxOccurs=1
   protected String             filePath;            // simple string     maxOccurs=1
   protected String             fileCharset;         // simple string     maxOccurs=1
   protected String             fileDelimiter;       // simple string     maxOccurs=1
   protected Boolean            fileHeader;          // simple boolean    maxOccurs=1
   protected String             fileQualifier;       // simple string     maxOccurs=1
   protected String             fileEol;             // simple string     maxOccurs=1

   /**
    * Constructs a new instance.
    */
   public CaTableResource() {
      super(XS_TYPE);
   }

   /**
    * Lets subclasses bind their own XML type QName while still reusing this parser and writer.
    */
   protected CaTableResource(QName xsType) {
      super(xsType);
   }

   /**
    * The columns in this table
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=unbounded}
    */
   @Nullable
   public List<CaColumn> getColumns() {
      // Blocks until parsing has created the columns list, so the returned list may still be
      // filling while its own elements are parsed.
      waitForMemberCreated(E_COLUMNS);
      return columns;
   }

   /**
    * The columns in this table
    *
    * @param columns null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=unbounded}
    */
   public void setColumns(@Nullable List<CaColumn> columns) {
      waitForMemberCreated(E_COLUMNS);
      // A CaColumnList is stored as given and shared with the caller, so later changes on either
      // side are visible to both.
      if (columns instanceof CaColumnList) {
         this.columns = (CaColumnList)columns;
      }
      else {
         // Any other list is copied into a new CaColumnList named with E_COLUMN. A null argument
         // leaves the current columns unchanged, so this setter cannot clear them.
         if (columns != null) {
            this.columns = new CaColumnList(E_COLUMN);
            this.columns.addAll(columns);
         }
      }
   }

   /**
    * TRUE if this table was explicitly designed (designer created); FALSE if not
    * (actual table from data source)
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public Boolean getExplicitlyDesigned() {
      waitForMemberCreated(E_EXPLICITLY_DESIGNED);
      return explicitlyDesigned;
   }

   /**
    * TRUE if this table was explicitly designed (designer created); FALSE if not
    * (actual table from data source)
    *
    * @param explicitlyDesigned null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setExplicitlyDesigned(@Nullable Boolean explicitlyDesigned) {
      waitForMemberCreated(E_EXPLICITLY_DESIGNED);
      this.explicitlyDesigned = explicitlyDesigned;
   }

   /**
    * The character set (encoding) for the filePath
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public String getFileCharset() {
      waitForMemberCreated(E_FILE_CHARSET);
      return fileCharset;
   }

   /**
    * The character set (encoding) for the filePath
    *
    * @param fileCharset null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setFileCharset(@Nullable String fileCharset) {
      waitForMemberCreated(E_FILE_CHARSET);
      this.fileCharset = fileCharset;
   }


   /**
    * The column separator/delimiter for tables native to the file resource type
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public String getFileDelimiter() {
      waitForMemberCreated(E_FILE_DELIMITER);
      return fileDelimiter;
   }

   /**
    * The column separator/delimiter for tables native to the file resource type
    *
    * @param fileDelimiter null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setFileDelimiter(@Nullable String fileDelimiter) {
      waitForMemberCreated(E_FILE_DELIMITER);
      this.fileDelimiter = fileDelimiter;
   }


   /**
    * The line separator/delimiter
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public String getFileEol() {
      waitForMemberCreated(E_FILE_EOL);
      return fileEol;
   }

   /**
    * The line separator/delimiter
    *
    * @param fileEol null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setFileEol(@Nullable String fileEol) {
      waitForMemberCreated(E_FILE_EOL);
      this.fileEol = fileEol;
   }


   /**
    * True if the file contains headers
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public Boolean getFileHeader() {
      waitForMemberCreated(E_FILE_HEADER);
      return fileHeader;
   }

   /**
    * True if the file contains headers
    *
    * @param fileHeader null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setFileHeader(@Nullable Boolean fileHeader) {
      waitForMemberCreated(E_FILE_HEADER);
      this.fileHeader = fileHeader;
   }


   /**
    * The file path of a file based table
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public String getFilePath() {
      waitForMemberCreated(E_FILE_PATH);
      return filePath;
   }

   /**
    * The file path of a file based table
    *
    * @param filePath null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setFilePath(@Nullable String filePath) {
      waitForMemberCreated(E_FILE_PATH);
      this.filePath = filePath;
   }


   /**
    * The bounding character(s) for each column
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public String getFileQualifier() {
      waitForMemberCreated(E_FILE_QUALIFIER);
      return fileQualifier;
   }

   /**
    * The bounding character(s) for each column
    *
    * @param fileQualifier null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setFileQualifier(@Nullable String fileQualifier) {
      waitForMemberCreated(E_FILE_QUALIFIER);
      this.fileQualifier = fileQualifier;
   }


   /**
    * The file URL of the table
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public String getFileUrl() {
      waitForMemberCreated(E_FILE_URL);
      return fileUrl;
   }

   /**
    * The file URL of the table
    *
    * @param fileUrl null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setFileUrl(@Nullable String fileUrl) {
      waitForMemberCreated(E_FILE_URL);
      this.fileUrl = fileUrl;
   }


   /**
    * The SQL foreign keys for this table
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=unbounded}
    */
   @Nullable
   public List<CaForeignKey> getSqlForeignKeys() {
      waitForMemberCreated(E_SQL_FOREIGN_KEYS);
      return sqlForeignKeys;
   }

   /**
    * The SQL foreign keys for this table
    *
    * @param sqlForeignKeys null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=unbounded}
    */
   public void setSqlForeignKeys(@Nullable List<CaForeignKey> sqlForeignKeys) {
      waitForMemberCreated(E_SQL_FOREIGN_KEYS);
      // A CaForeignKeyList is kept as the same instance; any other list is copied. Passing null
      // leaves the current value as it was.
      if (sqlForeignKeys instanceof CaForeignKeyList) {
         this.sqlForeignKeys = (CaForeignKeyList)sqlForeignKeys;
      }
      else {
         if (sqlForeignKeys != null) {
            this.sqlForeignKeys = new CaForeignKeyList(E_FOREIGN_KEY);
            this.sqlForeignKeys.addAll(sqlForeignKeys);
         }
      }
   }

   /**
    * The SQL indexes for this table
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=unbounded}
    */
   @Nullable
   public List<CaIndex> getSqlIndexes() {
      waitForMemberCreated(E_SQL_INDEXES);
      return sqlIndexes;
   }

   /**
    * The SQL indexes for this table
    *
    * @param sqlIndexes null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=unbounded}
    */
   public void setSqlIndexes(@Nullable List<CaIndex> sqlIndexes) {
      waitForMemberCreated(E_SQL_INDEXES);
      // A CaIndexList is kept as the same instance; any other list is copied. Passing null leaves
      // the current value as it was.
      if (sqlIndexes instanceof CaIndexList) {
         this.sqlIndexes = (CaIndexList)sqlIndexes;
      }
      else {
         if (sqlIndexes != null) {
            this.sqlIndexes = new CaIndexList(E_INDEX);
            this.sqlIndexes.addAll(sqlIndexes);
         }
      }
   }


   /**
    * The SQL model of this table
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public CaModel getSqlModel() {
      waitForMemberCreated(E_SQL_MODEL);
      return sqlModel;
   }

   /**
    * The SQL model of this table
    *
    * @param sqlModel null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setSqlModel(@Nullable CaModel sqlModel) {
      waitForMemberCreated(E_SQL_MODEL);
      this.sqlModel = sqlModel;
   }


   /**
    * The SQL text of this table
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public String getSqlText() {
      waitForMemberCreated(E_SQL_TEXT);
      return sqlText;
   }

   /**
    * The SQL text of this table
    *
    * @param sqlText null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setSqlText(@Nullable String sqlText) {
      waitForMemberCreated(E_SQL_TEXT);
      this.sqlText = sqlText;
   }


   /**
    * The table type
    *
    * @return null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   @Nullable
   public CaTableType getTableType() {
      waitForMemberCreated(E_TABLE_TYPE);
      return tableType;
   }

   /**
    * The table type
    *
    * @param tableType null or not-empty
    *
    * {@literal @minOccurs=0 @maxOccurs=1}
    */
   public void setTableType(@Nullable CaTableType tableType) {
      waitForMemberCreated(E_TABLE_TYPE);
      this.tableType = tableType;
   }

   /**
    * Dispatches on the current element name. Simple values are assigned before
    * notifyMemberCreated, so waiting getters never see a half-set value; unmatched names go to the
    * superclass.
    */
   @Override
   public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
      if (E_COLUMNS.equals(reader.getName())) {
         // The list is created and flagged as needing parse under the parse lock. Waiters are then
         // released before its children are read, so a getter can return the list while it is
         // still filling.
         synchronized (parseInfo.parseLock) {
            columns = new CaColumnList(E_COLUMN);
            columns.setNeedsParse(true);
         }
         // Notification must follow the assignment above, because a waiter woken earlier would
         // read the old or null field.
         notifyMemberCreated(E_COLUMNS);
         columns.parseXml(reader);
      }
      else if (E_EXPLICITLY_DESIGNED.equals(reader.getName())) {
         explicitlyDesigned = parseBoolean(reader);
         notifyMemberCreated(E_EXPLICITLY_DESIGNED);
      }
      else if (E_FILE_CHARSET.equals(reader.getName())) {
         fileCharset = parseString(reader);
         notifyMemberCreated(E_FILE_CHARSET);
      }
      else if (E_FILE_DELIMITER.equals(reader.getName())) {
         fileDelimiter = parseString(reader);
         notifyMemberCreated(E_FILE_DELIMITER);
      }
      else if (E_FILE_EOL.equals(reader.getName())) {
         fileEol = parseString(reader);
         notifyMemberCreated(E_FILE_EOL);
      }
      else if (E_FILE_HEADER.equals(reader.getName())) {
         fileHeader = parseBoolean(reader);
         notifyMemberCreated(E_FILE_HEADER);
      }
      else if (E_FILE_PATH.equals(reader.getName())) {
         filePath = parseString(reader);
         notifyMemberCreated(E_FILE_PATH);
      }
      else if (E_FILE_QUALIFIER.equals(reader.getName())) {
         fileQualifier = parseString(reader);
         notifyMemberCreated(E_FILE_QUALIFIER);
      }
      else if (E_FILE_URL.equals(reader.getName())) {
         fileUrl = parseString(reader);
         notifyMemberCreated(E_FILE_URL);
      }
      else if (E_SQL_FOREIGN_KEYS.equals(reader.getName())) {
         synchronized (parseInfo.parseLock) {
            sqlForeignKeys = new CaForeignKeyList(E_FOREIGN_KEY);
            sqlForeignKeys.setNeedsParse(true);
         }
         notifyMemberCreated(E_SQL_FOREIGN_KEYS);
         sqlForeignKeys.parseXml(reader);
      }
      else if (E_SQL_INDEXES.equals(reader.getName())) {
         synchronized (parseInfo.parseLock) {
            sqlIndexes = new CaIndexList(E_INDEX);
            sqlIndexes.setNeedsParse(true);
         }
         notifyMemberCreated(E_SQL_INDEXES);
         sqlIndexes.parseXml(reader);
      }
      else if (E_SQL_MODEL.equals(reader.getName())) {
         synchronized (parseInfo.parseLock) {
            sqlModel = new CaModel();
            sqlModel.setNeedsParse(true);
         }
         notifyMemberCreated(E_SQL_MODEL);
         sqlModel.parseXml(reader);
      }
      else if (E_SQL_TEXT.equals(reader.getName())) {
         sqlText = parseString(reader);
         notifyMemberCreated(E_SQL_TEXT);
      }
      else if (E_TABLE_TYPE.equals(reader.getName())) {
         // The enum text is looked up through the enumeration registry that CaTableType fills when
         // it is created.
         tableType = CaTableType.toJavaValue(reader.getAllCharacters());
         notifyMemberCreated(E_TABLE_TYPE);
      }
      else {
         super.parseCurrentXmlElement(reader);
      }
   }

   /**
    * Output order is the base members first, then columns, tableType, SQL members, then file
    * members. This differs from the order of the element-name constants, so keep it unchanged if
    * readers depend on the element sequence.
    */
   @Override
   public void writeXml(XmlWriter writer) throws XmlException {
      super.writeXml(writer);
      // The final false flags mark each element as optional, matching minOccurs=0, so null members
      // are accepted.
      writeListElement(writer, E_COLUMNS, NAMESPACE, E_COLUMN, NAMESPACE, columns, false, false);
      writeSimpleElement(writer, E_TABLE_TYPE, NAMESPACE, tableType, false);
      writeSimpleElement(writer, E_EXPLICITLY_DESIGNED, NAMESPACE, explicitlyDesigned, false);
      writeSimpleElement(writer, E_SQL_TEXT, NAMESPACE, sqlText, false);
      writeComplexElement(writer, E_SQL_MODEL, NAMESPACE, sqlModel, false, false);
      writeListElement(writer, E_SQL_INDEXES, NAMESPACE, E_INDEX, NAMESPACE, sqlIndexes, false, false);
      writeListElement(writer, E_SQL_FOREIGN_KEYS, NAMESPACE, E_FOREIGN_KEY, NAMESPACE, sqlForeignKeys, false, false);
      writeSimpleElement(writer, E_FILE_URL, NAMESPACE, fileUrl, false);
      writeSimpleElement(writer, E_FILE_PATH, NAMESPACE, filePath, false);
      writeSimpleElement(writer, E_FILE_CHARSET, NAMESPACE, fileCharset, false);
      writeSimpleElement(writer, E_FILE_DELIMITER, NAMESPACE, fileDelimiter, false);
      writeSimpleElement(writer, E_FILE_HEADER, NAMESPACE, fileHeader, false);
      writeSimpleElement(writer, E_FILE_QUALIFIER, NAMESPACE, fileQualifier, false);
      writeSimpleElement(writer, E_FILE_EOL, NAMESPACE, fileEol, false);
   }

   @Override
   public void validate() throws CaValidationException {
      // Runs the base checks first; every member here is validated as optional, and list members
      // also pass their child element name.
      super.validate();
      validate(E_COLUMNS, columns, E_COLUMN, false);
      validate(E_TABLE_TYPE, tableType, null, false);
      validate(E_EXPLICITLY_DESIGNED, explicitlyDesigned, null, false);
      validate(E_SQL_TEXT, sqlText, null, false);
      validate(E_SQL_MODEL, sqlModel, null, false);
      validate(E_SQL_INDEXES, sqlIndexes, E_INDEX, false);
      validate(E_SQL_FOREIGN_KEYS, sqlForeignKeys, E_FOREIGN_KEY, false);
      validate(E_FILE_URL, fileUrl, null, false);
      validate(E_FILE_PATH, filePath, null, false);
      validate(E_FILE_CHARSET, fileCharset, null, false);
      validate(E_FILE_DELIMITER, fileDelimiter, null, false);
      validate(E_FILE_HEADER, fileHeader, null, false);
      validate(E_FILE_QUALIFIER, fileQualifier, null, false);
      validate(E_FILE_EOL, fileEol, null, false);
   }

}
