/*
 * Precomputes display strings for one relationship: comma-separated column names and column type
 * names for its from side and its to side. The constructor runs computeOnce, which finds each
 * side's WTable in the RelationshipModel by the namespace of that side's column record type,
 * builds WColumn arrays through RelationshipUtil, and formats them. The getters only return the
 * stored strings and never recompute them. If any step throws an Exception, all four strings
 * become "?" and the exception is logged at info level instead of leaving the constructor.
 */
package com.telrator.ui.modeler.view.relationship.cache;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.logging.Logger;
import com.telrator.data.RecordDataType;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;
import com.telrator.ui.modeler.view.relationship.RelationshipModel;
import com.telrator.ui.modeler.view.relationship.RelationshipUtil;

/**
 * Small helper class that provides some additional computed data on relationships
 * (column names and types).  Instances are held in a cache and created lazily.
 */
public class WRelationshipPlus
{
    private static final Logger logger = Logger.getLogger(WRelationshipPlus.class);

    /**
     * Placeholder stored in all four strings when any part of the computation fails.
     */
    private static final String NOT_AVAILABLE = "?";

    private RelationshipModel relationshipModel;

    private WRelationship wRelationship;

    private String fromColumnNames;
    private String toColumnNames;

    private String fromColumnTypes;
    private String toColumnTypes;

    public WRelationshipPlus(RelationshipModel relationshipModel, WRelationship wRelationship)
    {
        this.relationshipModel = relationshipModel;
        this.wRelationship = wRelationship;

        computeOnce();
    }

    /**
     * All four fields are set inside one try, so a failure part way through (for example on the to
     * table) overwrites any partial results and every getter returns "?".
     */
    private void computeOnce()
    {
        try
        {
            RecordDataType columnsFrom = wRelationship.getFromColumns();
            RecordDataType columnsTo = wRelationship.getToColumns();

            WTable wTableFrom = relationshipModel.getResource(columnsFrom.getNamespace());
            WTable wTableTo = relationshipModel.getResource(columnsTo.getNamespace());

            WColumn[] wColumnsFrom = RelationshipUtil.buildWColumnsFromRecordDataType(wTableFrom, columnsFrom);
            WColumn[] wColumnsTo = RelationshipUtil.buildWColumnsFromRecordDataType(wTableTo, columnsTo);

            fromColumnNames = computeColumnString(wColumnsFrom);
            toColumnNames = computeColumnString(wColumnsTo);

            fromColumnTypes = computeColumnTypeString(wColumnsFrom);
            toColumnTypes = computeColumnTypeString(wColumnsTo);
        }
        catch(Exception ex)
        {
            fromColumnNames = NOT_AVAILABLE;
            toColumnNames =  NOT_AVAILABLE;

            fromColumnTypes =  NOT_AVAILABLE;
            toColumnTypes =  NOT_AVAILABLE;

            logger.info(ex.getMessage(), ex);
        }
    }

    public String computeColumnString(WColumn[] wColumns)
    {
        // An empty array gives an empty string, which differs from the "?" used for failures.
        if (wColumns.length == 0)
            return "";

        StringBuilder sb = new StringBuilder();
        for (WColumn wColumn : wColumns)
        {
            // A comma goes before every name except the first; for example, columns A and B with B
            // denormalized give "A,B (+)".
            if (sb.length() > 0)
                sb.append(",");
            sb.append(wColumn.getName());

            if (RelationshipUtil.isDenormalizedColumn(wColumn))
            {
                sb.append(String.format(" (%s)", "+"));
            }
        }

        return sb.toString();
    }

    /**
     * Any Exception raised while reading or naming a column's type propagates to computeOnce's
     * catch.
     */
    public String computeColumnTypeString(WColumn[] wColumns) throws Exception
    {
        if (wColumns.length == 0)
            return "";

        StringBuilder sb = new StringBuilder();
        for (WColumn wColumn : wColumns)
        {
            if (sb.length() > 0)
                sb.append(",");
            
            sb.append(DataTypeNode.getTypeDisplayName(wColumn.localGetDataType()));
        }

        return sb.toString();
    }

    public String getFromColumnTypes()
    {
        return fromColumnTypes;
    }

    public String getToColumnTypes()
    {
        return toColumnTypes;
    }

    public String getFromColumnNames()
    {
        return fromColumnNames;
    }

    public String getToColumnNames()
    {
        return toColumnNames;
    }
}
