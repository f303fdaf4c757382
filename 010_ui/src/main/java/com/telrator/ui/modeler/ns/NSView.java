package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.cache.CacheUtil;
import com.telrator.data.RecordDataType;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Map;

/**
 * This class is the NS layer representation of a View in
 * Composite.  View includes regular views, invocables which
 * have source views, introspecteds, etc...
 */
public abstract class NSView extends NSContainer
{
	public static final String PROPERTY_SOURCE_TEXT = "SOURCE_TEXT";
	public static final String PROPERTY_DESIGN_MODE = "DESIGN_MODE";
	public static final String PROPERTY_PARAMETERS = "PARAMETERS";
	

	public NSView(NSSession session, WResource res) 
	{
		super(session, res);
	}

	/*===================================================================*
	 | WView methods
	 *===================================================================*/

	public abstract WResource getWView();
	
	/*===================================================================*
	 | Source text methods
	 *===================================================================*/

	/**
	 * This method returns the title for the source text of this node.
	 */
	public String getSourceTextTitle()
	{
		return Utility.getResourceString("modeler.ns.view.source.title");
	}

	/**
	 * This method returns a string describing the type of this resource.
	 * For example we return "Table" for Tables.
	 * 
	 * @return a readable string describing the resource type.
	 */
	@Override
	public String getResourceTypeName()
	{
		return Utility.getResourceString("modeler.ns.type.view");
	}

	/**
	 * This method gets the source (view definition) text for view nodes.
	 * This method returns null for non-view nodes.
	 */
	public String getSourceText()
	{
        return null;
	}

	/**
	 * This is called on the NS thread
	 */
	public void setSourceText(String source)
	{
	}

	/**
	 * This method extracts the appropriate status message to use as a tool-
	 * tip in the UI for this source, if any.
	 * 
	 * @return the source status message, or null
	 */
	public String getSourceStatus()
	{
		return "";
	}

	/*===================================================================*
	 | The "explicitly designed" property
	 *===================================================================*/

	/**
	 * This method returns a flag indicating whether the mode of this
	 * resource may be changed.
	 */
	public abstract boolean mayChangeDesignMode();

	/**
	 * This is used when we want to update the parameters in the UI,
	 * if we are currently in Implicit/Designed mode for this node.
	 */
	public final void updateParameters()
	{
		// Explicitly designed parameters are left as they are.
		if (this.isExplicitDesign()) {
			return;
		}
		
		doUpdateParameters();
		fireParametersUpdated();
	}
	
	/**
	 * This method is called by updateParameters, which in turn is called when
	 * the source text is set on this node.  The purpose of the method is to
	 * cause the parameters for this node to be updated based on the contents
	 * of the node source code.
	 * <p>
	 * The default implementation of this method throws an
	 * UnsupportedOperationException, classes must override this method to
	 * implement their specific update mechanism.
	 */
	protected void doUpdateParameters()
	{
		// Any subclass that can reach updateParameters in implicit mode must override this method.
		throw new UnsupportedOperationException();
	}

	/**
	 * This method is used to notify any listeners that the parameters for
	 * this node have changed.
	 */
	public void fireParametersUpdated()
	{
		// Both values are null, which tells listeners to re-read the parameters and not rely on
		// the event values.
		this.firePropertyChange(PROPERTY_PARAMETERS, null, null);
	}
	
	/**
	 * This method is used to set the "explicitly designed" mode for this
	 * node.  By overriding this method in each leaf class we ensure that
	 * we will keep the value in the object in sync with the value in CA.
	 */
	public final void setExplicitDesign(boolean b)
	{
		boolean oldValue = this.isExplicitDesign();
		this.doSetExplicitDesign(b);
		// The event fires before parameters are rebuilt. Parameters are rebuilt only when
		// switching to implicit mode, on a non-physical resource that is not an introspected
		// child.
		this.firePropertyChange(PROPERTY_DESIGN_MODE, oldValue, b);
		// need to notify listeners!
		if (!b) {
			if (!this.getWResource().isPhysical()) {
				if (!this.isIntrospectedChild()) {
					this.updateParameters();
				}
			}
		}
	}
	
	/**
	 * This method is used to set the "explicitly designed" mode for this
	 * node.  By overriding this method in each leaf class we ensure that
	 * we will keep the value in the object in sync with the value in CA.
	 * <p>
	 * Do NOT fire a property changed event here, do NOT update the view
	 * children here.  This is done in the calling method.
	 */
	public void doSetExplicitDesign(boolean b) {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method returns true if this resource is in "explicitly designed"
	 * mode.
	 */
	public abstract boolean isExplicitDesign();
	
	/**
	 * Views do not parent any other resource type.
	 */
	@Override
	public boolean mayParentResourceType(Class resourceType)
	{
		return false;
	}

	/*===================================================================*
	 | New view methods
	 *===================================================================*/

	private WResource rebindResource;

	/**
	 * Resource passed to saveTransform when a procedure is saved. It is null until it has been
	 * set.
	 */
	public WResource getRebindResource() { return this.rebindResource; }
	public void setRebindResource(WResource rebindResource) {
		this.rebindResource = rebindResource;
	}
	
	/**
	 * This method returns the signature of this view.
	 */
	public abstract RecordDataType getSignature();
	
	/**
	 * This method returns the signature of this view with the nullable
	 * information of its elements set correctly.
	 */
	public abstract RecordDataType getSignatureWithCorrectNullable();

	/**
	 * This returns the cache output signatures derived from the signature
	 * of this view.
	 */
	public Map getCacheSignatures() {
		RecordDataType signature = getSignature();
		// The signature comes from the subclass. NSTree overrides this method and throws.
		return CacheUtil.getResourceOutputsMap(signature);
	}

}
