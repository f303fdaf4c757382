package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.ns.support.ChildElementContainer;
import com.telrator.ui.modeler.utility.Utility;

import java.util.List;

/**
 * NS node for a trigger. save does nothing, so changes are saved only through the underlying
 * WTrigger elsewhere.
 */
public class NSTrigger extends NSContainer
implements NSSaveAsAble, ChildElementContainer {

	private static final Logger logger = Logger.getLogger(NSTrigger.class);

	/**
	 * @param session
	 * @param res
	 */
	public NSTrigger(NSSession session, WResource res) 
	{
		super(session, res);
	}

	/*===================================================================*
	 | Special WTrigger methods
	 *===================================================================*/

	/**
	 * This returns the generic wResource as a WTrigger, and if needed the
	 * nsNode._resource will also be replaced by the proper WTrigger.
	 * 
	 * @return the underlying WTrigger object associated with this node,
	 *    or null if not possible.
	 */
	public WTrigger getWTrigger()
	{
		WResource wResource = this.getWResource();
		WTrigger wTrigger = getWTriggerFor(wResource);
		if (wTrigger == wResource) { // simplest case, no update needed
			return wTrigger;
		} else if (wTrigger == null) { // should not happen but is possible
			return null;
		} else {
			// well we have a complete object but its for a different base object
			// so now we will "replace" that passed in instance, with this new
			// instance, obscuring the partial object.
			this.setWResource(wTrigger);
			return wTrigger;
		}
	}

	/**
	 * @param wResource the (generic WResource) for which you want the full WTrigger object.
	 */
	public WTrigger getWTriggerFor(WResource wResource)
	{
		// if this is a full object, then just return it
		if (wResource instanceof WTrigger && !wResource.hasMissingSubclassAttributes()) {
			return (WTrigger)wResource; 
		}
		// not a full object, so get the full one from the svc layer.
		try {
			// Triggers are fetched by path name.
			WTrigger definitionSet = WTrigger.get(Utility.getSession(), wResource.getPathname());
			return definitionSet;
		} catch (Exception e) {
			logger.info("Failed to update WTrigger for NSDefinitionSet: "+this.getPathname());
			Utility.handleException(e);
		}
		return null;
	}


	/*===================================================================*
	 | Resource Type
	 *===================================================================*/

	@Override
	public WResource getFullWResourceFor(WResource wResource)
	{
		return getWTriggerFor(wResource);
	}
	
	/*===================================================================*
	 | General info methods (eg: name, desc, design mode)
	 *===================================================================*/

	/**
	 * This method returns a flag indicating whether the "may save as" action
	 * for this object is enabled.
	 */
	public boolean maySaveAs()
	{
		return true;
	}

	/**
	 * This method returns whether or not this trigger is enabled.
	 *
	 * @return true if enabled, false otherwise
	 */
	public boolean isEnabled()
	{
		WResource source = this.getWResource();
		// The enabled flag is read from the stored resource, which may be partial, while
		// setEnabled writes to the full WTrigger.
		return source.fetchEnabled();
	}

	/**
	 * This method sets whether or not this trigger is enabled.
	 *
	 * @param value true if enabled, false otherwise
	 */
	public void setEnabled(boolean value)
	{
		WTrigger trigger = this.getWTrigger();
		trigger.setEnabled(value);
	}

	/**
	 * Creates a new trigger under the given parent, copies this trigger's
	 * settings into it and saves it.
	 * <p>
	 *
	 * Called on the NS thread
	 *
	 * @param parent     the parent container
	 * @param name       the simple name for the new resource
	 * 
	 * @return the newly created resource
	 */
	public NSResource saveAs(NSContainer parent, String name)
	{
		try {
			// createTrigger makes the new node under the parent. Its settings are then copied from
			// this trigger before it is saved.
			NSTrigger newTrigger = parent.createTrigger(name);
			WTrigger trigger = newTrigger.getWTrigger();
			trigger.copyFrom(this.getWTrigger());
			newTrigger.save();
			return newTrigger;
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
		// Reached only after a failure has been reported.
		throw new AbortActionException();
	}

	@Override
	public void save() throws Exception
	{
		// nothing to do at this time
	}
	
	/*===================================================================*
	 | Methods for anything dealing with children
	 *===================================================================*/

	static List<DataType> childElementTypes = null; 

	/**
	 * This method returns the parent container.
	 * This method returns null, since triggers will never be children
	 * of another element.
	 */
	public ChildElementContainer getParentElementContainer() {
		return null;
	}

	
	/**
	 * This method returns a descriptor for the element types that this
	 * element allows (was allowed) to be added as a child.
	 */
	public List<DataType> getValidChildElementTypes() {
		return childElementTypes;
	}

	/**
	 * This method returns a string describing the type of this resource.
	 * 
	 * @return a readable string describing the resource type.
	 */
	public String getResourceTypeName()
	{
		return Utility.getResourceString("modeler.ns.type.trigger");
	}

}
