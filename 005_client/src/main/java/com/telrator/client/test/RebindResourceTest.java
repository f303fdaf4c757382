package com.telrator.client.test;

import com.telrator.client.CaException;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.data.admin.resource.CaRebindRule;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.request.admin.resource.CaRebindResourcesRequest;
import com.telrator.client.request.admin.resource.CaRebindResourcesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Test invoking the ResourceAdmin.rebindResources operation.
 * This connects to the server, OPENS a session, rebinds a view from an old path to a new one,
 * and then closes the session.
 */
public class RebindResourceTest {

	/**
	 * The rebind runs inside a transaction that is always closed with false before the session
	 * closes.
	 */
	public static void main(String[] args) {
		try {
			System.out.println("Opening session...");
			long time = System.currentTimeMillis();
			CaSession session = new CaSession("test-client", "localhost", -1, "admin", null, "admin", 300, false, false);
			// Opened before the try block, so the finally block can always close it.
			session.beginTransaction(null, null);
			long openTime = System.currentTimeMillis();
			System.out.println("Open time: " + (openTime - time) + "ms");
			try {
				System.out.println("Rebind Resource");
				
				// the resource whose references are rebound
				List<CaPathTypePair> entries = new ArrayList<CaPathTypePair>();
				// Names the view whose references get rebound; path and type must both match the
				// existing resource.
				CaPathTypePair pairToReBind = new CaPathTypePair();
				pairToReBind.setPath("/shared/examples/CompositeView");
				pairToReBind.setType(CaResourceType.TABLE);
				entries.add(pairToReBind);

				// the rule mapping the old referenced resource to the new one
				List<CaRebindRule> entriesToReBind = new ArrayList<CaRebindRule>();
				
				// Any reference in the entries to the old path and type is pointed at the new path
				// and type.
				CaRebindRule entry = new CaRebindRule();
				entry.setOldPath("/shared/examples/ViewSupplier");
				entry.setOldType(CaResourceType.TABLE);				
				entry.setNewPath("/shared/examples/ds_inventory/suppliers");
				entry.setNewType(CaResourceType.TABLE);
				entriesToReBind.add(entry);

				CaRebindResourcesRequest request = new CaRebindResourcesRequest(session);
				request.setEntries(entries);
				request.setRebindRules(entriesToReBind);
				
				// execute the request
				CaRebindResourcesResponse response = request.invoke();
				
				// Only a non-null response is reported as success; an exception skips this and
				// goes to the wrapper below.
				if(response !=null){
					System.out.println("Rebind Successful...");	
				}
			} catch (Exception ex) {
				throw new CaException(ex);
			} finally {
				// Closes the transaction before closing the session, because the transaction
				// belongs to that session.
				session.closeTransaction(false);
				System.out.println("Closing session...");
				time = System.currentTimeMillis();
				session.closeSession();
				long end = System.currentTimeMillis();
				System.out.println("Done (Close time: " + (end-time) + "ms)");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
