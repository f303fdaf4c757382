/*
 * Creates a folder container named clienttest under /users/composite/admin inside a transaction
 * and prints each resource the response returns. It then closes the transaction with ROLLBACK and
 * closes the session. The printed open time includes beginTransaction, while the close time covers
 * only closeSession. Any failure inside is wrapped in CaException, the finally block still runs,
 * and the outer catch prints the error.
 */
package com.telrator.client.test;

import com.telrator.client.CaException;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.data.util.session.CaCommitAction;
import com.telrator.client.port.CaResourcePort;
import com.telrator.client.request.admin.resource.CaCreateResourceResponse;

import java.util.List;

public class CreateContainerTest
{
    public static void main(String[] args)
    {
        try
        {
            System.out.println("Opening session...");
            long time = System.currentTimeMillis();
            // If this constructor throws, nothing has been opened, the finally block below is
            // never entered, and only the outer catch runs.
            CaSession session = new CaSession("test-client", "localhost", -1, "admin", null, "admin", 300, false, false);
            session.beginTransaction(null, null);
            long openTime = System.currentTimeMillis();
            System.out.println("Open time: "+(openTime-time)+"ms");

            try
            {
                System.out.println("Create a container");

                CaResourcePort port = session.getResourcePort();
                // The response holds a list of resources, and every entry is printed with its
                // name, type and subtype.
                CaCreateResourceResponse response =		
                    port.createResource("/users/composite/admin", "clienttest", CaDetailLevel.FULL, 
                    		CaResourceType.CONTAINER, CaResourceSubType.FOLDER_CONTAINER,
                    		"some kind of annotation!", null, null, false);
                List<CaResource> resources = response.getResources();

                for(CaResource resource : resources)
                {
                    System.out.println("Created Resource: " + resource.getName() +
                        " [" + resource.getType() + "/" + resource.getSubtype() + "]");
                }
        
                
            }
            catch(Exception ex)
            {
                // The wrapped exception still passes through finally, so the transaction and
                // session are closed before the outer handler prints it.
                throw new CaException(ex);
            }
            finally
            {
               System.out.println("Closing session...");
               // The transaction is closed before closeSession, in reverse order of opening.
               session.closeTransaction(CaCommitAction.ROLLBACK);
            	// Get close time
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
}
