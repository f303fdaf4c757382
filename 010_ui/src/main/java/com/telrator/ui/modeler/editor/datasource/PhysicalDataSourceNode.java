/*
 * Tree node for a physical data source. Whether it is a child source is read once from its
 * WDataSource and cached. Child nodes and SystemServiceNode instances refuse delete, cut, copy,
 * move and rename, and rename also needs write access. The context actions differ for child
 * sources. Icons get a disabled form for disabled sources and a statistics decoration when
 * statistics are enabled.
 */
package com.telrator.ui.modeler.editor.datasource;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.system.SystemServiceNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class PhysicalDataSourceNode extends ContainerNode implements Closable,Copiable,Cuttable,Deletable,
Movable,Openable,PasteHandler,Renamable,MenuProvider{
	
	/**
	 * bIsChild holds the cached answer, and bIsChildLookedUp records that the lookup was
	 * attempted.
	 */
	private boolean bIsChild=false;
	private boolean bIsChildLookedUp=false;
	
	/*
	 * Constructor
	 */
	public PhysicalDataSourceNode(NSContainer res) {
		super(res);
	}	
	
	
	/** Use the disabled icon when the data source is disabled. */
	@Override
	protected boolean needsDisabledIcon() {
		// A disabled source always gets the disabled icon. Otherwise the base class decides.
		NSPhysicalDataSource source = getPhysicalDataSource();
		if( source != null && !source.isEnabled()) return true;
		return super.needsDisabledIcon();
	}
	
	public boolean isChild(){
		
		// The lookup happens only once, and a failed lookup also counts as done, leaving bIsChild
		// false. Later changes to the source's child status are not picked up.
		if (!bIsChildLookedUp){
			try{
				if (getPhysicalDataSource()!=null && getPhysicalDataSource().getWDataSource()!=null)
					bIsChild = getPhysicalDataSource().getWDataSource().isChild();
			} catch (Exception ex){
				Utility.handleException(ex);
			}
			bIsChildLookedUp=true;
		}
		
		return bIsChild;
	}
	
	public List<String> getCustomActions() {
		List<String> actionList = super.getCustomActions();
		
		// The base class may return null, in which case a fresh list is used.
		if ( actionList == null)
			actionList = new ArrayList<String>();
		// Top-level sources gain publishView, while child sources lose export and import.
		if (!isChild())
			actionList.add("modeler.action.publishView");
		else {
			actionList.remove("modeler.action.export");
			actionList.remove("modeler.action.import");
		}
		actionList.add("modeler.action.reintrospect");
		actionList.add("modeler.action.showIntrospect");
		// Only top-level sources offer enable or disable.
		if (!isChild())
			actionList.add("modeler.action.enableDatasource");
		actionList.add("modeler.action.showRelationships");
		return actionList;
	}
	
	
	@Override
	public boolean mayDelete() {

	    // Child status is checked first, then whether this node is a SystemServiceNode. The same
	    // two checks guard cut, copy, move and rename below.
	    if (isChild())return false;
		if ( this instanceof SystemServiceNode )
			return false;
		return true;
	}

	@Override
	public boolean mayCut() {

	    if (isChild())return false;
		if ( this instanceof SystemServiceNode )
			return false;
		return true;
	}
	
	@Override
	public boolean mayCopy() {

	    if (isChild())return false;
		if ( this instanceof SystemServiceNode )
			return false;
		return true;
	}
	
	@Override
	public boolean mayMove() {

	    if (isChild())return false;
		if ( this instanceof SystemServiceNode )
			return false;
		return true;
	}

	@Override
	public boolean mayRename() {

	    if (isChild())return false;
		if ( this instanceof SystemServiceNode )
			return false;
		// Rename additionally requires write access on the resource.
		boolean isAllowed = getResource().canWrite();
		if ( ! isAllowed ) return false;
		return true;
	}
	
	

	/**
	 * Add the cardinality statistics decoration to the standard icon when statistics are enabled.
	 */
	@Override
	public Icon addIconModifications(Icon icon) {
		// The statistics decoration is layered over whatever the base class has already applied,
		// such as the disabled icon.
		icon = super.addIconModifications(icon);
		WResource wr = getResource().getWResource();
		if ( wr != null && wr.isStatEnabled ) {
			icon = IconUtil.createCardinalityStatisticsIcon(icon);				
		}
		return icon;
	}

		
	/*
	 * Return resource as NSPhysicalDataSource
	 */
	public NSPhysicalDataSource getPhysicalDataSource() {
		// The cast assumes the node was built on an NSPhysicalDataSource. Any other resource type
		// would throw here.
		return (NSPhysicalDataSource) getResource();
	}
	
} // end of  PhysicalDataSourceNode
