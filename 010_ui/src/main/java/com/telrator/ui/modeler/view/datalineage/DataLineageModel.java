/*
 * Builds an in-memory lineage model around one root resource and hands it to a DataLineageGraph
 * for drawing. load() clears every map, walks resource-level dependencies and references through
 * the resource port of the CA session pool, and walks column-level view lineage through lineage
 * stored procedures over the current JDBC connection. It then links resources to ancestors of type
 * 8 and collects position strings for resources, columns and edges. The traverse methods walk
 * copies of the resulting maps depth-first for callers. A set of filtered names is checked at
 * every stage, and the filter methods change that set and then rerun load() and reload the graph.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.client.CaRuntimeException;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetAncestorResourcesResponse;
import com.telrator.client.request.admin.resource.CaGetChildResourcesResponse;
import com.telrator.client.request.admin.resource.CaGetDependentResourcesResponse;
import com.telrator.client.request.admin.resource.CaGetUsedResourcesResponse;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;

/**
 * Keeps two pairs of mirrored one-to-many maps, one pair for resource-level edges and one for
 * column-level relationships, plus three maps of position strings. Everything is rebuilt on each
 * load() call.
 */
public class DataLineageModel
{
    private static final Logger logger = Logger.getLogger(DataLineageModel.class);

    /**
     * When an indirect reference is stored, these wrap its context text so it can stand in the
     * to-column slot. A context c is stored as "[" + c + "]".
     */
    public static final String IN_CLAUSE_START = "[";
    public static final String IN_CLAUSE_END = "]";

    /**
     * Callback for the view traversals: it receives each relationship reached and its depth, where
     * relationships leaving the root are at depth 0.
     */
    public interface ViewTraversal
    {
        void visit(DataLineageRelationship relationship, int depth);
    }

    /**
     * applyFiltering passes this model back to the graph after each reload.
     */
    private DataLineageGraph dataLineageGraph;

    /**
     * Root of every walk. load() and the traversals dereference it, so it must be set before they
     * are called.
     */
    private SimpleResource resource;
    private Icon resourceIcon;
    /**
     * load() removes filtered names from this list in place. setColumns stores the caller's list
     * itself, so the caller sees those removals.
     */
    private List<String> columns;
    /**
     * Keyed by the resource an edge starts at, with the set of resources it points to.
     * resourceDependencyMap holds the same edges keyed by their end. addResourceReference writes
     * both maps, so each edge appears once in each.
     */
    private HashMap<SimpleResource, Set<SimpleResource>> resourceReferenceMap;
    private HashMap<SimpleResource, Set<SimpleResource>> resourceDependencyMap;
    /**
     * The same DataLineageRelationship object is stored under its from view here and under its to
     * view in viewDependencyMap.
     */
    protected HashMap<SimpleResource, Set<DataLineageRelationship>> viewReferenceMap;
    protected HashMap<SimpleResource, Set<DataLineageRelationship>> viewDependencyMap;
    /**
     * Values are semicolon-joined position strings from the lineage procedures, accumulated
     * through appendPosition.
     */
    private HashMap<SimpleResource, String> resourcePositionMap;
    private HashMap<SimpleColumn, String> columnPositionMap;
    private HashMap<ResourcePair, String> edgePositionMap;
    /**
     * Set to false at the start of load() and back to true only if load() finishes without
     * throwing.
     */
    private boolean isLoaded;
    /**
     * Set when a lineage call fails with a message containing "impacted". impactedResourcePaths
     * then holds the paths parsed from such messages.
     */
    private boolean hasImpactedResources;
    private Set<String> impactedResourcePaths;
    /**
     * Defaults are set in init(). Changes take effect on the next load().
     */
    private boolean loadDependencies;
    private boolean loadReferences;
    private boolean emphasizeCachedTables;
    private boolean loadIndirects;
    /**
     * Names of columns and resources to leave out. It is matched against column names, resource
     * names and ancestor names alike.
     */
    protected Set<String> filterSet = new HashSet<>();

    public DataLineageModel(DataLineageGraph graph)
    {
        init(graph);
    }
    /**
     * The filter set is assigned without a copy, so later filter changes also alter the caller's
     * set.
     */
    public DataLineageModel(DataLineageGraph graph, Set<String> filterSet)
    {
        init(graph);
        this.filterSet = filterSet;
    }

    /**
     * Fills every map with a fresh empty instance. The defaults load both directions, emphasize
     * cached tables and skip indirect references.
     */
    private void init(DataLineageGraph g)
    {
        this.dataLineageGraph = g;
        this.resourceReferenceMap = new HashMap<>();
        this.resourceDependencyMap = new HashMap<>();
        this.viewReferenceMap = new HashMap<>();
        this.viewDependencyMap = new HashMap<>();
        this.resourcePositionMap = new HashMap<>();
        this.columnPositionMap = new HashMap<>();
        this.edgePositionMap = new HashMap<>();
        this.impactedResourcePaths = new HashSet<>();
        this.loadDependencies = true;
        this.loadReferences = true;
        this.emphasizeCachedTables = true;
        this.loadIndirects = false;
    }

    //-----------------------------------------------------
    //                Getters and Setters
    //-----------------------------------------------------
    public SimpleResource getResource() { return resource; }
    public void setResource(SimpleResource resource)
    {
        this.resource = resource;
    }
    public Icon getResourceIcon() { return resourceIcon; }
    public void setResourceIcon(Icon resourceIcon)
    {
        this.resourceIcon = resourceIcon;
    }
    public List<String> getColumns() { return columns; }
    /**
     * Returns a new list with the current columns first and the filtered names after them. It lets
     * a caller list hidden columns alongside shown ones.
     */
    public List<String> getColumnsIgnoreFilter()
    {
        List<String> out = new ArrayList<>();
        out.addAll(columns);
        out.addAll(filterSet);
        return out;
    }
    public void setColumns(List<String> columns) { this.columns = columns; }
    /**
     * These lookups return null, not an empty collection, for a resource with no entry. A non-null
     * result is the live set held in the map.
     */
    public Collection<SimpleResource> getResourceReferences(SimpleResource dependentResource)
    {
        return resourceReferenceMap.get(dependentResource);
    }
    public Collection<SimpleResource> getResourceDependencies(SimpleResource referentResource)
    {
        return resourceDependencyMap.get(referentResource);
    }
    public Collection<DataLineageRelationship> getViewReferences(SimpleResource dependentView)
    {
        return viewReferenceMap.get(dependentView);
    }
    public Collection<DataLineageRelationship> getViewDependencies(SimpleResource referentView)
    {
        return viewDependencyMap.get(referentView);
    }
    public String getResourcePosition(SimpleResource resource)
    {
        return resourcePositionMap.get(resource);
    }
    public String getColumnPosition(SimpleColumn column)
    {
        return columnPositionMap.get(column);
    }
    /**
     * Looks up a fresh ResourcePair, so the match relies on ResourcePair's equals and hashCode
     * rather than identity.
     */
    public String getEdgePosition(SimpleResource from, SimpleResource to)
    {
        return edgePositionMap.get(new ResourcePair(from, to));
    }

    /**
     * Records the edge from → to in both resource maps. It returns true only when the edge was new
     * in both. The recursive loaders expand a resource only on true, so a cycle such as A uses B
     * and B uses A stops once the edge repeats.
     */
    private boolean addResourceReference(SimpleResource fromResource, SimpleResource toResource)
    {
        boolean fromResult = getPathSet(resourceReferenceMap, fromResource).add(toResource);
        boolean toResult = getPathSet(resourceDependencyMap, toResource).add(fromResource);
        return fromResult && toResult;
    }
    /**
     * Builds one relationship and files it under both its from view and its to view, so either
     * direction can be walked from the same object.
     */
    private void addViewReference(SimpleResource fromView, String fromColumn, SimpleResource toView, String toColumn)
    {
        DataLineageRelationship relationship = new DataLineageRelationship(fromView, fromColumn, toView, toColumn);
        getRelationshipSet(viewReferenceMap, fromView).add(relationship);
        getRelationshipSet(viewDependencyMap, toView).add(relationship);
    }
    private void appendResourcePosition(SimpleResource resource, String position)
    {
        resourcePositionMap.put(resource, appendPosition(resourcePositionMap.get(resource), position));
    }
    /**
     * Filtered column names never get a position, even if a lineage row mentions them.
     */
    private void appendColumnPosition(SimpleColumn column, String position)
    {
    	if(filterSet.contains(column.getColumnName())) return;
        columnPositionMap.put(column, appendPosition(columnPositionMap.get(column), position));
    }
    private void appendEdgePosition(SimpleResource from, SimpleResource to, String position)
    {
        ResourcePair resourcePair = new ResourcePair(from, to);
        edgePositionMap.put(resourcePair, appendPosition(edgePositionMap.get(resourcePair), position));
    }

    /**
     * Merges position strings. With current null and new "p1" the result is "p1". With current
     * "p1" and new "" the result stays "p1". With "p1" and "p2" the result is "p1;p2". If both are
     * null or empty, the current value is returned unchanged.
     */
    private static String appendPosition(String curPosition, String newPosition)
    {
        if(newPosition == null || newPosition.equals(""))
        {
            newPosition = curPosition;
        }
        else if(!(curPosition == null || curPosition.equals("")))
        {
            // join curPosition and newPosition with semicolon separator
            newPosition = curPosition + ";" + newPosition;
        }
        return newPosition;
    }
    /**
     * The returned set is the one held in the map, so adding to it updates the map directly.
     */
    private Set<SimpleResource> getPathSet(Map<SimpleResource, Set<SimpleResource>> map,
                                          SimpleResource res)
    {
        // this method manages one-to-many maps - it lazy-loads a set as the value
        // for a new key if the key does not already exist
        Set<SimpleResource> set = map.get(res);
        if(set == null)
        {
            set = new HashSet<>();
            map.put(res, set);
        }
        return set;
    }
    private Set<DataLineageRelationship> getRelationshipSet(Map<SimpleResource, Set<DataLineageRelationship>> map,
                                                            SimpleResource view)
    {
        // this method manages one-to-many maps - it lazy-loads a set as the value
        // for a new key if the key does not already exist
        Set<DataLineageRelationship> set = map.get(view);
        if(set == null)
        {
            set = new HashSet<>();
            map.put(view, set);
        }
        return set;
    }
    public synchronized boolean isLoaded() { return isLoaded; }
    public synchronized boolean hasImpactedResources() { return hasImpactedResources; }
    /**
     * A resource counts as impacted only while the flag is set and its full path is one of the
     * parsed paths.
     */
    public synchronized boolean resourceIsImpacted(SimpleResource resource)
    {
        return (hasImpactedResources && impactedResourcePaths.contains(resource.getFullPath()) ? true : false);
    }
    public synchronized Set<String> getImpactedResourcePaths() { return impactedResourcePaths; }
    /**
     * The pattern skips the text after "Cause:" up to the first slash, then captures from that
     * slash up to the last " is impacted:". For example, "Cause: view /x/y is impacted: ..."
     * yields "/x/y". Without a match nothing is added, but the caller has already set the flag.
     */
    private void decodeErrorAddImpactedResource(String msg)
    {
        String pattern = "Cause:[^\\/]+(\\/.*) is impacted:";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(msg);
        if (m.find()) {
            String resourcePath = m.group(1);
            impactedResourcePaths.add(resourcePath);
        } else {
            logger.info("decodeErrorAddImpactedResource in DataLineageModel.jav could not find an impacted resource path in this string:\n" + msg + "\n\n");
        }
    }

    public boolean isLoadDependencies() { return loadDependencies; }
    public void setLoadDependencies(boolean loadDependencies) { this.loadDependencies = loadDependencies; }
    public boolean isLoadReferences() { return loadReferences; }
    public void setLoadReferences(boolean loadReferences) { this.loadReferences = loadReferences; }
    public boolean isEmphasizeCachedTables() { return emphasizeCachedTables; }
    public void setEmphasizeCachedTables(boolean emphasizeCachedTables) { this.emphasizeCachedTables = emphasizeCachedTables; }
    public boolean isLoadIndirects() { return loadIndirects; }
    public void setLoadIndirects(boolean loadIndirects) { this.loadIndirects = loadIndirects; }

    //-----------------------------------------------------
    //                     Model Loading
    //-----------------------------------------------------

    public synchronized void load() throws Exception
    {
        // Every call starts from empty maps, because each filter change reruns this method. The
        // order matters. Both resource walks come first, loadDataSources reads the keys they
        // produce, and loadPositions runs last because it scans the resource maps and
        // viewReferenceMap.
        isLoaded = false;

        // clear previous impacted resource ids so they are not loaded again
        hasImpactedResources = false;
        impactedResourcePaths.clear();
        viewReferenceMap.clear();
        viewDependencyMap.clear();
        resourceReferenceMap.clear();
        resourceDependencyMap.clear();
        resourcePositionMap.clear();
        columnPositionMap.clear();
        edgePositionMap.clear();
        
        // remove filtered columns from the column list, if there is one
        List<String> c = getColumns();
        if( c != null ) {
        	c.removeAll(filterSet);
        	setColumns(c);
        }

        if(loadDependencies)
        {
            loadResourceDependencies(resource);
        }

        if(loadReferences)
        {
            loadResourceReferences(resource);
        }

        // Column lineage is loaded only for a root whose type is 2. Dependencies additionally need
        // sub type -121. The reference walk recurses through composite views.
        if(resource.getType() == 2)
        {
            if(resource.getSubType() == -121 && loadDependencies)
            {
                loadViewDependencies(resource, null);
            }

            if(loadReferences)
            {
                loadViewReferences(resource, null, true);
            }
        }

        // Runs after the walks so the ancestor lookup covers every resource they found.
        if(loadDependencies) {
            loadDataSources();
        }

        loadPositions();

        isLoaded = true;
    }
    /**
     * Asks the resource port for the resources that depend on from and records the edge from →
     * dependent for each. All of one level is recorded before recursing into any of it, and only
     * newly added edges are expanded. Unlike the dependency walk, this one lets CA exceptions
     * propagate and abort load().
     */
    private void loadResourceReferences(SimpleResource from)
            throws Exception
    {
        List<SimpleResource> nextLevel = new ArrayList<>();
        CaSessionPool pool = Utility.getCaSessionPool();

        CaGetDependentResourcesResponse response = pool.getResourcePort().getDependentResources(from.getFullPath(),
                                                                                                from.getCaResourceType(),
                                                                                                CaDetailLevel.SIMPLE);
        List<CaResource> resourceList = response.getResources();
        for(CaResource resource : resourceList)
        {
        	// Skipping a filtered resource also cuts off everything reachable only through it.
        	if( filterSet.contains(resource.getName()) ) continue;
            SimpleResource simpleResource = new SimpleResource(resource);
            if(addResourceReference(from, simpleResource))
            {
                nextLevel.add(simpleResource);
            }
        }

        for(SimpleResource simpleResource : nextLevel)
        {
            loadResourceReferences(simpleResource);
        }
    }

    /**
     * Mirror of loadResourceReferences that asks for the resources to uses and records each as
     * used → to.
     */
    private void loadResourceDependencies(SimpleResource to)
            throws Exception
    {
        List<SimpleResource> nextLevel = new ArrayList<>();

        CaSessionPool pool = Utility.getCaSessionPool();
        try {
            CaGetUsedResourcesResponse response = pool.getResourcePort().getUsedResources( to.getFullPath(),
                                                                                           to.getCaResourceType(),
                                                                                           CaDetailLevel.SIMPLE);
            List<CaResource> resourceList = response.getResources();
            for (CaResource resource : resourceList) {
                if(filterSet.contains(resource.getName()) ) continue;
                SimpleResource simpleResource = new SimpleResource(resource);
                if (addResourceReference(simpleResource, to)) {
                    nextLevel.add(simpleResource);
                }
            }
        }  catch ( CaRuntimeException ex ) {
            if ( ! ex.getMessage().contains("9901012") ) {
                logger.info("DataLineageModel: " + ex.getMessage());
            }
        }


        for(SimpleResource simpleResource : nextLevel)
        {
            loadResourceDependencies(simpleResource);
        }
    }

    /**
     * Sorts a lineage procedure failure by its message text. The message is assumed non-null,
     * because contains is called on it directly. Callers catch the exception around the whole row
     * loop, so the rows for that resource stop at the failure but the caller still runs its
     * recursion.
     */
    private void handleSQLExceptionInCall(SimpleResource sr, SQLException sqlEx) {
        String msg = sqlEx.getMessage();
        if (msg.contains("impacted")) {
            hasImpactedResources = true;
            decodeErrorAddImpactedResource(msg);
        } else if (msg.contains("exists and is of type")) {
            logger.info("cannot call GetColumnReferences on unsupported type of resource " + sr.getFullPath());
        } else {
            Utility.handleException(sqlEx);
        }
    }

    // loads view references in lineage-related columns
    private void loadViewReferences(SimpleResource fromView, Collection<String> fromColumns, boolean recurse)
            throws SQLException
    {
        // A null fromColumns passes null to the procedure for the column argument, covering the
        // whole view. Otherwise the names are comma-joined, so ["a","","b"] becomes "a,b". With
        // recurse false, only this view's rows are loaded.
        Connection conn = null;
        CallableStatement stmt = null;
        // Composite views to expand, each with the referent column names seen for it. The
        // recursion runs after this view's statement and connection are closed.
        Map<SimpleResource, Set<String>> recursiveLoad = new HashMap<>();

        try {
            conn = NSSession.getCurrentSession().getJdbcConnection();

            String sql = "{call /services/databases/system/lineage/GetColumnReferences(?,?)}";
            stmt = conn.prepareCall(sql);
            stmt.setString(1, fromView.getFullPath());
            stmt.setString(2, fromColumns != null ? join(fromColumns, ",") : null);

            ResultSet rs = stmt.executeQuery();



            // Result columns by index: 1 is the column in fromView, 2 and 3 are the referent's
            // path and type, 4 is the reference context, 5 is the referent column and 9 is the
            // position.
            while(rs.next())
            {
                String columnName = rs.getString(1);
                String referentResourcePath = rs.getString(2);
                String referentResourceType = rs.getString(3);
                String referenceContext = rs.getString(4);
                String referentColumnName = rs.getString(5);
                String referenceAlias = rs.getString(6);
                String referenceJoinContext = rs.getString(7);
                String referenceField = rs.getString(8);
                String position = rs.getString(9);
                if(filterSet.contains(referentColumnName) ) continue;


                // Rows with an empty context produce nothing.
                if(referenceContext.length() > 0)
                {
                	// Only the context "in SELECT clause as output" counts as direct. Every other
                	// context is kept only when loadIndirects is on.
                	boolean directReference = referenceContext.equals("in SELECT clause as output");
                	if( directReference || loadIndirects )
                	{
	                    SimpleResource referentResource = new SimpleResource(referentResourcePath, referentResourceType);
	
	                    if(directReference)
	                    {
	                        addViewReference(fromView, columnName, referentResource, referentColumnName);
	                    }
	                    else
	                    {
	                        // For an indirect row, a filtered source column is also skipped, and
	                        // the stored to-column is the bracketed context text, not a real
	                        // column name.
	                        if ( filterSet.contains(columnName) && !directReference ) continue;
	                        addViewReference(fromView, columnName, referentResource, IN_CLAUSE_START + referenceContext + IN_CLAUSE_END);
	                    }
	
	                    // Only composite SQL views are queued. The next call then limits
	                    // GetColumnReferences to the referent columns collected here.
	                    if(referentResourceType.equals("Composite SQL View"))
	                    {
	                        mapSetAdd(recursiveLoad, referentResource, referentColumnName);
	                    }

                        // The position is attached to the referent column for both direct and
                        // indirect rows.
                        appendColumnPosition(new SimpleColumn(referentResource, referentColumnName), position);
                	}
                }
            }
        } catch (SQLException sqlEx) {
            handleSQLExceptionInCall(fromView, sqlEx);
        } finally {
            // The statement is closed before the connection. A failure while closing goes to
            // Utility.handleException instead of propagating.
            try {
                if(stmt != null) stmt.close();
                if(conn != null) conn.close();
            } catch(SQLException e) {
                Utility.handleException(e);
            }
        }

        if(recurse)
        {
            for(Map.Entry<SimpleResource, Set<String>> entry : recursiveLoad.entrySet())
            {
                loadViewReferences(entry.getKey(), entry.getValue(), true);
            }
        }
    }

    // loads view dependencies in lineage-related columns
    private void loadViewDependencies(SimpleResource toView, Collection<String> toColumns)
            throws SQLException
    {
        // Calls GetColumnDependencies for toView, limited to toColumns when they are given. Each
        // surviving row becomes a relationship from the dependency's resource and identifier to
        // toView's column.
        Connection conn = null;
        CallableStatement stmt = null;
        Map<SimpleResource, Set<String>> recursiveLoad = new HashMap<>();
        // This flag is written into the call text as a quoted literal for the third argument,
        // while the fourth argument is always 'false'.
        String ignoreCachesString = emphasizeCachedTables ? "'true'" : "'false'";

        try
        {
            conn = NSSession.getCurrentSession().getJdbcConnection();

            String sql = "{call /services/databases/system/lineage/GetColumnDependencies(?,?," + ignoreCachesString + ",'false')}";

            stmt = conn.prepareCall(sql);
            stmt.setString(1, toView.getFullPath() );
            stmt.setString(2, toColumns != null ? join(toColumns, ",") : null);

            ResultSet rs = stmt.executeQuery();
            while(rs.next())
            {
                String columnName = rs.getString(1);
                String catalog = rs.getString(2);
                String schema = rs.getString(3);
                String dependencyResourcePath = rs.getString(4);
                String dependencyResourceType = rs.getString(5);

                // Rows with no dependency type are dropped before the remaining columns are read.
                if(dependencyResourceType == null || dependencyResourceType.length() == 0) continue;

                String dependencyIdentifier = rs.getString(6);
                String dependencyKind = rs.getString(7);
                String position = rs.getString(11);

                // Literal dependencies and filtered target columns add nothing. The kind is
                // compared with equals, so a null kind would throw here.
                if(filterSet.contains( columnName ) || dependencyKind.equals("literal")) continue;

                SimpleResource dependencyResource = new SimpleResource(dependencyResourcePath, dependencyResourceType);
                // The edge runs from the dependency to toView, so toView is filed under
                // viewDependencyMap and the source under viewReferenceMap.
                addViewReference(dependencyResource, dependencyIdentifier, toView, columnName);

                // if the dependent resource is a view or table, it may have other lineage info we can pull
                if(dependencyResourceType.equals("Composite SQL View") ||
                   dependencyResourceType.equals("Database Table"))
                {
                    mapSetAdd(recursiveLoad, dependencyResource, dependencyIdentifier);
                }

                // The same position string goes onto both the view and the column.
                appendResourcePosition(toView, position);
                appendColumnPosition(new SimpleColumn(toView, columnName), position);
            }
        } catch(SQLException sqlEx) {
            handleSQLExceptionInCall(toView, sqlEx);
        } finally {
            try {
                if(stmt != null) stmt.close();
                if(conn != null) conn.close();
            } catch(SQLException e) {
                Utility.handleException(e);
            }
        }

        // Each queued view or table gets a one-level reference load. Only those with sub type -121
        // are expanded further upstream, restricted to the identifiers gathered for them.
        for(Map.Entry<SimpleResource, Set<String>> entry : recursiveLoad.entrySet())
        {
            SimpleResource viewResource = entry.getKey();

            // call recursively
            loadViewReferences(viewResource, null, false);
            if(viewResource.getSubType() == -121)
            {
                loadViewDependencies(viewResource, entry.getValue());
            }
        }
    }

    /**
     * Takes one of two paths. If the root's type is 8, each unfiltered child is linked under the
     * root and its dependents are loaded. Otherwise ancestor lists are gathered for every resource
     * in the model, and some of those resources are then linked to an ancestor of type 8.
     */
    private void loadDataSources()
            throws Exception
    {
        if(resource.getType() == 8)
        {
            CaSessionPool pool = Utility.getCaSessionPool();
            CaGetChildResourcesResponse response = pool.getResourcePort().getChildResources(resource.getFullPath(),
                                                                                resource.getCaResourceType(),
                                                                                CaDetailLevel.SIMPLE);
            List<CaResource> resourceList = response.getResources();
            for(CaResource child : resourceList)
            {
            	if( filterSet.contains(child.getName()) ) continue; // if (child is filtered) skip
                SimpleResource childResource = new SimpleResource(child);
                addResourceReference(resource, childResource);
                loadResourceReferences(childResource);
            }
        }
        else
        {
            // make lists of all ancestors for each distinct resource in the model
            Map<SimpleResource, List<SimpleResource>> ancestorMap = new HashMap<>();
            // Shared cache, so each resource's ancestors are requested at most once per load.
            loadAncestors(resource, ancestorMap);

            // Each add writes one end of an edge into each map of a pair, so these four key sets
            // together cover both ends of every edge.
            for(SimpleResource resource : resourceReferenceMap.keySet())
            {
                loadAncestors(resource, ancestorMap);
            }

            for(SimpleResource resource : resourceDependencyMap.keySet())
            {
                loadAncestors(resource, ancestorMap);
            }

            for(SimpleResource resource : viewReferenceMap.keySet())
            {
                loadAncestors(resource, ancestorMap);
            }

            for(SimpleResource resource : viewDependencyMap.keySet())
            {
                loadAncestors(resource, ancestorMap);
            }

            // try connecting the model's resources with the data sources that contain them
            findAncestorDataSource(resource, ancestorMap);
            traverseResourceDependencies(new ResourceTraversal()
            {
               public void visit(SimpleResource from, SimpleResource to, int depth)
               {
                  findAncestorDataSource(from, ancestorMap);
               }
            });
        }
    }

    /**
     * Returns early for a cached resource. When the ancestor request fails, no entry is stored, so
     * a later call for the same resource asks again, and findAncestorDataSource then finds no list
     * and adds nothing.
     */
    private void loadAncestors(SimpleResource resource, Map<SimpleResource, List<SimpleResource>> ancestorMap)
            throws Exception
    {

        if(ancestorMap.containsKey(resource)) return;

        ArrayList<SimpleResource> ancestorList = new ArrayList<>();

        CaSessionPool pool = Utility.getCaSessionPool();

        try {
        CaGetAncestorResourcesResponse response = pool.getResourcePort().getAncestorResources(resource.getFullPath(),
                                                                                               resource.getCaResourceType(),
                                                                                               CaDetailLevel.SIMPLE);
        List<CaResource> resourceList = response.getResources();
        for(CaResource ancestor : resourceList)
        {
        	if( filterSet.contains(ancestor.getName()) ) continue; // if (ancestor is filtered) skip
            ancestorList.add(new SimpleResource(ancestor));
        }
        ancestorMap.put(resource, ancestorList);
        } catch (CaRuntimeException ex) {
            if ( ! ex.getMessage().contains("9901012") ) {
                logger.info("DataLineageModel: " + ex.getMessage());
            }
        }

    }

    // assumes loadDataSources() has been called so all relevant ancestor lists have been retrieved
    private void findAncestorDataSource(SimpleResource resource, Map<SimpleResource, List<SimpleResource>> ancestorMap)
    {
        // find the closest ancestor of type data source folder and add reference
        // TODO: in case of multiple sources, perhaps pick the one that is an ancestor of the main resource?

        List<SimpleResource> ancestors = ancestorMap.get(resource);

        if(ancestors != null)
        {
            // Scans from the end of the list and links only the first type-8 entry it meets. For a
            // list [r0, r1, r2] where r1 and r2 have type 8, only r2 is linked, as r2 → resource.
            for(int i = ancestors.size() - 1; i >= 0; i--)
            {
                SimpleResource ancestor = ancestors.get(i);
                if(ancestor.getType() == 8)
                {
                    addResourceReference(ancestor, resource);
                    break;
                }
            }
        }
    }

    /**
     * Gathers every endpoint of the resource edges, then calls GetColumnReferences on each one
     * whose type is 2. Rows whose referent is also in the model append their position to the
     * referent resource, to the to-column of each matching stored relationship, and to the edge
     * from this resource to the referent.
     */
    private void loadPositions()
        throws SQLException
    {
        Set<SimpleResource> resourceSet = new HashSet<>();

        for(Map.Entry<SimpleResource, Set<SimpleResource>> entry : resourceReferenceMap.entrySet())
        {
            resourceSet.add(entry.getKey());
            resourceSet.addAll(entry.getValue());
        }

        for(Map.Entry<SimpleResource, Set<SimpleResource>> entry : resourceDependencyMap.entrySet())
        {
            resourceSet.add(entry.getKey());
            resourceSet.addAll(entry.getValue());
        }

        for(SimpleResource resource : resourceSet)
        {
            if(resource.getType() == 2)
            {
                Connection conn = null;
                CallableStatement stmt = null;

                try {
                    conn = NSSession.getCurrentSession().getJdbcConnection();

                    String sql = "{call /services/databases/system/lineage/GetColumnReferences(?,?)}";
                    stmt = conn.prepareCall(sql);
                    stmt.setString(1, resource.getFullPath());
                    stmt.setString(2, null);

                    ResultSet rs = stmt.executeQuery();

                    while(rs.next())
                    {
                        String columnName = rs.getString(1);
                        // Filtered columns are skipped before the rest of the row is read.
                        if(filterSet.contains(columnName) ) continue;
                        String referentResourcePath = rs.getString(2);
                        String referentResourceType = rs.getString(3);
                        String referenceContext = rs.getString(4);
                        String referentColumnName = rs.getString(5);
                        String referenceAlias = rs.getString(6);
                        String referenceJoinContext = rs.getString(7);
                        String referenceField = rs.getString(8);
                        String position = rs.getString(9);

                        // Rows without a referent path or type cannot be matched to a model
                        // resource.
                        if(referentResourcePath.equals("") || referentResourceType.equals("")) continue;

                        SimpleResource referentResource = new SimpleResource(referentResourcePath, referentResourceType);

                        // Referents outside the model get no position, even when the procedure
                        // reports one.
                        if(resourceSet.contains(referentResource))
                        {
                            appendResourcePosition(referentResource, position);

                            Set<DataLineageRelationship> relationshipSet = viewReferenceMap.get(resource);

                            if(relationshipSet != null)
                            {
                                for(DataLineageRelationship r : relationshipSet)
                                {
                                    // A relationship matches when its from view, from column and
                                    // to view all equal this row's values. Its to-column then gets
                                    // the row's position.
                                    if(r.getFromView().equals(resource) &&
                                       r.getFromColumn().equals(columnName) &&
                                       r.getToView().equals(referentResource))
                                    {
                                        appendColumnPosition(new SimpleColumn(r.getToView(), r.getToColumn()), position);
                                    }
                                }
                            }

                            appendEdgePosition(resource, referentResource, position);
                        }
                    }
                } catch (SQLException sqlEx) {
                    handleSQLExceptionInCall(resource, sqlEx);
                } finally {
                    try {
                        if(stmt != null) stmt.close();
                        if(conn != null) conn.close();
                    } catch(SQLException e) {
                        Utility.handleException(e);
                    }
                }
            }
        }
    }

    //-----------------------------------------------------
    //                Graph Traversal
    //-----------------------------------------------------

    public void traverseViewReferences(ViewTraversal traversal)
    {
        // Walks a shallow clone of the map with a new visited set per call. New keys added to the
        // model during a walk therefore do not reach the map being walked.
        traverseViews(resource, (HashMap)viewReferenceMap.clone(), new HashSet<SimpleResource>(), traversal, false, 0);
    }

    public void traverseViewDependencies(ViewTraversal traversal)
    {
        // With reverseDirection true, the next view is each relationship's from view, so the walk
        // moves upstream from the root.
        traverseViews(resource, (HashMap)viewDependencyMap.clone(), new HashSet<SimpleResource>(), traversal, true, 0);
    }

    /**
     * Every relationship leaving a reached view is passed to visit, but each target view is
     * expanded only once. For the root R with R→A, R→B and A→B, with A's edge iterated first, the
     * calls are visit(R→A,0), visit(A→B,1) and visit(R→B,0). B is not expanded a second time. The
     * order within a set follows HashSet iteration.
     */
    private void traverseViews(SimpleResource from, Map<SimpleResource, Set<DataLineageRelationship>> viewMap,
                               Set<SimpleResource> visitedSet, ViewTraversal traversal, boolean reverseDirection, int depth)
    {
        Set<DataLineageRelationship> viewSet = viewMap.get(from);

        if(viewSet == null) return;

        for(DataLineageRelationship rel : viewSet)
        {
            traversal.visit(rel, depth);

            SimpleResource to;
            if(reverseDirection)
            {
                to = rel.getFromView();
            }
            else
            {
                to = rel.getToView();
            }

            if(!visitedSet.contains(to))
            {
                visitedSet.add(to);
                traverseViews(to, viewMap, visitedSet, traversal, reverseDirection, depth + 1);
            }
        }
    }

    /**
     * In both directions, visit receives the edge's two ends as addResourceReference recorded
     * them: first the end it was keyed under in the reference map, then the other end.
     */
    public interface ResourceTraversal
    {
        void visit(SimpleResource from, SimpleResource to, int depth);
    }

    public void traverseResourceReferences(ResourceTraversal traversal)
    {
        traverseResources(resource, (HashMap)resourceReferenceMap.clone(), new HashSet<SimpleResource>(), traversal, false, 0);
    }

    public void traverseResourceDependencies(ResourceTraversal traversal)
    {
        traverseResources(resource, (HashMap)resourceDependencyMap.clone(), new HashSet<SimpleResource>(), traversal, true, 0);
    }

    /**
     * Same expansion rule as traverseViews. In reverse, the map holds edge starts under their end,
     * so the arguments are swapped back before visit is called.
     */
    private void traverseResources(SimpleResource from, Map<SimpleResource, Set<SimpleResource>> resourceMap,
                                   Set<SimpleResource> visitedSet, ResourceTraversal traversal, boolean reverseDirection, int depth)
    {
        Set<SimpleResource> resourceSet = resourceMap.get(from);

        if(resourceSet == null) return;

        for(SimpleResource to : resourceSet)
        {
            if(reverseDirection)
            {
                traversal.visit(to, from, depth);
            }
            else
            {
                traversal.visit(from, to, depth);
            }

            if(!visitedSet.contains(to))
            {
                visitedSet.add(to);
                traverseResources(to, resourceMap, visitedSet, traversal, reverseDirection, depth + 1);
            }
        }
    }

    //-----------------------------------------------------
    //                        Misc
    //-----------------------------------------------------

    private void printReferences()
    {
        // Debug output of the downstream column relationships, with each line indented four spaces
        // per depth level.
        System.out.println("** " + resource.getFullPath() + " references");
        traverseViewReferences(new ViewTraversal()
        {
            public void visit(DataLineageRelationship relationship, int depth)
            {
                for(int i = 0; i < depth; i++) System.out.print("    ");
                System.out.println("fromView=" + relationship.getFromView() +
                                   ", fromColumn=" + relationship.getFromColumn() +
                                   ", toView=" + relationship.getToView() +
                                   ", toColumn=" + relationship.getToColumn());
            }
        });
    }

    private void printDependencies()
    {
        // Same output for the upstream walk.
        System.out.println("** " + resource.getFullPath() + " dependencies");
        traverseViewDependencies(new ViewTraversal()
        {
            public void visit(DataLineageRelationship relationship, int depth)
            {
                for(int i = 0; i < depth; i++) System.out.print("    ");
                System.out.println("fromView=" + relationship.getFromView() +
                                   ", fromColumn=" + relationship.getFromColumn() +
                                   ", toView=" + relationship.getToView() +
                                   ", toColumn=" + relationship.getToColumn());
            }
        });
    }

    /**
     * Leaves out null and empty-string tokens and puts the delimiter between the kept ones. For
     * example, ["a","","b"] with "," gives "a,b".
     */
    private static String join(Collection<?> s, String delimiter) {
        StringBuilder builder = new StringBuilder();
        Iterator iter = s.iterator();

        while (iter.hasNext()) {
            Object token = iter.next();
            if(!(token == null || (token instanceof String && ((String)token).equals(""))))
            {
                builder.append(token);
                if (!iter.hasNext()) {
                    break;
                }
                builder.append(delimiter);
            }
        }

        return builder.toString();
    }

    /**
     * Same lazy set creation as getPathSet, but for column names. Duplicate names collapse in the
     * set.
     */
    private static void mapSetAdd(Map<SimpleResource, Set<String>> mapSet, SimpleResource key, String value)
    {
        Set<String> set = mapSet.get(key);

        if(set == null)
        {
            set = new HashSet<>();
            mapSet.put(key, set);
        }

        set.add(value);
    }

    /**
     * Debug dump listing each key's name followed by the names in its set.
     */
    public void printResourceMap(Map<SimpleResource, Set<SimpleResource>> map)
    {
        for(Map.Entry<SimpleResource, Set<SimpleResource>> entry : map.entrySet())
        {
            System.out.print("" + entry.getKey().getName() + "::{");

            for(SimpleResource r : entry.getValue())
            {
                System.out.print("" + r.getName() + ", ");
            }
        }

        System.out.println("}");
    }

    /**
     * Debug dump showing each relationship under its key as fromColumn->toColumn.
     */
    public void printViewMap(Map<SimpleResource, Set<DataLineageRelationship>> map)
    {
        for(Map.Entry<SimpleResource, Set<DataLineageRelationship>> entry : map.entrySet())
        {
            System.out.print("" + entry.getKey().getName() + "::{");

            for(DataLineageRelationship r : entry.getValue())
            {
                System.out.print("" + r.getFromColumn() + "->" + r.getToColumn() + ", ");
            }

            System.out.print("} ");
        }

        System.out.println("}");
    }

    public void printColumnPositionMap()
    {
        for(Map.Entry<SimpleColumn, String> entry : columnPositionMap.entrySet())
        {
            System.out.print("" + entry.getKey().getColumnName() + "::{" + entry.getValue() + " }");
        }

        System.out.println("}");
    }

    public void printEdgePositionMap()
    {
        for(Map.Entry<ResourcePair, String> entry : edgePositionMap.entrySet())
        {
            System.out.print("" + entry.getKey().getFrom() + "->" + entry.getKey().getTo() + "::{" + entry.getValue() + " }");
        }

        System.out.println("}");
    }

    public void printMaps()
    {
        System.out.println();

        System.out.println("ViewDependencyMap:");
        printViewMap(viewDependencyMap);

        System.out.println("ViewReferenceMap:");
        printViewMap(viewReferenceMap);

        System.out.println("ColumnPositionMap:");
        printColumnPositionMap();

        System.out.println("EdgePositionMap:");
        printEdgePositionMap();

        System.out.println();
    }
    
    //----------------------------------------------------------
    //                Filtering
    //----------------------------------------------------------
    public void filterOthers(String name)
    {
    	// Hides every current column except name and shows name, then reloads. The loop reads
    	// columns, which must be non-null, and so depends on a list already set.
    	if(!isLoaded) {
    		int i = 0;
    		System.out.println("Model not yet loaded!");
    	}
    	for(String c : columns) if(!c.equals(name)) queueAddFilter(c);
    	queueRemoveFilter(name);
    	applyFiltering();
    	applyFiltering();
    }
    
    /**
     * The queue variants only change the set, so a caller can make several changes and then call
     * applyFiltering once. addFilter and removeFilter reload straight away.
     */
    public void addFilter(String name)
    {
    	queueAddFilter(name);
  	  	applyFiltering();
    }
    public void queueAddFilter(String name)
    {
    	filterSet.add(name);
    }
    public void removeFilter(String name)
    {
    	queueRemoveFilter(name);
  	  	applyFiltering();
    }
    public void queueRemoveFilter(String name)
    {
    	filterSet.remove(name);
    }
    /**
     * Marks the application busy, rebuilds the model and then redraws the graph. Any exception
     * prints "Load Fail" and leaves the graph as it was. The busy mark is cleared in finally on
     * every path.
     */
    public void applyFiltering()
    {
		  try {
			Application.getApplication().makeBusy(true);
			load();
		  	dataLineageGraph.loadGraph(this);
		} catch (Exception e) {
			System.out.print("Load Fail");
			return;
		} finally {
			Application.getApplication().makeBusy(false);
		}
    }
    /**
     * Package-private access to the live filter set, not a copy.
     */
    Set<String> getFilter(){return filterSet;}
   

}
