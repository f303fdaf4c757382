/*
 * Creates a new transformation resource under a chosen container. It builds the child path from
 * the container's pathname and the entered name, then asks the server to create a procedure of the
 * transform subtype inside an explicit transaction. Finally it reads the new resource back through
 * the current session so it can be returned as an NSTransformation.
 */
package com.telrator.ui.modeler.editor.transform;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.repository.Path;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

public class NewTransformAction extends NSNewResourceAction {

	public NewTransformAction(DbTree dbTree) {
		super(Utility.getResourceBundle(), "modeler.action.newTransformation2", dbTree);

	}

	@Override
	public Class getChildInsertionType() {
		return NSTransformation.class;
	}

	@Override
	public Class[] getCreatableTypes() {
		return new Class[] {NSTransformation.class};
	}

	@Override
	protected String getDialogQueryString() {
		return null;
	}

	/**
	 * Takes the parent container and the name the user entered, and returns a one-element array
	 * holding the transformation fetched after creation.
	 */
	protected NSResource[] getNewResources(NSContainer parentResource, String name) {
		try {
			final Path path = new Path(parentResource.getPathname()).append(name);
			final CaSessionPool pool = Utility.getCaSessionPool();

			// The creation runs as a task on a pooled session, and the path is final so the
			// anonymous task can capture it.
			pool.invokeExplicitTransaction(new CaAbstractSessionTask() {

				public void run(CaSession session) throws Exception {
					session.getResourcePort().createResource(
						path.getParent(),
						path.getName(),
						CaDetailLevel.NONE,
						CaResourceType.PROCEDURE,
						CaResourceSubType.TRANSFORM_PROCEDURE,
						null,
						null,
						null,
						null);
				}
			});

			NSTransformation transform = null;

			// The lookup runs only after the transaction call returns, so it reads the resource
			// the task has just created; a result that is not an NSTransformation fails the cast.
			transform = (NSTransformation) NSSession.getCurrentSession().getResource(path.toString(), (short) 3);

			return new NSResource[] {transform};
		}
		catch (Throwable e) {
			throw new CompositeRuntimeException(e);
		}
	}

}
