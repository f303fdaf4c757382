/*
 * Checks the edited definition set's sources by reading them into an XSModel. The model is
 * discarded, and only success or failure matters. On success an information dialog is shown. On
 * any exception the set gets impact 1 with the error message. If the exception decodes into a
 * ParseErrorInfo, the view also moves to the reported source, line and column. An error dialog is
 * then shown either way.
 */
package com.telrator.ui.modeler.view.defset.xml.xmlschema;

import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.SchemaModelReader;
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

public class ValidateXmlSchemaAction extends CsAction {

    public static final String KEY = "modeler.view.xmlschema.validate";

    DefinitionSetSourceView view;

    public ValidateXmlSchemaAction(
            DefinitionSetSourceView view) {
        super(Utility.getResourceBundle(), KEY, view);
        this.view = view;
    }

    @Override
    protected boolean shouldBeEnabled() {
        return view.isEditable();
    }

    @Override
    public void doit(@NotNull CsActionState state) {

        view.stopEditing();

        List<DefinitionSetSource> sources = view.getSources();

        try {

            SchemaModelReader schemaModelReader = new SchemaModelReader();

            // The requested XSModel type makes the reader build the full schema model, so its
            // errors surface as exceptions here.
            schemaModelReader.read(sources, XSModel.class);

        } catch (Exception ex) {

            // Decoding is tried on every exception type. A null result means no location is known,
            // so only the raw message is used.
            ParseErrorInfo parseErrorInfos = ParseErrorInfo.decode(ex);

            if (parseErrorInfos != null) {
                // The impact is set before the dialog opens, so the set already carries the
                // message while the user reads it.
                view.getNode().getNSDefinitionSet().setImpact(1, parseErrorInfos.getDetailedMessage(), true);
                view.showSourceAtLocation(parseErrorInfos.systemId, parseErrorInfos.line, parseErrorInfos.column);
                Utility.showGeneralError(parseErrorInfos.getDetailedMessage());
            } else {
                view.getNode().getNSDefinitionSet().setImpact(1, ex.getMessage(), true);
                Utility.showGeneralError(ex.getMessage());
            }

            // Returning here keeps the success dialog from following a failure.
            return;
        }


        JOptionPane.showMessageDialog(
                UserPreference.getCsModelerFrame(),
                Utility.getResourceString("parseTextAction.parseSuccessful"),
                Utility.getResourceString("general.information"),
                JOptionPane.INFORMATION_MESSAGE);

    }

}
