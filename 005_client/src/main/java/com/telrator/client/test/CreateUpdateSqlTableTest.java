/*
 * Builds a SQL table resource at /users/composite/admin/bob with three requests on one session.
 * The first is a forced destroy of anything at that path, the second creates an empty table, and
 * the third is an update that gives the table one varchar column and SQL text. Each request prints
 * the server-side invoke duration from its response, and the create and update also dump the
 * resources they return. No transaction is begun. ProfileTime times the whole run.
 */
package com.telrator.client.test;

import com.telrator.client.CaException;
import com.telrator.client.CaResponse;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaColumn;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDataType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaCreateResourceRequest;
import com.telrator.client.request.admin.resource.CaCreateResourceResponse;
import com.telrator.client.request.admin.resource.CaDestroyResourceRequest;
import com.telrator.client.request.admin.resource.CaDestroyResourceResponse;
import com.telrator.client.request.admin.resource.CaUpdateSqlTableRequest;
import com.telrator.client.request.admin.resource.CaUpdateSqlTableResponse;
import com.telrator.common.ProfileTime;
import com.telrator.common.repository.Path;

import java.util.ArrayList;
import java.util.List;

public class CreateUpdateSqlTableTest
{
    public static final void main(String[] args)
    {
        // Started before the session opens and stopped after the handlers, so the total includes
        // the open, the three requests and the close.
        ProfileTime testTime = new ProfileTime();
        testTime.start();
        try
        {
            long time = System.currentTimeMillis();
            CaSession session = new CaSession("test-client", "localhost", -1, "admin", null, "admin", 300, false, false);
            long openTime = System.currentTimeMillis();
            System.out.println("Start session ("+(openTime-time)+"ms)");

            try
            {

            	// Clean up and create
            	Path path = new Path("/users/composite/admin/bob");
            	CaResourceType type = CaResourceType.TABLE;
            	CaResourceSubType subtype = CaResourceSubType.SQL_TABLE;

            	// Delete
            	CaDestroyResourceRequest deleteRequest = new CaDestroyResourceRequest(session);
            	deleteRequest.setPath(path.toString());
            	deleteRequest.setType(type);
            	deleteRequest.setForce(true);
            	// Destroy runs first so that anything left at this path by an earlier run is
            	// cleared before the create below targets the same path.
            	CaDestroyResourceResponse deleteResponse = deleteRequest.invoke();
            	reportDuration("Delete "+path, deleteResponse);

            	// Create
            	CaCreateResourceRequest createRequest = new CaCreateResourceRequest(session);
            	// The create takes the resource name and its parent folder separately, and both
            	// come from the one Path so they stay consistent.
            	createRequest.setName(path.getName());
            	createRequest.setPath(path.getParentPath().toString());
            	createRequest.setDetail(CaDetailLevel.FULL);
            	createRequest.setType(type);
            	createRequest.setSubtype(subtype);
            	createRequest.setAnnotation("foo! bob says foo!");
            	CaCreateResourceResponse createResponse = createRequest.invoke();
            	reportDuration("Create "+path, createResponse);
            	dumpResources(createResponse.getResources());

            	// Create list of columns
            	List<CaColumn> columns = new ArrayList<CaColumn>();

            	// The column type is nested three deep: SqlType holds the definition text,
            	// CaDataType holds the SqlType, and CaColumn holds the CaDataType.
            	CaDataType.SqlType sqltype = new CaDataType.SqlType();
            	sqltype.setDefinition("varchar(30)");

            	CaDataType datatype = new CaDataType();
            	datatype.setSqlType(sqltype);

            	CaColumn column = new CaColumn();
            	column.setName("c1");
            	column.setDataType(datatype);

            	columns.add(column);

            	// Update
            	CaUpdateSqlTableRequest updateRequest = new CaUpdateSqlTableRequest(session);
            	updateRequest.setPath(path.toString());
            	updateRequest.setDetail(CaDetailLevel.FULL);
            	// The explicit-design flag, the single column c1 built above and the SQL text are
            	// all sent together in this one request.
            	updateRequest.setIsExplicitDesign(true);
            	updateRequest.setColumns(columns);
            	updateRequest.setSqlText("Select * from somethingInteresting;");
            	CaUpdateSqlTableResponse updateResponse = updateRequest.invoke();
            	reportDuration("Update "+path, updateResponse);
            	dumpResources(updateResponse.getResources());

            }
            catch(Exception ex)
            {
                // The wrapped exception still passes through finally, so the session is closed
                // before the outer catch prints it.
                throw new CaException(ex);
            }
            finally
            {
               time = System.currentTimeMillis();
               session.closeSession();
               long end = System.currentTimeMillis();
               System.out.println("Close Session ("+(end-time)+" ms)");
            }
        }
        catch(Exception ex)
        {
            System.err.println("Exception: " + ex.getMessage());
            ex.printStackTrace();
        }
        testTime.stop();
        System.out.println("Total test time: " + testTime.getTime() + " ms");
    }

    /**
     * Prints one line per resource as path [type:subtype] between a header and a dashed line; an
     * empty list prints only those two lines.
     */
    public static void dumpResources(List<CaResource> resources)
    {
        System.out.println("Resource Dump:");

        for(CaResource resource : resources)
        {
            System.out.println(resource.getPath() +
                " [" + resource.getType() + ":" + resource.getSubtype() + "]");
        }

        System.out.println("--------------");
    }

    /**
     * The duration comes from the response's invoke stats, not from local clock readings like the
     * session open and close times.
     */
    public static void reportDuration(String message, CaResponse response)
    {
        long duration = response.getInvokeStats().getTotalInvokeDuration();
        System.out.println(message+" ("+ duration +" ms)");
    }
}
