/*
 * Turns namespace resources into modeler tree nodes. A lazily built table maps each NSResource
 * class to the node class that displays it. createNode(NSResource) looks up the resource's exact
 * runtime class and uses reflection to call that node class's public one-argument constructor that
 * accepts the resource. An unlisted type, a node class without a fitting constructor, or a failed
 * construction falls back to a generic ContainerNode or NamespaceNode after an internal-error log
 * entry. The WResource overloads first resolve the web API resource through the current NSSession.
 * The createTempNode variants return the same nodes after calling removeListeners on them.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.editor.adapter.AdapterNode;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.editor.catalogeditor.CatalogNode;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseNode;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseRootNode;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeWebServiceRootNode;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.CompositeWebServiceNode;
import com.telrator.ui.modeler.editor.compositewebserviceeditor.NewCompositeWebServiceNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.datasource.SharedDataSourcesNode;
import com.telrator.ui.modeler.editor.defseteditor.SqlDefinitionSetNode;
import com.telrator.ui.modeler.editor.defseteditor.WsdlDefinitionSetNode;
import com.telrator.ui.modeler.editor.defseteditor.XsDefinitionSetNode;
import com.telrator.ui.modeler.editor.file.FileNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.metrics.MetricsNode;
import com.telrator.ui.modeler.editor.model.ModelNode;
import com.telrator.ui.modeler.editor.oldtransform.basictransformation.OldBasicTransformationNode;
import com.telrator.ui.modeler.editor.oldtransform.streamtransformation.OldStreamTransformationNode;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldXQueryTransformationNode;
import com.telrator.ui.modeler.editor.oldtransform.xslttransformation.OldXsltTransformationNode;
import com.telrator.ui.modeler.editor.operationseditor.OperationsNode;
import com.telrator.ui.modeler.editor.packagedqueryeditor.ExternalSQLProcNode;
import com.telrator.ui.modeler.editor.policy.PolicyFolderNode;
import com.telrator.ui.modeler.editor.policy.PolicyNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaNode;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.editor.soafile.AbstarctWSDLFileNode;
import com.telrator.ui.modeler.editor.soafile.CompositeFileNode;
import com.telrator.ui.modeler.editor.soafile.XQueryFileNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.system.SystemServiceNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.editor.transform.TransformationNode;
import com.telrator.ui.modeler.editor.tree.NSTreeNode;
import com.telrator.ui.modeler.editor.trigger.TriggerNode;
import com.telrator.ui.modeler.editor.wsoperation.OIdCompositeWSOperationNode;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.editor.wsservice.WSServiceNode;
import com.telrator.ui.modeler.editor.xmlfile.XmlFileNode;
import com.telrator.ui.modeler.editor.xqueryprocedure.XQueryProcNode;
import com.telrator.ui.modeler.editor.xsltprocedure.XsltProcNode;
import com.telrator.ui.modeler.ns.NSAbstractWSDLFile;
import com.telrator.ui.modeler.ns.NSAdapter;
import com.telrator.ui.modeler.ns.NSBasicTransformation;
import com.telrator.ui.modeler.ns.NSCacheGroup;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSColumn;
import com.telrator.ui.modeler.ns.NSCompositeDataBaseRoot;
import com.telrator.ui.modeler.ns.NSCompositeDataSource;
import com.telrator.ui.modeler.ns.NSCompositeFile;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSCompositeWebService;
import com.telrator.ui.modeler.ns.NSCompositeWebServiceRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSCubeView;
import com.telrator.ui.modeler.ns.NSDesktop;
import com.telrator.ui.modeler.ns.NSDomain;
import com.telrator.ui.modeler.ns.NSExtension;
import com.telrator.ui.modeler.ns.NSFile;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSMetrics;
import com.telrator.ui.modeler.ns.NSModel;
import com.telrator.ui.modeler.ns.NSNewCompositeWebService;
import com.telrator.ui.modeler.ns.NSOperation;
import com.telrator.ui.modeler.ns.NSOperations;
import com.telrator.ui.modeler.ns.NSPackagedQuery;
import com.telrator.ui.modeler.ns.NSPhysicalDataBase;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSPhysicalFlatFile;
import com.telrator.ui.modeler.ns.NSPhysicalWSDLSource;
import com.telrator.ui.modeler.ns.NSPhysicalXml;
import com.telrator.ui.modeler.ns.NSPolicy;
import com.telrator.ui.modeler.ns.NSPolicyFolder;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSSharedDataSources;
import com.telrator.ui.modeler.ns.NSSqlDefinitionSet;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.ns.NSStreamTransformation;
import com.telrator.ui.modeler.ns.NSSystemService;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.ns.NSTree;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.ns.NSUser;
import com.telrator.ui.modeler.ns.NSUserRoot;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.ns.NSWSService;
import com.telrator.ui.modeler.ns.NSWorkspaceRoot;
import com.telrator.ui.modeler.ns.NSWsdlDefinitionSet;
import com.telrator.ui.modeler.ns.NSXQueryProcedure;
import com.telrator.ui.modeler.ns.NSXQueryTransformation;
import com.telrator.ui.modeler.ns.NSXmlFile;
import com.telrator.ui.modeler.ns.NSXqueryFile;
import com.telrator.ui.modeler.ns.NSXsDefinitionSet;
import com.telrator.ui.modeler.ns.NSXsltProcedure;
import com.telrator.ui.modeler.ns.NSXsltTransformation;
import com.telrator.ui.modeler.utility.Utility;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.HashMap;

public class NodeFactory  {

	private static final Logger logger = Logger.getLogger(NodeFactory.class);
	/**
	 * Table from resource class to node class. It stays null until the first createNode call fills
	 * it, and being public and static it is the one table shared by every caller.
	 */
	public static HashMap nsToNode;

	/**
	 * Builds a fresh raw HashMap keyed by resource Class with node Class values. createNode
	 * matches keys by exact class, so a subclass of a listed type is only found if it has its own
	 * entry. Several keys share one node class: the five physical source types all use
	 * PhysicalDataSourceNode, NSCubeView and NSSqlTable both use SqlTableNode, and NSDesktop and
	 * NSServerRoot both use ServerRootNode.
	 */
	protected static HashMap createNsToNodeMap() {
		HashMap map = new HashMap();
		map.put( NSTransformation.class, TransformationNode.class);
		map.put( NSBasicTransformation.class, OldBasicTransformationNode.class);
		map.put( NSCatalog.class, CatalogNode.class);
		map.put( NSColumn.class, ColumnNode.class);
		map.put( NSDomain.class, DomainNode.class);
		map.put( NSCompositeDataBaseRoot.class, CompositeDatabaseRootNode.class);
		// NSCompositeDataSource, the child type declared by all three new-composite actions, is
		// shown with CompositeDatabaseNode.
		map.put( NSCompositeDataSource.class, CompositeDatabaseNode.class);
		map.put( NSCompositeServicesRoot.class, CompositeDataServiceRootNode.class);
		map.put( NSSystemService.class, SystemServiceNode.class);
		map.put( NSCompositeWebService.class, CompositeWebServiceNode.class);
		map.put( NSNewCompositeWebService.class, NewCompositeWebServiceNode.class);
		map.put( NSCompositeWebServiceRoot.class, CompositeWebServiceRootNode.class);
		map.put( NSCubeView.class, SqlTableNode.class);
		map.put( NSDesktop.class, ServerRootNode.class);
		map.put( NSFile.class, FileNode.class);
		map.put( NSFolder.class, FolderNode.class);
		map.put( NSLink.class, LinkNode.class);
		map.put( NSModel.class, ModelNode.class);
		map.put( NSPackagedQuery.class, ExternalSQLProcNode.class);
		map.put( NSOperation.class, OIdCompositeWSOperationNode.class);
		map.put( NSOperations.class, OperationsNode.class);
		map.put( NSPhysicalDataSource.class, PhysicalDataSourceNode.class);
		map.put( NSSharedDataSources.class, SharedDataSourcesNode.class);
		map.put( NSPhysicalDataBase.class, PhysicalDataSourceNode.class);
		map.put( NSPhysicalWSDLSource.class, PhysicalDataSourceNode.class);
		map.put( NSPhysicalFlatFile.class, PhysicalDataSourceNode.class); 
		map.put( NSPhysicalXml.class, PhysicalDataSourceNode.class);
		map.put( NSProcedure.class, ProcedureNode.class);
		map.put( NSSchema.class, SchemaNode.class);
		map.put( NSServerRoot.class, ServerRootNode.class);
		map.put( NSSqlTable.class, SqlTableNode.class);
		map.put( NSSqlScript.class, SQLScriptProcNode.class);	
		map.put( NSStreamTransformation.class, OldStreamTransformationNode.class);
		map.put( NSTable.class, PhysicalTableNode.class);
		map.put( NSTree.class, NSTreeNode.class);
		map.put( NSUser.class, UserResourceNode.class);
		map.put( NSUserRoot.class, UsersNode.class);
		map.put( NSWorkspaceRoot.class, OldWorkspaceNode.class);
		map.put( NSWSService.class, WSServiceNode.class);
		map.put( NSWSPort.class, WSPortNode.class);
		map.put( NSXmlFile.class, XmlFileNode.class);
		map.put( NSXQueryTransformation.class, OldXQueryTransformationNode.class);
		map.put( NSXsltProcedure.class, XsltProcNode.class);
		map.put( NSXQueryProcedure.class, XQueryProcNode.class);
		map.put( NSXsltTransformation.class, OldXsltTransformationNode.class);
		map.put( NSXsDefinitionSet.class, XsDefinitionSetNode.class);
		map.put( NSSqlDefinitionSet.class, SqlDefinitionSetNode.class);
		map.put( NSTrigger.class, TriggerNode.class);	
		map.put( NSWsdlDefinitionSet.class, WsdlDefinitionSetNode.class);
		map.put( NSCompositeFile.class, CompositeFileNode.class);
		map.put( NSAbstractWSDLFile.class, AbstarctWSDLFileNode.class);
		map.put( NSXqueryFile.class, XQueryFileNode.class);
		map.put( NSPolicy.class, PolicyNode.class);
		map.put( NSAdapter.class, AdapterNode.class);
		map.put( NSPolicyFolder.class, PolicyFolderNode.class);
		map.put( NSCacheGroup.class, CachePolicyNode.class);
		map.put( NSExtension.class, ExtensionNode.class);
		map.put( NSMetrics.class, MetricsNode.class);

		return map;
	}


	/**
	 * Creates a new Modeler tree node.
	 * This method will find/create a new NSResource and pass it to the other NodeFactory.createNode() method.
	 * @param wResource		Web API resource, at any level of the namespace, that is to be added as a node in the modeler tree.
	 * @return				a newly created NamespaceNode for the NSResource created from the WResource in a parameter.
	 */
	public static NamespaceNode createNode(WResource wResource ) {

		// The session maps the web API resource to its NSResource. Either checked failure is
		// reported via Utility.handleException and yields null rather than a fallback node.
		NSSession session = NSSession.getCurrentSession();
		NSResource resource = null;
		try {
			resource = session.getResource(wResource);
		} catch ( WebapiException e ) {
			Utility.handleException(e);
			return null;
		} catch ( RemoteException e ) {
			Utility.handleException(e);
			return null;
		}
		// If the session gives back null, the overload below also returns null.
		return createNode(resource);
	}

	/**
	 * Creates a new Modeler tree node.
	 * This is the primary factory of tree nodes for the Modeler editor.
	 * @param resource						NSResource that represents some level of the editor tree.
	 * @return								a newly created NamespaceNode for the NSResource used as a parameter.
	 */
	public static NamespaceNode createNode( NSResource resource ) {

		NamespaceNode node =  null;
		if (resource==null)
			return null;
		// The first call builds the table and later calls reuse it.
		if (nsToNode==null)
			nsToNode = createNsToNodeMap();

		// The lookup uses the resource's runtime class, so an unlisted class gives null and goes
		// straight to the fallback below.
		Class type = (Class)nsToNode.get(resource.getClass());
		if (type!=null) {

			try {
				// getConstructors returns only public constructors, in no guaranteed order. If
				// more than one one-parameter constructor accepts the resource, which one runs is
				// not fixed.
				Constructor [] cons = type.getConstructors();

				// use the single-argument constructor that accepts this resource
				for (int i = 0; i < cons.length; ++i) {
					Constructor con = cons[i];
					Class [] params = con.getParameterTypes();
					// isAssignableFrom accepts a parameter declared as the resource's own class or
					// any supertype or interface of it. Example: an NSFolder resource looks up
					// FolderNode, and the first FolderNode constructor found whose single
					// parameter accepts an NSFolder builds the node, which is returned at once.
					if (params.length == 1 && params[0].isAssignableFrom(resource.getClass())) {
						// newInstance takes its arguments as an array, here just the resource. A
						// mapped class that is not a NamespaceNode fails the cast, is caught
						// below, and leads to the fallback.
						node =  (NamespaceNode)con.newInstance(new Object[] { resource });
						return node;
					}
				}
			} catch ( Exception ex) {
				// Any reflection failure, including an exception thrown inside the node
				// constructor, is logged with its stack trace, and the method continues to the
				// generic fallback instead of returning null.
				logger.info(ex.getMessage());
				ex.printStackTrace();
			}
		}
		// Reached when the type is unlisted, no constructor fits, or construction failed. The
		// message gives the resource name, its modeler class, and its web API type and subtype
		// names.
		logger.info("Internal Error: Unexpected resource type in NodeFactory: "+resource.getName()
					+" ("+resource.getClass().getName()
					+" / "+resource.getWResource().getTypeName()
					+" / "+resource.getWResource().getSubTypeName());

		// Containers get a ContainerNode and all other resources a plain NamespaceNode, so a
		// non-null resource still receives a node here.
		if ( resource instanceof NSContainer ) {
			node = new ContainerNode<NSContainer>( (NSContainer) resource );
		} else {
			node = new NamespaceNode<NSResource>( resource );
		}
		return node;
	}
	
	/**
	 * Builds a node exactly as createNode does, then calls removeListeners on it before returning.
	 * A null resource, and so a null node, is passed straight back as null.
	 */
	public static NamespaceNode createTempNode( NSResource resource ) {
		NamespaceNode node = createNode( resource );
		if(node == null) {
			return null;
		}
		node.removeListeners();
		return node;
	}

	/**
	 * Same session lookup and error handling as createNode(WResource), but the resolved resource
	 * goes through createTempNode, so the returned node has had removeListeners called on it.
	 */
	public static NamespaceNode createTempNode( WResource wResource ) {
		NSSession session = NSSession.getCurrentSession();
		NSResource resource = null;
		try {
			resource = session.getResource(wResource);
		} catch ( WebapiException e ) {
			Utility.handleException(e);
			return null;
		} catch ( RemoteException e ) {
			Utility.handleException(e);
			return null;
		}
		return createTempNode(resource);
	}
}
