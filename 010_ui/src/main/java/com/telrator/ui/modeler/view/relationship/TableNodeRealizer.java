/*
 * Graph node realizer that draws a table as a rounded box with a bold title and, depending on a
 * show mode, an HTML list of columns below a separator line. setTable picks the fill color from
 * the table's subtype. The show mode chooses no columns, key and related columns, or all columns.
 * Related columns are found by walking the node's edges and asking the RelationshipGraphicalView
 * for each edge's relationship, so column text needs a node, a table and a view. Mode changes are
 * reported back to the view by table id.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.StringUtil;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.types.JdbcDataTypes;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import y.base.EdgeCursor;
import y.view.LineType;
import y.view.NodeLabel;
import y.view.NodeRealizer;
import y.view.ShapeNodeRealizer;

public class TableNodeRealizer extends ShapeNodeRealizer {

    /**
     * Show modes cycled by showNextType; the numeric values matter because that cycle uses modulo
     * 3.
     */
    public static final int SHOW_DEFAULT = 0;
    public static final int SHOW_KEY_COLUMNS = 1;
    public static final int SHOW_ALL_COLUMNS = 2;

    /**
     * The width is fixed at this value; the height starts here and grows by the column label's
     * height in fitContent.
     */
    private static final int MAX_WIDTH = 200;
    private static final int MIN_HEIGHT = 30;

    private static final Color TABLE_NODE_COLOR = new Color(0, 112, 186);
    private static final Color TABLE_SELECTION_COLOR = TABLE_NODE_COLOR.darker();

    private static final Color VIEW_NODE_COLOR = new Color(159, 171, 16);
    private static final Color VIEW_SELECTION_COLOR = VIEW_NODE_COLOR.darker();

    private static final Color UNKNOWN_EDGE_COLOR = Color.GRAY;
    private static final Color UNKNOWN_NODE_COLOR = Color.GRAY;

    /**
     * The type of the node.
     */
    protected short nodeType = -1;

    /**
     * Created the first time non-blank column text is set, then reused.
     */
    private NodeLabel columnLabel;

    private WTable table;
    private int showType = SHOW_DEFAULT;

    /**
     * Blank text means no separator and no column box are painted.
     */
    private String columnText = "";

    /**
     * May be null, in which case updateTableShowType reports nothing.
     */
    private RelationshipGraphicalView view;

    public TableNodeRealizer() {
        this((RelationshipGraphicalView) null);
    }

    public TableNodeRealizer(RelationshipGraphicalView view) {

        this.view = view;
        init();
    }

    /**
     *
     * Returns the selection color for view or table nodes.
     *
     * @param color  Main color of the ShapeNodeRealizer
     */
    protected Color createSelectionColor(Color color) {
        // A table of subtype -121 gets the darker view color; any other subtype, and a realizer
        // with no table yet, gets the darker table color.
        if (table != null && table.getSubType() == -121) {
            return VIEW_SELECTION_COLOR;
        } else {
            return TABLE_SELECTION_COLOR;
        }
    }

    public WTable getTable() {
        return table;
    }

    public void setTable(WTable table) {
        this.table = table;
        // table must be non-null; its subtype also sets the fill color through setNodeType.
        setNodeType(table.getSubType());
    }

    public void setView(RelationshipGraphicalView view) {
        this.view = view;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;

        // The view is told of the mode before the text is rebuilt; without a table, both steps are
        // skipped.
        updateTableShowType();

        if (table != null) {
            updateColumnText();
        }
    }

    /**
     * Unlike the single-argument form, the given text is used as is and the node size is not
     * refitted.
     */
    public void setShowType(int showType, String columnText) {
        this.showType = showType;

        updateTableShowType();

        setColumnText(columnText);
    }

    private void updateTableShowType() {
        if (view != null && table != null) {
            view.updateTableShowType(table.getId(), showType);
        }
    }

    public void showNextType() {
        // Subtype -121 toggles between default and all columns and skips key columns; from key
        // mode it goes to default. Other tables cycle 0, 1, 2, 0: SHOW_ALL_COLUMNS (2) + 1 = 3,
        // and 3 % 3 = 0 brings back the default.
        if (table.getSubType() == -121) {
            setShowType(this.showType == SHOW_DEFAULT ? SHOW_ALL_COLUMNS : SHOW_DEFAULT);
        } else {
            setShowType((this.showType + 1) % 3);
        }
    }

    public String getColumnText() {
        return columnText;
    }

    public void setColumnText(String text) {
        this.columnText = text;

        // The label is bound once to this realizer with white 8-point text; blank text only
        // empties it, so the same label serves later modes.
        if (isValidColumnText()) {
            if (columnLabel == null) {
                columnLabel = new NodeLabel();
                columnLabel.bindRealizer(this);
                columnLabel.setTextColor(Color.WHITE);
                columnLabel.setFontSize(8);
            }

            columnLabel.setText(this.columnText);
        } else if (columnLabel != null) {
            columnLabel.setText("");
        }
    }

    public void updateColumnText() {
        setColumnText(getColumnDisplayDetailsAsHtml(showType));
        // Refitting after a text change lets the height follow the label, for example back to the
        // minimum 30 in default mode.
        fitContent();
    }

    private boolean isValidColumnText() {
        return !StringUtil.isBlank(this.columnText);
    }

    private String getColumnDisplayDetailsAsHtml(int showType) {
        // Default mode yields an empty string, which setColumnText turns into an empty label.
        if (SHOW_DEFAULT != showType) {

            StringBuilder text = new StringBuilder();
            text.append("<html>");
            text.append("<table border='0' width='148px'>");

            // Primary keys come first, marked with "*"; within each group, rows follow HashMap
            // order, not column order.
            Map<Integer, WColumn> primaryColumns = getPrimaryKeyColumns();
            for (WColumn pkColumn : primaryColumns.values()) {
                addColumnDetailsAsHTML(text, pkColumn, "*");
            }

            Map<Integer, WColumn> relatedColumns = getRelatedColumns();
            for (WColumn relatedColumn : relatedColumns.values()) {
                // Related columns that are also keys are skipped, so each column appears once. The
                // marker is chosen in order: a non-empty delimiter gives "+", otherwise a data
                // domain on a relationship gives "@", otherwise "#".
                if (!primaryColumns.containsKey(relatedColumn.getId())) {
                    String delemeter = relatedColumn.getDelimiter();
                    if (delemeter != null && delemeter.length() > 0) {
                        addColumnDetailsAsHTML(text, relatedColumn, "+");
                    } else if (isADataDomainColumn(relatedColumn)) {
                        addColumnDetailsAsHTML(text, relatedColumn, "@");
                    } else {
                        addColumnDetailsAsHTML(text, relatedColumn, "#");
                    }
                }
            }

            // Only the all-columns mode adds the remaining columns, without a marker.
            if (SHOW_ALL_COLUMNS == showType) {
                Map<Integer, WColumn> allOtherColumns = getAllColumns();
                for (WColumn otherColumn : allOtherColumns.values()) {
                    if (!primaryColumns.containsKey(otherColumn.getId()) && !relatedColumns.containsKey(otherColumn.getId())) {
                        addColumnDetailsAsHTML(text, otherColumn);

                    }

                }
            }

            text.append("</table>");
            text.append("</html>");

            return text.toString();
        } else {
            return "";
        }
    }

    private StringBuilder addColumnDetailsAsHTML(StringBuilder text, WColumn wColumn) {
        return addColumnDetailsAsHTML(text, wColumn, null);
    }

    /**
     * Appends one two-cell row: the name and an optional marker on the left at 70% width, and the
     * JDBC type name on the right at 30%.
     */
    private StringBuilder addColumnDetailsAsHTML(StringBuilder text, WColumn wColumn, String prefix) {
        text.append("<TR>");

        text.append("<TD align='left' width='70%' valign='top'>");

        // Names longer than 25 characters are cut to their first 25 plus "...", with the full name
        // kept in the span's title; a 30-character name shows 25 characters and the ellipsis.
        makeItHtmlWrappable(text, wColumn.getName(), 25);
        if (prefix != null) {
            text.append(" ").append(prefix);
        }

        text.append("</TD>");

        text.append("<TD align='right' width='30%' valign='top'>");

        // The type name is shown only when localGetDataTypeSer and localGetDataType both return
        // non-null; otherwise a space keeps the cell from being empty.
        if (wColumn.localGetDataTypeSer() != null && wColumn.localGetDataType() != null) {
            text.append(JdbcDataTypes.getBestJdbcDataTypeName(wColumn.localGetDataType()));

        } else {
            text.append(" ");
        }
        text.append("</TD>");

        text.append("</TR>");

        return text;
    }

    private void makeItHtmlWrappable(StringBuilder textBuilder, String textValue, int length) {
        if (textValue.length() > length) {
            textBuilder.append("<span title='");
            textBuilder.append(textValue);
            textBuilder.append("'>");
            textBuilder.append(textValue.substring(0, length));
            textBuilder.append("...");

            textBuilder.append("</span>");

        } else {
            textBuilder.append(textValue);
        }
    }

    private void init() {
        // Defaults: a rounded rectangle at the fixed width and minimum height, the table fill
        // color, a white bold title and a gray outline.
        setShapeType(ShapeNodeRealizer.ROUND_RECT);
        setSize(MAX_WIDTH, MIN_HEIGHT);

        setFillColor(TABLE_NODE_COLOR);
        setLineType(LineType.LINE_1);

        getLabel().setTextColor(Color.WHITE);
        getLabel().setFontStyle(Font.BOLD);

        setLineColor(UNKNOWN_EDGE_COLOR);
    }

    /**
    * Creates a new instance of <code>TableNodeRealizer</code> based on a given
    * <code>NodeRealizer</code> instance.
    * @param r the <code>NodeRealizer</code> instance.
    * @param showType the type of the node: default, display key columns, or display all columns.
    * @see #nodeType
    */
    private TableNodeRealizer(RelationshipGraphicalView view, NodeRealizer r, int showType) {
        // super(r) copies the source realizer's general settings. A TableNodeRealizer source also
        // supplies its own view, which replaces the argument, and then receives the requested
        // mode; the table field is not copied, so that setShowType call neither notifies a view
        // nor builds column text. Any other source gets the default styling from init.
        super(r);
        this.view = view;

        if (r instanceof TableNodeRealizer) {
            TableNodeRealizer tnr = (TableNodeRealizer) r;
            this.view = tnr.view;
            setShowType(showType);
        } else {
            init();
        }
    }

    /**
    * Returns a new <code>TableNodeRealizer</code> based on the given realizer.
    * @return a new <code>TableNodeRealizer</code>.
    */
    public NodeRealizer createCopy(NodeRealizer r) {
        // The copy takes this realizer's view and show mode, not those of r.
        return new TableNodeRealizer(view, r, showType);
    }

    /**
     * Returns the type of the node.
     * @return the type of the node.
     * @see #nodeType
     */
    public short getNodeType() {
        return nodeType;
    }

    /**
     * Sets the type of the node.
     * @param nodeType the type of the node.
     * @see #nodeType
     */
    public void setNodeType(short nodeType) {
        this.nodeType = nodeType;

        // Subtype -121 gets the view color, -120 gets the table color, and any other value gets
        // gray.
        switch (nodeType) {
            case -121:
                setFillColor(VIEW_NODE_COLOR);
                break;

            case -120:
                setFillColor(TABLE_NODE_COLOR);
                break;

            default:
                setFillColor(UNKNOWN_NODE_COLOR);
                break;
        }

    }

    /**
     * Resets the size of node to fit its actual content.
     * @see #fitContent()
     */
    public void fitContent() {
        // The height is the minimum 30 plus the column label's height when column text is present,
        // and the width stays at 200; columnLabel exists whenever the text is non-blank, because
        // setColumnText creates it then.
        double height = MIN_HEIGHT;
        double width = MAX_WIDTH;

        if (isValidColumnText()) {
            height += columnLabel.getHeight();
        }

        setSize(width, height);
    }

    /**
     * Paints the label.
     * @param gfx the graphics context on which to operate
     */
    public void paintText(Graphics2D gfx) {
        double yoff = 3;
        NodeLabel label = getLabel();
        // The title is centered horizontally, 3 pixels below the top.
        label.setOffset((getWidth() - label.getWidth()) / 2, yoff);
        label.paint(gfx);

        //Need to add the text box for the column names
        if (isValidColumnText()) {
            // The separator sits 3 pixels under the title, spans the node width less one pixel at
            // each side and uses the outline color; the column label starts 3 pixels below it at a
            // left offset of 3.
            yoff += label.getHeight() + 3;
            gfx.setColor(getLineColor());
            gfx.drawLine((int) x + 1, (int) (y_2 + yoff), (int) (x + width - 1), (int) (y_2 + yoff));
            yoff += 3;
            if (columnLabel != null) {
                columnLabel.setOffset(3, yoff);
                columnLabel.paint(gfx);
                yoff += columnLabel.getHeight() + 3;
            }
        }

    }

    /**
     * Column cache keyed by id and filled from the table's column iterator on first use; it is
     * rebuilt only while null or empty, and is otherwise kept as is.
     */
    private Map<Integer, WColumn> allColumns = null;

    private void initAllColumns() {

        if (allColumns == null || allColumns.size() == 0) {
            allColumns = new HashMap<Integer, WColumn>();
            for (Iterator iterator = table.getColumnIterator(); iterator.hasNext();) {
                WColumn column = (WColumn) iterator.next();
                allColumns.put(column.getId(), column);
            }
        }
    }

    private Map<Integer, WColumn> getAllColumns() {
        initAllColumns();

        return allColumns;
    }

    private WColumn getColumnById(int columnId) {
        initAllColumns();

        return allColumns.get(columnId);
    }

    private Map<Integer, WColumn> getPrimaryKeyColumns() {
        initAllColumns();

        // A fresh map of key columns is built from the cache on each call.
        Map<Integer, WColumn> keyColumns = new HashMap<Integer, WColumn>();

        for (WColumn column : this.getAllColumns().values()) {
            if (column.isPrimaryKey()) {
                keyColumns.put(column.getId(), column);
            }
        }

        return keyColumns;
    }

    private Map<Integer, WColumn> getRelatedColumns() {
        Map<Integer, WColumn> relatedColumns = new HashMap<Integer, WColumn>();

        // Walks every edge of this node; edges for which the view returns no relationship are
        // skipped.
        EdgeCursor ec = getNode().edges();
        while (ec.ok()) {
            WRelationship relationship = this.view.getRelationshipForEdge(ec.edge());
            if (relationship != null) {
                // A relationship is matched by which side holds this table's id; when both sides
                // do, only the from columns count, because of the else. Column ids missing from
                // this table's cache are ignored.
                if (relationship.getFromTableId() == this.table.getId()) {
                    RecordDataType t = relationship.getFromColumns();
                    for (RecordElement element : t.getElements()) {
                        if (!relatedColumns.containsKey(element.getId())) {
                            WColumn c = getColumnById(element.getId());
                            if (c != null) {
                                relatedColumns.put(c.getId(), c);
                            }
                        }
                    }
                } else if (relationship.getToTableId() == this.table.getId()) {
                    RecordDataType t = relationship.getToColumns();
                    for (RecordElement element : t.getElements()) {
                        if (!relatedColumns.containsKey(element.getId())) {
                            WColumn c = getColumnById(element.getId());
                            if (c != null) {
                                relatedColumns.put(c.getId(), c);
                            }
                        }
                    }
                }
            }

            ec.next();
        }

        return relatedColumns;
    }

    /**
     * Checks if the wColumn has a data domain.
     * @param wColumn
     * @return an column is a data domain type.
     */
    private boolean isADataDomainColumn(WColumn wColumn) {

        // Uses the same edge walk and side matching as getRelatedColumns; returns true at the
        // first relationship whose matching side lists this column and carries a data domain name
        // for that side, and false otherwise.
        EdgeCursor ec = getNode().edges();
        while (ec.ok()) {
            WRelationship relationship = this.view.getRelationshipForEdge(ec.edge());
            if (relationship != null) {
                boolean found = false;

                if (relationship.getFromTableId() == this.table.getId()) {
                    RecordDataType t = relationship.getFromColumns();
                    for (RecordElement element : t.getElements()) {
                        if (element.getId() == wColumn.getId()) {
                            if (relationship.fromColDataDomainName != null) {
                                return true;
                            }
                        }
                    }
                } else if (relationship.getToTableId() == this.table.getId()) {
                    RecordDataType t = relationship.getToColumns();
                    for (RecordElement element : t.getElements()) {
                        if (element.getId() == wColumn.getId()) {
                            if (relationship.toColDataDomainName != null) {
                                return true;
                            }
                        }
                    }
                }
            }

            ec.next();
        }

        return false;

    }
}
