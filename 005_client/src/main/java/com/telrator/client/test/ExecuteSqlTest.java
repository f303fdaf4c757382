/*
 * Runs one SQL query against the data service named system inside a transaction and prints
 * everything in the response: ids, status, completion flag, rows affected, column metadata and
 * result rows. The include-metadata, blocking and max-rows settings are passed as null.
 * dumpResponse drives the printing, using getTypeString and getAttributesString for each metadata
 * column and dumpTabularValue for the rows. In the finally block the transaction is closed before
 * the session.
 */
package com.telrator.client.test;

import com.telrator.client.CaException;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.execute.CaTabularValue;
import com.telrator.client.data.admin.execute.CaValue;
import com.telrator.client.data.admin.resource.CaColumn;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDataType;
import com.telrator.client.data.util.common.CaPseudoType;
import com.telrator.client.request.admin.execute.CaExecuteSqlRequest;
import com.telrator.client.request.admin.execute.CaExecuteSqlResponse;

import java.util.List;

public class ExecuteSqlTest
{
    public static void main(String[] args)
    {
        try
        {
            System.out.println("Opening session...");
            long time = System.currentTimeMillis();
            CaSession session = new CaSession("test-client", "localhost", -1, "admin", null, "admin", 300, false, false);
            // Begun before openTime is read, so the printed open time includes the start of the
            // transaction.
            session.beginTransaction(null, null);
            long openTime = System.currentTimeMillis();
            System.out.println("Open time: "+(openTime-time)+"ms");

            try
            {
                System.out.println("Execute SQL");

                String dataService = "system";
                String sql = "SELECT * FROM ALL_USERS";
                // These nulls go straight to the setters; no default is chosen here.
                Boolean includeMetadata = null;
                Boolean blocking = null;
                Integer maxRows = null;

                CaExecuteSqlRequest request = new CaExecuteSqlRequest(session);
                request.setDataServiceName(dataService);
                request.setIncludeMetadata(includeMetadata);
                request.setIsBlocking(blocking);
                request.setMaxRows(maxRows);
                request.setSqlText(sql);
                CaExecuteSqlResponse response = request.invoke();

                dumpResponse(sql, response);
            }
            catch(Exception ex)
            {
                throw new CaException(ex);
            }
            finally
            {
               // Runs even when the query fails, ahead of closeSession; the close time is measured
               // around closeSession only.
               session.closeTransaction(false);
               System.out.println("Closing session...");
               time = System.currentTimeMillis();
               session.closeSession();
               long end = System.currentTimeMillis();
               System.out.println("Done (Close time: "+(end-time)+"ms)");
            }
        }
        catch(Exception ex)
        {
            System.err.println("Exception: " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    private static void dumpResponse(String name, CaExecuteSqlResponse response)
    {
        System.out.println(name+" Test Response:");
        System.out.println("===============================================");
        System.out.println("Request ID:     "+response.getRequestId());
        System.out.println("Result ID:      "+response.getResultId());
        System.out.println("Request Status: "+response.getRequestStatus());
        System.out.println("Is Completed:   "+response.isCompleted());
        System.out.println("Rows Affected:  "+response.getRowsAffected());

        // Prints None when there is no metadata; otherwise it prints an empty suffix, followed by
        // one line per column below.
        System.out.println("Metadata:       "+(response.getMetadata() == null ? "None" : ""));

        if(response.getMetadata() != null)
        {
            for(CaColumn col : response.getMetadata())
            {
                System.out.println("    Column: "+col.getName()+
                    " Type: "+getTypeString(col.getDataType()) +
                    " Is Primary Key: "+col.getIsPrimaryKey()+
                    " Attributes: "+getAttributesString(col.getAttributes()));
            }
        }

        // A null result is handled inside dumpTabularValue, which prints None for it.
        dumpTabularValue(response.getResult());
    }

    /**
     * Builds one string from whichever of the SQL, XML and pseudo parts are set, appended in that
     * order with no separator; a type with none of them set gives an empty string. For example, an
     * SQL part with only the definition varchar(30) yields SQL [ Def: varchar(30)].
     */
    private static String getTypeString(CaDataType type)
    {
        StringBuffer buff = new StringBuffer();

        if (type.getSqlType() != null)
        {
            CaDataType.SqlType sql = type.getSqlType();
            buff.append("SQL [");
            if (sql.getDefinition() != null)
                buff.append(" Def: ").append(sql.getDefinition());
            if (sql.getNativeType() != null)
                buff.append(" Native: ").append(sql.getNativeType());
            if (sql.getReferencePath() != null)
            {
                buff.append(" Ref: ").append(sql.getReferencePath());
                // The reference type name is printed only alongside a reference path.
                buff.append(" (").append(sql.getReferenceTypeName()).append(")");
            }
            buff.append("]");
        }

        if (type.getXmlType() != null)
        {
            CaDataType.XmlType xml = type.getXmlType();
            // Unlike the SQL part, the XML fields are appended without null checks, so a missing
            // field shows as null in the text.
            buff.append("XML [");
            buff.append(xml.getName());
            buff.append("(");
            buff.append(xml.getNamespace());
            buff.append(")");
            buff.append(" Ref: ");
            buff.append(xml.getReferencePath());
            buff.append(" Schema: ");
            buff.append(xml.getSchema());
            buff.append("]");
        }

        if (type.getPseudoType() != null)
        {
            CaDataType.PseudoType pseudo = type.getPseudoType();
            CaPseudoType pt = pseudo.getDefinition();
            buff.append("PSEUDO [");
            buff.append(pt);
            buff.append("]");
        }

        return(buff.toString());
    }

    /**
     * Returns an empty string for a null list. Otherwise each attribute becomes name [Type: t
     * Unset: u Value: v] followed by a space, so a non-empty result ends in a space.
     */
    private static String getAttributesString(List<CaAttribute> attrs)
    {
        if (attrs == null)
            return("");

        StringBuffer buff = new StringBuffer();
        for(CaAttribute attr : attrs)
        {
            buff.append(attr.getName());
            buff.append(" [");
            buff.append("Type: ");
            buff.append(attr.getType());
            buff.append(" Unset: ");
            buff.append(attr.getUnset());
            buff.append(" Value: ");
            buff.append(attr.getValue());
            buff.append("] ");
        }
        return(buff.toString());
    }

    /**
     * Prints the total row count, then one line per row with each value followed by a comma and a
     * space, including the last value.
     */
    private static void dumpTabularValue(CaTabularValue tabularValue)
    {
        System.out.println("Value:          "+(tabularValue == null ? "None" : ""));

        if (tabularValue == null)
            return;

        System.out.println("    Total rows: "+tabularValue.getTotalRowCount());
        // The row list is fetched again on every pass, and rows are read by index.
        for(int i=0; i<tabularValue.getRows().size(); ++i)
        {
            List<CaValue> row = tabularValue.getRows().get(i);
            System.out.print("    Row: ");
            for(CaValue value : row)
            {
                System.out.print(value.getValue() + ", ");
            }
            System.out.println();
        }
    }
}
