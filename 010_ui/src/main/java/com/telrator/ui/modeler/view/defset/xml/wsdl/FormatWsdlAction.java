package com.telrator.ui.modeler.view.defset.xml.wsdl;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.xml.ParseErrorInfo;
import com.telrator.common.xml.XmlUtils;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.defset.DefinitionSetSourceView;

import java.util.List;

import javax.xml.transform.TransformerException;

import org.jetbrains.annotations.NotNull;

/**
 * Pretty-prints every source of the view and writes the results back to the definition set.
 */
public class FormatWsdlAction extends CsAction
  {
  public static final String KEY = "modeler.view.wsdl.format";

  DefinitionSetSourceView view;

  public FormatWsdlAction(DefinitionSetSourceView view)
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
    // Commits any pending text edit first, so the text being formatted is what the user sees.
    view.stopEditing();

    List<DefinitionSetSource> sources = view.getSources();

    ParseErrorInfo errorInfo = null;
    for (DefinitionSetSource source : sources)
      {
      String formattedText = null;
      try
        {
        // format the source
        formattedText = XmlUtils.prettyPrint(source.getSourceText());
        // set it in the source
        source.setSourceText(formattedText);
        }
      catch (TransformerException e)
        {
        // Only the first failure with a parse location is kept for reporting; failures without one
        // that come before it are shown at once. A source that fails to format keeps its original
        // text while the others are still formatted.
        if (errorInfo == null)
          {
          errorInfo = ParseErrorInfo.decode(e);
          if (errorInfo != null)
            errorInfo.systemId = source.getLocation();
          else
            Utility.showGeneralError(e.getMessageAndLocation());
          }
        }
      }

    // reset the sources in the model
    view.getNode().getNSDefinitionSet().setDefinitionSetSources(sources, true);
    view.setModified(true);
    if (errorInfo != null)
      {
      // The false flag differs from the validate action, which passes true.
      view.getNode().getNSDefinitionSet().setImpact(1, errorInfo.getDetailedMessage(), false);
      view.showSourceAtLocation(errorInfo.systemId, errorInfo.line, errorInfo.column);
      Utility.showGeneralError(errorInfo.getDetailedMessage());
      }
    }
  }
