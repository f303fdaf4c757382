/*
 * Creates a new packaged query under a namespace container. The action first builds a
 * folder-selection dialog in which the user picks a physical data source and enters a name. When
 * the resource is built, the chosen data source is read back from that dialog, so
 * getNewResourceDialog must run before getNewResources. The new query gets one output parameter
 * named result that holds a cursor record type, is bound to the selected data source and starts
 * with empty source text.
 */
package com.telrator.ui.modeler.editor.packagedqueryeditor;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSPackagedQuery;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.rebind.DataSourceRebindFilter;

import java.util.ArrayList;
import java.util.List;

public class NewPackagedQueryAction extends NSNewResourceAction
{
   public static final String KEY = "modeler.action.newPackagedQuery";
   /**
    * Set by getNewResourceDialog, read twice by getNewResources and cleared in dispose.
    */
   private TreeFolderSelectionDialog resourceDialog;

   /***************************************************************************
   * Method: Constructor
   *
   * This initializes the action.
   *
   * @param       tree        My database tree
   **************************************************************************/
   public NewPackagedQueryAction(DbTree tree)
   {
      super(Utility.getResourceBundle(), KEY, tree);
   }

   public Class getChildInsertionType()
   {
      return NSPackagedQuery.class;
   }


   public Class[] getCreatableTypes()
   {
      Class[] array = {NSPackagedQuery.class};
      return array;
   }


   protected String getDialogQueryString()
   {
      return null;
   }


   protected NSResource[] getNewResources(NSContainer parentResource, String name)
   {
      try
      {
         // The selected resource is looked up as a WDataSource by its pathname; if none is found,
         // null is returned and nothing is created.
         WResource res = resourceDialog.getDataSourceRes();
         WDataSource dsRes = WDataSource.get(Utility.getSession(), res.getPathname());
         if (dsRes == null)
           {
               return null;
           }

         //Create the packaged query here and add it to the name space
         List parameters = new ArrayList();
         RecordDataType table = DataTypeFactory.cloneDataType(ExtendedDataTypes.CURSOR);
         // Direction code 4 is the same value that renameDefinitionSet in PackagedQueryEditor
         // searches for when it rebinds a packaged query's definition set.
         WParameter outParam = new WParameter("result", 4, DataUtil.encodeDataType(table), 1);
         parameters.add(outParam);

         WResource wDataSource = resourceDialog.getDataSourceRes();
         NSResource dataSource = NSSession.getCurrentSession().getResource(wDataSource);
         NSPackagedQuery pq = parentResource.createChildPackagedQuery(name, dataSource, "", parameters);
         return new NSResource[] {pq};
      }
      catch (AbortActionException ex)
      {
         // A user abort yields null and shows no error; any other exception is reported first and
         // then null is returned.
         return null;
      }
      catch (Exception ex)
      {

         Utility.handleException(ex);
         return null;
      }
   }

   protected NSNewResourceDialog getNewResourceDialog(NamespaceNode parentNode)
   {
      resourceDialog = new TreeFolderSelectionDialog(Application.getApplication().getMainFrame(),
                                                     PhysicalDataSourceNode.class, new DataSourceRebindFilter(),
                                                     Utility.getResourceString("addPackagedQueryAction.addPackagedQuery"),
                                                     Utility.getResourceString("addPackagedQueryAction.selectPhysicalDatabase"),
                                                     Utility.getResourceString("addPackagedQueryAction.enterName") + ":",
                                                     true);

      return resourceDialog;
   }


   public void dispose()  {
      // The dialog reference is dropped before the inherited dispose runs.
      resourceDialog  = null;
      super.dispose();
   }
}
