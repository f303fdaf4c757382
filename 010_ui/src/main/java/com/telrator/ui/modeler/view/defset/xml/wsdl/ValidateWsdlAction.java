/*
 * Checks the view's WSDL sources by reading them into a schema model and watching only for
 * exceptions; the model itself is dropped. A failure is recorded on the definition set and shown
 * to the user, jumping to the faulty spot when the error carries a parse location, while success
 * shows an information dialog.
 */
package com.telrator.ui.modeler.view.defset.xml.wsdl;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.WSDLModelReader;
import com.telrator.common.xml.ParseErrorInfo;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.DefinitionSetSourceView;

import java.util.List;

import javax.swing.JOptionPane;

import org.apache.xerces.xs.XSModel;
import org.jetbrains.annotations.NotNull;

public class ValidateWsdlAction extends CsAction
  {
  public static final String KEY = "modeler.view.wsdl.validate";

  DefinitionSetSourceView view;

  public ValidateWsdlAction(DefinitionSetSourceView view)
    {
    super(Utility.getResourceBundle(), KEY, view);
    this.view = view;
    }

  @Override
  protected boolean shouldBeEnabled()
    {
    // Stays enabled even for read-only views, because this action does not write the sources.
    return true;
    }

  @Override
  public void doit(@NotNull CsActionState state)
    {
    // Editing is stopped before the sources are fetched, so the read works on the text as it
    // stands after editing ends.
    view.stopEditing();
    List<DefinitionSetSource> sources = view.getSources();
    try
      {
      WSDLModelReader.read(sources, XSModel.class);
      }
    catch (Exception e)
      {
      // A null result means no parse location could be taken from the exception, so only its
      // message is reported.
      ParseErrorInfo errorInfo = ParseErrorInfo.decode(e);
      if (errorInfo != null)
        {
        view.getNode().getNSDefinitionSet().setImpact(1, errorInfo.getDetailedMessage(), true);
        view.showSourceAtLocation(errorInfo.systemId, errorInfo.line, errorInfo.column);
        Utility.showGeneralError(errorInfo.getDetailedMessage());
        }
      else
        {
        view.getNode().getNSDefinitionSet().setImpact(1, e.getMessage(), true);
        Utility.showGeneralError(e.getMessage());
        }
      // Skips the success dialog after any failure.
      return;
      }

    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                                  Utility.getResourceString("parseTextAction.parseSuccessful"),
                                  Utility.getResourceString("general.information"),
                                  JOptionPane.INFORMATION_MESSAGE);

    }
  }
