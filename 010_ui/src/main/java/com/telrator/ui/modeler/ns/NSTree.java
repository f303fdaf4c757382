package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTree;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.XmlDataType;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class is the NS layer representation of a Tree in
 * Composite.
 */
public class NSTree extends NSView
{
	private static final Logger logger = Logger.getLogger(NSTree.class);

	public static final String PROPERTY_DATA_TYPE = "DATA_TYPE";

	/**
	 * @param session
	 * @param res
	 */
	public NSTree(NSSession session, WResource res) 
	{
		super(session, res);
	}

	/*===================================================================*
	 | Special WTree methods
	 *===================================================================*/

	/**
	 * This returns the generic wResource as a WTree, and if needed the
	 * nsNode._resource will also be replaced by the proper WTree.
	 * 
	 * @return the underlying WTree object associated with this node,
	 *    or null if not possible.
	 */
	public WTree getWTree()
	{
		WResource wResource = this.getWResource();
		WTree tree = getWTreeFor(wResource);
		// Same instance means the stored resource was already a full WTree.
		if (tree == wResource){ // simplest case, no update needed
			return tree;
		} else if (tree == null) { // should not happen but is possible
			return null;
		} else {
			// well we have a complete tree but its for a different base object
			// so now we will "replace" that passed in instance, with this new
			// instance, obscuring the partial object.
			this.setWResource(tree);
			return tree;
		}
	}

	/**
	 * Same as above but for the passed in wResource.
	 * @param wResource the (generic WResource) for which you want the full WTree object.
	 */
	public WTree getWTreeFor(WResource wResource)
	{
		// if this is a full object, then just return it
		if (wResource instanceof WTree && !wResource.hasMissingSubclassAttributes()) {
			return (WTree)wResource; 
		}
		// not a full object, so get the full one from the svc layer.
		try {
			// Trees are fetched by id, while triggers, ports and services are fetched by path
			// name.
			WTree tree = WTree.get(Utility.getSession(), wResource.getId());
			return tree;
		} catch (Exception e) {
			logger.info("Failed to update WTree for NSTree: "+this.getPathname());
			Utility.handleException(e);
		}
		return null;
	}

	/*===================================================================*
	 | Resource Type
	 *===================================================================*/
	@Override
	public String getResourceTypeName()
	{
		return Utility.getResourceString("modeler.ns.type.tree");
	}

	@Override
	public WResource getFullWResourceFor(WResource wResource)
	{
		return getWTreeFor(wResource);
	}

	/*===================================================================*
	 | WView methods
	 *===================================================================*/

	@Override
	public WResource getWView()
	{
		// getWTree may replace the stored resource as a side effect.
		return getWTree(); // this actually fetches the full WTree object, that is not ideal.
	}

	/*===================================================================*
	 | Node interface methods
	 *===================================================================*/

	/**
	 * This method gets the children of this elements.  This
	 * method is called on the NS thread.
	 * <p>
	 * A tree does not have children, thus we implement
	 * this method to do nothing.
	 */
	@Override
	public void discoverChildren() throws WebapiException, RemoteException
	{
		// Trees have no children, so they are simply marked as discovered.
		childrenDiscovered = true;
	}

	/*===================================================================*
	 | The "explicitly designed" property
	 *===================================================================*/

	/**
	 * This method returns a flag indicating whether the mode of this
	 * resource may be changed.  This is set to true if the resource
	 * is writable and its design mode is changeable.
	 */
	@Override
	public boolean mayChangeDesignMode()
	{
		// getWTree can return null, so the tree is checked before it is used.
		WTree wTree = this.getWTree();
		return this.canWrite() && wTree != null && wTree.isDesignModeChangable();
	}

	/**
	 * This method is used to set the "explicitly designed" mode for this
	 * node.  By overriding this method in each leaf class we ensure that
	 * we will keep the value in the object in sync with the value in CA.
	 * <p>
	 * The mode is set on the backing WTree.
	 */
	@Override
	public void doSetExplicitDesign(boolean explicitDesign)
	{
		WTree wTree = this.getWTree();
		if (wTree != null) {
			wTree.setExplicitlyDesigned(explicitDesign);
		}
	}

	@Override
	public boolean isExplicitDesign()
	{
		WTree wTree = this.getWTree();
		return wTree != null && wTree.isExplicitlyDesigned();
	}

	/*===================================================================*
	 | RecordDataType methods
	 *===================================================================*/

	/**
	 * This method returns the data type for this Tree.
	 * 
	 * @return the data type
	 */
	public DataType getDataType()
	{
		// Tree uses the WTree as the backing object
		WTree wTree = this.getWTree();
		return wTree == null ? null : wTree.localGetDataType();
	}

	/**
	 * This method sets the data type for this Tree.
	 * 
	 * @param type
	 */
	public void setDataType(DataType type)
	{
		DataType oldValue = this.getDataType();
		// Tree uses the WTree as the backing object
		WTree wTree = this.getWTree();
		if (wTree != null) {
			wTree.localSetDataType(type);
			this.firePropertyChange(PROPERTY_DATA_TYPE, oldValue, type);
		}
	}

	@Override
	public RecordDataType getSignature()
	{
		DataType dataType = this.getDataType();
		if (dataType instanceof RecordDataType) {
			return (RecordDataType) dataType;
		} else if (dataType != null && dataType.getBaseType() == 269) { // XML base type
			XmlDataType xmlDataType  = (XmlDataType) dataType;
			DataType schemaType = xmlDataType.getSchemaDataType();
			if (schemaType instanceof RecordDataType) {
				return (RecordDataType) schemaType;
			}
		}
		logger.info("Non-record signature for NSTree.  Data type is: "+dataType);
		// Any other data type falls back to the generic tree signature. A null data type also
		// falls back here.
		return DataTypeFactory.DATA_TYPE_TREE;
	}

	/**
	 * For a tree this is the same as the plain signature.
	 */
	@Override
	public RecordDataType getSignatureWithCorrectNullable() {
		return this.getSignature();
	}

	/**
	 * Not supported for Tree.
	 */
	@Override
	public Map getCacheSignatures() {
		// This replaces the CacheUtil-based signature map from NSView, so tree callers must not
		// ask for cache signatures.
		throw new UnsupportedOperationException();
	}
}
