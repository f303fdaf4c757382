/*
 * Lets the user choose a WSDL and its schema locations in a dialog, imports it into a model, turns
 * that model back into definition set sources and puts them into the view's definition set,
 * marking the view modified.
 */
package com.telrator.ui.modeler.view.defset.xml.wsdl;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.SchemaImportContext;
import com.telrator.common.ws.WSDLModel;
import com.telrator.common.ws.WSDLModelImporter;
import com.telrator.common.ws.WSDLModelWriter;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.DefinitionSetSourceView;
import com.telrator.ui.modeler.view.defset.xml.importdialog.ImportDialog;

import java.util.List;

import org.apache.ws.commons.schema.XmlSchemaCollection;
import org.jetbrains.annotations.NotNull;

public class ImportWsdlAction extends CsAction
  {
  public static final String KEY = "modeler.view.wsdl.import";

  DefinitionSetSourceView view;

  public ImportWsdlAction(DefinitionSetSourceView view)
    {
    super(Utility.getResourceBundle(), KEY, view);
    this.view = view;
    }

  @Override
  protected boolean shouldBeEnabled()
    {
    return view.isEditable();
    }

  @Override
  public void doit(@NotNull CsActionState state)
    {
    try
      {
      view.stopEditing();

      ImportDialog schemaImportDialog = new ImportDialog();

      schemaImportDialog.setTitle(Utility.getResourceString(KEY));
      schemaImportDialog.setSize(schemaImportDialog.getMinimumSize());
      Utility.setComponentToCenterOfScreen(schemaImportDialog);
      schemaImportDialog.setVisible(true);

      // Read once setVisible returns; a null context ends the action without touching the
      // definition set.
      SchemaImportContext importContext  = schemaImportDialog.getImportContext();
      if (importContext == null)
        {
        // import aborted
        return;
        }

      WSDLModelImporter importer = new WSDLModelImporter();

      // read the imported model
      WSDLModel<XmlSchemaCollection> wsdlModel = importer.importWSDL(importContext, XmlSchemaCollection.class);
      // Conversion finishes before the definition set is changed, so a failure here or in the
      // import leaves the current sources in place.
      List<DefinitionSetSource> sources = WSDLModelWriter.write(wsdlModel);

      // update the view with the imported sources
      view.stopEditing();
      view.getNode().getNSDefinitionSet().setDefinitionSetSources(sources, true);
      view.setModified(true);
      }
    catch (Exception e)
      {
      // Exceptions from the dialog, the import, the conversion and the update all end up here.
      Utility.handleException(e);
      }
    }
  }
