/*
 * Builds the client-side request for the updateSqlTable operation. A caller creates it with a
 * session, sets sqlText and any optional members, then calls invoke, which returns a
 * CaUpdateSqlTableResponse. Every getter and setter first calls waitForMemberCreated with the
 * member's element name before touching its field. writeXml emits the inherited content and then
 * this class's members in one fixed order. validate checks the same members in that order, and
 * sqlText is the only member flagged true in both.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaColumn;
import com.telrator.client.data.admin.resource.CaModel;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.list.CaColumnList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The CaUpdateSqlTableRequest class updates specified SQL table data object(s).
 */
public class CaUpdateSqlTableRequest extends CaPathDetailRequest {

  /**
   * Namespace of the request element and its own members; attribute list items are written under a
   * separate common utility namespace instead.
   */
  public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
  public static final QName  XS_TYPE   = new QName(NAMESPACE, "updateSqlTableRequest");

  public static final String OPERATION  = "updateSqlTable";

  /**
   * Element names, which also serve as the keys given to waitForMemberCreated; E_ATTRIBUTE and
   * E_COLUMN name the individual list items, not the wrapping lists.
   */
  protected static final String E_ANNOTATION = "annotation";
  protected static final String E_ATTRIBUTE = "attribute";
  protected static final String E_ATTRIBUTES = "attributes";
  protected static final String E_COLUMN = "column";
  protected static final String E_COLUMNS = "columns";
  protected static final String E_IS_EXPLICIT_DESIGN = "isExplicitDesign";
  protected static final String E_SQL_MODEL = "sqlModel";
  protected static final String E_SQL_TEXT = "sqlText";

  protected String annotation;
  protected CaAttributeList attributes;
  protected CaColumnList columns;
  protected Boolean isExplicitDesign;
  protected CaModel sqlModel;
  protected String sqlText;

/////////////////////////////////////////////////////////////////////////////////////////////

  public CaUpdateSqlTableRequest(final CaSession wsdlSession) {
    super(wsdlSession, XS_TYPE, OPERATION);
  }

  @Override
  public CaUpdateSqlTableResponse invoke() throws Exception {
    // Each call builds a new response, so separate invocations never share one. It is handed to
    // the session together with this request and returned once the session call completes.
    CaUpdateSqlTableResponse response = new CaUpdateSqlTableResponse();
    wsdlSession.invoke(this, response);
    return response;
  }

/////////////////////////////////////////////////////////////////////////////////////////////

  @Nullable
  public String getAnnotation() {
    waitForMemberCreated(E_ANNOTATION);
    return annotation;
  }
  public void setAnnotation(final @Nullable String annotation) {
    waitForMemberCreated(E_ANNOTATION);
    this.annotation = annotation;
  }

  @Nullable
  public List<CaAttribute> getAttributes() {
    waitForMemberCreated(E_ATTRIBUTES);
    return attributes;
  }
  /**
   * A CaAttributeList argument is kept as the same object, so later changes by the caller show up
   * in the request. Any other non-null list is copied into a new CaAttributeList whose items use
   * the attribute element name. Null leaves the current value untouched.
   */
  public void setAttributes(final @Nullable List<CaAttribute> attributes) {
    waitForMemberCreated(E_ATTRIBUTES);
    if (attributes instanceof CaAttributeList) this.attributes = (CaAttributeList)attributes;
    else if (attributes != null) {
      this.attributes = new CaAttributeList(E_ATTRIBUTE);
      this.attributes.addAll(attributes);
    }
  }

  @Nullable
  public List<CaColumn> getColumns() {
    waitForMemberCreated(E_COLUMNS);
    return columns;
  }
  /**
   * Same rule as setAttributes: a CaColumnList is kept by reference, another list is copied into a
   * new CaColumnList of column items, and null changes nothing.
   */
  public void setColumns(final @Nullable List<CaColumn> columns) {
    waitForMemberCreated(E_COLUMNS);
    if (columns instanceof CaColumnList) this.columns = (CaColumnList)columns;
    else if (columns != null) {
      this.columns = new CaColumnList(E_COLUMN);
      this.columns.addAll(columns);
    }
  }

  @Nullable
  public Boolean getIsExplicitDesign() {
    waitForMemberCreated(E_IS_EXPLICIT_DESIGN);
    return isExplicitDesign;
  }
  public void setIsExplicitDesign(final @Nullable Boolean isExplicitDesign) {
    waitForMemberCreated(E_IS_EXPLICIT_DESIGN);
    this.isExplicitDesign = isExplicitDesign;
  }

  @Nullable
  public CaModel getSqlModel() {
    waitForMemberCreated(E_SQL_MODEL);
    return sqlModel;
  }
  public void setSqlModel(final @Nullable CaModel sqlModel) {
    waitForMemberCreated(E_SQL_MODEL);
    this.sqlModel = sqlModel;
  }

  @NotNull
  public String getSqlText() {
    waitForMemberCreated(E_SQL_TEXT);
    return sqlText;
  }
  public void setSqlText(final @NotNull String sqlText) {
    waitForMemberCreated(E_SQL_TEXT);
    this.sqlText = sqlText;
  }

  @Override
  public void writeXml(XmlWriter writer) throws XmlException {
    super.writeXml(writer);
    // sqlText is written first after the inherited content and is the only member here passed
    // true, matching its @NotNull accessors; reordering these calls reorders the elements in the
    // output.
    writeSimpleElement(writer,    E_SQL_TEXT,           NAMESPACE, sqlText,     true);
    writeComplexElement(writer,   E_SQL_MODEL,          NAMESPACE, sqlModel,    false, false);
    writeSimpleElement(writer,    E_IS_EXPLICIT_DESIGN, NAMESPACE, isExplicitDesign, false);
    writeListElement(writer,      E_COLUMNS, NAMESPACE, E_COLUMN, NAMESPACE, columns, false, false);
    writeSimpleElement(writer,    E_ANNOTATION,         NAMESPACE, annotation,    false);
    // Attribute items are qualified by the common utility namespace rather than NAMESPACE, unlike
    // the column items above.
    writeListElement(writer,      E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common",
        attributes, false, false);
  }

  @Override
  public void validate() throws CaValidationException {
    super.validate();

    // List members pass their item element name and the rest pass null; sqlText alone is passed
    // true, as in writeXml.
    validate("sqlText", sqlText, null, true);
    validate("sqlModel", sqlModel, null, false);
    validate("isExplicitDesign", isExplicitDesign, null, false);
    validate("columns", columns, E_COLUMN, false);
    validate("annotation", annotation, null, false);
    validate("attributes", attributes, E_ATTRIBUTE, false);
  }
}
