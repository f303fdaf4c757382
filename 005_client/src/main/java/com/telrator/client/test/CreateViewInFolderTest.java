/*
 * Builds a three-level tree under /users/composite/admin inside one transaction: a folder named
 * model, a folder named package inside it, and a SQL table named view inside package. The run
 * first force-destroys model, then creates each level parent before child, because each create is
 * addressed by its parent's path. Every request prints the invoke duration from its response and
 * dumps the resources it returns. Session open, transaction begin, transaction close and session
 * close are each timed separately, and ProfileTime covers the whole run.
 */
package com.telrator.client.test;

import com.telrator.client.CaException;
import com.telrator.client.CaResponse;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaCreateResourceRequest;
import com.telrator.client.request.admin.resource.CaCreateResourceResponse;
import com.telrator.client.request.admin.resource.CaDestroyResourceRequest;
import com.telrator.client.request.admin.resource.CaDestroyResourceResponse;
import com.telrator.common.ProfileTime;
import com.telrator.common.repository.Path;

import java.util.List;

public class CreateViewInFolderTest
{
    public static final void main(String[] args)
    {
    	ProfileTime testTime = new ProfileTime();
    	testTime.start();
    	try
    	{
            // If this constructor throws, the finally block is never entered, and only the outer
            // catch and the total time run.
            long time = System.currentTimeMillis();
            CaSession session = new CaSession("test-client", "localhost", -1, "admin", null, "admin", 300, false, false);

            long openTime = System.currentTimeMillis();
            System.out.println("Start session ("+(openTime-time)+"ms)");

            // Transaction begin is timed on its own, so the open time printed above covers only
            // the constructor.
            time = System.currentTimeMillis();
            session.beginTransaction(null, null);
            long beginTxTime = System.currentTimeMillis();
            System.out.println("Start tx ("+(beginTxTime-time)+"ms)");

            try
            {
            	// Clean up and create
            	Path modelPath = new Path("/users/composite/admin/model");
            	CaResourceType modelType = CaResourceType.CONTAINER;
            	CaResourceSubType modelSubType = CaResourceSubType.FOLDER_CONTAINER;

            	// Child paths are built from the parent Path objects, so changing modelPath moves
            	// the whole tree.
            	Path packagePath = new Path(modelPath, "package");
            	CaResourceType packageType = CaResourceType.CONTAINER;
            	CaResourceSubType packageSubType = CaResourceSubType.FOLDER_CONTAINER;

            	Path viewPath = new Path(packagePath, "view");
            	CaResourceType viewType = CaResourceType.TABLE;
            	CaResourceSubType viewSubType = CaResourceSubType.SQL_TABLE;

            	// Delete /users/composite/admin/model
            	CaDestroyResourceRequest deleteRequest = new CaDestroyResourceRequest(session);
            	deleteRequest.setPath(modelPath.toString());
            	deleteRequest.setType(modelType);
            	deleteRequest.setForce(true);
            	// Only the top folder is named in the destroy; package and view sit beneath it by
            	// path and get no destroy request of their own.
            	CaDestroyResourceResponse deleteResponse = deleteRequest.invoke();
            	reportDuration("Delete "+modelPath, deleteResponse);

            	// Create /users/composite/admin/model
            	CaCreateResourceRequest createModelRequest = new CaCreateResourceRequest(session);
            	createModelRequest.setName(modelPath.getName());
            	createModelRequest.setPath(modelPath.getParentPath().toString());
            	createModelRequest.setDetail(CaDetailLevel.SIMPLE);
            	createModelRequest.setType(modelType);
            	createModelRequest.setSubtype(modelSubType);
            	CaCreateResourceResponse createModelResponse = createModelRequest.invoke();
            	reportDuration("Create "+modelPath, createModelResponse);
            	dumpResources(createModelResponse.getResources());

            	// Create /users/composite/admin/model/package
            	CaCreateResourceRequest createPackageRequest = new CaCreateResourceRequest(session);
            	// Must follow the model create, because this request names model's path as its
            	// parent.
            	createPackageRequest.setName(packagePath.getName());
            	createPackageRequest.setPath(packagePath.getParentPath().toString());
            	createPackageRequest.setDetail(CaDetailLevel.SIMPLE);
            	createPackageRequest.setType(packageType);
            	createPackageRequest.setSubtype(packageSubType);
            	CaCreateResourceResponse createPackageResponse = createPackageRequest.invoke();
                reportDuration("Create "+packagePath, createPackageResponse);
            	dumpResources(createPackageResponse.getResources());

            	// Create /users/composite/admin/model/package/view
            	CaCreateResourceRequest createViewRequest = new CaCreateResourceRequest(session);
            	// Last in the chain; its parent path is the package folder created just above.
            	createViewRequest.setName(viewPath.getName());
            	createViewRequest.setPath(viewPath.getParentPath().toString());
            	createViewRequest.setDetail(CaDetailLevel.SIMPLE);
            	createViewRequest.setType(viewType);
            	createViewRequest.setSubtype(viewSubType);
            	CaCreateResourceResponse createViewResponse = createViewRequest.invoke();
                reportDuration("Create "+viewPath, createViewResponse);

            	dumpResources(createViewResponse.getResources());
		
            }
            catch(Exception ex)
            {
                // The wrapped exception still passes through finally, so the transaction and
                // session are closed before the outer catch prints it.
                throw new CaException(ex);
            }
            finally
            {
               time = System.currentTimeMillis();
               // Closed before closeSession, reversing the order of opening; each close has its
               // own timer.
               session.closeTransaction(true);
               long closeTxTime = System.currentTimeMillis();
               System.out.println("Close tx ("+(closeTxTime-time)+"ms)");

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
        // Stopped after the outer catch, so the total is printed whether or not a step threw an
        // Exception.
        testTime.stop();
        System.out.println("Total test time: " + testTime.getTime() + " ms");
    }

    /**
     * Prints each resource as path [type:subtype] between a header and a dashed line; an empty
     * list yields just those two lines.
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
     * Reads the duration from the response's invoke stats rather than from local clock readings.
     */
    public static void reportDuration(String message, CaResponse response)
    {
        long duration = response.getInvokeStats().getTotalInvokeDuration();
        System.out.println(message+" ("+ duration +" ms)");
    }
}
