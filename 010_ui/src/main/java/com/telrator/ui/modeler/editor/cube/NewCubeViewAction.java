/*
 * Creates a cube view resource under a namespace folder. getNewResourceDialog builds a
 * CubeSelectionDialog and keeps it in a field, and getNewResources later reads the chosen data
 * source from that same dialog, so the dialog must be created before resources are built. The new
 * view's source text selects every column of the chosen data source.
 */
package com.telrator.ui.modeler.editor.cube;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSCubeView;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * This action is used to create a new olap cube view.
 *
 */
public class NewCubeViewAction extends NSNewResourceAction
{
  public static final String KEY = "modeler.action.newCubeView";

  /**
   * Shared between getNewResourceDialog, which sets it, and getNewResources, which reads it;
   * cleared by dispose.
   */
  private CubeSelectionDialog resourceDialog;

  public NewCubeViewAction(DbTree dbTree)
  {
    super(Utility.getResourceBundle(), KEY, dbTree);
  }

  @Override
  public Class getChildInsertionType()
  {
    return NSCubeView.class;
  }

  @Override
  public Class[] getCreatableTypes()
  {
    return new Class[] { NSCubeView.class };
  }

  @Override
  protected String getDialogQueryString()
  {
    return Utility.getResourceString("addNewCubeViewDialog.addCubeView");
  }

  @Override
  protected NSResource[] getNewResources(NSContainer parentResource, String name)
  {
    try
    {
      List parameters = new ArrayList();
      // Relies on getNewResourceDialog having run first; otherwise this field is null.
      WResource wCubeSource = resourceDialog.getDataSourceRes();
      NSCubeView cv = parentResource.createChildCubeView(name, wCubeSource, parameters);
      // The repository pathname is converted to its SQL form by Path before being appended to the
      // query.
      cv.setSourceText("Select * from " + (new Path(wCubeSource.getPathname())).toSqlString());
      return new NSResource[] { cv };
    }
    catch(AbortActionException ex)
    {
      // An abort is silent and yields null; any other exception is reported through the handler
      // and also yields null.
      return null;
    }
    catch(Exception ex)
    {
      Utility.handleException(ex);
    }
    return null;
  }

  @Override
  protected NSNewResourceDialog getNewResourceDialog(NamespaceNode parentNode)
  {
    // The final true is the dialog's bExpandSelectedNode flag.
    resourceDialog = new CubeSelectionDialog(Application.getApplication() .getMainFrame(), PhysicalDataSourceNode.class,
        new CubeDataSourceFilter(), Utility.getResourceString("newCubeViewAction.addCubeView"), Utility
            .getResourceString("newCubeViewAction.selectOLAPDatabase"), Utility.getResourceString("newCubeViewAction.enterName"), true);
    return resourceDialog;
  }

  @Override
  public void dispose()
  {
    // Drops the dialog reference so a later getNewResources cannot read a stale selection.
    resourceDialog = null;
    super.dispose();
  }
}
