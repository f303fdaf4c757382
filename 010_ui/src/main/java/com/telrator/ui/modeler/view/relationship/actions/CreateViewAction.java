/*
 * Builds a SQL view that joins the tables selected in a relationship view and saves it in a folder
 * the user picks. doit opens a folder dialog whose filter shows readable containers and whose
 * checker accepts writable folders. Its onOK calls createView, which puts each column in its own
 * grid row, joins columns along each selected relationship and saves the view. createView then
 * adds the view and a dependency to each selected table to the relationship model. onOK registers
 * a refresh listener that opens the view's editor after a refresh.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.services.parser.ParserUtil;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WConfig;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.logging.Logger;
import com.telrator.common.model.SelectModel;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.RelationshipCardinality;
import com.telrator.common.repository.RelationshipStatus;
import com.telrator.common.repository.RelationshipType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.datasource.SharedDataSourcesNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.editor.sqltable.querymodel.GridResolverImpl;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.tree.FolderSelectionDialog;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.UserResourceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;
import com.telrator.ui.modeler.view.relationship.RelationshipView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/**
 * This class implements the create view action.
 */
public class CreateViewAction extends RelationshipViewAction {
	private static final Logger logger = Logger.getLogger(CreateViewAction.class);

	/**
	 * Assigned by doit; onOK reads the folder, name and overwrite choice through this field, which
	 * refers to the same dialog object that onOK runs on.
	 */
	private FolderSelectionDialog 	dlg;
	/**
	 * Static, so it is shared by every instance and incremented once per dependency: ids run
	 * -100000000, -99999999 and upward across all views created while the class is loaded.
	 */
	private static int nextDependencyId = -100000000;

	public CreateViewAction(Object context, RelationshipView relationshipView) {
		super(Utility.getResourceBundle(), "modeler.view.relationship.action.createView", context, relationshipView);
	}

	/**
	 * the doit method does the work of the action.
	 */
	@Override
    public void doit(@NotNull CsActionState state) {
		// The name field is editable and prefilled, and the overwrite option lets an existing
		// child with the same name be replaced.
		dlg = new ViewFolderSelectionDialog();
		dlg.setDefaultTextEditable(true);
		dlg.setDefaultText("New View");
        dlg.setOverwriteEnabled(true);
		dlg.pack();
		Utility.centerOverApplication(dlg);
		dlg.setVisible(true);
	}

	/**
	 * Keeps only NSContainer nodes whose privilege mask has its lowest bit set; any other object,
	 * and any container whose privileges throw on read, is left out of the tree.
	 */
	class ReadableFolderFilter implements DiscoveryFilter {
        @Override
        public boolean shouldCreateChildNode(Object childObject) {
			// Everything is allowed except files and tables, sequences, procedures, views, etc
			if (childObject instanceof NSContainer) {
				try {
					final NSContainer res = (NSContainer)childObject;
					if ((res.getWResource().getPrivileges() & 1) <= 0) {
						return false;   // not accessible
					}
				}
				catch (final Exception ex) {
					Utility.handleException(ex);
					return false;   // ignore
				}
				return true;
			}
			return false;
		}
	}

	// =================================================================================

	/**
	 * Accepts writable folders, Shared Data Source folders or user folders only.
	 */
    class WritableFolderChecker implements FolderSelectionDialog.ValidityChecker {
        @Override
        public boolean isValidChoice(CsNode node) {
            // A node is valid only when it is one of the three folder kinds and its resource
            // reports write permission; other node types fail the type test before the cast is
            // reached.
            return (node instanceof FolderNode || node instanceof SharedDataSourcesNode || node instanceof UserResourceNode)
                    && ((NamespaceNode) node).getResource().canWrite();
        }
    }

	/**
	 * Here we specialize the folder selection dialog, allowing only
	 * Shared Data Source folders or user folders. 
	 */
	class ViewFolderSelectionDialog extends FolderSelectionDialog {
		ViewFolderSelectionDialog() {
			super(Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(),    // treePath to root
					Utility.getResourceString("modeler.view.relationship.dialog.choosefolder.title"),
					1,
					Utility.getResourceString("modeler.view.relationship.dialog.choosefolder.viewName"),
					false,
					false,
					new ReadableFolderFilter(),
					new WritableFolderChecker());
		}
        @Override
        protected void setInitNodeSelection() {
			try {
				// Expands the shared data sources root so it shows when the dialog opens; if it
				// cannot be found, the tree is simply left as it is.
				final String sharedDataSourcesRoot = Utility.getDbTreesPanel().getSharedDataSourcesRoot().getResource().getPathname();
				dbTreePanel.expandNode(sharedDataSourcesRoot);
			}
			catch (final Exception e) {
				// ignore
			}
		}
        @Override
        public boolean onOK() {
			// The dialog is hidden and the application is marked busy before the view is built;
			// the finally block clears the busy state on every exit path.
			setVisible(false);
			Application.getApplication().makeBusy(true);
			try {
				NSContainer folder = (NSContainer)dlg.getDataSourceRes();
				if (folder == null) {
					return false;
				}
				final boolean overwrite = dlg.isOverwriteSelected();
	        	String inputValue = null;
				inputValue = dlg.getInputName();

				if (inputValue != null && inputValue.length() > 0) {
					final NSSqlTable sqlTable = createView(inputValue, folder, overwrite);
					// Registered before reget so that the next resource refresh opens the new
					// view's editor; that work is posted to the event thread, and the listener
					// unregisters itself there through the reference captured in actionListener.
					NSResource.addRefreshListener(new ActionListener() {
			            @Override
                        public void actionPerformed(ActionEvent e) {
			            	final ActionListener actionListener = this;
							SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
									// createView returns null when it failed; then no editor
									// opens, but the listener is still removed.
									if (sqlTable != null) {
										Utility.openEditor(sqlTable.getPathname(), sqlTable.getType());
									}
									NSResource.removeRefreshListener(actionListener);
			                    }
			                });
			            }
			        });
					Utility.getDbTreesPanel().reget();
					return true;
				}
				else {
					// A null or empty name gets an error message, and no view is created.
					final String errMsg = Utility.getResourceString("dbTreesPanel.viewNameMissing");
					JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
							errMsg, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			catch (final AbortActionException ignore) {
			}
			catch (final Throwable e) {
				Utility.handleException(e);
				return false;
			}
			finally {
				Application.getApplication().makeBusy(false);
			}
			// Reached only after an AbortActionException has been swallowed, because every other
			// path returns earlier.
			return false;
		}
	}

	// =================================================================================

	/**
	 * Create a view that joins the selected tables along their relationships.
	 * 
	 * @param viewName a new view (sqlTable) name
	 * @param parentContainer a new sqlTable will add under this container
	 * @param overwrite if true, the existing sqlTable will be deleted before adding a new one
	 * @return the created sqlTable
	 */
	private NSSqlTable createView(String viewName, NSContainer parentContainer, boolean overwrite) {
		NSSqlTable view;
		try {
	        // With overwrite set, an existing child of that name is deleted first; without it,
	        // createChildTable is called directly.
	        if (overwrite) {
	        	NSResource existing = parentContainer.findChild(viewName, (short) 2);
		        if (existing != null) {
		        	existing.delete();
		        }
	        }
			view = parentContainer.createChildTable(viewName);
        
			// The select model gathers the tables, the projection grid and the joins, and is
			// attached to the view only after every relationship has been joined.
			SelectModel   model = new SelectModel(new GridResolverImpl());

			final Set<String> projectionNames = new HashSet<String>();
			int xCoord = 0;
	        int yCoord = 0;
			int gridRow = 0;
			// tableRefMap lets relationships find their table reference by table id;
			// columnAliasMap maps a duplicate column's path to the alias it was given in the grid.
			final Map<Integer, TableRef> tableRefMap = new HashMap<Integer, TableRef>();
			final Map<Path, String>      columnAliasMap = new HashMap<Path, String>();
			for (final WTable table : getSelectedResourcesToCreateView()) {
				final TableRef tableRef = model.addTable(table.getSqlName(), table.getId());
				tableRefMap.put(table.getId(), tableRef);
	        	for (int i = 0; i < table.getColumnCount(); i++) {
	        		final WColumn column = table.getColumn(i);
	        		// gridRow counts columns over all tables, one row each; a row is added only
	        		// when the counter reaches the current grid size.
	        		if (gridRow >= model.getGridList().size()) {
	        			model.addRow();
	        		}
	        		// Grid column 0 holds the qualified expression: the table alias, a dot, and
	        		// the converted column name.
	        		model.set(tableRef.getAlias() + "." + ParserUtil.convert(column.getName()), gridRow, 0);
	        		// a column name already projected from another table gets an alias
	        		if (projectionNames.contains(column.getName())) {
	        			String alias = tableRef.getAlias() + "." + ParserUtil.convert(column.getName());
	        			Path columnPath = new Path(table.getPathname()).append(column.getName());
	        			columnAliasMap.put(columnPath, alias);
	        			model.set(alias, gridRow, 1);
	        		}
	        		projectionNames.add(column.getName());
	        		gridRow++;
	        	}
	        	// Tables are placed 220 apart from left to right and wrap once x passes 1024: the
	        	// first five sit at x 0, 220, 440, 660 and 880, then x becomes 1100, wraps to 0,
	        	// and the sixth table goes at (0, 220).
	        	model.setCoord(tableRef, xCoord, yCoord);
	        	model.getHeight(tableRef);
	        	xCoord += 220;
	            if (xCoord > 1024) {
	            	xCoord = 0;
	            	yCoord += 220;
	            }
        	}

        	final String caseSensitiveStrValue = WConfig.getById(Utility.getSession(),
        			"/discovery/index/caseSensitive").getValue();
        	// Join case sensitivity defaults to true and becomes false only when the config value
        	// is present and is not "true", ignoring case.
        	boolean caseSensitiveJoin = true;
        	if (caseSensitiveStrValue != null) {
        		caseSensitiveJoin = caseSensitiveStrValue.equalsIgnoreCase("true");
        	}
        	
        	final String enableDataDomainsStrValue = WConfig.getById(Utility.getSession(),
        			"/discovery/index/enableDataObjectDetection").getValue();
        	// Data domain names are passed to the joins only when this config value is present and
        	// equals "true", ignoring case.
        	boolean enableDataDomains = false;
        	if (enableDataDomainsStrValue != null) {
        		enableDataDomains = enableDataDomainsStrValue.equalsIgnoreCase("true");
        	}
        	
        	// Each relationship is joined on its first from column and its first to column only,
        	// each found by name through the table reference for its table id.
        	for ( WRelationship relationship : getSubject().getJoinListForSelectedNodes()) {
        		TableRef fromTableRef   = tableRefMap.get(relationship.getFromTableId());
        		Column fromColumn = model.getColumn(fromTableRef, relationship.getFromColumns().getElementName(0));
        		// A join column that was given an alias in the grid receives the same alias,
        		// looked up through its table's namespace path.
        		setColumnAlias(columnAliasMap, relationship.getFromColumns().getNamespace(), fromColumn);
				TableRef toTableRef   = tableRefMap.get(relationship.getToTableId());
				Column toColumn = model.getColumn(toTableRef, relationship.getToColumns().getElementName(0));
				setColumnAlias(columnAliasMap, relationship.getToColumns().getNamespace(), toColumn);
				
				boolean isFromDataSourceCaseInsensitive = Utility.getDataSourceCaseInsensitivity(relationship.getFromTableId());
				boolean isToDataSourceCaseInsensitive = Utility.getDataSourceCaseInsensitivity(relationship.getToTableId());
				boolean isFromColumnDenormalized = isColumnDenormalized(relationship.getFromTableId(), relationship.getFromColumns().getElementId(0));
				boolean isToColumnDenormalized = isColumnDenormalized(relationship.getToTableId(), relationship.getToColumns().getElementId(0));

				// set the data domain names for columns involved in joins
				String fromColumnDataDomainName = enableDataDomains ? relationship.fromColDataDomainName : null;
				String toColumnDataDomainName = enableDataDomains ? relationship.toColDataDomainName : null;

				// When both data sources are case insensitive, the join gets true for the case
				// argument whatever the config says; otherwise the config value is used.
				if (isFromDataSourceCaseInsensitive && isToDataSourceCaseInsensitive) {
					model.join(fromColumn, toColumn, true, isFromColumnDenormalized, isToColumnDenormalized, fromColumnDataDomainName, toColumnDataDomainName);
				}
				else {
					model.join(fromColumn, toColumn, caseSensitiveJoin, isFromColumnDenormalized, isToColumnDenormalized, fromColumnDataDomainName, toColumnDataDomainName);
				}
        	}
        	view.setModel(model);
        	view.save();
        	updateRelationshipModel(view.getWTable());
		}
		catch (final AbortActionException ex) {
			// An abort passes on to onOK; any other exception is logged, reported and turned into
			// a null result.
			throw ex;
		}
		catch (final Exception ex) {
			logger.info("Cannot add view to the resource");
			Utility.handleException(ex);
			return null;
		}
		
		return view;
	}

	/**
	 * A graphical view supplies its own table set for the view, and any other view uses its plain
	 * selection; createView and updateRelationshipModel each call this separately.
	 */
	private Collection<WTable> getSelectedResourcesToCreateView() {
		if (getSubject() instanceof RelationshipGraphicalView) {
			return ((RelationshipGraphicalView)getSubject()).getSelectedResourcesToCreateView();
		}
		return getSubject().getSelectedResources();
	}

    /**
     * Loads the table by id and returns true only when the column with colId has a non-empty
     * delimiter, such as a comma; a null or empty delimiter, an id not found in the table, or any
     * error while loading gives false.
     */
    public boolean isColumnDenormalized(int tableId, int colId )
    {
        try
        {
            WTable wt = WTable.get (Utility.getSession(), tableId);
            WColumn wc;
            
            for (int i = 0; i < wt.getColumnCount (); i++)
            {
                wc = wt.getColumn(i);
                if( wc.getId() == colId )
                {
                    //check if it has delimiter
                    String delimiter = wc.getDelimiter();
                    if( delimiter != null && delimiter.length()> 0 )
                    {
                        // if not null and has length> 0, then col is denormalized
                        return true;
                    }
                    else
                    {
                        // if null or has length = 0 , then it is not properly denormalized
                        return false;
                    }
                }
            }
            
            return false;
        }
        catch (final Exception ex)
        {
            logger.info("Cannot get Column metadata information for col id:" + colId );
            Utility.handleException(ex);
            return false;
        }
    }

	// =================================================================================
	// adds dependency relationships from the new view to each selected table to the relationship model
	private void updateRelationshipModel(WTable wView) {
		// All dependencies share one from record describing the view, with the view's id as
		// subtype and its pathname as namespace; each selected table gets its own to record built
		// the same way.
		final List<WRelationship> relationships = new ArrayList<WRelationship>();
		RecordDataType fromColumns = DataTypeFactory.createTableDataType(wView.getName());
		fromColumns.setSubType(wView.getId()); // set the table id
		fromColumns.setNamespace(wView.getPathname());
		for(final WTable table : getSelectedResourcesToCreateView()) {
			RecordDataType toColumns  = DataTypeFactory.createTableDataType(table.getName());
			toColumns.setSubType(table.getId()); // set the table id
			toColumns.setNamespace(table.getPathname());
			WRelationship relationship = new WRelationship();
			relationship.SetFromColumns(fromColumns);
			relationship.SetToColumns(toColumns);
			// Takes the next value of the shared static counter, so each dependency gets a
			// distinct id.
			relationship.setId(nextDependencyId++); // this id must be negative
			relationship.SetRelationshipType(RelationshipType.DEPENDENCY);
			relationship.SetRelationshipCardinality(RelationshipCardinality.UNKNOWN);
			relationship.SetRelationshipStatus(RelationshipStatus.UNKNOWN);
			relationship.score = 1;
			relationship.setSession(wView.getSession());
			relationships.add(relationship);
		}
		// The view is added as the only new resource, together with one dependency per selected
		// table.
		getSubject().getRelationshipModel().add(Collections.singletonList(wView), relationships);
	}
	
	/**
	 * Looks up the alias stored for namespace plus column name; a column that was never recorded
	 * as a duplicate keeps its name. The namespace has to match the table pathname used when the
	 * alias was recorded.
	 */
	private void setColumnAlias(Map<Path, String> columnAliasMap, String namespace,  Column column) {
		Path path = new Path(namespace).append(column.getName());
		String alias = columnAliasMap.get(path);
		if (alias != null) {
			column.setAlias(alias);
		}
	}

	// =================================================================================

	@Override
    protected boolean shouldBeEnabled() {
		// Only a graphical view can enable the action, and only when it reports that a view can be
		// created.
		if (getSubject() instanceof RelationshipGraphicalView) {
			return ((RelationshipGraphicalView)getSubject()).canCreateAView();
		}
		return false;
	}
}
