/*
 * Pretty-prints every source of the edited definition set in place, writes the list back to the
 * node's definition set and marks the view modified. A source that fails to format keeps its old
 * text, and the loop carries on with the rest. Only the first failure that decodes into a
 * ParseErrorInfo is kept. After all sources are written back, that failure sets impact 1 on the
 * set, moves the view to its source, line and column, and shows an error.
 */
package com.telrator.ui.modeler.view.defset.xml.xmlschema;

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

public class FormatXmlSchemaAction extends CsAction {

    public static final String KEY = "modeler.view.xmlschema.format";

    DefinitionSetSourceView view;

    public FormatXmlSchemaAction(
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

        ParseErrorInfo parseErrorInfo = null;

        for (DefinitionSetSource source : sources) {

            String formattedText = null;

            try {

                formattedText = XmlUtils.prettyPrint(source.getSourceText());

                source.setSourceText(formattedText);

            } catch (TransformerException te) {

                // Once a failure has decoded, later failures are skipped. While decoding keeps
                // returning null, each failure shows its own general error.
                if (parseErrorInfo == null) {
                    parseErrorInfo = ParseErrorInfo.decode(te);
                    if (parseErrorInfo != null) {
                        // Tagging the error with the failing source's location lets
                        // showSourceAtLocation open that source after the loop.
                        parseErrorInfo.systemId = source.getLocation();
                    } else {
                        Utility.showGeneralError(te.getMessageAndLocation());
                    }
                }

            }
        }

        // The list is written back even when some sources failed, so the ones that formatted keep
        // their new text.
        view.getNode().getNSDefinitionSet().setDefinitionSetSources(sources, true);

        view.setModified(true);

        // Reporting waits until the sources are stored, so the jump to the error line uses the
        // saved text.
        if (parseErrorInfo != null) {
            view.getNode().getNSDefinitionSet().setImpact(1, parseErrorInfo.getDetailedMessage(), false);
            view.showSourceAtLocation(parseErrorInfo.systemId, parseErrorInfo.line, parseErrorInfo.column);
            Utility.showGeneralError(parseErrorInfo.getDetailedMessage());
        }

    }

}
