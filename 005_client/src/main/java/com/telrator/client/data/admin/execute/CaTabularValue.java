/*
 * Holds a table of query results, a list of rows where each row is a list of CaValue items, plus a
 * more-rows flag and a total count, and maps them to and from XML. The parser fills one field per
 * child element and then signals that element's name through notifyMemberCreated. Every getter and
 * setter first calls waitForMemberCreated with the same name, which ties field access to parsing
 * progress.
 */
package com.telrator.client.data.admin.execute;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaValueList;
import com.telrator.client.list.CaValueListList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Contains the resultset for a tabular query
 */
public class CaTabularValue extends CaJavaXmlCoder {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";
    public static final QName XS_TYPE = new QName(NAMESPACE, "tabularValue");

    /**
     * Element names double as the member keys passed to waitForMemberCreated and
     * notifyMemberCreated.
     */
    protected static final String E_HAS_MORE_ROWS = "hasMoreRows";
    protected static final String E_ROW = "row";
    protected static final String E_ROWS = "rows";
    protected static final String E_TOTAL_ROW_COUNT = "totalRowCount";
    protected static final String E_VALUE = "value";

    /*
     * Type members.
     */

    /** Indicates if any more rows are availble (true), or not (false) */
    protected boolean hasMoreRows;
    /** The rows, each a list of column values */
    protected CaValueListList rows;
    /** A count of the total rows returned */
    protected long totalRowCount;

    /**
     * This class is used to represent a tabular value, which is basically a set of rows of column values.
     */
    public CaTabularValue() {
        super(XS_TYPE);
    }

    protected CaTabularValue(QName xsType) {
        super(xsType);
    }

    public boolean isHasMoreRows() {
        waitForMemberCreated(E_HAS_MORE_ROWS);
        return hasMoreRows;
    }

    public void setHasMoreRows(boolean hasMoreRows) {
        waitForMemberCreated(E_HAS_MORE_ROWS);
        this.hasMoreRows = hasMoreRows;
    }

    @NotNull
    public List<CaValueList> getRows() {
        waitForMemberCreated(E_ROWS);
        return rows;
    }

    /**
     * Rebuilds the rows from scratch and wraps each inner list in a new CaValueList whose items
     * use the element name value. For example, three inner lists of two values each give three
     * rows of two. A null argument throws a NullPointerException in the loop, and an empty one
     * leaves an empty table.
     */
    public void setRows(List<List<CaValue>> rows) {
        waitForMemberCreated(E_ROWS);
        CaValueList row;
        this.rows = new CaValueListList();
        for (List<CaValue> r : rows) {
            row = new CaValueList(E_VALUE);
            row.addAll(r);
            this.rows.add(row);
        }
    }

    public long getTotalRowCount() {
        waitForMemberCreated(E_TOTAL_ROW_COUNT);
        return totalRowCount;
    }

    public void setTotalRowCount(long totalRowCount) {
        waitForMemberCreated(E_TOTAL_ROW_COUNT);
        this.totalRowCount = totalRowCount;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader xml) throws XmlException {
        if (E_HAS_MORE_ROWS.equals(xml.getName())) {
            hasMoreRows = parse_boolean(xml);
            notifyMemberCreated(E_HAS_MORE_ROWS);
        } else if (E_ROWS.equals(xml.getName())) {
            // The list and its needs-parse flag are set together under the shared parse lock.
            synchronized (parseInfo.parseLock) {
                rows = new CaValueListList(E_ROW);
                rows.setNeedsParse(true);
            }
            // Notification comes before parseXml, so a caller waiting on rows gets the list object
            // before its row elements have been read.
            notifyMemberCreated(E_ROWS);
            rows.parseXml(xml);
        } else if (E_TOTAL_ROW_COUNT.equals(xml.getName())) {
            totalRowCount = parse_long(xml);
            notifyMemberCreated(E_TOTAL_ROW_COUNT);
        } else {
            // Elements this type does not recognize are passed to the superclass.
            super.parseCurrentXmlElement(xml);
        }
    }

    @Override
    public void writeXml(XmlWriter xml) throws XmlException {
        super.writeXml(xml);
        // Output order is the flag, then the count, then the rows, each row written as a row
        // element.
        writeSimpleElement(xml, E_HAS_MORE_ROWS, NAMESPACE, hasMoreRows, true);
        writeSimpleElement(xml, E_TOTAL_ROW_COUNT, NAMESPACE, totalRowCount, true);
        writeListElement(xml, E_ROWS, NAMESPACE, E_ROW, NAMESPACE, rows, false, true);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Only the rows are checked; the flag and the count are primitives with no validation
        // here.
        validate(E_ROWS, rows, E_ROW, true);
    }
}
